/*
 * X5 chrome client that keeps a reference to the MainActivity it was constructed with.
 */
package com.synofen.quick;

import com.tencent.smtt.sdk.WebChromeClient;

public class GameWebChromeClient extends WebChromeClient {
	private MainActivity activity;

	GameWebChromeClient(MainActivity activity) {
		this.activity = activity;
	}
}
