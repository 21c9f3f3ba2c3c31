/*
 * Declares a handle that can be removed, cancelled with an optional interrupt, and given a
 * collection of other handles.
 */
package app.core;

import java.util.Collection;

/**
 * A cancellable, removable handle.
 */
public interface TaskHandle {

    public void remove();

    public boolean cancel(boolean mayInterruptIfRunning);

    public void addListener(Collection<TaskHandle> other);

}
