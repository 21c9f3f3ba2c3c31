/*
 * Runs a real NetworkClient against an HttpServer started in the test and reached through the
 * app.restPort system property. Each test fills answers with a status and JSON body per path,
 * seeds token state through SharedAppPreferences, and fires one client call. It then pumps the
 * main looper until the listener reports a single outcome. The requests log shows which paths were
 * hit and with which Authorization header, and the preferences are read back after the call.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brinono.smart.app.core.network.request.ReqCommon;
import com.brinono.smart.app.core.network.request.ReqCreateGroup;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The REST wrapper against a local HTTP server on 127.0.0.1 (the setting app.restPort points the
 * client at it): the token refresh before a call, the HTTP 403 logout and an error body.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {

    /**
     * Bound in setUp and stopped in tearDown, so each test gets its own server and port.
     */
    private HttpServer server;

    /** Status and body the server answers on each path. */
    private final Map<String, String[]> answers = new ConcurrentHashMap<>();

    /** "path Authorization" of each request, in arrival order. */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * Counted down by whichever listener callback fires first; with a count of one, that first
     * callback alone releases awaitAnswer.
     */
    private final CountDownLatch done = new CountDownLatch(1);

    /**
     * One entry per listener callback, such as "success 41" or "retry try again later"; tests
     * compare the first entry with the expected outcome.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    private Context context;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, so repeated runs don't clash; the second 0
        // keeps the default backlog.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        // Must come after start so the real bound port is known, and before any test builds a
        // client.
        System.setProperty("app.restPort", String.valueOf(server.getAddress().getPort()));
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Cleared so a later test class does not aim at this stopped server's port.
        System.clearProperty("app.restPort");
    }

    /**
     * Handles every path under "/": records the call, then answers with the configured status and
     * body, or 404 with "{}" when the path has no entry.
     */
    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // A request with no Authorization header is recorded with the text "null" after the path.
        requests.add(path + " " + exchange.getRequestHeaders().getFirst("Authorization"));
        String[] answer = answers.getOrDefault(path, new String[]{"404", "{}"});
        byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // Passing the exact byte count sends a fixed-length body; every configured body here is
        // non-empty, since a length of 0 would switch the server to chunked mode.
        exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length);
        // Closing the stream completes the exchange, so the client can read the full answer.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private SharedAppPreferences preferences() {
        // Each call builds a new wrapper over the same named preferences file, so values written
        // through one wrapper are read through the next.
        return new SharedAppPreferences(context.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE));
    }

    /**
     * Every outcome callback appends to events and counts down the latch; willUserUpdatedRecord
     * stays empty because no test checks it.
     */
    private NetworkClient client() {
        return new NetworkClient(context, new RecordUpdateListener() {
            @Override
            public void onFailedRetrofit(NetworkReqType whichApi, int errorStatus, String errorMessage) {
                events.add("failed " + errorMessage);
                done.countDown();
            }

            @Override
            public <T> void onSuccessRetrofit(Object response, NetworkReqType whichApi, int stableId, T data) {
                events.add("success " + stableId);
                done.countDown();
            }

            @Override
            public void onRetry(NetworkReqType whichApi, int errorStatus, String errorMessage) {
                events.add("retry " + errorMessage);
                done.countDown();
            }

            @Override
            public void onRedirect() {
                events.add("redirect");
                done.countDown();
            }

            @Override
            public void willUserUpdatedRecord(NetworkReqType whichApi, int stableId, boolean isUnSetting, String lastValue, int settingTypes) {
            }
        });
    }

    /**
     * Callbacks reach the listener through the main looper, which Robolectric keeps paused. The
     * loop therefore alternates 20 ms latch waits with idling the looper, for at most ten seconds.
     */
    private void awaitAnswer() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one outcome is expected; an empty list means the ten seconds ran out.
        assertEquals(1, events.size());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallReplayedWithTheNewOne() throws Exception {
        SharedAppPreferences preferences = preferences();
        preferences.setAccessToken("old-token");
        preferences.setRefreshToken("refresh-1");
        // An expiry of 1 is long past in epoch seconds, which the test expects to force a token
        // refresh before the group call.
        preferences.setExpiredToken(1L);
        // Epoch seconds one hour ahead; the test expects this value stored unchanged as the new
        // expiry.
        long expiresIn = System.currentTimeMillis() / 1000 + 3600;
        answers.put("/user/token/refresh", new String[]{"200",
                "{\"status\":200,\"data\":{\"accessToken\":\"new-token\",\"refreshToken\":\"refresh-2\",\"expiresIn\":" + expiresIn + "}}"});
        answers.put("/group", new String[]{"200", "{\"status\":200,\"data\":{\"groupId\":7}}"});

        client().createZoneGroup(new ReqCreateGroup(), 41);
        awaitAnswer();

        assertEquals("success 41", events.get(0));
        // The refresh request comes first and the group call second. Only the second request's
        // Authorization value is checked, and it must carry the refreshed access token.
        assertEquals(2, requests.size());
        assertTrue(requests.get(0).startsWith("/user/token/refresh "));
        assertEquals("/group new-token", requests.get(1));
        // Reading through a fresh wrapper checks that the refreshed tokens were written to the
        // preferences file.
        assertEquals("refresh-2", preferences().getRefreshToken());
        assertEquals(expiresIn, preferences().getExpiredToken());
    }

    @Test
    public void expiredTokenReplaysTheRuleStateFetchWithItsRequest() throws Exception {
        SharedAppPreferences preferences = preferences();
        preferences.setAccessToken("old-token");
        preferences.setRefreshToken("refresh-1");
        preferences.setExpiredToken(1L);
        long expiresIn = System.currentTimeMillis() / 1000 + 3600;
        answers.put("/user/token/refresh", new String[]{"200",
                "{\"status\":200,\"data\":{\"accessToken\":\"new-token\",\"refreshToken\":\"refresh-2\",\"expiresIn\":" + expiresIn + "}}"});
        // After the refresh, the rule-state request for this MAC address is expected on /myrules/2
        // carrying the new token, so the call is replayed rather than dropped.
        answers.put("/myrules/2", new String[]{"200", "{\"status\":200}"});
        ReqCommon req = new ReqCommon();
        req.setMacAddress("A4CF12B0C0AB");

        client().fetchMyRuleLatestState(req, 44);
        awaitAnswer();

        assertEquals("success 44", events.get(0));
        assertEquals("/myrules/2 new-token", requests.get(1));
    }

    @Test
    public void refreshRefusedWithHttp403EndsTheSession() throws Exception {
        SharedAppPreferences preferences = preferences();
        preferences.setRefreshToken("revoked");
        preferences.setExpiredToken(1L);
        // Only the refresh path is configured; a 403 there is expected to produce onRedirect
        // rather than onFailedRetrofit.
        answers.put("/user/token/refresh", new String[]{"403", "{\"error\":{\"code\":403,\"message\":\"forbidden\"}}"});

        client().createZoneGroup(new ReqCreateGroup(), 42);
        awaitAnswer();

        assertEquals("redirect", events.get(0));
        // The call itself is never sent.
        assertEquals(1, requests.size());
    }

    @Test
    public void answerBodiesStayOutOfTheLog() throws Exception {
        // Unlike the value 1 in the refresh tests, 0 is set here with no refresh answer
        // configured, and the call is still expected to succeed.
        preferences().setExpiredToken(0L);
        answers.put("/group", new String[]{"200", "{\"status\":200,\"data\":{\"groupId\":7}}"});
        List<String> logged = new CopyOnWriteArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // OkHttp's java.util.logging logger is named after the OkHttpClient class, so a handler on
        // it sees whatever the client logs there.
        Logger log = Logger.getLogger(OkHttpClient.class.getName());
        log.addHandler(handler);
        try {
            client().createZoneGroup(new ReqCreateGroup(), 45);
            awaitAnswer();
        } finally {
            // Loggers are process-wide, so the handler is removed even when the wait fails,
            // keeping later tests from writing into this list.
            log.removeHandler(handler);
        }

        assertEquals("success 45", events.get(0));
        // The logged text doubles as the failure message, so a failing run shows what was logged.
        assertFalse(logged.toString(), logged.toString().contains("groupId"));
    }

    @Test
    public void serverErrorBodyWithCode500IsRetriedWithItsMessage() throws Exception {
        preferences().setExpiredToken(0L);
        // The HTTP status is 400 but the error body carries code 500. The test expects onRetry
        // with the body's message, so the body's code, not the status, decides the outcome.
        answers.put("/group", new String[]{"400", "{\"error\":{\"code\":500,\"message\":\"try again later\"}}"});

        client().createZoneGroup(new ReqCreateGroup(), 43);
        awaitAnswer();

        assertEquals("retry try again later", events.get(0));
    }
}
