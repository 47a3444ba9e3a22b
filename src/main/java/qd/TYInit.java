/*
 * Initializes WsdkManger when the TYRSDK host calls onCall and relays its init, logout and
 * user-switch results back to TYRSDK. onCall stores the WsdkManger instance in the static
 * wsdkManger field, which TYLogin, TYPay and TYApplication's key handler read, so it has to run
 * before any of them.
 */
package qd;

import android.app.Activity;
import android.util.Log;

import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.UserInfo;
import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRInitResult;
import com.tygrm.sdk.cb.IInitCB;
import com.tygrm.sdk.core.TYRSDK;

public class TYInit implements IInitCB {
    private Activity mActivity;

    public TYInit(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public static WsdkManger wsdkManger;

    //初始化
    @Override
    public void onCall(TYRInitResult tyrInitResult) {
        TYRL.e("TYInit init onCall()");


        wsdkManger = WsdkManger.getInstance(mActivity);
        // The init listener is set before init(mActivity) is called, so it is in place whenever
        // init reports; the logout and switch listeners are set afterwards.
        wsdkManger.setInitLinstener(new WsdkInitLinstener());
        wsdkManger.init(mActivity);
        wsdkManger.setLoginOutLinstener(new WsdkLoginOutLinstener());
        wsdkManger.setSwitchUserLinstener(new WsdkSwitchUserLinstener());
    }
}


class WsdkInitLinstener implements WsdkManger.InitLinstener {
    @Override
    public void onSuccess() {
        Log.i("5144-2023", "init suc");
        //当初始化成功时，回调此接口，并传递初始化结果
        TYRSDK.getInstance().setInitResult(true, "");
    }

    @Override
    public void onFailed() {
        Log.i("5144-2023", "init fail");
        TYRSDK.getInstance().setInitResult(false, "");
    }
}


class WsdkLoginOutLinstener implements WsdkManger.LoginOutLinstener {
    @Override
    public void onSuccess() {
        Log.i("5144-2023", "LoginOut suc");
        //渠道调登出的接口
        TYRSDK.getInstance().setSubSDKLogout();
    }

    @Override
    public void onFailed() {
        Log.i("5144-2023", "LoginOut fail");

    }
}

class WsdkSwitchUserLinstener implements WsdkManger.SwitchUserLinstener {
    @Override
    public void onSuccess(UserInfo userInfo) {
        Log.i("5144-2023", "SwitchUser suc");
        // A successful user switch is reported to TYRSDK as a logout; the new UserInfo is not
        // passed on.
        TYRSDK.getInstance().setSubSDKLogout();//登出接口
    }

    @Override
    public void onFailed() {

    }
}
