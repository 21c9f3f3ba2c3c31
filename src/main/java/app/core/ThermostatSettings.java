/*
 * Observable thermostat values for data binding: heat and cool set points as strings, fan values
 * and mode as integers. A new instance starts at set points "26" and zero for the rest. copy()
 * returns a separate instance with its own ObservableFields. Changes to a copy therefore notify
 * only the copy's observers.
 */
package app.core;

import androidx.databinding.ObservableField;

public class ThermostatSettings {

    public ObservableField<String> heatSetPoint;
    public ObservableField<Integer> heatFanVal;
    public ObservableField<String> coolSetPoint;
    public ObservableField<Integer> coolFanVal;
    public ObservableField<Integer> mode;

    public ThermostatSettings() {
        heatSetPoint = new ObservableField<>("26");
        heatFanVal = new ObservableField<>(0);
        coolFanVal = new ObservableField<>(0);
        coolSetPoint = new ObservableField<>("26");
        mode = new ObservableField<>(0);

    }

    /**
     * Values are copied into new fields rather than sharing the field objects. Strings and
     * Integers are immutable, so sharing the values themselves is harmless.
     */
    public ThermostatSettings copy() {
        ThermostatSettings temp = new ThermostatSettings();
        temp.heatSetPoint.set(heatSetPoint.get());
        temp.heatFanVal.set(heatFanVal.get());
        temp.coolFanVal.set(coolFanVal.get());
        temp.coolSetPoint.set(coolSetPoint.get());
        temp.mode.set(mode.get());
        return temp;
    }
}
