package app.core;

import io.netty.channel.ChannelFuture;
import io.netty.util.concurrent.Future;

import java.util.concurrent.ExecutionException;

/**
 * Listeners that act on a channel once an operation on it is complete.
 */
public interface ChannelCloseListener extends OperationCompleteListener {
    /**
     * Closes the channel when the operation is complete, whether it succeeded or failed.
     */
    ChannelCloseListener CLOSE = new ChannelCloseListener() {
        @Override
        public void operationComplete(Future future) {
            // Each overload casts to ChannelFuture. Attaching one to any other kind of future
            // throws ClassCastException.
            operationComplete((ChannelFuture) future);
        }

        public void operationComplete(ChannelFuture future) {
            // Also runs on cancellation, which counts as completion.
            future.channel().close();
        }
    };

    /**
     * Closes the channel when the operation fails.
     */
    ChannelCloseListener CLOSE_ON_FAILURE = new ChannelCloseListener() {
        @Override
        public void operationComplete(Future future) {
            operationComplete((ChannelFuture) future);
        }

        public void operationComplete(ChannelFuture future) {
            // A successful operation leaves the channel open.
            if (!future.isSuccess()) {
                future.channel().close();
            }
        }
    };

    /**
     * Fires the failure cause through the channel's pipeline when the operation fails.
     */
    ChannelCloseListener FIRE_EXCEPTION_ON_FAILURE = new ChannelCloseListener() {
        @Override
        public void operationComplete(Future future) {
            operationComplete((ChannelFuture) future);
        }

        public void operationComplete(ChannelFuture future) {
            if (!future.isSuccess()) {
                // The cause enters at the pipeline head and reaches the inbound handlers.
                future.channel().pipeline().fireExceptionCaught(future.cause());
            }
        }
    };

    @Override
    void operationComplete(Future future) throws InterruptedException, ExecutionException;
}
