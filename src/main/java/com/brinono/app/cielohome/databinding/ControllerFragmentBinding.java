/*
 * Gives typed access to the controller_fragment layout. It holds a DrawerLayout, a NavigationView,
 * two ConstraintLayouts, two FrameLayouts, a LinearProgressIndicator, a BottomNavigationView and
 * two RecyclerViews, plus three nested bindings: appBar, navHeader and layoutActiveClean. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.controller_fragment, and the shorter ones pass
 * DataBindingUtil.getDefaultComponent(). ControllerFragmentBindingImpl resolves every field and
 * feeds it through the protected constructor.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.accontroller.databinding.LayoutActiveCleanBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import app.core.DevNavSettingHeaderBinding;

public abstract class ControllerFragmentBinding extends ViewDataBinding {
  /**
   * Child binding of the app_bar_base_without_elevation include. The parent invalidates it,
   * rebinds it and passes its lifecycle owner on to it.
   */
  @NonNull
  public final AppBarBaseWithoutElevationBinding appBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout controlChildConstraintLayout;

  @NonNull
  public final ConstraintLayout controlConstraintLayout;

  /**
   * The subclass takes this from slot 0, so it is the root of the inflated layout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentControlContainer;

  /**
   * This is not an include-managed child. The subclass builds it by calling
   * LayoutActiveCleanBinding.bind on the view in slot 3, and the parent never invalidates, rebinds
   * or forwards a lifecycle owner to it.
   */
  @NonNull
  public final LayoutActiveCleanBinding layoutActiveClean;

  @NonNull
  public final RecyclerView listingView;

  @NonNull
  public final LinearProgressIndicator lnrProgressBar;

  /**
   * Child binding of the dev_nav_setting_header include, handled the same way as appBar.
   */
  @NonNull
  public final DevNavSettingHeaderBinding navHeader;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rcvDevList;

  @NonNull
  public final FrameLayout viewListingScreen;

  /**
   * The subclass passes 2 for _localFieldCount, one observed slot each for appBar and navHeader.
   */
  protected ControllerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBaseWithoutElevationBinding appBar, BottomNavigationView bottomNavigation,
      ConstraintLayout controlChildConstraintLayout, ConstraintLayout controlConstraintLayout,
      DrawerLayout drawerLayout, FrameLayout fragmentControlContainer,
      LayoutActiveCleanBinding layoutActiveClean, RecyclerView listingView,
      LinearProgressIndicator lnrProgressBar, DevNavSettingHeaderBinding navHeader,
      NavigationView navView, RecyclerView rcvDevList, FrameLayout viewListingScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.controlChildConstraintLayout = controlChildConstraintLayout;
    this.controlConstraintLayout = controlConstraintLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentControlContainer = fragmentControlContainer;
    this.layoutActiveClean = layoutActiveClean;
    this.listingView = listingView;
    this.lnrProgressBar = lnrProgressBar;
    this.navHeader = navHeader;
    this.navView = navView;
    this.rcvDevList = rcvDevList;
    this.viewListingScreen = viewListingScreen;
  }

  @NonNull
  public static ControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout params; with true, the inflated
    // DrawerLayout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControllerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params wait until the view is placed
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ControllerFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from controller_fragment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerFragmentBinding>inflateInternal(inflater, R.layout.controller_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerFragmentBinding>inflateInternal(inflater, R.layout.controller_fragment, null, false, component);
  }

  @Deprecated
  public static ControllerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the binding returned for this layout id extends this class.
    return (ControllerFragmentBinding)bind(component, view, R.layout.controller_fragment);
  }
}
