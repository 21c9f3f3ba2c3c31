/*
 * Fetches the current Firebase instance ID token, stores it as the push token in the app
 * preferences, and announces this with a local "registrationComplete" broadcast. onHandleIntent
 * only registers a success listener, so saving and broadcasting happen later inside that callback,
 * and a failed lookup produces neither.
 */
package com.brinono.app.cielohome.gcm;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brinono.app.AppController;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegIntentService");

    }

    /**
     * A null token leaves the stored push token as it was.
     */
    private void saveToken(String token) {
        if (token != null) {
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setPushToken(token);
        }
    }


    @Override
    protected void onHandleIntent(Intent intent) {

        FirebaseInstanceId instanceID = FirebaseInstanceId.getInstance();
        instanceID.getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken = instanceIdResult.getToken();
                saveToken(newToken);
                // Listeners are notified even when the token was null and nothing was saved.
                Intent registrationComplete = new Intent("registrationComplete");
                LocalBroadcastManager.getInstance(RegistrationIntentService.this).sendBroadcast(registrationComplete);
            }
        });
    }
}
