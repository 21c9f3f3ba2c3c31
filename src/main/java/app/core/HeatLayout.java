/*
 * Abstract data-binding base for R.layout.custom_settings_sch_heat_card, with fifteen view fields
 * filled by a subclass constructor. The static inflate and bind methods pass that layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result, so the library's binding for this
 * layout must extend this type. The non-deprecated overloads call getDefaultComponent, drop its
 * result and hand on a null component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Base binding for custom_settings_sch_heat_card, the heating card of the custom schedule settings screen: its set point
 * with the up and down buttons, and the auto/on fan choice.
 */
public abstract class HeatLayout extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout clFanAuto;
    public final ConstraintLayout clFanOn;
    public final ConstraintLayout constraintLayout4;
    /**
     * A ConstraintLayout Flow; it places the views it references in a chain or wrapped rows.
     */
    public final Flow flow;
    /**
     * A ConstraintLayout Group: changing its visibility changes every view it references, so the
     * fan views can be shown or hidden in one call.
     */
    public final Group grpFanSettings;
    public final AppCompatImageView imgFanAuto;
    public final AppCompatImageView imgFanOn;
    public final AppCompatImageView imgTempDec;
    public final AppCompatImageView imgTempInc;
    public final TextView tvFanAuto;
    public final TextView tvFanName;
    public final TextView tvFanOn;
    public final TextView tvSetPoint;
    public final TextView tvTitle;

    /**
     * The subclass must pass the views in exactly this parameter order; the field types fix what
     * each slot must be.
     */
    protected HeatLayout(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
            ConstraintLayout clFanAuto, ConstraintLayout clFanOn, ConstraintLayout constraintLayout4,
            Flow flow, Group grpFanSettings, AppCompatImageView imgFanAuto, AppCompatImageView imgFanOn,
            AppCompatImageView imgTempDec, AppCompatImageView imgTempInc, TextView tvFanAuto,
            TextView tvFanName, TextView tvFanOn, TextView tvSetPoint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clFanAuto = clFanAuto;
        this.clFanOn = clFanOn;
        this.constraintLayout4 = constraintLayout4;
        this.flow = flow;
        this.grpFanSettings = grpFanSettings;
        this.imgFanAuto = imgFanAuto;
        this.imgFanOn = imgFanOn;
        this.imgTempDec = imgTempDec;
        this.imgTempInc = imgTempInc;
        this.tvFanAuto = tvFanAuto;
        this.tvFanName = tvFanName;
        this.tvFanOn = tvFanOn;
        this.tvSetPoint = tvSetPoint;
        this.tvTitle = tvTitle;
    }

    public static HeatLayout inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The component passed on is null, not the value fetched above.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static HeatLayout inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The root must come from custom_settings_sch_heat_card, or the cast of the returned
        // binding fails.
        return (HeatLayout) ViewDataBinding.inflateInternal(inflater, R.layout.custom_settings_sch_heat_card, root, attachToRoot, component);
    }

    public static HeatLayout bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // bind works on a view that is already inflated, unlike inflate.
        return bind(view, null);
    }

    @Deprecated
    public static HeatLayout bind(View view, Object component) {
        // The view must be the root of this layout for the lookup and cast to succeed.
        return (HeatLayout) ViewDataBinding.bind(component, view, R.layout.custom_settings_sch_heat_card);
    }
}
