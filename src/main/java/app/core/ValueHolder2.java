/*
 * Redeclares getValue from ValueHolder3 with an Object return type.
 */
package app.core;

public interface ValueHolder2 extends ValueHolder3 {
    @Override
    Object getValue();
}
