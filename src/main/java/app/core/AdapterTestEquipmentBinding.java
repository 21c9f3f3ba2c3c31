/*
 * Binds an inflated adapter_test_equipment row without data binding. bind looks up the title text
 * and the arrow image by id under the root ConstraintLayout and fails at once if either is absent.
 * Both inflate overloads funnel into bind, so every instance holds non-null views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for adapter_test_equipment, one row of the equipment-test list.
 */
public final class AdapterTestEquipmentBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final AppCompatImageView ivArrow;

   private AdapterTestEquipmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull AppCompatImageView ivArrow) {
      this.rootView = rootView;
      this.tvTitle = tvTitle;
      this.ivArrow = ivArrow;
   }

   @NonNull
   public static AdapterTestEquipmentBinding bind(@NonNull View view) {
      // The view passed in must itself be the ConstraintLayout root, or the cast throws.
      ConstraintLayout root = (ConstraintLayout) view;
      // Holds the id of the view being looked up, so a missing one can be reported.
      int id;
      // The lookups nest, so id still holds the first id that was not found. For example, if
      // tvTitle exists but ivArrow does not, the message names ivArrow.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle != null) {
         id = R.id.ivArrow;
         AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, id);
         if (ivArrow != null) {
            return new AdapterTestEquipmentBinding(root, tvTitle, ivArrow);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static AdapterTestEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AdapterTestEquipmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so the returned view is the row and not the parent, then adds
      // it by hand. attachToParent true needs a non-null parent.
      View view = inflater.inflate(R.layout.adapter_test_equipment, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
