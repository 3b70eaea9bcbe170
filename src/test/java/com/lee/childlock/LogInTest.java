/*
 * Tests for the LogIn screen against the stored PIN "Ab12". A matching entry, in any letter case,
 * opens AppSettings or KidArea depending on the button, and LogIn finishes. Wrong entries show a
 * toast and are counted across both buttons. The third failure closes the screen without starting
 * anything.
 */
package com.lee.childlock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    @Before
    public void storePin() {
        // Mixed case is stored so the next test can show that the comparison ignores case.
        Host.share().edit().putString("CLPin", "Ab12").commit();
    }

    @Test
    public void rightPinInAnyCaseOpensSettingsOrKidArea() {
        LogIn toSettings = Robolectric.buildActivity(LogIn.class).setup().get();
        // "aB12" differs from "Ab12" only in case and is still accepted.
        toSettings.pinField.setText("aB12");
        toSettings.findViewById(R.id.btnSettings).performClick();
        assertEquals(AppSettings.class.getName(), shadowOf(toSettings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(toSettings.isFinishing());

        LogIn toKidArea = Robolectric.buildActivity(LogIn.class).setup().get();
        toKidArea.pinField.setText("Ab12");
        toKidArea.findViewById(R.id.btnKidArea).performClick();
        assertEquals(KidArea.class.getName(), shadowOf(toKidArea).getNextStartedActivity().getComponent().getClassName());
        assertTrue(toKidArea.isFinishing());
    }

    @Test
    public void wrongPinToastsAndTheThirdFailureClosesTheScreen() {
        LogIn logIn = Robolectric.buildActivity(LogIn.class).setup().get();

        // An empty field shows no toast and is not counted. If it were, the Settings press below
        // would be the third failure and the screen would already be finishing.
        logIn.findViewById(R.id.btnKidArea).performClick();
        assertEquals("empty field", 0, ShadowToast.shownToastCount());

        logIn.pinField.setText("0000");
        logIn.findViewById(R.id.btnKidArea).performClick();
        assertEquals("PIN incorrect. Try again.", ShadowToast.getTextOfLatestToast());
        // Second failure, this time from the other button, so both buttons share one count.
        logIn.findViewById(R.id.btnSettings).performClick();
        assertFalse(logIn.isFinishing());

        // Third failure: the screen finishes and no next activity is started.
        logIn.findViewById(R.id.btnKidArea).performClick();
        assertTrue(logIn.isFinishing());
        assertNull(shadowOf(logIn).getNextStartedActivity());
    }
}
