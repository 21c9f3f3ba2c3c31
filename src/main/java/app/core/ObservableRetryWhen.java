/*
 * Resubscribes to a source each time it fails, under the control of a companion stream built by
 * the handler. Each source error is pushed into a serialized subject. The handler maps that
 * subject to a companion source: each item it emits triggers a resubscribe, and its completion or
 * error ends the downstream with that signal. subscribeActual builds the companion, hands the
 * parent to the downstream, subscribes the inner observer to the companion, and then starts the
 * first source subscription.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class ObservableRetryWhen extends AbstractObservable2
{

	public ObservableRetryWhen(CompletableSource source, ThrowingFunction handler)
	{
		super(source);
		this.handler = handler;
	}

	@Override
	protected void subscribeActual(Subscriber observer)
	{
		SafeSubject signaller = SubjectFactory.create().toSerialized();
		CompletableSource when_source;
		RetryWhenObserver parent;
		try
		{
			// A handler that throws or returns null ends the downstream with that error before
			// anything is subscribed.
			when_source = (CompletableSource)ObjectHelper.requireNonNull(handler.apply(signaller), "The handler returned a null ObservableSource");
		}
		catch(Throwable ex)
		{
			Exceptions.throwIfFatal(ex);
			EmptyDisposable3.error(ex, observer);
			return;
		}
		parent = new RetryWhenObserver(observer, signaller, source);
		observer.onSubscribe(parent);
		// The inner observer is attached to the companion before the first source subscription, so
		// it is already listening when that attempt's error reaches signaller.
		when_source.subscribe(parent.inner);
		parent.subscribeNext();
	}

	final ThrowingFunction handler;

	static final class RetryWhenObserver extends AtomicInteger
		implements Subscriber, Disposable
	{
		private static final long serialVersionUID = 802743776666017014L;

		void innerComplete()
		{
			// Companion completion stops retrying: the current source subscription is disposed and
			// the downstream completes through the shared error and serialization state.
			DisposableHelper.dispose(upstream);
			EmissionHelper.onComplete(downstream, this, error);
		}

		void innerError(Throwable ex)
		{
			DisposableHelper.dispose(upstream);
			EmissionHelper.onError(downstream, ex, this, error);
		}

		void innerNext()
		{
			subscribeNext();
		}

		void subscribeNext()
		{
			// Only the caller that raises wip from 0 runs the loop. Concurrent or reentrant calls
			// just increment wip, and the loop repeats until the count drains, so a retry
			// triggered synchronously inside source.subscribe runs iteratively instead of
			// recursing.
			if(wip.getAndIncrement() == 0)
			{
				do
				{
					if(isDisposed())
						return;
					// active stays true while an attempt is live and is cleared only by onError,
					// so each failure yields at most one new subscription.
					if(!active)
					{
						active = true;
						source.subscribe(this);
					}
				} while(wip.decrementAndGet() != 0);
				return;
			}
			else
			{
				return;
			}
		}

		@Override
		public void dispose()
		{
			DisposableHelper.dispose(upstream);
			DisposableHelper.dispose(inner);
		}

		@Override
		public boolean isDisposed()
		{
			return DisposableHelper.isDisposed(upstream.get());
		}

		@Override
		public void onComplete()
		{
			// Source completion ends the companion subscription and completes the downstream.
			DisposableHelper.dispose(inner);
			EmissionHelper.onComplete(downstream, this, error);
		}

		@Override
		public void onError(Throwable e)
		{
			// Clears the failed subscription without disposing it, so isDisposed stays false and
			// the next retry signal can resubscribe.
			DisposableHelper.replace(upstream, null);
			active = false;
			signaller.onNext(e);
		}

		@Override
		public void onNext(Object t)
		{
			EmissionHelper.onNext(downstream, t, this, error);
		}

		@Override
		public void onSubscribe(Disposable d)
		{
			DisposableHelper.replace(upstream, d);
		}

		final Subscriber downstream;
		final ErrorCollector error = new ErrorCollector();
		final InnerObserver inner = new InnerObserver();
		volatile boolean active;
		final AtomicReference<Disposable> upstream = new AtomicReference<>();
		final SafeSubject signaller;
		final CompletableSource source;
		final AtomicInteger wip = new AtomicInteger();

		RetryWhenObserver(Subscriber actual, SafeSubject subject, CompletableSource source)
		{
			downstream = actual;
			signaller = subject;
			this.source = source;
		}
		final class InnerObserver extends AtomicReference
			implements Subscriber
		{

			@Override
			public void onComplete()
			{
				RetryWhenObserver.this.innerComplete();
			}

			@Override
			public void onError(Throwable e)
			{
				RetryWhenObserver.this.innerError(e);
			}

			@Override
			public void onNext(Object t)
			{
				RetryWhenObserver.this.innerNext();
			}

			@Override
			public void onSubscribe(Disposable d)
			{
				// Stores the companion's disposable once so that dispose can cancel the companion.
				DisposableHelper.setOnce(this, d);
			}

			private static final long serialVersionUID = 3254781284376480842L;
		}


	}

}
