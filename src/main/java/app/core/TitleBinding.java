/*
 * View binding for a one-text row. inflate builds the layout without attaching it and adds it to
 * the parent only when asked. It then hands the root to bind, which requires the single TextView.
 * The root is cast before the lookup, so a root that is not a ConstraintLayout throws
 * ClassCastException even when the text view exists.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for advanced_threshold_setting_title, the section title row of SettingsAdapter.
 */
public final class TitleBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TextView tvTitle;

   private TitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static TitleBinding bind(@NonNull View view) {
      ConstraintLayout root = (ConstraintLayout) view;
      // Holds the id of the view being looked up, so a missing one can be reported.
      int id;
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle != null) {
         return new TitleBinding(root, tvTitle);
      }
      // getResourceName gives the full package:id/entry name of the missing id for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes have no container to resolve against.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching, so bind always gets the inflated root.
      // When attachToParent is true, parent must be non-null.
      View view = inflater.inflate(R.layout.advanced_threshold_setting_title, parent, false);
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
