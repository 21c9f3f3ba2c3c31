/*
 * Holds typed references to the views of the temperature unit layout, each found by its resource
 * id. inflate builds that layout with a LayoutInflater, optionally adds it to a parent, and passes
 * it to bind. bind looks up every required child in a fixed order and then builds the holder,
 * whose fields are final and set once. If any child is absent, bind stops at the first one missing
 * and throws, naming that resource. getRoot returns the top view, which bind cast to
 * ConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTemperatureUnitBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot, which is the accessor the ViewBinding
    * interface asks for.
    */
   private final ConstraintLayout rootView;
   public final AppBarLayout appBar;
   public final Guideline bottomGuideline;
   public final MaterialButton btnCelsius;
   public final MaterialButton btnNext;
   public final MaterialButton btnfahrenheit;
   public final AppCompatImageView ivLogo;
   public final Guideline leftGuideline;
   public final Guideline rightGuideline;
   public final MaterialButtonToggleGroup toggleGrpAction;
   public final MaterialToolbar topAppBar;
   public final Guideline topGuideline;
   public final TextView tvContent;
   public final TextView tvTitle;

   /**
    * Private, so instances come only from bind, which calls this only after every lookup has
    * returned a non-null view.
    */
   private FragmentTemperatureUnitBinding(
      ConstraintLayout rootView,
      AppBarLayout appBar,
      Guideline bottomGuideline,
      MaterialButton btnCelsius,
      MaterialButton btnNext,
      MaterialButton btnfahrenheit,
      AppCompatImageView ivLogo,
      Guideline leftGuideline,
      Guideline rightGuideline,
      MaterialButtonToggleGroup toggleGrpAction,
      MaterialToolbar topAppBar,
      Guideline topGuideline,
      TextView tvContent,
      TextView tvTitle
   ) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.bottomGuideline = bottomGuideline;
      this.btnCelsius = btnCelsius;
      this.btnNext = btnNext;
      this.btnfahrenheit = btnfahrenheit;
      this.ivLogo = ivLogo;
      this.leftGuideline = leftGuideline;
      this.rightGuideline = rightGuideline;
      this.toggleGrpAction = toggleGrpAction;
      this.topAppBar = topAppBar;
      this.topGuideline = topGuideline;
      this.tvContent = tvContent;
      this.tvTitle = tvTitle;
   }

   /**
    * Each lookup sits inside the previous one's non-null check, so the first null result skips all
    * later lookups and falls through to the throw below.
    */
   public static FragmentTemperatureUnitBinding bind(View view) {
      // id is reassigned before every lookup, so when a lookup fails it still holds the id of the
      // view that was missing.
      int id = ResourceIds3.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
      if (appBar != null) {
         id = ResourceIds3.bottomGuideline;
         Guideline bottomGuideline = ViewBindings.findChildViewById(view, id);
         if (bottomGuideline != null) {
            id = ResourceIds3.btnCelsius;
            MaterialButton btnCelsius = ViewBindings.findChildViewById(view, id);
            if (btnCelsius != null) {
               id = ResourceIds3.btnNext;
               MaterialButton btnNext = ViewBindings.findChildViewById(view, id);
               if (btnNext != null) {
                  id = ResourceIds3.btnfahrenheit;
                  MaterialButton btnfahrenheit = ViewBindings.findChildViewById(view, id);
                  if (btnfahrenheit != null) {
                     id = ResourceIds3.ivLogo;
                     AppCompatImageView ivLogo = ViewBindings.findChildViewById(view, id);
                     if (ivLogo != null) {
                        id = ResourceIds3.leftGuideline;
                        Guideline leftGuideline = ViewBindings.findChildViewById(view, id);
                        if (leftGuideline != null) {
                           id = ResourceIds3.rightGuideline;
                           Guideline rightGuideline = ViewBindings.findChildViewById(view, id);
                           if (rightGuideline != null) {
                              id = ResourceIds3.toggleGrpAction;
                              MaterialButtonToggleGroup toggleGrpAction = ViewBindings.findChildViewById(view, id);
                              if (toggleGrpAction != null) {
                                 id = ResourceIds3.topAppBar;
                                 MaterialToolbar topAppBar = ViewBindings.findChildViewById(view, id);
                                 if (topAppBar != null) {
                                    id = ResourceIds3.topGuideline;
                                    Guideline topGuideline = ViewBindings.findChildViewById(view, id);
                                    if (topGuideline != null) {
                                       id = ResourceIds3.tvContent;
                                       TextView tvContent = ViewBindings.findChildViewById(view, id);
                                       if (tvContent != null) {
                                          id = ResourceIds3.tvTitle;
                                          TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                          if (tvTitle != null) {
                                             // The cast happens only after all thirteen children
                                             // were found, so a root that is not a
                                             // ConstraintLayout throws ClassCastException here
                                             // rather than the missing-view error.
                                             return new FragmentTemperatureUnitBinding(
                                                (ConstraintLayout)view, appBar, bottomGuideline, btnCelsius, btnNext, btnfahrenheit, ivLogo, leftGuideline, rightGuideline, toggleGrpAction, topAppBar, topGuideline, tvContent, tvTitle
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

      // Reached only when some lookup returned null; for example, if btnNext is absent then id
      // equals ResourceIds3.btnNext, and the message names that resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with no parent and no attachment, so the layout gets no parent layout params.
    */
   public static FragmentTemperatureUnitBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentTemperatureUnitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false so that LayoutInflater returns the inflated layout itself
      // rather than the parent, which bind needs as its root; the parent is still used to build
      // layout params.
      View view = inflater.inflate(LayoutIds4.fragment_temperature_unit, parent, false);
      // A true flag with a null parent fails here with NullPointerException, before bind runs.
      if (attachToParent) {
         parent.addView(view);
      }

      // Attachment happens before binding, so a missing child still throws after the view has been
      // added to the parent.
      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
