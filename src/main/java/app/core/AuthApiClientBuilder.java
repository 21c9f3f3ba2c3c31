/*
 * Supplies the hook that the Google API client framework calls to create the auth API's client,
 * casting the untyped options to AuthOptions and passing context, looper, settings and both
 * connection listeners through unchanged.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class AuthApiClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener connectionListener) {
        return new com.google.android.gms.internal.auth_api.zbd(context, looper, clientSettings, ((AuthOptions)options), callbacks, connectionListener);
    }
}
