/*
 * Abstract handle to a result that arrives later. Callers either block in await, optionally
 * bounded by a timeout, or register a ResultCallback, also optionally with a timeout, and they may
 * cancel. The base then and addStatusListener throw UnsupportedOperationException, so a subclass
 * must override them to support chaining or status listeners.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult {
  @ResultIgnorabilityUnspecified
  public abstract PendingResultValue await();

  @ResultIgnorabilityUnspecified
  public abstract PendingResultValue await(
      long l,
      TimeUnit timeUnit);

  public abstract void cancel();

  public abstract boolean isCanceled();

  public abstract void setResultCallback(
      ResultCallback resultCallback);

  public abstract void setResultCallback(
      ResultCallback resultCallback,
      long l,
      TimeUnit timeUnit);

  public <S extends PendingResultValue> TransformedResult then(ResultTransformer transformer) {
    throw new UnsupportedOperationException();
  }

  public interface StatusListener {
    void onComplete(Status status);
  }

  public void addStatusListener(StatusListener statusListener) {
    throw new UnsupportedOperationException();
  }
}
