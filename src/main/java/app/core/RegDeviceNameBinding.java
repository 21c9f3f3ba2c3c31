/*
 * Holds typed references to every view in a registration screen layout, including a nested binding
 * for an error pop-up section. Instances come from inflate, which inflates the layout and hands
 * the root to bind, or from bind directly on an existing root. bind looks each child up by
 * resource id in a fixed order, and the first one not found aborts with an exception naming that
 * id, so a binding never holds a missing view.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the layout {@code fragment_reg_device_name_v2.xml}.
 */
public final class RegDeviceNameBinding implements ViewBinding {
    /**
     * The inflated root view, cast to ConstraintLayout in bind, so the layout's root must be of
     * that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final Chip chipCustom;

    @NonNull
    public final Chip chipHallway;

    @NonNull
    public final Chip chipHolidayHome;

    @NonNull
    public final Chip chipHome;

    @NonNull
    public final Chip chipLivingRoom;

    @NonNull
    public final Chip chipOffice;

    @NonNull
    public final TextInputEditText edtName;

    /**
     * A nested binding created from the included pop-up view rather than the view itself, giving
     * access to that section's own children.
     */
    @NonNull
    public final ErrorPopupsBinding errorPopUp;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final ChipGroup nameChipGrp;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvSuggested;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller, and it passes only views it has already checked for null.
     */
    private RegDeviceNameBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnNext,
                                 @NonNull Chip chipCustom, @NonNull Chip chipHallway,
                                 @NonNull Chip chipHolidayHome, @NonNull Chip chipHome,
                                 @NonNull Chip chipLivingRoom, @NonNull Chip chipOffice,
                                 @NonNull TextInputEditText edtName, @NonNull ErrorPopupsBinding errorPopUp,
                                 @NonNull AppCompatImageView imgBack, @NonNull Guideline leftGuideline,
                                 @NonNull ChipGroup nameChipGrp, @NonNull Guideline rightGuideline,
                                 @NonNull TextInputLayout tilName, @NonNull Guideline topGuideline,
                                 @NonNull TextView tvSuggested, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.chipCustom = chipCustom;
        this.chipHallway = chipHallway;
        this.chipHolidayHome = chipHolidayHome;
        this.chipHome = chipHome;
        this.chipLivingRoom = chipLivingRoom;
        this.chipOffice = chipOffice;
        this.edtName = edtName;
        this.errorPopUp = errorPopUp;
        this.imgBack = imgBack;
        this.leftGuideline = leftGuideline;
        this.nameChipGrp = nameChipGrp;
        this.rightGuideline = rightGuideline;
        this.tilName = tilName;
        this.topGuideline = topGuideline;
        this.tvSuggested = tvSuggested;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * view hierarchy.
     */
    @NonNull
    public static RegDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand only when asked. Passing
        // attachToParent as true therefore requires a non-null parent, even though parent may be
        // null otherwise.
        View root = inflater.inflate(R.layout.fragment_reg_device_name_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegDeviceNameBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so that after a failed lookup it still names the
        // view that was missing when the exception message is built.
        int id;
        // Any null lookup breaks out of this labelled block, skipping the return and falling
        // through to the exception below. Lookups run in a fixed order, so the first missing id is
        // the one reported.
        missingId: {
            id = R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.chipCustom;
            Chip chipCustom = ViewBindings.findChildViewById(rootView, id);
            if (chipCustom == null) {
                break missingId;
            }

            id = R.id.chipHallway;
            Chip chipHallway = ViewBindings.findChildViewById(rootView, id);
            if (chipHallway == null) {
                break missingId;
            }

            id = R.id.chipHolidayHome;
            Chip chipHolidayHome = ViewBindings.findChildViewById(rootView, id);
            if (chipHolidayHome == null) {
                break missingId;
            }

            id = R.id.chipHome;
            Chip chipHome = ViewBindings.findChildViewById(rootView, id);
            if (chipHome == null) {
                break missingId;
            }

            id = R.id.chipLivingRoom;
            Chip chipLivingRoom = ViewBindings.findChildViewById(rootView, id);
            if (chipLivingRoom == null) {
                break missingId;
            }

            id = R.id.chipOffice;
            Chip chipOffice = ViewBindings.findChildViewById(rootView, id);
            if (chipOffice == null) {
                break missingId;
            }

            id = R.id.edtName;
            TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.errorPopUp;
            // Looked up as a plain View because it is the root of an included layout. It is then
            // bound with ErrorPopupsBinding.bind, which performs its own checks on the pop-up's
            // children.
            View errorPopUp = ViewBindings.findChildViewById(rootView, id);
            if (errorPopUp == null) {
                break missingId;
            }
            ErrorPopupsBinding binding_errorPopUp = ErrorPopupsBinding.bind(errorPopUp);

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.nameChipGrp;
            ChipGroup nameChipGrp = ViewBindings.findChildViewById(rootView, id);
            if (nameChipGrp == null) {
                break missingId;
            }

            id = R.id.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.tilName;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.tvSuggested;
            TextView tvSuggested = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggested == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // given root is not a ConstraintLayout.
            return new RegDeviceNameBinding((ConstraintLayout) rootView, bottomGuideline, btnNext,
                    chipCustom, chipHallway, chipHolidayHome, chipHome, chipLivingRoom, chipOffice,
                    edtName, binding_errorPopUp, imgBack, leftGuideline, nameChipGrp, rightGuideline,
                    tilName, topGuideline, tvSuggested, tvTitle);
        }
        // Converts the numeric id into its resource name for the message. For example, if only the
        // title view is absent, id still holds R.id.tvTitle and the message ends with that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
