/*
 * Contract for an animator that callers can run to its end or back to its start, seek by fraction
 * or play time, and watch for readiness and progress through ValueAcceptor listeners.
 */
package app.core;

public interface ProgressAnimator {

    void animateToEnd();

    void animateToStart(Runnable finalValueSetup);

    boolean isReady();

    void addOnReadyListener(ValueAcceptor listener);

    void removeOnReadyListener(ValueAcceptor listener);

    float getCurrentFraction();

    void setCurrentFraction(float fraction);

    long getCurrentPlayTimeMillis();

    void setCurrentPlayTimeMillis(long millis);

    long getDurationMillis();

    void addOnProgressChangedListener(ValueAcceptor listener);

    void removeOnProgressChangedListener(ValueAcceptor listener);
}
