/*
 * An empty abstract base class with no members.
 */
package app.core;

public abstract class AbstractBase22
{
}
