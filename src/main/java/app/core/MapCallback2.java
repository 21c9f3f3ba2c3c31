/*
 * An Android IInterface callback that passes one maps-library result object to handleResult.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzao;

public interface MapCallback2 extends IInterface {
    void handleResult(zzao result);
}
