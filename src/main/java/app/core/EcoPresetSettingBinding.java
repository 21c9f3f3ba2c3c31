/*
 * Binds the views of the thermostat eco preset layout to typed fields. inflate builds the layout
 * and passes the root to bind. bind looks up each child by id in a fixed order, stopping at the
 * first one that is missing, and wraps the two included preset cards in their own bindings. It
 * then returns a binding whose root is the inflated view. Every field is final and set only by the
 * private constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the thermostat eco preset setting layout.
 */
public final class EcoPresetSettingBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final Guideline bottomGuideline;
    public final MaterialButton btnDone;
    public final ThermostatPresetCardBinding coolSettingLayout;
    public final ThermostatPresetCardBinding heatSettingLayout;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView ivPresetImage;
    public final Guideline leftGuideline;
    /**
     * Despite its name, this field holds a ConstraintLayout, while scrollView holds the
     * NestedScrollView, so the casts in bind must follow the types declared here.
     */
    public final ConstraintLayout nestedScrollView;
    public final Guideline rightGuideline;
    public final NestedScrollView scrollView;
    public final Guideline topGuideline;
    public final TextView tvTitle;

    private EcoPresetSettingBinding(ConstraintLayout rootView, Guideline bottomGuideline, MaterialButton btnDone,
            ThermostatPresetCardBinding coolSettingLayout, ThermostatPresetCardBinding heatSettingLayout,
            AppCompatImageView imgBack, AppCompatImageView ivPresetImage, Guideline leftGuideline,
            ConstraintLayout nestedScrollView, Guideline rightGuideline, NestedScrollView scrollView,
            Guideline topGuideline, TextView tvTitle) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnDone = btnDone;
        this.coolSettingLayout = coolSettingLayout;
        this.heatSettingLayout = heatSettingLayout;
        this.imgBack = imgBack;
        this.ivPresetImage = ivPresetImage;
        this.leftGuideline = leftGuideline;
        this.nestedScrollView = nestedScrollView;
        this.rightGuideline = rightGuideline;
        this.scrollView = scrollView;
        this.topGuideline = topGuideline;
        this.tvTitle = tvTitle;
    }

    /**
     * Looks up every required child view; throws if one of them is missing.
     */
    public static EcoPresetSettingBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed, and the error names that view. For example, if btnDone is absent, id is
        // ViewIds.btnDone when control reaches the throw.
        int id = ViewIds.bottomGuideline;
        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (bottomGuideline != null) {
            id = ViewIds.btnDone;
            MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnDone != null) {
                id = ViewIds.coolSettingLayout;
                // The included layout is found as a plain View and wrapped by
                // ThermostatPresetCardBinding.bind, which looks up its own children.
                View coolSettingView = ViewBindings.findChildViewById(view, id);
                if (coolSettingView != null) {
                    ThermostatPresetCardBinding coolSettingLayout = ThermostatPresetCardBinding.bind(coolSettingView);
                    id = ViewIds.heatSettingLayout;
                    View heatSettingView = ViewBindings.findChildViewById(view, id);
                    if (heatSettingView != null) {
                        ThermostatPresetCardBinding heatSettingLayout = ThermostatPresetCardBinding.bind(heatSettingView);
                        id = ViewIds.imgBack;
                        AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (imgBack != null) {
                            id = ViewIds.ivPresetImage;
                            AppCompatImageView ivPresetImage =
                                    (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (ivPresetImage != null) {
                                id = ViewIds.leftGuideline;
                                Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (leftGuideline != null) {
                                    id = ViewIds.nestedScrollView;
                                    ConstraintLayout nestedScrollView =
                                            (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (nestedScrollView != null) {
                                        id = ViewIds.rightGuideline;
                                        Guideline rightGuideline =
                                                (Guideline) ViewBindings.findChildViewById(view, id);
                                        if (rightGuideline != null) {
                                            id = ViewIds.scrollView;
                                            NestedScrollView scrollView =
                                                    (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                            if (scrollView != null) {
                                                id = ViewIds.topGuideline;
                                                Guideline topGuideline =
                                                        (Guideline) ViewBindings.findChildViewById(view, id);
                                                if (topGuideline != null) {
                                                    id = ViewIds.tvTitle;
                                                    TextView tvTitle =
                                                            (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvTitle != null) {
                                                        // The root cast happens only after every child has
                                                        // been found, so a view that is not a
                                                        // ConstraintLayout fails here with a
                                                        // ClassCastException instead of with the
                                                        // missing-view message.
                                                        return new EcoPresetSettingBinding((ConstraintLayout) view,
                                                                bottomGuideline, btnDone, coolSettingLayout,
                                                                heatSettingLayout, imgBack, ivPresetImage,
                                                                leftGuideline, nestedScrollView, rightGuideline,
                                                                scrollView, topGuideline, tvTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup, so the message always names the first missing child
        // in lookup order, not every missing one.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static EcoPresetSettingBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no parent from which to create layout params for
        // the root.
        return inflate(inflater, null, false);
    }

    public static EcoPresetSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true, the view is
        // added afterwards with addView, so parent must then be non-null or addView throws a
        // NullPointerException.
        View view = inflater.inflate(LayoutIds4.fragment_reconfig_thermostat_eco_preset_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
