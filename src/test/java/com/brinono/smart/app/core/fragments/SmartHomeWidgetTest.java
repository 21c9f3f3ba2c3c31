/*
 * Walks a signed-in user with a thermostat from the hub, through the drawer's thermostat
 * preference entry, to the widget help page inside the preference host fragment. The test then
 * checks three things. The page knows it came from the thermostat, its toolbar sits above the
 * widget picture once layout settles, and its steps text is the string array joined with blank
 * lines.
 */
package com.brinono.smart.app.core.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DevicePreferencesFragment;
import com.brinono.smart.app.thermostat.enums.DevicePreferencesEnum;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.ThermostatPreferenceFragment;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The widget help page, opened from the thermostat's preferences (Home → thermostat → drawer → preferences → widget). */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class SmartHomeWidgetTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void thermostatPreferencesOpenTheWidgetSteps() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("widget@example.com");
        Fragment hub = app.openHub();
        app.openDrawerItem(hub, EnumDevNavSettings.THERMOSTAT_PREFERENCE);
        Fragment host = app.awaitTop(ThermostatPreferenceFragment.class);

        // The widget page opens inside the same host, so the test waits for it there rather than
        // as a new top fragment.
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.ADD_WIDGET);
        FragmentSmartHomeWidget help = app.awaitPreferenceScreen(host, FragmentSmartHomeWidget.class);

        assertTrue(help.isFromThermostat());
        // Lets pending layout run before the two views' positions are compared.
        SignedInHome.idle(300);
        assertTrue("the toolbar above the widget's picture", SignedInHome.above(help.requireView().findViewById(R.id.topAppBar), help.requireView().findViewById(R.id.img)));
        // the steps, one bullet each, a blank line between them
        String[] steps = help.getResources().getStringArray(R.array.home_widget_steps);
        assertEquals(String.join("\n\n", steps), ((TextView) help.requireView().findViewById(R.id.tvContentTwo)).getText().toString());
    }
}
