/*
 * Holds one generated resource identifier as a constant and cannot be instantiated.
 */
package app.core;

public final class StartupResources {

    public static final int androidx_startup = 2132082795;

    private StartupResources() {}
}
