/*
 * Gives the Google Play services API framework a client factory. buildClient casts the options
 * object to the expected options type, then returns a new zzam built from the context, looper,
 * settings and both listeners.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.auth.zzam;

final class AuthClientBuilder2 extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, com.google.android.gms.common.api.c.b callbacks, com.google.android.gms.common.api.c.c_2 failedListener) {
        // The cast throws ClassCastException when the caller supplies options of any other type.
        com.google.android.gms.common.api.a_2.d.b options = (com.google.android.gms.common.api.a_2.d.b) obj;
        return new zzam(context, looper, clientSettings, callbacks, failedListener);
    }
}
