/*
 * Client interface for SMS code retrieval that returns Play services `Task` results and narrows
 * `getApiKey` to `ServiceApiKey`.
 */
package app.core;

import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.tasks.Task;

public interface SmsCodeClient extends HasApiKey {
    Task<Integer> checkPermissionState();

    @Override
    ServiceApiKey getApiKey();

    Task<Boolean> hasOngoingSmsRequest(String packageName);

    Task<Void> startSmsCodeRetriever();
}
