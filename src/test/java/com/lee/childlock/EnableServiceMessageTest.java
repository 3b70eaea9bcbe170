/*
 * Robolectric test of the prompt that asks the user to turn the service on. Tapping its button
 * must open the system accessibility settings and finish the prompt.
 */
package com.lee.childlock;

import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnableServiceMessageTest {

    @Test
    public void buttonOpensAccessibilitySettingsAndClosesThePrompt() {
        EnableServiceMessage prompt = Robolectric.buildActivity(EnableServiceMessage.class).setup().get();

        prompt.findViewById(R.id.btnEnable).performClick();

        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(prompt).getNextStartedActivity().getAction());
        assertTrue(prompt.isFinishing());
    }
}
