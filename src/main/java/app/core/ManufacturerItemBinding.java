/*
 * Wraps one inflated list row and exposes its four child views as fields. inflate builds the row
 * from its layout, then calls bind. bind looks up each child under the root and either returns a
 * binding or throws, naming the view it could not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of a manufacturer or appliance row of the appliance pickers (name, search mark).
 */
public final class ManufacturerItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout childConstraintLayout;

    public final ConstraintLayout container;

    public final ImageView imgSearch;

    public final TextView txtTitle;

    private ManufacturerItemBinding(ConstraintLayout rootView, ConstraintLayout childConstraintLayout,
                                    ConstraintLayout container, ImageView imgSearch, TextView txtTitle) {
        this.rootView = rootView;
        this.childConstraintLayout = childConstraintLayout;
        this.container = container;
        this.imgSearch = imgSearch;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ManufacturerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated with attach set to false, so the parent only supplies layout params. The row is
        // added by hand below when attachToRoot is set, which needs a non-null root.
        View rootView = inflater.inflate(LayoutIds.adapter_manufacturer_and_appliance_new, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static ManufacturerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ManufacturerItemBinding bind(View rootView) {
        // id always holds the last id looked up, so after a failed lookup it names that view. The
        // checks run childConstraintLayout, container, imgSearch, txtTitle, and the first missing
        // view stops the chain.
        int id = R.id.childConstraintLayout;
        ConstraintLayout childConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (childConstraintLayout != null) {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.imgSearch;
                ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
                if (imgSearch != null) {
                    id = R.id.txtTitle;
                    TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                    if (txtTitle != null) {
                        // The root is cast to ConstraintLayout; a root of another type throws
                        // ClassCastException here instead of the missing-view error.
                        return new ManufacturerItemBinding((ConstraintLayout) rootView, childConstraintLayout, container, imgSearch, txtTitle);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
