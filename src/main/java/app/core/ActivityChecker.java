/*
 * Single-method contract: implementers report through isActive whether they are currently active.
 */
package app.core;

public interface ActivityChecker {
    boolean isActive();
}
