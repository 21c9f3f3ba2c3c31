/*
 * Static helper that sends a play-from-URI request to transport controls passed in as a plain
 * object.
 */
package app.core;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

public class MediaControls {
    private MediaControls() {}

    /**
     * controls must be a MediaController.TransportControls, and any other type throws
     * ClassCastException.
     */
    public static void playFromUri(Object controls, Uri uri, Bundle extras) {
        ((MediaController.TransportControls) controls).playFromUri(uri, extras);
    }
}
