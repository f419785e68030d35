package q2;

/** The ids that events are attributed to. */
public class AttributionIds {
    /**
     * Never null when made by AttributionLookup, which returns null in its place.
     */
    public final String androidId;

    public AttributionIds(String androidId) {
        this.androidId = androidId;
    }
}
