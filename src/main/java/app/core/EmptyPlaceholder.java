/*
 * Package-private class declaring no fields, constructors or methods.
 */
package app.core;

class EmptyPlaceholder {
}
