/*
 * Holds typed references to an inflated item layout: its root ConstraintLayout and nine child
 * views. Both inflate overloads create the view tree and hand it to bind, which looks up each
 * child by id in a fixed order. A binding is built only when every lookup succeeds. The first view
 * not found stops the search and produces a NullPointerException naming that view's resource. All
 * fields are final and set once by the private constructor, so a binding always refers to the
 * views of a single inflation.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for adapter_multi_zone_devices.xml.
 *
 * Provides direct references to all views in the layout.
 */
public final class AdapterMultiZoneDevicesBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts whatever view it receives to ConstraintLayout, so a
     * layout whose root is another type fails with a ClassCastException instead of the
     * missing-view error.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout clDeviceImage;

    @NonNull public final Guideline guideline1;

    @NonNull public final Guideline guideline2;

    @NonNull public final Guideline guideline3;

    @NonNull public final Guideline guideline4;

    @NonNull public final AppCompatImageView ivDeviceImage;

    @NonNull public final AppCompatImageView ivRemove;

    @NonNull public final TextView tvDeviceName;

    @NonNull public final View viewDeviceStatus;

    private AdapterMultiZoneDevicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDeviceImage, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull AppCompatImageView ivDeviceImage,
            @NonNull AppCompatImageView ivRemove, @NonNull TextView tvDeviceName,
            @NonNull View viewDeviceStatus) {
        this.rootView = rootView;
        this.clDeviceImage = clDeviceImage;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.ivDeviceImage = ivDeviceImage;
        this.ivRemove = ivRemove;
        this.tvDeviceName = tvDeviceName;
        this.viewDeviceStatus = viewDeviceStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMultiZoneDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent from which to derive the root's
        // layout parameters, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMultiZoneDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent, when given, only informs layout parameters.
        // Attaching is done separately below, which requires a non-null parent whenever
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.adapter_multi_zone_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMultiZoneDevicesBinding bind(@NonNull View rootView) {
        // each lookup stores its id first so a missing view can be reported by name
        int id;
        // Each break leaves this labeled block and skips the return, landing on the error path
        // with id still holding the failed lookup. For example, if every view up to ivDeviceImage
        // is found but ivRemove is absent, id equals ViewIds.ivRemove and the message ends with
        // that resource's name.
        missingId: {
            id = ViewIds.clDeviceImage;
            ConstraintLayout clDeviceImage = ViewBindings.findChildViewById(rootView, id);
            if (clDeviceImage == null) {
                break missingId;
            }

            id = ViewIds.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = ViewIds.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = ViewIds.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = ViewIds.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = ViewIds.ivDeviceImage;
            AppCompatImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceImage == null) {
                break missingId;
            }

            id = ViewIds.ivRemove;
            AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = ViewIds.tvDeviceName;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = ViewIds.viewDeviceStatus;
            View viewDeviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewDeviceStatus == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null views, which keeps the
            // constructor's non-null contract.
            return new AdapterMultiZoneDevicesBinding((ConstraintLayout) rootView, clDeviceImage,
                    guideline1, guideline2, guideline3, guideline4, ivDeviceImage, ivRemove,
                    tvDeviceName, viewDeviceStatus);
        }
        // The numeric id is turned into its resource name so the exception says which view is
        // missing rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
