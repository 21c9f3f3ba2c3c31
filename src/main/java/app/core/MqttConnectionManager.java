/*
 * Keeps one process-wide HiveMQ MQTT 3 client that connects either to a TLS broker on port 8883 or
 * to a bridge host and port taken from AppConfig. It publishes device commands, subscribes to
 * topics, and turns incoming payloads into screen callbacks. Subscription callbacks run on the
 * client's threads and hand each publish to a main-looper Handler, so decryption, JSON parsing,
 * the device database lookup and listener dispatch in parseMQTTMsg all run on the main thread.
 * Connect and disconnect events update tryingForMqttConnection, bridgeConnected and the
 * AppController broker-or-bridge preference, and can ask the home-screen listener to reconnect.
 * setContext must be given the AppController application object before any connect or parse, since
 * many steps cast it.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brinono.app.AppController;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.enums.EnumTopicStatus;
import com.brinono.smart.app.core.enums.IHomeScreenMqttMsgReceived;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.lifecycle.MqttClientAutoReconnect;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener;
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient;
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

/**
 * Registers itself as both the connected and the disconnected listener on every client it builds,
 * so this single instance hears lifecycle events for the current client and for any client it has
 * replaced.
 */
public class MqttConnectionManager implements MqttClientConnectedListener, MqttClientDisconnectedListener {


    /**
     * Replaced with userId + "-" + a fresh UUID on every connect; onDisconnected compares an
     * event's client identifier against it to tell the current client from replaced ones.
     */
    private String clientId = UUID.randomUUID().toString();

    /**
     * Null until the first connect; each connect method disconnects and drops the previous client
     * before building a new one.
     */
    private Mqtt3AsyncClient mqttAndroidClient;

    private Context appContext;

    /**
     * Defaults to a timestamp until setUpUserId runs; it only prefixes the client identifier, so a
     * change takes effect at the next connect.
     */
    private String userId = String.valueOf(AppUtils.getCurrentTimeStamp());

    /**
     * Used only in Crashlytics log lines; stays "no_id" until setUpUserId is called.
     */
    private String userIdOfLoggedIn = "no_id";


    private final static String TAG = "HIVE_MQTT_STATUS";

    /**
     * Each of these listeners is set by a setter and cleared with a matching destroy or update
     * call; every use checks for null, so a cleared listener is simply skipped.
     */
    private LogoutMessageListener iLogoutReceieved;

    /**
     * Receives messages for devices whose group id is anything other than "-1"; devices with group
     * id "-1" go to homeScreenMqttMsgReceived.
     */
    private IHomeScreenMqttMsgReceived groupScreenMqttMsgReceived;

    /**
     * Also the only listener that reconnectMqttAgainWithReceiver notifies, and onDisconnected
     * switches targets only while it is set.
     */
    private IHomeScreenMqttMsgReceived homeScreenMqttMsgReceived;

    /**
     * Created lazily by the synchronized getInstance, so all callers share one client and one set
     * of listeners.
     */
    private static MqttConnectionManager instance = null;

    private TopicSubscriptionListener mqttUtilsListener;

    private ReportListener remoteCallback;

    /**
     * True from the start of a connect until onConnected, and afterwards mirrors whether the
     * library's reconnector will retry; proceedWithMqtt uses it so that a client still retrying is
     * not replaced by a second one.
     */
    private boolean tryingForMqttConnection = false;

    /**
     * Set by onConnected: true only when the connected port is 1883.
     */
    private boolean bridgeConnected;

    /**
     * Filled lazily by casting appContext, so setContext must receive the AppController
     * application object or the casts throw ClassCastException.
     */
    private AppController appController = null;


    // Parses incoming MQTT payloads on the main thread.
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        // Only postPayload sends messages here, each carrying an MqttPayload; the what code 1 is
        // not checked. Runnables given to mHandler.post are run directly by Android and never
        // reach handleMessage.
        @Override
        public void handleMessage(android.os.Message msg) {
            parseMQTTMsg((MqttPayload) msg.obj);
        }
    };

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private MqttConnectionManager() {
    }


    /**
     * Builds a plain TCP client for the bridge host and port from AppConfig.appRunningMode. The
     * connect is sent without waiting; its outcome arrives through onConnected or onDisconnected,
     * and subscriptions are redone from onConnected.
     */
    private void connectWithBridge() {
        if (mqttAndroidClient != null) {
            // The old client's disconnect event arrives later; because clientId is replaced below,
            // onDisconnected treats that event as stale and only stops its retries.
            mqttAndroidClient.disconnect();
            mqttAndroidClient = null;
        }
        // Set before the client exists so that a concurrent proceedWithMqtt sees a connect in
        // progress.
        tryingForMqttConnection = true;
        clientId = userId + "-" + UUID.randomUUID().toString();

        // Subscriptions belong to the old client, so every topic's status is reset before the new
        // one connects.
        TopicRegistry.INSTANCE.clearAllTopics();

        // With the initial delay and the maximum delay both at 2 seconds, retries come every 2
        // seconds with no growing backoff.
        MqttClientAutoReconnect reconnectOptions = MqttClientAutoReconnect.builder()
                .initialDelay(2, TimeUnit.SECONDS)
                .maxDelay(2, TimeUnit.SECONDS).build();

        mqttAndroidClient = Mqtt3Client.builder()
                .addConnectedListener(this)
                .automaticReconnect(reconnectOptions)
                .addDisconnectedListener(this)
                .identifier(clientId)
                .serverHost(AppConfig.appRunningMode.getMqttIp())
                .serverPort(AppConfig.appRunningMode.getMqttPort())
                .buildAsync();

        // Keep-alive is 12 seconds. cleanSession(false) asks the broker to keep session state
        // under this client identifier.
        mqttAndroidClient.connectWith()
                .keepAlive(12)
                .cleanSession(false)
                .send();
    }


    /**
     * TLS connection restricted to TLSv1.2, using key material held on AppController. The fixed
     * port 8883 is how onConnected and onDisconnected tell the broker from the bridge.
     */
    private void connectWithBroker() {
        // Same teardown as connectWithBridge, so at most one client is held at a time.
        if (mqttAndroidClient != null) {
            mqttAndroidClient.disconnect();
            mqttAndroidClient = null;
        }
        // When either factory is missing, the home-screen listener is asked to reconnect with the
        // bridge flag false. The method does not return here and goes on to build the client.
        if (((AppController) appContext).keyManagerFactory == null ||
                ((AppController) appContext).keyTrustManager == null) {
            reconnectMqttAgainWithReceiver(false); // notify the receiver when the SSL key material is missing
        }
        tryingForMqttConnection = true;
        clientId = userId + "-" + UUID.randomUUID().toString();

        TopicRegistry.INSTANCE.clearAllTopics();

        MqttClientAutoReconnect reconnectOptions = MqttClientAutoReconnect.builder()
                .initialDelay(2, TimeUnit.SECONDS)
                .maxDelay(2, TimeUnit.SECONDS).build();

        // Unlike the bridge client, the host comes from getSslUrl and the port is fixed;
        // onConnected stores the bridge preference as false only for this port.
        mqttAndroidClient = Mqtt3Client.builder()
                .addConnectedListener(this)
                .automaticReconnect(reconnectOptions)
                .addDisconnectedListener(this)
                .identifier(clientId)
                .serverHost(AppConfig.appRunningMode.getSslUrl())
                .sslConfig()
                .keyManagerFactory(((AppController) appContext).keyManagerFactory)
                .trustManagerFactory(((AppController) appContext).keyTrustManager)
                .protocols(Arrays.asList(new String[]{"TLSv1.2"}))
                .applySslConfig()
                .serverPort(8883)
                .buildAsync();

        mqttAndroidClient.connectWith()
                .keepAlive(12)
                .cleanSession(false)
                .send();
    }

    /**
     * Null or whitespace-only input becomes AppUtils.EMPTY_VALUES. Other input is returned
     * untrimmed, so " ab " stays " ab ".
     */
    private String fetchValueFromMsg(String msg) {
        if (msg == null) {
            return AppUtils.EMPTY_VALUES;
        } else {
            // A value such as "   " trims to empty and so maps to EMPTY_VALUES, just like null.
            if (msg.trim().isEmpty()) {
                return AppUtils.EMPTY_VALUES;
            } else {
                return msg;
            }
        }
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot each create an instance.
     */
    public static synchronized MqttConnectionManager getInstance() {
        if (instance == null) {
            instance = new MqttConnectionManager();
        }
        return instance;

    }


    /**
     * Returns true only for the exact, case-sensitive text "Cloud": "cloud" gives false, and so do
     * null and blank input. The MID checks elsewhere compare with equalsIgnoreCase instead.
     */
    private boolean isActionSourceHasCloud(String asrc) {
        if (asrc == null) {
            return false;
        } else {
            if (asrc.trim().isEmpty()) {
                return false;
            } else {
                return asrc.equals("Cloud");
            }
        }
    }

    /**
     * Runs on the HiveMQ callback thread. new String(bytes) uses the platform default charset,
     * which is UTF-8 on Android.
     */
    private void postPayload(Mqtt3Publish publish) {
        // post the payload to the main-thread handler
        mHandler.obtainMessage(1, new MqttPayload(new String(publish.getPayloadAsBytes()), publish.getTopic().toString()))
                .sendToTarget();
    }


    /**
     * Runs in the unsubscribe completion whether or not the unsubscribe failed: the old topic is
     * marked UNSUBSCRIBED, then the listener, if set, registers regTopic in its place.
     */
    private void unSubscribedTopicRegister(String unSubTopic, String regTopic) {
        TopicRegistry.INSTANCE.updateTopic(unSubTopic, new TopicStatusUpdate(EnumTopicStatus.UNSUBSCRIBED));
        if (mqttUtilsListener != null) {
            mqttUtilsListener.registerWithSingleTopic(regTopic);
        }
    }

    /**
     * Decrypts and parses one payload and routes it. Messages that carry only a desired state are
     * handled as commands: sharing, hand-off, logout, error scan, registration and mini-split
     * updates. Messages with a reported state update the device object from the database and pass
     * it to the home or group listener. Nothing happens unless the user is logged in, and a null
     * result at any step drops the message silently.
     */
    private void parseMQTTMsg(MqttPayload payload) {
        // Filled on first use; a context that is not AppController throws ClassCastException here.
        if (appController == null) {
            appController = (AppController) appContext;
        }

        if (appController != null && appController.isUserLoggedIn()) {
            if (payload != null && payload.getTopic() != null) {
                // The segments from AppUtils.splitConversion decide which one is read as the
                // device MAC.
                String[] topic = AppUtils.splitConversion(payload.getTopic(), "/");
                String macFromTopic;

                // With 6 segments, index 4 is used when the topic contains a from_* URL and index
                // 2 otherwise. With 3 segments, index 2 is used. With 5, index 3 is used for the
                // listed TLS and to_* URLs and index 2 otherwise. Any other count gives
                // "NO_MAC_ADDRESS". For example, segments [p, q, M] give M.
                if (topic.length == 6) {
                    if (payload.getTopic().contains(AppConfig2.from_tls_url) || payload.getTopic().contains(AppConfig2.from_non_tls_url)) {
                        macFromTopic = topic[4];
                    } else {
                        macFromTopic = topic[2];
                    }
                } else if (topic.length == 3) {
                    macFromTopic = topic[2];
                } else if (topic.length == 5) {
                    if (payload.getTopic().contains(AppConfig2.from_tls_url) ||
                            payload.getTopic().contains(AppConfig2.to_tls_url) ||
                            payload.getTopic().contains(AppConfig2.to_tls_non_url)) {
                        macFromTopic = topic[3];
                    } else {
                        macFromTopic = topic[2];
                    }
                } else {
                    macFromTopic = "NO_MAC_ADDRESS";
                }
                if (payload.getMessage() != null) {
                    // A null decryption result ends processing with no log entry.
                    String finalMsgPayload = CryptoUtils.decryptString(payload.getMessage());
                    if (finalMsgPayload != null) {
                        DeviceRepository sharedRepository = appController.getDeviceRepository();
                        if (sharedRepository != null) {
                            // Used both for the database lookup and to recognise the user's own
                            // topic, AppConfig2.usernametopic followed by this id.
                            String userIdFetchedFromAppController = appController.getCurrentUserId();
                            try {
                                // The Gson instance is built per message. Malformed JSON raises
                                // JsonSyntaxException, which is caught and logged below.
                                DeviceReportedResponce deviceReportedResponceDeviceReportedResponce = new GsonBuilder().create().fromJson(finalMsgPayload, DeviceReportedResponce.class);

                                // A message needs a state with reported or desired set. When
                                // reported is present, the desired part is ignored entirely.
                                if (deviceReportedResponceDeviceReportedResponce != null
                                        && deviceReportedResponceDeviceReportedResponce.state != null
                                        && (deviceReportedResponceDeviceReportedResponce.state.reported != null
                                        || deviceReportedResponceDeviceReportedResponce.state.desired != null)) {
                                    // GET THE DEVICE DATA FROM DB

                                    DeviceTypeDb deviceFoundFromDb = null;
                                    // Desired-only branch: the payload is a command directed at
                                    // the device or the app.
                                    if (deviceReportedResponceDeviceReportedResponce.state.reported == null) {
                                        // On any topic other than the user's own, the compared
                                        // case-insensitively, the MAC in the payload is
                                        // overwritten with the one from the topic. On the user's
                                        // own topic the payload's MAC is kept.
                                        if (!(AppConfig2.usernametopic + userIdFetchedFromAppController).equalsIgnoreCase(payload.getTopic())) {
                                            deviceReportedResponceDeviceReportedResponce.state.desired.MAC = macFromTopic;
                                        }
                                        // DeviceAssigned is reported as true and DeviceRevoked as
                                        // false, together with the MAC. The method returns before
                                        // the database lookup, so these need no stored device.
                                        if (deviceReportedResponceDeviceReportedResponce.state.desired.CMD != null &&
                                                (deviceReportedResponceDeviceReportedResponce.state.desired.CMD.equalsIgnoreCase("DeviceRevoked") ||
                                                        deviceReportedResponceDeviceReportedResponce.state.desired.CMD.equalsIgnoreCase("DeviceAssigned"))) {
                                            if (homeScreenMqttMsgReceived != null) homeScreenMqttMsgReceived.onDeviceSharingStatus(deviceReportedResponceDeviceReportedResponce.state.desired.CMD.equalsIgnoreCase("DeviceAssigned"), deviceReportedResponceDeviceReportedResponce.state.desired.MAC);
                                            return;
                                        } else if (deviceReportedResponceDeviceReportedResponce.state.desired.CMD != null &&
                                                deviceReportedResponceDeviceReportedResponce.state.desired.CMD.equalsIgnoreCase("HandOffCompleted")) {
                                            // AStr is turned into text and split on commas, so
                                            // "a,b,c" yields [a, b, c]. Arrays.asList gives a
                                            // fixed-size list.
                                            List<String> hand_off_ids = Arrays.asList(deviceReportedResponceDeviceReportedResponce.state.desired.AStr.toString().split(","));
                                            if (homeScreenMqttMsgReceived != null) homeScreenMqttMsgReceived.onDeviceHandsOffCompleted(hand_off_ids);
                                            return;
                                        }

                                        // With a null MAC no lookup is done, so deviceFoundFromDb
                                        // stays null and only the logout check below can act.
                                        if (deviceReportedResponceDeviceReportedResponce.state.desired.MAC != null) {
                                            deviceFoundFromDb = sharedRepository.getDeviceDao().getDeviceTypeFromDb(deviceReportedResponceDeviceReportedResponce.state.desired.MAC, userIdFetchedFromAppController);
                                        }
                                        String deviceCMD = deviceReportedResponceDeviceReportedResponce.state.desired.CMD;

                                        // A Logout command goes to the logout listener, and
                                        // processing then goes on, so a stored device can still
                                        // receive the same message.
                                        if (deviceCMD.equalsIgnoreCase("Logout")) {
                                            if (iLogoutReceieved != null) {
                                                iLogoutReceieved.LogoutMessageReceived(deviceReportedResponceDeviceReportedResponce);
                                            }
                                        }


                                        if (deviceFoundFromDb != null) {
                                            // ErrorScanComplete passes the scan report to
                                            // MqttReceivingMsgToDevice with the flag false and
                                            // stops, so no screen listener sees it.
                                            if (deviceReportedResponceDeviceReportedResponce.state.desired.CMD.equalsIgnoreCase("ErrorScanComplete")) {
                                                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(deviceReportedResponceDeviceReportedResponce.state.desired.error_scan_report,
                                                        deviceReportedResponceDeviceReportedResponce.state.desired.CMD, deviceFoundFromDb.getMacAddress(), false);
                                                return;
                                            } else {
                                                // The listener that would receive this device is
                                                // chosen by group id "-1"; when that listener is not
                                                // set, the message is dropped.
                                                boolean isCallBackNull = deviceFoundFromDb.getGroupId().equals("-1") ? homeScreenMqttMsgReceived == null : groupScreenMqttMsgReceived == null;
                                                if (!isCallBackNull) {
                                                    if (deviceReportedResponceDeviceReportedResponce.state.desired.MID != null) {
                                                        // When MID contains this phone's mobile device id,
                                                        // it is narrowed to exactly that id. For example,
                                                        // MID "x,123" with id "123" becomes "123".
                                                        if (appController != null && appController.provideMobileDeviceId() != null &&
                                                                deviceReportedResponceDeviceReportedResponce.state.desired.MID.contains(appController.provideMobileDeviceId())) {
                                                            deviceReportedResponceDeviceReportedResponce.state.desired.MID = appController.provideMobileDeviceId();
                                                        }
                                                    }
                                                    if (deviceReportedResponceDeviceReportedResponce.state.desired.CMD != null) {
                                                        // Non-thermostat devices get the whole desired
                                                        // message. Thermostats are handled only for the
                                                        // registration commands below, and other thermostat
                                                        // commands are ignored.
                                                        if (!deviceFoundFromDb.isDeviceThermostat()) {
                                                            if (deviceFoundFromDb.getGroupId().equals("-1")) {
                                                                homeScreenMqttMsgReceived.onMiniSplitMsgDesiredMsgReceived(deviceReportedResponceDeviceReportedResponce, deviceFoundFromDb);
                                                            } else {
                                                                groupScreenMqttMsgReceived.onMiniSplitMsgDesiredMsgReceived(deviceReportedResponceDeviceReportedResponce, deviceFoundFromDb);
                                                            }
                                                        } else {
                                                            // RegRec goes to the remote-screen callback with
                                                            // code 3, with a null SAID turned into "".
                                                            if (deviceReportedResponceDeviceReportedResponce.state.desired.CMD.equalsIgnoreCase("RegRec") && remoteCallback != null) {
                                                                String sAid = deviceReportedResponceDeviceReportedResponce.state.desired.SAID;
                                                                if (sAid == null) {
                                                                    sAid = "";
                                                                }
                                                                remoteCallback.onReportedReceive(3, deviceReportedResponceDeviceReportedResponce.state.desired.AID,
                                                                        deviceReportedResponceDeviceReportedResponce.state.desired.DCA, deviceReportedResponceDeviceReportedResponce.state.desired.DID, sAid);
                                                            } else if (deviceReportedResponceDeviceReportedResponce.state.desired.CMD.equalsIgnoreCase("RegAccepted") && isActionSourceHasCloud(deviceReportedResponceDeviceReportedResponce.state.desired.ASrc)) {
                                                                // RegAccepted broadcasts code 1 and RegRejected code
                                                                // 2, and only when ASrc is exactly "Cloud". MAC and
                                                                // Regcode pass through fetchValueFromMsg, so a null
                                                                // or blank value becomes EMPTY_VALUES.
                                                                appController.sendMqttBroadcastMsg(1, fetchValueFromMsg(deviceReportedResponceDeviceReportedResponce.state.desired.MAC), fetchValueFromMsg(deviceReportedResponceDeviceReportedResponce.state.desired.Regcode));
                                                            } else if (deviceReportedResponceDeviceReportedResponce.state.desired.CMD.equalsIgnoreCase("RegRejected") && isActionSourceHasCloud(deviceReportedResponceDeviceReportedResponce.state.desired.ASrc)) {
                                                                appController.sendMqttBroadcastMsg(2, fetchValueFromMsg(deviceReportedResponceDeviceReportedResponce.state.desired.MAC), fetchValueFromMsg(deviceReportedResponceDeviceReportedResponce.state.desired.Regcode));
                                                            } else if (deviceReportedResponceDeviceReportedResponce.state.desired.CMD.equalsIgnoreCase("MYRULES")
                                                                    && deviceReportedResponceDeviceReportedResponce.state.desired.MID != null
                                                                    && deviceReportedResponceDeviceReportedResponce.state.desired.MID.equalsIgnoreCase("Cloud")) {
                                                                String rule = deviceReportedResponceDeviceReportedResponce.state.desired.UA;
                                                            } else if (deviceReportedResponceDeviceReportedResponce.state.desired.CMD.equalsIgnoreCase("MyRulesAck")
                                                                    && deviceReportedResponceDeviceReportedResponce.state.desired.MID != null
                                                                    && deviceReportedResponceDeviceReportedResponce.state.desired.MID.equalsIgnoreCase("Cloud")) {
                                                                String rule = deviceReportedResponceDeviceReportedResponce.state.desired.UA;

                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Reported branch. A reported source of DSTUpdate, in any
                                        // case, is ignored completely; a null ASrc is processed.
                                        if (deviceReportedResponceDeviceReportedResponce.state.reported.ASrc == null
                                                || !deviceReportedResponceDeviceReportedResponce.state.reported.ASrc.
                                                equalsIgnoreCase("DSTUpdate")) {
                                            // Same MAC override as in the desired branch: on
                                            // topics other than the user's own, the topic's MAC
                                            // replaces the payload's.
                                            if (!(AppConfig2.usernametopic + appController.getCurrentUserId()).equalsIgnoreCase(payload.getTopic())) {
                                                deviceReportedResponceDeviceReportedResponce.state.reported.MAC = macFromTopic;
                                            }
                                            if (deviceReportedResponceDeviceReportedResponce.state.reported.MAC != null) {
                                                deviceFoundFromDb = sharedRepository.getDeviceDao().getDeviceTypeFromDb(deviceReportedResponceDeviceReportedResponce.state.reported.MAC, appController.getCurrentUserId());
                                            }
                                            // Drops the message when the device is unknown or its
                                            // listener is not set, so from here on
                                            // deviceFoundFromDb and the chosen listener are both
                                            // non-null.
                                            boolean isCallBackNull = deviceFoundFromDb == null ||
                                                    (deviceFoundFromDb.getGroupId().equals("-1") ? homeScreenMqttMsgReceived == null : groupScreenMqttMsgReceived == null);
                                            if (isCallBackNull) {
                                                return;
                                            }
                                            if (deviceReportedResponceDeviceReportedResponce.state.reported.MID != null) {
                                                if (appController != null && appController.provideMobileDeviceId() != null &&
                                                        deviceReportedResponceDeviceReportedResponce.state.reported.MID.contains(appController.provideMobileDeviceId())) {
                                                    deviceReportedResponceDeviceReportedResponce.state.reported.MID = appController.provideMobileDeviceId();
                                                }
                                            }

                                            // EnVar positions: 0 is room temperature, taken as the
                                            // first element of RoomTempCalculator's result
                                            // converted to int; 1 is humidity and 2 is outdoor
                                            // temperature, both rounded. Missing or empty
                                            // positions are skipped, so ["72", "", "60"] sets room
                                            // and outdoor temperature but leaves humidity as it
                                            // was.
                                            if (deviceReportedResponceDeviceReportedResponce.state.reported.EnVar != null) {
                                                if (deviceReportedResponceDeviceReportedResponce.state.reported.EnVar.length > 0) {
                                                    if (!deviceReportedResponceDeviceReportedResponce.state.reported.EnVar[0].isEmpty()) {
                                                        deviceFoundFromDb.setRoomTemp(AppUtils.convertStringToInt(RoomTempCalculator.calculateRoomTemp(deviceReportedResponceDeviceReportedResponce.state.reported.EnVar[0], deviceFoundFromDb)[0]));
                                                    }

                                                }
                                                if (deviceReportedResponceDeviceReportedResponce.state.reported.EnVar.length > 1) {
                                                    if (!deviceReportedResponceDeviceReportedResponce.state.reported.EnVar[1].isEmpty()) {
                                                        deviceFoundFromDb.setRoomHumidity(AppUtils.roundValue(deviceReportedResponceDeviceReportedResponce.state.reported.EnVar[1]));
                                                    }

                                                }
                                                if (deviceReportedResponceDeviceReportedResponce.state.reported.EnVar.length > 2) {
                                                    if (!deviceReportedResponceDeviceReportedResponce.state.reported.EnVar[2].isEmpty()) {
                                                        deviceFoundFromDb.setOutDoorTemp(AppUtils.roundValue(deviceReportedResponceDeviceReportedResponce.state.reported.EnVar[2]));
                                                    }
                                                }
                                            }

                                            // CSrc is copied even when it is null.
                                            deviceFoundFromDb.setConnectionType(deviceReportedResponceDeviceReportedResponce.state.reported.CSrc);

                                            // Applied after EnVar, so when both are present Temp
                                            // decides the stored room temperature.
                                            if (deviceReportedResponceDeviceReportedResponce.state.reported.Temp != null) {
                                                deviceFoundFromDb.setRoomTemp(AppUtils.convertStringToInt(RoomTempCalculator.calculateRoomTemp(deviceReportedResponceDeviceReportedResponce.state.reported.Temp, deviceFoundFromDb)[0]));
                                            }

                                            // A rounded humidity of 0 leaves the stored value
                                            // unchanged. EnVar[1] above has no such check.
                                            if (deviceReportedResponceDeviceReportedResponce.state.reported.Hum != null) {
                                                int roundValueInsideRepo = AppUtils.roundValue(deviceReportedResponceDeviceReportedResponce.state.reported.Hum);
                                                if (roundValueInsideRepo != 0) {
                                                    deviceFoundFromDb.setRoomHumidity(roundValueInsideRepo);
                                                }
                                            }

                                            // A Status of -2 leaves the stored status as it is;
                                            // any other value, including 0 or -1, is written.
                                            if (deviceReportedResponceDeviceReportedResponce.state.reported.Status != -2) {
                                                deviceFoundFromDb.setDeviceStatus(deviceReportedResponceDeviceReportedResponce.state.reported.Status);
                                            }

                                            // For these status-style commands the last listener
                                            // argument is true, except for a home-screen
                                            // thermostat answering dstsettingsack, which gets
                                            // false. Group-screen thermostats always get true
                                            // here.
                                            if (deviceReportedResponceDeviceReportedResponce.state.reported.CMD != null &&
                                                    (deviceReportedResponceDeviceReportedResponce.state.reported.CMD.equalsIgnoreCase("online") ||
                                                            deviceReportedResponceDeviceReportedResponce.state.reported.CMD.equalsIgnoreCase("offline") ||
                                                            deviceReportedResponceDeviceReportedResponce.state.reported.CMD.equalsIgnoreCase("SYS_RST") ||
                                                            deviceReportedResponceDeviceReportedResponce.state.reported.CMD.equalsIgnoreCase("ESP_RST") ||
                                                            deviceReportedResponceDeviceReportedResponce.state.reported.CMD.equalsIgnoreCase("schget")
                                                            || deviceReportedResponceDeviceReportedResponce.state.reported.CMD.equalsIgnoreCase("dstsettingsack"))) {
                                                if (deviceFoundFromDb.getGroupId().equals("-1")) {
                                                    if (deviceFoundFromDb.isDeviceThermostat()) {
                                                        homeScreenMqttMsgReceived.onThermostatMsgReceivedFromDevice(deviceReportedResponceDeviceReportedResponce, deviceFoundFromDb, !deviceReportedResponceDeviceReportedResponce.state.reported.CMD.equalsIgnoreCase("dstsettingsack"));
                                                    } else {
                                                        homeScreenMqttMsgReceived.onMiniSplitMsgReceivedFromDevice(deviceReportedResponceDeviceReportedResponce, deviceFoundFromDb, true);
                                                    }
                                                } else {
                                                    if (deviceFoundFromDb.isDeviceThermostat()) {
                                                        groupScreenMqttMsgReceived.onThermostatMsgReceivedFromDevice(deviceReportedResponceDeviceReportedResponce, deviceFoundFromDb, true);
                                                    } else {
                                                        groupScreenMqttMsgReceived.onMiniSplitMsgReceivedFromDevice(deviceReportedResponceDeviceReportedResponce, deviceFoundFromDb, true);
                                                    }
                                                }
                                            } else {
                                                // Every other reported message reaches the same
                                                // listener method with false as the last argument.
                                                if (deviceFoundFromDb.isDeviceThermostat()) {
                                                    if (deviceFoundFromDb.getGroupId().equals("-1")) {
                                                        homeScreenMqttMsgReceived.onThermostatMsgReceivedFromDevice(deviceReportedResponceDeviceReportedResponce, deviceFoundFromDb, false);
                                                    } else {
                                                        groupScreenMqttMsgReceived.onThermostatMsgReceivedFromDevice(deviceReportedResponceDeviceReportedResponce, deviceFoundFromDb, false);
                                                    }
                                                } else {
                                                    if (deviceFoundFromDb.getGroupId().equals("-1")) {
                                                        homeScreenMqttMsgReceived.onMiniSplitMsgReceivedFromDevice(deviceReportedResponceDeviceReportedResponce, deviceFoundFromDb, false);
                                                    } else {
                                                        groupScreenMqttMsgReceived.onMiniSplitMsgReceivedFromDevice(deviceReportedResponceDeviceReportedResponce, deviceFoundFromDb, false);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException exception) {
                                // Only the topic is logged for bad JSON. Other exceptions log the
                                // message as received, before decryption, and neither is rethrown
                                // to the Handler.
                                FirebaseCrashlytics.getInstance().log(userIdOfLoggedIn + " - " + "Invalid json format = " + payload.getTopic());
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().log(userIdOfLoggedIn + " - " + "Mqtt Unknown error" + payload.getMessage());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while connected. A client that already exists and is still retrying is not
     * replaced; the home-screen listener is asked to reconnect instead. Otherwise the broker is
     * tried first while IS_FIRST_TRY_FOR_BROKER holds, and after that willBridgeConnect picks
     * bridge or broker.
     */
    private void proceedWithMqtt() {
        ConnectionState2 state = isMqttConnected();
        if (!state.isConnected()) {
            if (mqttAndroidClient != null && tryingForMqttConnection) {
                reconnectMqttAgainWithReceiver(false);
                return;
            }
            if (((AppController) appContext).IS_FIRST_TRY_FOR_BROKER) {
                connectWithBroker();
            } else {
                if (((AppController) appContext).willBridgeConnect()) {
                    connectWithBridge();
                } else {
                    connectWithBroker();
                }
            }
        }
    }


    /**
     * Only the home-screen listener is told; if it is unset, the request is lost.
     */
    private void reconnectMqttAgainWithReceiver(boolean isAskedForBridgeReconnect) {
        if (homeScreenMqttMsgReceived != null) {
            homeScreenMqttMsgReceived.reconnectMqttAgain(isAskedForBridgeReconnect);
        }
    }

    /**
     * Runs after every successful connect, once the topic registry has been cleared; what gets
     * subscribed again is up to the listener's unRegisterTopic(true).
     */
    private void registerValuesWithMqtt() {
        if (mqttUtilsListener != null) {
            mqttUtilsListener.unRegisterTopic(true);
        }
    }

    /**
     * Public entry point. Any exception, including a ClassCastException from an unsuitable
     * context, is printed and swallowed, so callers never see a failure.
     */
    public void connectWithMqtt() {
        try {
            proceedWithMqtt();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * After these calls the matching callback is skipped at each use, because every use checks for
     * null.
     */
    public void destroyMqttUtilsListener() {
        mqttUtilsListener = null;
    }

    public void destroyOnLogoutMessageListener() {
        iLogoutReceieved = null;
    }

    public void destroyRemoteScreenCallBack() {
        remoteCallback = null;
    }

    /**
     * Reflects the port of the latest successful connect; a disconnect does not reset it.
     */
    public boolean isBridgeConnected() {
        return bridgeConnected;
    }

    /**
     * Converts by constant name, so ConnectionState2 needs a constant for each library state name.
     * A missing client counts as DISCONNECTED.
     */
    public ConnectionState2 isMqttConnected() {
        if (mqttAndroidClient == null) {
            return ConnectionState2.DISCONNECTED;
        }
        return ConnectionState2.valueOf(mqttAndroidClient.getState().name());
    }

    @Override
    public void onConnected(MqttClientConnectedContext mqttClientBase) {
        if (appController == null) {
            appController = (AppController) appContext;
        }

        // After any successful connect, later calls to proceedWithMqtt stop forcing the broker and
        // follow willBridgeConnect.
        appController.IS_FIRST_TRY_FOR_BROKER = false;
        tryingForMqttConnection = false;
        // Returns after the flags are cleared but before the port and preference are recorded.
        if (mqttAndroidClient == null) return;
        int port = mqttClientBase.getClientConfig().getServerPort();

        // Only port 1883 counts as the bridge, while the preference below is false only for 8883.
        // A bridge on port 1883 gives bridgeConnected true and preference true; a bridge on any
        // other port gives false and true; the broker on 8883 gives false and false.
        if (port == 1883) {
            bridgeConnected = true;
            FirebaseCrashlytics.getInstance().log("Bridge connected! with user id " + userIdOfLoggedIn);
        } else {
            bridgeConnected = false;
        }
        appController.getAppPreferencesHelper().setBridgeWillConnect(port != 8883);
        registerValuesWithMqtt();
    }

    /**
     * Called for every lost connection and every failed attempt. The branches decide whether the
     * library keeps retrying the same target, or whether retries stop, the bridge preference is
     * set, and the home-screen listener is asked to reconnect with the bridge flag true.
     */
    @Override
    public void onDisconnected(MqttClientDisconnectedContext connectionInfo) {
        // A client that a later connect replaced stops retrying and changes nothing else.
        if (!clientId.equals(connectionInfo.getClientConfig().getClientIdentifier().map(Object::toString).orElse(null))) {
            // An event whose identifier differs from the current clientId, such as one from a
            // client replaced by a later connect, only stops that client's retries.
            connectionInfo.getReconnector().reconnect(false);
            return;
        }
        // The cause's text is used only for the "connection timed out" check below and may be
        // null.
        String message = connectionInfo.getCause().getMessage();
        if (appController == null) {
            appController = (AppController) appContext;
        }
        // Kept true while the library will retry, so proceedWithMqtt does not build a second
        // client.
        tryingForMqttConnection = connectionInfo.getReconnector().isReconnect();
        if (((AppController) appContext).isActivityRunning()) {
            if (connectionInfo.getReconnector().isReconnect()) {
                // Port 8883 means the event came from the broker client.
                if (connectionInfo.getClientConfig().getServerPort() == 8883) {
                    if (((AppController) appContext).IS_FIRST_TRY_FOR_BROKER) {
                        // On the first broker try, a switch happens after more than 1 attempt,
                        // such as on attempt 2, or as soon as ANY_CLOUD_CALL_WAS_SUCCESSFUL equals
                        // 2. The switch clears the first-try flag, prefers the bridge, stops
                        // retries and asks for a reconnect. Without a home-screen listener nothing
                        // changes and retries continue.
                        if (connectionInfo.getReconnector().getAttempts() > 1 || appController.ANY_CLOUD_CALL_WAS_SUCCESSFUL == 2) {
                            if (homeScreenMqttMsgReceived != null) {
                                ((AppController) appContext).IS_FIRST_TRY_FOR_BROKER = false;
                                appController.getAppPreferencesHelper().setBridgeWillConnect(true);
                                connectionInfo.getReconnector().reconnect(false);
                                tryingForMqttConnection = false;
                                reconnectMqttAgainWithReceiver(true);
                            }
                        }
                    } else {
                        // Later broker timeouts switch to the bridge only after more than 3
                        // attempts, or at once when ANY_CLOUD_CALL_WAS_SUCCESSFUL equals 2.
                        if (message != null && message.contains("connection timed out")) {
                            if (connectionInfo.getReconnector().getAttempts() > 3 || appController.ANY_CLOUD_CALL_WAS_SUCCESSFUL == 2) {
                                if (homeScreenMqttMsgReceived != null) {
                                    appController.getAppPreferencesHelper().setBridgeWillConnect(true);
                                    connectionInfo.getReconnector().reconnect(false);
                                    tryingForMqttConnection = false;
                                    reconnectMqttAgainWithReceiver(true);
                                }
                            }
                        } else {
                            // Other broker failures stop after more than 2 attempts and set the
                            // preference to false, so the next connect tries the broker again.
                            if (connectionInfo.getReconnector().getAttempts() > 2) {
                                if (homeScreenMqttMsgReceived != null) {
                                    appController.getAppPreferencesHelper().setBridgeWillConnect(false);
                                    connectionInfo.getReconnector().reconnect(false);
                                    tryingForMqttConnection = false;
                                    reconnectMqttAgainWithReceiver(true);
                                }
                            }
                        }
                    }
                } else {
                    // Any other port is the bridge client. After more than 2 attempts it stops
                    // retrying, clears the first-try flag, sets the bridge preference to true and
                    // asks for a reconnect.
                    if (connectionInfo.getReconnector().getAttempts() > 2) {
                        if (homeScreenMqttMsgReceived != null) {
                            ((AppController) appContext).IS_FIRST_TRY_FOR_BROKER = false;
                            appController.getAppPreferencesHelper().setBridgeWillConnect(true);
                            connectionInfo.getReconnector().reconnect(false);
                            tryingForMqttConnection = false;
                            reconnectMqttAgainWithReceiver(true);
                        }
                    }
                }

            } else {
                // When the library will not retry on its own, the home-screen listener, if set, is
                // asked to reconnect.
                if (homeScreenMqttMsgReceived != null) {
                    tryingForMqttConnection = false;
                    reconnectMqttAgainWithReceiver(true);
                }
            }
        } else {
            // With no activity running, retries stop and no listener is told; a later
            // connectWithMqtt call starts again.
            connectionInfo.getReconnector().reconnect(false);
            tryingForMqttConnection = false;
        }
    }

    public void reconnectMqtt() {
        connectWithMqtt();
    }

    /**
     * Publishes without any callback.
     */
    public void sendMsgFromMqtt(String topicUrl, String encryptedMsg, boolean isExtendedTopic, int extendedDevTopicId) {
        sendMsgFromMqtt(topicUrl, encryptedMsg, isExtendedTopic, extendedDevTopicId, null);
    }

    /**
     * Same publish; the callback, when given, hears on the main thread, after the caller's own
     * lines have run, whether the broker took the message. The library's failures carry no code,
     * so onMqttMsgFailed gets 0.
     */
    public void sendMsgFromMqtt(String topicUrl, String encryptedMsg, boolean isExtendedTopic, int extendedDevTopicId, MqttCallback callback) {
        // With no client yet, a connect is started and the callback hears a failure; the message
        // is not queued for later.
        if (mqttAndroidClient != null) {
            try {
                // An extended topic uses the thermostat device topic built from extendedDevTopicId
                // in place of the plain one.
                String originalTopic = ThermostatTopics.generateTopic(topicUrl);

                // Use the thermostat device topic for extended topics
                String finalTopic = isExtendedTopic
                        ? ThermostatTopics.generateThermostatDevTopic(topicUrl, extendedDevTopicId)
                        : originalTopic;


                // QoS 0 (AT_MOST_ONCE) gets no acknowledgement and no redelivery. The payload is
                // encoded with the default charset, UTF-8 on Android.
                mqttAndroidClient.publishWith()
                        .topic(finalTopic)
                        .payload(encryptedMsg.getBytes())
                        .qos(MqttQos.AT_MOST_ONCE)
                        .send()
                        .whenComplete((mqtt5Publish, throwable) -> {
                            if (callback != null) {
                                // Posted to the main looper, so the callback runs on the UI thread
                                // even though the future completes on a client thread.
                                mHandler.post(() -> {
                                    if (throwable == null) callback.onMqttMsgSuccess();
                                    else callback.onMqttMsgFailed(0);
                                });
                            }
                        });
            } catch (Exception e) {
                // Errors while building or sending, such as the NullPointerException a null
                // encryptedMsg raises at getBytes, are recorded in Crashlytics and also reported
                // to the callback.
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                if (callback != null) mHandler.post(() -> callback.onMqttMsgFailed(0));
            }
        } else {
            // Calls connectWithMqtt, which catches its own exceptions, so the failure callback
            // below is still posted.
            reconnectMqtt();
            if (callback != null) mHandler.post(() -> callback.onMqttMsgFailed(0));
        }
    }

    /**
     * Same publish path as sendMsgFromMqtt without a callback: the result is ignored, and when no
     * client exists the message is dropped and only a connect is started.
     */
    public void sendMsgFromMqttFromGlobalRevertHelper(String topicUrl, String encryptedMsg, boolean isExtendedTopic, int extendedDevTopicId) {
        if (mqttAndroidClient != null) {
            try {
                String originalTopic = ThermostatTopics.generateTopic(topicUrl);

                // Use the thermostat device topic for extended topics
                String finalTopic = isExtendedTopic
                        ? ThermostatTopics.generateThermostatDevTopic(topicUrl, extendedDevTopicId)
                        : originalTopic;


                mqttAndroidClient.publishWith()
                        .topic(finalTopic)
                        .payload(encryptedMsg.getBytes())
                        .qos(MqttQos.AT_MOST_ONCE)
                        .send()
                        .whenComplete((mqtt5Publish, throwable) -> {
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
     * Must be the AppController application object, since the connect, parse and disconnect paths
     * cast it.
     */
    public void setContext(Context context) {
        this.appContext = context;
    }

    /**
     * Clears the retry flag so the next connectWithMqtt builds a new client instead of only
     * notifying the home-screen listener.
     */
    public void setDefaultToConnectMode() {
        this.tryingForMqttConnection = false;
    }

    public void setMqttUtilsListener(TopicSubscriptionListener mqttUtilsListener) {
        this.mqttUtilsListener = mqttUtilsListener;
    }

    public void setOnLogoutMessageListener(LogoutMessageListener iLogoutReceieved) {
        this.iLogoutReceieved = iLogoutReceieved;
    }

    public void setRemoteScreenCallBack(ReportListener remoteCallback) {
        this.remoteCallback = remoteCallback;
    }

    /**
     * Sets both the client-id prefix and the id used in logs; the client identifier changes only
     * at the next connect.
     */
    public void setUpUserId(String userId) {
        this.userId = userId;
        userIdOfLoggedIn = userId;
    }

    /**
     * Without a client nothing is subscribed and the registry is left unchanged. Each publish on
     * the filter is posted to the main thread, and the registry entry becomes SUBSCRIBED or
     * UNSUBSCRIBED once the SUBACK or error arrives.
     */
    public void subscribedTopics(String topicName) {
        if (mqttAndroidClient != null) {
            Mqtt3AsyncClient.Mqtt3SubscribeAndCallbackBuilder.Call.Ex callback = mqttAndroidClient.subscribeWith()
                    .topicFilter(topicName)
                    .qos(MqttQos.AT_MOST_ONCE)
                    .callback(mqtt5Publish -> {
                        // Catches errors here so they are printed instead of being thrown into the
                        // client's callback thread.
                        try {
                            postPayload(mqtt5Publish);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    });
            callback.send()
                    .whenComplete((subAck, throwable) -> {
                        if (throwable != null) {
                            TopicRegistry.INSTANCE.updateTopic(topicName, new TopicStatusUpdate(EnumTopicStatus.UNSUBSCRIBED));
                        } else {
                            TopicRegistry.INSTANCE.updateTopic(topicName, new TopicStatusUpdate(EnumTopicStatus.SUBSCRIBED));
                        }
                    });
        }
    }

    /**
     * Runs unSubscribedTopicRegister when the unsubscribe completes, whether it failed or not.
     */
    public void unSubscribedTopic(String topicName, String regTopic) {
        if (mqttAndroidClient != null) {
            mqttAndroidClient.unsubscribeWith().topicFilter(topicName).send()
                    .whenComplete((unSubAck, throwable) -> unSubscribedTopicRegister(topicName, regTopic));
        }
    }

    /**
     * Each topic is unsubscribed separately, and completions may arrive in any order. With
     * isNeedToReRegister set, the listener registers the same topic again, and the topic is then
     * marked UNSUBSCRIBED.
     */
    public void unSubscribedTopics(List<String> topicNames, boolean isNeedToReRegister) {
        if (mqttAndroidClient != null) {
            for (String topicName : topicNames) {
                mqttAndroidClient.unsubscribeWith().topicFilter(topicName).send()
                        .whenComplete((unSubAck, throwable) -> {
                            TopicRegistry.INSTANCE.updateTopic(topicName, new TopicStatusUpdate(EnumTopicStatus.UNSUBSCRIBED));
                            if (isNeedToReRegister) {
                                if (mqttUtilsListener != null) {
                                    mqttUtilsListener.registerWithSingleTopic(topicName);
                                }
                            }
                            TopicRegistry.INSTANCE.updateTopic(topicName, new TopicStatusUpdate(EnumTopicStatus.UNSUBSCRIBED));
                        });
            }
        }
    }


    /**
     * The flag picks the slot that is replaced; passing null clears that slot.
     */
    public void updateHomeScreenCallbackMsgListener(IHomeScreenMqttMsgReceived homeScreenMqttMsgReceived, boolean isGroupScreen) {
        if (isGroupScreen) {
            this.groupScreenMqttMsgReceived = homeScreenMqttMsgReceived;
        } else {
            this.homeScreenMqttMsgReceived = homeScreenMqttMsgReceived;
        }
    }

    /**
     * Unsubscribes without updating TopicRegistry and ignores every result, so the registry can
     * still show these topics as subscribed.
     */
    public void unSubscribedTopics(List<String> topicNames) {
        if (mqttAndroidClient != null) {
            for (String topicName : topicNames) {
                mqttAndroidClient.unsubscribeWith().topicFilter(topicName).send()
                        .whenComplete((unSubAck, throwable) -> {
                        });
            }
        }
    }

}
