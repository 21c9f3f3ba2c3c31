/*
 * Callback interface with one method that takes a long value named now.
 */
package app.core;

public interface EventListener3 {
    void onEvent_k_4lQ0M(long now);
}
