/*
 * Binds the views of the minisplit indoor/outdoor trigger fragment layout to typed fields. inflate
 * builds the layout from LayoutIds and hands its root to bind. bind looks up each required child
 * by its ViewIds3 id, wrapping the two included headers in their own bindings, then passes every
 * reference to the private constructor. When a view is missing, bind throws a NullPointerException
 * naming the missing resource instead of returning a partly filled binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Minisplit indoor/outdoor trigger fragment binding */
public final class MinisplitIndoorOutdoorTriggerBinding implements ViewBinding {
    /**
     * Holds the inflated layout root, which bind casts to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    
    /** App bar */
    public final AppBarLinkBinding appBar;
    
    /**
     * Like every other view field, this one is set only after bind has found the view, so it is
     * never null.
     */
    public final AppCompatImageView appCompatImageView;
    
    /** Next button */
    public final CardView btnNext;
    
    /** Address card */
    public final CardView cardAddress;
    
    /** Temperature card */
    public final CardView cardTempData;
    
    /** Device data header */
    public final HeaderDeviceInfoLinkBinding deviceData;
    
    /** Temperature selection views group */
    public final Group grpTemp;
    
    /** Temperature slider */
    public final Slider sliderTemp;
    
    /** Operator selection spinner */
    public final AppCompatSpinner spnOperator;
    
    /** Add address label */
    public final TextView tvAddAddress;
    
    /** Description */
    public final TextView tvDescription;
    
    /** Link title */
    public final TextView tvLinkTitle;
    
    /** Next label */
    public final TextView tvNext;
    
    /** No address label */
    public final TextView tvNoAddress;
    
    /** Selected temperature label */
    public final TextView tvSelectedTemperature;
    
    /** Temperature spinner end point */
    public final TextView tvTempSpinnerEndPoint;
    
    /** Temperature spinner start point */
    public final TextView tvTempSpinnerStartPoint;
    
    /** Temperature unit */
    public final TextView tvTemperatureUnit;
    
    /** Center line */
    public final View viewCenterLine;
    
    /**
     * Because the constructor is private, instances only come from bind, which runs it once all
     * twenty references are found.
     */
    private MinisplitIndoorOutdoorTriggerBinding(ConstraintLayout rootView,
            AppBarLinkBinding appBar, AppCompatImageView appCompatImageView,
            CardView btnNext, CardView cardAddress, CardView cardTempData,
            HeaderDeviceInfoLinkBinding deviceData, Group grpTemp,
            Slider sliderTemp, AppCompatSpinner spnOperator,
            TextView tvAddAddress, TextView tvDescription,
            TextView tvLinkTitle, TextView tvNext, TextView tvNoAddress,
            TextView tvSelectedTemperature, TextView tvTempSpinnerEndPoint,
            TextView tvTempSpinnerStartPoint, TextView tvTemperatureUnit,
            View viewCenterLine) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appCompatImageView = appCompatImageView;
        this.btnNext = btnNext;
        this.cardAddress = cardAddress;
        this.cardTempData = cardTempData;
        this.deviceData = deviceData;
        this.grpTemp = grpTemp;
        this.sliderTemp = sliderTemp;
        this.spnOperator = spnOperator;
        this.tvAddAddress = tvAddAddress;
        this.tvDescription = tvDescription;
        this.tvLinkTitle = tvLinkTitle;
        this.tvNext = tvNext;
        this.tvNoAddress = tvNoAddress;
        this.tvSelectedTemperature = tvSelectedTemperature;
        this.tvTempSpinnerEndPoint = tvTempSpinnerEndPoint;
        this.tvTempSpinnerStartPoint = tvTempSpinnerStartPoint;
        this.tvTemperatureUnit = tvTemperatureUnit;
        this.viewCenterLine = viewCenterLine;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * Passes a null parent and false, so the returned root has no parent and no parent-derived
     * layout params.
     */
    public static MinisplitIndoorOutdoorTriggerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static MinisplitIndoorOutdoorTriggerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false. With attach true, inflate would return
        // the parent rather than the layout root, and bind needs the root. Passing the parent
        // still lets it supply layout params.
        View root = inflater.inflate(LayoutIds.fragment_minisplit_indoor_outdoor_trigger, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * rootView must be a ConstraintLayout, or the cast when building the binding throws a
     * ClassCastException.
     */
    public static MinisplitIndoorOutdoorTriggerBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // id always holds the id checked last, so after a break it names the view that was not
        // found. Reaching the code after this block means a lookup failed.
        missingId: {
            id = ViewIds3.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The app bar comes from an included layout. Its own bind does further lookups and can
            // throw for its own missing children.
            AppBarLinkBinding binding_appBar = AppBarLinkBinding.bind(appBar);
            id = ViewIds3.appCompatImageView;
            // A view that exists with this id but has a different type fails this cast with a
            // ClassCastException, not the missing-view message.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }
            id = ViewIds3.btnNext;
            CardView btnNext = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = ViewIds3.cardAddress;
            CardView cardAddress = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardAddress == null) {
                break missingId;
            }
            id = ViewIds3.cardTempData;
            CardView cardTempData = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardTempData == null) {
                break missingId;
            }
            id = ViewIds3.deviceData;
            View deviceData = ViewBindings.findChildViewById(rootView, id);
            if (deviceData == null) {
                break missingId;
            }
            // The device header is wrapped the same way as the app bar, after its include root has
            // been found.
            HeaderDeviceInfoLinkBinding binding_deviceData = HeaderDeviceInfoLinkBinding.bind(deviceData);
            id = ViewIds3.grpTemp;
            // Group is a ConstraintLayout helper, so it is looked up like any other child view.
            Group grpTemp = (Group) ViewBindings.findChildViewById(rootView, id);
            if (grpTemp == null) {
                break missingId;
            }
            id = ViewIds3.sliderTemp;
            Slider sliderTemp = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (sliderTemp == null) {
                break missingId;
            }
            id = ViewIds3.spnOperator;
            AppCompatSpinner spnOperator = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spnOperator == null) {
                break missingId;
            }
            id = ViewIds3.tvAddAddress;
            TextView tvAddAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddAddress == null) {
                break missingId;
            }
            id = ViewIds3.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = ViewIds3.tvLinkTitle;
            TextView tvLinkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLinkTitle == null) {
                break missingId;
            }
            id = ViewIds3.tvNext;
            TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            id = ViewIds3.tvNoAddress;
            TextView tvNoAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoAddress == null) {
                break missingId;
            }
            id = ViewIds3.tvSelectedTemperature;
            TextView tvSelectedTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedTemperature == null) {
                break missingId;
            }
            id = ViewIds3.tvTempSpinnerEndPoint;
            TextView tvTempSpinnerEndPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempSpinnerEndPoint == null) {
                break missingId;
            }
            id = ViewIds3.tvTempSpinnerStartPoint;
            TextView tvTempSpinnerStartPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempSpinnerStartPoint == null) {
                break missingId;
            }
            id = ViewIds3.tvTemperatureUnit;
            TextView tvTemperatureUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureUnit == null) {
                break missingId;
            }
            id = ViewIds3.viewCenterLine;
            // No cast is done here, because the field is a plain View.
            View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterLine == null) {
                break missingId;
            }
            // Only reached when all lookups succeeded, so every constructor argument is non-null.
            return new MinisplitIndoorOutdoorTriggerBinding((ConstraintLayout) rootView, binding_appBar, appCompatImageView, btnNext, cardAddress, cardTempData, binding_deviceData, grpTemp, sliderTemp, spnOperator, tvAddAddress, tvDescription, tvLinkTitle, tvNext, tvNoAddress, tvSelectedTemperature, tvTempSpinnerEndPoint, tvTempSpinnerStartPoint, tvTemperatureUnit, viewCenterLine);
        }
        // getResourceName returns the full package:type/name string. It throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
