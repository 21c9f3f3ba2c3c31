/*
 * Declares a read-only collection type that only narrows Collection.
 */
package app.core

interface ReadOnlyCollection<out T> : Collection<T>
