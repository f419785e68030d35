/*
 * Robolectric tests of SwitchHolder as task continuations and failure listeners in sign-in code.
 * It turns a token into a request and sends a token to the backend. It falls back to a base URI
 * when app check fails and runs a reCAPTCHA action. It backs off and posts a token refresh after
 * retryable failures, and fails a verification only for an unauthorized domain. Failures that are
 * not handled pass through unchanged.
 */
package app.holder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import f5.RetryableException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import l5.AuthException;
import l5.TokenResponse;
import m5.ConfigFetchException;
import m5.RefreshFailureHandler;
import m5.RequestConfig;
import m5.TokenRefresher;
import m5.TokenRequest;
import m5.TokenRequestSource;
import m5.VerificationResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * One shared exception, so assertSame shows that a failure is passed on rather than wrapped.
     */
    static final Exception FAILURE = new IllegalStateException("down");

    @Test
    public void tokenBecomesARequestWithTheSourceConfig() throws Exception {
        RequestConfig config = new RequestConfig();
        SwitchHolder step = new SwitchHolder(new TokenRequestSource(config), 20);
        // A successful token becomes a TokenRequest that holds the token and the source's own
        // config object.
        TokenRequest request = (TokenRequest) ((Task) step.then(Tasks.forResult(new TokenResponse("t")))).getResult();
        assertEquals("t", request.token);
        assertSame(config, request.config);
        assertSame(FAILURE, ((Task) step.then(Tasks.forException(FAILURE))).getException());
        // An empty token is rejected at once with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> step.then(Tasks.forResult(new TokenResponse(""))));
    }

    @Test
    public void tokenGoesToTheBackendWithSettingsOnlyWhenOverridden() throws Exception {
        Object app = new Object();
        // getInstance keeps one instance per app object, so the step reaches this auth, and its
        // backend e keeps the last token and settings sent.
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        SwitchHolder step = new SwitchHolder((l5.AuthUser) () -> app, 0);
        step.then(Tasks.forResult(new TokenResponse("t")));
        assertEquals("t", auth.e.token);
        // While i is unset no settings go with the token; once i is set, the settings carry it as
        // overrideValue.
        assertNull(auth.e.settings);
        auth.i = "override";
        step.then(Tasks.forResult(new TokenResponse("u")));
        assertEquals("override", auth.e.settings.overrideValue);
    }

    @Test
    public void failedAppCheckKeepsTheBaseUri() throws Exception {
        Uri base = Uri.parse("https://example.test/path?a=1");
        // A failed app-check task gives back the base Uri unchanged.
        assertEquals(base, new SwitchHolder(base, 22).then(Tasks.forException(FAILURE)));
    }

    @Test
    public void recaptchaRunsTheActionOrDowngradesConfigFailures() throws Exception {
        RecaptchaAction action = new RecaptchaAction("signIn");
        RecaptchaTasksClient client = a -> Tasks.forResult(a.name);
        SwitchHolder step = new SwitchHolder(action, 23);
        // A successful client task runs the action; this client answers with the action's name.
        assertEquals("signIn", ((Task) step.then(Tasks.forResult(client))).getResult());
        // ConfigFetchException becomes a successful empty-string result; other failures keep
        // failing with the same exception.
        assertEquals("", ((Task) step.then(Tasks.forException(new ConfigFetchException()))).getResult());
        assertSame(FAILURE, ((Task) step.then(Tasks.forException(FAILURE))).getException());
    }

    @Test
    public void retryableFailuresBackOffAndPostTheRefresh() {
        AtomicInteger runs = new AtomicInteger();
        TokenRefresher refresher = new TokenRefresher(new Handler(Looper.getMainLooper()), runs::incrementAndGet);
        SwitchHolder step = new SwitchHolder(new RefreshFailureHandler(refresher), 21);
        // With a 120-second delay, the next refresh is expected 240000 ms after the failure,
        // within 1000 ms.
        refresher.delaySeconds = 120;
        long before = System.currentTimeMillis();
        step.onFailure(new RetryableException());
        assertEquals(before + 240000, refresher.nextRefreshAt, 1000);
        // Idling 239999 ms leaves the refresh unrun; one more millisecond runs it once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(239999));
        assertEquals(0, runs.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, runs.get());
        // Each pair is a starting delay and the delay expected after one retryable failure: 30
        // becomes 60, 960 stays 960, and 45 becomes 30.
        for (long[] backOff : new long[][]{{30, 60}, {960, 960}, {45, 30}}) {
            refresher.delaySeconds = backOff[0];
            step.onFailure(new RetryableException());
            assertEquals(backOff[1], refresher.delaySeconds);
        }
        refresher.delaySeconds = 45;
        // A failure that is not retryable leaves the delay at 45.
        step.onFailure(FAILURE);
        assertEquals(45, refresher.delaySeconds);
    }

    @Test
    public void recaptchaFailuresFailOnlyForAnUnauthorizedDomain() {
        TaskCompletionSource unauthorized = new TaskCompletionSource();
        Exception domain = new AuthException("ERROR_UNAUTHORIZED_DOMAIN", "no");
        // ERROR_UNAUTHORIZED_DOMAIN fails the task with that same exception.
        new SwitchHolder(unauthorized, 0).onFailure(domain);
        assertSame(domain, unauthorized.getTask().getException());
        TaskCompletionSource other = new TaskCompletionSource();
        new SwitchHolder(other, 0).onFailure(new AuthException("ERROR_INTERNAL", "no"));
        // Any other code completes the task with a result, since getResult would throw on a failed
        // task.
        assertNull(((VerificationResult) other.getTask().getResult()).a);
    }
}
