/*
 * Holds typed references to the views of one inflated screen layout, found once by ID so callers
 * need no repeated lookups. The inflate overloads build the layout and hand its root to bind. bind
 * looks up each required child in a fixed order and only calls the private constructor when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID. getRoot
 * then returns the top view for the host to display or attach.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DevDisplayBinding implements ViewBinding {
    /**
     * Every public field is non-null on a built instance, because bind returns only after checking
     * each lookup.
     */
    public final ConstraintLayout activeBrightLayout;
    public final AppBarLayout appBar;
    public final MaterialCardView cardViewActiveBright;
    public final ConstraintLayout cllStandBy;
    /**
     * Refers to the same object as rootView, since bind casts the root itself into this field
     * instead of searching for a child.
     */
    public final ConstraintLayout displayConstraintLayout;
    public final MaterialDivider dividerStandBy;
    public final AppCompatImageView ivHighBrightness;
    public final AppCompatImageView ivLogo;
    public final AppCompatImageView ivLowBrightness;
    public final Guideline leftGuideline;
    public final ConstraintLayout mainConstraintLayout;
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding contract requires.
     */
    private final ConstraintLayout rootView;
    public final Guideline rightGuideline;
    public final Slider seekArcBrightness;
    public final MaterialSwitch switchToggle;
    public final MaterialToolbar topAppBar;
    public final AppCompatTextView tvActiveScreenSetting;
    public final TextView tvContent;
    public final TextView tvStandByEnable;
    public final TextView tvTitle;
    public final TextView txtValue;

    /**
     * Private, so instances come only from bind, and it stores its arguments without checks
     * because bind has already rejected nulls.
     */
    private DevDisplayBinding(ConstraintLayout rootView, ConstraintLayout activeBrightLayout, AppBarLayout appBar, MaterialCardView cardViewActiveBright, ConstraintLayout cllStandBy, ConstraintLayout displayConstraintLayout, MaterialDivider dividerStandBy, AppCompatImageView ivHighBrightness, AppCompatImageView ivLogo, AppCompatImageView ivLowBrightness, Guideline leftGuideline, ConstraintLayout mainConstraintLayout, Guideline rightGuideline, Slider seekArcBrightness, MaterialSwitch switchToggle, MaterialToolbar topAppBar, AppCompatTextView tvActiveScreenSetting, TextView tvContent, TextView tvStandByEnable, TextView tvTitle, TextView txtValue) {
        this.rootView = rootView;
        this.activeBrightLayout = activeBrightLayout;
        this.appBar = appBar;
        this.cardViewActiveBright = cardViewActiveBright;
        this.cllStandBy = cllStandBy;
        this.displayConstraintLayout = displayConstraintLayout;
        this.dividerStandBy = dividerStandBy;
        this.ivHighBrightness = ivHighBrightness;
        this.ivLogo = ivLogo;
        this.ivLowBrightness = ivLowBrightness;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rightGuideline = rightGuideline;
        this.seekArcBrightness = seekArcBrightness;
        this.switchToggle = switchToggle;
        this.topAppBar = topAppBar;
        this.tvActiveScreenSetting = tvActiveScreenSetting;
        this.tvContent = tvContent;
        this.tvStandByEnable = tvStandByEnable;
        this.tvTitle = tvTitle;
        this.txtValue = txtValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent.
     */
    public static DevDisplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DevDisplayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so that attaching happens explicitly below. The parent is
        // still given so the root's layout parameters can be generated from it.
        View root = inflater.inflate(LayoutIds.fragment_dev_display_copy, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the 19 child lookups one by one under rootView. Each check is nested in the previous
     * one, so the first missing view stops the search. rootView must be a ConstraintLayout,
     * because it is cast both for the root field and for displayConstraintLayout.
     */
    public static DevDisplayBinding bind(View rootView) {
        // The id variable always holds the ID being checked, so after a failed lookup it still
        // names that view for the error message.
        int id = ViewIds.activeBright_layout;
        ConstraintLayout activeBrightLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (activeBrightLayout != null) {
            id = ViewIds.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ViewIds.cardView_activeBright;
                MaterialCardView cardViewActiveBright = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                if (cardViewActiveBright != null) {
                    id = ViewIds.cll_standBy;
                    ConstraintLayout cllStandBy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (cllStandBy != null) {
                        // This is a plain cast rather than a lookup, so it can never fail the null
                        // check. A root of another type throws ClassCastException here.
                        ConstraintLayout displayConstraintLayout = (ConstraintLayout) rootView;
                        id = ViewIds.dividerStandBy;
                        MaterialDivider dividerStandBy = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                        if (dividerStandBy != null) {
                            id = ViewIds.ivHighBrightness;
                            AppCompatImageView ivHighBrightness = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivHighBrightness != null) {
                                id = ViewIds.ivLogo;
                                AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivLogo != null) {
                                    id = ViewIds.ivLowBrightness;
                                    AppCompatImageView ivLowBrightness = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivLowBrightness != null) {
                                        id = ViewIds.leftGuideline;
                                        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (leftGuideline != null) {
                                            id = ViewIds.mainConstraintLayout;
                                            ConstraintLayout mainConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (mainConstraintLayout != null) {
                                                id = ViewIds.rightGuideline;
                                                Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (rightGuideline != null) {
                                                    id = ViewIds.seekArcBrightness;
                                                    Slider seekArcBrightness = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                    if (seekArcBrightness != null) {
                                                        id = ViewIds.switchToggle;
                                                        MaterialSwitch switchToggle = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                        if (switchToggle != null) {
                                                            id = ViewIds.topAppBar;
                                                            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                            if (topAppBar != null) {
                                                                id = ViewIds.tvActiveScreenSetting;
                                                                AppCompatTextView tvActiveScreenSetting = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvActiveScreenSetting != null) {
                                                                    id = ViewIds.tvContent;
                                                                    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvContent != null) {
                                                                        id = ViewIds.tvStandByEnable;
                                                                        TextView tvStandByEnable = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvStandByEnable != null) {
                                                                            id = ViewIds.tvTitle;
                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTitle != null) {
                                                                                id = ViewIds.txtValue;
                                                                                TextView txtValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (txtValue != null) {
                                                                                    // Reached only when all 19 lookups returned a view,
                                                                                    // and rootView is passed twice, as root and as
                                                                                    // displayConstraintLayout.
                                                                                    return new DevDisplayBinding((ConstraintLayout) rootView, activeBrightLayout, appBar, cardViewActiveBright, cllStandBy, displayConstraintLayout, dividerStandBy, ivHighBrightness, ivLogo, ivLowBrightness, leftGuideline, mainConstraintLayout, rightGuideline, seekArcBrightness, switchToggle, topAppBar, tvActiveScreenSetting, tvContent, tvStandByEnable, tvTitle, txtValue);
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
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to ivHighBrightness is found but ivLogo is not, id still
        // holds ViewIds.ivLogo. The message then carries that ID's full resource name in the
        // package:type/entry form. Views later in the order are never checked, so only one missing
        // ID is reported even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
