/*
 * Holds typed references to the views of the fragment_hidden_network layout. inflate builds that
 * view tree under a parent, or without one, and hands the root to bind. bind looks up each child
 * by id, stopping at the first one absent and throwing with that id's resource name, and otherwise
 * passes the views to the private constructor. The root must be a ConstraintLayout, and it fills
 * both rootView and constraintLayout14, so those two fields refer to the same object.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HiddenNetworkBinding implements ViewBinding {
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnNext;

    /**
     * Unlike the other view fields, this is not looked up by id; bind assigns the root view itself
     * here.
     */
    @NonNull
    public final ConstraintLayout constraintLayout14;

    @NonNull
    public final CardView cvName;

    @NonNull
    public final CardView cvPassword;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final SwitchCompat swhIsOpen;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvOpenNetwork;

    @NonNull
    public final TextView tvPassLabel;

    /**
     * Returned by getRoot; after bind it is the same object as constraintLayout14.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to obtain an instance; it stores the references without
     * checking them, relying on bind having rejected nulls.
     */
    private HiddenNetworkBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
            @NonNull ConstraintLayout constraintLayout14, @NonNull CardView cvName,
            @NonNull CardView cvPassword, @NonNull AppCompatEditText etName,
            @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView imgBack,
            @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
            @NonNull SwitchCompat swhIsOpen, @NonNull Guideline topGuideline,
            @NonNull TextView tvNameLabel, @NonNull TextView tvOpenNetwork,
            @NonNull TextView tvPassLabel) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.constraintLayout14 = constraintLayout14;
        this.cvName = cvName;
        this.cvPassword = cvPassword;
        this.etName = etName;
        this.etPassword = etPassword;
        this.imgBack = imgBack;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.swhIsOpen = swhIsOpen;
        this.topGuideline = topGuideline;
        this.tvNameLabel = tvNameLabel;
        this.tvOpenNetwork = tvOpenNetwork;
        this.tvPassLabel = tvPassLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HiddenNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always deferred to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_hidden_network, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the returned object refers to the same views that
        // were added to the parent.
        return bind(root);
    }

    @NonNull
    public static HiddenNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from one and is not attached; the caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * rootView must be a ConstraintLayout; the cast to it runs only after the first two lookups
     * succeed, so a wrong root type with those views missing reports a missing id instead of a
     * ClassCastException.
     */
    @NonNull
    public static HiddenNetworkBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported.
        int id;
        // Any break leaves this block, skipping the return and reaching the throw below while id
        // still holds the lookup that failed.
        missingId: {
            id = R.id.bottomGuideline;
            // The lookup searches rootView's descendants; a view with the right id but a different
            // type fails this cast with ClassCastException rather than being reported as missing.
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.btnNext;
            MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            ConstraintLayout constraintLayout14 = (ConstraintLayout) rootView;

            // Lookups run in a fixed order and stop at the first null, so if both cvName and
            // etName are absent, only cvName is named in the error.
            id = R.id.cvName;
            CardView cvName = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvName == null) {
                break missingId;
            }

            id = R.id.cvPassword;
            CardView cvPassword = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvPassword == null) {
                break missingId;
            }

            id = R.id.etName;
            AppCompatEditText etName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPassword;
            AppCompatEditText etPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.leftGuideline;
            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.rightGuideline;
            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.swhIsOpen;
            SwitchCompat swhIsOpen = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (swhIsOpen == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.tvNameLabel;
            TextView tvNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameLabel == null) {
                break missingId;
            }

            id = R.id.tvOpenNetwork;
            TextView tvOpenNetwork = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOpenNetwork == null) {
                break missingId;
            }

            id = R.id.tvPassLabel;
            TextView tvPassLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPassLabel == null) {
                break missingId;
            }

            // Reaching this return means all fourteen lookups found a view; the root is passed
            // twice, as rootView and as constraintLayout14.
            return new HiddenNetworkBinding((ConstraintLayout) rootView, bottomGuideline, btnNext,
                    constraintLayout14, cvName, cvPassword, etName, etPassword, imgBack,
                    leftGuideline, rightGuideline, swhIsOpen, topGuideline, tvNameLabel,
                    tvOpenNetwork, tvPassLabel);
        }
        // Converts the integer id of the failed lookup into its full resource name, such as
        // package:id/etName, for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without etPassword makes bind throw with the message "Missing
        // required view with ID: " followed by that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
