package u5;

import java.util.Map;

/**
 * The encoders of a JSON stream: primary ones write their class as an object, secondary ones as
 * one value, and fallback writes any other class as an object. With flag set, null fields are
 * left out.
 */
public class EncoderConfig {
    public final Map<Class<?>, ObjectEncoder> primary;
    public final Map<Class<?>, ObjectEncoder> secondary;
    public final ObjectEncoder fallback;
    /**
     * When true, StreamEncoder.add skips a null value together with its name.
     */
    public final boolean flag;

    public EncoderConfig(Map<Class<?>, ObjectEncoder> primary, Map<Class<?>, ObjectEncoder> secondary, ObjectEncoder fallback, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
        this.fallback = fallback;
        this.flag = flag;
    }
}
