/*
 * Runs the WsdkManger login when the TYRSDK host calls onCall and reports the outcome to
 * TYRSDK.setLoginResult. A listener is set on the static TYInit.wsdkManger before login starts, so
 * TYInit.onCall must have run first. On success the channel user's fields are copied into a
 * TYRLoginBean.
 */
package qd;

import android.app.Activity;
import android.util.Log;

import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.UserInfo;
import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.TYRUtils;
import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRLoginResult;
import com.tygrm.sdk.cb.ILoginCB;
import com.tygrm.sdk.core.TYRSDK;

import java.util.HashMap;
import java.util.Map;

public class TYLogin implements ILoginCB {
    private Activity mActivity;

    public TYLogin(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onCall(TYRLoginResult tyrLoginResult) {
        TYRL.e("TYLogin init onCall()");
         //渠道登录结果提交给sdk
        TYInit.wsdkManger.setLoginLinstener(new  WsdkManger.LoginLinstener() {
            @Override
            public void onSuccess(UserInfo userInfo) {//登录成功,将结果字段封装后传递给聚合SDK
                Log.i("5144-2023","login suc:"+userInfo.toString());
                TYRLoginBean loginBean = new TYRLoginBean();
                // The map carries the same username and token as the bean fields set below, plus
                // the login time. TYRUtils.map2Jsonzy turns it into the bean's raw JSON, and a
                // null from any getter is put into the HashMap as is.
                Map<String, String> map = new HashMap<String, String>();
                String username = userInfo.getUsername();
                String loginTime = userInfo.getLogin_time();
                String token = userInfo.getToken();
                map.put("username", username);              //渠道内唯一标识
                map.put("logintime", loginTime);     //渠道登录认证的生效时间
                map.put("token", token);

                loginBean.setRawJson(TYRUtils.map2Jsonzy(map));
                loginBean.setToken(token);            //渠道登录认证凭证
                loginBean.setsID(username); //渠道内唯一标识
                TYRSDK.getInstance().setLoginResult(true, loginBean);
            }

            @Override
            public void onFailed(String msg) {//登录失败
                Log.i("5144-2023","login fail:"+msg);
                // Failure sends false with an empty TYRLoginBean; msg only goes to the log.
                TYRSDK.getInstance().setLoginResult(false, new TYRLoginBean());
            }
        });
        WsdkManger.getInstance(mActivity).login(mActivity);//调用渠道方登录接口
    }
}
