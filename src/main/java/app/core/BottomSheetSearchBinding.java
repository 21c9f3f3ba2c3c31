/*
 * Holds typed references to the views of a search bottom sheet layout: a drag handle, a search
 * text field, a cancel button, a listing RecyclerView, two error text views and four guidelines
 * inside a ConstraintLayout root. The inflate methods build the view hierarchy from a layout
 * resource and hand it to bind. Bind looks up each child by ID and constructs the binding only
 * once every one is found. Callers then reach the views through the public final fields and the
 * root through getRoot. Lookups happen once, so the fields stay fixed for the binding's life.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetSearchBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final Guideline bottomGuideline;
    public final MaterialButton btnCancel;
    public final ConstraintLayout container;
    public final BottomSheetDragHandleView dragHandle;
    public final TextInputEditText edtSearchItem;
    public final Guideline leftGuideline;
    public final RecyclerView rcvListing;
    public final Guideline rightGuideline;
    public final Guideline topGuideline;
    public final TextView tvTitleError;
    public final TextView tvTitleErrorDescription;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private BottomSheetSearchBinding(
        ConstraintLayout rootView,
        Guideline bottomGuideline,
        MaterialButton btnCancel,
        ConstraintLayout container,
        BottomSheetDragHandleView dragHandle,
        TextInputEditText edtSearchItem,
        Guideline leftGuideline,
        RecyclerView rcvListing,
        Guideline rightGuideline,
        Guideline topGuideline,
        TextView tvTitleError,
        TextView tvTitleErrorDescription
    ) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnCancel = btnCancel;
        this.container = container;
        this.dragHandle = dragHandle;
        this.edtSearchItem = edtSearchItem;
        this.leftGuideline = leftGuideline;
        this.rcvListing = rcvListing;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.tvTitleError = tvTitleError;
        this.tvTitleErrorDescription = tvTitleErrorDescription;
    }

    /**
     * Checks the children in a fixed order and stops at the first missing one, so the exception
     * names only that first ID even if several are absent. The root itself must be a
     * ConstraintLayout, or the cast at construction fails with ClassCastException. For example, if
     * the cancel button is missing, id is left at ViewIds3.btnCancel and the message reports that
     * resource name.
     */
    public static BottomSheetSearchBinding bind(View view) {
        // Reassigned before each lookup so that the final throw can report whichever ID failed.
        int id;
        id = ViewIds3.bottomGuideline;
        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (bottomGuideline != null) {
            id = ViewIds3.btnCancel;
            MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnCancel != null) {
                id = ViewIds3.container;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (container != null) {
                    id = ViewIds3.drag_handle;
                    BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(view, id);
                    if (dragHandle != null) {
                        id = ViewIds3.edtSearchItem;
                        TextInputEditText edtSearchItem = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                        if (edtSearchItem != null) {
                            id = ViewIds3.leftGuideline;
                            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (leftGuideline != null) {
                                id = ViewIds3.rcvListing;
                                RecyclerView rcvListing = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (rcvListing != null) {
                                    id = ViewIds3.rightGuideline;
                                    Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (rightGuideline != null) {
                                        id = ViewIds3.topGuideline;
                                        Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                        if (topGuideline != null) {
                                            id = ViewIds3.tvTitleError;
                                            TextView tvTitleError = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTitleError != null) {
                                                id = ViewIds3.tvTitleErrorDescription;
                                                TextView tvTitleErrorDescription = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvTitleErrorDescription != null) {
                                                    return new BottomSheetSearchBinding(
                                                        (ConstraintLayout) view, bottomGuideline, btnCancel, container, dragHandle, edtSearchItem, leftGuideline, rcvListing, rightGuideline, topGuideline, tvTitleError, tvTitleErrorDescription
                                                    );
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
        // id holds the first view that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetSearchBinding inflate(LayoutInflater inflater) {
        // Creates a detached view with no parent; the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static BottomSheetSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than the parent, which is what bind needs; attaching happens by hand below.
        View view = inflater.inflate(LayoutIds.bottom_sheet_data_mapper, parent, false);
        if (attachToParent) {
            // Passing parent to the inflater still lets it build layout params for the view, so
            // adding it here keeps those params.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, which for the inflate paths is the freshly inflated
        // layout root.
        return rootView;
    }
}
