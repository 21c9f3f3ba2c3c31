/*
 * Empty abstract class without members, available only to be subclassed.
 */
package app.core;

public abstract class ReservedBase22
{
}
