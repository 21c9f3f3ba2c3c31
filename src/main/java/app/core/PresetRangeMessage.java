/*
 * Builds a user-facing warning that names the presets whose heat or cool temperature falls outside
 * a given limit range. The stored JSON string is parsed into presets, each one is filtered by mode
 * and limits, and the display names of the offending presets are joined into an English-style
 * list. That list is then formatted into a localized message.
 */
package app.core;

import android.content.Context;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;

import java.util.List;

public class PresetRangeMessage {
    private String presetStr;
    public PresetRangeMessage(String presetStr){
        this.presetStr = presetStr;
    }

    /**
     * Returns null for a null or blank preset string and an empty string when no preset is out of
     * range. Otherwise it returns the formatted message. allowedModes is searched as a substring
     * for "heat" and "cool".
     */
    public String checkIfPresetOutOfRange(Context context, int lowLimit, int highLimit, String allowedModes){
            // Counts out-of-range presets minus one, so -1 means none, 0 means one and 1 means
            // two.
            int cnt = -1;
            if (presetStr == null) {
                return null;
            } else if (presetStr.trim().isEmpty()) {
                return null;
            }
            StringBuilder listMode = new StringBuilder();
            // Presets are parsed fresh from presetStr on every call.
            List<ResBreezMaxPreset> listPreset = new SettingsJsonParser.SettingsJsonParserBuilder().withString(presetStr).build().fetchBreezMaxPresets();
            for (ResBreezMaxPreset p : listPreset) {
                // Presets whose mode is not one of the six listed (case-insensitive) are ignored
                // entirely.
                if (!p.getMode().equalsIgnoreCase("auto")
                        && !p.getMode().equalsIgnoreCase("cool")
                        && !p.getMode().equalsIgnoreCase("dry")
                        && !p.getMode().equalsIgnoreCase("heat")
                        && !p.getMode().equalsIgnoreCase("fan")
                        && !p.getMode().equalsIgnoreCase("smart mode")) {
                    continue;
                } else if ((p.getHeatTemp() >= lowLimit && p.getHeatTemp() <= highLimit || !allowedModes.contains("heat"))
                        && (p.getCoolTemp() >= lowLimit && p.getCoolTemp() <= highLimit || !allowedModes.contains("cool"))) {
                    continue;
                }
                cnt++;
                // The first offending name is appended bare; the second is joined with the
                // localized "and".
                if (cnt == 0) {
                    listMode.append(AppUtils.getResourceIdentifierValue(context, AppUtils.capFirstCharacter(ThermostatBaseSettings.getComfyHomeAway(p.getPresetId(), false, false).getResDisplayName())));
                } else if (cnt >= 2) {
                    // On the third and later names, the earlier " and" becomes a comma, so "A and B"
                    // turns into "A, B and C".
                    String mode = listMode.toString();
                    listMode.delete(0, listMode.length());
                    listMode.append(mode.replace(" and", ","));
                    listMode.append(" ").append(context.getString(R.string.str_and))
                            .append(" ").append(AppUtils.getResourceIdentifierValue(context, AppUtils.capFirstCharacter(ThermostatBaseSettings.getComfyHomeAway(p.getPresetId(), false, false).getResDisplayName())));
                } else
                    listMode.append(" ")
                            .append(context.getString(R.string.str_and))
                            .append(" ").append(AppUtils.getResourceIdentifierValue(context, AppUtils.capFirstCharacter(ThermostatBaseSettings.getComfyHomeAway(p.getPresetId(), false, false).getResDisplayName())));

            }
            if (cnt > -1) {
                // cnt 0 means exactly one preset, so the singular label is used; for two or more
                // the plural is used, both in the list label and in the message argument.
                String presetStrLbl = String.format("%s %s", listMode, (cnt == 0 ? context.getString(R.string.preset) : context.getString(R.string.presets)));
                return String.format(context.getString(R.string.preset_msg_if_out_of_range), presetStrLbl, (cnt == 0) ? context.getString(R.string.preset) : context.getString(R.string.presets));
            } else
                return listMode.toString();
    }

    public static class Builder{
        private String presetStr;
        public Builder(){}
        public Builder withPreset(String presetStr){
            this.presetStr = presetStr;
            return this;
        }
        public PresetRangeMessage build(){
            return new PresetRangeMessage(presetStr);
        }
    }
}
