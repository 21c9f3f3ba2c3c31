/*
 * Exposes typed view references for the geofencing map screen layout, and creates them either by
 * binding an existing view or by inflating the layout. The non-deprecated bind and inflate
 * overloads pass a null binding component to the deprecated overloads. Those overloads hand the
 * layout resource id to ViewDataBinding and cast the result to this type. The constructor is
 * protected on an abstract class, so only a concrete subclass calls it, and it stores each view
 * reference it receives in a final field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentGeoFencingMapScreenBinding extends ViewDataBinding {
    public final TextInputLayout autoCompleteLayout;
    public final Guideline bottomGuideline;
    public final MaterialButton btnNext;
    public final MaterialAutoCompleteTextView etSearch;
    public final AppCompatImageView imgBack;
    /**
     * This field is an included layout's binding rather than a plain view, so its own views are
     * reached through it.
     */
    public final PlusMinusBinding layoutLowerPlusMinus;
    public final Guideline leftGuideline;
    public final FrameLayout map;
    public final Guideline rightGuideline;
    public final Slider sliderRadiusBar;
    public final Guideline topGuideline;
    public final TextView tvContent;
    public final TextView tvHeading;
    public final TextView tvRadius;
    public final TextView tvRadiusValue;

    /**
     * Parameters are assigned to fields strictly by position, so reordering the arguments at the
     * call site silently swaps views of the same type, such as the four guidelines or the four
     * text views; localFieldCount goes unchanged to ViewDataBinding.
     */
    protected FragmentGeoFencingMapScreenBinding(Object obj, View view, int localFieldCount, TextInputLayout textInputLayout, Guideline guideline, MaterialButton materialButton, MaterialAutoCompleteTextView materialAutoCompleteTextView, AppCompatImageView appCompatImageView, PlusMinusBinding plusMinusLayoutBinding, Guideline guideline2, FrameLayout frameLayout, Guideline guideline3, Slider slider, Guideline guideline4, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        this.autoCompleteLayout = textInputLayout;
        this.bottomGuideline = guideline;
        this.btnNext = materialButton;
        this.etSearch = materialAutoCompleteTextView;
        this.imgBack = appCompatImageView;
        this.layoutLowerPlusMinus = plusMinusLayoutBinding;
        this.leftGuideline = guideline2;
        this.map = frameLayout;
        this.rightGuideline = guideline3;
        this.sliderRadiusBar = slider;
        this.topGuideline = guideline4;
        this.tvContent = textView;
        this.tvHeading = textView2;
        this.tvRadius = textView3;
        this.tvRadiusValue = textView4;
    }

    public static FragmentGeoFencingMapScreenBinding bind(View view) {
        // The default component is fetched but not kept; the delegate receives null as its binding
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The boolean is the attach-to-parent flag passed through to inflateInternal along with the
     * parent group.
     */
    public static FragmentGeoFencingMapScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static FragmentGeoFencingMapScreenBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id on the given view, and the
        // result is cast to this type.
        return (FragmentGeoFencingMapScreenBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_geo_fencing_map_screen);
    }

    @Deprecated
    public static FragmentGeoFencingMapScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object bindingComponent) {
        return (FragmentGeoFencingMapScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_geo_fencing_map_screen, viewGroup, z, bindingComponent);
    }

    /**
     * Inflates with no parent, by delegating to the two-argument overload with a null component.
     */
    public static FragmentGeoFencingMapScreenBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentGeoFencingMapScreenBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // The parent is null and attach is false, so the inflated root is returned detached and
        // gets no layout params from a parent.
        return (FragmentGeoFencingMapScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_geo_fencing_map_screen, null, false, bindingComponent);
    }
}
