/*
 * Empty abstract class that can be subclassed but never instantiated itself.
 */
package app.core;

public abstract class Placeholder3 {
}
