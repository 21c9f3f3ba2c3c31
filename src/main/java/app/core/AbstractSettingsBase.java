/*
 * Declares an empty abstract class that subclasses can extend without inheriting any behaviour.
 */
package app.core;

public abstract class AbstractSettingsBase {
}
