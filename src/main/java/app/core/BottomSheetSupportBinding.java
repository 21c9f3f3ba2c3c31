/*
 * Binds the views of an inflated bottom-sheet layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which always end in bind, or pass an already inflated view straight to bind. bind
 * finds each required child in a fixed order and throws a NullPointerException naming the first
 * absent one, so a constructed binding always holds non-null references. The root view is kept
 * private and returned by getRoot.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetSupportBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the passed view to this type, so a root of any other
     * class fails with a ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialCardView cardSupport;

    @NonNull
    public final BottomSheetDragHandleView dragHandleView;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final RecyclerView rvWarnings;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances are only created by bind after every view has been found.
     */
    private BottomSheetSupportBinding(@NonNull NestedScrollView rootView,
            @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnCancel,
            @NonNull MaterialCardView cardSupport,
            @NonNull BottomSheetDragHandleView dragHandleView,
            @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
            @NonNull RecyclerView rvWarnings, @NonNull Guideline topGuideline,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnCancel = btnCancel;
        this.cardSupport = cardSupport;
        this.dragHandleView = dragHandleView;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.rvWarnings = rvWarnings;
        this.topGuideline = topGuideline;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off and adds the root by hand afterwards, so both cases go
        // through the same bind path; parent must be non-null when attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(LayoutIds2.bottom_sheet_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSupportBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name
        int id;
        // Each failed lookup breaks out while id still holds the resource being searched, so the
        // code after the block knows which view was missing; for example, if the cancel button is
        // absent, id equals ResourceIds2.btnCancel when control leaves the block, and the later
        // lookups never run.
        missingId: {
            id = ResourceIds2.bottomGuideline;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ResourceIds2.btnCancel;
            MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = ResourceIds2.cardSupport;
            MaterialCardView cardSupport = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardSupport == null) {
                break missingId;
            }

            id = ResourceIds2.dragHandleView;
            BottomSheetDragHandleView dragHandleView =
                    (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
            if (dragHandleView == null) {
                break missingId;
            }

            id = ResourceIds2.leftGuideline;
            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = ResourceIds2.rightGuideline;
            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = ResourceIds2.rvWarnings;
            RecyclerView rvWarnings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvWarnings == null) {
                break missingId;
            }

            id = ResourceIds2.topGuideline;
            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ResourceIds2.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ResourceIds2.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view; the root itself is never searched
            // for, only cast.
            return new BottomSheetSupportBinding((NestedScrollView) rootView, bottomGuideline,
                    btnCancel, cardSupport, dragHandleView, leftGuideline, rightGuideline,
                    rvWarnings, topGuideline, tvContent, tvTitle);
        }
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // exact view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
