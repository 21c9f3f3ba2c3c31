/*
 * View binding for the adapter_dynamic_warning layout, which exposes its ConstraintLayout root and
 * two required TextViews. inflate builds the view tree without attaching it, adds it to the parent
 * only when asked, and then hands the root to bind. bind looks up both TextViews by ID and fails
 * with a NullPointerException that names the first ID it could not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DynamicWarningBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvCounter;
    public final TextView tvDetail;

    private DynamicWarningBinding(ConstraintLayout rootView, TextView tvCounter, TextView tvDetail) {
        this.rootView = rootView;
        this.tvCounter = tvCounter;
        this.tvDetail = tvDetail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DynamicWarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DynamicWarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which is what bind needs. parent is still used to build layout params.
        View root = inflater.inflate(LayoutIds2.adapter_dynamic_warning, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DynamicWarningBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception message names exactly the view
        // that was missing.
        int id = ResourceIds2.tvCounter;
        TextView tvCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCounter != null) {
            id = ResourceIds2.tvDetail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail != null) {
                // The root must be a ConstraintLayout or this cast throws.
                return new DynamicWarningBinding((ConstraintLayout) rootView, tvCounter, tvDetail);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
