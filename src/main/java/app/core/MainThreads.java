package app.core;

import android.os.Looper;

/*
 *
 * Use this reference to check whether the current thread is the main thread or not.
 *
 */
public abstract class MainThreads {

    private static final long MainThreadId;

    static {
        // -1 stays as the id when reading the main looper's thread throws, so callers comparing
        // ids must expect it.
        long __id = -1;
        try {
            __id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e){
            // main looper not available; the id stays -1
        } finally {
            MainThreadId = __id;
        }
    }

    public static final long getMainThreadId(){
        return MainThreadId;
    }

}
