/*
 * Gives typed access to the views of the schedule list screen: day labels from Sunday to Saturday
 * plus an "all" label, a paged slider with a dots indicator, a refreshable recycler list, and
 * groups and panels for adding a schedule or showing that nothing was found. Binding and inflating
 * both resolve R.layout.fragment_schedule_list_v2 through the base class and cast the result. The
 * convenience overloads delegate to the deprecated forms that take a component, passing null as
 * that component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Being abstract, it is not created directly; instances come from the bind and inflate factories
 * below.
 */
public abstract class FragmentScheduleListBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnAddSchedule;

  @NonNull
  public final CardView cardAddSch;

  @NonNull
  public final CardView cardDays;

  @NonNull
  public final CardView cardViewpager;

  @NonNull
  public final ConstraintLayout clNotFound;

  /**
   * A Group applies its visibility to all the views it references, so changing groupAddSchedule or
   * groupViewSchedule switches a whole section at once.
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

  /**
   * Lets a pull-down gesture start a refresh of the content it wraps; this class attaches no
   * refresh listener of its own.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddSch;

  @NonNull
  public final TextView tvNotFound;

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
   * Shows indicator dots for the slider pages; this class makes no link between the indicator and
   * vpSlider.
   */
  @NonNull
  public final SpringDotsIndicator vpIndicator;

  @NonNull
  public final ViewPager2 vpSlider;

  /**
   * Argument order has to match the field list exactly: neighbouring parameters share types such
   * as TextView and CardView, so a swap would still compile but bind the wrong views.
   */
  protected FragmentScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddSchedule, CardView cardAddSch, CardView cardDays,
      CardView cardViewpager, ConstraintLayout clNotFound, Group groupAddSchedule,
      Group groupViewSchedule, AppCompatImageView ivAddSch, AppCompatImageView ivNotFound,
      RecyclerView rvSchedule, SwipeRefreshLayout swipeRefreshLayout, TextView tvAddSch,
      TextView tvNotFound, TextView txtAll, TextView txtFriday, TextView txtMonday,
      TextView txtSaturday, TextView txtSunday, TextView txtThursday, TextView txtTuesday,
      TextView txtWednesday, SpringDotsIndicator vpIndicator, ViewPager2 vpSlider) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static FragmentScheduleListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }


  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the existing view up against the schedule list layout id and casts the base-class
    // result to this type.
    return (FragmentScheduleListBinding)bind(component, view, R.layout.fragment_schedule_list_v2);
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, a non-null parent only provides layout parameters for the
    // inflated root.
    return (FragmentScheduleListBinding)inflateInternal(inflater, R.layout.fragment_schedule_list_v2, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the returned root without container layout parameters until
    // it is attached.
    return (FragmentScheduleListBinding)inflateInternal(inflater, R.layout.fragment_schedule_list_v2, null, false, component);
  }
}
