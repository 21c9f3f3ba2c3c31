/*
 * Stand-in (stubs/): accounts and sessions of the REST API: sign-up, sign-in (password and
 * social), token refresh, sign-out, password change and reset, profile, notification and alert
 * settings, currency, feedback, app version and account transfer.
 */
package stubs;

import static stubs.RestApi.bad;
import static stubs.RestApi.need;
import static stubs.RestApi.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Auth {
    /** The app version code the stand-in announces; the app asks to upgrade above its own gates. */
    static final int ANDROID_VERSION_CODE = 1;
    static final String MANUFACTURE_DB_VERSION = "1";

    private Auth() {
    }

    static void register(RestApi api, Store store) {
        // Each route in this loop exists under both prefixes: "user/signup/1" and
        // "user/smarthvac/signup/1". Only the forget and feedback paths differ, gaining "/1" under
        // the second prefix, for example "user/smarthvac/password/forget/1".
        for (String prefix : new String[] {"user/", "user/smarthvac/"}) {
            api.open("POST", prefix + "signup/1", r -> signUp(store, r));
            api.open("POST", prefix + "login/1", r -> signIn(store, r));
            api.open("POST", prefix + "login/social/2", r -> social(store, r));
            api.open("POST", prefix + "password/forget" + (prefix.contains("smarthvac") ? "/1" : ""),
                    r -> forget(store, r));
            api.signedIn("POST", prefix + "feedback" + (prefix.contains("smarthvac") ? "/1" : ""), r -> {
                // The body is deep-copied, so the stored feedback shares no objects with the
                // request.
                store.feedback.put(store.newId(), r.body.deepCopy());
                return ok("Feedback received");
            });
            api.signedIn("POST", prefix + "transfer-user", r -> transfer(store, r));
        }
        api.open("POST", "user/token/refresh", r -> refresh(store, r));
        // Answers with the same version values that signedIn puts into every login answer.
        api.open("GET", "config/version", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("androidVersionCode", ANDROID_VERSION_CODE);
            data.addProperty("manufactureDbVersion", MANUFACTURE_DB_VERSION);
            return ok("Success", data);
        });
        api.signedIn("POST", "user/signout", r -> {
            store.closeSessions(r.userId);
            // the account's other phones are told their session ended
            Devices.cloudMessage(r.userId, "Logout", "", "");
            return ok("Signed out");
        });
        api.signedIn("PUT", "user/password", r -> changePassword(store, r));
        api.signedIn("PUT", "user/profile/1", r -> {
            JsonObject user = store.users.get(r.userId);
            // The profile may come wrapped in "user" or flat. Only the listed keys are passed to
            // Json.copy, so keys such as userId or passwordHash are not copied from it.
            JsonObject in = Json.obj(r.body, "user") != null ? Json.obj(r.body, "user") : r.body;
            Json.copy(in, user, "emailId", "firstName", "lastName", "userName", "contactNo", "userImageUrl",
                    "userCoverUrl", "timeZone");
            return ok("Profile updated");
        });
        // Each call mints a new key pair through storageKeys and records it, so two calls give
        // different tokens.
        api.signedIn("GET", "user/info", r -> ok("Success", storageKeys(store, r.userId)));
        api.signedIn("POST", "user/get-upload-url", r -> {
            JsonObject data = storageKeys(store, r.userId);
            // where the app PUTs the picture it names, and where it is read back
            String url = Settings.endPoint() + Settings.bucket() + "/" + need(r.body, "userImageUrl");
            data.addProperty("uploadImageUrl", url);
            data.addProperty("getImageUrl", url);
            return ok("Success", data);
        });
        api.signedIn("GET", "user/notification", r -> {
            JsonObject data = new JsonObject();
            // notifications() creates the defaults if the user has none. The deep copy keeps the
            // answer from sharing the stored object.
            data.add("installations", notifications(store.users.get(r.userId)).deepCopy());
            return ok("Success", data);
        });
        api.signedIn("PUT", "user/notification", r -> {
            // The listed flags are written into the stored installations object, which is created
            // with its defaults first if missing.
            Json.copy(r.body, notifications(store.users.get(r.userId)), "isComfyAlertEnabled",
                    "isGeofencingAlertEnabled", "isPromotionsAlertEnabled", "isSchedulesAlertEnabled",
                    "isAppActionsAlertEnabled", "isFilterAlertEnabled", "isFilterEmailEnabled", "isEnabled");
            return ok("Notification settings updated");
        });
        // The two filter flags are kept both on the user and in installations. notifications()
        // seeds its copy from the user's flags only when it first creates installations, so
        // writing just one place would let them drift apart.
        api.signedIn("PUT", "user/filter/toggle/1", r -> {
            JsonObject user = store.users.get(r.userId);
            Json.copy(r.body, user, "isFilterAlertEnabled", "isFilterEmailEnabled");
            Json.copy(r.body, notifications(user), "isFilterAlertEnabled", "isFilterEmailEnabled");
            return ok("Filter alerts updated");
        });
        api.signedIn("POST", "user/currency-pricing", r -> {
            JsonObject user = store.users.get(r.userId);
            JsonObject in = Json.obj(r.body, "user") != null ? Json.obj(r.body, "user") : r.body;
            Json.copy(in, user, "currencySymbol", "unitPrice");
            return ok("Currency updated");
        });
        api.signedIn("POST", "promotion/1", r -> {
            // The coupon of one of the user's promotions, assigned on the first ask.
            JsonObject user = store.users.get(r.userId);
            // A user with no "promotions" array is searched as an empty list and gets "No such
            // promotion".
            String id = need(r.body, "promotion_id");
            JsonArray promotions = user.has("promotions") ? user.getAsJsonArray("promotions") : new JsonArray();
            for (int i = 0; i < promotions.size(); i++) {
                JsonObject promotion = promotions.get(i).getAsJsonObject();
                if (id.equals(Json.str(promotion, "id"))) {
                    if (!promotion.has("promotionCode")) {
                        // The code is the id upper-cased, a dash, and the first six characters of
                        // a new token, upper-cased; for example, "spring" gives "SPRING-" plus six
                        // token characters. This needs newToken() to give at least six characters,
                        // else substring throws. Later asks find promotionCode set and return the
                        // same code and time.
                        promotion.addProperty("promotionCode", id.toUpperCase() + "-" + store.newToken().substring(0, 6).toUpperCase());
                        promotion.addProperty("assignedAt", Store.now());
                    }
                    JsonObject data = new JsonObject();
                    Json.copy(promotion, data, "promotionCode", "assignedAt");
                    // Always reported as not redeemed; nothing here records a redemption.
                    data.addProperty("isRedeemed", 0);
                    return ok("Success", data);
                }
            }
            throw bad("No such promotion");
        });
    }

    /**
     * The installations object is created once and stored on the user, so every later call returns
     * and edits that same object. Six flags start at 1. The filter flags copy the user's own,
     * defaulting to 1 for alerts and 0 for e-mail.
     */
    private static JsonObject notifications(JsonObject user) {
        if (!user.has("installations")) {
            JsonObject n = new JsonObject();
            for (String k : new String[] {"isComfyAlertEnabled", "isPromotionsAlertEnabled", "isSchedulesAlertEnabled",
                "isGeofencingAlertEnabled", "isAppActionsAlertEnabled", "isEnabled"}) {
                n.addProperty(k, 1);
            }
            n.addProperty("isFilterAlertEnabled", Json.integer(user, "isFilterAlertEnabled", 1));
            n.addProperty("isFilterEmailEnabled", Json.integer(user, "isFilterEmailEnabled", 0));
            user.add("installations", n);
        }
        return user.getAsJsonObject("installations");
    }

    /**
     * Sign-up, sign-in and social sign-in take their fields only from the nested "user" object; a
     * flat body is rejected.
     */
    private static JsonObject userPart(RestApi.Req r) {
        JsonObject in = Json.obj(r.body, "user");
        if (in == null) {
            throw bad("user is required");
        }
        return in;
    }

    /**
     * The duplicate-email check runs before the record is made, so a second sign-up leaves the
     * first account untouched. Only the hash of the password is stored. The answer is a full
     * session, as for a sign-in.
     */
    private static JsonObject signUp(Store store, RestApi.Req r) {
        JsonObject in = userPart(r);
        String email = need(in, "emailId");
        String password = need(in, "password");
        if (store.userByEmail(email) != null) {
            throw bad("An account with this email already exists");
        }
        JsonObject user = newUser(store, in);
        user.addProperty("passwordHash", Store.hash(password));
        return signedIn(store, user, in);
    }

    private static JsonObject newUser(Store store, JsonObject in) {
        JsonObject user = new JsonObject();
        String userId = store.newId();
        user.addProperty("userId", userId);
        Json.copy(in, user, "emailId", "firstName", "lastName", "userName", "userImageUrl", "userCoverUrl",
                "timeZone", "locale");
        if (!user.has("userName")) {
            // Without a userName, first and last names are joined and trimmed: firstName "Ann"
            // with no lastName gives "Ann".
            user.addProperty("userName", (Json.str(in, "firstName", "") + " " + Json.str(in, "lastName", "")).trim());
        }
        user.addProperty("currencySymbol", "$");
        user.addProperty("unitPrice", 0.12f);
        user.addProperty("isFilterAlertEnabled", 1);
        user.addProperty("isFilterEmailEnabled", 0);
        if (!Settings.promotion().isEmpty()) {
            // The promotion running when the account is made, valid for 30 days.
            JsonObject promotion = new JsonObject();
            promotion.addProperty("id", Settings.promotion());
            // Store.now() plus 2,592,000 (30 × 24 × 3600).
            promotion.addProperty("validTillTs", Store.now() + 30L * 24 * 3600);
            JsonArray promotions = new JsonArray();
            promotions.add(promotion);
            user.add("promotions", promotions);
        }
        // The record is put into store.users before it is returned, so callers that go on to edit
        // it change the stored account.
        store.users.put(userId, user);
        return user;
    }

    private static JsonObject signIn(Store store, RestApi.Req r) {
        JsonObject in = userPart(r);
        // the login form sends the e-mail as userId; a stored sign-in sends the user's id
        String userId = need(in, "userId");
        // Looks up by e-mail first, then by id, so either form of the field finds the account.
        JsonObject user = store.userByEmail(userId);
        if (user == null) {
            synchronized (store) {
                user = store.users.get(userId);
            }
        }
        // Unknown users, accounts without a passwordHash (social-only ones) and wrong passwords
        // all get the same message.
        if (user == null || !user.has("passwordHash")
                || !Store.hash(need(in, "password")).equals(Json.str(user, "passwordHash"))) {
            throw bad("Invalid email or password");
        }
        return signedIn(store, user, in);
    }

    private static JsonObject social(Store store, RestApi.Req r) {
        JsonObject in = userPart(r);
        // A missing type becomes -1, and the lookup uses that value.
        int type = Json.integer(in, "socialAccountType", -1);
        String token = need(in, "socialAccountToken");
        JsonObject user = store.userBySocial(type, token);
        if (user == null) {
            // With no account for this type and token, an account with the same e-mail is linked.
            // Only if there is none is a new account made.
            user = store.userByEmail(Json.str(in, "emailId"));
            if (user == null) {
                user = newUser(store, in);
                // the name the provider gives the account: the app sends it as userName
                if (!user.has("firstName")) user.addProperty("firstName", Json.str(in, "userName", ""));
            }
            // Saving the type and token lets the next social sign-in find the account through
            // userBySocial.
            user.addProperty("socialAccountType", type);
            user.addProperty("socialAccountToken", token);
        }
        return signedIn(store, user, in);
    }

    /**
     * Upload keys for the picture bucket, which this server serves under /<bucket>/
     * (AesConfig.getBucketUrl): a per-session key pair, no cloud account behind it; the bucket
     * takes a signed request only with a session token given here and its access key.
     */
    private static JsonObject storageKeys(Store store, String userId) {
        JsonObject data = new JsonObject();
        // The access key is fixed per user; the secret and the session token are new on each call.
        // Pairs recorded earlier are not removed here.
        data.addProperty("accessKey", "local-" + userId);
        data.addProperty("secretKey", store.newToken());
        data.addProperty("sessionToken", store.newToken());
        synchronized (store) {
            store.storageKeys.put(Json.str(data, "sessionToken"), Json.str(data, "accessKey"));
        }
        return data;
    }

    /** A fresh session for the user, answered in the shape of ResSignIn. */
    private static JsonObject signedIn(Store store, JsonObject user, JsonObject in) {
        String userId = Json.str(user, "userId");
        // The phone fields of this sign-in overwrite the ones kept from earlier sign-ins before
        // the session opens.
        Json.copy(in, user, "mobileDeviceId", "deviceTokenId", "mobileDeviceName", "appVersion", "appType");
        JsonObject out = store.openSession(userId);
        Json.copy(user, out, "userId", "emailId", "firstName", "lastName", "userName", "contactNo",
                "currencySymbol", "unitPrice", "isFilterAlertEnabled", "isFilterEmailEnabled", "socialAccountType",
                "promotions");
        // the read address of the user's picture in the bucket (the server signs one even before an upload)
        String picture = Json.str(user, "userImageUrl", "");
        // A picture that starts with "http" is kept as it is. An empty one becomes "<userId>.jpeg"
        // under the bucket, so user "42" gets endPoint() + bucket() + "/42.jpeg". Any other name
        // is put under the bucket.
        out.addProperty("signedImageUrl", picture.startsWith("http") ? picture
                : Settings.endPoint() + Settings.bucket() + "/" + (picture.isEmpty() ? userId + ".jpeg" : picture));
        int devices = store.devicesOf(userId).size();
        out.addProperty("deviceCount", devices);
        // 1 when the user has at least one device, else 0.
        out.addProperty("hasDeviceAccess", devices > 0 ? 1 : 0);
        out.addProperty("androidVersion", "1");
        out.addProperty("androidVersionCode", ANDROID_VERSION_CODE);
        out.addProperty("manufactureDbVersion", MANUFACTURE_DB_VERSION);
        out.addProperty("thresholdDefaultVersion", Records.THRESHOLD_DEFAULT_VERSION);
        out.addProperty("userDeviceLimit", 50);
        out.addProperty("userGroupLimit", 20);
        // the equipment test's on,off minutes for air condition, furnace and heat pump
        out.addProperty("equipmentTimers", "5,5:5,5:5,5");
        out.addProperty("isBleEnabledAvailable", 1);
        out.addProperty("isAndroidRatingRequired", Settings.ratingRequired() ? 1 : 0);
        // Read through notifications(), which may create the installations object on the user at
        // this point.
        out.addProperty("isAppActionsAlertEnabled", Json.integer(notifications(user), "isAppActionsAlertEnabled", 1));
        out.addProperty("isDefault", 0);
        // the latest firmware of each unit kind ("latestFw": "<wifi>,<ble>")
        JsonObject firmware = new JsonObject();
        // Each kind from Settings becomes {"latestFw": version} under its own key.
        Settings.firmwareOffers().forEach((kind, version) -> {
            JsonObject offer = new JsonObject();
            offer.addProperty("latestFw", version);
            firmware.add(kind, offer);
        });
        out.add("deviceTypePreferences", firmware);
        JsonObject data = new JsonObject();
        data.addProperty("currentTs", Store.now());
        data.add("user", out);
        return ok("Success", data);
    }

    private static JsonObject refresh(Store store, RestApi.Req r) {
        String refreshToken = need(r.body, "refreshToken");
        String userId = store.refreshTokens.get(refreshToken);
        // A token whose user no longer exists is refused like an unknown one, with 403 rather than
        // the error that bad() gives.
        if (userId == null || !store.users.containsKey(userId)) {
            throw new RestApi.ApiError(403, "Invalid refresh token");
        }
        return ok("Success", store.openSession(userId, refreshToken));
    }

    private static JsonObject forget(Store store, RestApi.Req r) {
        // Accepts the e-mail either wrapped in "user" or flat. An unknown address is an error, not
        // a silent success.
        JsonObject in = Json.obj(r.body, "user") != null ? Json.obj(r.body, "user") : r.body;
        JsonObject user = store.userByEmail(need(in, "emailId"));
        if (user == null) {
            throw bad("No account with this email");
        }
        // No mail leaves this machine: the reset request is kept on the account.
        user.addProperty("passwordResetRequestedAt", Store.now());
        return ok("Password reset instructions have been sent to your email");
    }

    private static JsonObject changePassword(Store store, RestApi.Req r) {
        JsonObject in = Json.obj(r.body, "user") != null ? Json.obj(r.body, "user") : r.body;
        JsonObject user = store.users.get(r.userId);
        // The current password must hash to the stored hash before the new one replaces it.
        if (!Store.hash(need(in, "password")).equals(Json.str(user, "passwordHash"))) {
            throw bad("Current password is incorrect");
        }
        user.addProperty("passwordHash", Store.hash(need(in, "newPassword")));
        // the app goes on with the session handed back
        return ok("Password changed", store.openSession(r.userId));
    }

    private static JsonObject transfer(Store store, RestApi.Req r) {
        JsonObject in = Json.obj(r.body, "user") != null ? Json.obj(r.body, "user") : r.body;
        JsonObject user = store.users.get(r.userId);
        // Only appType is taken from the request. signedIn then records the phone fields and
        // issues a fresh session for the same account.
        Json.copy(in, user, "appType");
        return signedIn(store, user, in);
    }
}
