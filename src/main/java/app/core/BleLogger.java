/*
 * Static logging methods at four levels; each method body is empty, so calls produce no output.
 */
package app.core;

public final class BleLogger {
    public static boolean isPrint = true;

    private static final String defaultTag = "FastBle";

    public static void d(String message) {
    }

    public static void e(String message) {
    }

    public static void i(String message) {
    }

    public static void w(String message) {
    }
}
