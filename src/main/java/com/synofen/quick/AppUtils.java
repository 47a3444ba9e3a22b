/*
 * Static helper that closes an activity and then kills the current process by its own pid.
 */
package com.synofen.quick;

import android.app.Activity;
import android.os.Process;

public class AppUtils {
	//结束界面并退出游戏进程
	public static void exitGameProcess(Activity activity) {
		activity.finish();
		Process.killProcess(Process.myPid());
	}
}
