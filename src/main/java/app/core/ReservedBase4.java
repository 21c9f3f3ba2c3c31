/*
 * Abstract base class with no members; subclasses inherit nothing from it.
 */
package app.core;

public abstract class ReservedBase4
{

}
