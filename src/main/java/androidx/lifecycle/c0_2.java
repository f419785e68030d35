package androidx.lifecycle;

/** An observer of a view's owner. */
public interface c0_2 {
    void o(Object owner);
}
