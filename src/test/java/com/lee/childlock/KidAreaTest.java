/*
 * Robolectric tests drive KidArea, the screen that lays chosen apps out as pages of grids, through
 * the ways it is opened: from an AppSettings save, from LogIn with a selection saved in the
 * database, and from a restored state bundle. The tests check what it shows, what a tap launches
 * and what it writes to the shared preferences ("active" while it is open, "appnm" for the last
 * launched package). Each test first binds HomeService and stores the PIN "1234"; the exit test
 * checks the PIN dialog against it. openWithAllApps and shownPage give the other tests a ready
 * activity and a checked view of the visible page.
 */
package com.lee.childlock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import unnamed.AppLists;
import unnamed.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KidAreaTest {
    /**
     * The bound HomeService; the tests read its serviceInfo.eventTypes to see whether
     * window-content events are switched on.
     */
    HomeService service;

    @Before
    public void bindServiceAndStorePin() {
        service = Host.bindService();
        // commit writes synchronously, so the PIN is in place before any activity reads "CLPin".
        Host.share().edit().putString("CLPin", "1234").commit();
    }

    /** The kid area as AppSettings opens it, with every loaded app chosen. */
    static ActivityController<KidArea> openWithAllApps() {
        // Call after Host.loadApps so that appList holds the apps; the copied savedApps list
        // becomes the intent's "list" extra.
        AppLists.savedApps.addAll(AppLists.appList);
        Intent intent = new Intent(Host.app(), KidArea.class).putParcelableArrayListExtra("list", AppLists.savedApps);
        // setup() runs the activity through create, start and resume, so its pager is built before
        // the controller is returned.
        return Robolectric.buildActivity(KidArea.class, intent).setup();
    }

    @Test
    public void fromTheSettingsListItShowsTheAppsAndATapLaunchesOne() {
        Host.install("com.b.zebra", "Zebra", false);
        Host.install("com.a.apple", "Apple", false);
        Host.loadApps();
        AppSettings settings = AppSettingsTest.open();
        // Ticks rows 0 and 1. Zebra was installed first, yet the area lists Apple then Zebra, so
        // the order does not follow installation.
        AppSettingsTest.row(settings, 0).findViewById(R.id.row_chbox).performClick();
        AppSettingsTest.row(settings, 1).findViewById(R.id.row_chbox).performClick();
        settings.findViewById(R.id.btnSave).performClick();

        // Replays the intent that the save started, so the "list" extra comes from the real save
        // path.
        KidArea area = Robolectric.buildActivity(KidArea.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        assertEquals(Arrays.asList("Apple", "Zebra"), Host.shownApps(area));
        assertTrue(Host.share().getBoolean("active", false));
        // An open kid area turns the service's events on; after exit they drop to 0.
        assertEquals(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, service.serviceInfo.eventTypes);

        GridView grid = (GridView) KidArea.getViewPager(area).getChildAt(0);
        // Cell 1 is Zebra, the second in shown order. Tapping its image starts com.b.zebra.Main in
        // a new task and stores the package under "appnm".
        grid.getChildAt(1).findViewById(R.id.gimage).performClick();
        Intent launched = shadowOf(area).getNextStartedActivity();
        assertEquals("com.b.zebra", launched.getComponent().getPackageName());
        assertEquals("com.b.zebra.Main", launched.getComponent().getClassName());
        assertTrue((launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("com.b.zebra", Host.share().getString("appnm", null));
    }

    @Test
    public void fromLogInWithNoListItShowsTheSavedSelection() {
        Host.install("com.b.zebra", "Zebra", false);
        Host.install("com.a.apple", "Apple", false);
        // Only com.a.apple is saved. LogIn passes no list, so KidArea falls back to this selection
        // and Zebra stays hidden although it is installed.
        new DatabaseHelper(Host.app()).saveList(AppLists.serialize(new ArrayList<>(Collections.singletonList("com.a.apple"))));
        Host.loadApps();
        LogIn logIn = Robolectric.buildActivity(LogIn.class).setup().get();
        logIn.pinField.setText("1234");
        logIn.findViewById(R.id.btnKidArea).performClick();

        KidArea area = Robolectric.buildActivity(KidArea.class, shadowOf(logIn).getNextStartedActivity()).setup().get();

        assertEquals(Collections.singletonList("Apple"), Host.shownApps(area));
    }

    @Test
    public void thirteenAppsMakeTwoPagesAndSavedStateKeepsTheList() {
        // Installs 13 apps, com.app10 to com.app22. That is more than one page holds, so two pages
        // result.
        for (int i = 10; i < 23; i++) {
            Host.install("com.app" + i, "App " + i, false);
        }
        Host.loadApps();
        ActivityController<KidArea> controller = openWithAllApps();

        assertEquals(13, Host.shownApps(controller.get()).size());
        // pageCount is static, so it reflects the most recently created KidArea.
        assertEquals(2, KidArea.pageCount);
        assertEquals(2, KidArea.getPagerAdapter(controller.get()).getCount());

        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // The bundle goes through a real Parcel, so the list has to survive unmarshalling and
        // cannot pass as live objects.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // The class loader lets the app's Parcelable entries be rebuilt from the parcel.
        restored.setClassLoader(KidArea.class.getClassLoader());

        // No intent is given, so the selection can only come from the restored state.
        KidArea again = Robolectric.buildActivity(KidArea.class).setup(restored).get();
        assertEquals(AppSettingsTest.packages(AppLists.appList), AppSettingsTest.packages(KidArea.getSelectedApps(again)));
    }

    /** The page the pager shows now, with its cells checked against the apps they show. */
    static GridView shownPage(ViewPager pager, int firstApp) {
        // Advances the main looper 100 ms so that pager scrolls and grid layout settle before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = (GridView) pager.getChildAt(i);
            // The visible page is the child whose left edge equals the pager's current scroll
            // offset.
            if (grid.getLeft() == pager.getScrollX()) {
                for (int j = 0; j < grid.getChildCount(); j++) {
                    View cell = grid.getChildAt(j);
                    // Cell j shows app firstApp + first visible position + j. For example, on the
                    // page starting at app 24, with nothing scrolled, cell 2 must read "App 36"
                    // and carry tag 26.
                    int app = firstApp + grid.getFirstVisiblePosition() + j;
                    assertEquals("App " + (10 + app), ((TextView) cell.findViewById(R.id.gLabel)).getText().toString());
                    // The image's tag holds the app's index in the full list, which ties each cell
                    // to its app.
                    assertEquals(app, Integer.parseInt(cell.findViewById(R.id.gimage).getTag().toString()));
                }
                return grid;
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    @Config(qualifiers = "land")
    public void scrollingAPageAndSwipingAwayAndBackKeepEachCellOnItsApp() {
        // 30 apps in landscape. The check at page 2 gives 12 per page, 30 = 12 + 12 + 6.
        for (int i = 10; i < 40; i++) {
            Host.install("com.app" + i, "App " + i, false);
        }
        Host.loadApps();
        KidArea area = openWithAllApps().get();
        Host.shownApps(area);
        ViewPager pager = KidArea.getViewPager(area);

        GridView first = shownPage(pager, 0);
        // Half a grid height scrolls past the first row. Scrolling back a full height is clamped
        // at the top, so position 0 returns.
        first.scrollListBy(first.getHeight() / 2);
        assertTrue("scrolled", shownPage(pager, 0).getFirstVisiblePosition() > 0);
        first.scrollListBy(-first.getHeight());
        assertEquals(0, shownPage(pager, 0).getFirstVisiblePosition());

        // Jumping two pages forward lets the pager drop page 0's view. Coming back checks that
        // rebuilt cells are still bound to apps 0 onward.
        pager.setCurrentItem(2, false);
        assertEquals(6, shownPage(pager, 24).getCount());
        pager.setCurrentItem(0, false);
        assertTrue(shownPage(pager, 0).getChildCount() > 0);
    }

    @Test
    public void pauseKeepsTheLastAppUnlessInACallScreenOffOrExiting() {
        Host.install("com.a.apple", "Apple", false);
        Host.loadApps();
        ActivityController<KidArea> controller = openWithAllApps();
        KidArea area = controller.get();
        Host.shownApps(area);
        ((GridView) KidArea.getViewPager(area).getChildAt(0)).getChildAt(0).findViewById(R.id.gimage).performClick();

        // "appnm" is cleared before each pause, so any value seen afterwards was written by that
        // pause.
        Host.share().edit().remove("appnm").commit();
        controller.pause().resume();
        assertEquals("com.a.apple", Host.share().getString("appnm", null));

        Host.share().edit().remove("appnm").commit();
        TelephonyManager phone = (TelephonyManager) Host.app().getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call suppresses the write. The state is set back to idle so the next case
        // tests only the screen.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        controller.pause().resume();
        assertNull("in a call", Host.share().getString("appnm", null));
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);

        PowerManager power = (PowerManager) Host.app().getSystemService(Context.POWER_SERVICE);
        // A non-interactive screen also suppresses it.
        shadowOf(power).setIsInteractive(false);
        controller.pause().resume();
        assertNull("screen off", Host.share().getString("appnm", null));
        shadowOf(power).setIsInteractive(true);

        // exiting is set directly. The test only pauses here, because the activity is leaving.
        area.exiting = true;
        controller.pause();
        assertNull("exiting", Host.share().getString("appnm", null));
    }

    @Test
    public void exitNeedsThePinThenReleasesEverythingAndCloses() {
        Host.loadApps();
        KidArea area = openWithAllApps().get();
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName("com.other");
        // An event from another package makes the service show its overlay; the exit below must
        // remove it.
        service.onAccessibilityEvent(event);
        assertNotNull(HomeService.overlayView);
        assertTrue(area.adLoaded);

        // Menu item 1 opens the PIN dialog.
        shadowOf(area).clickMenuItem(1);
        EditText pin = ShadowDialog.getLatestDialog().findViewById(R.id.txtpw);
        pin.setText("9999");
        // IME_ACTION_DONE submits the dialog's PIN.
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // This toast ends with a space, unlike LogIn's.
        assertEquals("PIN incorrect. Try again. ", ShadowToast.getTextOfLatestToast());
        assertFalse(area.isFinishing());
        assertTrue(Host.share().getBoolean("active", false));

        // The right PIN clears "active", sets the service's events to 0, removes the overlay and
        // finishes the activity.
        pin.setText("1234");
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(Host.share().getBoolean("active", true));
        assertEquals(0, service.serviceInfo.eventTypes);
        assertNull(HomeService.overlayView);
        assertTrue(area.isFinishing());
    }
}
