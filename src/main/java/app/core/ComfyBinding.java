package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of a comfy rule row of the AC bottom sheet.
 */
public final class ComfyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvName;

    private ComfyBinding(ConstraintLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ComfyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(LayoutIds.adapter_comfy_control_row, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static ComfyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComfyBinding bind(View rootView) {
        int id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ComfyBinding((ConstraintLayout) rootView, tvName);
    }
}
