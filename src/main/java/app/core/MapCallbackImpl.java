/*
 * Callback subclass whose zzb handler builds a MapEvent from the incoming event and then throws.
 */
package app.core;

import com.google.android.gms.internal.maps.zzaj;

final class MapCallbackImpl extends OnMarkerClickStub {
	// Always ends in a NullPointerException.
	@Override
	public final boolean zzb(zzaj event) {
		new MapEvent(event);
		throw null;
	}

	GoogleMap.Listener callback;
	MapCallbackImpl(GoogleMap map, GoogleMap.Listener callback) {
	}
}
