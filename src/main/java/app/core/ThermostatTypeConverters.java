package app.core;

import androidx.room.TypeConverter;

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converter for tbl_thermostat: the comfort preset list is kept in one text column as
 * JSON. A null list is stored as NULL and read back as null.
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
}
