/*
 * Callback interface for selector events, with one method per outcome: a selected channel with its
 * key, or an error on a channel.
 */
package app.core;

import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

public interface SelectorCallback {
  void onChannelError(SelectableChannel channel, Throwable error);
  
  void onChannelSelected(SelectableChannel channel, SelectionKey key);
}
