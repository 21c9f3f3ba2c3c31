/*
 * Gives typed access to the views of the fan-speed bottom sheet layout. The inflate overloads
 * build the layout from CoreLayoutIds.bottom_sheet_breezi_fan_speed and hand the result to bind.
 * bind looks up every required child by id under the root and only constructs a binding when all
 * of them are found. If any is absent, it throws a NullPointerException that names the missing
 * resource. Callers then read the public fields directly, or use getRoot to place the sheet on
 * screen.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetFanSpeedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind sets it to the same object as bottomSheetLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind fills it by casting the root itself, so it is the same instance that
   * getRoot returns.
   */
  public final ConstraintLayout bottomSheetLayout;

  public final MaterialButton btnCancel;

  public final MaterialButton btnFanAuto;

  public final MaterialButton btnFanOn;

  public final MaterialButton btnNext;

  public final MaterialCardView cardAuto;

  public final MaterialCardView cardFanSlider;

  /**
   * A ConstraintLayout Group holds no children of its own. Changing its visibility applies to
   * every view it references in the layout.
   */
  public final Group grpFanSlider;

  public final AppCompatImageView ivHighSpeed;

  public final AppCompatImageView ivLowSpeed;

  public final AppCompatImageView ivSelectedFanSpeed;

  public final Slider sliderFanSpeed;

  public final MaterialButtonToggleGroup toggleGrpAction;

  public final TextView tvContent;

  public final TextView tvFanAutoRunning;

  public final TextView tvFanSpeed;

  public final TextView tvSelectedFanSpeed;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after every lookup
   * succeeds, so none of these fields is null.
   */
  private BottomSheetFanSpeedBinding(ConstraintLayout rootView,
      ConstraintLayout bottomSheetLayout, MaterialButton btnCancel, MaterialButton btnFanAuto,
      MaterialButton btnFanOn, MaterialButton btnNext, MaterialCardView cardAuto,
      MaterialCardView cardFanSlider, Group grpFanSlider, AppCompatImageView ivHighSpeed,
      AppCompatImageView ivLowSpeed, AppCompatImageView ivSelectedFanSpeed, Slider sliderFanSpeed,
      MaterialButtonToggleGroup toggleGrpAction, TextView tvContent, TextView tvFanAutoRunning,
      TextView tvFanSpeed, TextView tvSelectedFanSpeed, TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnCancel = btnCancel;
    this.btnFanAuto = btnFanAuto;
    this.btnFanOn = btnFanOn;
    this.btnNext = btnNext;
    this.cardAuto = cardAuto;
    this.cardFanSlider = cardFanSlider;
    this.grpFanSlider = grpFanSlider;
    this.ivHighSpeed = ivHighSpeed;
    this.ivLowSpeed = ivLowSpeed;
    this.ivSelectedFanSpeed = ivSelectedFanSpeed;
    this.sliderFanSpeed = sliderFanSpeed;
    this.toggleGrpAction = toggleGrpAction;
    this.tvContent = tvContent;
    this.tvFanAutoRunning = tvFanAutoRunning;
    this.tvFanSpeed = tvFanSpeed;
    this.tvSelectedFanSpeed = tvSelectedFanSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The view therefore gets no layout params from a parent and
   * stays detached until the caller adds getRoot somewhere.
   */
  public static BottomSheetFanSpeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetFanSpeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false. A non-null parent still supplies layout params,
    // and the view is added by hand below. When attachToParent is true, parent must not be null,
    // or addView fails.
    View root = inflater.inflate(CoreLayoutIds.bottom_sheet_breezi_fan_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before binding is harmless, because bind only searches under root.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast below throws ClassCastException before any
   * lookup runs.
   */
  public static BottomSheetFanSpeedBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure exit. A successful pass returns from inside, and
    // any break falls through to the throw with id still holding the lookup that failed.
    missingId: {
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first gap. If both btnCancel and tvTitle were
      // absent, only btnCancel would be reported.
      id = CoreViewIds.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = CoreViewIds.btnFanAuto;
      MaterialButton btnFanAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnFanAuto == null) {
        break missingId;
      }

      id = CoreViewIds.btnFanOn;
      MaterialButton btnFanOn = ViewBindings.findChildViewById(rootView, id);
      if (btnFanOn == null) {
        break missingId;
      }

      id = CoreViewIds.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = CoreViewIds.cardAuto;
      MaterialCardView cardAuto = ViewBindings.findChildViewById(rootView, id);
      if (cardAuto == null) {
        break missingId;
      }

      id = CoreViewIds.cardFanSlider;
      MaterialCardView cardFanSlider = ViewBindings.findChildViewById(rootView, id);
      if (cardFanSlider == null) {
        break missingId;
      }

      id = CoreViewIds.grpFanSlider;
      Group grpFanSlider = ViewBindings.findChildViewById(rootView, id);
      if (grpFanSlider == null) {
        break missingId;
      }

      id = CoreViewIds.ivHighSpeed;
      AppCompatImageView ivHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivHighSpeed == null) {
        break missingId;
      }

      id = CoreViewIds.ivLowSpeed;
      AppCompatImageView ivLowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivLowSpeed == null) {
        break missingId;
      }

      id = CoreViewIds.ivSelectedFanSpeed;
      AppCompatImageView ivSelectedFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFanSpeed == null) {
        break missingId;
      }

      id = CoreViewIds.sliderFanSpeed;
      Slider sliderFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sliderFanSpeed == null) {
        break missingId;
      }

      id = CoreViewIds.toggleGrpAction;
      MaterialButtonToggleGroup toggleGrpAction = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrpAction == null) {
        break missingId;
      }

      id = CoreViewIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = CoreViewIds.tvFanAutoRunning;
      TextView tvFanAutoRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvFanAutoRunning == null) {
        break missingId;
      }

      id = CoreViewIds.tvFanSpeed;
      TextView tvFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeed == null) {
        break missingId;
      }

      id = CoreViewIds.tvSelectedFanSpeed;
      TextView tvSelectedFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFanSpeed == null) {
        break missingId;
      }

      id = CoreViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bottomSheetLayout.
      return new BottomSheetFanSpeedBinding((ConstraintLayout) rootView, bottomSheetLayout,
          btnCancel, btnFanAuto, btnFanOn, btnNext, cardAuto, cardFanSlider, grpFanSlider, ivHighSpeed, ivLowSpeed, ivSelectedFanSpeed, sliderFanSpeed, toggleGrpAction, tvContent, tvFanAutoRunning, tvFanSpeed, tvSelectedFanSpeed, tvTitle);
    }
    // Turns the numeric id into its full resource name so the message is readable. An id unknown
    // to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
