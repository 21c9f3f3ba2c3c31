/*
 * Handle for asking a source for n more items, or for cancelling it.
 */
package app.core;

public
interface DemandSubscription {
    void request(long n);

    void cancel();
}
