/*
 * Holds direct references to the views of the screen-timeout bottom sheet layout, so callers use
 * fields instead of repeated lookups. The inflate overloads inflate the layout and pass the result
 * to bind. bind looks up each required child by its ViewIds2 identifier in a fixed order and fails
 * on the first one that is missing. The root ConstraintLayout is kept twice: as the private
 * rootView returned by getRoot and as the public bottomSheetLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetScreenTimeoutBinding implements ViewBinding {
    public final Guideline bottomGuideline;
    /**
     * Same object as rootView, since bind passes the root view for both constructor arguments.
     */
    public final ConstraintLayout bottomSheetLayout;
    public final MaterialButton btnApply;
    public final MaterialButton btnCancel;
    public final BottomSheetDragHandleView dragHandleView;
    public final NumberPicker hoursPicker;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    private final ConstraintLayout rootView;
    public final Guideline topGuideline;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final View viewPickerBg;

    /**
     * Each lookup is nested inside the previous one's null check, and resourceId is reassigned
     * before every lookup, so the throw below reports exactly the missing ID. For example, if
     * hoursPicker is absent, the four earlier views were found and the message names hoursPicker's
     * resource.
     */
    public static BottomSheetScreenTimeoutBinding bind(View view) {
        int resourceId = ViewIds2.bottomGuideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, resourceId);
        if (guideline != null) {
            // The root itself is not looked up but cast directly, so a layout whose root is not a
            // ConstraintLayout fails here with ClassCastException rather than the missing-view
            // error.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            resourceId = ViewIds2.btnApply;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, resourceId);
            if (materialButton != null) {
                resourceId = ViewIds2.btnCancel;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, resourceId);
                if (materialButton2 != null) {
                    resourceId = ViewIds2.dragHandleView;
                    BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) ViewBindings.findChildViewById(view, resourceId);
                    if (bottomSheetDragHandleView != null) {
                        resourceId = ViewIds2.hoursPicker;
                        NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(view, resourceId);
                        if (numberPicker != null) {
                            resourceId = ViewIds2.leftGuideline;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, resourceId);
                            if (guideline2 != null) {
                                resourceId = ViewIds2.rightGuideline;
                                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, resourceId);
                                if (guideline3 != null) {
                                    resourceId = ViewIds2.topGuideline;
                                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, resourceId);
                                    if (guideline4 != null) {
                                        resourceId = ViewIds2.tvContent;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, resourceId);
                                        if (textView != null) {
                                            resourceId = ViewIds2.tvTitle;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, resourceId);
                                            if (textView2 != null) {
                                                resourceId = ViewIds2.viewPickerBg;
                                                View findChildViewById = ViewBindings.findChildViewById(view, resourceId);
                                                if (findChildViewById != null) {
                                                    // constraintLayout is both the first and the third
                                                    // argument, filling rootView and bottomSheetLayout.
                                                    return new BottomSheetScreenTimeoutBinding(constraintLayout, guideline, constraintLayout, materialButton, materialButton2, bottomSheetDragHandleView, numberPicker, guideline2, guideline3, guideline4, textView, textView2, findChildViewById);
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
        }
        // Reached only when some lookup returned null; getResourceName turns the last tried ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }

    public static BottomSheetScreenTimeoutBinding inflate(LayoutInflater layoutInflater) {
        // Uses no parent and does not attach, so the caller must add getRoot() to a view hierarchy
        // itself.
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetScreenTimeoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and attaches manually below, so the returned
        // view is the layout root rather than the parent. The parent is still used to build the
        // root's layout params.
        View inflate = layoutInflater.inflate(LayoutIds2.bottom_sheet_screen_timeout, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // app.core.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind; the root view comes first, followed by the
     * children in the order bind finds them.
     */
    private BottomSheetScreenTimeoutBinding(ConstraintLayout constraintLayout, Guideline guideline, ConstraintLayout constraintLayout2, MaterialButton materialButton, MaterialButton materialButton2, BottomSheetDragHandleView bottomSheetDragHandleView, NumberPicker numberPicker, Guideline guideline2, Guideline guideline3, Guideline guideline4, TextView textView, TextView textView2, View view) {
        this.rootView = constraintLayout;
        this.bottomGuideline = guideline;
        this.bottomSheetLayout = constraintLayout2;
        this.btnApply = materialButton;
        this.btnCancel = materialButton2;
        this.dragHandleView = bottomSheetDragHandleView;
        this.hoursPicker = numberPicker;
        this.leftGuideline = guideline2;
        this.rightGuideline = guideline3;
        this.topGuideline = guideline4;
        this.tvContent = textView;
        this.tvTitle = textView2;
        this.viewPickerBg = view;
    }
}
