/*
 * Holds direct references to the views of the fragment_address_list_view layout so callers need no
 * id lookups. inflate builds the view tree and hands it to bind, which finds each required child
 * by id in a fixed order and constructs the binding only when all are present. The first absent
 * view aborts binding with a NullPointerException naming its resource, and the root view doubles
 * as constraintLayout3.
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

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddressListBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same ConstraintLayout for this field and for
     * constraintLayout3, so both point at one object.
     */
    private final ConstraintLayout rootView;

    public final Guideline bottomGuideline;

    public final MaterialButton btnAddAddress;

    public final MaterialButton btnContinue;

    public final ConstraintLayout constraintLayout3;

    public final ConstraintLayout constraintLayout4;

    public final AppCompatImageView imgBack;

    public final Guideline leftGuideline;

    public final RecyclerView rcvForHavingAddress;

    public final Guideline rightGuideline;

    public final Guideline topGuideline;

    public final TextView tvTitle;

    private FragmentAddressListBinding(ConstraintLayout rootView, Guideline bottomGuideline, MaterialButton btnAddAddress, MaterialButton btnContinue, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AppCompatImageView imgBack, Guideline leftGuideline, RecyclerView rcvForHavingAddress, Guideline rightGuideline, Guideline topGuideline, TextView tvTitle) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnAddAddress = btnAddAddress;
        this.btnContinue = btnContinue;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.imgBack = imgBack;
        this.leftGuideline = leftGuideline;
        this.rcvForHavingAddress = rcvForHavingAddress;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.tvTitle = tvTitle;
    }


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAddressListBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static FragmentAddressListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout root rather
        // than the parent; a given parent still supplies layout params.
        View root = inflater.inflate(LayoutIds2.fragment_address_list_view, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddressListBinding bind(View rootView) {
        // Holds the id of the view being looked up, so after a break it still names the missing
        // view for the error message.
        int id;
        // Any break out of this labelled block skips the return and falls through to the throw
        // below; the block itself can only end by returning.
        missingId: {
            id = ViewIds2.bottomGuideline;
            // findChildViewById searches the root's descendants; the cast throws
            // ClassCastException if the id belongs to a view of another type.
            Guideline bottomGuideline = ((Guideline) ViewBindings.findChildViewById(rootView, id));
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds2.btnAddAddress;
            MaterialButton btnAddAddress = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
            if (btnAddAddress == null) {
                break missingId;
            }

            id = ViewIds2.btnContinue;
            MaterialButton btnContinue = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
            if (btnContinue == null) {
                break missingId;
            }

            // The root view itself is constraintLayout3
            ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;

            // The root cast above throws ClassCastException rather than the missing-view error if
            // the layout root is not a ConstraintLayout.
            id = ViewIds2.constraintLayout4;
            ConstraintLayout constraintLayout4 = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = ViewIds2.imgBack;
            AppCompatImageView imgBack = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
            if (imgBack == null) {
                break missingId;
            }

            id = ViewIds2.leftGuideline;
            Guideline leftGuideline = ((Guideline) ViewBindings.findChildViewById(rootView, id));
            if (leftGuideline == null) {
                break missingId;
            }

            id = ViewIds2.rcv_for_having_address;
            RecyclerView rcvForHavingAddress = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
            if (rcvForHavingAddress == null) {
                break missingId;
            }

            id = ViewIds2.rightGuideline;
            Guideline rightGuideline = ((Guideline) ViewBindings.findChildViewById(rootView, id));
            if (rightGuideline == null) {
                break missingId;
            }

            id = ViewIds2.topGuideline;
            Guideline topGuideline = ((Guideline) ViewBindings.findChildViewById(rootView, id));
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds2.tvTitle;
            TextView tvTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups found their views.
            return new FragmentAddressListBinding(constraintLayout3, bottomGuideline, btnAddAddress,
                    btnContinue, constraintLayout3, constraintLayout4, imgBack, leftGuideline,
                    rcvForHavingAddress, rightGuideline, topGuideline, tvTitle);
        }
        // Example: if btnContinue is absent, id still holds ViewIds2.btnContinue, so the message
        // ends with that id's resource name; getResourceName throws Resources.NotFoundException if
        // the id has no resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
