/*
 * Holds the home app bar's views, including the nested binding of the included home content, plus
 * a user profile variable for the layout. A subclass finds the views and passes them to the
 * constructor once. setUserProfile is the only declared way to change the profile, and the
 * concrete binding decides what that change does to the views.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Data binding base for the app_bar_home layout: the home toolbar (menu, title, add device, sort
 * confirm/cancel, progress bar) over the included content_home. HomeBinding3 supplies the views.
 */
public abstract class AppBarHomeBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    /**
     * This is a binding of its own rather than a view, so callers reach the included layout's
     * views through this object's fields.
     */
    public final HomeContentBinding2 homeContent;
    public final CardView imgMenuCancelSort;
    public final CardView imgMenuConfirmSort;
    public final ImageView imgMenuSettings;
    public final LinearProgressIndicator lnrProgressBar;
    public final RelativeLayout sortMainLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView txtAddDev;
    public final TextView txtCancelToolBar;
    public final TextView txtConfirm;
    public final TextView txtConfirmToolBar;
    public final TextView txtLoggedIn;
    /**
     * Stays null after construction until the concrete binding's setUserProfile stores a value
     * here.
     */
    protected UserProfile mUserProfile;

    /**
     * Many parameters share a type: two CardViews in a row, and six TextViews in a row after the
     * toolbar. A subclass that passes them out of order still compiles but wires the wrong views.
     */
    protected AppBarHomeBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
                                HomeContentBinding2 homeContent, CardView imgMenuCancelSort, CardView imgMenuConfirmSort,
                                ImageView imgMenuSettings, LinearProgressIndicator lnrProgressBar, RelativeLayout sortMainLayout,
                                Toolbar toolbar, TextView toolbarTitle, TextView txtAddDev, TextView txtCancelToolBar,
                                TextView txtConfirm, TextView txtConfirmToolBar, TextView txtLoggedIn) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.homeContent = homeContent;
        this.imgMenuCancelSort = imgMenuCancelSort;
        this.imgMenuConfirmSort = imgMenuConfirmSort;
        this.imgMenuSettings = imgMenuSettings;
        this.lnrProgressBar = lnrProgressBar;
        this.sortMainLayout = sortMainLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtAddDev = txtAddDev;
        this.txtCancelToolBar = txtCancelToolBar;
        this.txtConfirm = txtConfirm;
        this.txtConfirmToolBar = txtConfirmToolBar;
        this.txtLoggedIn = txtLoggedIn;
    }

    /**
     * Left to the concrete binding, which has mUserProfile available to hold the value.
     */
    public abstract void setUserProfile(UserProfile userProfile);
}
