/*
 * Builds the Play services auth API client: buildClient casts the untyped options to
 * AuthApiOptions and passes them, with the context, looper, settings and both callbacks, to a new
 * zzbe.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.auth.zzbe;

final class AuthClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionListener connectionListener) {
        // The cast throws ClassCastException if the Api was registered with options of another
        // type.
        AuthApiOptions authOptions = (AuthApiOptions) options;
        return new zzbe(context, looper, clientSettings, authOptions, connectionCallbacks, connectionListener);
    }
}
