/*
 * Passes a selected item to the result of NavigationView.a for the given view and returns that
 * object's answer. It returns false when the result is null, and it ignores mode changes.
 */
package unnamed;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

public class NavigationItemSelectListener implements MenuCallback
{
    final NavigationView view;

    public NavigationItemSelectListener(NavigationView view) {
        this.view = view;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return NavigationView.a(view) != null && NavigationView.a(view).onItemSelected(item);
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {

    }

}
