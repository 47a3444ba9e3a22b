/*
 * Reports a notch when the decor view's root insets carry a display cutout; null insets, as before
 * the view is attached, give false.
 */
package com.synofen.tools;

import android.app.Activity;
import android.view.WindowInsets;

public class NotchUtil {
	//窗口报告了刘海（显示屏切口）即为刘海屏
	public static boolean hasNotchScreen(Activity activity) {
		WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
		return insets != null && insets.getDisplayCutout() != null;
	}
}
