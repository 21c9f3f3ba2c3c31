/*
 * Binds the threshold-settings row layout to typed view fields. inflate() builds the view from the
 * layout resource, attaches it to the parent if asked, then hands it to bind(). bind() looks up
 * each required child by id and throws if any is missing. The root constraint layout fills both
 * the root and the container fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterThresholdSettingsBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final ConstraintLayout container;
   public final AppCompatImageView ivArrow;
   public final AppCompatImageView ivIcon;
   public final TextView tvContent;
   public final TextView tvTitle;

   private AdapterThresholdSettingsBinding(ConstraintLayout rootView, ConstraintLayout container, AppCompatImageView ivArrow, AppCompatImageView ivIcon, TextView tvContent, TextView tvTitle) {
      this.rootView = rootView;
      this.container = container;
      this.ivArrow = ivArrow;
      this.ivIcon = ivIcon;
      this.tvContent = tvContent;
      this.tvTitle = tvTitle;
   }

   /**
    * Casts the view to the root layout, then finds the arrow, icon, content and title children in
    * that order. The first missing child ends the search.
    */
   public static AdapterThresholdSettingsBinding bind(View view) {
      ConstraintLayout layout = (ConstraintLayout)view;
      // Holds the id of the view being looked up, so a missing one can be reported
      int id = R.id.ivArrow;
      AppCompatImageView arrowView = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
      if (arrowView != null) {
         id = R.id.ivIcon;
         AppCompatImageView iconView = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
         if (iconView != null) {
            id = R.id.tvContent;
            TextView contentView = (TextView)ViewBindings.findChildViewById(view, id);
            if (contentView != null) {
               id = R.id.tvTitle;
               TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
               if (titleView != null) {
                  // The root is passed twice because the layout's root also serves as the
                  // container.
                  return new AdapterThresholdSettingsBinding(layout, layout, arrowView, iconView, contentView, titleView);
               }
            }
         }
      }

      // id still holds the id of the child that was not found, so the message names it. For
      // example, if the arrow exists but the icon does not, the message names ivIcon.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static AdapterThresholdSettingsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AdapterThresholdSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching and adds the view to the parent afterwards, so bind always
      // receives the inflated root itself. parent must be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.adapter_threshold_settings, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
