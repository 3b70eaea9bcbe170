/*
 * Robolectric tests for Instructions. They cover its five intro pages and their final button, what
 * happens on returning to the screen with and without the overlay permission and the service, and
 * how isAccessibilityEnabled parses the enabled-services setting.
 */
package com.lee.childlock;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

    @Test
    public void fivePagesTheLastConfirmingOpensAccessibilitySettings() {
        Instructions instructions = Robolectric.buildActivity(Instructions.class).setup().get();
        ViewPager pager = instructions.findViewById(R.id.intro_pages);
        PagerAdapter pages = pager.getAdapter();

        // Only the last page, index 4, shows txtgot; the other four hide it as GONE.
        String[] titles = {"Kid Zone", "App Features", "Home Button", "Security", "Accessibility"};
        assertEquals(5, pages.getCount());
        View page = null;
        for (int i = 0; i < 5; i++) {
            // After the loop, page holds the last page, which is the one whose button is tapped
            // below.
            page = (View) pages.instantiateItem(pager, i);
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.topText)).getText().toString());
            assertEquals(i == 4 ? View.VISIBLE : View.GONE, page.findViewById(R.id.txtgot).getVisibility());
        }

        page.findViewById(R.id.txtgot).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(instructions).getNextStartedActivity().getAction());
    }

    @Test
    public void backWithoutOverlayPermissionAsksForItThenMovesOn() {
        ActivityController<Instructions> controller = Robolectric.buildActivity(Instructions.class).setup();
        Instructions instructions = controller.get();

        // A pause followed by a resume stands for the user returning to the screen.
        controller.pause().resume();

        ShadowActivity.IntentForResult request = shadowOf(instructions).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        // The overlay request is made for a result with request code 10, which is matched when the
        // result comes back.
        assertEquals(10, request.requestCode);

        // Coming back from that screen checks the service, whatever the answer.
        Host.accessibility(1, Host.SERVICE);
        // Result code 0 means the user cancelled, yet with the service on the next step is still
        // Register.
        shadowOf(instructions).receiveResult(request.intent, 0, null);
        assertEquals(Register.class.getName(), shadowOf(instructions).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWithPermissionAndServiceOpensRegister() {
        ShadowSettings.setCanDrawOverlays(true);
        Host.accessibility(1, Host.SERVICE);
        ActivityController<Instructions> controller = Robolectric.buildActivity(Instructions.class).setup();

        controller.pause().resume();

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Register.class.getName(), next.getComponent().getClassName());
        // A successful check stores 3 under accessibilityCheck and finishes the activity.
        assertEquals(3, Host.share().getInt("accessibilityCheck", 0));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void backWithServiceOffRunsTheCheckerThatRecordsTheDenial() {
        ShadowSettings.setCanDrawOverlays(true);
        Host.accessibility(0, null);
        ActivityController<Instructions> controller = Robolectric.buildActivity(Instructions.class).setup();
        // The preset 2 must be replaced by 1 once the background checker finds the service off.
        Host.share().edit().putInt("accessibilityCheck", 2).commit();

        controller.pause().resume();

        Host.waitUntil(() -> Host.share().getInt("accessibilityCheck", 0) == 1);
        // After a denial nothing is started and the screen stays open.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void isAccessibilityEnabledMatchesHomeServiceInTheColonList() {
        // A fresh environment has neither setting stored, so the check is false.
        assertFalse("setting missing", Instructions.isAccessibilityEnabled(Host.app()));

        // The list is separated by colons and matched without regard to case, so the entry can
        // appear anywhere in it and in upper case.
        Host.accessibility(1, "a.b/a.b.X:" + Host.SERVICE.toUpperCase());
        assertTrue("second entry, any case", Instructions.isAccessibilityEnabled(Host.app()));

        Host.accessibility(1, "a.b/a.b.X:com.lee.childlock/com.lee.childlock.Other");
        assertFalse("no match", Instructions.isAccessibilityEnabled(Host.app()));

        // An enabled flag of 0 wins even when the service appears in the list.
        Host.accessibility(0, Host.SERVICE);
        assertFalse("accessibility off", Instructions.isAccessibilityEnabled(Host.app()));

        Host.accessibility(1, null);
        assertFalse("no list", Instructions.isAccessibilityEnabled(Host.app()));
    }
}
