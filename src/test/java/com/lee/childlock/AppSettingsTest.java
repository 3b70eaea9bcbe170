/*
 * Robolectric test of the whole app-choice flow. It installs launcher apps, lets SplashScreen load
 * them, opens AppSettings, checks which rows appear and in what order, toggles checkboxes, saves,
 * and then starts the app again to check that the choice is restored.
 */
package com.lee.childlock;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppEntry;
import unnamed.AppLists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    /**
     * Asks the adapter for a fresh row with no view to recycle, so the row reflects the adapter's
     * current state.
     */
    static View row(AppSettings settings, int position) {
        ListView list = settings.listView;
        return list.getAdapter().getView(position, null, list);
    }

    static List<String> packages(List<?> apps) {
        List<String> names = new ArrayList<>();
        for (Object app : apps) {
            names.add(((AppEntry) app).getResolveInfo().activityInfo.packageName);
        }
        return names;
    }

    static AppSettings open() {
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        // SettingsLoaderThread attaches the adapter in the background, so the main looper is run
        // until it appears.
        Host.waitUntil(() -> settings.listView.getAdapter() != null);
        return settings;
    }

    @Test
    public void listsUserAppsSortedAndSaveOpensKidAreaWithTheChoiceRestoredNextStart() {
        Host.install("com.b.zebra", "Zebra", false);
        Host.install("com.a.apple", "Apple", false);
        Host.install("com.c.clock", "Clock", true);
        Host.install("com.lee.childproofgadget", "Gadget", false);
        Host.install("com.lee.childlock", "This App", false);
        Robolectric.buildActivity(SplashScreen.class).setup();
        Host.waitForApps();
        AppSettings settings = open();

        // Only two rows are expected: Clock is installed as a system app, and the two com.lee
        // packages must also be left out.
        assertEquals(2, settings.listView.getAdapter().getCount());
        assertEquals("Apple", ((TextView) row(settings, 0).findViewById(R.id.row_tv)).getText().toString());
        assertEquals("Zebra", ((TextView) row(settings, 1).findViewById(R.id.row_tv)).getText().toString());

        // Zebra is checked, and Apple is checked and then unchecked, so the saved list must drop
        // an app when it is unticked again.
        row(settings, 1).findViewById(R.id.row_chbox).performClick();
        CheckBox apple = row(settings, 0).findViewById(R.id.row_chbox);
        apple.performClick();
        apple.performClick();
        assertEquals(Arrays.asList("com.b.zebra"), packages(AppLists.savedApps));

        settings.findViewById(R.id.btnSave).performClick();

        Intent kidArea = shadowOf(settings).getNextStartedActivity();
        assertEquals(KidArea.class.getName(), kidArea.getComponent().getClassName());
        assertEquals(Arrays.asList("com.b.zebra"), packages(kidArea.getParcelableArrayListExtra("list")));
        assertTrue(settings.isFinishing());

        // A second SplashScreen run stands for the next start and reloads the apps and the stored
        // choice.
        Robolectric.buildActivity(SplashScreen.class).setup();
        Host.waitForApps();
        assertEquals(Arrays.asList("com.b.zebra"), packages(AppLists.savedApps));
        // In a newly opened AppSettings, row 1 is Zebra, and its box must come back checked.
        assertTrue(((CheckBox) row(open(), 1).findViewById(R.id.row_chbox)).isChecked());
    }
}
