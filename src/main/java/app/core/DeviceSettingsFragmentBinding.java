/*
 * Holds typed references to the views of the device settings layout: an app bar with a toolbar, a
 * logo, title and content text, a list, and three guidelines under a ConstraintLayout root.
 * inflate builds the view tree detached, adds it to the parent only when asked, then hands the
 * root to bind. bind looks up each required child by id in a fixed order. At the first missing one
 * it throws a NullPointerException naming that id's resource, so a returned binding has every
 * field non-null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceSettingsFragmentBinding implements ViewBinding {
    /**
     * bind casts the passed view to ConstraintLayout, so a root of any other type fails with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBar;

    public final ConstraintLayout childConstraintLayout;

    public final AppCompatImageView ivLogo;

    public final Guideline leftGuideline;

    public final RecyclerView rcvListing;

    public final Guideline rightGuideline;

    public final MaterialToolbar topAppBar;

    public final Guideline topGuideline;

    public final TextView tvContent;

    public final TextView tvTitle;

    private DeviceSettingsFragmentBinding(ConstraintLayout rootView,
            AppBarLayout appBar, ConstraintLayout childConstraintLayout,
            AppCompatImageView ivLogo, Guideline leftGuideline,
            RecyclerView rcvListing, Guideline rightGuideline,
            MaterialToolbar topAppBar, Guideline topGuideline,
            TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.childConstraintLayout = childConstraintLayout;
        this.ivLogo = ivLogo;
        this.leftGuideline = leftGuideline;
        this.rcvListing = rcvListing;
        this.rightGuideline = rightGuideline;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DeviceSettingsFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the layout is inflated without layout params from a
        // parent and is left detached.
        return inflate(inflater, null, false);
    }

    public static DeviceSettingsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attaching, so inflate returns the layout root rather than
        // the parent; the parent only supplies layout params. Passing true with a null parent
        // fails at addView.
        View root = inflater.inflate(LayoutIds2.device_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DeviceSettingsFragmentBinding bind(View rootView) {
        // Always holds the id being looked up, so when the block exits it names the first view
        // that was not found.
        int id;
        // The labeled block lets every failed lookup in the nested checks fall through to one
        // shared error path.
        missingId: {
            id = ViewIds2.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ViewIds2.childConstraintLayout;
                ConstraintLayout childConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (childConstraintLayout != null) {
                    id = ViewIds2.ivLogo;
                    AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLogo != null) {
                        id = ViewIds2.leftGuideline;
                        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (leftGuideline != null) {
                            id = ViewIds2.rcvListing;
                            RecyclerView rcvListing = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rcvListing != null) {
                                id = ViewIds2.rightGuideline;
                                Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (rightGuideline != null) {
                                    id = ViewIds2.topAppBar;
                                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (topAppBar != null) {
                                        id = ViewIds2.topGuideline;
                                        Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (topGuideline != null) {
                                            id = ViewIds2.tvContent;
                                            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvContent != null) {
                                                id = ViewIds2.tvTitle;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvTitle != null) {
                                                    // Reached only when all ten child lookups succeeded.
                                                    return new DeviceSettingsFragmentBinding(
                                                        (ConstraintLayout) rootView, appBar, childConstraintLayout,
                                                        ivLogo, leftGuideline, rcvListing,
                                                        rightGuideline, topAppBar, topGuideline,
                                                        tvContent, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null lookup falls out of the nested ifs to here and leaves the block with id
            // still set to the missing view.
            break missingId;
        }
        // For example, if ivLogo is absent, id is ViewIds2.ivLogo and the message ends with its
        // resource name in the package:id/name form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
