/*
 * Abstract base type declaring nothing, so subclasses define all their own behaviour.
 */
package app.core;

public abstract class AbstractShaderSource {
}
