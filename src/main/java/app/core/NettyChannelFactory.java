/*
 * Narrows ChannelFactory so that newChannel returns a Netty Channel.
 */
package app.core;

import io.netty.channel.Channel;

public interface NettyChannelFactory extends ChannelFactory {

    @Override
    Channel newChannel();
}
