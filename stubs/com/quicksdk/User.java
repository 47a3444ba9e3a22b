// Stand-in for QuickSDK (channel sign-in/billing SDK, not available here): a plain replacement that lets the app run.
// No channel account exists here: login fails; logout succeeds; the last role info is kept.
package com.quicksdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.quicksdk.entity.GameRoleInfo;

public class User {
    private static final User instance = new User();
    private GameRoleInfo roleInfo;
    private boolean createRole;

    public static User getInstance() { return instance; }

    public void login(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> QuickSDK.getInstance().getLoginNotifier().onFailed("no channel account", "-1"));
    }

    public void logout(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> QuickSDK.getInstance().getLogoutNotifier().onSuccess());
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean createRole) {
        this.roleInfo = roleInfo;
        this.createRole = createRole;
    }

    public GameRoleInfo getGameRoleInfo() { return roleInfo; }
    public boolean isCreateRole() { return createRole; }
}
