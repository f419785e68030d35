// Stand-in for the sign-in service's entry point (com.google.firebase.auth.FirebaseAuth), which no
// registry serves. It reaches no server: its backend completes each request at once and keeps the
// last one that it was sent.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<Object, FirebaseAuth> INSTANCES = new HashMap<>();
    public final Object a;
    public String i;
    public final Backend e = new Backend();

    private FirebaseAuth(Object app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance(Object app) {
        return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
    }

    public static class Backend {
        public l5.RequestSettings settings;
        public String token;

        public Task zza(Object app, l5.RequestSettings settings, String token) {
            this.settings = settings;
            this.token = token;
            return Tasks.forResult(null);
        }
    }
}
