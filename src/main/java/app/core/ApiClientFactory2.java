/*
 * Supplies the Play services client builder: buildClient takes the context, looper, client
 * settings and both connection callbacks the Api framework provides and returns a new zzw client
 * built from them.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth_api_phone.zzw;

final class ApiClientFactory2 extends Api.AbstractClientBuilder {

    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionListener connectionListener) {
        Api.ApiOptions.b bVar = (Api.ApiOptions.b) obj;
        return new zzw(context, looper, clientSettings, connectionCallbacks, connectionListener);
    }
}
