package c2;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public enum LoggerSupport {
    INSTANCE;

    // A random id, made on first use and kept in the app's preferences
    public synchronized String anonymousId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("c2.LoggerSupport", Context.MODE_PRIVATE);
        String id = preferences.getString("anonymousId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background; synchronized stops two callers in this process from
            // making different ids.
            preferences.edit().putString("anonymousId", id).apply();
        }
        return id;
    }
}
