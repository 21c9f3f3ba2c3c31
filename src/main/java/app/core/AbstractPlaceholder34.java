/*
 * An empty abstract base class that declares no members.
 */
package app.core;

public abstract class AbstractPlaceholder34 {
}
