package com.synofen.quick;

import com.tencent.smtt.sdk.WebChromeClient;

public class GameWebChromeClient extends WebChromeClient {
	private MainActivity MainActivity;

	GameWebChromeClient(MainActivity MainActivity) {
		this.MainActivity = MainActivity;
	}
}
