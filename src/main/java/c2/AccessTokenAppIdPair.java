/*
 * A value key pairing an access token with an app id. equals and hashCode both go through Objects
 * over the two fields, so null fields compare equal and equal pairs hash alike, as the HashMap
 * keys in PersistedEvents need.
 */
package c2;

import java.util.Objects;

/** The access token and app id that events are buffered under. */
public class AccessTokenAppIdPair {
    public final String accessToken;
    public final String applicationId;

    public AccessTokenAppIdPair(String accessToken, String applicationId) {
        this.accessToken = accessToken;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccessTokenAppIdPair && Objects.equals(accessToken, ((AccessTokenAppIdPair) o).accessToken)
                && Objects.equals(applicationId, ((AccessTokenAppIdPair) o).applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, applicationId);
    }
}
