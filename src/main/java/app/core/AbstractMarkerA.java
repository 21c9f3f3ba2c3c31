/*
 * Empty abstract base; subclasses get only its public no-argument constructor.
 */
package app.core;

public abstract class AbstractMarkerA {
   public AbstractMarkerA() {
   }
}
