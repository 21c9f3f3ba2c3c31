/*
 * Gives typed access to the views of the thermostat display and brightness screen. inflate creates
 * the layout from LayoutIds4.fragment_thermostat_display_and_brightness_plus, optionally attaches
 * it, and always hands the root to bind. bind looks up twenty-nine required children in a fixed
 * order and wraps the active-screen-timeout include in a PlusMinusBinding. Only when every lookup
 * succeeds does it call the private constructor; the first missing view ends the method with a
 * NullPointerException naming that view's resource. Every field is final and set once, so an
 * instance is a fixed snapshot of the views that bind found.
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

public final class ThermostatDisplayBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    /**
     * Guidelines are required just like visible views: bind fails if any of the four is absent.
     */
    public final Guideline bottomGuideline;
    public final MaterialButton btnNext;
    public final MaterialCardView cardActiveSettings;
    public final MaterialCardView cardStandBySettings;
    public final MaterialDivider dividerActiveScreen;
    public final MaterialDivider dividerStandBy;
    /**
     * A Group is a ConstraintLayout helper that refers to other views by id; bind checks only that
     * the Group itself exists, not the views it refers to.
     */
    public final Group grpSliderStandBy;
    public final AppCompatImageView ivHighBrightness;
    public final AppCompatImageView ivHighBrightness1;
    public final AppCompatImageView ivLogo;
    public final AppCompatImageView ivLowBrightness;
    public final AppCompatImageView ivLowBrightness1;
    /**
     * Holds a binding object for the included sub-layout rather than a single view; the
     * sub-layout's own views are reached through it.
     */
    public final PlusMinusBinding layoutActiveScreenTimeout;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final Slider sliderActiveScreen;
    public final Slider sliderScreenBackLight;
    public final MaterialSwitch swhScreenBackLight;
    public final MaterialToolbar topAppBar;
    public final Guideline topGuideline;
    public final TextView tvActiveScreenSetting;
    public final TextView tvActiveScreenTimeOut;
    public final TextView tvContent;
    public final TextView tvScreenBackLight;
    public final TextView tvStandByScreenSetting;
    public final TextView tvTitle;
    public final TextView tvUnitActiveScreenTimeout;
    public final TextView tvValueActiveScreenTimeout;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself only assigns.
     */
    private ThermostatDisplayBinding(
            ConstraintLayout rootView,
            AppBarLayout appBar,
            Guideline bottomGuideline,
            MaterialButton btnNext,
            MaterialCardView cardActiveSettings,
            MaterialCardView cardStandBySettings,
            MaterialDivider dividerActiveScreen,
            MaterialDivider dividerStandBy,
            Group grpSliderStandBy,
            AppCompatImageView ivHighBrightness,
            AppCompatImageView ivHighBrightness1,
            AppCompatImageView ivLogo,
            AppCompatImageView ivLowBrightness,
            AppCompatImageView ivLowBrightness1,
            PlusMinusBinding layoutActiveScreenTimeout,
            Guideline leftGuideline,
            Guideline rightGuideline,
            Slider sliderActiveScreen,
            Slider sliderScreenBackLight,
            MaterialSwitch swhScreenBackLight,
            MaterialToolbar topAppBar,
            Guideline topGuideline,
            TextView tvActiveScreenSetting,
            TextView tvActiveScreenTimeOut,
            TextView tvContent,
            TextView tvScreenBackLight,
            TextView tvStandByScreenSetting,
            TextView tvTitle,
            TextView tvUnitActiveScreenTimeout,
            TextView tvValueActiveScreenTimeout) {
        // Each field keeps exactly the reference that bind found, so callers reach the same view
        // objects that sit in the inflated hierarchy.
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.cardActiveSettings = cardActiveSettings;
        this.cardStandBySettings = cardStandBySettings;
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
        this.rightGuideline = rightGuideline;
        this.sliderActiveScreen = sliderActiveScreen;
        this.sliderScreenBackLight = sliderScreenBackLight;
        this.swhScreenBackLight = swhScreenBackLight;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvActiveScreenSetting = tvActiveScreenSetting;
        this.tvActiveScreenTimeOut = tvActiveScreenTimeOut;
        this.tvContent = tvContent;
        this.tvScreenBackLight = tvScreenBackLight;
        this.tvStandByScreenSetting = tvStandByScreenSetting;
        this.tvTitle = tvTitle;
        this.tvUnitActiveScreenTimeout = tvUnitActiveScreenTimeout;
        this.tvValueActiveScreenTimeout = tvValueActiveScreenTimeout;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root's layout_ attributes have no container to build
     * LayoutParams from, and the view is left unattached.
     */
    public static ThermostatDisplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThermostatDisplayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply LayoutParams while
        // inflate still returns the layout's own root rather than the parent, which is the view
        // bind needs.
        View rootView = inflater.inflate(
                LayoutIds4.fragment_thermostat_display_and_brightness_plus,
                parent,
                false);
        // Attaching by hand keeps rootView pointing at the inflated layout; attachToParent true
        // with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The binding is built whether or not the view was attached.
        return bind(rootView);
    }

    /**
     * Accepts any view, but it must be a ConstraintLayout with every required id beneath it, or
     * the method throws.
     */
    public static ThermostatDisplayBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null, the value left in id
        // names the missing view; the error built at the end depends on this.
        int id = ViewIds.appBar;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself; a view found with the wrong class fails the cast with ClassCastException instead
        // of the missing-view error.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        // Each check nests the next lookup, so one null skips every later lookup and falls through
        // all the closing braces to the throw.
        if (appBar != null) {
            id = ViewIds.bottomGuideline;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            // Example: if appBar is found but bottomGuideline is not, id still holds
            // ViewIds.bottomGuideline when control reaches the throw, and the message names that
            // resource.
            if (bottomGuideline != null) {
                id = ViewIds.btnNext;
                // As with every lookup, the cast fixes the expected class: a plain Button carrying
                // this id would throw ClassCastException here.
                MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                // Lookups run in the alphabetical order of the field names; when several views are
                // missing, only the first in that order is reported.
                if (btnNext != null) {
                    id = ViewIds.cardActiveSettings;
                    MaterialCardView cardActiveSettings = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                    if (cardActiveSettings != null) {
                        id = ViewIds.cardStandBySettings;
                        MaterialCardView cardStandBySettings = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (cardStandBySettings != null) {
                            id = ViewIds.dividerActiveScreen;
                            MaterialDivider dividerActiveScreen = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                            if (dividerActiveScreen != null) {
                                id = ViewIds.dividerStandBy;
                                MaterialDivider dividerStandBy = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                                if (dividerStandBy != null) {
                                    id = ViewIds.grpSliderStandBy;
                                    Group grpSliderStandBy = (Group) ViewBindings.findChildViewById(rootView, id);
                                    if (grpSliderStandBy != null) {
                                        id = ViewIds.ivHighBrightness;
                                        AppCompatImageView ivHighBrightness = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivHighBrightness != null) {
                                            id = ViewIds.ivHighBrightness1;
                                            AppCompatImageView ivHighBrightness1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivHighBrightness1 != null) {
                                                id = ViewIds.ivLogo;
                                                AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivLogo != null) {
                                                    id = ViewIds.ivLowBrightness;
                                                    AppCompatImageView ivLowBrightness = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivLowBrightness != null) {
                                                        id = ViewIds.ivLowBrightness1;
                                                        AppCompatImageView ivLowBrightness1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivLowBrightness1 != null) {
                                                            id = ViewIds.layoutActiveScreenTimeout;
                                                            // This lookup keeps the plain View type, because the
                                                            // included layout is represented by its own binding
                                                            // class rather than by a single widget.
                                                            View layoutActiveScreenTimeoutView = ViewBindings.findChildViewById(rootView, id);
                                                            if (layoutActiveScreenTimeoutView != null) {
                                                                // The nested bind runs as soon as the include is
                                                                // found, before the lookups that follow it; if it
                                                                // throws, the exception leaves this method directly
                                                                // and the missing-view message below is not built.
                                                                PlusMinusBinding layoutActiveScreenTimeout =
                                                                        PlusMinusBinding.bind(layoutActiveScreenTimeoutView);
                                                                id = ViewIds.leftGuideline;
                                                                Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                if (leftGuideline != null) {
                                                                    id = ViewIds.rightGuideline;
                                                                    Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                    if (rightGuideline != null) {
                                                                        id = ViewIds.sliderActiveScreen;
                                                                        // Both sliders and the switch are fetched by their
                                                                        // exact Material classes; bind reads and sets none
                                                                        // of their values or listeners.
                                                                        Slider sliderActiveScreen = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                        if (sliderActiveScreen != null) {
                                                                            id = ViewIds.sliderScreenBackLight;
                                                                            Slider sliderScreenBackLight = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                            if (sliderScreenBackLight != null) {
                                                                                id = ViewIds.swhScreenBackLight;
                                                                                MaterialSwitch swhScreenBackLight =
                                                                                        (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                if (swhScreenBackLight != null) {
                                                                                    id = ViewIds.topAppBar;
                                                                                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (topAppBar != null) {
                                                                                        id = ViewIds.topGuideline;
                                                                                        Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (topGuideline != null) {
                                                                                            id = ViewIds.tvActiveScreenSetting;
                                                                                            TextView tvActiveScreenSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvActiveScreenSetting != null) {
                                                                                                id = ViewIds.tvActiveScreenTimeOut;
                                                                                                TextView tvActiveScreenTimeOut = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvActiveScreenTimeOut != null) {
                                                                                                    id = ViewIds.tvContent;
                                                                                                    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvContent != null) {
                                                                                                        id = ViewIds.tvScreenBackLight;
                                                                                                        TextView tvScreenBackLight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvScreenBackLight != null) {
                                                                                                            id = ViewIds.tvStandByScreenSetting;
                                                                                                            TextView tvStandByScreenSetting =
                                                                                                                    (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvStandByScreenSetting != null) {
                                                                                                                id = ViewIds.tvTitle;
                                                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvTitle != null) {
                                                                                                                    id = ViewIds.tvUnitActiveScreenTimeout;
                                                                                                                    TextView tvUnitActiveScreenTimeout =
                                                                                                                            (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvUnitActiveScreenTimeout != null) {
                                                                                                                        id = ViewIds.tvValueActiveScreenTimeout;
                                                                                                                        TextView tvValueActiveScreenTimeout =
                                                                                                                                (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        // This is the last check; reaching the constructor
                                                                                                                        // call means all twenty-nine lookups returned
                                                                                                                        // non-null.
                                                                                                                        if (tvValueActiveScreenTimeout != null) {
                                                                                                                            // rootView is cast to ConstraintLayout only here, so
                                                                                                                            // a root of another type fails after every child
                                                                                                                            // lookup has passed.
                                                                                                                            return new ThermostatDisplayBinding(
                                                                                                                                    (ConstraintLayout) rootView,
                                                                                                                                    appBar,
                                                                                                                                    bottomGuideline,
                                                                                                                                    btnNext,
                                                                                                                                    cardActiveSettings,
                                                                                                                                    cardStandBySettings,
                                                                                                                                    dividerActiveScreen,
                                                                                                                                    dividerStandBy,
                                                                                                                                    grpSliderStandBy,
                                                                                                                                    ivHighBrightness,
                                                                                                                                    ivHighBrightness1,
                                                                                                                                    ivLogo,
                                                                                                                                    ivLowBrightness,
                                                                                                                                    ivLowBrightness1,
                                                                                                                                    layoutActiveScreenTimeout,
                                                                                                                                    leftGuideline,
                                                                                                                                    rightGuideline,
                                                                                                                                    sliderActiveScreen,
                                                                                                                                    sliderScreenBackLight,
                                                                                                                                    swhScreenBackLight,
                                                                                                                                    topAppBar,
                                                                                                                                    topGuideline,
                                                                                                                                    tvActiveScreenSetting,
                                                                                                                                    tvActiveScreenTimeOut,
                                                                                                                                    tvContent,
                                                                                                                                    tvScreenBackLight,
                                                                                                                                    tvStandByScreenSetting,
                                                                                                                                    tvTitle,
                                                                                                                                    tvUnitActiveScreenTimeout,
                                                                                                                                    tvValueActiveScreenTimeout
                                                                                                                            );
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

        // Reached only after some lookup returned null; getResourceName gives the name in
        // package:type/entry form, for example ending in id/tvTitle when tvTitle was the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name in the message identifies which required view the layout lacked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
