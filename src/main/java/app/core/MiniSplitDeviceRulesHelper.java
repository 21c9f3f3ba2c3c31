/*
 * The two message methods check their input, build one payload, and call exactly one
 * DeviceUpdateListener method on every exit. The MQTT path uses getActionList to pick the lower
 * and upper entries from the rule's status list, then assembles a JSON string with an
 * ActionMessage builder. The cloud path copies rule fields into a ReqComfyV2. The two getDevice
 * methods hand off to a newly built MyDevRule. The helper holds no state of its own, so one
 * instance can serve many calls.
 */
package app.core;

import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.network.request.ReqComfyV2;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;

import org.json.JSONArray;

import java.util.List;

/**
 * Turns a mini split rule (comfy, comfy max, humidity, freeze point) into what the controller
 * screens send: the MQTT message for the unit and the request that stores the rule in the cloud.
 * Results arrive through the screen's DeviceUpdateListener.
 */
public class MiniSplitDeviceRulesHelper {

    /**
     * Matched case-insensitively against each action's subtype by getActionList.
     */
    private static final String SUB_TYPE_LOWER = "lower";
    private static final String SUB_TYPE_UPPER = "upper";

    /**
     * The message takes one of three forms, chosen from the unit's version and features, as the
     * comfy screen sends them: BI03 on 250 gets both action strings and limits as arrays; units
     * with the Breez Lite comfy format get the newer keys; all others the old keys with subtype
     * "lower/upper".
     */
    public void generateMqttMsgFromAppToDevice(ResMyRules.MyRules rule, ApplianceRulesController entityDevice,
                                               EnumAddDeviceType enumAddDeviceType, String mobileDevId,
                                               DeviceUpdateListener listener) {
        // listener must not be null: every exit, failed or not, calls it once.
        if (rule == null || entityDevice == null || entityDevice.deviceBasicInfo == null) {
            listener.onMyRuleMqttStringFailed();
            return;
        }
        // Example: a status of [A, B] with neither tagged gives lower A and upper B. A status of
        // [X] tagged lower gives lower X, and with no upper found, upper is also X, as the last
        // element.
        ResMyRules.ActionList lower = getActionList(rule.getStatus(), SUB_TYPE_LOWER, true);
        ResMyRules.ActionList upper = getActionList(rule.getStatus(), SUB_TYPE_UPPER, false);
        // Null only when the status list is null or empty, because otherwise the fallback always
        // returns an element.
        if (lower == null || upper == null) {
            listener.onMyRuleMqttStringFailed();
            return;
        }

        String macAddress = entityDevice.deviceBasicInfo.getMacAddress();
        int fromParentSide = entityDevice.deviceBasicInfo.isActionFromParentSide();
        String message;
        // Any exception from reading versions or building the JSON is caught and reported as a
        // failed message, so a partly built message never reaches onMyRuleMqttStringReady.
        try {
            DeviceInfo6 deviceInfo = new DeviceInfo6.Builder()
                    .withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion())
                    .withFwVersion(entityDevice.deviceBasicInfo.getFwVersion()).build();
            // Checked before the Breez Lite test, so a unit that matches both gets the array form.
            // Both arrays keep lower at index 0 and upper at index 1.
            if (deviceInfo.isBI03IsOn250()) {
                JSONArray actArray = new JSONArray();
                actArray.put(lower.getActionString());
                actArray.put(upper.getActionString());
                JSONArray actLimit = new JSONArray();
                actLimit.put(lower.getLimit());
                actLimit.put(upper.getLimit());

                message = new ActionMessage.MqttMessageBuilder()
                        .withActionString(actArray, true, macAddress)
                        .withRuleType(rule.getRuleType())
                        .withRuleLimit(actLimit, macAddress)
                        .withRuleStatus(rule.getIsEnabled())
                        .withActionSource(AppUtils.APPLICATION_TYPE, false)
                        .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                        .withMobileDeviceId(mobileDevId, fromParentSide).Build().getJSonValue();
            } else if (DeviceFeatureSupport.INSTANCE.isComfyAccordingToBreezLite(entityDevice)) {
                // Newer key set. Limits, cs0 and cs1 go as one comma-joined string with lower
                // first, so limits 20 and 26 give "20,26". Power comes from the lower action
                // alone. The action source is the app only for SMART_BREEZ_MAX and the cloud
                // otherwise.
                message = new ActionMessage.MqttMessageBuilder()
                        .withMac(macAddress)
                        .withS1(lower.getActionString(), macAddress)
                        .withS2(upper.getActionString())
                        .withType(EnumMyRulesCommands.CMD_RULE_TYPE.getCommand(), rule.getRuleType())
                        .withLimit(EnumMyRulesCommands.CMD_RULE_LIMIT.getCommand(), lower.getLimit() + "," + upper.getLimit(), true, macAddress)
                        .withEnable(EnumMyRulesCommands.CMD_ENABLE.getCommand(), rule.getIsEnabled())
                        .withActionSource(enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX ? AppUtils.APPLICATION_TYPE : AppUtils.CLOUD_ACTION_SOURCE, false)
                        .withPwr(lower.getPix(), true)
                        .withCS0(lower.getCs0() + "," + upper.getCs0(), true)
                        .withCS1(lower.getCs1() + "," + upper.getCs1(), true)
                        .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                        .withMobileDeviceId(mobileDevId, fromParentSide).Build().getJSonValue();
            } else {
                // Older key set for all remaining units. It sends the same comma-joined values
                // under the old command keys, with the fixed subtype "lower/upper", the MY_RULES
                // command and the cloud as action source. The boolean flags are false here where
                // the newer form passes true.
                message = new ActionMessage.MqttMessageBuilder()
                        .withMac(macAddress)
                        .withS1(lower.getActionString(), macAddress)
                        .withS2(upper.getActionString())
                        .withSubType("lower/upper")
                        .withType(EnumMyRulesCommands.CMD_OLD_RULE_TYPE.getCommand(), rule.getRuleType())
                        .withLimit(EnumMyRulesCommands.CMD_OLD_RULE_LIMIT.getCommand(), lower.getLimit() + "," + upper.getLimit(), false, macAddress)
                        .withPwr(lower.getPix(), false)
                        .withEnable(EnumMyRulesCommands.CMD_OLD_ENABLE.getCommand(), rule.getIsEnabled())
                        .withActionSource(AppUtils.CLOUD_ACTION_SOURCE, false)
                        .withCS0(lower.getCs0() + "," + upper.getCs0(), false)
                        .withCS1(lower.getCs1() + "," + upper.getCs1(), false)
                        .withCommand(EnumMyRulesCommands.MY_RULES.getCommand())
                        .withMobileDeviceId(mobileDevId, fromParentSide).Build().getJSonValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onMyRuleMqttStringFailed();
            return;
        }
        listener.onMyRuleMqttStringReady(message);
    }

    /**
     * Copies the rule into the cloud request; the MAC address and owner come from the device. A
     * rule never stored in the cloud (updatedAt still 0) is posted, a stored one is put.
     */
    public void generateRequestFromAppToCloud(ResMyRules.MyRules rule, EntityDeviceBasicInfoCopy deviceBasicInfo,
                                              DeviceUpdateListener listener) {
        // Unlike the MQTT method, this one rejects an empty status list up front.
        if (rule == null || deviceBasicInfo == null || rule.getStatus() == null || rule.getStatus().isEmpty()) {
            listener.onMyRuleCloudRequestFailed();
            return;
        }
        ReqComfyV2 request = new ReqComfyV2();
        request.setActionsList(rule.getStatus());
        request.setIsEnabled(rule.getIsEnabled());
        request.setIsLightBasestring(rule.getIsLightBaseString());
        request.setIsSwingBasestring(rule.getIsSwingBaseString());
        request.setIsSyncedWithDevice(rule.getIsSyncedWithDevice());
        request.setMacAddress(deviceBasicInfo.getMacAddress());
        request.setOwner_id(deviceBasicInfo.getOwnerId());
        request.setRuleType(rule.getRuleType());
        request.setTemplateId(rule.getTemplateId());
        request.setTemplateName(rule.getTemplateName());
        request.setUpdatedAt(rule.getUpdatedAt());
        listener.onMyRuleCloudRequestReady(request, rule.getUpdatedAt() == 0);
    }

    /**
     * The comfy max rule as the device's settings show it.
     */
    public ComfyModal getDeviceComfyMax(ApplianceRulesController entityDevice, EntityAppliance entityAppliance,
                                        ResMyRules.MyRules rule) {
        // A new MyDevRule is built on every call, so no state carries from one call to the next.
        return new MyDevRule.MyDevRuleBuilder().build().getDeviceComfyMax(entityDevice, entityAppliance, rule);
    }

    /**
     * The comfy temperature or humidity rule for the device; internal swing is read only where the
     * appliance supports it.
     */
    public ComfyModal getDeviceComfyOrHumidityViaType(ResMyRules.MyRules rule, EnumAddDeviceType enumAddDeviceType,
                                                      ApplianceRulesController entityDevice) {
        // entityDevice must be non-null. Its deviceBasicInfo is read only when an appliance
        // exists, and a missing appliance means no internal swing.
        EntityAppliance appliance = entityDevice.getEntityAppliance();
        boolean includeSwingInternal = appliance != null
                && appliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());
        return new MyDevRule.MyDevRuleBuilder().build()
                .getDeviceComfyOrHumidityViaType(rule, enumAddDeviceType, entityDevice, includeSwingInternal);
    }

    /**
     * The action list of that subtype; a rule without subtypes (a single action) serves both.
     */
    private ResMyRules.ActionList getActionList(List<ResMyRules.ActionList> actionLists, String subType, boolean first) {
        // Null or empty input returns null, which the MQTT method turns into a failure.
        if (actionLists == null || actionLists.isEmpty()) {
            return null;
        }
        for (ResMyRules.ActionList actionList : actionLists) {
            // The first tagged match wins. An action with a null subtype never matches, because
            // equalsIgnoreCase returns false for null.
            if (subType.equalsIgnoreCase(actionList.getSubType())) {
                return actionList;
            }
        }
        // No tag found: lower takes index 0 and upper the last index, so a one-element list serves
        // both.
        return actionLists.get(first ? 0 : actionLists.size() - 1);
    }
}
