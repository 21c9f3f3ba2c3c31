/*
 * View binding for the preset-selection bottom sheet: inflates the layout and resolves its
 * RecyclerView and two TextViews by ID, failing fast if any is absent. The root ConstraintLayout
 * is exposed both as the root and as bottomSheetLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PresetSelectionBinding implements ViewBinding {
    public final ConstraintLayout bottomSheetLayout;
    private final ConstraintLayout rootView;
    public final RecyclerView rvPreset;
    public final TextView tvContent;
    public final TextView tvTitle;

    private PresetSelectionBinding(ConstraintLayout rootView, ConstraintLayout bottomSheetLayout, RecyclerView rvPreset, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.rvPreset = rvPreset;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PresetSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PresetSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view separately, so the returned binding
        // always wraps the inflated view rather than the parent; passing attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(LayoutIds4.bottom_sheet_preset_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PresetSelectionBinding bind(View rootView) {
        ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;
        // id always holds the last ID looked up, so on failure it names the first missing view;
        // for example, if rvPreset is found but tvContent is not, the message names tvContent.
        int id = ResourceIds3.rvPreset;
        RecyclerView rvPreset = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvPreset != null) {
            id = ResourceIds3.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                id = ResourceIds3.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new PresetSelectionBinding(bottomSheetLayout, bottomSheetLayout, rvPreset, tvContent, tvTitle);
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
