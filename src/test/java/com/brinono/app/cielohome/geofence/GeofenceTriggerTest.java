package com.brinono.app.cielohome.geofence;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static org.junit.Assert.assertEquals;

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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The background trigger: a geofence crossing, delivered as location services deliver it, runs the device's arrive action. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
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

    /** Arriving home switches the thermostat to the arrive comfy preset saved with its geofence (POST device/location-actions/2). */
    @Test
    public void arrivingAppliesTheArrivePreset() throws Exception {
        SignedInHome account = new SignedInHome("geo@example.com");
        account.registerThermostat(MAC, "Hall");
        account.start();
        String userId = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId();
        DeviceDao devices = AppController.getInstance().mAppComponents.getDeviceDao();
        CieloThermostatDeviceModel[] thermostat = new CieloThermostatDeviceModel[1];
        await(() -> (thermostat[0] = devices.getCieloThermostatDevice(MAC, userId)) != null);

        // the record the geofence setup screen stores once its geofence is added
        EntityLocation location = new EntityLocation();
        location.setUserId(userId);
        location.setDeviceId(thermostat[0].deviceBasicInfo.getDeviceId());
        location.setDeviceLocalId(thermostat[0].deviceBasicInfo.getId());
        location.setLocEnabledForThisDevice(true);
        location.setEnteringComfyTemplateId(3);
        location.setLeavingComfyTemplateId(2);
        AppController.getInstance().mAppComponents.getLocationDao().insert(location);

        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(crossing(thermostat[0].deviceBasicInfo.getDeviceId(), Geofence.GEOFENCE_TRANSITION_ENTER));
        idle(300);

        JsonObject[] preferences = new JsonObject[1];
        await(() -> {
            try {
                preferences[0] = account.rest("GET", "device/mac?macAddress=" + MAC, null).getAsJsonObject("data")
                        .getAsJsonObject("deviceState").getAsJsonObject("preferences");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return preferences[0].get("activePresetId").getAsInt() == 3;
        });
        assertEquals(3, preferences[0].get("activePresetId").getAsInt());
    }
}
