/*
 * Declares the views of a schedule's home/away bubble and the schedule variable that a subclass
 * binds into them. The constructor passes the root and local field count to ViewDataBinding, then
 * stores each view exactly once. Callers hand a ScheduleEntity to setSchedule, whose binding logic
 * lives in the concrete subclass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

/**
 * Views of the home_away_view_for_schedule layout, one public field per view with an id; HomeAwayBindingImpl binds them.
 */
public abstract class HomeAwayLayoutBinding extends ViewDataBinding {
  public final View bubbleView5;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final TextView tvHomeAway;

  public final TextView tvHomeAwayVal;

  /**
   * Protected so the subclass that implements setSchedule can keep the bound schedule and read it
   * when writing the text views.
   */
  protected ScheduleEntity mSchedule;

  protected HomeAwayLayoutBinding(Object bindingComponent, View root, int localFieldCount, View bubbleView5, Guideline leftGuideline, Guideline rightGuideline, TextView tvHomeAway, TextView tvHomeAwayVal) {
    super(bindingComponent, root, localFieldCount);
    this.bubbleView5 = bubbleView5;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tvHomeAway = tvHomeAway;
    this.tvHomeAwayVal = tvHomeAwayVal;
  }

  /**
   * Abstract: storing the schedule and refreshing the views is up to the implementing subclass.
   */
  public abstract void setSchedule(ScheduleEntity schedule);
}
