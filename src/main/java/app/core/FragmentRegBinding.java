/*
 * Gives typed access to the single container view of the registration host layout. inflate
 * inflates unattached, adds the root to the parent when asked, and calls bind. bind finds the
 * container by its id, or throws a NullPointerException naming that id. The root is stored as a
 * plain View, so it can be of any layout type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_mini_split_registration_control: the host of the Wi-Fi setup steps,
 * whose container holds their NavHostFragment.
 */
public final class FragmentRegBinding implements ViewBinding {
   @NonNull
   private final View rootView;
   @NonNull
   public final FragmentContainerView registerMiniSplitContainer;

   private FragmentRegBinding(@NonNull View rootView, @NonNull FragmentContainerView registerMiniSplitContainer) {
      this.rootView = rootView;
      this.registerMiniSplitContainer = registerMiniSplitContainer;
   }

   @NonNull
   public static FragmentRegBinding bind(@NonNull View view) {
      // The id is held in a local so the error message below can name the same id.
      int id = ViewIds3.register_mini_split_container;
      FragmentContainerView registerMiniSplitContainer = ViewBindings.findChildViewById(view, id);
      if (registerMiniSplitContainer != null) {
         return new FragmentRegBinding(view, registerMiniSplitContainer);
      }
      // Reached only when the lookup returns null. The exception message names the missing
      // container's resource.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static FragmentRegBinding inflate(@NonNull LayoutInflater inflater) {
      // Null parent and no attaching, so the root's layout attributes get no parent layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentRegBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflated unattached and then added manually. Passing attachToParent true with a
      // null parent fails at addView.
      View view = inflater.inflate(LayoutIds.fragment_mini_split_registration_control, parent, false);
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
