/*
 * Binds the error popup layout's title and message TextViews to fields. inflate creates the layout
 * and calls bind, which looks up both children by ID. bind throws naming the first child that is
 * missing, and otherwise wraps the root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorPopupBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   /**
    * Refers to the same ConstraintLayout as rootView, because bind passes the root for both.
    */
   @NonNull
   public final ConstraintLayout cardErrorPopUp;
   @NonNull
   public final TextView tvPopError;
   @NonNull
   public final TextView tvPopTitle;

   private ErrorPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardErrorPopUp, @NonNull TextView tvPopError, @NonNull TextView tvPopTitle) {
      this.rootView = rootView;
      this.cardErrorPopUp = cardErrorPopUp;
      this.tvPopError = tvPopError;
      this.tvPopTitle = tvPopTitle;
   }

   @NonNull
   public static ErrorPopupBinding bind(@NonNull View view) {
      // The root is cast before any lookup, so a view that is not a ConstraintLayout fails with
      // ClassCastException first.
      ConstraintLayout layout = (ConstraintLayout)view;
      int id = ResourceIds2.tvPopError;
      TextView tvPopError = (TextView)ViewBindings.findChildViewById(view, id);
      if (tvPopError != null) {
         id = ResourceIds2.tvPopTitle;
         TextView tvPopTitle = (TextView)ViewBindings.findChildViewById(view, id);
         if (tvPopTitle != null) {
            return new ErrorPopupBinding(layout, layout, tvPopError, tvPopTitle);
         }
      }

      // Reached when either lookup fails; id still holds the missing view's ID, for example
      // tvPopTitle when only the title is absent.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ErrorPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the new layout's root is returned. When attachToParent is
      // true, parent must be non-null for addView.
      View view = inflater.inflate(LayoutIds2.warning_error, parent, false);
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
