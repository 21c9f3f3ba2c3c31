/*
 * Runs a device setup exchange over a TcpClient whose events come back to this class. On connect
 * it sends an encrypted greeting, parses the decrypted reply into device details in wifiPGValues,
 * and marks the link CONNECTED. Requests that arrive while the link is not yet CONNECTED are only
 * recorded; the greeting-reply handler then sends the list command. Each send carries a type code,
 * tcpMsgSent starts a read for that same code, and tcpMsgReceived routes the reply by it to the
 * ActionCallback. tcpStats is the shared state: it decides whether a request goes out now or only
 * waits for the reconnect that a FAILED state starts.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumTcpStats;
import com.brinono.smart.app.core.enums.EnumTcpUtils;
import com.brinono.smart.app.core.model.WifiModel;

import java.util.ArrayList;
import java.util.List;

public class WifiTcpConnection implements TcpEventListener{
    private String Ip = System.getProperty("app.unitHost", "192.168.4.1"); // the unit's hotspot address; a setting can point it elsewhere
    private int port = Integer.parseInt(System.getProperty("app.unitPort", "9998")); // the hotspot's setup port; a setting can point it elsewhere
    private final String udpMessage = "PG:%s";
    private String username, pwd;
    private final String WIFI_LIST_COMMAND = "WL:";
    final String wifiPwdStr = "ST:%s,%s,";
    final String wifiPwdStrNew = "SSID:%s\nPWD:%s";
    private TcpClient tcpUtils;
    private ActionCallback tcpCallBackAction;
    private TcpEventListener thisCallback;
    /**
     * Type codes are passed with each send and come back with the reply, so tcpMsgReceived can
     * tell a greeting reply from a credential or list reply.
     */
    public static final int TCP_DEFAULT_TYPE = 1, TCP_SEND_WIFI_TYPE = 2, TCP_FETCH_WIFI_TYPE = 3, TCP_FAILED = 4, TCP_DISCONNECTED = 5;
    /**
     * It becomes CONNECTED only after a greeting reply with at least five fields; failure
     * callbacks and short replies set it to FAILED.
     */
    private EnumTcpStats tcpStats = EnumTcpStats.CONNECTING;
    private EnumTcpUtils enumTcpUtils = EnumTcpUtils.DEFAULT;
    private int withType = 0;
    private boolean isWifiSendingCredential = false;
    private List<WifiModel> wifiListModel = new ArrayList<>();
    private ActionInfo wifiPGValues = new ActionInfo();
    /**
     * Counts connection attempts for error code 4 and starts at 1, so at most two reconnects
     * happen before the failure is reported.
     */
    private int retryVal = 1;
    private boolean isRetryValWillApply = true;
    private boolean isNewMethod = false;

    /**
     * A client is built only for TCP_DEFAULT_TYPE; any other code leaves tcpUtils null until
     * connectWithSocket is called.
     */
    public WifiTcpConnection(int tcpConnectionType, ActionCallback tcpCallBackAction){
        this.tcpCallBackAction = tcpCallBackAction;
        thisCallback = this;
        switch (tcpConnectionType){
            case TCP_DEFAULT_TYPE:
                tcpStats = EnumTcpStats.CONNECTING;
                tcpUtils = new TcpClient(Ip, port, this);
                break;
        }
    }

    /**
     * No client is created here, so connectWithSocket must be called before any message can flow.
     */
    public WifiTcpConnection(ActionCallback tcpCallBackAction, boolean isRetryValWillApply){
        this.tcpCallBackAction = tcpCallBackAction;
        thisCallback = this;
        this.isRetryValWillApply = isRetryValWillApply;
    }

    public WifiTcpConnection(String Ip, int port, ActionCallback tcpCallBackAction){
        this.tcpCallBackAction = tcpCallBackAction;
        thisCallback = this;
        this.Ip = Ip;
        this.port = port;
        tcpStats = EnumTcpStats.CONNECTING;
        tcpUtils = new TcpClient(Ip, port, this);
    }

    /**
     * Messages are encrypted before sending, and tcpMsgReceived decrypts the replies the same way.
     */
    private void sendEncryptMsg(String msg, int type){
        String pwdWL = CryptoUtils.encryptRawString(msg);
        tcpUtils.sendMsgToDevice(pwdWL, type);
    }

    public void connectWithSocket(int tcpConnectionType){
        switch (tcpConnectionType){
            case TCP_DEFAULT_TYPE:
                tcpStats = EnumTcpStats.CONNECTING;
                tcpUtils = new TcpClient(Ip, port, thisCallback);
                break;
        }
    }

    public void disconnectTcp(){
        // The retry flag is cleared first, so a later code-4 failure is reported instead of
        // starting a reconnect.
        isRetryValWillApply = false;
        if(tcpUtils != null) tcpUtils.disconnectSocket();
    }

    public void fetchWifiList(boolean fetchWifi){
        isWifiSendingCredential = fetchWifi;
        enumTcpUtils = EnumTcpUtils.FETCH_WIFI_LIST;
        // While CONNECTING nothing is sent; the recorded FETCH_WIFI_LIST intent is acted on when
        // the greeting reply arrives.
        if(tcpStats == EnumTcpStats.CONNECTED){
            sendEncryptMsg(WIFI_LIST_COMMAND, TCP_FETCH_WIFI_TYPE);
        }else if(tcpStats == EnumTcpStats.FAILED){ //in case of failed, retry connect with socket
            tcpStats = EnumTcpStats.CONNECTING;
            tcpUtils.connectedWithTcp();
        }
    }

    @Override
    public void onTcpConnectedCallback() {
        // The greeting is sent under TCP_DEFAULT_TYPE, so its reply is parsed for device details.
        sendEncryptMsg(udpMessage, TCP_DEFAULT_TYPE);
    }

    @Override
    public void onTcpFailedCallback(int errorCode) {
        tcpStats = EnumTcpStats.FAILED;
        // Code 1 is reported to the callback as 7, codes 2 and 3 pass through unchanged, and code
        // 4 may first retry.
        switch (errorCode){
            case 1:
                tcpCallBackAction.actionFailed(7);
                break;

            case 2:
                tcpCallBackAction.actionFailed(errorCode);
                break;

            case 3:
                tcpCallBackAction.actionFailed(errorCode);
                break;

            case 4:
                // For example, a retryVal of 1 becomes 2 and reconnects, 2 becomes 3 and
                // reconnects, and at 3 it is reset to 1 and failure 4 is reported.
                if(isRetryValWillApply && retryVal < 3) {
                    retryVal++;
                    tcpUtils.connectedWithTcp();
                }else{
                    retryVal = 1;
                    tcpCallBackAction.actionFailed(errorCode);
                }
                break;

        }
    }

    public void sendWifiPwdToCieloDevice(boolean isNewMethod, int withType, String userName, String password) {
        enumTcpUtils = EnumTcpUtils.TCP_SEND_WIFI_REQUEST;
        this.withType = withType;
        this.username = userName;
        this.pwd = password;
        isWifiSendingCredential = true;
        // The new format puts the two fields on separate lines, while the old one ends each field
        // with a comma.
        if (tcpStats == EnumTcpStats.CONNECTED) {
            if (isNewMethod) sendEncryptMsg(String.format(wifiPwdStrNew, userName, password), TCP_SEND_WIFI_TYPE);
            else sendEncryptMsg(String.format(wifiPwdStr, userName, password), TCP_SEND_WIFI_TYPE);
        } else if (tcpStats == EnumTcpStats.FAILED) { //in case of failed, retry connect with socket
            tcpStats = EnumTcpStats.CONNECTING;
            tcpUtils.connectedWithTcp();
        }
    }

    @Override
    public void tcpMsgReceived(String msg, int tcpConnectionType) {
        String decryptedMsg = CryptoUtils.deCryptRawString(msg);
        String[] arrWifiDetails;
        switch (tcpConnectionType){
            case TCP_DEFAULT_TYPE:
                // reply fields: mac, ..., device type, device code[, version]
                arrWifiDetails = decryptedMsg.split(",");
                // A reply with fewer than five fields marks the link FAILED and returns without
                // calling the callback.
                if(arrWifiDetails.length < 5 ) {tcpStats = EnumTcpStats.FAILED;return;}
                String cieloMacTemp = arrWifiDetails[0];
                wifiPGValues.setDeviceCode(arrWifiDetails[4]);
                wifiPGValues.setDeviceType(arrWifiDetails[3]);
                wifiPGValues.setMacAddress(arrWifiDetails[0]);
                // A sixth field is read as a version with its dots removed, so "1.2.3" becomes
                // "123" before conversion, and an empty field keeps the version at 1.
                if (arrWifiDetails.length>=6) {
                        int version = 1;
                        if(!arrWifiDetails[5].equals("")) {
                            decryptedMsg = arrWifiDetails[5].replace(".", "");
                            version = AppUtils.convertStringToInt(decryptedMsg);
                        }
                        wifiPGValues.setDeviceEstVersion(version);
                }
                tcpStats = EnumTcpStats.CONNECTED;

                // A pending list fetch or credential request is continued here by sending the list
                // command.
                if(enumTcpUtils.getTcpConnectionType() == EnumTcpUtils.FETCH_WIFI_LIST.getTcpConnectionType() ||
                        enumTcpUtils.getTcpConnectionType() == EnumTcpUtils.TCP_SEND_WIFI_REQUEST.getTcpConnectionType()){//when fetching the wifi list or sending credentials
                    fetchWifiList(isWifiSendingCredential);
                }
                break;

            case TCP_SEND_WIFI_TYPE:
                // Only an "ack" reply, in any letter case, is reported; any other reply to a
                // credential send is ignored.
                if(decryptedMsg.equalsIgnoreCase("ack")){
                    tcpCallBackAction.actionDone(2, decryptedMsg, wifiPGValues, isWifiSendingCredential);
                }
                break;

            case TCP_FETCH_WIFI_TYPE:
                // The decrypted list reply is passed on as is, together with the device details
                // collected from the greeting.
                tcpCallBackAction.actionDone(3, decryptedMsg, wifiPGValues, isWifiSendingCredential);
                break;
        }
    }

    @Override
    public void tcpMsgSent(int tcpConnectionType) {
        // Each completed send starts a read for the same type code, so the reply is routed to the
        // matching branch.
        tcpUtils.receiveMsgFromDevice(tcpConnectionType);
    }
}
