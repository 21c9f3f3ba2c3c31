/*
 * Holds the home screen's views as final public fields, each set once by the protected constructor
 * after the ViewDataBinding base has taken the root and the local field count. HomeActivity reads
 * them through its binding field: drawerLayout for the drawer, listingView for the drawer rows,
 * mainContent for the toolbar and the home list, navHeader for the header, and the logout icon and
 * text. Included layouts are held as their own binding types and plain views as their view types.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Data binding base for the activity_home layout: the home drawer with the app bar
 * (app_bar_home) and the drawer header (nav_header_home) included. HomeBinding2 supplies the
 * views through the protected constructor, in field-name order.
 */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    public final Guideline bottomGuideline;
    public final View bottomNavigationBar;
    public final ToolbarBinding3 cardCieloLinked;
    public final CardMultiZoneHomeBinding cardMultiZone;
    public final CardShareDevicesBinding cardShareDevice;
    public final DrawerLayout drawerLayout;
    public final FrameLayout fragContainer;
    public final ImageView imgLogout;
    public final RecyclerView listingView;
    /**
     * The included app bar; HomeActivity reaches the home list, the toolbar's add and menu icons
     * and the thin loading bar through it.
     */
    public final AppBarHomeBinding mainContent;
    /**
     * The drawer header's binding; HomeActivity calls invalidateAll on it so the header binds its
     * values again.
     */
    public final NavHeaderHomeBinding navHeader;
    public final NavigationView navView;
    public final View topStatusBar;
    public final TextView txtLogout;
    public final View viewLogoutState;

    /**
     * The constructor only assigns. A subclass must pass the views in this parameter order, since
     * each argument lands in the field of the same name, and several plain View parameters would
     * accept one another's views without a type error.
     */
    protected ViewDataBinding2(Object bindingComponent, View root, int localFieldCount, Guideline bottomGuideline,
                               View bottomNavigationBar, ToolbarBinding3 cardCieloLinked, CardMultiZoneHomeBinding cardMultiZone,
                               CardShareDevicesBinding cardShareDevice, DrawerLayout drawerLayout, FrameLayout fragContainer,
                               ImageView imgLogout, RecyclerView listingView, AppBarHomeBinding mainContent,
                               NavHeaderHomeBinding navHeader, NavigationView navView, View topStatusBar, TextView txtLogout,
                               View viewLogoutState) {
        super(bindingComponent, root, localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.bottomNavigationBar = bottomNavigationBar;
        this.cardCieloLinked = cardCieloLinked;
        this.cardMultiZone = cardMultiZone;
        this.cardShareDevice = cardShareDevice;
        this.drawerLayout = drawerLayout;
        this.fragContainer = fragContainer;
        this.imgLogout = imgLogout;
        this.listingView = listingView;
        this.mainContent = mainContent;
        this.navHeader = navHeader;
        this.navView = navView;
        this.topStatusBar = topStatusBar;
        this.txtLogout = txtLogout;
        this.viewLogoutState = viewLogoutState;
    }
}
