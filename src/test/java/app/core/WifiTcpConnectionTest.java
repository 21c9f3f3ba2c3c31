/*
 * Tests WifiTcpConnection against a loopback server that decrypts each incoming line with
 * CryptoUtils, records it in received, and answers encrypted: an identity line to anything
 * starting "PG:", NETWORKS to "WL:", and "ack" to everything else. The test asks for the list
 * before the handshake reply arrives, waits for job 3, then sends credentials and waits for the
 * acknowledgement. It then checks the callback order, the identity parsed from the handshake
 * reply, and the exact messages the server saw.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The unit's Wi-Fi setup socket, played by a local socket on 127.0.0.1: the identity handshake and
 * the credentials the unit acknowledges.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiTcpConnectionTest {

    private static final String NETWORKS = "HomeNetwork,']-48,']1,']";

    private ServerSocket unit;

    /** What the unit received, decrypted, one entry a message. */
    private final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which the connection later reads back through
        // getLocalPort; the backlog of 1 suits the single client.
        unit = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread serve = new Thread(() -> {
            // Only one connection is served; the loop ends when the client closes (readLine
            // returns null) or tearDown closes the server socket.
            try (Socket socket = unit.accept();
                 BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                 PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
                String line;
                while ((line = in.readLine()) != null) {
                    String message = CryptoUtils.deCryptRawString(line);
                    received.add(message);
                    if (message.startsWith("PG:")) {
                        out.println(CryptoUtils.encryptRawString("AABBCCDDEEFF,CIELO_1234,0,BI04,C42,1.2.3"));
                    } else if (message.equals("WL:")) {
                        out.println(CryptoUtils.encryptRawString(NETWORKS));
                    } else {
                        out.println(CryptoUtils.encryptRawString("ack"));
                    }
                }
            } catch (Exception ignored) {
                // The test closed the socket.
            }
        });
        // As a daemon, a thread still blocked in accept or readLine cannot keep the JVM alive
        // after the tests.
        serve.setDaemon(true);
        serve.start();
    }

    @After
    public void tearDown() throws Exception {
        // Closing the server socket makes a pending accept throw, which the serving thread
        // swallows.
        unit.close();
    }

    private static void await(CountDownLatch latch) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Waits up to about 10 seconds in 20 ms slices, idling the main looper between slices so
        // callbacks posted to the main thread get delivered.
        while (!latch.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the latch timed out rather than reaching zero.
        assertEquals(0, latch.getCount());
    }

    @Test
    public void listAskedDuringTheHandshakeComesAfterItAndCredentialsAreAcknowledged() throws Exception {
        List<String> results = new CopyOnWriteArrayList<>();
        ActionInfo[] identity = new ActionInfo[1];
        CountDownLatch listed = new CountDownLatch(1);
        CountDownLatch acknowledged = new CountDownLatch(1);
        WifiTcpConnection connection = new WifiTcpConnection("127.0.0.1", unit.getLocalPort(), new ActionCallback() {
            @Override
            public void actionDone(int jobID, String action, ActionInfo actionInfo, boolean needcharset) {
                // Job 3 is the list reply and counts down listed; any other job counts down
                // acknowledged.
                results.add(jobID + " " + action);
                identity[0] = actionInfo;
                (jobID == 3 ? listed : acknowledged).countDown();
            }

            @Override
            public void actionFailed(int jobID) {
                // Releases both latches so neither await hangs; the recorded entry then makes the
                // results assertion fail.
                results.add("failed " + jobID);
                listed.countDown();
                acknowledged.countDown();
            }
        });

        // Asked before the unit answered the handshake: the request goes out once it has.
        connection.fetchWifiList(false);
        await(listed);
        connection.sendWifiPwdToCieloDevice(true, 0, "Home", "secret");
        await(acknowledged);

        // The list answer (job 3) must come before the credentials acknowledgement (job 2).
        assertEquals(List.of("3 " + NETWORKS, "2 ack"), results);
        assertEquals("AABBCCDDEEFF", identity[0].getMacAddress());
        assertEquals("BI04", identity[0].getDeviceType());
        // The Wi-Fi module version loses its dots.
        assertEquals(123, identity[0].getDeviceEstVersion());
        // The handshake must reach the server first, the list request second, and the credentials
        // third as SSID and PWD lines joined by a newline.
        assertTrue(received.get(0).startsWith("PG:"));
        assertEquals("WL:", received.get(1));
        assertEquals("SSID:Home\nPWD:secret", received.get(2));
        connection.disconnectTcp();
    }
}
