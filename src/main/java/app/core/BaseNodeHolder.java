/*
 * Empty abstract base type that declares no fields, methods or constructors.
 */
package app.core;

public abstract class BaseNodeHolder {

}
