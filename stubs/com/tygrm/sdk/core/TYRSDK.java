// Stand-in for the TYRSDK aggregation SDK (the host of the qd plug-in, not available here): a plain replacement that lets the plug-in run.
// Keeps the activity listener, the last init, login and pay results, and counts the channel's logouts.
package com.tygrm.sdk.core;

import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.cb.IOtherCB;

public class TYRSDK {
    private static final TYRSDK instance = new TYRSDK();
    private IOtherCB activityListener;
    private Boolean initResult;
    private String initMessage;
    private Boolean loginResult;
    private TYRLoginBean loginBean;
    private Boolean payResult;
    private int subSDKLogouts;

    public static TYRSDK getInstance() { return instance; }

    public void setIActivityListener(IOtherCB listener) { activityListener = listener; }
    public IOtherCB getIActivityListener() { return activityListener; }

    public void setInitResult(boolean success, String message) { initResult = success; initMessage = message; }
    public Boolean getInitResult() { return initResult; }
    public String getInitMessage() { return initMessage; }

    public void setLoginResult(boolean success, TYRLoginBean bean) { loginResult = success; loginBean = bean; }
    public Boolean getLoginResult() { return loginResult; }
    public TYRLoginBean getLoginBean() { return loginBean; }

    public void setPayResult(boolean success, TYRPayBean bean) { payResult = success; }
    public Boolean getPayResult() { return payResult; }

    public void setSubSDKLogout() { subSDKLogouts++; }
    public int getSubSDKLogouts() { return subSDKLogouts; }
}
