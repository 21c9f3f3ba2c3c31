/*
 * Declares the typed binding for the cooling preset schedule layout, holding its fan group, icons
 * and temperature and fan text views, and offers static bind and inflate entry points. The shorter
 * overloads forward to the deprecated overloads with a null component. Those overloads hand the
 * fixed layout resource to the data binding runtime and cast the result. A concrete subclass
 * created by the runtime fills the fields through the protected constructor.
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

public abstract class CoolingPresetSetSchBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Group grpFanSettings;
    public final AppCompatImageView ivFan;
    public final AppCompatImageView ivTemp;
    public final TextView tvFan;
    public final TextView tvFanName;
    public final TextView tvTemp;
    public final TextView tvTempTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive already looked up from the inflated layout and are stored once, so these final fields
     * never change afterwards.
     */
    protected CoolingPresetSetSchBinding(Object _bindingComponent, View _root, int _localFieldCount, Group grpFanSettings, AppCompatImageView ivFan, AppCompatImageView ivTemp, TextView tvFan, TextView tvFanName, TextView tvTemp, TextView tvTempTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grpFanSettings = grpFanSettings;
        this.ivFan = ivFan;
        this.ivTemp = ivTemp;
        this.tvFan = tvFan;
        this.tvFanName = tvFanName;
        this.tvTemp = tvTemp;
        this.tvTempTitle = tvTempTitle;
    }

    public static CoolingPresetSetSchBinding bind(View view) {
        // The returned default component is discarded; the overload below is passed null instead.
        DataBindingUtil.getDefaultComponent();
        return CoolingPresetSetSchBinding.bind(view, null);
    }

    public static CoolingPresetSetSchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return CoolingPresetSetSchBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CoolingPresetSetSchBinding bind(View view, Object component) {
        // The view must be the root of this layout, because the runtime picks the binding class
        // from the layout id given here before the cast.
        return (CoolingPresetSetSchBinding) ViewDataBinding.bind(component, view, R.layout.layout_cooling_preset_set_sch_v2);
    }

    @Deprecated
    public static CoolingPresetSetSchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CoolingPresetSetSchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cooling_preset_set_sch_v2, root, attachToRoot, component);
    }

    public static CoolingPresetSetSchBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return CoolingPresetSetSchBinding.inflate(inflater, null);
    }

    @Deprecated
    public static CoolingPresetSetSchBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached, so
        // the caller must add getRoot() to a view tree itself.
        return (CoolingPresetSetSchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cooling_preset_set_sch_v2, null, false, component);
    }
}
