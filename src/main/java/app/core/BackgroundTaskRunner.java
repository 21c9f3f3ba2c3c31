/*
 * Starts a BackgroundTask for the given endpoint and callback when constructed, running it on
 * AsyncTask's shared thread pool with the given parameters.
 */
package app.core;

import android.os.AsyncTask;

public class BackgroundTaskRunner {
    public BackgroundTaskRunner(String endPoint, AsyncCallback callback, Object... param) {
        BackgroundTask backgroundTask = new BackgroundTask(endPoint, callback);
        backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, param);
    }
}
