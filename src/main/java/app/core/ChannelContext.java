/*
 * Pairs a Netty Channel, handed to the base class, with an arbitrary context object that
 * getContext returns.
 */
package app.core;

import io.netty.channel.Channel;

public class ChannelContext extends NettyChannelBase implements ChannelPromises.ChannelPromiseFuture {

    private final Object context;

    public ChannelContext(Channel channel, Object context){
        super(channel);
        this.context = context;
    }

    @Override
    public Object getContext() {
        return context;
    }

}
