/*
 * Starts the app in its host, Robolectric, as the launcher does: the launcher intent opens
 * SplashScreen, which routes on. Prints the screen it opened. With -Dpin=1234 a PIN is stored first,
 * as Register stores it. Run: mvn -q test -Dtest=StartApp
 */
package com.lee.childlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppLists;
import unnamed.DatabaseHelper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String pin = System.getProperty("pin");
        if (pin != null && !pin.isEmpty()) {
            new DatabaseHelper(context).savePin(AppLists.serialize(pin));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Launcher opened " + launcher.getLocalClassName());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("It opened " + screen.getLocalClassName());
    }
}
