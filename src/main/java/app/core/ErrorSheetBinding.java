/*
 * Holds the fourteen child views of one inflated error-sheet layout. inflate creates the layout
 * and passes its root to bind. bind checks the children one by one inside a labelled block and
 * jumps out to a single throw at the first one that is missing. DeviceTcpRegErrorBottomSheet uses
 * this binding: it sets the title and description texts, hides both cards and chooses which of
 * retry and back-home shows.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for bottom_sheet_no_appliance_detected_error, the sheet ErrorBottomSheet shows when
 * the remote set-up fails: title, description, caution card, support card and the buttons.
 */
public final class ErrorSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  private final ConstraintLayout rootView;
  public final MaterialButton btnBackHome;
  public final MaterialButton btnCancel;
  public final MaterialButton btnRetry;
  public final CardView cardCaution;
  public final CardView cardSupport;
  /**
   * A ConstraintLayout inside the root, found by id like the other children and distinct from
   * rootView.
   */
  public final ConstraintLayout container;
  public final AppCompatImageView imgError;
  public final AppCompatImageView ivPhone;
  public final TextView tvCautionContent;
  public final TextView tvSupport;
  public final TextView tvSupportDetail;
  public final TextView tvSupportHours;
  public final TextView tvTitleError;
  public final TextView tvTitleErrorDescription;

  /**
   * Private: bind is the only caller, and it calls this only once all fourteen lookups have
   * succeeded.
   */
  private ErrorSheetBinding(ConstraintLayout rootView,
      MaterialButton btnBackHome,
      MaterialButton btnCancel,
      MaterialButton btnRetry,
      CardView cardCaution,
      CardView cardSupport,
      ConstraintLayout container,
      AppCompatImageView imgError,
      AppCompatImageView ivPhone,
      TextView tvCautionContent,
      TextView tvSupport,
      TextView tvSupportDetail,
      TextView tvSupportHours,
      TextView tvTitleError,
      TextView tvTitleErrorDescription) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.cardCaution = cardCaution;
    this.cardSupport = cardSupport;
    this.container = container;
    this.imgError = imgError;
    this.ivPhone = ivPhone;
    this.tvCautionContent = tvCautionContent;
    this.tvSupport = tvSupport;
    this.tvSupportDetail = tvSupportDetail;
    this.tvSupportHours = tvSupportHours;
    this.tvTitleError = tvTitleError;
    this.tvTitleErrorDescription = tvTitleErrorDescription;
  }

  /**
   * Returns the root passed to bind; a fragment returns this from onCreateView, as
   * DeviceTcpRegErrorBottomSheet does.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ErrorSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ErrorSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own view, which bind requires. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_no_appliance_detected_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. A missing view fails with its resource
   * name.
   */
  public static ErrorSheetBinding bind(View rootView) {
    // Set to each view's id just before its lookup, so after a break it holds the id of the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below. The label and the later String variable share a name, but Java
    // keeps labels and variables apart.
    missingId: {
      id = R.id.btnBackHome;
      MaterialButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardCaution;
      CardView cardCaution = ViewBindings.findChildViewById(rootView, id);
      if (cardCaution == null) {
        break missingId;
      }

      id = R.id.cardSupport;
      CardView cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      id = R.id.container;
      // Typed as ConstraintLayout; a view of another type with this id would fail with a
      // ClassCastException at this assignment.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgError;
      AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvCautionContent;
      TextView tvCautionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionContent == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvSupportDetail;
      TextView tvSupportDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDetail == null) {
        break missingId;
      }

      id = R.id.tvSupportHours;
      TextView tvSupportHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHours == null) {
        break missingId;
      }

      id = R.id.tvTitleError;
      TextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      id = R.id.tvTitleErrorDescription;
      TextView tvTitleErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleErrorDescription == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ConstraintLayout fails
      // only when every child was found.
      return new ErrorSheetBinding((ConstraintLayout) rootView, btnBackHome, btnCancel, btnRetry, cardCaution, cardSupport, container, imgError, ivPhone, tvCautionContent, tvSupport, tvSupportDetail, tvSupportHours, tvTitleError, tvTitleErrorDescription);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
