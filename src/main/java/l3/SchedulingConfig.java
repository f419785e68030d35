package l3;

import d3.Priority;
import java.util.Map;
import o3.Clock;

/** The upload schedule of each priority, with the clock that they are timed by. */
public class SchedulingConfig {
    public final Clock clock;
    /**
     * A priority missing from the map gets null from get.
     */
    public final Map<Priority, Schedule> schedules;

    public SchedulingConfig(Clock clock, Map<Priority, Schedule> schedules) {
        this.clock = clock;
        this.schedules = schedules;
    }
}
