/*
 * Binds an inflated template card layout to typed fields: inflate builds the view tree and hands
 * it to bind, which finds each required child by id and builds the holder, or throws naming the
 * first id it could not find. The root card serves both as the binding's root and as the
 * cardAddComfy field, so only the button, the image and the two text views need a lookup.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComfyTemplateItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAddComfyTemp;

  @NonNull
  public final MaterialCardView cardAddComfy;

  @NonNull
  public final AppCompatImageView ivComfyTemp;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvComfyTemp;

  /**
   * Private, so instances come only from bind, after every looked-up child has been found
   * non-null.
   */
  private ComfyTemplateItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAddComfyTemp, @NonNull MaterialCardView cardAddComfy,
      @NonNull AppCompatImageView ivComfyTemp, @NonNull TextView tv1,
      @NonNull TextView tvComfyTemp) {
    this.rootView = rootView;
    this.btnAddComfyTemp = btnAddComfyTemp;
    this.cardAddComfy = cardAddComfy;
    this.ivComfyTemp = ivComfyTemp;
    this.tv1 = tv1;
    this.tvComfyTemp = tvComfyTemp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfyTemplateItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was not found, so
    // the throw below names that view; reaching the end of the block returns instead.
    missingId: {
      id = ViewIds.btnAddComfyTemp;
      MaterialButton btnAddComfyTemp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddComfyTemp == null) {
        break missingId;
      }

      // The root itself is the card, so this needs no lookup and cannot be missing; a root that is
      // not a MaterialCardView fails here with a ClassCastException.
      MaterialCardView cardAddComfy = (MaterialCardView) rootView;

      id = ViewIds.ivComfyTemp;
      AppCompatImageView ivComfyTemp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComfyTemp == null) {
        break missingId;
      }

      id = ViewIds.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tvComfyTemp;
      TextView tvComfyTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComfyTemp == null) {
        break missingId;
      }

      return new ComfyTemplateItemBinding((MaterialCardView) rootView, btnAddComfyTemp,
          cardAddComfy, ivComfyTemp, tv1, tvComfyTemp);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ComfyTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfyTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if given, only supplies layout params; attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_comfy_add_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
