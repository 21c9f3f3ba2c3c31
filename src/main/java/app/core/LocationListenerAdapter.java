/*
 * Extends OnMyLocationClickStub with a deliverLocation override taking a Location, and holds a
 * LocationManager.Listener field.
 */
package app.core;

import android.location.Location;

final class LocationListenerAdapter extends OnMyLocationClickStub {

  LocationManager.Listener listener;

  LocationListenerAdapter(
      LocationManager locationManager, LocationManager.Listener listener) {}

  @Override
  public final void deliverLocation(Location location) {
    throw null;
  }

}
