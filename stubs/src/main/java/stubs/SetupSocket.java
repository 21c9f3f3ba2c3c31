/*
 * Stand-in (stubs/): the Wi-Fi setup socket that a unit serves on its own hotspot (the app names
 * 192.168.4.1:9998; a setting points the app here, 127.0.0.1:app.unitPort). Lines are encoded
 * with Codec, one per line. "PG:" answers the unit's identity (mac,ssid,est,typeVersion,code,
 * firmware), "WL:" the networks it sees, and credentials ("ST:ssid,pwd," or "SSID:..\nPWD:..")
 * are kept by the unit and acknowledged with "ack". The unit presented is the one asked over MQTT
 * to change its network (ChangeWifi), else the first one of the home that no account has registered yet.
 */
package stubs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

final class SetupSocket {
    private final Units units;
    private ServerSocket server;

    SetupSocket(Units units) {
        this.units = units;
    }

    void start() throws Exception {
        server = new ServerSocket(Settings.unitPort(), 10, InetAddress.getByName(Settings.host()));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> serve(socket), "setup-socket");
                    t.setDaemon(true);
                    t.start();
                } catch (Exception e) {
                    return;
                }
            }
        }, "setup-accept");
        accept.setDaemon(true);
        accept.start();
    }

    void stop() throws Exception {
        if (server != null) {
            server.close();
        }
    }

    private void serve(Socket socket) {
        try (socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
            Units.Unit unit = units.settingUp();
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isBlank()) {
                    continue;
                }
                String message = Codec.decrypt(line);
                if (message == null) {
                    message = line;
                }
                String reply = answer(unit, message);
                System.out.println("SETUP " + unit.mac + " <- " + message.replace("\n", "\\n") + " -> " + reply);
                if (reply != null) {
                    out.println(Codec.encrypt(reply));
                }
            }
        } catch (Exception e) {
            System.out.println("SETUP socket closed: " + e.getMessage());
        }
    }

    static String answer(Units.Unit unit, String message) {
        if (message.startsWith("PG:")) {
            return unit.mac + "," + "unit-" + unit.mac.substring(unit.mac.length() - 4) + ",1,"
                    + unit.deviceTypeVersion + "," + unit.mac.substring(unit.mac.length() - 6) + "," + unit.fwVersion;
        }
        if (message.startsWith("WL:")) {
            // SSID, signal (dBm) and lock flag, each field closed by "']" after one character.
            return "HomeNetwork,']-48,']1,']"
                    + "HomeNetwork-5G,']-61,']1,']"
                    + "Guest,']-72,']0,']";
        }
        String ssid = null;
        String password = null;
        if (message.startsWith("SSID:")) {
            int nl = message.indexOf("\nPWD:");
            ssid = nl < 0 ? message.substring(5) : message.substring(5, nl);
            password = nl < 0 ? "" : message.substring(nl + 5);
        } else if (message.startsWith("ST:")) {
            String[] parts = message.substring(3).split(",", -1);
            ssid = parts[0];
            password = parts.length > 1 ? parts[1] : "";
        }
        if (ssid != null) {
            synchronized (unit) {
                unit.settings.put("wifiName", ssid);
                unit.settings.put("wifiPasswordSet", String.valueOf(!password.isEmpty()));
            }
            return "ack";
        }
        return "nack";
    }
}
