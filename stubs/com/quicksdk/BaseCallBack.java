// Stand-in for QuickSDK (channel sign-in/billing SDK, not available here): a plain replacement that lets the app run.
package com.quicksdk;

public interface BaseCallBack {
    void onSuccess(Object... result);
    void onFailed(Object... result);
}
