/*
 * Read-only view of an MQTT client lifecycle event: its optional cause, the client's
 * configuration, which side triggered the disconnect, and the reconnector.
 */
package app.core;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hivemq.client.mqtt.MqttClientConfig;
import com.hivemq.client.mqtt.lifecycle.MqttClientReconnector;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

public interface ConnectionInfo {

    /**
     * Null when no throwable accompanies the event.
     */
    @Nullable
    @CheckResult
    Throwable getCause();

    @NonNull
    @CheckResult
    MqttClientConfig getClientConfig();

    @NonNull
    @CheckResult
    MqttDisconnectSource getSource();

    @NonNull
    @CheckResult
    MqttClientReconnector getReconnector();
}
