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
        // the unit's time zone, as the app's set-up sends it (history rows are kept per time zone)
        body.addProperty("deviceTimeZoneName", "UTC");
        body.addProperty("deviceTimeZone", "+00:00");
        rest("POST", "device", body);
    }

    /** Registers the stand-in's simulated thermostat (MAC ...02) as the app's thermostat set-up does (POST device/thermostat/1). */
    public void registerThermostat(String mac, String name) throws Exception {
        rest("POST", "device/thermostat/1", JsonParser.parseString("{\"devices\":[{\"macAddress\":\"" + mac + "\",\"deviceName\":\"" + name + "\","
                + "\"fwVersion\":\"1.3.0,1.0.0\",\"deviceTimeZoneName\":\"UTC\",\"deviceTimeZone\":\"+00:00\",\"isFaren\":1,"
                + "\"preferences\":{\"mode\":2,\"activePresetId\":0,\"fan\":0,\"temp\":\"72\",\"heatLimit\":\"45:90\",\"coolLimit\":\"50:92\","
                + "\"heatCoolDelta\":3,\"humidity\":\"45\",\"humidityLowerLimit\":\"30\",\"humidityUpperLimit\":\"60\",\"manualSettings\":"
                + "{\"heatSetPoint\":\"68\",\"coolSetPoint\":\"76\",\"autoHeatSetPoint\":\"68\",\"autoCoolSetPoint\":\"76\"}},"
                + "\"equipment_settings\":{\"equipmentType\":1,\"convHeatStages\":\"1\",\"convCoolStages\":\"1\",\"selectedWires\":\"R,C,W1,Y1,G\",\"accessoryType\":0},"
                + "\"presets\":[{\"presetId\":1,\"title\":\"Home\",\"heatSetPoint\":\"68\",\"coolSetPoint\":\"76\",\"autoHeatSetPoint\":\"68\","
                + "\"autoCoolSetPoint\":\"76\",\"isHomeAwayCategory\":1}]}]}").getAsJsonObject());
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
        return start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
    }

    /** The same, with the launcher started by this intent (e.g. from a notification). */
    public HomeActivity start(Intent launch) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SharedAppPreferences preferences = new SharedAppPreferences(context.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE));
        preferences.setLoggedIn(true);
        preferences.setUserId(email);
        preferences.setLocalPwd(PASSWORD);
        StartActivity startActivity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(startActivity).getNextStartedActivity()) != null);
        if (next[0] == null || !HomeActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            throw new IllegalStateException("the start did not open Home: " + next[0]);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        idle(1500);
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

    /** The row at this position, once the list has it: scrolled to and laid out alone (the placeholder rows fill their parent). */
    public static View row(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                return list.getChildAt(i);
            }
        }
        return null;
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
