package app.core;

import android.graphics.drawable.Drawable;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

/** MenuView.ItemView extension with features to support expandable menu behavior. */
public interface ExpandableMenuItem extends MenuView.ItemView {

    /**
     * @return a boolean on whether this item is expanded
     */
    boolean isExpanded();

    /**
     * Set whether this item is expanded or not
     *
     * @param expand set if expanding
     */
    void setExpanded(boolean expand);

    /**
     * @return boolean on whether this item should only be visible if it is expanded
     */
    boolean isOnlyVisibleWhenExpanded();

    /**
     * @param onlyShowWhenExpanded if the item should hide itself when collapsed
     */
    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);

    /**
     * isOnlyVisibleWhenExpanded and setOnlyShowWhenExpanded form one getter/setter pair despite
     * their differing names. The overrides below restate MenuView.ItemView methods and add no
     * contract.
     */
    @Override
    MenuItemImpl getItemData();

    @Override
    void initialize(MenuItemImpl itemData, int menuType);

    @Override
    boolean prefersCondensedTitle();

    @Override
    void setCheckable(boolean checkable);

    @Override
    void setChecked(boolean checked);

    @Override
    void setShortcut(boolean showShortcut, char shortcutKey);

    @Override
    void setTitle(CharSequence title);

    @Override
    void setIcon(Drawable icon);

    @Override
    void setEnabled(boolean enabled);

    @Override
    boolean showsIcon();
}
