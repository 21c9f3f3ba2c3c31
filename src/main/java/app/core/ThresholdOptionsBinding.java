package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_advanced_threshold_options: the toolbar and the list of advanced
 * threshold options. Every view is required, and the root must be a ConstraintLayout.
 */
public final class ThresholdOptionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvSettings;

  public final MaterialToolbar topAppBar;

  private ThresholdOptionsBinding(ConstraintLayout rootView, RecyclerView rvSettings, MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
    this.topAppBar = topAppBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ThresholdOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThresholdOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds4.fragment_advanced_threshold_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one missing ends the lookup with its id named.
   */
  public static ThresholdOptionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds3.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = ResourceIds3.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }
      return new ThresholdOptionsBinding((ConstraintLayout) rootView, rvSettings, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
