/*
 * Holds a single CancellationListener in a final public field and prints it as WaiterEB(listener).
 */
package app.core;

import kotlin.jvm.JvmField;

final class WaiterHolder {
    @JvmField
    public final CancellationListener waiter;

    public WaiterHolder(CancellationListener waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
