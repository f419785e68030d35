package f;

/** The default state that a holder of kind 1 holds. */
public enum EmptyState {
    /**
     * The only value, so every holder of kind 1 holds the same state.
     */
    DEFAULT
}
