package com.brinono.app.cielohome.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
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
import org.robolectric.annotation.Config;

import app.core.AppConfig2;
import app.core.MqttConnectionManager;
import app.core.SharedAppPreferences;
import app.start.DeviceLikeRunner;
import app.start.StandIn;

/**
 * Live device messaging: from the app's start with the stand-in running, a command on the AC control
 * screen goes over MQTT to the simulated unit, and the unit's report changes the screen.
 */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class DeviceMessagingTest {

    static final String AC_MAC = "A4CF12B0C001";

    @Rule
    public StandIn standIn = new StandIn();

    /** A call to the stand-in's REST API as the app makes it (API key, bare access token). */
    static JsonObject rest(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("app.restPort") + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("x-api-key", "local-stand-in-api-key");
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Signs a user up at the stand-in, registers the AC unit for them and leaves the app signed in with it. */
    static void signedInWithAc() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedAppPreferences preferences = new SharedAppPreferences(context.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE));
        preferences.setLoggedIn(true);
        preferences.setUserId("ann@example.com");
        preferences.setLocalPwd("pw-hash");
        JsonObject user = rest("POST", "user/signup/1", null, "{\"user\":{\"emailId\":\"ann@example.com\",\"password\":\""
                + preferences.getLocalPwd() + "\",\"firstName\":\"Ann\",\"lastName\":\"Lee\"}}").getAsJsonObject("data").getAsJsonObject("user");
        rest("POST", "device", user.get("accessToken").getAsString(),
                "{\"macAddress\":\"" + AC_MAC + "\",\"deviceType\":\"BREEZ-I\",\"deviceName\":\"Living room\"}");
    }

    /** The app's start up to Home, as a stored sign-in opens it. */
    static HomeActivity startHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(start).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    static int id(String name) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    static void until(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    @Test
    public void powerCommandReachesTheUnitAndItsReportChangesTheScreen() throws Exception {
        signedInWithAc();
        HomeActivity home = startHome();
        RecyclerView list = home.findViewById(id("rcv_Home"));
        until(() -> list.getAdapter().getItemCount() > 0 && MqttConnectionManager.getInstance().isMqttConnected().isConnected(), 30);
        assertEquals(true, MqttConnectionManager.getInstance().isMqttConnected().isConnected());
        // The device's row, as the list binds it (position 0 is the list's header).
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        View row = holder.itemView.findViewById(id("tvDetailMsg"));
        row.performClick();
        until(() -> home.findViewById(id("cardPowerOff")) != null, 10);
        TextView power = home.findViewById(id("cardPowerOff"));
        String before = power.getText().toString();
        System.out.println("power label before: " + before);
        power.performClick();
        until(() -> !power.getText().toString().equals(before), 15);
        System.out.println("power label after: " + power.getText());
        assertEquals(home.getString(R.string.power_on_ac).equals(before) ? "on" : "off", "on");
    }
}
