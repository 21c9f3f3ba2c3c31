/*
 * Data-binding base class for the thermostat_location_sensing layout. It keeps references to that
 * layout's views, including nested bindings for the app bar and the location bottom sheet, and one
 * bindable EntityLocation variable. The static bind and inflate methods obtain the implementation
 * through ViewDataBinding. getLocation reads the stored variable, while setLocation is left
 * abstract for that implementation.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

@SuppressWarnings("WeakerAccess")
public abstract class ThermostatLocationSensingBinding extends ViewDataBinding {
	/**
	 * appBar and locationBottomSheet are binding objects rather than views, so their contents are
	 * reached through their own fields.
	 */
	public final AppBarBinding appBar;
	public final Barrier barrier5;
	public final Group grpActiveSetting;
	public final Group grpEmptyScreen;
	public final Group grpTopRadius;
	public final ImageView imgEmptyIcon;
	public final ImageView imgRadiusEdt;
	public final Guideline leftGuideline;
	public final ThermostatLocationBottomSheetBinding2 locationBottomSheet;
	public final ConstraintLayout locationConstraintLayout;
	public final FrameLayout map;
	public final Guideline rightGuideline;
	public final SwitchCompat switchEnable;
	public final TextView txtEmptyMsg;
	public final TextView txtTitle;
	public final TextView txtTitleRadius;
	public final TextView txtTitleRadiusVal;
	public final View viewBg;
	public final View viewLine1;
	public final View viewLine2;
	/**
	 * Starts as null and is read here only by getLocation. Because the field is protected,
	 * subclasses write it directly.
	 */
	@Nullable
	protected EntityLocation mLocation;
	/**
	 * Passes bindingComponent, root and localFieldCount to ViewDataBinding, then stores each view
	 * argument in its same-named field.
	 */
	protected ThermostatLocationSensingBinding(@Nullable Object bindingComponent , @NonNull View root , int localFieldCount ,
		AppBarBinding appBar ,
		Barrier barrier5 ,
		Group grpActiveSetting ,
		Group grpEmptyScreen ,
		Group grpTopRadius ,
		ImageView imgEmptyIcon ,
		ImageView imgRadiusEdt ,
		Guideline leftGuideline ,
		ThermostatLocationBottomSheetBinding2 locationBottomSheet ,
		ConstraintLayout locationConstraintLayout ,
		FrameLayout map ,
		Guideline rightGuideline ,
		SwitchCompat switchEnable ,
		TextView txtEmptyMsg ,
		TextView txtTitle ,
		TextView txtTitleRadius ,
		TextView txtTitleRadiusVal ,
		View viewBg ,
		View viewLine1 ,
		View viewLine2) {
		super(bindingComponent, root, localFieldCount);
		this.appBar = appBar;
		this.barrier5 = barrier5;
		this.grpActiveSetting = grpActiveSetting;
		this.grpEmptyScreen = grpEmptyScreen;
		this.grpTopRadius = grpTopRadius;
		this.imgEmptyIcon = imgEmptyIcon;
		this.imgRadiusEdt = imgRadiusEdt;
		this.leftGuideline = leftGuideline;
		this.locationBottomSheet = locationBottomSheet;
		this.locationConstraintLayout = locationConstraintLayout;
		this.map = map;
		this.rightGuideline = rightGuideline;
		this.switchEnable = switchEnable;
		this.txtEmptyMsg = txtEmptyMsg;
		this.txtTitle = txtTitle;
		this.txtTitleRadius = txtTitleRadius;
		this.txtTitleRadiusVal = txtTitleRadiusVal;
		this.viewBg = viewBg;
		this.viewLine1 = viewLine1;
		this.viewLine2 = viewLine2;
	}

	/**
	 * Binds an already inflated thermostat_location_sensing view by delegating to the component
	 * overload with a null component.
	 */
	public static ThermostatLocationSensingBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return ThermostatLocationSensingBinding.bind(view, null);
	}

	@Deprecated
	public static ThermostatLocationSensingBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves the binding for this layout ID and casts the result to this class.
		return (ThermostatLocationSensingBinding) ViewDataBinding.bind(component, view,
			R.layout.thermostat_location_sensing);
	}

	/**
	 * Chains through inflate(inflater, null) to inflateInternal with a null root and attachToRoot
	 * false, so the caller must attach the returned root itself.
	 */
	public static ThermostatLocationSensingBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return ThermostatLocationSensingBinding.inflate(inflater, null);
	}

	/**
	 * When attachToRoot is true, the new hierarchy is added to root. A non-null root also supplies
	 * layout parameters.
	 */
	public static ThermostatLocationSensingBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return ThermostatLocationSensingBinding
			.inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static ThermostatLocationSensingBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ThermostatLocationSensingBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.thermostat_location_sensing, root, attachToRoot, component);
	}

	@Deprecated
	public static ThermostatLocationSensingBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		return (ThermostatLocationSensingBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.thermostat_location_sensing, null, false, component);
	}

	/**
	 * Returns the current mLocation, which may be null.
	 */
	@Nullable
	public EntityLocation getLocation() {
		return this.mLocation;
	}

	/**
	 * Implemented by the data-binding subclass; the annotation allows a null location.
	 */
	public abstract void setLocation(@Nullable EntityLocation location);
}
