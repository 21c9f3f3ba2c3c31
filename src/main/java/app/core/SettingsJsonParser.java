/*
 * Converts settings between Java objects and JSON using Gson, holding one object to serialize and
 * one JSON string to parse. SettingsJsonParserBuilder collects either or both, and build passes
 * them to the package-private constructor. The single-object getters return null when the JSON is
 * null or blank and otherwise parse it into one settings type. The list fetchers always return a
 * new list, which is empty in those cases. Both fields are final, and each call creates its own
 * Gson.
 */
package app.core;

import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;
import com.brinono.smart.app.core.network.response.ThresholdSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.gson.Gson;

public class SettingsJsonParser {

    private final Object value;
    private final String json;

    /**
     * Package-private, so code outside app.core creates instances only through the builder.
     */
    SettingsJsonParser(Object value, String json) {
        this.value = value;
        this.json = json;
    }

    /**
     * Returns null for null or whitespace-only JSON such as "   "; otherwise Gson parses it, and
     * malformed JSON makes Gson throw JsonSyntaxException.
     */
    public <T> ThresholdSettings getThresholdSettingsObjSettings() {
        if (json == null) {
            return null;
        }

        if (json.trim().isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, ThresholdSettings.class);
    }

    public <T> ResThermostatPreferenceSettings getPreferenceSettings() {
        if (json == null) {
            return null;
        }

        if (json.trim().isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, ResThermostatPreferenceSettings.class);
    }

    public <T> ResThermostatEquipmentSettings getEquipmentSettingsFromStr() {
        if (json == null) {
            return null;
        }

        if (json.trim().isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, ResThermostatEquipmentSettings.class);
    }

    /**
     * Depends only on value and ignores json; it returns null when no object was supplied.
     */
    public String fetchWithObj() {
        if (value == null) {
            return null;
        }
        return new Gson().toJson(value);
    }

    /**
     * Never returns null: blank input, "[]" or a JSON null all leave the list empty, while a
     * non-empty array is copied into a mutable ArrayList.
     */
    public List<ResThermostatComfortSettings> fetchComfortSettingsFromStr() {
        List<ResThermostatComfortSettings> data = new ArrayList<>();
        if (json != null && !json.trim().isEmpty()) {
            ResThermostatComfortSettings[] arry = new Gson().fromJson(json, ResThermostatComfortSettings[].class);
            if (arry != null && arry.length > 0) {
                data.addAll(Arrays.asList(arry));
            }
        }
        return data;
    }

    /**
     * Works like fetchComfortSettingsFromStr but parses into ResBreezMaxPreset, returning an empty
     * list for blank JSON or an empty array.
     */
    public List<ResBreezMaxPreset> fetchBreezMaxPresets() {
        List<ResBreezMaxPreset> data = new ArrayList<>();
        if (json != null && !json.trim().isEmpty()) {
            ResBreezMaxPreset[] arry = new Gson().fromJson(json, ResBreezMaxPreset[].class);
            if (arry != null && arry.length > 0) {
                data.addAll(Arrays.asList(arry));
            }
        }
        return data;
    }

    /**
     * Fields default to null, so build works with either input missing, and the matching methods
     * then return null or an empty list.
     */
    public static class SettingsJsonParserBuilder {
        private Object value;
        private String json;

        public SettingsJsonParserBuilder withObj(Object value) {
            this.value = value;
            return this;
        }

        public SettingsJsonParserBuilder withString(String json) {
            this.json = json;
            return this;
        }

        public SettingsJsonParser build() {
            return new SettingsJsonParser(value, json);
        }
    }
}
