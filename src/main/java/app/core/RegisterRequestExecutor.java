/*
 * Starts a U2F registration on a Google Play services FIDO client. accept receives the zzy client
 * and a TaskCompletionSource, wraps the source together with the stored apiClient in a b6h, and
 * calls zzc on the client's zzw service with that callback and the stored parameters.
 */
package app.core;

import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.internal.fido.zzw;
import com.google.android.gms.internal.fido.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterRequestExecutor implements qlc {

    public final lyf apiClient;
    public final RegisterRequestParams registerRequestParams;

    public RegisterRequestExecutor(lyf apiClient, RegisterRequestParams registerRequestParams) {
        this.apiClient = apiClient;
        this.registerRequestParams = registerRequestParams;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        lyf apiClient = this.apiClient;
        RegisterRequestParams registerRequestParams = this.registerRequestParams;
        zzy gmsClient = (zzy) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        b6h resultCallback = new b6h(apiClient, taskCompletionSource);
        ((zzw) gmsClient.getService()).zzc(resultCallback, registerRequestParams);
    }
}
