/*
 * Supplies the shared bottom navigation item base with two resource ids, a default margin
 * dimension and an item layout; the constructor only passes the context on.
 */
package app.core;

import android.content.Context;

public class BottomNavItemView extends BottomNavItemBase {
    public BottomNavItemView(Context context) {
        super(context);
    }

    @Override // app.core.BottomNavItemBase
    protected int getItemDefaultMarginResId() {
        return DesignDimens.design_bottom_navigation_margin;
    }

    @Override // app.core.BottomNavItemBase
    protected int getItemLayoutResId() {
        return DesignLayouts.design_bottom_navigation_item;
    }
}
