/*
 * Keeps one app-wide HiveMQ MQTT 3 async client and uses it to connect, subscribe, publish and
 * handle incoming device messages. The client connects either to a plain host and port from
 * AppMode or to a TLS broker on port 8883. The connect and disconnect callbacks choose which of
 * the two the next attempt uses, through IS_FIRST_TRY_FOR_BROKER and the bridge-will-connect
 * preference, and ask the home screen listener to reconnect. Payloads from subscribed topics are
 * posted to the main thread, decrypted, parsed as JSON and matched to a stored device by the MAC
 * address taken from the topic. They are then handed to the home screen or group screen listener.
 * setContext must be given the BaseAppController before any connect or incoming message, because
 * that context is cast for settings, the repository and the user id.
 */
package com.brinono.smart.app.core.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.core.LogoutMessageListener;
import com.brinono.smart.app.core.callbacks.MqttUtilsListener;
import com.brinono.smart.app.core.callbacks.MqttViaRemoteCallback;
import com.brinono.smart.app.core.consts.AppMode;
import com.brinono.smart.app.core.dagger.BaseAppController;
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.enums.EnumTopicStatus;
import com.brinono.smart.app.core.enums.IHomeScreenMqttMsgReceived;
import com.brinono.smart.app.core.model.MqttMsgM;
import com.brinono.smart.app.core.model.MqttTopicStatus;
import com.brinono.smart.app.core.mqtt.ObMqttTopics;
import com.brinono.smart.app.core.mqttcommunication.CieloStringEncrypter;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.PublishTopicUtils;
import com.brinono.smart.app.core.utils.RoomTempUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.hivemq.client.mqtt.MqttClientState;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.lifecycle.MqttClientAutoReconnect;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener;
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class MqttUtils implements MqttClientConnectedListener, MqttClientDisconnectedListener {
    private static final String TAG = "HIVE_MQTT_STATUS";
    private Mqtt3AsyncClient mqttAndroidClient;
    /**
     * Replaced on every connect attempt with userId plus a fresh UUID, so each newly built client
     * gets its own identifier.
     */
    private String clientId = UUID.randomUUID().toString();
    /**
     * Defaults to a timestamp until setUpUserId runs, and is used only as the prefix of clientId.
     */
    private String userId = String.valueOf(AppUtils.getCurrentTimeStamp());
    /**
     * Used only to tag crash log lines with the logged-in user.
     */
    private String userIdOfLoggedIn = "no_id";
    private Context _context;
    private IHomeScreenMqttMsgReceived homeScreenMqttMsgReceived;
    private static MqttUtils instance;
    private LogoutMessageListener iLogoutReceieved;
    private MqttViaRemoteCallback remoteCallback;
    /**
     * Set in onConnected: true only when the connected server port is 1883.
     */
    private boolean bridgeConnected;
    /**
     * True from the moment a client is built until onConnected runs, and afterwards whenever the
     * library reports it will retry. proceedWithMqtt then asks the listener to reconnect instead
     * of building a second client.
     */
    private boolean tryingForMqttConnection=false;
    private MqttUtilsListener mqttUtilsListener;
    private IHomeScreenMqttMsgReceived groupScreenMqttMsgReceived;
    /**
     * Filled lazily from _context by parseMQTTMsg, onConnected and onDisconnected, since _context
     * is set only after construction.
     */
    private BaseAppController appController = null;

    private MqttUtils() {

    }

    /**
     * Lazy singleton; synchronizing only creation ensures one instance even when first requested
     * from two threads.
     */
    public static synchronized MqttUtils getInstance() {
        if (instance == null) {
            instance = new MqttUtils();
        }
        return instance;
    }


    /**
     * Builds a plain (non-TLS) client to the host and port from AppMode. The previous client
     * reference is replaced.
     */
    private void connectWithBridge() {
        if(mqttAndroidClient != null){
            mqttAndroidClient=null;
        }
        tryingForMqttConnection = true;
        clientId=userId+"-"+ UUID.randomUUID().toString();
        // Topic tracking is reset because the new client starts with no subscriptions; they are
        // rebuilt after onConnected.
        ObMqttTopics.INSTANCE.clearAllTopics();

        // Initial and maximum delays are both 2 seconds, so every automatic retry waits exactly 2
        // seconds instead of backing off.
        final MqttClientAutoReconnect reconnectBuilder =
                MqttClientAutoReconnect.builder().initialDelay(2, TimeUnit.SECONDS).maxDelay(2, TimeUnit.SECONDS).build();
        mqttAndroidClient = Mqtt3Client.builder()
                .addConnectedListener(this)
                .automaticReconnect(reconnectBuilder)
                .addDisconnectedListener(this)
                .identifier(clientId)
                .serverHost(AppMode.appRunningMode.getMqttIp()).serverPort(AppMode.appRunningMode.getMqttPort())
                .buildAsync();
        // Keep-alive is 12 seconds. cleanSession false asks the server to keep session state for
        // this client identifier.
        mqttAndroidClient.connectWith().keepAlive(12).cleanSession(false).send();
    }

    /**
     * Builds a TLS client to the SSL host on port 8883, using the key and trust managers held by
     * BaseAppController.
     */
    private void connectWithBroker() {
        if (mqttAndroidClient != null) {
            mqttAndroidClient = null;
        }
        // When either SSL factory is missing, the home screen listener is asked to reconnect with
        // tryAgain false.
        if (((BaseAppController) _context).keyManagerFactory == null || ((BaseAppController) _context).keyTrustManager == null) {
            reconnectMqttAgainWithReceiver(false);
        }
        tryingForMqttConnection = true;
        clientId = userId + "-" + UUID.randomUUID().toString();
        ObMqttTopics.INSTANCE.clearAllTopics();
        final MqttClientAutoReconnect reconnectBuilder =
                MqttClientAutoReconnect.builder().initialDelay(2, TimeUnit.SECONDS).maxDelay(2, TimeUnit.SECONDS).build();

        mqttAndroidClient = Mqtt3Client.builder()
                .addConnectedListener(this)
                .automaticReconnect(reconnectBuilder)
                .addDisconnectedListener(this)
                .identifier(clientId)
                .serverHost(AppMode.appRunningMode.getSslUrl())
                .sslConfig()
                .keyManagerFactory(((BaseAppController) _context).keyManagerFactory)
                .trustManagerFactory(((BaseAppController) _context).keyTrustManager)
                .protocols(Arrays.asList("TLSv1.2"))
                .applySslConfig()
                .serverPort(8883).buildAsync();

        mqttAndroidClient.connectWith().keepAlive(12).cleanSession(false).send();
    }

    public boolean isBridgeConnected() {
        return bridgeConnected;
    }

    /**
     * Subscription callbacks arrive on the client's threads. Posting each message here runs
     * parsing and every listener callback on the UI thread, one message at a time and in arrival
     * order.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MqttMsgM mqttMsgModel= (MqttMsgM) msg.obj;
            parseMQTTMsg(mqttMsgModel);
        }
    };

    /**
     * Replaces a null or blank value with AppUtils.EMPTY_VALUES.
     */
    private String fetchValueFromMsg(String errorMessage) {
        if (errorMessage == null) {
            return AppUtils.EMPTY_VALUES;
        }
        if (errorMessage.trim().isEmpty()) {
            return AppUtils.EMPTY_VALUES;
        }
        return errorMessage;
    }

    /**
     * Only the exact, case-sensitive value "Cloud" counts; null or blank returns false.
     */
    private boolean isActionSourceHasCloud(String ASrc) {
        if(ASrc==null){
            return false;
        }
        if(ASrc.trim().isEmpty()){
            return false;
        }
        return ASrc.equals("Cloud");
    }

    /**
     * Drops the message silently at the first missing piece: controller, login, topic, payload,
     * decryption result, repository or parsed state. Payloads with state.reported set take the
     * reported branch; otherwise state.desired is used.
     */
    private void parseMQTTMsg(MqttMsgM mqttMsgM) {
        if(appController == null){
            appController= (BaseAppController) _context;
        }
        if(appController==null){
            return;
        }
        // Messages that arrive after logout are ignored, even while subscriptions are still
        // active.
        if(!appController.isUserLoggedIn()){
            return;
        }
        if(mqttMsgM==null){
            return;
        }
        if(mqttMsgM.getTopic()==null){
            return;
        }
        // The MAC address position depends on the segment count of the topic split on "/". For
        // example, a 6-segment topic under from/tls/smartcon/ takes index 4, while a 3-segment
        // topic a/b/MAC takes index 2. Other lengths keep the placeholder.
        String[] receivedTopicList = AppUtils.splitConversion(mqttMsgM.getTopic(), "/");
        String macAddressOfDevice = "NO_MAC_ADDRESS";
        if (receivedTopicList.length == 6) {// smartcon topics carry the MAC address at index 4, others at index 2
            if (mqttMsgM.getTopic().contains("from/tls/smartcon/") || mqttMsgM.getTopic().contains("from/nontls/smartcon/")) {
                macAddressOfDevice = receivedTopicList[4];
            } else {
                macAddressOfDevice = receivedTopicList[2];
            }
        } else if (receivedTopicList.length == 3) {// MAC address is at index 2
            macAddressOfDevice = receivedTopicList[2];
        }else if(receivedTopicList.length==5){// smartcon topics carry the MAC address at index 3, others at index 2
            if(mqttMsgM.getTopic().contains("from/tls/smartcon/") || mqttMsgM.getTopic().contains("to/tls/smartcon/") || mqttMsgM.getTopic().contains("to/nontls/smartcon/")){
                macAddressOfDevice=receivedTopicList[3];
            }else{
                macAddressOfDevice=receivedTopicList[2];
            }
        }

        if(mqttMsgM.getMessage()==null){
            return;
        }
        // A null result from decryption ends processing, just like a missing payload.
        String decryptedJsonDataFromCloud = CieloStringEncrypter.decryptString(mqttMsgM.getMessage());
        if(decryptedJsonDataFromCloud ==null){
            return;
        }

        DeviceRepository deviceRepository= appController.getDeviceRepository();
        if(deviceRepository==null){
            return;
        }
        // This id is used both to recognise the user's own topic and to scope device lookups to
        // the current user.
        String currentUserId=appController.getUserId_2();

        DeviceTypeDb deviceTypeDb;
        try {
            Gson gson = new GsonBuilder().create();
            // Malformed JSON throws JsonSyntaxException, which the catch below logs with the
            // topic.
            DeviceReportedResponce mqttPacket = gson.fromJson(decryptedJsonDataFromCloud, DeviceReportedResponce.class);
            if(mqttPacket==null){
                return;
            }
            if(mqttPacket.state==null){
                return;
            }
            if(mqttPacket.state.reported==null) {///If the data is about desired msg from the user
                if(mqttPacket.state.desired==null){
                    return;
                }
                // Only messages on the user's own topic keep the MAC address from their JSON. All
                // others have it replaced by the topic-derived value, which may be the
                // placeholder.
                if (!("$aws/things/cielo/user/" + currentUserId).equalsIgnoreCase(mqttMsgM.getTopic())) {///Messages on the user's own topic don't contain a MAC address
                    mqttPacket.state.desired.MAC = macAddressOfDevice;
                }
                // Sharing changes are handled before any device lookup, because the device may not
                // be stored yet. The boolean is true for DeviceAssigned and false for
                // DeviceRevoked.
                if (mqttPacket.state.desired.CMD != null && (mqttPacket.state.desired.CMD.equalsIgnoreCase("DeviceRevoked") || mqttPacket.state.desired.CMD.equalsIgnoreCase("DeviceAssigned"))) {
                    if (homeScreenMqttMsgReceived != null) homeScreenMqttMsgReceived.onDeviceSharingStatus(mqttPacket.state.desired.CMD.equalsIgnoreCase("DeviceAssigned"), mqttPacket.state.desired.MAC);
                    return;

                }

                if(mqttPacket.state.desired.MAC!=null){
                    deviceTypeDb = deviceRepository.getDeviceDao().getDeviceTypeFromDb(mqttPacket.state.desired.MAC, currentUserId);
                }else{
                    deviceTypeDb=null;
                }

                // The logout listener is notified before the device check, so Logout works even
                // when no device matches the MAC address.
                if(mqttPacket.state.desired.CMD.equalsIgnoreCase("Logout") && iLogoutReceieved!=null){
                    iLogoutReceieved.LogoutMessageReceived(mqttPacket);
                }


                if (deviceTypeDb == null) {
                    return;
                }
                // Error-scan reports bypass the screen listeners and go straight to
                // MqttReceivingMsgToDevice with the stored MAC address.
                if (mqttPacket.state.desired.CMD.equalsIgnoreCase("ErrorScanComplete")) {
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(mqttPacket.state.desired.error_scan_report, mqttPacket.state.desired.CMD, deviceTypeDb.getMacAddress(), false);
                    return;
                }

                // A group id of "-1" routes to the home listener and any other group id to the
                // group listener. If the needed listener is not registered, the message is dropped
                // here, so later calls can use it without null checks.
                if (deviceTypeDb.getGroupId().equals("-1")) {
                    if (homeScreenMqttMsgReceived == null) {
                        return;
                    }
                } else {
                    if (groupScreenMqttMsgReceived == null) {
                        return;
                    }
                }
                // If MID contains this phone's mobile device id, it is cut down to exactly that
                // id. For example, MID "abc123-x" with device id "abc123" becomes "abc123".
                if(mqttPacket.state.desired.MID!=null) {
                    if (appController != null && appController.provideMobileDeviceId() != null && mqttPacket.state.desired.MID.contains(appController.provideMobileDeviceId())) {
                        mqttPacket.state.desired.MID = appController.provideMobileDeviceId();
                    }
                }
                if (mqttPacket.state.desired.CMD != null) {
                    // Desired messages for non-thermostats are always forwarded. For thermostats
                    // only the registration commands below trigger any action.
                    if (!deviceTypeDb.isDeviceThermostat()) {
                        if (deviceTypeDb.getGroupId().equals("-1")) {
                            homeScreenMqttMsgReceived.onMiniSplitMsgDesiredMsgReceived(mqttPacket, deviceTypeDb);
                        } else {
                            groupScreenMqttMsgReceived.onMiniSplitMsgDesiredMsgReceived(mqttPacket, deviceTypeDb);
                        }
                    } else {
                        if (mqttPacket.state.desired.CMD.equalsIgnoreCase("RegRec")) {
                            if (remoteCallback != null) {
                                String said = mqttPacket.state.desired.SAID == null ? "" : mqttPacket.state.desired.SAID;
                                // RegRec is reported to the remote screen with code 3. A missing
                                // SAID is passed as an empty string.
                                remoteCallback.onReportedReceive(3, mqttPacket.state.desired.AID, mqttPacket.state.desired.DCA, mqttPacket.state.desired.DID, said);
                            }
                        } else if (mqttPacket.state.desired.CMD.equalsIgnoreCase("RegAccepted")) {
                            if(isActionSourceHasCloud(mqttPacket.state.desired.ASrc)){
                                // RegAccepted broadcasts code 1, and RegRejected below broadcasts
                                // code 2, only when ASrc is "Cloud". A blank MAC address or
                                // Regcode is replaced by AppUtils.EMPTY_VALUES.
                                appController.sendMqttBroadcastMsg(1,fetchValueFromMsg(mqttPacket.state.desired.MAC),fetchValueFromMsg(mqttPacket.state.desired.Regcode));
                            }
                        }
                        else if (mqttPacket.state.desired.CMD.equalsIgnoreCase("RegRejected")) {
                            if(isActionSourceHasCloud(mqttPacket.state.desired.ASrc)){
                                appController.sendMqttBroadcastMsg(2,fetchValueFromMsg(mqttPacket.state.desired.MAC),fetchValueFromMsg(mqttPacket.state.desired.Regcode));
                            }
                        }
                        else if (mqttPacket.state.desired.CMD.equalsIgnoreCase("MYRULES")) {
                            if(mqttPacket.state.desired.MID!=null && mqttPacket.state.desired.MID.equalsIgnoreCase("Cloud")){
                                String userAction = mqttPacket.state.desired.UA;
                            }
                        }
                        else if (mqttPacket.state.desired.CMD.equalsIgnoreCase("MyRulesAck")) {
                            if(mqttPacket.state.desired.MID!=null && mqttPacket.state.desired.MID.equalsIgnoreCase("Cloud")){
                                String userAction = mqttPacket.state.desired.UA;
                            }
                        }
                    }

                }
            }else{
                // Reported messages whose action source is DSTUpdate are ignored entirely.
                if(mqttPacket.state.reported.ASrc!=null && mqttPacket.state.reported.ASrc.equalsIgnoreCase("DSTUpdate")) {
                    return;
                }
                // Same MAC address rule as the desired branch: only the user's own topic keeps the
                // MAC address from the payload.
                if (!("$aws/things/cielo/user/"+appController.getUserId_2()).equalsIgnoreCase(mqttMsgM.getTopic())) {///Messages on the user's own topic don't contain a MAC address
                    mqttPacket.state.reported.MAC = macAddressOfDevice;
                }
                if(mqttPacket.state.reported.MAC!=null){
                    deviceTypeDb = deviceRepository.getDeviceDao().getDeviceTypeFromDb(mqttPacket.state.reported.MAC, appController.getUserId_2());
                }else{
                    deviceTypeDb=null;
                }
                if (deviceTypeDb == null) {
                    return;
                }
                // Same routing gate as the desired branch: group id "-1" needs the home listener,
                // any other group id needs the group listener.
                if (deviceTypeDb.getGroupId().equals("-1")) {
                    if (homeScreenMqttMsgReceived == null) {
                        return;
                    }
                } else {
                    if (groupScreenMqttMsgReceived == null) {
                        return;
                    }
                }
                if(mqttPacket.state.reported.MID!=null) {
                    if (appController != null && appController.provideMobileDeviceId() != null && mqttPacket.state.reported.MID.contains(appController.provideMobileDeviceId())) {
                        mqttPacket.state.reported.MID = appController.provideMobileDeviceId();
                    }
                }

                // EnVar entries are positional: index 0 is room temperature converted through
                // RoomTempUtils, index 1 is humidity and index 2 is outdoor temperature. Each is
                // applied only if present and non-empty, so ["", "45.6"] updates humidity alone.
                if (mqttPacket.state.reported.EnVar != null) {
                    if (mqttPacket.state.reported.EnVar.length > 0 && !mqttPacket.state.reported.EnVar[0].isEmpty()) {
                        String degree =mqttPacket.state.reported.EnVar[0];
                        int tempToShow = AppUtils.convertStringToInt(RoomTempUtils.calculateRoomTemp(degree,deviceTypeDb)[0]);
                        deviceTypeDb.setRoomTemp(tempToShow);
                    }
                    if (mqttPacket.state.reported.EnVar.length > 1 && !mqttPacket.state.reported.EnVar[1].isEmpty()) {
                        int roundedRoomHumidity = (AppUtils.roundValue(mqttPacket.state.reported.EnVar[1]));
                        deviceTypeDb.setRoomHumidity(roundedRoomHumidity);
                    }
                    if (mqttPacket.state.reported.EnVar.length > 2 && !mqttPacket.state.reported.EnVar[2].isEmpty()) {
                        int outside_temp = (AppUtils.roundValue(mqttPacket.state.reported.EnVar[2]));
                        deviceTypeDb.setOutDoorTemp(outside_temp);
                    }
                }

                // Connection type is overwritten on every reported message, even when CSrc is
                // null.
                deviceTypeDb.setConnectionType(mqttPacket.state.reported.CSrc);
                // Runs after EnVar, so when both carry a temperature this value is the one kept.
                if(null != mqttPacket.state.reported.Temp){
                    String degree =mqttPacket.state.reported.Temp;
                    int tempToShow = AppUtils.convertStringToInt(RoomTempUtils.calculateRoomTemp(degree,deviceTypeDb)[0]);
                    deviceTypeDb.setRoomTemp(tempToShow);
                }

                if (mqttPacket.state.reported.Hum != null) {
                    int roundedRoomHumidity = (AppUtils.roundValue(mqttPacket.state.reported.Hum));
                    // A rounded humidity of 0 is treated as no reading and leaves the stored value
                    // unchanged.
                    if (roundedRoomHumidity != 0) {
                        deviceTypeDb.setRoomHumidity(roundedRoomHumidity);
                    }
                }

                // A Status of -2 leaves the stored device status unchanged; every other value
                // replaces it.
                if (mqttPacket.state.reported.Status != -2) {
                    deviceTypeDb.setDeviceStatus(mqttPacket.state.reported.Status);
                }

                // These lifecycle and settings acknowledgements reach the listener with the flag
                // true; every other reported message uses false. Each listener call still depends
                // on group membership and thermostat type.
                if (mqttPacket.state.reported.CMD != null && (mqttPacket.state.reported.CMD.equalsIgnoreCase("online") || mqttPacket.state.reported.CMD.equalsIgnoreCase("offline")
                        || mqttPacket.state.reported.CMD.equalsIgnoreCase("SYS_RST")
                        || mqttPacket.state.reported.CMD.equalsIgnoreCase("ESP_RST")
                        || mqttPacket.state.reported.CMD.equalsIgnoreCase("schget")
                         || mqttPacket.state.reported.CMD.equalsIgnoreCase("dstsettingsack")
                )) {
                    if (deviceTypeDb.getGroupId().equals("-1")) {
                        if (deviceTypeDb.isDeviceThermostat()) {
                            homeScreenMqttMsgReceived.onThermostatMsgReceivedFromDevice(mqttPacket, deviceTypeDb, true);
                        } else {
                            homeScreenMqttMsgReceived.onMiniSplitMsgReceivedFromDevice(mqttPacket, deviceTypeDb, true);
                        }
                    } else {
                        if (deviceTypeDb.isDeviceThermostat()) {
                            groupScreenMqttMsgReceived.onThermostatMsgReceivedFromDevice(mqttPacket, deviceTypeDb, true);
                        } else {
                            groupScreenMqttMsgReceived.onMiniSplitMsgReceivedFromDevice(mqttPacket, deviceTypeDb, true);
                        }
                    }
                } else {///For general values from Device
                    if (deviceTypeDb.isDeviceThermostat()) {
                        if (deviceTypeDb.getGroupId().equals("-1")) {
                            homeScreenMqttMsgReceived.onThermostatMsgReceivedFromDevice(mqttPacket, deviceTypeDb, false);
                        } else {
                            groupScreenMqttMsgReceived.onThermostatMsgReceivedFromDevice(mqttPacket, deviceTypeDb, false);
                        }
                    } else {
                        if (deviceTypeDb.getGroupId().equals("-1")) {
                            homeScreenMqttMsgReceived.onMiniSplitMsgReceivedFromDevice(mqttPacket, deviceTypeDb, false);
                        } else {
                            groupScreenMqttMsgReceived.onMiniSplitMsgReceivedFromDevice(mqttPacket, deviceTypeDb, false);
                        }
                    }
                }
            }

        }catch (JsonSyntaxException e){
            FirebaseCrashlytics.getInstance().log(this.userIdOfLoggedIn + " - " + "Invalid json format = "+mqttMsgM.getTopic());
        }
        catch (Exception e){
            FirebaseCrashlytics.getInstance().log(this.userIdOfLoggedIn + " - " + "Mqtt Unknown error" + mqttMsgM.getMessage());
        }
    }

    /**
     * Does nothing while connected. If a client exists and a connection is still in progress, it
     * defers to the listener instead of building another client. Otherwise the broker is tried
     * first; after that the bridge is used only when willBridgeConnect allows it.
     */
    private void proceedWithMqtt() {
        MqttClientState clientStatus = isMqttConnected();
        if (!clientStatus.isConnected()) {
            if (mqttAndroidClient != null && tryingForMqttConnection) {
                reconnectMqttAgainWithReceiver(false);
            } else {

                if (((BaseAppController) _context).IS_FIRST_TRY_FOR_BROKER) {
                    connectWithBroker();
                } else {
                    if (((BaseAppController) _context).willBridgeConnect()) {
                        connectWithBridge();
                    } else {
                        connectWithBroker();
                    }
                }

            }
        }
    }

    /**
     * With no home screen listener registered, reconnect requests are dropped.
     */
    private void reconnectMqttAgainWithReceiver(boolean tryAgain) {
        if (homeScreenMqttMsgReceived != null) {
            homeScreenMqttMsgReceived.reconnectMqttAgain(tryAgain);
        }
    }

    /**
     * Runs after every successful connect; the listener's unRegisterTopic(true) is what restores
     * subscriptions on the new session.
     */
    private void registerValuesWithMqtt() {
        if (mqttUtilsListener != null) {
            mqttUtilsListener.unRegisterTopic(true);
        }
    }

    /**
     * Exceptions are only printed. A null or non-BaseAppController context therefore fails here
     * without crashing the caller.
     */
    public void connectWithMqtt() {
        try {
            proceedWithMqtt();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void destroyMqttUtilsListener() {
        this.mqttUtilsListener = null;
    }

    public void destroyOnLogoutMessageListener() {
        this.iLogoutReceieved = null;
    }

    public void destroyRemoteScreenCallBack() {
        this.remoteCallback = null;
    }

    /**
     * A null client is reported as DISCONNECTED, so callers can check the state before any client
     * exists.
     */
    public MqttClientState isMqttConnected(){
        if(mqttAndroidClient == null){
            return MqttClientState.DISCONNECTED;
        }
        return mqttAndroidClient.getState();
    }

    /**
     * Clearing IS_FIRST_TRY_FOR_BROKER means that, after any success, later connects choose their
     * target from the saved preference.
     */
    @Override
    public void onConnected(@NotNull MqttClientConnectedContext context) {
        if(appController==null){
            appController= (BaseAppController) _context;
        }
        appController.IS_FIRST_TRY_FOR_BROKER =false;
        tryingForMqttConnection=false;
        if(mqttAndroidClient==null){
            return;
        }
        // Port 1883 marks a bridge connection and 8883 a broker connection. The preference saved
        // below is true for any port other than 8883.
        if (context.getClientConfig().getServerPort() == 1883) {
            bridgeConnected = true;
            FirebaseCrashlytics.getInstance().log("Bridge connected! with user id "+userIdOfLoggedIn);
        } else {
            bridgeConnected = false;
        }
        appController.getAppPreferencesHelper().setBridgeWillConnect(context.getClientConfig().getServerPort() != 8883);
        registerValuesWithMqtt();
    }


    /**
     * Acts only while an activity is running. It counts the library's retry attempts and, past a
     * threshold, cancels automatic reconnect, saves which target to try next and asks the home
     * screen listener to reconnect.
     */
    @Override
    public void onDisconnected(@NotNull MqttClientDisconnectedContext context) {
        context.getCause().getMessage();
        if(appController==null){
            appController = (BaseAppController) _context;
        }
        // Mirrors whether the library will retry, so proceedWithMqtt does not build a competing
        // client meanwhile.
        this.tryingForMqttConnection=context.getReconnector().isReconnect();
        if (((BaseAppController) _context).isActivityRunning()) {
            if(context.getReconnector().isReconnect()){
                if(context.getClientConfig().getServerPort() == 8883){
                    if(((BaseAppController) _context).IS_FIRST_TRY_FOR_BROKER){
                        // On the first broker try, a second failed attempt, or
                        // ANY_CLOUD_CALL_WAS_SUCCESSFUL equal to 2, switches to the bridge. For
                        // example, getAttempts() of 2 passes 2 > 1.
                        if(context.getReconnector().getAttempts()>1 || appController.ANY_CLOUD_CALL_WAS_SUCCESSFUL == 2){
                            if(homeScreenMqttMsgReceived!=null){
                                ((BaseAppController) _context).IS_FIRST_TRY_FOR_BROKER = false;
                                appController.getAppPreferencesHelper().setBridgeWillConnect(true);
                                context.getReconnector().reconnect(false);
                                tryingForMqttConnection = false;
                                reconnectMqttAgainWithReceiver(true);
                            }
                        }
                    }else{
                        //Connection timed out
                        if(context.getCause().getMessage() != null && context.getCause().getMessage().contains("connection timed out")){
                            if(context.getReconnector().getAttempts()>3 || appController.ANY_CLOUD_CALL_WAS_SUCCESSFUL == 2){
                                if(homeScreenMqttMsgReceived!=null){
                                    appController.getAppPreferencesHelper().setBridgeWillConnect(true);
                                    context.getReconnector().reconnect(false);
                                    tryingForMqttConnection = false;
                                    reconnectMqttAgainWithReceiver(true);
                                }
                            }
                        }else {
                            if(context.getReconnector().getAttempts()>2){
                                if(homeScreenMqttMsgReceived!=null){
                                    appController.getAppPreferencesHelper().setBridgeWillConnect(false);
                                    context.getReconnector().reconnect(false);
                                    tryingForMqttConnection = false;
                                    reconnectMqttAgainWithReceiver(true);
                                }
                            }
                        }
                    }
                }else{
                    // A bridge connection that fails more than 2 retries stops auto reconnect and
                    // clears the first-try flag.
                    if(context.getReconnector().getAttempts()>2){
                        if(homeScreenMqttMsgReceived!=null) {
                            ((BaseAppController) _context).IS_FIRST_TRY_FOR_BROKER = false;
                            appController.getAppPreferencesHelper().setBridgeWillConnect(true);
                            context.getReconnector().reconnect(false);
                            tryingForMqttConnection=false;
                            reconnectMqttAgainWithReceiver(true);
                        }
                    }
                }
            }else{
                // If the library is not retrying, the listener is asked to reconnect straight
                // away.
                if(homeScreenMqttMsgReceived!=null){
                    tryingForMqttConnection=false;
                    reconnectMqttAgainWithReceiver(true);
                }
            }

        } else {
            // With no activity running, automatic retries are cancelled; the next connectWithMqtt
            // call starts over.
            context.getReconnector().reconnect(false);
            tryingForMqttConnection = false;
        }
    }


    public void reconnectMqtt() {
        connectWithMqtt();
    }

    /**
     * Thermostats publish to a topic that includes tstatId; other devices use the MAC-only topic.
     * Without a client a reconnect is started, and the message is not kept for later.
     */
    public void sendMsgFromMqtt(String mac, String msg, boolean isTStat, int tstatId) {
        if (mqttAndroidClient!=null) {
            try {
                String topic= PublishTopicUtils.generateTopic(mac);
                if(isTStat){
                    topic= PublishTopicUtils.generateThermostatDevTopic(mac,tstatId);
                }
                // QoS at most once, and the completion result is ignored, so delivery failures go
                // unreported. getBytes uses the platform default charset, which is UTF-8 on
                // Android.
                mqttAndroidClient.publishWith().topic(topic).payload(msg.getBytes()).qos(MqttQos.AT_MOST_ONCE).send().whenComplete((mqtt3Publish, throwable) -> {
                });
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            reconnectMqtt();
        }
    }

    /**
     * Same publish path as sendMsgFromMqtt; a missing client likewise triggers connectWithMqtt and
     * the message is not sent.
     */
    public void sendMsgFromMqttFromGlobalRevertHelper(String mac, String msg, boolean isTStat, int tstatId) {
        if (mqttAndroidClient != null) {
            try {
                String topic = PublishTopicUtils.generateTopic(mac);
                if (isTStat) {
                    topic = PublishTopicUtils.generateThermostatDevTopic(mac, tstatId);
                }
                mqttAndroidClient.publishWith().topic(topic).payload(msg.getBytes()).qos(MqttQos.AT_MOST_ONCE).send().whenComplete((mqtt3Publish, throwable) -> {
                });
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            connectWithMqtt();
        }
    }

    /**
     * Must be the BaseAppController, since every connect and parse path casts it to that type.
     */
    public void setContext(Context context) {
        this._context = context;
    }

    /**
     * Clearing the flag makes the next connectWithMqtt build a fresh client instead of deferring
     * to the listener.
     */
    public void setDefaultToConnectMode() {
        this.tryingForMqttConnection = false;
    }

    public void setMqttUtilsListener(MqttUtilsListener mqttUtilsListener) {
        this.mqttUtilsListener = mqttUtilsListener;
    }

    public void setOnLogoutMessageListener(LogoutMessageListener iLogoutReceieved) {
        this.iLogoutReceieved = iLogoutReceieved;
    }

    public void setRemoteScreenCallBack(MqttViaRemoteCallback remoteCallback) {
        this.remoteCallback = remoteCallback;
    }

    /**
     * The new id takes effect from the next connect, as the clientId prefix, and in crash log
     * messages.
     */
    public void setUpUserId(String userId) {
        this.userId = userId;
        this.userIdOfLoggedIn = userId;
    }

    /**
     * Each payload is turned into a String and posted to mHandler for parsing on the main thread.
     * The subscribe acknowledgement marks the topic SUBSCRIBED, or UNSUBSCRIBED on error, in
     * ObMqttTopics. Nothing happens when no client exists.
     */
    public void subscribedTopics(String topic) {
        if (mqttAndroidClient != null) {
            mqttAndroidClient.subscribeWith().topicFilter(topic).qos(MqttQos.AT_MOST_ONCE).callback(publish -> {
                try {
                    mHandler.obtainMessage(1, new MqttMsgM(new String(publish.getPayloadAsBytes()), publish.getTopic().toString())).sendToTarget();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }).send().whenComplete((mqtt3SubAck, throwable) -> {
                if (throwable != null) {
                    ObMqttTopics.INSTANCE.updateTopic(topic, new MqttTopicStatus(EnumTopicStatus.UNSUBSCRIBED));
                } else {
                    ObMqttTopics.INSTANCE.updateTopic(topic, new MqttTopicStatus(EnumTopicStatus.SUBSCRIBED));
                }
            });
        }
    }

    /**
     * Once the unsubscribe completes, whether or not it succeeded, the old topic is marked
     * UNSUBSCRIBED and the listener is asked to register topicToRegister.
     */
    public void unSubscribedTopic(final String topic, String topicToRegister) {
        if (mqttAndroidClient != null) {
            mqttAndroidClient.unsubscribeWith().topicFilter(topic).send().whenComplete((mqtt3UnsubAck, throwable) -> {
                ObMqttTopics.INSTANCE.updateTopic(topic, new MqttTopicStatus(EnumTopicStatus.UNSUBSCRIBED));
                if (mqttUtilsListener != null) {
                    mqttUtilsListener.registerWithSingleTopic(topicToRegister);
                }
            });
        }
    }

    /**
     * Each topic is unsubscribed independently. With alsoRegister, the listener re-registers that
     * same topic once its unsubscribe completes, giving it a fresh subscription on the current
     * client.
     */
    public void unSubscribedTopics(List<String> topicList, boolean alsoRegister) {
        if (mqttAndroidClient != null) {
            for (String topic : topicList) {
                mqttAndroidClient.unsubscribeWith().topicFilter(topic).send().whenComplete((mqtt3UnsubAck, throwable) -> {
                    ObMqttTopics.INSTANCE.updateTopic(topic, new MqttTopicStatus(EnumTopicStatus.UNSUBSCRIBED));
                    if (alsoRegister) {
                        if (mqttUtilsListener != null) {
                            mqttUtilsListener.registerWithSingleTopic(topic);
                        }
                    }
                    ObMqttTopics.INSTANCE.updateTopic(topic, new MqttTopicStatus(EnumTopicStatus.UNSUBSCRIBED));
                });
            }
        }
    }

    /**
     * The flag only picks which slot is filled; passing null clears that screen's listener, and
     * parseMQTTMsg then drops messages meant for it.
     */
    public void updateHomeScreenCallbackMsgListener(IHomeScreenMqttMsgReceived groupScreenMqttMsgReceived, boolean isGroupScreen) {
        if (isGroupScreen) {
            this.groupScreenMqttMsgReceived = groupScreenMqttMsgReceived;
        } else {
            this.homeScreenMqttMsgReceived = groupScreenMqttMsgReceived;
        }
    }

    /**
     * Unlike the other overload, this sends unsubscribes without updating ObMqttTopics or calling
     * any listener.
     */
    public void unSubscribedTopics(List<String> deletetopics) {
        if (mqttAndroidClient != null) {
            for (String topic : deletetopics) {
                mqttAndroidClient.unsubscribeWith().topicFilter(topic).send().whenComplete((mqtt3UnsubAck, throwable) -> {
                });
            }
        }
    }
}
