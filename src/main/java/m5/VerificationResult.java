package m5;

/** The result of an app verification; all null when there was none. */
public class VerificationResult {
    public final String a;
    public final String b;
    public final String c;

    /**
     * Takes the three strings as given, in order; none is checked.
     */
    public VerificationResult(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
