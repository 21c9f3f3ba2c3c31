/*
 * Adapts a CompletionStage to a SingleObserver. Subscribing links a ReferenceHolder and a
 * WhenCompleteObserver, hands that observer downstream as its Disposable, and only then registers
 * the holder as the stage's whenComplete callback. Disposing clears the holder, and isDisposed
 * reports disposal by checking for that null.
 */
package app.core;

import java.util.concurrent.CompletionStage;
import java.util.function.BiConsumer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CompletionStageSingle extends AbstractObservable {
	final CompletionStage<Object> stage;
	
	public CompletionStageSingle(CompletionStage<Object> stage) {
		this.stage = stage;
	}
	
	@Override
	protected void subscribeActual(SingleObserver obs) {
		CompletionStageSupport.ReferenceHolder srh = new CompletionStageSupport.ReferenceHolder();
		WhenCompleteObserver wenr = new WhenCompleteObserver(obs, srh);
		srh.lazySet(wenr);
		// onSubscribe must come before whenComplete, because a stage that has already finished may
		// run its callback at once inside that call.
		obs.onSubscribe(wenr);
		stage.whenComplete(srh);
	}
	
	static final class WhenCompleteObserver
	implements Disposable, BiConsumer<Object, Throwable> {
		final SingleObserver downstream;
		final CompletionStageSupport.ReferenceHolder whenReference;
		
		WhenCompleteObserver(SingleObserver subscriber
				, CompletionStageSupport.ReferenceHolder whenReference) {
			this.downstream = subscriber;
			this.whenReference = whenReference;
		}
		
		@Override
		public void dispose() {
			whenReference.set(null);
		}

		@Override
		public boolean isDisposed() {
			return whenReference.get() == null;
		}
		
		@Override
		public void accept(Object item, Throwable e) {
			if(e != null) {
				downstream.onError(e);
			}else if(item != null) {
				downstream.onSuccess(item);
			}else {
				downstream.onComplete();
			}
		}
	}

}
