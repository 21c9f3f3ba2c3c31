/*
 * Holds a toolbar layout's views as public final fields, so a screen reaches each one directly
 * instead of looking it up by id. A concrete subclass finds the views and passes them to the
 * constructor once, and after that the set of views stays the same for the life of the binding.
 */
package app.core;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding base for the app_bar_base_without_elevation layout: the device screens' toolbar
 * with its title, spinner, info button, add text and drawer button. ToolbarLayoutBinding supplies
 * the views through the protected constructor.
 */
public abstract class AppBarBaseWithoutElevationBinding extends ViewDataBinding {
    /**
     * Each field is set only in the constructor and cannot be reassigned, so each one holds
     * whatever view the subclass passed in.
     */
    public final AppBarLayout appBarLayout;
    public final ImageButton btnSpinner;
    public final ConstraintLayout clActionIcons;
    public final LinearLayout clTitleBar;
    public final ImageView imgInfo;
    public final ImageButton imgOpenDrawer;
    public final Toolbar toolbar;
    public final TextView txtAddDev;
    public final TextView txtToolBarTitle;

    /**
     * Arguments are matched to fields by position. btnSpinner and imgOpenDrawer are both
     * ImageButtons, and txtAddDev and txtToolBarTitle are both TextViews, so swapping either pair
     * still compiles but wires the wrong views.
     */
    protected AppBarBaseWithoutElevationBinding(Object bindingComponent, View root, int localFieldCount,
                                                AppBarLayout appBarLayout, ImageButton btnSpinner,
                                                ConstraintLayout clActionIcons, LinearLayout clTitleBar, ImageView imgInfo,
                                                ImageButton imgOpenDrawer, Toolbar toolbar, TextView txtAddDev,
                                                TextView txtToolBarTitle) {
        // The base binding is set up with the component, the root view and the count of observed
        // fields before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnSpinner = btnSpinner;
        this.clActionIcons = clActionIcons;
        this.clTitleBar = clTitleBar;
        this.imgInfo = imgInfo;
        this.imgOpenDrawer = imgOpenDrawer;
        this.toolbar = toolbar;
        this.txtAddDev = txtAddDev;
        this.txtToolBarTitle = txtToolBarTitle;
    }
}
