package app.start;

import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.widget.Filter;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-ins for Google Maps and Places, which draw and search through Google Play services and Google's servers, neither of
 * which is here. A test names them in {@code @Config(shadows = {PlayServicesMaps.Map.class, PlayServicesMaps.Search.class,
 * PlayServicesMaps.Filtering.class}, instrumentedPackages = {"com.google.android.gms.maps", "com.google.android.libraries.places.api"})}.
 * {@link Map}: a map fragment's map is ready once the fragment asks for it; it draws nothing (every call to the map's
 * renderer is taken and answered with nothing). {@link Search}: the places the test puts in {@link #PLACES} are found by
 * what is typed (each place whose address holds the typed text), and a found place is fetched with its position and
 * the parts its address names ("street number route, city, state postal code[, country]").
 */
public final class PlayServicesMaps {

    /** The known places: address -> position. */
    public static final java.util.Map<String, LatLng> PLACES = new LinkedHashMap<>();

    private PlayServicesMaps() {
    }

    public static void reset() {
        PLACES.clear();
    }

    /** A renderer object of the given type that takes every call and answers with nothing (or another such object). */
    @SuppressWarnings("unchecked")
    private static <T> T renderer(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            Class<?> answer = method.getReturnType();
            if (method.getName().equals("equals")) {
                return self == args[0];
            }
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(self);
            }
            if (answer.isInterface() && answer != IInterface.class && !answer.getName().startsWith("android.")) {
                return renderer(answer);
            }
            return answer.isPrimitive() && answer != void.class ? defaultOf(answer) : null;
        });
    }

    private static Object defaultOf(Class<?> primitive) {
        if (primitive == boolean.class) return false;
        if (primitive == int.class) return 0;
        if (primitive == long.class) return 0L;
        if (primitive == float.class) return 0f;
        return 0d;
    }

    @Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
    public static class Map {

        /** The map is handed over after the caller's method has returned, as Play services does. */
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            CameraUpdateFactory.zza(renderer(ICameraUpdateFactoryDelegate.class));
            BitmapDescriptorFactory.zza(renderer(com.google.android.gms.internal.maps.zzi.class));
            GoogleMap map = new GoogleMap(renderer(IGoogleMapDelegate.class));
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    /**
     * Robolectric's filter works on the calling thread; the platform's works on a worker thread and publishes on the main
     * one, which the address search needs (it waits there for the Places answer).
     */
    @Implements(Filter.class)
    public static class Filtering {

        @RealObject
        private Filter filter;

        @Implementation
        protected void filter(CharSequence constraint, Filter.FilterListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Object results = ReflectionHelpers.callInstanceMethod(filter, "performFiltering",
                        ClassParameter.from(CharSequence.class, constraint));
                main.post(() -> {
                    ReflectionHelpers.callInstanceMethod(filter, "publishResults", ClassParameter.from(CharSequence.class, constraint),
                            ClassParameter.from(results.getClass(), results));
                    if (listener != null) {
                        listener.onFilterComplete(ReflectionHelpers.getField(results, "count"));
                    }
                });
            }, "filter").start();
        }
    }

    @Implements(value = com.google.android.libraries.places.api.Places.class, isInAndroidSdk = false)
    public static class Search {

        private static boolean initialized;

        @Implementation
        protected static synchronized boolean isInitialized() {
            return initialized;
        }

        @Implementation
        protected static void initializeWithNewPlacesApiEnabled(Context context, String apiKey) {
            initialized = true;
        }

        @Implementation
        protected static synchronized PlacesClient createClient(Context context) {
            return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[] {PlacesClient.class},
                    (self, method, args) -> {
                        switch (method.getName()) {
                            case "findAutocompletePredictions":
                                return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(
                                        find(((FindAutocompletePredictionsRequest) args[0]).getQuery())));
                            case "fetchPlace":
                                return fetch(((FetchPlaceRequest) args[0]).getPlaceId());
                            default:
                                throw new UnsupportedOperationException(method.getName() + " is not served here");
                        }
                    });
        }

        /** Every known place whose address holds the typed text; its id is its address. */
        private static synchronized List<AutocompletePrediction> find(String typed) {
            List<AutocompletePrediction> found = new ArrayList<>();
            for (String address : PLACES.keySet()) {
                if (typed != null && address.toLowerCase(Locale.ROOT).contains(typed.trim().toLowerCase(Locale.ROOT))) {
                    found.add(AutocompletePrediction.builder(address).setFullText(address).setPrimaryText(address).build());
                }
            }
            return found;
        }

        private static synchronized com.google.android.gms.tasks.Task<FetchPlaceResponse> fetch(String id) {
            LatLng position = PLACES.get(id);
            if (position == null) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND")));
            }
            return Tasks.forResult(FetchPlaceResponse.newInstance(
                    Place.builder().setId(id).setDisplayName(id).setFormattedAddress(id).setLocation(position)
                            .setAddressComponents(AddressComponents.newInstance(parts(id))).build()));
        }

        /** The parts of an address "20 W 34th St, New York, NY 10001[, USA]", each with its Places type. */
        private static List<AddressComponent> parts(String address) {
            List<AddressComponent> parts = new ArrayList<>();
            String[] at = address.split(",");
            String[] street = at[0].trim().split("\\s+", 2);
            if (street.length == 2 && Character.isDigit(street[0].charAt(0))) {
                parts.add(AddressComponent.builder(street[0], List.of("street_number")).build());
            }
            parts.add(AddressComponent.builder(street[street.length - 1], List.of("route")).build());
            if (at.length > 1) {
                parts.add(AddressComponent.builder(at[1].trim(), List.of("locality", "political")).build());
            }
            if (at.length > 2) {
                String[] region = at[2].trim().split("\\s+(?=\\S*\\d\\S*$)", 2);
                parts.add(AddressComponent.builder(region[0], List.of("administrative_area_level_1", "political")).build());
                if (region.length == 2) {
                    parts.add(AddressComponent.builder(region[1], List.of("postal_code")).build());
                }
            }
            if (at.length > 3) {
                parts.add(AddressComponent.builder(at[3].trim(), List.of("country", "political")).build());
            }
            return parts;
        }
    }
}
