/*
 * Keeps the six views of an inflated adapter_thermostat_threshold row in final fields: an
 * ImageView, two Guidelines, two TextViews and one plain View. A subclass maps the inflated tree
 * and hands each view to the constructor, which passes localFieldCount on to ViewDataBinding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the adapter_thermostat_threshold layout, one public field per view with an id; ThresholdViewBinding binds them.
 */
public abstract class DataBindingBase extends ViewDataBinding {
  public final ImageView imgArrow;

  /**
   * A Guideline draws nothing; it only gives other views in the ConstraintLayout a line to
   * constrain to.
   */
  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final TextView txtThresholdSelectedValue;

  public final TextView txtThresholdTitle;

  public final View viewLine1;

  protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imgArrow, Guideline leftGuideline, Guideline rightGuideline, TextView txtThresholdSelectedValue, TextView txtThresholdTitle, View viewLine1) {
    super(bindingComponent, root, localFieldCount);
    this.imgArrow = imgArrow;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.txtThresholdSelectedValue = txtThresholdSelectedValue;
    this.txtThresholdTitle = txtThresholdTitle;
    this.viewLine1 = viewLine1;
  }
}
