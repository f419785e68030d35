/*
 * Copies the array on construction and in toByteArray, so no caller can change the held bytes.
 */
package androidx.datastore.preferences.protobuf;

/** An immutable string of bytes. */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
