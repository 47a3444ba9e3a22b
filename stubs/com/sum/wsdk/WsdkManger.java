// Stand-in for the channel SDK WsdkManger (not available here): a plain replacement that lets the plug-in run.
// One instance keeps the listeners; init succeeds; no channel account exists, so login fails; pay keeps
// the order and answers unpaid; the exit dialog is a plain confirm dialog; lifecycle relays only log.
package com.sum.wsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

public class WsdkManger {
    private static final String TAG = "WsdkManger";
    private static WsdkManger instance;
    private InitLinstener initLinstener;
    private LoginLinstener loginLinstener;
    private LoginOutLinstener loginOutLinstener;
    private SwitchUserLinstener switchUserLinstener;
    private PayLinstener payLinstener;
    private ExitLinstener exitLinstener;
    private PayInfor payInfor;
    private RoleInfo roleInfo;

    public interface InitLinstener { void onSuccess(); void onFailed(); }
    public interface LoginLinstener { void onSuccess(UserInfo userInfo); void onFailed(String msg); }
    public interface LoginOutLinstener { void onSuccess(); void onFailed(); }
    public interface SwitchUserLinstener { void onSuccess(UserInfo userInfo); void onFailed(); }
    public interface PayLinstener { void onSuccess(String orderNo); void onCancel(String orderNo); void onFailed(String orderNo); }
    public interface ExitLinstener { void onSuccess(); void onFailed(); }

    public static synchronized WsdkManger getInstance(Context context) {
        if (instance == null) {
            instance = new WsdkManger();
        }
        return instance;
    }

    public void setInitLinstener(InitLinstener linstener) { initLinstener = linstener; }
    public void setLoginLinstener(LoginLinstener linstener) { loginLinstener = linstener; }
    public void setLoginOutLinstener(LoginOutLinstener linstener) { loginOutLinstener = linstener; }
    public void setSwitchUserLinstener(SwitchUserLinstener linstener) { switchUserLinstener = linstener; }
    public void setPayLinstener(PayLinstener linstener) { payLinstener = linstener; }
    public void setExitLinstener(ExitLinstener linstener) { exitLinstener = linstener; }

    public LoginLinstener getLoginLinstener() { return loginLinstener; }
    public LoginOutLinstener getLoginOutLinstener() { return loginOutLinstener; }
    public SwitchUserLinstener getSwitchUserLinstener() { return switchUserLinstener; }
    public PayLinstener getPayLinstener() { return payLinstener; }
    public PayInfor getPayInfor() { return payInfor; }
    public RoleInfo getRoleInfo() { return roleInfo; }

    public void init(Activity activity) {
        initLinstener.onSuccess();
    }

    public void login(Activity activity) {
        loginLinstener.onFailed("no channel account");
    }

    public void pay(Activity activity, PayInfor payInfor) {
        this.payInfor = payInfor;
        payLinstener.onFailed(payInfor.getCpOrderID());
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void showExitDialod(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Exit the game?")
                .setPositiveButton("OK", (dialog, which) -> exitLinstener.onSuccess())
                .setNegativeButton("Cancel", null).show();
    }

    public void onCreate(Activity activity) { Log.d(TAG, "onCreate"); }
    public void onStart(Activity activity) { Log.d(TAG, "onStart"); }
    public void onRestart(Activity activity) { Log.d(TAG, "onRestart"); }
    public void onResume(Activity activity) { Log.d(TAG, "onResume"); }
    public void onPause(Activity activity) { Log.d(TAG, "onPause"); }
    public void onStop(Activity activity) { Log.d(TAG, "onStop"); }
    public void onDestroy(Activity activity) { Log.d(TAG, "onDestroy"); }
    public void onNewIntent(Intent intent) { Log.d(TAG, "onNewIntent"); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { Log.d(TAG, "onActivityResult"); }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { Log.d(TAG, "onRequestPermissionsResult"); }
    public void onConfigurationChanged(Configuration configuration) { Log.d(TAG, "onConfigurationChanged"); }
}
