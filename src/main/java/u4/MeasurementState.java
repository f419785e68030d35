/*
 * Holds an id and LogChannels; ensureInitialized throws IllegalStateException when the given
 * channels are null.
 */
package u4;

public class MeasurementState {
    public String id;
    public LogChannels logs;

    public static void ensureInitialized(LogChannels logs) {
        if (logs == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
