/*
 * Submenu that passes every item change up to its parent menu, so edits made inside the submenu
 * also refresh the menu that contains it.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class NestedMenuBuilder extends SubMenuBuilder {
    public NestedMenuBuilder(Context context, MenuInfo menu, MenuItemImpl item) {
        super(context, menu, item);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        ((MenuBuilder) getParentMenu()).onItemsChanged(structureChanged);
    }
}
