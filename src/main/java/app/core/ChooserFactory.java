/*
 * Makes a Chooser over an array of TaskExecutor2 that yields one executor per next() call.
 */
package app.core;

public interface ChooserFactory {

    public interface Chooser {
        TaskExecutor2 next();
    }

    Chooser newChooser(TaskExecutor2[] taskExecutorArr);
}
