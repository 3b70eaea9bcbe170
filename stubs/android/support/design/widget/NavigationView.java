/*
 * Stand-in for the support design library's NavigationView: the served library has no
 * NavigationView.a(NavigationView), which returns the view's item-selected callback.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.MenuItemSelectCallback;

public class NavigationView extends FrameLayout {
    private MenuItemSelectCallback listener;

    public NavigationView(Context context) {
        super(context);
    }

    public void setNavigationItemSelectedListener(MenuItemSelectCallback listener) {
        this.listener = listener;
    }

    public static MenuItemSelectCallback a(NavigationView view) {
        return view.listener;
    }
}
