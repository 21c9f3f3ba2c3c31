/*
 * View binding for the layout_test_equip_fail layout: bind looks up twenty required child views by
 * id and keeps them in final fields along with the ConstraintLayout root. The inflate methods
 * inflate that layout and then call bind, and getRoot returns the root. If any view is missing,
 * bind throws before building an object, so every field of a constructed binding is non-null.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTestEquipFailBinding implements ViewBinding {
   /**
    * Each view field is found by its own id in bind and never reassigned.
    */
   public final MaterialButton btnContinue;
   public final MaterialCardView cardSupport;
   public final ConstraintLayout cllSupport;
   public final ConstraintLayout cllSupportEquiment;
   public final MaterialDivider divider;
   /**
    * ConstraintLayout Group widgets set the visibility of the views they reference together; they
    * have no children of their own.
    */
   public final Group groupEquipmentType;
   public final Group grpSupport;
   public final AppCompatImageView imgSupport;
   /**
    * Views ending in Equipment form a second support block alongside the first; each has its own
    * id and lookup.
    */
   public final AppCompatImageView imgSupportEquipment;
   public final AppCompatImageView ivLogo;
   public final AppCompatImageView ivPhone;
   public final AppCompatImageView ivPhoneEquipment;
   /**
    * The view passed to bind, cast to ConstraintLayout; private and returned through getRoot.
    */
   private final ConstraintLayout rootView;
   public final TextView tvContent;
   public final TextView tvSupport;
   public final TextView tvSupportDetail;
   public final TextView tvSupportDetailEquipment;
   public final TextView tvSupportEquipment;
   public final TextView tvSupportHours;
   public final TextView tvSupportHoursEquipment;
   public final TextView tvTitle;

   /**
    * Private: instances are only created by bind, which has already checked that every argument is
    * non-null.
    */
   private LayoutTestEquipFailBinding(
      ConstraintLayout rootView,
      MaterialButton btnContinue,
      MaterialCardView cardSupport,
      ConstraintLayout cllSupport,
      ConstraintLayout cllSupportEquiment,
      MaterialDivider divider,
      Group groupEquipmentType,
      Group grpSupport,
      AppCompatImageView imgSupport,
      AppCompatImageView imgSupportEquipment,
      AppCompatImageView ivLogo,
      AppCompatImageView ivPhone,
      AppCompatImageView ivPhoneEquipment,
      TextView tvContent,
      TextView tvSupport,
      TextView tvSupportDetail,
      TextView tvSupportDetailEquipment,
      TextView tvSupportEquipment,
      TextView tvSupportHours,
      TextView tvSupportHoursEquipment,
      TextView tvTitle
   ) {
      this.rootView = rootView;
      this.btnContinue = btnContinue;
      this.cardSupport = cardSupport;
      this.cllSupport = cllSupport;
      this.cllSupportEquiment = cllSupportEquiment;
      this.divider = divider;
      this.groupEquipmentType = groupEquipmentType;
      this.grpSupport = grpSupport;
      this.imgSupport = imgSupport;
      this.imgSupportEquipment = imgSupportEquipment;
      this.ivLogo = ivLogo;
      this.ivPhone = ivPhone;
      this.ivPhoneEquipment = ivPhoneEquipment;
      this.tvContent = tvContent;
      this.tvSupport = tvSupport;
      this.tvSupportDetail = tvSupportDetail;
      this.tvSupportDetailEquipment = tvSupportDetailEquipment;
      this.tvSupportEquipment = tvSupportEquipment;
      this.tvSupportHours = tvSupportHours;
      this.tvSupportHoursEquipment = tvSupportHoursEquipment;
      this.tvTitle = tvTitle;
   }

   /**
    * Looks up the ids in field order and stops at the first missing one. findChildViewById
    * searches below view rather than view itself, and view must be a ConstraintLayout, or the cast
    * at construction throws ClassCastException.
    */
   public static LayoutTestEquipFailBinding bind(View view) {
      // id is reassigned before each lookup, so when a lookup returns null, control falls out of
      // every nested block to the throw with id still naming that view.
      int id = ResourceIds3.btnContinue;
      // Each cast assumes the layout declares this id on a view of the matching type; another type
      // throws ClassCastException.
      MaterialButton btnContinue = (MaterialButton)ViewBindings.findChildViewById(view, id);
      if (btnContinue != null) {
         id = ResourceIds3.cardSupport;
         MaterialCardView cardSupport = (MaterialCardView)ViewBindings.findChildViewById(view, id);
         if (cardSupport != null) {
            id = ResourceIds3.cll_support;
            ConstraintLayout cllSupport = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (cllSupport != null) {
               id = ResourceIds3.cll_support_equiment;
               ConstraintLayout cllSupportEquiment = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
               if (cllSupportEquiment != null) {
                  id = ResourceIds3.divider;
                  MaterialDivider divider = (MaterialDivider)ViewBindings.findChildViewById(view, id);
                  if (divider != null) {
                     id = ResourceIds3.group_equipment_type;
                     Group groupEquipmentType = (Group)ViewBindings.findChildViewById(view, id);
                     if (groupEquipmentType != null) {
                        id = ResourceIds3.grp_support;
                        Group grpSupport = (Group)ViewBindings.findChildViewById(view, id);
                        if (grpSupport != null) {
                           id = ResourceIds3.imgSupport;
                           AppCompatImageView imgSupport = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                           if (imgSupport != null) {
                              id = ResourceIds3.imgSupport_equipment;
                              AppCompatImageView imgSupportEquipment = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                              if (imgSupportEquipment != null) {
                                 id = ResourceIds3.ivLogo;
                                 AppCompatImageView ivLogo = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                 if (ivLogo != null) {
                                    id = ResourceIds3.ivPhone;
                                    AppCompatImageView ivPhone = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                    if (ivPhone != null) {
                                       id = ResourceIds3.ivPhone_equipment;
                                       AppCompatImageView ivPhoneEquipment = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                       if (ivPhoneEquipment != null) {
                                          id = ResourceIds3.tvContent;
                                          TextView tvContent = (TextView)ViewBindings.findChildViewById(view, id);
                                          if (tvContent != null) {
                                             id = ResourceIds3.tvSupport;
                                             TextView tvSupport = (TextView)ViewBindings.findChildViewById(view, id);
                                             if (tvSupport != null) {
                                                id = ResourceIds3.tvSupportDetail;
                                                TextView tvSupportDetail = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (tvSupportDetail != null) {
                                                   id = ResourceIds3.tvSupportDetail_equipment;
                                                   TextView tvSupportDetailEquipment = (TextView)ViewBindings.findChildViewById(view, id);
                                                   if (tvSupportDetailEquipment != null) {
                                                      id = ResourceIds3.tvSupport_equipment;
                                                      TextView tvSupportEquipment = (TextView)ViewBindings.findChildViewById(view, id);
                                                      if (tvSupportEquipment != null) {
                                                         id = ResourceIds3.tvSupportHours;
                                                         TextView tvSupportHours = (TextView)ViewBindings.findChildViewById(view, id);
                                                         if (tvSupportHours != null) {
                                                            id = ResourceIds3.tvSupportHours_equipment;
                                                            TextView tvSupportHoursEquipment = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (tvSupportHoursEquipment != null) {
                                                               id = ResourceIds3.tvTitle;
                                                               TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, id);
                                                               if (tvTitle != null) {
                                                                  // Reached only when all twenty lookups returned a
                                                                  // view.
                                                                  return new LayoutTestEquipFailBinding(
                                                                     (ConstraintLayout)view,
                                                                     btnContinue,
                                                                     cardSupport,
                                                                     cllSupport,
                                                                     cllSupportEquiment,
                                                                     divider,
                                                                     groupEquipmentType,
                                                                     grpSupport,
                                                                     imgSupport,
                                                                     imgSupportEquipment,
                                                                     ivLogo,
                                                                     ivPhone,
                                                                     ivPhoneEquipment,
                                                                     tvContent,
                                                                     tvSupport,
                                                                     tvSupportDetail,
                                                                     tvSupportDetailEquipment,
                                                                     tvSupportEquipment,
                                                                     tvSupportHours,
                                                                     tvSupportHoursEquipment,
                                                                     tvTitle
                                                                  );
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

      // getResourceName turns the numeric id into its package:type/name form, so the message names
      // the missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   /**
    * Inflates without a parent, so the root's layout attributes are not resolved against any
    * parent.
    */
   public static LayoutTestEquipFailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent must be non-null when attachToParent is true. Inflating with attachToRoot false and
    * adding afterwards makes inflate return the layout's own root rather than the parent, which is
    * what bind needs.
    */
   public static LayoutTestEquipFailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent still lets the inflater create layout params for the root.
      View root = inflater.inflate(LayoutIds4.layout_test_equip_fail, parent, false);
      if (attachToParent) {
         // addView without params uses the ones the inflater created from parent.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      // Typed as ConstraintLayout, narrowing the View return of ViewBinding.getRoot.
      return this.rootView;
   }
}
