package o3;

/** The time source of the upload schedules. */
public interface Clock {
}
