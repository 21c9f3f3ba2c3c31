/*
 * Empty abstract base class with no state or behaviour of its own.
 */
package app.core;

public abstract class MarkerBase6 {
    public MarkerBase6() {
        super();
    }
}
