package h1;

/** Told of a profile install's outcome. */
public interface DiagnosticsCallback {
    void onProfileCompressed();

    /**
     * data may be null; ProfileDiagnostics then logs only the code.
     */
    void onResult(int code, Object data);
}
