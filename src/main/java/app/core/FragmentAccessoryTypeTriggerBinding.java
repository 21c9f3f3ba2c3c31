/*
 * View binding for the fragment_accessory_type_trigger layout, holding typed references to its app
 * bar, device header, temperature card, slider, operator spinner, labels and next button. inflate
 * creates the view tree without attaching it, adds it to the parent on request, then calls bind.
 * bind looks up each required child by id in a fixed order, wrapping the two included layouts in
 * their own binding classes. It builds the binding only if every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccessoryTypeTriggerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLinkBinding appBar;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final CardView btnNext;

    @NonNull
    public final CardView cardTempData;

    /**
     * Binding for the included device header, created the same way as appBar.
     */
    @NonNull
    public final HeaderDeviceInfoLinkBinding deviceData;

    /**
     * A ConstraintLayout Group, which changes the visibility of the views it references together.
     */
    @NonNull
    public final Group grpTemp;

    @NonNull
    public final Slider sliderTemp;

    @NonNull
    public final AppCompatSpinner spnOperator;

    @NonNull
    public final TextView tvLinkTitle;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvSelectedTemperature;

    @NonNull
    public final TextView tvTempSpinnerEndPoint;

    @NonNull
    public final TextView tvTempSpinnerStartPoint;

    @NonNull
    public final TextView tvTemperatureUnit;

    @NonNull
    public final View viewCenterLine;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentAccessoryTypeTriggerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLinkBinding appBar,
            @NonNull AppCompatImageView appCompatImageView, @NonNull CardView btnNext, @NonNull CardView cardTempData,
            @NonNull HeaderDeviceInfoLinkBinding deviceData, @NonNull Group grpTemp, @NonNull Slider sliderTemp,
            @NonNull AppCompatSpinner spnOperator, @NonNull TextView tvLinkTitle, @NonNull TextView tvNext,
            @NonNull TextView tvSelectedTemperature, @NonNull TextView tvTempSpinnerEndPoint,
            @NonNull TextView tvTempSpinnerStartPoint, @NonNull TextView tvTemperatureUnit,
            @NonNull View viewCenterLine) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appCompatImageView = appCompatImageView;
        this.btnNext = btnNext;
        this.cardTempData = cardTempData;
        this.deviceData = deviceData;
        this.grpTemp = grpTemp;
        this.sliderTemp = sliderTemp;
        this.spnOperator = spnOperator;
        this.tvLinkTitle = tvLinkTitle;
        this.tvNext = tvNext;
        this.tvSelectedTemperature = tvSelectedTemperature;
        this.tvTempSpinnerEndPoint = tvTempSpinnerEndPoint;
        this.tvTempSpinnerStartPoint = tvTempSpinnerStartPoint;
        this.tvTemperatureUnit = tvTemperatureUnit;
        this.viewCenterLine = viewCenterLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccessoryTypeTriggerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and nothing to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccessoryTypeTriggerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params, but
        // returns the inflated root itself rather than the parent. That root is what bind needs.
        View root = inflater.inflate(LayoutIds4.fragment_accessory_type_trigger, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccessoryTypeTriggerBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name below.
        int id;
        // A break leaves this block with id still holding the lookup that failed. Control then
        // falls through to the error code after the block.
        missingId: {
            id = ResourceIds3.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The nested bind does its own lookups and may throw for views missing inside the
            // included layout.
            AppBarLinkBinding _appBar = AppBarLinkBinding.bind(appBar);
            id = ResourceIds3.appCompatImageView;
            // Each cast assumes the layout declares that id with a matching view class. A
            // different class throws ClassCastException rather than the missing-view error.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }
            id = ResourceIds3.btnNext;
            CardView btnNext = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = ResourceIds3.cardTempData;
            CardView cardTempData = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardTempData == null) {
                break missingId;
            }
            id = ResourceIds3.deviceData;
            View deviceData = ViewBindings.findChildViewById(rootView, id);
            if (deviceData == null) {
                break missingId;
            }
            // Same pattern as the app bar: the found view is wrapped in the header's own binding.
            HeaderDeviceInfoLinkBinding _deviceData = HeaderDeviceInfoLinkBinding.bind(deviceData);
            id = ResourceIds3.grpTemp;
            Group grpTemp = (Group) ViewBindings.findChildViewById(rootView, id);
            if (grpTemp == null) {
                break missingId;
            }
            id = ResourceIds3.sliderTemp;
            Slider sliderTemp = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (sliderTemp == null) {
                break missingId;
            }
            id = ResourceIds3.spnOperator;
            AppCompatSpinner spnOperator = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spnOperator == null) {
                break missingId;
            }
            id = ResourceIds3.tvLinkTitle;
            TextView tvLinkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLinkTitle == null) {
                break missingId;
            }
            id = ResourceIds3.tvNext;
            TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            id = ResourceIds3.tvSelectedTemperature;
            TextView tvSelectedTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedTemperature == null) {
                break missingId;
            }
            id = ResourceIds3.tvTempSpinnerEndPoint;
            TextView tvTempSpinnerEndPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempSpinnerEndPoint == null) {
                break missingId;
            }
            id = ResourceIds3.tvTempSpinnerStartPoint;
            TextView tvTempSpinnerStartPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempSpinnerStartPoint == null) {
                break missingId;
            }
            id = ResourceIds3.tvTemperatureUnit;
            TextView tvTemperatureUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureUnit == null) {
                break missingId;
            }
            id = ResourceIds3.viewCenterLine;
            View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterLine == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups are non-null. The root must be a
            // ConstraintLayout for this cast to succeed.
            return new FragmentAccessoryTypeTriggerBinding((ConstraintLayout) rootView, _appBar, appCompatImageView,
                    btnNext, cardTempData, _deviceData, grpTemp, sliderTemp, spnOperator, tvLinkTitle, tvNext,
                    tvSelectedTemperature, tvTempSpinnerEndPoint, tvTempSpinnerStartPoint, tvTemperatureUnit,
                    viewCenterLine);
        }
        // getResourceName gives the full package:type/entry form. For example, a missing
        // sliderTemp yields a message ending in ":id/sliderTemp".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
