// Stand-in for QuickSDK (channel sign-in/billing SDK, not available here): a plain replacement that lets the app run.
// The channel type is 0 and no extra function is supported.
package com.quicksdk;

import android.app.Activity;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() { return instance; }

    public int getChannelType() { return 0; }

    public boolean isFunctionSupported(int functionType) { return false; }

    public void callFunctionWithParamsCallBack(Activity activity, int functionType, BaseCallBack callBack) {
        callBack.onFailed("function not supported");
    }
}
