/*
 * A BooleanFlag whose value is fixed to false at construction.
 */
package app.core;

public final class DisabledFlag extends BooleanFlag {
    public DisabledFlag() {
        super(false);
    }
}
