/*
 * Base class whose toString returns the toString of whatever object delegate() supplies.
 */
package app.core;

public abstract class DelegatingObject {
    protected DelegatingObject() {
    }

    @Override
    public String toString() {
        return delegate().toString();
    }

    protected abstract Object delegate();
}
