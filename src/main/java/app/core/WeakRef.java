/*
 * Holds its referent weakly, so the garbage collector may clear it, after which get() returns
 * null.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {

    public static final int $stable = 8;

    public WeakRef(Object referent) {
        super(referent);
    }
}
