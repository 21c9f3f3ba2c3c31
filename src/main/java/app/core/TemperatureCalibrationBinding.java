/*
 * Binds the calibration screen's layout to typed view references. bind looks up each required
 * child by resource id in a fixed order. It stops at the first view that is missing and throws,
 * naming that view. Otherwise it hands every found view to the private constructor. The included
 * layoutIncDec view is wrapped in its own PlusMinusBinding rather than kept as a plain view. Both
 * inflate methods build the view tree from one layout resource, optionally add it to a parent, and
 * then delegate to bind. So every public way to get an instance passes the same checks, and all
 * fields are set once.
 */
package app.core;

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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemperatureCalibrationBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    /**
     * Every view field below is non-null once an instance exists, because bind throws before
     * constructing if any lookup returns null.
     */
    public final AppBarLayout appBar;

    /**
     * All four guidelines are required just like the visible views, so a layout missing any one of
     * them fails to bind.
     */
    public final Guideline bottomGuideline;

    public final MaterialButton btnHumidity;

    public final MaterialButton btnNext;

    public final MaterialButton btnReset;

    public final MaterialButton btnTemperature;

    public final MaterialCardView cardCurrentCalibration;

    public final MaterialCardView cardValuesAfterCali;

    public final AppCompatImageView ivLogo;

    /**
     * Holds the nested binding for the included layoutIncDec view, not the view itself. Reach that
     * view's children through this object.
     */
    public final PlusMinusBinding layoutIncDec;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    /**
     * The toggle group is looked up by its own id, separately from the buttons. bind does not
     * check which buttons sit inside it.
     */
    public final MaterialButtonToggleGroup toggleGrpAction;

    public final MaterialToolbar topAppBar;

    public final Guideline topGuideline;

    public final TextView tvAfterAppliedCali;

    public final TextView tvAfterAppliedCaliValue;

    public final TextView tvCalibrateYourIndoor;

    public final TextView tvCalibrationType;

    public final TextView tvContent;

    public final TextView tvCurrentReading;

    public final TextView tvCurrentReadingValue;

    public final TextView tvTitle;

    public final TextView tvUnitCalibration;

    public final TextView tvValueCalibration;

    /**
     * Private, so instances come only from bind. The parameter order must match the argument order
     * of the call that bind makes after its last lookup. A swap between two parameters of the same
     * type would compile and silently put views in the wrong fields.
     */
    private TemperatureCalibrationBinding(ConstraintLayout rootView,
            AppBarLayout appBar,
            Guideline bottomGuideline,
            MaterialButton btnHumidity,
            MaterialButton btnNext,
            MaterialButton btnReset,
            MaterialButton btnTemperature,
            MaterialCardView cardCurrentCalibration,
            MaterialCardView cardValuesAfterCali,
            AppCompatImageView ivLogo,
            PlusMinusBinding layoutIncDec,
            Guideline leftGuideline,
            Guideline rightGuideline,
            MaterialButtonToggleGroup toggleGrpAction,
            MaterialToolbar topAppBar,
            Guideline topGuideline,
            TextView tvAfterAppliedCali,
            TextView tvAfterAppliedCaliValue,
            TextView tvCalibrateYourIndoor,
            TextView tvCalibrationType,
            TextView tvContent,
            TextView tvCurrentReading,
            TextView tvCurrentReadingValue,
            TextView tvTitle,
            TextView tvUnitCalibration,
            TextView tvValueCalibration) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnHumidity = btnHumidity;
        this.btnNext = btnNext;
        this.btnReset = btnReset;
        this.btnTemperature = btnTemperature;
        this.cardCurrentCalibration = cardCurrentCalibration;
        this.cardValuesAfterCali = cardValuesAfterCali;
        this.ivLogo = ivLogo;
        this.layoutIncDec = layoutIncDec;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.toggleGrpAction = toggleGrpAction;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvAfterAppliedCali = tvAfterAppliedCali;
        this.tvAfterAppliedCaliValue = tvAfterAppliedCaliValue;
        this.tvCalibrateYourIndoor = tvCalibrateYourIndoor;
        this.tvCalibrationType = tvCalibrationType;
        this.tvContent = tvContent;
        this.tvCurrentReading = tvCurrentReading;
        this.tvCurrentReadingValue = tvCurrentReadingValue;
        this.tvTitle = tvTitle;
        this.tvUnitCalibration = tvUnitCalibration;
        this.tvValueCalibration = tvValueCalibration;
    }

    /**
     * Each lookup is nested inside the previous null check, so control leaves the nest at the
     * first missing view. Before each lookup, id is overwritten with that view's resource id. When
     * the code below the nest runs, id therefore names the view that was not found.
     */
    public static TemperatureCalibrationBinding bind(View rootView) {
        // Example: if appBar is found but bottomGuideline is not, id ends as
        // ResourceIds3.bottomGuideline, and the exception names that resource.
        int id = ResourceIds3.appBar;
        // The cast assumes the view with this id is an AppBarLayout. A view of another type throws
        // ClassCastException here instead of the missing-view error.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds3.bottomGuideline;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline != null) {
                id = ResourceIds3.btnHumidity;
                MaterialButton btnHumidity = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnHumidity != null) {
                    id = ResourceIds3.btnNext;
                    // The lookup order only decides which missing view is reported first. Every
                    // view in the chain is still required.
                    MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnNext != null) {
                        id = ResourceIds3.btnReset;
                        MaterialButton btnReset = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (btnReset != null) {
                            id = ResourceIds3.btnTemperature;
                            MaterialButton btnTemperature = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            if (btnTemperature != null) {
                                id = ResourceIds3.cardCurrentCalibration;
                                // Both cards are cast to MaterialCardView. The layout must use
                                // that class, or a subclass, for these ids.
                                MaterialCardView cardCurrentCalibration = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                if (cardCurrentCalibration != null) {
                                    id = ResourceIds3.cardValuesAfterCali;
                                    MaterialCardView cardValuesAfterCali = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                    if (cardValuesAfterCali != null) {
                                        id = ResourceIds3.ivLogo;
                                        AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivLogo != null) {
                                            id = ResourceIds3.layoutIncDec;
                                            // Looked up as a plain View because it is handed to
                                            // PlusMinusBinding.bind rather than stored.
                                            View layoutIncDec = ViewBindings.findChildViewById(rootView, id);
                                            if (layoutIncDec != null) {
                                                // Built right after its own null check and before
                                                // the remaining lookups. It is therefore created
                                                // even when a later view turns out to be missing and
                                                // bind throws.
                                                PlusMinusBinding binding_layoutIncDec = PlusMinusBinding.bind(layoutIncDec);
                                                id = ResourceIds3.leftGuideline;
                                                Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (leftGuideline != null) {
                                                    id = ResourceIds3.rightGuideline;
                                                    Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                    if (rightGuideline != null) {
                                                        id = ResourceIds3.toggleGrpAction;
                                                        // The toggle group must exist even though the
                                                        // buttons in it were already found by their own ids
                                                        // above.
                                                        MaterialButtonToggleGroup toggleGrpAction = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
                                                        if (toggleGrpAction != null) {
                                                            id = ResourceIds3.topAppBar;
                                                            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                            if (topAppBar != null) {
                                                                id = ResourceIds3.topGuideline;
                                                                Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                if (topGuideline != null) {
                                                                    id = ResourceIds3.tvAfterAppliedCali;
                                                                    // From here on, every lookup casts to TextView. Any
                                                                    // TextView subclass in the layout passes these
                                                                    // casts.
                                                                    TextView tvAfterAppliedCali = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvAfterAppliedCali != null) {
                                                                        id = ResourceIds3.tvAfterAppliedCaliValue;
                                                                        TextView tvAfterAppliedCaliValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvAfterAppliedCaliValue != null) {
                                                                            id = ResourceIds3.tvCalibrateYourIndoor;
                                                                            TextView tvCalibrateYourIndoor = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvCalibrateYourIndoor != null) {
                                                                                id = ResourceIds3.tvCalibrationType;
                                                                                TextView tvCalibrationType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvCalibrationType != null) {
                                                                                    id = ResourceIds3.tvContent;
                                                                                    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvContent != null) {
                                                                                        id = ResourceIds3.tvCurrentReading;
                                                                                        TextView tvCurrentReading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvCurrentReading != null) {
                                                                                            id = ResourceIds3.tvCurrentReadingValue;
                                                                                            // The reading label and its value are separate
                                                                                            // required views. A layout with only one of them
                                                                                            // fails at the other.
                                                                                            TextView tvCurrentReadingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvCurrentReadingValue != null) {
                                                                                                id = ResourceIds3.tvTitle;
                                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTitle != null) {
                                                                                                    id = ResourceIds3.tvUnitCalibration;
                                                                                                    TextView tvUnitCalibration = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvUnitCalibration != null) {
                                                                                                        id = ResourceIds3.tvValueCalibration;
                                                                                                        TextView tvValueCalibration = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvValueCalibration != null) {
                                                                                                            // Reached only when every lookup succeeded. rootView
                                                                                                            // itself must be a ConstraintLayout, or this cast
                                                                                                            // throws ClassCastException.
                                                                                                            return new TemperatureCalibrationBinding((ConstraintLayout) rootView, appBar, bottomGuideline, btnHumidity, btnNext, btnReset, btnTemperature, cardCurrentCalibration, cardValuesAfterCali, ivLogo, binding_layoutIncDec, leftGuideline, rightGuideline, toggleGrpAction, topAppBar, topGuideline, tvAfterAppliedCali, tvAfterAppliedCaliValue, tvCalibrateYourIndoor, tvCalibrationType, tvContent, tvCurrentReading, tvCurrentReadingValue, tvTitle, tvUnitCalibration, tvValueCalibration);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is the fixed prefix followed by that resource name, so the first
        // missing view can be identified from it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Without a parent, the root gets no layout params from one and is not attached. The caller
     * must add it to a container itself.
     */
    public static TemperatureCalibrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it.
     */
    public static TemperatureCalibrationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and not
        // parent. parent is still passed so the inflater can build the root's layout params from
        // it.
        View root = inflater.inflate(LayoutIds4.fragment_temperature_calibration, parent, false);
        if (attachToParent) {
            // Added before bind runs, so the view stays attached to the parent even if bind then
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same view bind received. After an inflate call, this is the inflated layout
     * root, whether or not it was attached.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
