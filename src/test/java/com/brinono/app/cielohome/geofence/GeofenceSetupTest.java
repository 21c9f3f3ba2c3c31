package com.brinono.app.cielohome.geofence;

import static app.start.SignedInHome.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.geofence.ui.GeoFencingControllerFragment;
import com.brinono.app.cielohome.geofence.ui.GeoFencingMapScreenFragment;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenMiniSplitFragment;
import com.brinono.app.cielohome.model.EsaverM;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenThermostatSettingFragment;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.IntConsumer;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.CustomSettingFragment;
import app.core.EsaverFragment;
import app.core.EsaverFragment2;
import app.core.HomeDeviceAdapter;
import app.core.EsaverMenuType;
import app.start.DeviceLikeRunner;
import app.start.PlayServicesLocation;
import app.start.PlayServicesMaps;
import app.start.SignedInHome;
import app.start.StandIn;

/** Geofence setup: a unit's e-saver location entry, its arrive/leave actions and area, saved at the cloud and with location services. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class,
        shadows = {PlayServicesLocation.class, PlayServicesMaps.Map.class, PlayServicesMaps.Search.class, PlayServicesMaps.Filtering.class},
        instrumentedPackages = {"com.google.android.gms.location", "com.google.android.gms.maps", "com.google.android.libraries.places.api"})
public class GeofenceSetupTest {

    /** The stand-in's simulated mini split. */
    private static final String MINI_SPLIT = "AABBCCDDEE01";

    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newConnectionManager() throws Exception {
        SignedInHome.newMqttManager();
    }

    /** Location on and allowed in the background; the e-saver menu's location entry tapped: its geofence screen, shown. */
    private static <F extends Fragment> F openLocationSensing(SignedInHome app, Supplier<List<EsaverM>> menu, IntConsumer tap,
            Class<F> screen) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        List<EsaverM> items = app.await(() -> menu.get() != null && !menu.get().isEmpty() ? menu.get() : null, "the e-saver menu");
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMenuType() == EsaverMenuType.LOCATION) {
                tap.accept(i);
            }
        }
        GeoFencingControllerFragment controller = app.awaitTop(GeoFencingControllerFragment.class);
        NavHostFragment nav = (NavHostFragment) controller.getChildFragmentManager().findFragmentById(R.id.nav_geofencing_graph);
        return app.await(() -> {
            Fragment shown = nav.getChildFragmentManager().getPrimaryNavigationFragment();
            return screen.isInstance(shown) && shown.isResumed() ? screen.cast(shown) : null;
        }, screen.getSimpleName());
    }

    /** A finger's tap on the view: pressed while it clicks. */
    private static void press(android.view.View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        idle(200);
    }

    /** Picks the preset of this row in the preset sheet the card opens, and saves it. */
    private static void pickPreset(GeoFencingScreenThermostatSettingFragment screen, android.view.View card, int row) {
        card.performClick();
        idle(300);
        Fragment sheet = screen.getChildFragmentManager().findFragmentByTag(
                com.brinono.app.cielohome.thermostat.schedule_v2.preset_selection.SelectThermostatPresetBottomSheet.class.getName());
        RecyclerView presets = SignedInHome.list(sheet.requireView(), R.id.rvPreset);
        SignedInHome.row(presets, row).performClick();
        idle(100);
        sheet.requireView().findViewById(R.id.btnSave).performClick();
        idle(300);
    }

    /**
     * Job: location sensing set up from the e-saver menu. The area picked on the map screen (an address searched for and a
     * radius), an arrive and a leave preset, then apply: the settings go to the cloud (POST device/thermostat/geofence-settings/1), the
     * geofence is added with location services, the location is kept on the phone and the screen closes.
     */
    @Test
    public void locationSensingIsSavedAndItsGeofenceAdded() throws Exception {
        PlayServicesLocation.reset();
        SignedInHome app = SignedInHome.withThermostat("geo-setup@example.com");
        Fragment hub = app.openHub();
        EsaverFragment esaver = app.openTab(hub, R.id.navigation_esaver, EsaverFragment.class);
        GeoFencingScreenThermostatSettingFragment screen = openLocationSensing(app, () -> esaver.eSaverMList, esaver::onAdpaterClicked,
                GeoFencingScreenThermostatSettingFragment.class);
        NavHostFragment nav = (NavHostFragment) screen.getParentFragment();
        // the thermostat loaded: its presets stand on the arrive card
        app.await(() -> screen.getBinding().layoutArriveSettings.tvPresetName.getText().length() > 0, "the arrive preset");

        // the area on the map screen: an address found by what is typed, and the radius one step up (miles)
        PlayServicesMaps.reset();
        PlayServicesMaps.PLACES.put("20 W 34th St, New York, NY 10001", new LatLng(40.7484, -73.9857));
        PlayServicesMaps.PLACES.put("1 Lake Shore Dr, Chicago, IL 60611", new LatLng(41.8986, -87.6233));
        // no area yet: the screen asks for one (grpCreate), its settings (geoFencingLayout) wait
        assertTrue(screen.getBinding().btnNext.isShown());
        assertFalse(screen.getBinding().swhGeoFencing.isShown());
        // the intro says what it asks for, beside its Next
        assertTrue(screen.getBinding().tvHeading.isShown() && screen.getBinding().tvHeading.getText().length() > 0);
        screen.getBinding().btnNext.performClick();
        GeoFencingMapScreenFragment map = app.await(() -> {
            Fragment shown = nav.getChildFragmentManager().getPrimaryNavigationFragment();
            return shown instanceof GeoFencingMapScreenFragment && shown.isResumed() ? (GeoFencingMapScreenFragment) shown : null;
        }, "the map screen");
        idle(200);
        AutoCompleteTextView search = map.requireView().findViewById(R.id.etSearch);
        search.setText("34th st");
        app.await(() -> search.getAdapter().getCount() == 1, "the address found");
        search.getOnItemClickListener().onItemClick(null, search, 0, 0);
        idle(200);
        map.requireView().findViewById(R.id.ivAdd).performClick();
        idle(100);
        assertEquals("2 Miles", ((TextView) map.requireView().findViewById(R.id.tvRadiusValue)).getText().toString());
        map.requireView().findViewById(R.id.btnNext).performClick();
        app.await(() -> nav.getChildFragmentManager().getPrimaryNavigationFragment() == screen && screen.isResumed(), "back on the settings");
        assertTrue(screen.getBinding().swhGeoFencing.isChecked());
        assertTrue(screen.getBinding().swhGeoFencing.isShown());
        assertFalse(screen.getBinding().btnNext.isShown());
        // the arriving switch shows its preset (grpArrive) or hides it, and stays to be switched again
        for (int i = 0; i < 2; i++) {
            press(screen.getBinding().swhArrive);
            assertTrue(screen.getBinding().swhArrive.isShown());
            assertEquals(screen.getBinding().swhArrive.isChecked(), screen.getBinding().layoutArriveSettings.getRoot().isShown());
        }

        // arriving: the home preset; leaving: the only other one the sheet offers for leaving (id 2)
        pickPreset(screen, screen.getBinding().layoutArriveSettings.cardPreset, 0);
        pickPreset(screen, screen.getBinding().layoutLeaveSettings.cardPreset, 0);
        // the leave card is told from the arrive card by its heading
        assertTrue(screen.getBinding().tvHeadingWhenILeave.getText().length() > 0);
        assertTrue(screen.getBinding().addGeoFencing.isEnabled());
        screen.getBinding().addGeoFencing.performClick();

        app.awaitCall("POST /device/thermostat/geofence-settings/1");
        app.await(() -> !PlayServicesLocation.FENCES.isEmpty(), "the geofence at location services");
        JsonObject saved = app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("device_thermostat_geofence-settings_1");
        assertEquals("40.7484", saved.get("latitude").getAsString());
        assertEquals(2, saved.get("distance").getAsInt());
        assertEquals(1, saved.getAsJsonObject("enterSettings").get("presetId").getAsInt());
        assertEquals(2, saved.getAsJsonObject("exitSettings").get("presetId").getAsInt());

        String deviceId = saved.get("deviceId").getAsString();
        assertEquals(2 * 1609.34, PlayServicesLocation.FENCES.get(deviceId).getRadius(), 0.1);
        EntityLocation kept = AppController.getInstance().mAppComponents.getLocationDao().getLocationDetail(deviceId, app.userId);
        assertTrue(kept.isLocEnabledForThisDevice());
        assertEquals(1, kept.getEnteringComfyTemplateId());
        app.await(() -> !(app.top() instanceof GeoFencingControllerFragment), "the screen closed");
    }

    /**
     * Job: location sensing of a mini split from its e-saver menu: the area (the map screen's result), the unit switched on
     * when arriving and off when leaving (its settings screens), then apply: the settings go to the cloud (POST device/geofence-settings/2) and
     * the geofence is added with location services. Switched off again, its geofence is removed.
     */
    @Test
    public void miniSplitLocationSensingIsSavedThenSwitchedOff() throws Exception {
        PlayServicesLocation.reset();
        SignedInHome app = new SignedInHome("geo-ac@example.com");
        app.register(MINI_SPLIT, "BREEZ-I", "Living room");
        app.start();
        Fragment hub = app.openHub(HomeDeviceAdapter.MiniSplitViewHolder.class);
        EsaverFragment2 esaver = app.openTab(hub, R.id.navigation_esaver, EsaverFragment2.class);
        GeoFencingScreenMiniSplitFragment screen = openLocationSensing(app, () -> esaver.eSaverMList, esaver::onAdpaterClicked,
                GeoFencingScreenMiniSplitFragment.class);
        app.await(() -> screen.getBinding().tvLocationChoose.getText().length() > 0, "the unit's location settings");
        // no area yet: the intro (grpCreate) asks for one, the settings (geoFencingLayout) wait
        assertFalse(screen.getBinding().swhGeoFencing.isShown());
        // the intro says what it asks for, beside its Next
        assertTrue(screen.getBinding().tvHeading.isShown() && screen.getBinding().tvHeading.getText().length() > 0);

        Bundle area = new Bundle();
        area.putDouble("latitude", 41.8986);
        area.putDouble("longitude", -87.6233);
        area.putInt("geofenceRadius", 3);
        screen.getParentFragmentManager().setFragmentResult("mapLocationKey", area);
        idle(200);
        assertTrue(screen.getBinding().swhGeoFencing.isChecked());

        screen.getBinding().layoutArriveSettings.cardPreset.performClick();
        CustomSettingFragment arrive = app.awaitTop(CustomSettingFragment.class);
        idle(1000);
        arrive.requireView().findViewById(R.id.clPowerOn).performClick();
        arrive.requireView().findViewById(R.id.btnSave).performClick();
        app.await(() -> !(app.top() instanceof CustomSettingFragment), "the settings screen closed");
        screen.getBinding().layoutLeaveSettings.cardPreset.performClick();
        CustomSettingFragment settings = app.awaitTop(CustomSettingFragment.class);
        idle(1000);
        settings.requireView().findViewById(R.id.clPowerOff).performClick();
        settings.requireView().findViewById(R.id.btnSave).performClick();
        app.await(() -> !(app.top() instanceof CustomSettingFragment), "the settings screen closed");
        // the leave card is told from the arrive card by its heading
        assertTrue(screen.getBinding().tvHeadingWhenILeave.getText().length() > 0);
        assertTrue(screen.getBinding().addGeoFencing.isEnabled());
        screen.getBinding().addGeoFencing.performClick();

        app.awaitCall("POST /device/geofence-settings/2");
        app.await(() -> !PlayServicesLocation.FENCES.isEmpty(), "the geofence at location services");
        JsonObject saved = app.deviceState(MINI_SPLIT).getAsJsonObject("device_geofence-settings_2");
        assertEquals("41.8986", saved.get("latitude").getAsString());
        assertEquals("3", saved.get("radius").getAsString());
        assertEquals("On", saved.getAsJsonObject("enter_settings").getAsJsonObject("actions").get("power").getAsString());
        assertEquals("Off", saved.getAsJsonObject("exit_settings").getAsJsonObject("actions").get("power").getAsString());
        String deviceId = saved.get("device_id").getAsString();
        assertEquals(3 * 1609.34, PlayServicesLocation.FENCES.get(deviceId).getRadius(), 0.1);
        app.await(() -> !(app.top() instanceof GeoFencingControllerFragment), "the screen closed");

        // opened again on the saved location and switched off: once confirmed, its geofence goes and it is kept disabled
        GeoFencingScreenMiniSplitFragment again = openLocationSensing(app, () -> esaver.eSaverMList, esaver::onAdpaterClicked,
                GeoFencingScreenMiniSplitFragment.class);
        app.await(() -> again.getBinding().tvLocationChoose.getText().toString().startsWith("3"), "the saved location");
        // the settings without the intro, no comfy card without comfy presets
        assertFalse(again.getBinding().btnNext.isShown());
        assertFalse(again.getBinding().cardComfyArrive.isShown());
        assertTrue(again.getBinding().swhGeoFencing.isChecked());
        again.getBinding().swhGeoFencing.setPressed(true);
        again.getBinding().swhGeoFencing.performClick();
        again.getBinding().swhGeoFencing.setPressed(false);
        app.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the confirmation");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        // switched off: the presets hide (grphideView), the switch stays
        assertTrue(again.getBinding().swhGeoFencing.isShown() && !again.getBinding().layoutArriveSettings.getRoot().isShown());
        app.await(() -> PlayServicesLocation.FENCES.isEmpty(), "the geofence removed");
        app.await(() -> !(app.top() instanceof GeoFencingControllerFragment), "the screen closed");
        EntityLocation kept = AppController.getInstance().mAppComponents.getLocationDao().getLocationDetail(deviceId, app.userId);
        assertFalse(kept.isLocEnabledForThisDevice());
    }
}
