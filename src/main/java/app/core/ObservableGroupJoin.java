/*
 * Reactive group-join operator: each value from the left source opens a window subject that
 * receives every right value alive during that left value's lifetime, and the result selector
 * turns the left value and its window into one downstream item. Each value gets its own end
 * observable, and the first item or completion of that end closes it. Both sources and all end
 * observers feed a shared coordinator, which serializes events into one queue and drains it on a
 * single thread at a time. Completion comes once both sources have completed and the queue is
 * empty; any error ends every window and the downstream.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * source is the left side and other the right side; leftEnd and rightEnd derive each value's
 * lifetime source, and resultSelector builds the output item.
 */
public final class ObservableGroupJoin<TLeft, TRight, TLeftEnd, TRightEnd, R> extends SourcedBase<TLeft, R> {
   final ObservableSource<? extends TRight> other;
   final Function5<? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd;
   final Function5<? super TRight, ? extends ObservableSource<TRightEnd>> rightEnd;
   final BiFunction3<? super TLeft, ? super UnicastSubject<TRight>, ? extends R> resultSelector;

   public ObservableGroupJoin(ObservableSource<TLeft> source, ObservableSource<? extends TRight> other, Function5<? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd, Function5<? super TRight, ? extends ObservableSource<TRightEnd>> rightEnd, BiFunction3<? super TLeft, ? super UnicastSubject<TRight>, ? extends R> resultSelector) {
      super(source);
      this.other = other;
      this.leftEnd = leftEnd;
      this.rightEnd = rightEnd;
      this.resultSelector = resultSelector;
   }

   @Override
   protected void subscribeActual(StreamObserver<? super R> downstream) {
      JoinCoordinator<TLeft, TRight, TLeftEnd, TRightEnd, R> parent
              = new JoinCoordinator<>(downstream, this.leftEnd, this.rightEnd, this.resultSelector);
      downstream.onSubscribe(parent);

      JoinValueObserver left = new JoinValueObserver(parent, true);
      parent.disposables.add(left);
      JoinValueObserver right = new JoinValueObserver(parent, false);
      parent.disposables.add(right);

      // The left source is subscribed before the right one, so synchronous sources deliver all
      // left values before any right values.
      this.source.subscribe(left);
      this.other.subscribe(right);
   }

   interface JoinCallbacks {

      void innerValue(boolean isLeft, Object o);

      void innerClose(boolean isLeft, JoinEndObserver index);

      void innerCloseError(Throwable ex);

      void innerComplete(JoinValueObserver sender);

      void innerError(Throwable ex);
   }

   /**
    * The inherited integer is the work-in-progress counter: only the caller that raises it from 0
    * runs the drain loop, and the others just add to it.
    */
   static final class JoinCoordinator<TLeft, TRight, TLeftEnd, TRightEnd, R>
           extends AtomicInteger
           implements Disposable, JoinCallbacks {

      private static final long serialVersionUID = -6071216598687999801L;
      final StreamObserver<? super R> downstream;
      final CompositeDisposable disposables;
      /**
       * Each event is stored as two consecutive entries, a mode constant followed by its value or
       * closing observer.
       */
      final SpscLinkedArrayQueue<Object> queue;
      /**
       * Both maps are keyed by a per-side running index; insertion order is kept, so rights are
       * replayed into new windows in arrival order.
       */
      final Map<Integer, UnicastSubject<TRight>> lefts;
      final Map<Integer, Object> rights;
      final AtomicReference<Throwable> error;
      final Function5<? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd;
      final Function5<? super TRight, ? extends ObservableSource<TRightEnd>> rightEnd;
      final BiFunction3<? super TLeft, ? super UnicastSubject<TRight>, ? extends R> resultSelector;
      /**
       * Starts at 2, one for each source; only source completion or source error lowers it, and 0
       * with an empty queue means the operator can complete.
       */
      final AtomicInteger active;
      /**
       * The drain compares modes with ==, which works because the same constant objects are put
       * into the queue and read back out.
       */
      static final Integer LEFT_VALUE = 1;
      static final Integer RIGHT_VALUE = 2;
      static final Integer LEFT_CLOSE = 3;
      static final Integer RIGHT_CLOSE = 4;
      /**
       * Used only inside the drain loop, which a single thread runs at a time, so they need no
       * synchronization.
       */
      int leftIndex;
      int rightIndex;
      volatile boolean cancelled;

      JoinCoordinator(
              StreamObserver<? super R> actual,
              Function5<? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd,
              Function5<? super TRight, ? extends ObservableSource<TRightEnd>> rightEnd,
              BiFunction3<? super TLeft, ? super UnicastSubject<TRight>, ? extends R> resultSelector) {
         this.downstream = actual;
         this.disposables = new CompositeDisposable();
         this.queue = new SpscLinkedArrayQueue(Observable5.bufferSize());
         this.lefts = new LinkedHashMap();
         this.rights = new LinkedHashMap();
         this.error = new AtomicReference();
         this.leftEnd = leftEnd;
         this.rightEnd = rightEnd;
         this.resultSelector = resultSelector;
         this.active = new AtomicInteger(2);
      }

      @Override
      public boolean isDisposed() {
          return cancelled;
      }

      void cancelAll() {
         this.disposables.dispose();
      }

      /**
       * If no drain is running, the queue is cleared here; otherwise the running drain sees
       * cancelled and clears it on exit.
       */
      public void dispose() {
         if (!this.cancelled) {
            this.cancelled = true;
            this.cancelAll();
            if (this.getAndIncrement() == 0) {
               this.queue.clear();
            }
         }
      }

      /**
       * The error is terminated once and delivered to every open window before the maps are
       * emptied and downstream is failed.
       */
      void errorAll(StreamObserver<?> observer) {
         Throwable ex = ExceptionHelper2.terminate(this.error);

         for(UnicastSubject<TRight> up : this.lefts.values()) {
            up.onError(ex);
         }

         this.lefts.clear();
         this.rights.clear();
         observer.onError(ex);
      }

      /**
       * Fatal errors are rethrown first; otherwise the error is recorded, pending events are
       * dropped and the upstreams are cancelled before everything is failed.
       */
      void fail(Throwable exc, StreamObserver<?> observer, SpscLinkedArrayQueue<?> q) {
         Exceptions.throwIfFatal(exc);
         ExceptionHelper2.addThrowable(this.error, exc);
         q.clear();
         this.cancelAll();
         this.errorAll((StreamObserver<? super R>)observer);
      }

      /**
       * missed counts drain requests. For example, if one more request arrives while the loop
       * runs, the counter is 2; the first empty poll subtracts 1 and loops again, and the next
       * empty poll subtracts 1 to reach 0 and exits.
       */
      void drain() {
         if (this.getAndIncrement() == 0) {
            SpscLinkedArrayQueue<Object> q = this.queue;
            StreamObserver<? super R> childObserver = this.downstream;

            int missed = 1;
            while(!this.cancelled) {
               if (((Throwable)this.error.get()) != null) {
                  q.clear();
                  this.cancelAll();
                  this.errorAll((StreamObserver<? super R>)childObserver);
                  return;
               }

               // The done flag is read before polling; a source enqueues its values before
               // lowering active, so seeing 0 followed by an empty poll means nothing remains.
               boolean d = this.active.get() == 0;
               // The queue holds (mode, value) pairs
               Integer mode = (Integer)q.poll();
               boolean empty = mode == null;
               if (d && empty) {
                  for(UnicastSubject<TRight> up : this.lefts.values()) {
                     up.onComplete();
                  }

                  this.lefts.clear();
                  this.rights.clear();
                  this.disposables.dispose();
                  childObserver.onComplete();
                  return;
               }

               if (empty) {
                  missed = this.addAndGet(-missed);
                  if (missed == 0) {
                     return;
                  }
               } else {

                  // The second poll takes the entry offered together with the mode, so the pair is
                  // never split.
                  Object val = q.poll();
                  if (mode == LEFT_VALUE) {
                     // A new window is registered under the next left index before its end source
                     // is subscribed, so a synchronous close can find and remove it.
                     UnicastSubject<TRight> up = UnicastSubject.create();
                     int idx = this.leftIndex;
                     this.leftIndex = idx + 1;
                     this.lefts.put(idx, up);

                     ObservableSource<TLeftEnd> p;
                     try {
                        p = Objects.requireNonNull(this.leftEnd.apply((TLeft) val), "The leftEnd returned a null ObservableSource");
                     } catch (Throwable ex) {
                        this.fail(ex, (StreamObserver<?>)childObserver, q);
                        return;
                     }

                     JoinEndObserver endObserver = new JoinEndObserver(this, true, idx);
                     this.disposables.add(endObserver);
                     p.subscribe(endObserver);
                     // Subscribing the end source can report an error synchronously, which must
                     // stop processing before the result selector runs.
                     if (this.error.get() != null) {
                        q.clear();
                        this.cancelAll();
                        this.errorAll((StreamObserver<? super R>)childObserver);
                        return;
                     }

                     R r;
                     try {
                        r = Objects.requireNonNull(this.resultSelector.apply((TLeft) val, up), "The resultSelector returned a null value");
                     } catch (Throwable ex) {
                        this.fail(ex, (StreamObserver<?>)childObserver, q);
                        return;
                     }

                     // The window is emitted first and then receives every right value still
                     // alive, in arrival order.
                     childObserver.onNext(r);
                     for(Object right : this.rights.values()) {
                        up.onNext((TRight) right);
                     }
                  } else if (mode == RIGHT_VALUE) {
                     // The right value stays stored until its end source closes, so windows opened
                     // later also receive it.
                     int idx = this.rightIndex;
                     this.rightIndex = idx + 1;
                     this.rights.put(idx, val);

                     ObservableSource<TRightEnd> p;
                     try {
                        p = Objects.requireNonNull(this.rightEnd.apply((TRight) val), "The rightEnd returned a null ObservableSource");
                     } catch (Throwable ex) {
                        this.fail(ex, (StreamObserver<?>)childObserver, q);
                        return;
                     }

                     JoinEndObserver endObserver = new JoinEndObserver(this, false, idx);
                     this.disposables.add(endObserver);
                     p.subscribe(endObserver);
                     // Same synchronous-error check as on the left side, done before forwarding
                     // the value to any window.
                     if (this.error.get() != null) {
                        q.clear();
                        this.cancelAll();
                        this.errorAll((StreamObserver<? super R>)childObserver);
                        return;
                     }

                     for(UnicastSubject<TRight> up : this.lefts.values()) {
                        up.onNext((TRight) val);
                     }
                  } else if (mode == LEFT_CLOSE) {
                     JoinEndObserver join = (JoinEndObserver)val;
                     // remove returns null if this index was already closed, so a repeated close
                     // completes nothing.
                     UnicastSubject<TRight> up = this.lefts.remove(join.index);
                     this.disposables.remove(join);
                     if (up != null) {
                        up.onComplete();
                     }
                  } else {
                     // Dropping the right value stops it from being replayed into windows opened
                     // later; windows that already got it keep it.
                     JoinEndObserver join = (JoinEndObserver)val;
                     this.rights.remove(join.index);
                     this.disposables.remove(join);
                  }
               }
            }

            // Reached only after cancellation, so queued events are discarded instead of
            // delivered.
            q.clear();
         }
      }

      /**
       * addThrowable fails once the error has been terminated, and such late errors go to the
       * global handler instead of downstream.
       */
      public void innerError(Throwable ex) {
         if (ExceptionHelper2.addThrowable(this.error, ex)) {
            this.active.decrementAndGet();
            this.drain();
         } else {
            RxJavaPlugins.onError(ex);
         }
      }

      /**
       * A completed source is removed from the composite and lowers active, so completion can only
       * happen after both sources finish.
       */
      public void innerComplete(JoinValueObserver sender) {
         this.disposables.delete(sender);
         this.active.decrementAndGet();
         this.drain();
      }

      /**
       * Both sources and end observers may call from different threads, while the queue takes one
       * producer, so the lock keeps each two-entry offer whole and the offers serialized.
       */
      public void innerValue(boolean isLeft, Object o) {
         synchronized(this) {
            this.queue.offer(isLeft ? LEFT_VALUE : RIGHT_VALUE, o);
         }

         this.drain();
      }

      public void innerClose(boolean isLeft, JoinEndObserver index) {
         synchronized(this) {
            this.queue.offer(isLeft ? LEFT_CLOSE : RIGHT_CLOSE, index);
         }

         this.drain();
      }

      /**
       * Unlike a source error, an end-source error does not lower active; the drain still stops on
       * the recorded error.
       */
      public void innerCloseError(Throwable ex) {
         if (ExceptionHelper2.addThrowable(this.error, ex)) {
            this.drain();
         } else {
            RxJavaPlugins.onError(ex);
         }
      }
   }

   /**
    * Watches the end source of one left or right value; index identifies which map entry to remove
    * when it closes.
    */
   static final class JoinEndObserver extends AtomicReference<Disposable> implements StreamObserver<Object>, Disposable {

      private static final long serialVersionUID = 1883890389173668373L;
      final JoinCallbacks parent;
      final boolean isLeft;
      final int index;

      JoinEndObserver(JoinCallbacks parent, boolean isLeft, int index) {
         this.parent = parent;
         this.isLeft = isLeft;
         this.index = index;
      }

      @Override
      public boolean isDisposed() {
         return DisposableHelper.isDisposed((Disposable)this.get());
      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this);
      }

      public void onSubscribe(Disposable s) {
         DisposableHelper.setOnce(this, s);
      }

      /**
       * Only the first item closes the entry, because dispose reports true just once and the end
       * source is cancelled at the same time.
       */
      public void onNext(Object t) {
         if (DisposableHelper.dispose(this)) {
            this.parent.innerClose(this.isLeft, this);
         }
      }

      public void onError(Throwable t) {
         this.parent.innerCloseError(t);
      }

      /**
       * Completion without any item also closes the entry; a close that arrives after the entry is
       * gone finds nothing to remove.
       */
      public void onComplete() {
         this.parent.innerClose(this.isLeft, this);
      }
   }

   /**
    * Subscribes to one of the two main sources and forwards its values, error and completion to
    * the coordinator, tagged with its side.
    */
   static final class JoinValueObserver extends AtomicReference<Disposable> implements StreamObserver<Object>, Disposable {

      private static final long serialVersionUID = 1883890389173668373L;
      final JoinCallbacks parent;
      final boolean isLeft;

      JoinValueObserver(JoinCallbacks parent, boolean isLeft) {
         this.parent = parent;
         this.isLeft = isLeft;
      }

      @Override
      public boolean isDisposed() {
          return DisposableHelper.isDisposed((Disposable)this.get());
      }

      @Override
      public void dispose() {
          DisposableHelper.dispose(this);
      }

      public void onSubscribe(Disposable s) {
          DisposableHelper.setOnce(this, s);
      }

      public void onNext(Object t) {
         this.parent.innerValue(this.isLeft, t);
      }

      public void onError(Throwable t) {
         this.parent.innerError(t);
      }

      public void onComplete() {
         this.parent.innerComplete(this);
      }
   }
}
