package app.core;

/**
 * Told when the wait after an action runs out.
 */
public interface ActionWaitTimerListener {

    void onActionWaitTimerFinished();
}
