package app.start;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.rules.ExternalResource;

import stubs.StubServer;

/**
 * Runs the stand-in server of stubs/ (REST, MQTT bridge with its simulated units, the units' setup socket) on
 * free ports of 127.0.0.1 for one test, and points the app's settings (app.restPort, app.mqttPort, app.unitPort, app.unitUdpPort) at it.
 */
public class StandIn extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws Exception {
        // A free port can be taken by the other test VM before the server binds it: then new ports are tried.
        for (int attempt = 1; ; attempt++) {
            for (String port : new String[] {"app.restPort", "app.mqttPort", "app.unitPort", "app.unitUdpPort"}) {
                System.setProperty(port, String.valueOf(freePort()));
            }
            server = new StubServer();
            try {
                server.start();
                return;
            } catch (Exception e) {
                try {
                    server.stop();
                } catch (Exception ignored) {
                    // what started of it is stopped as far as it can be
                }
                if (attempt == 3) {
                    throw e;
                }
            }
        }
    }

    @Override
    protected void after() {
        try {
            server.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (String port : new String[] {"app.restPort", "app.mqttPort", "app.unitPort", "app.unitUdpPort"}) {
            System.clearProperty(port);
        }
    }

    /** The cloud goes down for the app (its REST port refuses) or comes back with what it held. */
    public void cloudUp(boolean up) throws Exception {
        server.restUp(up);
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
