/*
 * Static helper that creates a MediaSessionManager.RemoteUserInfo from a name, a process id and a
 * user id.
 */
package app.core;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(
            String name, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(name, pid, uid);
    }
}
