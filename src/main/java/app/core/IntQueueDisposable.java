/*
 * Base for disposable queues that are also an atomic int, so subclasses can keep counter or state
 * bits in the object itself. Both offer methods are final and always throw
 * UnsupportedOperationException, so items leave only through poll; fusion, emptiness, clearing and
 * disposal stay abstract.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class IntQueueDisposable<T> extends AtomicInteger implements QueueDisposable<T> {

	private static final long serialVersionUID = -1001730202384742097L;

	@Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
	public abstract T poll() throws InterruptedException, ExecutionException;

    @Override
    public abstract int requestFusion(int mode);

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract void clear();
  
	@Override
	public abstract boolean isDisposed();
	
	@Override
	public abstract void dispose();
}
