/*
 * Stand-in (stubs/): the cloud's state, in memory. Users, sessions, registered devices (kept in the
 * shape of the app's ResDevice), groups, schedules, vacation schedules, timers, comfy rules, links,
 * shares, multi-zones and the history and timeline records that the simulated units write when
 * their state changes. Every REST answer is computed from here.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {
    static final class Session {
        final String userId;
        final long expiresAt;

        Session(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    final Map<String, JsonObject> users = new LinkedHashMap<>();          // userId -> user
    final Map<String, Session> sessions = new LinkedHashMap<>();          // access token -> session
    final Map<String, String> refreshTokens = new LinkedHashMap<>();      // refresh token -> userId
    final Map<String, JsonObject> devices = new LinkedHashMap<>();        // MAC -> ResDevice shape
    final Map<String, JsonObject> groups = new LinkedHashMap<>();         // groupId -> group
    final Map<String, JsonObject> schedules = new LinkedHashMap<>();      // scheduleId -> schedule
    final Map<String, JsonObject> myRules = new LinkedHashMap<>();        // MAC -> comfy rules
    final Map<String, JsonObject> links = new LinkedHashMap<>();          // trigger id -> link
    final Map<String, JsonObject> multiZones = new LinkedHashMap<>();     // multiZoneId -> zone
    final Map<String, List<JsonObject>> history = new LinkedHashMap<>();  // MAC -> actions
    final Map<String, List<String>> sharedWith = new LinkedHashMap<>();   // MAC -> user ids
    final Map<String, JsonObject> invitations = new LinkedHashMap<>();    // "ownerId/memberId" -> createdAt, updatedAt, linkStatus
    final Map<String, JsonObject> feedback = new LinkedHashMap<>();
    final Map<String, String> storageKeys = new LinkedHashMap<>();       // bucket session token -> access key
    private final SecureRandom random = new SecureRandom();

    static long now() {
        return System.currentTimeMillis() / 1000L + Settings.clockOffset();
    }

    String newId() {
        return UUID.randomUUID().toString();
    }

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized JsonObject userByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (JsonObject user : users.values()) {
            if (email.equalsIgnoreCase(Json.str(user, "emailId"))) {
                return user;
            }
        }
        return null;
    }

    synchronized JsonObject userBySocial(int type, String token) {
        for (JsonObject user : users.values()) {
            if (Json.integer(user, "socialAccountType", -1) == type && token.equals(Json.str(user, "socialAccountToken"))) {
                return user;
            }
        }
        return null;
    }

    /** Starts a session: new access and refresh tokens, the access token ending after the TTL. */
    synchronized JsonObject openSession(String userId) {
        return openSession(userId, newToken());
    }

    /** A new access token; the refresh token stays valid until sign-out. */
    synchronized JsonObject openSession(String userId, String refresh) {
        String access = newToken();
        long expiresIn = now() + Settings.tokenTtl();
        sessions.put(access, new Session(userId, expiresIn));
        refreshTokens.put(refresh, userId);
        JsonObject out = new JsonObject();
        out.addProperty("accessToken", access);
        out.addProperty("refreshToken", refresh);
        out.addProperty("expiresIn", expiresIn);
        return out;
    }

    /** The user id of a live access token, or null. */
    synchronized String userOf(String accessToken) {
        Session session = accessToken == null ? null : sessions.get(accessToken);
        if (session == null) {
            return null;
        }
        if (now() >= session.expiresAt) {
            sessions.remove(accessToken);
            return null;
        }
        return session.userId;
    }

    synchronized void closeSessions(String userId) {
        sessions.values().removeIf(s -> s.userId.equals(userId));
        refreshTokens.values().removeIf(id -> id.equals(userId));
    }

    /** Devices the user owns or that are shared with the user (once the user accepted the owner's invitation). */
    synchronized List<JsonObject> devicesOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject device : devices.values()) {
            String mac = Json.str(device, "macAddress");
            if (userId.equals(Json.str(device, "userId"))
                    || sharedWith.getOrDefault(mac, List.of()).contains(userId) && accepted(Json.str(device, "userId"), userId)) {
                out.add(device);
            }
        }
        return out;
    }

    /** Whether the member accepted the owner's invitation (link status 1). */
    synchronized boolean accepted(String ownerId, String memberId) {
        return Json.integer(invitations.get(ownerId + "/" + memberId), "linkStatus", 0) == 1;
    }

    synchronized JsonObject deviceOf(String userId, String mac) {
        if (mac == null) {
            return null;
        }
        for (JsonObject device : devicesOf(userId)) {
            if (mac.equalsIgnoreCase(Json.str(device, "macAddress"))) {
                return device;
            }
        }
        return null;
    }

    synchronized JsonObject deviceById(String userId, String deviceId) {
        for (JsonObject device : devicesOf(userId)) {
            if (deviceId != null && deviceId.equals(Json.str(device, "deviceId"))) {
                return device;
            }
        }
        return null;
    }

    /** Appends a history action for a device; the timeline reads the same records. */
    synchronized void record(String mac, JsonObject action) {
        history.computeIfAbsent(mac.toUpperCase(), k -> new ArrayList<>()).add(action);
    }

    synchronized List<JsonObject> historyOf(String mac) {
        return new ArrayList<>(history.getOrDefault(mac == null ? "" : mac.toUpperCase(), List.of()));
    }

    synchronized List<JsonObject> schedulesOf(String mac, int scheduleType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject schedule : schedules.values()) {
            if (mac != null && mac.equalsIgnoreCase(Json.str(schedule, "macAddress"))
                    && Json.integer(schedule, "scheduleType", 0) == scheduleType) {
                out.add(schedule);
            }
        }
        return out;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
