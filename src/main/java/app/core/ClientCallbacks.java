/*
 * Google API client connection callbacks plus notifyResult, which hands back an AccountInfo, the
 * Api used and whether to show the device-activation screen.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public interface ClientCallbacks extends GoogleApiClient.ConnectionCallbacks {
    void notifyResult(AccountInfo userProfile, final Api auth, boolean showActivateDeviceScreen);

    @Override
    void onConnected(Bundle bundle);
    @Override
    void onConnectionSuspended(int i);
}
