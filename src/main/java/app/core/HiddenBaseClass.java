/*
 * Declares an empty package-private abstract class that only code inside app.core can see or
 * extend.
 */
package app.core;

abstract class HiddenBaseClass {
}
