/*
 * Holds typed references to the views of the contact_support_item layout, so callers skip repeated
 * lookups. Both inflate overloads create the layout and pass its root to bind, which finds each
 * required child by ID and builds the binding. getRoot then returns that same root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactSupportItemBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of any other type throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout cllSupportEquiment;

  public final MaterialDivider divider;

  public final AppCompatImageView imgSupportEquipment;

  public final AppCompatImageView ivPhoneEquipment;

  public final TextView tvSupportDetailEquipment;

  public final TextView tvSupportEquipment;

  public final TextView tvSupportHoursEquipment;

  private ContactSupportItemBinding(ConstraintLayout rootView,
      ConstraintLayout cllSupportEquiment, MaterialDivider divider,
      AppCompatImageView imgSupportEquipment,
      AppCompatImageView ivPhoneEquipment, TextView tvSupportDetailEquipment,
      TextView tvSupportEquipment, TextView tvSupportHoursEquipment) {
    this.rootView = rootView;
    this.cllSupportEquiment = cllSupportEquiment;
    this.divider = divider;
    this.imgSupportEquipment = imgSupportEquipment;
    this.ivPhoneEquipment = ivPhoneEquipment;
    this.tvSupportDetailEquipment = tvSupportDetailEquipment;
    this.tvSupportEquipment = tvSupportEquipment;
    this.tvSupportHoursEquipment = tvSupportHoursEquipment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContactSupportItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ContactSupportItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view itself, so parent only shapes the layout
    // parameters here. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds2.contact_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactSupportItemBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on null. Only when all seven views are found
    // does the block return a binding.
    missingId: {
      id = ResourceIds2.cll_support_equiment;
      ConstraintLayout cllSupportEquiment = ViewBindings.findChildViewById(rootView, id);
      if (cllSupportEquiment == null) {
        break missingId;
      }

      id = ResourceIds2.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds2.imgSupport_equipment;
      AppCompatImageView imgSupportEquipment = ViewBindings.findChildViewById(rootView, id);
      if (imgSupportEquipment == null) {
        break missingId;
      }

      id = ResourceIds2.ivPhone_equipment;
      AppCompatImageView ivPhoneEquipment = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneEquipment == null) {
        break missingId;
      }

      id = ResourceIds2.tvSupportDetail_equipment;
      TextView tvSupportDetailEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDetailEquipment == null) {
        break missingId;
      }

      id = ResourceIds2.tvSupport_equipment;
      TextView tvSupportEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEquipment == null) {
        break missingId;
      }

      id = ResourceIds2.tvSupportHours_equipment;
      TextView tvSupportHoursEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHoursEquipment == null) {
        break missingId;
      }

      return new ContactSupportItemBinding((ConstraintLayout) rootView, cllSupportEquiment, divider,
          imgSupportEquipment, ivPhoneEquipment, tvSupportDetailEquipment, tvSupportEquipment,
          tvSupportHoursEquipment);
    }
    // Reached only after a break. getResourceName turns the failing ID into its resource name for
    // the message, so a layout lacking the divider yields a message ending in that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
