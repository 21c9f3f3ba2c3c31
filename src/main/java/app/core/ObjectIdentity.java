/*
 * Exposes System.identityHashCode, which hashes by object identity and ignores any overridden
 * hashCode.
 */
package app.core;

public abstract class ObjectIdentity {
    public static final int identityHashCode(Object obj) {
        return System.identityHashCode(obj);
    }
}
