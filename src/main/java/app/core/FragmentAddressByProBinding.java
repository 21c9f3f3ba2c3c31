/*
 * Looks up each required view of the inflated layout by id and keeps the root and those views in
 * final fields for the caller. Both inflate overloads end in bind, which walks the ids in a fixed
 * order and stops at the first one that is absent. That miss becomes a NullPointerException naming
 * the resource, so a returned binding never holds a null view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.app.cielohome.R;

/**
 * View binding for fragment_address_by_pro (the weather address a pro set for the device: its
 * card, with edit, add and continue buttons); each field is the view with the matching ID.
 */
public final class FragmentAddressByProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addressInfoCard;

  @NonNull
  public final MaterialButton btnAddAddress;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatImageView btnEdt;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView txtSelectedStateZip;

  @NonNull
  public final TextView txtSelectedTitle;

  private FragmentAddressByProBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addressInfoCard,
      @NonNull MaterialButton btnAddAddress, @NonNull MaterialButton btnContinue,
      @NonNull AppCompatImageView btnEdt, @NonNull AppCompatImageView imgBack,
      @NonNull TextView tvDescription, @NonNull TextView txtSelectedStateZip,
      @NonNull TextView txtSelectedTitle) {
    this.rootView = rootView;
    this.addressInfoCard = addressInfoCard;
    this.btnAddAddress = btnAddAddress;
    this.btnContinue = btnContinue;
    this.btnEdt = btnEdt;
    this.imgBack = imgBack;
    this.tvDescription = tvDescription;
    this.txtSelectedStateZip = txtSelectedStateZip;
    this.txtSelectedTitle = txtSelectedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressByProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressByProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params, and attaching is done by hand below. So
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_address_by_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressByProBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup first records its id, and any miss breaks out with that id still
    // held. The code after the block therefore knows which view was absent without a separate flag
    // per view.
    missingId: {
      id = R.id.addressInfoCard;
      CardView addressInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoCard == null) {
        break missingId;
      }

      id = R.id.btnAddAddress;
      MaterialButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnEdt;
      AppCompatImageView btnEdt = ViewBindings.findChildViewById(rootView, id);
      if (btnEdt == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.txtSelectedStateZip;
      TextView txtSelectedStateZip = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedStateZip == null) {
        break missingId;
      }

      id = R.id.txtSelectedTitle;
      TextView txtSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. rootView must itself be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FragmentAddressByProBinding((ConstraintLayout) rootView, addressInfoCard, btnAddAddress,
          btnContinue, btnEdt, imgBack, tvDescription, txtSelectedStateZip, txtSelectedTitle);
    }
    // For example, if btnContinue is absent, id still holds R.id.btnContinue. getResourceName then
    // gives its full name in the form package:id/btnContinue, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
