/*
 * Binds the views of one layout to typed fields so callers need no lookups by ID. inflate inflates
 * the layout, optionally adds it to the parent, and passes the root to bind. bind finds every
 * required child and only then builds the binding, so each field of a returned binding refers to a
 * found view. The root view fills both rootView and mainConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiniSplitStepOneBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it, and the same object is exposed as
     * mainConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final Guideline bottomGuideline;

    public final MaterialButton btnManuallyConnect;

    public final MaterialButton btnNext;

    public final MaterialButton btnSkipWifi;

    public final ImageView centerImg;

    public final ConstraintLayout childConstraintLayout;

    public final AppCompatImageView imgBack;

    public final Guideline leftGuideline;

    public final ConstraintLayout mainConstraintLayout;

    public final Guideline rightGuideline;

    public final Guideline topGuideline;

    public final TextView txtDetails;

    public final TextView txtTitle;

    /**
     * Private, so bind is the only caller, and it calls this only after every lookup has
     * succeeded.
     */
    private MiniSplitStepOneBinding(ConstraintLayout rootView,
                                    Guideline bottomGuideline, MaterialButton btnManuallyConnect,
                                    MaterialButton btnNext, MaterialButton btnSkipWifi,
                                    ImageView centerImg, ConstraintLayout childConstraintLayout,
                                    AppCompatImageView imgBack, Guideline leftGuideline,
                                    ConstraintLayout mainConstraintLayout, Guideline rightGuideline,
                                    Guideline topGuideline, TextView txtDetails,
                                    TextView txtTitle) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnManuallyConnect = btnManuallyConnect;
        this.btnNext = btnNext;
        this.btnSkipWifi = btnSkipWifi;
        this.centerImg = centerImg;
        this.childConstraintLayout = childConstraintLayout;
        this.imgBack = imgBack;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.txtDetails = txtDetails;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static MiniSplitStepOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MiniSplitStepOneBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view below when attachToParent is true.
        // With attachToParent true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_mini_split_remote_config_step_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the casts below throw a ClassCastException.
     */
    public static MiniSplitStepOneBinding bind(View rootView) {
// Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Every break leaves this block with id still holding the ID of the view that was not
        // found, and control goes straight to the error after the block.
        missingId:
        {
            // id is set before each lookup so that a break reports the right view. Lookups run in
            // this order, so the first absent view in the order is the one reported, even when
            // several are absent.
            id = ViewIds.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds.btnManuallyConnect;
            MaterialButton btnManuallyConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnManuallyConnect == null) {
                break missingId;
            }

            id = ViewIds.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = ViewIds.btnSkipWifi;
            MaterialButton btnSkipWifi = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipWifi == null) {
                break missingId;
            }

            id = ViewIds.centerImg;
            ImageView centerImg = ViewBindings.findChildViewById(rootView, id);
            if (centerImg == null) {
                break missingId;
            }

            id = ViewIds.childConstraintLayout;
            ConstraintLayout childConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (childConstraintLayout == null) {
                break missingId;
            }

            id = ViewIds.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = ViewIds.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            // The root is not searched for; it is cast directly and so needs no missing check.
            ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

            id = ViewIds.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = ViewIds.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds.txtDetails;
            TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtDetails == null) {
                break missingId;
            }

            id = ViewIds.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all twelve child lookups returned non-null views.
            return new MiniSplitStepOneBinding((ConstraintLayout) rootView, bottomGuideline,
                    btnManuallyConnect, btnNext, btnSkipWifi, centerImg, childConstraintLayout, imgBack,
                    leftGuideline, mainConstraintLayout, rightGuideline, topGuideline, txtDetails,
                    txtTitle);
        }
        // Example: if btnNext is absent, the first four lookups pass, the loop breaks at btnNext
        // with id equal to ViewIds.btnNext, and this resolves that ID to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails loudly here rather than yielding a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
