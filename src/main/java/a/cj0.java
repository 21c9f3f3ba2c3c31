/*
 * Declares three constants with no fields or methods of their own.
 */
package a;

public enum cj0 {

    ERROR,

    DROP_OLDEST,

    DROP_LATEST
}
