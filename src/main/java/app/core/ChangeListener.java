/*
 * Callback contract whose single no-argument method signals that something changed.
 */
package app.core;

public interface ChangeListener {
    public void onChange();
}
