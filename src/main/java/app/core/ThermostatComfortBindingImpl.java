/*
 * Binds one comfort preset row; the constructor maps the root and seven views, then marks the
 * binding dirty. setComfort, or setVariable given a comfort settings object, stores the preset,
 * sets the dirty bit and asks for a rebind. executeBindings takes the preset under the lock and
 * clears the flags. It then writes both set points, converted by ThermostatMessageParser with the
 * preset's own Fahrenheit value and formatted by getValueInTemp.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

/**
 * Binding of item_thermostat_comfy_setting: shows the bound preset's heat and cool set points in
 * the device's unit, with a degree sign.
 */
public class ThermostatComfortBindingImpl extends ItemThermostatComfySettingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 1);
        sViewsWithIds.put(R.id.ivComfy, 2);
        sViewsWithIds.put(R.id.tvCoolTemp, 3);
        sViewsWithIds.put(R.id.tvHeatTemp, 4);
        sViewsWithIds.put(R.id.tvIsActive, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.viewCircle, 7);
    }

    private long mDirtyFlags = -1L;

    public ThermostatComfortBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 and the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ThermostatComfortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (View) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComfort(ResThermostatComfortSettings comfort) {
        this.mComfort = comfort;
        synchronized (this) {
            // OR keeps any bit already set, so a pending full rebind is not narrowed.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setThermostat(ThermostatMessageParser thermostat) {
        // Only stores the value; no dirty bit or rebind follows, and executeBindings does not read
        // it.
        this.mThermostat = thermostat;
    }

    @Override
    protected void executeBindings() {
        ResThermostatComfortSettings comfort;
        synchronized (this) {
            // The preset is read and the flags are cleared under one lock, so a setComfort after
            // this point sets the bit again and gets its own rebind.
            comfort = mComfort;
            mDirtyFlags = 0L;
        }
        // With no preset, both set point texts keep whatever they showed before.
        if (comfort != null) {
            tvHeatTemp.setText(ViewUtilsKtKt.getValueInTemp(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(comfort.getFahrenheit(), comfort.getHeatSetPoint())));
            tvCoolTemp.setText(ViewUtilsKtKt.getValueInTemp(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(comfort.getFahrenheit(), comfort.getCoolSetPoint())));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted as long as the value is a comfort settings object; a
        // thermostat parser or anything else returns false.
        if (variable instanceof ResThermostatComfortSettings) {
            setComfort((ResThermostatComfortSettings) variable);
            return true;
        }
        return false;
    }
}
