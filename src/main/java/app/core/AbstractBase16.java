/*
 * Empty abstract base class with only a public no-argument constructor and no state.
 */
package app.core;

public abstract class AbstractBase16 {

    public AbstractBase16() {
    }
}
