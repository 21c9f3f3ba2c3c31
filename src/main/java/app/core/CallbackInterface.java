/*
 * Extends Android's IInterface and declares one no-argument callback, handleCallback.
 */
package app.core;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
    void handleCallback();
}
