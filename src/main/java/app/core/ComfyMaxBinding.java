/*
 * Gives typed access to the four TextViews of one comfy max row and to its ConstraintLayout root.
 * inflate builds the row from its layout and hands the new view to bind. bind finds each TextView
 * by id under that root, and the binding keeps them in final fields, so they are never looked up
 * again. If any view is missing, bind throws, naming the first absent id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of a comfy max row (name, heat and cool set points) of the AC bottom sheet.
 */
public final class ComfyMaxBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvCoolTemp;

    public final TextView tvHeatTemp;

    public final TextView tvName;

    public final TextView tvxAddDash;

    private ComfyMaxBinding(ConstraintLayout rootView, TextView tvCoolTemp, TextView tvHeatTemp,
                            TextView tvName, TextView tvxAddDash) {
        this.rootView = rootView;
        this.tvCoolTemp = tvCoolTemp;
        this.tvHeatTemp = tvHeatTemp;
        this.tvName = tvName;
        this.tvxAddDash = tvxAddDash;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater is always told not to attach, so root only supplies layout params and the
     * attachToRoot branch does the attaching; attachToRoot true needs a non-null root.
     */
    public static ComfyMaxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(LayoutIds.adapter_comfy_max_control_row, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static ComfyMaxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Views are searched in a fixed order: tvCoolTemp, tvHeatTemp, tvName, then tvxAddDash. id
     * always holds the one searched last, so if the first two are found but tvName is not, the
     * message names R.id.tvName.
     */
    public static ComfyMaxBinding bind(View rootView) {
        int id = R.id.tvCoolTemp;
        TextView tvCoolTemp = ViewBindings.findChildViewById(rootView, id);
        if (tvCoolTemp != null) {
            id = R.id.tvHeatTemp;
            TextView tvHeatTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvHeatTemp != null) {
                id = R.id.tvName;
                TextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    id = R.id.tvxAddDash;
                    TextView tvxAddDash = ViewBindings.findChildViewById(rootView, id);
                    if (tvxAddDash != null) {
                        // The cast requires the row's root to be a ConstraintLayout; any other
                        // root fails here with ClassCastException.
                        return new ComfyMaxBinding((ConstraintLayout) rootView, tvCoolTemp, tvHeatTemp, tvName, tvxAddDash);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
