package com.brinono.smart.app.thermostat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.core.AppConfig2;
import app.core.HomeDeviceAdapter;
import app.core.SharedAppPreferences;

/**
 * A user signed up at the stand-in with one thermostat registered (both through the stand-in's REST API), signed in
 * again by the app's start (StartActivity) and shown on Home; {@link #openHub()} taps the thermostat's row, which
 * opens the device hub on its control tab.
 */
public final class ThermostatHome {

    public static final String MAC = "AABBCCDDEE02";
    public static final String PASSWORD = "pw-hash-1";

    public String accessToken;
    public HomeActivity home;

    /** Signs a user up and registers the thermostat at the stand-in, then starts the app signed in. */
    public ThermostatHome start(String email) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedAppPreferences preferences = new SharedAppPreferences(context.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE));
        preferences.setLoggedIn(true);
        preferences.setUserId(email);
        preferences.setLocalPwd(PASSWORD);
        JsonObject user = new JsonObject();
        user.addProperty("emailId", email);
        user.addProperty("password", preferences.getLocalPwd());
        user.addProperty("firstName", "Ann");
        user.addProperty("lastName", "Lee");
        JsonObject signUp = new JsonObject();
        signUp.add("user", user);
        accessToken = rest("POST", "user/signup/1", signUp).getAsJsonObject("data").getAsJsonObject("user")
                .get("accessToken").getAsString();
        rest("POST", "device/thermostat/1", JsonParser.parseString("{\"devices\":[{\"macAddress\":\"" + MAC + "\","
                + "\"deviceName\":\"Hall\",\"fwVersion\":\"1.3.0,1.0.0\",\"deviceTimeZoneName\":\"UTC\",\"deviceTimeZone\":\"+00:00\","
                + "\"preferences\":{\"mode\":1,\"activePresetId\":0,\"fan\":0,\"isFaren\":1,"
                + "\"manualSettings\":{\"heatSetPoint\":\"68\",\"coolSetPoint\":\"76\",\"autoHeatSetPoint\":\"68\",\"autoCoolSetPoint\":\"76\"}}}]}")
                .getAsJsonObject());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 150 && next == null; i++) {
            idle(100);
            next = shadowOf(start).getNextStartedActivity();
        }
        home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView list = deviceList();
        await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(firstRow(list)) instanceof HomeDeviceAdapter.ThermostatViewHolder, "the thermostat on Home");
        return this;
    }

    /** Home's device list (the content_home RecyclerView). */
    private RecyclerView deviceList() {
        return find(home.getWindow().getDecorView(), RecyclerView.class);
    }

    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int firstRow(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder instanceof HomeDeviceAdapter.ThermostatViewHolder) {
                return i;
            }
            if (holder == null) {
                // the list shows a few rows at a time: scroll the next one in
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                if (list.findViewHolderForAdapterPosition(i) instanceof HomeDeviceAdapter.ThermostatViewHolder) {
                    return i;
                }
            }
        }
        return 0;
    }

    /** Taps the thermostat's row on Home: the hub opens on its control tab. */
    public Fragment openHub() throws Exception {
        RecyclerView list = deviceList();
        ((HomeDeviceAdapter.ThermostatViewHolder) list.findViewHolderForAdapterPosition(firstRow(list))).getRowThermostatDeviceBinding().tvDetailMsg.performClick();
        return await(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragContainer), "the device hub");
    }

    public <T> T await(Supplier<T> what, String name) throws Exception {
        for (int i = 0; i < 200; i++) {
            T value = what.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            idle(50);
        }
        if (home != null) {
            RecyclerView list = deviceList();
            for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
                System.out.println("row " + i + " " + list.findViewHolderForAdapterPosition(i));
            }
        }
        throw new AssertionError("not shown: " + name);
    }

    public static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(20);
    }

    /** One call to the stand-in's REST API as the signed-up user. */
    public JsonObject rest(String method, String path, JsonObject body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + System.getProperty("app.restPort") + "/" + path))
                .header("x-api-key", System.getProperty("app.apiKey", "local-stand-in-api-key"))
                .header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body.toString()));
        if (accessToken != null) {
            request.header("Authorization", accessToken);
        }
        HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }
}
