/*
 * Binds the views of the equipment setting item layout to typed fields so callers can reach them
 * without repeated lookups. The inflate overloads create the layout and pass its root to bind.
 * bind finds every required child by ID and builds the binding only when all are present. The
 * nested plus-minus control gets its own PlusMinusBinding, and getRoot returns the
 * ConstraintLayout the lookups started from.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EquipSettingItemBinding implements ViewBinding {
   @NonNull
   public final MaterialCardView cardMinOutdoorTemp;
   @NonNull
   public final AppCompatImageView ivInfo;
   @NonNull
   public final AppCompatImageView ivWarning;
   /**
    * Binding of the included plus-minus control, built from the child view found under the
    * layoutControl ID.
    */
   @NonNull
   public final PlusMinusBinding layoutControl;
   @NonNull
   public final MaterialDivider sep;
   @NonNull
   public final MaterialSwitch swhOutdoorTemp;
   @NonNull
   public final TextView tvOutdoorTemp;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvUnit;
   @NonNull
   public final TextView tvValue;
   /**
    * The same view that was passed to bind, which must be a ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   private EquipSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardMinOutdoorTemp, @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivWarning, @NonNull PlusMinusBinding layoutControl, @NonNull MaterialDivider sep, @NonNull MaterialSwitch swhOutdoorTemp, @NonNull TextView tvOutdoorTemp, @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
      this.rootView = rootView;
      this.cardMinOutdoorTemp = cardMinOutdoorTemp;
      this.ivInfo = ivInfo;
      this.ivWarning = ivWarning;
      this.layoutControl = layoutControl;
      this.sep = sep;
      this.swhOutdoorTemp = swhOutdoorTemp;
      this.tvOutdoorTemp = tvOutdoorTemp;
      this.tvTitle = tvTitle;
      this.tvUnit = tvUnit;
      this.tvValue = tvValue;
   }

   @NonNull
   public static EquipSettingItemBinding bind(@NonNull View view) {
      // id is reassigned before each lookup, so after a failed lookup it still names the missing
      // view and feeds the exception message below.
      int id = ResourceIds3.cardMinOutdoorTemp;
      MaterialCardView cardMinOutdoorTemp = (MaterialCardView)ViewBindings.findChildViewById(view, id);
      if (cardMinOutdoorTemp != null) {
         id = ResourceIds3.ivInfo;
         AppCompatImageView ivInfo = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
         if (ivInfo != null) {
            id = ResourceIds3.ivWarning;
            AppCompatImageView ivWarning = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (ivWarning != null) {
               id = ResourceIds3.layoutControl;
               // Looked up as a plain View because it is the root of an included layout, which
               // PlusMinusBinding.bind then wraps.
               View layoutControlView = ViewBindings.findChildViewById(view, id);
               if (layoutControlView != null) {
                  PlusMinusBinding layoutControl = PlusMinusBinding.bind(layoutControlView);
                  id = ResourceIds3.sep;
                  MaterialDivider sep = (MaterialDivider)ViewBindings.findChildViewById(view, id);
                  if (sep != null) {
                     id = ResourceIds3.swhOutdoorTemp;
                     MaterialSwitch swhOutdoorTemp = (MaterialSwitch)ViewBindings.findChildViewById(view, id);
                     if (swhOutdoorTemp != null) {
                        id = ResourceIds3.tvOutdoorTemp;
                        TextView tvOutdoorTemp = (TextView)ViewBindings.findChildViewById(view, id);
                        if (tvOutdoorTemp != null) {
                           id = ResourceIds3.tvTitle;
                           TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, id);
                           if (tvTitle != null) {
                              id = ResourceIds3.tvUnit;
                              TextView tvUnit = (TextView)ViewBindings.findChildViewById(view, id);
                              if (tvUnit != null) {
                                 id = ResourceIds3.tvValue;
                                 TextView tvValue = (TextView)ViewBindings.findChildViewById(view, id);
                                 if (tvValue != null) {
                                    // The root is cast to ConstraintLayout, so binding a view of
                                    // any other type throws ClassCastException even when every
                                    // child exists.
                                    return new EquipSettingItemBinding((ConstraintLayout)view, cardMinOutdoorTemp, ivInfo, ivWarning, layoutControl, sep, swhOutdoorTemp, tvOutdoorTemp, tvTitle, tvUnit, tvValue);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. For example, if ivWarning is absent, id holds
      // ResourceIds3.ivWarning and the message ends with that resource's name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static EquipSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the layout parameters on the XML root are not resolved against any
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EquipSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater always gets attachToRoot false, so it returns the item's root rather than the
      // parent. The parent is still used to build layout parameters, and attaching happens
      // explicitly below.
      View view = inflater.inflate(LayoutIds4.adapter_equip_setting_item, parent, false);
      if (attachToParent) {
         // With attachToParent true, parent must be non-null, or this call throws
         // NullPointerException.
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
