/*
 * Callback for numeric values with an offset and right-to-left flag, fired during changes and once
 * finalized.
 */
package app.core;

public interface ValueChangeListener {
    void valueChanged(Number value, Number offset, boolean rtl);
    void finalValue(Number value, Number offset, boolean rtl);
}
