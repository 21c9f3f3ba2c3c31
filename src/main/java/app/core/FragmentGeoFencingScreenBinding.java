/*
 * Holds typed references to the views of the thermostat geo-fencing screen layout and offers
 * static helpers that inflate or bind that layout through the data-binding library. The protected
 * constructor receives every view plus two nested preset bindings and stores them in public final
 * fields, so callers reach views directly without lookups. The bind and inflate overloads that
 * take no component call DataBindingUtil.getDefaultComponent and then delegate to the deprecated
 * overloads. Those overloads cast the binding that ViewDataBinding.bind or inflateInternal returns
 * for the fragment_geo_fencing_screen_thermostat resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.brinono.app.cielohome.databinding.PresetLayoutCustomBinding;

/**
 * Abstract, so instances only come from the ViewDataBinding.bind and inflateInternal calls below,
 * which return the concrete binding for the layout.
 */
public abstract class FragmentGeoFencingScreenBinding extends ViewDataBinding {
    public final MaterialButton addGeoFencing;
    /**
     * Guidelines are invisible anchors that other views are constrained to; they appear as fields
     * even though they draw nothing.
     */
    public final Guideline bottomGuideline;
    public final MaterialButton btnNext;
    public final MaterialCardView cardGeoFencingSettings;
    public final MaterialCardView cardWhenIArriveSettings;
    public final MaterialCardView cardWhenILeaveSettings;
    public final ConstraintLayout container;
    public final ConstraintLayout geoFencingLayout;
    /**
     * ConstraintLayout Group objects; setting a group's visibility applies it to every view the
     * group references in the layout.
     */
    public final Group grpArrive;
    public final Group grpArriveWithSwhBox;
    public final Group grpContent;
    public final Group grpCreate;
    public final Group grpLeave;
    public final Group grpLeaveWithSwhBox;
    public final Group grpLocation;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView ivIconGeofencing;
    public final AppCompatImageView ivIconLocation;
    public final AppCompatImageView ivLogo;
    public final LottieAnimationView ivModeConflict;
    /**
     * Child bindings of type PresetLayoutCustomBinding; views inside the arrive and leave preset
     * layouts are reached through these objects rather than through fields of this class.
     */
    public final PresetLayoutCustomBinding layoutArriveSettings;
    public final PresetLayoutCustomBinding layoutLeaveSettings;
    public final Guideline leftGuideline;
    /**
     * MotionLayout animates between the constraint sets declared for it in the layout resource.
     */
    public final MotionLayout motionLayout;
    public final NestedScrollView nestedScrol;
    public final Guideline rightGuideline;
    public final MaterialSwitch swhArrive;
    public final MaterialSwitch swhGeoFencing;
    public final MaterialSwitch swhLeave;
    public final Guideline topGuideline;
    public final TextView tvContent;
    public final TextView tvHeading;
    public final AppCompatTextView tvHeadingWhenIArrive;
    public final AppCompatTextView tvHeadingWhenILeave;
    public final TextView tvLocationChoose;
    public final TextView tvTitleGeoFencing;
    public final TextView tvTitleLocation;
    public final MaterialDivider vBottomSeparator;

    /**
     * Parameters come in the same order as the fields above, which is alphabetical by field name.
     * Because many share a type, such as three MaterialCardView, four Guideline and seven Group
     * arguments, a swapped argument still compiles but stores a view in the wrong field.
     */
    protected FragmentGeoFencingScreenBinding(Object object, View view, int n, MaterialButton materialButton, Guideline guideline, MaterialButton materialButton2, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Group group, Group group2, Group group3, Group group4, Group group5, Group group6, Group group7, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LottieAnimationView lottieAnimationView, PresetLayoutCustomBinding presetLayoutCustomBinding, PresetLayoutCustomBinding presetLayoutCustomBinding2, Guideline guideline2, MotionLayout motionLayout, NestedScrollView nestedScrollView, Guideline guideline3, MaterialSwitch materialSwitch, MaterialSwitch materialSwitch2, MaterialSwitch materialSwitch3, Guideline guideline4, TextView textView, TextView textView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView3, TextView textView4, TextView textView5, MaterialDivider materialDivider) {
        // The component object, the root view and n go straight to the ViewDataBinding constructor
        // before any field is assigned.
        super(object, view, n);
        this.addGeoFencing = materialButton;
        this.bottomGuideline = guideline;
        this.btnNext = materialButton2;
        this.cardGeoFencingSettings = materialCardView;
        this.cardWhenIArriveSettings = materialCardView2;
        this.cardWhenILeaveSettings = materialCardView3;
        this.container = constraintLayout;
        this.geoFencingLayout = constraintLayout2;
        this.grpArrive = group;
        this.grpArriveWithSwhBox = group2;
        this.grpContent = group3;
        this.grpCreate = group4;
        this.grpLeave = group5;
        this.grpLeaveWithSwhBox = group6;
        this.grpLocation = group7;
        this.imgBack = appCompatImageView;
        this.ivIconGeofencing = appCompatImageView2;
        this.ivIconLocation = appCompatImageView3;
        this.ivLogo = appCompatImageView4;
        this.ivModeConflict = lottieAnimationView;
        this.layoutArriveSettings = presetLayoutCustomBinding;
        this.layoutLeaveSettings = presetLayoutCustomBinding2;
        this.leftGuideline = guideline2;
        this.motionLayout = motionLayout;
        this.nestedScrol = nestedScrollView;
        this.rightGuideline = guideline3;
        this.swhArrive = materialSwitch;
        this.swhGeoFencing = materialSwitch2;
        this.swhLeave = materialSwitch3;
        this.topGuideline = guideline4;
        this.tvContent = textView;
        this.tvHeading = textView2;
        this.tvHeadingWhenIArrive = appCompatTextView;
        this.tvHeadingWhenILeave = appCompatTextView2;
        this.tvLocationChoose = textView3;
        this.tvTitleGeoFencing = textView4;
        this.tvTitleLocation = textView5;
        this.vBottomSeparator = materialDivider;
    }

    /**
     * Binds a root view that has already been inflated from this layout, using the default
     * component.
     */
    public static FragmentGeoFencingScreenBinding bind(View view) {
        // The returned component is not used; the delegate receives null as its component.
        DataBindingUtil.getDefaultComponent();
        return FragmentGeoFencingScreenBinding.bind(view, null);
    }

    /**
     * When bl is true the inflated root is added to viewGroup. When it is false, viewGroup can
     * still supply layout parameters for the root.
     */
    public static FragmentGeoFencingScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        DataBindingUtil.getDefaultComponent();
        return FragmentGeoFencingScreenBinding.inflate(layoutInflater, viewGroup, bl, null);
    }

    @Deprecated
    public static FragmentGeoFencingScreenBinding bind(View view, Object object) {
        // Casts the generic binding created for the layout resource to this type and passes object
        // through as the component.
        return (FragmentGeoFencingScreenBinding)ViewDataBinding.bind(object, view, R.layout.fragment_geo_fencing_screen_thermostat);
    }

    @Deprecated
    public static FragmentGeoFencingScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        return (FragmentGeoFencingScreenBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_geo_fencing_screen_thermostat, viewGroup, bl, object);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until it is
     * attached somewhere.
     */
    public static FragmentGeoFencingScreenBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return FragmentGeoFencingScreenBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentGeoFencingScreenBinding inflate(LayoutInflater layoutInflater, Object object) {
        // Uses a null parent and false for attaching, which matches what the one-argument inflate
        // needs.
        return (FragmentGeoFencingScreenBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_geo_fencing_screen_thermostat, null, false, object);
    }
}
