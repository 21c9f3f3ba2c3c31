/*
 * The two styles a field can be drawn in: filled or outlined.
 */
package app.core;

public enum FieldStyle {

    Filled,

    Outlined,
}
