/*
 * Bridges the TYRSDK host's application and activity callbacks to WsdkManger. The
 * Application-level callbacks only log through TYRL.e. onCreate registers one IOtherCB listener on
 * the TYRSDK singleton, and from then on each activity event it receives is logged and, for most
 * of them, forwarded to the WsdkManger instance looked up for that activity. The key-down handler
 * reads the static TYInit.wsdkManger, so it depends on TYInit.onCall having run first. An exit
 * started from the key handler ends the process whichever way the exit dialog finishes.
 */
package qd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.sum.wsdk.WsdkManger;
import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRABean;
import com.tygrm.sdk.cb.IApplicationCB;
import com.tygrm.sdk.cb.IOtherCB;
import com.tygrm.sdk.cb.ITYRBackCallBack;
import com.tygrm.sdk.core.TYRSDK;

public class TYApplication implements IApplicationCB {
    private Context mContext;

    public TYApplication(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration, Application application) {
        TYRL.e("application init onConfigurationChanged");
    }

    @Override
    public void onTerminate(Application application) {
        TYRL.e("application init onTerminate");

    }

    @Override
    public void onCreate(Application application) {
        // Activity events reach WsdkManger through this listener once the host has called
        // onCreate. Each handler calls WsdkManger.getInstance(activity) on every event instead of
        // keeping an instance in a field.
        TYRSDK.getInstance().setIActivityListener(new IOtherCB() {
            @Override
            public void onCreate(Activity activity) {
                TYRL.e("application init onCreate");
                WsdkManger.getInstance(activity).onCreate(activity);
            }

            @Override
            public void onStart(Activity activity) {
                TYRL.e("application init onStart");
                WsdkManger.getInstance(activity).onStart(activity);
            }

            @Override
            public void onResume(Activity activity) {
                TYRL.e("application init onResume");
                WsdkManger.getInstance(activity).onResume(activity);
            }

            @Override
            public void onPause(Activity activity) {
                TYRL.e("application init onPause");
                WsdkManger.getInstance(activity).onPause(activity);
            }

            @Override
            public void onStop(Activity activity) {
                TYRL.e("application init onStop");
                WsdkManger.getInstance(activity).onStop(activity);
            }

            @Override
            public void onDestroy(Activity activity) {
                TYRL.e("application init onDestroy");
                WsdkManger.getInstance(activity).onDestroy(activity);
            }

            @Override
            public void onRestart(Activity activity) {
                TYRL.e("application init onRestart");
                WsdkManger.getInstance(activity).onRestart(activity);
            }

            @Override
            public void onNewIntent(Intent intent, Activity activity) {
                TYRL.e("application init onNewIntent");
                // Only the intent is passed on; WsdkManger receives no activity reference for this
                // event.
                WsdkManger.getInstance(activity).onNewIntent(intent);
            }

            // Back presses are only logged; the exit dialog is shown from onKeyDown.
            @Override
            public void onBackPressed(Activity activity) {
                TYRL.e("application init onBackPressed");
            }

            // Runs for every keyCode without inspecting it: it registers an exit listener on
            // TYInit.wsdkManger, shows the WsdkManger exit dialog and returns true.
            // TYInit.wsdkManger is null until TYInit.onCall has assigned it, so a key press before
            // initialization throws NullPointerException here.
            @Override
            public boolean onKeyDown(final Activity activity, int keyCode, KeyEvent keyEvent, ITYRBackCallBack backCallBack) {
                TYRL.e("application init onKeyDown");
                // Both outcomes finish the activity and then call System.exit(0), so the process
                // ends whether the dialog reports success or failure. The listener is set before
                // showExitDialod so it is in place when the dialog reports.
                TYInit.wsdkManger.setExitLinstener(new WsdkManger.ExitLinstener() {
                    @Override
                    public void onSuccess() {
                        activity.finish();
                        System.exit(0);
                    }

                                                       @Override
                                                       public void onFailed() {
                                                           activity.finish();
                                                           System.exit(0);                                                       }
                                                   }
                );
                WsdkManger.getInstance(activity).showExitDialod(activity);
                return true;
            }

            // Like onRestoreInstanceState, onSaveInstanceState and onGameLogout below, this only
            // logs and forwards nothing to WsdkManger.
            @Override
            public void onAttachedToWindow(Activity activity) {
                TYRL.e("application init onAttachedToWindow");
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
                TYRL.e("application init onRequestPermissionsResult");
                WsdkManger.getInstance(activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
            }

            @Override
            public void onRestoreInstanceState(Bundle bundle, Activity activity) {
                TYRL.e("application init onRestoreInstanceState");
            }

            @Override
            public void onSaveInstanceState(Bundle bundle, Activity activity) {
                TYRL.e("application init onSaveInstanceState");
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
                TYRL.e("application init onActivityResult");
                WsdkManger.getInstance(activity).onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public void onConfigurationChanged(Configuration configuration, Activity activity) {
                TYRL.e("application init onConfigurationChanged");
                WsdkManger.getInstance(activity).onConfigurationChanged(configuration);
            }

            @Override
            public void onGameLogout(TYRABean tyrabean) {
                TYRL.e("application init onGameLogout");
            }
        });
    }

    @Override
    public void onAttachBaseContext(Context context, Application application) {
        TYRL.e("application init onAttachBaseContext");

    }
}
