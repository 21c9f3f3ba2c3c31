/*
 * Lifecycle contract with open(), close() and an isOpen() state query.
 */
package app.core;

public interface Openable {
    void close();

    boolean isOpen();

    void open();
}
