// Stand-in for FastBle (com.clj.fastble, not served by any registry): a mini-stat in BLE range of the phone, at the
// address that the setting app.bleUnit names. It keeps its own state and answers on its GATT characteristics from it:
// the module version when its firmware channel is subscribed, the PIN check, the two interval bytes, and its state
// line when asked for it. Any other line it does not know is answered with NACK.
// When the setting app.bleUnitKind is "thermostat", the unit at that address is a thermostat in set-up instead: it
// answers on its one serial channel (abf1 written, abf2 notified) the set-up lines: the clock (with its Wi-Fi and
// Bluetooth addresses), its status (firmware versions), the wires it detects on its terminals, and the wires the app
// confirms, answered with the equipment stages those wires drive; the name and equipment settings it is given, answered
// with its room reading; the comfort presets it is given, each acknowledged by its id; and the Wi-Fi set-up: its list
// of networks in range, then the network and password to join, answered with whether it joined and reached the cloud.
package com.clj.fastble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class SimulatedUnit {

    /** The state request line (TTM(SC1) and CR LF). */
    private static final String STATE_REQUEST = "TTM(SC1)\r\n";

    final String mac;

    /** A thermostat in set-up (app.bleUnitKind "thermostat") rather than a mini-stat. */
    final boolean thermostat;

    /** The thermostat's firmware versions (Wi-Fi module, controller). */
    private final String[] firmware = {"1.3.0", "1.0.0"};
    /** The thermostat's terminals in the order of its wire lines (RC, RH, C, G, Y1, Y2, O/B, CWA, W1, W2): 1 where a wire is detected. */
    private final int[] wires = {1, 1, 1, 1, 1, 0, 0, 0, 1, 0};
    /** The wires the app confirmed (Set_Wires), in the same order; CWA 2 when it drives an accessory. */
    private final int[] selectedWires = new int[10];
    /** The name and equipment settings the app sent (SEP), as sent. */
    private String equipmentSettings = "";
    /** The comfort presets the app sent (Comfy), by their id (the first field). */
    private final java.util.Map<String, String> presets = new java.util.TreeMap<>();
    /** The Wi-Fi networks the thermostat sees: SSID, signal (dBm), 1 when it takes a password. */
    private final String[][] networks = {{"Guest", "-55", "0"}, {"Home", "-62", "1"}};
    /** The network to join (SSID1: when set up, SSID2: when changed); then its password (PWD:). */
    private String ssid;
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

    private SimulatedUnit(String mac, boolean thermostat) {
        this.mac = mac;
        this.thermostat = thermostat;
    }

    /** The unit in range, when the setting app.bleUnit names its address (app.bleUnitKind: what it is). */
    static SimulatedUnit inRange() {
        String mac = System.getProperty("app.bleUnit");
        return mac == null || mac.isEmpty() ? null
                : new SimulatedUnit(mac.toUpperCase(Locale.ROOT), "thermostat".equals(System.getProperty("app.bleUnitKind")));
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

    /** The advertising record: flags, then the manufacturer data that carries the unit's mode byte. */
    byte[] scanRecord() {
        return new byte[]{2, 1, 6, 3, (byte) 0xff, 0, (byte) mode};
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

    /** Takes a write; returns the characteristic it answers on and the answers (bytes, one notification each), or null when it answers nothing. */
    synchronized Object[] write(String characteristic, byte[] data) {
        if (characteristic.contains("ff92") && data.length > 0) {
            timeInterval = data[0];
            return null;
        }
        if (characteristic.contains("ff95") && data.length > 0) {
            connectionInterval = data[0];
            return null;
        }
        String line = new String(data, StandardCharsets.UTF_8);
        if (thermostat) {
            if (!characteristic.contains("abf1")) {
                return null;
            }
            String[] lines = setUpAnswer(line).split("\n");
            Object[] answer = new Object[lines.length + 1];
            answer[0] = "abf2";
            for (int i = 0; i < lines.length; i++) {
                answer[i + 1] = lines[i].getBytes(StandardCharsets.UTF_8);
            }
            return answer;
        }
        if (characteristic.contains("ffc1")) {
            // the PIN goes out twice in a row; 0 accepts it, 1 refuses it (an empty PIN accepts any)
            boolean accepted = pin.isEmpty() || line.equals(pin + pin);
            return new Object[]{"ffc2", new byte[]{(byte) (accepted ? 0 : 1)}};
        }
        if (characteristic.contains("ffe9")) {
            if (line.equals(STATE_REQUEST)) {
                return new Object[]{"ffe4", state().getBytes(StandardCharsets.UTF_8)};
            }
            return new Object[]{"ffe4", "NACK".getBytes(StandardCharsets.UTF_8)};
        }
        return null;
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
     * The thermostat's answer to a set-up line: the clock set gives its Wi-Fi and Bluetooth addresses, the status its
     * firmware versions (0: no factory reset needed), the wire request its detected wires; any other line NACK.
     */
    private String setUpAnswer(String line) {
        if (line.startsWith("RTC:")) {
            return mac.replace(":", "") + "," + mac;
        }
        if (line.equals("GTW:Get_Device_Status")) {
            return "(Status:0," + firmware[0] + "," + firmware[1] + ")";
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
        if (line.equals("SCAN")) {
            StringBuilder list = new StringBuilder();
            for (String[] network : networks) {
                list.append(network[0]).append(",']").append(network[1]).append(",']").append(network[2]).append(",']");
            }
            return list.toString();
        }
        if (line.startsWith("PWD:") && ssid != null) {
            String password = line.substring("PWD:".length());
            for (String[] network : networks) {
                if (network[0].equals(ssid) && (network[2].equals("0") || !password.isEmpty())) {
                    joinedSsid = ssid;
                    // the password taken, then the network joined and the cloud reached
                    return "(PWD_ACK)\n(CCP)";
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
     * (Y1/Y2 its stages; W1/W2 aux heat, type 4 with aux, else 1); without it conventional equipment (type 2; W1/W2
     * heat stages, Y1/Y2 cool stages).
     */
    private String equipmentStages() {
        int y = selectedWires[4] + selectedWires[5];
        int w = selectedWires[8] + selectedWires[9];
        if (selectedWires[6] == 1) {
            return (w > 0 ? 4 : 1) + ",0,0," + y + "," + w;
        }
        return "2," + w + "," + y + ",0,0";
    }
}
