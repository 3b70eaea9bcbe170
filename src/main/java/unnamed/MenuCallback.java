package unnamed;

import android.view.MenuItem;

/**
 * Told when an item of a MenuModel is selected, and when the menu's mode changes.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
