// Stand-in for the reCAPTCHA client library's tasks client (com.google.android.recaptcha), which no
// registry serves; the caller hands the client in.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
