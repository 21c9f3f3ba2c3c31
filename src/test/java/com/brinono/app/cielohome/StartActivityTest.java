/*
 * Runs the app's splash screen under Robolectric and checks which screen it opens next. start()
 * grants the notification permission, builds StartActivity through its lifecycle and gets the
 * following intent from SignedInHome.next. Signed out, the registration screen is expected. For a
 * stored sign-in, a local HTTP server records each request and gives the same login answer; its
 * port goes into the app.restPort property, and the test checks that Home opens after one login
 * call carrying the stored email and password hash.
 */
package com.brinono.app.cielohome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.AppConfig2;
import app.core.SharedAppPreferences;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;

/** The app's start: AppController, the Dagger graph and the splash screen, which opens the login screen when nobody is signed in. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class StartActivityTest {

    private Intent start() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = SignedInHome.next(start);
        return next;
    }

    @Test
    public void signedOutStartOpensLogin() throws Exception {
        assertEquals(ActivityUserRegistration.class.getName(), start().getComponent().getClassName());
    }

    /** A restart with a stored sign-in signs in again with the stored credentials and opens Home. */
    @Test
    public void storedSignInSignsInAgainAndOpensHome() throws Exception {
        // The server's handler adds from its own thread while the test thread reads, so the list
        // must be thread-safe.
        List<String> calls = new CopyOnWriteArrayList<>();
        // Port 0 has the system choose a free port; the backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            calls.add(exchange.getRequestURI().getPath() + " " + body);
            // The same successful login body is sent for every path, so any request looks like a
            // good sign-in.
            byte[] answer = ("{\"status\":200,\"message\":\"Success\",\"data\":{\"currentTs\":1797311716,\"user\":{"
                    + "\"accessToken\":\"a1\",\"refreshToken\":\"r1\",\"expiresIn\":1797315316,\"userId\":\"u-7\","
                    + "\"emailId\":\"ann@example.com\",\"androidVersionCode\":1}}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // Read after start(), so getPort() gives the bound port rather than 0.
        System.setProperty("app.restPort", String.valueOf(server.getAddress().getPort()));
        try {
            Context context = RuntimeEnvironment.getApplication();
            SharedAppPreferences preferences = new SharedAppPreferences(context.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE));
            preferences.setLoggedIn(true);
            preferences.setUserId("ann@example.com");
            preferences.setLocalPwd("stored-hash");

            Intent next = start();

            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            // A default of -1 tells an absent extra apart from an explicit 0.
            assertEquals(0, next.getIntExtra("loggedInWithoutInternet", -1));
            assertEquals(1, calls.size());
            assertEquals(true, calls.get(0).startsWith("/user/login/1 "));
            // The stored hash must be sent unchanged as the password.
            assertEquals(true, calls.get(0).contains("\"ann@example.com\"") && calls.get(0).contains("\"" + preferences.getLocalPwd() + "\""));
        } finally {
            // Stopped at once and the property cleared in finally, so a failed assertion does not
            // leave them for later tests.
            server.stop(0);
            System.clearProperty("app.restPort");
        }
    }
}
