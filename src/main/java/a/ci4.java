/*
 * Declares four constants with no fields or methods; callers assign their meaning.
 */
package a;

public enum ci4 {

    REPLACE,

    KEEP,

    UPDATE,

    CANCEL_AND_REENQUEUE
}
