/*
 * Empty abstract base class whose only member is a public no-argument constructor.
 */
package app.core;

public abstract class AbstractMarker13 {
   public AbstractMarker13() {
   }
}
