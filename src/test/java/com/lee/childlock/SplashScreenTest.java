/*
 * Tests for where SplashScreen routes. With no PIN in the database it opens Instructions, sets
 * "accessibilityCheck" to 1, gives "done" a nonzero value and finishes. With a stored PIN it
 * copies the PIN into the "CLPin" preference and opens HomePage.
 */
package com.lee.childlock;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppLists;
import unnamed.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void freshInstallOpensInstructionsAndLoadsApps() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Instructions.class.getName(), next.getComponent().getClassName());
        assertEquals(1, Host.share().getInt("accessibilityCheck", 0));
        assertTrue(splash.isFinishing());
        assertNotEquals(0, Host.share().getInt("done", 0));
        Host.waitForApps();
    }

    @Test
    public void storedPinOpensHomePageWithPinInPreferences() {
        // The PIN is saved serialized, as Register saves it. The splash reads it back out into the
        // preferences.
        new DatabaseHelper(Host.app()).savePin(AppLists.serialize("4321"));

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        assertEquals(HomePage.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("4321", Host.share().getString("CLPin", null));
    }
}
