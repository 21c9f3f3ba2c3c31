/*
 * A final class with a private constructor and no members, so it is never instantiated.
 */
package app.core;

public final class ConstantsHolder {
    private ConstantsHolder() {
    }
}
