/*
 * Holds typed references to the views of the thermostat_preset_setting_card_white layout, whose
 * root is a MaterialCardView. inflate builds the view tree and hands it to bind. bind looks up six
 * required children by id and stops at the first one that is absent, throwing an exception that
 * names its resource. The binding keeps no other state, and getRoot returns the card captured at
 * bind time.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThermostatPresetCardBinding implements ViewBinding {
  /**
   * Same object as cardView; held separately to back getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialButton imgTempDec;

  @NonNull
  public final MaterialButton imgTempInc;

  @NonNull
  public final TextView tvSetPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are created only by bind once every lookup has succeeded.
   */
  private ThermostatPresetCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout constraintLayout4,
      @NonNull MaterialDivider divider1, @NonNull MaterialButton imgTempDec,
      @NonNull MaterialButton imgTempInc, @NonNull TextView tvSetPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout4 = constraintLayout4;
    this.divider1 = divider1;
    this.imgTempDec = imgTempDec;
    this.imgTempInc = imgTempInc;
    this.tvSetPoint = tvSetPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThermostatPresetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThermostatPresetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the layout's own root is returned rather than
    // the parent; attaching is done by hand below. A null parent with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(LayoutIds4.thermostat_preset_setting_card_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThermostatPresetCardBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so after a break it identifies the view
    // that was missing.
    int id;
    missingId: {
      // The root itself is the card; a root view of any other type throws ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ViewIds3.constraintLayout4;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // this id.
      ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = ViewIds3.divider1;
      MaterialDivider divider1 = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      // Example: if constraintLayout4 is found but divider1 is not, the break here leaves id equal
      // to ViewIds3.divider1, and the exception below names that resource.
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds3.imgTempDec;
      MaterialButton imgTempDec = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (imgTempDec == null) {
        break missingId;
      }

      id = ViewIds3.imgTempInc;
      MaterialButton imgTempInc = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (imgTempInc == null) {
        break missingId;
      }

      id = ViewIds3.tvSetPoint;
      TextView tvSetPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetPoint == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ThermostatPresetCardBinding((MaterialCardView) rootView, cardView,
          constraintLayout4, divider1, imgTempDec, imgTempInc, tvSetPoint, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
