/*
 * Binds the app bar layout's child views into final fields so callers reach them without repeated
 * lookups. Either inflate method builds the view tree from the layout resource, optionally
 * attaches it to a parent, then hands the root to bind. bind looks up each required child by id
 * and passes them all to the private constructor. The root must itself be an AppBarLayout, which
 * fills both the root and the appBarLayout field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the app_bar_link layout.
 */
public final class AppBarLinkBinding implements ViewBinding {
    private final AppBarLayout rootView;

    private AppBarLinkBinding(AppBarLayout rootView,
                              AppBarLayout appBarLayout,
                              AppCompatImageButton imgBackArrow,
                              AppCompatImageButton imgInfo,
                              Toolbar toolbar,
                              TextView toolbarTitle
                              )
    {
        this.rootView = rootView;

        this.appBarLayout = appBarLayout;
        this.imgBackArrow = imgBackArrow;
        this.imgInfo = imgInfo;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public final AppBarLayout appBarLayout;
    public final AppCompatImageButton imgBackArrow;
    public final AppCompatImageButton imgInfo;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    public static app.core.AppBarLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.core.AppBarLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates without attaching so the returned view is the new root, not the parent; the
        // parent still supplies layout params, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutIds2.app_bar_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static app.core.AppBarLinkBinding bind(View rootView) {
        // A root that is not an AppBarLayout fails here with a ClassCastException before any child
        // is looked up.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;
        // Id of the view currently looked up, reported if it is missing.
        int id;
        // Each step stores its id before searching, so breaking out on the first missing child
        // leaves that child's id for the error message; only when all four are found does the
        // return skip the throw.
        missingId: {
            id = ResourceIds2.imgBackArrow;
            AppCompatImageButton imgBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imgBackArrow == null) {
                break missingId;
            }

            id = ResourceIds2.imgInfo;
            AppCompatImageButton imgInfo = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = ResourceIds2.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds2.toolbarTitle;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root is passed twice because the app bar itself is the root view.
            return new AppBarLinkBinding(appBarLayout, appBarLayout,
                    imgBackArrow,
                    imgInfo,
                    toolbar,
                    toolbarTitle);
        }
        // getResourceName turns the missing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
