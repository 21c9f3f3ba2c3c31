/*
 * Base handler that remembers the context it was added with and turns the first DisconnectCause
 * user event after that into a single onDisconnectEvent call, while every user event is still
 * passed on down the pipeline.
 */
package app.core;

public abstract class ContextAwareHandler extends io.netty.channel.i {
    protected ChannelContextHandle ctx;

    protected abstract void onDisconnectEvent(ChannelContextHandle channelContext, DisconnectCause disconnectCause);

    @Override
    public void handlerAdded(ChannelContextHandle channelContext) {
        this.ctx = channelContext;
    }

    @Override
    public boolean isSharable() {
        // Not sharable, because ctx holds the context of one pipeline position per instance.
        return false;
    }

    @Override
    public void userEventTriggered(ChannelContextHandle channelContext, Object obj) {
        // Report the disconnect only once per added context
        if ((obj instanceof DisconnectCause) && this.ctx != null) {
            // Clearing ctx before the callback means a second DisconnectCause is only forwarded,
            // not reported again.
            this.ctx = null;
            onDisconnectEvent(channelContext, (DisconnectCause) obj);
        }
        channelContext.fireUserEventTriggered_2(obj);
    }
}
