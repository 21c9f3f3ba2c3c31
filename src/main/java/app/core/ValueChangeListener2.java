/*
 * A callback interface whose one method, valueChanged, receives the new value as a Number.
 */
package app.core;

public interface ValueChangeListener2 {
    void valueChanged(Number number);
}
