/*
 * View binding for the mini split preferences layout. Both inflate overloads load the layout and
 * go through bind. bind looks up the single required container view and throws with the view's
 * resource name if it is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinono.app.cielohome.R;

/**
 * View binding for fragment_mini_split_nav_preferences_control: the container that hosts the mini
 * split preferences navigation.
 */
public final class PreferencesBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final FragmentContainerView preferencesNavMiniSplitContainer;

  private PreferencesBinding(ConstraintLayout rootView,
      FragmentContainerView preferencesNavMiniSplitContainer) {
    this.rootView = rootView;
    this.preferencesNavMiniSplitContainer = preferencesNavMiniSplitContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PreferencesBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static PreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the view by hand, so bind always gets the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mini_split_nav_preferences_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreferencesBinding bind(View rootView) {
    int id;
    // The labelled block lets a missing view break out to the exception below instead of
    // returning.
    missingId: {
      id = R.id.preferences_nav_mini_split_container;
      FragmentContainerView preferencesNavMiniSplitContainer = ViewBindings.findChildViewById(rootView, id);
      if (preferencesNavMiniSplitContainer == null) {
        break missingId;
      }

      // The root must be the layout's ConstraintLayout, or the cast fails.
      return new PreferencesBinding((ConstraintLayout) rootView, preferencesNavMiniSplitContainer);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
