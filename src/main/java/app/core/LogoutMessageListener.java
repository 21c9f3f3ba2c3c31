package app.core;

import com.brinono.smart.app.core.dto.DeviceReportedResponce;

/**
 * Told when a "Logout" command arrives over MQTT.
 */
public interface LogoutMessageListener {
    void LogoutMessageReceived(DeviceReportedResponce response);
}
