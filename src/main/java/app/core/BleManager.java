/*
 * Drives BLE devices through the FastBle library and BleDeviceManager2: connecting, PIN
 * verification, characteristic subscription, connection-timing setup, MTU negotiation, message
 * sending and two firmware transfers. One shared instance sends each request and receives the
 * reply as a BleDeviceCallback method, which picks the next step from an EnumMiniStateCommands tag
 * and shared flags. Results go to the BleCallbacks stored by the last public call, and firmware
 * events also go to FwBroadcastSender. The ST firmware goes in 512-byte chunks, each after an
 * "ACK"; the module firmware goes as version, size, data slices and CRC, each write's completion
 * starting the next.
 */
package app.core;

import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumBleModuleAndFwDevProcess;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.network.response.ResFwReq;
import com.clj.fastble.data.BleDevice;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.exception.BleException;

/**
 * Every public entry point first stores its callback, MAC, PIN or command tag in fields, then
 * either acts at once or starts an asynchronous step. The callbacks below read those same fields
 * later, so two overlapping requests share one state and overwrite each other's values.
 */
public class BleManager implements BleDeviceCallback
{

    /**
     * Created by getInstance on first use; the fields below carry over from one flow to the next
     * because nothing replaces the instance.
     */
    private static BleManager blueToothCommunication = null;

    /**
     * Connected-device list from FastBle as of the last updateConnectedList call, which runs in
     * the connect and disconnect callbacks; clearList empties it. The readiness checks search this
     * list instead of asking FastBle, so it can differ from the live state between refreshes.
     */
    private List<BleDevice> connectedBleList;

    /**
     * Tag of the last public request. onConnectFail, onDisConnected and
     * subscribeReceivingMsgCharFailed report it, two branches of each interval failure callback
     * compare against it, and onScanningMacStarted tests it.
     */
    private EnumMiniStateCommands enumMiniStateCommands = EnumMiniStateCommands.DEFAULT;

    /**
     * PIN for the current connection; willVerifyFromBluetoothPIN decides from it whether
     * verification runs, and it is written as two copies joined back to back.
     */
    private String bluetoothPin;

    /**
     * Target MAC, passed through AppUtils.buildMacAddress everywhere except scanAndConnectDevice2.
     */
    private String macAddress;

    /**
     * Set by connectAfterDisconnect when something was connected; read and cleared by
     * onDisConnected.
     */
    private boolean willConnectAfterDiscount;

    /**
     * When true, the next subscribeReceivingMsgCharSuccessful sends baseString after a reconnect;
     * cleared there and by most entry points.
     */
    private boolean willSendBaseStringAgain;

    /**
     * Message kept for that resend; null or blank means nothing is resent.
     */
    private String baseString;

    /**
     * Receiver of all results; each public entry point that takes a callback replaces it.
     */
    private BleCallbacks callbackMyBlueToothCommunication;

    /**
     * Firmware response: supplies the expected ST file size checked in startFwProcess and the
     * checksum byte of the ST size packet.
     */
    private ResFwReq resFwReq;

    /**
     * Device the send methods write to; set when a readiness check finds a match, in most device
     * callbacks, and by setActiveBleDevice.
     */
    private BleDevice activeBleDevice;

    /**
     * ST firmware image, read through getFwFileBytes, which turns null into an empty array.
     */
    private byte[] fwFileBytes;

    /**
     * Listener for scan events, set by startScanning.
     */
    private ScanListener callbackMyBluetoothScanning;

    /**
     * 1-based number of the ST chunk last sent.
     */
    private int curFwIndexSize = 0;

    /**
     * Number of 512-byte ST chunks, rounded up.
     */
    private int totalFwIndexSize = 0;

    /**
     * Offset in fileBuf of the next module byte to send; starts at 16 to skip the header and ends
     * at fileBuf.length.
     */
    private int sendDataIndex = 0;

    /**
     * Module bytes written so far, used for progress.
     */
    private int sendingDataLen = 0;

    /**
     * Whole module image, including its 16-byte header.
     */
    private byte[] fileBuf;

    /**
     * Header parsed from the first 16 bytes of the module image; null until sendBleFwModule parses
     * one, and set back to null by a module version report.
     */
    private CodeHeader fileInfo;

    /**
     * Highest module progress so far; used only in log lines.
     */
    private int lastProgress;

    /**
     * Payload bytes per module write: MTU minus 3 after a firmware MTU success, 20 after a
     * failure.
     */
    private int packetSize = 20;

    /**
     * Version packet written at the start of the module transfer, built in startBleModuleFw.
     */
    private FirmwareVersion combinationInfo;

    /**
     * Firmware MTU already negotiated, which lets the ST and module flows skip a new request.
     * Cleared after a module CRC success and after the ST update ends.
     */
    private boolean isMtuRequestDone = false;

    /**
     * Firmware MTU request pending; stops a repeated "ST-BL" message from sending another one.
     */
    private boolean isMtuRequestInQueue = false;

    /**
     * Timing step finished for the ST flow; the "ST-BL" handler waits for this before negotiating
     * the MTU.
     */
    private boolean isReadingIntervalTimeWasDone = false;

    /**
     * Timing read pending, so a repeated "ST-BL" message does not start another.
     */
    private boolean isReadingIntervalTimeReqIsInQueue = false;

    /**
     * Set when any CRC answer arrives and read by CrcTimeoutTask; both sides access it while
     * holding the crcTimer monitor.
     */
    boolean flagCrcRsp = false;

    /**
     * Daemon timer for the 60-second CRC timeout, so its thread does not keep the process alive;
     * its monitor also guards flagCrcRsp.
     */
    private final Timer crcTimer = new Timer(true);

    /**
     * Chooses in deviceIsReadyForCommunication whether the module version is read before the
     * subscriptions.
     */
    private boolean willGetVersionDetail = true;

    /**
     * Selects the Wi-Fi BLE connection path, MTU first and then subscribe, and how onNotifySuccess
     * reports.
     */
    private boolean isDevWifiBle;

    /**
     * Which firmware parts are to be updated; stored together with the MTU choice in
     * setBleModuleFwDevProcess.
     */
    private EnumBleModuleAndFwDevProcess moduleAndFwDevProcess = EnumBleModuleAndFwDevProcess.IS_ST_WILL_START;

    /**
     * Version the module reported at connection; the base for the version packet and for
     * getBleModuleVersion.
     */
    private FirmwareVersion bleModuleFwInfo;

    /**
     * Stage of the firmware flow; startFwProcess and the NACK handling branch on it.
     */
    private EnumCurFwProcessStatus curModuleFwDevProcess = EnumCurFwProcessStatus.NONE;

    /**
     * Module image held for callers; getBleModuleFwFileBytes turns null into an empty array.
     */
    private byte[] bleModuleFwFileBytes;

    /**
     * Whether the timing step goes on to read, and possibly write, the connection interval.
     */
    private boolean onReadWriteConnectionIntervalWillCheck = true;

    /**
     * MTU to request next, also passed as the first argument of every
     * onBleProcessSuccessfullyDone. Set to 511 for Wi-Fi BLE, lowered on failure, set to 67 or 131
     * by setBleModuleFwDevProcess, 131 after a module CRC success and 64 after the ST update.
     */
    private int mtuSize = 511;

    /**
     * Whether the MTU request before a wifi scan has already been retried once.
     */
    private boolean isScanWifiMtuRetried = false;


    /**
     * Returns the one shared instance, creating it on the first call; startFwProcess and the ST
     * handlers reach their own fields through this same call.
     */
    public static BleManager getInstance()
    {
        if (blueToothCommunication == null)
        {
            blueToothCommunication = new BleManager();
        }
        return blueToothCommunication;
    }

    /**
     * Copies data[from, to) into a new array of length to minus from, so to must not be below from
     * or past data.length. Example: from 512 to 1024 yields the 512 bytes of the second ST chunk.
     */
    private byte[] getSendingBytes(byte[] data, int from, int to)
    {

        byte[] subbedData = new byte[to - from];

        int index = 0;

        while (from < to)
        {
            subbedData[index] = data[from];
            from++;
            index++;
        }

        return subbedData;
    }

    /**
     * Builds the 7-byte ST size packet sent after "(START)": the firmware size little-endian in
     * bytes 0 to 3, the value 512 little-endian in bytes 4 and 5, then the low 8 bits of the
     * checksum from resFwReq. Example: fwSize 70000 (0x00011170) gives 0x70, 0x11, 0x01, 0x00,
     * then 0x00, 0x02, then the checksum byte. resFwReq must be set.
     */
    private byte[] getStBytesForFw(int fwSize)
    {
        int bw = 0x00000200;//512
        int[] fw_info = new int[6];
        fw_info[0] = fwSize & 0xff;
        fw_info[1] = (fwSize >> 8) & 0xff;
        fw_info[2] = (fwSize >> 16) & 0xff;
        fw_info[3] = (fwSize >> 24) & 0xff;
        fw_info[4] = 0;
        // 512 >> 8 is 2, the high byte of 512; its low byte is the 0 stored just above.
        fw_info[5] = bw >> 8;


        return new byte[] {(byte) fw_info[0], (byte) fw_info[1], (byte) fw_info[2], (byte) fw_info[3], (byte) fw_info[4], (byte) fw_info[5],
                Integer.valueOf(resFwReq.getData().getCs()).byteValue()};
    }

    /**
     * Clears the response flag, arms a 60-second timeout, then writes the CRC packet built from
     * the header; returns at once when no header was parsed. Clearing the flag first means only a
     * CRC answer arriving after this call keeps the timeout silent.
     */
    private void sendCrc(BleDevice device)
    {
        if(fileInfo == null)
        {
            return;
        }
        AppUtils.logMsg("TAG_BLE_FAILED", "send crc");
        synchronized (crcTimer)
        {
            flagCrcRsp = false;
        }

        // Each call queues a new one-shot task on the shared timer; it fires after 60000 ms
        // whether or not an answer came, and reports only if the flag is still false.
        crcTimer.schedule(new CrcTimeoutTask(), 60000);

        BleDeviceManager2.getInstance().sendBleModuleFw(device, fileInfo.createCrcPacket(), this, EnumMiniStateCommands.BLE_MODULE_SEND_CRC);
    }

    /**
     * Runs once on the timer thread 60 s after sendCrc. Reading flagCrcRsp under the crcTimer
     * monitor pairs with the locked write in onBleModuleFwReadingChar, so both sides see one
     * consistent value. With no CRC answer, it reports FW_BLE_MODULE_CRC_FAILED by broadcast and
     * callback.
     */
    private class CrcTimeoutTask extends TimerTask
    {
        @Override
        public void run()
        {
            synchronized (crcTimer)
            {
                if (!flagCrcRsp)
                {
                    AppUtils.logMsg("TAG_BLE_FAILED", "CRC timer finished");
                    FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED.getType(), 0);
                    if(callbackMyBlueToothCommunication != null)
                    {
                        callbackMyBlueToothCommunication.onBackgroundFwProcess(EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED, 0);
                    }
                }
                // Cancelling a one-shot task that is already running only marks the task; the
                // timer and any other queued tasks keep going.
                cancel();
            }
        }
    }

    /**
     * Sends the next slice of the module image and advances sendDataIndex; the write's completion
     * in onBleModuleFwWritingChar calls it again, so slices go one at a time. Example with a
     * 100-byte file and packetSize 20: slices 16–36, 36–56, 56–76, 76–96, then the 4-byte tail
     * 96–100; the next call finds the index at the end and returns, ending the data phase. A null
     * fileBuf sends nothing.
     */
    private void sendData(BleDevice device, boolean isFirstTime)
    {

        int baseSize = packetSize;

        if(fileBuf != null)
        {
            if(isFirstTime)
            {
                sendDataIndex = 16;
                sendingDataLen = 0;
            }
            else
            {

                // Continuation calls stop here once the index has reached the end of the file.
                if(sendDataIndex >= 16 && sendDataIndex < fileBuf.length)
                {

                }
                else
                {
                    return;
                }
            }

            // Bytes left from the current index; the branches below send a full slice, an exactly
            // full last slice or a short tail, and the last two pin the index to the end.
            int sendSize = fileBuf.length - sendDataIndex;

            if (sendSize > baseSize)
            {
                byte[] packageData = Arrays.copyOfRange(fileBuf, sendDataIndex, sendDataIndex + baseSize);
                sendDataIndex += baseSize;
                BleDeviceManager2.getInstance().sendBleModuleFwData(device, packageData, this, EnumMiniStateCommands.BLE_MODULE_SEND_DATA);
            }
            else if (sendSize == baseSize)
            {
                byte[] packageData = Arrays.copyOfRange(fileBuf, sendDataIndex, sendDataIndex + baseSize);
                sendDataIndex = fileBuf.length;
                BleDeviceManager2.getInstance().sendBleModuleFwData(device, packageData, this, EnumMiniStateCommands.BLE_MODULE_SEND_DATA);
            }
            else
            {
                byte[] packageData = Arrays.copyOfRange(fileBuf, sendDataIndex, sendDataIndex + sendSize);
                sendDataIndex = fileBuf.length;
                BleDeviceManager2.getInstance().sendBleModuleFwData(device, packageData, this, EnumMiniStateCommands.BLE_MODULE_SEND_DATA);
            }
        }

    }

    /**
     * Sends the ST size packet tagged STARTED_DEV_FOTA; the device's reply returns to
     * onMsgReceiveFromDevice under that tag and triggers the first chunk.
     */
    private void sendFwStSize(BleDevice device)
    {
        BleDeviceManager2.getInstance().sendMsgToDevice(device, getStBytesForFw(getFwFileBytes().length), EnumMiniStateCommands.STARTED_DEV_FOTA, this);
    }

    /**
     * Second write of the module update, called once the version packet is written; its
     * completion, tagged BLE_MODULE_SEND_SIZE, sends the first data slice.
     */
    private void sendSize(BleDevice device)
    {
        AppUtils.logMsg("TAG_BLE_FAILED", "ble fw file size of " + fileInfo.app);
        BleDeviceManager2.getInstance().sendBleModuleFw(device, fileInfo.createSizePacket(), this, EnumMiniStateCommands.BLE_MODULE_SEND_SIZE);
    }

    /**
     * Subscribes to the message characteristic tagged BLE_PIN_SUBSCRIBED_SUCCESSFULLY; for
     * non-Wi-Fi devices onNotifySuccess passes that tag to the callback.
     */
    private void sendSubscribeReqForReceivingMsgChar(BleDevice device)
    {
        BleDeviceManager2.getInstance().subscribePinMSg(device, this, EnumMiniStateCommands.BLE_PIN_SUBSCRIBED_SUCCESSFULLY);
    }

    /**
     * Starts the module transfer by writing a version packet built from a copy of the module's
     * reported version, with fields taken from the file header where they are set and differ.
     * Returns without sending when the module has reported no version. fileInfo, parsed by
     * sendBleFwModule, must be non-null. The write's completion arrives as
     * BLE_MODULE_SEND_FW_VERSION and leads to sendSize.
     */
    private void startBleModuleFw()
    {
        FirmwareVersion fwFromBle = bleModuleFwInfo == null ? null : bleModuleFwInfo.copy();
        combinationInfo = fwFromBle;
        if(combinationInfo == null)
        {
          return;
        }
        // From here fwFromBle holds the file header, not the module's version.
        fwFromBle = fileInfo;
        combinationInfo.project = fwFromBle.project;
        // A zero boot in the header keeps the module's boot; a non-zero different one replaces it.
        // Example: module boot 3 and header boot 4 give 4; header boot 0 gives 3.
        if (fwFromBle.boot != 0 && fwFromBle.boot != bleModuleFwInfo.boot)
        {
            combinationInfo.boot = fwFromBle.boot;
        }

        // Stack follows the same rule: a non-zero header stack that differs from the module's,
        // higher or lower, replaces it.
        if (fwFromBle.stack != 0)
        {
            if (fwFromBle.stack > bleModuleFwInfo.stack)
            {
                combinationInfo.stack = fwFromBle.stack;
            }
            else if (fwFromBle.stack < bleModuleFwInfo.stack)
            {
                combinationInfo.stack = fwFromBle.stack;
            }
        }

        // For app, both inner branches end by taking the header's app whenever it is non-zero and
        // differs from the module's, whether or not appBoot and appStack match the module.
        if (fwFromBle.app != 0 && fwFromBle.app != bleModuleFwInfo.app)
        {
            if (fwFromBle.appBoot != bleModuleFwInfo.boot || fwFromBle.appStack != bleModuleFwInfo.stack)
            {
                combinationInfo.app = fwFromBle.app;
            }
            else
            {
                if (fwFromBle.app > bleModuleFwInfo.app)
                {
                    combinationInfo.app = fwFromBle.app;
                }
                else if (fwFromBle.app < bleModuleFwInfo.app)
                {
                    combinationInfo.app = fwFromBle.app;
                }
            }
        }

        // Written to activeBleDevice rather than a passed device, so the readiness check in
        // sendBleFwModule must already have set it.
        BleDeviceManager2.getInstance().sendBleModuleFw(activeBleDevice, combinationInfo.createVersionPacket(), this, EnumMiniStateCommands.BLE_MODULE_SEND_FW_VERSION);
    }

    /**
     * Next ST step, chosen by curModuleFwDevProcess. With NONE it only broadcasts that the file
     * must be downloaded. With FW_ST_IS_IN_PROGRESS and a loaded file whose length equals the size
     * in the firmware response, it sends START_DEV_FOTA and broadcasts FW_ST_INITIALIZE, and the
     * device's "(START)" reply carries on. With no file yet it broadcasts the download and moves
     * to IS_FILE_DOWNLOADING. Other states, or a size mismatch, do nothing.
     */
    private void startFwProcess(BleDevice device)
    {
        // Cleared so subscribeReceivingMsgCharSuccessful does not resend baseString during the
        // firmware flow.
        willSendBaseStringAgain = false;

        if(curModuleFwDevProcess == EnumCurFwProcessStatus.NONE)
        {
            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_BLE_DEV_FILE_DOWNLOAD.getType(), 0);
        }
        else if(curModuleFwDevProcess == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS)
        {
            if (getInstance().getFwFileBytes().length > 0)
            {
                // Requires resFwReq to be set; a file whose length differs from the expected size
                // never starts the transfer.
                if (getInstance().getResFwReq().getData().getSize() == getInstance().getFwFileBytes().length)
                {
                    BleDeviceManager2.getInstance().sendMsgToDevice(device, EnumMiniStateCommands.START_DEV_FOTA.getCommand(), EnumMiniStateCommands.START_DEV_FOTA, this);
                    AppUtils.logMsg("TAG_BLE_FAILED", "Trigger initiated first time");
                    FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_INITIALIZE.getType(), 0);
                }
            }
            else
            {
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_BLE_DEV_FILE_DOWNLOAD.getType(), 0);
                curModuleFwDevProcess = EnumCurFwProcessStatus.IS_FILE_DOWNLOADING;
            }
        }

    }

    /**
     * Records the device and picks the next subscription: with a usable PIN, the password
     * characteristic tagged BLE_PIN_VERIFYING, whose success writes the PIN; otherwise straight to
     * the message characteristic.
     */
    private void startNextSubscribeProcess(BleDevice device)
    {

        activeBleDevice = device;
        if (willVerifyFromBluetoothPIN(bluetoothPin))
        {
            BleDeviceManager2.getInstance().subscribePwdPin(activeBleDevice, this, EnumMiniStateCommands.BLE_PIN_VERIFYING);
        }
        else
        {
            sendSubscribeReqForReceivingMsgChar(device);
        }
    }

    /**
     * Refreshes the list the readiness checks search; called from the connect-success,
     * connect-fail and disconnect callbacks.
     */
    private void updateConnectedList()
    {
        connectedBleList = com.clj.fastble.BleManager.getInstance().getAllConnectedDevice();
    }

    /**
     * Treats null, blank and AppUtils.EMPTY_VALUES (compared ignoring case) as no PIN; anything
     * else needs verification. Example: "  " gives false, "123456" gives true.
     */
    private boolean willVerifyFromBluetoothPIN(String pin)
    {
        if (pin == null)
        {
            return false;
        }

        if (pin.trim().isEmpty())
        {
            return false;
        }

        if (pin.equalsIgnoreCase(AppUtils.EMPTY_VALUES))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Empties the list in place; a null list stays null.
     */
    public void clearList()
    {
        if (connectedBleList != null)
        {
            connectedBleList.clear();
        }
    }

    /**
     * Stores the MAC, PIN and callback, then either disconnects everything first or signals
     * straight away that the caller may reconnect; it does not connect by itself.
     */
    public void connectAfterDisconnect(String macAddress, String pin, BleCallbacks callbackMyBlueToothCommunication)
    {
        this.macAddress = AppUtils.buildMacAddress(macAddress);
        bluetoothPin = pin;
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;
        // When a device is connected, makes the next onDisConnected call onReconnectAgain instead
        // of onBleFailed. The flag is used up by that one disconnect.
        willConnectAfterDiscount = !com.clj.fastble.BleManager.getInstance().getAllConnectedDevice().isEmpty();
        if (willConnectAfterDiscount)
        {
            if (this.callbackMyBlueToothCommunication != null)
            {
                this.callbackMyBlueToothCommunication.onBleDisplayLoader(true, true);
            }
            com.clj.fastble.BleManager.getInstance().disconnectAllDevice();
            BleDeviceManager2.getInstance().destroyCharacteristic();
        }

        // With nothing connected, onReconnectAgain fires here right away. Otherwise it fires
        // from onDisConnected once the disconnect arrives.
        else if (this.callbackMyBlueToothCommunication != null)
        {
            this.callbackMyBlueToothCommunication.onReconnectAgain();
        }
    }

    /**
     * Connects a scanned device under REQ_FOR_MAKING_CONNECTION_WITH_BLE; the result arrives in
     * onConnectSuccess or onConnectFail.
     */
    public void connectDevice(BleDevice bleDevice, BleCallbacks callbackMyBlueToothCommunication)
    {
        willSendBaseStringAgain = false;
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;
        BleDeviceManager2.getInstance().connectDevice(bleDevice, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
    }

    /**
     * Same as connectDevice but clears the stored PIN, so startNextSubscribeProcess skips PIN
     * verification for this connection.
     */
    public void connectDeviceFromRegistration(BleDevice bleDevice, BleCallbacks callbackMyBlueToothCommunication)
    {
        willSendBaseStringAgain = false;
        bluetoothPin = "";
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;
        BleDeviceManager2.getInstance().connectDevice(bleDevice, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
    }

    /**
     * Disconnects each device FastBle reports as connected, then empties the list. The lock
     * serializes concurrent destroyBle calls only; no other method here takes it.
     */
    public synchronized void destroyBle()
    {
        List<BleDevice> bleDeviceList = com.clj.fastble.BleManager.getInstance().getAllConnectedDevice();

        if (bleDeviceList.size() > 0)
        {
            for (BleDevice bleDevice : bleDeviceList)
            {
                com.clj.fastble.BleManager.getInstance().disconnect(bleDevice);
            }
        }
        clearList();
    }

    /**
     * Resets the firmware stage to NONE and drops any pending resend; the buffers and counters of
     * a transfer are left as they are.
     */
    public void destroyView()
    {
        curModuleFwDevProcess = EnumCurFwProcessStatus.NONE;
        willSendBaseStringAgain = false;
    }

    /**
     * Entry once the characteristics are resolved. A Wi-Fi BLE device requests MTU 511 tagged
     * REQ_MTU_FOR_BREEZI; success subscribes and failure retries smaller (see onMtuFailed). Other
     * devices subscribe to the module firmware characteristic when willGetVersionDetail is set,
     * and the version reply in onBleModuleFwReadingChar continues with startNextSubscribeProcess.
     * A failed setup only dismisses the loader.
     */
    @Override
    public void deviceIsReadyForCommunication(BleDevice bleDevice, boolean isSucceed)
    {
        if (isSucceed)
        {
            if(isDevWifiBle)
            {
                // Resets any smaller value left by an earlier fallback, so each Wi-Fi connection
                // starts its request at 511.
                mtuSize = 511;
                BleDeviceManager2.getInstance().setMtu(bleDevice, EnumMiniStateCommands.REQ_MTU_FOR_BREEZI, this, mtuSize);
            }
            else
            {
                if(willGetVersionDetail)
                {
                    BleDeviceManager2.getInstance().subscribeModuleFw(bleDevice, this);
                }
                else
                {
                    startNextSubscribeProcess(bleDevice);
                }
            }
        }
        else
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleDismissLoader(true);
            }
        }
    }

    /**
     * Only dismisses the loader; no state is reset here.
     */
    @Override
    public void forceConnectionClosed()
    {
        if (callbackMyBlueToothCommunication != null)
        {
            callbackMyBlueToothCommunication.onBleDismissLoader(true);
        }
    }

    public BleDevice getActiveBleDevice()
    {
        return activeBleDevice;
    }

    public EnumBleModuleAndFwDevProcess getBleModuleFwDevProcess()
    {
       return moduleAndFwDevProcess;
    }

    /**
     * Turns null into an empty array, so callers can test length instead of null.
     */
    public byte[] getBleModuleFwFileBytes()
    {
        if (bleModuleFwFileBytes == null)
        {
            bleModuleFwFileBytes= new byte[0];
        }

        return bleModuleFwFileBytes;
    }

    /**
     * Formats the module's app number as a dotted version: the string form of app + 100 is split
     * into three digits. If that string is "123" the result is "1.2.3"; app 0 gives "100", so
     * "1.0.0". With no module version, or when the string is not exactly three characters, the
     * result is "1.0.0".
     */
    public String getBleModuleVersion()
    {
        String versionName ="1.0.0";

        if(bleModuleFwInfo == null)
        {
            List<String> fmTheDevVersionList =new ArrayList<String>();
            fmTheDevVersionList.add("1");
            fmTheDevVersionList.add("0");
            fmTheDevVersionList.add("0");
            versionName = TextUtils.join(".", fmTheDevVersionList);
        }
        else
        {
            char[] chars = (AppUtils.convertIntToString(bleModuleFwInfo.app + 100)).toCharArray();

            if (chars.length == 3)
            {
                List<Integer> integers = new ArrayList<Integer>();
                integers.add(Character.getNumericValue(chars[0]));
                integers.add(Character.getNumericValue(chars[1]));
                integers.add(Character.getNumericValue(chars[2]));
                versionName = TextUtils.join(".", integers);
            }
        }

        return versionName;
    }

    public EnumCurFwProcessStatus getCurModuleFwDevProcess()
    {
        return curModuleFwDevProcess;
    }

    /**
     * Expects a key of exactly two parts split on ","; keeps the first and replaces the second
     * with the loaded module header's version, formatted as in getBleModuleVersion, or with the
     * module's own version when no header is loaded. Any other part count returns "-1".
     */
    public String getFileVersion(String key)
    {
        String[] splitDeviceVersion = AppUtils.splitConversion(key, ",");
        if(splitDeviceVersion.length == 2)
        {
            if(fileInfo == null)
            {
                return splitDeviceVersion[0] + "," + getBleModuleVersion();
            }
            else
            {
                String versionName ="1.0.0";
                char[] chars = (AppUtils.convertIntToString(fileInfo.app + 100)).toCharArray();

                if (chars.length == 3)
                {
                    List<Integer> integers = new ArrayList<Integer>();
                    integers.add(Character.getNumericValue(chars[0]));
                    integers.add(Character.getNumericValue(chars[1]));
                    integers.add(Character.getNumericValue(chars[2]));
                    versionName = TextUtils.join(".", integers);
                }

                return splitDeviceVersion[0] + "," + versionName;
            }


        }
        else
        {
           return "-1";
        }
    }

    /**
     * Same lazy empty array as getBleModuleFwFileBytes; the ST flow treats length > 0 as "a file
     * is loaded".
     */
    public byte[] getFwFileBytes()
    {
        if (fwFileBytes == null)
        {
            fwFileBytes = new byte[0];
        }

        return fwFileBytes;
    }

    public ResFwReq getResFwReq()
    {
        return resFwReq;
    }

    @Override
    public void invalidateMacAddress()
    {
        if (callbackMyBlueToothCommunication != null)
        {
            callbackMyBlueToothCommunication.onBleDismissLoader(true);
        }
    }

    /**
     * Asks FastBle directly by MAC string, without the cached list.
     */
    public boolean isBleConnected(Context context, String macAddress)
    {

        boolean isConnected = com.clj.fastble.BleManager.getInstance().isConnected(macAddress);

        return isConnected;
    }

    /**
     * Checks preconditions in a fixed order and returns the first failure: null context, location
     * off (ERROR_GPS), fine-location permission missing (ERROR_LOCATION), on Android 12 (S) and
     * later a missing BLUETOOTH_SCAN or BLUETOOTH_CONNECT grant, Bluetooth off, then whether the
     * cached list holds a connected device with this exact MAC. On SUCCESS it also sets
     * activeBleDevice, which the send methods then write to.
     */
    public EnumBleActionErrorStatus isEverythingReadyForAction(Context context, String macAddress)
    {

        if (context == null)
        {
            return EnumBleActionErrorStatus.ERROR_DEFAULT;
        }

        EnumBleActionErrorStatus enumBleActionErrorStatuses = EnumBleActionErrorStatus.SUCCESS;

        int sdk = Build.VERSION.SDK_INT;

        boolean isGPSEnabled = isGpsConnected(context);

        if (isGPSEnabled)
        {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            {
                if (sdk >= Build.VERSION_CODES.S)
                {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)
                    {

                        enumBleActionErrorStatuses = EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED;

                        return enumBleActionErrorStatuses;
                    }
                }

                boolean isBlueToothEnabled = com.clj.fastble.BleManager.getInstance().isBlueEnable();
                // Preset so that Bluetooth being off returns this value.
                enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED;

                if (isBlueToothEnabled)
                {
                    // A null list and an empty list both end as a connection failure.
                    if (connectedBleList != null)
                    {
                        if (connectedBleList.size() == 0)
                        {
                            enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                        }
                        else
                        {
                            enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                            for (BleDevice bleDevice : connectedBleList)
                            {
                                // String.equals is case-sensitive, so the stored MAC must match
                                // the device's reported MAC in case and separators.
                                if (bleDevice.getMac().equals(macAddress))
                                {
                                    // A listed device must still be confirmed connected; otherwise
                                    // the result stays at connection failed.
                                    boolean isConnected = com.clj.fastble.BleManager.getInstance().isConnected(bleDevice);
                                    if (isConnected)
                                    {
                                        enumBleActionErrorStatuses = EnumBleActionErrorStatus.SUCCESS;
                                        activeBleDevice = bleDevice;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                    }
                }
            }
            else
            {
                enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_LOCATION;
            }
        }
        else
        {
            enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_GPS;
        }

        return enumBleActionErrorStatuses;
    }

    /**
     * Same checks as isEverythingReadyForAction, but matches the cached devices by name: the first
     * two names given are compared, or only the first when one is passed, and names after the
     * second are ignored. With a non-empty list at least one name must be passed, since
     * bluetoothName[0] is read.
     */
    public EnumBleActionErrorStatus isEverythingReadyForActionWithName(Context context, String... bluetoothName)
    {

        if (context == null)
        {
            return EnumBleActionErrorStatus.ERROR_DEFAULT;
        }

        EnumBleActionErrorStatus enumBleActionErrorStatuses = EnumBleActionErrorStatus.SUCCESS;

        int sdk = Build.VERSION.SDK_INT;

        boolean isGPSEnabled = isGpsConnected(context);

        if (isGPSEnabled)
        {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            {
                if (sdk >= Build.VERSION_CODES.S)
                {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)
                    {

                        enumBleActionErrorStatuses = EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED;

                        return enumBleActionErrorStatuses;
                    }
                }

                boolean isBlueToothEnabled = com.clj.fastble.BleManager.getInstance().isBlueEnable();
                enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED;

                if (isBlueToothEnabled)
                {
                    if (connectedBleList != null)
                    {
                        if (connectedBleList.isEmpty())
                        {
                            enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                        }
                        else
                        {
                            enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                            for (BleDevice bleDevice : connectedBleList)
                            {
                                if (bluetoothName.length > 1)
                                {
                                    if(bleDevice.getName().equals(bluetoothName[0]) || bleDevice.getName().equals(bluetoothName[1]))
                                    {
                                        enumBleActionErrorStatuses = EnumBleActionErrorStatus.SUCCESS;
                                        activeBleDevice = bleDevice;
                                        break;
                                    }
                                }
                                else
                                {
                                    if (bleDevice.getName().equals(bluetoothName[0]))
                                    {
                                        enumBleActionErrorStatuses = EnumBleActionErrorStatus.SUCCESS;
                                        activeBleDevice = bleDevice;
                                        break;
                                    }
                                }

                            }
                        }
                    }
                    else
                    {
                        enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                    }
                }
            }
            else
            {
                enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_LOCATION;
            }
        }
        else
        {
            enumBleActionErrorStatuses = EnumBleActionErrorStatus.ERROR_GPS;
        }

        return enumBleActionErrorStatuses;
    }

    /**
     * Counts location as on when either the GPS or the network provider is enabled; a provider
     * query that throws is recorded in Crashlytics and counted as off. A null context or a missing
     * LocationManager gives false.
     */
    public boolean isGpsConnected(Context context)
    {
        if (context == null)
        {
            return false;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null)
        {
            return false;
        }

        boolean gpsEnabled = false;
        try
        {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        catch (Exception ex)
        {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        boolean networkLocationEnabled = false;
        try
        {
            networkLocationEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        catch (Exception ex)
        {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        return gpsEnabled || networkLocationEnabled;
    }

    /**
     * Parses notifications from the module firmware characteristic. Frames shorter than 3 bytes
     * are dropped and only frames with byte 0 equal to 0x10 are handled; byte 1 selects the kind:
     * 1 carries the 8-byte version, 2 the end-of-transfer result, 3 the CRC result. For kinds 2
     * and 3, byte 2 equal to 0x55 means success.
     */
    @Override
    public void onBleModuleFwReadingChar(BleDevice device, byte[] data, EnumMiniStateCommands enumMiniStateCommands)
    {
        if (data == null || data.length < 3)
        {
            return;
        }

        //Handle FW Packet
        if (0x10 == data[0])
        {
            if (1 == data[1]) // Version Receive
            {
                AppUtils.logMsg("TAG_BLE_FAILED", "got version");

                // The version needs 8 bytes after the two-byte prefix, so frames under 10 bytes
                // are logged and ignored, as is a version that fails to parse.
                if (data.length < 2 + 8)
                {
                    AppUtils.logMsg("TAG_BLE_FAILED", "got version len error");
                    return;
                }

                try
                {
                    bleModuleFwInfo = new FirmwareVersion(Arrays.copyOfRange(data, 2, 2 + 8));
                    AppUtils.logMsg("TAG_BLE_FAILED", "versionInfo toBytes is:0x" +BytesUtil.bytesToHexString(bleModuleFwInfo.toBytes()));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    return;
                }

                // A new version report discards any module image and header from before, so
                // sendBleFwModule has to be called again to send one.
                fileBuf = null;
                fileInfo = null;

                AppUtils.logMsg("TAG_BLE_FAILED", "gettting version detail");
                startNextSubscribeProcess(device);
            } else if (2 == data[1]) {
                // Transfer finished response
                if (0x55 == data[2])//success
                {
                    AppUtils.logMsg("TAG_BLE_FAILED", "trans finished succeed");

                    // Success moves on to the CRC step; failure broadcasts FW_BLE_MODULE_FAILED
                    // without a callback.
                    sendCrc(device);

                } else//failed
                {
                   FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_BLE_MODULE_FAILED.getType(), 0);
                }

            } else if (3 == data[1]) {
                // Set under the timer monitor before the result is checked, so the pending timeout
                // task stays silent for any CRC answer, success or failure.
                synchronized (crcTimer)
                {
                    flagCrcRsp = true;
                }
                //CRC Response
                if (0x55 == data[2])//success
                {
                    AppUtils.logMsg("TAG_BLE_FAILED", "crc succeed");
                    // The MTU flags are cleared and mtuSize becomes 131, so the next firmware step
                    // requests a new MTU of 131 instead of reusing the one negotiated for the
                    // module.
                    isMtuRequestDone = false;
                    isMtuRequestInQueue = false;
                    mtuSize = 131;
                    FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_BLE_MODULE_DONE.getType(), 0);

                    if(callbackMyBlueToothCommunication != null)
                    {
                        callbackMyBlueToothCommunication.onBackgroundFwProcess(EnumFwSendingBle.FW_BLE_MODULE_DONE, 0);
                    }

                } else              //failed
                {
                    FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_BLE_MODULE_FAILED.getType(), 0);

                    if (callbackMyBlueToothCommunication != null)
                    {
                        callbackMyBlueToothCommunication.onBackgroundFwProcess(EnumFwSendingBle.FW_BLE_MODULE_FAILED, 0);
                    }
                }

            }
        }
    }

    /**
     * Advances the module transfer as each write completes: version written, then size packet;
     * size written, then the first data slice; each data slice written, then a progress report and
     * the next slice.
     */
    @Override
    public void onBleModuleFwWritingChar(BleDevice device, byte[] data, EnumMiniStateCommands enumMiniStateCommands)
    {
        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_MODULE_SEND_SIZE)
        {
            // Progress restarts from 0 for each transfer.
            lastProgress = 0;
            AppUtils.logMsg("TAG_BLE_FAILED", "sent progress " + lastProgress);
            sendData(device, true);

        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_MODULE_SEND_FW_VERSION)
        {
            sendSize(device);
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_MODULE_SEND_DATA)
        {
            // Counts bytes written; progress is that count over the whole file, header included.
            // Example: 40 bytes written of a 100-byte file gives 40.
            sendingDataLen += data.length;


            int progress = (int) ((sendingDataLen * 100) / fileBuf.length);

            if (progress > lastProgress)
            {
                lastProgress = progress;
            }
            AppUtils.logMsg("TAG_BLE_FAILED", "sent progress " + lastProgress);
            // The broadcast and callback carry this write's progress value; lastProgress only
            // feeds the log line.
            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_BLE_MODULE_PROGRESS.getType(), progress);

            if(callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBackgroundFwProcess(EnumFwSendingBle.FW_BLE_MODULE_PROGRESS, progress);
            }

            sendData(device, false);
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_MODULE_CRC_SENT)
        {
            AppUtils.logMsg("TAG_BLE_FAILED", "crs send successfully");
        }
    }

    /**
     * Destroys the FastBle manager before refreshing the cached list, then reports
     * ON_CONNECT_FAILED tagged with the stored request, not the tag passed in.
     */
    @Override
    public void onConnectFail(BleDevice device, BleException exception, EnumMiniStateCommands enumMiniStateCommands)
    {
        com.clj.fastble.BleManager.getInstance().destroy();

        updateConnectedList();

        String deviceName = device.getName();

        int connectedSize = connectedBleList.size();


        if (callbackMyBlueToothCommunication != null)
        {
            callbackMyBlueToothCommunication.onBleFailed(device, EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED, this.enumMiniStateCommands);
        }
    }

    /**
     * Refreshes the cached list, then has BleDeviceManager2 resolve the read and write
     * characteristics, reporting back to this instance.
     */
    @Override
    public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status, EnumMiniStateCommands enumMiniStateCommands)
    {

        updateConnectedList();

        BleDeviceManager2.getInstance().updateReadWriteCharacteristic(device, this);
    }

    /**
     * Like onConnectFail, destroys the FastBle manager and refreshes the list. Without a pending
     * reconnect it reports ON_DISCONNECT tagged with the stored request, not the tag passed in.
     */
    @Override
    public void onDisConnected(boolean isActiveDisconnect, BleDevice device, BluetoothGatt gatt, int status, EnumMiniStateCommands enumMiniStateCommands)
    {

        com.clj.fastble.BleManager.getInstance().destroy();

        updateConnectedList();

        int connectedSize = connectedBleList.size();


        if (willConnectAfterDiscount)
        {
            willConnectAfterDiscount = false;
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onReconnectAgain();
            }
        }
        else
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleFailed(device, EnumMyBluetoothConnectionErrors.ON_DISCONNECT, this.enumMiniStateCommands);
            }
        }
    }

    /**
     * Reports ON_MSG_FAILED_FROM_DEVICE with the tag of the message that failed.
     */
    @Override
    public void onMsgDeliveryFailed(BleDevice device, BleException exception, EnumMiniStateCommands enumMiniStateCommands)
    {
        int connectedSize = connectedBleList.size();


        if (callbackMyBlueToothCommunication != null)
        {
            callbackMyBlueToothCommunication.onBleFailed(device, EnumMyBluetoothConnectionErrors.ON_MSG_FAILED_FROM_DEVICE, enumMiniStateCommands);
        }
    }

    /**
     * Central dispatcher for text replies, and order matters: "ST-BL", a NACK during a firmware
     * update, "SNACK" and "(START)" are matched by text first, then STARTED_DEV_FOTA,
     * DEV_FOTA_IS_IN_PROGRESS and the PIN tags by command tag. Anything not handled, including a
     * NACK outside a firmware update, reaches onBleProcessSuccessfullyDone with the current
     * mtuSize.
     */
    @Override
    public void onMsgReceiveFromDevice(BleDevice device, String msg, EnumMiniStateCommands enumMiniStateCommands, byte[] fullMsg)
    {
        activeBleDevice = device;

        AppUtils.logMsg("TAG_BLE_FAILED","ACK Type: " +msg);

        // "ST-BL" walks the ST update through gates, one per arrival: read the timing if not done,
        // then negotiate the MTU if not done, then start the update. The in-queue flags make a
        // repeated "ST-BL" do nothing while a request is pending, and the IF_FW_NOT_INSTALLED
        // timing callbacks can also call startFwProcess once the timing step ends.
        if (msg != null && msg.equals("ST-BL"))
        {
            if (isReadingIntervalTimeWasDone)
            {
                if (!isMtuRequestInQueue)
                {
                    if(isMtuRequestDone)
                    {
                        startFwProcess(device);
                    }
                    else
                    {
                        isMtuRequestInQueue = true;
                        BleDeviceManager2.getInstance().setMtu(device, EnumMiniStateCommands.REQ_MTU_FOR_FW, this, mtuSize);
                    }

                }
            }
            else
            {
                if (!isReadingIntervalTimeReqIsInQueue)
                {
                    isReadingIntervalTimeReqIsInQueue = true;
                    BleDeviceManager2.getInstance().readBleTimeInterval(device, this, EnumMiniStateCommands.READ_CONNECTION_INTERVAL_IF_FW_NOT_INSTALLED_ON_BLE);
                }
            }

            return;
        }
        else if(msg != null && msg.contains("{NACK:"))
        {
            // A NACK counts as the battery refusal only while a module or ST update is in
            // progress; otherwise it falls through to the checks below.
            if(curModuleFwDevProcess ==EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || curModuleFwDevProcess == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS)
            {
                AppUtils.logMsg("TAG_BLE_FAILED", "error nack battery size");
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.NACK_BATTERY_RECEIVED.getType(), 0);
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBackgroundFwProcess(EnumFwSendingBle.NACK_BATTERY_RECEIVED, 0);
                }
                return;
            }
        }

        // "SNACK" and "(START)" act only when an ST image is loaded; without one they fall through
        // to the tag checks.
        if (msg != null && msg.equals("SNACK") && getFwFileBytes().length > 0)
        {
            AppUtils.logMsg("TAG_BLE_FAILED", "error nack size");
            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_FAILED.getType(), 0);

            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBackgroundFwProcess(EnumFwSendingBle.FW_ST_FAILED, 0);
            }

            return;
        }
        else if (msg != null && msg.equals("(START)") && getFwFileBytes().length > 0)
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleDismissLoader(true);
            }
            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_STARTED.getType(), 0);
            // The size packet goes out one second after "(START)". new Handler() binds to the
            // calling thread's Looper, so this callback must arrive on a thread that has one.
            new Handler().postDelayed(() -> {
                AppUtils.logMsg("TAG_BLE_FAILED", "fota_started");
                sendFwStSize(device);
            }, 1000);
            return;
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.STARTED_DEV_FOTA)
        {
            AppUtils.logMsg("TAG_BLE_FAILED", "total fw length=" + getInstance().getFwFileBytes().length);
            // Chunk count is the file length over 512, rounded up. Example: 1300 bytes gives 2
            // full chunks plus 1 for the 276-byte remainder, so 3.
            totalFwIndexSize = getInstance().getFwFileBytes().length / 512;
            int residue = getInstance().getFwFileBytes().length % 512;

            if (residue != 0)
            {
                totalFwIndexSize++;
            }
            // The first chunk is bytes 0 up to 512, or the whole file when shorter.
            curFwIndexSize = 1;
            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_STARTED.getType(), curFwIndexSize);

            int sliceIndex = Math.min(getInstance().getFwFileBytes().length, 512);
            AppUtils.logMsg("TAG_BLE_FAILED", "total fwindexsize=" + totalFwIndexSize + " and curindex=" + curFwIndexSize);
            BleDeviceManager2.getInstance().sendFotaMsgToDevice(device, getSendingBytes(getFwFileBytes(), 0, sliceIndex), EnumMiniStateCommands.DEV_FOTA_IS_IN_PROGRESS, this);
            return;
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_FOTA_IS_IN_PROGRESS)
        {
            if (msg != null && msg.equals("ACK"))
            {
                // Each "ACK" confirms one chunk and sends the next. For the 1300-byte file: after
                // the first ACK, chunk 2 is 512–1024 and progress is round(2/3 × 100) = 67; after
                // the second, chunk 3 is 1024–1300 and progress is 100.
                curFwIndexSize++;
                int progress = (int) Math.round(((float) curFwIndexSize / (float) totalFwIndexSize) * 100f);
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_PROGRESS.getType(), progress);

                if(callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBackgroundFwProcess(EnumFwSendingBle.FW_ST_PROGRESS, progress);
                }

                int fromIndex = (curFwIndexSize - 1) * 512;

                AppUtils.logMsg("TAG_BLE_FAILED", "total fwindexsize=" + totalFwIndexSize + " and curindex=" + curFwIndexSize);
                AppUtils.logMsg("TAG_BLE_FAILED", "total progress = " + progress);
                // The last chunk runs to the end of the file instead of a full 512 bytes.
                if (curFwIndexSize < totalFwIndexSize)
                {
                    int toIndex = curFwIndexSize * 512;
                    AppUtils.logMsg("TAG_BLE_FAILED", "from" + fromIndex + " and to=" + toIndex);
                    BleDeviceManager2.getInstance().sendFotaMsgToDevice(device, getSendingBytes(getFwFileBytes(), fromIndex, toIndex), EnumMiniStateCommands.DEV_FOTA_IS_IN_PROGRESS, this);
                }
                else
                {
                    AppUtils.logMsg("TAG_BLE_FAILED", "from" + fromIndex + " and to=" + getFwFileBytes().length);
                    BleDeviceManager2.getInstance().sendFotaMsgToDevice(device, getSendingBytes(getFwFileBytes(), fromIndex, getInstance().getFwFileBytes().length), EnumMiniStateCommands.DEV_FOTA_IS_IN_PROGRESS, this);
                }
            }
            else if (msg != null && msg.contains("ACKFCACK"))
            {
                // "ACKFCACK" ends the ST update: the MTU flags are cleared and mtuSize becomes 64
                // for the next negotiation.
                isMtuRequestInQueue = false;
                isMtuRequestDone = false;
                mtuSize = 64;
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_DONE.getType(), 0);
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBackgroundFwProcess(EnumFwSendingBle.FW_ST_DONE, 0);
                }
            }
            else
            {
                // Any other reply under this tag ends the update as FW_ST_FAILED.
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_FAILED.getType(), 0);
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBackgroundFwProcess(EnumFwSendingBle.FW_ST_FAILED, 0);
                }
            }
            return;
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_PIN_VERIFYING || enumMiniStateCommands == EnumMiniStateCommands.BLE_PIN_VERIFYING_AFTER_DISCONNECTING)
        {
            // A reply to the PIN write continues with the message characteristic subscription.
            sendSubscribeReqForReceivingMsgChar(device);
            return;
        }

        // Everything not handled above goes to the callback; with no callback it is only logged.
        if (callbackMyBlueToothCommunication != null)
        {
            callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, msg, enumMiniStateCommands, fullMsg);
        }
        else
        {
            AppUtils.logMsg("TAG_BLE_FAILED", "CALLBACK_FAILED");
        }
    }

    /**
     * Handles replies on the PIN characteristic by tag. Under BLE_PIN_VERIFYING, "1" resends the
     * six-zero PIN doubled under BLE_PIN_VERIFYING_AFTER_DISCONNECTING, and any other reply goes
     * on to the message subscription. Under that second tag, "0" clears the stored PIN, subscribes
     * and reports onBluetoothPinHasBeenReset, while other replies dismiss the loader. msg must not
     * be null for these two tags.
     */
    @Override
    public void onMsgReceivedFromModulePin(BleDevice device, String msg, EnumMiniStateCommands enumMiniStateCommands)
    {

        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_PIN_VERIFYING)
        {
            if (msg.equals("1"))
            {
                // The PIN is written as two copies back to back, twelve zeros in all.
                bluetoothPin = "000000";
                BleDeviceManager2.getInstance().sendBlePinMsgToDevice(device, bluetoothPin + bluetoothPin, EnumMiniStateCommands.BLE_PIN_VERIFYING_AFTER_DISCONNECTING, this);
                return;
            }
            else
            {
                sendSubscribeReqForReceivingMsgChar(device);
            }
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_BLUETOOTH_PIN)
        {
            // The device PIN reply is passed on unchanged with an empty payload.
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, msg, enumMiniStateCommands, new byte[0]);
            }
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_PIN_VERIFYING_AFTER_DISCONNECTING)
        {
            if (msg.equals("0"))
            {

                bluetoothPin = "";
                sendSubscribeReqForReceivingMsgChar(device);
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBluetoothPinHasBeenReset();
                }
            }
            else
            {
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBleDismissLoader(true);
                }
            }
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_PIN_SUBSCRIBE_BEFORE_DELETE)
        {
            // BLE_PIN_SUBSCRIBE_BEFORE_DELETE is reported to the caller as
            // BLE_PIN_SUBSCRIBED_SUCCESSFULLY.
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", EnumMiniStateCommands.BLE_PIN_SUBSCRIBED_SUCCESSFULLY, new byte[0]);
            }
        }


    }

    /**
     * Decides only the loader: none for firmware commands, a loader with the second flag true for
     * DEVICE_STATE_AFTER_CONNECTION, and false for everything else. The reply itself arrives later
     * in onMsgReceiveFromDevice.
     */
    @Override
    public void onMsgSuccessfullyDelivered(String deliveredMsg, EnumMiniStateCommands enumMiniStateCommands)
    {
        if (enumMiniStateCommands == EnumMiniStateCommands.START_DEV_FOTA ||
                enumMiniStateCommands == EnumMiniStateCommands.STARTED_DEV_FOTA ||
                enumMiniStateCommands == EnumMiniStateCommands.DEV_FOTA_IS_IN_PROGRESS ||
                enumMiniStateCommands == EnumMiniStateCommands.PING_DEV_FOR_FOTA ||
                enumMiniStateCommands == EnumMiniStateCommands.REQ_STATE_BEFORE_FW)
        {
            // firmware commands show no loader
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION)
        {

            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleDisplayLoader(true, true);
            }
        }
        else
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleDisplayLoader(true, false);
            }
        }
    }

    @Override
    public void onMtuFailed(BleDevice device, EnumMiniStateCommands enumMiniStateCommands, int status)
    {
        AppUtils.logMsg("TAG_BLE_FAILED", "Mtu failed");
        // For the Wi-Fi BLE MTU request, a failure retries at a lower size chosen from status:
        // above 256 gives 256, 65–256 gives 64, and anything lower gives 23. Example: status 511
        // retries with 256. A failure at 23 reports a connect failure.
        if(enumMiniStateCommands == EnumMiniStateCommands.REQ_MTU_FOR_BREEZI)
        {
            if (status <= 23)
            {
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBleFailed(device, EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED, enumMiniStateCommands);
                }
                return;
            }
            if (status > 256)
            {
                mtuSize = 256;
            }
            else if (status > 64)
            {
                mtuSize = 64;
            }
            else
            {
                mtuSize = 23;
            }

            BleDeviceManager2.getInstance().setMtu(device, EnumMiniStateCommands.REQ_MTU_FOR_BREEZI, this, mtuSize);
            return;
        }

        // For the firmware MTU requests a failure still marks the MTU as done and carries on at
        // the current size, so the flow continues; the module path falls back to 20-byte slices.
        isMtuRequestInQueue = false;
        isMtuRequestDone = true;
        if (enumMiniStateCommands == EnumMiniStateCommands.REQ_MTU_FOR_FW)
        {
            startFwProcess(device);
        }
        else if(enumMiniStateCommands == EnumMiniStateCommands.REQ_MODULE_BLE_MTU_FOR_FW)
        {
            // 20 bytes is the payload of the default 23-byte BLE MTU minus the 3-byte ATT header.
            packetSize = 20;
            startBleModuleFw();
        }
    }

    /**
     * Result of the MTU request from scanWifiListWithMTU. Success reports
     * CMD_MTU_BEFORE_SCAN_WIFI_DONE with mtuSize, which this path does not set, so it carries
     * whatever the last flow left. A failure after the device has dropped reports nothing.
     */
    @Override
    public void onMtuSetForScanWifi(BleDevice device, boolean isSucceed)
    {
        if(isSucceed)
        {
            callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", EnumMiniStateCommands.CMD_MTU_BEFORE_SCAN_WIFI_DONE, new byte[0]);
        }
        else
        {
            // A failure retries with 517 once, only while the device is still connected. A
            // further failure dismisses the loader.
            if(com.clj.fastble.BleManager.getInstance().isConnected(device))
            {
                if (!isScanWifiMtuRetried)
                {
                    isScanWifiMtuRetried = true;
                    BleDeviceManager2.getInstance().setMtuForScanningWifi(device, 517, this);
                }
                else if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBleDismissLoader(true);
                }
            }
        }
    }

    /**
     * The Wi-Fi BLE MTU success goes on to subscribe the message characteristic and leaves the MTU
     * flags alone. For the two firmware requests status is taken as the granted MTU: FastBle's
     * write split becomes 128 for 131 and 64 otherwise, and packetSize becomes status minus the
     * 3-byte ATT header. Example: 131 gives split 128 and packetSize 128; 67 gives 64 and 64.
     */
    @Override
    public void onMtuSuccessful(BleDevice device, int status, EnumMiniStateCommands enumMiniStateCommands)
    {

        AppUtils.logMsg("TAG_BLE_FAILED", "Mtu successful " + status);
        if(enumMiniStateCommands == EnumMiniStateCommands.REQ_MTU_FOR_BREEZI)
        {
            BleDeviceManager2.getInstance().subscribePinMSg(device, this, EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY);
            return;
        }
        isMtuRequestInQueue = false;
        isMtuRequestDone = true;
        if (enumMiniStateCommands == EnumMiniStateCommands.REQ_MTU_FOR_FW)
        {
            com.clj.fastble.BleManager.getInstance().setSplitWriteNum(status == 131 ? 128 : 64);
            packetSize = status - 3;
            startFwProcess(device);
        }
        else if(enumMiniStateCommands == EnumMiniStateCommands.REQ_MODULE_BLE_MTU_FOR_FW)
        {
            com.clj.fastble.BleManager.getInstance().setSplitWriteNum(status == 131 ? 128 : 64);
            packetSize = status - 3;
            startBleModuleFw();
        }
    }

    /**
     * Reports ON_NACK_RECEIVED with the tag of the message that drew the NACK.
     */
    @Override
    public void onNackReceived(BleDevice device, EnumMiniStateCommands enumMiniStateCommands)
    {
        int connectedSize = connectedBleList.size();


        if (callbackMyBlueToothCommunication != null)
        {
            callbackMyBlueToothCommunication.onBleFailed(device, EnumMyBluetoothConnectionErrors.ON_NACK_RECEIVED, enumMiniStateCommands);
        }
    }

    /**
     * For non-Wi-Fi devices only BLE_PIN_SUBSCRIBED_SUCCESSFULLY is passed on; other subscriptions
     * report elsewhere. For Wi-Fi BLE devices every notify success is reported as
     * BLE_SUBSCRIBED_SUCCESSFULLY.
     */
    @Override
    public void onNotifySuccess(BleDevice device, EnumMiniStateCommands enumMiniStateCommands)
    {
        if(!isDevWifiBle)
        {
            if (enumMiniStateCommands == EnumMiniStateCommands.BLE_PIN_SUBSCRIBED_SUCCESSFULLY)
            {
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
                }
            }
        }
        else
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY, new byte[0]);
            }
        }
    }

    /**
     * Failure of the first timing read. The first two branches compare the tag stored by the last
     * public request, the third the tag passed in. Each marks the timing step done and, when
     * checking is on, goes on to read the connection interval; otherwise the after-connection and
     * FOR_FW cases report success and the IF_FW_NOT_INSTALLED case resumes startFwProcess.
     */
    @Override
    public void onReadCommunicationIntervalTimeFailed(BleDevice device, EnumMiniStateCommands enumMiniStateCommands)
    {
        AppUtils.logMsg("TAG_BLE_FAILED", "read interval failed" + enumMiniStateCommands.getCommand());
        activeBleDevice = device;
        if (this.enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION)
        {
            isReadingIntervalTimeWasDone = true;
            isReadingIntervalTimeReqIsInQueue = false;
            if(onReadWriteConnectionIntervalWillCheck)
            {
                BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
            }
            else
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
            }
        }
        else if (this.enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW)
        {
            isReadingIntervalTimeWasDone = true;
            isReadingIntervalTimeReqIsInQueue = false;
            if(onReadWriteConnectionIntervalWillCheck)
            {
                BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
            }
            else
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
            }
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_IF_FW_NOT_INSTALLED_ON_BLE)
        {
            isReadingIntervalTimeWasDone = true;
            isReadingIntervalTimeReqIsInQueue = false;
            if(onReadWriteConnectionIntervalWillCheck)
            {
                BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
            }
            else
            {
                startFwProcess(device);
            }
        }

    }

    /**
     * Adjusts the first timing value by tag. After connection, a value below 8 is written as 8;
     * the FW variants write 5 when the value is 8 or less. Otherwise the connection interval is
     * read when checking is on. Example: after connection 6 writes 8 and 10 moves on; for firmware
     * 8 writes 5 and 9 moves on. On this success path only the FW variants mark the timing step
     * done.
     */
    @Override
    public void onReadCommunicationIntervalTimeSuccessful(BleDevice device, int timeInterval, EnumMiniStateCommands enumMiniStateCommands)
    {

        AppUtils.logMsg("TAG_BLE_FAILED", "read interval  " + timeInterval + " and c " + enumMiniStateCommands.getCommand());

        activeBleDevice = device;

        if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION)
        {
            if (timeInterval < 8)
            {
                byte[] timeIntervalBytes = new byte[] {(byte) 8};
                BleDeviceManager2.getInstance().writeBleTimeInterval(device, timeIntervalBytes, this, enumMiniStateCommands);
            }
            else
            {

                if(onReadWriteConnectionIntervalWillCheck)
                {
                    BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
                }
                else
                {
                    callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
                }
            }
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW)
        {
            isReadingIntervalTimeWasDone = true;
            isReadingIntervalTimeReqIsInQueue = false;
            if (timeInterval <= 8)
            {
                byte[] timeIntervalBytes = new byte[] {(byte) 5};
                BleDeviceManager2.getInstance().writeBleTimeInterval(device, timeIntervalBytes, this, enumMiniStateCommands);
            }
            else
            {
                if(onReadWriteConnectionIntervalWillCheck)
                {
                    BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
                }
                else
                {
                    callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
                }
            }

        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_IF_FW_NOT_INSTALLED_ON_BLE)
        {
            isReadingIntervalTimeWasDone = true;
            isReadingIntervalTimeReqIsInQueue = false;
            if (timeInterval <= 8)
            {
                byte[] timeIntervalBytes = new byte[] {(byte) 5};
                BleDeviceManager2.getInstance().writeBleTimeInterval(device, timeIntervalBytes, this, enumMiniStateCommands);
            }
            else
            {
                if(onReadWriteConnectionIntervalWillCheck)
                {
                    BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
                }
                else
                {
                    startFwProcess(device);
                }
            }

        }
    }

    /**
     * A failed connection-interval read ends the timing step as a success would: a callback, or
     * startFwProcess for IF_FW_NOT_INSTALLED. The first two branches test the stored request tag,
     * not the one passed in.
     */
    @Override
    public void onReadConnectionIntervalTimeFailed(BleDevice device, EnumMiniStateCommands enumMiniStateCommands)
    {
        AppUtils.logMsg("TAG_BLE_FAILED", "read interval failed" + enumMiniStateCommands.getCommand());
        activeBleDevice = device;
        if (this.enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION)
        {
            callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
        }
        else if (this.enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW)
        {
            callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_IF_FW_NOT_INSTALLED_ON_BLE)
        {
            startFwProcess(device);
        }
    }

    /**
     * Second timing value: anything other than 2 is written as 2, and 2 itself ends the step with
     * a callback, or startFwProcess for IF_FW_NOT_INSTALLED. The write's result lands in the
     * onWriteConnectionInterval callbacks, which end the step without reading again. Example: 4
     * writes 2; 2 finishes.
     */
    @Override
    public void onReadConnectionIntervalTimeSuccessful(BleDevice device, int timeInterval, EnumMiniStateCommands enumMiniStateCommands)
    {

        AppUtils.logMsg("TAG_BLE_FAILED", "connection interval  " + timeInterval + " and c " + enumMiniStateCommands.getCommand());

        activeBleDevice = device;

        if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION)
        {
            if (timeInterval == 2)
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
            }
            else
            {
                byte[] timeIntervalBytes = new byte[] {(byte) 2};
                BleDeviceManager2.getInstance().writeBleConnectionInterval(device, timeIntervalBytes, this, enumMiniStateCommands);
            }
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW)
        {
            if (timeInterval != 2)
            {
                byte[] timeIntervalBytes = new byte[] {(byte) 2};
                BleDeviceManager2.getInstance().writeBleConnectionInterval(device, timeIntervalBytes, this, enumMiniStateCommands);
            }
            else
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
            }
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_IF_FW_NOT_INSTALLED_ON_BLE)
        {
            if (timeInterval != 2)
            {
                byte[] timeIntervalBytes = new byte[] {(byte) 2};
                BleDeviceManager2.getInstance().writeBleConnectionInterval(device, timeIntervalBytes, this, enumMiniStateCommands);
            }
            else
            {
                startFwProcess(device);
            }
        }

    }

    /**
     * Forwards to the listener set by startScanning; with none set, scan events are dropped.
     */
    @Override
    public void onScanning(BleDevice result)
    {
        if (callbackMyBluetoothScanning != null)
        {
            callbackMyBluetoothScanning.onScanning(result);
        }
    }

    @Override
    public void onScanningFinished(List<BleDevice> bleDeviceList)
    {
        if (callbackMyBluetoothScanning != null)
        {
            callbackMyBluetoothScanning.onScanningFinished(bleDeviceList);
        }
    }

    /**
     * End of a scan for one MAC or name. No device: dismiss the loader and report
     * BLUETOOTH_SCANNING_FAILED when the scan itself errored, or ERROR_ERROR_BLE_CONNECTION_FAILED
     * when it found nothing. A found device is connected, continuing in onConnectSuccess.
     */
    @Override
    public void onScanningMacFinished(BleDevice bleDevice, EnumMiniStateCommands enumMiniStateCommands, boolean isError)
    {
        if (bleDevice == null)
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleDismissLoader(true);
                if (isError)
                {
                    callbackMyBlueToothCommunication.onBleSystemErrors(EnumBleActionErrorStatus.BLUETOOTH_SCANNING_FAILED);
                }
                else
                {
                    callbackMyBlueToothCommunication.onBleSystemErrors(EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED);
                }
            }
        }
        else
        {
            BleDeviceManager2.getInstance().connectDevice(bleDevice, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
        }
    }

    /**
     * Shows the loader unless the stored request is REQ_STATE_BEFORE_FW, which runs without one.
     */
    @Override
    public void onScanningMacStarted()
    {
        if (enumMiniStateCommands != EnumMiniStateCommands.REQ_STATE_BEFORE_FW)
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleDisplayLoader(true, true);
            }
        }
    }

    @Override
    public void onScanningStarted()
    {
        if (callbackMyBluetoothScanning != null)
        {
            callbackMyBluetoothScanning.onScanningStarted();
        }
    }

    /**
     * Same rule as onScanningMacStarted, but tests the tag passed with the connect instead of the
     * stored one.
     */
    @Override
    public void onStartConnect(EnumMiniStateCommands enumMiniStateCommands)
    {
        if (enumMiniStateCommands != EnumMiniStateCommands.REQ_STATE_BEFORE_FW)
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleDisplayLoader(true, true);
            }
        }
    }

    /**
     * A failed write of the first timing value is not retried: the flow moves on as after a
     * successful write, reading the connection interval when checking is on. Only the
     * IF_FW_NOT_INSTALLED branch marks the timing step done here.
     */
    @Override
    public void onWriteCommunicationIntervalTimeFailed(BleDevice device, EnumMiniStateCommands enumMiniStateCommands)
    {
        activeBleDevice = device;
        if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION)
        {
            if(onReadWriteConnectionIntervalWillCheck)
            {
                BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
            }
            else
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
            }

        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW)
        {
            if(onReadWriteConnectionIntervalWillCheck)
            {
                BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
            }
            else
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
            }
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_IF_FW_NOT_INSTALLED_ON_BLE)
        {
            isReadingIntervalTimeWasDone = true;
            isReadingIntervalTimeReqIsInQueue = false;
            if(onReadWriteConnectionIntervalWillCheck)
            {
                BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
            }
            else
            {
                startFwProcess(device);
            }

        }

    }

    /**
     * After the first timing value is written, the connection interval is read when checking is
     * on; otherwise the step ends. The FW variants mark the timing step done, so the next "ST-BL"
     * gets past the timing gate.
     */
    @Override
    public void onWriteCommunicationIntervalTimeSuccessful(BleDevice device, String msg, EnumMiniStateCommands enumMiniStateCommands)
    {

        AppUtils.logMsg("TAG_BLE_FAILED", "write interval msg " + msg + " c " + enumMiniStateCommands.getCommand());

        activeBleDevice = device;
        if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION)
        {
            if(onReadWriteConnectionIntervalWillCheck)
            {
                BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
            }
            else
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
            }
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW)
        {
            isReadingIntervalTimeWasDone = true;
            isReadingIntervalTimeReqIsInQueue = false;
            if(onReadWriteConnectionIntervalWillCheck)
            {
                BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
            }
            else
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
            }
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_IF_FW_NOT_INSTALLED_ON_BLE)
        {
            isReadingIntervalTimeWasDone = true;
            isReadingIntervalTimeReqIsInQueue = false;
            if(onReadWriteConnectionIntervalWillCheck)
            {
                BleDeviceManager2.getInstance().readBleConnectionInterval(device, this, enumMiniStateCommands);
            }
            else
            {
                startFwProcess(device);
            }

        }
    }

    /**
     * A failed write of the connection interval still ends the timing step, as a successful one
     * does.
     */
    @Override
    public void onWriteConnectionIntervalTimeFailed(BleDevice device, EnumMiniStateCommands enumMiniStateCommands)
    {
        activeBleDevice = device;
        if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION)
        {
            callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW)
        {
            callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_IF_FW_NOT_INSTALLED_ON_BLE)
        {
            startFwProcess(device);
        }
    }

    /**
     * Ends the timing step: the after-connection and FOR_FW tags report success, and
     * IF_FW_NOT_INSTALLED resumes the ST update through startFwProcess.
     */
    @Override
    public void onWriteConnectionIntervalTimeSuccessful(BleDevice device, String msg, EnumMiniStateCommands enumMiniStateCommands)
    {

        AppUtils.logMsg("TAG_BLE_FAILED", "write connection interval msg " + msg + " c " + enumMiniStateCommands.getCommand());

        activeBleDevice = device;
        if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION)
        {
            callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW)
        {
            callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_IF_FW_NOT_INSTALLED_ON_BLE)
        {
            startFwProcess(device);
        }
    }

    /**
     * Starts the timing step on activeBleDevice, which must already be set, under the given tag.
     * The tag goes into the field because the failure callbacks compare that field.
     */
    public void readConnectionIntervalTime(EnumMiniStateCommands enumMiniStateCommands, BleCallbacks callbackMyBlueToothCommunication)
    {
        this.enumMiniStateCommands = enumMiniStateCommands;
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;
        willSendBaseStringAgain = false;
        BleDeviceManager2.getInstance().readBleTimeInterval(activeBleDevice, this, this.enumMiniStateCommands);
    }

    /**
     * Connects by MAC only when needed: SUCCESS from the readiness check reports
     * BLE_SUBSCRIBED_SUCCESSFULLY at once, a missing connection starts a 10-second scan for that
     * MAC followed by a connection, and any other readiness failure goes to onBleSystemErrors. The
     * callback must not be null.
     */
    public void scanAndConnectDevice(Context context, String macAddress, BleCallbacks callbackMyBlueToothCommunication)
    {

        // Cleared so a disconnect during this flow reports a failure instead of onReconnectAgain.
        willConnectAfterDiscount = false;
        willSendBaseStringAgain = false;

        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;

        this.macAddress = AppUtils.buildMacAddress(macAddress);

        EnumBleActionErrorStatus enumBleActionErrorStatus = isEverythingReadyForAction(context, this.macAddress);

        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS)
        {
            callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "success", EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY, new byte[0]);
        }
        else if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)
        {

            BleScanRuleConfig bleScanRequest = new BleScanRuleConfig.Builder().setDeviceMac(this.macAddress).setScanTimeOut(10000).build();

            BleDeviceManager2.getInstance().connectDevice(bleScanRequest, this.macAddress, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
        }
        else
        {
            callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
        }
    }

    /**
     * Same as scanAndConnectDevice, but the MAC is stored and used exactly as passed, without
     * AppUtils.buildMacAddress, so it must already match the form the device list reports.
     */
    public void scanAndConnectDevice2(Context context, String mac, BleCallbacks callbackMyBlueToothCommunication)
    {

        willConnectAfterDiscount = false;
        willSendBaseStringAgain = false;
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;

        macAddress = mac;

        EnumBleActionErrorStatus enumBleActionErrorStatus = isEverythingReadyForAction(context, macAddress);

        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS)
        {
            callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "success", EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY, new byte[0]);
        }
        else if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)
        {

            BleScanRuleConfig bleScanRequest = new BleScanRuleConfig.Builder().setDeviceMac(macAddress).setScanTimeOut(10000).build();

            BleDeviceManager2.getInstance().connectDevice(bleScanRequest, macAddress, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
        }
        else
        {
            callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
        }
    }

    /**
     * Name-based variant: readiness goes through isEverythingReadyForActionWithName and the scan
     * filters on the given names, with true passed as setDeviceName's fuzzy-match flag.
     */
    public void scanAndConnectDeviceViaName(Context context, BleCallbacks callbackMyBlueToothCommunication, String... bluetoothName)
    {

        willConnectAfterDiscount = false;
        willSendBaseStringAgain = false;

        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;

        EnumBleActionErrorStatus enumBleActionErrorStatus = isEverythingReadyForActionWithName(context, bluetoothName);

        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS)
        {
            callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "success", EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY, new byte[0]);
        }
        else if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)
        {

            BleScanRuleConfig bleScanRequest = new BleScanRuleConfig.Builder().setDeviceName(true, bluetoothName).setScanTimeOut(10000).build();

            BleDeviceManager2.getInstance().connectDeviceViaName(bleScanRequest,this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE,bluetoothName);
        }
        else
        {
            callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
        }
    }

    /**
     * Shows the loader, clears the one-retry flag and requests MTU 511 before a Wi-Fi scan; the
     * result arrives in onMtuSetForScanWifi. The callback must not be null.
     */
    public void scanWifiListWithMTU(BleDevice bleDevice, BleCallbacks callbackMyBlueToothCommunication)
    {
        willSendBaseStringAgain = false;
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;
        callbackMyBlueToothCommunication.onBleDisplayLoader(true, true);
        isScanWifiMtuRetried = false;
        BleDeviceManager2.getInstance().setMtuForScanningWifi(bleDevice, 511, this);
    }

    /**
     * Starts the module update with the callback already stored. The readiness check must succeed,
     * which also sets activeBleDevice; otherwise it returns with no broadcast or callback. The
     * whole array becomes fileBuf once the header parses. With an MTU already negotiated it goes
     * straight to startBleModuleFw, else it first requests mtuSize tagged
     * REQ_MODULE_BLE_MTU_FOR_FW. The module must have reported a version, or startBleModuleFw
     * sends nothing.
     */
    public void sendBleFwModule(Context con, String macAddress, byte[] fileBytes, EnumMiniStateCommands enumMiniStateCommands)
    {
        this.macAddress = AppUtils.buildMacAddress(macAddress);
        this.enumMiniStateCommands = enumMiniStateCommands;

        willSendBaseStringAgain = false;

        EnumBleActionErrorStatus enumBleActionErrorStatus = isEverythingReadyForAction(con, this.macAddress);

        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS)
        {
            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_BLE_MODULE_INITIALIZE.getType(), 0);


            // The first 16 bytes are the header, and copyOfRange zero-pads a shorter array. If
            // parsing throws, the module update is reported as failed.
            byte[] mybytes = Arrays.copyOfRange(fileBytes, 0, 16);
            try
            {
                fileInfo = new CodeHeader(mybytes);
                fileBuf = fileBytes;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_BLE_MODULE_FAILED.getType(), 0);
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBackgroundFwProcess(EnumFwSendingBle.FW_BLE_MODULE_FAILED, 0);
                }
                return;
            }

            // isMtuRequestDone can carry over from the ST flow; then the packetSize from that
            // negotiation is reused.
            if(isMtuRequestDone)
            {
                startBleModuleFw();
            }
            else
            {
                BleDeviceManager2.getInstance().setMtu(activeBleDevice, EnumMiniStateCommands.REQ_MODULE_BLE_MTU_FOR_FW, this, mtuSize);
            }



        }

    }

    /**
     * Writes msg on the PIN characteristic when the device is already connected. When it is not
     * and willSendBaseStringAgain is set, it reconnects by MAC instead; msg is then not written to
     * the PIN characteristic, because subscribeReceivingMsgCharSuccessful resends baseString as an
     * ordinary message. Other failures go to onBleSystemErrors, so the callback must not be null.
     */
    public void sendMsgForBluetoothPIN(Context con, String macAddress, String msg, EnumMiniStateCommands enumMiniStateCommands,
                                       BleCallbacks callbackMyBlueToothCommunication, boolean willSendBaseStringAgain, String enteredPin)
    {

        baseString = msg;

        this.macAddress = AppUtils.buildMacAddress(macAddress);

        this.willSendBaseStringAgain = willSendBaseStringAgain;

        // The readiness check runs before the callback is stored; it does not read the callback.
        EnumBleActionErrorStatus enumBleActionErrorStatus = isEverythingReadyForAction(con, this.macAddress);

        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;
        bluetoothPin = enteredPin;

        this.enumMiniStateCommands = enumMiniStateCommands;

        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS)
        {

            BleDeviceManager2.getInstance().sendBlePinMsgToDevice(activeBleDevice, baseString, enumMiniStateCommands, this);
        }
        else if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)
        {
            if (willSendBaseStringAgain)
            {

                BleDeviceManager2.getInstance().connectDevice(this.macAddress, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
            }
            else
            {
                callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
            }
        }
        else
        {
            callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
        }
    }

    /**
     * Main send path: stores the message, tag, PIN and callback, then writes to activeBleDevice
     * when ready. With the connection missing and willSendBaseStringAgain set it reconnects by
     * MAC, and the connect, PIN and subscription chain ends in
     * subscribeReceivingMsgCharSuccessful, which sends baseString under the stored tag.
     */
    public void sendMsgToBleDev(Context con, String macAddress, String msg, EnumMiniStateCommands enumMiniStateCommands,
                                BleCallbacks callbackMyBlueToothCommunication, boolean willSendBaseStringAgain,
                                String enteredPin)
    {

        baseString = msg;

        this.macAddress = AppUtils.buildMacAddress(macAddress);

        this.willSendBaseStringAgain = willSendBaseStringAgain;

        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;

        this.enumMiniStateCommands = enumMiniStateCommands;

        // Stored so a reconnect can verify this PIN in startNextSubscribeProcess.
        bluetoothPin = enteredPin;

        EnumBleActionErrorStatus enumBleActionErrorStatus = isEverythingReadyForAction(con, this.macAddress);

        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS)
        {
            BleDeviceManager2.getInstance().sendMsgToDevice(activeBleDevice, baseString, enumMiniStateCommands, this);
        }
        else if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)
        {
            if (willSendBaseStringAgain)
            {

                BleDeviceManager2.getInstance().connectDevice(this.macAddress, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
            }
            else
            {
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
                }
            }

        }
        else
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
            }
        }
    }

    /**
     * Writes through BleDeviceManager2.sendSchMsgToDevice instead of sendMsgToDevice.
     * willSendBaseStringAgain is forced false, so a missing connection is reported as an error
     * instead of reconnecting.
     */
    public void sendSchMsgToBleDev(Context con, String macAddress, String msg, EnumMiniStateCommands enumMiniStateCommands, BleCallbacks callbackMyBlueToothCommunication, String enteredPin)
    {

        baseString = msg;

        this.macAddress = AppUtils.buildMacAddress(macAddress);

        willSendBaseStringAgain = false;

        EnumBleActionErrorStatus enumBleActionErrorStatus = isEverythingReadyForAction(con, this.macAddress);

        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;

        this.enumMiniStateCommands = enumMiniStateCommands;

        bluetoothPin = enteredPin;

        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS)
        {
            BleDeviceManager2.getInstance().sendSchMsgToDevice(activeBleDevice, baseString, enumMiniStateCommands, this);
        }
        else if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)
        {
            if (willSendBaseStringAgain)
            {

                BleDeviceManager2.getInstance().connectDevice(this.macAddress, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
            }
            else
            {
                callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
            }
        }
        else
        {
            callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
        }
    }

    public void setActiveBleDevice(BleDevice activeBleDevice)
    {
        this.activeBleDevice = activeBleDevice;
    }

    /**
     * Chooses the MTU the next firmware negotiation requests: 67 when the module is updated, alone
     * or with the ST firmware, and 131 otherwise. If granted as requested, 67 gives 64-byte slices
     * and 131 gives 128-byte slices in onMtuSuccessful.
     */
    public void setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess fwProcess)
    {
        if(fwProcess == EnumBleModuleAndFwDevProcess.IS_BOTH_WILL_START)
        {
            mtuSize = 67;
        }
        else if(fwProcess == EnumBleModuleAndFwDevProcess.IS_BLE_MODULE_WILL_START)
        {
            mtuSize = 67;
        }
        else
        {
            mtuSize = 131;
        }
        moduleAndFwDevProcess = fwProcess;
    }

    public void setBleModuleFwFileBytes(byte[] bleModuleFwFileBytes)
    {
        this.bleModuleFwFileBytes = bleModuleFwFileBytes;
    }

    public void setCurModuleFwDevProcess(EnumCurFwProcessStatus curModuleFwDevProcess)
    {
        this.curModuleFwDevProcess = curModuleFwDevProcess;
    }

    /**
     * Set before connecting: deviceIsReadyForCommunication and onNotifySuccess branch on it, and
     * BleDeviceManager2 receives the same value.
     */
    public void setDeviceCommunicationType(boolean isDevWifiBle)
    {
        this.isDevWifiBle = isDevWifiBle;
        BleDeviceManager2.getInstance().setDeviceCommunicationType(isDevWifiBle);
    }

    public void setFwFileBytes(byte[] fwFileBytes)
    {
        this.fwFileBytes = fwFileBytes;
    }

    /**
     * Must be set before startFwProcess or getStBytesForFw reads it.
     */
    public void setResFwReq(ResFwReq resFwReq)
    {
        this.resFwReq = resFwReq;
    }

    /**
     * Only registers the listener for the scan callbacks; it does not start a scan.
     */
    public void startScanning(ScanListener callbackMyBluetoothScanning)
    {
        this.callbackMyBluetoothScanning = callbackMyBluetoothScanning;
    }

    /**
     * Failing to subscribe the module firmware characteristic drops the module version and both
     * images, so a later update needs the files set again; then ON_CONNECT_FAILED is reported.
     */
    @Override
    public void subscribeFwModuleFailed(BleDevice device, EnumMiniStateCommands enumMiniStateCommands)
    {
        bleModuleFwInfo = null;
        fileBuf = null;
        fwFileBytes = null;
        if (callbackMyBlueToothCommunication != null)
        {
            callbackMyBlueToothCommunication.onBleFailed(device, EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED, enumMiniStateCommands);
        }
    }

    /**
     * Public start of PIN work on an already connected device under the caller's tag;
     * subscribeReceivingPinCharSuccessful then writes the PIN for BLE_PIN_VERIFYING or reports for
     * the other tags. Any readiness failure, a missing connection included, goes to
     * onBleSystemErrors.
     */
    public void subscribePwdPin(Context context, String macAddress, EnumMiniStateCommands enumMiniStateCommands,
                                BleCallbacks callbackMyBlueToothCommunication, String enteredPin)
    {

        this.enumMiniStateCommands = enumMiniStateCommands;

        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;
        bluetoothPin = enteredPin;

        willSendBaseStringAgain = false;

        this.macAddress = AppUtils.buildMacAddress(macAddress);

        EnumBleActionErrorStatus enumBleActionErrorStatus = isEverythingReadyForAction(context, this.macAddress);

        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS)
        {

            BleDeviceManager2.getInstance().subscribePwdPin(activeBleDevice, this, enumMiniStateCommands);
        }
        else
        {
            callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
        }
    }

    /**
     * Reports ON_SUBSCRIBE_FAILED with the stored request tag.
     */
    @Override
    public void subscribeReceivingMsgCharFailed(BleDevice device, BleException exception)
    {
        int connectedSize = connectedBleList.size();


        if (callbackMyBlueToothCommunication != null)
        {
            callbackMyBlueToothCommunication.onBleFailed(device, EnumMyBluetoothConnectionErrors.ON_SUBSCRIBE_FAILED, enumMiniStateCommands);
        }
    }

    /**
     * Last step of a connection. When a send was waiting for the reconnect, the flag is consumed
     * and a non-blank baseString is sent under the stored tag, its reply reaching
     * onMsgReceiveFromDevice. A null or blank baseString, or no waiting send, reports
     * BLE_SUBSCRIBED_SUCCESSFULLY instead.
     */
    @Override
    public void subscribeReceivingMsgCharSuccessful(BleDevice device, EnumMiniStateCommands enumMiniStateCommands)
    {
        activeBleDevice = device;

        if (willSendBaseStringAgain)
        {
            // Cleared before sending, so a further subscription does not send the same message
            // again.
            willSendBaseStringAgain = false;
            if (baseString == null)
            {
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY, new byte[0]);
                }
            }
            else if (!baseString.trim().isEmpty())
            {
                BleDeviceManager2.getInstance().sendMsgToDevice(device, baseString, this.enumMiniStateCommands, this);
            }
            else
            {
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY, new byte[0]);
                }
            }
        }
        else
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY, new byte[0]);
            }
        }
    }

    /**
     * Only the two verification tags dismiss the loader; other PIN subscription failures are not
     * reported.
     */
    @Override
    public void subscribeReceivingPinCharFailed(BleDevice device, BleException exception, EnumMiniStateCommands enumMiniStateCommands)
    {
        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_PIN_VERIFYING || enumMiniStateCommands == EnumMiniStateCommands.BLE_PIN_VERIFYING_AFTER_DISCONNECTING)
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleDismissLoader(true);
            }
        }
    }

    /**
     * For BLE_PIN_VERIFYING the stored PIN is written twice in a row and its reply comes to
     * onMsgReceivedFromModulePin. The other two tags report BLE_PIN_SUBSCRIBED_SUCCESSFULLY.
     */
    @Override
    public void subscribeReceivingPinCharSuccessful(BleDevice device, EnumMiniStateCommands enumMiniStateCommands)
    {

        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_PIN_SUBSCRIBED_SUCCESSFULLY)
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", enumMiniStateCommands, new byte[0]);
            }
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_PIN_VERIFYING)
        {
            BleDeviceManager2.getInstance().sendBlePinMsgToDevice(device, bluetoothPin + bluetoothPin, EnumMiniStateCommands.BLE_PIN_VERIFYING, this);
        }
        else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_PIN_SUBSCRIBE_BEFORE_DELETE)
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleProcessSuccessfullyDone(mtuSize, "", EnumMiniStateCommands.BLE_PIN_SUBSCRIBED_SUCCESSFULLY, new byte[0]);
            }
        }

    }

    /**
     * Sends all later results to another receiver without touching any other state.
     */
    public void updateCallback(BleCallbacks callbackMyBlueToothCommunication)
    {
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;
    }

    /**
     * When false, the timing step stops after the first timing value and never reads or writes the
     * connection interval.
     */
    public void willSendConnectionInterval(boolean isConnectionIntervalWillCheck)
    {
        onReadWriteConnectionIntervalWillCheck = isConnectionIntervalWillCheck;
    }

    /**
     * Asks FastBle directly, without the cached list.
     */
    public boolean isBleConnected(BleDevice bleDevice)
    {

        boolean isConnected = com.clj.fastble.BleManager.getInstance().isConnected(bleDevice);

        return isConnected;
    }

    /**
     * Connects with the callback already stored; the stored PIN and willConnectAfterDiscount stay
     * as they are.
     */
    public void connectDevice(BleDevice bleDevice)
    {
        willSendBaseStringAgain = false;
        BleDeviceManager2.getInstance().connectDevice(bleDevice, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
    }

    /**
     * Connects by MAC through BleDeviceManager2 with no readiness check, keeping the stored PIN.
     */
    public void connectDevice(String macAddress, BleCallbacks callbackMyBlueToothCommunication)
    {
        willSendBaseStringAgain = false;
        willConnectAfterDiscount = false;
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;
        this.macAddress = AppUtils.buildMacAddress(macAddress);
        BleDeviceManager2.getInstance().connectDevice(this.macAddress, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
    }

    /**
     * Same as the two-argument form, but also stores the PIN that startNextSubscribeProcess will
     * verify.
     */
    public void connectDevice(String macAddress, String pin, BleCallbacks callbackMyBlueToothCommunication)
    {
        willSendBaseStringAgain = false;
        willConnectAfterDiscount = false;
        bluetoothPin = pin;
        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;
        this.macAddress = AppUtils.buildMacAddress(macAddress);
        BleDeviceManager2.getInstance().connectDevice(this.macAddress, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
    }

    /**
     * Writes to activeBleDevice at once with no readiness check; the MAC and
     * willSendBaseStringAgain are stored but only later callbacks act on them.
     */
    public void sendMsgToBleDev(String macAddress, String msg, EnumMiniStateCommands enumMiniStateCommands, BleCallbacks callbackMyBlueToothCommunication,
                                boolean willSendBaseStringAgain, String enteredPin)
    {

        baseString = msg;

        this.macAddress = AppUtils.buildMacAddress(macAddress);

        this.willSendBaseStringAgain = willSendBaseStringAgain;

        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;

        this.enumMiniStateCommands = enumMiniStateCommands;

        bluetoothPin = enteredPin;
        BleDeviceManager2.getInstance().sendMsgToDevice(activeBleDevice, baseString, enumMiniStateCommands, this);
    }

    /**
     * Byte-payload variant: baseString is cleared so a later subscription resends nothing, and
     * with willSendBaseStringAgain forced false a missing connection is reported as an error.
     */
    public void sendSchMsgToBleDev(Context con, String macAddress, byte[] msg, EnumMiniStateCommands enumMiniStateCommands, BleCallbacks callbackMyBlueToothCommunication, String enteredPin)
    {

        this.macAddress = AppUtils.buildMacAddress(macAddress);

        willSendBaseStringAgain = false;

        baseString = null;

        EnumBleActionErrorStatus enumBleActionErrorStatus = isEverythingReadyForAction(con, this.macAddress);

        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;

        this.enumMiniStateCommands = enumMiniStateCommands;

        bluetoothPin = enteredPin;

        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS)
        {
            BleDeviceManager2.getInstance().sendMsgToDevice(activeBleDevice, msg, enumMiniStateCommands, this);
        }
        else if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)
        {
            if (willSendBaseStringAgain)
            {

                BleDeviceManager2.getInstance().connectDevice(this.macAddress, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
            }
            else
            {
                callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
            }
        }
        else
        {
            callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
        }
    }

    /**
     * Variant that keeps the callback already stored; error reports are skipped when none is
     * stored.
     */
    public void sendMsgToBleDev(Context con, String macAddress, String msg, EnumMiniStateCommands enumMiniStateCommands, boolean willSendBaseStringAgain,
                                String enteredPin)
    {

        baseString = msg;

        this.macAddress = AppUtils.buildMacAddress(macAddress);

        this.willSendBaseStringAgain = willSendBaseStringAgain;

        this.enumMiniStateCommands = enumMiniStateCommands;

        bluetoothPin = enteredPin;

        EnumBleActionErrorStatus enumBleActionErrorStatus = isEverythingReadyForAction(con, this.macAddress);

        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS)
        {
            BleDeviceManager2.getInstance().sendMsgToDevice(activeBleDevice, baseString, enumMiniStateCommands, this);
        }
        else if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)
        {
            if (willSendBaseStringAgain)
            {
                BleDeviceManager2.getInstance().connectDevice(this.macAddress, this, EnumMiniStateCommands.REQ_FOR_MAKING_CONNECTION_WITH_BLE);
            }
            else
            {
                if (callbackMyBlueToothCommunication != null)
                {
                    callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
                }
            }

        }
        else
        {
            if (callbackMyBlueToothCommunication != null)
            {
                callbackMyBlueToothCommunication.onBleSystemErrors(enumBleActionErrorStatus);
            }

        }
    }

    /**
     * Writes only when FastBle reports the device connected; otherwise it returns without any
     * callback.
     */
    public void sendMsgToBleDev(BleDevice bleDevice, String msg, EnumMiniStateCommands enumMiniStateCommands, BleCallbacks callbackMyBlueToothCommunication)
    {

        willSendBaseStringAgain = false;

        this.callbackMyBlueToothCommunication = callbackMyBlueToothCommunication;

        this.enumMiniStateCommands = enumMiniStateCommands;

        if (com.clj.fastble.BleManager.getInstance().isConnected(bleDevice))
        {
            BleDeviceManager2.getInstance().sendMsgToDevice(bleDevice, msg, enumMiniStateCommands, this);
        }

    }

}
