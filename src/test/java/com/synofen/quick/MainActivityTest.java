/*
 * Robolectric tests of the launch flow: the splash hand-off, the consent popup and its agreement
 * links, permission requests, and the game page with its clients and the synofen JavaScript
 * bridge. Most tests begin with launchInstalled(), call bridge methods directly, and read what the
 * activity sent back to the page as the last loaded javascript: URL. QuickSDK notifiers are
 * invoked by hand to play the SDK's callbacks, and the WebUtil cache is checked against a local
 * HTTP server.
 */
package com.synofen.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The page each test expects once consent is given and permissions are settled.
     */
    private static final String GAME_URL = "https://game.example/plat/57/g14_57_quick_app.html";
    /**
     * Role JSON with single quotes and unquoted keys, which the bridge has to accept; the pay and
     * role tests read serverID, partyName, gameRoleName and friendlist back from the SDK.
     */
    private static final String ROLE = "{serverID:'s1',serverName:'S One',gameRoleName:'Hero',gameRoleID:'r1',"
            + "gameUserLevel:'10',vipLevel:'2',gameBalance:'100',partyName:'P',roleCreateTime:'1700000000',"
            + "partyId:'9',gameRoleGender:'m',gameRolePower:'500',partyRoleId:'3',partyRoleName:'Lead',"
            + "professionId:'11',profession:'Mage',friendlist:'none'}";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A later launch with the permissions granted: the game is loaded. */
    private static MainActivity launchInstalled() {
        // The install file marks consent as given, so the popup is skipped, and granting both
        // permissions first keeps the launch from stopping at a permission request before loading.
        MainActivity.createInstallFile(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Started without an intent, so this is a direct MainActivity launch and not one through
        // the splash.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static WebView page(MainActivity main) {
        return (WebView) main.mGameWebView.getView();
    }

    private static GameJavascript bridge(MainActivity main) {
        // The bridge is looked up under the name synofen, the name it was added with on the page's
        // WebView.
        return (GameJavascript) shadowOf(page(main)).getJavascriptInterface("synofen");
    }

    private static String lastUrl(MainActivity main) {
        // Idling first lets anything queued on the main thread run before the last URL is read;
        // every page callback check below goes through here.
        idle();
        return shadowOf(page(main)).getLastLoadedUrl();
    }

    @Test
    public void splashStartsMainActivityAndFirstInstallShowsConsentPopup() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of fake time let the splash start MainActivity and finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // On first install the consent popup (supView) is shown and the agreement viewer
        // (supView2) stays hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.supView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.supView2).getVisibility());
        Spanned text = (Spanned) ((TextView) main.findViewById(R.id.textOne)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans, checked in order against the titles and URLs below.
        assertEquals(2, links.length);
        String[] titles = {"《用户服务协议》", "《隐私政策》"};
        String[] urls = {MainActivity.AGREEMENT_STRING_URL_1, MainActivity.AGREEMENT_STRING_URL_2};
        WebView agreement = main.findViewById(R.id.AgreementWebView);
        for (int i = 0; i < 2; i++) {
            assertEquals(titles[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // A span click opens the agreement viewer at its URL with text zoom 80, and PopBtn
            // closes it back to the popup, so each loop pass starts from the same state.
            links[i].onClick(main.findViewById(R.id.textOne));
            assertEquals(View.VISIBLE, main.findViewById(R.id.supView2).getVisibility());
            assertEquals(urls[i], shadowOf(agreement).getLastLoadedUrl());
            assertEquals(80, agreement.getSettings().getTextZoom());
            main.findViewById(R.id.PopBtn).performClick();
            assertEquals(View.GONE, main.findViewById(R.id.supView2).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.supView).getVisibility());
        }
        // No game view is created while consent is pending.
        assertNull(main.mGameWebView);
    }

    @Test
    public void agreeLoadsGameAndQuitKeepsPopup() {
        MainActivity quitter = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Quit finishes the activity but records nothing, so first-install state remains and the
        // next launch shows the popup again.
        quitter.findViewById(R.id.QuitBtn).performClick();
        assertTrue(quitter.isFinishing());
        assertTrue(MainActivity.isFirstInstall(quitter));

        // Granted before this activity starts so that agreeing loads the game at once instead of
        // waiting on a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.AgreeBtn).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.supView).getVisibility());
        // Agreeing records the install, which is why the later launch of again skips the popup.
        assertFalse(MainActivity.isFirstInstall(main));
        assertEquals(GAME_URL, lastUrl(main));
        assertTrue(page(main).getSettings().getJavaScriptEnabled());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, again.findViewById(R.id.supView).getVisibility());
        assertEquals(GAME_URL, lastUrl(again));
    }

    @Test
    public void laterLaunchLoadsGameWithClientsAndBridge() {
        MainActivity main = launchInstalled();
        assertEquals(GAME_URL, lastUrl(main));
        assertNotNull(shadowOf(page(main)).getWebViewClient());
        assertNotNull(shadowOf(page(main)).getWebChromeClient());
        assertNotNull(bridge(main));
        assertTrue(page(main).getSettings().getDomStorageEnabled());
        // The default test screen is not tall enough, so no FLAG_FULLSCREEN; compare
        // tallScreenGoesFullScreen.
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * A 360x780dp screen, height over width about 2.17, makes the activity go full screen and lay
     * out into the short-edge cutout area.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void tallScreenGoesFullScreen() {
        MainActivity main = launchInstalled();
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                main.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void laterLaunchWithoutPermissionsRequestsThemAndLoadsGameAnyway() {
        MainActivity.createInstallFile(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // With the permissions missing nothing is loaded until the request is answered.
        assertNull(shadowOf(page(main)).getLastLoadedUrl());
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked[0]);
        // Both permissions denied still leads to the game page, so loading does not wait on the
        // grants.
        main.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(GAME_URL, lastUrl(main));
    }

    @Test
    public void loginLogoutAndSwitchAnswersReachThePage() {
        MainActivity main = launchInstalled();
        bridge(main).login();
        // With no channel account signed in, login reports failure through the page's
        // LoginOnFailed.
        assertEquals("javascript:LoginOnFailed(\"no channel account\")", lastUrl(main));

        UserInfo user = new UserInfo();
        user.setUID("u\"1');alert(1)");
        user.setUserName("50%");
        user.setToken("t\\k");
        QuickSDK.getInstance().getLoginNotifier().onSuccess(user);
        assertEquals("javascript:LoginToken(\"0\",\"u\\\"1');alert(1)\",\"50\\u0025\",\"t\\\\k\")", lastUrl(main));
        QuickSDK.getInstance().getLoginNotifier().onCancel();
        assertEquals("javascript:LoginOnCancel()", lastUrl(main));

        // Logout and account switch reach the page as calls with no arguments; the switched user's
        // details are not passed on.
        bridge(main).logout();
        assertEquals("javascript:Logout()", lastUrl(main));
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(user);
        assertEquals("javascript:SwitchAccount()", lastUrl(main));
    }

    @Test
    public void payHandsOrderAndRoleToSdkAndSuccessReachesPage() {
        MainActivity main = launchInstalled();
        // The order gives no price or callbackUrl, which reach the SDK as 0.0 and null, while
        // amount 6.0 is kept.
        bridge(main).pay("{goodsID:'g1',goodsName:'Gems',goodsDesc:'60 gems',cpOrderID:'cp9',count:1,amount:6.0,extrasParams:'x'}", ROLE);
        idle();
        OrderInfo order = Payment.getInstance().getOrderInfo();
        assertEquals("g1", order.getGoodsID());
        assertEquals("cp9", order.getCpOrderID());
        assertEquals("x", order.getExtrasParams());
        assertNull(order.getCallbackUrl());
        assertEquals(6.0, order.getAmount(), 0);
        assertEquals(0.0, order.getPrice(), 0);
        GameRoleInfo role = Payment.getInstance().getGameRoleInfo();
        assertEquals("s1", role.getServerID());
        assertEquals("P", role.getPartyName());
        // Paying sends nothing to the page; the last URL is still the game page.
        assertEquals(GAME_URL, lastUrl(main));

        // A truncated JSON and an order missing count and extrasParams are both dropped before the
        // SDK, as the first order object is still the one it holds.
        bridge(main).pay("{goodsID:", ROLE);
        bridge(main).pay("{goodsID:'g2',goodsName:'Gems',goodsDesc:'d',cpOrderID:'cp10',amount:1}", ROLE);
        idle();
        assertSame(order, Payment.getInstance().getOrderInfo());

        // The SDK's pay success reaches the page with its three strings in the same order.
        QuickSDK.getInstance().getPayNotifier().onSuccess("sdk1", "cp9", "x");
        assertEquals("javascript:PaySuccess(\"sdk1\",\"cp9\",\"x\")", lastUrl(main));
    }

    @Test
    public void roleInfoReachesSdkWithCreateFlag() {
        MainActivity main = launchInstalled();
        bridge(main).setGameRoleInfo(ROLE, true);
        idle();
        GameRoleInfo role = User.getInstance().getGameRoleInfo();
        // The boolean argument reaches the SDK as its create-role flag.
        assertTrue(User.getInstance().isCreateRole());
        assertEquals("Hero", role.getGameRoleName());
        assertEquals("none", role.getFriendlist());
    }

    @Test
    public void exitFromPageAndBackKeyConfirmsThenEndsTheGame() {
        // Runs the page exit and the back key in turn; the killed-process record is cleared on
        // each pass so each kill check only sees its own pass.
        for (boolean fromPage : new boolean[] {true, false}) {
            ShadowProcess.clearKilledProcesses();
            MainActivity main = launchInstalled();
            if (fromPage) {
                bridge(main).exit();
            } else {
                // onKeyDown returns false for back, yet the confirm dialog is still shown.
                assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            }
            idle();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            // Nothing ends until the dialog is confirmed.
            assertFalse(main.isFinishing());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Confirming first calls the page's Exit(), then finishes the activity and kills the
            // process.
            assertEquals("javascript:Exit()", lastUrl(main));
            assertTrue(main.isFinishing());
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        }
    }

    @Test
    public void captureScreenSavesJpegNamedWithAppName() throws Exception {
        MainActivity main = launchInstalled();
        View page = main.findViewById(R.id.mainX5WebView);
        int width = page.getWidth(), height = page.getHeight();
        // A zero-size layout makes captureScreen fail; restoring the measured size lets it write
        // exactly one file.
        page.layout(0, 0, 0, 0);
        assertFalse(bridge(main).captureScreen());
        page.layout(0, 0, width, height);
        assertTrue(bridge(main).captureScreen());
        // The shot lands in the external storage root, named with the app-name prefix and a .jpg
        // suffix.
        File[] shots = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.startsWith("Synofen账号_") && name.endsWith(".jpg"));
        assertEquals(1, shots.length);
        try (FileInputStream in = new FileInputStream(shots[0])) {
            // 0xFF 0xD8 opens every JPEG stream, so the file holds JPEG data and not just a .jpg
            // name.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        assertEquals("游戏账号已生成截图，请在相册中查看！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resourcesUnderBaseAreFetchedOnceThenServedFromCache() throws Exception {
        AtomicInteger fetches = new AtomicInteger();
        // Port 0 lets the system pick a free port, and fetches counts every request the server
        // gets, hits and misses alike.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/res/", exchange -> {
            fetches.incrementAndGet();
            // Only /res/app.js exists; any other path gets 404 with no body (length -1).
            boolean found = exchange.getRequestURI().getPath().equals("/res/app.js");
            byte[] body = "var game = 1;".getBytes("UTF-8");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) out.write(body);
            }
        });
        server.start();
        try {
            MainActivity main = launchInstalled();
            WebViewClient client = shadowOf(page(main)).getWebViewClient();
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/res/";
            // The bridge's SetURL sets the cache base, so only URLs starting with it are
            // intercepted.
            bridge(main).SetURL(base);
            for (int i = 0; i < 2; i++) {
                // The first pass downloads app.js?v=1 and stores it, the second reads it from
                // disk, so the server sees one fetch.
                WebResourceResponse response = client.shouldInterceptRequest(page(main), base + "app.js?v=1");
                assertEquals("var game = 1;", new String(response.getData().readAllBytes(), "UTF-8"));
            }
            assertEquals(1, fetches.get());
            // missing.png is requested (fetch 2) but the 404 is not stored and null is returned,
            // so the WebView would load it itself; the other host's URL never reaches the server.
            assertNull(client.shouldInterceptRequest(page(main), base + "missing.png"));
            assertNull(client.shouldInterceptRequest(page(main), "https://elsewhere.example/app.js"));

            bridge(main).CleanCache();
            client.shouldInterceptRequest(page(main), base + "app.js");
            // Fetch 1 was app.js?v=1 and fetch 2 was missing.png, so a third fetch shows app.js
            // was downloaded again after CleanCache emptied the cache directory.
            assertEquals(3, fetches.get());

            int closedPort;
            // A port is bound and then released, leaving nothing listening there, so the download
            // cannot connect and the interception returns null instead of throwing.
            try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
                closedPort = socket.getLocalPort();
            }
            bridge(main).SetURL("http://127.0.0.1:" + closedPort + "/");
            assertNull(client.shouldInterceptRequest(page(main), "http://127.0.0.1:" + closedPort + "/app.js"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void pageFinishedAcceptsCookies() {
        MainActivity main = launchInstalled();
        CookieManager cookies = CookieManager.getInstance();
        // Cookies are switched off first so the assertion shows that onPageFinished turns them
        // back on.
        cookies.setAcceptCookie(false);
        shadowOf(page(main)).getWebViewClient().onPageFinished(page(main), GAME_URL);
        assertTrue(cookies.acceptCookie());
    }
}
