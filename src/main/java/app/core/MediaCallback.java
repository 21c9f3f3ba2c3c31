/*
 * Declares a callback interface built on Android IInterface that receives started and stopped
 * notifications carrying a Bundle, plus deprecated legacy variants of both.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface MediaCallback extends IInterface {
    @Deprecated
    void onStartedLegacy(Bundle bundle);

    @Deprecated
    void onStoppedLegacy(Bundle bundle);

    void onStarted(Bundle bundle);

    void onStopped(Bundle bundle);
}
