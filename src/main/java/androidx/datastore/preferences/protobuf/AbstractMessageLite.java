package androidx.datastore.preferences.protobuf;

/** The base of the protocol buffer messages. */
public abstract class AbstractMessageLite {
}
