package t1;

/** Takes each window layout info that an extension reports. */
public interface LayoutCallback {
    /**
     * ConsumerHandler casts each value to its type before calling this.
     */
    void onLayoutInfo(Object info);
}
