package app.core;

/**
 * How a control screen shows one of its controls: hidden, shown but fixed, shown and changeable,
 * or with increase/decrease buttons only.
 */
public enum PowerHoldMode {
    HIDDEN,
    STATIC,
    DYNAMIC,
    INC_DEC
}
