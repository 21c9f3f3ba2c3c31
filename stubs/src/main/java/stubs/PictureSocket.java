/*
 * Stand-in (stubs/): the units of the home as the app finds them on the home Wi-Fi to give them a
 * picture. A unit answers the app's UDP search (app.unitUdpPort; 9999 on a unit), "PG:<mac>" in
 * Codec form, with "<mac>,<host>,<port>" of its own picture socket. There it takes "IMGS" (answered
 * "ack" in Codec form), the picture's length (4 bytes, lowest first; answered with a plain "ack")
 * and the picture (RGB565), which it keeps.
 */
package stubs;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class PictureSocket {
    private final Units units;
    private final Map<String, ServerSocket> sockets = new LinkedHashMap<>();
    private DatagramSocket search;

    PictureSocket(Units units) {
        this.units = units;
    }

    void start() throws Exception {
        search = new DatagramSocket(Settings.unitUdpPort(), InetAddress.getByName(Settings.host()));
        daemon(() -> {
            while (!search.isClosed()) {
                try {
                    DatagramPacket in = new DatagramPacket(new byte[1024], 1024);
                    search.receive(in);
                    String asked = Codec.decrypt(new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8));
                    String mac = asked != null && asked.startsWith("PG:") ? asked.substring(3) : null;
                    if (mac != null && units.byMac.containsKey(mac)) {
                        byte[] out = Codec.encrypt(mac + "," + Settings.host() + "," + socketOf(mac).getLocalPort())
                                .getBytes(StandardCharsets.UTF_8);
                        search.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
                    }
                } catch (Exception e) {
                    // closed
                }
            }
        });
    }

    void stop() throws Exception {
        if (search != null) {
            search.close();
        }
        synchronized (sockets) {
            for (ServerSocket socket : sockets.values()) {
                socket.close();
            }
        }
    }

    /** The unit's picture socket, opened on its first search. */
    private ServerSocket socketOf(String mac) throws Exception {
        synchronized (sockets) {
            ServerSocket server = sockets.get(mac);
            if (server == null) {
                ServerSocket opened = new ServerSocket(0, 10, InetAddress.getByName(Settings.host()));
                sockets.put(mac, opened);
                daemon(() -> {
                    while (!opened.isClosed()) {
                        try {
                            Socket socket = opened.accept();
                            daemon(() -> take(units.byMac.get(mac), socket));
                        } catch (Exception e) {
                            return;
                        }
                    }
                });
                server = opened;
            }
            return server;
        }
    }

    private static void take(Units.Unit unit, Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            OutputStream out = socket.getOutputStream();
            while (true) {
                String line = line(in);
                if (line == null) {
                    return;
                }
                if (!"IMGS".equals(Codec.decrypt(line))) {
                    continue;
                }
                out.write((Codec.encrypt("ack") + "\n").getBytes(StandardCharsets.UTF_8));
                int b = in.read();
                while (b == '\n' || b == '\r') {
                    b = in.read();
                }
                int length = b | in.read() << 8 | in.read() << 16 | in.read() << 24;
                out.write("ack\n".getBytes(StandardCharsets.UTF_8));
                byte[] picture = new byte[length];
                in.readFully(picture);
                synchronized (unit) {
                    unit.settings.put("picture", Base64.getEncoder().encodeToString(picture));
                }
                System.out.println("PICTURE " + unit.mac + " <- " + length + " bytes");
            }
        } catch (Exception e) {
            System.out.println("PICTURE socket closed: " + e.getMessage());
        }
    }

    /** The next line that is not blank, or null at the end. */
    private static String line(DataInputStream in) throws Exception {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0; b = in.read()) {
            if (b != '\n') {
                line.write(b);
            } else if (line.size() > 0) {
                return line.toString(StandardCharsets.UTF_8).trim();
            }
        }
        return null;
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "picture-socket");
        thread.setDaemon(true);
        thread.start();
    }
}
