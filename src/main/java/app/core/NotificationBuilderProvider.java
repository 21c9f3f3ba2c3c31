package app.core;

import android.app.Notification;

/**
 * Provides the {@link Notification.Builder} used to build a notification.
 */
public interface NotificationBuilderProvider {
  /**
   * Returns the builder that callers fill in before building the notification.
   */
  Notification.Builder getBuilder();
}
