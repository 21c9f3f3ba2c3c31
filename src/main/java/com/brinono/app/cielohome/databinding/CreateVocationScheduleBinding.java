/*
 * Declares the binding for the create_vocation_schedule layout. It holds one final reference per
 * view the layout exposes, two child bindings for included schedule layouts, and the bindable
 * vocation model. The static inflate and bind overloads all delegate to the data binding library's
 * inflateInternal or bind with R.layout.create_vocation_schedule, using the default binding
 * component when none is passed. A concrete subclass must supply setVocation and the logic that
 * pushes the model into the views; this class only stores the model for getVocation.
 */
package com.brinono.app.cielohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.VocationScheduleM;
import com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class CreateVocationScheduleBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references stay fixed for
   * the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final MaterialCardView cardVacationArrival;

  @NonNull
  public final MaterialCardView cardVacationAway;

  @NonNull
  public final ConstraintLayout childVocationConstraintLayout;

  @NonNull
  public final ConstraintLayout constraintCardArrival;

  @NonNull
  public final ConstraintLayout constraintCardAway;

  /**
   * The Group fields are constraint groups, so one visibility change on a group applies to every
   * view it references.
   */
  @NonNull
  public final Group grpActiveSetting;

  @NonNull
  public final Group grpEmptyScreen;

  @NonNull
  public final Group grpEnableStatus;

  @NonNull
  public final AppCompatImageView imgArrival;

  @NonNull
  public final ImageView imgEmptyIcon;

  @NonNull
  public final AppCompatImageView imgLeave;

  /**
   * Child bindings for the two included layouts; each keeps its own variables and views, which are
   * reached through these fields.
   */
  @NonNull
  public final SchCustomLayoutBinding layoutArrivedSettings;

  @NonNull
  public final SchCustomLayoutBinding layoutAwaySettings;

  @NonNull
  public final TextView leaveDate;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialSwitch switchEnable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtBtnTitle;

  @NonNull
  public final TextView txtEmptyMsg;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVocationArrival;

  @NonNull
  public final TextView txtVocationAway;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final ConstraintLayout vocationConstraintLayout;

  @Bindable
  protected VocationScheduleM mVocation;

  /**
   * _localFieldCount sets how many observable values the subclass can register listeners for. The
   * view arguments must arrive in exactly this order.
   */
  protected CreateVocationScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView arrivalDate, MaterialButton btnDelete, CardView btnNext,
      MaterialCardView cardVacationArrival, MaterialCardView cardVacationAway,
      ConstraintLayout childVocationConstraintLayout, ConstraintLayout constraintCardArrival,
      ConstraintLayout constraintCardAway, Group grpActiveSetting, Group grpEmptyScreen,
      Group grpEnableStatus, AppCompatImageView imgArrival, ImageView imgEmptyIcon,
      AppCompatImageView imgLeave, SchCustomLayoutBinding layoutArrivedSettings,
      SchCustomLayoutBinding layoutAwaySettings, TextView leaveDate, Guideline leftGuideline,
      Guideline rightGuideline, NestedScrollView scrollView, MaterialSwitch switchEnable,
      Toolbar toolbar, Guideline topGuideline, TextView txtBtnTitle, TextView txtEmptyMsg,
      TextView txtHeading, TextView txtTitle, TextView txtVocationArrival, TextView txtVocationAway,
      View viewLine1, ConstraintLayout vocationConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.arrivalDate = arrivalDate;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.cardVacationArrival = cardVacationArrival;
    this.cardVacationAway = cardVacationAway;
    this.childVocationConstraintLayout = childVocationConstraintLayout;
    this.constraintCardArrival = constraintCardArrival;
    this.constraintCardAway = constraintCardAway;
    this.grpActiveSetting = grpActiveSetting;
    this.grpEmptyScreen = grpEmptyScreen;
    this.grpEnableStatus = grpEnableStatus;
    this.imgArrival = imgArrival;
    this.imgEmptyIcon = imgEmptyIcon;
    this.imgLeave = imgLeave;
    this.layoutArrivedSettings = layoutArrivedSettings;
    this.layoutAwaySettings = layoutAwaySettings;
    this.leaveDate = leaveDate;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.scrollView = scrollView;
    this.switchEnable = switchEnable;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
    this.txtBtnTitle = txtBtnTitle;
    this.txtEmptyMsg = txtEmptyMsg;
    this.txtHeading = txtHeading;
    this.txtTitle = txtTitle;
    this.txtVocationArrival = txtVocationArrival;
    this.txtVocationAway = txtVocationAway;
    this.viewLine1 = viewLine1;
    this.vocationConstraintLayout = vocationConstraintLayout;
  }

  public abstract void setVocation(@Nullable VocationScheduleM vocation);

  @Nullable
  public VocationScheduleM getVocation() {
    return mVocation;
  }

  @NonNull
  public static CreateVocationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateVocationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateVocationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached, and its XML
    // layout parameters have no parent to resolve against; the caller must add it to a view group.
    return ViewDataBinding.<CreateVocationScheduleBinding>inflateInternal(inflater, R.layout.create_vocation_schedule, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CreateVocationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root before
    // the binding is returned.
    return ViewDataBinding.<CreateVocationScheduleBinding>inflateInternal(inflater, R.layout.create_vocation_schedule, root, attachToRoot, component);
  }

  public static CreateVocationScheduleBinding bind(@NonNull View view) {
    // For a view already inflated from create_vocation_schedule, such as the content of an
    // Activity or Fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateVocationScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the layout id passed here must be the one this
    // class binds.
    return (CreateVocationScheduleBinding)bind(component, view, R.layout.create_vocation_schedule);
  }
}
