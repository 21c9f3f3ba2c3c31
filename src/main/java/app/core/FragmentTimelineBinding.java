/*
 * Binds the fragment_timeline layout to typed view references. The abstract class holds final
 * fields for seven views, filled once through the protected constructor, and its static factories
 * either inflate the layout or bind an existing view. The non-deprecated factories call
 * DataBindingUtil.getDefaultComponent, discard its result, and pass a null component to the
 * deprecated overloads. Those overloads do the actual work through ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinono.app.cielohome.R;

public abstract class FragmentTimelineBinding extends ViewDataBinding {
  public final RecyclerView expLvTimeline;

  public final Guideline leftGuideline;

  public final SwipeRefreshLayout pullToRefresh;

  public final Guideline rightGuideline;

  public final ConstraintLayout timelineChildConstraintLayout;

  public final ConstraintLayout timelineConstraintLayout;

  public final TextView txtNoData;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * each view reference. The fields are final, so they stay fixed for the lifetime of the binding.
   */
  protected FragmentTimelineBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView expLvTimeline, Guideline leftGuideline, SwipeRefreshLayout pullToRefresh, Guideline rightGuideline, ConstraintLayout timelineChildConstraintLayout, ConstraintLayout timelineConstraintLayout, TextView txtNoData) {
    super(bindingComponent, root, localFieldCount);
    this.expLvTimeline = expLvTimeline;
    this.leftGuideline = leftGuideline;
    this.pullToRefresh = pullToRefresh;
    this.rightGuideline = rightGuideline;
    this.timelineChildConstraintLayout = timelineChildConstraintLayout;
    this.timelineConstraintLayout = timelineConstraintLayout;
    this.txtNoData = txtNoData;
  }

  public static FragmentTimelineBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentTimelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentTimelineBinding bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind for the fragment_timeline layout. The cast assumes
    // the view was inflated from that layout.
    return (FragmentTimelineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_timeline);
  }

  @Deprecated
  public static FragmentTimelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline, root, attachToRoot, component);
  }

  public static FragmentTimelineBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the inflated root is not attached to any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentTimelineBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null root with attachToRoot set to false, matching the parentless one-argument
    // inflate.
    return (FragmentTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline, null, false, component);
  }
}
