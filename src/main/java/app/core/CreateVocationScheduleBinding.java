/*
 * Holds typed references to the views of the create_vocation_schedule layout and a bound
 * VocationScheduleM, and offers static factories that inflate or bind that layout. The overloads
 * without a component argument pass null on to the component-taking overloads, which hand the
 * layout id to ViewDataBinding. A concrete subclass supplies setVocation, while getVocation reads
 * back the protected mVocation field.
 */
package app.core;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.VocationScheduleM;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class CreateVocationScheduleBinding extends ViewDataBinding {
public final AppBarLayout appBar;
public final TextView arrivalDate;
public final MaterialButton btnDelete;
public final CardView btnNext;
public final MaterialCardView cardVacationArrival;
public final MaterialCardView cardVacationAway;
public final ConstraintLayout childVocationConstraintLayout;
public final ConstraintLayout constraintCardArrival;
public final ConstraintLayout constraintCardAway;
/**
 * Group fields are ConstraintLayout helpers that apply visibility and elevation to every view they
 * reference, so toggling one group can show or hide several views at once.
 */
public final Group grpActiveSetting;
public final Group grpEmptyScreen;
public final Group grpEnableStatus;
public final AppCompatImageView imgArrival;
public final ImageView imgEmptyIcon;
public final AppCompatImageView imgLeave;
/**
 * Both settings sections are SchCustomLayoutBinding instances, so changing that binding affects the
 * arrival and away sections alike.
 */
public final SchCustomLayoutBinding layoutArrivedSettings;
public final SchCustomLayoutBinding layoutAwaySettings;
public final TextView leaveDate;
/**
 * The three Guideline fields are invisible layout anchors: they position other views but draw
 * nothing themselves.
 */
public final Guideline leftGuideline;
public final Guideline rightGuideline;
public final NestedScrollView scrollView;
public final MaterialSwitch switchEnable;
public final Toolbar toolbar;
public final Guideline topGuideline;
public final TextView txtBtnTitle;
public final TextView txtEmptyMsg;
public final TextView txtHeading;
public final TextView txtTitle;
public final TextView txtVocationArrival;
public final TextView txtVocationAway;
public final View viewLine1;
public final ConstraintLayout vocationConstraintLayout;
 /**
  * Current value of the binding's vocation variable; it stays null until assigned, and getVocation
  * returns it as is.
  */
 protected VocationScheduleM mVocation;

/**
 * Each view argument is stored unchanged in the same-named final field, and the base class gets
 * the binding component, root view and count of observable local fields. Argument order matters
 * because neighbouring parameters share types, such as the two SchCustomLayoutBinding slots and
 * the run of TextView slots, so a swap still compiles yet wires the wrong view.
 */
protected CreateVocationScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppBarLayout appBar, TextView arrivalDate, MaterialButton btnDelete, CardView btnNext,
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

/**
 * Abstract: the concrete binding defines how the value is stored and applied to the views, and the
 * annotation allows null.
 */
public abstract void setVocation(@Nullable VocationScheduleM vocation);

public @Nullable VocationScheduleM getVocation() {
  return mVocation;
}

/**
 * Uses no binding component; with attachToRoot true and a non-null root the inflated view is added
 * to root, otherwise root only supplies layout parameters.
 */
@NonNull
public static CreateVocationScheduleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
      }
@Deprecated
@NonNull
public static CreateVocationScheduleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the component is passed through
        // unchanged.
        return ViewDataBinding.<CreateVocationScheduleBinding>inflateInternal(inflater, R.layout.create_vocation_schedule, root, attachToRoot, component);
      }
@NonNull
public static CreateVocationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null argument selects the (LayoutInflater, Object) overload, the only two-parameter
        // inflate, so the result ends up unattached: root null and attachToRoot false.
        return inflate(inflater, null);
      }
@Deprecated
@NonNull
public static CreateVocationScheduleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
        return ViewDataBinding.<CreateVocationScheduleBinding>inflateInternal(inflater, R.layout.create_vocation_schedule, null, false, component);
      }
/**
 * Wraps a view already inflated from create_vocation_schedule, passing a null component.
 */
public static CreateVocationScheduleBinding bind(@NonNull View view) {
DataBindingUtil.getDefaultComponent();
return bind(view, null);
}
@Deprecated
public static CreateVocationScheduleBinding bind(@NonNull View view, @Nullable Object component) {
// Looks up the binding for this view under the create_vocation_schedule id and casts the result to
// this type.
return (CreateVocationScheduleBinding)bind(component, view, R.layout.create_vocation_schedule);
}
}
