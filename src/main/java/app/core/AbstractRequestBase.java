/*
 * Abstract base with no members, giving request types a common supertype.
 */
package app.core;

public abstract class AbstractRequestBase {
}
