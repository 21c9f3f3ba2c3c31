/*
 * Holds a parsed base URI, a circles/find URI built from it, and a zero constant.
 */
package app.core;

import android.net.Uri;

public abstract class PlusUrls {
    private static final Uri plusBaseUri = Uri.parse("https://plus.google.com/");
    private static final Uri circlesFindUri = plusBaseUri.buildUpon().appendPath("circles").appendPath("find").build();
    public static final int zeroFlag = 0;
}
