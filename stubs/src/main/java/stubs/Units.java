/*
 * Stand-in (stubs/): the simulated units (a Wi-Fi mini split controller, a thermostat and an edge
 * unit). Each keeps its own state, applies the app's commands to it and answers with the report a
 * unit sends: the ack named for the command, the new state string in the form that unit type uses
 * (positional "S" string for mini splits, "S23" string for edge units, comma list for
 * thermostats), the TS and MID of the command echoed. State changes are written to the Store as
 * history records, and the registered device's latestAction/latEnv follow the unit, as do the
 * preferences, presets and the vacation a thermostat takes (an edge unit's preferences and comfy templates too).
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Units {
    enum Kind { AC, THERMOSTAT, EDGE }

    static final class Unit {
        final String mac;
        final Kind kind;
        final String deviceType;
        final String deviceTypeVersion;
        final String fwVersion;
        // mini split / edge state
        int power;
        int temp = 24;
        int mode = 1;
        int fan;
        int swing;
        int turbo;
        String tail = "0000000000";
        // an edge unit's comfy template on, as its state reports it: Max Comfy, temperature and humidity template ids (0 for none)
        String comfy = "000";
        // thermostat state: activePreset, mode, heat, cool, autoHeat, autoCool, fan, customFan,
        // fanTimer, holdActive, holdHours, equipmentStatus, -, -, -, holdTill, smartHomeAway, -, the accessory's humidity
        final String[] thermostat = {"0", "0", "1", "68", "76", "68", "76", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "45"};
        /** The room's temperature, in °C; the unit shows and reports it in its own scale. */
        double roomTemp = 24.5;
        int humidity = 45;
        /** The scale the unit shows and takes temperatures in (a thermostat leaves the factory in °F). */
        boolean fahrenheit;
        // a Max unit's presets as it reports them (id:mode:heat:cool:heatFan:coolFan, joined by ","),
        // those it leaves the factory with until the app sets them
        String presets = "1:1:24:24:0:0,2:4:21:21:0:0,3:0:20:26:0:0";
        final Map<String, String> settings = new LinkedHashMap<>();

        Unit(String mac, Kind kind, String deviceType, String deviceTypeVersion, String fwVersion) {
            this.mac = mac;
            this.kind = kind;
            this.deviceType = deviceType;
            this.deviceTypeVersion = deviceTypeVersion;
            this.fwVersion = fwVersion;
            this.fahrenheit = kind == Kind.THERMOSTAT;
            // a Max reports 15 state positions after its "S" (turbo and 8 more), as it takes them from the app
            this.tail = "BREEZ-MAX".equals(deviceType) ? "00000000" : tail;
        }

        /** A temperature in °C as the unit shows it (in its scale, to a tenth). */
        double shown(double celsius) {
            return fahrenheit ? Math.round((celsius * 9 / 5 + 32) * 10) / 10.0 : celsius;
        }

        /**
         * The unit takes the other scale and converts its own temperatures: a thermostat's set points, an AC's set
         * temperature and a Max's presets. False when it is in that scale already.
         */
        boolean takeScale(boolean toFahrenheit) {
            if (toFahrenheit == fahrenheit) {
                return false;
            }
            fahrenheit = toFahrenheit;
            for (int i = 3; i <= 6; i++) {
                thermostat[i] = convert(thermostat[i], toFahrenheit, true);
            }
            temp = number(convert(String.valueOf(temp), toFahrenheit, false), temp);
            List<String> converted = new ArrayList<>();
            for (String preset : presets.split(",")) {
                String[] f = preset.split(":");
                f[2] = convert(f[2], toFahrenheit, false);
                f[3] = convert(f[3], toFahrenheit, false);
                converted.add(String.join(":", f));
            }
            presets = String.join(",", converted);
            return true;
        }

        /** The unit's state string in the form its type reports. */
        String stateString() {
            switch (kind) {
                case THERMOSTAT:
                    return String.join(",", thermostat);
                case EDGE:
                    // power, temp(2), mode, fan, swing, horizontal swing, 4 spare, preset, rule
                    // configuration (the comfy template on, 3 more), 5 spare: 20 positions after "S23".
                    return "S23" + power + two(temp) + mode + fan + swing + "0" + "0000" + "0" + comfy + "00000";
                default:
                    return "S" + power + two(temp) + mode + fan + swing + turbo + tail;
            }
        }

        String powerText() {
            if (kind == Kind.THERMOSTAT) {
                return "0".equals(thermostat[2]) ? "off" : "on";
            }
            return power == 1 ? "on" : "off";
        }
    }

    private final Store store;
    final Map<String, Unit> byMac = new LinkedHashMap<>();
    /** The registered unit that opened its setup socket to be given a new network (ChangeWifi), or null. */
    private Unit changingWifi;

    Units(Store store) {
        this.store = store;
    }

    /** The units present in the simulated home, ready to be set up by the app. */
    void createHome(String macPrefix) {
        add(new Unit(macPrefix + "01", Kind.AC, "BREEZ-I", "BI04", "1.0.0"));
        add(new Unit(macPrefix + "02", Kind.THERMOSTAT, "THERMOSTAT", "CST01", "1.0.0"));
        add(new Unit(macPrefix + "03", Kind.EDGE, "BREEZ-EDGE", "CSTM01", "1.0.0"));
    }

    void add(Unit unit) {
        synchronized (store) {
            byMac.put(unit.mac.toUpperCase(Locale.ROOT), unit);
    }
    }

    Unit get(String mac) {
        synchronized (store) {
            return mac == null ? null : byMac.get(mac.toUpperCase(Locale.ROOT));
    }
    }

    /** A unit the app registers without having set it up here (e.g. over Bluetooth) joins the home (an AC of the hardware version registered). */
    Unit getOrCreate(String mac, String deviceType, String deviceTypeVersion) {
        synchronized (store) {
            Unit unit = get(mac);
            if (unit == null) {
                Kind kind = deviceType != null && deviceType.contains("EDGE") ? Kind.EDGE
                        : deviceType != null && deviceType.contains("THERMOSTAT") ? Kind.THERMOSTAT : Kind.AC;
                unit = new Unit(mac.toUpperCase(Locale.ROOT), kind, deviceType == null ? "BREEZ-I" : deviceType,
                        kind == Kind.AC && deviceTypeVersion != null && !deviceTypeVersion.isEmpty() ? deviceTypeVersion
                        : kind == Kind.THERMOSTAT ? "CST01" : kind == Kind.EDGE ? "CSTM01" : "BI04", "1.0.0");
                add(unit);
            }
            return unit;
    }
    }

    /** The unit whose setup socket is open: one asked to change its network, else the first one no account has registered yet. */
    Unit settingUp() {
        synchronized (store) {
            if (changingWifi != null) {
                return changingWifi;
            }
            for (Unit unit : byMac.values()) {
                if (!store.devices.containsKey(unit.mac)) {
                    return unit;
                }
            }
            return byMac.values().iterator().next();
    }
    }

    /**
     * Applies one command from the app (the "desired" object) and returns the unit's report (the
     * "reported" object), or null when the message is not for a known unit.
     */
    JsonObject apply(JsonObject desired) {
        synchronized (store) {
            Unit unit = get(Json.str(desired, "MAC"));
            if (unit == null) {
                return null;
            }
            String cmd = Json.str(desired, "CMD", "Action");
            String aStr = Json.str(desired, "AStr", "");
            String ack;
            String source = Json.str(desired, "ASrc", "");
            Map<String, String> before = actions(unit);
            boolean changed = false;
            switch (cmd) {
                case "GetStatus":
                    return heartbeat(unit);
                case "Action":
                    if (aStr.startsWith("REMOTE:")) {
                        // the unit listens for its AC's remote (REMOTE:1) or stops (REMOTE:0); its answer names no command
                        unit.settings.put("remote", aStr.substring(7));
                        ack = null;
                        break;
                    }
                    if (unit.kind != Kind.THERMOSTAT && aStr.matches("(H[0-4]|J[TH]SC:|G[1-3]|4DISABLE|D[01]).*")) {
                        // so is a setting (display, calibration, touch buttons, Wi-Fi off, its picture): the answer is the setting
                        // taken (the display's off, H0, and on, H1, kept as one; so its own picture, D0, and the default, D1);
                        // the cloud's record of its screen follows
                        unit.settings.put(aStr.matches("[HD][01]") ? aStr.substring(0, 1) : aStr.substring(0, 2), aStr);
                        if (store.devices.containsKey(unit.mac)) {
                            screen(unit).entrySet().forEach(e -> Json.obj(store.devices.get(unit.mac), "deviceSettings").add(e.getKey(), e.getValue()));
                        }
                        ack = null;
                        break;
                    }
                    if (unit.kind == Kind.EDGE && aStr.startsWith("S9")) {
                        // an edge unit's comfy on/off (S9, rule type, template id, 0 for off) turns that template on and
                        // every other off, and is answered with the string taken; the cloud's copy of its rules and its state follow
                        int ruleType = digit(aStr, 2, 0), templateId = digit(aStr, 3, 0);
                        enableRule(unit, ruleType, templateId);
                        unit.comfy = "" + (ruleType == 4 ? templateId : 0) + (ruleType == 1 ? templateId : 0) + (ruleType == 3 ? templateId : 0);
                        ack = "ActionAck";
                        break;
                    }
                    changed = unit.kind == Kind.THERMOSTAT ? applyThermostat(unit, aStr) : applySplit(unit, aStr);
                    ack = unit.kind == Kind.THERMOSTAT ? "Action" : "ActionAck";
                    // an AC's sync is answered in its own form: "S3" (a screen-less AC's) or "S23" before the state taken
                    aStr = unit.kind == Kind.AC && aStr.matches("S2?3.*") ? aStr.substring(0, aStr.indexOf('3') + 1) + unit.stateString().substring(1)
                            : unit.stateString();
                    break;
                case "Calibration":
                    unit.settings.put("calibration", aStr);
                    ack = "CalibrationAck";
                    break;
                case "Remote":
                    unit.settings.put("remote", aStr);
                    ack = "RemoteAck";
                    break;
                case "ChangeWifi":
                    // the unit opens its setup socket (ports 9998, 9999) for a new network
                    changingWifi = unit;
                    ack = "WifiAck";
                    break;
                case "WiFiReset":
                    // the unit leaves its network for a new setup and says so first
                    ack = ackName(cmd);
                    break;
                case "MyRules":
                    unit.settings.put("myrules", aStr);
                    ack = "MyRulesAck";
                    break;
                case "DBMessage":
                    // the cloud's copy of the unit's appliance database (its model's codes and rules): the unit
                    // keeps it and confirms, and the cloud's record notes that the unit holds it
                    unit.settings.put("applianceDb", aStr);
                    // a model of the other scale (the catalogue's Fahrenheit twin): the unit converts what it keeps
                    changed = unit.takeScale(number(aStr, 0) > FAHRENHEIT_TWIN);
                    if (store.devices.containsKey(unit.mac)) {
                        store.devices.get(unit.mac).addProperty("isLocalDbAck", 1);
                        if (changed && "BREEZ-MAX".equals(unit.deviceType)) {
                            store.devices.get(unit.mac).add("breezPresets", presetList(unit));
                        }
                    }
                    ack = ackName(cmd);
                    break;
                case "SchRec1":
                    if (unit.kind == Kind.EDGE && Json.integer(desired, "Type", 1) == 3) {
                        // its on/off timer (Type 3): the unit keeps it (Params hh:mm:id:created:label:mode:) or,
                        // SchCount 0, drops it, and reports what it keeps; its schedules stay
                        keepTimer(unit, Json.integer(desired, "SchCount", 0) == 1 ? Json.str(desired, "Params", "") : null);
                        JsonObject reported = report(unit, "SchAck1", aStr, source);
                        reported.addProperty("Type", 3);
                        reported.addProperty("SchCount", unit.settings.containsKey("timer") ? 1 : 0);
                        reported.addProperty("Params", unit.settings.getOrDefault("timer", ""));
                        Json.copy(desired, reported, "TS", "MID", "MSID", "ID");
                        return reported;
                    }
                    if (unit.kind == Kind.EDGE) {
                        // an edge unit keeps the whole schedule set the app sends (Params, its
                        // schedules joined by ","; SchDel the ids dropped) and reports it back
                        unit.settings.put("schedule", Json.str(desired, "Params", ""));
                        JsonObject reported = report(unit, "SchAck1", aStr, source);
                        reported.addProperty("Type", 1);
                        reported.addProperty("SchCount", Json.integer(desired, "SchCount", 0));
                        reported.addProperty("Params", unit.settings.get("schedule"));
                        reported.addProperty("SchDel", Json.str(desired, "SchDel", ""));
                        Json.copy(desired, reported, "TS", "MID", "MSID", "ID");
                        return reported;
                    }
                    unit.settings.put("schedule", aStr);
                    if (unit.kind == Kind.THERMOSTAT) {
                        if (Json.integer(desired, "Type", 1) == 2) {
                            keepVacation(unit, aStr, Json.integer(desired, "SchCount", 0));
                        }
                        // a thermostat reports the set it now keeps: its kind (1 weekly, 2 vacation) and count
                        JsonObject reported = report(unit, "SchAck1", aStr, source);
                        reported.addProperty("Type", Json.integer(desired, "Type", 1));
                        reported.addProperty("SchCount", Json.integer(desired, "SchCount", 0));
                        Json.copy(desired, reported, "TS", "MID", "MSID", "ID");
                        return reported;
                    }
                    ack = "Schedule1";
                    break;
                case "EquipReconfig":
                    // a thermostat takes its equipment settings ("SEP:...") and answers with the room
                    // temperature and humidity it reads under them; the cloud's record of its equipment follows
                    unit.settings.put(cmd, aStr);
                    JsonObject record = store.devices.get(unit.mac);
                    if (aStr.startsWith("SEP:")) {
                        String[] sep = aStr.substring(4).split(",", -1);
                        JsonObject kept = Json.obj(record, "equipmentSettings");
                        for (int i = 0; kept != null && i < sep.length && i < EQUIPMENT_FIELDS.length; i++) {
                            if (EQUIPMENT_FIELDS[i] != null) {
                                kept.addProperty(EQUIPMENT_FIELDS[i], number(sep[i], 0));
                            }
                        }
                        aStr = "(SEPack:" + unit.shown(unit.roomTemp) + "," + unit.humidity + ",)";
                    } else if (aStr.equals("Get_Wire_Status")) {
                        // it reports the wires it finds on its terminals (those its record keeps, a digit a wire)
                        String wires = Json.str(Json.obj(store.devices.get(unit.mac), "equipmentSettings"), "selectedWires", "[1,0,1,1,1,0,0,0,1,0]");
                        aStr = "(wire:" + wires.replaceAll("[\\[\\] ]", "") + ",)";
                    } else if (aStr.startsWith("Set_Wires:")) {
                        // it answers with the equipment it finds on them: type, heat, cool, heat pump and aux stages (its record's)
                        JsonObject equipment = Json.obj(store.devices.get(unit.mac), "equipmentSettings");
                        aStr = "(Set_Equipment:" + Json.str(equipment, "equipmentType", "1") + "," + Json.str(equipment, "convHeatStages", "1") + ","
                                + Json.str(equipment, "convCoolStages", "1") + "," + Json.str(equipment, "heatPumpStages", "0") + ","
                                + Json.str(equipment, "auxHeatStages", "0") + ",)";
                    } else if (aStr.startsWith("Comfy:")) {
                        // it takes one preset (id, heat and cool set points, fans, category) and answers with the preset
                        // taken; the cloud's record of the preset with that id follows, as a Comfy list's presets do
                        String[] taken = aStr.substring(6).split(",", -1);
                        for (JsonElement e : record != null && record.has("presets") ? record.getAsJsonArray("presets") : new JsonArray()) {
                            if (taken[0].equals(Json.str(e.getAsJsonObject(), "id"))) {
                                for (int k = 1; k < PRESET_FIELDS.length && k < taken.length; k++) {
                                    e.getAsJsonObject().addProperty(PRESET_FIELDS[k], taken[k]);
                                }
                            }
                        }
                        aStr = "(ComfyAck:" + aStr.substring(6) + ")";
                    } else if (aStr.startsWith("Accessory:")) {
                        // it takes its accessory (on or off, the humidity it holds) and answers with the setting taken, as
                        // it answers a preset; its record's preferences follow
                        String[] accessory = aStr.substring(10).split(",", -1);
                        for (int i = 0; record != null && Json.obj(record, "preferences") != null && i < 2 && i < accessory.length; i++) {
                            Json.obj(record, "preferences").addProperty(i == 0 ? "isAccessoryEnabled" : "humidity", accessory[i]);
                        }
                        unit.thermostat[19] = accessory.length > 1 && !accessory[1].isEmpty() ? accessory[1] : unit.thermostat[19];
                        aStr = "(AccessoryAck:" + aStr.substring(10) + ")";
                    }
                    ack = ackName(cmd);
                    break;
                case "ResetPref":
                    // an edge unit goes back to its factory preferences and reports them in full
                    if (unit.kind == Kind.EDGE) {
                        unit.settings.remove("Preferences");
                        aStr = factoryPreferences(unit);
                    }
                    ack = ackName(cmd);
                    break;
                case "ResetAll":
                    // a thermostat goes back to the factory and says so as its settings report does (equipment status 3)
                    unit.settings.remove("Preferences");
                    if (unit.kind == Kind.THERMOSTAT) {
                        aStr = "3:0:0";
                    }
                    ack = unit.kind == Kind.THERMOSTAT ? "Settings" : ackName(cmd);
                    break;
                case "SCHEDULE":
                    unit.settings.put("schedule", aStr);
                    ack = "Schedule";
                    break;
                case "Preset":
                    if (unit.kind == Kind.AC) {
                        // a Max unit keeps the whole preset list the app sends and reports it back; its record follows
                        unit.presets = aStr;
                        JsonObject device = store.devices.get(unit.mac);
                        if (device != null) {
                            device.add("breezPresets", presetList(unit));
                        }
                    } else {
                        unit.settings.put(cmd, aStr);
                    }
                    ack = ackName(cmd);
                    break;
                case "Comfy":
                    unit.settings.put(cmd, aStr);
                    if (Json.integer(desired, "RuleType", -1) == 4) {
                        // a Max unit keeps the whole Max Comfy template list the app sends (rule type 4);
                        // the cloud's copy of its rules follows (those of that type give way to the list)
                        keepRules(unit, 4, maxComfyList(aStr));
                    } else if (unit.kind == Kind.THERMOSTAT && store.devices.containsKey(unit.mac)) {
                        // a thermostat's presets as it took them; the cloud's record follows
                        store.devices.get(unit.mac).add("presets", thermostatPresets(aStr));
                    }
                    ack = ackName(cmd);
                    break;
                case "ComfyTemplate":
                    unit.settings.put(cmd, aStr);
                    if (unit.kind == Kind.EDGE) {
                        // an edge unit keeps its comfy templates (after the Max group: temperature, type 1, then
                        // humidity, type 3); the cloud's copy of its rules follows
                        String[] groups = aStr.split(":", -1);
                        for (int g = 1; g <= 2 && g < groups.length; g++) {
                            keepRules(unit, 2 * g - 1, edgeComfyList(groups[g], 2 * g - 1));
                        }
                    }
                    ack = ackName(cmd);
                    break;
                case "Preferences":
                    String[] in = aStr.split(",", -1);
                    if (unit.kind == Kind.THERMOSTAT && in.length > 21 && !in[21].isEmpty() && unit.takeScale("1".equals(in[21]))) {
                        // a thermostat told to show the other scale converts its limits, set points and presets too
                        for (int i : new int[] {0, 1, 2, 3, 16, 17, 18, 19}) {
                            in[i] = convert(in[i], unit.fahrenheit, true);
                        }
                        JsonObject device = store.devices.get(unit.mac);
                        StringBuilder comfy = new StringBuilder();
                        for (JsonElement e : device != null && device.has("presets") ? device.getAsJsonArray("presets") : new JsonArray()) {
                            JsonObject preset = e.getAsJsonObject();
                            for (String[] f : THERMOSTAT_SETPOINTS) {
                                if (preset.has(f[1])) {
                                    preset.addProperty(f[1], convert(Json.str(preset, f[1]), unit.fahrenheit, true));
                                }
                            }
                            for (String name : PRESET_FIELDS) {
                                comfy.append(Json.str(preset, name, "")).append(',');
                            }
                        }
                        // and reports its converted presets as it reports presets it takes (a Comfy command's ComfyAck)
                        Devices.unitReport(unit.mac, report(unit, "ComfyAck", comfy.toString(), source));
                        aStr = String.join(",", in);
                        changed = true;
                    }
                    unit.settings.put(cmd, aStr);
                    if (unit.kind != Kind.AC) {
                        preferencesToDevice(unit, aStr);
                    }
                    ack = ackName(cmd);
                    break;
                case "ErrorCheck5":
                    // the last step of an error scan: the unit keeps its report, one digit a fault code
                    // (0..127, "1" where that fault is present; a simulated unit has none)
                    unit.settings.put(cmd, aStr);
                    unit.settings.put("ErrorScanReport", "0".repeat(128));
                    unit.settings.put("ErrorScanTime", String.valueOf(Store.now()));
                    ack = ackName(cmd);
                    break;
                default:
                    // Settings, Preset, Comfy, MYRULES, TestCommand and the thermostat
                    // commands (SetThreshold, TestEquipment, ResetPref) are kept as the
                    // unit's settings and acknowledged by name.
                    unit.settings.put(cmd, aStr);
                    ack = ackName(cmd);
                    break;
            }
            JsonObject reported = report(unit, ack, aStr, source);
            Json.copy(desired, reported, "TS", "MID", "MSID", "ID");
            if (cmd.equalsIgnoreCase("MyRules")) {
                // a rule command's acknowledgement names the rule it took: its type, status and limits
                Json.copy(desired, reported, "RuleType", "RuleStatus", "RuleLimit", "TYPE", "ENABLE", "LIMIT");
            }
            if (changed) {
                recordChange(unit, source, Json.str(desired, "MID"), before);
            }
            return reported;
    }
    }

    /**
     * An edge unit's preferences as it leaves the factory, in the comma list the app sends and reads: limits
     * (4, unset), differential, calibration offsets (their middle steps), its name, brightness, timer, unit,
     * rapid modes, recovery, motion, away, 12-hour clock, Wi-Fi on, no PIN lock, PIN and recovery PIN.
     */
    private String factoryPreferences(Unit unit) {
        JsonObject device = store.devices.get(unit.mac);
        String name = device == null ? "" : Json.str(device, "deviceName", "");
        return ",,,,0.0,10,15," + name + ",0,0,0,0,0,0,0,0,0,0,1,0,0000,0000";
    }

    /**
     * A unit's screen as the cloud keeps it (deviceSettings): on or off, its brightness and its picture (1, the default;
     * 0, its own) as the unit last took them, else as it leaves the factory (on, brightness 5, the default picture:
     * what the app takes for a unit the cloud names none for).
     */
    static JsonObject screen(Unit unit) {
        JsonObject screen = new JsonObject();
        screen.addProperty("screenDisplayValue", unit.settings.getOrDefault("H", "H1").substring(1));
        screen.addProperty("brightnessValue", unit.settings.getOrDefault("H2", "H25").substring(2));
        screen.addProperty("defaultImage", unit.settings.getOrDefault("D", "D1").substring(1));
        return screen;
    }

    private static String ackName(String cmd) {
        switch (cmd) {
            case "MYRULES":
                return "MYRULES";
            case "TestCommand":
                return "ActionAck";
            case "ResetPref":
            case "ResetAll":
                return "PreferencesAck";
            default:
                return cmd + "Ack";
        }
    }

    /** The model of the remote that comes with the home's ACs (a model of the catalogue). */
    static final int REMOTE_APPLIANCE = 1663;

    /**
     * The user points the AC's remote at a unit that listens for it: the unit passes the signal on
     * (remotetiming) and stops listening, and the cloud, knowing the remote, makes its model the unit's
     * appliance and names it (RegistrationResponse: AID, no other model suggested), or, to a unit that keeps
     * its appliance's database, sends it that model's (DBMessage, as on a change of model; the unit confirms it).
     * Null when the unit does not listen.
     */
    JsonObject[] remoteHeard(String mac) {
        synchronized (store) {
            Unit unit = get(mac);
            if (unit == null || !"1".equals(unit.settings.get("remote"))) {
                return null;
            }
            unit.settings.put("remote", "0");
            if (store.devices.containsKey(unit.mac)) {
                store.devices.get(unit.mac).addProperty("applianceId", REMOTE_APPLIANCE);
            }
            JsonObject response = new JsonObject();
            response.addProperty("MAC", unit.mac);
            response.addProperty("CMD", keepsApplianceDb(unit) ? "DBMessage" : "RegistrationResponse");
            response.addProperty("AID", String.valueOf(REMOTE_APPLIANCE));
            response.addProperty("SAID", "");
            if (keepsApplianceDb(unit)) {
                response.addProperty("AStr", String.valueOf(REMOTE_APPLIANCE));
            }
            return new JsonObject[] {report(unit, "remotetiming", "", "Remote"), response};
        }
    }

    /** Whether the unit keeps its appliance's database itself (a Max or an edge unit), so the cloud sends it one. */
    static boolean keepsApplianceDb(Unit unit) {
        return unit.kind == Kind.EDGE || "BREEZ-MAX".equals(unit.deviceType);
    }

    /** The periodic report of a unit's whole state (a thermostat names it in its CMD too, which is how the app reads a thermostat's). */
    JsonObject heartbeat(Unit unit) {
        synchronized (store) {
            JsonObject reported = report(unit, unit.kind == Kind.THERMOSTAT ? "Heartbeat" : null, unit.stateString(), "Heartbeat");
            reported.addProperty("TS", String.valueOf(Store.now()));
            return reported;
    }
    }

    /** The unit's report of a firmware update step ("fotainitiate", "fotadone" with the versions it now runs as Fver). */
    JsonObject firmwareReport(String mac, String cmd, String version) {
        synchronized (store) {
            Unit unit = get(mac);
            if (unit == null) {
                return null;
            }
            JsonObject reported = report(unit, cmd, unit.stateString(), "Fota");
            if (version != null) {
                com.google.gson.JsonArray fver = new com.google.gson.JsonArray();
                for (String part : version.split(",")) {
                    fver.add(part);
                }
                reported.add("Fver", fver);
            }
            reported.addProperty("TS", String.valueOf(Store.now()));
            return reported;
        }
    }

    JsonObject report(Unit unit, String cmd, String aStr, String source) {
        JsonObject r = new JsonObject();
        r.addProperty("MAC", unit.mac);
        if (cmd != null) {
            r.addProperty("CMD", cmd);
        }
        r.addProperty("AStr", aStr);
        r.addProperty("ASrc", source);
        r.addProperty("Status", 1);
        r.addProperty("CSrc", 1); // the connection the unit reports over: 1, its Wi-Fi (an int, as the app reads it)
        r.addProperty("Temp", String.valueOf(unit.shown(unit.roomTemp)));
        r.addProperty("Hum", String.valueOf(unit.humidity));
        com.google.gson.JsonArray env = new com.google.gson.JsonArray();
        env.add(unit.shown(unit.roomTemp));
        env.add(unit.humidity);
        env.add(unit.shown(unit.roomTemp + 6));
        r.add("EnVar", env);
        r.addProperty("AVer", unit.fwVersion);
        r.addProperty("DEVICE_STATUS", 1);
        return r;
    }

    /** Applies a positional "S" string: S, power, temp(2), mode, fan, swing, turbo, tail. */
    static boolean applySplit(Unit unit, String aStr) {
        int s = aStr.indexOf('S');
        if (s < 0 || aStr.length() < s + 7) {
            return false;
        }
        String a = aStr.substring(s);
        if (a.startsWith("S23") && a.length() >= 10) {
            // a state sync: "S23" before the state the unit takes
            a = "S" + a.substring(3);
        } else if (a.startsWith("S3")) {
            // a screen-less AC's sync: "S3" before the state its remote holds (a Breez-I's with its own "S")
            a = a.startsWith("S3S") ? a.substring(2) : "S" + a.substring(2);
        }
        if (unit.kind == Kind.EDGE && a.length() > 21 || "BREEZ-MAX".equals(unit.deviceType) && a.length() > 16) {
            // the app's action for an edge unit (a Max): "S", the IR frame's bits, then the 20 (15) state positions
            a = "S" + a.substring(a.length() - (unit.kind == Kind.EDGE ? 20 : 15));
        }
        unit.power = digit(a, 1, unit.power);
        unit.temp = number(a.substring(2, 4), unit.temp);
        unit.mode = digit(a, 4, unit.mode);
        unit.fan = digit(a, 5, unit.fan);
        unit.swing = digit(a, 6, unit.swing);
        if (a.length() > 7) {
            unit.turbo = digit(a, 7, unit.turbo);
            unit.tail = a.substring(8);
        }
        return true;
    }

    /** Applies a thermostat comma list: every non-empty position from 1 on replaces the unit's. */
    static boolean applyThermostat(Unit unit, String aStr) {
        String[] in = aStr.split(",", -1);
        boolean changed = false;
        for (int i = 1; i < in.length && i < unit.thermostat.length; i++) {
            if (!in[i].isEmpty() && !in[i].equals(unit.thermostat[i])) {
                unit.thermostat[i] = in[i];
                changed = true;
            }
        }
        // a hold till a specific time (2) ends its hours after it is set (the hold action, type 5) and the unit
        // reports when (position 16); no other hold has an end
        if (!"2".equals(unit.thermostat[10])) {
            unit.thermostat[16] = "0";
        } else if ("5".equals(in[0]) || "0".equals(unit.thermostat[16])) {
            unit.thermostat[16] = String.valueOf(Store.now() + 3600L * Math.max(1, number(unit.thermostat[11], 1)));
        }
        return changed;
    }

    private static int digit(String s, int i, int fallback) {
        return i < s.length() && Character.isDigit(s.charAt(i)) ? s.charAt(i) - '0' : fallback;
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * A temperature in the other scale (to °F when toFahrenheit), whole as a unit keeps it (in °C to the half degree
     * where halves, as the app steps a thermostat's); one that is no number stays.
     */
    static String convert(String value, boolean toFahrenheit, boolean halves) {
        try {
            double v = Double.parseDouble(value);
            double steps = halves && !toFahrenheit ? 2 : 1;
            double t = Math.round((toFahrenheit ? v * 9 / 5 + 32 : (v - 32) * 5 / 9) * steps) / steps;
            return t % 1 == 0 ? String.valueOf((long) t) : String.valueOf(t);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private static String two(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /** Positions of the thermostat state string and the preference names they mirror. */
    private static final String[][] THERMOSTAT_FIELDS = {
        {"1", "activePresetId"}, {"2", "mode"}, {"7", "fan"}, {"8", "customFanDuration"}, {"9", "fanTimerDuration"},
        {"10", "holdSettingsActive"}, {"11", "holdTimeHours"}, {"12", "equipmentStatus"}, {"16", "holdTillTimestamp"},
        {"17", "isSmartHomeAwayEnabled"}, {"19", "humidity"}};
    private static final String[][] THERMOSTAT_SETPOINTS = {
        {"3", "heatSetPoint"}, {"4", "coolSetPoint"}, {"5", "autoHeatSetPoint"}, {"6", "autoCoolSetPoint"}};

    /** A thermostat starts from the preferences the app registered it with. */
    static void seedThermostat(Unit unit, JsonObject preferences) {
        if (preferences == null) {
            return;
        }
        for (String[] f : THERMOSTAT_FIELDS) {
            String v = Json.str(preferences, f[1]);
            if (v != null) {
                unit.thermostat[Integer.parseInt(f[0])] = v;
            }
        }
        JsonObject manual = Json.obj(preferences, "manualSettings");
        for (String[] f : THERMOSTAT_SETPOINTS) {
            String v = Json.str(manual, f[1]);
            if (v != null) {
                unit.thermostat[Integer.parseInt(f[0])] = v;
            }
        }
    }

    /** The thermostat's state written back into its device record's preferences. */
    private static void thermostatToDevice(Unit unit, JsonObject device) {
        JsonObject preferences = Json.obj(device, "preferences");
        if (preferences == null) {
            preferences = new JsonObject();
            device.add("preferences", preferences);
        }
        for (String[] f : THERMOSTAT_FIELDS) {
            String v = unit.thermostat[Integer.parseInt(f[0])];
            preferences.addProperty(f[1], v.matches("-?\\d+") ? (Number) Long.parseLong(v) : (Number) 0);
        }
        JsonObject manual = Json.obj(preferences, "manualSettings");
        if (manual == null) {
            manual = new JsonObject();
            preferences.add("manualSettings", manual);
        }
        for (String[] f : THERMOSTAT_SETPOINTS) {
            manual.addProperty(f[1], unit.thermostat[Integer.parseInt(f[0])]);
        }
    }

    /**
     * Positions of a thermostat's preference list (the Preferences command, which it acknowledges with the list
     * it took) and the names its record keeps them under; those its state string carries stay as it reports them.
     */
    private static final String[][] PREFERENCE_FIELDS = {
        {"4", "heatCoolDelta"}, {"5", "tempCalibrationOffset"}, {"6", "humCalibrationOffset"}, {"8", "activeScreenBrightness"},
        {"9", "standbyScreenBrightness"}, {"10", "activeToStandbyTimer"}, {"22", "heatingSmartRecovery"},
        {"23", "coolingSmartRecovery"}, {"24", "smartRecoveryTime"}, {"25", "isMotionDetectionEnabled"}, {"27", "isTwelveHours"},
        {"28", "isLock"}, {"29", "devWifiStatus"}, {"30", "isPinLock"}, {"31", "pinCode"}, {"32", "recoveryPinCode"},
        {"33", "isAccessoryEnabled"}, {"34", "humidity"}, {"35", "humidityLowerLimit"}, {"36", "humidityUpperLimit"}};

    /** The same for an edge unit's shorter list (its name at 7 and its unit at 11 as well). */
    private static final String[][] EDGE_PREFERENCE_FIELDS = {
        {"4", "heatCoolDelta"}, {"5", "tempCalibrationOffset"}, {"6", "humCalibrationOffset"}, {"8", "activeScreenBrightness"},
        {"9", "standbyScreenBrightness"}, {"10", "activeToStandbyTimer"}, {"12", "heatingSmartRecovery"},
        {"13", "coolingSmartRecovery"}, {"14", "smartRecoveryTime"}, {"15", "isMotionDetectionEnabled"},
        {"16", "isSmartHomeAwayEnabled"}, {"17", "isTwelveHours"}, {"18", "devWifiStatus"}, {"19", "isPinLock"},
        {"20", "pinCode"}, {"21", "recoveryPinCode"}};

    /** A thermostat's equipment settings in the order its re-configuration's SEP list gives them (its name, a 0 and its scale kept elsewhere). */
    private static final String[] EQUIPMENT_FIELDS = {null, "heatPumpType", "auxHeatPumpSimultaneous", "obValve", null, "convHeatType",
        "furnaceType", "fanControl", "heatPumpFanControl", null, "accessoryType", "accessoryPreference", "accessoryFanControl", "dehumRelayState"};

    /** A thermostat preset's fields in the order its Comfy list gives them. */
    private static final String[] PRESET_FIELDS = {"title", "heatSetPoint", "coolSetPoint", "fanHeat", "fanCool", "isHomeAwayCategory"};

    /**
     * A thermostat's presets as its Comfy list gives them (title, heat, cool, heat fan, cool fan and home/away category,
     * each in turn), numbered by their place as the app numbers them.
     */
    static JsonArray thermostatPresets(String aStr) {
        String[] f = aStr.split(",", -1);
        JsonArray presets = new JsonArray();
        for (int i = 0; i + 6 <= f.length; i += 6) {
            JsonObject preset = new JsonObject();
            preset.addProperty("id", i / 6 + 1);
            for (int k = 0; k < PRESET_FIELDS.length; k++) {
                preset.addProperty(PRESET_FIELDS[k], f[i + k]);
            }
            presets.add(preset);
        }
        return presets;
    }

    /**
     * The preferences a thermostat or an edge unit took, written into its record (its name and unit too; an edge
     * unit's under edgePreferences), stamped with the time.
     */
    private void preferencesToDevice(Unit unit, String aStr) {
        JsonObject device = store.devices.get(unit.mac);
        String[] in = aStr.split(",", -1);
        if (device == null || in.length < 22) {
            return;
        }
        boolean edge = unit.kind == Kind.EDGE;
        String key = edge ? "edgePreferences" : "preferences";
        JsonObject preferences = Json.obj(device, key);
        if (preferences == null) {
            preferences = new JsonObject();
            device.add(key, preferences);
        }
        preferences.addProperty("heatLimit", in[0] + ":" + in[1]);
        preferences.addProperty("coolLimit", in[2] + ":" + in[3]);
        for (String[] f : edge ? EDGE_PREFERENCE_FIELDS : PREFERENCE_FIELDS) {
            int i = Integer.parseInt(f[0]);
            if (i < in.length && !in[i].isEmpty()) {
                preferences.addProperty(f[1], in[i]);
            }
        }
        // the accessory's humidity is in its state too
        unit.thermostat[19] = !edge && in.length > 34 && !in[34].isEmpty() ? in[34] : unit.thermostat[19];
        preferences.addProperty("preferencesTimestamp", Store.now());
        device.addProperty("deviceName", in[7]);
        device.addProperty("isFaren", number(in[edge ? 11 : 21], Json.integer(device, "isFaren", 0)));
    }

    /** An edge unit's one timer (or none); the cloud's record keeps it as a timer schedule: its id, duration, start and the power it sets. */
    private void keepTimer(Unit unit, String params) {
        unit.settings.remove("timer");
        store.schedulesOf(unit.mac, Schedules.TIMER).forEach(s -> store.schedules.remove(Json.str(s, "scheduleId")));
        String[] f = params == null ? new String[0] : params.split(":");
        if (f.length < 6) {
            return;
        }
        unit.settings.put("timer", params);
        JsonObject timer = new JsonObject();
        timer.addProperty("scheduleId", f[2]);
        timer.addProperty("macAddress", unit.mac);
        timer.addProperty("scheduleType", Schedules.TIMER);
        timer.addProperty("scheduleDatetime", f[0] + ":" + f[1]);
        timer.addProperty("lastUpdatedAt", f[3]);
        JsonObject actions = new JsonObject();
        actions.addProperty("power", number(f[5], 0) == 7 ? "off" : "on");
        timer.add("actions", actions);
        store.schedules.put(f[2], timer);
    }

    /**
     * The cloud's copy of a thermostat's vacation as the unit reports the one it keeps (start and end as
     * yy:MM:dd:HH:mm, its id, the leave and arrive settings "S,equipment,heat,cool,heatFan,coolFan"); a count
     * of 0 ends it.
     */
    private void keepVacation(Unit unit, String aStr, int count) {
        store.schedulesOf(unit.mac, Schedules.VACATION).forEach(s -> store.schedules.remove(Json.str(s, "scheduleId")));
        JsonObject device = store.devices.get(unit.mac);
        String[] f = aStr.split(":");
        if (count == 0 || device == null || f.length < 13) {
            return;
        }
        JsonObject vacation = new JsonObject();
        vacation.addProperty("scheduleId", f[10]);
        vacation.addProperty("macAddress", unit.mac);
        vacation.addProperty("deviceId", Json.str(device, "deviceId"));
        vacation.addProperty("userId", Json.str(device, "userId"));
        vacation.addProperty("scheduleType", Schedules.VACATION);
        vacation.addProperty("isEnabled", 1);
        vacation.addProperty("isSyncedWithDevice", 1);
        vacation.addProperty("scheduleCreatedAt", Store.now());
        vacation.addProperty("lastUpdatedAt", Store.now());
        vacation.add("startSettings", vacationSide(String.join(":", java.util.Arrays.copyOfRange(f, 0, 5)), f[11]));
        vacation.add("endSettings", vacationSide(String.join(":", java.util.Arrays.copyOfRange(f, 5, 10)), f[12]));
        store.schedules.put(f[10], vacation);
    }

    /** One end of a vacation: when, and the settings the unit takes then (the equipment field is what the app reads as its mode). */
    private static JsonObject vacationSide(String when, String setting) {
        String[] s = setting.split(",", -1);
        JsonObject actions = new JsonObject();
        if (s.length >= 6) {
            actions.addProperty("mode", s[1]);
            actions.addProperty("heatSetPoint", s[2]);
            actions.addProperty("coolSetPoint", s[3]);
            actions.addProperty("fanHeat", s[4]);
            actions.addProperty("fanCool", s[5]);
        }
        JsonObject side = new JsonObject();
        side.addProperty("scheduleDatetime", when);
        side.addProperty("actionString", setting);
        side.add("actions", actions);
        return side;
    }

    /**
     * The actions the timeline names, each with the unit's value for it: power, mode, temperature, fan speed,
     * swing and turbo of a mini split or edge unit; mode, set points, fan, hold and preset of a thermostat.
     */
    static Map<String, String> actions(Unit unit) {
        Map<String, String> a = new LinkedHashMap<>();
        if (unit.kind == Kind.THERMOSTAT) {
            a.put("mode", unit.thermostat[2]);
            a.put("heat_set_point", unit.thermostat[3]);
            a.put("cool_set_point", unit.thermostat[4]);
            a.put("fan_cool", unit.thermostat[7]);
            a.put("hold", unit.thermostat[10]);
            a.put("preset", unit.thermostat[1]);
        } else {
            a.put("power", unit.powerText());
            a.put("mode", modeText(unit));
            a.put("temp", String.valueOf(unit.temp));
            a.put("fanspeed", fanText(unit.fan));
            a.put("swing", swingText(unit.swing));
            a.put("turbo", unit.turbo == 1 ? "on" : "off");
        }
        return a;
    }

    /** Where an action came from, as the timeline numbers it: the remote 0, location 2, a schedule 7, else the app 4. */
    static int sourceIndex(String source) {
        String s = source.toLowerCase(Locale.ROOT);
        return s.contains("remote") ? 0 : s.contains("location") ? 2 : s.contains("schedule") ? 7 : 4;
    }

    /** Writes the unit's new state into its device record and its history (the action that changed from before, with its value). */
    private void recordChange(Unit unit, String source, String mobileDeviceId, Map<String, String> before) {
        synchronized (store) {
            long now = Store.now();
            Map<String, String> after = actions(unit);
            String changed = after.keySet().iterator().next();
            for (String name : after.keySet()) {
                if (!after.get(name).equals(before.get(name))) {
                    changed = name;
                    break;
                }
            }
            JsonObject device = store.devices.get(unit.mac);
            JsonObject action = new JsonObject();
            action.addProperty("power", unit.powerText());
            action.addProperty("temp", unit.kind == Kind.THERMOSTAT ? unit.thermostat[3] : String.valueOf(unit.temp));
            action.addProperty("mode", modeText(unit));
            action.addProperty("fanspeed", fanText(unit.fan));
            action.addProperty("swing", swingText(unit.swing));
            action.addProperty("turbo", unit.turbo == 1 ? "on" : "off");
            action.addProperty("deviceStatus", "1");
            action.addProperty("actionSource", source);
            action.addProperty("timestamp", String.valueOf(now));
            if (device != null) {
                JsonObject latest = Json.obj(device, "latestAction");
                if (latest == null) {
                    latest = new JsonObject();
                    device.add("latestAction", latest);
                }
                Json.merge(action, latest);
                JsonObject env = new JsonObject();
                env.addProperty("temp", unit.shown(unit.roomTemp));
                env.addProperty("humidity", unit.humidity);
                device.add("latEnv", env);
                if (unit.kind == Kind.THERMOSTAT) {
                    thermostatToDevice(unit, device);
                }
            }
            JsonObject record = new JsonObject();
            // six characters, as the cloud's action ids are: a thermostat's history counts a run only from such an id
            record.addProperty("actionId", store.newId().substring(0, 6));
            record.addProperty("deviceId", device == null ? null : Json.str(device, "deviceId"));
            record.addProperty("applianceId", device == null ? 0 : Json.integer(device, "applianceId", 0));
            record.addProperty("actionTimestamp", now);
            record.addProperty("actionType", changed);
            record.addProperty("actionValue", after.get(changed));
            record.addProperty("actionSource", source);
            record.addProperty("actionSourceIndex", sourceIndex(source));
            record.addProperty("mobileDeviceId", mobileDeviceId);
            record.addProperty("userId", device == null ? null : Json.str(device, "userId"));
            record.addProperty("deviceTypeVersion", unit.deviceTypeVersion);
            record.addProperty("power", unit.powerText());
            record.addProperty("mode", modeText(unit));
            record.addProperty("fanSpeed", fanText(unit.fan));
            record.addProperty("temperature", unit.kind == Kind.THERMOSTAT ? unit.thermostat[3] : String.valueOf(unit.temp));
            JsonObject env = new JsonObject();
            env.addProperty("temperature", (int) Math.round(unit.shown(unit.roomTemp)));
            env.addProperty("humidity", unit.humidity);
            record.add("latEnv", env);
            // the unit reported it, so it was online
            record.addProperty("deviceStatus", 1);
            if (unit.kind == Kind.THERMOSTAT) {
                record.addProperty("heatSetPoint", unit.thermostat[3]);
                record.addProperty("coolSetPoint", unit.thermostat[4]);
                // what its equipment ran (0 none, 1 heat, 2 cool), its fan (state position 15) and no auxiliary heat
                record.addProperty("equipmentStatus", number(unit.thermostat[12], 0));
                record.addProperty("fanRunning", "1".equals(unit.thermostat[15]) ? "on" : "off");
                record.addProperty("auxPower", "off");
            }
            record.add("actionDetails", action.deepCopy());
            store.record(unit.mac, record);
        }
    }

    static String modeText(Unit unit) {
        if (unit.kind == Kind.THERMOSTAT) {
            return unit.thermostat[2];
        }
        switch (unit.mode) {
            case 1:
                return "cool";
            case 2:
            case 9:
                return "dry";
            case 3:
                return "fan";
            case 4:
                return "heat";
            case 5:
                return "freezepoint";
            default:
                return "auto";
        }
    }

    /** The mode's digit in a mini split's "S" string (modeText's reverse); '-' keeps the unit's mode. */
    static char modeCode(String mode) {
        int i = java.util.Arrays.asList("auto", "cool", "dry", "fan", "heat", "freezepoint").indexOf(mode == null ? "" : mode);
        return i < 0 ? '-' : (char) ('0' + i);
    }

    /** The unit's swing as the app and the catalogue's swing list name it: 0 auto, 1 adjust, else its position. */
    static String swingText(int swing) {
        return swing == 0 ? "auto" : swing == 1 ? "adjust" : "pos" + swing;
    }

    static String fanText(int fan) {
        switch (fan) {
            case 1:
                return "low";
            case 2:
                return "medium";
            case 3:
                return "high";
            default:
                return "auto";
        }
    }

    /** A Max unit's presets as its record lists them (breezPresets), read from its preset string. */
    static JsonArray presetList(Unit unit) {
        String[] modes = {"auto", "cool", "dry", "fan", "heat", "freezepoint", "smart mode", "off", "on"};
        String[] fans = {"auto", "low", "medium", "high", "super_high", "ultra_high", "quiet"};
        // the names a Max unit gives its presets by id (shown through the app's string of that name)
        String[] titles = {"Home", "Away", "Sleep"};
        JsonArray out = new JsonArray();
        for (String preset : unit.presets.split(",")) {
            String[] f = preset.split(":");
            JsonObject p = new JsonObject();
            p.addProperty("presetId", Integer.parseInt(f[0]));
            p.addProperty("title", titles[(Integer.parseInt(f[0]) - 1) % titles.length]);
            p.addProperty("mode", modes[Integer.parseInt(f[1])]);
            p.addProperty("heatTemp", Integer.parseInt(f[2]));
            p.addProperty("coolTemp", Integer.parseInt(f[3]));
            p.addProperty("heatFanspeed", fans[Integer.parseInt(f[4])]);
            p.addProperty("coolFanspeed", fans[Integer.parseInt(f[5])]);
            out.add(p);
        }
        return out;
    }

    /**
     * A Max unit's Max Comfy templates as it takes them (enabled:id:name:heat:cool:heatFan:coolFan, joined
     * by ","), in the form the cloud keeps the rules a unit synced.
     */
    static JsonArray maxComfyList(String aStr) {
        JsonArray out = new JsonArray();
        for (String template : aStr.split(",")) {
            String[] f = template.split(":", -1);
            if (f.length < 7) {
                continue;
            }
            JsonObject rule = new JsonObject();
            rule.addProperty("ruleType", 4);
            rule.addProperty("isEnabled", number(f[0], 0));
            rule.addProperty("templateId", number(f[1], 0));
            rule.addProperty("templateName", f[2]);
            rule.addProperty("heatTemp", number(f[3], 0));
            rule.addProperty("coolTemp", number(f[4], 0));
            rule.addProperty("heatFan", number(f[5], 0));
            rule.addProperty("coolFan", number(f[6], 0));
            out.add(rule);
        }
        return out;
    }

    /** The cloud's copy of a unit's rules (its record's and the rule list's): those of this type give way to the taken ones. */
    private void keepRules(Unit unit, int ruleType, JsonArray taken) {
        JsonObject device = store.devices.get(unit.mac);
        JsonObject listed = store.myRules.get(unit.mac);
        for (JsonObject holder : new JsonObject[] {device, listed}) {
            if (holder == null) {
                continue;
            }
            JsonArray kept = new JsonArray();
            if (holder.has("myRules")) {
                for (JsonElement rule : holder.getAsJsonArray("myRules")) {
                    if (Json.integer(rule.getAsJsonObject(), "ruleType", -1) != ruleType) {
                        kept.add(rule);
                    }
                }
            }
            for (JsonElement rule : taken) {
                JsonObject copy = rule.getAsJsonObject().deepCopy();
                copy.addProperty("macAddress", unit.mac);
                kept.add(copy);
            }
            holder.add("myRules", kept);
        }
    }

    /** The cloud's copy of a unit's rules: only the rule of this type and template id is on. */
    private void enableRule(Unit unit, int ruleType, int templateId) {
        for (JsonObject holder : new JsonObject[] {store.devices.get(unit.mac), store.myRules.get(unit.mac)}) {
            if (holder != null && holder.has("myRules")) {
                for (JsonElement rule : holder.getAsJsonArray("myRules")) {
                    JsonObject r = rule.getAsJsonObject();
                    r.addProperty("isEnabled", Json.integer(r, "ruleType", -1) == ruleType && Json.integer(r, "templateId", -1) == templateId ? 1 : 0);
                }
            }
        }
    }

    /** Room conditions drift toward the setpoint while a unit runs. */
    List<Unit> tick() {
        synchronized (store) {
            List<Unit> all = new ArrayList<>(byMac.values());
            for (Unit unit : all) {
                double set = unit.kind == Kind.THERMOSTAT ? Double.parseDouble(unit.thermostat[4]) : unit.temp;
                double target = unit.fahrenheit || set > 40 ? (set - 32) * 5 / 9 : set;
                boolean running = "on".equals(unit.powerText());
                double goal = running ? target : 26.0;
                unit.roomTemp = Math.round((unit.roomTemp + (goal - unit.roomTemp) * 0.1) * 10) / 10.0;
            }
            return all;
    }
    }

    /** The model description (appliance record) of a unit, in the shape of ResApplianceConfig. */
    /** The appliance ids built into the home's unit types: a BI03/BI04 controller drives appliance 1663. */
    List<Integer> builtInAppliances() {
        List<Integer> ids = new ArrayList<>();
        synchronized (store) {
            for (Unit unit : byMac.values()) {
                if (("BI03".equals(unit.deviceTypeVersion) || "BI04".equals(unit.deviceTypeVersion)) && !ids.contains(1663)) {
                    ids.add(1663);
                }
            }
        }
        return ids;
    }

    /**
     * An edge unit's own comfy templates at their factory values (a Max Comfy one, type 4, first in its
     * ComfyTemplate list; one for the room's temperature, one for its humidity: the setting below the lower
     * limit and the one above the upper), in the form the cloud keeps the copy the unit synced (a device's myRules).
     */
    static JsonArray edgeComfyTemplates() {
        JsonArray rules = maxComfyList("0:1:Home:20:26:0:0");
        rules.add(comfyTemplate(1, "CT", "Comfy", "20", "26", "off", "cool"));
        rules.add(comfyTemplate(3, "CH", "Dry air", "30", "60", "off", "dry"));
        return rules;
    }

    /**
     * An edge unit's comfy templates of one type as its ComfyTemplate list gives them: each its name, lower and upper
     * limits, then the mode (7 off), temperature and fan speed below the lower limit and above the upper.
     */
    private static JsonArray edgeComfyList(String group, int ruleType) {
        JsonArray out = new JsonArray();
        String[] f = group.split(",", -1);
        String[] modes = {"auto", "cool", "dry", "fan", "heat", "freezepoint", "smartmode", "off"};
        for (int i = 0; i + 8 < f.length; i += 9) {
            JsonObject rule = comfyTemplate(ruleType, ruleType == 1 ? "CT" : "CH", f[i], f[i + 1], f[i + 2],
                    modes[number(f[i + 3], 0)], modes[number(f[i + 6], 0)]);
            rule.addProperty("templateId", i / 9 + 1);
            for (int side = 0; side < 2; side++) {
                JsonObject entry = rule.getAsJsonArray("actionsList").get(side).getAsJsonObject();
                entry.addProperty("ruleId", (ruleType == 1 ? "CT" : "CH") + ruleType + (i / 9 + 1));
                entry.getAsJsonObject("actions").addProperty("temp", f[i + 4 + 3 * side]);
                entry.getAsJsonObject("actions").addProperty("fanspeed", fanText(number(f[i + 5 + 3 * side], 0)));
            }
            out.add(rule);
        }
        return out;
    }

    /** A Max unit's own rule: humidity control (type 5), off, holding the humidity between its limits. */
    static JsonArray maxRuleTemplates() {
        JsonArray rules = new JsonArray();
        rules.add(comfyTemplate(5, "HC", "Humidity control", "50", "50", "dry", "dry"));
        // each side's action as the unit takes it: its state string (power, temp, mode, fan, swing, turbo, rest)
        for (JsonElement side : rules.get(0).getAsJsonObject().getAsJsonArray("actionsList")) {
            JsonObject actions = side.getAsJsonObject().getAsJsonObject("actions");
            side.getAsJsonObject().addProperty("actionString", "S" + ("on".equals(Json.str(actions, "power")) ? 1 : 0)
                    + Json.str(actions, "temp") + ("dry".equals(Json.str(actions, "mode")) ? 2 : 1) + "00" + "0" + "0000000000");
        }
        return rules;
    }

    private static JsonObject comfyTemplate(int ruleType, String prefix, String name, String lower, String upper,
            String lowerMode, String upperMode) {
        JsonObject rule = new JsonObject();
        rule.addProperty("templateId", 1);
        rule.addProperty("ruleType", ruleType);
        rule.addProperty("templateName", name);
        rule.addProperty("isEnabled", 0);
        JsonArray sides = new JsonArray();
        for (String[] side : new String[][] {{"lower", lower, lowerMode}, {"upper", upper, upperMode}}) {
            JsonObject actions = new JsonObject();
            actions.addProperty("power", "off".equals(side[2]) ? "off" : "on");
            actions.addProperty("mode", side[2]);
            actions.addProperty("temp", "24");
            actions.addProperty("fanspeed", "auto");
            JsonObject entry = new JsonObject();
            entry.addProperty("subType", side[0]);
            entry.addProperty("limit", side[1]);
            entry.addProperty("ruleId", prefix + ruleType + "1");
            entry.add("actions", actions);
            sides.add(entry);
        }
        rule.add("actionsList", sides);
        return rule;
    }

    /** The catalogue's model whose AC has no screen (its set temperature is known only once the app syncs it). */
    static final int SCREENLESS_APPLIANCE = 1701;

    /** A model's Fahrenheit twin (the same model set in °F) has its id plus this; each names the other as its opposite unit. */
    static final int FAHRENHEIT_TWIN = 100000;

    static JsonObject appliance(int applianceId) {
        boolean fahrenheit = applianceId > FAHRENHEIT_TWIN;
        JsonObject a = new JsonObject();
        a.addProperty("oppositeUnitId", fahrenheit ? applianceId - FAHRENHEIT_TWIN : applianceId + FAHRENHEIT_TWIN);
        a.addProperty("oppositeIsConvertedUnit", 0);
        a.addProperty("applianceId", applianceId);
        a.addProperty("applianceType", "AC");
        a.addProperty("name", "Stand-in");
        a.addProperty("modelNumber", "STANDIN-" + applianceId);
        a.addProperty("manufacturerId", 1);
        a.addProperty("protocolId", 1);
        a.addProperty("dbMaxVersion", 1);
        a.addProperty("priority", 1);
        a.addProperty("mode", "auto:cool:dry:fan:heat");
        a.addProperty("fan", "auto:low:medium:high");
        a.addProperty("swing", "auto:adjust");
        // the display light's settings (an empty list when the model has none)
        a.addProperty("displayLight", "on:off");
        a.addProperty("temp", fahrenheit ? "61:86" : "16:30");
        a.addProperty("tempRange", Json.str(a, "temp"));
        a.addProperty("tempOriginal", Json.str(a, "temp"));
        a.addProperty("tempIncrement", 1);
        a.addProperty("isFaren", fahrenheit ? 1 : 0);
        // the catalogue's screen-less model: its remote keeps the set temperature, so the unit is told it once (sync)
        a.addProperty("isScreenless", applianceId % FAHRENHEIT_TWIN == SCREENLESS_APPLIANCE ? 1 : 0);
        a.addProperty("isPowerIgnore", 0);
        a.addProperty("isTurboDisplay", 1);
        a.addProperty("turbo", "on:off");
        // the unit's display light can be switched on and off
        a.addProperty("displayLight", "on/off");
        // display temp,fan : name : modes it is offered in : : hours until turbo stops : toggle
        a.addProperty("turboConfig", "default,high:Turbo:cool,heat::2:1");
        // one code for each power state and each mode, a rule for each mode, one base string the codes fill
        com.google.gson.JsonArray codes = new com.google.gson.JsonArray();
        com.google.gson.JsonArray rules = new com.google.gson.JsonArray();
        String[] powers = {"on", "off"};
        String[] modes = Json.str(a, "mode").split(":");
        for (int i = 0; i < powers.length + modes.length; i++) {
            boolean power = i < powers.length;
            JsonObject code = new JsonObject();
            code.addProperty("codeId", applianceId + "-" + i);
            code.addProperty("type", power ? "power" : "mode");
            code.addProperty("value", power ? powers[i] : modes[i - powers.length]);
            code.addProperty("code", String.format("%02X", i));
            code.addProperty("isBasestring", "no");
            codes.add(code);
            if (!power) {
                JsonObject rule = new JsonObject();
                rule.addProperty("ruleId", applianceId + "-" + i);
                rule.addProperty("type", "mode");
                rule.addProperty("mode", modes[i - powers.length]);
                // the app reads both as ':' lists: model rules temp:swing:fan, UI rules temp:swing:fan:turbo
                rule.addProperty("modelRules", "default:default:default");
                rule.addProperty("uiRules", "default:default:default:default");
                rules.add(rule);
            }
        }
        a.add("listApplianceCodes", codes);
        a.add("listApplianceRules", rules);
        // one IR frame layout: the base string the unit fills in with the state, and its lengths
        JsonObject base = new JsonObject();
        // the app reads a base string as the frame's bits (markers where codes go), so the frame is given bit by bit
        StringBuilder bits = new StringBuilder();
        for (char hex : ("23CB260100" + "00000000000000").toCharArray()) {
            String nibble = Integer.toBinaryString(Character.digit(hex, 16));
            bits.append("0000".substring(nibble.length())).append(nibble);
        }
        String frame = bits.toString();
        base.addProperty("basestring", frame);
        base.addProperty("newBasestring", frame);
        base.addProperty("BTStringLength", frame.length());
        base.addProperty("newBTStringLength", frame.length());
        base.addProperty("constructedLength", frame.length() / 8);
        base.addProperty("newConstructedLength", frame.length() / 8);
        base.addProperty("carryType", "none");
        base.addProperty("checksum", "sum");
        base.addProperty("operationType", "all");
        base.add("deciderPattern", new com.google.gson.JsonArray());
        com.google.gson.JsonArray bases = new com.google.gson.JsonArray();
        bases.add(base);
        a.add("basestrings", bases);
        return a;
    }
}
