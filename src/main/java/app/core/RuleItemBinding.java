/*
 * Wraps a comfy rule row so that adapters can reach its six child views through fields. inflate
 * builds the row without attaching it, adds it to root if asked, then passes it to bind. bind
 * looks up each required child in a fixed order and builds the binding only when all six are
 * found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binding of a comfy max rule row (adapter_max_comfy_filled): icon, name, heat and cool set
 * points and the switch that turns the rule on.
 */
public final class RuleItemBinding implements ViewBinding {
    /**
     * The row root: bind casts the view it receives, so the layout root must be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivComfy;

    public final MaterialSwitch swhIsActive;

    public final TextView tvCoolTemp;

    public final TextView tvHeatTemp;

    public final TextView tvTitle;

    public final TextView tvxAddDash;

    private RuleItemBinding(ConstraintLayout rootView, AppCompatImageView ivComfy, MaterialSwitch swhIsActive,
                            TextView tvCoolTemp, TextView tvHeatTemp, TextView tvTitle, TextView tvxAddDash) {
        this.rootView = rootView;
        this.ivComfy = ivComfy;
        this.swhIsActive = swhIsActive;
        this.tvCoolTemp = tvCoolTemp;
        this.tvHeatTemp = tvHeatTemp;
        this.tvTitle = tvTitle;
        this.tvxAddDash = tvxAddDash;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RuleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false, and when it is given it still supplies
        // the layout params during inflation.
        View rootView = inflater.inflate(LayoutIds.adapter_max_comfy_filled, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Inflates without a parent, so the row gets no parent layout params.
     */
    public static RuleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RuleItemBinding bind(View rootView) {
        // id always holds the id looked up last, so when a lookup fails it names the first missing
        // view. For example, if ivComfy is found but swhIsActive is not, id is R.id.swhIsActive
        // when the nesting falls through.
        int id = R.id.ivComfy;
        AppCompatImageView ivComfy = ViewBindings.findChildViewById(rootView, id);
        if (ivComfy != null) {
            id = R.id.swhIsActive;
            MaterialSwitch swhIsActive = ViewBindings.findChildViewById(rootView, id);
            if (swhIsActive != null) {
                id = R.id.tvCoolTemp;
                TextView tvCoolTemp = ViewBindings.findChildViewById(rootView, id);
                if (tvCoolTemp != null) {
                    id = R.id.tvHeatTemp;
                    TextView tvHeatTemp = ViewBindings.findChildViewById(rootView, id);
                    if (tvHeatTemp != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            id = R.id.tvxAddDash;
                            TextView tvxAddDash = ViewBindings.findChildViewById(rootView, id);
                            if (tvxAddDash != null) {
                                return new RuleItemBinding((ConstraintLayout) rootView, ivComfy, swhIsActive,
                                        tvCoolTemp, tvHeatTemp, tvTitle, tvxAddDash);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and getResourceName turns that id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
