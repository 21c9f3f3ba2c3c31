/*
 * Inflates the hold-setting bottom sheet layout and holds typed references to its two buttons, its
 * list and its two text views. Both inflate overloads end in bind, which takes the root itself as
 * bottomSheetLayout and looks up each child by id in a fixed order. The first lookup that fails
 * stops the search and raises an exception naming that id, so a binding is only built when all
 * five children exist.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetHoldSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetHoldSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnNext, @NonNull RecyclerView rvSetting, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.rvSetting = rvSetting;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout that bind also stored as bottomSheetLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetHoldSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout's root params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHoldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_hold_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHoldSettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that was missing.
    int id;
    missingId: {
      // The cast requires the layout's root view to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rvSetting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetHoldSettingBinding((ConstraintLayout) rootView, bottomSheetLayout,
          btnCancel, btnNext, rvSetting, tvContent, tvTitle);
    }
    // For example, if btnNext is absent, id equals R.id.btnNext and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
