package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.core.AppConfig2;
import app.core.SharedAppPreferences;

/**
 * For tests of screens inside Home: an account made on the stand-in server (its REST API, as a second phone would),
 * devices registered for it there, then the app's own start with that stored sign-in (StartActivity signs in again
 * and opens HomeActivity, which loads the devices).
 */
public final class SignedInHome {

    /** The password as the app keeps and sends it: its SHA-256 in hex. */
    public static final String PASSWORD = "6b3a55e0261b0304143f805a24924d0c1c44524821305f31d9277843b8a10f4e";

    public final String email;
    public String token;

    public SignedInHome(String email) throws Exception {
        this.email = email;
        JsonObject user = new JsonObject();
        user.addProperty("emailId", email);
        user.addProperty("password", PASSWORD);
        user.addProperty("firstName", "Ann");
        user.addProperty("lastName", "Lee");
        JsonObject body = new JsonObject();
        body.add("user", user);
        token = rest("POST", "user/signup/1", body).getAsJsonObject("data").getAsJsonObject("user").get("accessToken").getAsString();
    }

    /** Registers one of the stand-in's simulated units (MAC ...01 a mini split, ...02 a thermostat) for the account. */
    public void register(String mac, String deviceType, String name) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("macAddress", mac);
        body.addProperty("deviceType", deviceType);
        body.addProperty("deviceName", name);
        body.addProperty("deviceTypeVersion", deviceType.contains("THERMOSTAT") ? "CST01" : "BI04");
        body.addProperty("fwVersion", "1.0.0");
        rest("POST", "device", body);
    }

    /** A call to the stand-in's REST API with this account's session. */
    public JsonObject rest(String method, String path, JsonObject body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + System.getProperty("app.restPort") + "/" + path))
                .header("x-api-key", System.getProperty("app.apiKey", "local-stand-in-api-key"))
                .header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body.toString()));
        if (token != null) {
            request.header("Authorization", token);
        }
        HttpResponse<String> answer = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        if (answer.statusCode() != 200) {
            throw new IllegalStateException(path + " -> " + answer.statusCode() + " " + answer.body());
        }
        return JsonParser.parseString(answer.body()).getAsJsonObject();
    }

    /** The app's start with the stored sign-in; returns Home as StartActivity opens it, with the device list loaded. */
    public HomeActivity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SharedAppPreferences preferences = new SharedAppPreferences(context.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE));
        preferences.setLoggedIn(true);
        preferences.setUserId(email);
        preferences.setLocalPwd(PASSWORD);
        StartActivity startActivity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(startActivity).getNextStartedActivity()) != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        idle(1500);
        System.out.println("DEBUG user " + preferences.getUserId() + " linked "
                + com.brinono.app.AppController.getInstance().mAppComponents.getDeviceRepository().getDeviceDao().getMacAddressesForCieloLinked(preferences.getUserId()));
        return home;
    }

    /** Opens a screen in Home's container, as Home's own routes add them. */
    public static void open(HomeActivity home, Fragment fragment) {
        home.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragContainer, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commit();
        idle(300);
    }

    /** The list with this id under root that has an adapter (placeholder layouts repeat some ids, e.g. in the drawer). */
    public static RecyclerView list(View root, int id) {
        if (root.getId() == id && root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the list's rows, then lays it out on a phone-sized screen (the placeholder layouts wrap their content). */
    public static RecyclerView rows(RecyclerView list, int count) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Runs the main looper (where the app's REST answers arrive) until the condition holds, for at most 10 s. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
        }
    }

    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
