/*
 * Receives a task's success or error result and reports its cancellation state.
 */
package app.core;

import androidx.annotation.NonNull;

public interface TaskCallback<T> {

    boolean init();

    EventLoop getEventLoop();

    void onSuccess(@NonNull T t);

    void onError(@NonNull Throwable e);

    boolean isCancelled();
}
