package app.start;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google Play services' geofencing, which the served play-services-location hands its calls to and which no
 * phone here has (its client answers "LocationServices.API is not available on this device"). A test names it in
 * {@code @Config(shadows = PlayServicesLocation.class, instrumentedPackages = "com.google.android.gms.location")}: the app's
 * {@code LocationServices.getGeofencingClient} then keeps the app's geofences here, and when the phone moves
 * ({@link #moveTo}) each geofence it enters or leaves is sent to its PendingIntent as location services send it. Its
 * location settings check answers from the phone's location switch.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class PlayServicesLocation {

    /** The registered geofences by request id, with the intent each crossing goes to. */
    public static final Map<String, Geofence> FENCES = new LinkedHashMap<>();
    private static final Map<String, PendingIntent> TARGETS = new LinkedHashMap<>();
    private static final Map<String, Integer> INITIAL = new LinkedHashMap<>();
    private static final Map<String, Boolean> INSIDE = new LinkedHashMap<>();
    private static Location phone;

    @Implementation
    protected static GeofencingClient getGeofencingClient(Context context) {
        return new Client();
    }

    /**
     * The location settings check: passes while the phone's location is on; else fails with the resolution that opens the
     * location settings.
     */
    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient() {
            @Override
            public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
                boolean on = LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
                if (on) {
                    return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS,
                            new LocationSettingsStates(true, true, false, true, true, false))));
                }
                PendingIntent settings = PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                return Tasks.forException(new ResolvableApiException(
                        new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings)));
            }

            @Override
            public Task<Boolean> isGoogleLocationAccuracyEnabled() {
                return Tasks.forResult(true);
            }

            @Override
            public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
                throw new UnsupportedOperationException("no Google API here");
            }
        };
    }

    /** The phone is now here: every geofence whose side changed gets its crossing. */
    public static synchronized void moveTo(double latitude, double longitude) {
        phone = new Location("fused");
        phone.setLatitude(latitude);
        phone.setLongitude(longitude);
        for (String id : new ArrayList<>(FENCES.keySet())) {
            locate(id);
        }
    }

    /**
     * Where the phone is against one geofence: a change of side is a crossing; the first fix after the geofence was
     * added is one only where the request's initial trigger asks for it.
     */
    private static void locate(String id) {
        boolean inside = inside(FENCES.get(id));
        Boolean before = INSIDE.put(id, inside);
        int initial = inside ? GeofencingRequest.INITIAL_TRIGGER_ENTER : GeofencingRequest.INITIAL_TRIGGER_EXIT;
        if (before == null ? (INITIAL.get(id) & initial) != 0 : before != inside) {
            send(id, inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT);
        }
    }

    public static synchronized void reset() {
        FENCES.clear();
        TARGETS.clear();
        INITIAL.clear();
        INSIDE.clear();
        phone = null;
    }

    private static boolean inside(Geofence fence) {
        float[] meters = new float[1];
        Location.distanceBetween(phone.getLatitude(), phone.getLongitude(), fence.getLatitude(), fence.getLongitude(), meters);
        return meters[0] <= fence.getRadius();
    }

    /** The broadcast location services send: the transition, the geofence (parcelled) and where the phone was. */
    private static void send(String id, int transition) {
        Parcel parcel = Parcel.obtain();
        ((Parcelable) FENCES.get(id)).writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(parcel.marshall());
        parcel.recycle();
        Intent crossing = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", new Location(phone));
        try {
            TARGETS.get(id).send(RuntimeEnvironment.getApplication(), 0, crossing);
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Client implements GeofencingClient {

        @Override
        public Task<Void> addGeofences(GeofencingRequest request, PendingIntent target) {
            synchronized (PlayServicesLocation.class) {
                for (Geofence fence : request.getGeofences()) {
                    FENCES.put(fence.getRequestId(), fence);
                    TARGETS.put(fence.getRequestId(), target);
                    INITIAL.put(fence.getRequestId(), request.getInitialTrigger());
                    INSIDE.remove(fence.getRequestId());
                    if (phone != null) {
                        locate(fence.getRequestId());
                    }
                }
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeGeofences(PendingIntent target) {
            synchronized (PlayServicesLocation.class) {
                TARGETS.entrySet().removeIf(entry -> {
                    boolean match = entry.getValue().equals(target);
                    if (match) {
                        FENCES.remove(entry.getKey());
                        INSIDE.remove(entry.getKey());
                    }
                    return match;
                });
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeGeofences(List<String> ids) {
            synchronized (PlayServicesLocation.class) {
                for (String id : ids) {
                    FENCES.remove(id);
                    TARGETS.remove(id);
                    INSIDE.remove(id);
                }
            }
            return Tasks.forResult(null);
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            throw new UnsupportedOperationException("no Google API here");
        }
    }
}
