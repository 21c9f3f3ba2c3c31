package app.start;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google Places, which no phone here reaches (the served client also needs a newer Java than the tests
 * run on): its client answers every request as not connected, so the app's address screens find no suggestion and
 * take the address as typed. A test names it in
 * {@code @Config(shadows = PlacesUnreachable.class, instrumentedPackages = "com.google.android.libraries.places")} on its class
 * (a sandbox of its own per test method would load the database library twice).
 */
@Implements(value = Places.class, isInAndroidSdk = false)
public class PlacesUnreachable {

    @Implementation
    protected static PlacesClient createClient(Context context) {
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[] {PlacesClient.class},
                (client, method, args) -> {
                    if (Task.class.isAssignableFrom(method.getReturnType())) {
                        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
                    }
                    return method.getName().equals("equals") ? client == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(client) : null;
                });
    }
}
