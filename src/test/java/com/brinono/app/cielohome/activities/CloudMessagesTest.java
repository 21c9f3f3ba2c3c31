package com.brinono.app.cielohome.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brinono.app.AppController;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.TopicFactory;
import app.core.TopicRegistry;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/**
 * The cloud's messages on the user's own MQTT topic, from the app's start with the stand-in server: a unit shared
 * and taken back, units handed over by a pro, the session ended elsewhere, a registration accepted.
 */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class CloudMessagesTest {

    static final String AC = "A4CF12B0C001";

    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newConnectionManager() throws Exception {
        SignedInHome.newMqttManager();
    }

    @After
    public void closeHomes() {
        SignedInHome.closeHomes();
    }

    /** Another account with the stand-in's AC unit registered, as its owner's phone has it. */
    private static SignedInHome ownerOfAc(String name) throws Exception {
        SignedInHome owner = new SignedInHome(name + "-" + System.nanoTime() + "@example.com");
        owner.register(AC, "BREEZ-I", "Living room");
        return owner;
    }

    /** The account signed in on this phone, on Home, its MQTT client subscribed to the user's own topic. */
    private static SignedInHome onHome() throws Exception {
        return onHome(new SignedInHome("ann-" + System.nanoTime() + "@example.com"));
    }

    private static SignedInHome onHome(SignedInHome account) throws Exception {
        account.start();
        String topic = TopicFactory.getNameTopic(AppController.getInstance().getCurrentUserId());
        account.await(() -> TopicRegistry.INSTANCE.isTopicSubscribed(topic), "the user's topic subscribed", 600);
        return account;
    }

    private static long units(HomeActivity home) {
        return home.devModalList.stream().filter(item -> item.getEntityDevice() != null).count();
    }

    /** DeviceAssigned brings a unit another account shares onto Home; DeviceRevoked takes it off again. */
    @Test
    public void sharedUnitComesAndGoesWithTheOwnersSharing() throws Exception {
        SignedInHome owner = ownerOfAc("owner");
        SignedInHome ann = onHome();
        assertEquals(0, units(ann.home));

        owner.rest("POST", "shareddevices/2", SignedInHome.json("{\"assignee_email\":\"" + ann.email + "\",\"devices_list\":[{\"mac_address\":\"" + AC + "\"}]}"));
        ann.rest("POST", "shareddevices/sharing-invitation-response/1", SignedInHome.json("{\"uid\":\"" + owner.userId + "\",\"link_status\":1}"));
        ann.await(() -> units(ann.home) == 1, "the shared unit on Home");
        assertEquals(1, units(ann.home));

        owner.rest("DELETE", "shareddevices/1", SignedInHome.json("{\"uid\":\"" + ann.userId + "\"}"));
        ann.await(() -> units(ann.home) == 0, "Home without the unit");
        assertEquals(0, units(ann.home));
    }

    /** HandOffCompleted: the units a pro set up become the customer's and are loaded by their MACs onto Home. */
    @Test
    public void handedOverUnitsAreLoadedOntoHome() throws Exception {
        SignedInHome pro = ownerOfAc("pro");
        SignedInHome ann = onHome();

        pro.rest("POST", "device/proceed/1", SignedInHome.json("{\"email\":\"" + ann.email + "\"}"));
        ann.awaitCall("POST /device/macs/1");
        ann.await(() -> units(ann.home) == 1, "the handed-over unit on Home");
        assertEquals(1, units(ann.home));
    }

    /** Logout: the account's sessions ended on another phone; this one is sent back to the sign-in screen. */
    @Test
    public void sessionEndedElsewhereLogsThisPhoneOut() throws Exception {
        SignedInHome ann = onHome();

        ann.rest("POST", "user/signout", SignedInHome.json("{}"));
        Intent next = SignedInHome.next(ann.home);

        assertEquals(ActivityUserRegistration.class.getName(), next.getComponent().getClassName());
        assertFalse(AppController.getInstance().isUserLoggedIn());

        // another account signs in on this phone, its client still connected: its own topic is subscribed too
        SignedInHome bob = onHome(new SignedInHome("bob-" + System.nanoTime() + "@example.com"));
        // the first account's sessions ended elsewhere again: its Logout is no longer this phone's
        ann.token = ann.rest("POST", "user/login/1", SignedInHome.json("{\"user\":{\"userId\":\"" + ann.email + "\",\"password\":\""
                + SignedInHome.PASSWORD + "\"}}")).getAsJsonObject("data").getAsJsonObject("user").get("accessToken").getAsString();
        ann.rest("POST", "user/signout", SignedInHome.json("{}"));
        assertNull(SignedInHome.next(bob.home));
        bob.rest("POST", "user/signout", SignedInHome.json("{}"));
        assertEquals(ActivityUserRegistration.class.getName(), SignedInHome.next(bob.home).getComponent().getClassName());
    }

    /** RegAccepted from the cloud for a registered thermostat is broadcast to the app with its MAC and code. */
    @Test
    public void acceptedRegistrationIsBroadcast() throws Exception {
        SignedInHome ann = new SignedInHome("ann-" + System.nanoTime() + "@example.com");
        ann.registerThermostat(SignedInHome.THERMOSTAT, "Hall");
        onHome(ann);
        List<Intent> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter("event_mqtt_reported_desired"));

        ann.rest("PUT", "device/linkuser/2", SignedInHome.json("{\"macAddress\":\"" + SignedInHome.THERMOSTAT + "\",\"regCode\":\"4711\"}"));
        ann.await(() -> !heard.isEmpty(), "the registration broadcast");

        assertEquals(1, heard.get(0).getIntExtra("mqtt-type", 0));
        assertArrayEquals(new String[] {SignedInHome.THERMOSTAT, "4711"}, heard.get(0).getStringArrayExtra("mqtt-msg"));
        assertTrue(AppController.getInstance().isUserLoggedIn());
    }
}
