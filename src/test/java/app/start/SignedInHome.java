package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.core.AppConfig2;
import app.core.DeviceControlFragment;
import app.core.HomeDeviceAdapter;
import app.core.SharedAppPreferences;
import com.clj.fastble.SimulatedUnit;

/**
 * For tests of screens inside Home: an account made on the stand-in server (its REST API, as a second phone would),
 * devices registered for it there, then the app's own start with that stored sign-in (StartActivity signs in again
 * and opens HomeActivity, which loads the devices). Also the screens' bookkeeping tests share: Home screens built
 * by a test (closed after it), the screen an activity starts next, the stand-in's served calls, the thermostat's hub.
 */
public final class SignedInHome {

    /** The password as the app keeps and sends it: its SHA-256 in hex. */
    public static final String PASSWORD = "6b3a55e0261b0304143f805a24924d0c1c44524821305f31d9277843b8a10f4e";

    /** The stand-in's simulated thermostat (its units: MAC ...01 a mini split, ...02 a thermostat). */
    public static final String THERMOSTAT = "AABBCCDDEE02";

    public final String email;
    public String token;
    public String userId;
    /** Home as {@link #start()} opened it. */
    public HomeActivity home;
    public ActivityController<HomeActivity> homeController;
    /** The calls the stand-in served since this account was made ("METHOD /path?query", "MQTT <- topic message", "MQTT topic of unit MAC: topic"), read from the lines it prints. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    private static volatile List<String> recording;
    private static final List<ActivityController<HomeActivity>> HOMES = new ArrayList<>();

    public SignedInHome(String email) throws Exception {
        this.email = email;
        record(calls);
        JsonObject user = new JsonObject();
        user.addProperty("emailId", email);
        user.addProperty("password", PASSWORD);
        user.addProperty("firstName", "Ann");
        user.addProperty("lastName", "Lee");
        JsonObject body = new JsonObject();
        body.add("user", user);
        JsonObject signedUp = rest("POST", "user/signup/1", body).getAsJsonObject("data").getAsJsonObject("user");
        token = signedUp.get("accessToken").getAsString();
        userId = signedUp.get("userId").getAsString();
    }

    /** Keeps the stand-in's printed calls in the list (one reader of System.out for the VM, for the newest account). */
    private static synchronized void record(List<String> into) {
        if (recording == null) {
            PrintStream out = System.out;
            System.setOut(new PrintStream(out, true) {
                @Override
                public void println(String line) {
                    List<String> calls = recording;
                    if (line != null && line.startsWith("REST ") && line.contains(" -> ")) {
                        calls.add(line.substring(5, line.lastIndexOf(" -> ")));
                    } else if (line != null && (line.startsWith("MQTT <- ") || line.startsWith("MQTT topic of ") || line.startsWith("PICTURE "))) {
                        calls.add(line);
                    }
                    super.println(line);
                }
            });
        }
        recording = into;
    }

    /** Registers one of the stand-in's simulated units (MAC ...01 a mini split, ...02 a thermostat) for the account. */
    public void register(String mac, String deviceType, String name) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("macAddress", mac);
        body.addProperty("deviceType", deviceType);
        body.addProperty("deviceName", name);
        body.addProperty("deviceTypeVersion", deviceType.contains("THERMOSTAT") ? "CST01" : "BI04");
        body.addProperty("fwVersion", "1.0.0");
        // the unit's time zone, as the app's set-up sends it (history rows are kept per time zone)
        body.addProperty("deviceTimeZoneName", "UTC");
        body.addProperty("deviceTimeZone", "+00:00");
        if (deviceType.equals("BREEZ-I")) {
            // its air-handler and unit type, which the app's set-up asks (wall-mounted, single unit)
            body.addProperty("airHandlerType", 1);
            body.addProperty("miniSplitType", 1);
        }
        rest("POST", "device", body);
    }

    /** Registers the stand-in's simulated thermostat (MAC ...02) as the app's thermostat set-up does (POST device/thermostat/1). */
    public void registerThermostat(String mac, String name) throws Exception {
        registerThermostat(mac, name, 1);
    }

    /** The same, for a thermostat wired for this equipment type (ThermostatBaseSettings.EquipmentTypes: 1 heat pump, 3 cool only...). */
    public void registerThermostat(String mac, String name, int equipmentType) throws Exception {
        registerThermostat(mac, name, equipmentType, "1.3.0,1.0.0", 0);
    }

    /** The same, of this firmware (Wi-Fi module, controller) driving this accessory (AccessoryTypeEnum: 1 a humidifier), on if any. */
    public void registerThermostat(String mac, String name, int equipmentType, String fwVersion, int accessoryType) throws Exception {
        rest("POST", "device/thermostat/1", JsonParser.parseString("{\"devices\":[{\"macAddress\":\"" + mac + "\",\"deviceName\":\"" + name + "\","
                // its Bluetooth address as the unit gives it at set-up (the simulated unit's, without colons)
                + "\"bleMacAddress\":\"" + mac + "\",\"fwVersion\":\"" + fwVersion + "\",\"deviceTimeZoneName\":\"UTC\",\"deviceTimeZone\":\"+00:00\",\"isFaren\":1,\"isWifiConfigured\":1,"
                + "\"preferences\":{\"mode\":2,\"activePresetId\":0,\"fan\":0,\"temp\":\"72\",\"heatLimit\":\"45:90\",\"coolLimit\":\"50:92\","
                + "\"heatCoolDelta\":3,\"isAccessoryEnabled\":" + (accessoryType != 0 ? 1 : 0) + ",\"humidity\":\"45\",\"humidityLowerLimit\":\"30\",\"humidityUpperLimit\":\"60\",\"manualSettings\":"
                + "{\"heatSetPoint\":\"68\",\"coolSetPoint\":\"76\",\"autoHeatSetPoint\":\"68\",\"autoCoolSetPoint\":\"76\"}},"
                // selected wires as the app keeps them: a digit a wire, in the unit's order (RC, RH, C, G, Y1, Y2, O/B, CWA, W1, W2)
                + "\"equipment_settings\":{\"equipmentType\":" + equipmentType + ",\"convHeatStages\":\"1\",\"convCoolStages\":\"1\",\"heatPumpStages\":\"0\",\"auxHeatStages\":\"0\",\"selectedWires\":\"[1,0,1,1,1,0,0,0,1,0]\",\"accessoryType\":" + accessoryType + "},"
                + "\"presets\":[{\"id\":1,\"title\":\"Home\",\"heatSetPoint\":\"68\",\"coolSetPoint\":\"76\",\"autoHeatSetPoint\":\"68\","
                + "\"autoCoolSetPoint\":\"76\",\"isHomeAwayCategory\":1},{\"id\":2,\"title\":\"Sleep\",\"heatSetPoint\":\"64\",\"coolSetPoint\":\"78\","
                + "\"autoHeatSetPoint\":\"64\",\"autoCoolSetPoint\":\"78\",\"isHomeAwayCategory\":0}]}]}").getAsJsonObject());
    }

    /**
     * The phone: Bluetooth and location on, their permissions granted, on Wi-Fi; and the FastBle stand-in's unit in range,
     * advertising this name: a thermostat of this kind (app.bleUnitKind: "thermostat" in set-up, "thermostat on Wi-Fi"
     * set up), or with no kind a plain unit (a mini-stat).
     */
    public static void unitInRange(String mac, String name, String kind) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        onWifi();
        System.setProperty("app.bleUnit", mac);
        if (kind != null) System.setProperty("app.bleUnitKind", kind);
        shadowOf(adapter.getRemoteDevice(mac)).setName(name);
        shadowOf(adapter.getRemoteDevice(mac)).setGattConnectionInterceptor(gatt -> {
            for (BluetoothGattService service : kind != null ? SimulatedUnit.thermostatServices() : SimulatedUnit.services()) {
                shadowOf(gatt).addDiscoverableService(service);
            }
        });
    }

    /** The phone has joined this Wi-Fi network (a unit's own access point: its setup socket is the stand-in's), network location on. */
    public static void joinNetwork(String ssid) {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        app.sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    /** The phone on Wi-Fi with internet (the app sends some commands and calls only then). */
    public static void onWifi() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /** The simulated unit out of range again. */
    public static void unitOutOfRange() {
        System.clearProperty("app.bleUnit");
        System.clearProperty("app.bleUnitKind");
        System.clearProperty("app.bleUnitFirmware");
    }

    /** An account with the stand-in's thermostat ("Hall"), signed in and on Home. */
    public static SignedInHome withThermostat(String email) throws Exception {
        SignedInHome account = new SignedInHome(email);
        account.registerThermostat(THERMOSTAT, "Hall");
        account.start();
        return account;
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

    public static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The unit's record at the stand-in (GET device/mac). */
    public JsonObject deviceState(String mac) throws Exception {
        return rest("GET", "device/mac?macAddress=" + mac, null).getAsJsonObject("data").getAsJsonObject("deviceState");
    }

    /** Stores the sign-in on the phone as the app keeps it after a sign-in (the next start signs in again with it). */
    public void signIn() {
        Context context = RuntimeEnvironment.getApplication();
        SharedAppPreferences preferences = new SharedAppPreferences(context.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE));
        preferences.setLoggedIn(true);
        preferences.setUserId(email);
        preferences.setLocalPwd(PASSWORD);
    }

    /** The app's start with the stored sign-in; returns Home as StartActivity opens it, with the device list loaded. */
    public HomeActivity start() throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
    }

    /** The same, with the launcher started by this intent (e.g. from a notification). */
    public HomeActivity start(Intent launch) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        signIn();
        // a phone has an Android ID (the app names itself by it in its messages)
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f2a9c41d0b7e815");
        StartActivity startActivity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(startActivity).getNextStartedActivity()) != null);
        if (next[0] == null || !HomeActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            throw new IllegalStateException("the start did not open Home: " + next[0]);
        }
        home = (homeController = Robolectric.buildActivity(HomeActivity.class, next[0])).setup().get();
        idle(1500);
        return home;
    }

    /** Home built from this intent, kept to be closed by {@link #closeHomes()} after the test (so none stays the MQTT manager's listener). */
    public static ActivityController<HomeActivity> home(Intent intent) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent);
        HOMES.add(controller);
        return controller;
    }

    public static void closeHomes() {
        HOMES.forEach(ActivityController::destroy);
        HOMES.clear();
    }

    /**
     * The MQTT manager is one for the test VM: the client an earlier test left, still retrying its stand-in's
     * old port, is closed and the manager made anew, as a new app process would have it.
     */
    public static void newMqttManager() throws Exception {
        java.lang.reflect.Field instance = app.core.MqttConnectionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        app.core.MqttConnectionManager old = (app.core.MqttConnectionManager) instance.get(null);
        if (old != null) {
            java.lang.reflect.Field client = app.core.MqttConnectionManager.class.getDeclaredField("mqttAndroidClient");
            client.setAccessible(true);
            Object c = client.get(old);
            // its Home is gone: the close below asks no screen to reconnect (a second client on the next stand-in)
            java.lang.reflect.Field home = app.core.MqttConnectionManager.class.getDeclaredField("homeScreenMqttMsgReceived");
            home.setAccessible(true);
            home.set(old, null);
            if (c != null) {
                ((com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient) c).disconnect();
            }
            instance.set(null, null);
        }
    }

    /** Runs the main looper until the screen starts another (returned) or a few seconds pass (null). */
    public static Intent next(Activity screen) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(20);
        }
        return next;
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

    /** The row at this position, once the list has it: scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** Whether the view shows whole within the phone's screen, with a size a finger can touch. */
    public static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= screen.widthPixels && at[1] + v.getHeight() <= screen.heightPixels;
    }

    /** Whether lower lies wholly below upper on screen, apart from it. */
    public static boolean above(View upper, View lower) {
        int[] up = new int[2];
        int[] low = new int[2];
        upper.getLocationOnScreen(up);
        lower.getLocationOnScreen(low);
        return up[1] + upper.getHeight() <= low[1];
    }

    /** The shown view of this class under view (the first found). */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the first unit's row on Home (the first whose detail text opens it); returns the device hub it opens. */
    public static Fragment openUnitHub(HomeActivity home) {
        await(() -> list(home.getWindow().getDecorView(), R.id.rcv_Home) != null);
        RecyclerView rows = list(home.getWindow().getDecorView(), R.id.rcv_Home);
        await(() -> rows.getAdapter().getItemCount() > 0);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            if (row != null && row.findViewById(R.id.tvDetailMsg) != null) {
                row.findViewById(R.id.tvDetailMsg).performClick();
                break;
            }
        }
        idle(500);
        return home.getSupportFragmentManager().findFragmentByTag(EnumFragmentTags.FRAGMENT_MAIN_CONTROL_SCREEN.getTag());
    }

    /** The position of the first row of this kind (a thermostat's, a mini split's) on Home's device list, once the list shows it. */
    private int deviceRow(RecyclerView list, Class<? extends RecyclerView.ViewHolder> row) throws Exception {
        return await(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (list.findViewHolderForAdapterPosition(i) == null) {
                    // the list shows a few rows at a time: scroll the next one in
                    list.scrollToPosition(i);
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                }
                if (row.isInstance(list.findViewHolderForAdapterPosition(i))) {
                    return i;
                }
            }
            return null;
        }, row.getSimpleName() + " on Home");
    }

    /** Taps the thermostat's row on Home: the device hub opens on its control tab. */
    public Fragment openHub() throws Exception {
        return openHub(HomeDeviceAdapter.ThermostatViewHolder.class);
    }

    /** Taps the first device row of this kind on Home: the device hub opens on its control tab. */
    public Fragment openHub(Class<? extends RecyclerView.ViewHolder> row) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the hub publishes to the unit at once; the MQTT client holds a publish made before it connects
        await(() -> app.core.MqttConnectionManager.getInstance().isMqttConnected().isConnected(), "the MQTT connection");
        RecyclerView list = find(home.getWindow().getDecorView(), RecyclerView.class);
        list.findViewHolderForAdapterPosition(deviceRow(list, row)).itemView.findViewById(R.id.tvDetailMsg).performClick();
        return await(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragContainer), "the device hub");
    }

    /** The hub's tab on screen (its child fragment in fragmentControlContainer). */
    public Fragment tab(Fragment hub) {
        return hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer);
    }

    /** Taps a tab of the hub's bottom bar and waits for its screen. */
    public <F extends Fragment> F openTab(Fragment hub, int itemId, Class<F> screen) throws Exception {
        find(hub.requireView(), BottomNavigationView.class).setSelectedItemId(itemId);
        return screen.cast(await(() -> screen.isInstance(tab(hub)) && tab(hub).isResumed() ? tab(hub) : null, screen.getSimpleName()));
    }

    /** Opens an item of the hub's settings drawer, as its row does. */
    public void openDrawerItem(Fragment hub, com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings item) {
        ((DeviceControlFragment) hub).onClickRcvNavItem(item);
        idle(400);
    }

    /** The screen on top of Home's fragment container. */
    public Fragment top() {
        List<Fragment> shown = home.getSupportFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Waits until the top screen of Home is of this class and resumed. */
    public <F extends Fragment> F awaitTop(Class<F> screen) throws Exception {
        return screen.cast(await(() -> screen.isInstance(top()) && top().isResumed() ? top() : null, screen.getSimpleName()));
    }

    /** Taps the view with this id on the screen. */
    public void tap(Fragment screen, int id) {
        View view = screen.requireView().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + screen.getResources().getResourceEntryName(id) + " on " + screen.getClass().getSimpleName());
        }
        view.performClick();
        idle(200);
    }

    /** Taps the row of one preference in the thermostat's preference list (DevicePreferencesAdapter). */
    public void tapPreference(Fragment preferences, com.brinono.smart.app.thermostat.enums.DevicePreferencesEnum item) throws Exception {
        RecyclerView list = find(preferences.requireView(), RecyclerView.class);
        java.lang.reflect.Field data = list.getAdapter().getClass().getDeclaredField("data");
        data.setAccessible(true);
        List<?> rows = (List<?>) data.get(list.getAdapter());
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
        return await(() -> calls.stream().filter(c -> c.startsWith(prefix) && Arrays.stream(holding).allMatch(c::contains))
                .findFirst().orElse(null), prefix + " at the stand-in", 300);
    }

    public <T> T await(Supplier<T> what, String name) throws Exception {
        return await(what, name, 200);
    }

    /** Runs the main looper until what gives a value (not null, not false), for at most rounds times 50 ms; fails naming it. */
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

    /** Taps the view inside root whose text is the given one (or its clickable parent). */
    public static void tapText(View root, String text) {
        View found = withText(root, text);
        if (found == null) {
            throw new AssertionError("no " + text);
        }
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
        idle(300);
    }

    /** The app's dialog on screen once it shows this text (fails if none does); returns its views. */
    public static View dialogWith(String text) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View shown = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (shown == null || withText(shown, text) == null) {
            throw new AssertionError("no dialog with " + text);
        }
        return shown;
    }

    /** Taps the dialog's button with this text, once the dialog shows. */
    public static void tapInDialog(String text) {
        tapText(dialogWith(text), text);
    }

    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
