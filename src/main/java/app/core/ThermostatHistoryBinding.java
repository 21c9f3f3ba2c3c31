/*
 * Declares the data-binding contract for the thermostat history layout. Its list, date label,
 * progress bar, empty-state views and view groups are exposed as typed fields. Each static factory
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.thermostat_history, and the
 * library returns the concrete subclass for that layout, cast to this type. The non-deprecated
 * overloads pass a null binding component, while the deprecated ones forward one from the caller.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ThermostatHistoryBinding extends ViewDataBinding {
   /**
    * A constraint Group applies one visibility change to all the views it references, so the
    * empty-state views and the progress views can each be shown or hidden together.
    */
   @NonNull
   public final Group grpEmptyScreen;
   @NonNull
   public final Group grpLnrProgressView;
   @NonNull
   public final ImageView imgHistory;
   @NonNull
   public final LinearProgressIndicator lnrProgressBar;
   @NonNull
   public final ConstraintLayout mainConstraintLayout;
   @NonNull
   public final RecyclerView recyclerViewHistory;
   @NonNull
   public final TextView tvDate;
   @NonNull
   public final TextView txtEmptyMsg;
   @NonNull
   public final View viewBg;
   @NonNull
   public final View viewOk;

   /**
    * Subclasses pass the found views in this parameter order, and localFieldCount goes unchanged
    * to ViewDataBinding.
    */
   protected ThermostatHistoryBinding(Object bindingComponent, View root, int localFieldCount, Group grpEmptyScreen, Group grpLnrProgressView, ImageView imgHistory, LinearProgressIndicator lnrProgressBar, ConstraintLayout mainConstraintLayout, RecyclerView recyclerViewHistory, TextView tvDate, TextView txtEmptyMsg, View viewBg, View viewOk) {
      super(bindingComponent, root, localFieldCount);
      this.grpEmptyScreen = grpEmptyScreen;
      this.grpLnrProgressView = grpLnrProgressView;
      this.imgHistory = imgHistory;
      this.lnrProgressBar = lnrProgressBar;
      this.mainConstraintLayout = mainConstraintLayout;
      this.recyclerViewHistory = recyclerViewHistory;
      this.tvDate = tvDate;
      this.txtEmptyMsg = txtEmptyMsg;
      this.viewBg = viewBg;
      this.viewOk = viewOk;
   }

   @NonNull
   public static ThermostatHistoryBinding bind(@NonNull View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @NonNull
   public static ThermostatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   @NonNull
   public static ThermostatHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The layout ID decides which concrete binding is built, and the result is cast to this
      // abstract type.
      return (ThermostatHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.thermostat_history);
   }

   @Deprecated
   @NonNull
   public static ThermostatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      // parent and attachToParent go straight into inflation, so the library itself attaches the
      // root when asked.
      return (ThermostatHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_history, parent, attachToParent, bindingComponent);
   }

   @NonNull
   public static ThermostatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static ThermostatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // With no parent, layout parameters on the XML root are not applied and nothing is attached.
      return (ThermostatHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_history, null, false, bindingComponent);
   }
}
