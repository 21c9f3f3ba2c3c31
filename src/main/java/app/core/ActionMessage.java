/*
 * Builds a device command as a flat JSON object, then wraps it as
 * {"state":{"desired":<fields>,"reported":null}} and encrypts it. Fields are set through the
 * nested MqttMessageBuilder's fluent with* methods or through the package-level static apply*
 * helpers. Both routes end in the same private add* methods, which write into the shared
 * jsonObject. Message-ID calls also replace the timestamp captured at construction. A flag set by
 * the action-string and extra-params calls decides whether version and timestamp are appended when
 * the message is serialized. The JSON is only finished when getJSonValue or getJSonValue2 runs, so
 * every field must be set before that.
 */
package app.core;

import android.util.Pair;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionMessage {
    /**
     * Holds every field added before serialization; put replaces an earlier value under the same
     * key, so the last call for a key wins.
     */
    private JSONObject jsonObject = new JSONObject();
    /**
     * Seeded from the application type at construction; addActionSource either appends to it or
     * replaces it, and it is written as ASrc only during serialization.
     */
    private String ASrc = NetworkClient.getApplicationType();
    /**
     * Set at construction from the UTC clock (see getUTCtimestamp); addMsgId with its flag set
     * overwrites it with the time paired with the generated ID.
     */
    private long timeStamp = getUTCtimestamp();
    /**
     * When false, serialization adds AVer and TS; addActionString and addExtraParams both
     * overwrite it, so the last of those calls decides.
     */
    private boolean isNeedToAttachExtraParams = false;

    /**
     * Package-level static forwarders, each passing its arguments straight to the matching private
     * add* method, so code in this package can fill an existing instance without the builder; most
     * surface JSONException unchecked, while applyDps and applyPort declare it.
     */
    static void applyActionSource(ActionMessage mqttMsgHelper, String ASrc, boolean increment) {
        mqttMsgHelper.addActionSource(ASrc, increment);
    }

    static void applyActionString(ActionMessage mqttMsgHelper, String ActionString, boolean sendExtraParams) {
        mqttMsgHelper.addActionString(ActionString, sendExtraParams);
    }

    static void applyActionArray(ActionMessage mqttMsgHelper, JSONArray jsonArray, boolean sendExtraParams) {
        mqttMsgHelper.addActionString(jsonArray, sendExtraParams);
    }

    static void applyCommand(ActionMessage mqttMsgHelper, String Command) {
        mqttMsgHelper.addCommand(Command);

    }

    static void applyCs0(ActionMessage mqttMsgHelper, String csVal) {
        mqttMsgHelper.addCs0(csVal);

    }

    static void applyCs1(ActionMessage mqttMsgHelper, String csVal) {
        mqttMsgHelper.addCs1(csVal);

    }

    static void applyDps(ActionMessage mqttMsgHelper, String DPS) throws JSONException {
        mqttMsgHelper.addDps(DPS);
    }

    static void applyEnable(ActionMessage mqttMsgHelper, String enable, int val) {
        mqttMsgHelper.addEnable(enable, val);

    }

    static void applyExtraParams(ActionMessage mqttMsgHelper, boolean val) {
        mqttMsgHelper.addExtraParams(val);

    }

    static void applyLimit(ActionMessage mqttMsgHelper, String limit, String value) {
        mqttMsgHelper.addLimit(limit, value);

    }

    static void applyMac(ActionMessage mqttMsgHelper, String MAC) {
        mqttMsgHelper.addMac(MAC);

    }

    static void applyMobileDeviceId(ActionMessage mqttMsgHelper, String MID) {
        mqttMsgHelper.addMobileDeviceId(MID);
    }

    static void applyMsgId(ActionMessage mqttMsgHelper, String MSID, boolean increment) {
        mqttMsgHelper.addMsgId(MSID, increment);
    }

    static void applyPort(ActionMessage mqttMsgHelper, String Port) throws JSONException {
        mqttMsgHelper.addPort(Port);
    }

    static void applyPwr(ActionMessage mqttMsgHelper, String val, boolean comma) {
        mqttMsgHelper.addPwr(val, comma);
    }

    static void applyRuleLimit(ActionMessage mqttMsgHelper, JSONArray ruleLimitArray) {
        mqttMsgHelper.addRuleLimit(ruleLimitArray);

    }

    static void applyRuleStatus(ActionMessage mqttMsgHelper, int status) {
        mqttMsgHelper.addRuleStatus(status);

    }

    static void applyRuleType(ActionMessage mqttMsgHelper, int ruleType) {
        mqttMsgHelper.addRuleType(ruleType);

    }

    static void applyS1(ActionMessage mqttMsgHelper, String val) {
        mqttMsgHelper.addS1(val);

    }

    static void applyS2(ActionMessage mqttMsgHelper, String val) {
        mqttMsgHelper.addS2(val);

    }

    static void applySubType(ActionMessage mqttMsgHelper, String val) {
        mqttMsgHelper.addSubType(val);

    }

    static void applyType(ActionMessage mqttMsgHelper, String type, int val) {
        mqttMsgHelper.addType(type, val);

    }

    static void applyCustomVal(ActionMessage mqttMsgHelper, String key, String val) {

        mqttMsgHelper.withCustomVal(key,val);

    }

    //    addActionSource
    private void addActionSource(String ASrc, boolean increase) {
        // With increase set, the argument is concatenated onto the current source, e.g. "A" then
        // "B" gives "AB"; otherwise it replaces the source outright.
        if (increase)
            this.ASrc += ASrc;
        else
            this.ASrc = ASrc;

    }


    //    addActionString
    private void addActionString(String action, boolean value) {
        try {
            // The flag is stored before the put, so it has already changed even if the put throws.
            isNeedToAttachExtraParams = value;
            jsonObject.put("AStr", action);
        } catch (JSONException e) {
            // rethrow throws the JSONException itself without wrapping; the throw keyword only
            // satisfies the compiler, since rethrow never returns.
            throw rethrow(e);
        }
    }

    //    addCommand
    private void addCommand(String command) {
        try {
            jsonObject.put("CMD", command);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //"CS0"    addCs0
    private void addCs0(String val) {
        try {
            jsonObject.put("CS0", val);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //"CS1"    addCs1
    private void addCs1(String val) {
        try {
            jsonObject.put("CS1", val);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //"DPS"    addDps
    private void addDps(String dps) throws JSONException {
        // Unlike most add* methods this one declares JSONException instead of rethrowing it, so
        // callers of withDPS and applyDps must handle it.
        jsonObject.put("DPS", dps);
    }

    //   addEnable
    private void addEnable(String enable, int val) {
        try {
            // The key comes from the caller; a null key makes put throw, and that exception is
            // rethrown unchecked.
            jsonObject.put(enable, val);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //   addExtraParams
    private void addExtraParams(boolean val) {
        // Only changes whether AVer and TS are attached at serialization; it adds no JSON field
        // itself.
        isNeedToAttachExtraParams = val;
    }


    //    addLimit
    private void addLimit(String limit, String value) {
        try {
            // The key is caller-chosen as in addEnable; the value is stored as a string, including
            // any comma appended by withLimit.
            jsonObject.put(limit, value);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //    addMac
    private void addMac(String val) {
        try {
            jsonObject.put("MAC", val);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //    addMobileDeviceId
    private void addMobileDeviceId(String val) {
        try {
            jsonObject.put("MID", val);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //    addMsgId
    private void addMsgId(String val, boolean UPDATE) {
        try {


            jsonObject.put("MSID", "1234567890");

            // Only when UPDATE is true does val reach the generator; the returned pair supplies
            // the ID field and a timestamp that replaces the construction-time one, so TS and ID
            // come from the same generation.
            if (UPDATE) {
                Pair<String, Long> stringLongPair = MqttIdGenerator.generateMQTTID(val);
                timeStamp = stringLongPair.second;
                jsonObject.put("ID", stringLongPair.first);
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //    addPort
    private void addPort(String val) throws JSONException {
        jsonObject.put("PORT", val);
    }

    //    addPwr
    private void addPwr(String val, boolean comma) {
        try {
            // A trailing comma is appended when asked, e.g. "1" becomes "1,".
            if (comma)
                val += ",";
            jsonObject.put("PWR", val);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //    addRuleLimit
    private void addRuleLimit(JSONArray ruleLimitArray) {

        try {
            // Stored as a nested JSON array, not as its string form.
            jsonObject.put("RuleLimit", ruleLimitArray);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //    addRuleStatus
    private void addRuleStatus(int status) {
        try {
            jsonObject.put("RuleStatus", status);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //    addRuleType
    private void addRuleType(int ruleType) {
        try {
            jsonObject.put("RuleType", ruleType);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //    addS1
    private void addS1(String val) {
        try {
            jsonObject.put("S1", val);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    private void addS2(String val) {
        try {
            jsonObject.put("S2", val);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //    addSubType
    private void addSubType(String val) {
        try {
            jsonObject.put("SUBTYPE", val);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //    addType
    private void addType(String type, int val) {
        try {
            jsonObject.put(type, val);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    //    CUSTOM VAL
    private void withCustomVal(String key, String val) {
        try {
            jsonObject.put(key, val);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Finalizes the fields and returns the encrypted envelope; because it writes into the shared
     * jsonObject, calling it again rewrites ASrc, AVer and TS with the same values and yields the
     * same JSON.
     */
    public String getJSonValue() {

        try {
            jsonObject.put("ASrc", ASrc);
            // With the flag false, version and timestamp are added; a message whose flag was set
            // to true goes out without them.
            if (!isNeedToAttachExtraParams) {
                jsonObject.put("AVer", AppConstants.APPLICATION_VERSION);
                jsonObject.put("TS", String.valueOf(timeStamp));
            }

            // JSONObject.NULL keeps reported as an explicit JSON null, where a plain Java null
            // would leave the key out.
            JSONObject desired = new JSONObject();
            desired.put("desired", jsonObject);
            desired.put("reported", JSONObject.NULL);

            JSONObject state = new JSONObject();
            state.put("state", desired);
            return CryptoUtils.encryptString(state);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Same finalization and envelope as getJSonValue, but returns the encrypted text first and the
     * unencrypted JSON text second.
     */
    public Pair<String,String> getJSonValue2() {

        try {
            jsonObject.put("ASrc", ASrc);
            if (!isNeedToAttachExtraParams) {
                jsonObject.put("AVer", AppConstants.APPLICATION_VERSION);
                jsonObject.put("TS", String.valueOf(timeStamp));
            }

            JSONObject desired = new JSONObject();
            desired.put("desired", jsonObject);
            desired.put("reported", JSONObject.NULL);
            JSONObject state = new JSONObject();
            state.put("state", desired);

            return new Pair<>(CryptoUtils.encryptString(state),state.toString());
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }



    /**
     * Returns the construction-time value or the one set by the latest addMsgId call with its flag
     * set, boxed as a Long.
     */
    public Long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Keeps the leading ten digits of the UTC millisecond count: a 13-digit count such as
     * 1234567890123 splits into "1234567890" and "123", and the first chunk parses to 1234567890,
     * which equals the count divided by 1000.
     */
    private long getUTCtimestamp() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String distance = "" + calendar.getTimeInMillis();
        String[] str = splitByNumber(distance, 10);
        return Integer.parseInt(str[0]);
    }

    private String[] splitByNumber(String s, int chunkSize) {
        // Null input or a non-positive size returns null instead of an array.
        if (s == null || chunkSize <= 0) {
            return null;
        } else {
            // Ceiling division of length by chunk size: length 13 with size 10 gives 1 + 1 = 2
            // chunks, while length 20 gives exactly 2.
            int arraySize = s.length() / chunkSize + (s.length() % chunkSize > 0 ? 1 : 0);
            String[] arrayToReturn = new String[arraySize];
            int index = 0;
            int start = 0;
            int end;
            for (int length = s.length(); start < length; start = end) {
                end = start + chunkSize;
                // Math.min trims the final chunk so substring never runs past the end, leaving
                // that chunk shorter than chunkSize.
                arrayToReturn[index] = s.substring(start, Math.min(length, end));
                ++index;
            }

            return arrayToReturn;
        }
    }

    /**
     * Fluent builder around one ActionMessage created in its constructor; every with* call mutates
     * that message and returns the builder, and Build hands back the same instance without
     * copying, so later with* calls still change a message already built.
     */
    public static class MqttMessageBuilder {
        ActionMessage mqttMsgHelper;

        public MqttMessageBuilder() {
            mqttMsgHelper = new ActionMessage();
        }


        public MqttMessageBuilder withActionSource(String url, boolean increase) {

            mqttMsgHelper.addActionSource(url, increase);
            return this;
        }

        /**
         * Besides setting AStr and the flag, it generates a new ID and timestamp from msgID;
         * withLimit, withRuleLimit, withS1 and the array overload do the same, so the last of them
         * decides ID and TS.
         */
        public MqttMessageBuilder withActionString(String ActionString, boolean sendExtraParams, String msgID) {

            mqttMsgHelper.addActionString(ActionString, sendExtraParams);
            mqttMsgHelper.addMsgId(msgID, true);
            return this;
        }

        /**
         * With comma set, a comma is appended before storing, e.g. "5" becomes "5,"; withCS1 and
         * withLimit follow the same rule.
         */
        public MqttMessageBuilder withCS0(String csVal, boolean comma) {
            if (comma)
                csVal += ",";
            mqttMsgHelper.addCs0(csVal);
            return this;
        }

        public MqttMessageBuilder withCS1(String csVal, boolean comma) {
            if (comma)
                csVal += ",";
            mqttMsgHelper.addCs1(csVal);
            return this;
        }

        public MqttMessageBuilder withCommand(String comamand) {

            mqttMsgHelper.addCommand(comamand);
            return this;
        }

        public MqttMessageBuilder withCustomVal(String key, String val) {

            mqttMsgHelper.withCustomVal(key,val);
            return this;
        }

        public MqttMessageBuilder withDPS(String DPS) throws JSONException {

            mqttMsgHelper.addDps(DPS);

            return this;
        }


        public MqttMessageBuilder withEnable(String enable, int val) {
            mqttMsgHelper.addEnable(enable, val);
            return this;
        }

        public MqttMessageBuilder withExtraParams(boolean val) {
            mqttMsgHelper.addExtraParams(val);
            return this;
        }

        public MqttMessageBuilder withLimit(String limit, String value, boolean comma, String msgID) {
            if (comma)
                value += ",";
            mqttMsgHelper.addLimit(limit, value);
            mqttMsgHelper.addMsgId(msgID, true);
            return this;
        }

        public MqttMessageBuilder withMac(String MAC) {

            mqttMsgHelper.addMac(MAC);
            return this;
        }

        public MqttMessageBuilder withMobileDeviceId(String MID, int addExtraData) {
            if (addExtraData == 1) {
                mqttMsgHelper.addMobileDeviceId(MID + "@C");
            } else if (addExtraData == 2) {
                mqttMsgHelper.addMobileDeviceId(AppConstants.isUserID.length() > 10 ? (MID + "@C") : (MID + "@" + AppConstants.isUserID));
            } else {
                mqttMsgHelper.addMobileDeviceId(MID);
            }
            return this;
        }

        public MqttMessageBuilder withMsgId(String MSID, Boolean UPDATE) {
            // Calls addMsgId with its flag set to true, so an ID and timestamp are generated on
            // every call.
            mqttMsgHelper.addMsgId(MSID, true);
            return this;
        }

        /**
         * Declares JSONException like withDPS, so callers must handle it.
         */
        public MqttMessageBuilder withPort(String val) throws JSONException {
            mqttMsgHelper.addPort(val);
            return this;
        }

        public MqttMessageBuilder withPwr(String val, boolean comma) {
            mqttMsgHelper.addPwr(val, comma);
            return this;
        }


        public MqttMessageBuilder withRuleLimit(JSONArray ruleLimitArray, String msgID) {

            mqttMsgHelper.addRuleLimit(ruleLimitArray);
            mqttMsgHelper.addMsgId(msgID, true);
            return this;
        }

        public MqttMessageBuilder withRuleStatus(int status) {

            mqttMsgHelper.addRuleStatus(status);
            return this;
        }


        public MqttMessageBuilder withRuleType(int ruleType) {

            mqttMsgHelper.addRuleType(ruleType);
            return this;
        }

        public MqttMessageBuilder withS1(String val, String msgID) {
            mqttMsgHelper.addS1(val);
            mqttMsgHelper.addMsgId(msgID, true);
            return this;
        }

        public MqttMessageBuilder withS2(String val) {
            mqttMsgHelper.addS2(val);
            return this;
        }

        public MqttMessageBuilder withSubType(String subType) {
            mqttMsgHelper.addSubType(subType);
            return this;
        }

        public MqttMessageBuilder withType(String type, int val) {
            mqttMsgHelper.addType(type, val);
            return this;
        }


        public MqttMessageBuilder withActionString(JSONArray jsonArray, boolean sendExtraParams, String msgID) {

            mqttMsgHelper.addActionString(jsonArray, sendExtraParams);
            mqttMsgHelper.addMsgId(msgID, true);
            return this;
        }


        /**
         * Returns the builder's own instance; getJSonValue or getJSonValue2 turns it into sendable
         * text.
         */
        public ActionMessage Build() {
            return mqttMsgHelper;

        }
    }

    //    addActionString
    private void addActionString(JSONArray aStr, boolean sendExtraParams) {
        // Array overload with the same flag handling as the string version, but AStr holds a
        // nested JSON array.
        try {
            isNeedToAttachExtraParams = sendExtraParams;
            jsonObject.put("AStr", aStr);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Propagates a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the erased cast does nothing at
        // runtime and the original exception is thrown unchanged; the declared return type only
        // lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
