/*
 * Looks up the three views of item_view_pager and keeps them in final fields for one pager page.
 * Both inflate methods end in bind, which finds each child by id. bind throws a
 * NullPointerException naming the first id it could not find. Unlike the data-binding classes
 * here, it keeps no dirty state and never rebinds.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.app.cielohome.R;

/**
 * View binding for item_view_pager, one page of an intro pager: picture, heading and description.
 */
public final class ItemHolderBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView imgMaxUi;
  public final TextView tvDescription;
  public final TextView tvHeading;

  private ItemHolderBinding(ConstraintLayout rootView, ImageView imgMaxUi, TextView tvDescription,
      TextView tvHeading) {
    this.rootView = rootView;
    this.imgMaxUi = imgMaxUi;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params and is never attached here, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHolderBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed; if tvDescription is missing, the message names tvDescription.
    missingId: {
      id = R.id.imgMaxUi;
      ImageView imgMaxUi = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxUi == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ItemHolderBinding((ConstraintLayout) rootView, imgMaxUi, tvDescription, tvHeading);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
