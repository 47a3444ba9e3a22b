/*
 * Walks the qd plug-in through one session the way its host would: application setup, init, login,
 * pay, role submit, then lifecycle and back-key forwarding. Each plug-in class is built with the
 * activity and driven through onCall. The TYRSDK and WsdkManger instances from getInstance carry
 * the results between steps. The test prints what the host recorded and what the channel received,
 * asserting nothing.
 */
package qd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.view.KeyEvent;

import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.tygrm.sdk.bean.TYRCPUI;
import com.tygrm.sdk.bean.TYRInitResult;
import com.tygrm.sdk.bean.TYRLoginResult;
import com.tygrm.sdk.bean.TYRPayResult;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.IOtherCB;
import com.tygrm.sdk.constan.UserUploadType;
import com.tygrm.sdk.core.TYRSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host's (TYRSDK's) part for the qd plug-in in Robolectric and prints what came back to
 * TYRSDK and what the channel SDK received. Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        TYRSDK host = TYRSDK.getInstance();
        Application application = RuntimeEnvironment.getApplication();
        // Application setup runs before init, the same order PluginTest uses.
        new TYApplication(application).onCreate(application);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WsdkManger channel = WsdkManger.getInstance(activity);

        // An empty TYRInitResult goes in; the printout shows the result and message the plug-in
        // stored on the host.
        new TYInit(activity).onCall(new TYRInitResult());
        System.out.println("init result: " + host.getInitResult() + " \"" + host.getInitMessage() + "\"");

        // No channel account exists here, so this prints a failed login and a null token;
        // PluginTest covers the success path.
        new TYLogin(activity).onCall(new TYRLoginResult());
        System.out.println("login result: " + host.getLoginResult() + ", token " + host.getLoginBean().getToken());

        TYRCPUI user = new TYRCPUI();
        user.setZoneid("1");
        user.setZonename("Zone 1");
        user.setRoleid("1001");
        user.setRolename("Hero");
        user.setRolelevel("12");
        user.setVip("2");
        user.setBalance("300");
        user.setPartyname("Guild");
        TYRPayResult order = new TYRPayResult();
        order.setRelease_order_no("CP20261212001");
        order.setProduct_name("60 Gems");
        // The plug-in rounds 6.5 to a whole 7.0 before the channel gets it, and the count comes
        // out as 1.
        order.setAmount("6.5");
        order.setCp_userinfo(user);
        new TYPay(activity).onCall(order);
        PayInfor payInfor = channel.getPayInfor();
        System.out.println("channel pay: order " + payInfor.getCpOrderID() + ", goods " + payInfor.getGoodsName()
                + ", amount " + payInfor.getAmount() + ", count " + payInfor.getCount() + ", server "
                + payInfor.getServerName() + ", role " + payInfor.getRoleName() + " (" + payInfor.getRoleId() + ")");
        // Still false here, since the channel has not reported success.
        System.out.println("pay result: " + host.getPayResult());

        TYRUploadInfo upload = new TYRUploadInfo();
        upload.setRoleid("1001");
        upload.setRolename("Hero");
        upload.setZoneid("1");
        upload.setZonename("Zone 1");
        upload.setRolelevel("12");
        // CREATE_ROLE upload; the profession the channel shows is a fixed value set by the
        // plug-in, not taken from this upload.
        upload.setType(UserUploadType.CREATE_ROLE);
        new TYSubmit(activity).onCall(upload);
        RoleInfo role = channel.getRoleInfo();
        System.out.println("channel role: " + role.getRoleName() + " (" + role.getRoleId() + "), level " + role.getRoleLevel()
                + ", server " + role.getServerName() + ", profession " + role.getProfession() + ", party " + role.getPartyName());

        IOtherCB listener = host.getIActivityListener();
        // The log is cleared so only the forwarded lifecycle calls below are gathered; WsdkManger
        // logs each one under its own tag.
        ShadowLog.clear();
        listener.onCreate(activity);
        listener.onStart(activity);
        listener.onResume(activity);
        listener.onPause(activity);
        listener.onStop(activity);
        StringBuilder relayed = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WsdkManger")) {
            relayed.append(' ').append(item.msg);
        }
        System.out.println("lifecycle relayed to channel:" + relayed);
        // The back key is handled and opens the channel's exit dialog, which is left unconfirmed.
        boolean handled = listener.onKeyDown(activity, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK), null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("back key handled: " + handled + ", channel exit dialog showing: " + dialog.isShowing()
                + " (not confirmed: that ends the process)");
    }
}
