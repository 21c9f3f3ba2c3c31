// Stand-in for FastBle (com.clj.fastble, not served by any registry): a unit in BLE range of the phone, at the
// address that the setting app.bleUnit names. As a mini-stat it keeps its own state and answers on its GATT
// characteristics from it: the module version when its firmware channel is subscribed, the PIN check, the two interval
// bytes, and its state line when asked for it. Any other line it does not know is answered with NACK.
// A unit that advertises a name (the setting app.bleUnitName) also has a Wi-Fi module on its setup service: it gives
// its addresses when its clock is set, the networks it sees, and takes Wi-Fi credentials; then it joins the network
// (one it sees; a locked one wants a password) and connects to the cloud's broker (127.0.0.1:app.mqttPort), and
// reports each outcome a moment later, as the unit does.
// When the setting app.bleUnitKind is "thermostat", the unit at that address is a thermostat in set-up instead: it
// answers on its one serial channel (abf1 written, abf2 notified) the set-up lines: the clock (with its Wi-Fi and
// Bluetooth addresses), its status (firmware versions: the setting app.bleUnitFirmware, "<Wi-Fi module>,<controller>",
// 1.3.0,1.0.0 unless it names others), the wires it detects on its terminals, and the wires the app
// confirms, answered with the equipment stages those wires drive; the name and equipment settings it is given, answered
// with its room reading; the comfort presets it is given, each acknowledged by its id; its accessory's setting (on or
// off, the humidity it holds), acknowledged; and the Wi-Fi set-up: its list
// of networks in range, then the network and password to join, answered with whether it joined and reached the cloud.
// Its status says 1 once it is set up on a network (0 in its factory state); app.bleUnitKind "thermostat on Wi-Fi" is
// one already set up, as the app finds it when it changes the thermostat's network.
package com.clj.fastble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class SimulatedUnit {

    /** The state request line (TTM(SC1) and CR LF). */
    private static final String STATE_REQUEST = "TTM(SC1)\r\n";

    final String mac;

    /** The name it advertises, or null. */
    final String name;

    /** The networks its Wi-Fi module sees: SSID, signal (dBm), locked. */
    private static final Object[][] NETWORKS = {{"HomeNetwork", -48, true}, {"HomeNetwork-5G", -61, true}, {"Guest", -72, false}};
    /** A locked network that does not broadcast its name: left out of the scan, joined when named. */
    private static final String HIDDEN_NETWORK = "Attic";

    private String ssid;

    /** What it is (the setting app.bleUnitKind), or null. */
    final String kind;

    /** A thermostat in set-up (app.bleUnitKind "thermostat") rather than a mini-stat. */
    final boolean thermostat;

    /** The thermostat's firmware versions, "<Wi-Fi module>,<controller>" (the setting app.bleUnitFirmware). */
    final String firmware = System.getProperty("app.bleUnitFirmware", "1.3.0,1.0.0");
    /** The thermostat's terminals in the order of its wire lines (RC, RH, C, G, Y1, Y2, O/B, CWA, W1, W2): 1 where a wire is detected. */
    private final int[] wires = {1, 1, 1, 1, 1, 0, 0, 0, 1, 0};
    /** The wires the app confirmed (Set_Wires), in the same order; CWA 2 when it drives an accessory. */
    private final int[] selectedWires = new int[10];
    /** The name and equipment settings the app sent (SEP), as sent. */
    private String equipmentSettings = "";
    /** The comfort presets the app sent (Comfy), by their id (the first field). */
    private final java.util.Map<String, String> presets = new java.util.TreeMap<>();
    /** The accessory's setting the app sent (Accessory): on (1) or off (0), and the humidity it holds. */
    private String[] accessory = {"0", "45"};
    /** The Wi-Fi networks the thermostat sees: SSID, signal (dBm), 1 when it takes a password. */
    private final String[][] networks = {{"Guest", "-55", "0"}, {"Home", "-62", "1"}};
    /** The network the thermostat joined, once it did. */
    private String joinedSsid;

    private String pin = "";
    private byte timeInterval = 4;
    private byte connectionInterval = 2;
    private final String version = "1.2";
    private float roomTemp = 74.6f;
    private int humidity = 45;
    private int power = 1;
    private int mode = 1;
    private int setPoint = 72;
    private int fan = 2;
    private int unitType = 1;
    private int lowerRange = 61;
    private int upperRange = 86;

    private SimulatedUnit(String mac, String name, String kind) {
        this.mac = mac;
        this.name = name;
        this.kind = kind;
        this.thermostat = String.valueOf(kind).startsWith("thermostat");
        if ("thermostat on Wi-Fi".equals(kind)) {
            joinedSsid = networks[1][0];
        }
    }

    /** The unit in range, when the setting app.bleUnit names its address (app.bleUnitName its advertised name, app.bleUnitKind what it is). */
    static SimulatedUnit inRange() {
        String mac = System.getProperty("app.bleUnit");
        String name = System.getProperty("app.bleUnitName");
        return mac == null || mac.isEmpty() ? null
                : new SimulatedUnit(mac.toUpperCase(Locale.ROOT), name == null || name.isEmpty() ? null : name,
                        System.getProperty("app.bleUnitKind"));
    }

    static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    /**
     * The unit's GATT table, as a discovery of it finds it: message write/notify, PIN write/notify, the interval
     * bytes and the firmware channel.
     */
    public static List<BluetoothGattService> services() {
        List<BluetoothGattService> services = new ArrayList<>();
        services.add(service("ffe5", "ffe9"));
        services.add(service("ffe0", "ffe4"));
        services.add(service("ffc0", "ffc1", "ffc2"));
        services.add(service("ff90", "ff92", "ff95"));
        services.add(service("fd00", "fd01", "fd02"));
        services.add(service("abf0", "abf1", "abf2"));
        return services;
    }

    /** A thermostat's GATT table: its serial channel, written on abf1 and notified on abf2. */
    public static List<BluetoothGattService> thermostatServices() {
        List<BluetoothGattService> services = new ArrayList<>();
        services.add(service("abf0", "abf1", "abf2"));
        return services;
    }

    private static BluetoothGattService service(String id, String... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid(id), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String c : characteristics) {
            service.addCharacteristic(new BluetoothGattCharacteristic(uuid(c),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
        return service;
    }

    /** The advertising record: flags, the manufacturer data that carries the unit's mode byte, then its name if it has one. */
    byte[] scanRecord() {
        byte[] head = {2, 1, 6, 3, (byte) 0xff, 0, (byte) mode};
        if (name == null) {
            return head;
        }
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[head.length + 2 + text.length];
        System.arraycopy(head, 0, record, 0, head.length);
        record[head.length] = (byte) (text.length + 1);
        record[head.length + 1] = 0x09;
        System.arraycopy(text, 0, record, head.length + 2, text.length);
        return record;
    }

    /** What the unit sends on its own once a characteristic is subscribed: the module version on the firmware channel. */
    synchronized byte[] onSubscribed(String characteristic) {
        if (characteristic.contains("fd02")) {
            return new byte[]{0x10, 1, 1, 0, 2, 0, 3, 0, 1, 0};
        }
        return null;
    }

    synchronized byte[] read(String characteristic) {
        if (characteristic.contains("ff92")) {
            return new byte[]{timeInterval};
        }
        if (characteristic.contains("ff95")) {
            return new byte[]{connectionInterval};
        }
        return new byte[0];
    }

    /**
     * Takes a write; returns what it answers: each the characteristic, the bytes and after how many milliseconds
     * (none when it answers nothing).
     */
    synchronized List<Object[]> write(String characteristic, byte[] data) {
        List<Object[]> answers = new ArrayList<>();
        if (characteristic.contains("ff92") && data.length > 0) {
            timeInterval = data[0];
            return answers;
        }
        if (characteristic.contains("ff95") && data.length > 0) {
            connectionInterval = data[0];
            return answers;
        }
        String line = new String(data, StandardCharsets.UTF_8);
        if (thermostat) {
            if (!characteristic.contains("abf1")) {
                return answers;
            }
            for (String answer : setUpAnswer(line).split("\n")) {
                answers.add(new Object[] {"abf2", answer.getBytes(StandardCharsets.UTF_8), 0L});
            }
            return answers;
        }
        if (characteristic.contains("ffc1")) {
            // the PIN goes out twice in a row; 0 accepts it, 1 refuses it (an empty PIN accepts any)
            boolean accepted = pin.isEmpty() || line.equals(pin + pin);
            answers.add(new Object[]{"ffc2", new byte[]{(byte) (accepted ? 0 : 1)}, 0L});
        } else if (characteristic.contains("ffe9")) {
            answers.add(new Object[]{"ffe4", (line.equals(STATE_REQUEST) ? state() : "NACK").getBytes(StandardCharsets.UTF_8), 0L});
        } else if (characteristic.contains("abf1") && name != null) {
            for (String[] answer : setup(line.trim())) {
                answers.add(new Object[]{"abf2", answer[0].getBytes(StandardCharsets.UTF_8), Long.parseLong(answer[1])});
            }
        }
        return answers;
    }

    /** The Wi-Fi module's answers (text, after how many milliseconds) to a line on its setup service. */
    private List<String[]> setup(String line) {
        List<String[]> out = new ArrayList<>();
        String wifiMac = mac.replace(":", "");
        if (line.startsWith("RTC:") || line.equals("MAC:?")) {
            // its Wi-Fi address, then its Bluetooth address
            out.add(new String[]{wifiMac + "," + wifiMac, "0"});
        } else if (line.equals("SCAN")) {
            StringBuilder list = new StringBuilder("(WL:");
            for (Object[] network : NETWORKS) {
                list.append(network[0]).append(",']").append(network[1]).append(",']").append((Boolean) network[2] ? 1 : 0).append(",']");
            }
            out.add(new String[]{list.append(')').toString(), "0"});
        } else if (line.startsWith("SSID1:") || line.startsWith("SSID2:")) {
            ssid = line.substring(6);
            out.add(new String[]{"(SSID_ACK)", "0"});
        } else if (line.startsWith("PWD:") && ssid != null) {
            out.add(new String[]{"(PWD_ACK)", "0"});
            String joined = join(ssid, line.substring(4));
            out.add(new String[]{joined, "2000"});
            if (joined.equals("(WCP)")) {
                out.add(new String[]{reachesCloud() ? "(CCP)" : "(CCF)", "3000"});
            }
        } else if (line.startsWith("GTW:DEVNAME:")) {
            out.add(new String[]{"DEVNAME_ACK", "0"});
        } else {
            out.add(new String[]{"NACK", "0"});
        }
        return out;
    }

    /** Joining a network: (WCP) when it sees the network and, if locked, has a password for it; else why not. */
    private static String join(String ssid, String password) {
        for (Object[] network : NETWORKS) {
            if (network[0].equals(ssid)) {
                return (Boolean) network[2] && password.isEmpty() ? "(WCF)" : "(WCP)";
            }
        }
        if (HIDDEN_NETWORK.equals(ssid)) {
            return password.isEmpty() ? "(WCF)" : "(WCP)";
        }
        return "(WCF1)";
    }

    /** Whether the cloud's broker (127.0.0.1, the setting app.mqttPort, 1883 as the app's) takes its connection. */
    private static boolean reachesCloud() {
        String port = System.getProperty("app.mqttPort");
        if (port == null || port.isEmpty()) {
            port = "1883";
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", Integer.parseInt(port)), 2000);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The state line: version, address, room temperature, humidity, schedule count, brightness, power saving,
     * battery voltage, unit, button lock, range, then power/mode/set point/fan/sleep/follow-me as digits, Bluetooth
     * status, comfy fields, the BLE enable duration, and whether it holds history.
     */
    private String state() {
        return "(SC1:V" + version + "," + mac.replace(":", "") + "," + roomTemp + "," + humidity + ",0,3,0,3.0,"
                + unitType + ",0," + lowerRange + "," + upperRange + "," + power + mode + setPoint + fan + "00"
                + ",1,0,0,0,0,2,30,0)\r\n";
    }

    /**
     * The thermostat's answer to a set-up line: the clock set gives its Wi-Fi and Bluetooth addresses, the status whether
     * it is set up on a network (1; 0 in its factory state) and its firmware versions, the wire request its detected
     * wires; any other line NACK.
     */
    private String setUpAnswer(String line) {
        if (line.startsWith("RTC:")) {
            return mac.replace(":", "") + "," + mac.replace(":", "");
        }
        if (line.equals("GTW:Get_Device_Status")) {
            return "(Status:" + (joinedSsid == null ? 0 : 1) + "," + firmware + ")";
        }
        if (line.equals("GTW:Get_Wire_Status")) {
            StringBuilder detected = new StringBuilder("(wire:");
            for (int wire : wires) {
                detected.append(wire).append(',');
            }
            return detected.append(')').toString();
        }
        if (line.startsWith("GTW:Set_Wires:")) {
            String[] set = line.substring("GTW:Set_Wires:".length()).split(",");
            for (int i = 0; i < selectedWires.length; i++) {
                selectedWires[i] = i < set.length && !set[i].isEmpty() ? Integer.parseInt(set[i]) : 0;
            }
            return "(Set_Equipment:" + equipmentStages() + ")";
        }
        if (line.startsWith("GTW:SEP:")) {
            equipmentSettings = line.substring("GTW:SEP:".length());
            return "(SEPack:" + (roomTemp - 32) * 5 / 9 + "," + humidity + ",)";
        }
        if (line.startsWith("GTW:Comfy:")) {
            String preset = line.substring("GTW:Comfy:".length());
            String id = preset.split(",")[0];
            presets.put(id, preset);
            return "(ComfyAck:" + id + ",)";
        }
        if (line.startsWith("GTW:Accessory:")) {
            accessory = line.substring("GTW:Accessory:".length()).split(",");
            return "(AccessoryAck)";
        }
        if (line.equals("SCAN")) {
            StringBuilder list = new StringBuilder("(WL:");
            for (String[] network : networks) {
                list.append(network[0]).append(",']").append(network[1]).append(",']").append(network[2]).append(",']");
            }
            return list.append(')').toString();
        }
        if (line.startsWith("PWD:") && ssid != null) {
            String password = line.substring("PWD:".length());
            for (String[] network : networks) {
                if (network[0].equals(ssid) && (network[2].equals("0") || !password.isEmpty())) {
                    joinedSsid = ssid;
                    // the password taken, then the network joined, then the cloud reached
                    return "(PWD_ACK)\n(WCP)\n(CCP)";
                }
            }
            return "(PWD_ACK)\n(WCF1)";
        }
        if (line.startsWith("SSID1:") || line.startsWith("SSID2:")) {
            ssid = line.substring("SSID1:".length());
            return "(SSID_ACK)";
        }
        return "NACK";
    }

    /**
     * The equipment the confirmed wires drive: type, then heat, cool, heat pump and aux stages. With O/B a heat pump
     * (Y1/Y2 its stages; W1/W2 aux heat, type 4 with aux, else 1); without it conventional equipment (W1/W2 heat
     * stages, Y1/Y2 cool stages: type 5 with both, 3 cool only, else 2 heat only).
     */
    private String equipmentStages() {
        int y = selectedWires[4] + selectedWires[5];
        int w = selectedWires[8] + selectedWires[9];
        if (selectedWires[6] == 1) {
            return (w > 0 ? 4 : 1) + ",0,0," + y + "," + w;
        }
        return (y > 0 ? (w > 0 ? 5 : 3) : 2) + "," + w + "," + y + ",0,0";
    }
}
