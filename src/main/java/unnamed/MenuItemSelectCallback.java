/*
 * Callback asked whether a selected menu item was handled; it returns true when it was.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemSelectCallback {
    boolean onItemSelected(MenuItem menuItem);
}
