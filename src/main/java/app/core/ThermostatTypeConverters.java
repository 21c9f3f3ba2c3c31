package app.core;

import androidx.room.TypeConverter;

import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converters: the thermostat comfort preset list (tbl_thermostat) and the mini split
 * preset list (tbl_mini_split) are each kept in one text column as JSON. A null list is stored as
 * NULL and read back as null.
 */
public class ThermostatTypeConverters {
    private final Gson gson = new Gson();

    @TypeConverter
    public String fromResThermostatComfortSettings(List<ResThermostatComfortSettings> settings) {
        return settings == null ? null : gson.toJson(settings);
    }

    @TypeConverter
    public List<ResThermostatComfortSettings> toResThermostatComfortSettings(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<ResThermostatComfortSettings>>() {}.getType();
        return gson.fromJson(value, type);
    }

    @TypeConverter
    public String fromResBreezMaxPresets(List<ResBreezMaxPreset> presets) {
        return presets == null ? null : gson.toJson(presets);
    }

    @TypeConverter
    public List<ResBreezMaxPreset> toResBreezMaxPresets(String value) {
        if (value == null) {
            return null;
        }
        Type type = new TypeToken<List<ResBreezMaxPreset>>() {}.getType();
        return gson.fromJson(value, type);
    }
}
