/*
 * On each token refresh, starts RegistrationIntentService, which fetches the new token, saves it
 * and broadcasts completion.
 */
package com.brinono.app.cielohome.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        // Fetch updated Instance ID token.
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
