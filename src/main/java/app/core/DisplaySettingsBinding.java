/*
 * Holds typed references to the views of one settings screen layout, and builds them either from
 * an existing root view or by inflating the layout first. The inflate methods create the view tree
 * and hand it to bind. bind looks up each required child by id in a fixed order, stops at the
 * first one not found and reports it by its resource name. The private constructor is the only way
 * to create an instance, and all fields are final, so the references never change once the object
 * exists. One field wraps an included sub-layout through its own binding class rather than holding
 * a plain view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DisplaySettingsBinding implements ViewBinding {
    /**
     * Outermost view of the bound layout, returned by getRoot. bind fills it with the passed-in
     * root cast to ConstraintLayout, so it is the same object as displayConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout activeBrightLayout;
    public final AppBarLayout appBar;
    public final Guideline bottomGuideline;
    public final MaterialButton btnNext;
    public final MaterialCardView cardViewActiveBright;
    public final MaterialCardView cardViewLayoutStandbyEnable;
    /**
     * Not looked up by id: bind passes the root view itself here, so this field and getRoot()
     * refer to the same layout instance.
     */
    public final ConstraintLayout displayConstraintLayout;
    public final MaterialDivider dividerActiveScreen;
    public final MaterialDivider dividerStandBy;
    /**
     * A ConstraintLayout Group, which controls the visibility of the widgets it references rather
     * than holding them as children.
     */
    public final Group grpSliderStandBy;
    public final AppCompatImageView ivHighBrightness;
    public final AppCompatImageView ivHighBrightness1;
    public final AppCompatImageView ivLogo;
    public final AppCompatImageView ivLowBrightness;
    public final AppCompatImageView ivLowBrightness1;
    /**
     * Binding for an included sub-layout, built by MiniSplitPlusMinusBinding.bind from the view
     * found under this id. The inner views are reached through this object, not through fields of
     * this class.
     */
    public final MiniSplitPlusMinusBinding layoutActiveScreenTimeout;
    public final Guideline leftGuideline;
    public final ConstraintLayout mainConstraintLayout;
    public final Guideline rightGuideline;
    public final MaterialSwitch scStandby;
    public final Slider seekArcBrightness;
    public final Slider seekArcIdle;
    public final MaterialToolbar topAppBar;
    public final Guideline topGuideline;
    public final TextView tvActiveScreenSetting;
    public final TextView tvContent;
    public final TextView tvStandByEnable;
    public final TextView tvStandByTimeout;
    public final TextView tvTitle;
    public final TextView tvUnitActiveScreenTimeout;
    public final TextView tvValueActiveScreenTimeout;
    public final TextView txtStandbySScreenHeading;
    public final TextView txtValue;

    /**
     * Only stores the references it is given, with parameters in the same order as the fields, and
     * does no lookups or null checks; bind must supply each view. When a view is added or removed,
     * this signature, the field list and the call in bind must change together.
     */
    private DisplaySettingsBinding(ConstraintLayout rootView, ConstraintLayout activeBrightLayout, AppBarLayout appBar, Guideline bottomGuideline, MaterialButton btnNext, MaterialCardView cardViewActiveBright, MaterialCardView cardViewLayoutStandbyEnable, ConstraintLayout displayConstraintLayout, MaterialDivider dividerActiveScreen, MaterialDivider dividerStandBy, Group grpSliderStandBy, AppCompatImageView ivHighBrightness, AppCompatImageView ivHighBrightness1, AppCompatImageView ivLogo, AppCompatImageView ivLowBrightness, AppCompatImageView ivLowBrightness1, MiniSplitPlusMinusBinding layoutActiveScreenTimeout, Guideline leftGuideline, ConstraintLayout mainConstraintLayout, Guideline rightGuideline, MaterialSwitch scStandby, Slider seekArcBrightness, Slider seekArcIdle, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvActiveScreenSetting, TextView tvContent, TextView tvStandByEnable, TextView tvStandByTimeout, TextView tvTitle, TextView tvUnitActiveScreenTimeout, TextView tvValueActiveScreenTimeout, TextView txtStandbySScreenHeading, TextView txtValue) {
        this.rootView = rootView;
        this.activeBrightLayout = activeBrightLayout;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.cardViewActiveBright = cardViewActiveBright;
        this.cardViewLayoutStandbyEnable = cardViewLayoutStandbyEnable;
        this.displayConstraintLayout = displayConstraintLayout;
        this.dividerActiveScreen = dividerActiveScreen;
        this.dividerStandBy = dividerStandBy;
        this.grpSliderStandBy = grpSliderStandBy;
        this.ivHighBrightness = ivHighBrightness;
        this.ivHighBrightness1 = ivHighBrightness1;
        this.ivLogo = ivLogo;
        this.ivLowBrightness = ivLowBrightness;
        this.ivLowBrightness1 = ivLowBrightness1;
        this.layoutActiveScreenTimeout = layoutActiveScreenTimeout;
        this.leftGuideline = leftGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rightGuideline = rightGuideline;
        this.scStandby = scStandby;
        this.seekArcBrightness = seekArcBrightness;
        this.seekArcIdle = seekArcIdle;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvActiveScreenSetting = tvActiveScreenSetting;
        this.tvContent = tvContent;
        this.tvStandByEnable = tvStandByEnable;
        this.tvStandByTimeout = tvStandByTimeout;
        this.tvTitle = tvTitle;
        this.tvUnitActiveScreenTimeout = tvUnitActiveScreenTimeout;
        this.tvValueActiveScreenTimeout = tvValueActiveScreenTimeout;
        this.txtStandbySScreenHeading = txtStandbySScreenHeading;
        this.txtValue = txtValue;
    }

    /**
     * Narrows the return type from the View declared by ViewBinding to ConstraintLayout, so
     * callers get the concrete layout type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up every required child of rootView by id in a fixed order, with each lookup nested
     * inside the success of the one before it, and constructs the binding only when the innermost
     * check passes. Falling out of any level skips all the remaining lookups and reaches the throw
     * below with id still holding the id of the view that was not found, so only the first missing
     * view is reported. The root must be a ConstraintLayout, or the cast further down fails with
     * ClassCastException.
     */
    public static DisplaySettingsBinding bind(View rootView) {
        // id is reassigned before each lookup instead of passing the constants directly, because
        // after a failed check it is the only record of which view was missing. Example: if
        // activeBright_layout is found but appBar is not, id equals ViewIds3.appBar when control
        // reaches the message built at the end.
        int id = ViewIds3.activeBright_layout;
        // findChildViewById searches the children of rootView, not rootView itself, and returns
        // null when none has the id. The cast assumes the found view has the declared type and
        // throws ClassCastException if it does not; a null passes the cast.
        ConstraintLayout activeBrightLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // Each if opens the next level only on success, which is why all the closing braces
        // collect at the end. Adding a view means adding a new nested level and a new constructor
        // argument.
        if (activeBrightLayout != null) {
            id = ViewIds3.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ViewIds3.bottomGuideline;
                Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (bottomGuideline != null) {
                    id = ViewIds3.btnNext;
                    MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnNext != null) {
                        id = ViewIds3.cardView_activeBright;
                        MaterialCardView cardViewActiveBright = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (cardViewActiveBright != null) {
                            id = ViewIds3.cardView_layout_standbyEnable;
                            MaterialCardView cardViewLayoutStandbyEnable = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                            if (cardViewLayoutStandbyEnable != null) {
                                // The root is cast only here, after the first six lookups have
                                // succeeded. A root of the wrong type that is also missing one of
                                // those six views therefore reports the missing view, not a cast
                                // failure. The cast result serves as both the root and
                                // displayConstraintLayout.
                                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                                id = ViewIds3.dividerActiveScreen;
                                MaterialDivider dividerActiveScreen = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                                if (dividerActiveScreen != null) {
                                    id = ViewIds3.dividerStandBy;
                                    MaterialDivider dividerStandBy = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                                    if (dividerStandBy != null) {
                                        id = ViewIds3.grpSliderStandBy;
                                        Group grpSliderStandBy = (Group) ViewBindings.findChildViewById(rootView, id);
                                        if (grpSliderStandBy != null) {
                                            id = ViewIds3.ivHighBrightness;
                                            AppCompatImageView ivHighBrightness = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivHighBrightness != null) {
                                                id = ViewIds3.ivHighBrightness1;
                                                AppCompatImageView ivHighBrightness1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivHighBrightness1 != null) {
                                                    id = ViewIds3.ivLogo;
                                                    AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivLogo != null) {
                                                        id = ViewIds3.ivLowBrightness;
                                                        AppCompatImageView ivLowBrightness = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivLowBrightness != null) {
                                                            id = ViewIds3.ivLowBrightness1;
                                                            AppCompatImageView ivLowBrightness1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivLowBrightness1 != null) {
                                                                // This view is kept as a plain View rather than
                                                                // cast, because the id names an included layout
                                                                // whose root is handed to its own binding class. The
                                                                // null check here is what reports a missing include.
                                                                id = ViewIds3.layoutActiveScreenTimeout;
                                                                View layoutActiveScreenTimeout = ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutActiveScreenTimeout != null) {
                                                                    // The inner views of the include are looked up by
                                                                    // MiniSplitPlusMinusBinding.bind, not by this
                                                                    // method. A failure among them is not recorded in id
                                                                    // here and does not reach the throw at the end of
                                                                    // this method.
                                                                    MiniSplitPlusMinusBinding layoutActiveScreenTimeout2 = MiniSplitPlusMinusBinding.bind(layoutActiveScreenTimeout);
                                                                    id = ViewIds3.leftGuideline;
                                                                    Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                    if (leftGuideline != null) {
                                                                        id = ViewIds3.mainConstraintLayout;
                                                                        ConstraintLayout mainConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (mainConstraintLayout != null) {
                                                                            id = ViewIds3.rightGuideline;
                                                                            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                            if (rightGuideline != null) {
                                                                                id = ViewIds3.scStandby;
                                                                                MaterialSwitch scStandby = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                if (scStandby != null) {
                                                                                    id = ViewIds3.seekArcBrightness;
                                                                                    Slider seekArcBrightness = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (seekArcBrightness != null) {
                                                                                        id = ViewIds3.seekArcIdle;
                                                                                        Slider seekArcIdle = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (seekArcIdle != null) {
                                                                                            id = ViewIds3.topAppBar;
                                                                                            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (topAppBar != null) {
                                                                                                id = ViewIds3.topGuideline;
                                                                                                Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (topGuideline != null) {
                                                                                                    id = ViewIds3.tvActiveScreenSetting;
                                                                                                    TextView tvActiveScreenSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvActiveScreenSetting != null) {
                                                                                                        id = ViewIds3.tvContent;
                                                                                                        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvContent != null) {
                                                                                                            id = ViewIds3.tvStandByEnable;
                                                                                                            TextView tvStandByEnable = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvStandByEnable != null) {
                                                                                                                id = ViewIds3.tvStandByTimeout;
                                                                                                                TextView tvStandByTimeout = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvStandByTimeout != null) {
                                                                                                                    id = ViewIds3.tvTitle;
                                                                                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvTitle != null) {
                                                                                                                        id = ViewIds3.tvUnitActiveScreenTimeout;
                                                                                                                        TextView tvUnitActiveScreenTimeout = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvUnitActiveScreenTimeout != null) {
                                                                                                                            id = ViewIds3.tvValueActiveScreenTimeout;
                                                                                                                            TextView tvValueActiveScreenTimeout = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvValueActiveScreenTimeout != null) {
                                                                                                                                id = ViewIds3.txtStandbySScreenHeading;
                                                                                                                                TextView txtStandbySScreenHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (txtStandbySScreenHeading != null) {
                                                                                                                                    id = ViewIds3.txtValue;
                                                                                                                                    TextView txtValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (txtValue != null) {
                                                                                                                                        // Reached only when every lookup succeeds. rootView2
                                                                                                                                        // is passed twice, once as the root and once as
                                                                                                                                        // displayConstraintLayout, and the nested binding is
                                                                                                                                        // passed instead of the raw included view. Arguments
                                                                                                                                        // match the constructor's parameters by position,
                                                                                                                                        // and many of them share a type, so swapping two
                                                                                                                                        // TextViews or two Guidelines would still compile
                                                                                                                                        // but bind the wrong views.
                                                                                                                                        return new DisplaySettingsBinding(rootView2, activeBrightLayout, appBar, bottomGuideline, btnNext, cardViewActiveBright, cardViewLayoutStandbyEnable, rootView2, dividerActiveScreen, dividerStandBy, grpSliderStandBy, ivHighBrightness, ivHighBrightness1, ivLogo, ivLowBrightness, ivLowBrightness1, layoutActiveScreenTimeout2, leftGuideline, mainConstraintLayout, rightGuideline, scStandby, seekArcBrightness, seekArcIdle, topAppBar, topGuideline, tvActiveScreenSetting, tvContent, tvStandByEnable, tvStandByTimeout, tvTitle, tvUnitActiveScreenTimeout, tvValueActiveScreenTimeout, txtStandbySScreenHeading, txtValue);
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
        // Turns the int id of the first missing view into its resource name, a string of the form
        // package:type/entry, to make the message readable. getResourceName throws
        // Resources.NotFoundException if the id is not a known resource, and that exception then
        // replaces the one below.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the missing view's name. Binding a layout that
        // lacks any of these views ends here rather than producing a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Equivalent to inflate(inflater, null, false). With no parent, the inflated root gets no
     * layout params from a container.
     */
    public static DisplaySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * called on it directly. bind runs last, so a failed lookup throws after the root has already
     * been added to parent.
     */
    public static DisplaySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so inflate returns the layout's own root rather than
        // the parent. When parent is non-null it is still used to build layout params for the
        // root, and attaching is done separately below.
        View root = inflater.inflate(LayoutIds.fragment_max_screen_display_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through the same bind used for existing views, so both entry
        // points follow one set of lookup and failure rules.
        return bind(root);
    }
}
