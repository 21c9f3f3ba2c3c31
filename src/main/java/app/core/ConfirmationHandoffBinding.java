/*
 * Holds typed references to the children of the inflated confirmation handoff layout, whose root
 * must be a NestedScrollView. Callers either use one of the inflate overloads, which both finish
 * in bind, or call bind on a view inflated elsewhere. bind resolves the child ids in a fixed order
 * and builds the binding only when every lookup succeeds, so each field of a constructed instance
 * is non-null. All fields are final and set once in the private constructor, and the binding keeps
 * no other state.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmationHandoffBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so only a
   * NestedScrollView root can produce a binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the child found under the ResourceIds2 id of the same name, typed by
   * the local variable it is assigned to in bind, so a view of another class under that id fails
   * there with ClassCastException.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton cardBtnContinue;

  @NonNull
  public final MaterialCardView cardJoinHand;

  @NonNull
  public final View centerWhiteCircle;

  @NonNull
  public final View circleDevice;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final BottomSheetDragHandleView dragHandleView;

  @NonNull
  public final AppCompatImageView homeLetter;

  @NonNull
  public final AppCompatImageView imgBluetooth;

  @NonNull
  public final AppCompatImageView imgDevMobile;

  @NonNull
  public final View layer1;

  @NonNull
  public final View layer2;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View leftWhiteCircle;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View rightWhiteCircle;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ConfirmationHandoffBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton cardBtnContinue, @NonNull MaterialCardView cardJoinHand,
      @NonNull View centerWhiteCircle, @NonNull View circleDevice, @NonNull View divider1,
      @NonNull View divider2, @NonNull BottomSheetDragHandleView dragHandleView,
      @NonNull AppCompatImageView homeLetter, @NonNull AppCompatImageView imgBluetooth,
      @NonNull AppCompatImageView imgDevMobile, @NonNull View layer1, @NonNull View layer2,
      @NonNull Guideline leftGuideline, @NonNull View leftWhiteCircle,
      @NonNull Guideline rightGuideline, @NonNull View rightWhiteCircle,
      @NonNull Guideline topGuideline, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnCancel = btnCancel;
    this.cardBtnContinue = cardBtnContinue;
    this.cardJoinHand = cardJoinHand;
    this.centerWhiteCircle = centerWhiteCircle;
    this.circleDevice = circleDevice;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dragHandleView = dragHandleView;
    this.homeLetter = homeLetter;
    this.imgBluetooth = imgBluetooth;
    this.imgDevMobile = imgDevMobile;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.leftGuideline = leftGuideline;
    this.leftWhiteCircle = leftWhiteCircle;
    this.rightGuideline = rightGuideline;
    this.rightWhiteCircle = rightWhiteCircle;
    this.topGuideline = topGuideline;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view passed to bind, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller must
   * supply layout params when adding the root somewhere.
   */
  @NonNull
  public static ConfirmationHandoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationHandoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; the parent only supplies layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(LayoutIds2.bm_view_confirmation_handoff, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids, whether it came from inflate or not.
   */
  @NonNull
  public static ConfirmationHandoffBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block stands in for a goto: each failed lookup breaks out with id still set to
    // the id that failed, and the return inside the block is the only way to succeed.
    missingId: {
      // Example: if bottomGuideline and btnCancel are found but cardBtnContinue is not, id equals
      // ResourceIds2.cardBtnContinue at the break and the remaining eighteen lookups are skipped.
      id = ResourceIds2.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds2.cardBtnContinue;
      MaterialButton cardBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (cardBtnContinue == null) {
        break missingId;
      }

      id = ResourceIds2.cardJoinHand;
      MaterialCardView cardJoinHand = ViewBindings.findChildViewById(rootView, id);
      if (cardJoinHand == null) {
        break missingId;
      }

      id = ResourceIds2.centerWhiteCircle;
      View centerWhiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (centerWhiteCircle == null) {
        break missingId;
      }

      id = ResourceIds2.circleDevice;
      View circleDevice = ViewBindings.findChildViewById(rootView, id);
      if (circleDevice == null) {
        break missingId;
      }

      id = ResourceIds2.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ResourceIds2.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ResourceIds2.dragHandleView;
      BottomSheetDragHandleView dragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
        break missingId;
      }

      id = ResourceIds2.homeLetter;
      AppCompatImageView homeLetter = ViewBindings.findChildViewById(rootView, id);
      if (homeLetter == null) {
        break missingId;
      }

      id = ResourceIds2.imgBluetooth;
      AppCompatImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = ResourceIds2.imgDevMobile;
      AppCompatImageView imgDevMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgDevMobile == null) {
        break missingId;
      }

      id = ResourceIds2.layer1;
      View layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = ResourceIds2.layer2;
      View layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      id = ResourceIds2.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.leftWhiteCircle;
      View leftWhiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftWhiteCircle == null) {
        break missingId;
      }

      id = ResourceIds2.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.rightWhiteCircle;
      View rightWhiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (rightWhiteCircle == null) {
        break missingId;
      }

      id = ResourceIds2.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all 21 children are found, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new ConfirmationHandoffBinding((NestedScrollView) rootView, bottomGuideline,
          btnCancel, cardBtnContinue, cardJoinHand, centerWhiteCircle, circleDevice, divider1,
          divider2, dragHandleView, homeLetter, imgBluetooth, imgDevMobile, layer1, layer2,
          leftGuideline, leftWhiteCircle, rightGuideline, rightWhiteCircle, topGuideline,
          tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
