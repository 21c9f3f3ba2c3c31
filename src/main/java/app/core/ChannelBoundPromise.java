/*
 * Promise tied to one Netty Channel that completes with no value (Void) and also stores a flush
 * checkpoint. Completion, listeners and waiting come from BasePromise; each chaining override only
 * calls the base method and returns this typed as ChannelPromiseExt, so calls can be chained. The
 * executor handed to the base class is the one given at construction, or else the channel's event
 * loop. Deadlock checks on blocking waits apply only once the channel is registered.
 */
package app.core;

import io.netty.channel.Channel;

public class ChannelBoundPromise extends BasePromise implements ChannelPromiseExt, FlushCheckpointTracker {
    private final Channel channel;
    /**
     * Holds the last value passed to flushCheckpoint(long); it reads as 0 until first set.
     */
    private long checkpoint;

    /**
     * Without an executor argument, executor() resolves to the channel's event loop.
     */
    public ChannelBoundPromise(Channel channel) {
        this.channel = channel;
    }

    public ChannelBoundPromise(Channel channel, TaskExecutor2 executor) {
        super(executor);
        this.channel = channel;
    }

    @Override
    public ChannelPromiseExt setFailure(Throwable throwable) {
        super.setFailure(throwable);
        return this;
    }

    @Override
    public long flushCheckpoint() {
        return this.checkpoint;
    }

    @Override
    public void flushCheckpoint(long checkpoint) {
        this.checkpoint = checkpoint;
    }

    @Override
    public ChannelPromiseExt promise() {
        return this;
    }

    @Override
    protected TaskExecutor2 executor() {
        TaskExecutor2 loop = super.executor();
        // Falls back to the channel's event loop when no executor was given.
        return loop != null ? loop : channel().eventLoop();
    }

    @Override
    protected void checkDeadLock() {
        // Skips the deadlock check until the channel is registered.
        if (channel().isRegistered()) {
            super.checkDeadLock();
        }
    }

    @Override
    public ChannelPromiseExt setSuccess(Void x) {
        super.setSuccess(x);
        return this;
    }

    @Override
    public ChannelPromiseExt setSuccess() {
        // Void has no instances, so null is the only success value.
        return setSuccess(null);
    }

    @Override
    public boolean trySuccess() {
        // Same null result as setSuccess(), but returns false instead of failing if the promise is
        // already complete.
        return trySuccess(null);
    }

    @Override
    public Channel channel() {
        // Both executor() and checkDeadLock() go through this accessor, so they need a non-null
        // channel.
        return this.channel;
    }

    @Override
    public boolean isVoid() {
        // This is a real promise, so unvoid() can return itself unchanged.
        return false;
    }

    @Override
    public ChannelPromiseExt unvoid() {
        return this;
    }

    @Override
    public ChannelPromiseExt addListener(PromiseListener cb) {
        super.addListener(cb);
        return this;
    }

    @Override
    public ChannelPromiseExt addListeners(PromiseListener... cb) {
        super.addListeners(cb);
        return this;
    }

    @Override
    public ChannelPromiseExt await() {
        super.await();
        return this;
    }

    @Override
    public ChannelPromiseExt awaitUninterruptibly() {
        super.awaitUninterruptibly();
        return this;
    }

    @Override
    public ChannelPromiseExt removeListener(PromiseListener cb) {
        super.removeListener(cb);
        return this;
    }

    @Override
    public ChannelPromiseExt removeListeners(PromiseListener... cb) {
        super.removeListeners(cb);
        return this;
    }

    @Override
    public ChannelPromiseExt setProgress(long x, long y) {
        super.setProgress(x, y);
        return this;
    }

    @Override
    public ChannelPromiseExt sync() {
        super.sync();
        return this;
    }

    @Override
    public ChannelPromiseExt syncUninterruptibly() {
        super.syncUninterruptibly();
        return this;
    }
}
