/*
 * Holds typed references to the views of one inflated help-sheet layout, so callers need no
 * findViewById. inflate creates the layout and passes its root to bind. bind looks up each child
 * by id and either builds the binding with all of them or throws, naming the first one it could
 * not find. Rows two to five each have a Group field beside their two texts; row one has none.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for bottom_sheet_eco_setting_info_white, the help sheet of the equipment settings: a title and up to five labelled descriptions.
 */
public final class EquipmentHelpBinding implements ViewBinding {
   /**
    * Kept private and handed out only through getRoot.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final View viewBg;
   @NonNull
   public final ImageView ivImg;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tv1;
   @NonNull
   public final TextView tvDescription1;
   /**
    * A ConstraintLayout Group: setting its visibility applies to every view the layout references
    * in it, so one call can hide those views together.
    */
   @NonNull
   public final Group grpTv2;
   @NonNull
   public final TextView tv2;
   @NonNull
   public final TextView tvDescription2;
   @NonNull
   public final Group grpTv3;
   @NonNull
   public final TextView tv3;
   @NonNull
   public final TextView tvDescription3;
   @NonNull
   public final Group grpTv4;
   @NonNull
   public final TextView tv4;
   @NonNull
   public final TextView tvDescription4;
   /**
    * Like grpTv2, for the fifth row.
    */
   @NonNull
   public final Group grpTv5;
   @NonNull
   public final TextView tv5;
   @NonNull
   public final TextView tvDescription5;
   @NonNull
   public final MaterialButton btnCancel;

   /**
    * Private: instances come only from bind, after every view has been found, so no field is ever
    * null.
    */
   private EquipmentHelpBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBg, @NonNull ImageView ivImg, @NonNull TextView tvTitle, @NonNull TextView tv1, @NonNull TextView tvDescription1, @NonNull Group grpTv2, @NonNull TextView tv2, @NonNull TextView tvDescription2, @NonNull Group grpTv3, @NonNull TextView tv3, @NonNull TextView tvDescription3, @NonNull Group grpTv4, @NonNull TextView tv4, @NonNull TextView tvDescription4, @NonNull Group grpTv5, @NonNull TextView tv5, @NonNull TextView tvDescription5, @NonNull MaterialButton btnCancel) {
      this.rootView = rootView;
      this.viewBg = viewBg;
      this.ivImg = ivImg;
      this.tvTitle = tvTitle;
      this.tv1 = tv1;
      this.tvDescription1 = tvDescription1;
      this.grpTv2 = grpTv2;
      this.tv2 = tv2;
      this.tvDescription2 = tvDescription2;
      this.grpTv3 = grpTv3;
      this.tv3 = tv3;
      this.tvDescription3 = tvDescription3;
      this.grpTv4 = grpTv4;
      this.tv4 = tv4;
      this.tvDescription4 = tvDescription4;
      this.grpTv5 = grpTv5;
      this.tv5 = tv5;
      this.tvDescription5 = tvDescription5;
      this.btnCancel = btnCancel;
   }

   /**
    * Looks up the children in field order and nests each lookup inside the success of the one
    * before. The first missing view ends the search, and the views after it are never looked for.
    */
   @NonNull
   public static EquipmentHelpBinding bind(@NonNull View view) {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout root = (ConstraintLayout) view;
      // Holds the id of the view being looked up, so a missing one can be reported.
      int id;
      id = R.id.viewBg;
      // findChildViewById searches the views beneath the root, so the root itself is not matched
      // by id.
      View viewBg = ViewBindings.findChildViewById(view, id);
      if (viewBg != null) {
         id = R.id.ivImg;
         ImageView ivImg = ViewBindings.findChildViewById(view, id);
         if (ivImg != null) {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
               id = R.id.tv1;
               TextView tv1 = ViewBindings.findChildViewById(view, id);
               if (tv1 != null) {
                  id = R.id.tvDescription1;
                  TextView tvDescription1 = ViewBindings.findChildViewById(view, id);
                  if (tvDescription1 != null) {
                     id = R.id.grpTv2;
                     Group grpTv2 = ViewBindings.findChildViewById(view, id);
                     if (grpTv2 != null) {
                        id = R.id.tv2;
                        TextView tv2 = ViewBindings.findChildViewById(view, id);
                        if (tv2 != null) {
                           id = R.id.tvDescription2;
                           TextView tvDescription2 = ViewBindings.findChildViewById(view, id);
                           if (tvDescription2 != null) {
                              id = R.id.grpTv3;
                              Group grpTv3 = ViewBindings.findChildViewById(view, id);
                              if (grpTv3 != null) {
                                 id = R.id.tv3;
                                 TextView tv3 = ViewBindings.findChildViewById(view, id);
                                 if (tv3 != null) {
                                    id = R.id.tvDescription3;
                                    TextView tvDescription3 = ViewBindings.findChildViewById(view, id);
                                    if (tvDescription3 != null) {
                                       id = R.id.grpTv4;
                                       Group grpTv4 = ViewBindings.findChildViewById(view, id);
                                       if (grpTv4 != null) {
                                          id = R.id.tv4;
                                          TextView tv4 = ViewBindings.findChildViewById(view, id);
                                          if (tv4 != null) {
                                             id = R.id.tvDescription4;
                                             TextView tvDescription4 = ViewBindings.findChildViewById(view, id);
                                             if (tvDescription4 != null) {
                                                id = R.id.grpTv5;
                                                Group grpTv5 = ViewBindings.findChildViewById(view, id);
                                                if (grpTv5 != null) {
                                                   id = R.id.tv5;
                                                   TextView tv5 = ViewBindings.findChildViewById(view, id);
                                                   if (tv5 != null) {
                                                      id = R.id.tvDescription5;
                                                      TextView tvDescription5 = ViewBindings.findChildViewById(view, id);
                                                      if (tvDescription5 != null) {
                                                         id = R.id.btnCancel;
                                                         MaterialButton btnCancel = ViewBindings.findChildViewById(view, id);
                                                         if (btnCancel != null) {
                                                            // Reached only when all eighteen child views were
                                                            // found.
                                                            return new EquipmentHelpBinding(root, viewBg, ivImg, tvTitle, tv1, tvDescription1, grpTv2, tv2, tvDescription2, grpTv3, tv3, tvDescription3, grpTv4, tv4, tvDescription4, grpTv5, tv5, tvDescription5, btnCancel);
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
      // Reached only after a lookup returned null. id still holds that lookup's id, and
      // getResourceName turns it into its full resource name, ending in id/tv3 when tv3 is the one
      // absent.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static EquipmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes are not applied; the caller adds the root to
      // a container itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EquipmentHelpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflated unattached: inflating with attach set to true would return the parent, not
      // the layout's root that bind needs. Attaching is done by hand below.
      View view = inflater.inflate(R.layout.bottom_sheet_eco_setting_info_white, parent, false);
      // parent must be non-null when attachToParent is true.
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   /**
    * Returns the root that bind was given, the view that a fragment or dialog shows.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
