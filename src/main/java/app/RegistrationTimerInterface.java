package app;

/**
 * Told by RegistrationTimerUtils how the wait before the next registration check goes.
 */
public interface RegistrationTimerInterface {
    void onTimerTick(int time);

    void onTimerComplete();

    void onTimerCancel();
}
