/*
 * Single-method check that reports whether the implementer's owner scope is valid.
 */
package app.core;

public interface OwnerScopeValidator {
    boolean isValidOwnerScope();
}
