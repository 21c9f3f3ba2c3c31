/*
 * Binder-style (`IInterface`) callback that reports when an operation starts and when it finishes,
 * as two separate calls.
 */
package app.core;

import android.os.IInterface;

public interface StatusCallback2 extends IInterface {

    void onFinished();

    void onStarted();
}
