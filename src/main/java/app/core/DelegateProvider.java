/*
 * Gives callers a StylusDelegate without tying them to a concrete source.
 */
package app.core;

public interface DelegateProvider {
    StylusDelegate getDelegate();
}
