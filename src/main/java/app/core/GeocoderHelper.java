/*
 * Reverse-geocodes a latitude and longitude into at most one Address off the main thread, then
 * reports the outcome through GeocodingCallback on the Android main thread. reverseGeocode seeds a
 * BehaviorSubject with the Geocoder and maps it through lambda$made$0 on the io scheduler. The
 * resulting list goes to an Observer that passes on the first address or signals failure.
 */
package app.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.List;

public class GeocoderHelper {
    private final Geocoder geocoder;

    public interface GeocodingCallback {
        void onGeocodingAddressFailed();

        void onGeocodingAddressReceived(Address address);
    }

    public GeocoderHelper(Context context) {
        this.geocoder = new Geocoder(context);
    }

    public void reverseGeocode(double lat, double lng, GeocodingCallback callback) {
        // A BehaviorSubject hands its held value to a new subscriber, so the Geocoder pushed here
        // is emitted once when subscribe runs. Nothing in this method completes the subject.
        BehaviorSubject subject = BehaviorSubject.create();
        subject.onNext(this.geocoder);
        subject.map(geocoderValue -> GeocoderHelper.lambda$made$0(lat, lng, (Geocoder) geocoderValue)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Address>>() {
            @Override
            public void onNext(List<Address> list) {
                // An empty result list triggers onGeocodingAddressFailed.
                if (list.size() > 0) {
                    callback.onGeocodingAddressReceived(list.get(0));
                } else {
                    callback.onGeocodingAddressFailed();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable th) {
                callback.onGeocodingAddressFailed();
            }

            @Override
            public void onComplete() {
                callback.onGeocodingAddressFailed();
            }
        });
    }

    /**
     * The lookup asks the Geocoder for a single result. An IOException is rethrown unchecked so
     * the chain delivers it to onError, which reports failure.
     */
    public static List lambda$made$0(double lat, double lng, Geocoder geocoderInstance) {
        try {
            return geocoderInstance.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
