/*
 * Read-only view of a protobuf message: its default instance and whether it is initialized.
 */
package app.core;

import androidx.datastore.preferences.protobuf.MessageLite;

public interface MessageOrBuilderView {
  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
