/*
 * Stand-in (stubs/): starts the local replacement of the app's outside hosts on 127.0.0.1: the
 * cloud REST API (app.restPort, 8080), the MQTT bridge with the simulated units (app.mqttPort,
 * 1883), the units' Wi-Fi setup socket (app.unitPort, 9998) and their search and picture sockets
 * on the home Wi-Fi (app.unitUdpPort, 9999). Settings are system properties
 * shared with the app's AesConfig (see Settings). Runs until stopped.
 */
package stubs;

public final class StubServer {
    private final Store store = new Store();
    private final Units units = new Units(store);
    private final RestApi rest = new RestApi(store, units);
    private final Broker broker = new Broker(store, units);
    private final SetupSocket setup = new SetupSocket(units);
    private final PictureSocket pictures = new PictureSocket(units);

    public void start() throws Exception {
        units.createHome(Settings.get("app.unitMacPrefix", "A4CF12B0C0"));
        Devices.setBroker(broker);
        rest.start();
        broker.start();
        setup.start();
        pictures.start();
        System.out.println("Stand-in server on " + Settings.host() + ": REST " + Settings.endPoint()
                + ", MQTT " + Settings.mqttPort() + ", unit setup socket " + Settings.unitPort()
                + ", unit search " + Settings.unitUdpPort());
        units.byMac.values().forEach(u -> System.out.println("  unit " + u.mac + " " + u.deviceType + " "
                + u.deviceTypeVersion));
    }

    public void stop() throws Exception {
        pictures.stop();
        setup.stop();
        broker.stop();
        rest.stop();
    }

    /** The cloud's REST API goes down (its port refuses) or comes up again with what it held. */
    public void restUp(boolean up) throws Exception {
        if (up) {
            rest.start();
        } else {
            rest.stop();
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                server.stop();
            } catch (Exception ignored) {
                // shutting down
            }
        }));
        Thread.currentThread().join();
    }
}
