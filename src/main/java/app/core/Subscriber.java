package app.core;

/**
 * Receives a subscription handle, then items, then an error or completion signal.
 */
public interface Subscriber {

  /**
   * Receives the handle of the subscription.
   *
   * @param s the handle that allows disposing of the subscription
   */
  void onSubscribe(QueueSubscription s);
  
  /**
   * Provides the Subscriber with a new item to observe.
   *
   * @param t the emitted item
   */
  void onNext(Object t);

  /**
   * Notifies the Subscriber of an error condition.
   *
   * @param t the exception encountered
   */
  void onError(Throwable t);

  /**
   * Notifies the Subscriber that the source has finished sending items.
   */
  void onComplete();

}
