/*
 * Abstract subject that acts both as an observable source and as a Subscriber receiving
 * onSubscribe, onNext, onError and onComplete. Subclasses supply the terminal-state queries and
 * the delivery methods.
 */
package app.core;

import io.reactivex.disposables.Disposable;

public abstract class SafeSubject extends Observable4 implements Subscriber {
  /**
   * Returns this when it is already a SerializedSubjectImpl, so repeated calls never wrap a
   * subject twice.
   */
  public final SafeSubject toSerialized() {
    return (this instanceof SerializedSubjectImpl) ? this : new SerializedSubjectImpl(this);
  }
  
  public abstract Throwable getThrowable();
  
  /**
   * Together with hasThrowable, tells whether the subject ended normally or with an error.
   */
  public abstract boolean hasComplete();
  
  public abstract boolean hasObservers();
  
  public abstract boolean hasThrowable();
  
  @Override
  public abstract void onComplete();
  
  @Override
  public abstract void onError(Throwable paramThrowable);
  
  @Override
  public abstract void onNext(Object paramObject);
  
  @Override
  public abstract void onSubscribe(Disposable paramDisposable5);
}
