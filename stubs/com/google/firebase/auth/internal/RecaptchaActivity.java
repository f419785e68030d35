// Stand-in for the sign-in service's reCAPTCHA activity, which no registry serves: its state field only.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class RecaptchaActivity extends Activity {
    public static m5.ActivityState G;
}
