/*
 * Pairs a thermostat comfort-settings response with a selection flag in a mutable holder; selected
 * starts false and comfortSettings starts null until a setter runs.
 */
package app.core;

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

public class ComfortSettingsItem {
    private boolean selected;
    private ResThermostatComfortSettings comfortSettings;

    public ResThermostatComfortSettings getComfortSettings() {
        return comfortSettings;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setComfortSettings(ResThermostatComfortSettings comfortSettings) {
        this.comfortSettings = comfortSettings;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
