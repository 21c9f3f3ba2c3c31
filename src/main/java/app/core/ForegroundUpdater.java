package app.core;

import android.content.Context;

import java.util.UUID;

/**
 * An updater of foreground info.
 */
public interface ForegroundUpdater {

    /**
     * Updates the foreground info for the given {@code id}.
     *
     * @return the pending result of the update
     */
    AsyncResult setForegroundAsync(Context context,
                                   UUID id,
                                   ForegroundDetails info);
}
