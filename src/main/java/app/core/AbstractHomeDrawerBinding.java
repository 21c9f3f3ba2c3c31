/*
 * Declares the final view fields that a data-binding implementation fills for the home screen's
 * drawer layout, so fragments can reach each view without looking it up by id. The subclass finds
 * the views and hands them to the protected constructor. After that the references never change,
 * since every field is final.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Views of the thermostat_home_vacation_control layout, one public field per view with an id; HomeDrawerBinding binds them.
 */
public abstract class AbstractHomeDrawerBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a view; its own fields reach the views inside that
   * layout, as navHeader below does for its layout.
   */
  public final AppBarBaseWithoutElevationBinding appBar;

  public final BottomNavigationView bottomNavigation;

  public final ConstraintLayout controlChildConstraintLayout;

  public final ConstraintLayout controlConstraintLayout;

  public final DrawerLayout drawerLayout;

  public final FrameLayout fragmentControlContainer;

  public final RecyclerView listingView;

  public final DevNavSettingHeaderBinding navHeader;

  public final NavigationView navView;

  public final RecyclerView rcvDevList;

  public final FrameLayout viewListingScreen;

  /**
   * bindingComponent, root and localFieldCount go to ViewDataBinding first, as Java requires of
   * the super call; localFieldCount is the number of observable fields the base class tracks. Each
   * final field must be set exactly once here, so a new view field also needs a new parameter and
   * assignment.
   */
  protected AbstractHomeDrawerBinding(Object bindingComponent, View root, int localFieldCount, AppBarBaseWithoutElevationBinding appBar, BottomNavigationView bottomNavigation, ConstraintLayout controlChildConstraintLayout, ConstraintLayout controlConstraintLayout, DrawerLayout drawerLayout, FrameLayout fragmentControlContainer, RecyclerView listingView, DevNavSettingHeaderBinding navHeader, NavigationView navView, RecyclerView rcvDevList, FrameLayout viewListingScreen) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.controlChildConstraintLayout = controlChildConstraintLayout;
    this.controlConstraintLayout = controlConstraintLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentControlContainer = fragmentControlContainer;
    this.listingView = listingView;
    this.navHeader = navHeader;
    this.navView = navView;
    this.rcvDevList = rcvDevList;
    this.viewListingScreen = viewListingScreen;
  }
}
