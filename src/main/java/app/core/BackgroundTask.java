package app.core;

import android.os.AsyncTask;

/**
 * Runs one piece of a screen's work off the main thread: the callback's pre-step and result step
 * on the main thread, its background step on the task's thread. The name tells the task in logs.
 */
public class BackgroundTask extends AsyncTask<Object, Void, Object> {

    private final String name;

    private final AsyncCallback callback;

    public BackgroundTask(String name, AsyncCallback callback) {
        this.name = name;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.IOnPreExecute();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return callback.IdoInBackGround(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        callback.IOnPostExecute(result);
    }

    @Override
    public String toString() {
        return "BackgroundTask(" + name + ")";
    }
}
