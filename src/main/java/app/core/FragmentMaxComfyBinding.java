/*
 * Holds typed references to the views of the fragment_max_comfy layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the result to bind, which
 * looks up each required child ID in a fixed order and builds the binding only when every one is
 * found. The first absent view ends the lookup with a NullPointerException naming that view's
 * resource, so callers get either a fully populated binding or an exception, never a partial one.
 * getRoot returns the inflated root view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMaxComfyBinding implements ViewBinding {
   /**
    * The inflated root itself, cast from the view passed to bind, and exposed through getRoot
    * rather than as a public field.
    */
   private final ConstraintLayout rootView;
   public final AppBarLayout appBar;
   /**
    * A plain View, because bind requires no narrower type for this child.
    */
   public final View appBarBorder;
   public final Guideline bottomGuideline;
   public final MaterialButton btnAddTemplate2;
   public final MaterialCardView cardAddTemplate;
   public final SpringDotsIndicator dotsIndicator;
   public final Group grpEmptyView;
   public final Group grpRulesInfo;
   public final AppCompatImageView imgComfyInfo;
   public final Guideline leftGuideline;
   public final ViewPager2 maxRulePager;
   public final Guideline rightGuideline;
   public final RecyclerView rvMaxComfy;
   public final MaterialToolbar topAppBar;
   public final Guideline topGuideline;
   public final TextView tvInfo;

   /**
    * Private so that instances come only from bind, after every child has been found non-null.
    */
   private FragmentMaxComfyBinding(ConstraintLayout rootView, AppBarLayout appBar, View appBarBorder, Guideline bottomGuideline, MaterialButton btnAddTemplate2, MaterialCardView cardAddTemplate, SpringDotsIndicator dotsIndicator, Group grpEmptyView, Group grpRulesInfo, AppCompatImageView imgComfyInfo, Guideline leftGuideline, ViewPager2 maxRulePager, Guideline rightGuideline, RecyclerView rvMaxComfy, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvInfo) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.appBarBorder = appBarBorder;
      this.bottomGuideline = bottomGuideline;
      this.btnAddTemplate2 = btnAddTemplate2;
      this.cardAddTemplate = cardAddTemplate;
      this.dotsIndicator = dotsIndicator;
      this.grpEmptyView = grpEmptyView;
      this.grpRulesInfo = grpRulesInfo;
      this.imgComfyInfo = imgComfyInfo;
      this.leftGuideline = leftGuideline;
      this.maxRulePager = maxRulePager;
      this.rightGuideline = rightGuideline;
      this.rvMaxComfy = rvMaxComfy;
      this.topAppBar = topAppBar;
      this.topGuideline = topGuideline;
      this.tvInfo = tvInfo;
   }

   /**
    * Inflates without a parent, so the root gets no parent layout params and is not attached
    * anywhere.
    */
   public static FragmentMaxComfyBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static FragmentMaxComfyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false so that the parent only supplies layout params, and
      // attaching is done by hand below. A null parent with attachToParent true fails at addView.
      View view = inflater.inflate(LayoutIds.fragment_max_comfy, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // Binding runs after any attaching and works on the same inflated view in both cases.
      return bind(view);
   }

   /**
    * Each lookup runs only if the previous view was found, and the order (appBar, appBarBorder,
    * bottomGuideline, and so on through tvInfo) decides which ID is reported when several views
    * are missing. Example: if appBar and appBarBorder exist but bottomGuideline and tvInfo are
    * both absent, id still holds bottomGuideline when the checks stop, so only that name appears
    * in the message.
    */
   public static FragmentMaxComfyBinding bind(View view) {
      // id holds the view currently looked up, so a missing one can be reported
      int id = ViewIds.appBar;
      // ViewBindings.findChildViewById searches below the root and returns null instead of
      // throwing when the ID is absent.
      AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(view, id);
      if (appBar != null) {
         id = ViewIds.appBarBorder;
         View appBarBorder = ViewBindings.findChildViewById(view, id);
         if (appBarBorder != null) {
            id = ViewIds.bottomGuideline;
            Guideline bottomGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
            if (bottomGuideline != null) {
               id = ViewIds.btnAddTemplate2;
               MaterialButton btnAddTemplate2 = (MaterialButton)ViewBindings.findChildViewById(view, id);
               if (btnAddTemplate2 != null) {
                  id = ViewIds.cardAddTemplate;
                  MaterialCardView cardAddTemplate = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                  if (cardAddTemplate != null) {
                     id = ViewIds.dotsIndicator;
                     SpringDotsIndicator dotsIndicator = (SpringDotsIndicator)ViewBindings.findChildViewById(view, id);
                     if (dotsIndicator != null) {
                        id = ViewIds.grpEmptyView;
                        Group grpEmptyView = (Group)ViewBindings.findChildViewById(view, id);
                        if (grpEmptyView != null) {
                           id = ViewIds.grpRulesInfo;
                           Group grpRulesInfo = (Group)ViewBindings.findChildViewById(view, id);
                           if (grpRulesInfo != null) {
                              id = ViewIds.imgComfyInfo;
                              AppCompatImageView imgComfyInfo = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                              if (imgComfyInfo != null) {
                                 id = ViewIds.leftGuideline;
                                 Guideline leftGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                                 if (leftGuideline != null) {
                                    id = ViewIds.maxRulePager;
                                    ViewPager2 maxRulePager = (ViewPager2)ViewBindings.findChildViewById(view, id);
                                    if (maxRulePager != null) {
                                       id = ViewIds.rightGuideline;
                                       Guideline rightGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                                       if (rightGuideline != null) {
                                          id = ViewIds.rvMaxComfy;
                                          RecyclerView rvMaxComfy = (RecyclerView)ViewBindings.findChildViewById(view, id);
                                          if (rvMaxComfy != null) {
                                             id = ViewIds.topAppBar;
                                             MaterialToolbar topAppBar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
                                             if (topAppBar != null) {
                                                id = ViewIds.topGuideline;
                                                Guideline topGuideline = (Guideline)ViewBindings.findChildViewById(view, id);
                                                if (topGuideline != null) {
                                                   id = ViewIds.tvInfo;
                                                   TextView tvInfo = (TextView)ViewBindings.findChildViewById(view, id);
                                                   if (tvInfo != null) {
                                                      // Reached only when all sixteen children are
                                                      // non-null; the root cast throws ClassCastException
                                                      // if the layout root is not a ConstraintLayout.
                                                      return new FragmentMaxComfyBinding((ConstraintLayout)view, appBar, appBarBorder, bottomGuideline, btnAddTemplate2, cardAddTemplate, dotsIndicator, grpEmptyView, grpRulesInfo, imgComfyInfo, leftGuideline, maxRulePager, rightGuideline, rvMaxComfy, topAppBar, topGuideline, tvInfo);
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

      // Any failed lookup falls through to here with id still set to the missing view's ID, which
      // becomes a readable resource name for the exception.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Returns the same root view that bind received, typed as ConstraintLayout.
    */
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
