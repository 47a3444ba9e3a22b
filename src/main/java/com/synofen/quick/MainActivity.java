/*
 * Hosts a web-based game in an X5 WebView and connects it to QuickSDK for login, payment, account
 * switching, logout and exit. On the first launch, detected by a missing marker file in internal
 * storage, onCreate shows an agreement popup and stops there. Pressing Agree initialises the SDK,
 * writes the marker and starts loading the game. On later launches onCreate initialises the SDK
 * and the WebView settings, and the SDK's init-success callback starts the permission check, which
 * leads to initWebView loading the game page and registering GameJavascript. SDK results go back
 * to the page as javascript: URLs that call page functions, with each argument escaped through
 * jsString.
 */
package com.synofen.quick;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synofen.tools.NotchUtil;
import com.synofen.tools.WebUtil;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

    /**
     * Set in onCreate to the latest instance; the Agree button handler passes it to
     * createInstallFile as the Context.
     */
    public static MainActivity main;
    public GameWebView mGameWebView;
    /**
     * Both clients are built at field initialisation with this activity and are attached to
     * mGameWebView in initWebView.
     */
    private WebViewClient webViewClient = new GameWebViewClient(this);
    private WebChromeClient webChromeClient = new GameWebChromeClient(this);

    /**
     * Passed to QuickSDK.setIsLandScape in quickSDKInit, before the notifiers are registered and
     * before Sdk.init.
     */
    boolean isLandscape = false;//设置为横屏启动

    /**
     * True on the agreement-popup path. The SDK init-success callback starts getPermission only
     * when this is false, because on the popup path the Agree button calls loadUrl itself.
     */
    boolean isFirstIn = false;
    /**
     * Passed to Sdk.init together with the activity in quickSDKInit.
     */
    final String productCode = "YOUR_PRODUCT_CODE";
    final String productKey = "YOUR_PRODUCT_KEY";

    public static final String AGREEMENT_STRING_URL_1 = "https://agreement.example/plat/html/agreement/user_agreement_yh_fj.html";
    public static final String AGREEMENT_STRING_URL_2 = "https://agreement.example/plat/html/agreement/privacy_policy_yh_fj.html";
    /**
     * Popup body text; the clickable and coloured spans in setSupViewSubColor use fixed character
     * offsets into this string, so editing the text means moving those offsets too.
     */
    public static final String POP_STRING_TEXT = "            欢迎下载本游戏，我们非常重视个人信息和隐私保护。请在使用我们的服务前，详细阅读并同意《用户服务协议》和《隐私政策》\n" +
            "\n" +
            "为了更好的为您提供游戏服务，需要允许我们在服务过程中获得以下权限:";

    /**
     * Writes the marker file whose existence makes isFirstInstall return false, so the agreement
     * popup is shown only until this succeeds. On IOException the marker is missing and the popup
     * appears again on the next launch.
     */
    public static void createInstallFile(Context context) {
        File file=new File(context.getFilesDir(), FILENAME);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write("Installed".getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marker file name inside context.getFilesDir(), shared by createInstallFile and
     * isFirstInstall.
     */
    private static final String FILENAME = "first_install.txt";
    /**
     * Returns true until createInstallFile has written the marker; clearing app data empties the
     * files dir and makes this true again.
     */
    public static boolean isFirstInstall(Context context) {
        File file=new File(context.getFilesDir(), FILENAME);
        return !file.exists();
    }

    /**
     * Game page that initWebView loads into mGameWebView.
     */
    final String url = "https://game.example/plat/57/g14_57_quick_app.html";

    /**
     * Cast from getApplication() in onCreate; used to call initX5WebViewCore after the WebView
     * settings are applied.
     */
    public GameApplication gameApplication;

    //设置全面屏全屏
    private void fullScreen()
    {
        // Below API 28 the method returns at once, since layoutInDisplayCutoutMode, set at the
        // end, exists only from API 28 on.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            return;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Height over width: 2340/1080 ≈ 2.17 goes on to full screen, while 1920/1080 ≈ 1.78
        // returns at the next check; a display wider than tall gives a rate below 1 and also
        // returns.
        float rate = (float) dm.heightPixels / dm.widthPixels;
        Log.e("=====================", "手机分辨率比例:" + rate);
        if(rate < 1.9) return;
        // The notch check only chooses which log line is written; the window setup after it is the
        // same either way.
        if (NotchUtil.hasNotchScreen(this)) {
            Log.e("=====================", "是刘海屏");
        } else {
            Log.e("=====================", "不是刘海屏");
        }
        Window window = getWindow();
        View decorView = window.getDecorView();
        // 设置全屏
        int flag = View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(flag);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //P以后支持到耳朵和刘海
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // SHORT_EDGES lets content extend into the cutout area along the short edges of the
        // screen.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows or hides the first-launch popup (supView); GONE also removes it from layout so it
     * takes no space.
     */
    private void hiddenPopView(boolean hidden) {
        RelativeLayout layout = findViewById(R.id.supView);
        if (hidden) {
            layout.setVisibility(View.GONE);
        }else {
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the first-launch popup: makes supView visible, turns two fixed ranges of
     * POP_STRING_TEXT into green, non-underlined links that open the agreement pages, and wires
     * the Quit, Agree and PopBtn buttons.
     */
    private void setSupViewSubColor() {

        RelativeLayout layout = findViewById(R.id.supView);
        layout.setVisibility(View.VISIBLE);

        final TextView textView = findViewById(R.id.textOne);
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
        SpannableString spannableString = new SpannableString(POP_STRING_TEXT);
        // updateDrawState is overridden without calling super, so the link colour comes from the
        // ForegroundColorSpan below and only underlining is turned off.
        ClickableSpan protocolSpannable1 = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                showAndHiddenAgreementPopView(false, AGREEMENT_STRING_URL_1);
            }
        };
        ClickableSpan protocolSpannable2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                showAndHiddenAgreementPopView(false, AGREEMENT_STRING_URL_2);
            }
        };
        // Ranges are [start, end) offsets into POP_STRING_TEXT: 54–61 opens the first agreement
        // URL and 63–68 the second; the colour spans below reuse the same ranges.
        spannableString.setSpan(protocolSpannable1, 54,62, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(protocolSpannable2, 63,69, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#06BE77")), 54,62, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#06BE77")), 63,69, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // LinkMovementMethod is what delivers touches to the ClickableSpans; without it the links
        // would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        Button QuitBtn = findViewById(R.id.QuitBtn);
        QuitBtn.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Quit closes the activity without initialising the SDK or writing the marker, so
                // the popup comes back on the next launch.
                finish();
            }
        });
        setViewRadius(QuitBtn, 20);

        Button AgreeBtn = findViewById(R.id.AgreeBtn);
        AgreeBtn.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Agree repeats the setup that onCreate does on a normal launch, then writes the
                // marker and calls loadUrl directly, since isFirstIn stays true and the
                // init-success callback will not start getPermission on this path.
                quickSDKInit();
                mGameWebView = findViewById(R.id.mainX5WebView);
                mGameWebView.initWebViewSetting();//设置WebView属性
                createInstallFile(main);
                gameApplication.initX5WebViewCore();
                loadUrl();

                hiddenPopView(true);
            }
        });
        setViewRadius(AgreeBtn, 20);

        Button PopBtn = findViewById(R.id.PopBtn);
        PopBtn.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Hides the agreement page view and makes sure the main popup is visible again.
                showAndHiddenAgreementPopView(true, "");
                hiddenPopView(false);
            }
        });
        setViewRadius(PopBtn, 20);

        // Both popup containers get a corner radius of 30 pixels; the buttons above use 20.
        setViewRadius(layout, 30);
        RelativeLayout layout2 = findViewById(R.id.supView2);
        setViewRadius(layout2, 30);
    }

    /**
     * Clips the view to a rounded rectangle built from the view's current width and height each
     * time the outline is requested; radius is in pixels.
     */
    private void setViewRadius(View rView, int radius) {
        rView.setClipToOutline(true);
        rView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0,view.getWidth(),view.getHeight(),radius);
            }
        });
    }

    /**
     * When hidden is true, hides the agreement page view (supView2) and ignores url. When false,
     * shows it and loads url into a platform WebView with text zoomed to 80%.
     */
    private void showAndHiddenAgreementPopView(boolean hidden, String url) {
        RelativeLayout layout = findViewById(R.id.supView2);
        if (hidden) {
            layout.setVisibility(View.GONE);
        }else {
            layout.setVisibility(View.VISIBLE);

            WebView webView = findViewById(R.id.AgreementWebView);
            WebSettings settings = webView.getSettings();
            settings.setTextZoom(80);
            webView.loadUrl(url);
        }
    }

    /**
     * Calls initWebView at once when both READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE are granted.
     * Otherwise, or if the check throws, asks for both with request code 1, and
     * onRequestPermissionsResult then calls initWebView.
     */
    protected void getPermission() {
        try {
            int READ_PHONE_STATE = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
            int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (READ_PHONE_STATE == PackageManager.PERMISSION_GRANTED && WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED) {
                initWebView();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } catch (Exception e) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Forwards onCreate to Sdk again, then posts the WebView work to the UI thread, so WebView
     * calls stay on that thread whichever thread reaches this method, including SDK callbacks.
     */
    protected void initWebView() {
        Sdk.getInstance().onCreate(this);//初始化回调

        //在UI线程中加载Webview
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mGameWebView = findViewById(R.id.mainX5WebView);
                if (GameApplication.isInDebug) {
                    mGameWebView.getX5WebViewExtension();
                }
                mGameWebView.loadUrl(url);//加载URL
                mGameWebView.setWebViewClient(webViewClient);//设置WebviewClient
                mGameWebView.setWebChromeClient(webChromeClient);//设置WebChromeClient
                //JS接口回调,注册java对象obj,让网页可以使用JS函数调用该对象函数
                GameJavascript gameJavascript = new GameJavascript(MainActivity.this, mGameWebView);
                // Page scripts reach GameJavascript through the global name "synofen".
                mGameWebView.addJavascriptInterface(gameJavascript,"synofen");
            }
        });
    }

    //加载URL
    public void loadUrl() {
        // Used by the Agree button; it only starts the permission check, and the page itself is
        // loaded later by initWebView.
        getPermission();
    }

    ///以下均为SDK回调函数

    private void initQkNotifiers() {
        // Callbacks that reach the page post a Runnable to mGameWebView so loadUrl runs on the
        // view's thread. Init failure, logout failure, switch failure and cancel, payment failure
        // and cancel, and exit failure are left empty.
        QuickSDK quickSDK=QuickSDK.getInstance();
        quickSDK.setInitNotifier(new com.quicksdk.notifier.InitNotifier() {

            @Override
            public void onSuccess() {
                // Only the normal-launch path starts the permission check here; see isFirstIn.
                if (!isFirstIn) {
                    getPermission();
                }
            }

            @Override
            public void onFailed(String msg, String error) {
                //初始化失败回调
                //msg为错误信息，error为统一编码的错误码。
            }
        }).setLoginNotifier(new com.quicksdk.notifier.LoginNotifier() {
            @Override
            public void onSuccess(final UserInfo userInfo) {
                if (userInfo != null) {
                    //渠道登陆成功之后的UserInfo
                    mGameWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Each argument becomes a quoted JS string through jsString, so a uid
                            // of 123 arrives in LoginToken as "123" and a channel type is quoted
                            // the same way.
                            String loginToken = String.format("javascript:LoginToken(%s,%s,%s,%s)", jsString(Extend.getInstance().getChannelType()), jsString(userInfo.getUID()), jsString(userInfo.getUserName()), jsString(userInfo.getToken()));
                            mGameWebView.loadUrl(loginToken);
                            // 105: 查询实名认证信息
                            if (Extend.getInstance().isFunctionSupported(105)) {
                                Extend.getInstance().callFunctionWithParamsCallBack(MainActivity.this, 105, new BaseCallBack() {
                                    @Override
                                    public void onSuccess(Object... result) {
                                        if (result != null && result.length > 0) {
                                            // The first result element is cast to JSONObject; a
                                            // missing key throws JSONException, which the catch
                                            // below swallows.
                                            JSONObject jsonObject = (JSONObject) result[0];
                                            try {
                                                String uid = jsonObject.getString("uid");//游戏方的uid
                                                int age = jsonObject.getInt("age");//查询到的实名认证结果的年龄
                                                boolean realName = jsonObject.getBoolean("realName");//该用户是否是实名认证的用户
                                                boolean resumeGame = jsonObject.getBoolean("resumeGame");//是否可以直接进入游戏
                                                String other = jsonObject.getString("other");//留给cp额外添加的json数据。
                                            } catch (JSONException e) {
                                                //json解析错误
                                            }
                                        }
                                    }
                                    @Override
                                    public void onFailed(Object... ret) {
                                        //登录时实名认证结果回调失败,
                                        System.out.println("登录失败");
                                    }
                                });
                            }
                        }
                    });
                }
            }
            @Override
            public void onFailed(final String msg, String error) {
                //渠道登录失败回调
                mGameWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // msg is escaped the same way, so quotes in the error text cannot end the
                        // JS string early.
                        String loginFailed = String.format("javascript:LoginOnFailed(%s)", jsString(msg));
                        mGameWebView.loadUrl(loginFailed);
                    }
                });
                System.out.println("登陆失败:"+msg);
            }
            @Override
            public void onCancel() {
                //渠道登录取消回调
                mGameWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        mGameWebView.loadUrl("javascript:LoginOnCancel()");
                    }
                });//执行取消登录
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                //渠道注销帐号回调
                mGameWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        mGameWebView.loadUrl("javascript:Logout()");
                    }
                });//执行注销帐号
            }
            @Override
            public void onFailed(String msg, String error) {
                //渠道注销帐号失败回调
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    //渠道切换帐号之后的UserInfo
                    mGameWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mGameWebView.loadUrl("javascript:SwitchAccount()");
                        }
                    });//执行切换帐号
                }
            }
            @Override
            public void onFailed(String msg, String error) {
                //渠道切换帐号失败回调
            }
            @Override
            public void onCancel() {
                //渠道切换帐号取消回调
            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(final String sdkOrderId, final String cpOrderId, final String extrasParams) {
                //渠道支付成功回调
                mGameWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        String successPay = String.format("javascript:PaySuccess(%s,%s,%s)", jsString(sdkOrderId), jsString(cpOrderId), jsString(extrasParams));
                        mGameWebView.loadUrl(successPay);
                    }
                });
            }
            @Override
            public void onFailed(String cpOrderId, String msg, String error) {
                //渠道支付失败回调
            }
            @Override
            public void onCancel(String cpOrderId) {
                //渠道支付取消回调
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                //渠道退出帐号回调
                mGameWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        mGameWebView.loadUrl("javascript:Exit()");
                    }
                });
                // After posting Exit() to the page, the process is ended through
                // AppUtils.exitGameProcess.
                AppUtils.exitGameProcess(MainActivity.this);//执行游戏退出
            }
            @Override
            public void onFailed(String msg, String error) {
                //渠道退出帐号失败回调
            }
        });
    }

    private static String jsString(Object value) {
        return JSONObject.quote(String.valueOf(value)).replace("%", "\\u0025");
    }

    /**
     * Sets orientation and registers the notifiers before calling Sdk.init, so the InitNotifier is
     * in place when init reports, then forwards onCreate to the SDK.
     */
    public void quickSDKInit() {
        QuickSDK quickSDK = QuickSDK.getInstance();
        quickSDK.setIsLandScape(isLandscape);
        initQkNotifiers();
        Sdk.getInstance().init(this, productCode, productKey);
        Sdk.getInstance().onCreate(this);//初始化回调
    }

    ///以下均为Activity回调函数

    @Override
    protected void onRestart() {
        // Each lifecycle override from here to onDestroy calls super first, then forwards the same
        // event to Sdk.
        super.onRestart();
        //重新运行时回调
        Sdk.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //运行中回调
        Sdk.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停时回调
        Sdk.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止时回调
        Sdk.getInstance().onStop(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //activity回调时回调
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //启动时回调
        Sdk.getInstance().onStart(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁时回调
        Sdk.getInstance().onDestroy(this);
    }

    //返回键响应
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, a channel that shows its own exit dialog gets Sdk.exit directly; otherwise a
        // local confirm dialog asks first, and Cancel only closes it. A successful exit reaches
        // the ExitNotifier.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (QuickSDK.getInstance().isShowExitDialog()) {
                Sdk.getInstance().exit(this);
            } else {
                new AlertDialog.Builder(this).setTitle("退出").setMessage("是否退出游戏?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Sdk.getInstance().exit(MainActivity.this);
                            }

                        }).setNegativeButton("取消", null).show();
            }
            // The back event never reaches super.onKeyDown, so leaving the game goes only through
            // Sdk.exit.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    //权限申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e("========权限申请回调=========", "grantResults=" + grantResults);
        // Continues the getPermission path: once the permission dialog returns, initWebView loads
        // the game.
        initWebView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, because the Agree handler later passes main to createInstallFile.
        main = this;

        WebUtil.Init(this);
        gameApplication = (GameApplication) getApplication();
        // The layout must be set before the findViewById calls below and in setSupViewSubColor.
        setContentView(R.layout.activity_main);
        fullScreen();

        // First launch: show the agreement popup and return before any SDK or WebView setup; the
        // Agree button does the rest.
        if (isFirstInstall(this)) {
            isFirstIn = true;
            setSupViewSubColor();
            return;
        }

        // Normal launch: the page is not loaded here. The InitNotifier's onSuccess starts
        // getPermission, which leads to initWebView.
        quickSDKInit();
        mGameWebView = findViewById(R.id.mainX5WebView);
        mGameWebView.initWebViewSetting();//设置WebView属性
        gameApplication.initX5WebViewCore();
        isFirstIn = false;
    }
}
