/*
 * Four filter choices; the code shown gives them no behavior of their own.
 */
package app.core;

public enum FilterType {
    ALL,
    SUBSCRIBED,
    UNSOLICITED,
    REMAINING
}
