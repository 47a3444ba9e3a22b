// Stand-in for the TYRSDK aggregation SDK (the host of the qd plug-in, not available here): a plain replacement that lets the plug-in run.
package com.tygrm.sdk;

import android.util.Log;

public class TYRL {
    public static void e(String msg) {
        Log.e("TYRSDK", msg);
    }
}
