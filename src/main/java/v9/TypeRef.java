package v9;

/** The type that a value is handed on as. */
public class TypeRef {
    private final Class<?> type;

    public TypeRef(Class<?> type) {
        this.type = type;
    }

    public Object cast(Object value) {
        // Null passes through; any other value not of the type throws ClassCastException.
        return type.cast(value);
    }
}
