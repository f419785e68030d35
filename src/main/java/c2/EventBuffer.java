package c2;

import java.util.ArrayList;
import java.util.List;
import q2.AttributionIds;

/** The events waiting to be sent for one access token and app id. */
public class EventBuffer {
    public final AttributionIds ids;
    public final String anonymousId;
    /**
     * Only touched under this buffer's lock, so events may be added from several threads.
     */
    private final List<AppEvent> events = new ArrayList<>();

    public EventBuffer(AttributionIds ids, String anonymousId) {
        this.ids = ids;
        this.anonymousId = anonymousId;
    }

    public synchronized void addEvent(AppEvent event) {
        events.add(event);
    }

    public synchronized int eventCount() {
        return events.size();
    }
}
