package m5;

public enum RecaptchaFlow {
    INSTANCE
}
