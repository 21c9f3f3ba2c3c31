/*
 * Empty abstract base class that has only a public no-argument constructor.
 */
package app.core;

public abstract class BaseRegistry{

    public BaseRegistry() {
    }
}
