/*
 * View binding for the fragment_thermostat_eco_intro layout, whose root is a MotionLayout. inflate
 * always inflates without attaching, adds the root to the parent if asked, then hands the root to
 * bind. bind looks up each required child by its ViewIds3 id in a fixed order and builds the
 * binding only when every one is found. The first missing view ends the lookups with a
 * NullPointerException that names that id's resource. The binding keeps no state beyond the view
 * references fixed at construction.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThermostatEcoIntroBinding implements ViewBinding {
    /**
     * The inflated layout's root, which getRoot returns.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * The same object as the root, not a child: bind sets it by casting rootView itself.
     */
    @NonNull
    public final MotionLayout constraintLayout3;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgViewEco;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final MaterialTextView tvGreeting;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final MaterialButton tvOpenGuide;

    @NonNull
    public final TextView tvSubHeading;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after every
     * child view has been found.
     */
    private ThermostatEcoIntroBinding(@NonNull final MotionLayout rootView,
            @NonNull final Guideline bottomGuideline, @NonNull final MaterialButton btnNext,
            @NonNull final MaterialCardView cardView, @NonNull final MotionLayout constraintLayout3,
            @NonNull final AppCompatImageView imgBack, @NonNull final AppCompatImageView imgViewEco,
            @NonNull final Guideline leftGuideline, @NonNull final Guideline rightGuideline,
            @NonNull final Guideline topGuideline, @NonNull final MaterialTextView tvGreeting,
            @NonNull final TextView tvHeading, @NonNull final MaterialButton tvOpenGuide,
            @NonNull final TextView tvSubHeading) {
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
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThermostatEcoIntroBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return ThermostatEcoIntroBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ThermostatEcoIntroBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches here, so inflate returns the layout's own root rather than the
        // parent. Attaching is done by hand on the next line, which needs a non-null parent
        // whenever attachToParent is true.
        final View root = inflater.inflate(LayoutIds4.fragment_thermostat_eco_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ThermostatEcoIntroBinding.bind(root);
    }

    @NonNull
    public static ThermostatEcoIntroBinding bind(@NonNull final View rootView) {
        // Holds the id of the view being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Any lookup that returns null breaks out of this block to the throw below; only a
        // complete set of views returns from inside it.
        missingId: {
            id = ViewIds3.bottomGuideline;
            // findChildViewById searches the views under rootView, not rootView itself.
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }
            id = ViewIds3.btnNext;
            final MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = ViewIds3.cardView;
            final MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            // Not looked up by id: the root is cast to MotionLayout. A root of any other type
            // fails here with a ClassCastException rather than the missing-view error.
            final MotionLayout constraintLayout3 = (MotionLayout) rootView;
            id = ViewIds3.imgBack;
            final AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = ViewIds3.imgViewEco;
            final AppCompatImageView imgViewEco = ViewBindings.findChildViewById(rootView, id);
            if (imgViewEco == null) {
                break missingId;
            }
            id = ViewIds3.leftGuideline;
            final Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }
            id = ViewIds3.rightGuideline;
            final Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }
            id = ViewIds3.topGuideline;
            final Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }
            id = ViewIds3.tvGreeting;
            final MaterialTextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
            if (tvGreeting == null) {
                break missingId;
            }
            id = ViewIds3.tvHeading;
            final TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }
            id = ViewIds3.tvOpenGuide;
            final MaterialButton tvOpenGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenGuide == null) {
                break missingId;
            }
            id = ViewIds3.tvSubHeading;
            final TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
            // This last check is inverted so that success returns from inside the block, and
            // falling out of the block always means a view was missing.
            if (tvSubHeading != null) {
                return new ThermostatEcoIntroBinding((MotionLayout) rootView, bottomGuideline, btnNext,
                        cardView, constraintLayout3, imgBack, imgViewEco, leftGuideline, rightGuideline,
                        topGuideline, tvGreeting, tvHeading, tvOpenGuide, tvSubHeading);
            }
        }
        // For example, if imgBack is absent, id still holds ViewIds3.imgBack from the step that
        // failed, and getResourceName turns it into a package:id/entry name for the message. Later
        // views are never checked, so only the first missing view is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
