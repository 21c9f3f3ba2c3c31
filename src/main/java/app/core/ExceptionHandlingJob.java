package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * Job that handles its own failure by passing the exception on to the coroutine exception handler.
 */
class ExceptionHandlingJob extends AbstractJob {
    public ExceptionHandlingJob(CoroutineContext context, boolean crashOnFailure) {
        super(context, true, crashOnFailure);
    }

    /**
     * Failure goes to the context's exception handler, and true reports it as handled.
     */
    @Override
    protected boolean handleJobException(Throwable e) {
        CoroutineExceptionUtils2.handleCoroutineException(getContext(), e);
        return true;
    }
}
