package l3;

/** A condition that a schedule waits for. */
public enum Flag {
    DEVICE_IDLE
}
