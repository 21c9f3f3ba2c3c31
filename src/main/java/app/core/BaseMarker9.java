/*
 * Empty abstract base class; subclasses inherit only a no-argument constructor.
 */
package app.core;

public abstract class BaseMarker9 {

    public BaseMarker9() {

    }
}
