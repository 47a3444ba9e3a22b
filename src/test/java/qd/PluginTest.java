/*
 * Asserts how the qd plug-in maps between the host TYRSDK and the WsdkManger channel both ways:
 * host calls become channel PayInfor and RoleInfo objects, and channel listener callbacks become
 * host results. startPlugin() runs application setup and init before every test. The tests then
 * fire the channel's stored listeners by hand to play its answers. Counters read from the host,
 * such as sub-SDK logouts, are compared against their value at the start of the test.
 */
package qd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;

import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;
import com.tygrm.sdk.bean.TYRCPUI;
import com.tygrm.sdk.bean.TYRInitResult;
import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRLoginResult;
import com.tygrm.sdk.bean.TYRPayResult;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.constan.UserUploadType;
import com.tygrm.sdk.core.TYRSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private Activity activity;
    private WsdkManger channel;
    private final TYRSDK host = TYRSDK.getInstance();

    @Before
    public void startPlugin() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Application setup runs before init, as in HostExample.
        new TYApplication(RuntimeEnvironment.getApplication()).onCreate(RuntimeEnvironment.getApplication());
        new TYInit(activity).onCall(new TYRInitResult());
        // Fetched after init with the same activity the plug-in classes were given.
        channel = WsdkManger.getInstance(activity);
    }

    /**
     * Sends one order with fixed role fields through TYPay and returns what the channel last
     * received; the order number embeds the amount, so each call can be told apart.
     */
    private PayInfor pay(String amount) {
        TYRCPUI user = new TYRCPUI();
        user.setZoneid("z1");
        user.setZonename("Zone One");
        user.setRoleid("r1");
        user.setRolename("Hero");
        user.setRolelevel("10");
        user.setVip("3");
        user.setBalance("500");
        user.setPartyname("Guild");
        TYRPayResult order = new TYRPayResult();
        order.setRelease_order_no("order-" + amount);
        order.setProduct_name("Gems");
        order.setAmount(amount);
        order.setCp_userinfo(user);
        new TYPay(activity).onCall(order);
        return channel.getPayInfor();
    }

    @Test
    public void activityListenerRelaysLifecycleAndKeyShowsExitDialog() {
        ShadowLog.clear();
        host.getIActivityListener().onResume(activity);
        assertEquals("onResume", ShadowLog.getLogsForTag("WsdkManger").get(0).msg);
        // The back key is handled even with a null event, and it shows the exit dialog without
        // finishing the activity.
        assertTrue(host.getIActivityListener().onKeyDown(activity, KeyEvent.KEYCODE_BACK, null, null));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void initSucceedsAndChannelLogoutAndSwitchReachHost() {
        assertEquals(Boolean.TRUE, host.getInitResult());
        // A successful init leaves an empty message.
        assertEquals("", host.getInitMessage());
        // Read first because the host instance may already hold logouts counted earlier.
        int logouts = host.getSubSDKLogouts();
        channel.getLoginOutLinstener().onSuccess();
        channel.getSwitchUserLinstener().onSuccess(new UserInfo());
        // A channel logout and an account switch each count as one sub-SDK logout, giving +2.
        assertEquals(logouts + 2, host.getSubSDKLogouts());
    }

    @Test
    public void loginFailureGivesEmptyBeanAndSuccessGivesTokenBean() throws Exception {
        // An empty login result fails and leaves a bean whose token is null.
        new TYLogin(activity).onCall(new TYRLoginResult());
        assertEquals(Boolean.FALSE, host.getLoginResult());
        assertNull(host.getLoginBean().getToken());

        UserInfo user = new UserInfo();
        user.setUsername("player7");
        user.setLogin_time("1700000000");
        user.setToken("tok");
        channel.getLoginLinstener().onSuccess(user);
        assertEquals(Boolean.TRUE, host.getLoginResult());
        TYRLoginBean bean = host.getLoginBean();
        // On channel success the bean's raw JSON carries username, logintime and token, the bean
        // exposes the token, and the username becomes sID.
        JSONObject raw = new JSONObject(bean.getRawJson());
        assertEquals("player7", raw.getString("username"));
        assertEquals("1700000000", raw.getString("logintime"));
        assertEquals("tok", raw.getString("token"));
        assertEquals("tok", bean.getToken());
        assertEquals("player7", bean.getsID());
    }

    @Test
    public void payRoundsAmountFillsOrderAndReportsResult() {
        // Amounts are rounded to whole units: 6.5 goes up to 7.0, 6.4 down to 6.0, and a
        // non-number gives 0.0.
        assertEquals(7.0, pay("6.5").getAmount(), 0);
        assertEquals(0.0, pay("six").getAmount(), 0);
        PayInfor sent = pay("6.4");
        assertEquals(6.0, sent.getAmount(), 0);
        // The order number fills both cpOrderID and extras, the product name fills goods ID, name
        // and description, and count is 1.
        assertEquals("order-6.4", sent.getCpOrderID());
        assertEquals("order-6.4", sent.getExtrasParams());
        assertEquals("Gems", sent.getGoodsID());
        assertEquals("Gems", sent.getGoodsName());
        assertEquals("Gems", sent.getGoodsdesc());
        assertEquals(1, sent.getCount());
        assertEquals("z1", sent.getServerId());
        assertEquals("Zone One", sent.getServerName());
        assertEquals("r1", sent.getRoleId());
        assertEquals("Hero", sent.getRoleName());
        assertEquals("10", sent.getUserLevel());
        assertEquals("3", sent.getVipLevel());
        assertEquals("500", sent.getGameRoleBalance());
        assertEquals("Guild", sent.getPartyName());
        // The pay result stays FALSE until the channel reports success.
        assertEquals(Boolean.FALSE, host.getPayResult());

        // Success is reported with the same order number that was sent.
        channel.getPayLinstener().onSuccess("order-6.4");
        assertEquals(Boolean.TRUE, host.getPayResult());
    }

    @Test
    public void submitSendsRoleWithGivenLiterals() {
        TYRUploadInfo upload = new TYRUploadInfo();
        upload.setRoleid("r1");
        upload.setRolename("Hero");
        upload.setZoneid("z1");
        upload.setZonename("Zone One");
        upload.setRolelevel("10");
        // JOIN_SERVER upload: the fields it carries are copied, while profession, VIP level and
        // friend list come back as fixed values it never set.
        upload.setType(UserUploadType.JOIN_SERVER);
        new TYSubmit(activity).onCall(upload);
        RoleInfo role = channel.getRoleInfo();
        assertEquals("r1", role.getRoleId());
        assertEquals("Hero", role.getRoleName());
        assertEquals("z1", role.getServerId());
        assertEquals("Zone One", role.getServerName());
        assertEquals("10", role.getRoleLevel());
        assertEquals("鬼剑士", role.getProfession());
        assertEquals("vip10", role.getVipLevel());
        assertEquals("无", role.getFriendlist());
    }
}
