package app.core;

/**
 * Declares a channel event listener on top of Netty's ChannelHandler, with lifecycle, read,
 * user-event, writability and exception callbacks that each receive a ChannelContextHandle. The
 * handlerAdded, handlerRemoved and exceptionCaught methods are marked as overrides.
 */
public interface ChannelStateListener extends io.netty.channel.ChannelHandler {

    @Override
    void handlerAdded(ChannelContextHandle context);

    @Override
    void handlerRemoved(ChannelContextHandle context);

    @Override
    void exceptionCaught(ChannelContextHandle context,
                         Throwable cause);

    void channelRegistered(ChannelContextHandle context);

    void channelUnregistered(ChannelContextHandle context);

    void channelActive(ChannelContextHandle context);

    void channelInactive(ChannelContextHandle context);

    void channelRead(ChannelContextHandle context, Object inMsg);

    void channelReadComplete(ChannelContextHandle context);

    void userEventTriggered(ChannelContextHandle context, Object inMsg);

    void channelWritabilityChanged(ChannelContextHandle context);

}
