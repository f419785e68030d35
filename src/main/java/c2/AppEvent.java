package c2;

/** One logged event. */
public class AppEvent {
    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }
}
