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
    /** The calls the stand-in served ("METHOD /path?query", "MQTT <- topic message"), read from the lines it prints. */
    public final java.util.List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    public HomeActivity home;

    /** Signs a user up and registers the thermostat at the stand-in, then starts the app signed in. */
    public ThermostatHome start(String email) throws Exception {
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(out, true) {
            @Override
            public void println(String line) {
                if (line != null && line.startsWith("REST ")) {
                    calls.add(line.substring(5, line.lastIndexOf(" -> ")));
                } else if (line != null && line.startsWith("MQTT <- ")) {
                    calls.add(line);
                }
                super.println(line);
            }
        });
        Context context = RuntimeEnvironment.getApplication();
        SharedAppPreferences preferences = new SharedAppPreferences(context.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE));
        preferences.setLoggedIn(true);
        preferences.setUserId(email);
        preferences.setLocalPwd(PASSWORD);
        // a phone has an Android ID (the app names itself by it in its messages)
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f2a9c41d0b7e815");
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
                + "\"isFaren\":1,\"preferences\":{\"mode\":2,\"activePresetId\":0,\"fan\":0,\"temp\":\"72\",\"heatLimit\":\"45:90\",\"coolLimit\":\"50:92\",\"heatCoolDelta\":3,\"humidity\":\"45\",\"humidityLowerLimit\":\"30\",\"humidityUpperLimit\":\"60\","
                + "\"manualSettings\":{\"heatSetPoint\":\"68\",\"coolSetPoint\":\"76\",\"autoHeatSetPoint\":\"68\",\"autoCoolSetPoint\":\"76\"}},"
                + "\"equipment_settings\":{\"equipmentType\":1,\"convHeatStages\":\"1\",\"convCoolStages\":\"1\",\"heatPumpStages\":\"0\",\"auxHeatStages\":\"0\",\"selectedWires\":\"R,C,W1,Y1,G\",\"accessoryType\":0},"
                + "\"presets\":[{\"presetId\":1,\"title\":\"Home\",\"heatSetPoint\":\"68\",\"coolSetPoint\":\"76\",\"autoHeatSetPoint\":\"68\",\"autoCoolSetPoint\":\"76\",\"isHomeAwayCategory\":1},"
                + "{\"presetId\":2,\"title\":\"Sleep\",\"heatSetPoint\":\"64\",\"coolSetPoint\":\"78\",\"autoHeatSetPoint\":\"64\",\"autoCoolSetPoint\":\"78\",\"isHomeAwayCategory\":0}]}]}")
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

    private int firstRow(RecyclerView list) {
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
        list.findViewHolderForAdapterPosition(firstRow(list)).itemView.findViewById(R.id.tvDetailMsg).performClick();
        return await(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragContainer), "the device hub");
    }

    /** The hub's tab on screen (its child fragment in fragmentControlContainer). */
    public Fragment tab(Fragment hub) {
        return hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer);
    }

    /** Taps a tab of the hub's bottom bar and waits for its screen. */
    public <F extends Fragment> F openTab(Fragment hub, int itemId, Class<F> screen) throws Exception {
        com.google.android.material.bottomnavigation.BottomNavigationView bar = find(hub.requireView(),
                com.google.android.material.bottomnavigation.BottomNavigationView.class);
        bar.setSelectedItemId(itemId);
        return screen.cast(await(() -> screen.isInstance(tab(hub)) && tab(hub).isResumed() ? tab(hub) : null, screen.getSimpleName()));
    }

    /** The screen on top of Home's fragment container. */
    public Fragment top() {
        java.util.List<Fragment> shown = home.getSupportFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Waits until the top screen of Home is of this class and resumed. */
    public <F extends Fragment> F awaitTop(Class<F> screen) throws Exception {
        return screen.cast(await(() -> screen.isInstance(top()) && top().isResumed() ? top() : null, screen.getSimpleName()));
    }

    /** The thermostat's record at the stand-in (GET device/mac). */
    public JsonObject deviceState() throws Exception {
        return rest("GET", "device/mac?macAddress=" + MAC, null).getAsJsonObject("data").getAsJsonObject("deviceState");
    }

    /** Taps the row of one preference in the thermostat's preference list (DevicePreferencesAdapter). */
    public void tapPreference(Fragment preferences, com.brinono.smart.app.thermostat.enums.DevicePreferencesEnum item) throws Exception {
        RecyclerView list = find(preferences.requireView(), RecyclerView.class);
        java.lang.reflect.Field data = list.getAdapter().getClass().getDeclaredField("data");
        data.setAccessible(true);
        java.util.List<?> rows = (java.util.List<?>) data.get(list.getAdapter());
        int position = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (((com.brinono.smart.app.thermostat.enums.DevicePreferences) rows.get(i)).getDevicePreferencesEnum() == item) {
                position = i;
            }
        }
        if (position < 0) {
            throw new AssertionError(item + " is not in the list");
        }
        // the row as the list binds it (the list shows a few rows at a time)
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        idle(100);
    }

    /** The screen the thermostat preferences' nav host shows. */
    public Fragment preferenceScreen(Fragment host) {
        Fragment nav = host.getChildFragmentManager().findFragmentById(R.id.navHostThermostatPreferenceContainer);
        return nav == null ? null : ((androidx.navigation.fragment.NavHostFragment) nav).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public <F extends Fragment> F awaitPreferenceScreen(Fragment host, Class<F> screen) throws Exception {
        return screen.cast(await(() -> screen.isInstance(preferenceScreen(host)) && preferenceScreen(host).isResumed() ? preferenceScreen(host) : null, screen.getSimpleName()));
    }

    /** Waits for the stand-in to serve a call whose "METHOD /path" (or "MQTT <- topic") starts so, and holds this text. */
    public String awaitCall(String prefix, String... holding) throws Exception {
        return await(() -> calls.stream().filter(c -> c.startsWith(prefix) && java.util.Arrays.stream(holding).allMatch(c::contains))
                .findFirst().orElse(null), prefix + " at the stand-in", 300);
    }

    /** Taps the view with this id on the top screen of Home. */
    public void tap(Fragment screen, int id) throws Exception {
        View view = screen.requireView().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + screen.getResources().getResourceEntryName(id) + " on " + screen.getClass().getSimpleName());
        }
        view.performClick();
        idle(200);
    }

    /** Opens an item of the hub's settings drawer, as its row does. */
    public void openDrawerItem(Fragment hub, com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings item) throws Exception {
        ((app.core.DeviceControlFragment) hub).onClickRcvNavItem(item);
        idle(400);
    }

    public <T> T await(Supplier<T> what, String name) throws Exception {
        return await(what, name, 200);
    }

    public <T> T await(Supplier<T> what, String name, int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            T value = what.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            idle(50);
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
