/*
 * Abstract data-binding holder for the fragment_comfy layout. It exposes each identified view as a
 * final non-null field and provides static factories that inflate or bind the layout. Included
 * sub-layouts appear as their own binding objects, so the plus/minus and settings controls are
 * reached through those objects rather than as raw views. The public factories discard the default
 * binding component and forward with a null component to the deprecated ones. The deprecated ones
 * hand R.layout.fragment_comfy to the framework, which builds the binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.ComfySeekBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ComfyFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    /**
     * The guidelines only position siblings inside the constraint layout; they draw nothing and
     * hold no data.
     */
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final CardView btnNext;
    @NonNull
    public final CardView cardControl;
    @NonNull
    public final CardView cardFallsBelow;
    @NonNull
    public final CardView cardGoesAbove;
    @NonNull
    public final ConstraintLayout comfyChildConstraintLayout2;
    @NonNull
    public final ConstraintLayout comfyConstraintLayout;
    @NonNull
    public final ScrollView comfyeNestedScrollView;
    @NonNull
    public final ConstraintLayout constrainChildView;
    /**
     * Included sub-layout bindings. The upper and lower halves each have their own
     * PlusMinusBinding and SchCustomLayoutBinding, so code that changes one half must use the
     * matching upper or lower pair.
     */
    @NonNull
    public final LayoutChangeTemplateNameBinding layoutChangeTemplateName;
    @NonNull
    public final PlusMinusBinding layoutLowerPlusMinus;
    @NonNull
    public final SchCustomLayoutBinding layoutLowerSettings;
    @NonNull
    public final PlusMinusBinding layoutUpperPlusMinus;
    @NonNull
    public final SchCustomLayoutBinding layoutUpperSettings;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline leftTopGuideline;
    /**
     * Held as the app's ComfySeekBar type rather than a plain View, so its own methods can be
     * called without a cast.
     */
    @NonNull
    public final ComfySeekBar rangeSeekbar4;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline rightTopGuideline;
    @NonNull
    public final MaterialToolbar topAppBar;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView txtBelowTemp;
    @NonNull
    public final TextView txtLoggedIn;
    @NonNull
    public final TextView txtUpperTemp;
    @NonNull
    public final View viewLine5;

    /**
     * Takes every view in the same order as the fields. A subclass's super call must match this
     * order exactly. Several neighbours share a type, such as the five Guidelines and the two
     * PlusMinusBinding fields, so a swapped argument would not fail a cast but would store a view
     * in the wrong field.
     */
    protected ComfyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Guideline bottomGuideline, CardView btnNext, CardView cardControl, CardView cardFallsBelow, CardView cardGoesAbove, ConstraintLayout comfyChildConstraintLayout2, ConstraintLayout comfyConstraintLayout, ScrollView comfyeNestedScrollView, ConstraintLayout constrainChildView, LayoutChangeTemplateNameBinding layoutChangeTemplateName, PlusMinusBinding layoutLowerPlusMinus, SchCustomLayoutBinding layoutLowerSettings, PlusMinusBinding layoutUpperPlusMinus, SchCustomLayoutBinding layoutUpperSettings, Guideline leftGuideline, Guideline leftTopGuideline, ComfySeekBar rangeSeekbar4, Guideline rightGuideline, Guideline rightTopGuideline, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvHeading, TextView txtBelowTemp, TextView txtLoggedIn, TextView txtUpperTemp, View viewLine5) {
        // _localFieldCount tells the base class how many observable fields it will listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.cardControl = cardControl;
        this.cardFallsBelow = cardFallsBelow;
        this.cardGoesAbove = cardGoesAbove;
        this.comfyChildConstraintLayout2 = comfyChildConstraintLayout2;
        this.comfyConstraintLayout = comfyConstraintLayout;
        this.comfyeNestedScrollView = comfyeNestedScrollView;
        this.constrainChildView = constrainChildView;
        this.layoutChangeTemplateName = layoutChangeTemplateName;
        this.layoutLowerPlusMinus = layoutLowerPlusMinus;
        this.layoutLowerSettings = layoutLowerSettings;
        this.layoutUpperPlusMinus = layoutUpperPlusMinus;
        this.layoutUpperSettings = layoutUpperSettings;
        this.leftGuideline = leftGuideline;
        this.leftTopGuideline = leftTopGuideline;
        this.rangeSeekbar4 = rangeSeekbar4;
        this.rightGuideline = rightGuideline;
        this.rightTopGuideline = rightTopGuideline;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvHeading = tvHeading;
        this.txtBelowTemp = txtBelowTemp;
        this.txtLoggedIn = txtLoggedIn;
        this.txtUpperTemp = txtUpperTemp;
        this.viewLine5 = viewLine5;
    }

    @NonNull
    public static ComfyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is discarded; which component is used is decided by the null passed on the
        // next line.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ComfyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The framework inflates fragment_comfy and returns its binding. With attachToRoot true
        // the view is added to root; with false, root only provides layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comfy, root, attachToRoot, component);
    }

    @NonNull
    public static ComfyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload with a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ComfyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not applied until the
        // caller adds the view to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comfy, null, false, component);
    }

    public static ComfyFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the deprecated bind below.
        return bind(view, null);
    }

    @Deprecated
    public static ComfyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_comfy inflation.
        return (ComfyFragmentBinding)bind(component, view, R.layout.fragment_comfy);
    }
}
