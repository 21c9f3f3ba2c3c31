package com.brinono.smart.app.core.fragments.know_your_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DevicePreferencesFragment;
import com.brinono.smart.app.thermostat.enums.DevicePreferencesEnum;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.ThermostatPreferenceFragment;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** A unit set up by a pro and handed to its owner: the owner's preferences show the pro who installed it. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class KnowYourProTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void ownerSeesThePro() throws Exception {
        // the pro registers the thermostat, then hands it to the owner's account (POST device/proceed/1)
        SignedInHome pro = new SignedInHome("pro@example.com");
        pro.registerThermostat(SignedInHome.THERMOSTAT, "Hall");
        SignedInHome owner = new SignedInHome("ann@example.com");
        JsonObject handOff = new JsonObject();
        handOff.addProperty("email", owner.email);
        pro.rest("POST", "device/proceed/1", handOff);

        SignedInHome app = owner;
        app.start();
        Fragment hub = app.openHub();
        app.openDrawerItem(hub, EnumDevNavSettings.THERMOSTAT_PREFERENCE);
        Fragment host = app.awaitTop(ThermostatPreferenceFragment.class);
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.KNOW_YOUR_PRO);

        // the pro's details, as GET /device/proinfo/1 gives them
        KnowYourProScreenFragment screen = app.awaitPreferenceScreen(host, KnowYourProScreenFragment.class);
        TextView name = screen.requireView().findViewById(R.id.tvProName);
        app.await(() -> name.getText().length() > 0 ? name : null, "the pro's name");
        assertEquals("Ann Lee", name.getText().toString());
        // the phone number's label: a pro of no company gives a phone, not a company phone
        assertEquals(screen.getString(R.string.str_phone).toUpperCase(java.util.Locale.ROOT),
                ((TextView) screen.requireView().findViewById(R.id.tvPhone)).getText().toString());
        // the toolbar, whose back arrow the screen listens to, stands at the top, above the pro's card
        assertTrue(SignedInHome.above(screen.requireView().findViewById(R.id.topAppBar), screen.requireView().findViewById(R.id.cardInfo)));
    }
}
