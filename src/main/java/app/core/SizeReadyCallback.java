package app.core;

/**
 * A callback that receives the size of a target.
 */
public interface SizeReadyCallback {

    /**
     * Called when the size of the target is available.
     *
     * @param width  The width of the target.
     * @param height The height of the target.
     */
    void onSizeReady(int width, int height);
}
