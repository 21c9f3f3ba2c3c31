/*
 * Runs a device's Wi-Fi setup over the TCP socket held by SocketClient. It first fetches the
 * networks the device can see, then sends the chosen credentials. Each public request records the
 * pending step, then either sends at once on a live socket or connects first. On connect a ping
 * goes out, and the ping reply fills in device info and sends the pending step. Every outgoing
 * message is encrypted and restarts an 8-second repeating timer, which reconnects until it gives
 * up. Results go to the WifiSetupCallback on the main thread.
 */
package app.core;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.brinono.smart.app.core.enums.EnumDebugTags;
import com.brinono.smart.app.core.enums.EnumDeviceProductName;
import com.brinono.smart.app.core.model.WifiModel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class WifiConfigCommunicator implements SocketClientCallback {

    private final String udpMessage = "PG:%s";
    private final String WIFI_LIST_COMMAND = "WL:";
    private static WifiConfigCommunicator communicationUtilsUpdated;
    private TimerTask timerTask;
    private String Ip = System.getProperty("app.unitHost", "192.168.4.1"); // the unit's hotspot address; a setting can point it elsewhere
    private int port = Integer.parseInt(System.getProperty("app.unitPort", "9998")); // the hotspot's setup port; a setting can point it elsewhere
    private String username;
    private String pwd;
    private WifiSetupCallback socketClientCallback;
    /**
     * Older credential format. It is used until a network list has been parsed in the newer
     * format, which sets isNewMethod.
     */
    final String wifiPwdStr = "ST:%s,%s,";
    final String wifiPwdStrNew = ("SSID:%s\nPWD:%s");
    /**
     * The step still waiting to run. The ping reply looks at it to choose between sending the list
     * request and sending the credentials.
     */
    private DeviceCommStep enumSocketDeviceCommunication = DeviceCommStep.MSG_FETCHING_WIFI_LIST_CLIENT_TO_DEVICE;
    private Timer timer;
    /**
     * Device info taken from the last ping reply. It stays null until a ping reply arrives, and
     * both an empty reply and closeTcpProcess clear it again.
     */
    private ActionInfo wifiPGValues = null;
    /**
     * Counts timer ticks with no progress. A connect or any new send resets it to 0.
     */
    private int retryVal = 0;
    /**
     * Once set to true it is never reset to false inside this class, not even by closeTcpProcess.
     */
    private boolean isNewMethod = false;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Creates the shared instance on first call. The public constructor can still make separate
     * instances.
     */
    public static WifiConfigCommunicator getInstance() {
        if (communicationUtilsUpdated == null) {
            communicationUtilsUpdated = new WifiConfigCommunicator();
        }
        return communicationUtilsUpdated;
    }

    public WifiConfigCommunicator() {
        timer = new Timer(true);
    }

    /**
     * A resend leaves the timer alone, because startTimer would reset retryVal. If resends
     * restarted it, the retry limit could never be reached.
     */
    private void connectTcp(boolean isResend) {
        if (!isResend) {
            startTimer();
        }
        SocketClient.getInstance().connect(Ip, port, this);
    }

    /**
     * Stores the callback and marks the list as the pending step. If the socket is not connected,
     * the WL: request goes out only after the ping reply.
     */
    public void fetchWifiList(WifiSetupCallback socketClientCallback) {
        EnumDebugTags.TAG_TCP.getTag();
        this.socketClientCallback = socketClientCallback;
        this.enumSocketDeviceCommunication = DeviceCommStep.MSG_FETCHING_WIFI_LIST_CLIENT_TO_DEVICE;
        if (SocketClient.getInstance().isSocketConnected()) {
            EnumDebugTags.TAG_TCP.getTag();
            sendEncryptMsg(WIFI_LIST_COMMAND, SocketMsgType.TCP_MSG_FETCHING_WIFI);
        } else {
            EnumDebugTags.TAG_TCP.getTag();
            connectTcp(false);
        }
    }


    private void fetchWifiList() {
        this.enumSocketDeviceCommunication = DeviceCommStep.MSG_FETCHING_WIFI_LIST_CLIENT_TO_DEVICE;
        sendEncryptMsg(WIFI_LIST_COMMAND, SocketMsgType.TCP_MSG_FETCHING_WIFI);
    }


    /**
     * Keeps the username and password so the private overload can send them after a fresh connect
     * and ping.
     */
    public void sendWifiPwdToCieloDevice(String username, String password, WifiSetupCallback socketClientCallback) {
        this.socketClientCallback = socketClientCallback;
        this.username = username;
        this.pwd = password;
        enumSocketDeviceCommunication = DeviceCommStep.MSG_SEND_CREDENTIAL_FROM_CLIENT_TO_DEVICE;
        if (SocketClient.getInstance().isSocketConnected()) {
            sendEncryptMsg(isNewMethod ? String.format(wifiPwdStrNew, username, password) : String.format(wifiPwdStr, username, password), SocketMsgType.TCP_MSG_SENDING_CREDENTIAL);
        } else {
            connectTcp(false);
        }
    }


    private void sendWifiPwdToCieloDevice() {
        enumSocketDeviceCommunication = DeviceCommStep.MSG_SEND_CREDENTIAL_FROM_CLIENT_TO_DEVICE;
        sendEncryptMsg(isNewMethod ? String.format(wifiPwdStrNew, username, pwd) : String.format(wifiPwdStr, username, pwd), SocketMsgType.TCP_MSG_SENDING_CREDENTIAL);
    }


    /**
     * Every send restarts the timer, so each outgoing message gets its own 8-second reply window.
     */
    private void sendEncryptMsg(String msgToSend, SocketMsgType socketMsgType) {
        EnumDebugTags.TAG_TCP.getTag();
        startTimer();
        String encodedString = CryptoUtils.encryptRawString(msgToSend);
        SocketClient.getInstance().sendMessage(encodedString, socketMsgType);
    }


    /**
     * Resets the timer, the device info and the pending step. It leaves the callback, the
     * credentials and isNewMethod unchanged. A socket that never connected is reset instead of
     * disconnected.
     */
    public void closeTcpProcess() {
        stopTimer();
        wifiPGValues = null;
        enumSocketDeviceCommunication = DeviceCommStep.MSG_FETCHING_WIFI_LIST_CLIENT_TO_DEVICE;
        if (SocketClient.getInstance().isSocketConnected()) {
            SocketClient.getInstance().disconnect();
        } else {
            SocketClient.getInstance().resetSocket();
        }
    }


    @Override
    public void onConnected() {
        // Any successful connect, including one made by a retry, clears the retry count. The ping
        // sent next also restarts the timer.
        retryVal = 0;
        EnumDebugTags.TAG_TCP.getTag();
        sendPingMsgToDevice();
    }

    private void sendPingMsgToDevice() {
        sendEncryptMsg(udpMessage, SocketMsgType.TCP_MSG_PING);
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onMessageReceived(String message, SocketMsgType socketMessageType) {
        // A null or blank reply drops the socket but leaves the timer running, so the next tick
        // reconnects.
        if (message == null) {
            wifiPGValues = null;
            SocketClient.getInstance().disconnect();
            return;
        }
        if (message.trim().isEmpty()) {
            wifiPGValues = null;
            SocketClient.getInstance().disconnect();
            return;
        }
        retryVal = 0;
        stopTimer();
        EnumDebugTags.TAG_TCP.getTag();
        // Decryption happens only after the blank check, so an empty payload never reaches
        // CryptoUtils.
        message = CryptoUtils.deCryptRawString(message);
        EnumDebugTags.TAG_TCP.getTag();
        socketMessageType.name();
        switch (socketMessageType) {
            case TCP_MSG_PING:
                // A ping reply needs at least five comma-separated fields: field 0 is the MAC
                // address, 3 the device type and 4 the device code. An optional field 5 is a
                // version with its dots removed, so "2.41" becomes "241" before conversion. An
                // empty field 5 gives 1. With fewer than five fields, failure is reported.
                String[] pgMesssages = message.split(",");
                if (pgMesssages.length >= 5) {
                    wifiPGValues = new ActionInfo();
                    wifiPGValues.setDeviceCode(pgMesssages[4]);
                    wifiPGValues.setDeviceType(pgMesssages[3]);
                    wifiPGValues.setMacAddress(pgMesssages[0]);
                    if (pgMesssages.length >= 6) {
                        wifiPGValues.setDeviceEstVersion(!(pgMesssages[5].isEmpty()) ? AppUtils.convertStringToInt(pgMesssages[5].replace(".", "")) : 1);
                    }
                    if (enumSocketDeviceCommunication == DeviceCommStep.MSG_FETCHING_WIFI_LIST_CLIENT_TO_DEVICE) {
                        fetchWifiList();
                    } else {
                        sendWifiPwdToCieloDevice();
                    }
                } else {
                    onMsgDeliveryFailed(false);
                }
                break;
            case TCP_MSG_FETCHING_WIFI:
                try {
                    // Parse errors are caught here and reported as a delivery failure.
                    if (isSupportAvailable(wifiPGValues.getDeviceType(), wifiPGValues.getDeviceEstVersion())) {
                        setUpWifiModelWithNewMethod(message, wifiPGValues);
                    } else {
                        setUpWifiModel(message, wifiPGValues);
                    }
                } catch (Exception ex) {
                    EnumDebugTags.TAG_TCP.getTag();
                    ex.printStackTrace();
                    onMsgDeliveryFailed(false);
                }
                break;
            case TCP_MSG_SENDING_CREDENTIAL:
                // The device confirms credentials with "ack" in any letter case. Any other reply
                // counts as a failure.
                if (message.equalsIgnoreCase("ack")) {
                    onCredentialSent();
                } else {
                    onMsgDeliveryFailed(false);
                }
                break;
        }
    }

    /**
     * Picks the newer list format by device type and version. BI03 needs version 241 or higher,
     * the four B*01/B*02 types need 236 or higher, and BI04 and BI05 always qualify. Any other
     * type uses the older format.
     */
    private boolean isSupportAvailable(String deviceType, int deviceEstVersion) {
        switch (deviceType) {
            case "BI03":
                return deviceEstVersion >= 241;
            case "BP01":
            case "BB01":
            case "BP02":
            case "BB02":
                return deviceEstVersion >= 236;
            case "BI04":
            case "BI05":
                return true;
            default:
                return false;
        }
    }

    private void setUpWifiModelWithNewMethod(String message, ActionInfo wifiPGValues) {
        EnumDebugTags.TAG_TCP.getTag();
        isNewMethod = true;
        if (message == null) {
            onListReady(new ArrayList<>());
            return;
        }
        // The delimiter is "']", optionally preceded by any one character. The pieces come in
        // groups of three: SSID, signal and security. Trailing empty pieces are dropped by split,
        // so length is 0 only when the message is nothing but delimiters.
        String[] wifiList = message.split(".?']");
        if (wifiList.length == 0) {
            onListReady(new ArrayList<>());
        } else {
            ArrayList<WifiModel> wifiModels = new ArrayList<>();
            // Only whole groups are read. For example, 7 pieces give 2 networks at indices 0–2 and
            // 3–5, and piece 6 is ignored.
            for (int i = 1; i <= (wifiList.length / 3); i++) {
                // A network is skipped if its lowercased SSID contains either product name.
                if (!(wifiList[((i * 3)) - 3].toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName())) && !(wifiList[(i * 3) - 3].toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName()))) {
                    wifiModels.add(WifiModel(new String[]{wifiList[(i * 3) - 3], wifiList[(i * 3) - 2], wifiList[(i * 3) - 1]}, wifiPGValues));
                }
            }
            onListReady(wifiModels);
        }
    }

    private void setUpWifiModel(String message, ActionInfo wifiPGValues) {
        if (message == null) {
            onListReady(new ArrayList<>());
            return;
        }
        // In the older format, networks are separated by commas and each one is
        // "ssid:signal:security". A colon inside an SSID would shift those fields.
        String[] wifiList = message.split(",");
        if (wifiList.length == 0) {
            onListReady(new ArrayList<>());
        } else {
            ArrayList<WifiModel> wifiModels = new ArrayList<>();
            for (String wifi : wifiList) {
                String[] wifiDetails = wifi.split(":");
                if (!(wifiDetails[0].toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName())) && !(wifiDetails[0].toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName()))) {
                    wifiModels.add(WifiModel(wifiDetails, wifiPGValues));
                }
            }
            onListReady(wifiModels);
        }
    }

    /**
     * Maps the signal value to a level from 0 to 4, picks an icon from the SSID (CIELO_BE when
     * nothing matches) and sets the lock state. In the newer format "0" means open, and in the
     * older one "open" means open. A missing field or a non-numeric signal falls back to locked,
     * the CIELO_BI icon and the level for -40. If wifiPGValues is null, the catch throws too, and
     * that reaches the caller's handler.
     */
    private WifiModel WifiModel(String[] wifiDetails, ActionInfo wifiPGValues) {
        WifiModel wifiModel = new WifiModel();
        try {
            wifiModel.setSSID(wifiDetails[0]);
            wifiModel.setSignalLevel(WifiManager.calculateSignalLevel(Integer.parseInt(wifiDetails[1]), 5));
            if (wifiModel.getSSID().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                wifiModel.setDeviceIcon(EnumDeviceProductName.SMARTHVAC.getProductImg());
            } else if (wifiModel.getSSID().contains(EnumDeviceProductName.CIELO_BE.getProductName())) {
                wifiModel.setDeviceIcon(EnumDeviceProductName.CIELO_BE.getProductImg());
            } else if (wifiModel.getSSID().contains(EnumDeviceProductName.CIELO_BI.getProductName())) {
                wifiModel.setDeviceIcon(EnumDeviceProductName.CIELO_BI.getProductImg());
            } else if (wifiModel.getSSID().contains(EnumDeviceProductName.CIELO_ECONI.getProductName())) {
                wifiModel.setDeviceIcon(EnumDeviceProductName.CIELO_ECONI.getProductImg());
            } else {
                wifiModel.setDeviceIcon(EnumDeviceProductName.CIELO_BE.getProductImg());
            }
            if (isNewMethod) {
                if (wifiDetails[2].equalsIgnoreCase("0")) {
                    wifiModel.setLocked(false);
                } else {
                    wifiModel.setLocked(true);
                }
            } else {
                if (wifiDetails[2].equalsIgnoreCase("open")) {
                    wifiModel.setLocked(false);
                } else {
                    wifiModel.setLocked(true);
                }
            }
            wifiModel.setDeviceType(wifiPGValues.getDeviceType());
            wifiModel.setMacAddress(wifiPGValues.getMacAddress());

        } catch (Exception e) {
            wifiModel.setLocked(true);
            wifiModel.setDeviceIcon(EnumDeviceProductName.CIELO_BI.getProductImg());
            wifiModel.setSignalLevel(WifiManager.calculateSignalLevel(-40, 5));
            wifiModel.setDeviceType(wifiPGValues.getDeviceType());
            wifiModel.setMacAddress(wifiPGValues.getMacAddress());
            e.printStackTrace();
        }
        return wifiModel;
    }


    private void onListReady(ArrayList<WifiModel> wifiList) {
        // Posting to the main looper lets the callback touch UI even though replies and timer
        // ticks arrive on other threads.
        handler.post(() -> socketClientCallback.onListWifiListReady(wifiList));
    }

    private void onCredentialSent() {
        // The callback fires 5000 ms after the ack, not right away.
        handler.postDelayed(() -> socketClientCallback.onCredentialSent(), 5000);
    }

    /**
     * Reply-parsing paths pass false. Only a retry timeout passes the real socket state.
     */
    private void onMsgDeliveryFailed(boolean isSocketConnected) {
        stopTimer();
        handler.post(() -> socketClientCallback.onMsgDeliveryFailed(isSocketConnected));
    }

    /**
     * The first tick comes after 8000 ms and then every 8000 ms after that. The tick runs on the
     * Timer's daemon thread, so retryAgain and retryVal are touched off the main thread.
     */
    public void startTimer() {
        stopTimer();
        EnumDebugTags.TAG_TCP.getTag();
        retryVal = 0;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                EnumDebugTags.TAG_TCP.getTag();
                retryAgain();
            }
        };
        timer.schedule(timerTask, 8000, 8000);
    }

    public void stopTimer() {
        EnumDebugTags.TAG_TCP.getTag();
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * If nothing connects, ticks at 8, 16 and 24 s raise retryVal to 1, 2 and 3 and reconnect each
     * time. The tick at 32 s makes it 4, stops the timer and reports failure. A live socket is
     * dropped before reconnecting, so a stalled connection is replaced.
     */
    private void retryAgain() {
        retryVal = retryVal + 1;
        EnumDebugTags.TAG_TCP.getTag();
        if (retryVal > 3) {
            stopTimer();
            onMsgDeliveryFailed(SocketClient.getInstance().isSocketConnected());
            EnumDebugTags.TAG_TCP.getTag();
        } else {
            if (SocketClient.getInstance().isSocketConnected()) {
                SocketClient.getInstance().disconnect();
                connectTcp(true);
            } else {
                EnumDebugTags.TAG_TCP.getTag();
                connectTcp(true);
            }
        }
    }

    /**
     * Reports whether the last parsed network list used the newer format, which also decides the
     * credential format.
     */
    public boolean isDeviceOnNewMethod() {
        return isNewMethod;
    }
}
