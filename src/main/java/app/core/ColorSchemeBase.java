/*
 * Empty abstract base class; it declares no fields, constructors or methods.
 */
package app.core;

public
abstract class ColorSchemeBase {

}
