package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

/**
 * Views of the heating_view_for_schedule layout, one public field per view with an id; ScheduleHeatingBinding binds them.
 */
public abstract class HeatingLayoutBinding extends ViewDataBinding {
  public final View bubbleView1;

  public final View bubbleView2;

  public final Group grpHeatingFan;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final View spVerticalLine;

  public final TextView tvHeatingFan;

  public final TextView tvHeatingFanVal;

  public final TextView tvHeatingTemp;

  public final TextView tvHeatingTempVal;

  protected app.core.ScheduleEntity mSchedule;

  protected HeatingLayoutBinding(Object bindingComponent, View root, int localFieldCount, View bubbleView1, View bubbleView2, Group grpHeatingFan, Guideline leftGuideline, Guideline rightGuideline, View spVerticalLine, TextView tvHeatingFan, TextView tvHeatingFanVal, TextView tvHeatingTemp, TextView tvHeatingTempVal) {
    super(bindingComponent, root, localFieldCount);
    this.bubbleView1 = bubbleView1;
    this.bubbleView2 = bubbleView2;
    this.grpHeatingFan = grpHeatingFan;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spVerticalLine = spVerticalLine;
    this.tvHeatingFan = tvHeatingFan;
    this.tvHeatingFanVal = tvHeatingFanVal;
    this.tvHeatingTemp = tvHeatingTemp;
    this.tvHeatingTempVal = tvHeatingTempVal;
  }

  public abstract void setSchedule(app.core.ScheduleEntity schedule);
}
