/*
 * Binds the views of one layout to typed fields. The bind method looks up each required child by
 * id under a root that must be a ConstraintLayout, and the inflate methods create that layout and
 * then pass it to bind. The root is kept as rootView and is also exposed as mainConstraintLayout,
 * so both refer to the same view. Binding fails with a NullPointerException that names the first
 * required view it could not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThermostatMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView animatedProcessView;

    @NonNull
    public final LottieAnimationView animatedSuccessView;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnProcess;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final LottieAnimationView progressAnim;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView txtBottomLine;

    @NonNull
    public final TextSwitcher txtTitle;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so each field holds a
     * found view.
     */
    private ThermostatMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView animatedProcessView, @NonNull LottieAnimationView animatedSuccessView, @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnProcess, @NonNull Guideline leftGuideline, @NonNull ConstraintLayout mainConstraintLayout, @NonNull LottieAnimationView progressAnim, @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline, @NonNull TextView txtBottomLine, @NonNull TextSwitcher txtTitle) {
        this.rootView = rootView;
        this.animatedProcessView = animatedProcessView;
        this.animatedSuccessView = animatedSuccessView;
        this.bottomGuideline = bottomGuideline;
        this.btnProcess = btnProcess;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressAnim = progressAnim;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.txtBottomLine = txtBottomLine;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ThermostatMainBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and its id is reported.
        int id;
        // The id variable is set before every lookup, so after a break it still holds the id that
        // failed. The order of the checks decides which id is reported when several views are
        // missing; for example, if both btnProcess and txtTitle are absent, btnProcess is named.
        missingId: {
            id = ViewIds3.animatedProcessView;
            AppCompatImageView animatedProcessView = ViewBindings.findChildViewById(rootView, id);
            if (animatedProcessView == null) {
                break missingId;
            }

            id = ViewIds3.animatedSuccessView;
            LottieAnimationView animatedSuccessView = ViewBindings.findChildViewById(rootView, id);
            if (animatedSuccessView == null) {
                break missingId;
            }

            id = ViewIds3.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds3.btnProcess;
            MaterialButton btnProcess = ViewBindings.findChildViewById(rootView, id);
            if (btnProcess == null) {
                break missingId;
            }

            id = ViewIds3.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            // This view is not looked up, because the root itself is used. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

            id = ViewIds3.progressAnim;
            LottieAnimationView progressAnim = ViewBindings.findChildViewById(rootView, id);
            if (progressAnim == null) {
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

            id = ViewIds3.txtBottomLine;
            TextView txtBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (txtBottomLine == null) {
                break missingId;
            }

            id = ViewIds3.txtTitle;
            TextSwitcher txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root is passed both as rootView and
            // as mainConstraintLayout.
            return new ThermostatMainBinding((ConstraintLayout) rootView, animatedProcessView,
                    animatedSuccessView, bottomGuideline, btnProcess, leftGuideline,
                    mainConstraintLayout, progressAnim, rightGuideline, topGuideline, txtBottomLine,
                    txtTitle);
        }
        // This line runs only after a break and turns the numeric id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ThermostatMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThermostatMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params, but attaching
        // is left to the step below.
        View root = inflater.inflate(LayoutIds4.fragment_thermostat_main_final, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call fails.
            parent.addView(root);
        }
        // Binding happens after the root has been attached, so a missing view throws even though
        // the root is already in the parent.
        return bind(root);
    }
}
