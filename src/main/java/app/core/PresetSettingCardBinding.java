package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Exposes the `mini_split_preset_setting_card` layout XML as its own type-safe
 * binding. `bind(view)` wraps a View that has already been inflated.
 *
 * <p>This class holds references to all child Views declared in the XML and
 * exposes them as public final fields.
 */
public final class PresetSettingCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final MaterialCardView cardView;

  public final ConstraintLayout constraintLayout4;

  public final MaterialButton imgTempDec;

  public final MaterialButton imgTempInc;

  public final TextView tvSetPoint;

  public final TextView tvTitle;

  private PresetSettingCardBinding(MaterialCardView rootView, MaterialCardView cardView,
      ConstraintLayout constraintLayout4, MaterialButton imgTempDec, MaterialButton imgTempInc,
      TextView tvSetPoint, TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout4 = constraintLayout4;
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

  /**
   * Inflates a new view hierarchy from XML and binds all View references found
   * in the hierarchy.
   *
   * @param inflater   {@link LayoutInflater} used to inflate the XML layout
   * @param parent     parent for the inflated hierarchy
   * @param attachToParent Whether to attach the inflated hierarchy to the given
   *      parent
   */
  @NonNull
  public static PresetSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false and adding the view by hand makes the returned root the card
    // itself, not the parent, while still applying the parent's layout params.
    View root = inflater.inflate(LayoutIds.mini_split_preset_setting_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new view hierarchy from XML and binds all View references found
   * in the hierarchy.
   *
   * @param inflater   {@link LayoutInflater} used to inflate the XML layout
   */
  @NonNull
  public static PresetSettingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not applied until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given root View and looks up its required child Views.
   *
   * @param view {@link View} for which to return a binding object
   *
   * @throws NullPointerException if a required child View is missing from the
   *      provided view
   */
  @NonNull
  public static PresetSettingCardBinding bind(@NonNull View view) {
    // The layout's root must be a MaterialCardView, or this cast throws ClassCastException; the
    // root also serves as cardView.
    MaterialCardView cardView = (MaterialCardView) view;

    // The checks run in declaration order, so only the first missing child is reported.
    int R_id_constraintLayout4 = ViewIds.constraintLayout4;
    ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(view, R_id_constraintLayout4);
    if (constraintLayout4 == null) {
      // The message carries the resource name of the missing ID, so a layout edit that drops or
      // retypes a view fails here at bind time.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R_id_constraintLayout4)));
    }

    int R_id_imgTempDec = ViewIds.imgTempDec;
    MaterialButton imgTempDec = ViewBindings.findChildViewById(view, R_id_imgTempDec);
    if (imgTempDec == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R_id_imgTempDec)));
    }

    int R_id_imgTempInc = ViewIds.imgTempInc;
    MaterialButton imgTempInc = ViewBindings.findChildViewById(view, R_id_imgTempInc);
    if (imgTempInc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R_id_imgTempInc)));
    }

    int R_id_tvSetPoint = ViewIds.tvSetPoint;
    TextView tvSetPoint = ViewBindings.findChildViewById(view, R_id_tvSetPoint);
    if (tvSetPoint == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R_id_tvSetPoint)));
    }

    int R_id_tvTitle = ViewIds.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(view, R_id_tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R_id_tvTitle)));
    }

    // rootView and cardView are the same instance.
    return new PresetSettingCardBinding((MaterialCardView) view, cardView, constraintLayout4,
        imgTempDec, imgTempInc, tvSetPoint, tvTitle);
  }
}
