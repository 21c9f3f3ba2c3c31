package app.core;

import com.google.android.gms.common.api.Status;

/**
 * Default implementation of a {@link StatusExceptionFactory} which uses
 * the result from {@link ApiExceptions#fromStatus}.
 *
 */
public class StatusExceptionConverter implements StatusExceptionFactory {
    @Override
    public final Exception getException(Status status) {
        return ApiExceptions.fromStatus(status);
    }
}
