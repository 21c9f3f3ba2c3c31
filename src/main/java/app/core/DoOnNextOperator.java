/*
 * Runs a callback for each item that passes through to the downstream subscriber. In the normal
 * path onNext forwards the item and then calls the callback, while in fused mode poll calls it as
 * each item is taken from the queue.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public final class DoOnNextOperator extends AbstractObservableOperator {
	final Consumer2 onAfterNext;
	
	public DoOnNextOperator(CompletableSource source, Consumer2 onAfterNext) {
		super(source);
		this.onAfterNext = onAfterNext;
	}

	@Override
	protected void subscribeActual(Subscriber obs) {
		source.subscribe(new DoOnNextSubscriber(obs, onAfterNext));
	}
	
	static final class DoOnNextSubscriber extends BasicFuseableObserver {
		final Consumer2 onAfterNext;
		
		DoOnNextSubscriber(Subscriber downstream, Consumer2 onAfterNext) {
			super(downstream);
			this.onAfterNext = onAfterNext;
		}

		@Override
		public void onNext(Object item) {
			downstream.onNext(item);
			// fused modes run the callback in poll() instead
			if(sourceMode != 0)
				return;
			try {
				onAfterNext.accept(item);
			}catch(Throwable e) {
				fail(e);
			}
		}

		@Override
		public int requestFusion(int mode) {
			return transitiveBoundaryFusion(mode);
		}

		@Override
		public Object poll() throws InterruptedException, ExecutionException {
			var item = qd.poll();
			// In this path the callback runs before the item is returned to the consumer, and an
			// exception it throws propagates out of poll instead of going through fail.
			if(item != null)
				onAfterNext.accept(item);
			return item;
		}
		
	}
}
