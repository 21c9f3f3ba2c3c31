/*
 * Holds typed references to the views of the edge lock screen fragment layout. inflate always
 * inflates without attaching, optionally adds the result to the parent itself, then hands it to
 * bind. bind looks up thirteen required children by ID and casts the root to ConstraintLayout. It
 * fails fast with a NullPointerException naming the first missing ID, so every field of a returned
 * binding is non-null.
 */
package app.core;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class EdgeLockScreenBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final Guideline bottomGuideline;
    public final MaterialButton btnNext;
    public final MaterialCardView cardSwBox;
    public final AppCompatImageView ivLogo;
    public final Guideline leftGuideline;
    /**
     * Private and exposed only through getRoot, which returns the same view that bind received.
     */
    private final ConstraintLayout rootView;
    public final Guideline rightGuideline;
    public final MaterialSwitch swhChange;
    public final MaterialToolbar topAppBar;
    public final Guideline topGuideline;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final TextView tvType;

    /**
     * Private so that bind is the only path to an instance, which keeps the guarantee that no
     * field is null.
     */
    private EdgeLockScreenBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, Guideline guideline, MaterialButton materialButton, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, Guideline guideline2, Guideline guideline3, MaterialSwitch materialSwitch, MaterialToolbar materialToolbar, Guideline guideline4, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.appBar = appBarLayout;
        this.bottomGuideline = guideline;
        this.btnNext = materialButton;
        this.cardSwBox = materialCardView;
        this.ivLogo = appCompatImageView;
        this.leftGuideline = guideline2;
        this.rightGuideline = guideline3;
        this.swhChange = materialSwitch;
        this.topAppBar = materialToolbar;
        this.topGuideline = guideline4;
        this.tvContent = textView;
        this.tvTitle = textView2;
        this.tvType = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so root layout params from the XML are not resolved against any
     * parent.
     */
    public static EdgeLockScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null or addView throws; when false, viewGroup may be
     * null and only informs inflation.
     */
    public static EdgeLockScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here so that inflate returns the inflated view itself
        // rather than the parent, which is what bind needs.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_edge_lock_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EdgeLockScreenBinding bind(View view) {
        // i is reassigned to each ID before its lookup, so when a lookup returns null the
        // exception below names that exact view. For example, if tvTitle is absent, i still holds
        // ViewIds.tvTitle when the chain falls through.
        int i = ViewIds.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = ViewIds.bottomGuideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = ViewIds.btnNext;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton != null) {
                    i = ViewIds.card_sw_box;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                    if (materialCardView != null) {
                        i = ViewIds.ivLogo;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView != null) {
                            i = ViewIds.leftGuideline;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                            if (guideline2 != null) {
                                i = ViewIds.rightGuideline;
                                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i);
                                if (guideline3 != null) {
                                    i = ViewIds.swhChange;
                                    MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, i);
                                    if (materialSwitch != null) {
                                        i = ViewIds.topAppBar;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                                        if (materialToolbar != null) {
                                            i = ViewIds.topGuideline;
                                            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, i);
                                            if (guideline4 != null) {
                                                i = ViewIds.tvContent;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    i = ViewIds.tvTitle;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        i = ViewIds.tvType;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView3 != null) {
                                                            // Reached only when all thirteen lookups succeeded.
                                                            // The cast throws ClassCastException if the layout
                                                            // root is not a ConstraintLayout.
                                                            return new EdgeLockScreenBinding((ConstraintLayout) view, appBarLayout, guideline, materialButton, materialCardView, appCompatImageView, guideline2, guideline3, materialSwitch, materialToolbar, guideline4, textView, textView2, textView3);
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
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message. It can
        // itself throw if the ID has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
