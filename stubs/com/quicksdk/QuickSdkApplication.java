// Stand-in for QuickSDK (channel sign-in/billing SDK, not available here): a plain replacement that lets the app run.
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
