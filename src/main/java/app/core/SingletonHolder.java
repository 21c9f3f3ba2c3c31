/*
 * Holds one instance, created during class initialization and exposed as INSTANCE; the constructor
 * is private.
 */
package app.core;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    private SingletonHolder() {

    }

    static {
        SingletonHolder instance = new SingletonHolder();
        INSTANCE = instance;
    }
}
