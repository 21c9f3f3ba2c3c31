package app.core;

/**
 * Steps of a background task run by BackgroundTaskRunner: before it starts (main thread), the
 * work itself (worker thread, its result passed on) and after it ends (main thread).
 */
public interface AsyncCallback {
    void IOnPreExecute();

    Object IdoInBackGround(Object... objects);

    void IOnPostExecute(Object o);
}
