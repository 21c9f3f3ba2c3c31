/*
 * Holds one instance created during class initialization, and the private constructor blocks
 * creating others from outside the class.
 */
package app.core;

final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE;

    static {
        SharedInstanceHolder sharedInstanceHolder;
        sharedInstanceHolder = new SharedInstanceHolder();
        INSTANCE = sharedInstanceHolder;
    }

    private SharedInstanceHolder() {
    }
}
