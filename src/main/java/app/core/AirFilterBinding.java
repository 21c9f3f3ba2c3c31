/*
 * Gives typed access to the views of one fixed layout through final fields that a concrete
 * subclass fills by calling the protected constructor once per binding. The public bind and
 * inflate entry points call DataBindingUtil.getDefaultComponent(), discard its result, and forward
 * to the deprecated overloads with a null component. Those overloads hand the view or inflater,
 * together with R.layout.filter_air_status_fragment, to ViewDataBinding, which builds the binding
 * object. No method reads or changes the fields after construction.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.utils.SemiCircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of layout filter_air_status_fragment; CleaningScheduleBinding fills them.
 */
public abstract class AirFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The four Guideline fields are ConstraintLayout anchors that other views are positioned
   * against. They draw nothing themselves.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnHours;

  @NonNull
  public final MaterialButton btnMarkAsCleaned;

  @NonNull
  public final MaterialCardView cardTillTime;

  @NonNull
  public final SemiCircularProgressView circularViewProgressBar;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides all of them together.
   */
  @NonNull
  public final Group groupOfHours;

  @NonNull
  public final NumberPicker hoursPicker;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialButton lastUpdated;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvhelp;

  @NonNull
  public final View view;

  @NonNull
  public final View viewPickerBg;

  /**
   * The first three arguments go unchanged to ViewDataBinding: the binding component, the root
   * view and the count of observed local fields. Each remaining argument is stored in the field of
   * the same name, so the subclass must pass the views in this parameter order.
   */
  protected AirFilterBinding(Object paramObject, View paramView, int paramInt, AppBarLayout appBar, Guideline bottomGuideline, MaterialButton btnHours, MaterialButton btnMarkAsCleaned, MaterialCardView cardTillTime, SemiCircularProgressView circularViewProgressBar, Group groupOfHours, NumberPicker hoursPicker, ImageView imgFilter, AppCompatImageView ivIcon, MaterialButton lastUpdated, Guideline leftGuideline, NestedScrollView nestedScrollView, Guideline rightGuideline, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvPercentage, TextView tvStatus, TextView tvStatusResult, TextView tvTitle, TextView tvUsage, TextView tvhelp, View view, View viewPickerBg) {
    super(paramObject, paramView, paramInt);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnHours = btnHours;
    this.btnMarkAsCleaned = btnMarkAsCleaned;
    this.cardTillTime = cardTillTime;
    this.circularViewProgressBar = circularViewProgressBar;
    this.groupOfHours = groupOfHours;
    this.hoursPicker = hoursPicker;
    this.imgFilter = imgFilter;
    this.ivIcon = ivIcon;
    this.lastUpdated = lastUpdated;
    this.leftGuideline = leftGuideline;
    this.nestedScrollView = nestedScrollView;
    this.rightGuideline = rightGuideline;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvPercentage = tvPercentage;
    this.tvStatus = tvStatus;
    this.tvStatusResult = tvStatusResult;
    this.tvTitle = tvTitle;
    this.tvUsage = tvUsage;
    this.tvhelp = tvhelp;
    this.view = view;
    this.viewPickerBg = viewPickerBg;
  }

  /**
   * Binds to a view tree that has already been inflated from this layout, rather than inflating a
   * new one.
   */
  public static AirFilterBinding bind(@NonNull View paramView) {
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * The parent and attach flag behave as in LayoutInflater.inflate: the layout is added to the
   * parent only when the flag is true.
   */
  public static AirFilterBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  @Deprecated
  public static AirFilterBinding bind(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast assumes that ViewDataBinding returns this class, or a subclass of it, for this
    // layout id.
    return (AirFilterBinding) ViewDataBinding.bind(paramObject, paramView, R.layout.filter_air_status_fragment);
  }

  @Deprecated
  @NonNull
  public static AirFilterBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    // Every inflate overload ends here or at the parent-less variant below, so the layout id
    // appears in only these three calls.
    return ViewDataBinding.<AirFilterBinding>inflateInternal(paramLayoutInflater, R.layout.filter_air_status_fragment, paramViewGroup, paramBoolean, paramObject);
  }

  @NonNull
  public static AirFilterBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  @Deprecated
  @NonNull
  public static AirFilterBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // With no parent and no attach, the root is inflated on its own, and the caller has to add it
    // to a view hierarchy.
    return ViewDataBinding.<AirFilterBinding>inflateInternal(paramLayoutInflater, R.layout.filter_air_status_fragment, null, false, paramObject);
  }
}
