/*
 * Shows the QuickSDK splash on a white background, then starts MainActivity and finishes itself,
 * so back does not return to the splash.
 */
package com.synofen.quick;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {
    @Override
    public int getBackgroundColor() {
        //闪屏背景颜色
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        //闪屏结束后跳转到游戏界面
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
