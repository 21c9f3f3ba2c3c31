/*
 * Holds the views of one thermostat history day row in final fields, each set once by the
 * constructor from the views a subclass found. Each of the five modes has a label text, a value
 * text and a Group named for it. The bars come in three pairs (unprefixed, aux and humidifier),
 * each bar with a RelativeLayout holder of the same suffix. inflate builds a new row and bind
 * wraps one already built, both with the library's default component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Binding for thermostat_adapter_outer_history (one day of the thermostat history: the day's bars,
 * the mode totals and the expanded record list); each field is the view with the matching ID.
 * HomeStatusBinding implements it.
 */
public abstract class BindingBase2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btmTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnMore;
    @NonNull
    public final androidx.cardview.widget.CardView cardview;
    /**
     * grpExpanded is the Group named for the expanded part of the day; a ConstraintLayout Group
     * sets the visibility of each view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group grpExpanded;
    /**
     * The mode groups are named grpTv plus the mode for cooling, heating, fan and aux, but
     * grpHumidifier for the humidifier, so look for both forms when changing one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group grpHumidifier;
    @NonNull
    public final androidx.constraintlayout.widget.Group grpTvAux;
    @NonNull
    public final androidx.constraintlayout.widget.Group grpTvCooling;
    @NonNull
    public final androidx.constraintlayout.widget.Group grpTvFan;
    @NonNull
    public final androidx.constraintlayout.widget.Group grpTvHeating;
    /**
     * Guidelines draw nothing; views placed against them follow when their position changes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineSeparator;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineSeparatorBar;
    @NonNull
    public final android.widget.LinearLayout lnrBottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;
    @NonNull
    public final com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBar;
    @NonNull
    public final com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBar2;
    @NonNull
    public final com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBarAux;
    @NonNull
    public final com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBarAux2;
    @NonNull
    public final com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBarHumidifier;
    @NonNull
    public final com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBarHumidifier2;
    /**
     * A RecyclerView nested inside each row; it shows nothing until it has both an adapter and a
     * layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvHistoryRecords;
    @NonNull
    public final android.widget.RelativeLayout rltProgressBar;
    @NonNull
    public final android.widget.RelativeLayout rltProgressBar2;
    @NonNull
    public final android.widget.RelativeLayout rltProgressBarAux;
    @NonNull
    public final android.widget.RelativeLayout rltProgressBarAux2;
    @NonNull
    public final android.widget.RelativeLayout rltProgressBarHumidifier;
    @NonNull
    public final android.widget.RelativeLayout rltProgressBarHumidifier2;
    /**
     * Each mode has a label field and a value field; value names end in Value or Val as they stand
     * (tvFanValue but tvCoolingVal), so search for both spellings when changing one.
     */
    @NonNull
    public final android.widget.TextView tvAux;
    @NonNull
    public final android.widget.TextView tvAuxValue;
    @NonNull
    public final android.widget.TextView tvCooling;
    @NonNull
    public final android.widget.TextView tvCoolingVal;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvFan;
    @NonNull
    public final android.widget.TextView tvFanValue;
    @NonNull
    public final android.widget.TextView tvHeating;
    @NonNull
    public final android.widget.TextView tvHeatingValue;
    @NonNull
    public final android.widget.TextView tvHumidifier;
    @NonNull
    public final android.widget.TextView tvHumidifierVal;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtDateValue;
    @NonNull
    public final android.view.View viewLeftBar;

    protected BindingBase2(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView btmTime,
            androidx.appcompat.widget.AppCompatButton btnMore,
            androidx.cardview.widget.CardView cardview,
            androidx.constraintlayout.widget.Group grpExpanded,
            androidx.constraintlayout.widget.Group grpHumidifier,
            androidx.constraintlayout.widget.Group grpTvAux,
            androidx.constraintlayout.widget.Group grpTvCooling,
            androidx.constraintlayout.widget.Group grpTvFan,
            androidx.constraintlayout.widget.Group grpTvHeating,
            androidx.constraintlayout.widget.Guideline guidelineSeparator,
            androidx.constraintlayout.widget.Guideline guidelineSeparatorBar,
            android.widget.LinearLayout lnrBottomLayout,
            androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout,
            com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBar,
            com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBar2,
            com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBarAux,
            com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBarAux2,
            com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBarHumidifier,
            com.brinono.app.cielohome.utils.MyHorizontalProgessView progressBarHumidifier2,
            androidx.recyclerview.widget.RecyclerView rcvHistoryRecords,
            android.widget.RelativeLayout rltProgressBar,
            android.widget.RelativeLayout rltProgressBar2,
            android.widget.RelativeLayout rltProgressBarAux,
            android.widget.RelativeLayout rltProgressBarAux2,
            android.widget.RelativeLayout rltProgressBarHumidifier,
            android.widget.RelativeLayout rltProgressBarHumidifier2,
            android.widget.TextView tvAux,
            android.widget.TextView tvAuxValue,
            android.widget.TextView tvCooling,
            android.widget.TextView tvCoolingVal,
            android.widget.TextView tvDuration,
            android.widget.TextView tvFan,
            android.widget.TextView tvFanValue,
            android.widget.TextView tvHeating,
            android.widget.TextView tvHeatingValue,
            android.widget.TextView tvHumidifier,
            android.widget.TextView tvHumidifierVal,
            android.widget.TextView txtDate,
            android.widget.TextView txtDateValue,
            android.view.View viewLeftBar) {
        // localFieldCount is the number of observable sources the base class tracks; the views
        // after it must follow this parameter order, since many share a type and a swap such as
        // progressBar with progressBar2 still compiles.
        super(bindingComponent, root, localFieldCount);
        this.btmTime = btmTime;
        this.btnMore = btnMore;
        this.cardview = cardview;
        this.grpExpanded = grpExpanded;
        this.grpHumidifier = grpHumidifier;
        this.grpTvAux = grpTvAux;
        this.grpTvCooling = grpTvCooling;
        this.grpTvFan = grpTvFan;
        this.grpTvHeating = grpTvHeating;
        this.guidelineSeparator = guidelineSeparator;
        this.guidelineSeparatorBar = guidelineSeparatorBar;
        this.lnrBottomLayout = lnrBottomLayout;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.progressBar2 = progressBar2;
        this.progressBarAux = progressBarAux;
        this.progressBarAux2 = progressBarAux2;
        this.progressBarHumidifier = progressBarHumidifier;
        this.progressBarHumidifier2 = progressBarHumidifier2;
        this.rcvHistoryRecords = rcvHistoryRecords;
        this.rltProgressBar = rltProgressBar;
        this.rltProgressBar2 = rltProgressBar2;
        this.rltProgressBarAux = rltProgressBarAux;
        this.rltProgressBarAux2 = rltProgressBarAux2;
        this.rltProgressBarHumidifier = rltProgressBarHumidifier;
        this.rltProgressBarHumidifier2 = rltProgressBarHumidifier2;
        this.tvAux = tvAux;
        this.tvAuxValue = tvAuxValue;
        this.tvCooling = tvCooling;
        this.tvCoolingVal = tvCoolingVal;
        this.tvDuration = tvDuration;
        this.tvFan = tvFan;
        this.tvFanValue = tvFanValue;
        this.tvHeating = tvHeating;
        this.tvHeatingValue = tvHeatingValue;
        this.tvHumidifier = tvHumidifier;
        this.tvHumidifierVal = tvHumidifierVal;
        this.txtDate = txtDate;
        this.txtDateValue = txtDateValue;
        this.viewLeftBar = viewLeftBar;
    }

    /**
     * The library returns the binding for the inflated layout, cast here to BindingBase2, so the
     * layout must map to a subclass of this class.
     */
    @NonNull
    public static BindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is whatever DataBindingUtil.setDefaultComponent last set, or null if it
        // was never set; with attachToRoot true the row is added to root, otherwise root only
        // supplies layout parameters, as RecyclerView rows require.
        return (BindingBase2) ViewDataBinding.inflateInternal(inflater, R.layout.thermostat_adapter_outer_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BindingBase2 bind(@NonNull View view) {
        // The view must be the root of a thermostat_adapter_outer_history inflation, which the
        // library checks against the layout id before binding.
        return (BindingBase2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.thermostat_adapter_outer_history);
    }
}
