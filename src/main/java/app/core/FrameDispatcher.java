/*
 * Posts callbacks to a frame loop and reports whether the caller is on its thread.
 */
package app.core;

public interface FrameDispatcher {
    void postFrameCallback(Runnable callback);

    boolean isCurrentThread();
}
