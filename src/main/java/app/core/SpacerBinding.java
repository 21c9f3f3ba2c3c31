/*
 * View binding whose only member is the root. inflate creates the spacer layout without attaching
 * it, then adds it to the parent only when asked. bind accepts any view as the root and looks up
 * no children.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for advanced_threshold_setting_spacer, the empty row of SettingsAdapter.
 */
public final class SpacerBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   private SpacerBinding(@NonNull View rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static SpacerBinding bind(@NonNull View view) {
      // No child views are looked up, so any view is accepted as the root.
      View root = (View) view;
      return new SpacerBinding(root);
   }

   @NonNull
   public static SpacerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SpacerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false and then calling addView keeps bind working on the new view
      // rather than on the parent. attachToParent true with a null parent throws
      // NullPointerException.
      View view = inflater.inflate(R.layout.advanced_threshold_setting_spacer, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
