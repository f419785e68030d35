/*
 * An app event that holds only its name, fixed at construction.
 */
package c2;

public class AppEvent {
    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }
}
