// Stand-in for the reCAPTCHA client library's action (com.google.android.recaptcha), which no
// registry serves: an action by name.
package com.google.android.recaptcha;

public class RecaptchaAction {
    public final String name;

    public RecaptchaAction(String name) {
        this.name = name;
    }
}
