/*
 * Empty abstract base class that declares no fields or methods and is only usable through
 * subclasses.
 */
package app.core;

public abstract class ActionResultBase {
}
