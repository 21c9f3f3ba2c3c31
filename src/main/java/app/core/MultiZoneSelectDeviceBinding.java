/*
 * Gives typed access to the views of the multi-zone device selection screen. Both inflate
 * overloads inflate LayoutIds.fragment_multi_zone_select_device and hand the result to bind. bind
 * looks up twelve required child views by id and builds the binding only when every one is
 * present. A missing view aborts binding with an exception naming its resource, so the fields of a
 * returned binding are never null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiZoneSelectDeviceBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
     * the inflated root to that type.
     */
    private final ConstraintLayout rootView;

    public final Guideline bottomGuideline;

    public final MaterialButton btnNext;

    public final AppCompatEditText etSearch;

    public final AppCompatImageView imgBack;

    public final AppCompatImageView ivClearSearch;

    public final Guideline leftGuideline;

    public final MaterialDivider materialDivider;

    public final Guideline rightGuideline;

    public final RecyclerView rvDevices;

    public final Guideline topGuideline;

    public final TextView tvContent;

    public final TextView tvHeading;

    /**
     * Private, so bind is the only way to create an instance, and every field comes from a
     * successful lookup.
     */
    private MultiZoneSelectDeviceBinding(ConstraintLayout rootView,
            Guideline bottomGuideline, MaterialButton btnNext,
            AppCompatEditText etSearch,
            AppCompatImageView imgBack,
            AppCompatImageView ivClearSearch, Guideline leftGuideline,
            MaterialDivider materialDivider, Guideline rightGuideline,
            RecyclerView rvDevices, Guideline topGuideline,
            TextView tvContent, TextView tvHeading) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.ivClearSearch = ivClearSearch;
        this.leftGuideline = leftGuideline;
        this.materialDivider = materialDivider;
        this.rightGuideline = rightGuideline;
        this.rvDevices = rvDevices;
        this.topGuideline = topGuideline;
        this.tvContent = tvContent;
        this.tvHeading = tvHeading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MultiZoneSelectDeviceBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static MultiZoneSelectDeviceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because LayoutInflater would otherwise return
        // the parent instead of the inflated root, and bind must receive the root itself.
        View root = inflater.inflate(LayoutIds.fragment_multi_zone_select_device, parent, false);
        if (attachToParent) {
            // Attaching by hand has the same effect as attaching during inflation; parent must be
            // non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MultiZoneSelectDeviceBinding bind(View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Each lookup sets id first, so on a break id names the failing view. Checks run in order
        // and stop at the first miss: if both btnNext and rvDevices are absent, the message names
        // btnNext.
        missingId: {
            id = ViewIds3.bottomGuideline;
            // findChildViewById returns null when no child with that id is found, and its generic
            // return type supplies the cast to Guideline.
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds3.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = ViewIds3.etSearch;
            AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = ViewIds3.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = ViewIds3.ivClearSearch;
            AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivClearSearch == null) {
                break missingId;
            }

            id = ViewIds3.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = ViewIds3.materialDivider;
            MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider == null) {
                break missingId;
            }

            id = ViewIds3.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = ViewIds3.rvDevices;
            RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
            if (rvDevices == null) {
                break missingId;
            }

            // The guidelines and the divider are required too, so a layout variant lacking any of
            // them fails the whole binding.
            id = ViewIds3.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds3.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds3.tvHeading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new MultiZoneSelectDeviceBinding((ConstraintLayout) rootView, bottomGuideline,
                    btnNext, etSearch, imgBack, ivClearSearch, leftGuideline, materialDivider,
                    rightGuideline, rvDevices, topGuideline, tvContent, tvHeading);
        }
        // Turns the numeric id left by the labelled block into its resource name, for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException instead of returning null, so callers
        // never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
