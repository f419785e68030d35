package l5;

/** A signed-in user. */
public interface AuthUser {
    // The app that the user signed in to
    Object app();
}
