/*
 * Abstract class declaring no fields or methods, so it can only be subclassed.
 */
package app.core;

public abstract class BaseMarker12
{
}
