/*
 * The one schedule flag, DEVICE_IDLE, which a Schedule's flags set holds.
 */
package l3;

public enum Flag {
    DEVICE_IDLE
}
