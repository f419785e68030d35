/*
 * A host that exposes the LogChannels that measurement code logs through.
 */
package u4;

public interface MeasurementHost {
    LogChannels logs();
}
