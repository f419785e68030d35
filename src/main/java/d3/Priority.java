/*
 * Three priorities; SchedulingConfig maps each of them to an upload Schedule.
 */
package d3;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
