/*
 * Its (Context, AttributeSet) constructor is the one layout inflation calls, and
 * initWebViewSetting changes only the two flags it sets on getSettings(), leaving every other
 * setting at its default.
 */
package com.synofen.quick;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The X5 WebView that hosts the H5 game page.
 */
public class GameWebView extends WebView {

	public GameWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	//设置WebView属性：H5游戏需要JavaScript和DOM存储
	public void initWebViewSetting() {
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
	}
}
