package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Comfy control header binding.
 */
public final class ComfyControlHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The Tv comfy.
     */
    public final TextView tvComfy;

    private ComfyControlHeaderBinding( ConstraintLayout rootView, TextView tvComfy) {
        this.rootView = rootView;
        this.tvComfy = tvComfy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflate comfy control header binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the comfy control header binding
     */
    public static ComfyControlHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Always inflated unattached and then added by hand. root still supplies layout params
        // when not attaching, but it must be non-null when attachToRoot is true.
        View rootView = inflater.inflate(LayoutIds.adapter_comfy_control_header, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static ComfyControlHeaderBinding inflate(LayoutInflater inflater) {
        // With no parent, the header root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Bind comfy control header binding.
     *
     * @param rootView the root view
     * @return the comfy control header binding
     */
    public static ComfyControlHeaderBinding bind(View rootView) {
        int tvComfy = ComfyViewIds.tvComfy;
        TextView tvComfy1 = (TextView) ViewBindings.findChildViewById(rootView, tvComfy);
        if (tvComfy1 == null) {
            String resourceName = rootView.getResources().getResourceName(tvComfy);
            // Fails at bind time and names the missing ID, instead of leaving a null field to fail
            // later.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // rootView must be a ConstraintLayout, or this cast throws.
            return new ComfyControlHeaderBinding((ConstraintLayout) rootView, tvComfy1);
        }
    }
}
