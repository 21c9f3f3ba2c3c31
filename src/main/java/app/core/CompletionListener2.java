/*
 * Single-method callback whose onComplete takes no arguments and returns nothing.
 */
package app.core;

public interface CompletionListener2 {
    void onComplete();
}
