/*
 * A Google Play services client builder that creates a ServiceClient. buildClient casts the
 * untyped options object to ApiOptions, which throws ClassCastException for any other non-null
 * type, and passes the remaining arguments on unchanged.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

final class ServiceClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    ServiceClientBuilder() {
    }

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionListener connectionListener) {
        ApiOptions options = (ApiOptions) obj;
        return new ServiceClient(context, looper, clientSettings, options, connectionCallbacks, connectionListener);
    }
}
