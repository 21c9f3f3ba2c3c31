/*
 * View binding for a loader layout with one text view: inflate builds the layout and optionally
 * attaches it, and bind looks up the text view under the given root and wraps both.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for <code>prog_ble_loading_bar_with_tv.xml</code> file: the loader with a line of
 * text under it.
 */

public final class ProgressLoaderBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvDisplayLoader;

    private ProgressLoaderBinding(FrameLayout rootView, TextView tvDisplayLoader) {
        this.rootView = rootView;
        this.tvDisplayLoader = tvDisplayLoader;
    }

    public static ProgressLoaderBinding bind(final View view) {
        // Searches the root's children and their subtrees, not the root view itself.
        TextView tvDisplayLoader = ViewBindings.findChildViewById(view, R.id.tvDisplayLoader);
        if (tvDisplayLoader == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tvDisplayLoader));
        }
        // The root must be a FrameLayout or this cast throws ClassCastException.
        return new ProgressLoaderBinding((FrameLayout) view, tvDisplayLoader);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ProgressLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating unattached and adding by hand keeps the returned view the layout root rather
        // than the parent; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.prog_ble_loading_bar_with_tv, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
