/*
 * Empty abstract class; subclasses inherit no fields or methods from it.
 */
package app.core;

public abstract class BaseSpec {

}
