/*
 * Holds the TokenRefresher it was constructed with, fixed thereafter.
 */
package m5;

public class RefreshFailureHandler {
    public final TokenRefresher refresher;

    public RefreshFailureHandler(TokenRefresher refresher) {
        this.refresher = refresher;
    }
}
