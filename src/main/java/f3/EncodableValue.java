package f3;

/** A value that an encoder config writes as JSON. */
public interface EncodableValue {
}
