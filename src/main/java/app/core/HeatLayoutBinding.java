/*
 * Abstract data-binding base for R.layout.layout_heating_preset_set_sch_v2, holding eight views
 * passed in by a subclass constructor. The static bind and inflate overloads give the layout id to
 * ViewDataBinding and cast what comes back, so the library's binding for this layout must extend
 * this type. The non-deprecated forms call getDefaultComponent, ignore its result and pass a null
 * component to the deprecated forms.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

/**
 * Base binding for layout_heating_preset_set_sch_v2, with each field holding a view from that
 * layout; HeatFanSettingsBinding is its implementation.
 */
public abstract class HeatLayoutBinding extends ViewDataBinding {
    /**
     * ConstraintLayout Groups: setting either one's visibility applies to every view it
     * references, so the fan section and the set-point section can each be toggled as a whole.
     */
    public final Group grpFanSettings;
    public final Group grpHeatSetPoint;
    public final AppCompatImageView ivFan;
    public final AppCompatImageView ivHeat;
    public final TextView tvFan;
    public final TextView tvFanName;
    public final TextView tvHeatSetPoint;
    public final TextView tvTemp;

    /**
     * Parameter order is the contract with the subclass, which casts its bindings array slots into
     * these positions.
     */
    protected HeatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Group grpFanSettings, Group grpHeatSetPoint, AppCompatImageView ivFan, AppCompatImageView ivHeat, TextView tvFan, TextView tvFanName, TextView tvHeatSetPoint, TextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grpFanSettings = grpFanSettings;
        this.grpHeatSetPoint = grpHeatSetPoint;
        this.ivFan = ivFan;
        this.ivHeat = ivHeat;
        this.tvFan = tvFan;
        this.tvFanName = tvFanName;
        this.tvHeatSetPoint = tvHeatSetPoint;
        this.tvTemp = tvTemp;
    }

    public static HeatLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // The component actually used is null.
        return HeatLayoutBinding.bind(view, null);
    }

    public static HeatLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return HeatLayoutBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static HeatLayoutBinding bind(View view, Object component) {
        // The view must be the root of this layout for the cast to succeed.
        return (HeatLayoutBinding) ViewDataBinding.bind(component, view, R.layout.layout_heating_preset_set_sch_v2);
    }

    @Deprecated
    public static HeatLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot is passed through to the inflater unchanged.
        return (HeatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_heating_preset_set_sch_v2, root, attachToRoot, component);
    }

    public static HeatLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return HeatLayoutBinding.inflate(inflater, null);
    }

    @Deprecated
    public static HeatLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attaching, so the root's layout params from the XML are not applied.
        return (HeatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_heating_preset_set_sch_v2, null, false, component);
    }
}
