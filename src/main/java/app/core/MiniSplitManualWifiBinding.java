/*
 * View-binding class for the fragment_mini_split_manual_wifi layout, holding typed references to
 * its guidelines, back and step images, add-device button and title and step texts. inflate builds
 * the view tree, and bind then looks up each required child by id in a fixed order. The first
 * lookup that returns null ends the search, and its id is reported in a NullPointerException. The
 * root view is cast to ConstraintLayout and stored both as the private rootView and as
 * mainConstraintLayout, so those two fields hold the same object.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiniSplitManualWifiBinding implements ViewBinding {
   public final Guideline bottomGuideline;
   public final MaterialButton btnAddDev;
   public final AppCompatImageView imgBack;
   public final AppCompatImageView imgThird;
   public final Guideline leftGuideline;
   public final ConstraintLayout mainConstraintLayout;
   public final Guideline rightGuideline;
   public final RelativeLayout rltThirdImg;
   /**
    * Returned by getRoot; when built through bind it is the same object as mainConstraintLayout.
    */
   private final ConstraintLayout rootView;
   public final Guideline topGuideline;
   public final TextView txtDevTitle;
   public final TextView txtDevTitleDetail;
   public final TextView txtStepFourDetail;
   public final TextView txtStepThree;
   public final TextView txtStepThreeDetail;

   /**
    * Private, so instances come only from bind, which passes a non-null value for every view.
    */
   private MiniSplitManualWifiBinding(ConstraintLayout rootView, Guideline bottomGuideline, MaterialButton btnAddDev, AppCompatImageView imgBack, AppCompatImageView imgThird, Guideline leftGuideline, ConstraintLayout mainConstraintLayout, Guideline rightGuideline, RelativeLayout rltThirdImg, Guideline topGuideline, TextView txtDevTitle, TextView txtDevTitleDetail, TextView txtStepFourDetail, TextView txtStepThree, TextView txtStepThreeDetail) {
      this.rootView = rootView;
      this.bottomGuideline = bottomGuideline;
      this.btnAddDev = btnAddDev;
      this.imgBack = imgBack;
      this.imgThird = imgThird;
      this.leftGuideline = leftGuideline;
      this.mainConstraintLayout = mainConstraintLayout;
      this.rightGuideline = rightGuideline;
      this.rltThirdImg = rltThirdImg;
      this.topGuideline = topGuideline;
      this.txtDevTitle = txtDevTitle;
      this.txtDevTitleDetail = txtDevTitleDetail;
      this.txtStepFourDetail = txtStepFourDetail;
      this.txtStepThree = txtStepThree;
      this.txtStepThreeDetail = txtStepThreeDetail;
   }

   /**
    * Checks children in a fixed order: bottomGuideline, btnAddDev, imgBack, imgThird,
    * leftGuideline, rightGuideline, rltThirdImg, topGuideline, then the five text views. missingId
    * ends up holding the id whose lookup failed, so the code after the nested ifs can name it. For
    * example, if imgBack is absent the search stops there, missingId becomes ViewIds3.imgBack, and
    * the later views are never looked up.
    */
   public static MiniSplitManualWifiBinding bind(View view) {
      // Starts at the first id, so a missing bottomGuideline reaches the throw without any
      // reassignment.
      int missingId = ViewIds3.bottomGuideline;
      Guideline bottomGuideline = (Guideline)ViewBindings.findChildViewById(view, missingId);
      if (bottomGuideline != null) {
         MaterialButton btnAddDev = (MaterialButton)ViewBindings.findChildViewById(view, ViewIds3.btnAddDev);
         if (btnAddDev != null) {
            AppCompatImageView imgBack = (AppCompatImageView)ViewBindings.findChildViewById(view, ViewIds3.imgBack);
            if (imgBack != null) {
               AppCompatImageView imgThird = (AppCompatImageView)ViewBindings.findChildViewById(view, ViewIds3.imgThird);
               if (imgThird != null) {
                  Guideline leftGuideline = (Guideline)ViewBindings.findChildViewById(view, ViewIds3.leftGuideline);
                  if (leftGuideline != null) {
                     // The root itself is cast, not looked up; a root that is not a
                     // ConstraintLayout throws ClassCastException here.
                     ConstraintLayout mainConstraintLayout = (ConstraintLayout)view;
                     Guideline rightGuideline = (Guideline)ViewBindings.findChildViewById(view, ViewIds3.rightGuideline);
                     if (rightGuideline != null) {
                        RelativeLayout rltThirdImg = (RelativeLayout)ViewBindings.findChildViewById(view, ViewIds3.rltThirdImg);
                        if (rltThirdImg != null) {
                           Guideline topGuideline = (Guideline)ViewBindings.findChildViewById(view, ViewIds3.topGuideline);
                           if (topGuideline != null) {
                              TextView txtDevTitle = (TextView)ViewBindings.findChildViewById(view, ViewIds3.txtDevTitle);
                              if (txtDevTitle != null) {
                                 TextView txtDevTitleDetail = (TextView)ViewBindings.findChildViewById(view, ViewIds3.txtDevTitleDetail);
                                 if (txtDevTitleDetail != null) {
                                    TextView txtStepFourDetail = (TextView)ViewBindings.findChildViewById(view, ViewIds3.txtStepFourDetail);
                                    if (txtStepFourDetail != null) {
                                       TextView txtStepThree = (TextView)ViewBindings.findChildViewById(view, ViewIds3.txtStepThree);
                                       if (txtStepThree != null) {
                                          TextView txtStepThreeDetail = (TextView)ViewBindings.findChildViewById(view, ViewIds3.txtStepThreeDetail);
                                          if (txtStepThreeDetail != null) {
                                             // Reached only when all thirteen child lookups
                                             // returned non-null views.
                                             return new MiniSplitManualWifiBinding(mainConstraintLayout, bottomGuideline, btnAddDev, imgBack, imgThird, leftGuideline, mainConstraintLayout, rightGuideline, rltThirdImg, topGuideline, txtDevTitle, txtDevTitleDetail, txtStepFourDetail, txtStepThree, txtStepThreeDetail);
                                          }

                                          // Reached when every earlier view was found but
                                          // txtStepThreeDetail was not; each else branch below
                                          // does the same for its own view.
                                          missingId = ViewIds3.txtStepThreeDetail;
                                       } else {
                                          missingId = ViewIds3.txtStepThree;
                                       }
                                    } else {
                                       missingId = ViewIds3.txtStepFourDetail;
                                    }
                                 } else {
                                    missingId = ViewIds3.txtDevTitleDetail;
                                 }
                              } else {
                                 missingId = ViewIds3.txtDevTitle;
                              }
                           } else {
                              missingId = ViewIds3.topGuideline;
                           }
                        } else {
                           missingId = ViewIds3.rltThirdImg;
                        }
                     } else {
                        missingId = ViewIds3.rightGuideline;
                     }
                  } else {
                     missingId = ViewIds3.leftGuideline;
                  }
               } else {
                  missingId = ViewIds3.imgThird;
               }
            } else {
               missingId = ViewIds3.imgBack;
            }
         } else {
            missingId = ViewIds3.btnAddDev;
         }
      }

      // Turns the failing numeric id into its resource name, so the message names the view rather
      // than an integer; getResourceName throws Resources.NotFoundException for an unknown id.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static MiniSplitManualWifiBinding inflate(LayoutInflater inflater) {
      // With no parent, the inflater applies no parent layout parameters and nothing is attached.
      return inflate(inflater, null, false);
   }

   public static MiniSplitManualWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false so the returned view is the layout root itself,
      // while a non-null parent still supplies layout parameters; attaching is done by hand below.
      View root = inflater.inflate(LayoutIds.fragment_mini_split_manual_wifi, parent, false);
      if (attachToParent) {
         // parent must be non-null when attachToParent is true, or this call throws
         // NullPointerException.
         parent.addView(root);
      }

      // Binding happens after any attach, so when requested the returned object refers to views
      // already inside parent.
      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
