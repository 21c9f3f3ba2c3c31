/*
 * Holds the root and four views of bottom_sheet_threshold_type_detail. Both inflate methods end in
 * bind, which looks each view up under the root. If any lookup fails it throws instead of
 * building, so a binding never holds a null view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for bottom_sheet_threshold_type_detail. Every view is required, and the root must
 * be a ConstraintLayout.
 */
public final class BottomSheetThresholdTypeDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnCancel;

  public final AppCompatImageView ivImg;

  public final TextView tvContent;

  public final TextView tvTitle;

  private BottomSheetThresholdTypeDetailBinding(ConstraintLayout rootView, MaterialButton btnCancel, AppCompatImageView ivImg, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static BottomSheetThresholdTypeDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetThresholdTypeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout's own root, and it is
    // attached afterwards. That step needs a non-null parent whenever attachToParent is true;
    // inflate(inflater) passes a null parent together with false.
    View root = inflater.inflate(LayoutIds4.bottom_sheet_threshold_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing ends the lookup with its id named.
   */
  public static BottomSheetThresholdTypeDetailBinding bind(View rootView) {
    int id;
    // Each break leaves this block with id still set to the view just missed. For example, a
    // missing ivImg skips the tvContent and tvTitle lookups and reports ivImg.
    missingId: {
      id = ResourceIds3.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds3.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = ResourceIds3.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all four views were found.
      return new BottomSheetThresholdTypeDetailBinding((ConstraintLayout) rootView, btnCancel, ivImg, tvContent, tvTitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
