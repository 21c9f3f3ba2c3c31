/*
 * Marker type: a Netty Channel under another name, adding no members.
 */
package app.core;

import io.netty.channel.Channel;

public interface AppChannel extends Channel {
}
