/*
 * Holds typed references to the views of the fragment_access_duration_of_share_devices layout, as
 * an abstract data-binding base class extending ViewDataBinding. Callers get an instance through
 * the static bind or inflate methods. The overloads without a component call
 * DataBindingUtil.getDefaultComponent() and then delegate with a null component to the deprecated
 * overloads, which pass the layout ID to ViewDataBinding. The constructor only stores the views it
 * is handed, so each field keeps pointing at the same view in the root's hierarchy for the
 * binding's whole life.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

@SuppressWarnings("WeakerAccess")
public abstract class AccessDurationShareDevicesBinding extends ViewDataBinding {
	/**
	 * Fields are declared in the same order as the constructor parameters. Each is final, assigned
	 * once in the constructor and never reassigned.
	 */
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final Guideline bottomGuideline;
	@NonNull
	public final MaterialButton btnNext;
	@NonNull
	public final MaterialCardView cardCurrent;
	@NonNull
	public final ConstraintLayout cllStepper;
	@NonNull
	public final MaterialDivider divider1;
	@NonNull
	public final MaterialDivider divider2;
	@NonNull
	public final MaterialDivider divider3;
	/**
	 * These are the end-side date and time widgets; their start-side counterparts are
	 * startCalenderView and startTimPicker, which must be referred to exactly as spelled.
	 */
	@NonNull
	public final CalendarView endCalenderView;
	/**
	 * Each Group field is a ConstraintLayout Group, which sets the visibility of all its
	 * referenced views together, so changing a Group's visibility changes every member view at
	 * once.
	 */
	@NonNull
	public final Group endCalenderViewGroup;
	@NonNull
	public final ConstraintLayout endDateCalenderView;
	@NonNull
	public final Group endDateDateTime;
	@NonNull
	public final Group endDateGroupCalenderView;
	@NonNull
	public final TimePicker endTimePicker;
	@NonNull
	public final Group endTimerPickerGroup;
	@NonNull
	public final Group groupEndDate;
	public final Group groupStartAndEndDate;
	@NonNull
	public final Group groupStartDate;
	@NonNull
	public final Guideline leftGuideline;
	@NonNull
	public final NestedScrollView nestedScrollView;
	@NonNull
	public final Guideline rightGuideline;
	@NonNull
	public final MaterialSwitch sPrChange;
	@NonNull
	public final CalendarView startCalenderView;
	@NonNull
	public final ConstraintLayout startDateCalenderView;
	@NonNull
	public final TimePicker startTimPicker;
	@NonNull
	public final MaterialSwitch swhChange;
	/**
	 * toggleGrpAction and toggleGrpActionEnd are separate toggle groups, so checking a button in
	 * one leaves the other's selection untouched.
	 */
	@NonNull
	public final MaterialButtonToggleGroup toggleGrpAction;
	@NonNull
	public final MaterialButtonToggleGroup toggleGrpActionEnd;
	@NonNull
	public final MaterialToolbar topAppBar;
	@NonNull
	public final Guideline topGuideline;
	@NonNull
	public final TextView tvAccessDuration;
	@NonNull
	public final TextView tvCustomDuration;
	@NonNull
	public final TextView tvCustomDurationDetail;
	@NonNull
	public final TextView tvEndDate;
	@NonNull
	public final TextView tvPermanentDuration;
	@NonNull
	public final MaterialButton tvSetCurrentDateEnd;
	@NonNull
	public final MaterialButton tvSetCurrentDateStart;
	@NonNull
	public final MaterialButton tvSetTime;
	@NonNull
	public final MaterialButton tvSetTimeEnd;
	@NonNull
	public final TextView tvStartDate;
	@NonNull
	public final TextView tvTitle;
	/**
	 * The four stepper fields are typed only as View, so styling them needs the generic View API
	 * or a cast.
	 */
	@NonNull
	public final View viewStepper1;
	@NonNull
	public final View viewStepper2;
	@NonNull
	public final View viewStepper3;
	@NonNull
	public final View viewStepper4;

	/**
	 * Protected, so instances come from a subclass such as the data-binding implementation.
	 * bindingComponent, root and localFieldCount go to ViewDataBinding, and each view argument is
	 * stored in the field of the same name.
	 */
	protected AccessDurationShareDevicesBinding(@Nullable Object bindingComponent , @NonNull View root , int localFieldCount ,
		AppBarLayout appBar ,
		Guideline bottomGuideline ,
		MaterialButton btnNext ,
		MaterialCardView cardCurrent ,
		ConstraintLayout cllStepper ,
		MaterialDivider divider1 ,
		MaterialDivider divider2 ,
		MaterialDivider divider3 ,
		CalendarView endCalenderView ,
		Group endCalenderViewGroup ,
		ConstraintLayout endDateCalenderView ,
		Group endDateDateTime ,
		Group endDateGroupCalenderView ,
		TimePicker endTimePicker ,
		Group endTimerPickerGroup ,
		Group groupEndDate ,
		Group groupStartAndEndDate ,
		Group groupStartDate ,
		Guideline leftGuideline ,
		NestedScrollView nestedScrollView ,
		Guideline rightGuideline ,
		MaterialSwitch sPrChange ,
		CalendarView startCalenderView ,
		ConstraintLayout startDateCalenderView ,
		TimePicker startTimPicker ,
		MaterialSwitch swhChange ,
		MaterialButtonToggleGroup toggleGrpAction ,
		MaterialButtonToggleGroup toggleGrpActionEnd ,
		MaterialToolbar topAppBar ,
		Guideline topGuideline ,
		TextView tvAccessDuration ,
		TextView tvCustomDuration ,
		TextView tvCustomDurationDetail ,
		TextView tvEndDate ,
		TextView tvPermanentDuration ,
		MaterialButton tvSetCurrentDateEnd ,
		MaterialButton tvSetCurrentDateStart ,
		MaterialButton tvSetTime ,
		MaterialButton tvSetTimeEnd ,
		TextView tvStartDate ,
		TextView tvTitle ,
		View viewStepper1 ,
		View viewStepper2 ,
		View viewStepper3 ,
		View viewStepper4) {
		// Passing root here makes it the view that getRoot() later returns.
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.bottomGuideline = bottomGuideline;
		this.btnNext = btnNext;
		this.cardCurrent = cardCurrent;
		this.cllStepper = cllStepper;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.divider3 = divider3;
		this.endCalenderView = endCalenderView;
		this.endCalenderViewGroup = endCalenderViewGroup;
		this.endDateCalenderView = endDateCalenderView;
		this.endDateDateTime = endDateDateTime;
		this.endDateGroupCalenderView = endDateGroupCalenderView;
		this.endTimePicker = endTimePicker;
		this.endTimerPickerGroup = endTimerPickerGroup;
		this.groupEndDate = groupEndDate;
		this.groupStartAndEndDate = groupStartAndEndDate;
		this.groupStartDate = groupStartDate;
		this.leftGuideline = leftGuideline;
		this.nestedScrollView = nestedScrollView;
		this.rightGuideline = rightGuideline;
		this.sPrChange = sPrChange;
		this.startCalenderView = startCalenderView;
		this.startDateCalenderView = startDateCalenderView;
		this.startTimPicker = startTimPicker;
		this.swhChange = swhChange;
		this.toggleGrpAction = toggleGrpAction;
		this.toggleGrpActionEnd = toggleGrpActionEnd;
		this.topAppBar = topAppBar;
		this.topGuideline = topGuideline;
		this.tvAccessDuration = tvAccessDuration;
		this.tvCustomDuration = tvCustomDuration;
		this.tvCustomDurationDetail = tvCustomDurationDetail;
		this.tvEndDate = tvEndDate;
		this.tvPermanentDuration = tvPermanentDuration;
		this.tvSetCurrentDateEnd = tvSetCurrentDateEnd;
		this.tvSetCurrentDateStart = tvSetCurrentDateStart;
		this.tvSetTime = tvSetTime;
		this.tvSetTimeEnd = tvSetTimeEnd;
		this.tvStartDate = tvStartDate;
		this.tvTitle = tvTitle;
		this.viewStepper1 = viewStepper1;
		this.viewStepper2 = viewStepper2;
		this.viewStepper3 = viewStepper3;
		this.viewStepper4 = viewStepper4;
	}

	/**
	 * Binds a view that is already inflated from this layout by delegating to the two-argument
	 * bind with a null component.
	 */
	public static AccessDurationShareDevicesBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return AccessDurationShareDevicesBinding.bind(view, null);
	}

	@Deprecated
	public static AccessDurationShareDevicesBinding bind(@NonNull View view, @Nullable Object component) {
		// ViewDataBinding.bind resolves the binding for the
		// fragment_access_duration_of_share_devices layout ID, and the result is cast to this
		// abstract type.
		return (AccessDurationShareDevicesBinding) ViewDataBinding.bind(component, view,
			R.layout.fragment_access_duration_of_share_devices);
	}

	/**
	 * When attachToRoot is true, the inflated hierarchy is added to root. A non-null root also
	 * supplies the layout parameters.
	 */
	public static AccessDurationShareDevicesBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return AccessDurationShareDevicesBinding
			.inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static AccessDurationShareDevicesBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout through the data-binding machinery, and the
		// resulting binding is cast to this class.
		return (AccessDurationShareDevicesBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.fragment_access_duration_of_share_devices, root, attachToRoot,
				component);
	}

	/**
	 * Chains through inflate(inflater, null) to inflateInternal with a null root and attachToRoot
	 * false. The caller must therefore add the returned root view to a parent itself.
	 */
	public static AccessDurationShareDevicesBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return AccessDurationShareDevicesBinding.inflate(inflater, null);
	}

	@Deprecated
	public static AccessDurationShareDevicesBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		return (AccessDurationShareDevicesBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.fragment_access_duration_of_share_devices, null, false,
				component);
	}
}
