/*
 * Exposes static access points for activity recognition from Google Play services: two deprecated
 * constants and factory methods that build a zzaj client. The private constructor keeps the class
 * from being instantiated.
 */
package app.core;

import com.google.android.gms.location.ActivityRecognitionApi;
import com.google.android.gms.location.ActivityRecognitionClient;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzaj;

public class ActivityRecognition {

    @Deprecated public static final Api API = zzaj.zzb;

    @Deprecated public static final ActivityRecognitionApi ActivityRecognitionApi =
        new zzaf();

    private ActivityRecognition() {
    }

    /**
     * Each call builds a new client, and none is cached.
     */
    public static ActivityRecognitionClient getClient(Activity activity) {
        return new zzaj(activity);
    }

    public static ActivityRecognitionClient getClient(Context context) {
        return new zzaj(context);
    }
}
