package app.core;

/**
 * Adds no members; everything comes from EntityLocation and Marker8.
 */
public class BaseMessageImpl extends EntityLocation implements Marker8 {
}
