/*
 * Takes a task that an event loop refused, together with that loop.
 */
package app.core;

public interface RejectionHandler {
    void rejected(Runnable runnable, EventLoop2 eventLoop);
}
