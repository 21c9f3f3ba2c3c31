/*
 * Adapts a GoogleMap.MyLocationListener to the my-location button callback, forwarding each click
 * and returning the listener's result; the GoogleMap argument is not kept.
 */
package app.core;

final class MyLocationButtonListener extends OnMyLocationButtonClickStub {
    final GoogleMap.MyLocationListener listener;

    MyLocationButtonListener(GoogleMap googleMap, GoogleMap.MyLocationListener myLocationListener) {
        super();
        this.listener = myLocationListener;
    }

    @Override
    public final boolean onMyLocationButtonClick() {
        return this.listener.onMyLocationButtonClick();
    }
}
