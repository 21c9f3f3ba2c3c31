/*
 * Static factory for the argument-free navigation action action_to_geoFencingMapFragment; the
 * private constructor keeps the class from being instantiated.
 */
package com.brinono.app.cielohome.geofence.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinono.app.cielohome.R;

public class GeoFencingScreenMiniSplitFragmentDirections {
  private GeoFencingScreenMiniSplitFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToGeoFencingMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_geoFencingMapFragment);
  }
}
