/*
 * Records at startup whether the app is installed as debuggable, in a static flag that other
 * classes read, and offers a separate method that configures and starts the X5 (TBS) web engine.
 * onCreate only sets that flag, so X5 setup happens only when initX5WebViewCore is called.
 */
package com.synofen.quick;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.synofen.tools.Logger;
import com.quicksdk.QuickSdkApplication;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

public class GameApplication  extends QuickSdkApplication {
	// 是否为可调试版本
	public static boolean isInDebug = false;

	/**
	 * Steps run in a fixed order: download policy and TBS settings first, then initX5Environment,
	 * then a preload if the core is not yet inited, and last the emulator check.
	 */
	public void initX5WebViewCore() {
		//非wifi情况下，主动下载x5内核
		QbSdk.setDownloadWithoutWifi(true);

		HashMap<String, Object> map = new HashMap<>();
		map.put("use_speedy_classloader", true);
		QbSdk.initTbsSettings(map);

		// The callback only logs and changes no state.
		QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
			@Override
			public void onViewInitFinished(boolean isX5Core) {
				// x5內核初始化完成的回调，为true表示x5内核加载成功
				Log.d("TBS", "onViewInitFinished: "+isX5Core);
			}

			@Override
			public void onCoreInitFinished() {
				Log.d("TBS", "onCoreInitFinished");
			}
		};

		//x5内核初始化接口
		QbSdk.initX5Environment(getApplicationContext(), cb);

		// 如果未初始化 可以尝试预加载
		if (!QbSdk.isTbsCoreInited()){
			// The null callback means the preload's completion is not reported.
			QbSdk.preInit(getApplicationContext(), null);
		}

		// 判断当前手机是否为模拟器
		if(EmulatorDetectUtil.isEmulator(this)){
			Logger.e("当前使用的是模拟器强制使用系统内核");
			QbSdk.forceSysWebView();
		}else{
			Logger.e("当前使用的是安卓手机,自动识别内核");
		}
	}

	@Override
	public void onCreate() {
		// After super.onCreate(), isInDebug is taken from FLAG_DEBUGGABLE in the installed
		// ApplicationInfo, so it can differ from BuildConfig.DEBUG.
		super.onCreate();
		// 判断当前版本是否为debug版本
		isInDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
