package app.core;

/**
 * Base interface for a resource that can be disposed once it is no longer needed.
 */
public interface Disposable {
    /**
     * Releases the resource.
     */
    void dispose();
}
