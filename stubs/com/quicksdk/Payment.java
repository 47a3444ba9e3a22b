// Stand-in for QuickSDK (channel sign-in/billing SDK, not available here): a plain replacement that lets the app run.
// Keeps the order and role it is given and answers unpaid; only a test's own call on the pay
// notifier makes a payment succeed.
package com.quicksdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();
    private OrderInfo orderInfo;
    private GameRoleInfo roleInfo;

    public static Payment getInstance() { return instance; }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        this.orderInfo = orderInfo;
        this.roleInfo = roleInfo;
        new Handler(Looper.getMainLooper()).post(() -> QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", "-1"));
    }

    public OrderInfo getOrderInfo() { return orderInfo; }
    public GameRoleInfo getGameRoleInfo() { return roleInfo; }
}
