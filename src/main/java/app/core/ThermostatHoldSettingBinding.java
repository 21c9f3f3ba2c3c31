/*
 * Abstract data binding for the thermostat hold-setting layout, holding its cards, switches,
 * texts, guidelines and included app bar. Subclasses supply these views through the protected
 * constructor. Callers get an instance from the static bind and inflate methods, which route to
 * ViewDataBinding.bind or inflateInternal with R.layout.thermostat_holdsetting. The concrete class
 * returned is whatever those calls produce for that layout. Overloads without a component argument
 * pass null as the component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class ThermostatHoldSettingBinding extends ViewDataBinding {

    /**
     * The binding of an included layout rather than a plain view.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final View bgSeparator;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final CardView btnAdd;

    @NonNull
    public final CardView cardViewLayout;

    @NonNull
    public final CardView cardViewLayoutSmartHome;

    /**
     * A ConstraintLayout Group, whose visibility is applied to every view it references.
     */
    @NonNull
    public final Group grpSmartHome;

    @NonNull
    public final ConstraintLayout layoutSmartAway;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final SwitchCompat scMotionSetting;

    @NonNull
    public final SwitchCompat scSmartHome;

    @NonNull
    public final TextView textHeading;

    @NonNull
    public final TextView textHeadingSmartHome;

    @NonNull
    public final TextView tvxEnable;

    @NonNull
    public final TextView tvxEnableSmartHome;

    @NonNull
    public final TextView txtLoggedIn;

    @NonNull
    public final View viewBg;

    /**
     * obj, view and i go to ViewDataBinding, where i is the count of observed local fields. The
     * remaining arguments are stored by position, so a subclass must pass them in the same order
     * as the fields above.
     */
    protected ThermostatHoldSettingBinding(Object obj, View view, int i,
        AppBarBinding appBarBinding, View view2, Guideline guideline, CardView cardView,
        CardView cardView2, CardView cardView3, Group group, ConstraintLayout constraintLayout,
        Guideline guideline2, Guideline guideline3, SwitchCompat switchCompat,
        SwitchCompat switchCompat2, TextView textView, TextView textView2, TextView textView3,
        TextView textView4, TextView textView5, View view3) {
        super(obj, view, i);
        this.appBar = appBarBinding;
        this.bgSeparator = view2;
        this.bottomGuideline = guideline;
        this.btnAdd = cardView;
        this.cardViewLayout = cardView2;
        this.cardViewLayoutSmartHome = cardView3;
        this.grpSmartHome = group;
        this.layoutSmartAway = constraintLayout;
        this.leftGuideline = guideline2;
        this.rightGuideline = guideline3;
        this.scMotionSetting = switchCompat;
        this.scSmartHome = switchCompat2;
        this.textHeading = textView;
        this.textHeadingSmartHome = textView2;
        this.tvxEnable = textView3;
        this.tvxEnableSmartHome = textView4;
        this.txtLoggedIn = textView5;
        this.viewBg = view3;
    }

    /**
     * The view must be the root of a thermostat_holdsetting tree. If bind yields another binding
     * type, the cast throws ClassCastException.
     */
    public static ThermostatHoldSettingBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ThermostatHoldSettingBinding bind(@NonNull View view, Object obj) {
        return (ThermostatHoldSettingBinding) ViewDataBinding.bind(obj, view,
            R.layout.thermostat_holdsetting);
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given container layout
     * parameters.
     */
    public static ThermostatHoldSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ThermostatHoldSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
        Object obj) {
        return (ThermostatHoldSettingBinding) ViewDataBinding.inflateInternal(layoutInflater,
            R.layout.thermostat_holdsetting, null, false, obj);
    }

    @Deprecated
    public static ThermostatHoldSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
        ViewGroup viewGroup, boolean z, Object obj) {
        return (ThermostatHoldSettingBinding) ViewDataBinding.inflateInternal(layoutInflater,
            R.layout.thermostat_holdsetting, viewGroup, z, obj);
    }

    /**
     * Delegates to the four-argument overload with a null component.
     */
    public static ThermostatHoldSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
        ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }
}
