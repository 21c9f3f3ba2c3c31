/*
 * Single-method source of an int value, read through getNumber.
 */
package app.core;

public interface NumberProvider {
    public int getNumber();
}
