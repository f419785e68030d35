package l5;

/**
 * Its only member returns the app as a plain Object.
 */
public interface AuthUser {
    // The app that the user signed in to
    Object app();
}
