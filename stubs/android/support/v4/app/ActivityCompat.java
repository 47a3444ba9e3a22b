// Replacement for the Android support library's ActivityCompat (not available here): hands on to the
// framework (the app's minimum SDK is 23, where runtime permissions exist).
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The support library first lets the activity check the request code; this stub skips that
        // step.
        activity.requestPermissions(permissions, requestCode);
    }
}
