/*
 * View binding for the fragment_mini_split_device_name layout: it takes a root ConstraintLayout,
 * looks up every required child by ID and exposes each one as a final field. bind walks the IDs in
 * a fixed order and stops at the first missing view with an exception that names its resource. The
 * included error popup is bound through its own ErrorPopupsBinding. Both inflate overloads inflate
 * without attaching, add the root themselves when asked, and finish in bind, so any instance that
 * is returned holds a full set of views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class MiniSplitDeviceNameBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final Guideline bottomGuideline;
    public final MaterialButton btnNext;
    public final Chip chipBasement;
    public final Chip chipBedroom;
    public final Chip chipCustom;
    public final Chip chipGarage;
    public final Chip chipKidsRoom;
    public final Chip chipLivingRoom;
    public final Chip chipLounge;
    /**
     * Not looked up by ID: bind passes the root view here as well, so this is the same object as
     * rootView.
     */
    public final ConstraintLayout constraintLayout3;
    public final TextInputEditText edtName;
    /**
     * Binding for the included error popup, built by ErrorPopupsBinding.bind on the child found
     * under the errorPopUp ID.
     */
    public final ErrorPopupsBinding errorPopUp;
    public final AppCompatImageView imgBack;
    public final Guideline leftGuideline;
    /**
     * Each chip is also found by its own ID, so code can reach a single chip without going through
     * this group.
     */
    public final ChipGroup nameChipGrp;
    public final Guideline rightGuideline;
    public final TextInputLayout tilName;
    public final Guideline topGuideline;
    public final TextView tvSuggested;
    public final TextView tvTitle;

    /**
     * Private so that bind, after it has checked every view for null, is the only way to build an
     * instance; the arguments are stored unchanged.
     */
    private MiniSplitDeviceNameBinding(ConstraintLayout rootView, Guideline bottomGuideline, MaterialButton btnNext, Chip chipBasement, Chip chipBedroom, Chip chipCustom, Chip chipGarage, Chip chipKidsRoom, Chip chipLivingRoom, Chip chipLounge, ConstraintLayout constraintLayout3, TextInputEditText edtName, ErrorPopupsBinding errorPopUp, AppCompatImageView imgBack, Guideline leftGuideline, ChipGroup nameChipGrp, Guideline rightGuideline, TextInputLayout tilName, Guideline topGuideline, TextView tvSuggested, TextView tvTitle) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.btnNext = btnNext;
        this.chipBasement = chipBasement;
        this.chipBedroom = chipBedroom;
        this.chipCustom = chipCustom;
        this.chipGarage = chipGarage;
        this.chipKidsRoom = chipKidsRoom;
        this.chipLivingRoom = chipLivingRoom;
        this.chipLounge = chipLounge;
        this.constraintLayout3 = constraintLayout3;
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

    /**
     * Resolves the required children one by one, with one nested null check per view; the running
     * id variable always holds the ID under check so that the failure message can name it. For
     * example, if chipGarage is absent the chain stops there, the exception names the chipGarage
     * resource, and later IDs are never looked up. A view found with the wrong type fails its cast
     * with ClassCastException instead of the missing-view error.
     */
    public static MiniSplitDeviceNameBinding bind(View view) {
        // Set to the first ID before its lookup, so a failure on the very first view is still
        // reported by name.
        int id = ViewIds3.bottomGuideline;
        // ViewBindings.findChildViewById searches the children under view for this ID and gives
        // null when none matches.
        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (bottomGuideline != null) {
            id = ViewIds3.btnNext;
            MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnNext != null) {
                id = ViewIds3.chipBasement;
                Chip chipBasement = (Chip) ViewBindings.findChildViewById(view, id);
                if (chipBasement != null) {
                    id = ViewIds3.chipBedroom;
                    Chip chipBedroom = (Chip) ViewBindings.findChildViewById(view, id);
                    if (chipBedroom != null) {
                        id = ViewIds3.chipCustom;
                        Chip chipCustom = (Chip) ViewBindings.findChildViewById(view, id);
                        if (chipCustom != null) {
                            id = ViewIds3.chipGarage;
                            Chip chipGarage = (Chip) ViewBindings.findChildViewById(view, id);
                            if (chipGarage != null) {
                                id = ViewIds3.chipKidsRoom;
                                Chip chipKidsRoom = (Chip) ViewBindings.findChildViewById(view, id);
                                if (chipKidsRoom != null) {
                                    id = ViewIds3.chipLivingRoom;
                                    Chip chipLivingRoom = (Chip) ViewBindings.findChildViewById(view, id);
                                    if (chipLivingRoom != null) {
                                        id = ViewIds3.chipLounge;
                                        Chip chipLounge = (Chip) ViewBindings.findChildViewById(view, id);
                                        if (chipLounge != null) {
                                            // The root needs no lookup; this cast throws
                                            // ClassCastException if the layout's root is not a
                                            // ConstraintLayout.
                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                            id = ViewIds3.edtName;
                                            TextInputEditText edtName = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                            if (edtName != null) {
                                                id = ViewIds3.errorPopUp;
                                                View errorPopUpView = ViewBindings.findChildViewById(view, id);
                                                if (errorPopUpView != null) {
                                                    // The popup's children are bound through their own
                                                    // binding class before the remaining IDs here are
                                                    // checked.
                                                    ErrorPopupsBinding errorPopUp = ErrorPopupsBinding.bind(errorPopUpView);
                                                    id = ViewIds3.imgBack;
                                                    AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imgBack != null) {
                                                        id = ViewIds3.leftGuideline;
                                                        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                                        if (leftGuideline != null) {
                                                            id = ViewIds3.nameChipGrp;
                                                            ChipGroup nameChipGrp = (ChipGroup) ViewBindings.findChildViewById(view, id);
                                                            if (nameChipGrp != null) {
                                                                id = ViewIds3.rightGuideline;
                                                                Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                if (rightGuideline != null) {
                                                                    id = ViewIds3.tilName;
                                                                    TextInputLayout tilName = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (tilName != null) {
                                                                        id = ViewIds3.topGuideline;
                                                                        Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                        if (topGuideline != null) {
                                                                            id = ViewIds3.tvSuggested;
                                                                            TextView tvSuggested = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvSuggested != null) {
                                                                                id = ViewIds3.tvTitle;
                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvTitle != null) {
                                                                                    // Every check has passed; rootView fills both the
                                                                                    // root slot and constraintLayout3.
                                                                                    return new MiniSplitDeviceNameBinding(rootView, bottomGuideline, btnNext, chipBasement, chipBedroom, chipCustom, chipGarage, chipKidsRoom, chipLivingRoom, chipLounge, rootView, edtName, errorPopUp, imgBack, leftGuideline, nameChipGrp, rightGuideline, tilName, topGuideline, tvSuggested, tvTitle);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and leaves the root unattached, so the caller must add getRoot to a
     * view hierarchy.
     */
    public static MiniSplitDeviceNameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MiniSplitDeviceNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself;
        // a non-null parent is still used by the inflater to build the root's layout params.
        View root = layoutInflater.inflate(LayoutIds.fragment_mini_split_device_name, viewGroup, false);
        // Attaching happens here, after inflation; attachToParent true with a null viewGroup fails
        // with NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown while the
        // root is already in the parent.
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout that bind received, which constraintLayout3 also holds.
     */
    @Override // app.core.RootProvider
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
