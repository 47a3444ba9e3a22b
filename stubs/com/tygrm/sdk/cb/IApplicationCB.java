// Stand-in for the TYRSDK aggregation SDK (the host of the qd plug-in, not available here): a plain replacement that lets the plug-in run.
package com.tygrm.sdk.cb;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationCB {
    void onCreate(Application application);
    void onAttachBaseContext(Context context, Application application);
    void onConfigurationChanged(Configuration configuration, Application application);
    void onTerminate(Application application);
}
