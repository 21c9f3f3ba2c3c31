/*
 * Receives two numbers and two flags as values change and once when final.
 */
package app.core;

public interface ValueListener {
    void finalValue(Number firstValue, Number secondValue, boolean firstFlag, boolean secondFlag);

    void valueChanged(Number firstValue, Number secondValue, boolean firstFlag, boolean secondFlag);
}
