/*
 * Empty abstract class with no fields, methods or constructors declared.
 */
package app.core;

public abstract class AbstractPlaceholder28 {

}
