/*
 * Stand-in (stubs/): what the REST API reports from the units' records: history and cumulative
 * history, the timeline, the latest state, widgets; plus the units' weather locations,
 * firmware offers, thermostat threshold defaults, the appliance (model) data of the units,
 * geofence/location settings and the picture bucket (served by RestApi under /<bucket>/).
 */
package stubs;

import static stubs.RestApi.bad;
import static stubs.RestApi.list;
import static stubs.RestApi.need;
import static stubs.RestApi.objects;
import static stubs.RestApi.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Records {
    static final int THRESHOLD_DEFAULT_VERSION = 1;
    static final Map<String, byte[]> BUCKET = new LinkedHashMap<>();
    /** Runs the units' firmware updates (a unit takes a moment to fetch and flash). */
    private static final ScheduledExecutorService FOTA = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in firmware");
        t.setDaemon(true);
        return t;
    });

    private Records() {
    }

    static void register(RestApi api, Store store, Units units) {
        api.signedIn("GET", "device/stats/12", r -> history(store, r));
        api.signedIn("GET", "device/stats/thermostat/12", r -> history(store, r));
        api.signedIn("GET", "device/timeline/12", r -> timeline(store, r));
        api.signedIn("GET", "device/timeline/thermostat/12", r -> timeline(store, r));
        api.signedIn("POST", "device/cumulative-stats/11", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject in : objects(r.body, "devices")) {
                JsonObject device = store.deviceOf(r.userId, Json.str(in, "macAddress"));
                if (device == null) {
                    continue;
                }
                JsonArray days = new JsonArray();
                days(store, device, Json.str(in, "time_zone_name"), Json.lng(in, "last_timestamp", 0)).forEach((day, actions) -> {
                    JsonObject inner = new JsonObject();
                    inner.add("actions", list(actions));
                    JsonObject d = new JsonObject();
                    d.add(String.valueOf(day), inner);
                    days.add(d);
                });
                JsonObject perDevice = new JsonObject();
                perDevice.add(Json.str(device, "deviceId"), days);
                out.add(perDevice);
            }
            // the answer for several devices, each with its own result, comes as a multi-status
            JsonObject res = ok("Success", out);
            res.addProperty("status", 207);
            return res;
        });
        api.signedIn("GET", "device/latest/state", r -> {
            JsonArray out = new JsonArray();
            String mac = r.q("macAddress");
            for (JsonObject device : store.devicesOf(r.userId)) {
                if (mac != null && !mac.contains(Json.str(device, "macAddress"))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                Json.copy(device, item, "deviceId", "macAddress");
                item.addProperty("deviceStatus", Json.str(device, "deviceStatus"));
                item.addProperty("isEnergyDevice", "0");
                JsonObject latest = new JsonObject();
                Json.copy(Json.obj(device, "latestAction"), latest, "deviceStatus", "power", "timestamp");
                item.add("latestAction", latest);
                item.addProperty("usageToday", usageToday(store, Json.str(device, "macAddress")));
                item.addProperty("usageTimestamp", String.valueOf(Store.now()));
                item.addProperty("totalUnits", 0f);
                out.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("listOfDevices", out);
            return ok("Success", data);
        });
        RestApi.Handler widget = r -> {
            String mac = Json.str(r.body, "macAddress", Json.str(r.body, "mac_address"));
            JsonObject device = Devices.mine(store, r.userId, mac);
            Units.Unit unit = units.get(Json.str(device, "macAddress"));
            JsonObject data = new JsonObject();
            JsonObject latest = new JsonObject();
            Json.copy(Json.obj(device, "latestAction"), latest, "mode", "power", "temp");
            data.add("latestAction", latest);
            if (unit != null && unit.kind == Units.Kind.THERMOSTAT) {
                JsonObject manual = new JsonObject();
                manual.addProperty("heatSetPoint", unit.thermostat[3]);
                manual.addProperty("coolSetPoint", unit.thermostat[4]);
                manual.addProperty("autoHeatSetPoint", unit.thermostat[5]);
                manual.addProperty("autoCoolSetPoint", unit.thermostat[6]);
                JsonObject preferences = new JsonObject();
                preferences.addProperty("mode", Integer.parseInt(unit.thermostat[2]));
                preferences.add("manualSettings", manual);
                data.add("preferences", preferences);
            }
            return ok("Success", data);
        };
        api.signedIn("POST", "device/widget/mac", widget);
        api.signedIn("POST", "device/perform-widget-action/1", r -> {
            // The cloud forwards the widget's action to the unit as a command.
            String mac = Json.str(r.body, "macAddress");
            Devices.mine(store, r.userId, mac);
            JsonObject desired = r.body.deepCopy();
            Units.Unit target = units.get(mac);
            if (!desired.has("AStr") && target != null && Json.obj(r.body, "actions") != null) {
                // the widget's power, mode and temp as the unit's command string
                desired.addProperty("AStr", actionString(target, Json.obj(r.body, "actions"), 0));
            }
            desired.addProperty("MAC", mac);
            desired.addProperty("CMD", "Action");
            desired.addProperty("ASrc", "Widget");
            desired.addProperty("TS", String.valueOf(Store.now()));
            // the unit reports its new state on its topic, as after any command
            Devices.unitReport(mac, units.apply(desired));
            return widget.handle(r);
        });
        api.signedIn("POST", "device/actions/2", r -> {
            // Actions a unit took while only Bluetooth reached it, reported later by the app.
            int n = 0;
            for (JsonObject action : objects(r.body, "actions")) {
                JsonObject device = store.deviceOf(r.userId, Json.str(action, "macAddress", Json.str(r.body, "macAddress")));
                if (device != null) {
                    JsonObject record = action.deepCopy();
                    record.addProperty("actionId", store.newId());
                    record.addProperty("deviceId", Json.str(device, "deviceId"));
                    if (!record.has("actionTimestamp")) {
                        record.addProperty("actionTimestamp", Store.now());
                    }
                    store.record(Json.str(device, "macAddress"), record);
                    n++;
                }
            }
            return ok(n + " actions saved");
        });
        api.signedIn("POST", "device/weather/4", r -> weather(store, r));
        api.signedIn("GET", "user/default-threshold", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("thresholdDefaultVersion", THRESHOLD_DEFAULT_VERSION);
            // the defaults of the threshold types the app offers besides its advanced one: energy saver (0), optimal (1)
            // and comfort (2); the more comfort, the smaller the differences the thermostat waits for
            int[][] types = {{0, 2, 2, 8, 90}, {1, 1, 1, 5, 60}, {2, 1, 1, 3, 30}};
            JsonArray defaults = new JsonArray();
            for (int[] type : types) {
                JsonObject t = new JsonObject();
                t.addProperty("thresholdId", type[0]);
                t.addProperty("coolTemperatureDifference", type[1]);
                t.addProperty("heatTemperatureDifference", type[2]);
                t.addProperty("humidityDifference", type[3]);
                t.addProperty("coolFanDissipationTime", type[4]);
                t.addProperty("heatFanDissipationTime", type[4]);
                t.addProperty("compressorMinimumOnTime", 5);
                t.addProperty("compressorMinimumCycleOffTime", 5);
                t.addProperty("furnaceMinimumOnTime", 3);
                defaults.add(t);
            }
            data.add("thresholdDefaults", defaults);
            return ok("Success", data);
        });
        api.signedIn("GET", "config/v5/sync/db/10", r -> {
            JsonArray appliances = new JsonArray();
            String ids = r.q("applianceIdList");
            List<Integer> wanted = new ArrayList<>();
            if (ids != null) {
                // the app sends the ids as a list: [1,2]
                for (String id : ids.replace("[", "").replace("]", "").split(",")) {
                    try {
                        wanted.add(Integer.parseInt(id.trim()));
                    } catch (NumberFormatException ignored) {
                        // not an id
                    }
                }
            }
            for (JsonObject device : store.devicesOf(r.userId)) {
                int id = Json.integer(device, "applianceId", 0);
                if (id > 0 && !wanted.contains(id) && ids == null) {
                    wanted.add(id);
                }
            }
            // the catalog also holds the built-in appliance of each unit type of the home (the app looks it up at registration)
            for (int id : units.builtInAppliances()) {
                if (!wanted.contains(id)) {
                    wanted.add(id);
                }
            }
            wanted.forEach(id -> appliances.add(Units.appliance(id)));
            JsonObject data = new JsonObject();
            data.add("listAppliances", appliances);
            return ok("Success", data);
        });
        api.signedIn("GET", "config/v5/sync/appliances/10", r -> {
            // the whole catalogue (the app names no ids): the models the stand-in knows, the home's, and their makers as the models name them
            List<Integer> ids = new ArrayList<>(List.of(Settings.econiApplianceId(), Units.REMOTE_APPLIANCE, Units.SCREENLESS_APPLIANCE));
            store.devicesOf(r.userId).forEach(device -> ids.add(Json.integer(device, "applianceId", 0)));
            ids.addAll(units.builtInAppliances());
            JsonArray appliances = new JsonArray();
            JsonArray makers = new JsonArray();
            ids.stream().filter(id -> id > 0).distinct().map(Units::appliance).forEach(appliance -> {
                appliances.add(appliance);
                JsonObject maker = new JsonObject();
                maker.addProperty("manufacturerId", Json.str(appliance, "manufacturerId"));
                maker.addProperty("manufacturerName", Json.str(appliance, "name"));
                if (!makers.contains(maker)) {
                    makers.add(maker);
                }
            });
            JsonObject data = new JsonObject();
            data.add("listAppliances", appliances);
            data.add("listManufacturers", makers);
            return ok("Success", data);
        });
        api.signedIn("GET", "device/firmware", r -> {
            JsonObject device = Devices.mine(store, r.userId, r.q("macAddress"));
            JsonObject data = new JsonObject();
            Json.copy(device, data, "macAddress", "fwVersion", "isUpdatingFw", "fwInitiatedAt");
            return ok("Success", data);
        });
        api.signedIn("POST", "device/firmware", r -> {
            JsonObject device = Devices.mine(store, r.userId, need(r.body, "macAddress"));
            String latest = Json.str(r.body, "latestFwVersion", Json.str(device, "fwVersion"));
            byte[] image = ("firmware " + Json.str(device, "deviceTypeVersion") + " " + latest + "\n")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            String name = "firmware-" + Json.str(device, "deviceTypeVersion") + "-" + latest + ".bin";
            BUCKET.put("files/" + name, image);
            int cs = 0;
            for (byte b : image) {
                cs = (cs + (b & 0xff)) & 0xffff;
            }
            JsonObject data = new JsonObject();
            data.addProperty("urlBle", Settings.endPoint() + "files/" + name);
            data.addProperty("urlStm", Settings.endPoint() + "files/" + name);
            data.addProperty("size", image.length);
            data.addProperty("cs", cs);
            device.addProperty("isUpdatingFw", 1);
            device.addProperty("fwInitiatedAt", Store.now());
            device.addProperty("pendingFwVersion", latest);
            // the unit fetches the file and reports the update's start, then, running the new version, its end
            String mac = Json.str(device, "macAddress");
            FOTA.schedule(() -> Devices.unitReport(mac, units.firmwareReport(mac, "fotainitiate", null)), 500, TimeUnit.MILLISECONDS);
            FOTA.schedule(() -> {
                synchronized (store) {
                    device.addProperty("fwVersion", latest);
                    device.addProperty("isUpdatingFw", 0);
                    device.addProperty("isFotaRequired", 0);
                }
                Devices.unitReport(mac, units.firmwareReport(mac, "fotadone", latest));
            }, 1500, TimeUnit.MILLISECONDS);
            return ok("Success", data);
        });
        api.signedIn("PUT", "device/firmware", r -> {
            JsonObject device = Devices.mine(store, r.userId, need(r.body, "macAddress"));
            String version = Json.str(r.body, "latestFwVersion", Json.str(r.body, "fwVersion", Json.str(device, "pendingFwVersion")));
            if (version != null) {
                device.addProperty("fwVersion", version);
            }
            device.addProperty("isUpdatingFw", 0);
            device.addProperty("isFotaRequired", 0);
            JsonObject data = new JsonObject();
            Json.copy(device, data, "macAddress", "fwVersion", "isUpdatingFw");
            return ok("Firmware updated", data);
        });
        for (String path : new String[] {"device/geofence-settings/2", "device/thermostat/geofence-settings/1",
            "device/location-actions/2", "device/equipment-test-settings/1"}) {
            api.signedIn("POST", path, r -> {
                // the mini split's settings name the unit in snake case
                String mac = Json.str(r.body, "macAddress", Json.str(r.body, "mac_address"));
                JsonObject target = mac != null ? Devices.mine(store, r.userId, mac) : store.users.get(r.userId);
                target.add(path.replace('/', '_'), r.body.deepCopy());
                if (path.startsWith("device/location-actions")) {
                    locationActions(store, units, r);
                }
                return ok("Saved", r.body.deepCopy());
            });
        }
        api.signedIn("GET", "device/error-scan-result/1", r -> {
            String mac = r.q("mac_address") != null ? r.q("mac_address") : r.q("macAddress");
            Devices.mine(store, r.userId, mac);
            Units.Unit unit = units.get(mac);
            String report = unit == null ? null : unit.settings.get("ErrorScanReport");
            JsonObject data = new JsonObject();
            // the key as the app reads it, with its trailing space
            data.addProperty("lastErrorScanReport ", report == null ? "" : report);
            data.addProperty("lastScanStatus", report == null ? 0 : 1);
            data.addProperty("lastScanTimestamp", report == null ? "" : unit.settings.get("ErrorScanTime"));
            return ok(report == null ? "No scan yet" : "Scan report", data);
        });
    }

    /**
     * A geofence crossing the app reports: the cloud sends each device's arrive/leave action to its unit
     * (a thermostat's comfy preset by its id, a mini split's power, temp and mode) as a command.
     */
    private static void locationActions(Store store, Units units, RestApi.Req r) {
        for (JsonObject in : objects(r.body, "devices")) {
            String mac = Json.str(in, "macAddress");
            Units.Unit unit = units.get(Json.str(Devices.mine(store, r.userId, mac), "macAddress"));
            if (unit == null || Json.integer(in, "perform_action", 0) != 1) {
                continue;
            }
            JsonObject desired = new JsonObject();
            desired.addProperty("MAC", unit.mac);
            desired.addProperty("CMD", "Action");
            desired.addProperty("AStr", actionString(unit, Json.obj(in, "actions"), Json.integer(in, "presetId", 0)));
            desired.addProperty("ASrc", Json.str(in, "actionSource", "Location"));
            desired.addProperty("TS", String.valueOf(Store.now()));
            Devices.unitReport(unit.mac, units.apply(desired));
        }
    }

    /**
     * Named actions as the unit's command string: a mini split's power, temp and mode ("S" string,
     * '-' keeps a position); a thermostat's preset, or its mode and "cool:autoCool:heat:autoHeat" set points.
     */
    private static String actionString(Units.Unit unit, JsonObject actions, int presetId) {
        if (unit.kind == Units.Kind.THERMOSTAT) {
            if (presetId > 0) {
                return "," + presetId;
            }
            String[] sp = Json.str(actions, "temp", ":::").split(":", -1);
            return sp.length < 4 ? "," : ",," + Json.str(actions, "mode", "") + "," + sp[2] + "," + sp[0] + "," + sp[3] + "," + sp[1];
        }
        String temp = Json.str(actions, "temp", "");
        return "S" + ("on".equals(Json.str(actions, "power")) ? 1 : 0) + (temp.length() == 2 ? temp : "--")
                + Units.modeCode(Json.str(actions, "mode")) + "--";
    }

    private static ZoneId zone(String name) {
        try {
            return name == null ? ZoneOffset.UTC : ZoneId.of(name);
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    private static int usageToday(Store store, String mac) {
        long dayStart = Store.now() - Store.now() % 86400;
        int on = 0;
        for (JsonObject action : store.historyOf(mac)) {
            if (Json.lng(action, "actionTimestamp", 0) >= dayStart && "on".equals(Json.str(action, "power"))) {
                on++;
            }
        }
        return on;
    }

    /**
     * A unit's actions per day (its start in the unit's time zone, epoch seconds): the app asks with the start of the
     * newest day it holds (0 when it holds none), so the days after that one.
     */
    private static Map<Long, List<JsonObject>> days(Store store, JsonObject device, String timeZoneName, long last) {
        ZoneId zone = zone(timeZoneName);
        long after = last <= 0 ? 0 : Instant.ofEpochSecond(last).atZone(zone).toLocalDate().plusDays(1).atStartOfDay(zone).toEpochSecond() - 1;
        Map<Long, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (JsonObject action : store.historyOf(Json.str(device, "macAddress"))) {
            long ts = Json.lng(action, "actionTimestamp", 0);
            if (ts > after) {
                long day = Instant.ofEpochSecond(ts).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond();
                byDay.computeIfAbsent(day, k -> new ArrayList<>()).add(action);
            }
        }
        return byDay;
    }

    /** A unit's own history: an entry a day, stamped with its start. */
    private static JsonObject history(Store store, RestApi.Req r) {
        JsonObject device = Devices.mine(store, r.userId, r.q("macAddress"));
        long last = r.q("last_timestamp") == null ? 0 : Long.parseLong(r.q("last_timestamp"));
        JsonArray out = new JsonArray();
        days(store, device, r.q("time_zone_name"), last).forEach((day, actions) -> {
            JsonObject data = new JsonObject();
            data.add("actions", list(actions));
            data.addProperty("deviceId", Json.str(device, "deviceId"));
            data.addProperty("owner_id", Json.str(device, "userId"));
            data.addProperty("timestamp", day);
            out.add(data);
        });
        return ok("Success", out);
    }

    /** Newest first, a page of limit records before exclusiveStartKey (a timestamp). */
    private static JsonObject timeline(Store store, RestApi.Req r) {
        JsonObject device = store.deviceById(r.userId, r.q("deviceId"));
        if (device == null) {
            throw bad("Device not found");
        }
        int limit = r.q("limit") == null ? 20 : Integer.parseInt(r.q("limit"));
        long key = r.q("exclusiveStartKey") == null ? 0 : new java.math.BigDecimal(r.q("exclusiveStartKey")).longValue();
        // 0 starts from the newest record; a key in milliseconds is compared as such.
        long before = key <= 0 ? Long.MAX_VALUE : key > 100_000_000_000L ? key / 1000 : key;
        List<JsonObject> all = store.historyOf(Json.str(device, "macAddress"));
        List<JsonObject> page = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && page.size() < limit; i--) {
            JsonObject a = all.get(i);
            long ts = Json.lng(a, "actionTimestamp", 0);
            if (ts < before) {
                JsonObject item = a.deepCopy();
                item.addProperty("actionDate", Instant.ofEpochSecond(ts).toString());
                item.addProperty("deviceCreatedAt", Json.lng(device, "createdAt", 0));
                page.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("listofActions", list(page));
        long lastTs = page.isEmpty() ? 0 : Json.lng(page.get(page.size() - 1), "actionTimestamp", 0);
        boolean more = false;
        for (JsonObject a : all) {
            more |= !page.isEmpty() && Json.lng(a, "actionTimestamp", 0) < lastTs;
        }
        // The next page starts before the last record sent; 0 when there is none.
        data.addProperty("lastEvaluatedKey", more ? lastTs : 0);
        if (!page.isEmpty()) {
            JsonObject startKey = new JsonObject();
            startKey.addProperty("deviceId", Json.str(device, "deviceId"));
            startKey.addProperty("actionTimestamp", lastTs);
            data.add("ExclusiveStartKey", startKey);
        }
        return ok("Success", data);
    }

    /** A unit's weather location (the address the app sets for it): kept on the unit, which lists it from then on. */
    private static JsonObject weather(Store store, RestApi.Req r) {
        JsonObject device = Devices.mine(store, r.userId, need(r.body, "mac_address"));
        JsonObject location = r.body.getAsJsonObject("device_weather_location");
        if (location == null) {
            throw bad("device_weather_location is required");
        }
        device.add("deviceWeatherLocation", location.deepCopy());
        return ok("Weather location saved");
    }
}
