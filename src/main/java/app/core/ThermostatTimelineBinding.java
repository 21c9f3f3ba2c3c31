/*
 * Abstract data-binding base for a timeline layout, holding typed references to its list, two
 * loading indicators, a progress group, a pull-to-refresh container, date and no-data texts, an
 * image and guidelines. Every static bind and inflate method routes through ViewDataBinding with
 * the thermostat_timeline layout resource, which creates the concrete subclass that is cast here.
 * The non-deprecated overloads pass a null binding component on to the deprecated ones.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinono.app.cielohome.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ThermostatTimelineBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView expLvTimeline;

  @NonNull
  public final Group grpLnrProgressView;

  @NonNull
  public final ImageView imgTimeline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearProgressIndicator lnrProgressBar;

  @NonNull
  public final ProgressBar loadingMoreProgress;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout timelineChildConstraintLayout;

  @NonNull
  public final ConstraintLayout timelineConstraintLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final View viewOk;

  /**
   * Called by the generated subclass with the views already resolved; _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected ThermostatTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expLvTimeline, Group grpLnrProgressView, ImageView imgTimeline,
      Guideline leftGuideline, LinearProgressIndicator lnrProgressBar,
      ProgressBar loadingMoreProgress, SwipeRefreshLayout pullToRefresh, Guideline rightGuideline,
      ConstraintLayout timelineChildConstraintLayout, ConstraintLayout timelineConstraintLayout,
      TextView tvDate, TextView txtNoData, View viewOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expLvTimeline = expLvTimeline;
    this.grpLnrProgressView = grpLnrProgressView;
    this.imgTimeline = imgTimeline;
    this.leftGuideline = leftGuideline;
    this.lnrProgressBar = lnrProgressBar;
    this.loadingMoreProgress = loadingMoreProgress;
    this.pullToRefresh = pullToRefresh;
    this.rightGuideline = rightGuideline;
    this.timelineChildConstraintLayout = timelineChildConstraintLayout;
    this.timelineConstraintLayout = timelineConstraintLayout;
    this.tvDate = tvDate;
    this.txtNoData = txtNoData;
    this.viewOk = viewOk;
  }

  @NonNull
  public static ThermostatTimelineBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ThermostatTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ThermostatTimelineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because ViewDataBinding creates the binding class registered for
    // thermostat_timeline.
    return (ThermostatTimelineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.thermostat_timeline);
  }

  @Deprecated
  public static ThermostatTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given attach flag and then binds; even with attachToRoot
    // true, the returned binding wraps the inflated layout rather than root.
    return (ThermostatTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ThermostatTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Calls the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ThermostatTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the caller must add getRoot() to a container itself.
    return (ThermostatTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_timeline, null, false, component);
  }
}
