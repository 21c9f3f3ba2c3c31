/*
 * Re-registers the user's saved location geofences after the device boots, and removes them when a
 * custom clear action arrives. onReceive branches on the intent action. Boot completion, given
 * location permission and a logged-in user, loads the user's locations, builds one circular
 * geofence per location enabled for its device and registers them all in one request. Both
 * registration and removal build their PendingIntent through the same method, so removal matches
 * what was registered. Geofence transitions are delivered to MyLocationBgReceiver.
 */
package com.brinono.app.cielohome.receiver;

import androidx.core.content.ContextCompat;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import app.core.LocationDao;
import app.core.DeviceRepository;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.geofence.MyLocationBgReceiver;

import java.util.ArrayList;
import java.util.List;

public class BootCompleteReceiver extends BroadcastReceiver {
    private static final String TAG = "BootCompleteReceiver";

    public BootCompleteReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        sendNotification(context, "restart triggered");

        // A broadcast without an action does nothing, which also keeps the equals calls below from
        // running on null.
        if (intent.getAction() != null) {

            // Removal is keyed on the PendingIntent, so every geofence registered with it is
            // dropped. The method then returns without re-adding any.
            if (intent.getAction().equals("event_clear_geofence_pending_intent")) {
                PendingIntent geofencePendingIntent = getGeofencePendingIntentForUpdate(context);
                GeofencingClient geofencingClient = LocationServices.getGeofencingClient(context);
                geofencingClient.removeGeofences(geofencePendingIntent);
                sendNotification(context, "geo fence removed");
                return;
            }


            // Permission is checked before any data is loaded, so a boot without location
            // permission does nothing further.
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) && isPermissionGranted(context)) {


                // Any exception from the component lookups or geofence building is caught and
                // printed, so the receiver returns normally.
                try {
                    boolean hasUserLoggedIn = AppController.getInstance().mAppComponents.getAppPreferencesHelper().isLoggedIn();

                    if (!hasUserLoggedIn) {
                        sendNotification(context, "user logout");
                        return;
                    }

                    LocationDao locationDao = AppController.getInstance().mAppComponents.getLocationDao();
                    if (locationDao == null) {
                        return;
                    }
                    // Only locations stored under the currently saved user id are considered.
                    List<EntityLocation> entityLocations = locationDao.getLocationEntities(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());

                    if (entityLocations.size() <= 0) {
                        sendNotification(context, "no record found for geofence");
                        return;
                    }


                    DeviceRepository deviceRepository
                            = AppController.getInstance().mAppComponents.getDeviceRepository();
                    // Registration stops if the device repository or its DAO is unavailable.
                    if (deviceRepository == null || deviceRepository.getDeviceDao() == null) {
                        return;
                    }

                    List<Geofence> geofenceList = new ArrayList<>();


                    // Locations whose enabled flag is false are skipped. If all are skipped,
                    // nothing is registered.
                    for (EntityLocation entityLocation : entityLocations) {
                        boolean isEnabledLoc = entityLocation.isLocEnabledForThisDevice();
                        if (isEnabledLoc) {
                            geofenceList.add(addGeofence(entityLocation));
                        }
                    }


                    if (geofenceList.size() > 0) {
                        insertGeofenceList(context, geofenceList);
                    } else {
                        sendNotification(context, "record found but all are disabled");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }

    }

    /**
     * Permission is checked again here because the annotation only silences the lint warning. The
     * outcome of addGeofences arrives later, through the complete listener.
     */
    @SuppressLint("MissingPermission")
    private void insertGeofenceList(Context context, List<Geofence> geofenceList) {


        if (isPermissionGranted(context)) {
            GeofencingClient geofencingClient = LocationServices.getGeofencingClient(context);
            PendingIntent geofencePendingIntent = getGeofencePendingIntentForUpdate(context);
            GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

            // Initial trigger: enter | exit
            builder.setInitialTrigger(3);
            builder.addGeofences(geofenceList);

            // addGeofences runs asynchronously. The listener captures geofenceList to report how
            // many geofences were sent.
            geofencingClient.addGeofences(builder.build(), geofencePendingIntent)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            sendNotification(context, "Geofense updated for " + geofenceList.size());
                        } else {
                            sendNotification(context, "Geofense updates failed");
                        }
                    });

        } else {
            sendNotification(context, "Permission was not granted");
        }

    }


    /**
     * Each call targets MyLocationBgReceiver with the same fixed request code and no extras, so it
     * yields a PendingIntent that matches earlier ones for the same registration.
     */
    private PendingIntent getGeofencePendingIntentForUpdate(Context context) {
        Intent intent = new Intent(context, MyLocationBgReceiver.class);

        int randomId = 2302011;


        // The same request code is used so that removeGeofences() matches the intent given to addGeofences().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            // From Android 12, a PendingIntent must state its mutability. It is mutable here so
            // that location services can attach the geofencing event data when they fire it.
            return PendingIntent.getBroadcast(context, randomId, intent, PendingIntent.FLAG_MUTABLE);
        }else {
            return PendingIntent.getBroadcast(context, randomId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }


    /**
     * Builds one never-expiring circular geofence for enter and exit transitions, identified by
     * the location's device id. Alerts may be delayed up to 2000 ms. The radius is the stored
     * distance in miles times 1609.34, so 0.25 miles gives about 402.3 m.
     */
    private Geofence addGeofence(EntityLocation mEntityLocation) {

        // Distance is stored in miles.
        float rangeInMetres = (float) (mEntityLocation.getDistance() * 1609.34);

        return new Geofence.Builder()

                // Set the request ID of the geofence. This is a string to identify this
                // geofence.
                .setRequestId(mEntityLocation.getDeviceId())


                // Set the circular region of this geofence.
                .setCircularRegion(
                        mEntityLocation.getLocLat(),
                        mEntityLocation.getLocLng(),
                        rangeInMetres
                )
                .setNotificationResponsiveness(2000)
                // The geofence never expires.
                .setExpirationDuration(-1L)

                // Set the transition types of interest. Alerts are only generated for these
                // transitions: entry and exit.
                .setTransitionTypes(3)

                // Create the geofence.
                .build();

    }


    /**
     * On Android 10 and later, only background location access is checked. On earlier versions,
     * both fine and coarse location must be granted.
     */
    private boolean isPermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

    }

    private void sendNotification(Context context, String message) {
    }

}
