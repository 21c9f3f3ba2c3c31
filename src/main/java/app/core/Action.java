/*
 * Abstract base whose subclasses supply the work run by the no-argument perform method.
 */
package app.core;

public abstract class Action {
    public abstract void perform();
}
