/*
 * Declares a listener with start and stop calls, typed as an Android IInterface.
 */
package app.core;

import android.os.IInterface;

public interface IStatusListener extends IInterface {

    void start();

    void stop();
}
