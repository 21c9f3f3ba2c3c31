/*
 * Data-binding class for the timeline header item. It exposes a barrier, timeline image, circular
 * profile image, two guidelines, the constraint layout, day and detail labels and a divider line
 * as non-null fields. All static factories end in ViewDataBinding calls on
 * R.layout.item_timeline_header. The non-deprecated ones forward a null binding component to the
 * deprecated overloads. Views arrive already resolved through the protected constructor, which
 * stores each one unchanged.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.uiviews.CircleImageView;

public abstract class TimelineHeaderBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final ImageView imgTimeline;

  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout timelineConstraintLayout;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final View viewLine;

  protected TimelineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier6, ImageView imgTimeline, CircleImageView imgUserProfile,
      Guideline leftGuideline, Guideline rightGuideline, ConstraintLayout timelineConstraintLayout,
      TextView txtDays, TextView txtDetail, View viewLine) {
    // The base class needs the component, root view and field count before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier6 = barrier6;
    this.imgTimeline = imgTimeline;
    this.imgUserProfile = imgUserProfile;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.timelineConstraintLayout = timelineConstraintLayout;
    this.txtDays = txtDays;
    this.txtDetail = txtDetail;
    this.viewLine = viewLine;
  }

  @NonNull
  public static TimelineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched, yet null is what gets passed to the inflating overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TimelineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root lets it provide layout parameters; with root null, attachToRoot is
    // ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline_header, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null selects the (inflater, Object) overload, inflating with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TimelineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached anywhere, so the caller must add its root view to a hierarchy.
    return ViewDataBinding.<TimelineHeaderBinding>inflateInternal(inflater, R.layout.item_timeline_header, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from this layout rather than inflating anew.
   */
  public static TimelineHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TimelineHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_timeline_header.
    return (TimelineHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_timeline_header);
  }
}
