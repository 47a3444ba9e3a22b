/*
 * Prints what each step shows rather than asserting anything. start() drives the splash into
 * MainActivity, and show() answers any pending permission request with a grant before printing
 * either the consent popup or the loaded game URL. Both launches run in one test, so the agreement
 * given in the first launch is still recorded when the second starts, and that launch goes past
 * the popup.
 */
package com.synofen.quick;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/**
 * Starts the app in Robolectric as Android would: SplashActivity, then the MainActivity it asks
 * for, and prints what the screen shows. The user agrees on the first launch and grants the
 * permissions on the second. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        System.out.println("== first launch");
        MainActivity main = start();
        // Agreeing is what records the install; the popup state printed next comes from this
        // click.
        main.findViewById(R.id.AgreeBtn).performClick();
        System.out.println("user taps: 同意");
        idle();
        show(main);
        main.finish();

        System.out.println("== second launch");
        start();
    }

    private static MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("splash shown");
        // Fake time on the main looper is moved two seconds ahead so the work the splash
        // schedules, which starts MainActivity, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finished: " + splash.isFinishing() + ", starts " + next.getComponent().getShortClassName());
        // The intent the splash sent is handed to a new MainActivity, the way Android would
        // deliver it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        show(main);
        return main;
    }

    private static void show(MainActivity main) {
        // Robolectric only records a permission request, so the test grants the permissions on the
        // application itself and calls onRequestPermissionsResult with all of them granted, doing
        // what the system would do after the user allows.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        if (request != null) {
            System.out.println("permission request: " + Arrays.toString(request.requestedPermissions) + "; user allows");
            shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            idle();
        }
        // While supView is visible the game view has not been created, so the else branch relies
        // on mGameWebView being set once the popup is gone.
        if (main.findViewById(R.id.supView).getVisibility() == View.VISIBLE) {
            System.out.println("consent popup:");
            System.out.println(((TextView) main.findViewById(R.id.textOne)).getText().toString().trim());
            System.out.println("buttons: [" + ((Button) main.findViewById(R.id.QuitBtn)).getText() + "] ["
                    + ((Button) main.findViewById(R.id.AgreeBtn)).getText() + "]");
        } else {
            // getView() on the X5 view returns the platform WebView, whose shadow remembers the
            // last loaded URL.
            WebView game = (WebView) main.mGameWebView.getView();
            System.out.println("game page loaded: " + shadowOf(game).getLastLoadedUrl());
        }
    }

    private static void idle() {
        // Runs every task due now on the main looper without moving time forward, unlike idleFor
        // in start().
        shadowOf(Looper.getMainLooper()).idle();
    }
}
