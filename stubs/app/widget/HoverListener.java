// Stand-in for androidx MenuItemHoverListener (renamed HoverListener).
package app.widget;

import android.view.MenuItem;

import app.purchase.MenuEntry;
import app.purchase.MenuModel;

public interface HoverListener {
    void scheduleWithDelay(MenuModel menu, MenuEntry item);

    void cancelCallbacks(MenuModel menu, MenuItem item);
}
