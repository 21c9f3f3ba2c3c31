/*
 * Joins a simple queue with Disposable and redeclares their members. requestFusion maps a
 * requested mode to an int, and poll may throw InterruptedException or ExecutionException.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import io.reactivex.disposables.Disposable;

public interface FusionQueue extends SimpleQueue, Disposable {
    @Override
    void clear();

    @Override
    void dispose();

    @Override
    boolean isDisposed();

    @Override
    boolean isEmpty();

    @Override
    boolean offer(Object value);

    @Override
    boolean offer(Object value, Object value2);

    @Override
    Object poll() throws InterruptedException, ExecutionException;

    @Override
    int requestFusion(int mode);
}
