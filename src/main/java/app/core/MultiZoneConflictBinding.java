/*
 * Binds the views of one MotionLayout screen to typed final fields. inflate creates the layout and
 * bind looks up each of 26 child views by id. A binding exists only if every lookup succeeds;
 * otherwise bind throws, naming the first missing id in its lookup order. Callers take getRoot()
 * as the screen's root view and reach the child views through the public fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiZoneConflictBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it, and bind casts the root view to MotionLayout before
     * storing it.
     */
    private final MotionLayout rootView;

    /**
     * None of the public fields is ever null, because the constructor is only called once all 26
     * lookups have found a view.
     */
    public final Guideline bottomGuideline;

    /**
     * The buttons are MaterialButton instances, and btnFollow, btnNext and btnTurnOff are found
     * the same way as btnChangeSettings and btnDelete.
     */
    public final MaterialButton btnChangeSettings;

    public final MaterialButton btnDelete;

    public final MaterialButton btnFollow;

    public final MaterialButton btnNext;

    public final MaterialButton btnTurnOff;

    /**
     * The ConstraintLayout groups are fields like the others, so children found separately below
     * may lie inside them.
     */
    public final ConstraintLayout clFollowNote;

    public final ConstraintLayout clHeader;

    public final ConstraintLayout clTurnOffNote;

    public final AppCompatImageView imgBack;

    public final AppCompatImageView ivLogo;

    public final AppCompatImageView ivMultiZoneLogo;

    public final Guideline leftGuideline;

    public final MaterialDivider materialDivider;

    public final NestedScrollView nestedScrollView;

    public final Guideline rightGuideline;

    /**
     * rvDevices arrives with no adapter or layout manager set here; the screen code must supply
     * both.
     */
    public final RecyclerView rvDevices;

    /**
     * toggleGrpAction is the MaterialButtonToggleGroup; its checked state is left as the layout
     * defines it.
     */
    public final MaterialButtonToggleGroup toggleGrpAction;

    public final Guideline topGuideline;

    public final TextView tvContent;

    public final TextView tvFollowNote;

    public final TextView tvFollowNoteDesc;

    public final TextView tvHeading;

    public final TextView tvMultiZoneName;

    public final TextView tvTurnOffDesc;

    public final TextView tvTurnOffNote;

    /**
     * The constructor is private, so bind is the only way to create a binding and run the null
     * checks.
     */
    private MultiZoneConflictBinding(MotionLayout rootView,
            Guideline bottomGuideline, MaterialButton btnChangeSettings,
            MaterialButton btnDelete, MaterialButton btnFollow,
            MaterialButton btnNext, MaterialButton btnTurnOff,
            ConstraintLayout clFollowNote, ConstraintLayout clHeader,
            ConstraintLayout clTurnOffNote, AppCompatImageView imgBack,
            AppCompatImageView ivLogo, AppCompatImageView ivMultiZoneLogo,
            Guideline leftGuideline, MaterialDivider materialDivider,
            NestedScrollView nestedScrollView, Guideline rightGuideline,
            RecyclerView rvDevices, MaterialButtonToggleGroup toggleGrpAction,
            Guideline topGuideline, TextView tvContent,
            TextView tvFollowNote, TextView tvFollowNoteDesc,
            TextView tvHeading, TextView tvMultiZoneName,
            TextView tvTurnOffDesc, TextView tvTurnOffNote) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnChangeSettings = btnChangeSettings;
        this.btnDelete = btnDelete;
        this.btnFollow = btnFollow;
        this.btnNext = btnNext;
        this.btnTurnOff = btnTurnOff;
        this.clFollowNote = clFollowNote;
        this.clHeader = clHeader;
        this.clTurnOffNote = clTurnOffNote;
        this.imgBack = imgBack;
        this.ivLogo = ivLogo;
        this.ivMultiZoneLogo = ivMultiZoneLogo;
        this.leftGuideline = leftGuideline;
        this.materialDivider = materialDivider;
        this.nestedScrollView = nestedScrollView;
        this.rightGuideline = rightGuideline;
        this.rvDevices = rvDevices;
        this.toggleGrpAction = toggleGrpAction;
        this.topGuideline = topGuideline;
        this.tvContent = tvContent;
        this.tvFollowNote = tvFollowNote;
        this.tvFollowNoteDesc = tvFollowNoteDesc;
        this.tvHeading = tvHeading;
        this.tvMultiZoneName = tvMultiZoneName;
        this.tvTurnOffDesc = tvTurnOffDesc;
        this.tvTurnOffNote = tvTurnOffNote;
    }

    @Override
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    public static MultiZoneConflictBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MultiZoneConflictBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent set to false returns the inflated root itself; passing
        // true would return the parent instead. The root is therefore added by hand below, after
        // parent has supplied its layout params.
        View root = inflater.inflate(LayoutIds.fragment_multi_zone_mode_conflict_managment, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order and returns the binding only after all are found;
     * otherwise it falls through to the throw after the labelled block.
     */
    public static MultiZoneConflictBinding bind(View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // A break out of this labelled block skips the constructor call and jumps straight to
        // building the error message.
        missingId: {
            // id is assigned before each lookup, so when a lookup fails id already holds the id of
            // the view that is missing.
            id = ViewIds.bottomGuideline;
            // findChildViewById searches the descendants of rootView, not rootView itself, so a
            // match on the root's own id does not count.
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            // The view type comes from the variable's declared type. A view with this id but a
            // different class causes a ClassCastException at the assignment, not a null.
            id = ViewIds.btnChangeSettings;
            MaterialButton btnChangeSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeSettings == null) {
                break missingId;
            }

            id = ViewIds.btnDelete;
            MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = ViewIds.btnFollow;
            MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = ViewIds.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = ViewIds.btnTurnOff;
            MaterialButton btnTurnOff = ViewBindings.findChildViewById(rootView, id);
            if (btnTurnOff == null) {
                break missingId;
            }

            id = ViewIds.clFollowNote;
            ConstraintLayout clFollowNote = ViewBindings.findChildViewById(rootView, id);
            if (clFollowNote == null) {
                break missingId;
            }

            id = ViewIds.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = ViewIds.clTurnOffNote;
            ConstraintLayout clTurnOffNote = ViewBindings.findChildViewById(rootView, id);
            if (clTurnOffNote == null) {
                break missingId;
            }

            id = ViewIds.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = ViewIds.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = ViewIds.ivMultiZoneLogo;
            AppCompatImageView ivMultiZoneLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMultiZoneLogo == null) {
                break missingId;
            }

            id = ViewIds.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = ViewIds.materialDivider;
            MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider == null) {
                break missingId;
            }

            // Views placed inside the scroll view are still found by the later lookups, because
            // the search goes down through nested children.
            id = ViewIds.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = ViewIds.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = ViewIds.rvDevices;
            RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
            if (rvDevices == null) {
                break missingId;
            }

            // The toggle group and the buttons are looked up independently, so a button placed
            // inside the group is still checked on its own.
            id = ViewIds.toggleGrpAction;
            MaterialButtonToggleGroup toggleGrpAction = ViewBindings.findChildViewById(rootView, id);
            if (toggleGrpAction == null) {
                break missingId;
            }

            id = ViewIds.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tvFollowNote;
            TextView tvFollowNote = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowNote == null) {
                break missingId;
            }

            id = ViewIds.tvFollowNoteDesc;
            TextView tvFollowNoteDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowNoteDesc == null) {
                break missingId;
            }

            id = ViewIds.tvHeading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = ViewIds.tvMultiZoneName;
            TextView tvMultiZoneName = ViewBindings.findChildViewById(rootView, id);
            if (tvMultiZoneName == null) {
                break missingId;
            }

            id = ViewIds.tvTurnOffDesc;
            TextView tvTurnOffDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTurnOffDesc == null) {
                break missingId;
            }

            // This is the last of the 26 lookups; getting past it means every required view is
            // present.
            id = ViewIds.tvTurnOffNote;
            TextView tvTurnOffNote = ViewBindings.findChildViewById(rootView, id);
            if (tvTurnOffNote == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound view tree is not a
            // MotionLayout.
            return new MultiZoneConflictBinding((MotionLayout) rootView, bottomGuideline,
                    btnChangeSettings, btnDelete, btnFollow, btnNext, btnTurnOff, clFollowNote,
                    clHeader, clTurnOffNote, imgBack, ivLogo, ivMultiZoneLogo, leftGuideline,
                    materialDivider, nestedScrollView, rightGuideline, rvDevices, toggleGrpAction,
                    topGuideline, tvContent, tvFollowNote, tvFollowNoteDesc, tvHeading,
                    tvMultiZoneName, tvTurnOffDesc, tvTurnOffNote);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing btnNext
        // shows up as a name ending in id/btnNext.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the break stops at the first failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
