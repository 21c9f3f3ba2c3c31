package app.core;

import android.database.Cursor;
import android.net.Uri;

/**
 * Source of content information about a Uri.
 */
interface UriQuerySource {
    /**
     * Query the source for content metadata corresponding to the specified Uri.
     */
    Cursor query(Uri uri);
}
