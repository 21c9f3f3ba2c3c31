/*
 * Callback stub subclass that holds a map POI click listener field and receives results through
 * onResult.
 */
package app.core;

final class ResultListenerWrapper extends OnPoiClickListenerStub {
  MapController.PoiClickListener listener;

  ResultListenerWrapper(MapController map, MapController.PoiClickListener listener) {
  }

  @Override
  public final void onResult(CallbackPayload payload) {
    throw null;
  }
}
