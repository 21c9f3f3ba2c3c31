/*
 * Runs each submitted Runnable asynchronously by posting it to a Handler on the Looper given to
 * the constructor; execute returns before the command runs.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.common.zzh;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    private final Handler handler;

    public MainThreadExecutor(Looper looper) {
        this.handler = new zzh(looper);
    }

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
