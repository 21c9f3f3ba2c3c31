/*
 * Holds direct references to the views of the fragment_thermostat_create_vacation_schedule layout
 * and the VacationSchedule bound to it. The static bind and inflate methods all end in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id, and cast the result
 * to this type. The non-deprecated overloads pass a null binding component to the deprecated ones.
 * The protected constructor copies each view into its public final field, and subclasses supply
 * setVocation while getVocation reads the protected mVocation field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class VacationScheduleBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView arrivalDate;
    /**
     * arriveSettings and leaveSettings are two separate instances of the same nested binding type,
     * one for the arrival side and one for the leave side of the schedule.
     */
    public final ThermostatVacationSettingBinding arriveSettings;
    public final View bgView;
    public final CardView btnNext;
    public final CardView cardVacationArrival;
    public final CardView cardVacationAway;
    public final ConstraintLayout childVocationConstraintLayout;
    public final ConstraintLayout constraintCardArrival;
    public final ConstraintLayout constraintCardAway;
    public final ImageButton imgArrival;
    public final ImageView imgArriveDateIcon;
    public final ImageView imgDateIcon;
    public final ImageButton imgLeave;
    public final TextView leaveDate;
    public final ThermostatVacationSettingBinding leaveSettings;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final Guideline topGuideline;
    public final TextView txtBtnTitle;
    public final ImageView txtDelSchedule;
    public final TextView txtHeading;
    public final TextView txtVocationArrive;
    public final TextView txtVocationAway;
    public final View viewArriveDateTime;
    public final View viewArriveOverlay;
    public final View viewLeaveDateTime;
    public final View viewLeaveOverlay;
    public final ConstraintLayout vocationConstraintLayout;
    /**
     * Backing field returned by getVocation; this class never assigns it, so it stays null until a
     * subclass or same-package code sets it.
     */
    protected VacationSchedule mVocation;

    /**
     * Arguments are matched by position: each view parameter goes into the field in the same
     * order, for example the third CardView becomes cardVacationAway and the third Guideline
     * becomes topGuideline. obj, view and i pass to ViewDataBinding unchanged.
     */
    protected VacationScheduleBinding(Object obj, View view, int i, AppBarLayout appBarLayout, TextView textView, ThermostatVacationSettingBinding thermostatVacationSettingBinding, View view2, CardView cardView, CardView cardView2, CardView cardView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageButton imageButton, ImageView imageView, ImageView imageView2, ImageButton imageButton2, TextView textView2, ThermostatVacationSettingBinding thermostatVacationSettingBinding2, Guideline guideline, Guideline guideline2, NestedScrollView nestedScrollView, Toolbar toolbar, Guideline guideline3, TextView textView3, ImageView imageView3, TextView textView4, TextView textView5, TextView textView6, View view3, View view4, View view5, View view6, ConstraintLayout constraintLayout4) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.arrivalDate = textView;
        this.arriveSettings = thermostatVacationSettingBinding;
        this.bgView = view2;
        this.btnNext = cardView;
        this.cardVacationArrival = cardView2;
        this.cardVacationAway = cardView3;
        this.childVocationConstraintLayout = constraintLayout;
        this.constraintCardArrival = constraintLayout2;
        this.constraintCardAway = constraintLayout3;
        this.imgArrival = imageButton;
        this.imgArriveDateIcon = imageView;
        this.imgDateIcon = imageView2;
        this.imgLeave = imageButton2;
        this.leaveDate = textView2;
        this.leaveSettings = thermostatVacationSettingBinding2;
        this.leftGuideline = guideline;
        this.rightGuideline = guideline2;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.topGuideline = guideline3;
        this.txtBtnTitle = textView3;
        this.txtDelSchedule = imageView3;
        this.txtHeading = textView4;
        this.txtVocationArrive = textView5;
        this.txtVocationAway = textView6;
        this.viewArriveDateTime = view3;
        this.viewArriveOverlay = view4;
        this.viewLeaveDateTime = view5;
        this.viewLeaveOverlay = view6;
        this.vocationConstraintLayout = constraintLayout4;
    }

    public static VacationScheduleBinding bind(View view) {
        // The result of getDefaultComponent is discarded; the overload below always receives null
        // as the component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static VacationScheduleBinding bind(View view, Object obj) {
        // The cast holds only if the binding that ViewDataBinding creates for this layout id is of
        // this type; otherwise a ClassCastException is thrown here.
        return (VacationScheduleBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_thermostat_create_vacation_schedule);
    }

    /**
     * z is passed on as the attach-to-parent flag, with the same meaning as in
     * LayoutInflater.inflate.
     */
    public static VacationScheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    /**
     * Inflates with no parent and without attaching, by way of the two-argument overload below.
     */
    public static VacationScheduleBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static VacationScheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // obj is handed to inflateInternal as the binding component; the non-deprecated overloads
        // always pass null.
        return (VacationScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_thermostat_create_vacation_schedule, viewGroup, z, obj);
    }

    @Deprecated
    public static VacationScheduleBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with false means the root view is not attached and gets no layout
        // parameters from a parent.
        return (VacationScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_thermostat_create_vacation_schedule, (ViewGroup) null, false, obj);
    }

    /**
     * Left to subclasses; getVocation only reads mVocation, so an implementation that does not
     * assign that field leaves getVocation returning null.
     */
    public abstract void setVocation(VacationSchedule vacationSchedule);

    public VacationSchedule getVocation() {
        return this.mVocation;
    }
}
