package com.lee.childlock;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppLists;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the device and the system do in the tests: installed apps, the accessibility setting, binding
 * HomeService; and waiting for the app's own background work.
 */
public final class Host {
    public static final String SERVICE = "com.lee.childlock/com.lee.childlock.HomeService";

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences share() {
        return app().getSharedPreferences("share", Context.MODE_PRIVATE);
    }

    public static void accessibility(int enabled, String services) {
        Settings.Secure.putInt(app().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, enabled);
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, services);
    }

    /** The system binding HomeService. */
    public static HomeService bindService() {
        HomeService service = Robolectric.setupService(HomeService.class);
        service.onServiceConnected();
        return service;
    }

    /** Installs a launchable app. */
    public static void install(String packageName, String label, boolean system) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.activityInfo.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(launcher, info);
    }

    /** Runs the main looper until the condition holds, while background threads work. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Waits until AppLists has loaded the apps ("done" 2). */
    public static void waitForApps() {
        waitUntil(() -> share().getInt("done", 0) == 2);
    }

    /** Starts loading the apps as SplashScreen does, and waits until they are loaded. */
    public static void loadApps() {
        new AppLists(app().getPackageManager(), app());
        waitForApps();
    }

    /** The labels of the cells the kid area's pages show, once its pager is set up. */
    public static List<String> shownApps(KidArea area) {
        waitUntil(() -> KidArea.getPagerAdapter(area) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> labels = new ArrayList<>();
        ViewPager pager = KidArea.getViewPager(area);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup grid = (GridView) pager.getChildAt(i);
            for (int j = 0; j < grid.getChildCount(); j++) {
                labels.add(((TextView) grid.getChildAt(j).findViewById(R.id.gLabel)).getText().toString());
            }
        }
        return labels;
    }
}
