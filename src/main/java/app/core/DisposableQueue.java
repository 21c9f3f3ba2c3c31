/*
 * Declares each FusionQueue2 operation again next to Disposable, so one object can be offered to,
 * polled, fused, cleared and disposed.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableQueue extends
        FusionQueue2, Disposable {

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
    boolean offer(Object v1, Object v2);

    /**
     * Unlike a plain queue poll, this may throw InterruptedException or ExecutionException.
     */
    @Override
    Object poll() throws InterruptedException, ExecutionException;

    @Override
    int requestFusion(int mode);
}
