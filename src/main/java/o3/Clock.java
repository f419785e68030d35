/*
 * A marker interface; SchedulingConfig keeps one beside its schedules.
 */
package o3;

public interface Clock {
}
