/*
 * Abstract launcher: subclasses define launching with an optional result callback, contract lookup
 * and unregistering, and the one-argument overload passes a null callback.
 */
package app.core;

public abstract class ActivityLauncher {

    public abstract void launch(Object obj, ResultCallback resultCallback);

    public abstract ResultContract getContract();

    public abstract void unregister();

    public void launch(Object obj) {
        launch(obj, null);
    }
}
