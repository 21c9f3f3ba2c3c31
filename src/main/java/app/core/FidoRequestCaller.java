/*
 * Remote call that hands a request to a service: accept casts the client to zzp and the completion
 * source to TaskCompletionSource. It then calls zzc on the zzs service with a TaskCallback that
 * wraps both the stored apiRequest and that source, plus the stored options. Arguments of any
 * other type fail with ClassCastException.
 */
package app.core;

import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoRequestCaller implements RemoteCall {
    public final ApiRequest apiRequest;
    public final com.google.android.gms.fido.fido2.api.common.d options;

    public FidoRequestCaller(ApiRequest apiRequest,
        com.google.android.gms.fido.fido2.api.common.d options) {
        this.apiRequest = apiRequest;
        this.options = options;
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        ServiceClient serviceClient = (zzp) client;
        TaskCompletionSource tc = (TaskCompletionSource) completionSource;
        ((zzs) serviceClient.getService()).zzc(
            new TaskCallback(apiRequest, tc),
            options
        );
    }
}
