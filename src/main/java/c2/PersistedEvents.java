package c2;

import java.util.HashMap;
import java.util.List;

/** The events saved to be sent later, by access token and app id. */
public class PersistedEvents {
    /**
     * A plain HashMap with no locking; keys match on both pair fields.
     */
    public final HashMap<AccessTokenAppIdPair, List<AppEvent>> events = new HashMap<>();
}
