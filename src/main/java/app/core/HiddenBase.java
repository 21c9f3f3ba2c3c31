/*
 * Package-private empty abstract class with no members or behavior.
 */
package app.core;

abstract class HiddenBase {
}
