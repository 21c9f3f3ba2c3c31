/*
 * Stand-in (stubs/): devices of the REST API: registration (single, bulk, thermostat, relink),
 * the device list with groups, look-up by MAC, device settings, priority, calibration, unlink and
 * delete; groups (zones) and multi-zone splits; sharing with other accounts; comfy rules and links.
 */
package stubs;

import static stubs.RestApi.bad;
import static stubs.RestApi.list;
import static stubs.RestApi.need;
import static stubs.RestApi.objects;
import static stubs.RestApi.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Devices {
    /** The group id of a device in no group, as the app stores and asks for it. */
    static final String NO_GROUP = "-1";

    private static Broker broker;
    /** Sends the cloud's messages to the units (a unit takes a moment to receive and answer). */
    private static final ScheduledExecutorService UNITS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in units");
        t.setDaemon(true);
        return t;
    });

    private Devices() {
    }

    static void setBroker(Broker b) {
        broker = b;
    }

    /** A unit's report (the "reported" object) on its topic; nothing when no unit answered. */
    static void unitReport(String mac, JsonObject reported) {
        if (broker != null && reported != null) {
            broker.sendReported(mac, reported);
        }
    }

    static void register(RestApi api, Store store, Units units) {
        api.signedIn("POST", "device", r -> {
            JsonObject result = registerOne(store, units, r.userId, r.body, false);
            JsonObject data = Json.obj(result, "data");
            if (Json.integer(result, "status", 0) != 200) {
                throw bad(Json.str(result, "message"));
            }
            return ok(Json.str(result, "message"), data);
        });
        api.signedIn("POST", "device/bulk/6", r -> registerMany(store, units, r.userId, objects(r.body, "devices"), false));
        api.signedIn("POST", "device/thermostat/1", r -> registerMany(store, units, r.userId, objects(r.body, "devices"), true));
        api.signedIn("PUT", "device/bulk", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject in : objects(r.body, "devices")) {
                JsonObject device = mine(store, r.userId, Json.str(in, "macAddress"));
                Json.copy(in, device, "wifiName", "deviceTimeZone", "deviceTimeZoneName");
                out.add(device.deepCopy());
            }
            return ok("Devices updated", out);
        });
        api.signedIn("GET", "device/group", r -> deviceList(store, r));
        api.signedIn("GET", "device/mac", r -> {
            JsonObject device = store.deviceOf(r.userId, r.q("macAddress"));
            if (device == null) {
                throw bad("Device not found");
            }
            JsonObject data = new JsonObject();
            data.add("deviceState", view(store, device, r.userId));
            data.add("comfyMinimumLimit", comfyLimit());
            return ok("Success", data);
        });
        api.signedIn("POST", "device/macs/1", r -> {
            List<JsonObject> found = new ArrayList<>();
            JsonElement macs = r.body.get("macAddresses");
            if (macs != null && macs.isJsonArray()) {
                for (JsonElement mac : macs.getAsJsonArray()) {
                    JsonObject device = store.deviceOf(r.userId, mac.getAsString());
                    if (device != null) {
                        JsonObject item = new JsonObject();
                        item.add("deviceState", view(store, device, r.userId));
                        found.add(item);
                    }
                }
            }
            return byMacs(found);
        });
        api.signedIn("PUT", "device/relinkuser/2", r -> {
            String mac = need(r.body, "macAddress").toUpperCase(Locale.ROOT);
            JsonObject device = store.devices.get(mac);
            if (device == null) {
                JsonObject reg = r.body.deepCopy();
                JsonObject result = registerOne(store, units, r.userId, reg, false);
                if (Json.integer(result, "status", 0) != 200) {
                    throw bad(Json.str(result, "message"));
                }
                device = store.devices.get(mac);
            } else if (!r.userId.equals(Json.str(device, "userId"))) {
                throw bad("Device is registered with another account");
            }
            Json.copy(r.body, device, "deviceTimeZone", "deviceTimeZoneName", "wifiName");
            device.addProperty("deviceStatus", 1);
            JsonObject item = new JsonObject();
            item.add("deviceState", device.deepCopy());
            return byMacs(List.of(item));
        });
        api.signedIn("PUT", "device/linkuser/2", r -> {
            String mac = need(r.body, "macAddress");
            JsonObject device = mine(store, r.userId, mac);
            device.addProperty("linkDevice", 1);
            cloudMessage(r.userId, "RegAccepted", mac, Json.str(r.body, "regCode", Json.str(r.body, "Regcode", "")));
            JsonObject data = new JsonObject();
            data.addProperty("macAddress", mac);
            return ok("Device linked", data);
        });
        api.signedIn("PUT", "device/1", r -> {
            JsonObject device = mine(store, r.userId, need(r.body, "macAddress"));
            Json.copy(r.body, device, "deviceName", "deviceImageUrl", "deviceTimeZone", "deviceTimeZoneName", "wifiName");
            // a type of 0 is none given (a rename or a new picture sends the request's 0): the chosen types stay
            if (Json.integer(r.body, "airHandlerType", 0) != 0) {
                Json.copy(r.body, device, "airHandlerType", "miniSplitType");
            }
            return ok("Device updated");
        });
        api.signedIn("DELETE", "device/1", r -> {
            String mac = need(r.body, "macAddress").toUpperCase(Locale.ROOT);
            JsonObject device = mine(store, r.userId, mac);
            if (!r.userId.equals(Json.str(device, "userId"))) {
                store.sharedWith.getOrDefault(mac, new ArrayList<>()).remove(r.userId);
                return ok("Device removed");
            }
            removeDevice(store, mac);
            return ok("Device deleted");
        });
        api.signedIn("PUT", "device/unlinkuser/1", r -> {
            String mac = need(r.body, "mac_address").toUpperCase(Locale.ROOT);
            mine(store, r.userId, mac);
            removeDevice(store, mac);
            JsonObject data = new JsonObject();
            data.addProperty("macAddress", mac);
            return ok("Device unlinked", data);
        });
        api.signedIn("PUT", "device/appliance/6", r -> {
            JsonObject device = mine(store, r.userId, need(r.body, "macAddress"));
            // the app sends the chosen model as applianceObject (its id as text)
            JsonObject appliance = Json.obj(r.body, "applianceObject") != null ? Json.obj(r.body, "applianceObject") : r.body;
            int applianceId = Json.integer(appliance, "applianceId", Json.integer(device, "applianceId", 0));
            device.addProperty("applianceId", applianceId);
            // the unit's temperature unit is its model's (a model's Fahrenheit twin is in °F)
            device.addProperty("isFaren", Json.integer(Units.appliance(applianceId), "isFaren", 0));
            Json.copy(appliance, device, "applianceType");
            Units.Unit unit = units.get(Json.str(device, "macAddress"));
            if (unit != null && Units.keepsApplianceDb(unit)) {
                // the new model's database goes to the unit, which confirms it on its topic a moment later
                device.addProperty("isLocalDbAck", 0);
                JsonObject desired = new JsonObject();
                desired.addProperty("MAC", unit.mac);
                desired.addProperty("CMD", "DBMessage");
                desired.addProperty("AStr", String.valueOf(applianceId));
                desired.addProperty("TS", String.valueOf(Store.now()));
                UNITS.schedule(() -> unitReport(unit.mac, units.apply(desired)), 1, TimeUnit.SECONDS);
            }
            JsonObject data = new JsonObject();
            JsonArray appliances = new JsonArray();
            appliances.add(Units.appliance(applianceId));
            data.add("listAppliances", appliances);
            data.add("deviceState", device.deepCopy());
            return ok("Appliance changed", data);
        });
        api.signedIn("PUT", "device/devices-priority/1", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject in : objects(r.body, "devices")) {
                JsonObject device = mine(store, r.userId, need(in, "macAddress"));
                device.addProperty("priority", Json.lng(in, "priority", 0));
                out.add(Schedules.synced(Json.str(device, "deviceId"), Store.now()));
            }
            return ok("Priority saved", out);
        });
        api.signedIn("PUT", "device/tempcalibration", r -> {
            JsonObject device = mine(store, r.userId, need(r.body, "macAddress"));
            Json.copy(r.body, device, "tempCalibrationOffset", "humCalibrationOffset", "outdoorTempCalibrationOffset",
                    "isTempCalibrationSync", "isHumCalibrationSync");
            return ok("Calibration saved");
        });
        for (String path : new String[] {"device/state/1", "device/fpturbocounter/1", "device/filter-duration-limit/1",
            "device/filter", "device/filter/toggle"}) {
            api.signedIn("PUT", path, r -> {
                // the filter limit comes in snake case (mac_address, device_filter_duration_limit)
                JsonObject device = mine(store, r.userId, r.body.has("mac_address") ? need(r.body, "mac_address") : need(r.body, "macAddress"));
                JsonObject settings = Json.obj(device, "deviceSettings");
                for (var e : r.body.entrySet()) {
                    String key = camel(e.getKey());
                    if (key.equals("macAddress") || e.getKey().equals("device_id") || e.getKey().equals("device_created_at") || e.getValue().isJsonNull()) {
                        continue;
                    }
                    if (device.has(key) || path.contains("filter") || path.contains("counter")) {
                        device.add(key, e.getValue().deepCopy());
                    } else {
                        settings.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
                if (path.equals("device/filter") && Json.integer(r.body, "filterFlag", -1) == 0) {
                    // the filter marked as cleaned: its hours of use start again
                    device.addProperty("deviceFilterDuration", 0);
                    device.addProperty("deviceFilterFlag", 0);
                    device.addProperty("lastCleanFilterTimestamp", Store.now());
                }
                if (path.startsWith("device/filter")) {
                    JsonObject data = new JsonObject();
                    Json.copy(device, data, "macAddress", "deviceFilterDuration", "deviceFilterDurationLimit",
                            "deviceFilterFlag", "filterTimestamp", "lastCleanFilterTimestamp");
                    return ok("Filter status", data);
                }
                return ok("Device updated", device.deepCopy());
            });
        }
        groups(api, store);
        sharing(api, store);
        rules(api, store);
    }

    /** A snake-case name in camel case (device_filter_duration_limit: deviceFilterDurationLimit). */
    static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(out.length() == 0 || part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return out.toString();
    }

    static JsonObject mine(Store store, String userId, String mac) {
        JsonObject device = store.deviceOf(userId, mac);
        if (device == null) {
            throw bad("Device not found");
        }
        return device;
    }

    /** The least gap between a comfy rule's lower and upper limits (°C, °F, % humidity). */
    private static JsonObject comfyLimit() {
        JsonObject limit = new JsonObject();
        limit.addProperty("celRoomTemp", 2);
        limit.addProperty("fahRoomTemp", 4);
        limit.addProperty("roomHumidity", 5);
        return limit;
    }

    /**
     * A device as the user sees it: its record plus the schedule summary and, for a device shared
     * with the user, the access policy the owner granted (all rights here).
     */
    static JsonObject view(Store store, JsonObject device, String userId) {
        JsonObject out = device.deepCopy();
        String mac = Json.str(device, "macAddress");
        JsonObject details = new JsonObject();
        details.addProperty("scheduleCount", store.schedulesOf(mac, Schedules.WEEKLY).size());
        List<JsonObject> timers = store.schedulesOf(mac, Schedules.TIMER);
        // a timer as the app keeps it (addDevTimer): set, its start, duration, the power it sets, its id
        details.addProperty("timer", timers.isEmpty() ? "" : String.join(",", "1", Json.str(timers.get(0), "lastUpdatedAt"),
                Json.str(timers.get(0), "scheduleDatetime", ""), Json.str(Json.obj(timers.get(0), "actions"), "power", ""),
                Json.str(timers.get(0), "scheduleId")));
        List<JsonObject> vacations = store.schedulesOf(mac, Schedules.VACATION);
        if (vacations.isEmpty()) {
            details.addProperty("vacation", "");
        } else {
            // isEnable, start, end, isStarted, scheduleId, lastUpdatedAt (see VacationUtils).
            JsonObject v = vacations.get(0);
            details.addProperty("vacation", String.join(",", Json.str(v, "isEnabled", "1"),
                    Json.str(Json.obj(v, "startSettings"), "scheduleDatetime", ""),
                    Json.str(Json.obj(v, "endSettings"), "scheduleDatetime", ""),
                    Json.str(v, "isRunning", "0"), Json.str(v, "scheduleId"), Json.str(v, "lastUpdatedAt")));
        }
        out.add("scheduleDetails", details);
        String ownerId = Json.str(device, "userId");
        // the app tells its own devices by owner "-1"; a shared one names its owner
        out.addProperty("ownerId", userId.equals(ownerId) ? "-1" : ownerId);
        if (device.has("proId")) {
            // the pro who set the unit up, under the key the app reads
            out.addProperty("proUserId", Json.str(device, "proId"));
        }
        if (!userId.equals(ownerId)) {
            // the viewer's copy of the record: the app keeps a device under the account that lists it
            out.addProperty("userId", userId);
            JsonObject policy = new JsonObject();
            for (String right : new String[] {"has_air_filter_access", "has_comfy_access", "has_control_access",
                "has_device_configuration_access", "has_device_prefences_access", "has_geofencing_access",
                "has_history_access", "has_range_control_access", "has_schedule_access", "has_timeline_access",
                "has_timer_access", "has_vacation_access"}) {
                policy.addProperty(right, 1);
            }
            policy.addProperty("owner_id", ownerId);
            policy.addProperty("policy_id", "full");
            policy.addProperty("policy_name", "Full access");
            policy.addProperty("policy_type", "default");
            out.add("policy", policy);
            JsonObject owner = store.users.get(ownerId);
            out.addProperty("ownerName", owner == null ? "" : Json.str(owner, "userName"));
        } else {
            // the app marks a device in no group by group "-1"
            if (Json.str(device, "groupId", "").isEmpty()) {
                out.addProperty("groupId", "-1");
            }
        }
        return out;
    }

    private static JsonObject byMacs(List<JsonObject> items) {
        JsonObject data = new JsonObject();
        data.add("listDevices", list(items));
        return ok("Success", data);
    }

    private static void removeDevice(Store store, String mac) {
        store.devices.remove(mac);
        store.sharedWith.remove(mac);
        store.myRules.remove(mac);
        store.schedules.values().removeIf(s -> mac.equalsIgnoreCase(Json.str(s, "macAddress")));
    }

    private static JsonObject registerMany(Store store, Units units, String userId, List<JsonObject> in, boolean thermostat) {
        JsonArray out = new JsonArray();
        boolean all = true;
        for (JsonObject req : in) {
            JsonObject result = registerOne(store, units, userId, req, thermostat);
            all &= Json.integer(result, "status", 0) == 200;
            out.add(result);
        }
        JsonObject res = ok(all ? "Success" : "Partially registered", out);
        if (!all) {
            res.addProperty("status", 207);
        }
        return res;
    }

    /** Registers one unit for the user; the result has the shape of one entry of ResMultiRegDev. */
    static JsonObject registerOne(Store store, Units units, String userId, JsonObject req, boolean thermostat) {
        String mac = need(req, "macAddress").toUpperCase(Locale.ROOT);
        JsonObject result = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("macAddress", mac);
        data.add("listDevices", new JsonArray());
        result.add("data", data);
        JsonObject existing = store.devices.get(mac);
        if (existing != null && !userId.equals(Json.str(existing, "userId"))) {
            result.addProperty("status", 400);
            result.addProperty("message", "Device is registered with another account");
            return result;
        }
        // a unit the request names no type of: a Breez Max by its broadcast name ("cielo_bm01_..."), else an AC
        String[] named = Json.str(req, "broadcastName", "").toUpperCase(Locale.ROOT).split("_");
        boolean max = named.length > 2 && named[1].startsWith("BM");
        Units.Unit unit = units.getOrCreate(mac, thermostat ? "THERMOSTAT" : Json.str(req, "deviceType", max ? "BREEZ-MAX" : null),
                Json.str(req, "deviceTypeVersion", max ? named[1] : null));
        if (thermostat) {
            // a thermostat is set up in the scale the app registers it with
            unit.fahrenheit = Json.integer(req, "isFaren", unit.fahrenheit ? 1 : 0) == 1;
        }
        JsonObject device = existing != null ? existing : new JsonObject();
        if (existing == null) {
            long now = Store.now();
            device.addProperty("deviceId", store.newId());
            device.addProperty("macAddress", mac);
            device.addProperty("userId", userId);
            device.addProperty("ownerId", userId);
            device.addProperty("createdAt", now);
            device.addProperty("retainCreatedAt", now);
            device.addProperty("groupId", NO_GROUP);
            device.addProperty("deviceStatus", 1);
            device.addProperty("isBlocked", 0);
            device.addProperty("isFaren", Json.integer(req, "isFaren", 0));
            device.addProperty("isFotaRequired", 0);
            device.addProperty("isUpdatingFw", 0);
            device.addProperty("linkDevice", 1);
            // the country the unit is registered from: a cloud places its caller's address, the stand-in is
            // called from its own machine and takes that machine's region (the United States when it names
            // none, as the app takes an empty country)
            String region = Locale.getDefault().getCountry();
            device.addProperty("countryName", new Locale("", region.isEmpty() ? "US" : region).getDisplayCountry(Locale.ENGLISH));
            device.add("deviceSettings", Units.screen(unit));
            device.add("myRules", unit.kind == Units.Kind.EDGE ? Units.edgeComfyTemplates()
                    : "BREEZ-MAX".equals(unit.deviceType) ? Units.maxRuleTemplates() : new JsonArray());
            JsonObject env = new JsonObject();
            env.addProperty("temp", unit.shown(unit.roomTemp));
            env.addProperty("humidity", unit.humidity);
            device.add("latEnv", env);
            JsonObject latest = new JsonObject();
            latest.addProperty("power", unit.powerText());
            latest.addProperty("temp", String.valueOf(unit.temp));
            latest.addProperty("mode", Units.modeText(unit));
            latest.addProperty("fanspeed", Units.fanText(unit.fan));
            latest.addProperty("swing", "auto");
            latest.addProperty("turbo", "off");
            latest.addProperty("deviceStatus", "1");
            latest.addProperty("timestamp", String.valueOf(now));
            device.add("latestAction", latest);
            device.add("lastAction", latest.deepCopy());
        }
        device.addProperty("deviceType", unit.deviceType);
        device.addProperty("deviceTypeVersion", unit.deviceTypeVersion);
        device.addProperty("fwVersion", Json.str(req, "fwVersion", unit.fwVersion));
        device.addProperty("isFotaRequired", Settings.firmwareNewer(unit.deviceTypeVersion, Json.str(device, "fwVersion")) ? 1 : 0);
        if ("BREEZ-MAX".equals(unit.deviceType) || unit.kind == Units.Kind.EDGE) {
            // a Max or edge unit's presets, as it last reported them
            device.add("breezPresets", Units.presetList(unit));
        }
        if (unit.kind == Units.Kind.EDGE && !device.has("edgePreferences")) {
            // an edge unit's own preferences (display, lock, motion, clock), at its factory values until the app sets them
            device.add("edgePreferences", new JsonObject());
        }
        Json.copy(req, device, "deviceName", "bleMacAddress", "broadcastName", "wifiName", "deviceTimeZone",
                "deviceTimeZoneName", "priority", "airHandlerType", "miniSplitType", "lastDeviceSync");
        JsonObject appliance = Json.obj(req, "appliance");
        int applianceId = Json.integer(appliance, "applianceId", Settings.econiApplianceId());
        if (!thermostat) {
            device.addProperty("applianceId", applianceId);
            device.addProperty("applianceType", Json.str(appliance, "applianceType", "AC"));
            JsonArray appliances = new JsonArray();
            appliances.add(Units.appliance(applianceId));
            data.add("listAppliances", appliances);
        } else {
            Json.copy(req, device, "preferences", "presets", "isWifiConfigured");
            if (req.has("equipment_settings")) {
                device.add("equipmentSettings", req.get("equipment_settings").deepCopy());
                device.addProperty("isEquipmentConfigured", 1);
            }
            Units.seedThermostat(unit, Json.obj(req, "preferences"));
            // on Wi-Fi, the thermostat takes its settings from the cloud (a later thermostat's registration waits for it)
            device.addProperty("isSettingReceived", Json.integer(req, "isWifiConfigured", 0));
            if (!device.has("thresholdSettings")) {
                // a new thermostat runs the first of the default thresholds (user/default-threshold), and keeps the
                // advanced ones (thresholdId 3) as it leaves the factory, which the advanced options edit
                JsonObject threshold = new JsonObject();
                threshold.addProperty("activeThresholdId", 1);
                threshold.addProperty("thresholdUpdatedAt", Store.now());
                threshold.add("advancedThresholdSettings", com.google.gson.JsonParser.parseString("{\"thresholdId\":3,\"stageTwoToStageOneReverseStaging\":0,"
                        + "\"auxToHeatpumpReverseStaging\":1,\"auxStageTwoToStageOneReverseStaging\":1,\"heatTemperatureDifference\":0,\"coolTemperatureDifference\":0,"
                        + "\"compressorStage_2TemperatureDelta\":4,\"compressorStage_1MaximumRuntime\":3,\"compressorMinimumOutdoorTemperature\":0,"
                        + "\"compressorMinimumCycleOffTime\":1,\"compressorMinimumOnTime\":4,\"compressorAuxTemperatureDelta\":7,\"compressorAuxMaximumRuntime\":7,"
                        + "\"auxStage_2TemperatureDelta\":11,\"auxStage_1MaximumRuntime\":15,\"auxMinimumOutdoorTemperature\":0,\"auxMinimumOnTime\":4,"
                        + "\"furnaceStage_2TemperatureDelta\":5,\"furnaceStage_1MaximumRuntime\":5,\"furnaceMinimumOnTime\":4,\"acOvercoolMax\":0,"
                        + "\"heatFanDissipationTime\":1,\"coolFanDissipationTime\":2}"));
                device.add("thresholdSettings", threshold);
            }
        }
        store.devices.put(mac, device);
        data.getAsJsonArray("listDevices").add(device.deepCopy());
        result.addProperty("status", 200);
        result.addProperty("message", "Device registered");
        if (thermostat) {
            cloudMessage(userId, "RegAccepted", mac, "");
        } else if (unit.kind == Units.Kind.EDGE) {
            // an edge unit told of its registration confirms it on its topic a moment later (RegCompleteAck); the cloud's record notes it
            UNITS.schedule(() -> {
                synchronized (store) {
                    JsonObject acks = new JsonObject();
                    acks.addProperty("regCompleteAck", 1);
                    device.add("ackAndCounters", acks);
                }
                unitReport(mac, units.report(unit, "RegCompleteAck", "", ""));
            }, 2, TimeUnit.SECONDS);
        }
        return result;
    }

    /** A message of the cloud on the user's topic (state.desired, ASrc "Cloud"). */
    static void cloudMessage(String userId, String cmd, String mac, String aStr) {
        if (broker == null) {
            return;
        }
        JsonObject desired = new JsonObject();
        desired.addProperty("CMD", cmd);
        desired.addProperty("ASrc", "Cloud");
        desired.addProperty("MAC", mac);
        desired.addProperty("AStr", aStr);
        desired.addProperty("Regcode", aStr);
        desired.addProperty("TS", String.valueOf(Store.now()));
        broker.sendToUser(userId, desired);
    }

    private static JsonObject deviceList(Store store, RestApi.Req r) {
        String groupId = r.q("group_id");
        List<JsonObject> devices = new ArrayList<>();
        for (JsonObject device : store.devicesOf(r.userId)) {
            // NO_GROUP is the home screen's load: every device, with the groups
            if (groupId == null || groupId.equals(NO_GROUP) || groupId.equals(Json.str(device, "groupId"))) {
                devices.add(device);
            }
        }
        devices.sort((a, b) -> Long.compare(Json.lng(a, "priority", 0), Json.lng(b, "priority", 0)));
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject group : store.groups.values()) {
            if (!r.userId.equals(Json.str(group, "userId"))) {
                continue;
            }
            JsonObject g = group.deepCopy();
            int count = 0;
            JsonObject latest = null;
            for (JsonObject device : store.devicesOf(r.userId)) {
                if (Json.str(group, "groupId").equals(Json.str(device, "groupId"))) {
                    count++;
                    latest = Json.obj(device, "latestAction");
                }
            }
            g.addProperty("zoneDevicesCount", count);
            if (latest != null) {
                JsonObject state = new JsonObject();
                Json.copy(latest, state, "mode", "power", "temp");
                g.add("latestState", state);
            }
            groups.add(g);
        }
        List<JsonObject> views = new ArrayList<>();
        devices.forEach(d -> views.add(view(store, d, r.userId)));
        JsonObject data = new JsonObject();
        data.add("listDevices", list(views));
        data.add("listGroups", list(groups));
        data.add("comfyMinimumLimit", comfyLimit());
        return ok("Success", data);
    }

    private static void groups(RestApi api, Store store) {
        api.signedIn("POST", "group", r -> {
            String name = need(r.body, "groupName");
            for (JsonObject g : store.groups.values()) {
                if (r.userId.equals(Json.str(g, "userId")) && name.equalsIgnoreCase(Json.str(g, "groupName"))) {
                    throw bad("A group with this name already exists");
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupId", store.newId());
            group.addProperty("groupName", name);
            group.addProperty("imageId", Json.integer(r.body, "imageId", 0));
            group.addProperty("userId", r.userId);
            group.addProperty("createdAt", Store.now());
            group.addProperty("groupType", 0);
            group.addProperty("isFaren", 0);
            store.groups.put(Json.str(group, "groupId"), group);
            JsonObject data = new JsonObject();
            Json.copy(group, data, "groupId", "createdAt");
            return ok("Group created", data);
        });
        api.signedIn("PUT", "group", r -> {
            JsonObject group = group(store, r.userId, need(r.body, "groupId"));
            Json.copy(r.body, group, "groupName", "imageId");
            return ok("Group updated");
        });
        api.signedIn("DELETE", "group", r -> {
            String groupId = need(r.body, "groupId");
            group(store, r.userId, groupId);
            store.groups.remove(groupId);
            for (JsonObject device : store.devicesOf(r.userId)) {
                if (groupId.equals(Json.str(device, "groupId"))) {
                    device.addProperty("groupId", NO_GROUP);
                }
            }
            return ok("Group deleted");
        });
        api.signedIn("POST", "group/device/1", r -> {
            String groupId = need(r.body, "groupId");
            group(store, r.userId, groupId);
            for (JsonObject in : objects(r.body, "devicesList")) {
                mine(store, r.userId, need(in, "macAddress")).addProperty("groupId", groupId);
            }
            return ok("Devices moved");
        });
        api.signedIn("DELETE", "group/device/1", r -> {
            for (JsonObject in : objects(r.body, "devicesList")) {
                mine(store, r.userId, need(in, "macAddress")).addProperty("groupId", NO_GROUP);
            }
            return ok("Devices removed from group");
        });
        api.signedIn("GET", "multizonesplit/1", r -> {
            List<JsonObject> zones = new ArrayList<>();
            for (JsonObject zone : store.multiZones.values()) {
                if (r.userId.equals(Json.str(zone, "userId"))) {
                    zones.add(zone);
                }
            }
            return ok("Success", list(zones));
        });
        api.signedIn("POST", "multizonesplit/1", r -> {
            JsonObject zone = r.body.deepCopy();
            zone.addProperty("multiZoneId", store.newId());
            zone.addProperty("multiZoneCreatedAt", String.valueOf(Store.now()));
            zone.addProperty("userId", r.userId);
            store.multiZones.put(Json.str(zone, "multiZoneId"), zone);
            linkZone(store, r.userId, zone);
            return ok("Multi-zone created", zone.deepCopy());
        });
        api.signedIn("PUT", "multizonesplit/1", r -> {
            JsonObject zone = store.multiZones.get(need(r.body, "multiZoneId"));
            if (zone == null || !r.userId.equals(Json.str(zone, "userId"))) {
                throw bad("Multi-zone not found");
            }
            // devices joining (addDevices) go on the zone's list, devices leaving (removeDevices) come off it;
            // the update's own devicesList (sent empty) leaves the list as it is
            JsonObject change = r.body.deepCopy();
            change.remove("addDevices");
            change.remove("removeDevices");
            change.remove("devicesList");
            Json.merge(change, zone);
            JsonArray members = zone.has("devicesList") && zone.get("devicesList").isJsonArray() ? zone.getAsJsonArray("devicesList") : new JsonArray();
            zone.add("devicesList", members);
            List<JsonObject> added = objects(r.body, "addDevices");
            added.forEach(members::add);
            List<JsonObject> removed = objects(r.body, "removeDevices");
            for (JsonObject leaving : removed) {
                String mac = need(leaving, "macAddress");
                for (int i = members.size() - 1; i >= 0; i--) {
                    if (members.get(i).isJsonObject() && mac.equalsIgnoreCase(Json.str(members.get(i).getAsJsonObject(), "macAddress"))) {
                        members.remove(i);
                    }
                }
                JsonObject device = mine(store, r.userId, mac);
                device.remove("multiZoneId");
                device.remove("multiZoneCreatedAt");
            }
            linkZone(store, r.userId, zone);
            JsonObject data = zone.deepCopy();
            data.addProperty("isDeviceListAdded", !added.isEmpty());
            data.addProperty("isDeviceListRemoved", !removed.isEmpty());
            return ok("Multi-zone updated", data);
        });
        api.signedIn("DELETE", "multizonesplit/1", r -> {
            String id = r.q("multiZoneId");
            JsonObject zone = id == null ? null : store.multiZones.get(id);
            if (zone == null || !r.userId.equals(Json.str(zone, "userId"))) {
                throw bad("Multi-zone not found");
            }
            store.multiZones.remove(id);
            for (JsonObject device : store.devicesOf(r.userId)) {
                if (id.equals(Json.str(device, "multiZoneId"))) {
                    device.remove("multiZoneId");
                    device.remove("multiZoneCreatedAt");
                }
            }
            return ok("Multi-zone deleted", zone);
        });
    }

    /** Marks the zone's devices (any list of objects with macAddress in the zone) as its members. */
    private static void linkZone(Store store, String userId, JsonObject zone) {
        for (var e : zone.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        JsonObject device = store.deviceOf(userId, Json.str(item.getAsJsonObject(), "macAddress"));
                        if (device != null) {
                            device.addProperty("multiZoneId", Json.str(zone, "multiZoneId"));
                            device.addProperty("multiZoneCreatedAt", Json.str(zone, "multiZoneCreatedAt"));
                        }
                    }
                }
            }
        }
    }

    private static JsonObject group(Store store, String userId, String groupId) {
        JsonObject group = store.groups.get(groupId);
        if (group == null || !userId.equals(Json.str(group, "userId"))) {
            throw bad("Group not found");
        }
        return group;
    }

    private static void sharing(RestApi api, Store store) {
        api.signedIn("POST", "shareddevices/2", r -> {
            String email = need(r.body, "assignee_email");
            JsonObject assignee = store.userByEmail(email);
            if (assignee == null) {
                throw bad("No account with this email");
            }
            String assigneeId = Json.str(assignee, "userId");
            if (assigneeId.equals(r.userId)) {
                throw bad("Devices cannot be shared with yourself");
            }
            for (JsonObject d : objects(r.body, "devices_list")) {
                JsonObject device = mine(store, r.userId, need(d, "mac_address"));
                if (!r.userId.equals(Json.str(device, "userId"))) {
                    throw bad("Only the owner can share a device");
                }
                List<String> users = store.sharedWith.computeIfAbsent(Json.str(device, "macAddress"), k -> new ArrayList<>());
                if (!users.contains(assigneeId)) {
                    users.add(assigneeId);
                }
                if (store.accepted(r.userId, assigneeId)) {
                    cloudMessage(assigneeId, "DeviceAssigned", Json.str(device, "macAddress"), "");
                }
            }
            // the owner's invitation, which the member answers from the link (its uid names the owner)
            JsonObject invitation = store.invitations.computeIfAbsent(r.userId + "/" + assigneeId, k -> new JsonObject());
            if (!invitation.has("createdAt")) {
                invitation.addProperty("createdAt", Store.now());
                invitation.addProperty("linkStatus", 0);
            }
            invitation.addProperty("updatedAt", Store.now());
            JsonObject data = new JsonObject();
            data.addProperty("uid", assigneeId);
            data.addProperty("email", email);
            data.addProperty("createdAt", String.valueOf(Store.now()));
            data.addProperty("link", Settings.endPoint() + "auth_sharing?uid=" + r.userId);
            data.addProperty("revokeType", "0");
            return ok("Devices shared", data);
        });
        api.signedIn("PUT", "shareddevices/2", r -> {
            // the member's units become the ones listed: a unit left out is no longer shared with the member
            String memberId = Json.str(r.body, "user_id");
            List<String> listed = new ArrayList<>();
            for (JsonObject d : objects(r.body, "devices_list")) {
                listed.add(need(d, "mac_address"));
            }
            for (JsonObject device : store.devicesOf(r.userId)) {
                String mac = Json.str(device, "macAddress");
                List<String> users = store.sharedWith.computeIfAbsent(mac, k -> new ArrayList<>());
                if (!r.userId.equals(Json.str(device, "userId")) || listed.contains(mac) == users.contains(memberId)) {
                    continue;
                }
                if (listed.contains(mac)) {
                    users.add(memberId);
                } else {
                    users.remove(memberId);
                }
                if (store.accepted(r.userId, memberId)) {
                    cloudMessage(memberId, listed.contains(mac) ? "DeviceAssigned" : "DeviceRevoked", mac, "");
                }
            }
            return ok("Success", sharedBy(store, r.userId, memberId));
        });
        api.signedIn("GET", "shareddevices/1", r -> {
            if (r.q("user_id") != null) {
                return ok("Success", sharedBy(store, r.userId, r.q("user_id")));
            }
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject user : store.users.values()) {
                String memberId = Json.str(user, "userId");
                JsonArray devices = new JsonArray();
                for (JsonObject device : store.devicesOf(r.userId)) {
                    if (r.userId.equals(Json.str(device, "userId"))
                            && store.sharedWith.getOrDefault(Json.str(device, "macAddress"), List.of()).contains(memberId)) {
                        devices.add(sharedDevice(device));
                    }
                }
                if (devices.size() > 0) {
                    JsonObject m = new JsonObject();
                    m.addProperty("uid", memberId);
                    m.addProperty("userId", memberId);
                    m.addProperty("userName", Json.str(user, "userName"));
                    m.addProperty("email", Json.str(user, "emailId"));
                    m.addProperty("linkStatus", store.accepted(r.userId, memberId) ? 1 : 0);
                    // when the invitation was sent, and its link (a pending one is sent again from there)
                    m.addProperty("createdAt", Json.lng(store.invitations.get(r.userId + "/" + memberId), "createdAt", 0));
                    m.addProperty("link", Settings.endPoint() + "auth_sharing?uid=" + r.userId);
                    m.addProperty("sharedDevicesCount", devices.size());
                    m.add("devicesList", devices);
                    members.add(m);
                }
            }
            JsonObject data = new JsonObject();
            data.add("membersData", list(members));
            data.addProperty("maxDeviceSharingLimit", 10);
            return ok("Success", data);
        });
        api.signedIn("DELETE", "shareddevices/1", r -> {
            String uid = Json.str(r.body, "uid");
            JsonObject member = uid != null ? store.users.get(uid) : store.userByEmail(Json.str(r.body, "email"));
            if (member == null) {
                throw bad("Member not found");
            }
            String memberId = Json.str(member, "userId");
            for (JsonObject device : store.devicesOf(r.userId)) {
                String mac = Json.str(device, "macAddress");
                if (r.userId.equals(Json.str(device, "userId")) && store.sharedWith.getOrDefault(mac, new ArrayList<>()).remove(memberId)) {
                    cloudMessage(memberId, "DeviceRevoked", mac, "");
                }
            }
            store.invitations.remove(r.userId + "/" + memberId);
            return ok("Access revoked");
        });
        api.signedIn("PUT", "shareddevices/child-revoke/2", r -> {
            int removed = 0;
            for (String mac : new ArrayList<>(store.sharedWith.keySet())) {
                if ((Json.str(r.body, "macAddress") == null || mac.equalsIgnoreCase(Json.str(r.body, "macAddress")))
                        && store.sharedWith.get(mac).remove(r.userId)) {
                    removed++;
                }
            }
            return ok(removed + " shared devices removed");
        });
        api.signedIn("POST", "shareddevices/sharing-invitation-response/1", r -> {
            // the member answers the owner's invitation (link status 1 accepts it, else declines): the owner's
            // devices shared with the member come to the member's list, or are no longer shared
            String ownerId = Json.str(r.body, "uid", "");
            JsonObject invitation = store.invitations.get(ownerId + "/" + r.userId);
            if (invitation == null) {
                throw bad("Invitation not found");
            }
            int status = Json.integer(r.body, "link_status", 0);
            invitation.addProperty("linkStatus", status);
            invitation.addProperty("updatedAt", Store.now());
            JsonArray devices = sharedBy(store, ownerId, r.userId).getAsJsonArray("data");
            for (JsonElement d : devices) {
                String mac = Json.str(d.getAsJsonObject(), "macAddress");
                if (status == 1) {
                    cloudMessage(r.userId, "DeviceAssigned", mac, "");
                } else {
                    store.sharedWith.get(mac).remove(r.userId);
                }
            }
            JsonObject data = new JsonObject();
            Json.copy(invitation, data, "createdAt", "updatedAt");
            data.add("devicesList", devices);
            data.addProperty("email", Json.str(store.users.get(r.userId), "emailId"));
            data.addProperty("uid", r.userId);
            data.addProperty("userId", ownerId);
            data.addProperty("ownerName", Json.str(store.users.get(ownerId), "userName"));
            return ok("Success", data);
        });
        api.signedIn("POST", "device/pro/customer/1", r -> ok("Customer added"));
        api.signedIn("POST", "device/proceed/1", r -> {
            String email = Json.str(r.body, "email", Json.str(r.body, "customerEmail"));
            JsonObject customer = store.userByEmail(email);
            if (customer == null) {
                throw bad("No account with this email");
            }
            // The customer's app proceeds with the pro named in the hand-off; without one, the caller is the pro.
            String proId = Json.str(r.body, "proUserId", r.userId);
            List<String> macs = new ArrayList<>();
            for (JsonObject device : store.devicesOf(proId)) {
                if (proId.equals(Json.str(device, "userId"))) {
                    device.addProperty("userId", Json.str(customer, "userId"));
                    device.addProperty("ownerId", Json.str(customer, "userId"));
                    device.addProperty("proId", proId);
                    macs.add(Json.str(device, "macAddress"));
                }
            }
            cloudMessage(Json.str(customer, "userId"), "HandOffCompleted", "", String.join(",", macs));
            return ok("Hand-off completed");
        });
        api.signedIn("GET", "device/proinfo/1", r -> {
            JsonObject pro = store.users.get(r.q("proUserId"));
            JsonObject data = new JsonObject();
            if (pro != null) {
                Json.copy(pro, data, "userId", "userName", "emailId", "firstName", "lastName", "contactNo");
                // the pro's details as the app reads them
                data.addProperty("email", Json.str(pro, "emailId"));
                data.addProperty("contact", Json.str(pro, "contactNo"));
            }
            return ok(pro == null ? "No pro linked" : "Success", data);
        });
        api.signedIn("GET", "device/pro-status", r -> {
            // A unit a pro set up and handed on (device/proceed/1) names its customer; the app
            // asks a unit it finds configured, which need not be the caller's.
            if (r.q("macAddress") == null) {
                throw bad("macAddress is required");
            }
            JsonObject device = store.devices.get(r.q("macAddress").toUpperCase(Locale.ROOT));
            boolean handedOn = device != null && device.has("proId");
            JsonObject data = new JsonObject();
            data.addProperty("proStatus", handedOn ? 1 : 0);
            data.addProperty("handoffStatus", handedOn ? 1 : 0);
            if (handedOn) {
                data.addProperty("customerUserId", Json.str(device, "userId"));
            }
            return ok("Success", data);
        });
    }

    private static JsonObject sharedDevice(JsonObject device) {
        JsonObject d = new JsonObject();
        Json.copy(device, d, "deviceName", "deviceId", "macAddress", "deviceTypeVersion");
        d.addProperty("deviceCreatedAt", Json.lng(device, "createdAt", 0));
        d.addProperty("isEnabled", 1);
        d.addProperty("ownerId", Json.str(device, "userId"));
        return d;
    }

    /** The devices ownerId shares with userId, in the shape of DeviceData. */
    private static JsonObject sharedBy(Store store, String ownerId, String userId) {
        JsonObject owner = store.users.get(ownerId);
        JsonObject user = userId == null ? null : store.users.get(userId);
        JsonArray devices = new JsonArray();
        for (JsonObject device : store.devices.values()) {
            if (ownerId.equals(Json.str(device, "userId"))
                    && store.sharedWith.getOrDefault(Json.str(device, "macAddress"), List.of()).contains(userId)) {
                devices.add(sharedDevice(device));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("ownerId", ownerId);
        data.addProperty("ownerName", owner == null ? null : Json.str(owner, "userName"));
        data.addProperty("userId", userId);
        data.addProperty("userName", user == null ? null : Json.str(user, "userName"));
        data.add("data", devices);
        return data;
    }

    private static void rules(RestApi api, Store store) {
        api.signedIn("GET", "myrules", r -> ok("Success", rulesOf(store, r.userId, r.q("macAddress"))));
        api.signedIn("GET", "myrules/2", r -> ok("Success", rulesOf(store, r.userId, r.q("macAddress"))));
        RestApi.Handler save = r -> {
            // One rule per rule type and template: a rule sent again replaces the kept one.
            String mac = need(r.body, "macAddress");
            JsonObject device = mine(store, r.userId, mac);
            JsonObject rules = rulesOf(store, r.userId, mac);
            long now = Store.now();
            if (r.body.has("ruleType")) {
                JsonArray kept = rules.getAsJsonArray("myRules");
                JsonObject rule = null;
                for (JsonElement e : kept) {
                    JsonObject k = e.getAsJsonObject();
                    if (Json.integer(k, "ruleType", -1) == Json.integer(r.body, "ruleType", -2)
                            && Json.integer(k, "templateId", 0) == Json.integer(r.body, "templateId", 0)) {
                        rule = k;
                    }
                }
                if (rule == null) {
                    rule = new JsonObject();
                    rule.addProperty("ruleId", store.newId());
                    kept.add(rule);
                }
                Json.merge(r.body, rule);
                rule.remove("owner_id");
                rule.addProperty("macAddress", Json.str(device, "macAddress"));
                rule.addProperty("updatedAt", now);
            } else {
                Json.copy(r.body, rules, "activeTemplateId", "templateId", "isEnabled");
            }
            rules.addProperty("updatedAt", now);
            device.add("myRules", rules.getAsJsonArray("myRules").deepCopy());
            return ok("Rules saved", rules.deepCopy());
        };
        api.signedIn("POST", "myrules/2", save);
        api.signedIn("PUT", "myrules/2", save);
        api.signedIn("PUT", "myrules/sync/2", r -> {
            // The unit now runs the rules of this type: each is marked synced; the reply lists every
            // rule's sync state, inside a status envelope of its own.
            JsonObject rules = rulesOf(store, r.userId, need(r.body, "macAddress"));
            int ruleType = Json.integer(r.body, "ruleType", -1);
            long now = Store.now();
            JsonArray states = new JsonArray();
            for (JsonElement e : rules.getAsJsonArray("myRules")) {
                JsonObject rule = e.getAsJsonObject();
                if (Json.integer(rule, "ruleType", -2) == ruleType) {
                    rule.addProperty("isSyncedWithDevice", 1);
                    rule.addProperty("updatedAt", now);
                }
                JsonObject state = new JsonObject();
                state.addProperty("ruleType", Json.integer(rule, "ruleType", 0));
                state.addProperty("isSyncedWithDevice", Json.integer(rule, "isSyncedWithDevice", 0));
                state.addProperty("updatedAt", Json.lng(rule, "updatedAt", 0));
                states.add(state);
            }
            mine(store, r.userId, Json.str(rules, "macAddress")).add("myRules", rules.getAsJsonArray("myRules").deepCopy());
            return ok("Rules synced", ok("Rules synced", states));
        });
        api.signedIn("POST", "myrules/activetemplate/2", save);
        api.signedIn("PUT", "myrules/activetemplate/2", save);
        api.signedIn("POST", "device/comfort-settings/1", r -> {
            JsonObject device = mine(store, r.userId, Json.str(r.body, "macAddress"));
            device.add("comfortSettings", r.body.deepCopy());
            return ok("Comfort settings saved");
        });
        // Links between units (triggers).
        api.signedIn("GET", "cielolinked/trigger/1/", r -> {
            String macs = r.q("mac_address_list");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject link : store.links.values()) {
                if (r.userId.equals(Json.str(link, "ownerId")) && (macs == null || macs.contains(Json.str(link, "macAddress", "")))) {
                    out.add(link);
                }
            }
            return ok("Success", list(out));
        });
        RestApi.Handler saveLink = r -> {
            JsonObject link = r.body.deepCopy();
            String id = Json.str(link, "triggerId", Json.str(link, "id"));
            if (id == null || !store.links.containsKey(id)) {
                id = store.newId();
                link.addProperty("triggerId", id);
            } else {
                JsonObject old = store.links.get(id);
                Json.merge(link, old);
                link = old;
            }
            link.addProperty("ownerId", r.userId);
            // the owner's own link, which the app lets its owner open, switch and delete (isReadOnly 0)
            link.addProperty("isReadOnly", 0);
            store.links.put(id, link);
            return ok("Link saved", linksOf(store, r.userId));
        };
        api.signedIn("POST", "cielolinked/trigger/2/", saveLink);
        api.signedIn("PUT", "cielolinked/trigger/2/", saveLink);
        api.signedIn("DELETE", "cielolinked/trigger/1", r -> {
            JsonObject link = store.links.get(r.q("trigger_id"));
            if (link == null || !r.userId.equals(Json.str(link, "ownerId"))) {
                throw bad("Link not found");
            }
            store.links.remove(r.q("trigger_id"));
            return ok("Link deleted", linksOf(store, r.userId));
        });
    }

    /** The owner's whole list of links, as the list screen shows it after a save or a delete. */
    private static JsonArray linksOf(Store store, String userId) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject link : store.links.values()) {
            if (userId.equals(Json.str(link, "ownerId"))) {
                all.add(link);
            }
        }
        return list(all);
    }

    private static JsonObject rulesOf(Store store, String userId, String mac) {
        JsonObject device = mine(store, userId, mac);
        return store.myRules.computeIfAbsent(Json.str(device, "macAddress"), k -> {
            JsonObject rules = new JsonObject();
            rules.addProperty("macAddress", k);
            rules.addProperty("deviceId", Json.str(device, "deviceId"));
            // the rules the device's record holds (an edge unit's own comfy templates)
            rules.add("myRules", device.has("myRules") ? device.get("myRules").deepCopy() : new JsonArray());
            rules.addProperty("updatedAt", 0);
            return rules;
        });
    }
}
