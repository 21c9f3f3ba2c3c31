package app.core;

import android.window.OnBackInvokedCallback;

/**
 * Helper for casting objects to OnBackInvokedCallback.
 */
public abstract class BackInvokedCallbacks {
  /**
   * Returns instance as OnBackInvokedCallback.
   */
  public static OnBackInvokedCallback toBackInvokedCallback(Object instance) {
    return (OnBackInvokedCallback) instance;
  }
}
