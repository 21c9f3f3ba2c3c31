/*
 * Empty abstract base class with no members, state or behaviour.
 */
package app.core;

public abstract class AbstractUtil {
}
