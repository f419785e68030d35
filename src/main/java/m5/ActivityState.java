package m5;

public class ActivityState {
}
