package app.core;

import android.os.Looper;

/** Collection of utility functions used in this package. */
public abstract class ThreadUtils {

  static final boolean isMainThread() {
    // A thread without a looper gets null here, so it is reported as not the main thread.
    return Looper.myLooper() == Looper.getMainLooper();
  }

}
