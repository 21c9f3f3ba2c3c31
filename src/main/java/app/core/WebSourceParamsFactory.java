/*
 * Wraps the Android WebSourceParams.Builder constructor, returning a new builder for the given
 * Uri.
 */
package app.core;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public abstract class WebSourceParamsFactory {
    public static WebSourceParams.Builder newBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }
}
