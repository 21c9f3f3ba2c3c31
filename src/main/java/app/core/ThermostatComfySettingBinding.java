/*
 * Keeps the preset list screen's recycler view and top toolbar as final fields, each set once by
 * the constructor; no layout variables are declared here.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of layout thermostat_comfy_setting (the thermostat's preset list);
 * ThermostatComfySettingBinding2 fills them.
 */
public abstract class ThermostatComfySettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvThermostatComfySetting;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * The recycler view comes before the toolbar here, the reverse of their slot numbers in the
     * subclass.
     */
    protected ThermostatComfySettingBinding(Object bindingComponent, View root, int localFieldCount,
                                            RecyclerView rcvThermostatComfySetting, MaterialToolbar topAppBar) {
        super(bindingComponent, root, localFieldCount);
        this.rcvThermostatComfySetting = rcvThermostatComfySetting;
        this.topAppBar = topAppBar;
    }
}
