/*
 * Tests for Register. Matching PIN and confirm entries store the PIN twice, serialized in the
 * database and in the "CLPin" preference, then open AppSettings and finish. A mismatch only shows
 * a toast, and an empty confirm field shows nothing, so no PIN is stored and the screen stays.
 */
package com.lee.childlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppLists;
import unnamed.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void equalEntriesStoreThePinAndOpenSettings() {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        register.pinField.setText("1234");
        register.confirmField.setText("1234");

        register.findViewById(R.id.btnok).performClick();

        // The database keeps the PIN serialized, so it is read back through AppLists.deserialize.
        assertEquals("1234", AppLists.deserialize(new DatabaseHelper(Host.app()).loadPin()));
        assertEquals("1234", Host.share().getString("CLPin", null));
        assertEquals(AppSettings.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());
    }

    @Test
    public void differentOrEmptyEntriesSaveNothing() {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        register.pinField.setText("1234");
        register.confirmField.setText("1235");

        register.findViewById(R.id.btnok).performClick();
        // The mismatch toast.
        assertEquals("PIN and retyped PIN not matching. Try again.", ShadowToast.getTextOfLatestToast());

        register.confirmField.setText("");
        register.findViewById(R.id.btnok).performClick();
        // The count stays at 1, so an empty confirm field shows no second toast.
        assertEquals(1, ShadowToast.shownToastCount());

        // Neither attempt stored anything.
        assertNull(new DatabaseHelper(Host.app()).loadPin());
        assertNull(Host.share().getString("CLPin", null));
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(register.isFinishing());
    }
}
