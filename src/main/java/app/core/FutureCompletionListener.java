/*
 * Narrows Netty's GenericFutureListener so that implementers receive the finished Future through
 * one operationComplete method.
 */
package app.core;

import io.netty.util.concurrent.GenericFutureListener;

import io.netty.util.concurrent.Future;

public interface FutureCompletionListener extends GenericFutureListener {
    @Override
    void operationComplete(final Future future);
}
