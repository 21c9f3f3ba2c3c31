/*
 * Wraps one fixed value. Each subscription emits it through an EmitTask, and call() returns it
 * directly.
 */
package app.core;

public final class JustSingle<T> extends Observable4<T> implements ObjectCallable<T> {
  private final T value;

  public JustSingle(T value) {
    this.value = value;
  }

  @Override
  public T call() {
    return value;
  }

  @Override
  protected void subscribeActual(Subscriber<? super T> subscriber) {
    ScalarValues.EmitTask<T> sd = new ScalarValues.EmitTask<T>(subscriber, value);
    // The subscriber receives the task before run() delivers the value.
    subscriber.onSubscribe(sd);
    sd.run();
  }
}
