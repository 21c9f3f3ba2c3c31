package app.core;

import android.os.IInterface;

/**
 * Binder interface with a single no-argument call.
 */
public interface RemoteCallback extends IInterface {

  void notifyFinished();
}
