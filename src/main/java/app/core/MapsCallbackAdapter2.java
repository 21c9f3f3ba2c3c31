/*
 * Subclass of MapsCallbackStub whose zzb override wraps each received zzx value in a new
 * MapElement.
 */
package app.core;

import com.google.android.gms.internal.maps.zzx;

final class MapsCallbackAdapter2 extends MapsCallbackStub {
  DeviceEvents.Callback callback;
  
  MapsCallbackAdapter2(DeviceEvents events, DeviceEvents.Callback callback) {}
  
  @Override final public void zzb(zzx value) {
    new MapElement(value);
    throw null;
  }
}
