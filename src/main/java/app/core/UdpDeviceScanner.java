/*
 * Finds a unit on the local Wi-Fi by UDP broadcast. Each constructor stores the target MAC and the
 * listener and starts the scan at once on a pool thread. The scan works out the subnet broadcast
 * address from DHCP info and sends the encrypted "PG:" message with the MAC. It then waits for
 * replies and passes each decrypted reply to onUdpSuccess, or calls onUdpFailed when no reply
 * arrives. Listener callbacks run on the pool thread, not on the caller's thread.
 */
package app.core;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UdpDeviceScanner implements Runnable {
    private final ExecutorService executorService
            = Executors.newFixedThreadPool(2);
    private Context context;
    private WifiActionListener udpCallback;
    private String macAddress;
    private String hostName;
    private final String udpMessage = "PG:%s";
    private final int UdpPort = Integer.parseInt(System.getProperty("app.unitUdpPort", "9999")); // the units' search port; a setting can point it elsewhere

    public UdpDeviceScanner(Context context, String hostName, String macAddress, WifiActionListener deviceFinderUdpCallback) {
        this.hostName = hostName;
        this.context = context;
        this.macAddress = macAddress;
        this.udpCallback = deviceFinderUdpCallback;
        // shutdown right after execute lets the one submitted task finish but refuses later tasks,
        // so each instance scans only once.
        executorService.execute(this);
        executorService.shutdown();
    }

    public UdpDeviceScanner(Context context, String macAddress, WifiActionListener deviceFinderUdpCallback) {
        this.context = context;
        this.macAddress = macAddress;
        this.udpCallback = deviceFinderUdpCallback;
        executorService.execute(this);
        executorService.shutdown();
    }


    /**
     * Returns the broadcast address, or null on any exception; run turns null into onUdpFailed.
     */
    private InetAddress fetchCurDevIp() {
        try {
            WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcp = wifiMgr.getDhcpInfo();
            if (dhcp == null) {
                // getByAddress with no bytes throws, so the catch below returns null.
                return InetAddress.getByAddress(null);
            }

            int bcAddr = (dhcp.ipAddress & dhcp.netmask) | (~dhcp.netmask);
            byte[] quads = new byte[4];

            // DhcpInfo stores the first octet in the lowest byte, so shifts of 0, 8, 16 and 24
            // give the octets in order.
            for (int k = 0; k < 4; k++)
                quads[k] = (byte) ((bcAddr >> k * 8) & 0xFF);

            return InetAddress.getByAddress(quads);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private void getDevMessage(final InetAddress inetAddress, final String macAddress) {
        boolean isValidValue = false;
        DatagramSocket datagramSocket = null;

        try {
            datagramSocket = new DatagramSocket();
            DatagramPacket datagramPacket = new DatagramPacket(macAddress.getBytes(), macAddress.length(), inetAddress, UdpPort);
            // Broadcast must be enabled on the socket before sending to a broadcast address.
            datagramSocket.setBroadcast(true);
            datagramSocket.send(datagramPacket);

            boolean keepOnRunning = true;

            while (keepOnRunning) {
                try {
                    // waiting only for 7.5s
                    datagramSocket.setSoTimeout(7500);
                    byte[] buffer = new byte[1024];
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    datagramSocket.receive(packet);

                    // trim drops the unused zero bytes of the 1024-byte buffer together with
                    // surrounding whitespace.
                    String rawString = new String(packet.getData()).trim();
                    if (rawString != null) {
                        isValidValue = true;
                        rawString = CryptoUtils.deCryptRawString(rawString);
                        keepOnRunning = true;
                        udpCallback.onUdpSuccess(rawString);
                        // After a reply the socket is closed, so the next receive throws; the
                        // catch then ends the loop, and onUdpFailed is not called because
                        // isValidValue is already true.
                        datagramSocket.close();
                    } else {
                        keepOnRunning = false;
                        udpCallback.onUdpFailed();
                        datagramSocket.close();
                    }
                } catch (Exception ignored) {
                    keepOnRunning = false;
                    // Failure is reported only when no reply arrived before the timeout or error.
                    if (!isValidValue) {
                        udpCallback.onUdpFailed();
                    }
                    datagramSocket.close();
                }
            }
            return;
        } catch (Exception ignored) {
            if (datagramSocket != null) {
                datagramSocket.close();
            }
        }

        if (!isValidValue) {
            udpCallback.onUdpFailed();
        }
    }


    @Override
    public void run() {
        InetAddress inetAddress = fetchCurDevIp();
        if (inetAddress == null) {
            udpCallback.onUdpFailed();
        } else {
            // The stored MAC goes into "PG:%s", the result is encrypted and a newline is appended
            // before sending.
            String macAddress = CryptoUtils.encryptRawString(String.format(udpMessage, this.macAddress)) + "\n";
            getDevMessage(inetAddress, macAddress);
        }
    }
}
