/*
 * Supplies a boolean value on demand through one method.
 */
package app.core;

public interface BooleanProvider {
    boolean getAsBoolean();
}
