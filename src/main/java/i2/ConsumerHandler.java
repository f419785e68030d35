package i2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import t1.LayoutCallback;
import v9.TypeRef;

/**
 * The handler of a java.util.function.Consumer proxy: accept hands the value, cast to the type, to
 * the callback; equals, hashCode and toString answer for the proxy itself.
 */
public class ConsumerHandler implements InvocationHandler {
    private final TypeRef type;
    private final LayoutCallback callback;

    public ConsumerHandler(TypeRef type, LayoutCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                // A value of any other type throws ClassCastException from the cast before the
                // callback runs.
                callback.onLayoutInfo(type.cast(args[0]));
                return null;
            case "equals":
                // Identity equality, so a proxy equals only itself and agrees with
                // identityHashCode below.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "Consumer proxy for " + callback;
            default:
                // Any other method called on the proxy throws.
                throw new UnsupportedOperationException(method.toString());
        }
    }
}
