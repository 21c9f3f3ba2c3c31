package app.core;

/**
 * Told by the remote detection screen that its wait has run out before it pops itself: 2 when the
 * 120-second detection wait ended, 1 when the resends of the detection message ran out.
 */
public interface RemoteScreenCallback {
    void remoteTimeFinished(int status);
}
