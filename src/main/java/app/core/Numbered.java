/*
 * Anything that reports an integer number through a single getter.
 */
package app.core;

public interface Numbered {

    int getNumber();
}
