package app.tasks;

import android.view.MenuItem;
import android.view.SubMenu;

/**
 * A menu's model: it keeps the submenu that is open and opens the submenu of an enabled item
 * acted on.
 */
public final class MenuModel {
    public SubMenu openSubMenu;

    public void close(boolean closeAllMenus) {
        openSubMenu = null;
    }

    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        if (item == null || !item.isEnabled() || !item.hasSubMenu()) {
            return false;
        }
        openSubMenu = item.getSubMenu();
        return true;
    }
}
