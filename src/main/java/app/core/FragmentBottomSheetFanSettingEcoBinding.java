/*
 * Holds typed references to the views of the eco fan-setting bottom sheet layout. inflate builds
 * the layout from its resource, optionally attaches it to a parent, and passes the root to bind.
 * bind looks up each required child by ID and builds the binding only when all of them are
 * present. Callers then read the public fields, and no view is looked up again.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBottomSheetFanSettingEcoBinding implements ViewBinding {
    /**
     * The same object as rootView, because bind passes the root layout for both constructor
     * arguments.
     */
    public final ConstraintLayout bottomSheetLayout;
    public final MaterialButton btnFanAuto;
    public final MaterialButton btnFanOn;
    public final MaterialButton btnFanTimer;
    public final MaterialButton btnNext;
    public final ConstraintLayout clDetails;
    public final NumberPicker fanPicker;
    public final Group grpPicker;
    /**
     * The view given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialButtonToggleGroup toggleGrpAction;
    public final TextView tvContent;
    public final TextView tvNoteDesc;
    public final TextView tvTitle;
    public final View viewPickerBg;

    /**
     * Only bind calls this, and only after every child was found, so no field is ever null.
     */
    private FragmentBottomSheetFanSettingEcoBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, ConstraintLayout constraintLayout3, NumberPicker numberPicker, Group group, MaterialButtonToggleGroup materialButtonToggleGroup, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = constraintLayout;
        this.bottomSheetLayout = constraintLayout2;
        this.btnFanAuto = materialButton;
        this.btnFanOn = materialButton2;
        this.btnFanTimer = materialButton3;
        this.btnNext = materialButton4;
        this.clDetails = constraintLayout3;
        this.fanPicker = numberPicker;
        this.grpPicker = group;
        this.toggleGrpAction = materialButtonToggleGroup;
        this.tvContent = textView;
        this.tvNoteDesc = textView2;
        this.tvTitle = textView3;
        this.viewPickerBg = view;
    }

    /**
     * Each lookup stores its ID in i before searching, so when one returns null the nested checks
     * fall through with i still naming the missing view. The views are checked in a fixed order,
     * so only the first missing one is reported. A root that is not a ConstraintLayout, or a child
     * of the wrong type, fails with ClassCastException instead of this path.
     */
    public static FragmentBottomSheetFanSettingEcoBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = ResourceIds3.btnFanAuto;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = ResourceIds3.btnFanOn;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = ResourceIds3.btnFanTimer;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton3 != null) {
                    i = ResourceIds3.btnNext;
                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                    if (materialButton4 != null) {
                        i = ResourceIds3.clDetails;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout2 != null) {
                            i = ResourceIds3.fanPicker;
                            NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(view, i);
                            if (numberPicker != null) {
                                i = ResourceIds3.grpPicker;
                                Group group = (Group) ViewBindings.findChildViewById(view, i);
                                if (group != null) {
                                    i = ResourceIds3.toggleGrpAction;
                                    MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view, i);
                                    if (materialButtonToggleGroup != null) {
                                        i = ResourceIds3.tvContent;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = ResourceIds3.tvNoteDesc;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = ResourceIds3.tvTitle;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = ResourceIds3.viewPickerBg;
                                                    // viewPickerBg stays a plain View, so this lookup
                                                    // needs no cast.
                                                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                                                    if (findChildViewById != null) {
                                                        // The root is passed twice and fills both rootView
                                                        // and bottomSheetLayout.
                                                        return new FragmentBottomSheetFanSettingEcoBinding(constraintLayout, constraintLayout, materialButton, materialButton2, materialButton3, materialButton4, constraintLayout2, numberPicker, group, materialButtonToggleGroup, textView, textView2, textView3, findChildViewById);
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
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and without attaching it.
     */
    public static FragmentBottomSheetFanSettingEcoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentBottomSheetFanSettingEcoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so a parent only supplies layout parameters and
        // attaching is done below. viewGroup must be non-null when z is true.
        View inflate = layoutInflater.inflate(LayoutIds4.bottom_sheet_fan_setting_eco, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The inflated view stays the root whether or not it was added to the parent.
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
