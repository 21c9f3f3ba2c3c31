/*
 * Wraps the inflated fan-setting bottom sheet in typed, final references. These are a
 * ConstraintLayout root, that same root again as bottomSheetLayout, and thirteen child views found
 * by id. Both inflate overloads end in bind, which casts the root first, then looks up each child
 * in a fixed order and builds the binding only if every lookup succeeds. The first missing child
 * stops the lookups with a NullPointerException naming its resource. The fields never change after
 * construction.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code res/layout/bottom_sheet_fan_setting_plus.xml}.
 * Instances can be obtained from factory methods contained in {@link #inflate} or {@link #bind}.
 */
public final class FanSettingPlusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself, not from an id lookup.
   */
  public final ConstraintLayout bottomSheetLayout;

  public final MaterialButton btnFanAuto;

  public final MaterialButton btnFanCustom;

  public final MaterialButton btnFanOn;

  public final MaterialButton btnFanTimer;

  public final MaterialButton btnNext;

  public final ConstraintLayout clDetails;

  public final NumberPicker fanPicker;

  /**
   * A ConstraintLayout Group, a helper view that applies its visibility to the views it references
   * in the layout.
   */
  public final Group grpPicker;

  public final MaterialButtonToggleGroup toggleGrpAction;

  public final TextView tvContent;

  public final TextView tvNoteDesc;

  public final TextView tvTitle;

  public final View viewPickerBg;

  /**
   * Private so instances come only from bind, after each child has been confirmed non-null.
   */
  private FanSettingPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull MaterialButton btnFanAuto,
      @NonNull MaterialButton btnFanCustom, @NonNull MaterialButton btnFanOn,
      @NonNull MaterialButton btnFanTimer, @NonNull MaterialButton btnNext,
      @NonNull ConstraintLayout clDetails, @NonNull NumberPicker fanPicker, @NonNull Group grpPicker,
      @NonNull MaterialButtonToggleGroup toggleGrpAction, @NonNull TextView tvContent,
      @NonNull TextView tvNoteDesc, @NonNull TextView tvTitle, @NonNull View viewPickerBg) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnFanAuto = btnFanAuto;
    this.btnFanCustom = btnFanCustom;
    this.btnFanOn = btnFanOn;
    this.btnFanTimer = btnFanTimer;
    this.btnNext = btnNext;
    this.clDetails = clDetails;
    this.fanPicker = fanPicker;
    this.grpPicker = grpPicker;
    this.toggleGrpAction = toggleGrpAction;
    this.tvContent = tvContent;
    this.tvNoteDesc = tvNoteDesc;
    this.tvTitle = tvTitle;
    this.viewPickerBg = viewPickerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanSettingPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanSettingPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    // Attaching happens by hand afterward and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds4.bottom_sheet_fan_setting_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanSettingPlusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break jumps past the return to the throw below, leaving id set to the lookup that failed;
    // for example, a missing fanPicker leaves id at ResourceIds3.fanPicker.
    missingId: {
      // This cast runs before any id is recorded, so a root that is not a ConstraintLayout fails
      // with a ClassCastException instead of the missing-view exception.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = ResourceIds3.btnFanAuto;
      MaterialButton btnFanAuto = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFanAuto == null) {
        break missingId;
      }

      id = ResourceIds3.btnFanCustom;
      MaterialButton btnFanCustom = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFanCustom == null) {
        break missingId;
      }

      id = ResourceIds3.btnFanOn;
      MaterialButton btnFanOn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFanOn == null) {
        break missingId;
      }

      id = ResourceIds3.btnFanTimer;
      MaterialButton btnFanTimer = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFanTimer == null) {
        break missingId;
      }

      id = ResourceIds3.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds3.clDetails;
      ConstraintLayout clDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = ResourceIds3.fanPicker;
      NumberPicker fanPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (fanPicker == null) {
        break missingId;
      }

      id = ResourceIds3.grpPicker;
      // Group extends View, so findChildViewById can return it like any other child.
      Group grpPicker = (Group) ViewBindings.findChildViewById(rootView, id);
      if (grpPicker == null) {
        break missingId;
      }

      id = ResourceIds3.toggleGrpAction;
      MaterialButtonToggleGroup toggleGrpAction =
          (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpAction == null) {
        break missingId;
      }

      id = ResourceIds3.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds3.tvNoteDesc;
      TextView tvNoteDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds3.viewPickerBg;
      // Kept as a plain View with no cast, so any view class under this id is accepted.
      View viewPickerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPickerBg == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; rootView and bottomSheetLayout
      // receive the same object.
      return new FanSettingPlusBinding((ConstraintLayout) rootView, bottomSheetLayout, btnFanAuto,
          btnFanCustom, btnFanOn, btnFanTimer, btnNext, clDetails, fanPicker, grpPicker,
          toggleGrpAction, tvContent, tvNoteDesc, tvTitle, viewPickerBg);
    }
    // Converts the numeric id into its full resource name so the message identifies the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
