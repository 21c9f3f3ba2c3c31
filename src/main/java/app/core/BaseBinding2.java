/*
 * Gives the comfy max schedule screen typed access to its save button, mode spinner, time picker,
 * the cooling and heating schedule sections, the home/away block and the layout's guides. Included
 * layouts (app bar, bubble, both schedule sections and home/away) arrive as their own bindings, so
 * their inner views are reached through those. The screen hands its schedule over through
 * setSchedule, which a subclass implements.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.brinono.app.cielohome.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

/**
 * Views of the fragment_max_comfy_schedule layout, one public field per view with an id; ScheduleViewBinding binds them.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
  public final AppBarBinding appBar;

  public final View bgBottomComfortSettingView;

  public final View bgComfortSettingView;

  public final View bgTopComfortSettingView;

  public final CardView btnSave;

  public final Spinner btnSpinner;

  public final BubbleViewBinding bubbleView;

  public final CoolingScheduleBinding heatingLayout;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references together, so each of
   * the two parts is switched through its Group rather than view by view.
   */
  public final Group grpCooling;

  public final Group grpHeating;

  public final HeatingScheduleViewBinding coolingLayout;

  public final HomeAwayLayoutBinding homeAwayLayout;

  /**
   * Guidelines draw nothing; views placed against them follow when their position changes.
   */
  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final NestedScrollView scheduleNestedScrollView;

  public final Guideline topGuideline;

  public final SingleDateAndTimePicker topSingleTp;

  public final TextView txtComfySetting;

  public final TextView txtscheduledone;

  public final View viewLine1;

  public final View viewLine2;

  /**
   * Backs the layout's schedule variable and is protected so the subclass can read it when it
   * binds; Java leaves it null until it is assigned.
   */
  protected ScheduleEntity mSchedule;

  protected BaseBinding2(Object bindingComponent, View root, int localFieldCount, AppBarBinding appBar, View bgBottomComfortSettingView, View bgComfortSettingView, View bgTopComfortSettingView, CardView btnSave, Spinner btnSpinner, BubbleViewBinding bubbleView, CoolingScheduleBinding heatingLayout, Group grpCooling, Group grpHeating, HeatingScheduleViewBinding coolingLayout, HomeAwayLayoutBinding homeAwayLayout, Guideline leftGuideline, Guideline rightGuideline, NestedScrollView scheduleNestedScrollView, Guideline topGuideline, SingleDateAndTimePicker topSingleTp, TextView txtComfySetting, TextView txtscheduledone, View viewLine1, View viewLine2) {
    // localFieldCount is the number of observable sources the base class tracks for this binding;
    // the views after it must come in this exact order, since many share a type and a swap would
    // still compile.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.bgBottomComfortSettingView = bgBottomComfortSettingView;
    this.bgComfortSettingView = bgComfortSettingView;
    this.bgTopComfortSettingView = bgTopComfortSettingView;
    this.btnSave = btnSave;
    this.btnSpinner = btnSpinner;
    this.bubbleView = bubbleView;
    this.heatingLayout = heatingLayout;
    this.grpCooling = grpCooling;
    this.grpHeating = grpHeating;
    this.coolingLayout = coolingLayout;
    this.homeAwayLayout = homeAwayLayout;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.scheduleNestedScrollView = scheduleNestedScrollView;
    this.topGuideline = topGuideline;
    this.topSingleTp = topSingleTp;
    this.txtComfySetting = txtComfySetting;
    this.txtscheduledone = txtscheduledone;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * The subclass decides how a new schedule reaches the views and what a null schedule does.
   */
  public abstract void setSchedule(ScheduleEntity schedule);
}
