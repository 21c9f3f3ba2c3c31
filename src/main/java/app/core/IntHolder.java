/*
 * A mutable box for one int that code can read and overwrite.
 */
package app.core;

public final class IntHolder {
    public int value;
}
