/*
 * Remote call that receives the connected client and a TaskCompletionSource, then invokes a method
 * on the client's service. It passes a callback built from the stored ApiContext and that
 * completion source, so the task completes when the service answers.
 */
package app.core;

import com.google.android.gms.internal.fido.zzk;
import com.google.android.gms.internal.fido.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoServiceCaller implements RemoteCall {
    public final ApiContext apiContext;

    public FidoServiceCaller(ApiContext apiContext) {
        this.apiContext = apiContext;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ((zzn) ((zzk) obj).getService()).zzf(new ApiResultCallback(this.apiContext, (TaskCompletionSource) obj2));
    }
}
