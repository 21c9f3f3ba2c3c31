package com.brinono.smart.app.core.mqttcommunication;

import app.core.CryptoUtils;
import com.brinono.smart.app.core.consts.AppConstants;
import app.core.NetworkClient;
import com.brinono.smart.app.core.utils.AppUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON payload for an MQTT message. The timestamp and default action source are fixed
 * when the instance is created, and the result is wrapped as a "desired" state and passed through
 * CryptoUtils.
 */
public class MqttMsgHelper {
    private JSONObject jsonObject;
    private String ASrc;
    private long TS;
    private boolean isNeedToAttachExtraParams;

    public static class Builder {

        MqttMsgHelper mqttMsgHelper;

        public Builder() {
            mqttMsgHelper = new MqttMsgHelper();
        }

        /**
         * With isAppend true, the text is added after the application type from the constructor.
         * Otherwise it replaces it. Calls build on each other, so the order of calls matters.
         */
        public Builder withActionSource(String aSrc, boolean isAppend) throws JSONException {
            mqttMsgHelper.addActionSource(aSrc, isAppend);
            return this;
        }

        /**
         * This flag shares one field with withExtraParams, and whichever runs last decides. True
         * leaves AVer and TS out of the payload.
         */
        public Builder withActionString(String aStr, boolean isNeedToAttachExtraParams) throws JSONException {
            mqttMsgHelper.addActionString(aStr, isNeedToAttachExtraParams);
            return this;
        }

        public Builder withActionString(JSONArray jsonArray, boolean isNeedToAttachExtraParams) throws JSONException {
            mqttMsgHelper.addActionString(jsonArray, isNeedToAttachExtraParams);
            return this;
        }

        public Builder withCS0(String cs0, boolean isAppend) throws JSONException {
            if (isAppend) {
                // The trailing comma is only added when isAppend is true, so "5" becomes "5,".
                cs0 = cs0 + ",";
            }
            mqttMsgHelper.addCs0(cs0);
            return this;
        }

        public Builder withCS1(String cs1, boolean isAppend) throws JSONException {
            if (isAppend) {
                cs1 = cs1 + ",";
            }
            mqttMsgHelper.addCs1(cs1);
            return this;
        }

        public Builder withCommand(String command) throws JSONException {
            mqttMsgHelper.addCommand(command);
            return this;
        }

        public Builder withCustomVal(String key, String value) throws JSONException {
            mqttMsgHelper.withCustomVal(key, value);
            return this;
        }

        public Builder withDPS(String dps) throws JSONException {
            mqttMsgHelper.addDps(dps);
            return this;
        }

        /**
         * The timer string is used directly as the JSON key. Repeating a key overwrites the
         * earlier value, as does withType with the same key.
         */
        public Builder withEnable(String timer, int value) throws JSONException {
            mqttMsgHelper.addEnable(timer, value);
            return this;
        }

        public Builder withExtraParams(boolean isNeedToAttachExtraParams) throws JSONException {
            mqttMsgHelper.addExtraParams(isNeedToAttachExtraParams);
            return this;
        }

        public Builder withLimit(String key, String cfm, boolean isAppend) throws JSONException {
            if (isAppend) {
                cfm = cfm + ",";
            }
            mqttMsgHelper.addLimit(key, cfm);
            return this;
        }

        public Builder withMac(String mac) throws JSONException {
            mqttMsgHelper.addMac(mac);
            return this;
        }

        public Builder withMobileDeviceId(String mobileDeviceId, int isClusterApi) throws JSONException {
            if (isClusterApi == 1) {
                mqttMsgHelper.addMobileDeviceId(mobileDeviceId + "@C");
            } else if (isClusterApi == 2) {
                // A user id longer than 10 characters gives "@C". Otherwise the id is appended, so
                // "abc" with user id "42" becomes "abc@42".
                mqttMsgHelper.addMobileDeviceId(AppConstants.isUserID.length() > 10 ? mobileDeviceId + "@C" : mobileDeviceId + "@" + AppConstants.isUserID);
            } else {
                mqttMsgHelper.addMobileDeviceId(mobileDeviceId);
            }
            return this;
        }

        public Builder withMsgId(String imeiId) throws JSONException {
            mqttMsgHelper.addMsgId(imeiId);
            return this;
        }

        public Builder withPort(String portValue) throws JSONException {
            mqttMsgHelper.addPort(portValue);
            return this;
        }

        public Builder withPwr(String pwr, boolean isAppend) throws JSONException {
            mqttMsgHelper.addPwr(pwr, isAppend);
            return this;
        }

        public Builder withRuleLimit(JSONArray array) throws JSONException {
            mqttMsgHelper.addRuleLimit(array);
            return this;
        }

        public Builder withRuleStatus(int ruleStatus) throws JSONException {
            mqttMsgHelper.addRuleStatus(ruleStatus);
            return this;
        }

        public Builder withRuleType(int ruleType) throws JSONException {
            mqttMsgHelper.addRuleType(ruleType);
            return this;
        }

        public Builder withS1(String s1) throws JSONException {
            mqttMsgHelper.addS1(s1);
            return this;
        }

        public Builder withS2(String s2) throws JSONException {
            mqttMsgHelper.addS2(s2);
            return this;
        }

        public Builder withSubType(String subType) throws JSONException {
            mqttMsgHelper.addSubType(subType);
            return this;
        }

        public Builder withType(String timer, int value) throws JSONException {
            mqttMsgHelper.addType(timer, value);
            return this;
        }

        /**
         * This returns the builder's own instance, not a new one, so later calls on the same
         * builder change an object already handed out.
         */
        public MqttMsgHelper Build() {
            return mqttMsgHelper;
        }
    }

    /**
     * This constructor used to create instance for MQTTMessageHelper class.
     */
    public MqttMsgHelper() {
        jsonObject = new JSONObject();
        // Both defaults are set once. Every getJSonValue call on this instance sends the same TS.
        ASrc = NetworkClient.getApplicationType();
        TS = getUTCtimestamp();
        isNeedToAttachExtraParams = false;
    }

    /**
     * This method used to add action source to the mqtt messages.
     *
     * @param actionSource : Action Source.
     * @param isAppend     : is True if action source want to append with appType.
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addActionSource(String actionSource, boolean isAppend) throws JSONException {
        if (isAppend) {
            ASrc = ASrc + actionSource;
        } else {
            ASrc = actionSource;
        }
    }

    /**
     * This method used to add action string to the mqtt messages.
     *
     * @param actionString        : action string.
     * @param isNeedToAppendCount : if true, AVer and TS are not attached to the message.
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addActionString(String actionString, boolean isNeedToAppendCount) throws JSONException {
        isNeedToAttachExtraParams = isNeedToAppendCount;
        jsonObject.put("AStr", actionString);
    }

    private void addActionString(JSONArray actionString, boolean isAddArray) throws JSONException {
        isNeedToAttachExtraParams = isAddArray;
        jsonObject.put("AStr", actionString);
    }

    /**
     * This method used to add CS0 to the mqtt messages.
     *
     * @param cs0 : cs0 string
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addCs0(String cs0) throws JSONException {
        jsonObject.put("CS0", cs0);
    }

    /**
     * This method used to add CS1 to the mqtt messages.
     *
     * @param cs1 : cs1 string
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addCs1(String cs1) throws JSONException {
        jsonObject.put("CS1", cs1);
    }

    /**
     * This method used to add commands to the mqtt messages.
     *
     * @param command : type of command
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addCommand(String command) throws JSONException {
        jsonObject.put("CMD", command);
    }

    /**
     * This method used to add DPS to the mqtt messages.
     *
     * @param cdps : dps string
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addDps(String cdps) throws JSONException {
        jsonObject.put("DPS", cdps);
    }

    /**
     * This method used to add enable value to the mqtt messages.
     *
     * @param timer  : timer string.
     * @param enable : enable value
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addEnable(String timer, int enable) throws JSONException {
        jsonObject.put(timer, enable);
    }

    /**
     * This method used to add property of attachExtra time.
     *
     * @param isNeedToAttachExtraParams : value for isNeedToAttachExtraParams
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addExtraParams(boolean isNeedToAttachExtraParams) throws JSONException {
        this.isNeedToAttachExtraParams = isNeedToAttachExtraParams;
    }

    /**
     * This method used to add limit valur in mqtt message
     *
     * @param key : key string.
     * @param cfm : limit string
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addLimit(String key, String cfm) throws JSONException {
        jsonObject.put(key, cfm);
    }

    /**
     * This method used to add mac value in mqtt message
     *
     * @param mac : MAC string.
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addMac(String mac) throws JSONException {
        jsonObject.put("MAC", mac);
    }

    /**
     * This method used to add mobile device id in mqtt message
     *
     * @param mobileDeviceId : mobile device id
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addMobileDeviceId(String mobileDeviceId) throws JSONException {
        jsonObject.put("MID", mobileDeviceId);
    }

    /**
     * This method used to add message id in mqtt message
     *
     * @param imeiId : IMEI id value
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addMsgId(String imeiId) throws JSONException {
        // MSID is derived from the given id by AppUtils.createMessageId, not stored as passed.
        jsonObject.put("MSID", AppUtils.createMessageId(imeiId));
    }

    /**
     * This method used to add port value in mqtt message
     *
     * @param portValue : port value
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addPort(String portValue) throws JSONException {
        jsonObject.put("PORT", portValue);
    }

    /**
     * This method used to add pwr value in mqtt message
     *
     * @param pwr      : pwr value in string
     * @param isAppend : is true the append "," with pwr
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addPwr(String pwr, boolean isAppend) throws JSONException {
        if (isAppend) {
            pwr = pwr + ",";
        }
        jsonObject.put("PWR", pwr);
    }

    /**
     * This method used to add rules limit in mqtt message
     *
     * @param array : respective rules limit object in array.
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addRuleLimit(JSONArray array) throws JSONException {
        jsonObject.put("RuleLimit", array);
    }

    /**
     * This method used to add rules status in mqtt message
     *
     * @param ruleStatus : integer value for rule status
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addRuleStatus(int ruleStatus) throws JSONException {
        jsonObject.put("RuleStatus", ruleStatus);
    }

    /**
     * This method used to add rules type in mqtt message
     *
     * @param ruleType : rule type in integer
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addRuleType(int ruleType) throws JSONException {
        jsonObject.put("RuleType", ruleType);
    }

    /**
     * This method used to add S1 in mqtt message
     *
     * @param s1 : type of s1
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addS1(String s1) throws JSONException {
        jsonObject.put("S1", s1);
    }

    /**
     * This method used to add S2 in mqtt message
     *
     * @param s2 : type of s2
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addS2(String s2) throws JSONException {
        jsonObject.put("S2", s2);
    }

    /**
     * This method used to add sub type in mqtt message
     *
     * @param subType : type of sub type
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addSubType(String subType) throws JSONException {
        jsonObject.put("SUBTYPE", subType);
    }

    /**
     * This method used to add type in mqtt message
     *
     * @param timer : type of timer
     * @throws JSONException : throws if detect issue while creating the json message.
     */
    private void addType(String timer, int value) throws JSONException {
        jsonObject.put(timer, value);
    }

    /**
     * Returns the current UTC time as the first 10 digits of its milliseconds.
     */
    private long getUTCtimestamp() {
        // Milliseconds since the epoch do not depend on the zone, so the UTC calendar does not
        // change the value.
        Date currentTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
        // Keeping the first 10 digits of the millisecond count turns it into seconds. For example,
        // 1700000000123 becomes 1700000000. This works only while the count has 13 digits. The
        // text here is never null, so the split never returns null.
        String strTime = splitByNumber(currentTime.getTime() + "", 10)[0];
        // parseInt only accepts values up to 2147483647, so larger prefixes throw
        // NumberFormatException.
        return Integer.parseInt(strTime);
    }

    /**
     * Splits the text into chunks of the given size; the last chunk may be shorter.
     *
     * @return the chunks, or null if text is null or size is not positive
     */
    private String[] splitByNumber(String text, int size) {
        if (text != null && size > 0) {
            // The chunk count is the length divided by the size, rounded up. For example, 13
            // characters with size 10 give 2 chunks, of 10 and 3 characters.
            String[] parts = new String[text.length() / size + (text.length() % size > 0 ? 1 : 0)];
            int length = text.length();
            int index = 0;
            int end;
            for (int start = 0; start < length; start = end) {
                end = start + size;
                parts[index] = text.substring(start, Math.min(length, end));
                index++;
            }
            return parts;
        }
        return null;
    }

    private void withCustomVal(String key, String value) throws JSONException {
        jsonObject.put(key, value);
    }

    /**
     * Gets the json value.
     *
     * @return the json value
     */
    public String getJSonValue() throws JSONException {
        // ASrc is written here, at serialization, so the last withActionSource call is the one
        // sent.
        jsonObject.put("ASrc", ASrc);
        // Once AVer and TS are put, they stay in jsonObject. A later call after changing the flag
        // still carries them.
        if (!isNeedToAttachExtraParams) {
            jsonObject.put("AVer", "6.2.4");
            jsonObject.put("TS", String.valueOf(TS));
        }


        // The result has the form {"state":{"desired":{...},"reported":null}}. JSONObject.NULL is
        // needed because org.json removes a key when it is put with a plain null.
        JSONObject reportedData = new JSONObject();
        reportedData.put("desired", jsonObject);
        reportedData.put("reported", JSONObject.NULL);
        JSONObject stateObject = new JSONObject();
        stateObject.put("state", reportedData);

        // Callers receive the encrypter's output, not the plain JSON text.
        return CryptoUtils.encryptString(stateObject);
    }

    /**
     * This method used to get the time stamp
     *
     * @return time stamp
     */
    public Long getTimeStamp() {
        // This is the same value sent as TS, fixed at construction. It is returned even when TS
        // was left out of the payload.
        return TS;
    }
}
