package com.brinono.app.cielohome.geofence;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.brinono.app.AppController;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import com.google.android.gms.location.Geofence;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.start.DeviceLikeRunner;
import app.start.PlayServicesLocation;
import app.start.SignedInHome;
import app.start.StandIn;

/** The background trigger: a geofence crossing, delivered as location services deliver it, runs the device's action; after a reboot the geofences are registered again. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class, shadows = PlayServicesLocation.class, instrumentedPackages = "com.google.android.gms.location")
public class GeofenceTriggerTest {

    private static final String MAC = "A4CF12B0C002";

    @Rule
    public final StandIn standIn = new StandIn();

    /** The broadcast location services send to the geofence's PendingIntent (MyLocationBgReceiver). */
    private static Intent crossing(String deviceId, int transition) {
        Geofence geofence = new Geofence.Builder().setRequestId(deviceId).setCircularRegion(40.7, -74.0, 3218.68f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).build();
        Parcel parcel = Parcel.obtain();
        ((Parcelable) geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(parcel.marshall());
        parcel.recycle();
        Location location = new Location("fused");
        location.setLatitude(40.7);
        location.setLongitude(-74.0);
        return new Intent(RuntimeEnvironment.getApplication(), MyLocationBgReceiver.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                .putExtra("com.google.android.location.intent.extra.triggering_location", location);
    }

    /**
     * Signs up with the thermostat, starts the app and stores the thermostat's location as the geofence setup screen
     * stores it once its geofence is added (centre 40.7, -74.0; 2 miles; arrive preset 3, leave preset 2). Returns the
     * thermostat's device id (its geofence's request id).
     */
    private static String thermostatWithLocation(SignedInHome account) throws Exception {
        account.registerThermostat(MAC, "Hall");
        account.start();
        String userId = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId();
        DeviceDao devices = AppController.getInstance().mAppComponents.getDeviceDao();
        CieloThermostatDeviceModel[] thermostat = new CieloThermostatDeviceModel[1];
        await(() -> (thermostat[0] = devices.getCieloThermostatDevice(MAC, userId)) != null);

        EntityLocation location = new EntityLocation();
        location.setUserId(userId);
        location.setDeviceId(thermostat[0].deviceBasicInfo.getDeviceId());
        location.setDeviceLocalId(thermostat[0].deviceBasicInfo.getId());
        location.setLocLat(40.7);
        location.setLocLng(-74.0);
        location.setDistance(2);
        location.setLocEnabledForThisDevice(true);
        location.setEnteringComfyTemplateId(3);
        location.setLeavingComfyTemplateId(2);
        AppController.getInstance().mAppComponents.getLocationDao().insert(location);
        return thermostat[0].deviceBasicInfo.getDeviceId();
    }

    /** Waits until the stand-in's thermostat runs this comfy preset; returns the one it runs. */
    private static int awaitPreset(SignedInHome account, int presetId) {
        JsonObject[] preferences = new JsonObject[1];
        await(() -> {
            try {
                preferences[0] = account.deviceState(MAC).getAsJsonObject("preferences");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return preferences[0].get("activePresetId").getAsInt() == presetId;
        });
        return preferences[0].get("activePresetId").getAsInt();
    }

    /** Arriving home switches the thermostat to the arrive comfy preset saved with its geofence (POST device/location-actions/2). */
    @Test
    public void arrivingAppliesTheArrivePreset() throws Exception {
        SignedInHome account = new SignedInHome("geo@example.com");
        String deviceId = thermostatWithLocation(account);

        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(crossing(deviceId, Geofence.GEOFENCE_TRANSITION_ENTER));
        idle(300);

        assertEquals(3, awaitPreset(account, 3));
    }

    /**
     * After a reboot (BOOT_COMPLETED) the stored, enabled locations are registered with location services again
     * (BootCompleteReceiver): the phone then leaving the thermostat's area applies its leave preset.
     */
    @Test
    public void bootRegistersTheGeofencesAgain() throws Exception {
        PlayServicesLocation.reset();
        SignedInHome account = new SignedInHome("boot@example.com");
        String deviceId = thermostatWithLocation(account);
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(300);
        assertEquals(List.of(deviceId), new ArrayList<>(PlayServicesLocation.FENCES.keySet()));
        assertEquals(2 * 1609.34, PlayServicesLocation.FENCES.get(deviceId).getRadius(), 0.1);

        // the first fix after the registration finds the phone away (its request asks for enter and exit at once)
        PlayServicesLocation.moveTo(40.8, -74.0);
        idle(300);
        assertEquals(2, awaitPreset(account, 2));
    }
}
