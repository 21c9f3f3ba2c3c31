/*
 * View binding for a layout with a ConstraintLayout root: it inflates the layout, looks up each
 * required child by id and keeps typed references to them, along with a nested ErrorPopupBinding.
 * Both inflate overloads end in bind, which does every lookup in field order and builds the
 * binding only when all of them are found. A missing child stops binding at that point and raises
 * NullPointerException naming the resource id that failed, so the binding is never built with null
 * fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiniSplitDeviceNameBinding2 implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; bind requires this root to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is a child found by id in bind and is non-null once the binding
     * exists; the binding adds no listeners or state to these views.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final Chip chipBasement;

    @NonNull
    public final Chip chipBedroom;

    @NonNull
    public final Chip chipCustom;

    @NonNull
    public final Chip chipGarage;

    @NonNull
    public final Chip chipKidsRoom;

    @NonNull
    public final Chip chipLivingRoom;

    @NonNull
    public final Chip chipLounge;

    @NonNull
    public final TextInputEditText edtName;

    /**
     * Not a view but a nested binding, created by ErrorPopupBinding.bind from the errorPopUp
     * child.
     */
    @NonNull
    public final ErrorPopupBinding errorPopUp;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final ChipGroup nameChipGrp;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvSuggested;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already found every argument.
     */
    private MiniSplitDeviceNameBinding2(@NonNull final ConstraintLayout rootView,
            @NonNull final AppBarLayout appBar, @NonNull final Guideline bottomGuideline,
            @NonNull final MaterialButton btnNext, @NonNull final Chip chipBasement,
            @NonNull final Chip chipBedroom, @NonNull final Chip chipCustom,
            @NonNull final Chip chipGarage, @NonNull final Chip chipKidsRoom,
            @NonNull final Chip chipLivingRoom, @NonNull final Chip chipLounge,
            @NonNull final TextInputEditText edtName, @NonNull final ErrorPopupBinding errorPopUp,
            @NonNull final Guideline leftGuideline, @NonNull final ChipGroup nameChipGrp,
            @NonNull final Guideline rightGuideline, @NonNull final TextInputLayout tilName,
            @NonNull final MaterialToolbar topAppBar, @NonNull final Guideline topGuideline,
            @NonNull final TextView tvSuggested, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.chipBasement = chipBasement;
        this.chipBedroom = chipBedroom;
        this.chipCustom = chipCustom;
        this.chipGarage = chipGarage;
        this.chipKidsRoom = chipKidsRoom;
        this.chipLivingRoom = chipLivingRoom;
        this.chipLounge = chipLounge;
        this.edtName = edtName;
        this.errorPopUp = errorPopUp;
        this.leftGuideline = leftGuideline;
        this.nameChipGrp = nameChipGrp;
        this.rightGuideline = rightGuideline;
        this.tilName = tilName;
        this.topAppBar = topAppBar;
        this.topGuideline = topGuideline;
        this.tvSuggested = tvSuggested;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind was given.
        return rootView;
    }

    @NonNull
    public static MiniSplitDeviceNameBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniSplitDeviceNameBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards when asked; with
        // attachToParent true the parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_mini_split_device_name_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a lookup failure leaves the root already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static MiniSplitDeviceNameBinding2 bind(@NonNull View rootView) {
        // Tracks the id being looked up so that the error after the block can name the first
        // missing view.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the constructor and
        // falling through to the exception.
        missingId: {
            id = ViewIds.appBar;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself; if rootView is not a ViewGroup this first lookup returns null and appBar is
            // reported missing.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = ViewIds.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }
            id = ViewIds.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = ViewIds.chipBasement;
            Chip chipBasement = ViewBindings.findChildViewById(rootView, id);
            if (chipBasement == null) {
                break missingId;
            }
            id = ViewIds.chipBedroom;
            Chip chipBedroom = ViewBindings.findChildViewById(rootView, id);
            if (chipBedroom == null) {
                break missingId;
            }
            id = ViewIds.chipCustom;
            Chip chipCustom = ViewBindings.findChildViewById(rootView, id);
            if (chipCustom == null) {
                break missingId;
            }
            id = ViewIds.chipGarage;
            Chip chipGarage = ViewBindings.findChildViewById(rootView, id);
            if (chipGarage == null) {
                break missingId;
            }
            id = ViewIds.chipKidsRoom;
            Chip chipKidsRoom = ViewBindings.findChildViewById(rootView, id);
            if (chipKidsRoom == null) {
                break missingId;
            }
            id = ViewIds.chipLivingRoom;
            Chip chipLivingRoom = ViewBindings.findChildViewById(rootView, id);
            if (chipLivingRoom == null) {
                break missingId;
            }
            id = ViewIds.chipLounge;
            Chip chipLounge = ViewBindings.findChildViewById(rootView, id);
            if (chipLounge == null) {
                break missingId;
            }
            id = ViewIds.edtName;
            TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }
            id = ViewIds.errorPopUp;
            // Looked up as a plain View because only its presence is required here; its own
            // children are bound next.
            View errorPopUp = ViewBindings.findChildViewById(rootView, id);
            if (errorPopUp == null) {
                break missingId;
            }
            // The nested binding is built here, ahead of the remaining lookups, so any exception
            // it throws comes before the later views are checked.
            ErrorPopupBinding binding_errorPopUp = ErrorPopupBinding.bind(errorPopUp);
            id = ViewIds.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }
            // The chip group is found from the root like the chips above, not by searching inside
            // the group.
            id = ViewIds.nameChipGrp;
            ChipGroup nameChipGrp = ViewBindings.findChildViewById(rootView, id);
            if (nameChipGrp == null) {
                break missingId;
            }
            id = ViewIds.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }
            id = ViewIds.tilName;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }
            id = ViewIds.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }
            id = ViewIds.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }
            id = ViewIds.tvSuggested;
            TextView tvSuggested = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggested == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a ConstraintLayout, even
            // though every child was found.
            return new MiniSplitDeviceNameBinding2((ConstraintLayout) rootView, appBar, bottomGuideline,
                    btnNext, chipBasement, chipBedroom, chipCustom,
                    chipGarage, chipKidsRoom, chipLivingRoom,
                    chipLounge, edtName, binding_errorPopUp,
                    leftGuideline, nameChipGrp, rightGuideline,
                    tilName, topAppBar, topGuideline,
                    tvSuggested, tvTitle);
        }
        // Turns the numeric id into its full resource name for the message, such as
        // package:id/tvTitle; getResourceName throws Resources.NotFoundException if the id has no
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException, and no partially bound result is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
