/*
 * Empty abstract class; it declares no fields, constructors or methods.
 */
package app.core;

public
abstract class ScrollBaseUnused {

}
