/*
 * Holds direct references to every view of a layout with a bottom-sheet drag handle: a coordinator
 * layout root with guidelines, a logo, a preview image, a progress bar, text fields and two
 * buttons. Callers either inflate the layout through inflate or wrap an existing view with bind.
 * Both paths end in bind, which looks up each child by id and passes them to the private
 * constructor. If any lookup fails, bind throws instead of returning a partial binding, so every
 * public field is non-null once an instance exists.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProInfoBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout ivLogoContainer;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final AppCompatImageView proPreview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProContact;

  @NonNull
  public final TextView tvProEMAIL;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only once all 18 child views are found, so the fields are stored as
   * given without checks.
   */
  private ProInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes,
      @NonNull MaterialCardView cardView, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout ivLogoContainer,
      @NonNull Guideline leftGuideline, @NonNull AppCompatImageView proPreview,
      @NonNull ProgressBar progressBar, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDescription, @NonNull TextView tvProContact,
      @NonNull TextView tvProEMAIL, @NonNull TextView tvProName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardView = cardView;
    this.dragHandle = dragHandle;
    this.ivLogo = ivLogo;
    this.ivLogoContainer = ivLogoContainer;
    this.leftGuideline = leftGuideline;
    this.proPreview = proPreview;
    this.progressBar = progressBar;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvCompanyName = tvCompanyName;
    this.tvDescription = tvDescription;
    this.tvProContact = tvProContact;
    this.tvProEMAIL = tvProEMAIL;
    this.tvProName = tvProName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and its root layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards, so bind sees the same
    // root view either way. The parent must be non-null when attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(LayoutIds2.bm_pro_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. The root must be a CoordinatorLayout, because
   * the cast at the end fails otherwise.
   */
  @NonNull
  public static ProInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path.
    // Lookups run in field order and stop at the first missing view.
    missingId: {
      // Example: if this guideline is present but btnNo below is missing, the break leaves id set
      // to ResourceIds2.btnNo, and the exception names that id.
      id = ResourceIds2.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = ResourceIds2.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = ResourceIds2.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The resource is named drag_handle while the field is dragHandle; the id constant, not the
      // field name, drives the lookup.
      id = ResourceIds2.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = ResourceIds2.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds2.ivLogoContainer;
      ConstraintLayout ivLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoContainer == null) {
        break missingId;
      }

      id = ResourceIds2.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants. A view of the wrong type here would
      // fail at the assignment rather than come back as null.
      id = ResourceIds2.proPreview;
      AppCompatImageView proPreview = ViewBindings.findChildViewById(rootView, id);
      if (proPreview == null) {
        break missingId;
      }

      id = ResourceIds2.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds2.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = ResourceIds2.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds2.tvProContact;
      TextView tvProContact = ViewBindings.findChildViewById(rootView, id);
      if (tvProContact == null) {
        break missingId;
      }

      id = ResourceIds2.tvProEMAIL;
      TextView tvProEMAIL = ViewBindings.findChildViewById(rootView, id);
      if (tvProEMAIL == null) {
        break missingId;
      }

      id = ResourceIds2.tvProName;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 18 views were found.
      id = ResourceIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is not looked up by id. It is cast to CoordinatorLayout, which throws
      // ClassCastException if the layout root is another type.
      return new ProInfoBinding((CoordinatorLayout) rootView, bottomGuideline, btnNo, btnYes,
          cardView, dragHandle, ivLogo, ivLogoContainer, leftGuideline, proPreview, progressBar,
          rightGuideline, topGuideline, tvCompanyName, tvDescription, tvProContact, tvProEMAIL,
          tvProName, tvTitle);
    }
    // This runs only after a break, so id holds the id of the first missing view. getResourceName
    // turns it into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
