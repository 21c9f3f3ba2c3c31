/*
 * Turns every stream signal into an entry in the given queue, so a consumer can take values,
 * errors, completion and termination from one queue in arrival order. Next, error and completion
 * events are wrapped by `MatchUtils` before they are offered. Disposing sets the held upstream
 * handle to the disposed marker and adds the `TERMINATED` sentinel.
 */
package app.core;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class QueueObserver extends AtomicReference implements StreamObserver, Disposable {

  private static final long serialVersionUID = -4875965440900746268L;

  /**
   * Sentinel compared by identity; it is queued on dispose so a consumer waiting on the queue sees
   * the end.
   */
  public static final Object TERMINATED = new Object();

  final Queue<Object> queue;

  public QueueObserver(Queue<Object> queue) {
    this.queue = queue;
  }

  @Override
  public void dispose() {
    // `dispose` returns true only for the call that actually disposes, so repeated calls add just
    // one `TERMINATED`.
    if (DisposableHelper.dispose(this)) {
      queue.offer(TERMINATED);
    }
  }

  @Override
  public boolean isDisposed() {
    return get() == DisposableHelper.DISPOSED;
  }

  @Override
  public void onComplete() {
    queue.offer(MatchUtils.complete());
  }

  @Override
  public void onError(Throwable t) {
    queue.offer(MatchUtils.error(t));
  }

  @Override
  public void onNext(Object t) {
    queue.offer(MatchUtils.next(t));
  }

  @Override
  public void onSubscribe(Disposable d) {
    // Keeps the first handle only; a handle that arrives after disposal is disposed immediately.
    DisposableHelper.setOnce(this, d);
  }
}
