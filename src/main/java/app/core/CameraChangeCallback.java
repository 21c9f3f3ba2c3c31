/*
 * Binder-interface callback with one method, which is handed the map's CameraPosition when the
 * camera moves.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraChangeCallback extends IInterface {

    void onCameraMove(
            CameraPosition camera);


}
