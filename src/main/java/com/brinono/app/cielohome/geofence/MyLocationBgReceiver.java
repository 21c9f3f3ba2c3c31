/*
 * Receives a broadcast and passes its context and intent directly to the onHandleIntent method of
 * a new GeofenceTransitionsService created on each call.
 */
package com.brinono.app.cielohome.geofence;

import app.core.GeofenceTransitionsService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyLocationBgReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new GeofenceTransitionsService().onHandleIntent(context, intent);
    }
}
