/*
 * Joins a fusable queue and a demand-driven subscription into one type, redeclaring the inherited
 * methods without adding any. An implementer supplies both the queue operations and request and
 * cancel, and poll may throw.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public interface QueueFusionSubscription extends FusionQueue2, DemandSubscription {

    @Override
    public void cancel();

    @Override
    public void clear();

    @Override
    public boolean isEmpty();

    @Override
    public boolean offer(Object value);

    @Override
    public boolean offer(Object v1, Object v2);

    @Override
    public Object poll() throws InterruptedException, ExecutionException;

    @Override
    public void request(long n);

    @Override
    public int requestFusion(int mode);
}
