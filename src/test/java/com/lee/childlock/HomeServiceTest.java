/*
 * Robolectric tests for HomeService. Accessibility events are delivered to the service directly,
 * and the tests check when it brings KidArea back, how it adds and removes the status bar overlay,
 * and what a relaunched KidArea shows from the saved list.
 */
package com.lee.childlock;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppLists;
import unnamed.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeServiceTest {

    static void windowChange(HomeService service, String packageName) {
        // The event type is fixed; only the package name changes between calls.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
    }

    static Intent nextStarted() {
        // The service is not an activity, so the activities it starts are read from the
        // application's record.
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    @Test
    public void whileActiveAnotherAppBringsKidAreaBackButThisAppAndTheLastLaunchedPass() {
        HomeService service = Host.bindService();
        // "active" turns the lock on, and "appnm" names the app that was last launched from the
        // kid area.
        Host.share().edit().putBoolean("active", true).putString("appnm", "com.a.apple").commit();

        windowChange(service, "com.other");
        Intent relaunch = nextStarted();
        assertEquals(KidArea.class.getName(), relaunch.getComponent().getClassName());
        assertTrue(relaunch.getBooleanExtra("through_service", false));
        // An activity started from a service's context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        windowChange(service, "com.lee.childlock");
        windowChange(service, "com.a.apple");
        // Neither this app's own windows nor the last-launched app may trigger a relaunch.
        assertNull(nextStarted());

        Host.share().edit().putBoolean("active", false).commit();
        windowChange(service, "com.other");
        assertNull(nextStarted());
    }

    @Test
    public void theStatusBarOverlayIsAddedOnceAContextIsSetAndRemovedOnRelease() {
        HomeService service = Host.bindService();
        Host.share().edit().putBoolean("active", true).commit();
        windowChange(service, "com.lee.childlock");
        // Before any KidArea exists the service has no context for the overlay, so nothing is
        // added.
        assertNull("no context yet", HomeService.overlayView);

        Robolectric.buildActivity(KidArea.class).setup();
        windowChange(service, "com.lee.childlock");
        HomeService.customViewGroup overlay = HomeService.overlayView;
        assertNotNull(overlay);
        windowChange(service, "com.lee.childlock");
        // A repeated event must reuse the overlay already added, not add a second one.
        assertSame(overlay, HomeService.overlayView);
        ShadowWindowManagerImpl windows = Shadow.extract(Host.app().getSystemService(Context.WINDOW_SERVICE));
        assertTrue(windows.getViews().contains(overlay));

        // Releasing must both remove the view from the window manager and clear the static field.
        service.releaseStatusBar();
        assertNull(HomeService.overlayView);
        assertFalse(windows.getViews().contains(overlay));
    }

    @Test
    public void anOverlayTheSystemRefusesIsNotKeptAndTheNextEventAddsIt() {
        HomeService service = Host.bindService();
        Host.share().edit().putBoolean("active", true).commit();
        Robolectric.buildActivity(KidArea.class).setup();
        WindowManager windows = (WindowManager) Host.app().getSystemService(Context.WINDOW_SERVICE);
        // The system refuses the overlay while the draw-over-other-apps permission is missing.
        shadowOf(Host.app()).setSystemService(Context.WINDOW_SERVICE, Proxy.newProxyInstance(
                WindowManager.class.getClassLoader(), new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    // Every WindowManager method except addView is forwarded to the real manager
                    // by reflection.
                    if (method.getName().equals("addView")) {
                        throw new WindowManager.BadTokenException("permission denied for window type 2010");
                    }
                    return method.invoke(windows, args);
                }));
        windowChange(service, "com.lee.childlock");
        // No view was added, and the test requires this release to complete anyway.
        service.releaseStatusBar();

        shadowOf(Host.app()).setSystemService(Context.WINDOW_SERVICE, windows);
        // With the real manager back, the refused overlay was not kept, so the next event adds it.
        windowChange(service, "com.lee.childlock");
        assertNotNull(HomeService.overlayView);
    }

    @Test
    public void theRelaunchedKidAreaReloadsTheSavedListAndShowsItOnceLoaded() {
        HomeService service = Host.bindService();
        Host.install("com.b.zebra", "Zebra", false);
        Host.install("com.a.apple", "Apple", false);
        // The saved list holds only Zebra, although Apple is also installed.
        new DatabaseHelper(Host.app()).saveList(AppLists.serialize(new ArrayList<>(Collections.singletonList("com.b.zebra"))));
        Host.share().edit().putBoolean("active", true).commit();
        windowChange(service, "com.other");

        // KidArea is built from the exact intent the service started.
        KidArea area = Robolectric.buildActivity(KidArea.class, nextStarted()).setup().get();

        assertEquals(Collections.singletonList("Zebra"), Host.shownApps(area));
    }

    @Test
    public void aKidAreaRelaunchedInANewProcessWithNoSavedListShowsNoAppsOnceLoaded() {
        // A null savedApps stands for a new process in which nothing has been loaded into memory
        // yet.
        AppLists.savedApps = null;
        HomeService service = Host.bindService();
        Host.install("com.a.apple", "Apple", false);
        Host.share().edit().putBoolean("active", true).commit();
        windowChange(service, "com.other");

        KidArea area = Robolectric.buildActivity(KidArea.class, nextStarted()).setup().get();
        Host.waitForApps();
        // After the apps load, a further second of main-looper time lets any delayed UI work run
        // before the grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(Collections.emptyList(), Host.shownApps(area));
    }
}
