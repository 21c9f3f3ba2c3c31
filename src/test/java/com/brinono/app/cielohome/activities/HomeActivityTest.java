package com.brinono.app.cielohome.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.StartActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.core.AppConfig2;
import app.core.SharedAppPreferences;
import app.start.DeviceLikeRunner;
import app.start.StandIn;

/**
 * Home, run against the stand-in server: the user signs up and registers units there (REST), then the
 * app starts with a stored sign-in, signs in again and opens Home, which lists what the cloud holds.
 */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class HomeActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private static final String EMAIL = "home@example.com";
    private static final String PASSWORD = "stored-hash";
    private static final String AC = "A4CF12B0C001";
    private static final String THERMOSTAT = "A4CF12B0C002";

    private String token;

    /** A call to the stand-in's REST API as the signed-up user. */
    private JsonObject rest(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("app.restPort") + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("x-api-key", "local-stand-in-api-key");
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", token);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static SharedAppPreferences preferences() {
        Context context = RuntimeEnvironment.getApplication();
        return new SharedAppPreferences(context.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE));
    }

    /**
     * Stores a sign-in on the phone, signs up at the cloud with the password the app sends (its hash)
     * and registers the stand-in's AC and thermostat units there.
     */
    private void signUpWithUnits() throws Exception {
        SharedAppPreferences preferences = preferences();
        preferences.setLoggedIn(true);
        preferences.setUserId(EMAIL);
        preferences.setLocalPwd(PASSWORD);
        JsonObject user = rest("POST", "user/signup/1", "{\"user\":{\"emailId\":\"" + EMAIL + "\",\"password\":\"" + preferences.getLocalPwd()
                + "\",\"firstName\":\"Ann\"}}").getAsJsonObject("data").getAsJsonObject("user");
        token = user.get("accessToken").getAsString();
        rest("POST", "device", "{\"macAddress\":\"" + AC + "\",\"deviceType\":\"BREEZ-I\",\"deviceName\":\"Living room\"}");
        rest("POST", "device", "{\"macAddress\":\"" + THERMOSTAT + "\",\"deviceType\":\"THERMOSTAT\",\"deviceName\":\"Hall\"}");
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The app's start with the stored sign-in: StartActivity signs in again and hands over to Home. */
    private Intent startSignedIn() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Job: the home device list shows the units the cloud lists for the user (GET device/group). */
    @Test
    public void homeListsTheRegisteredDevices() throws Exception {
        signUpWithUnits();
        Intent next = startSignedIn();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, next).setup();
        HomeActivity home = controller.get();
        idleUntil(() -> home.adapterHomeDevice.getItemCount() >= 2);

        assertTrue(home.adapterHomeDevice.getItemCount() >= 2);
    }
}
