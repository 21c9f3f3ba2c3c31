/*
 * Keeps typed references to every view of the thermostat temperature-unit layout, so they are
 * looked up once instead of on each use. inflate builds the layout and hands its root to bind, or
 * callers run bind on a view they already inflated. bind finds each required child by ID in a
 * fixed order and builds the binding only when all are found. The first missing view stops the
 * search with a NullPointerException that names its resource. The root must be a ConstraintLayout,
 * and it is exposed both through getRoot and through constraintLayout11.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for fragment_reconfig_thermostat_unit_setting layout file
 */
public final class ReconfigThermostatUnitBinding implements ViewBinding {

    /**
     * This is the same object as constraintLayout11, because bind fills both from the root view.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final Guideline bottomGuideline;

    @androidx.annotation.NonNull
    public final Chip btnCelsius;

    @androidx.annotation.NonNull
    public final Chip btnFahrenheit;

    @androidx.annotation.NonNull
    public final MaterialButton btnNext;

    /**
     * This view is not looked up by ID: bind sets it to the root view itself.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout11;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout9;

    @androidx.annotation.NonNull
    public final AppCompatImageView imgBack;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivSelectTempUnit;

    @androidx.annotation.NonNull
    public final Guideline leftGuideline;

    @androidx.annotation.NonNull
    public final Guideline rightGuideline;

    @androidx.annotation.NonNull
    public final NestedScrollView scrollView2;

    @androidx.annotation.NonNull
    public final ChipGroup toggleGrpTempUnit;

    @androidx.annotation.NonNull
    public final MaterialToolbar topAppBar;

    @androidx.annotation.NonNull
    public final Guideline topGuideline;

    @androidx.annotation.NonNull
    public final TextView tvTempUnit;

    /**
     * The constructor is private, so instances come only from bind, which passes a view into it
     * only after a non-null check for each lookup.
     */
    private ReconfigThermostatUnitBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                          @androidx.annotation.NonNull AppBarLayout appBar, @androidx.annotation.NonNull Guideline bottomGuideline,
                                          @androidx.annotation.NonNull Chip btnCelsius, @androidx.annotation.NonNull Chip btnFahrenheit,
                                          @androidx.annotation.NonNull MaterialButton btnNext,
                                          @androidx.annotation.NonNull ConstraintLayout constraintLayout11,
                                          @androidx.annotation.NonNull ConstraintLayout constraintLayout9,
                                          @androidx.annotation.NonNull AppCompatImageView imgBack,
                                          @androidx.annotation.NonNull AppCompatImageView ivSelectTempUnit, @androidx.annotation.NonNull Guideline leftGuideline,
                                          @androidx.annotation.NonNull Guideline rightGuideline, @androidx.annotation.NonNull NestedScrollView scrollView2,
                                          @androidx.annotation.NonNull ChipGroup toggleGrpTempUnit, @androidx.annotation.NonNull MaterialToolbar topAppBar,
                                          @androidx.annotation.NonNull Guideline topGuideline, @androidx.annotation.NonNull TextView tvTempUnit) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnCelsius = btnCelsius;
        this.btnFahrenheit = btnFahrenheit;
        this.btnNext = btnNext;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout9 = constraintLayout9;
        this.imgBack = imgBack;
        this.ivSelectTempUnit = ivSelectTempUnit;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.scrollView2 = scrollView2;
        this.toggleGrpTempUnit = toggleGrpTempUnit;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvTempUnit = tvTempUnit;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view detached, so layout params in the root of the
     * XML are not resolved against any container.
     */
    @androidx.annotation.NonNull
    public static ReconfigThermostatUnitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ReconfigThermostatUnitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root rather
        // than the parent; attaching happens separately below.
        View root = inflater.inflate(LayoutIds4.fragment_reconfig_thermostat_unit_setting, parent, false);
        // If attachToParent is true while parent is null, this line throws a NullPointerException,
        // so a parent is required whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order. For example, if btnNext is absent, id still holds
     * ViewIds3.btnNext when the block is left, so the exception names that resource, and the
     * lookups after it never run.
     */
    @androidx.annotation.NonNull
    public static ReconfigThermostatUnitBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is set before each lookup so that after a break it still holds the ID of the view
        // that was not found.
        int id;
        // Any break jumps past the return to the error path below. The block ends in a return, so
        // control reaches the code after it only through a break.
        missingId: {
            id = ViewIds3.appBar;
            // A null result means no view with this ID was found under the root, which sends
            // control to the error path.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds3.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds3.btnCelsius;
            Chip btnCelsius = ViewBindings.findChildViewById(rootView, id);
            if (btnCelsius == null) {
                break missingId;
            }

            id = ViewIds3.btnFahrenheit;
            Chip btnFahrenheit = ViewBindings.findChildViewById(rootView, id);
            if (btnFahrenheit == null) {
                break missingId;
            }

            id = ViewIds3.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // The root serves as constraintLayout11. If the inflated root is not a
            // ConstraintLayout, this cast throws a ClassCastException before any later lookup
            // runs.
            ConstraintLayout constraintLayout11 = (ConstraintLayout) rootView;

            id = ViewIds3.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = ViewIds3.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = ViewIds3.ivSelectTempUnit;
            AppCompatImageView ivSelectTempUnit = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectTempUnit == null) {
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

            id = ViewIds3.scrollView2;
            NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = ViewIds3.toggleGrpTempUnit;
            ChipGroup toggleGrpTempUnit = ViewBindings.findChildViewById(rootView, id);
            if (toggleGrpTempUnit == null) {
                break missingId;
            }

            id = ViewIds3.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            id = ViewIds3.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds3.tvTempUnit;
            TextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTempUnit == null) {
                break missingId;
            }

            // This line is reached only when every lookup above returned a view.
            return new ReconfigThermostatUnitBinding((ConstraintLayout) rootView, appBar,
                    bottomGuideline, btnCelsius, btnFahrenheit, btnNext, constraintLayout11,
                    constraintLayout9, imgBack, ivSelectTempUnit, leftGuideline, rightGuideline,
                    scrollView2, toggleGrpTempUnit, topAppBar, topGuideline, tvTempUnit);
        }
        // Turns the numeric ID into its resource name, so the message shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
