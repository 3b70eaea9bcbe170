/*
 * Robolectric tests for HomePage. They cover slide rotation and wrapping, tapping a slide to open
 * its link, the network check that fills connected and items, the log-in button, and the prompt
 * shown when the accessibility service is off.
 */
package com.lee.childlock;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectRunnable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * Every page the tests open is recorded here so that close can destroy it afterwards.
     */
    final List<ActivityController<HomePage>> opened = new ArrayList<>();

    HomePage open() {
        opened.add(Robolectric.buildActivity(HomePage.class).setup());
        return opened.get(opened.size() - 1).get();
    }

    @After
    public void close() {
        for (ActivityController<HomePage> controller : opened) {
            controller.destroy();
        }
    }

    String tapSlide(HomePage page) {
        page.adImage.performClick();
        Intent browse = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        return browse.getDataString();
    }

    @Test
    public void slidesAdvanceAndWrapAndATapOpensTheShownSlidesLink() {
        Host.accessibility(1, Host.SERVICE);
        HomePage page = open();
        // The page was just opened, so adIndex is still 0 and no slide has advanced yet. The first
        // tap is checked on its own before the loop.
        assertEquals("http://market.android.com/details?id=com.example.notes", tapSlide(page));

        int slides = page.adImages.length;
        // With three slides, moveTask takes adIndex through 1, 2, 3 and then 1 again, while shown
        // goes 0, 1, 2, 0. The extra fourth pass checks the wrap back to the first slide.
        for (int i = 0; i <= slides; i++) {
            page.moveTask();
            // Idling the main looper runs anything posted there before the text, image and link
            // are checked.
            shadowOf(Looper.getMainLooper()).idle();
            int shown = i % slides;
            assertEquals(page.adTexts[shown], page.adText.getText().toString());
            assertEquals(page.adImages[shown], shadowOf(page.adImage.getDrawable()).getCreatedFromResId());
            assertEquals(page.adLinks[shown], tapSlide(page));
        }
    }

    @Test
    public void networkCheckSetsConnectedAndLoadsItems() {
        Host.accessibility(1, Host.SERVICE);
        ConnectivityManager network = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected NetworkInfo is kept so it can be put back after the offline case.
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        HomePage offline = open();
        // The runnable is called directly on the test thread, so the offline result can be read
        // without waiting.
        new ConnectRunnable(offline).run();
        assertFalse(offline.connected);
        assertNull(offline.items);

        shadowOf(network).setActiveNetworkInfo(connected);
        HomePage online = open();
        // The online page does its check on its own background thread, so the test waits for
        // connected to become true.
        Host.waitUntil(() -> online.connected);
        assertNotNull(online.items);
    }

    @Test
    public void buttonOpensLogInAndServiceOffOpensThePrompt() {
        Host.accessibility(0, null);
        HomePage page = open();
        // Setup ran onResume with the service off, which queued the prompt. Popping it here leaves
        // the log-in start as the next activity to read.
        assertEquals(EnableServiceMessage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page.findViewById(R.id.btnLogIn).performClick();
        assertEquals(LogIn.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
