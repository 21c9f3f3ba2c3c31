/*
 * Data binding for the thermostat schedule screen layout. It holds the add-schedule and
 * view-schedule parts, a not-found placeholder, a row of day labels, a schedule list with swipe
 * refresh, and a pager with its dot indicator. Static inflate overloads create the views from
 * fragment_thermostat_view_schedule_v2, and the bind overloads wrap a view already inflated from
 * that layout. The shorter overloads fetch the default binding component, then delegate with a
 * null component to the deprecated overloads that take one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class ThermostatViewScheduleBinding extends ViewDataBinding {
  /**
   * A Guideline is a layout anchor only; other views are positioned against it and it draws
   * nothing.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnAddSchedule;

  @NonNull
  public final CardView cardAddSch;

  @NonNull
  public final CardView cardDays;

  @NonNull
  public final CardView cardViewpager;

  /**
   * The not-found container, with its image and text kept as separate fields below.
   */
  @NonNull
  public final ConstraintLayout clNotFound;

  /**
   * Groups toggle the visibility of all the views they reference together, so the add and view
   * sections can be switched as units.
   */
  @NonNull
  public final Group groupAddSchedule;

  @NonNull
  public final Group groupViewSchedule;

  @NonNull
  public final AppCompatImageView ivAddSch;

  @NonNull
  public final AppCompatImageView ivNotFound;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddSch;

  @NonNull
  public final TextView tvNotFound;

  /**
   * One label for all days plus one per weekday, eight day labels in all.
   */
  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtFriday;

  @NonNull
  public final TextView txtMonday;

  @NonNull
  public final TextView txtSaturday;

  @NonNull
  public final TextView txtSunday;

  @NonNull
  public final TextView txtThursday;

  @NonNull
  public final TextView txtTuesday;

  @NonNull
  public final TextView txtWednesday;

  /**
   * An indicator that shows the current page of vpSlider; these two fields are normally used
   * together.
   */
  @NonNull
  public final SpringDotsIndicator vpIndicator;

  @NonNull
  public final ViewPager2 vpSlider;

  /**
   * Only stores views that are already found; it does no lookup. The two leading values go
   * unchanged to ViewDataBinding.
   */
  protected ThermostatViewScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideline, MaterialButton btnAddSchedule,
      CardView cardAddSch, CardView cardDays, CardView cardViewpager, ConstraintLayout clNotFound,
      Group groupAddSchedule, Group groupViewSchedule, AppCompatImageView ivAddSch,
      AppCompatImageView ivNotFound, RecyclerView rvSchedule, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvAddSch, TextView tvNotFound, TextView txtAll, TextView txtFriday,
      TextView txtMonday, TextView txtSaturday, TextView txtSunday, TextView txtThursday,
      TextView txtTuesday, TextView txtWednesday, SpringDotsIndicator vpIndicator,
      ViewPager2 vpSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.btnAddSchedule = btnAddSchedule;
    this.cardAddSch = cardAddSch;
    this.cardDays = cardDays;
    this.cardViewpager = cardViewpager;
    this.clNotFound = clNotFound;
    this.groupAddSchedule = groupAddSchedule;
    this.groupViewSchedule = groupViewSchedule;
    this.ivAddSch = ivAddSch;
    this.ivNotFound = ivNotFound;
    this.rvSchedule = rvSchedule;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddSch = tvAddSch;
    this.tvNotFound = tvNotFound;
    this.txtAll = txtAll;
    this.txtFriday = txtFriday;
    this.txtMonday = txtMonday;
    this.txtSaturday = txtSaturday;
    this.txtSunday = txtSunday;
    this.txtThursday = txtThursday;
    this.txtTuesday = txtTuesday;
    this.txtWednesday = txtWednesday;
    this.vpIndicator = vpIndicator;
    this.vpSlider = vpSlider;
  }

  @NonNull
  public static ThermostatViewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's result is discarded; the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    // A null second argument picks the (LayoutInflater, Object) overload, so the views are
    // inflated with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static ThermostatViewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The parent and attach flag pass through unchanged; only the component is fixed to null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ThermostatViewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. The cast holds only
    // because this layout's binding type is this class.
    return (ThermostatViewScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thermostat_view_schedule_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThermostatViewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so the new views
    // have no parent.
    return (ThermostatViewScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thermostat_view_schedule_v2, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_thermostat_view_schedule_v2.
   */
  public static ThermostatViewScheduleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component selects the deprecated two-argument bind overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ThermostatViewScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding bind helper with the component, the view and this
    // layout's resource id.
    return (ThermostatViewScheduleBinding)bind(component, view, R.layout.fragment_thermostat_view_schedule_v2);
  }
}
