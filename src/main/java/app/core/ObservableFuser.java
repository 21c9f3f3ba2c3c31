/*
 * Single-method contract that turns the implementer into an Observable5.
 */
package app.core;

public interface ObservableFuser {
  Observable5 fuseToObservable();
}
