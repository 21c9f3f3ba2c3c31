/*
 * Wraps FastBle's BleManager to find one BLE device by MAC or by name, connect to it, cache its
 * GATT characteristics, and then read, write and subscribe to them. Each library callback becomes
 * a call on a BleDeviceCallback. A usual path is a scan that reports the found BleDevice, then a
 * connectDevice call, then updateReadWriteCharacteristic, which fills the characteristic fields
 * that the read, write and subscribe methods take their service and characteristic UUIDs from. All
 * callers share one instance and its fields. The callback and the current command are overwritten
 * by each operation, so any result that reads those fields goes to the latest caller and command.
 * updateReadWriteCharacteristic and the connect callbacks also share noNeedToReturnDisconnectMsg,
 * which hides the disconnect it starts itself when a device shows no services.
 */
package app.core;

import com.clj.fastble.callback.BleScanCallback;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;

import com.clj.fastble.data.BleDevice;
import java.util.List;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleMtuCallback;
import com.clj.fastble.BleManager;

public class BleDeviceManager2 {
    /**
     * Single shared instance handed out by getInstance, so every caller sees the same cached
     * characteristics, callback and command fields.
     */
    private static BleDeviceManager2 myBlueToothManager;
    /**
     * UUID fragments matched by substring against the lowercase UUID strings of discovered
     * services and characteristics in updateReadWriteCharacteristic. The BREEZE ones are searched
     * only when isDevWifiBle is true, the rest only when it is false.
     */
    private static final String SERVICE_UUID = "ff90";
    private static final String SERVICE_READ = "ffe0";
    private static final String SERVICE_WRITE = "ffe5";
    private static final String PWD_VERIFY_SERVICE = "ffc0";

    private static final String SERVICE_CHARACTERIC_READ = "ffe4";
    private static final String SERVICE_CHARACTERIC_WRITE = "ffe9";
    private static final String PWD_SERVICE_CHARACTERIC_READ = "ffc2";
    private static final String PWD_SERVICE_CHARACTERIC_WRITE = "ffc1";
    private static final String SERVICE_CHAR_FOR_ONE_BYTE_WRITE = "ff92";
    private static final String SERVICE_CHAR_CONNECTION_INTERVAL_WRITE = "ff95";
    private static final String BREEZE_SERVICE_UUID = "abf0";
    private static final String BREEZE_SERVICE_READ_WRITE_CHARACTERISTIC_ID = "abf1";
    private static final String BREEZE_SERVICE_NOTIFY_CHARACTERISTIC_ID = "abf2";

    /**
     * GATT characteristics cached by updateReadWriteCharacteristic. Methods that read, write or
     * subscribe take their UUIDs from these objects, so they depend on an earlier successful
     * update. destroyCharacteristic sets them back to null.
     */
    private BluetoothGattCharacteristic writeCharacteric;
    private BluetoothGattCharacteristic readCharacteric;
    private BluetoothGattCharacteristic pwdReadCharacteric;
    private BluetoothGattCharacteristic pwdWriteCharacteric;
    private BluetoothGattCharacteristic connectionIntervalReadWriteChar;
    private BluetoothGattCharacteristic bytereadwritechar;
    /**
     * Command last passed to a connect, send or subscribe call. Callbacks that read this field
     * instead of a captured parameter report whatever command is current when the event arrives,
     * not the one active when the operation began.
     */
    private EnumMiniStateCommands enumMiniStateCommands;
    /**
     * Receiver of results. Every method that starts a BLE operation overwrites it, and callbacks
     * that read the field deliver to the latest receiver even when the event belongs to an earlier
     * operation.
     */
    private BleDeviceCallback myCallbackMyBlueToothManager;

    /**
     * Set once a scan result matches the wanted device. onScanFinished reports a miss only while
     * it is still false.
     */
    private boolean isDevFound = false;
    /**
     * Chosen by setDeviceCommunicationType and read by updateReadWriteCharacteristic to decide
     * which family of services to search.
     */
    private boolean isDevWifiBle;

    /**
     * Characteristics from the service whose UUID contains fd00. The fd02 one is written by
     * sendBleModuleFw and subscribed by subscribeModuleFw. The fd01 one receives the stream from
     * sendBleModuleFwData.
     */
    private BluetoothGattCharacteristic notifyDescriptorCharacter;
    private BluetoothGattCharacteristic fwModuleDataChar;

    /**
     * True while updateReadWriteCharacteristic is reconnecting after finding no services. While it
     * is set, both connectDevice callbacks drop onDisConnected and the final readiness check stays
     * silent.
     */
    private boolean noNeedToReturnDisconnectMsg = false;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * state set through one caller, such as the cached characteristics, is visible to all.
     */
    public static BleDeviceManager2 getInstance() {
        if (myBlueToothManager == null) {
            myBlueToothManager = new BleDeviceManager2();
        }
        return myBlueToothManager;
    }

    /**
     * Scans with the given rule and reports the first result whose MAC equals macAddress through
     * onScanningMacFinished. The comparison is String.equals, so letter case must match. A scan
     * that ends without a match, or one that fails to start, reports a null device with false as
     * the last argument. This method only finds the device; connecting is a separate call such as
     * connectDevice(BleDevice, ...).
     */
    public void connectDevice (BleScanRuleConfig request, String macAddress, BleDeviceCallback manager, EnumMiniStateCommands latestEnumMinisStat) {
        enumMiniStateCommands = latestEnumMinisStat;
        myCallbackMyBlueToothManager = manager;
        isDevFound = false;
        // A scan already running is cancelled first, so the new rule and callback take over.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
        // The rule must be installed before scan() starts, because the scan uses the rule active
        // at that moment.
        BleManager.getInstance().initScanRule(request);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                isDevFound = false;
                AppUtils.logMsg("TAG_BLE_FAILED", " on scan started");
                // A failed start is reported the same way as a finished scan with no device.
                if (success) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onScanningMacStarted();
                    }
                } else {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onScanningMacFinished(null, latestEnumMinisStat, false);
                    }
                }
            }

            @Override
            public void onScanning(BleDevice device) {
                byte[] scanRecord = device.getScanRecord();
                byte mode = scanRecord[2];
                myCallbackMyBlueToothManager.toString();
                // On a match the flag is set before cancelScan. If the scan then ends,
                // onScanFinished sees isDevFound as true and does not report a miss on top of the
                // found device.
                if (device.getMac().equals(macAddress)) {
                    String name = device.getName();
                    isDevFound = true;
                    AppUtils.logMsg("TAG_BLE_FAILED", " device found" + device.getName());
                    if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                        BleManager.getInstance().cancelScan();
                    }
                    // Uses the captured manager parameter rather than the field, so a later call
                    // that replaces the field does not redirect this result.
                    if (manager != null) {
                        manager.onScanningMacFinished(device, latestEnumMinisStat, false);
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                AppUtils.logMsg("TAG_BLE_FAILED", " on scan finished");
                // Reached when the scan stops. Only a scan without a match reports the null
                // device.
                if (!isDevFound) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onScanningMacFinished(null, latestEnumMinisStat, false);
                    }
                }
            }
        });
    }

    /**
     * Same scan flow as the MAC variant, but matches on the advertised name. With two or more
     * names, a device matches if its name equals the first or the second; further names are never
     * compared. With one name, only that one is compared. A scan that ends without a match reports
     * true as the last argument, while a failed start still reports false.
     */
    public void connectDeviceViaName(BleScanRuleConfig request, BleDeviceCallback manager, EnumMiniStateCommands latestEnumMinisStat, String ... nameOfDevice) {
        enumMiniStateCommands = latestEnumMinisStat;
        myCallbackMyBlueToothManager = manager;
        isDevFound = false;
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
        BleManager.getInstance().initScanRule(request);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                isDevFound = false;
                AppUtils.logMsg("TAG_BLE_FAILED", " on scan started");
                if (success) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onScanningMacStarted();
                    }
                } else {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onScanningMacFinished(null, latestEnumMinisStat, false);
                    }
                }
            }

            @Override
            public void onScanning(BleDevice device) {
                myCallbackMyBlueToothManager.toString();
                if (nameOfDevice.length > 1) {
                    // Example: for names ("A", "B", "C"), a device named "B" matches but one named
                    // "C" does not.
                    if (device.getName().equals(nameOfDevice[0]) || device.getName().equals(nameOfDevice[1])) {
                        String name = device.getName();
                        isDevFound = true;
                        AppUtils.logMsg("TAG_BLE_FAILED", " device found" + device.getName());
                        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                            BleManager.getInstance().cancelScan();
                        }
                        if (manager != null) {
                            manager.onScanningMacFinished(device, latestEnumMinisStat, false);
                        }
                    }
                } else {
                    if (device.getName().equals(nameOfDevice[0])) {
                        String name = device.getName();
                        isDevFound = true;
                        AppUtils.logMsg("TAG_BLE_FAILED", " device found" + device.getName());
                        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                            BleManager.getInstance().cancelScan();
                        }
                        if (manager != null) {
                            manager.onScanningMacFinished(device, latestEnumMinisStat, false);
                        }
                    }
                }

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                AppUtils.logMsg("TAG_BLE_FAILED", " on scan finished");
                if (!isDevFound) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onScanningMacFinished(null, latestEnumMinisStat, true);
                    }
                }
            }
        });
    }

    /**
     * Drops every cached characteristic so nothing reuses objects from an earlier connection.
     * After this, the send methods that test writeCharacteric or pwdWriteCharacteric for null do
     * nothing until updateReadWriteCharacteristic runs again.
     */
    public void destroyCharacteristic () {
        writeCharacteric = null;
        readCharacteric = null;
        notifyDescriptorCharacter = null;
        fwModuleDataChar = null;
        bytereadwritechar = null;
        connectionIntervalReadWriteChar = null;
        pwdWriteCharacteric = null;
        pwdReadCharacteric = null;
    }

    /**
     * Reads the connection interval characteristic and reports its first byte; an empty reply or a
     * read error reports failure. Example: a reply of {0x0A, 0x00} reports 10 and the second byte
     * is ignored. Requires connectionIntervalReadWriteChar from updateReadWriteCharacteristic.
     */
    public void readBleConnectionInterval (final BleDevice bleDevice, BleDeviceCallback myCallbackMyBlueToothManager, final EnumMiniStateCommands latestEnumCommands) {
        this.myCallbackMyBlueToothManager = myCallbackMyBlueToothManager;
        // The parameter has the same name as the field, so the callbacks name
        // BleDeviceManager2.this explicitly to reach the field that was just assigned.
        BleManager.getInstance().read(bleDevice, connectionIntervalReadWriteChar.getService().getUuid().toString(), connectionIntervalReadWriteChar.getUuid().toString(), new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {
                if (data.length > 0) {
                    BleDeviceManager2.this.myCallbackMyBlueToothManager.onReadConnectionIntervalTimeSuccessful(bleDevice, data[0], latestEnumCommands);
                } else {
                    BleDeviceManager2.this.myCallbackMyBlueToothManager.onReadConnectionIntervalTimeFailed(bleDevice, latestEnumCommands);
                }
            }

            @Override
            public void onReadFailure(BleException exception) {
                BleDeviceManager2.this.myCallbackMyBlueToothManager.onReadConnectionIntervalTimeFailed(bleDevice, latestEnumCommands);
            }

        });
    }

    /**
     * Same pattern as readBleConnectionInterval, applied to the one-byte characteristic. Success
     * reports the first byte of a non-empty reply; an empty reply or a read error reports failure.
     */
    public void readBleTimeInterval (final BleDevice device, BleDeviceCallback callman, final EnumMiniStateCommands latestMinistatcommand) {
        myCallbackMyBlueToothManager = callman;
        BleManager.getInstance().read(device, bytereadwritechar.getService().getUuid().toString(), bytereadwritechar.getUuid().toString(), new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {
                if (data.length > 0) {
                    myCallbackMyBlueToothManager.onReadCommunicationIntervalTimeSuccessful(device, data[0], latestMinistatcommand);
                } else {
                    myCallbackMyBlueToothManager.onReadCommunicationIntervalTimeFailed(device, latestMinistatcommand);
                }
            }

            @Override
            public void onReadFailure(BleException exception) {
                myCallbackMyBlueToothManager.onReadCommunicationIntervalTimeFailed(device, latestMinistatcommand);
            }
        });
    }

    /**
     * Writes a control message to the fd02 characteristic. Once the last packet is written, the
     * first byte of justWrite selects the reported step: 1 gives BLE_MODULE_SEND_FW_VERSION, 2
     * gives BLE_MODULE_SEND_SIZE and 3 gives BLE_MODULE_CRC_SENT. Any other value reports nothing.
     */
    public void sendBleModuleFw (BleDevice device, byte[] msg, BleDeviceCallback manager, EnumMiniStateCommands fwBleModuleGetVersionSubscribing) {
        myCallbackMyBlueToothManager = manager;
        BleManager.getInstance().write(device, notifyDescriptorCharacter.getService().getUuid().toString(), notifyDescriptorCharacter.getUuid().toString(), msg, new WriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                // FastBle calls onWriteSuccess once per packet with the current and total packet
                // counts. Acting only when they are equal gives one result for the whole message.
                if (current == total) {
                    // Example: a one-packet message starting with 0x02 yields b == 2 and a
                    // BLE_MODULE_SEND_SIZE report. The callback receives the full msg, not
                    // justWrite.
                    int b = justWrite[0];
                    if (b == 1) {
                        AppUtils.logMsg("TAG_BLE_FAILED", "send version succeed");
                        myCallbackMyBlueToothManager.onBleModuleFwWritingChar(device, msg, EnumMiniStateCommands.BLE_MODULE_SEND_FW_VERSION);
                    } else if (b == 2) {
                        AppUtils.logMsg("TAG_BLE_FAILED", "send size succeed");
                        myCallbackMyBlueToothManager.onBleModuleFwWritingChar(device, msg, EnumMiniStateCommands.BLE_MODULE_SEND_SIZE);
                    } else if (b == 3) {
                        myCallbackMyBlueToothManager.onBleModuleFwWritingChar(device, msg, EnumMiniStateCommands.BLE_MODULE_CRC_SENT);
                    }

                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                // Failure is logged and reported to the caller.
                AppUtils.logMsg("TAG_BLE_FAILED", "Ble reading Fw sending info failed");
                // The failure carries the command passed in, not one of the three step commands
                // chosen on success.
                if (myCallbackMyBlueToothManager != null) {
                    myCallbackMyBlueToothManager.onMsgDeliveryFailed(device, exception, fwBleModuleGetVersionSubscribing);
                }
            }
        });
    }

    /**
     * Streams firmware data to the fd01 characteristic. The data is split into packets sent 100 ms
     * apart without waiting for each packet's success. BLE_MODULE_SEND_DATA is reported once,
     * after the last packet.
     */
    public void sendBleModuleFwData (BleDevice device, byte[] msg, BleDeviceCallback manager, EnumMiniStateCommands fwBleModuleGetVersionSubscribing) {
        myCallbackMyBlueToothManager = manager;
        BleManager.getInstance().write(device, fwModuleDataChar.getService().getUuid().toString(), fwModuleDataChar.getUuid().toString(), msg, true, false, 100, new WriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (current == total) {
                    myCallbackMyBlueToothManager.onBleModuleFwWritingChar(device, msg, EnumMiniStateCommands.BLE_MODULE_SEND_DATA);
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                if (myCallbackMyBlueToothManager != null) {
                    myCallbackMyBlueToothManager.onMsgDeliveryFailed(device, exception, fwBleModuleGetVersionSubscribing);
                }
            }
        });
    }


    /**
     * Writes the bytes of msg from String.getBytes, which is UTF-8 on Android, to the password
     * write characteristic. If that characteristic was not discovered, nothing is written and no
     * callback fires, so the caller receives no result at all.
     */
    public void sendBlePinMsgToDevice (BleDevice device, String msg, EnumMiniStateCommands enumMiniStateCommands, BleDeviceCallback manager) {
        myCallbackMyBlueToothManager = manager;
        this.enumMiniStateCommands = enumMiniStateCommands;
        if (pwdWriteCharacteric != null) {
            BleManager.getInstance().write(device, pwdWriteCharacteric.getService().getUuid().toString(), pwdWriteCharacteric.getUuid().toString(), msg.getBytes(), new WriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    // justWrite holds the bytes of the packet just written. It is decoded and
                    // compared with "NACK" on every packet, before the last-packet test, so a
                    // match reports onNackReceived even for a packet that is not the final one.
                    String writenMsg = new String(justWrite);
                    if (writenMsg.equals("NACK")) {
                        if (myCallbackMyBlueToothManager != null) {
                            myCallbackMyBlueToothManager.onNackReceived(device, BleDeviceManager2.this.enumMiniStateCommands);
                        }
                    } else {
                        // Success is reported only after the last packet, and it carries that
                        // packet's text. For a message split into several packets, the callback
                        // therefore sees only the final piece.
                        if (current == total) {
                            if (myCallbackMyBlueToothManager != null) {
                                myCallbackMyBlueToothManager.onMsgSuccessfullyDelivered(writenMsg, BleDeviceManager2.this.enumMiniStateCommands);
                            }
                        }
                    }
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onMsgDeliveryFailed(device, exception, BleDeviceManager2.this.enumMiniStateCommands);
                    }
                }
            });
        }
    }

    /**
     * Writes raw FOTA bytes to the main write characteristic. The data is split into packets, each
     * sent only after the previous one succeeded, with no extra delay (interval 0). Every packet's
     * progress is logged and success is reported after the last one. Does nothing when
     * writeCharacteric is null.
     */
    public void sendFotaMsgToDevice (BleDevice device, byte[] msg,  EnumMiniStateCommands enumMiniStateCommands, BleDeviceCallback manager) {
        myCallbackMyBlueToothManager = manager;
        this.enumMiniStateCommands = enumMiniStateCommands;
        if (writeCharacteric != null) {
            BleManager.getInstance().write(device, writeCharacteric.getService().getUuid().toString(), writeCharacteric.getUuid().toString(), msg, true, true, 0, new WriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    String writenMsg = new String(justWrite);
                    AppUtils.logMsg("TAG_BLE_FAILED", "received current " + current + " and total " + total);
                    if (writenMsg.equals("NACK")) {
                        if (myCallbackMyBlueToothManager != null) {
                            myCallbackMyBlueToothManager.onNackReceived(device, BleDeviceManager2.this.enumMiniStateCommands);
                        }
                    } else {
                        if (current == total) {
                            if (myCallbackMyBlueToothManager != null) {
                                myCallbackMyBlueToothManager.onMsgSuccessfullyDelivered(writenMsg, BleDeviceManager2.this.enumMiniStateCommands);
                            }
                        }
                    }
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onMsgDeliveryFailed(device, exception, BleDeviceManager2.this.enumMiniStateCommands);
                    }
                }
            });
        }
    }

    /**
     * Writes msg as text to the main write characteristic with the library's default write
     * options. Unlike the byte[] overload and the other send methods, it does not check for
     * "NACK": it reports success after the last packet, or failure. Silent when writeCharacteric
     * is null.
     */
    public void sendMsgToDevice (BleDevice device, String msg,  EnumMiniStateCommands enumMiniStateCommands, BleDeviceCallback manager) {
        AppUtils.logMsg("TAG_BLE_FAILED", "sending msg to device " + msg);
        myCallbackMyBlueToothManager = manager;
        this.enumMiniStateCommands = enumMiniStateCommands;
        if (writeCharacteric != null) {
            BleManager.getInstance().write(device, writeCharacteric.getService().getUuid().toString(), writeCharacteric.getUuid().toString(), msg.getBytes(), new WriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    String writenMsg = new String(justWrite);
                    // As in the other send methods, the delivered text passed on is that of the
                    // final packet only.
                    if (current == total) {
                        if (myCallbackMyBlueToothManager != null) {
                            myCallbackMyBlueToothManager.onMsgSuccessfullyDelivered(writenMsg, BleDeviceManager2.this.enumMiniStateCommands);
                        }
                    }
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onMsgDeliveryFailed(device, exception, BleDeviceManager2.this.enumMiniStateCommands);
                    }
                }
            });
        }
    }

    /**
     * Sends schedule text with the same packet flow as sendFotaMsgToDevice, but waits 10 ms
     * between packets.
     */
    public void sendSchMsgToDevice (BleDevice device, String msg,  EnumMiniStateCommands enumMiniStateCommands, BleDeviceCallback manager) {
        AppUtils.logMsg("TAG_BLE_FAILED", msg);
        myCallbackMyBlueToothManager = manager;
        this.enumMiniStateCommands = enumMiniStateCommands;
        if (writeCharacteric != null) {
            BleManager.getInstance().write(device, writeCharacteric.getService().getUuid().toString(), writeCharacteric.getUuid().toString(), msg.getBytes(), true, true, 10, new WriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    String writenMsg = new String(justWrite);
                    // Here enumMiniStateCommands is the captured parameter, which shadows the
                    // field. These callbacks therefore report the command given to this call even
                    // if a later call changes the field.
                    if (writenMsg.equals("NACK")) {
                        if (myCallbackMyBlueToothManager != null) {
                            myCallbackMyBlueToothManager.onNackReceived(device, enumMiniStateCommands);
                        }
                    } else {
                        if (current == total) {
                            if (myCallbackMyBlueToothManager != null) {
                                myCallbackMyBlueToothManager.onMsgSuccessfullyDelivered(writenMsg, enumMiniStateCommands);
                            }
                        }
                    }
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onMsgDeliveryFailed(device, exception, enumMiniStateCommands);
                    }
                }
            });
        }
    }

    /**
     * Must be set before updateReadWriteCharacteristic runs. True makes that method look only for
     * the BREEZE service; false makes it look only for the other services.
     */
    public void setDeviceCommunicationType(boolean isBleorWifi) {
        isDevWifiBle = isBleorWifi;
    }

    /**
     * Requests mtuSize. On success it reports the negotiated MTU minus 6 as the usable size: a
     * negotiated 247 is reported as 241, and 23 as 17. On failure the requested size is echoed
     * back. Both callbacks use the captured parameter rather than the field.
     */
    public void setMtu (BleDevice device, EnumMiniStateCommands enumMiniStateCommands, final BleDeviceCallback callbackMyBluetoothManager, final int mtuSize) {
        myCallbackMyBlueToothManager = callbackMyBluetoothManager;
        BleManager.getInstance().setMtu(device, mtuSize, new BleMtuCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                callbackMyBluetoothManager.onMtuFailed(device, enumMiniStateCommands, mtuSize);
            }

            @Override
            public void onMtuChanged(int mtu) {
                callbackMyBluetoothManager.onMtuSuccessful(device, mtu - 6, enumMiniStateCommands);
            }
        });
    }

    /**
     * Like setMtu, but reports only whether the change succeeded; the negotiated value is dropped.
     */
    public void setMtuForScanningWifi (BleDevice device, int mtuSize, final BleDeviceCallback callbackMyBluetoothManager) {
        myCallbackMyBlueToothManager = callbackMyBluetoothManager;
        BleManager.getInstance().setMtu(device, mtuSize, new BleMtuCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                callbackMyBluetoothManager.onMtuSetForScanWifi(device, false);
            }

            @Override
            public void onMtuChanged(int mtu) {
                callbackMyBluetoothManager.onMtuSetForScanWifi(device, true);
            }
        });
    }

    /**
     * Enables notifications on the fd02 characteristic, passing false as the extra notify
     * argument. Every event, including each raw notification payload given to
     * onBleModuleFwReadingChar, is tagged FW_BLE_MODULE_GET_VERSION_SUBSCRIBING whatever command
     * the caller is in.
     */
    public void subscribeModuleFw (final BleDevice device, BleDeviceCallback callbackMyBluetoothManager) {
        myCallbackMyBlueToothManager = callbackMyBluetoothManager;
        BleManager.getInstance().notify(device, notifyDescriptorCharacter.getService().getUuid().toString(), notifyDescriptorCharacter.getUuid().toString(), false, new NotifyCallback() {
            @Override
            public void onNotifySuccess() {
                if (myCallbackMyBlueToothManager != null) {
                    myCallbackMyBlueToothManager.onNotifySuccess(device, EnumMiniStateCommands.FW_BLE_MODULE_GET_VERSION_SUBSCRIBING);
                }

            }

            @Override
            public void onNotifyFailure(BleException exception) {
                if (myCallbackMyBlueToothManager != null) {
                    myCallbackMyBlueToothManager.subscribeFwModuleFailed(device, EnumMiniStateCommands.FW_BLE_MODULE_GET_VERSION_SUBSCRIBING);
                }
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                if (myCallbackMyBlueToothManager != null) {
                    myCallbackMyBlueToothManager.onBleModuleFwReadingChar(device, data, EnumMiniStateCommands.FW_BLE_MODULE_GET_VERSION_SUBSCRIBING);
                }

            }

        });
    }

    /**
     * Enables notifications on the main read characteristic. Each later notification is tagged
     * with the command field as it stands on arrival, and the send methods update that field. A
     * reply is therefore paired with the most recent command.
     */
    public void subscribePinMSg (final BleDevice device, BleDeviceCallback callbackMyBluetoothManager, EnumMiniStateCommands enumMiniStateCommands) {
        myCallbackMyBlueToothManager = callbackMyBluetoothManager;
        this.enumMiniStateCommands = enumMiniStateCommands;
        BleManager.getInstance().notify(device, readCharacteric.getService().getUuid().toString(), readCharacteric.getUuid().toString(), new NotifyCallback() {
            @Override
            public void onNotifySuccess() {
                if (myCallbackMyBlueToothManager != null) {
                    myCallbackMyBlueToothManager.subscribeReceivingMsgCharSuccessful(device, BleDeviceManager2.this.enumMiniStateCommands);

                }
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                if (myCallbackMyBlueToothManager != null) {
                    myCallbackMyBlueToothManager.subscribeReceivingMsgCharFailed(device, exception);
                }
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // new String(data) uses the platform charset. The raw bytes are passed along as
                // well for callers that need them.
                String receivedMsg = new String(data);
                AppUtils.logMsg("TAG_BLE_FAILED", "Msg from device " + receivedMsg + " - " + BleDeviceManager2.this.enumMiniStateCommands.getCommand());
                // An exact "NACK" payload goes to onNackReceived. Anything else, including an
                // empty payload, goes to onMsgReceiveFromDevice.
                if (receivedMsg.equals("NACK")) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onNackReceived(device, BleDeviceManager2.this.enumMiniStateCommands);
                    }
                } else {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onMsgReceiveFromDevice(device, receivedMsg, BleDeviceManager2.this.enumMiniStateCommands, data);
                    }
                }
            }


        });
    }

    /**
     * Enables notifications on the password read characteristic. Success and notifications report
     * the command field, which later calls may change, while failure reports latestMiniStatCommand
     * captured here.
     */
    public void subscribePwdPin (final BleDevice device, BleDeviceCallback callbackMyBluetoothManager, final EnumMiniStateCommands latestMiniStatCommand) {
        myCallbackMyBlueToothManager = callbackMyBluetoothManager;
        enumMiniStateCommands = latestMiniStatCommand;
        BleManager.getInstance().notify(device, pwdReadCharacteric.getService().getUuid().toString(), pwdReadCharacteric.getUuid().toString(), new NotifyCallback() {

            @Override
            public void onCharacteristicChanged(byte[] data) {
                String receivedMsg = new String(data);

                if (receivedMsg.equals("NACK")) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onNackReceived(device, enumMiniStateCommands);
                    }
                } else {
                    // A first byte of 0, 1 or 2 replaces the decoded text with that digit; such
                    // bytes would otherwise decode to control characters, not digits. Example:
                    // {0x01, 0x00} is reported as "1", while {0x05} keeps its decoded text. An
                    // empty payload is reported as a NACK.
                    if (data.length > 0 ) {
                        int firstbtFromStr = data[0];
                        if (firstbtFromStr == 1) {
                            receivedMsg = "1";
                        } else if (firstbtFromStr == 0) {
                            receivedMsg = "0";
                        } else if (firstbtFromStr == 2) {
                            receivedMsg = "2";
                        }
                        if (myCallbackMyBlueToothManager != null) {
                            myCallbackMyBlueToothManager.onMsgReceivedFromModulePin(device, receivedMsg, enumMiniStateCommands);

                        }
                    } else {
                        if (myCallbackMyBlueToothManager != null) {
                            myCallbackMyBlueToothManager.onNackReceived(device, enumMiniStateCommands);
                        }
                    }
                }

            }

            @Override
            public void onNotifyFailure(BleException exception) {
                if (myCallbackMyBlueToothManager != null) {
                    myCallbackMyBlueToothManager.subscribeReceivingPinCharFailed(device, exception, latestMiniStatCommand);
                }
            }

            @Override
            public void onNotifySuccess() {
                if (myCallbackMyBlueToothManager != null) {
                    myCallbackMyBlueToothManager.subscribeReceivingPinCharSuccessful(device, enumMiniStateCommands);

                }
            }
        });
    }

    /**
     * Caches characteristics from the services already discovered on bleDevice's GATT, then
     * reports readiness. Only writeCharacteric and readCharacteric are cleared first; every other
     * cached characteristic keeps its earlier value unless this pass finds it again. The lint
     * suppression covers the Bluetooth calls made here.
     */
    @SuppressLint("MissingPermission")
    public void updateReadWriteCharacteristic (BleDevice bleDevice, BleDeviceCallback callbackMyBluetoothManager) {
        writeCharacteric = null;
        readCharacteric = null;
        myCallbackMyBlueToothManager = callbackMyBluetoothManager;
        BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        // No services discovered: reconnect without reporting the resulting disconnect, once. A
        // second empty result in a row reports failure instead.
        if (bluetoothGatt.getServices().size() == 0) {
            // Second empty result in a row: the flag left set by the previous pass is cleared and
            // failure is reported at once, with no further reconnect. Clearing the flag lets later
            // disconnects reach the caller again.
            if (noNeedToReturnDisconnectMsg) {
                noNeedToReturnDisconnectMsg = false;
                if (myCallbackMyBlueToothManager != null) {
                    myCallbackMyBlueToothManager.deviceIsReadyForCommunication(bleDevice, false);
                }
                return;
            }
            // On API 26 (Build.VERSION_CODES.O) and above, this asks for the 2M PHY for sending
            // and the 1M PHY for receiving before reconnecting. Older versions skip the call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bluetoothGatt.setPreferredPhy(BluetoothDevice.PHY_LE_2M_MASK,
                        BluetoothDevice.PHY_LE_1M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED);
            }
            // The flag must be set before disconnect(). onDisConnected in both connectDevice
            // callbacks returns early while it is true, so the disconnect started here reaches no
            // caller. It stays true until a later call here finds services or reports the second
            // empty result, and every disconnect in between is swallowed too.
            noNeedToReturnDisconnectMsg = true;
            BleManager.getInstance().disconnect(bleDevice);
            // Reconnects through connectDevice(BleDevice, ...), whose callbacks read the shared
            // flag. Execution then falls through: the service loop runs over the empty list and
            // the final check stays silent because the flag is set. The caller hears the outcome
            // only from a later call to this method.
            connectDevice(bleDevice, myCallbackMyBlueToothManager, enumMiniStateCommands);
        } else {
            // Services were found, so the flag is cleared and disconnects are reported again.
            noNeedToReturnDisconnectMsg = false;
        }
        // Matching uses contains on UUID.toString(), which is lowercase, against the lowercase
        // fragments. The else-if chain sends each service to the first branch whose fragment it
        // contains, and within a service the last matching characteristic wins.
        for (BluetoothGattService service : bluetoothGatt.getServices()) {
            if (!isDevWifiBle) {

                if (service.getUuid().toString().contains(SERVICE_WRITE)) {
                    for (BluetoothGattCharacteristic character : service.getCharacteristics()) {
                        if (character.getUuid().toString().contains(SERVICE_CHARACTERIC_WRITE)) {
                            writeCharacteric = character;
                        }
                    }
                } else if (service.getUuid().toString().contains(SERVICE_READ)) {
                    for (BluetoothGattCharacteristic character2 : service.getCharacteristics()) {
                        if (character2.getUuid().toString().contains(SERVICE_CHARACTERIC_READ)) {
                            readCharacteric = character2;

                        }
                    }
                } else if (service.getUuid().toString().contains(PWD_VERIFY_SERVICE)) {
                    for (BluetoothGattCharacteristic character2 : service.getCharacteristics()) {
                        if (character2.getUuid().toString().contains(PWD_SERVICE_CHARACTERIC_WRITE)) {
                            pwdWriteCharacteric = character2;
                        } else if (character2.getUuid().toString().contains(PWD_SERVICE_CHARACTERIC_READ)) {
                            pwdReadCharacteric = character2;
                        }
                    }
                } else if (service.getUuid().toString().contains(SERVICE_UUID)) {
                    for (BluetoothGattCharacteristic character2 : service.getCharacteristics()) {
                        if (character2.getUuid().toString().contains(SERVICE_CHAR_FOR_ONE_BYTE_WRITE)) {
                            // Both interval characteristics are switched to write-without-response
                            // on the characteristic object itself, which later writes through it
                            // share.
                            bytereadwritechar = character2;
                            bytereadwritechar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        } else if (character2.getUuid().toString().contains(SERVICE_CHAR_CONNECTION_INTERVAL_WRITE)) {
                            connectionIntervalReadWriteChar = character2;
                            connectionIntervalReadWriteChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        }
                    }
                } else if (service.getUuid().toString().contains("fd00")) {
                    for (BluetoothGattCharacteristic character2 : service.getCharacteristics()) {
                        if (character2.getUuid().toString().contains("fd02")) {
                            notifyDescriptorCharacter = character2;
                        }
                        if (character2.getUuid().toString().contains("fd01")) {
                            fwModuleDataChar = character2;
                        }
                    }
                }
            } else {
                // Wifi-BLE mode: only the BREEZE service is searched. Its abf1 characteristic
                // becomes the write characteristic and abf2 the read one, and the other caches are
                // left as they were.
                if (service.getUuid().toString().contains(BREEZE_SERVICE_UUID)) {
                    for (BluetoothGattCharacteristic character : service.getCharacteristics()) {
                        if (character.getUuid().toString().contains(BREEZE_SERVICE_READ_WRITE_CHARACTERISTIC_ID)) {
                            writeCharacteric = character;
                        } else if (character.getUuid().toString().contains(BREEZE_SERVICE_NOTIFY_CHARACTERISTIC_ID)) {
                            readCharacteric = character;
                        }
                    }
                }
            }
        }


        // Reports true when both the write and read characteristics are present. Reports false
        // when either is missing, unless a reconnect from the empty-services branch is pending, in
        // which case nothing is reported now.
        if (writeCharacteric != null && readCharacteric != null) {
            if (myCallbackMyBlueToothManager != null) {
                myCallbackMyBlueToothManager.deviceIsReadyForCommunication(bleDevice, true);
            }
        } else if (!noNeedToReturnDisconnectMsg) {
            if (myCallbackMyBlueToothManager != null) {
                myCallbackMyBlueToothManager.deviceIsReadyForCommunication(bleDevice, false);
            }
        }
    }

    /**
     * Writes date to the connection interval characteristic and, after the last packet, reports
     * the written bytes decoded as text. Requires connectionIntervalReadWriteChar from
     * updateReadWriteCharacteristic.
     */
    public void writeBleConnectionInterval (final BleDevice device, final byte[] date, final BleDeviceCallback manager, final EnumMiniStateCommands latestEnumCommands) {
        myCallbackMyBlueToothManager = manager;
        BleManager.getInstance().write(device, connectionIntervalReadWriteChar.getService().getUuid().toString(), connectionIntervalReadWriteChar.getUuid().toString(), date, new WriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (current == total) {
                    String msgWritenToBle = new String(justWrite);
                    myCallbackMyBlueToothManager.onWriteConnectionIntervalTimeSuccessful(device, msgWritenToBle, latestEnumCommands);
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                myCallbackMyBlueToothManager.onWriteConnectionIntervalTimeFailed(device, latestEnumCommands);
            }
        });
    }

    /**
     * Same as writeBleConnectionInterval, applied to the one-byte characteristic.
     */
    public void writeBleTimeInterval (final BleDevice device, final byte[] date, final BleDeviceCallback manager, final EnumMiniStateCommands latestEnumCommands) {
        myCallbackMyBlueToothManager = manager;
        BleManager.getInstance().write(device, bytereadwritechar.getService().getUuid().toString(), bytereadwritechar.getUuid().toString(), date, new WriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (current == total) {
                    String msgWritenToBle = new String(justWrite);
                    myCallbackMyBlueToothManager.onWriteCommunicationIntervalTimeSuccessful(device, msgWritenToBle, latestEnumCommands);
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                myCallbackMyBlueToothManager.onWriteCommunicationIntervalTimeFailed(device, latestEnumCommands);
            }
        });
    }

    /**
     * Connects to an already scanned BleDevice and forwards connect events, each tagged with
     * latestEnumMinisStat captured here. After a failure, a disconnect or a success it also calls
     * FwBroadcastSender. A disconnect swallowed by noNeedToReturnDisconnectMsg skips both the
     * report and the broadcast.
     */
    public void connectDevice (BleDevice bleDeviceScanned, BleDeviceCallback manager, EnumMiniStateCommands latestEnumMinisStat) {
        enumMiniStateCommands = latestEnumMinisStat;
        myCallbackMyBlueToothManager = manager;
            BleManager.getInstance().connect(bleDeviceScanned,new BleConnectionCallback2() {
                @Override
                public void onStartConnect() {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onStartConnect(latestEnumMinisStat);
                    }
                }

                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                    AppUtils.logMsg("TAG_BLE_FAILED", "connect failed 2 " + exception.getDescription());
                    // Character callbacks registered for the device are cleared before the failure
                    // is reported.
                    BleManager.getInstance().clearCharacterCallback(bleDevice);
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onConnectFail(bleDevice, exception, latestEnumMinisStat);
                    }
                    FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
                }

                @Override
                public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                    // Set by updateReadWriteCharacteristic around its own disconnect and
                    // reconnect.
                    if (noNeedToReturnDisconnectMsg) {
                        return;
                    }

                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onDisConnected(isActiveDisConnected, device, gatt, status, latestEnumMinisStat);
                    }
                    FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
                }

                @Override
                public void onConnectSuccess(BleDevice bleDevice1, BluetoothGatt gatt, int status) {
                    String msg = latestEnumMinisStat.getCommand();
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onConnectSuccess(bleDevice1, gatt, status, latestEnumMinisStat);

                    }
                    FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
                }
            });
    }

    /**
     * Byte-array form of sendMsgToDevice. It uses the same default write options as the String
     * form, plus the NACK check used by the pin, FOTA and schedule sends.
     */
    public void sendMsgToDevice (BleDevice device, byte[] msg, EnumMiniStateCommands enumMiniStateCommands, BleDeviceCallback manager) {
        myCallbackMyBlueToothManager = manager;
        this.enumMiniStateCommands = enumMiniStateCommands;
        if (writeCharacteric != null) {
            BleManager.getInstance().write(device, writeCharacteric.getService().getUuid().toString(), writeCharacteric.getUuid().toString(), msg, new WriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    String writenMsg = new String(justWrite);
                    if (writenMsg.equals("NACK")) {
                        if (myCallbackMyBlueToothManager != null) {
                            myCallbackMyBlueToothManager.onNackReceived(device, BleDeviceManager2.this.enumMiniStateCommands);
                        }
                    } else {
                        if (current == total && myCallbackMyBlueToothManager != null) {
                            // Like the other send methods, delivery is reported once current == total.
                            myCallbackMyBlueToothManager.onMsgSuccessfullyDelivered(writenMsg, BleDeviceManager2.this.enumMiniStateCommands);
                        }
                    }
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onMsgDeliveryFailed(device, exception, BleDeviceManager2.this.enumMiniStateCommands);
                    }
                }
            });
        }
    }

    /**
     * Connects by MAC address string. A null or blank address (whitespace only after trim) calls
     * invalidateMacAddress and starts no connection. Otherwise connect events are forwarded as in
     * connectDevice(BleDevice, ...), tagged with the command captured here.
     */
    public void connectDevice (String macAddress, BleDeviceCallback manager, EnumMiniStateCommands latestEnumMiniStatCommands) {
        enumMiniStateCommands = latestEnumMiniStatCommands;
        String cmd = enumMiniStateCommands.getCommand();
        myCallbackMyBlueToothManager = manager;

        if (macAddress == null) {
            myCallbackMyBlueToothManager.invalidateMacAddress();
        } else if (macAddress.trim().isEmpty()) {
            myCallbackMyBlueToothManager.invalidateMacAddress();
        } else {
            BleManager.getInstance().connect(macAddress, new BleConnectionCallback2() {
                @Override
                public void onStartConnect() {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onStartConnect(latestEnumMiniStatCommands);
                    }
                }

                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                    AppUtils.logMsg("TAG_BLE_FAILED", "connect failed 1 " + exception.getDescription());
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onConnectFail(bleDevice, exception, latestEnumMiniStatCommands);
                    }
                    // Here the failure is reported before the device's character callbacks are
                    // cleared, the reverse of the order in the BleDevice overload.
                    BleManager.getInstance().clearCharacterCallback(bleDevice);
                    FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
                }

                @Override
                public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                    if (noNeedToReturnDisconnectMsg) {
                        return;
                    }
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onDisConnected(isActiveDisConnected, device, gatt, status, latestEnumMiniStatCommands);
                    }
                    FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
                }

                @Override
                public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    if (myCallbackMyBlueToothManager != null) {
                        myCallbackMyBlueToothManager.onConnectSuccess(bleDevice, gatt, status, latestEnumMiniStatCommands);
                    }
                    FwBroadcastSender.INSTANCE.sendBroadCastToSubscriber();
                }
            });
        }

    }

}
