/*
 * Data-binding class for the arrive_home_away_view_for_schedule layout, holding final references
 * to its views and a schedule value. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that same layout id, and the result
 * is cast to this type. Overloads without a component argument call
 * DataBindingUtil.getDefaultComponent(), ignore its result and pass a null component to the
 * deprecated overload they delegate to. The schedule is read through getSchedule and written only
 * through the abstract setSchedule that subclasses supply.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

public abstract class ArriveHomeAwayViewBinding extends ViewDataBinding {
   public final View bubbleView5;
   public final Guideline leftGuideline;
   public final Guideline rightGuideline;
   /**
    * Never assigned in this class: it holds whatever a subclass stores, and getSchedule returns
    * it, null if nothing was stored.
    */
   protected ResThermostatComfortSettings mSchedule;
   public final TextView tvHomeAway;
   public final TextView tvHomeAwayVal;

   protected ArriveHomeAwayViewBinding(Object bindingComponent, View root, int localFieldCount, View bubbleView5, Guideline leftGuideline, Guideline rightGuideline, TextView tvHomeAway, TextView tvHomeAwayVal) {
      super(bindingComponent, root, localFieldCount);
      this.bubbleView5 = bubbleView5;
      this.leftGuideline = leftGuideline;
      this.rightGuideline = rightGuideline;
      this.tvHomeAway = tvHomeAway;
      this.tvHomeAwayVal = tvHomeAwayVal;
   }

   public static ArriveHomeAwayViewBinding bind(View view) {
      // The returned default component is discarded; the bind below always receives null.
      DataBindingUtil.getDefaultComponent();
      return bind(view, (Object)null);
   }

   @Deprecated
   public static ArriveHomeAwayViewBinding bind(View view, Object bindingComponent) {
      // The cast assumes the binding created for this layout id is this type; any other type fails
      // with ClassCastException.
      return (ArriveHomeAwayViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.arrive_home_away_view_for_schedule);
   }

   @Deprecated
   public static ArriveHomeAwayViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // The parent may be used for layout parameters even when attachToParent is false, in which
      // case the view is not added to it.
      return (ArriveHomeAwayViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.arrive_home_away_view_for_schedule, parent, attachToParent, bindingComponent);
   }

   public static ArriveHomeAwayViewBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   @Deprecated
   public static ArriveHomeAwayViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // Inflates with no parent and no attaching, so the root view is left detached.
      return (ArriveHomeAwayViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.arrive_home_away_view_for_schedule, (ViewGroup)null, false, bindingComponent);
   }

   public static ArriveHomeAwayViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, (Object)null);
   }

   public ResThermostatComfortSettings getSchedule() {
      return this.mSchedule;
   }

   /**
    * Subclasses must store the value in mSchedule for getSchedule to return it.
    */
   public abstract void setSchedule(ResThermostatComfortSettings schedule);
}
