/*
 * View binding for the registration-done screen: inflate builds the
 * fragment_mini_split_tcp_registration_done layout, and bind looks up each required child by id
 * and keeps it in a public final field. bind checks the children in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that view's resource.
 * getRoot returns the view bind received, cast to ConstraintLayout. An instance only holds
 * references to views that already exist; it creates none itself.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiniSplitTcpRegistrationDoneBinding implements ViewBinding {
   /**
    * Holds the exact view given to bind, so a root that is not a ConstraintLayout fails with
    * ClassCastException in bind.
    */
   private final ConstraintLayout rootView;

   public final LottieAnimationView animationTick;

   public final Guideline bottomGuideline;

   public final MaterialButton btnDone;

   public final LottieAnimationView connectingAnimation;

   public final ImageView imgDev2;

   public final Guideline leftGuideline;

   public final Guideline rightGuideline;

   public final Guideline topGuideline;

   public final TextSwitcher tvHeading;

   public final TextSwitcher tvSubHeading;

   public final TextView txtBottomLine;

   /**
    * Private, so bind is the only caller, and it calls this only after every lookup returned
    * non-null; none of the fields can be null.
    */
   private MiniSplitTcpRegistrationDoneBinding(ConstraintLayout rootView,
      LottieAnimationView animationTick,
      Guideline bottomGuideline,
      MaterialButton btnDone,
      LottieAnimationView connectingAnimation,
      ImageView imgDev2,
      Guideline leftGuideline,
      Guideline rightGuideline,
      Guideline topGuideline,
      TextSwitcher tvHeading,
      TextSwitcher tvSubHeading,
      TextView txtBottomLine) {
      this.rootView = rootView;
      this.animationTick = animationTick;
      this.bottomGuideline = bottomGuideline;
      this.btnDone = btnDone;
      this.connectingAnimation = connectingAnimation;
      this.imgDev2 = imgDev2;
      this.leftGuideline = leftGuideline;
      this.rightGuideline = rightGuideline;
      this.topGuideline = topGuideline;
      this.tvHeading = tvHeading;
      this.tvSubHeading = tvSubHeading;
      this.txtBottomLine = txtBottomLine;
   }

   public static MiniSplitTcpRegistrationDoneBinding bind(View view) {
      // id always holds the view id looked up last, so it names the missing view on failure
      int id = ViewIds.animationTick;
      // findChildViewById searches the children of view; any null result skips the rest of the
      // chain and reaches the throw below.
      LottieAnimationView animationTick = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
      if (animationTick != null) {
         id = ViewIds.bottomGuideline;
         Guideline bottomGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
         if (bottomGuideline != null) {
            id = ViewIds.btnDone;
            MaterialButton btnDone = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if (btnDone != null) {
               id = ViewIds.connectingAnimation;
               LottieAnimationView connectingAnimation = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
               if (connectingAnimation != null) {
                  id = ViewIds.imgDev2;
                  ImageView imgDev2 = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (imgDev2 != null) {
                     id = ViewIds.leftGuideline;
                     Guideline leftGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                     if (leftGuideline != null) {
                        id = ViewIds.rightGuideline;
                        Guideline rightGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                        if (rightGuideline != null) {
                           id = ViewIds.topGuideline;
                           Guideline topGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                           if (topGuideline != null) {
                              id = ViewIds.tvHeading;
                              TextSwitcher tvHeading = (TextSwitcher)ViewBindings.findChildViewById(view, id);
                              if (tvHeading != null) {
                                 id = ViewIds.tvSubHeading;
                                 TextSwitcher tvSubHeading = (TextSwitcher)ViewBindings.findChildViewById(view, id);
                                 if (tvSubHeading != null) {
                                    id = ViewIds.txtBottomLine;
                                    TextView txtBottomLine = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (txtBottomLine != null) {
                                       // The root cast happens only here, after all eleven
                                       // children were found, so a missing child is reported
                                       // before a wrong root type.
                                       return new MiniSplitTcpRegistrationDoneBinding((ConstraintLayout)view, animationTick, bottomGuideline, btnDone, connectingAnimation, imgDev2, leftGuideline, rightGuideline, topGuideline, tvHeading, tvSubHeading, txtBottomLine);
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
      // Reached only after a failed lookup, and id still holds that lookup's id; for example, if
      // btnDone is absent, id is ViewIds.btnDone and the message names the btnDone resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static MiniSplitTcpRegistrationDoneBinding inflate(LayoutInflater inflater) {
      // With no parent, layout params from the root are not applied and the view is attached
      // nowhere.
      return inflate(inflater, null, false);
   }

   public static MiniSplitTcpRegistrationDoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false so that inflate returns the new root rather than the parent,
      // which is what bind needs; attaching is then done by hand. Passing attachToParent true with
      // a null parent fails at addView.
      View view = inflater.inflate(LayoutIds.fragment_mini_split_tcp_registration_done, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      // Returns the same view that was handed to bind.
      return this.rootView;
   }
}
