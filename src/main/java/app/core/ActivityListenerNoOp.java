/*
 * Listener implementation whose registration call ignores the given activity entirely.
 */
package app.core;

import android.app.Activity;

/**
 * No-op listener.
 */
final class ActivityListenerNoOp implements ActivityListener {

  @Override
  public void registerSelf(final Activity activity) {
    // no-op
  }
}
