/*
 * Passes item-change notices upward: after the superclass handles onItemsChanged, the same
 * structureChanged flag is forwarded to the parent menu, which must be castable to
 * androidx.appcompat.view.menu.e.
 */
package app.core;

import android.content.Context;

public class MenuItemAdapter extends androidx.appcompat.view.menu.n
{

    public MenuItemAdapter(Context context, ParentMenu parentMenu, androidx.appcompat.view.menu.h menuItem)
    {
        super(context, parentMenu, menuItem);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        ((androidx.appcompat.view.menu.e) getParentMenu()).onItemsChanged(structureChanged);
    }

}
