/*
 * Contract pairing an integer code with a flag telling whether it denotes an error.
 */
package app.core;

public interface ErrorStatus {
    int getCode();

    boolean isError();
}
