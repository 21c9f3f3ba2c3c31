/*
 * Stand-in (stubs/): schedules of the REST API: weekly schedules (AC, comfy, preset, thermostat),
 * one-shot timers, vacation schedules, enable/disable, delete and the device-sync marks. Each
 * schedule is kept as the app sent it, with the ids and times the cloud adds.
 */
package stubs;

import static stubs.RestApi.bad;
import static stubs.RestApi.list;
import static stubs.RestApi.need;
import static stubs.RestApi.objects;
import static stubs.RestApi.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * Registers the schedule routes on RestApi as signed-in handlers; these read and change
 * Store.schedules under the Store lock that dispatch holds. create copies the request body and
 * adds ids, owner, type and timestamps. update first rejects a stale lastUpdatedAt, then merges
 * the sent fields into a schedule the user can reach. The reply helpers wrap results in ok
 * envelopes.
 */
final class Schedules {
    static final int WEEKLY = 0;
    static final int TIMER = 1;
    static final int VACATION = 2;

    private Schedules() {
    }

    static void register(RestApi api, Store store) {
        for (String path : new String[] {"schedule/default/3", "schedule/default/4", "schedule/thermo/1"}) {
            api.signedIn("POST", path, r -> {
                JsonObject schedule = create(store, r, WEEKLY);
                return listReply(store, Json.str(schedule, "macAddress"), schedule);
            });
        }
        api.signedIn("PUT", "schedule/default/4", r -> edit(store, r));
        api.signedIn("PUT", "schedule/thermo/1", r -> edit(store, r));
        api.signedIn("GET", "schedule/default/4", r -> {
            return listReply(store, macOf(store, r), null);
        });
        api.signedIn("POST", "schedule/timer/1", r -> {
            // One timer per unit: a new one replaces the old.
            String mac = need(r.body, "macAddress");
            Devices.mine(store, r.userId, mac);
            store.schedulesOf(mac, TIMER).forEach(s -> store.schedules.remove(Json.str(s, "scheduleId")));
            JsonObject timer = create(store, r, TIMER);
            JsonObject data = new JsonObject();
            data.addProperty("addedScheduleId", Json.str(timer, "scheduleId"));
            data.addProperty("lastUpdatedAt", Json.str(timer, "lastUpdatedAt"));
            data.add("schedule", timer.deepCopy());
            return ok("Timer saved", data);
        });
        api.signedIn("GET", "schedule/vacation/4", r -> {
            List<JsonObject> vacations = store.schedulesOf(macOf(store, r), VACATION);
            return vacationReply(vacations.isEmpty() ? null : vacations.get(0));
        });
        api.signedIn("POST", "schedule/vacation/4", r -> {
            String mac = need(r.body, "macAddress");
            Devices.mine(store, r.userId, mac);
            if (!store.schedulesOf(mac, VACATION).isEmpty()) {
                throw bad("A vacation schedule already exists for this device");
            }
            return vacationReply(create(store, r, VACATION));
        });
        api.signedIn("PUT", "schedule/vacation/4", r -> vacationReply(update(store, r)));
        api.signedIn("PUT", "schedule/vacation/status/4", r -> toggleReply(update(store, r)));
        api.signedIn("PUT", "schedule/toggle/3", r -> toggleReply(update(store, r)));
        api.signedIn("DELETE", "schedule", r -> {
            JsonObject schedule = find(store, r.userId, need(r.body, "scheduleId"));
            store.schedules.remove(Json.str(schedule, "scheduleId"));
            return ok("Schedule deleted");
        });
        api.signedIn("PUT", "schedule/sync/1", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject in : objects(r.body, "schedules")) {
                JsonObject schedule = store.schedules.get(Json.str(in, "scheduleId"));
                if (schedule != null && store.deviceOf(r.userId, Json.str(schedule, "macAddress")) != null) {
                    schedule.addProperty("isSyncedWithDevice", Json.integer(in, "isSyncedWithDevice", 1));
                    schedule.addProperty("lastUpdatedAt", Store.now());
                    out.add(synced(Json.str(schedule, "scheduleId"), Store.now()));
                }
            }
            if (out.size() == 0) {
                throw bad("Schedule not found");
            }
            // each schedule comes back with its own result: a multi-status answer
            JsonObject res = ok("Schedules synced", out);
            res.addProperty("status", 207);
            return res;
        });
        api.signedIn("PUT", "schedule/bulk", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject in : objects(r.body, "schedules")) {
                JsonObject schedule = store.schedules.get(Json.str(in, "scheduleId"));
                if (schedule != null && store.deviceOf(r.userId, Json.str(schedule, "macAddress")) != null) {
                    Json.merge(in, schedule);
                    schedule.addProperty("lastUpdatedAt", Store.now());
                    out.add(schedule.deepCopy());
                }
            }
            return ok("Schedules updated", out);
        });
    }

    /** The unit a query names by macAddress or deviceId; it must be the user's. */
    private static String macOf(Store store, RestApi.Req r) {
        String mac = r.q("macAddress");
        if (mac == null) {
            JsonObject device = store.deviceById(r.userId, r.q("deviceId"));
            mac = device == null ? null : Json.str(device, "macAddress");
        }
        return Json.str(Devices.mine(store, r.userId, mac), "macAddress");
    }

    /** One entry of ResSyncSchedule's list. */
    static JsonObject synced(String scheduleId, long lastUpdatedAt) {
        JsonObject child = new JsonObject();
        child.addProperty("scheduleId", scheduleId);
        child.addProperty("lastUpdatedAt", lastUpdatedAt);
        JsonObject item = new JsonObject();
        item.addProperty("status", 200);
        item.add("data", child);
        return item;
    }

    private static JsonObject create(Store store, RestApi.Req r, int type) {
        String mac = need(r.body, "macAddress");
        JsonObject device = Devices.mine(store, r.userId, mac);
        JsonObject schedule = r.body.deepCopy();
        long now = Store.now();
        schedule.addProperty("scheduleId", store.newId());
        schedule.addProperty("macAddress", Json.str(device, "macAddress"));
        schedule.addProperty("deviceId", Json.str(device, "deviceId"));
        schedule.addProperty("deviceCreatedAt", Json.lng(device, "createdAt", 0));
        schedule.addProperty("userId", r.userId);
        schedule.addProperty("scheduleType", type);
        schedule.addProperty("scheduleCreatedAt", now);
        schedule.addProperty("lastUpdatedAt", now);
        schedule.addProperty("isExecuted", 0);
        if (!schedule.has("isEnabled")) {
            schedule.addProperty("isEnabled", 1);
        }
        // the days on which the schedule is still to run ("1" each): when it is made, all of its days
        if (!schedule.has("disabledDays")) {
            schedule.addProperty("disabledDays", Json.str(schedule, "deviceDays", Json.str(schedule, "days", "0,0,0,0,0,0,0")));
        }
        if (!schedule.has("isSyncedWithDevice")) {
            schedule.addProperty("isSyncedWithDevice", 0);
        }
        listPreset(schedule);
        store.schedules.put(Json.str(schedule, "scheduleId"), schedule);
        return schedule;
    }

    /** A Max unit's preset schedule is sent with its "preset" and listed with it as "presetId". */
    private static void listPreset(JsonObject schedule) {
        if (schedule.has("preset")) {
            schedule.addProperty("presetId", Json.integer(schedule, "preset", 0));
        }
    }

    private static JsonObject find(Store store, String userId, String scheduleId) {
        JsonObject schedule = store.schedules.get(scheduleId);
        if (schedule == null || store.deviceOf(userId, Json.str(schedule, "macAddress")) == null) {
            throw bad("Schedule not found");
        }
        return schedule;
    }

    private static JsonObject update(Store store, RestApi.Req r) {
        JsonObject schedule = find(store, r.userId, need(r.body, "scheduleId"));
        long sent = Json.lng(r.body, "lastUpdatedAt", 0);
        if (sent > 0 && sent < Json.lng(schedule, "lastUpdatedAt", 0)) {
            throw bad("Schedule was changed elsewhere; refresh and try again");
        }
        for (var e : r.body.entrySet()) {
            // the schedule's kind (weekly, timer, vacation) stays what it was made as
            if (!e.getValue().isJsonNull() && !e.getKey().equals("scheduleId") && !e.getKey().equals("macAddress")
                    && !e.getKey().equals("scheduleType")) {
                schedule.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        listPreset(schedule);
        schedule.addProperty("lastUpdatedAt", Store.now());
        return schedule;
    }

    private static JsonObject edit(Store store, RestApi.Req r) {
        JsonObject schedule = update(store, r);
        JsonObject data = new JsonObject();
        data.addProperty("scheduleId", Json.str(schedule, "scheduleId"));
        data.addProperty("lastUpdatedAt", Json.lng(schedule, "lastUpdatedAt", 0));
        data.add("schedule", schedule.deepCopy());
        return ok("Schedule updated", data);
    }

    private static JsonObject toggleReply(JsonObject schedule) {
        JsonObject data = new JsonObject();
        data.addProperty("scheduleId", Json.str(schedule, "scheduleId"));
        data.addProperty("isEnabled", Json.integer(schedule, "isEnabled", 1));
        data.addProperty("lastUpdatedAt", Json.lng(schedule, "lastUpdatedAt", 0));
        data.addProperty("updatedAt", Json.lng(schedule, "lastUpdatedAt", 0));
        return ok("Schedule updated", data);
    }

    private static JsonObject vacationReply(JsonObject vacation) {
        JsonObject data = new JsonObject();
        if (vacation != null) {
            data.addProperty("addedScheduleId", Json.str(vacation, "scheduleId"));
            data.addProperty("lastUpdatedAt", Json.str(vacation, "lastUpdatedAt"));
            data.add("schedule", vacation.deepCopy());
        }
        return ok(vacation == null ? "No vacation schedule" : "Success", data);
    }

    private static JsonObject listReply(Store store, String mac, JsonObject added) {
        List<JsonObject> weekly = store.schedulesOf(mac, WEEKLY);
        JsonObject data = new JsonObject();
        data.addProperty("aNoOfSchedules", weekly.size());
        if (added != null) {
            data.addProperty("addedScheduleId", Json.str(added, "scheduleId"));
            data.addProperty("lastUpdatedAt", Json.lng(added, "lastUpdatedAt", 0));
        }
        data.add("listOfSchedules", list(weekly));
        return ok("Success", data);
    }
}
