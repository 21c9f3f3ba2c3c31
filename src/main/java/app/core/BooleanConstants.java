/*
 * Holds one shared package-private BooleanValue constant that wraps false.
 */
package app.core;

public abstract class BooleanConstants {
    static final BooleanValue Falsey = new BooleanValue(false);
}
