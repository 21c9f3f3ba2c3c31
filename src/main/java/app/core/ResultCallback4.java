/*
 * Reports an outcome either as success with no data or as failure with a string.
 */
package app.core;

public interface ResultCallback4 {
    void success();
    void failure(String err);
}
