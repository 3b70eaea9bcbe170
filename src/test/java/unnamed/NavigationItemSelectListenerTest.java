/*
 * Tests that NavigationItemSelectListener passes a menu selection to the listener set on its
 * NavigationView and returns that listener's answer. Without a listener it returns false. The menu
 * argument is null, since only the item is used.
 */
package unnamed;

import android.support.design.widget.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NavigationItemSelectListenerTest {

    @Test
    public void aSelectionReturnsTheViewsListenerAnswerOrFalseWithoutOne() {
        NavigationView view = new NavigationView(RuntimeEnvironment.getApplication());
        NavigationItemSelectListener callback = new NavigationItemSelectListener(view);
        // No listener is set yet, so the result is false.
        assertFalse(callback.onMenuItemSelected(null, new RoboMenuItem(5)));

        // This listener accepts only id 5, so id 5 gives true and id 6 gives false.
        view.setNavigationItemSelectedListener(item -> item.getItemId() == 5);
        assertTrue(callback.onMenuItemSelected(null, new RoboMenuItem(5)));
        assertFalse(callback.onMenuItemSelected(null, new RoboMenuItem(6)));
    }
}
