/*
 * View binding for the fragment_address_input_name layout: inflate builds the view tree, and bind
 * finds every required child by id and passes them all to the private constructor. The included
 * error popup is wrapped in its own ErrorPopupBinding. bind checks the children in a fixed order
 * and stops at the first one it cannot find, reporting that view's resource name in a
 * NullPointerException, so a built binding always has every field non-null. The root must be a
 * ConstraintLayout, and it is both getRoot's result and constraintLayout3.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressInputNameBinding implements ViewBinding {
    /**
     * This is the same object as constraintLayout3, since bind takes both from the root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText autoCompleteTextView;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnAddDev;

    @NonNull
    public final Chip chipCustom;

    @NonNull
    public final Chip chipHome;

    @NonNull
    public final Chip chipOffice;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    /**
     * Holds a binding over the included error popup layout, built from the child view with that
     * id, not the view itself.
     */
    @NonNull
    public final ErrorPopupBinding errorPopUp;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final TextInputLayout inputLayoutStreetAdd;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final ChipGroup nameChipGrp;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final AppCompatTextView tvSuggested;

    @NonNull
    public final AppCompatTextView txtHeading;

    /**
     * Private, so instances come only from bind, which has already checked each view argument for
     * null.
     */
    private AddressInputNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText autoCompleteTextView, @NonNull Guideline bottomGuideline,
            @NonNull MaterialButton btnAddDev, @NonNull Chip chipCustom, @NonNull Chip chipHome,
            @NonNull Chip chipOffice, @NonNull ConstraintLayout constraintLayout3,
            @NonNull ErrorPopupBinding errorPopUp, @NonNull AppCompatImageView imgBack,
            @NonNull TextInputLayout inputLayoutStreetAdd, @NonNull Guideline leftGuideline,
            @NonNull ChipGroup nameChipGrp, @NonNull Guideline rightGuideline,
            @NonNull Guideline topGuideline, @NonNull AppCompatTextView tvSuggested,
            @NonNull AppCompatTextView txtHeading) {
        this.rootView = rootView;
        this.autoCompleteTextView = autoCompleteTextView;
        this.bottomGuideline = bottomGuideline;
        this.btnAddDev = btnAddDev;
        this.chipCustom = chipCustom;
        this.chipHome = chipHome;
        this.chipOffice = chipOffice;
        this.constraintLayout3 = constraintLayout3;
        this.errorPopUp = errorPopUp;
        this.imgBack = imgBack;
        this.inputLayoutStreetAdd = inputLayoutStreetAdd;
        this.leftGuideline = leftGuideline;
        this.nameChipGrp = nameChipGrp;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.tvSuggested = tvSuggested;
        this.txtHeading = txtHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressInputNameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without a parent's layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressInputNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params and
        // the view is attached just below. parent must be non-null when attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(LayoutIds2.fragment_address_input_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated root. A layout missing a required id fails here with
        // NullPointerException, even after the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static AddressInputNameBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each break leaves this block and falls through to the throw below; only the return
        // inside the block exits normally.
        missingId: {
            id = ViewIds2.autoCompleteTextView;
            // ViewBindings.findChildViewById searches the root's children, not the root view
            // itself.
            TextInputEditText autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteTextView == null) {
                break missingId;
            }

            id = ViewIds2.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = ViewIds2.btnAddDev;
            MaterialButton btnAddDev = ViewBindings.findChildViewById(rootView, id);
            if (btnAddDev == null) {
                break missingId;
            }

            id = ViewIds2.chipCustom;
            Chip chipCustom = ViewBindings.findChildViewById(rootView, id);
            if (chipCustom == null) {
                break missingId;
            }

            id = ViewIds2.chipHome;
            Chip chipHome = ViewBindings.findChildViewById(rootView, id);
            if (chipHome == null) {
                break missingId;
            }

            id = ViewIds2.chipOffice;
            Chip chipOffice = ViewBindings.findChildViewById(rootView, id);
            if (chipOffice == null) {
                break missingId;
            }

            // Taken from rootView by a cast instead of a lookup; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;

            id = ViewIds2.errorPopUp;
            View errorPopUp = ViewBindings.findChildViewById(rootView, id);
            if (errorPopUp == null) {
                break missingId;
            }
            // The included view is checked for null before its own binding is built from it.
            ErrorPopupBinding binding_errorPopUp = ErrorPopupBinding.bind(errorPopUp);

            id = ViewIds2.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = ViewIds2.input_layoutStreetAdd;
            TextInputLayout inputLayoutStreetAdd = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutStreetAdd == null) {
                break missingId;
            }

            id = ViewIds2.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = ViewIds2.nameChipGrp;
            ChipGroup nameChipGrp = ViewBindings.findChildViewById(rootView, id);
            if (nameChipGrp == null) {
                break missingId;
            }

            id = ViewIds2.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = ViewIds2.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = ViewIds2.tv_suggested;
            AppCompatTextView tvSuggested = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggested == null) {
                break missingId;
            }

            id = ViewIds2.txtHeading;
            AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
            if (txtHeading == null) {
                break missingId;
            }

            // Every local passed here is non-null, and rootView is cast again exactly as for
            // constraintLayout3.
            return new AddressInputNameBinding((ConstraintLayout) rootView, autoCompleteTextView,
                bottomGuideline, btnAddDev, chipCustom, chipHome, chipOffice, constraintLayout3,
                binding_errorPopUp, imgBack, inputLayoutStreetAdd, leftGuideline, nameChipGrp,
                rightGuideline, topGuideline, tvSuggested, txtHeading);
        }
        // Example: if chipHome is absent but the four views checked before it exist, id is
        // ViewIds2.chipHome here, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
