/*
 * Declares an empty sealed root type, which cannot be constructed directly.
 */
package app.core

sealed class NonInstantiableBase
