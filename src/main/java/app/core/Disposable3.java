package app.core;

/**
 * Represents a disposable resource.
 */
public interface Disposable3 {

    /**
     * Dispose the resource.
     */
    void dispose();
}
