/*
 * The private constructor leaves INSTANCE, built with -1 and null, as the only object.
 */
package app.core;

public final class NotSetSentinel extends VersionedBase {
    /** Shared singleton instance. */
    public static final NotSetSentinel INSTANCE = new NotSetSentinel();

    private NotSetSentinel() {
        super(-1, null);
    }
}
