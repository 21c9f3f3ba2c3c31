/*
 * Declares an empty abstract class that has no members and no behavior.
 */
package app.core;

public abstract class AbstractBase18 {

}
