package app.core;

import io.netty.channel.Channel;

/**
 * Creates Netty channels.
 */
public interface ChannelFactory {
  /**
   * Returns a new Channel.
   */
  Channel newChannel();
}
