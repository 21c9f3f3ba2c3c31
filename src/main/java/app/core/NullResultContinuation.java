/*
 * Success continuation, shared through the singleton INSTANCE, that casts the previous task's
 * result to Map and returns an already completed task whose result is null, so the chain continues
 * without the map.
 */
package app.core;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Takes a map result and continues with a task completed with null.
 */
public final class NullResultContinuation implements SuccessContinuation {
    public static final NullResultContinuation INSTANCE = new NullResultContinuation();

    private NullResultContinuation() {
    }

    @Override
    public final Task then(Object obj) {
        Object obj2 = (Map) obj;
        int i = PlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Tasks.forResult(null);
    }
}
