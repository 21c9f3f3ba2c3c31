/*
 * Static wrapper over System.identityHashCode, which ignores any overridden hashCode.
 */
package app.core;

public abstract class IdentityUtils2 {
    public static final int identityHashCode(Object obj) {
        return System.identityHashCode(obj);
    }
}
