/*
 * Callback that receives a single Number through finalValue.
 */
package app.core;

public interface FinalValueListener {

    void finalValue(Number value);

}
