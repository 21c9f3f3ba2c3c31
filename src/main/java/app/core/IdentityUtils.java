/*
 * Returns the JVM identity hash code, ignoring any overridden hashCode.
 */
package app.core;

public abstract class IdentityUtils {
    public static final int identityHashCode(Object object) {
        return System.identityHashCode(object);
    }
}
