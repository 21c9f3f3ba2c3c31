/*
 * Holds typed references to the views of the active-clean screen so callers reach them without
 * repeated ID lookups. inflate builds the view tree from LayoutIds.layout_active_clean, optionally
 * attaches it to a parent, and hands it to bind. bind looks up each required child by ID and
 * either returns a binding with all eleven child references plus the root filled, or throws.
 * Fields are final and set once in the private constructor, so a binding obtained through bind has
 * no null view fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActiveCleanBinding implements ViewBinding {
    public final Guideline bottomGuideline;
    public final MaterialButton btnAbort;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivLogo;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    /**
     * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so
     * a root of another type fails with ClassCastException once all children are found.
     */
    private final ConstraintLayout rootView;
    public final Guideline topGuideline;
    public final TextView tvContent;
    public final TextView tvCounter;
    public final TextView tvTimeElapsed;
    public final TextView tvTitle;

    /**
     * Parameters follow the order of the field assignments below; the four guidelines, two image
     * views and four text views share types, so swapped arguments still compile but wire the wrong
     * view.
     */
    private ActiveCleanBinding(ConstraintLayout rootView,
                               Guideline guideline,
                               MaterialButton materialButton,
                               AppCompatImageView appCompatImageView,
                               AppCompatImageView appCompatImageView2,
                               Guideline guideline2,
                               Guideline guideline3,
                               Guideline guideline4,
                               TextView textView,
                               TextView textView2,
                               TextView textView3,
                               TextView textView4) {
        this.rootView = rootView;
        this.bottomGuideline = guideline;
        this.btnAbort = materialButton;
        this.ivBack = appCompatImageView;
        this.ivLogo = appCompatImageView2;
        this.leftGuideline = guideline2;
        this.rightGuideline = guideline3;
        this.topGuideline = guideline4;
        this.tvContent = textView;
        this.tvCounter = textView2;
        this.tvTimeElapsed = textView3;
        this.tvTitle = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached anywhere and gets no layout params
     * from a container.
     */
    public static ActiveCleanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActiveCleanBinding inflate(LayoutInflater layoutInflater, ViewGroup parentView, boolean isPartOfRoot) {
        // attachToRoot is false here so inflate returns the inflated root itself rather than the
        // parent; attaching is done by hand below, while passing parentView still lets the root's
        // layout params be generated from it.
        View inflateView = layoutInflater.inflate(LayoutIds.layout_active_clean, parentView, false);
        if (isPartOfRoot) {
            // When isPartOfRoot is true, parentView must be non-null or this call throws
            // NullPointerException.
            parentView.addView(inflateView);
        }
        return bind(inflateView);
    }

    /**
     * Each lookup runs only after the previous one succeeded, and viewId holds the ID of the last
     * lookup tried, so on failure the message names the first missing view in the order
     * bottomGuideline, btnAbort, ivBack, ivLogo, leftGuideline, rightGuideline, topGuideline,
     * tvContent, tvCounter, tvTimeElapsed, tvTitle.
     */
    public static ActiveCleanBinding bind(View rootView) {
        int viewId = ViewIds.bottomGuideline;
        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
        if (bottomGuideline != null) {
            viewId = ViewIds.btnAbort;
            MaterialButton abortButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
            if (abortButton != null) {
                viewId = ViewIds.ivBack;
                AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (backImage != null) {
                    viewId = ViewIds.ivLogo;
                    AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (logoImage != null) {
                        viewId = ViewIds.leftGuideline;
                        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                        if (leftGuideline != null) {
                            viewId = ViewIds.rightGuideline;
                            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                            if (rightGuideline != null) {
                                viewId = ViewIds.topGuideline;
                                Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                                if (topGuideline != null) {
                                    viewId = ViewIds.tvContent;
                                    TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (contentView != null) {
                                        viewId = ViewIds.tvCounter;
                                        TextView counterView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (counterView != null) {
                                            viewId = ViewIds.tvTimeElapsed;
                                            TextView timeElapsedView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (timeElapsedView != null) {
                                                viewId = ViewIds.tvTitle;
                                                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (titleView != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null views.
                                                    return new ActiveCleanBinding((ConstraintLayout) rootView,
                                                            bottomGuideline, abortButton, backImage, logoImage, leftGuideline,
                                                            rightGuideline, topGuideline, contentView, counterView, timeElapsedView, titleView);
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
        // getResourceName turns the failed ID into its resource name for the message; for example,
        // if ivLogo is absent, viewId is ViewIds.ivLogo and the later views are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
