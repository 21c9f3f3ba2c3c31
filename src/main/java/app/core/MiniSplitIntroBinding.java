/*
 * View binding for an intro screen whose root is a MotionLayout holding guidelines, a card,
 * images, text views and buttons. inflate creates the view tree and passes it to bind. bind looks
 * up every required child by id and, if all are found, builds an immutable holder exposing each
 * one as a public field. Lookups run in a fixed order. The first one that returns null stops the
 * search, and its id is reported in a NullPointerException, so a layout change that drops or
 * renames any of these views fails at bind time rather than later.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiniSplitIntroBinding implements ViewBinding {

    private final MotionLayout rootView;

    public final Guideline bottomGuideline;

    public final MaterialButton btnNext;

    public final MaterialCardView cardView;

    /**
     * This is the same object as rootView, exposed under its layout id.
     */
    public final MotionLayout constraintLayout3;

    public final AppCompatImageView imgBack;

    public final AppCompatImageView imgViewEco;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final Guideline topGuideline;

    public final MaterialTextView tvGreeting;

    public final TextView tvHeading;

    public final MaterialButton tvOpenGuide;

    public final TextView tvSubHeading;

    private MiniSplitIntroBinding(
            MotionLayout rootView, Guideline bottomGuideline,
            MaterialButton btnNext, MaterialCardView cardView,
            MotionLayout constraintLayout3, AppCompatImageView imgBack,
            AppCompatImageView imgViewEco, Guideline leftGuideline,
            Guideline rightGuideline, Guideline topGuideline,
            MaterialTextView tvGreeting, TextView tvHeading,
            MaterialButton tvOpenGuide, TextView tvSubHeading) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.cardView = cardView;
        this.constraintLayout3 = constraintLayout3;
        this.imgBack = imgBack;
        this.imgViewEco = imgViewEco;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.tvGreeting = tvGreeting;
        this.tvHeading = tvHeading;
        this.tvOpenGuide = tvOpenGuide;
        this.tvSubHeading = tvSubHeading;
    }

    @Override
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root
     * itself.
     */
    public static MiniSplitIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MiniSplitIntroBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the root view is what gets bound. Attachment is
        // done by hand below, which means parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_mini_split_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MiniSplitIntroBinding bind(View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor, so execution
        // falls through to the error report below.
        missingId: {
            id = ViewIds3.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds3.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = ViewIds3.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The root itself fills this field rather than a child lookup. A root that is not a
            // MotionLayout throws ClassCastException here.
            MotionLayout constraintLayout3 = (MotionLayout) rootView;

            id = ViewIds3.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = ViewIds3.imgViewEco;
            AppCompatImageView imgViewEco = ViewBindings.findChildViewById(rootView, id);
            if (imgViewEco == null) {
                break missingId;
            }

            id = ViewIds3.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = ViewIds3.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = ViewIds3.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds3.tvGreeting;
            MaterialTextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
            if (tvGreeting == null) {
                break missingId;
            }

            id = ViewIds3.tvHeading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = ViewIds3.tvOpenGuide;
            MaterialButton tvOpenGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenGuide == null) {
                break missingId;
            }

            id = ViewIds3.tvSubHeading;
            TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views.
            return new MiniSplitIntroBinding((MotionLayout) rootView, bottomGuideline, btnNext,
                    cardView, constraintLayout3, imgBack, imgViewEco, leftGuideline, rightGuideline,
                    topGuideline, tvGreeting, tvHeading, tvOpenGuide, tvSubHeading);
        }
        // getResourceName gives the full "package:id/name" form, such as a name ending in
        // "id/btnNext", so the message names the exact view. Only the first missing view is
        // reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
