package o1;

import java.lang.reflect.Method;

/** Removes a listener from the extension that it was registered with. */
public class ListenerSubscription {
    private final Method remove;
    private final Object extension;
    private final Object listener;

    public ListenerSubscription(Method remove, Object extension, Object listener) {
        this.remove = remove;
        this.extension = extension;
        this.listener = listener;
    }

    public void dispose() throws ReflectiveOperationException {
        // Reflective failures come out as ReflectiveOperationException, for instance
        // InvocationTargetException when remove itself throws.
        remove.invoke(extension, listener);
    }
}
