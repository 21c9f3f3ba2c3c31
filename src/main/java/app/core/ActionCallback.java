/*
 * Callback pair reporting either a job's completed action or its failure.
 */
package app.core;

public interface ActionCallback {
    void actionDone(int jobID, String action, ActionInfo actionInfo, boolean needcharset);

    void actionFailed(int jobID);
}
