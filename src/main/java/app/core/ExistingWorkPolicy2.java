/*
 * Four policy constants; no behaviour is attached to them here.
 */
package app.core;

public enum ExistingWorkPolicy2 {

    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE
}
