/*
 * View binding for a mini split preset's setting screen. bind looks up each required child in a
 * fixed order and wraps the two included card views in their own PresetSettingCardBinding. The
 * binding is built only when all six views are found; the first missing one ends the chain with an
 * exception that names it. Both inflate overloads funnel into bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_reg_mini_split_preset_setting layout: one preset's heating and
 * cooling set point cards (mini_split_preset_setting_card), its title and image, back and done.
 */
public final class PresetSettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton btnDone;
    public final PresetSettingCardBinding coolSettingLayout;
    public final PresetSettingCardBinding heatSettingLayout;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView ivPresetImage;
    public final ConstraintLayout mainConstraintLayoutPreset;
    public final TextView tvTitle;

    private PresetSettingBinding(ConstraintLayout rootView, MaterialButton btnDone,
            PresetSettingCardBinding coolSettingLayout, PresetSettingCardBinding heatSettingLayout,
            AppCompatImageView imgBack, AppCompatImageView ivPresetImage, TextView tvTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.coolSettingLayout = coolSettingLayout;
        this.heatSettingLayout = heatSettingLayout;
        this.imgBack = imgBack;
        this.ivPresetImage = ivPresetImage;
        // The root view doubles as this field, so both refer to the same ConstraintLayout.
        this.mainConstraintLayoutPreset = rootView;
        this.tvTitle = tvTitle;
    }

    /**
     * Looks up every required child view; throws if one of them is missing.
     */
    public static PresetSettingBinding bind(View view) {
        // id always holds the id currently being looked up, so after any failed lookup it names
        // the missing view for the exception below.
        int id = ViewIds.btnDone;
        MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (btnDone != null) {
            id = ViewIds.coolSettingLayout;
            // The included card arrives as a plain view and is handed to
            // PresetSettingCardBinding.bind for its inner views.
            View coolSettingView = ViewBindings.findChildViewById(view, id);
            if (coolSettingView != null) {
                PresetSettingCardBinding coolSettingLayout = PresetSettingCardBinding.bind(coolSettingView);
                id = ViewIds.heatSettingLayout;
                View heatSettingView = ViewBindings.findChildViewById(view, id);
                if (heatSettingView != null) {
                    PresetSettingCardBinding heatSettingLayout = PresetSettingCardBinding.bind(heatSettingView);
                    id = ViewIds.imgBack;
                    AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (imgBack != null) {
                        id = ViewIds.ivPresetImage;
                        AppCompatImageView ivPresetImage =
                                (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (ivPresetImage != null) {
                            id = ViewIds.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                // Reached only when all six lookups succeed; the root must be a
                                // ConstraintLayout for the cast.
                                return new PresetSettingBinding((ConstraintLayout) view, btnDone,
                                        coolSettingLayout, heatSettingLayout, imgBack, ivPresetImage, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; if imgBack is missing, for example, id is
        // ViewIds.imgBack and the message carries that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, layout params declared on the XML root are not applied.
     */
    public static PresetSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PresetSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout's own root; the parent gets the
        // view afterwards, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(LayoutIds.fragment_reg_mini_split_preset_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same object as mainConstraintLayoutPreset.
        return this.rootView;
    }
}
