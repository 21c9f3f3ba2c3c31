/*
 * Wraps the remote detection control layout and its one required child, the fragment container.
 * inflate builds the view tree and passes its root to bind. bind finds the container by id and
 * either wraps the root and container together or throws, so a binding never holds a null
 * container.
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
 * View binding for fragment_mini_split_remote_detection_control: the host of the remote detection steps,
 * whose container holds their NavHostFragment.
 */
public final class RemoteControlBinding implements ViewBinding {
   @NonNull
   private final View rootView;
   @NonNull
   public final FragmentContainerView registerRemoteDetectionContainer;

   private RemoteControlBinding(@NonNull View rootView, @NonNull FragmentContainerView registerRemoteDetectionContainer) {
      this.rootView = rootView;
      this.registerRemoteDetectionContainer = registerRemoteDetectionContainer;
   }

   @NonNull
   public static RemoteControlBinding bind(@NonNull View view) {
      int id = ViewIds3.register_remote_detection_container;
      // findChildViewById searches the descendants of view for the id, and returns null when the
      // layout lacks it.
      FragmentContainerView registerRemoteDetectionContainer = ViewBindings.findChildViewById(view, id);
      if (registerRemoteDetectionContainer != null) {
         return new RemoteControlBinding(view, registerRemoteDetectionContainer);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static RemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RemoteControlBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation with attach set to false still uses parent for layout params, and the view is
      // then added by hand so that bind gets the inflated root. parent must be non-null when
      // attachToParent is true.
      View view = inflater.inflate(LayoutIds.fragment_mini_split_remote_detection_control, parent, false);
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
