/*
 * Cancellation handler that, when invoked, resumes a stored Unit continuation successfully.
 */
package app.core;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class UnitContinuationCancelHandler extends CancelHandlerBase {
  private final Continuation<Unit> continuation;

  public UnitContinuationCancelHandler(Continuation<? super Unit> continuation) {
    this.continuation = (Continuation<Unit>) continuation;
  }

  @Override
  public boolean getOnCancelling() {
    return false;
  }

  @Override
  public void invoke(Throwable cause) {
    Continuation<Unit> continuation = this.continuation;
    Result.Companion companion = Result.Companion;
    // The cause is ignored: the continuation always resumes with Unit as a success, never with the
    // exception.
    continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
  }
}
