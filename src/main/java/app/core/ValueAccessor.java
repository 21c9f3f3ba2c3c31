/*
 * Reads values by index, either as an int or as an object whose type the caller chooses.
 */
package app.core;

public interface ValueAccessor {
    int getInt(int index);

    <T> T getObject(int index);
}
