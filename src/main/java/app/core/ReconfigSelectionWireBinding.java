/*
 * Binds the views of the fragment_reconfig_selection_wire layout to typed fields. inflate creates
 * the layout and passes it to bind, which looks up each required child by ID and builds the
 * binding. The root ConstraintLayout fills both rootView and constraintLayout12, and the included
 * error popup is wrapped in its own ErrorPopupsBinding. After construction the binding only holds
 * references and never changes them.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class ReconfigSelectionWireBinding implements ViewBinding {

    /**
     * Top-level view of the inflated layout; getRoot returns it, and bind also stores this same
     * object in constraintLayout12.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These fields are final and set once by the private constructor, which is called only from
     * bind.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView3;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final com.google.android.material.divider.MaterialDivider appBarBorder;

    /** The root layout itself. */
    @NonNull
    public final ConstraintLayout constraintLayout12;

    /** Included error popup; its root view is bound as one child. */
    @NonNull
    public final ErrorPopupsBinding errorPopUp;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBack;

    /**
     * Guidelines are invisible ConstraintLayout anchors, yet they are still required here and
     * their absence fails bind.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideline;

    /**
     * Bound without an adapter; the binding itself sets none, so the code using it must attach
     * one.
     */
    @NonNull
    public final RecyclerView rvWires;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;

    @NonNull
    public final TextView tvSelectOrDeselect;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;

    /**
     * Arguments follow field order, not bind's lookup order, so swapping two arguments of the same
     * type, such as the guidelines, would still compile.
     */
    private ReconfigSelectionWireBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull androidx.core.widget.NestedScrollView scrollView3,
            @NonNull com.google.android.material.appbar.AppBarLayout appBar,
            @NonNull com.google.android.material.divider.MaterialDivider appBarBorder,
            @NonNull ConstraintLayout constraintLayout12,
            @NonNull ErrorPopupsBinding errorPopUp,
            @NonNull ConstraintLayout constraintLayout6,
            @NonNull androidx.appcompat.widget.AppCompatImageView imgBack,
            @NonNull androidx.constraintlayout.widget.Guideline leftGuideline,
            @NonNull androidx.constraintlayout.widget.Guideline rightGuideline,
            @NonNull RecyclerView rvWires,
            @NonNull MaterialToolbar topAppBar,
            @NonNull androidx.constraintlayout.widget.Guideline topGuideline,
            @NonNull TextView tvSelectOrDeselect,
            @NonNull androidx.constraintlayout.widget.Guideline bottomGuideline,
            @NonNull com.google.android.material.button.MaterialButton btnNext) {
        this.rootView = rootView;
        this.scrollView3 = scrollView3;
        this.appBar = appBar;
        this.appBarBorder = appBarBorder;
        this.constraintLayout12 = constraintLayout12;
        this.errorPopUp = errorPopUp;
        this.constraintLayout6 = constraintLayout6;
        this.imgBack = imgBack;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.rvWires = rvWires;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvSelectOrDeselect = tvSelectOrDeselect;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    @NonNull
    public static ReconfigSelectionWireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReconfigSelectionWireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added by hand afterwards, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_reconfig_selection_wire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the inflated tree, so a layout lacking any required ID fails here rather
        // than on a later field access.
        return bind(root);
    }

    @NonNull
    public static ReconfigSelectionWireBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block; only a full pass reaches the return
        // inside it.
        missingId: {
            id = R.id.appBar;
            // Lookups run in alphabetical ID order, so when several views are missing only the
            // first one in that order is reported.
            com.google.android.material.appbar.AppBarLayout appBar =
                ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.appBarBorder;
            com.google.android.material.divider.MaterialDivider appBarBorder =
                ViewBindings.findChildViewById(rootView, id);
            if (appBarBorder == null) {
                break missingId;
            }

            id = R.id.bottomGuideline;
            androidx.constraintlayout.widget.Guideline bottomGuideline =
                ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.btnNext;
            com.google.android.material.button.MaterialButton btnNext =
                ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // The root view doubles as constraintLayout12.
            ConstraintLayout constraintLayout12 = (ConstraintLayout) rootView;

            // The cast above throws ClassCastException, not the missing-ID exception, if the root
            // is some other view type.
            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 =
                ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.errorPopUp;
            // Only the presence of the include is checked here; ErrorPopupsBinding.bind then
            // builds the nested binding from this view.
            View errorPopUpView = ViewBindings.findChildViewById(rootView, id);
            if (errorPopUpView == null) {
                break missingId;
            }
            ErrorPopupsBinding errorPopUp =
                ErrorPopupsBinding.bind(errorPopUpView);

            id = R.id.imgBack;
            androidx.appcompat.widget.AppCompatImageView imgBack =
                ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.leftGuideline;
            androidx.constraintlayout.widget.Guideline leftGuideline =
                ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.rightGuideline;
            androidx.constraintlayout.widget.Guideline rightGuideline =
                ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.rvWires;
            RecyclerView rvWires = ViewBindings.findChildViewById(rootView, id);
            if (rvWires == null) {
                break missingId;
            }

            id = R.id.scrollView3;
            androidx.core.widget.NestedScrollView scrollView3 =
                ViewBindings.findChildViewById(rootView, id);
            if (scrollView3 == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            androidx.constraintlayout.widget.Guideline topGuideline =
                ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.tvSelectOrDeselect;
            TextView tvSelectOrDeselect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectOrDeselect == null) {
                break missingId;
            }

            // constraintLayout12 is passed twice, once as rootView and once as its own field, so
            // both refer to one object.
            return new ReconfigSelectionWireBinding(constraintLayout12, scrollView3,
                appBar, appBarBorder, constraintLayout12, errorPopUp, constraintLayout6,
                imgBack, leftGuideline, rightGuideline, rvWires, topAppBar, topGuideline,
                tvSelectOrDeselect, bottomGuideline, btnNext);
        }
        // getResourceName turns the last attempted ID into its full resource name, so the message
        // names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, in keeping with the non-null
        // contract of every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
