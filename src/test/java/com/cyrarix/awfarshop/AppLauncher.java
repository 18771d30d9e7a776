/*
 * Runs the app's launch path off-device. main starts the nested Run class through JUnitCore, and
 * its ShopTestBase set-up starts the local shop server and clears the store. Run then opens
 * SplashActvity and builds whatever activity the splash starts, using the same intent. After
 * letting that activity work for about two seconds, it prints its class name and visible texts.
 * The process exit code reports whether that run passed.
 */
package com.cyrarix.awfarshop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrarix.awfarshop.view.SplashActvity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;

/**
 * Starts the app under Robolectric, the app's host here: the shop API stand-in on 127.0.0.1, the
 * base-URL setting pointed at it, SplashActvity, then the screen it opens, whose activity and
 * visible texts are printed. Not a test (surefire picks up *Test classes only).
 */
public class AppLauncher {

    public static void main(String[] args) {
        // Set before JUnit starts Robolectric, so the Android framework is instrumented at runtime
        // rather than taken from pre-instrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    public static class Run extends ShopTestBase {

        @Test
        public void start() {
            Activity splash = Robolectric.buildActivity(SplashActvity.class).setup().get();
            Intent next = nextStarted(splash);
            Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            // A fixed wait: waitFor idles the main looper about every 10 ms, so answers arriving
            // in these two seconds are handled before printing, and its 500-round limit leaves
            // room for the wait.
            long loaded = System.currentTimeMillis() + 2000;
            waitFor("the screen to load", () -> System.currentTimeMillis() > loaded);
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void print(View view) {
            // A hidden view skips its whole subtree, so only text a user could see is printed.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
