// Stand-in for FastBle (com.clj.fastble, not served by any registry): a scanned device with its advertising record.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {

    private final BluetoothDevice device;

    private final byte[] scanRecord;

    public BleDevice(BluetoothDevice device, byte[] scanRecord) {
        this.device = device;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The device's name, else the name its advertising record carries (local name, AD type 0x09). */
    public String getName() {
        String name = device != null ? device.getName() : null;
        for (int i = 0; name == null && scanRecord != null && i + 1 < scanRecord.length && scanRecord[i] > 0; i += scanRecord[i] + 1) {
            if (scanRecord[i + 1] == 0x09 && i + 1 + scanRecord[i] <= scanRecord.length) {
                name = new String(scanRecord, i + 2, scanRecord[i] - 1, java.nio.charset.StandardCharsets.UTF_8);
            }
        }
        return name;
    }

    public String getMac() {
        return device != null ? device.getAddress() : null;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
