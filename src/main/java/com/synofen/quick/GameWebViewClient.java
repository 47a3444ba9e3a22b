/*
 * Web client for the X5 WebView that turns on cookie acceptance, including third-party cookies,
 * each time a page finishes loading. In debuggable installs it also toasts the page's cookie.
 * Every resource request is first offered to WebUtil.CreateResponse; a non-null result replaces
 * the network load, and null falls back to the default handling.
 */
package com.synofen.quick;

import android.widget.Toast;

import com.synofen.tools.WebUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class GameWebViewClient extends WebViewClient {
	private static final String TAG = "GameWebViewClient";
	private MainActivity activity;

	GameWebViewClient(MainActivity activity){
        this.activity=activity;
    }

	/**
	 * 页面加载完成时调用，开启cookie的接收
	 * @param view
	 * @param url
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		CookieManager cookieManager = CookieManager.getInstance();
		/* 同意webview浏览器存储第三方cookie */
		cookieManager.setAcceptThirdPartyCookies(view, true);
		cookieManager.setAcceptCookie(true);

		// isInDebug is set in GameApplication.onCreate.
		if(GameApplication.isInDebug) {
			String cookie = cookieManager.getCookie(url);
			Toast.makeText(activity, "cookieToken:"+cookie, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		WebResourceResponse response = WebUtil.CreateResponse(url);
		// Null means WebUtil has no substitute for this URL, so the default loading path is used.
		if (response == null) {
			return super.shouldInterceptRequest(view, url);
		} else {
			return response;
		}
	}

}
