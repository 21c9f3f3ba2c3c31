package app.core;

import android.os.IInterface;

/**
 * Extends IInterface, so onResult can be delivered over a Binder.
 */
public interface ResultCallback5 extends IInterface {
  void onResult(CallbackPayload paramCallbackPayload);
}
