package app.core;

/**
 * Callback without arguments; it signals completion only, with no result.
 */
public interface FinishListener {

    /**
     * Called when the operation is finished.
     */
    void onFinish();

}
