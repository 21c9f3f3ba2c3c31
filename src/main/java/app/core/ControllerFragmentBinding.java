/*
 * Data-binding class for the controller_fragment layout, with one final field per view or nested
 * binding in that layout. The constructor fills the fields once. The static bind and inflate
 * methods create instances by passing R.layout.controller_fragment to ViewDataBinding. The
 * overloads without a component argument call DataBindingUtil.getDefaultComponent, ignore its
 * result and forward a null component. Every path therefore ends in ViewDataBinding.bind or
 * inflateInternal, and the result is cast to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract, so instances come only from the static bind and inflate methods through
 * ViewDataBinding.
 */
public abstract class ControllerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBaseWithoutElevationBinding appBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout controlChildConstraintLayout;

  @NonNull
  public final ConstraintLayout controlConstraintLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentControlContainer;

  @NonNull
  public final ActiveCleanBinding layoutActiveClean;

  @NonNull
  public final RecyclerView listingView;

  @NonNull
  public final LinearProgressIndicator lnrProgressBar;

  @NonNull
  public final DevNavSettingHeaderBinding navHeader;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rcvDevList;

  @NonNull
  public final FrameLayout viewListingScreen;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then keeps
   * each child reference; being final, the references cannot be swapped after construction.
   */
  protected ControllerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBaseWithoutElevationBinding appBar, BottomNavigationView bottomNavigation,
      ConstraintLayout controlChildConstraintLayout, ConstraintLayout controlConstraintLayout,
      DrawerLayout drawerLayout, FrameLayout fragmentControlContainer,
      ActiveCleanBinding layoutActiveClean, RecyclerView listingView,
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

  /**
   * Binds a root view that is already inflated instead of inflating a new one; the view is
   * expected to come from controller_fragment.
   */
  public static ControllerFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ControllerFragmentBinding bind(@NonNull View view, Object component) {
    return (ControllerFragmentBinding)ViewDataBinding.bind(component, view, R.layout.controller_fragment);
  }

  /**
   * Inflates with no parent and attachToRoot false, through the component-taking overload at the
   * bottom of the class.
   */
  public static ControllerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; in either case root supplies the
   * layout parameters.
   */
  public static ControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal always receives the controller_fragment layout id, so the cast matches the
    // layout these fields describe.
    return (ControllerFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static ControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ControllerFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_fragment, null, false, component);
  }
}
