/*
 * Abstract class declaring nothing; subclasses gain only this common supertype.
 */
package app.core;

public abstract class ReservedBase3
{
}
