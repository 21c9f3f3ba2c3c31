/*
 * Restates LifecycleListener's start, stop and destroy callbacks, and nests a listener for
 * connectivity changes.
 */
package app.core;

public interface LifecycleAware extends LifecycleListener {
    @Override
    void onDestroy();

    @Override
    void onStart();

    @Override
    void onStop();

    public interface ConnectivityListener {

    void onConnectivityChanged(final boolean connected);
    }
}
