/*
 * Reports whether the calling thread's Looper is the Android main Looper.
 */
package app.core;

import android.os.Looper;

public abstract class MainThreadChecker {

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
