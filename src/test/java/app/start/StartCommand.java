package app.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.WifiManager;
import android.view.View;
import com.google.android.gms.maps.model.LatLng;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the app in Robolectric (its Application and launcher activity as the manifest declares
 * them), then plays a steps file, one step a line: {@code tap <id>}, {@code tapText <text>} (the view showing that text:
 * a list's row, a dialog's button), {@code drag <id> <x1> <y1> <x2> <y2>} (a finger down at a point of the view, moving to
 * another, up there: fractions of its width and height), {@code type <id> <text>}, {@code back}, {@code wait <ms>}, {@code restart} (closes
 * every screen and opens the launcher again; what the app stored stays), {@code link sharing|handoff <uid>} (the phone
 * opens the app's link to a share invitation or a pro hand-off, as from a mail), {@code join <Wi-Fi name>} (in the phone's
 * settings the phone joins that network, e.g. a unit's hotspot) ({@code #} starts a comment). After each step it prints
 * the texts the screen shows and saves a screenshot. The phone is on Wi-Fi with internet and has the tests' stand-ins
 * for Google Play services and Amazon S3; the setting app.bleUnit (with app.bleUnitName, app.bleUnitKind) puts that
 * unit of the FastBle stand-in in range, Bluetooth and location on; app.places ("address=latitude,longitude;...") names
 * the places the address search finds. Usage (README): {@code mvn -q test-compile
 * org.codehaus.mojo:exec-maven-plugin:3.1.0:java -Dexec.classpathScope=test -Dexec.mainClass=app.start.StartCommand
 * -Dexec.args="steps.txt [screenshot folder]"}.
 */
@RunWith(DeviceLikeRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PlayServicesLocation.class, PlayServicesMaps.Map.class, PlayServicesMaps.Search.class, PlayServicesMaps.Filtering.class,
        PlayServicesSignIn.class, AwsS3.class},
        instrumentedPackages = {"com.google.android.gms.location", "com.google.android.gms.maps", "com.google.android.libraries.places.api",
                "com.google.android.gms.auth.api.signin.GoogleSignInClient", "com.amazonaws.services.s3"})
public class StartCommand {
    public static void main(String[] args) {
        System.setProperty("start.steps", args.length > 0 ? args[0] : "");
        System.setProperty("start.out", args.length > 1 ? args[1] : "target/screens");
        System.setProperty("app.unitHost", System.getProperty("app.unitHost", "127.0.0.1"));
        Result result = JUnitCore.runClasses(StartCommand.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        SignedInHome.onWifi();
        // a phone on Wi-Fi holds the network state broadcast from its start, as joinNetwork sends it
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        String unit = System.getProperty("app.bleUnit");
        if (unit != null) SignedInHome.unitInRange(unit, System.getProperty("app.bleUnitName"), System.getProperty("app.bleUnitKind"));
        for (String place : System.getProperty("app.places", "").split(";")) {
            String[] named = place.split("=");
            if (named.length != 2) continue;
            String[] at = named[1].split(",");
            PlayServicesMaps.PLACES.put(named[0].trim(), new LatLng(Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim())));
        }
        Screens screens = new Screens().start();
        String steps = System.getProperty("start.steps", "");
        List<String> lines = steps.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(steps).toPath());
        File out = new File(System.getProperty("start.out", "target/screens"));
        out.mkdirs();
        show(screens, out, 0, "start");
        int n = 0;
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] w = line.split("\\s+", 3);
            switch (w[0]) {
                case "tap": screens.tap(w[1]); break;
                case "tapText": screens.tapText(line.substring(8).trim()); break;
                case "drag": {
                    String[] p = line.split("\\s+");
                    screens.drag(p[1], Float.parseFloat(p[2]), Float.parseFloat(p[3]), Float.parseFloat(p[4]), Float.parseFloat(p[5]));
                    break;
                }
                case "type": screens.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "back": screens.back(); break;
                case "wait": screens.idle(Long.parseLong(w[1])); break;
                case "restart": screens.restart(); break;
                case "link": {
                    // the app's link (the links host the tests use) to a share invitation or a pro hand-off, for a uid
                    String path = w[1].equals("handoff") ? app.core.BuildInfo.auth_handoff : app.core.BuildInfo.auth_sharing;
                    screens.openLink(android.net.Uri.parse(app.core.BuildInfo.https + "://links.example.com/" + path + "?" + app.core.BuildInfo.uid + "=" + w[2]));
                    break;
                }
                case "join": {
                    String network = "\"" + line.substring(5).trim() + "\"";
                    screens.inSettings(() -> SignedInHome.joinNetwork(network));
                    break;
                }
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            screens.idle(200);
            show(screens, out, ++n, line);
        }
    }

    private static void show(Screens screens, File out, int n, String step) throws Exception {
        Activity top = screens.top();
        System.out.println("== " + n + ": " + step + " -> " + top.getClass().getSimpleName() + (top.isFinishing() ? " (the app finished)" : ""));
        System.out.print(screens.texts());
        List<View> roots = Screens.roots();
        View root = roots.isEmpty() ? top.getWindow().getDecorView() : roots.get(roots.size() - 1);
        // a dialog stands over its own screen's window, though that window came after it (a dialog shown as the screen starts)
        for (View dialog : roots) {
            if (dialog.getLayoutParams() instanceof android.view.WindowManager.LayoutParams && root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                android.view.WindowManager.LayoutParams at = (android.view.WindowManager.LayoutParams) dialog.getLayoutParams();
                if (at.type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION && at.token != null
                        && at.token == ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).token) root = dialog;
            }
        }
        // a dialog with no size of its own (a loader) leaves the screen under it to be seen
        if (root.getWidth() == 0 || root.getHeight() == 0) root = top.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, String.format("step-%02d.png", n)))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
    }
}
