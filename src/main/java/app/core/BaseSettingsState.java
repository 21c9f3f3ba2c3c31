/*
 * Empty abstract class serving as a shared supertype for settings states.
 */
package app.core;

public abstract class BaseSettingsState {
}
