package app.core;

import com.brinono.smart.app.core.network.request.ReqComfyV2;

/**
 * Receives what MiniSplitDeviceRulesHelper builds for a rule: the cloud request, or the MQTT
 * message for the unit, or that it could not be built.
 */
public interface DeviceUpdateListener {

    /**
     * isPost is true for a rule the cloud has not stored yet, false for an update of a stored one.
     */
    void onMyRuleCloudRequestReady(ReqComfyV2 cloudRequest, boolean isPost);

    void onMyRuleCloudRequestFailed();

    void onMyRuleMqttStringReady(String mqttString);

    void onMyRuleMqttStringFailed();
}
