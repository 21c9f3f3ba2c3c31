/*
 * View binding for the fragment_ble_devices_scan_listing layout. The inflate methods build the
 * view tree. The bind method looks up the back image, heading text, recycler view and four
 * guidelines by id and keeps them in public final fields. The root must be a ConstraintLayout,
 * which getRoot returns. A missing child makes bind throw rather than return a partly filled
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BleDevicesScanListingBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it was given and stores it here.
     */
    private final ConstraintLayout rootView;
    public final Guideline bottomGuideline;
    public final AppCompatImageView imgBack;
    public final Guideline leftGuideline;
    public final RecyclerView rcvListing;
    public final Guideline rightGuideline;
    public final Guideline topGuideline;
    public final TextView tvHeading;

    /**
     * Private, so instances come only from bind, after every child view has been found non-null.
     */
    private BleDevicesScanListingBinding(ConstraintLayout constraintLayout, Guideline guideline, AppCompatImageView appCompatImageView, Guideline guideline2, RecyclerView recyclerView, Guideline guideline3, Guideline guideline4, TextView textView) {
        this.rootView = constraintLayout;
        this.bottomGuideline = guideline;
        this.imgBack = appCompatImageView;
        this.leftGuideline = guideline2;
        this.rcvListing = recyclerView;
        this.rightGuideline = guideline3;
        this.topGuideline = guideline4;
        this.tvHeading = textView;
    }

    /**
     * Checks children in a fixed order: bottomGuideline, imgBack, leftGuideline, rcvListing,
     * rightGuideline, topGuideline, tvHeading. Each branch that finds null stores that child's id
     * in i, so i names the first missing view. The view is cast to ConstraintLayout only after all
     * seven are found.
     */
    public static BleDevicesScanListingBinding bind(View view) {
        String resourceName;
        int i = ResourceIds2.bottomGuideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            int i2 = ResourceIds2.imgBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
            if (appCompatImageView != null) {
                int i3 = ResourceIds2.leftGuideline;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i3);
                if (guideline2 != null) {
                    int i4 = ResourceIds2.rcvListing;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i4);
                    if (recyclerView != null) {
                        int i5 = ResourceIds2.rightGuideline;
                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i5);
                        if (guideline3 != null) {
                            int i6 = ResourceIds2.topGuideline;
                            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, i6);
                            if (guideline4 != null) {
                                int i7 = ResourceIds2.tvHeading;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i7);
                                if (textView != null) {
                                    return new BleDevicesScanListingBinding((ConstraintLayout) view, guideline, appCompatImageView, guideline2, recyclerView, guideline3, guideline4, textView);
                                }
                                // Reached only when tvHeading is missing; each else branch below
                                // records its own missing id the same way.
                                i = i7;
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Example: if leftGuideline is absent, i holds ResourceIds2.leftGuideline and the message
        // ends with that id's resource name; if bottomGuideline is absent, i keeps its first
        // value.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BleDevicesScanListingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the view itself when z is true, so viewGroup
     * must be non-null whenever z is true.
     */
    public static BleDevicesScanListingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds2.fragment_ble_devices_scan_listing, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // app.core.RootProvider
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
