package app.core;

import android.content.Context;

/**
 * Sends a screen's JSON command to a unit through MqttConnectionManager and tells the screen,
 * through its MqttCallback, whether the broker took the message. A CVM unit is addressed on its
 * extended topic, picked by the unit's connection type; others on their plain topic.
 */
public class MqttSender {

    private static MqttSender instance;

    public static synchronized MqttSender getInstance() {
        if (instance == null) {
            instance = new MqttSender();
        }
        return instance;
    }

    /**
     * Sends on the unit's plain topic. The context is the sending screen's; the connection
     * manager keeps its own.
     */
    public void sendMqttMsg(Context context, String mac, String json, MqttCallback callback) {
        MqttConnectionManager.getInstance().sendMsgFromMqtt(mac, json, false, 0, callback);
    }

    public void sendMqttMsg(Context context, boolean isCvm, int connectionType, String mac, String json, MqttCallback callback) {
        MqttConnectionManager.getInstance().sendMsgFromMqtt(mac, json, isCvm, connectionType, callback);
    }
}
