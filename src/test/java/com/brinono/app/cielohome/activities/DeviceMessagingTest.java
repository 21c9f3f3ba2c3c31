package com.brinono.app.cielohome.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.enums.revertActions.EnumRevertActionErrors;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.ActionQueue;
import app.core.ActionRecord;
import app.core.ApplianceActionListener;
import app.core.AppConfig2;
import app.core.MqttConnectionManager;
import app.core.SharedAppPreferences;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/**
 * Live device messaging: from the app's start with the stand-in running, a command on the AC control
 * screen goes over MQTT to the simulated unit, and the unit's report changes the screen.
 */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class DeviceMessagingTest {

    static final String AC_MAC = "A4CF12B0C001";

    static String token;

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The manager is one for the test VM: the client an earlier test left, still retrying its stand-in's
     * old port, is closed and the manager made anew, as a new app process would have it.
     */
    @Before
    public void newConnectionManager() throws Exception {
        SignedInHome.newMqttManager();
    }

    /** A call to the stand-in's REST API as the app makes it (API key, bare access token). */
    static JsonObject rest(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("app.restPort") + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("x-api-key", "local-stand-in-api-key");
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Signs a user up at the stand-in, registers the AC unit for them and leaves the app signed in with it. */
    static void signedInWithAc() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        SharedAppPreferences preferences = new SharedAppPreferences(context.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE));
        preferences.setLoggedIn(true);
        preferences.setUserId("ann@example.com");
        preferences.setLocalPwd("pw-hash");
        JsonObject user = rest("POST", "user/signup/1", null, "{\"user\":{\"emailId\":\"ann@example.com\",\"password\":\""
                + preferences.getLocalPwd() + "\",\"firstName\":\"Ann\",\"lastName\":\"Lee\"}}").getAsJsonObject("data").getAsJsonObject("user");
        token = user.get("accessToken").getAsString();
        rest("POST", "device", token,
                "{\"macAddress\":\"" + AC_MAC + "\",\"deviceType\":\"BREEZ-I\",\"deviceName\":\"Living room\",\"airHandlerType\":1,\"miniSplitType\":1}");
    }

    /** The app's start up to Home, as a stored sign-in opens it. */
    static HomeActivity startHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = SignedInHome.next(start);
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

    /** Job: from the app's start, Home -> device hub -> AC control; power on goes to the unit over MQTT and its ack comes back. */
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
        String powerOn = home.getString(R.string.power_on_ac);
        assertEquals(powerOn, power.getText().toString().trim());

        power.performClick();
        // The command waits in the action queue until the unit's ack comes back (a BI04 ack, like its
        // command, carries no TS: it clears what waits for that unit).
        assertNotEquals(0L, ActionQueue.Companion.getInstance().checkLastActionTs(AC_MAC));
        until(() -> ActionQueue.Companion.getInstance().checkLastActionTs(AC_MAC) == 0L, 15);

        assertEquals(0L, ActionQueue.Companion.getInstance().checkLastActionTs(AC_MAC));
        assertEquals("on", rest("GET", "device/mac?macAddress=" + AC_MAC, token, null)
                .getAsJsonObject("data").getAsJsonObject("deviceState").getAsJsonObject("latestAction").get("power").getAsString());
        assertNotEquals(powerOn, power.getText().toString().trim());
    }

    /**
     * Ack time-out: an action whose unit never answers (no unit has this MAC) goes out over the
     * connected bridge and, ACK_TIME_OUT_MILLIS later, is handed back to be reverted with every
     * other action of that MAC; a report carrying a TS clears the actions up to that TS only.
     */
    @Test
    public void unansweredActionIsHandedBackAfterTheAckTimeOut() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        app.IS_FIRST_TRY_FOR_BROKER = false;
        app.getAppPreferencesHelper().setBridgeWillConnect(true);
        // As an activity's resume hands it the application (AppController.onActivityResumed).
        MqttConnectionManager.getInstance().setContext(app);
        MqttConnectionManager.getInstance().connectWithMqtt();
        until(() -> MqttConnectionManager.getInstance().isMqttConnected().isConnected(), 10);
        assertEquals(true, MqttConnectionManager.getInstance().isMqttConnected().isConnected());

        List<EnumRevertActionErrors> errors = new ArrayList<>();
        List<Set<Long>> reverted = new ArrayList<>();
        ActionQueue queue = ActionQueue.Companion.getInstance();
        queue.addGroupDeviceActionCallback(new ApplianceActionListener() {
            @Override
            public void onGlobalActionFired(DeviceTypeDb device) {
            }

            @Override
            public void onGlobalActionReverted(HashMap<String, TreeMap<Long, ActionRecord>> actions, EnumRevertActionErrors error) {
                errors.add(error);
                reverted.add(actions.get("A4CF12B0C0FF").keySet());
            }
        });
        try {
            DeviceTypeDb device = new DeviceTypeDb();
            device.setMacAddress("A4CF12B0C0FF");
            queue.addActionInQueue(device, "m1", 100L, EnumRevertActionType.ACTION_NORMAL, EnumAddDeviceType.CIELO, false);
            queue.addActionInQueue(device, "m2", 200L, EnumRevertActionType.ACTION_NORMAL, EnumAddDeviceType.CIELO, false);
            queue.addActionInQueue(device, "m3", 300L, EnumRevertActionType.ACTION_NORMAL, EnumAddDeviceType.CIELO, false);
            // A report with TS 200 answers the first two; the third still waits.
            queue.onActionReceived("A4CF12B0C0FF", 200L);
            assertEquals(300L, queue.checkLastActionTs("A4CF12B0C0FF"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
            assertTrue(errors.isEmpty());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

            assertEquals(List.of(EnumRevertActionErrors.ACTION_ACK_NOT_RECEIVED), errors);
            assertEquals(Set.of(300L), reverted.get(0));
            assertEquals(0L, queue.checkLastActionTs("A4CF12B0C0FF"));
        } finally {
            queue.removeGroupDeviceActionCallback();
        }
    }
}
