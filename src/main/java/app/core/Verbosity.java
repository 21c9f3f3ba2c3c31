/*
 * Per-thread verbose flag. Every thread starts at false, and set changes only the calling thread's
 * value, which verbose reads back.
 */
package app.core;

public class Verbosity {
    static ThreadLocal<Boolean> cVerbose = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return Boolean.valueOf(false);
        }
    };

    public static void set(boolean enabled) {
        cVerbose.set(Boolean.valueOf(enabled));
    }

    public static boolean verbose() {
        return cVerbose.get().booleanValue();
    }
}
