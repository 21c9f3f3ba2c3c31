/*
 * Parses MQTT messages reported by mini-split controllers and applies them to the in-memory device
 * model, the local database and the device list UI. parseMqttMsgReceived picks a branch from the
 * lower-cased CMD field or, when CMD is absent, from the contents of AStr and ASrc, and hands each
 * branch to a private helper. Most action replies go through parseDeviceMqttActionMsg, which calls
 * parseResponse to decode the action string against the appliance's stored base strings and code
 * records. It then reconciles freeze point, turbo and follow-me with the previous action detail
 * before saving. parseMqttDesiredMsg covers desired-state registration, DB-file and
 * appliance-change notices. Results leave through DAO writes, ApplianceDeviceView redraw calls and
 * MqttReceivingMsgToDevice.INSTANCE broadcasts, while the didFindAMatch field carries state across
 * calls and is reset at the start of each parseResponse.
 */
package app.core;

import timber.log.Timber;

import com.brinono.smart.app.core.utils.NumberConverterUtils;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.google.gson.reflect.TypeToken;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.app.cielohome.model.RevParseM;
import java.util.List;
import com.brinono.app.AppController;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import java.lang.reflect.Type;
import com.brinono.smart.app.core.enums.MiniSplitDeviceCmd;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import java.util.Arrays;
import com.google.gson.Gson;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.app.cielohome.enumeration.EnumFpTurboReqType;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

public class BaseStringParser {
    private final String TAG = "RevParseAc";
    /**
     * Shared Gson instance. isDecidedPatternMatched uses it to read decider pattern arrays, and
     * the rules-list helpers use it to turn MyRules lists into JSON and back.
     * parseComfyRuleStatusMsg builds its own Gson instead.
     */
    Gson gson;
    /**
     * Schedule parser created once per instance. parseEdgeComfyEnableDisableMessage reuses it to
     * decode comfy enable or disable strings, and the SchRec1/SchAck1 branch reuses it to rebuild
     * the schedule records.
     */
    private ScheduleMessageParser revParseEdge;
    /**
     * parseResponse sets this to true when at least one stored appliance code's working base
     * string equals the head of the incoming message. It chooses between the matched-code path and
     * the full base-string decode. Because it is an instance field, every parseResponse call
     * clears it first, so the previous message's result cannot carry over.
     */
    private boolean didFindAMatch = false;

    /**
     * Builds the Gson and the schedule parser up front. No device state is held until one of the
     * parse methods is called with a device.
     */
    public BaseStringParser() {
        gson = new Gson();
        revParseEdge = new ScheduleMessageParser();
    }

    /**
     * Reads baseString as a JSON array of strings and reports whether any element equals
     * decidedString exactly. For example, ["10","01"] with "01" gives true, while the same array
     * with "11" gives false. A null or empty baseString gives false without calling Gson.
     */
    private boolean isDecidedPatternMatched(String baseString, String decidedString) {
        if (baseString == null) return false;
        if (baseString.isEmpty()) return false;
        // Gson turns the stored text into a String array; text that is not valid JSON makes Gson
        // throw a JsonSyntaxException to the caller.
        String[] patternArray = gson.fromJson(baseString, String[].class);
        for (String pattern : patternArray) {
            if (pattern.equals(decidedString)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a string from the characters of string found at every position where pattern holds
     * code, in ascending position order. With pattern "AATTB", string "12345" and code 'T' the
     * result is "34". If code never occurs the result is empty. string must be at least as long as
     * the last matching position in pattern, or charAt throws.
     */
    private String getCodeAt(String pattern, String string, char code) {
        StringBuilder codeAt = new StringBuilder();
        ArrayList<Integer> arrayList = getCharIndex(code, pattern);
        for (int index : arrayList) {
            codeAt.append(string.charAt(index));
        }
        return codeAt.toString();
    }


    /**
     * Returns every position of on within string in ascending order. Searching 'X' in "aXbX" gives
     * [1, 3]. No match gives an empty list, never null.
     */
    private ArrayList<Integer> getCharIndex(char on, String string) {
        ArrayList<Integer> charIndexes = new ArrayList<>();
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) == on) {
                charIndexes.add(i);
            }
        }
        return charIndexes;
    }

    /**
     * Here decidedPattern is the source text and baseString is a ":"-separated list of inclusive
     * "start,end" ranges; the characters of each range are joined in list order. With
     * decidedPattern "ABCDEFG" and baseString "0,1:4,5" the result is "ABEF". Positions past the
     * end of the source are dropped, so "5,9" on "ABCDEFG" yields only "FG". An empty baseString
     * is returned unchanged.
     */
    private String getDecidedPattern(String decidedPattern, String baseString) {
        if (baseString.isEmpty()) {
            return baseString;
        }
        String[] patternArray = AppUtils.splitConversion(baseString, ":");
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < patternArray.length; i++) {
            // Each segment is split again on commas, and only segments with exactly two parts are
            // used; any other segment adds nothing to the result.
            String[] numArray = AppUtils.splitConversion(patternArray[i], ",");
            if (numArray.length == 2) {
                int num1 = AppUtils.convertStringToInt(numArray[0]);
                int num2 = AppUtils.convertStringToInt(numArray[1]);
                // The range includes both ends, so "4,5" takes positions 4 and 5; a start greater
                // than the end adds nothing.
                for (int count = num1; count <= num2; count++) {
                    if (count < decidedPattern.length()) {
                        pattern.append(decidedPattern.charAt(count));
                    }
                }
            }
        }
        return pattern.toString();
    }

    /**
     * Clears follow-me on the working model when the appliance's remote config lists the action
     * named by baseStrings as one that ends follow-me; otherwise the flag stays. Only memory
     * changes here, and parseDeviceMqttActionMsg saves the result later through
     * updateMiniSplitActionDetailInfo.
     */
    private void checkFollowMeIfNeedsToDisable(EntityAppliance rules, ApplianceRulesController rulesController, String baseStrings) {
        if (rules.checkRemoteConfig(baseStrings, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION)) {
            rulesController.entityDeviceMiniSplit.setDevFollowMe(0);
        }
    }

    /**
     * The lookup uses RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME with WILL_FP_DISABLE_ON_THIS_ACTION.
     * When it matches, the mode goes back to the one saved before freeze point began. If that
     * saved mode is itself the freeze-point value there is nothing to go back to, so
     * setModeForcefully picks heat or cool instead.
     */
    private void checkFreezePointIfNeedsToDisable(EntityAppliance rules, ApplianceRulesController rulesController, String baseStrings) {
        if (rules.checkRemoteConfig(baseStrings, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
            if (!rulesController.entityDeviceMiniSplit.getDevLastModeBeforeFp().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                rulesController.entityDeviceMiniSplit.setMode(rulesController.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                // Returning here keeps setModeForcefully from overwriting the mode that was just
                // restored.
                return;
            }
            setModeForcefully(rules, rulesController);
        }
    }

    /**
     * Sets turbo to "off" when the remote config lists the named action as one that ends turbo;
     * with no such entry turbo keeps its value.
     */
    private void checkTurboIfNeedsToDisable(EntityAppliance rules, ApplianceRulesController rulesController, String baseStrings) {
        if (rules.checkRemoteConfig(baseStrings, RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
            rulesController.entityDeviceMiniSplit.setTurbo("off");
        }
    }

    /**
     * Tracks replies to the last freeze-point request (lastActionType 1) or turbo request (2). A
     * str of "0" counts as failure and any other non-null text as success. status is the caller's
     * isMyAction and only controls the view notifications, never the counters. A null str, a
     * missing appliance or any other lastActionType changes nothing. Both branches act only while
     * the matching success counter is 0, so after one success, later replies for that type change
     * nothing here.
     */
    private void checkFpAndTurboStatus(boolean status, String str, ApplianceRulesController rulesController,
                                       DeviceDao deviceDao, ApplianceDeviceView applianceDeviceView) {
        if (str == null || rulesController.getEntityAppliance() == null) return;
        boolean isSuccess = (str.equals("0")) ? false : true;
        // last action type 1 is freeze point, 2 is turbo
        if (rulesController.entityDeviceMiniSplit.getLastActionType() == 1) {
            if (!isSuccess) {
                // A failure raises the try counter by one and stores it against the MAC address;
                // the view hears of each failure only when the user sent the action.
                if (rulesController.entityDeviceMiniSplit.getFpTrySuccessCounter() == 0) {
                    rulesController.entityDeviceMiniSplit.setFpTryCounter(rulesController.entityDeviceMiniSplit.getFpTryCounter() + 1);
                    deviceDao.updateMiniSplitFpFailedStatus(rulesController.entityDeviceMiniSplit.getFpTryCounter(), rulesController.deviceBasicInfo.getMacAddress());
                    if (status) {
                        applianceDeviceView.updateBIO3FpAndTurboStatus(rulesController.deviceBasicInfo.getDeviceId(), rulesController.deviceBasicInfo.getMacAddress(), rulesController.entityDeviceMiniSplit.getFpTryCounter(), EnumFpTurboReqType.FP_FAILURE.getType());
                    }
                    // The equality test makes the tried-failed broadcast fire once. A counter
                    // going from 2 to 3 fires it, while a fourth failure moves the counter to 4
                    // and stays silent.
                    if (rulesController.entityDeviceMiniSplit.getFpTryCounter() == 3 && status) {
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name(), DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name(), rulesController.deviceBasicInfo.getMacAddress(), true);
                    }
                }
            } else {
                // The first success sets the failure counter to 0 and the success counter to 1,
                // writes both to the database, and then tells the view with the success counter
                // value.
                if (rulesController.entityDeviceMiniSplit.getFpTrySuccessCounter() == 0) {
                    rulesController.entityDeviceMiniSplit.setFpTryCounter(0);
                    rulesController.entityDeviceMiniSplit.setFpTrySuccessCounter(1);
                    deviceDao.updateMiniSplitFpFailedStatus(0, rulesController.deviceBasicInfo.getMacAddress());
                    deviceDao.updateMiniSplitFpSuccessStatus(1, rulesController.deviceBasicInfo.getMacAddress());
                    applianceDeviceView.updateBIO3FpAndTurboStatus(rulesController.deviceBasicInfo.getDeviceId(), rulesController.deviceBasicInfo.getMacAddress(), rulesController.entityDeviceMiniSplit.getFpTrySuccessCounter(), EnumFpTurboReqType.FP_SUCCESS.getType());
                }
            }
        } else if (rulesController.entityDeviceMiniSplit.getLastActionType() == 2) {
            // Turbo follows the same scheme: a local copy of the raised counter is stored, saved
            // and compared with 3 for the single tried-failed broadcast.
            if (!isSuccess) {
                if (rulesController.entityDeviceMiniSplit.getTurboTrySuccessCounter() == 0) {
                    int turboTryCounter = rulesController.entityDeviceMiniSplit.getTurboTryCounter() + 1;
                    rulesController.entityDeviceMiniSplit.setTurboTryCounter(turboTryCounter);
                    deviceDao.updateMiniSplitTurboFailedStatus(turboTryCounter, rulesController.deviceBasicInfo.getMacAddress());
                    if (status) {
                        applianceDeviceView.updateBIO3FpAndTurboStatus(rulesController.deviceBasicInfo.getDeviceId(), rulesController.deviceBasicInfo.getMacAddress(), rulesController.entityDeviceMiniSplit.getTurboTryCounter(), EnumFpTurboReqType.TURBO_FAILURE.getType());
                    }
                    if (turboTryCounter == 3 && status) {
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name(), DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name(), rulesController.deviceBasicInfo.getMacAddress(), true);
                    }
                }
            } else {
                if (rulesController.entityDeviceMiniSplit.getTurboTrySuccessCounter() == 0) {
                    rulesController.entityDeviceMiniSplit.setTurboTryCounter(0);
                    rulesController.entityDeviceMiniSplit.setTurboTrySuccessCounter(1);
                    deviceDao.updateMiniSplitTurboFailedStatus(0, rulesController.deviceBasicInfo.getMacAddress());
                    deviceDao.updateMiniSplitTurboSuccessStatus(1, rulesController.deviceBasicInfo.getMacAddress());
                    // The literal 1 is the value of the success counter just set.
                    applianceDeviceView.updateBIO3FpAndTurboStatus(rulesController.deviceBasicInfo.getDeviceId(), rulesController.deviceBasicInfo.getMacAddress(), 1, EnumFpTurboReqType.TURBO_SUCCESS.getType());
                }
            }
        }
    }

    /**
     * Clears the comfy flags and the stored rules JSON in memory only; the caller must save the
     * entity for the change to reach the database.
     */
    private void deleteMyDeviceRules(ApplianceRulesController rulesController) {
        rulesController.entityDeviceMiniSplit.resetAllComfy();
        rulesController.entityDeviceMiniSplit.setMyRules(null);
    }

    /**
     * True when ASrc contains "device" in any letter case, such as "Device" or "from_DEVICE".
     * Locale.ENGLISH makes the lower-casing independent of the phone's language settings. A null
     * or blank source gives false.
     */
    private boolean isMsgFromDevice(String ASrc) {
        if (ASrc == null) return false;
        if (ASrc.trim().isEmpty()) return false;
        return ASrc.toLowerCase(Locale.ENGLISH).contains("device");
    }

    /**
     * True only when ASrc is exactly "remote", ignoring case, so "RemoteApp" gives false. A null
     * dto or a blank source also gives false.
     */
    private boolean isMsgFromRemote(ReportedDesiredDto dto) {
        if (dto == null) return false;
        if (dto.ASrc == null) return false;
        if (dto.ASrc.trim().isEmpty()) return false;
        return dto.ASrc.equalsIgnoreCase("remote");
    }

    /**
     * Decodes a comma-separated settings message by field position, treating colons as commas. The
     * fields are 0 type, 1 equipment protocol, 2 power, 3 temperature, 4 mode code, 5 fan code, 6
     * swing index, 7 turbo, 8 freeze-point flag, then integer flags at 9 and 10. They continue
     * with 11 custom dry percentage in hex, 12 active clean and 13 fan percentage in hex. Nothing
     * is written to the database here; the Settings branch only redraws afterwards.
     */
    private void parseBI11SettingMsg(ApplianceRulesController rulesController, String settingMsgFromDevice) {
        try {
            if (settingMsgFromDevice == null) return;
            if (settingMsgFromDevice.trim().isEmpty()) return;
            // Replacing colons first lets messages that mix both separators split into one flat
            // array.
            settingMsgFromDevice = settingMsgFromDevice.replace(":", ",");
            String[] splittedSettingMsg = settingMsgFromDevice.split(",");
            // The gate counts characters of the whole message, not fields. A message over 13
            // characters with fewer than 14 fields throws while indexing and ends in the catch,
            // keeping the fields set before the failure.
            if (settingMsgFromDevice.length() > 13) {
                rulesController.entityDeviceMiniSplit.setMiniSplitType(Integer.parseInt(splittedSettingMsg[0]));
                rulesController.entityDeviceMiniSplit.setDevEquipmentProtocol(Integer.parseInt(splittedSettingMsg[1]));
                // Only "1" reads as on here; any other text, "2" included, reads as off. Turbo in
                // field 7 uses the same rule.
                rulesController.entityDeviceMiniSplit.setPower(splittedSettingMsg[2].equals("1") ? "on" : "off");
                rulesController.entityDeviceMiniSplit.setTemp(Integer.parseInt(splittedSettingMsg[3]));
                rulesController.entityDeviceMiniSplit.setMode(AppUtils.decodeModeHash(Integer.parseInt(splittedSettingMsg[4])));
                rulesController.entityDeviceMiniSplit.setFanSpeed(AppUtils.decodeFanSpeedHash(Integer.parseInt(splittedSettingMsg[5])));
                // The swing index is looked up in the appliance's own swing list, so the same
                // digit can mean different swing values on different appliances.
                rulesController.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(rulesController.getEntityAppliance().getApplianceSwing(), Integer.parseInt(splittedSettingMsg[6])));
                rulesController.entityDeviceMiniSplit.setTurbo((splittedSettingMsg[7].equals("1") ? "on" : "off"));
                // A freeze-point flag of "1" overrides the mode decoded from field 4 and records
                // "heat" as the mode to return to. Otherwise, a mode code of "9" is stored as
                // "dry" with custom dry switched on.
                if (splittedSettingMsg[8].equals("1")) {
                    rulesController.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                    rulesController.entityDeviceMiniSplit.setDevLastModeBeforeFp("heat");
                } else if (splittedSettingMsg[4].equals("9")) {
                    rulesController.entityDeviceMiniSplit.setMode("dry");
                    rulesController.entityDeviceMiniSplit.setDevCustomDry(1);
                }
                rulesController.entityDeviceMiniSplit.setDevEcoMode(Integer.parseInt(splittedSettingMsg[9]));
                rulesController.entityDeviceMiniSplit.setDevBreezAway(Integer.parseInt(splittedSettingMsg[10]));
                rulesController.entityDeviceMiniSplit.setDevCustomDryPercentage(NumberConverterUtils.INSTANCE.convertHexToDecimal(splittedSettingMsg[11]));
                rulesController.entityDeviceMiniSplit.setDevActiveClean(Integer.parseInt(splittedSettingMsg[12]));

                // The fan percentage is hex: "64" gives 100 and is kept, while "65" gives 101, and
                // that or any larger value is stored as 0.
                int devFanPct = NumberConverterUtils.INSTANCE.convertHexToDecimal(splittedSettingMsg[13]);

                if(devFanPct <= 100){
                    rulesController.entityDeviceMiniSplit.setDevFanPercentage(devFanPct);
                } else {
                    rulesController.entityDeviceMiniSplit.setDevFanPercentage(0);
                }
            }
        } catch (Exception e) {
            // Any parsing or index error is caught here and logged to Crashlytics with the MAC
            // address and the raw message, so it does not reach parseMqttMsgReceived.
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log("Invalid setting message of bi11 - " + rulesController.deviceBasicInfo.getMacAddress() + " - " + settingMsgFromDevice);
        }
    }

    // Removes the placeholder characters of the base string from the signal, converts LSB signals to MSB,
    // then puts the placeholders back at their positions in the base string.
    private StringBuilder calculateCheckSum(String signal, EntityAppliance rules) {
        // bS is the base string currently selected on the appliance; its placeholder letters
        // decide which characters are taken out before the bit-order conversion and put back after
        // it.
        String bS = rules.getMultiBaseString().getWorkingBaseString();
        TreeMap<Integer, String> un_tree = new TreeMap<>();
        ArrayList<Integer> xIndex = new ArrayList<>();
        ArrayList<Integer> yIndex = new ArrayList<>();
        ArrayList<Integer> zIndex = new ArrayList<>();
        ArrayList<Integer> xIndexType2 = new ArrayList<>();
        ArrayList<Integer> yIndexType2 = new ArrayList<>();
        ArrayList<Integer> zIndexType2 = new ArrayList<>();
        ArrayList<Integer> durationIndex = new ArrayList<>();
        // Each block records where the base string holds that placeholder and removes every copy
        // of that letter from the signal, wherever it sits in the signal.
        if (bS.contains("X")) {
            xIndex = getCharIndex('X', bS);
            signal = signal.replace("X", "");
        }
        if (bS.contains("Y")) {
            yIndex = getCharIndex('Y', bS);
            signal = signal.replace("Y", "");
        }
        if (bS.contains("Z")) {
            zIndex = getCharIndex('Z', bS);
            signal = signal.replace("Z", "");
        }
        if (bS.contains("x")) {
            xIndexType2 = getCharIndex('x', bS);
            signal = signal.replace("x", "");
        }
        if (bS.contains("y")) {
            yIndexType2 = getCharIndex('y', bS);
            signal = signal.replace("y", "");
        }
        if (bS.contains("z")) {
            zIndexType2 = getCharIndex('z', bS);
            signal = signal.replace("z", "");
        }
        if (bS.contains("D")) {
            durationIndex = getCharIndex('D', bS);
            signal = signal.replace("D", "");
        }
        // Only the "LSB" and "LSB8" formats are converted; any other format leaves the stripped
        // signal as it is.
        if (rules.getBaseSignalFormat().equals("LSB") || rules.getBaseSignalFormat().equals("LSB8")) {
            signal = Lsb8Converter.LSB8ToMSB(signal);
        }
        // The TreeMap stores each placeholder under its base-string position. Iteration later runs
        // in ascending position order whatever order the letters were collected in, and since each
        // base-string position holds one character, no two letters share a key.
        if (bS.contains("X")) {
            for (int i = 0; i < xIndex.size(); i++) {
                int xInd = xIndex.get(i);
                un_tree.put(xInd, "X");
            }
        }
        if (bS.contains("Y")) {
            for (int i = 0; i < yIndex.size(); i++) {
                int yInd = yIndex.get(i);
                un_tree.put(yInd, "Y");
            }
        }
        if (bS.contains("Z")) {
            for (int i = 0; i < zIndex.size(); i++) {
                int zInd = zIndex.get(i);
                un_tree.put(zInd, "Z");
            }
        }
        if (bS.contains("x")) {
            for (int i = 0; i < xIndexType2.size(); i++) {
                int xInd = xIndexType2.get(i);
                un_tree.put(xInd, "x");
            }
        }
        if (bS.contains("y")) {
            for (int i = 0; i < yIndexType2.size(); i++) {
                int yInd = yIndexType2.get(i);
                un_tree.put(yInd, "y");
            }
        }
        if (bS.contains("z")) {
            for (int i = 0; i < zIndexType2.size(); i++) {
                int zInd = zIndexType2.get(i);
                un_tree.put(zInd, "z");
            }
        }
        if (bS.contains("D")) {
            for (int i = 0; i < durationIndex.size(); i++) {
                int zInd = durationIndex.get(i);
                un_tree.put(zInd, "D");
            }
        }
        System.out.println("unsorted indexes: " + un_tree);
        Set<Integer> keySet = un_tree.keySet();
        System.out.println("sorted indexes: " + keySet);
        StringBuilder valueUnSorted = new StringBuilder(signal);
        // Inserting in ascending order makes each key a position in the final string. With
        // placeholders {2:"X", 5:"D"} and stripped signal "abcde", inserting X gives "abXcde" and
        // then D at 5 gives "abXcdDe". A key beyond the current length throws
        // StringIndexOutOfBoundsException, which parseResponse catches.
        for (Integer key : keySet) {
            String value = un_tree.get(key);
            valueUnSorted.insert(key, value);
        }
        signal = valueUnSorted.toString();

        // The result is only the rebuilt signal. parseResponse compares its length with the base
        // string and reads field codes from it with getCodeAt.
        StringBuilder checkSum = new StringBuilder(signal);
        return checkSum;
    }

    /**
     * MSG_DEVICE_COMFY_RULE_STATUS// Messages for changes in device Comfy Rule Status like enable or disable CT  / CH / B / Max Rules parse and
     * update in the local db so that reflected on UI
     *
     * @param deviceRepository repository used to persist the rules
     * @param deviceEntity     device whose rules are updated
     * @param index            rule type
     * @param isEnabled        new enabled state
     */
    private void parseComfyRuleStatusMsg(DeviceRepository deviceRepository, ApplianceRulesController deviceEntity, int index, int isEnabled) {
        // Reads the stored rules JSON. If none is stored, or it holds an empty array, nothing
        // changes and nothing is written.
        String myRules = deviceEntity.entityDeviceMiniSplit.getMyRules();
        if (myRules != null && !myRules.isEmpty()) {
            ResMyRules.MyRules localList[] = new Gson().fromJson(myRules, ResMyRules.MyRules[].class);
            if (localList == null || localList.length == 0) {
                return;
            }

            // For range rules, the enabled flag is set on the range rule CommonHelper finds, and
            // the array element with the same template id and rule type is replaced by it. Only
            // the rules column is then written through updateDevMyRules. If CommonHelper finds no
            // range rule, nothing changes.
            if (index == AppUtils.TYPE_RANGE) {
                ResMyRules.MyRules myRange = CommonHelper.INSTANCE.findRangeRule(localList);
                if (myRange == null)
                    return;
                myRange.setIsEnabled(isEnabled);
                // max tracks the array position. The loop stops at the first element with the same
                // template id and rule type; if none matches, the array keeps its elements as they
                // were.
                int max = 0;
                for (ResMyRules.MyRules myRules1 : localList) {
                    if (myRules1.getTemplateId() == myRange.getTemplateId() && myRange.getRuleType() == myRules1.getRuleType()) {
                        localList[max] = myRange;
                        break;
                    }
                    max++;
                }
                deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(localList));
                deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());
                return;
            } else {
                // The comfy flags are first set straight from isEnabled, so they change in memory
                // even when no template is found below. Once a template is found, the temperature
                // flag is refined to the template id.
                if (index == AppUtils.TYPE_COMFY) {
                    deviceEntity.entityDeviceMiniSplit.setComfyTempEnabled(isEnabled);
                } else if (index == AppUtils.TYPE_COMFY_HUMIDITY) {
                    deviceEntity.entityDeviceMiniSplit.setComfyHumidityEnabled(isEnabled);
                }

                // findLatestComfyTemplate chooses which rule of this type to update. If it finds
                // none, only the in-memory flags set above have changed and nothing is saved.
                ResMyRules.MyRules comfyRule = CommonHelper.INSTANCE.findLatestComfyTemplate(localList, index);
                if (comfyRule == null)
                    return;

                // For example, enabling a comfy temperature rule whose latest template id is 7
                // first sets comfyTempEnabled to 1 and then to 7; disabling sets it to 0 both
                // times.
                if (comfyRule.getRuleType() == index) {
                    comfyRule.setIsEnabled(isEnabled);
                    if (index == (AppUtils.TYPE_COMFY)) {
                        deviceEntity.entityDeviceMiniSplit.setComfyTempEnabled(isEnabled == 1 ? comfyRule.getTemplateId() : 0);
                    } else if (index == AppUtils.TYPE_COMFY_HUMIDITY) {
                        deviceEntity.entityDeviceMiniSplit.setComfyHumidityEnabled(isEnabled == 1 ? 1 : 0);
                    } else if (index == AppUtils.TYPE_RANGE) {
                        deviceEntity.entityDeviceMiniSplit.setComfyHumidityEnabled(isEnabled == 1 ? 1 : 0);
                    }
                }
                int max = 0;
                for (ResMyRules.MyRules myRules1 : localList) {
                    if (myRules1.getTemplateId() == comfyRule.getTemplateId() && comfyRule.getRuleType() == myRules1.getRuleType()) {
                        localList[max] = comfyRule;
                        break;
                    }
                    max++;
                }

                // Unlike the range path, the whole device row is written with update, which
                // carries the changed comfy flags along with the rules JSON.
                deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(localList));
                deviceRepository.getDeviceDao().update(deviceEntity.entityDeviceMiniSplit);
            }
        }
    }

    /**
     * MSG_DEVICE_MQTT_ACTION_MSG// Whenever remote action received and the app received mqtt message from device to confirm remote action message
     *
     * @param dto                         reported state received from the device
     * @param deviceEntity                device the message belongs to
     * @param isThisModeOnlyPresetMessage whether the message only carries a preset mode
     */
    private void parseDeviceMqttActionMsg(ApplianceRepository applianceRepository, DeviceRepository deviceRepository,ReportedDesiredDto
            dto, ApplianceRulesController deviceEntity, boolean isThisModeOnlyPresetMessage, boolean isResetAction) {
        // A device without a bound appliance has no code tables to decode with, so the message is
        // dropped before the timestamp or any state is touched.
        if (deviceEntity.getEntityAppliance() == null)
            return;

        // These reloads run before parseResponse because its toggle paths flip the current value:
        // power for power-ignore appliances, freeze-point mode and turbo. Starting from the saved
        // value keeps each toggle relative to what was last stored rather than to the in-memory
        // copy.
        if (deviceEntity.getEntityAppliance().getIsPowerIgnore() > 0) {
            // Power is ignored for this appliance: keep the stored power status
            String power = deviceRepository.getDeviceDao().getMiniSplitPowerStatus(deviceEntity.deviceBasicInfo.getMacAddress());
            deviceEntity.entityDeviceMiniSplit.setPower(power);
        }
        if (deviceEntity.getEntityAppliance().getIsFreezePointDisplay() == 1) {
            // Freeze point shown as a toggle also needs the saved mode reloaded, for the same
            // reason as power.
            if (new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(deviceEntity.getEntityAppliance().getFreezePointConfig()).build().isThisFpToggle()) {
                String mode = deviceRepository.getDeviceDao().getMiniSplitModeStatus(deviceEntity.deviceBasicInfo.getMacAddress());
                deviceEntity.entityDeviceMiniSplit.setMode(mode);
            }
        }

        if (deviceEntity.getEntityAppliance().getIsTurboDisplay() == 1) {
            // Turbo counts as a toggle when the remote config says so; the saved turbo state is
            // reloaded in that case.
            if (deviceEntity.getEntityAppliance().checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                String turbo = deviceRepository.getDeviceDao().getMiniSplitTurboStatus(deviceEntity.deviceBasicInfo.getMacAddress());
                deviceEntity.entityDeviceMiniSplit.setTurbo(turbo);
            }
        }

        // The modes-only flag goes in as parseResponse's isMsgFromSmartPhone, and isResetAction
        // goes in as its isFromOffline. parseResponse changes the entity in place, so its return
        // value is not needed here.
        parseResponse(applianceRepository,dto, deviceEntity, isThisModeOnlyPresetMessage, isResetAction);
        // Cleared after decoding whatever the outcome, so the device no longer counts as waiting
        // for an action reply.
        deviceEntity.setActionSentToDevice(false);
        // Reconciliation with the previous action runs only when all three hold: one of the three
        // features is displayed, the message is not modes-only, and parseResponse marked the
        // string as a decoded base string. Otherwise the old action detail is not even loaded.
        if (deviceEntity.getEntityAppliance().getIsFreezePointDisplay() == 1 || deviceEntity.getEntityAppliance().getIsTurboDisplay() == 1
                || deviceEntity.getEntityAppliance().getIsFollowMeDisplay() == 1) {

            if (!isThisModeOnlyPresetMessage && deviceEntity.entityDeviceMiniSplit.getIsThisBaseString() == 1) {

                // The previous action detail saved in the database is the baseline for finding
                // which setting this message changed; if none is stored, all three feature checks
                // are skipped.
                MiniSplitActionDetail oldActionDetail = deviceRepository.getDeviceDao().fetchOldActionDetail(deviceEntity.deviceBasicInfo.getMacAddress());
                if (oldActionDetail != null) {
                EntityAppliance applianceEntity = deviceEntity.getEntityAppliance();

                if (applianceEntity.getIsFreezePointDisplay() == 1) {
                    // When freeze point is active in both the old and the new state, the first
                    // changed field names the action handed to the freeze-point check. The fields
                    // are tried in the order swing, fan speed, light, temperature, power, so only
                    // one check runs per message.
                    if (deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        if (oldActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                            // User didnt change mode status in freeze point.. check any changes in other values which is going to display in UI.. then disable freeze point
                            if (!oldActionDetail.getSwing().equals(deviceEntity.entityDeviceMiniSplit.getSwing())) {
                                checkFreezePointIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                            } else if (!oldActionDetail.getFanSpeed().equals(deviceEntity.entityDeviceMiniSplit.getFanSpeed())) {
                                checkFreezePointIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                            } else if (!oldActionDetail.getLight().equals(deviceEntity.entityDeviceMiniSplit.getLight())) {
                                checkFreezePointIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                            } else if (oldActionDetail.getTemp() != (deviceEntity.entityDeviceMiniSplit.getTemp())) {
                                checkFreezePointIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                            } else if (!oldActionDetail.getPower().equals(deviceEntity.entityDeviceMiniSplit.getPower())) {
                                checkFreezePointIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                            }
                        }
                    } else {
                        // On leaving freeze point, "freezepointoff" is replaced by the mode the
                        // previous detail saved before freeze point began. Any other non-freeze
                        // mode is remembered as the mode to return to.
                        if (deviceEntity.entityDeviceMiniSplit.getMode().equals("freezepointoff")) {
                            deviceEntity.entityDeviceMiniSplit.setMode(oldActionDetail.getDevLastModeBeforeFp());
                        } else {
                            deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                        }
                    }
                } else {
                    // Appliances without freeze point display always save the current mode as the
                    // mode to return to.
                    deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                }


                // The turbo check order is swing, horizontal swing (only when the appliance
                // supports it), fan speed, light, temperature, mode, power, and the first
                // difference wins. A mode change passes the mode name itself as the action. Unlike
                // in parseResponse, this runs whether or not turbo is currently on.
                if (applianceEntity.getIsTurboDisplay() == 1) {
                    if (oldActionDetail.getSwing() != null && !oldActionDetail.getSwing().equals(deviceEntity.entityDeviceMiniSplit.getSwing())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                    } else if (applianceEntity.isInternalSwingSupportedInAppliance(deviceEntity.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) && oldActionDetail.getSwingHorizontal() != null && !oldActionDetail.getSwingHorizontal().equals(deviceEntity.entityDeviceMiniSplit.getSwingHorizontal())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                    } else if (!oldActionDetail.getFanSpeed().equals(deviceEntity.entityDeviceMiniSplit.getFanSpeed())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                    } else if (!oldActionDetail.getLight().equals(deviceEntity.entityDeviceMiniSplit.getLight())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                    } else if (oldActionDetail.getTemp() != (deviceEntity.entityDeviceMiniSplit.getTemp())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                    } else if (!oldActionDetail.getMode().equals(deviceEntity.entityDeviceMiniSplit.getMode())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, deviceEntity.entityDeviceMiniSplit.getMode());
                    } else if (!oldActionDetail.getPower().equals(deviceEntity.entityDeviceMiniSplit.getPower())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                    }

                }

                // Follow-me uses the same order as turbo but runs only while devFollowMe is 1.
                if (applianceEntity.getIsFollowMeDisplay() == 1) {
                    if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        if (!oldActionDetail.getSwing().equals(deviceEntity.entityDeviceMiniSplit.getSwing())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                        } else if (applianceEntity.isInternalSwingSupportedInAppliance(deviceEntity.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) && !oldActionDetail.getSwingHorizontal().equals(deviceEntity.entityDeviceMiniSplit.getSwingHorizontal())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                        } else if (!oldActionDetail.getFanSpeed().equals(deviceEntity.entityDeviceMiniSplit.getFanSpeed())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                        } else if (!oldActionDetail.getLight().equals(deviceEntity.entityDeviceMiniSplit.getLight())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                        } else if (oldActionDetail.getTemp() != (deviceEntity.entityDeviceMiniSplit.getTemp())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                        } else if (!oldActionDetail.getMode().equals(deviceEntity.entityDeviceMiniSplit.getMode())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, deviceEntity.entityDeviceMiniSplit.getMode());
                        } else if (!oldActionDetail.getPower().equals(deviceEntity.entityDeviceMiniSplit.getPower())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                        }
                    }
                }
                }
            }
        }

        // For edge devices with no active preset, the decoded state is copied into the preference
        // settings and saved. Power off stores mode value 7, freeze point stores the hash of the
        // mode saved before freeze point, and any other mode stores its own hash. The fan hash and
        // temperature text are copied along with the mode.
        if (deviceEntity.deviceBasicInfo.isDeviceBreezEdge() && deviceEntity.entityDeviceMiniSplit.getActivePresetId() ==
                0) {
            if (deviceEntity.entityDeviceMiniSplit.getPower().equals("off")) {
                deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(7);
            } else {
                if (deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(ComfyMessageHelper.INSTANCE.getModeHashViaNormalDevices(deviceEntity.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
                } else {
                    deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(ComfyMessageHelper.INSTANCE.getModeHashViaNormalDevices(deviceEntity.entityDeviceMiniSplit.getMode()));
                }
            }
            deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setFan(AppUtils.getFanHashViaStrValue(deviceEntity.entityDeviceMiniSplit.getFanSpeed()));
            deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setTempSp(String.valueOf(deviceEntity.entityDeviceMiniSplit.getTemp()));
            deviceRepository.getDeviceDao().updateMiniSplitPreferenceActions(deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode(), deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getFan(), deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getTempSp(), deviceEntity.deviceBasicInfo.getMacAddress());
        }

        // The device timestamp in TS is used when present; otherwise the current device Unix time
        // is used. It is stored before the action detail so both describe this message.
        String TS = dto.TS;
        if (TS != null && !TS.isEmpty()) {
            deviceEntity.deviceBasicInfo.setActionTimeStamp(AppUtils.convertLongValue(dto.TS));
        } else {
            deviceEntity.deviceBasicInfo.setActionTimeStamp(DateUtils.getUnixTimeStampOfDevice());
        }

        deviceRepository.getDeviceDao().updateActionTs(deviceEntity.deviceBasicInfo.getActionTimeStamp(), deviceEntity.deviceBasicInfo.getMacAddress());
        // The action detail is saved last, so it includes every change above, the feature-check
        // results among them.
        deviceRepository.updateMiniSplitActionDetailInfo(deviceEntity.entityDeviceMiniSplit);
    }

    /**
     * MSG_DEVICE_COMFY_MAX_ENABLED_STATUS
     *
     * @param msg                       message received from the device
     * @param statusUpdater             updates the device shown in the UI
     * @param isPowerOffFa              passed on to the view update callback
     * @param UpdateActionTimeStampToDB passed on to the status updater
     */
    private void parseEdgeComfyEnableDisableMessage(ApplianceRulesController deviceEntity, String msg, DeviceRepository deviceRepository,
                                                    ApplianceDeviceView statusUpdater, Boolean isPowerOffFa, Boolean UpdateActionTimeStampToDB) {
        // Only edge devices handle this message; other device types leave it untouched.
        // parseMqttMsgReceived passes isMyAction as isPowerOffFa and isFromCloud as
        // UpdateActionTimeStampToDB, so the broadcast flag follows whether the user sent the
        // action.
        if (deviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
            revParseEdge.parseComfyEnableDisable(deviceEntity, msg);
            // The whole device row is saved before the redraw and broadcast, so listeners that
            // reload from the database see the new comfy state.
            deviceRepository.getDeviceDao().update(deviceEntity.entityDeviceMiniSplit);
            statusUpdater.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, deviceEntity, UpdateActionTimeStampToDB, false);
            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), deviceEntity.deviceBasicInfo.getMacAddress(), isPowerOffFa);
        }
    }

    /**
     * Parse H4 message and set the idle screen timeout
     *
     * @param msg          H4XXX - idle screen timeout value XXX
     * @param deviceEntity EntityDeviceMiniSplitCopy
     */
    private void parseH4Msg(String msg, EntityDeviceMiniSplitCopy deviceEntity) {
        // The timeout is everything after the first two characters, so "H4030" stores 30. The
        // prefix must start the message. A non-numeric tail throws NumberFormatException to the
        // caller, which does not catch it.
        deviceEntity.setIdleScreenTimeout(Integer.parseInt(msg.substring(2)));
    }

    /**
     * Humidity Calibration Message parser
     *
     * @param msg          Humidity (range is minus 15 to 15 %)PPMM
     *                     first P : if 0 then reset to Zero. If 1 (MM→Add) or if 2 (MM→Minus) then +MM or -MM.
     *                     next MM: Decimal number → 0-15
     *                     <p>
     *                     00 => reset to zero,
     *                     01 => +1,
     *                     02 => +2,
     *                     03 => +3,
     *                     04 => +4,
     *                     05 => +5,
     *                     06 => +6,
     *                     07 => +7,
     *                     08 => +8,
     *                     09 => +9,
     *                     10 => +10,
     *                     11 => +11,
     *                     12 => +12,
     *                     13 => +13,
     *                     14 => +14,
     *                     15 => +15,
     *                     21 => -1,
     *                     22 => -2,
     *                     23 => -3,
     *                     24 => -4,
     *                     25 => -5,
     *                     26 => -6,
     *                     27 => -7,
     *                     28 => -8,
     *                     29 => -9,
     *                     30 => -10,
     *                     31 => -11,
     *                     32 => -12,
     *                     33 => -13,
     *                     34 => -14,
     *                     35 => -15
     * @param deviceEntity entityDeviceMiniSplit
     */
    private int parseHumidityCalibration(String msg, EntityDeviceMiniSplitCopy deviceEntity) {
        // msg is the text after "JHSC:". Its first character is the operation and the rest the
        // amount. "0" resets the offset to "0" and returns 0. "1" adds and "2" subtracts the
        // amount from the stored offset, both returning 1. With a stored offset of 3, "205" gives
        // 3 - 5 = -2, stored as "-2", so each change is relative to the stored value.
        String calibrationVal = "";
        // A message of one character or less changes nothing and returns 1. A message longer than
        // three characters leaves the amount empty, so an add or subtract throws
        // NumberFormatException; a reset still works.
        if (msg.length() > 1) {
            if (msg.length() < 3) {
                calibrationVal = msg.charAt(1) + "";
            } else if (msg.length() == 3) {
                // A three-character message takes its last two characters as the amount, so "115"
                // adds 15; a two-character one takes its second, so "21" subtracts 1.
                calibrationVal = msg.substring(msg.length() - 2);
            }
            if (msg.charAt(0) == '0') {
                deviceEntity.setHumidityCalibrationOffset("0");
                return 0;
            } else if (msg.charAt(0) == '1') {
                int humidityVal = AppUtils.convertStringToIntWithPlusMinus(deviceEntity.getHumidityCalibrationOffset()) + Integer.parseInt(calibrationVal);
                deviceEntity.setHumidityCalibrationOffset(String.valueOf(humidityVal));
                return 1;
            } else if (msg.charAt(0) == '2') {
                // Subtraction returns 1 through the final return, as does any other first
                // character, which changes nothing.
                int humidityVal = AppUtils.convertStringToIntWithPlusMinus(deviceEntity.getHumidityCalibrationOffset()) - Integer.parseInt(calibrationVal);
                deviceEntity.setHumidityCalibrationOffset(String.valueOf(humidityVal));
            }
        }
        return 1;
    }


    /**
     * after touch button status message  E : on/off    0 : off :1 : on
     *
     * @param msg             touch button status message
     * @param miniSplitEntity EntityDeviceMiniSplitCopy
     * @param dao             dao used to store the status
     */
    private void parseMiniSplitTouchButtonStatus(String msg, EntityDeviceMiniSplitCopy
            miniSplitEntity, DeviceDao dao) {
        // Only a three-character message is read, and its third character is the enabled flag.
        // "G11" stores 1 and "G10" stores 0, in both the model and the database. Any other length
        // is ignored.
        if (msg.length() == 3) {
            miniSplitEntity.setTbEnabled(Integer.parseInt(msg.substring(2)));
            dao.updateMiniSplitTouchButtonStatus(miniSplitEntity.getTbEnabled(), miniSplitEntity.getMiniSplitMacAddress());
        }
    }

    /**
     * Decodes dto.AStr into deviceEntity and returns the same object; every path changes it in
     * place. isMsgFromSmartPhone carries the caller's modes-only flag, which is true for
     * heartbeats. Any exception, such as one caused by a short string or a non-numeric field, is
     * sent to Crashlytics. The entity is then returned with whatever was set before the failure.
     */
    private ApplianceRulesController parseResponse(ApplianceRepository applianceRepository, ReportedDesiredDto dto, ApplianceRulesController deviceEntity, boolean isMsgFromSmartPhone, boolean isFromOffline) {

        didFindAMatch=false;
        String dtoStr;
        try {
            if (dto.AStr != null && !dto.AStr.toString().trim().isEmpty()) {
                dtoStr = dto.AStr.toString();
                EntityAppliance entityAppliance = deviceEntity.getEntityAppliance();
                // Without an appliance, or with appliance id 0, there are no code records to
                // decode against.
                if(entityAppliance==null || deviceEntity.entityDeviceMiniSplit.getApplianceId() == 0)
                    return deviceEntity;
                // isThisBaseString becomes 1 only on the positional-format path and in the full
                // base-string decode below. Every other outcome leaves it at 0, which stops
                // parseDeviceMqttActionMsg from running the feature reconciliation.
                deviceEntity.entityDeviceMiniSplit.setIsThisBaseString(0);
                // The bare "S2" string is skipped entirely.
                if (!dtoStr.equals("S2")) {
                    // Positional edge state, read only when the modes-only flag is set. After the
                    // first three characters, position 0 is power (0 means off), 1-2 temperature,
                    // 3 mode, 4 fan, 5 swing, 6 horizontal swing and 11 the active preset.
                    // Positions 11 to 14 are handed to the rule sync. Strings of 19 characters or
                    // fewer after the header change nothing, because the other branches are not
                    // tried.
                    if (dto.AStr.toString().contains("S23") && isMsgFromSmartPhone && deviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                        String breezStr = dto.AStr.toString().substring(3);
                        if(breezStr.length()>19) {
                            char[] chars = breezStr.toCharArray();
                            deviceEntity.entityDeviceMiniSplit.setPower(Character.getNumericValue(chars[0]) == 0 ? "off" : "on");
                            // The two temperature digits are joined as text and parsed, so '2' and
                            // '4' give 24.
                            deviceEntity.entityDeviceMiniSplit.setTemp(Integer.parseInt(Character.getNumericValue(chars[1]) + "" + Character.getNumericValue(chars[2])));
                            deviceEntity.entityDeviceMiniSplit.setMode(ComfyMessageHelper.INSTANCE.getModeHashViaNormalDevices(Character.getNumericValue(chars[3])));
                            deviceEntity.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(Character.getNumericValue(chars[4])));
                            deviceEntity.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(entityAppliance.getApplianceSwing(), Character.getNumericValue(chars[5])));
                            deviceEntity.entityDeviceMiniSplit.setSwingHorizontal(AppUtils.decodeSwingStr(entityAppliance.getApplianceHorizontalSwing(), Character.getNumericValue(chars[6])));
                            deviceEntity.entityDeviceMiniSplit.setActivePresetId(Character.getNumericValue(chars[11]));
                            MyRulesManager.INSTANCE.syncDevRuleAndRuleConfiguration(deviceEntity, breezStr.substring(11, 15));
                            return deviceEntity;
                        }
                    }
                    else if (CieloMiniSplitProductsUtils.INSTANCE.stringFormatOfBreezi(deviceEntity.deviceBasicInfo.getDeviceTypeVersion(), deviceEntity.deviceBasicInfo.getFwVersion())) {
                        // A state sync's answer carries the "S23" header before the same positions.
                        dtoStr = dto.AStr.toString().replace("S23", "S");
                        // After the header, position 1 is power, 2-3 temperature, 4 mode (9 also
                        // sets custom dry), 5 fan, 6 swing and 7 turbo, each read only if the
                        // string reaches it. For example, "S12431" gives power on, temperature 24,
                        // mode code 3 and fan code 1, and leaves swing and turbo unchanged.
                        if (dto.AStr.toString().contains("S")) {
                            if(dtoStr.length()>1)
                                deviceEntity.entityDeviceMiniSplit.setPower(Character.getNumericValue(dtoStr.charAt(1)) == 1 ? "on" : "off");
                            // With power off, the timestamp is taken from TS when given, and a
                            // single-zone unit (multiZoneSplitId "-1") stops here. Its other
                            // settings keep their last values, except active clean at position 14
                            // on BLE-version units using protocol 2.
                            if (deviceEntity.entityDeviceMiniSplit.getPower().equals("off")) {
                                if (dto.TS != null)
                                    deviceEntity.deviceBasicInfo.setActionTimeStamp(AppUtils.convertLongValue(dto.TS));
                                if (deviceEntity.entityDeviceMiniSplit.getMultiZoneSplitId().equals("-1")) {
                                    if (deviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && deviceEntity.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                                        if(dtoStr.length()>14)
                                            deviceEntity.entityDeviceMiniSplit.setDevActiveClean(Character.getNumericValue(dtoStr.charAt(14)));
                                    }
                                    return deviceEntity;
                                }
                            }
                            if(dtoStr.length()>3)
                                deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(Character.getNumericValue(dtoStr.charAt(2)) + "" + Character.getNumericValue(dtoStr.charAt(3))));
                            if(dtoStr.length()>4) {
                                deviceEntity.entityDeviceMiniSplit.setMode(AppUtils.decodeModeHash(Character.getNumericValue(dtoStr.charAt(4))));
                                deviceEntity.entityDeviceMiniSplit.setDevCustomDry(Character.getNumericValue(dtoStr.charAt(4)) == 9 ? 1 : 0);
                            }
                            if(dtoStr.length()>5)
                                deviceEntity.entityDeviceMiniSplit.setFanSpeed(AppUtils.decodeFanSpeedHash(Character.getNumericValue(dtoStr.charAt(5))));
                            if(dtoStr.length()>6)
                                deviceEntity.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(entityAppliance.getApplianceSwing(), Character.getNumericValue(dtoStr.charAt(6))));
                            if(dtoStr.length()>7)
                                deviceEntity.entityDeviceMiniSplit.setTurbo(Character.getNumericValue(dtoStr.charAt(7)) == 1 ? "on" : "off");
                            // On BLE-version units using protocol 2, more positions follow: 10 and
                            // 11 are integer flags, 12-13 custom dry in hex, 14 active clean and
                            // 15-16 fan percentage in hex. These reads have no length checks, so a
                            // shorter string throws into the catch. A fan percentage above 100 is
                            // stored as 0.
                            if (deviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && deviceEntity.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                                deviceEntity.entityDeviceMiniSplit.setDevEcoMode(Character.getNumericValue(dtoStr.charAt(10)));
                                deviceEntity.entityDeviceMiniSplit.setDevBreezAway((Character.getNumericValue(dtoStr.charAt(11))));
                                String customDry = dtoStr.substring(12, 14);
                                deviceEntity.entityDeviceMiniSplit.setDevCustomDryPercentage(NumberConverterUtils.INSTANCE.convertHexToDecimal(customDry));
                                deviceEntity.entityDeviceMiniSplit.setDevActiveClean(Character.getNumericValue(dtoStr.charAt(14)));
                                int percentageFanValue = NumberConverterUtils.INSTANCE.convertHexToDecimal(dtoStr.substring(15, 17));
                                if (percentageFanValue > 100)
                                    percentageFanValue = 0;
                                deviceEntity.entityDeviceMiniSplit.setDevFanPercentage(percentageFanValue);
                            }
                            // Marks the string as a decoded base string so that
                            // parseDeviceMqttActionMsg goes on to reconcile freeze point, turbo
                            // and follow-me.
                            deviceEntity.entityDeviceMiniSplit.setIsThisBaseString(1);
                        }
                    } else if (!dto.AStr.toString().trim().isEmpty()) {
                        String message = dto.AStr.toString();
                        String customDry;
                        // Split the trailing status block off the base string
                        if (CieloMiniSplitProductsUtils.INSTANCE.willAddSixValueAtTheEndOFAStr(deviceEntity)) {
                            // The tail is six characters for some units, fifteen for others (edge
                            // devices first drop five more characters), and five otherwise. With
                            // the default five, "S1010110012431" becomes the tail "12431" and the
                            // message "S10101100". A message shorter than its tail throws into the
                            // catch.
                            customDry = message.substring(message.length() - 6);
                            message = message.substring(0, message.length() - 6);
                        } else if (CieloMiniSplitProductsUtils.INSTANCE.willAddEightValueAtTheEndOFAStr(deviceEntity)) {
                            if (deviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                                message = message.substring(0, message.length() - 5);
                            }
                            customDry = message.substring(message.length() - 15);
                            message = message.substring(0, message.length() - 15);
                            // The preset id is 0 when the message contains "S6" or the tail
                            // contains "B". Otherwise position 11 of the tail is the preset, and
                            // the tail's last four characters go to the rule sync.
                            if (message.contains("S6"))
                                deviceEntity.entityDeviceMiniSplit.setActivePresetId(0);
                            else if (customDry.contains("B"))
                                deviceEntity.entityDeviceMiniSplit.setActivePresetId(0);
                            else {
                                int presetId = Character.getNumericValue(customDry.charAt(11));
                                deviceEntity.entityDeviceMiniSplit.setActivePresetId(presetId);
                                MyRulesManager.INSTANCE.syncDevRuleAndRuleConfiguration(deviceEntity, customDry.substring(customDry.length() - 4));
                            }
                        } else {
                            customDry = message.substring(message.length() - 5);
                            message = message.substring(0, message.length() - 5);
                        }
                        // The tail is decoded directly, without base-string matching, in two
                        // cases. The first is a screen appliance with power-ignore 1, the
                        // modes-only flag set, and a tail longer than four characters that
                        // contains no "b" in any case and no "10000". The second is any screenless
                        // appliance whose tail has no "b".
                        if ((entityAppliance.getIsScreenLess() == 0 && !customDry.toLowerCase(Locale.ENGLISH).contains("b") && entityAppliance.getIsPowerIgnore() == 1 && !customDry.contains("10000") && isMsgFromSmartPhone && customDry.length() > 4) ||
                                ((!customDry.toLowerCase(Locale.ENGLISH).contains("b") && entityAppliance.getIsScreenLess() == 1))) {
                            // In this layout position 0 is power (1, 2 or 3 mean on), 1-2
                            // temperature, 3 mode index and 4 fan index. For "12431" that gives
                            // on, 24, mode index 3 and fan index 1. Appliances whose mode list
                            // contains "mode" or "inc:dec" always get "cool".
                            deviceEntity.entityDeviceMiniSplit.setPower((customDry.charAt(0) == '1' || customDry.charAt(0) == '2' || customDry.charAt(0) == '3') ? "on" : "off");
                            deviceEntity.entityDeviceMiniSplit.setTemp(Integer.parseInt(customDry.substring(1, 3)));
                            if (entityAppliance.getApplianceMode().contains("mode") || entityAppliance.getApplianceMode().contains("inc:dec")) {
                                deviceEntity.entityDeviceMiniSplit.setMode("cool");
                            } else {
                                deviceEntity.entityDeviceMiniSplit.setMode(AppUtils.getModeHashViaIndex(Integer.parseInt(String.valueOf(customDry.charAt(3)))));
                            }
                            deviceEntity.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(Integer.parseInt(String.valueOf(customDry.charAt(4)))));
                            // Swing needs a sixth character, which is used as an index into the
                            // appliance's ":"-separated swing list; with list "auto:fixed", index
                            // 1 gives "fixed". The early return happens only when the index is in
                            // range; otherwise control goes on to the method's final return.
                            if (customDry.length() >= 6) {
                                String[] t = entityAppliance.getApplianceSwing().split(":");
                                int index = Integer.parseInt(customDry.substring(5, 6));
                                if (index < t.length) {
                                    if (t.length > 0) {
                                        deviceEntity.entityDeviceMiniSplit.setSwing(t[index].trim());
                                    }
                                    return deviceEntity;
                                }
                            }
                        } else {
                            // Base-string matching path: every "B" is removed, then the header is
                            // stripped from the front.
                            List<RevParseM> revParseMList = new ArrayList<>();
                            message = message.replace("B", "");
                            StringBuilder stringBuilder = new StringBuilder(message);
                            // Drop the header prefix before matching against the stored base strings
                            if (message.contains("S23")) {
                                // Three characters go for "S23" or "S4", two for "S6" and one
                                // otherwise. The first characters are removed in every case,
                                // wherever the header text appears in the message.
                                stringBuilder.deleteCharAt(0);
                                stringBuilder.deleteCharAt(0);
                                stringBuilder.deleteCharAt(0);
                            } else if (message.contains("S4")) {
                                stringBuilder.deleteCharAt(0);
                                stringBuilder.deleteCharAt(0);
                                stringBuilder.deleteCharAt(0);
                            } else if (message.contains("S6")) {
                                stringBuilder.deleteCharAt(0);
                                stringBuilder.deleteCharAt(0);
                            } else
                                stringBuilder.deleteCharAt(0);
                            // Each stored code record gets its working base string chosen by the
                            // device's base-string method. It is then compared with the head of
                            // the message of the same length, and every equal record becomes a
                            // candidate. With message "1010X11", a record whose base string is
                            // "1010" matches. A message shorter than a base string can never match
                            // that string.
                            List<ApplianceRecord> applianceRecords = applianceRepository.getApplianceCodesDao().getApplianceCodes(deviceEntity.entityDeviceMiniSplit.getApplianceId());
                            if (applianceRecords.size() > 0) {
                                for (ApplianceRecord applianceRecord : applianceRecords) {
                                    if (deviceEntity.deviceBasicInfo.isNewBaseStringMethod()) {
                                        // The working string is set on the loaded record objects
                                        // only; nothing here saves it back.
                                        applianceRecord.setWorkingBaseString(applianceRecord.getNewConstructedBaseString());
                                    } else {
                                        applianceRecord.setWorkingBaseString(applianceRecord.getConstructedBaseString());
                                    }
                                    String matchtext = (stringBuilder.length() > applianceRecord.getWorkingBaseString().length()) ? stringBuilder.substring(0, applianceRecord.getWorkingBaseString().length()) : stringBuilder.toString();
                                    if (matchtext.equals(applianceRecord.getWorkingBaseString())) {
                                        // Every candidate is created with the matched flag true,
                                        // so the isMatchedWithBaseString checks below always pass
                                        // for these entries.
                                        revParseMList.add(new RevParseM(applianceRecord.getType(), applianceRecord.getValue(), true));
                                        didFindAMatch = true;
                                    }
                                }
                            }
                            if (didFindAMatch) {
                                // A multi-zone conflict ignores the candidates and takes state
                                // from the tail: position 0 is power ("0" means off), 1-2
                                // temperature, 3 mode, 5 fan and 6 swing. Position 4 is not read,
                                // and a tail under seven characters throws.
                                if (dto.ASrc != null && dto.ASrc.equalsIgnoreCase("Multi-ZoneConflict")) {
                                    deviceEntity.entityDeviceMiniSplit.setPower(customDry.charAt(0) == '0' ? "off" : "on");
                                    deviceEntity.entityDeviceMiniSplit.setTemp(Integer.parseInt(customDry.substring(1, 3)));
                                    deviceEntity.entityDeviceMiniSplit.setMode(AppUtils.decodeModeHash(Integer.parseInt(customDry.substring(3, 4))));
                                    deviceEntity.entityDeviceMiniSplit.setFanSpeed(AppUtils.decodeFanSpeedHash(Character.getNumericValue(customDry.charAt(5))));
                                    deviceEntity.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(entityAppliance.getApplianceSwing(), Character.getNumericValue(customDry.charAt(6))));
                                    return deviceEntity;
                                }
                                if (!revParseMList.isEmpty()) {
                                    RevParseM revParseM = null;
                                    // With several candidates, one is picked whose value differs
                                    // from the current power, swing, mode or horizontal swing. The
                                    // loop does not stop, so the last differing candidate wins. If
                                    // power is "on" and the candidates are power "off" and swing
                                    // "auto" while swing is already "auto", power "off" is chosen.
                                    // Other action types are never picked here, and if none
                                    // differs nothing is applied.
                                    if (revParseMList.size() > 1) {
                                        // Screenless appliance with a message that did not come from the remote
                                        if ((entityAppliance.getIsScreenLess() == 1 && !"remote".equalsIgnoreCase(dto.ASrc))) {
                                            // For these appliances, the tail's first digit sets
                                            // power (1 means on) when the tail has no "B" and the
                                            // modes-only flag is clear. A candidate is then chosen
                                            // only when CMD is "remote".
                                            if (!customDry.contains("B") && !isMsgFromSmartPhone) {
                                                int powerStatus = Integer.parseInt(customDry.substring(0, 1));
                                                deviceEntity.entityDeviceMiniSplit.setPower(powerStatus == 1 ? "on" : "off");
                                            }
                                            if (dto.CMD != null && dto.CMD.equalsIgnoreCase("remote")) {
                                                for (RevParseM temp : revParseMList) {
                                                    if (temp.getActionType().equals(EnumDefaultActionNames.POWER.getActionName())) {
                                                        if (!deviceEntity.entityDeviceMiniSplit.getPower().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                            revParseM = temp;
                                                    } else if (temp.getActionType().equals(EnumDefaultActionNames.SWING.getActionName())) {
                                                        if (!deviceEntity.entityDeviceMiniSplit.getSwing().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                            revParseM = temp;
                                                    } else if (temp.getActionType().equals(EnumDefaultActionNames.MODE.getActionName())) {
                                                        if (!deviceEntity.entityDeviceMiniSplit.getMode().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                            revParseM = temp;
                                                    } else if (temp.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName())) {
                                                        // This comparison is made against the current horizontal
                                                        // swing, like the swing block above.
                                                        if (!deviceEntity.entityDeviceMiniSplit.getSwingHorizontal().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                            revParseM = temp;
                                                    }
                                                }
                                            }
                                        } else {
                                            for (RevParseM temp : revParseMList) {
                                                if (temp.getActionType().equals(EnumDefaultActionNames.POWER.getActionName())) {
                                                    if (!deviceEntity.entityDeviceMiniSplit.getPower().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                        revParseM = temp;
                                                } else if (temp.getActionType().equals(EnumDefaultActionNames.SWING.getActionName())) {
                                                    if (!deviceEntity.entityDeviceMiniSplit.getSwing().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                        revParseM = temp;
                                                } else if (temp.getActionType().equals(EnumDefaultActionNames.MODE.getActionName())) {
                                                    if (!deviceEntity.entityDeviceMiniSplit.getMode().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                        revParseM = temp;
                                                } else if (temp.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName())) {
                                                    if (!deviceEntity.entityDeviceMiniSplit.getSwingHorizontal().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                        revParseM = temp;
                                                }
                                            }
                                        }
                                    } else
                                        revParseM = revParseMList.get(0);
                                    if (revParseM != null) {
                                        // The first chain writes the chosen value: power, swing
                                        // and horizontal swing directly, light always as "on", and
                                        // mode and temperature by the rules below.
                                        if (revParseM.getActionType().equals("power")) {
                                            deviceEntity.entityDeviceMiniSplit.setPower(revParseM.getActionName());
                                        } else if (revParseM.getActionType().equals("light")) {
                                            deviceEntity.entityDeviceMiniSplit.setLight("on");
                                        } else if (revParseM.getActionType().equals("swing")) {
                                            deviceEntity.entityDeviceMiniSplit.setSwing(revParseM.getActionName());
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName())) {
                                            deviceEntity.entityDeviceMiniSplit.setSwingHorizontal(revParseM.getActionName());
                                        } else if (revParseM.getActionType().equals("mode")) {
                                            // Modes-only messages set the mode directly, with no
                                            // freeze-point bookkeeping and no turbo or follow-me
                                            // checks.
                                            if (isMsgFromSmartPhone) {
                                                deviceEntity.entityDeviceMiniSplit.setMode(revParseM.getActionName());
                                            } else {
                                                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                                                    // A freeze-point match with toggle config goes back
                                                    // to the saved mode when already in freeze point;
                                                    // otherwise it saves the current mode and enters
                                                    // freeze point. Without toggle config, the current
                                                    // mode is saved unless already freeze point, then
                                                    // the matched value is set. Any other mode match is
                                                    // set and also saved as the mode to return to.
                                                    if (revParseM.getActionName().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                                        if (new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build().isThisFpToggle()) {
                                                            if (deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                                deviceEntity.entityDeviceMiniSplit.setMode(deviceEntity.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                                                            else {
                                                                if (!deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                                    deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                                                                deviceEntity.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                                                            }
                                                        } else {
                                                            if (!deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                                deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                                                            deviceEntity.entityDeviceMiniSplit.setMode(revParseM.getActionName());
                                                        }
                                                    } else {
                                                        deviceEntity.entityDeviceMiniSplit.setMode(revParseM.getActionName());
                                                        deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                                                    }
                                                } else {
                                                    deviceEntity.entityDeviceMiniSplit.setMode(revParseM.getActionName());
                                                    deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                                                }
                                                // The new mode is passed to the turbo and follow-me
                                                // checks as the action name, so a mode change can
                                                // end either feature.
                                                if (entityAppliance.getIsTurboDisplay() == 1)
                                                    if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                        checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, deviceEntity.entityDeviceMiniSplit.getMode());
                                                if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                    if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                        checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, deviceEntity.entityDeviceMiniSplit.getMode());
                                            }
                                        } else if (revParseM.getActionType().equals("temp")) {
                                            // For a screenless appliance with the modes-only flag
                                            // the temperature keeps its value; otherwise
                                            // convertTempValue combines the current temperature
                                            // with the code's value.
                                            if (entityAppliance.getIsScreenLess() == 1 && isMsgFromSmartPhone) {
                                                deviceEntity.entityDeviceMiniSplit.setTemp(deviceEntity.entityDeviceMiniSplit.getTemp());
                                            } else {
                                                deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(deviceEntity.entityDeviceMiniSplit.getTemp(), revParseM.getActionName(), entityAppliance.getIsScreenLess()));
                                            }
                                        }
                                        // The second chain handles side effects. Fan speed is
                                        // written here, then freeze point (only while active),
                                        // turbo (only while on) and follow-me (only while on) are
                                        // asked whether this action ends them. Light, temperature
                                        // and swing were already written above and only get these
                                        // checks.
                                        if (revParseM.getActionType().equals(EnumDefaultActionNames.FAN_SPEED.getActionName())) {
                                            deviceEntity.entityDeviceMiniSplit.setFanSpeed(revParseM.getActionName());
                                            if (entityAppliance.getIsFreezePointDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                    checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                                            if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                    checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.LIGHT.getActionName())) {
                                            if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                                            if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                    checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.TEMP.getActionName())) {
                                            if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                                            if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                    checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.SWING.getActionName())) {
                                            if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                                            if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                    checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.TURBO.getActionName())) {
                                            deviceEntity.entityDeviceMiniSplit.getTurbo();
                                            // Turbo codes take effect only if the remote config
                                            // shows turbo in the current mode; the freeze-point
                                            // and follow-me checks run first.
                                            if (entityAppliance.checkRemoteConfig(deviceEntity.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE)) {
                                                if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                    checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.TURBO.getActionName());
                                                if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                    if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                        checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.TURBO.getActionName());
                                                // With toggle config, device-side messages flip
                                                // turbo and stamp the start time when turning it on.
                                                // Modes-only messages leave turbo unchanged unless
                                                // it is on and getRemainingTimeInMinute reaches the
                                                // configured time times 60, in which case it goes
                                                // off; a time of 2 gives a threshold of 120.
                                                if (entityAppliance.checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                                                    if (!isMsgFromSmartPhone) {
                                                        if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                            deviceEntity.entityDeviceMiniSplit.setTurbo("off");
                                                        else {
                                                            deviceEntity.entityDeviceMiniSplit.setTurboInitiatedTime(AppUtils.getCurrentTimeStamp());
                                                            deviceEntity.entityDeviceMiniSplit.setTurbo("on");
                                                        }
                                                    } else {
                                                        if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                                            int time = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboConfigTime();
                                                            if (time > 0) {
                                                                long diffTime = AppUtils.getRemainingTimeInMinute(deviceEntity.entityDeviceMiniSplit.getTurboInitiatedTime(), AppUtils.getCurrentTimeStamp());
                                                                if (diffTime >= (time * 60)) {
                                                                    deviceEntity.entityDeviceMiniSplit.setTurbo("off");
                                                                    return deviceEntity;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // When turbo is not visible in this mode, the code's
                                                // value is written straight to turbo. The start time
                                                // is kept for a modes-only "on" and set to now
                                                // otherwise, and the same time limit then switches
                                                // an expired turbo off.
                                                if (isMsgFromSmartPhone && revParseM.getActionName().equalsIgnoreCase("on"))
                                                    deviceEntity.entityDeviceMiniSplit.setTurboInitiatedTime(deviceEntity.entityDeviceMiniSplit.getTurboInitiatedTime());
                                                else
                                                    deviceEntity.entityDeviceMiniSplit.setTurboInitiatedTime(AppUtils.getCurrentTimeStamp());
                                                deviceEntity.entityDeviceMiniSplit.setTurbo(revParseM.getActionName());
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                                    int time = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboConfigTime();
                                                    if (time > 0) {
                                                        long diffTime = AppUtils.getRemainingTimeInMinute(deviceEntity.entityDeviceMiniSplit.getTurboInitiatedTime(), AppUtils.getCurrentTimeStamp());
                                                        if (diffTime >= (time * 60)) {
                                                            deviceEntity.entityDeviceMiniSplit.setTurbo("off");
                                                            return deviceEntity;
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.FollowMe.getActionName())) {
                                            if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.FollowMe.getActionName());
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.FollowMe.getActionName());
                                            // Follow-me with toggle config only ever switches off,
                                            // and only for messages that are not modes-only.
                                            // Without toggle config, the code's value sets it to 1
                                            // for "on" and 0 for anything else.
                                            if (new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFollowMeConfig()).build().isFollowMeToggle()) {
                                                if (!isMsgFromSmartPhone) {
                                                    if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                        deviceEntity.entityDeviceMiniSplit.setDevFollowMe(0);
                                                }
                                            } else
                                                deviceEntity.entityDeviceMiniSplit.setDevFollowMe(revParseM.getActionName().equals("on") ? 1 : 0);
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.POWER.getActionName())) {
                                            // Power codes only trigger the feature checks here;
                                            // the value itself was written in the first chain.
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                                            if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                                            if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                    checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                                        }
                                    }
                                }
                            } else {
                                // No candidate matched, so the full base-string decode runs. A
                                // variable-base-string appliance first picks which of its base
                                // strings fits this message's length.
                                if (entityAppliance.getIsVariableBaseString() == 1) {

                                    updateApplianceWithMultiBaseString(applianceRepository, deviceEntity, stringBuilder.toString(), entityAppliance);
                                }

                                // Power-ignore 1 or 2 with the modes-only flag stops here, leaving
                                // isThisBaseString at 0.
                                if (((entityAppliance.getIsPowerIgnore() == 1 || entityAppliance.getIsPowerIgnore() == 2) && isMsgFromSmartPhone)) {
                                    deviceEntity.entityDeviceMiniSplit.setIsThisBaseString(0);
                                    return deviceEntity;
                                }
                                // Only a message of exactly the constructed length is decoded.
                                // Checksum positions are removed from CZ3 down to CZ1, each index
                                // applied to the builder as it stands after the previous removal.
                                // "ABCDEF" with CZ3 4 and CZ2 2 becomes "ABCDF" and then "ABDF".
                                // CZ2 and CZ1 are removed only under the old base-string method,
                                // and a value of 0 or below is skipped.
                                if (entityAppliance.getMultiBaseString().getWorkingConstructedLength() == stringBuilder.length()) {
                                    deviceEntity.entityDeviceMiniSplit.setIsThisBaseString(1);
                                    if (entityAppliance.getMultiBaseString().getWorkingCZ3() > 0)
                                        stringBuilder.deleteCharAt(entityAppliance.getMultiBaseString().getWorkingCZ3());
                                    if (!deviceEntity.deviceBasicInfo.isNewBaseStringMethod()) {
                                        if (entityAppliance.getMultiBaseString().getCZ2() > 0)
                                            stringBuilder.deleteCharAt(entityAppliance.getMultiBaseString().getCZ2());
                                        if (entityAppliance.getMultiBaseString().getCZ1() > 0)
                                            stringBuilder.deleteCharAt(entityAppliance.getMultiBaseString().getCZ1());
                                    }
                                    // chk is the signal rebuilt against the working base string;
                                    // every field code below is read from it by base-string
                                    // letter.
                                    StringBuilder chk = calculateCheckSum(stringBuilder.toString(), entityAppliance);
                                    // Decoding continues only when chk has the base string's
                                    // length and the following are not all true: the base string
                                    // contains "U", the source is exactly "remote", and follow-me
                                    // is visible on this version. When all three are true the
                                    // method returns here.
                                    if (!entityAppliance.getMultiBaseString().getWorkingBaseString().contains("U") || !isMsgFromRemote(dto) || !CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(deviceEntity)) {
                                        if (chk.length() != entityAppliance.getMultiBaseString().getWorkingBaseString().length()) {
                                            return deviceEntity;
                                        }
                                    } else {
                                        return deviceEntity;
                                    }

                                    // The power field "P" is the characters at the P positions.
                                    // With power-ignore 1, power flips on code "1" with no
                                    // matching record, or on a record whose value is not "normal".
                                    // Code "1", no record and power "on" give "off". An empty code
                                    // changes nothing.
                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("P")) {
                                        String code = getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'P');
                                        if (entityAppliance.getIsPowerIgnore() == 1) {
                                            if (!code.isEmpty()) {
                                                ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, code, DeviceAction.POWER.getActionName());
                                                if (applianceRecord == null) {
                                                    if (code.equals("1")) {
                                                        if (deviceEntity.entityDeviceMiniSplit.getPower().equals("on")) {
                                                            deviceEntity.entityDeviceMiniSplit.setPower("off");
                                                        } else {
                                                            deviceEntity.entityDeviceMiniSplit.setPower("on");
                                                        }
                                                    }
                                                } else {
                                                    if (!applianceRecord.getValue().trim().equals("normal")) {
                                                        if (deviceEntity.entityDeviceMiniSplit.getPower().equals("off")) {
                                                            deviceEntity.entityDeviceMiniSplit.setPower("on");
                                                        } else {
                                                            deviceEntity.entityDeviceMiniSplit.setPower("off");
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (entityAppliance.getIsPowerIgnore() == 3) {
                                            ApplianceRecord deviceSettingsTbl = applianceRepository.getApplianceCode(deviceEntity, code, DeviceAction.POWER.getActionName());
                                            if (deviceSettingsTbl != null) {
                                                if (CieloMiniSplitProductsUtils.INSTANCE.isPowerAndChecksumNeedToReplace(deviceEntity, 1) && entityAppliance.getIsPartialIgnore() == 1) {
                                                    deviceEntity.entityDeviceMiniSplit.setPower("on");
                                                } else if (deviceSettingsTbl.getValue().equalsIgnoreCase("normal") && !deviceEntity.entityDeviceMiniSplit.getPower().equalsIgnoreCase("off")) {
                                                    deviceEntity.entityDeviceMiniSplit.setPower("on");
                                                } else {
                                                    deviceEntity.entityDeviceMiniSplit.setPower(deviceSettingsTbl.getValue().equals("normal") ? "on" : deviceSettingsTbl.getValue());
                                                }
                                            }
                                        } else {
                                            if (entityAppliance.getIsPartialIgnore() == 1) {
                                                deviceEntity.entityDeviceMiniSplit.setPower("on");
                                            } else {

                                                ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, code, DeviceAction.POWER.getActionName());
                                                if (applianceRecord != null) {
                                                    deviceEntity.entityDeviceMiniSplit.setPower(applianceRecord.getValue().equals("normal") ? "on" : applianceRecord.getValue());
                                                }
                                            }
                                        }
                                        // A single-zone unit that ends up off skips every other
                                        // field, so its stored settings stay as they were.
                                        if (deviceEntity.entityDeviceMiniSplit.getPower().equals("off") && deviceEntity.entityDeviceMiniSplit.getMultiZoneSplitId().equals("-1"))
                                            return deviceEntity;
                                    }
                                    // Only the first of J, K and G found in the base string is
                                    // used. A record whose comma list has a different count than
                                    // expected changes nothing. J stops after power when that
                                    // reads off. Base strings without any of them read T, M and F
                                    // separately, and the mode lookup is also given chk and the
                                    // base string.
                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
                                        // Power,Temp,Mode,FanSpeed,Swing
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'J'), DeviceAction.J.getActionName());

                                        if (applianceRecord != null && !applianceRecord.getValue().trim().isEmpty()) {
                                            String[] array = applianceRecord.getValue().split(",");
                                            if (array.length == 5) {
                                                deviceEntity.entityDeviceMiniSplit.setPower(array[0]);
                                                if(deviceEntity.entityDeviceMiniSplit.getPower().equals("off"))
                                                    return deviceEntity;
                                                // Temperature goes through convertTempValue with the
                                                // current value, so the stored code value is
                                                // combined with it rather than copied directly.
                                                deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(deviceEntity.entityDeviceMiniSplit.getTemp(), array[1], entityAppliance.getIsScreenLess()));
                                                deviceEntity.entityDeviceMiniSplit.setMode(array[2]);
                                                deviceEntity.entityDeviceMiniSplit.setFanSpeed(array[3]);
                                                deviceEntity.entityDeviceMiniSplit.setSwing(array[4]);
                                            }
                                        }
                                    } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("K")) {
                                        // Temp,Mode,FanSpeed
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'K'), DeviceAction.K.getActionName());
                                        if (applianceRecord != null && !applianceRecord.getValue().trim().isEmpty()) {
                                            String[] array = applianceRecord.getValue().split(",");
                                            if (array.length == 3) {
                                                deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(deviceEntity.entityDeviceMiniSplit.getTemp(), array[0], entityAppliance.getIsScreenLess()));
                                                deviceEntity.entityDeviceMiniSplit.setMode(array[1]);
                                                deviceEntity.entityDeviceMiniSplit.setFanSpeed(array[2]);
                                            }
                                        }
                                    } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("G")) {
                                        // Mode,FanSpeed and Temp
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'G'), DeviceAction.G.getActionName());
                                        if (applianceRecord != null && !applianceRecord.getValue().trim().isEmpty()) {
                                            String[] array = applianceRecord.getValue().split(",");
                                            if (array.length == 2) {
                                                deviceEntity.entityDeviceMiniSplit.setMode(array[0]);
                                                deviceEntity.entityDeviceMiniSplit.setFanSpeed(array[1]);
                                            }
                                        }
                                        applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'T'), DeviceAction.TEMP.getActionName());
                                        if (applianceRecord != null)
                                            deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(deviceEntity.entityDeviceMiniSplit.getTemp(), applianceRecord.getValue(), entityAppliance.getIsScreenLess()));
                                    } else {
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'T'), DeviceAction.TEMP.getActionName());
                                        if (applianceRecord != null)
                                            deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(deviceEntity.entityDeviceMiniSplit.getTemp(), applianceRecord.getValue(), entityAppliance.getIsScreenLess()));
                                        applianceRecord = applianceRepository.getApplianceCodeSpecificToMode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'M'), DeviceAction.MODE.getActionName(), chk.toString(), entityAppliance.getMultiBaseString().getWorkingBaseString());
                                        if (applianceRecord != null)
                                            deviceEntity.entityDeviceMiniSplit.setMode(applianceRecord.getValue());
                                        applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'F'), DeviceAction.FAN_SPEED.getActionName());
                                        if (applianceRecord != null)
                                            deviceEntity.entityDeviceMiniSplit.setFanSpeed(applianceRecord.getValue());
                                    }

                                    // Swing "S", horizontal swing "I" and light "L" are
                                    // independent of each other; each is applied only when a
                                    // record matches its code.
                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S")) {
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'S'), DeviceAction.SWING.getActionName());
                                        if (applianceRecord != null) {
                                            deviceEntity.entityDeviceMiniSplit.setSwing(applianceRecord.getValue());
                                        }
                                    }
                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("I")) {
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'I'), DeviceAction.SWING_HORIZONTAL.getActionName());
                                        if (applianceRecord != null) {
                                            deviceEntity.entityDeviceMiniSplit.setSwingHorizontal(applianceRecord.getValue());
                                        }
                                    }
                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'L'), DeviceAction.LIGHT.getActionName());
                                        if (applianceRecord != null)
                                            deviceEntity.entityDeviceMiniSplit.setLight(AppUtils.fetchLightValue(applianceRecord.getValue()));
                                    }
                                    // Turbo "W" is applied only if the remote config shows turbo
                                    // in the mode decoded above, so a mode change in the same
                                    // message is taken into account.
                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("W")) {
                                        deviceEntity.entityDeviceMiniSplit.getTurbo();
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'W'), DeviceAction.TURBO.getActionName());
                                        if (applianceRecord != null && entityAppliance.checkRemoteConfig(deviceEntity.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE))
                                            deviceEntity.entityDeviceMiniSplit.setTurbo(applianceRecord.getValue());
                                    }

                                    // For modes-only messages on versions with follow-me,
                                    // follow-me comes from the second-to-last comma field of
                                    // DEVICE_STATUS, so "a,b,1,c" gives 1. Without that status,
                                    // the "U" code is not consulted either.
                                    if (isMsgFromSmartPhone && CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(deviceEntity)) {
                                        if (dto.DEVICE_STATUS != null && !dto.DEVICE_STATUS.trim().isEmpty()) {
                                            String[] lastSplitPos = AppUtils.splitConversion(dto.DEVICE_STATUS, ",");
                                            if (lastSplitPos.length >= 2) {
                                                String devFollowMe = lastSplitPos[lastSplitPos.length - 2];
                                                deviceEntity.entityDeviceMiniSplit.setDevFollowMe(AppUtils.convertStringToInt(devFollowMe.trim()));
                                                return deviceEntity;
                                            }
                                        }
                                    } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("U")) {
                                        deviceEntity.entityDeviceMiniSplit.getTurbo();
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'U'), DeviceAction.FollowMe.getActionName());
                                        if (applianceRecord != null && entityAppliance.checkRemoteConfig(deviceEntity.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE))
                                            deviceEntity.entityDeviceMiniSplit.setDevFollowMe(applianceRecord.getValue().equals("on") ? 1 : 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are recorded to Crashlytics and printed, and the partly updated entity is
            // returned below.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return deviceEntity;
    }

    /**
     * Screenless sync after every "S3" is removed: position 0 is power ("1" means on) and 1-2 the
     * temperature, so "S3124" gives on and 24. Fewer than three characters changes nothing except
     * clearing the action-sent flag. The action detail is saved here, and the caller saves the
     * synced status.
     */
    private void parseScreenLessSyncMsg(String restlt,
                                        ApplianceRulesController applianceRules,
                                        DeviceRepository deviceRepository) {
        String messageToParse = restlt.replace("S3", "");
        applianceRules.setActionSentToDevice(false);
        char[] ary = messageToParse.toCharArray();
        if (ary.length > 2) {
            applianceRules.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
            applianceRules.entityDeviceMiniSplit.setPower(ary[0] == '1' ? "on" : "off");
            String character = ary[1] + "";
            String character2 = ary[2] + "";
            String temp = character + character2;
            applianceRules.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(temp));
            deviceRepository.updateMiniSplitActionDetailInfo(applianceRules.entityDeviceMiniSplit);
        }
    }

    /**
     * This method parse the temp calibration message
     */
    private int parseTempCalibration(String message, EntityDeviceMiniSplitCopy miniSplit) {
        // Temperature calibration uses the same scheme as parseHumidityCalibration: "0" resets to
        // "0" and returns 0, "1" adds and "2" subtracts. With a stored offset of 0, "105" gives 5
        // and "21" gives -1. Both return 1, as does a message of one character or less.
        String result = "";
        if (message.length() > 1) {
            if (message.length() < 3) {
                result = String.valueOf(message.charAt(1));
            } else if (message.length() == 3) {
                result = message.substring(message.length() - 2);
            }

            if (message.charAt(0) == '0') {
                miniSplit.setTempCalibrationOffset("0");
                return 0;
            } else if (message.charAt(0) == '1') {
                miniSplit.setTempCalibrationOffset(String.valueOf(AppUtils.convertStringToIntWithPlusMinus(miniSplit.getTempCalibrationOffset())
                        + Integer.parseInt(result)));
                return 1;
            } else if (message.charAt(0) == '2') {
                miniSplit.setTempCalibrationOffset(String.valueOf(AppUtils.convertStringToIntWithPlusMinus(miniSplit.getTempCalibrationOffset())
                        - Integer.parseInt(result)));
            }
        }


        return 1;

    }

    /**
     * This method sets the mode forcefully for appliances that are not screenless:
     * heat if the appliance modes contain heat, otherwise cool
     */
    private void setModeForcefully(EntityAppliance applianceEntity,
                                   ApplianceRulesController applianceRulesController) {
        // Screenless appliances keep their mode. Others get heat when the appliance's mode list
        // contains "heat", and cool otherwise.
        if (applianceEntity.getIsScreenLess() == 0) {
            if (applianceEntity.getApplianceMode().contains("heat")) {
                applianceRulesController.entityDeviceMiniSplit.setMode("heat");
            } else {
                applianceRulesController.entityDeviceMiniSplit.setMode("cool");
            }
        }
    }

    /**
     * Keeps the candidates whose constructed length equals msg's length, and a single candidate is
     * selected directly. With several, each decider of that length extracts characters from msg by
     * its index ranges and compares them with the candidate's decider pattern list. The break ends
     * only that candidate's deciders, so the last matching candidate is kept. No candidate or no
     * match leaves the current base string.
     */
    private void updateApplianceWithMultiBaseString(ApplianceRepository applianceManager, ApplianceRulesController applianceRules, String msg, EntityAppliance entity){
        List<ApplianceStatus2> list = applianceManager.getMultiStrings(applianceRules);
        List<ApplianceStatus2> filteredList=new ArrayList<>();

        for(ApplianceStatus2 baseString:list){
            if(baseString.getWorkingConstructedLength()==msg.length()){
                filteredList.add(baseString);
            }
        }

        if(filteredList.size()!=0){
            if(filteredList.size()==1){
                entity.setMultiBaseString(filteredList.get(0));
            }else{
                for(ApplianceStatus2 baseString:filteredList){
                    for(ResApplianceConfig.BaseStringDecider decider:entity.getBaseStringDeciderWithList()){
                        if(AppUtils.convertStringToInt(decider.getLength())==baseString.getWorkingConstructedLength()){
                            // msg is the text to extract from and the decider's indices are the
                            // ranges, matching getDecidedPattern's parameter order.
                            String decidedPattern = getDecidedPattern(msg,decider.getIndices());
                            if(isDecidedPatternMatched(baseString.getDeciderPattern(),decidedPattern)){
                                entity.setMultiBaseString(baseString);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This method updates the comfy, comfy humidity and comfy max flags of the device
     * from the enabled state of the given rules
     */
    private void updateMyRulesConfiguration(ApplianceRulesController applianceRules,
                                            List<ResMyRules.MyRules> myRulesList) {
        // Applies each rule's enabled state in list order, so a later rule of the same type
        // overrides an earlier one. Enabled comfy temperature and comfy max store the template id,
        // and comfy humidity stores 1. A disabled rule clears its flag only when the flag is above
        // 0.
        for (ResMyRules.MyRules rule : myRulesList) {
            if (rule.getRuleType() == AppUtils.TYPE_COMFY) {
                if (rule.getIsEnabled() == 1) {
                    applianceRules.entityDeviceMiniSplit.setComfyTempEnabled(rule.getTemplateId());
                } else {
                    if (applianceRules.entityDeviceMiniSplit.getComfyTempEnabled() > 0) {
                        applianceRules.entityDeviceMiniSplit.setComfyTempEnabled(0);
                    }
                }
            } else if (rule.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                if (rule.getIsEnabled() == 1) {
                    applianceRules.entityDeviceMiniSplit.setComfyHumidityEnabled(1);
                } else {
                    if (applianceRules.entityDeviceMiniSplit.getComfyHumidityEnabled() > 0) {
                        applianceRules.entityDeviceMiniSplit.setComfyHumidityEnabled(0);
                    }
                }
            } else if (rule.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                if (rule.getIsEnabled() == 1) {
                    applianceRules.entityDeviceMiniSplit.setComfyMaxEnabled(rule.getTemplateId());
                } else {
                    if (applianceRules.entityDeviceMiniSplit.getComfyMaxEnabled() > 0) {
                        applianceRules.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                    }
                }
            }
        }
    }

    /**
     * This method tells a state sync message apart from an action acknowledgement
     */
    private DeviceMessageType validateMqttMsgType(DeviceReportedResponce resp) {
        // A null or empty ASrc counts as an action acknowledgement. "StateSync" anywhere in ASrc,
        // matched with case, marks a state sync.
        DeviceMessageType type;
        if (resp.state.reported.ASrc == null) {
            type = DeviceMessageType.MSG_ACTION_ACK;
            return type;
        }
        if (resp.state.reported.ASrc.isEmpty()) {
            type = DeviceMessageType.MSG_ACTION_ACK;
            return type;
        }
        if (resp.state.reported.ASrc.contains("StateSync")) {
            type = DeviceMessageType.MSG_STAT_SYNC;
        } else {
            type = DeviceMessageType.MSG_ACTION_ACK;
        }

        return type;

    }

    /**
     * This method takes the last action timestamp from the action queue
     * and compares the device's action timestamp with the one received over mqtt with the TS tag
     */
    private boolean willNeedToUpdateUIOnMyAction(ReportedDesiredDto desiredDto, ApplianceRulesController applianceRules) {
        // A missing TS clears the action queue for this device and returns false. With no pending
        // action (queue timestamp 0), the result is true only when the message is newer than the
        // stored action time: 1700 against 1600 gives true, 1600 against 1700 gives false. Callers
        // map true to STAT_RESET_UI and false to STAT_MY_ACTION.
        if (desiredDto.TS == null || desiredDto.TS.isEmpty()) {
            ActionQueue.Companion.getInstance().clearActionQueue(applianceRules.deviceBasicInfo.getMacAddress());
            return false;

        }
        long messageTimeStamp = AppUtils.convertLongValue(desiredDto.TS);

        ActionQueue.Companion companion = ActionQueue.Companion;
        if(companion.getInstance().checkLastActionTs(applianceRules.deviceBasicInfo.getMacAddress()) == 0L){
           if(messageTimeStamp > applianceRules.deviceBasicInfo.getActionTimeStamp()){
               return true;
           }
           return false;
        }

        // With an action pending, the message time is handed to the queue and false is returned,
        // so the list keeps its my-action redraw state.
        companion.getInstance().onActionReceived(applianceRules.deviceBasicInfo.getMacAddress(),messageTimeStamp);
        return false;

    }

    /**
     * This method merges the changed rules into the old rule list:
     * a rule with the same type and template replaces the old one, others are added
     */
    public void addOrEdtRulesInTheList(List<ResMyRules.MyRules> changedRuleList,
                                       List<ResMyRules.MyRules> oldRuleList,
                                       ApplianceRulesController applianceRules) {
        // If either list is null, the device's rules and comfy flags are cleared in memory instead
        // of being merged.
        if (changedRuleList == null && oldRuleList == null) {
            deleteMyDeviceRules(applianceRules);
            return;
        } else if (changedRuleList == null) {
            deleteMyDeviceRules(applianceRules);
            return;
        } else if (oldRuleList == null) {
            deleteMyDeviceRules(applianceRules);
            return;
        }
        // Each changed rule replaces the first old rule with the same type and template id, or is
        // appended. Old [(1,5),(2,3)] with changed [(1,5'),(1,9)] gives [(1,5'),(2,3),(1,9)].
        // oldRuleList is changed in place and must allow set and add, and the result is not saved
        // here.
        for (ResMyRules.MyRules changedRules : changedRuleList) {
            int arrayIndex = 0;
            boolean isUpdated = false;
            for (ResMyRules.MyRules oldRules : oldRuleList) {
                if (changedRules.getRuleType() == oldRules.getRuleType() && changedRules.getTemplateId() == oldRules.getTemplateId()) {
                    oldRuleList.set(arrayIndex, changedRules);
                    isUpdated = true;
                    break;
                }
                arrayIndex++;
            }
            if (!isUpdated) {
                oldRuleList.add(changedRules);
            }
        }
        updateMyRulesConfiguration(applianceRules, oldRuleList);
        // The merged list is stored as JSON with the shared Gson after the flags are updated, so
        // both describe the same rules.
        applianceRules.entityDeviceMiniSplit.setMyRules(gson.toJson(oldRuleList));
    }

    /**
     * This method converts string representation into classic class model of myRules
     */
    public List<ResMyRules.MyRules> convertStringToRuleListObjects(String ruleList) {
        // A null string gives null, which addOrEdtRulesInTheList treats as having no old rules.
        if (ruleList == null) {
            return null;
        } else {
            Type type = new TypeToken<ArrayList<ResMyRules.MyRules>>() {
            }.getType();
            // The TypeToken asks Gson for an ArrayList, which supports the in-place set and add
            // the merge needs.
            return (List) gson.fromJson(ruleList, type);
        }
    }

    public void parseMqttDesiredMsg(SharedAppPreferences sPrefs,
                                    DeviceRepository deviceRepo,
                                    ScheduleRepository scheduleManager,
                                    ApplianceRepository applianceRepository,
                                    DeviceReportedResponce resp,
                                    ApplianceRulesController applianceRules,
                                    boolean isSubscriptionBasedMsg,
                                    ApplianceDeviceView deviceView,
                                    LoadingDialog applianceCreationProgressView) {
        // Desired-state commands are handled only when CMD is set. Each check below is tried in
        // turn, and a command that does not return falls through to the next one.
        if (resp.state.desired.CMD != null) {
            if (resp.state.desired.CMD.equalsIgnoreCase("RegistrationResponse")) {
                // During remote detection, the registration response forwards AID and SAID (empty
                // when null) joined by a fixed separator literal and ends processing.
                if (MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(resp.state.desired.AID+ "j4ckbl9j41to" + (resp.state.desired.SAID == null?"":resp.state.desired.SAID),
                            DeviceMessageType.MSG_REGISTRATION_RESPONSE.name(), applianceRules.deviceBasicInfo.getMacAddress(), true);
                    return;
                }
            }
            // RegRec is handled the same way, but only for devices that have both BLE and WiFi.
            if (resp.state.desired.CMD.equalsIgnoreCase("RegRec")
                    && applianceRules.deviceBasicInfo.isBleAndWifiDevice()) {
                if (MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(resp.state.desired.AID+ "j4ckbl9j41to" + (resp.state.desired.SAID == null?"":resp.state.desired.SAID),
                            DeviceMessageType.MSG_REGISTRATION_RESPONSE.name(), applianceRules.deviceBasicInfo.getMacAddress(), true);
                    return;
                }
            }
            // DB-file commands forward the same AID and SAID pair during remote detection; a
            // missing AID drops the message.
            if (resp.state.desired.CMD.equalsIgnoreCase("DB_FILE") || resp.state.desired.CMD.equalsIgnoreCase("DbFile")
                    || resp.state.desired.CMD.equalsIgnoreCase("DBMessage")) {
                if (MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                    if(  resp.state.desired.AID == null){
                        return;
                    }
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(resp.state.desired.AID + "j4ckbl9j41to" +
                                    (resp.state.desired.SAID == null ? "" : resp.state.desired.SAID),
                            DeviceMessageType.MSG_DB_FILE_SENT_TO_DEVICE.name(), applianceRules.deviceBasicInfo.getMacAddress(), true);
                    return;
                }
            }
            // Appliance changes sent from this phone, where MID equals its id, are ignored. AID
            // must be numeric, or Integer.parseInt throws to the caller.
            if (resp.state.desired.CMD.equalsIgnoreCase("ApplianceChanged")) {
                if (resp.state.desired.AID != null) {
                    if (resp.state.desired.MID == null || !resp.state.desired.MID.equals(AppController.getInstance().getMobileDevId())) {
                        String applianceID = resp.state.desired.AID;
                        // Subscription messages are acted on only outside remote detection, and
                        // their notification flag is true. The other path returns during detection
                        // and uses false.
                        if(isSubscriptionBasedMsg){
                            if (!MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                                //its belongs to my own mobile
                                if (resp.state.desired.MID != null && resp.state.desired.MID.equals(AppController.getInstance().getMobileDevId())) {
                                    return;
                                }
                                int applianceIDInt =  Integer.parseInt(applianceID);
                                // The view gets 0 when the local appliance data is already in
                                // sync, and the appliance id otherwise.
                                if(applianceRepository.getApplianceDao().isApplianceDetailSyncWithLocalData(applianceIDInt)==1){
                                    deviceView.miniSplitApplianceChanged(0,true,applianceRules.deviceBasicInfo.getMacAddress());
                                }else{
                                    deviceView.miniSplitApplianceChanged(applianceIDInt,true,applianceRules.deviceBasicInfo.getMacAddress());

                                }
                            }
                        }else{
                            if (MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                                Timber.d("mqtt_failed because it my own remote detection",applianceID);
                                return;
                            }
                            int applianceIDInt =  Integer.parseInt(applianceID);
                            if(applianceRepository.getApplianceDao().isApplianceDetailSyncWithLocalData(applianceIDInt)==1){
                                deviceView.miniSplitApplianceChanged(0,false,applianceRules.deviceBasicInfo.getMacAddress());
                            }else{
                                deviceView.miniSplitApplianceChanged(applianceIDInt,false,applianceRules.deviceBasicInfo.getMacAddress());

                            }
                        }
                    }
                }

            }

        }
    }
    public void parseMqttMsgReceived(
            SharedAppPreferences appPreferencesHelper,
            DeviceRepository deviceRepository,
            ScheduleRepository scheduleRepository,
            RatingManager ratingRepository,
            ApplianceRepository applianceRepository,
            DeviceReportedResponce responce, ApplianceRulesController updatedDeviceEntity,
            boolean isFromCloud, boolean isMyAction, ApplianceDeviceView bio3Listener, LoadingDialog mConnectivityListener) {
        // Dispatches a reported message. With CMD set, the lower-cased command picks a branch;
        // without it, the contents of AStr and ASrc decide. Most branches update the model through
        // parseDeviceMqttActionMsg or a dedicated parser, then redraw through bio3Listener with a
        // state telling it how to redraw. They finish by broadcasting a type through
        // MqttReceivingMsgToDevice.INSTANCE. isMyAction marks an action the user sent from this
        // app.
        if (responce.state.reported.CMD != null) {
            // CMDSTR is lower-cased with the default locale, so equalsIgnoreCase and lower-case
            // equals behave alike below. Only the "MYRULES" check uses the raw CMD.
            String CMDSTR = responce.state.reported.CMD.toLowerCase();
            //handle case for only those messages which have CMD string
            if (CMDSTR.equals("factoryreset")) {
                // A factory reset removes the device from the list only for edge devices.
                if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                    bio3Listener.removeDeviceFromAdapter(updatedDeviceEntity.entityDeviceMiniSplit.getMiniSplitMacAddress(), true);
                }
            } else if (CMDSTR.equals("actionnack")) {
                // A negative acknowledgement matters only for the device types isDeviceBi11rBi12
                // accepts. The device must also have a pending freeze-point or turbo action on an
                // appliance showing either feature, and the message must be an acknowledgement
                // rather than a state sync.
                if (CieloMiniSplitProductsUtils.INSTANCE.isDeviceBi11rBi12(updatedDeviceEntity.deviceBasicInfo.getDeviceTypeVersion()) && (updatedDeviceEntity.entityDeviceMiniSplit.getLastActionType() > 0) && (updatedDeviceEntity.getEntityAppliance().getIsFreezePointDisplay() == 1 || updatedDeviceEntity.getEntityAppliance().getIsTurboDisplay() == 1)) {
                    DeviceMessageType deviceMsgType = validateMqttMsgType(responce);
                    if (deviceMsgType == DeviceMessageType.MSG_ACTION_ACK) {
                        // The result is not used, but the call still clears or updates the
                        // device's action queue.
                        willNeedToUpdateUIOnMyAction(responce.state.reported, updatedDeviceEntity);
                        // "0" records a failure. lastActionType is cleared only afterwards because
                        // checkFpAndTurboStatus reads it.
                        checkFpAndTurboStatus(isMyAction, "0", updatedDeviceEntity, deviceRepository.getDeviceDao(), bio3Listener);
                        updatedDeviceEntity.entityDeviceMiniSplit.setLastActionType(0);
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        // Test commands broadcast MINI_SPLIT_TEST_CMD. Others broadcast the
                        // acknowledgement type and, for the user's own action on an unsynced
                        // screenless appliance that is on, open the screenless dialog.
                        if(responce.state.reported.ASrc !=null && responce.state.reported.ASrc.equals("TestCommand")){
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_TEST_CMD.name(), DeviceMessageType.MINI_SPLIT_TEST_CMD.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        }else {
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(deviceMsgType.name(), deviceMsgType.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                            if (isMyAction && (updatedDeviceEntity.getEntityAppliance() != null && updatedDeviceEntity.getEntityAppliance().isApplianceScreeLess()) && (updatedDeviceEntity.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) && updatedDeviceEntity.entityDeviceMiniSplit.getPower().equals("on")) {
                                //open dialog to select screenless mode
                                bio3Listener.openScreenLessDialog(updatedDeviceEntity);
                            }
                        }
                    }
                }
            } else if (CMDSTR.equals("actionack") || CMDSTR.equals("action")) {
                if (responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty()) {
                    // S9 is checked before S5 and the state-sync headers, so a string containing
                    // S9 always goes to the comfy parser.
                    if (responce.state.reported.AStr.toString().contains("S9")) {//this is comfy enable disable status
                        parseEdgeComfyEnableDisableMessage(updatedDeviceEntity, responce.state.reported.AStr.toString(), deviceRepository, bio3Listener, isMyAction, isFromCloud);
                        return;
                    }
                    if (responce.state.reported.AStr.toString().contains("S5")) {
                        // S5 strings carry comfy status, stored through the repository before the
                        // redraw and the comfy broadcast.
                        deviceRepository.updateDevComfyStatus(updatedDeviceEntity, responce.state.reported.AStr.toString());
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        return;
                    } else {
                        DeviceMessageType deviceMsgType = validateMqttMsgType(responce);
                        // State syncs close the user's progress dialog. S3 and S23 syncs are fully
                        // handled and return, while any other state sync continues into the action
                        // handling below.
                        if (deviceMsgType == DeviceMessageType.MSG_STAT_SYNC) {
                            if (isMyAction) {
                                mConnectivityListener.dismissProgressDialog();
                            }
                            if (responce.state.reported.AStr.toString().contains("S3")) {
                                parseScreenLessSyncMsg(responce.state.reported.AStr.toString(), updatedDeviceEntity, deviceRepository);
                                deviceRepository.getDeviceDao().updateScreenLessDeviceStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                                updatedDeviceEntity.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
                                bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                                return;
                            } else if (responce.state.reported.AStr.toString().contains("S23")) {
                                parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                                bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                                return;
                            }
                        }
                        boolean isAppActionToUpdateUI = true;
                        if (isMyAction) {
                            // The user's own action is logged as a rating action when a rating
                            // repository is given, and the timestamp check sets the redraw state.
                            if (ratingRepository != null) {
                                ratingRepository.insertRatingAlgoAction(updatedDeviceEntity.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.REPORTED_ACTION, 1);
                            }
                            isAppActionToUpdateUI = willNeedToUpdateUIOnMyAction(responce.state.reported, updatedDeviceEntity);
                        }

                        // With a pending freeze-point or turbo action on an appliance showing
                        // either feature, the types isDeviceBi11rBi12 accepts count every
                        // acknowledgement as success ("1"). Other types pass Exe: "0" also forces
                        // STAT_RESET_UI, and a null Exe leaves the counters alone.
                        if ((updatedDeviceEntity.entityDeviceMiniSplit.getLastActionType() > 0) && (updatedDeviceEntity.getEntityAppliance().getIsFreezePointDisplay() == 1 || updatedDeviceEntity.getEntityAppliance().getIsTurboDisplay() == 1)) {

                            if (CieloMiniSplitProductsUtils.INSTANCE.isDeviceBi11rBi12(updatedDeviceEntity.deviceBasicInfo.getDeviceTypeVersion())) {
                                checkFpAndTurboStatus(isMyAction, "1", updatedDeviceEntity, deviceRepository.getDeviceDao(), bio3Listener);
                            } else {
                                isAppActionToUpdateUI = responce.state.reported.Exe != null && responce.state.reported.Exe.equals("0") ? true : isAppActionToUpdateUI;
                                checkFpAndTurboStatus(isMyAction, responce.state.reported.Exe, updatedDeviceEntity, deviceRepository.getDeviceDao(), bio3Listener);
                            }

                        }
                        // Cleared before parsing, so a later message does not count this pending
                        // action again.
                        updatedDeviceEntity.entityDeviceMiniSplit.setLastActionType(0);
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                        bio3Listener.updateMiniSplitDeviceAtPosition(isAppActionToUpdateUI ? EnumVMState.STAT_RESET_UI : EnumVMState.STAT_MY_ACTION, updatedDeviceEntity, isFromCloud, false);
                        if(responce.state.reported.ASrc !=null && responce.state.reported.ASrc.equals("TestCommand")){
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_TEST_CMD.name(), DeviceMessageType.MINI_SPLIT_TEST_CMD.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        }else {
                            if (isMyAction && (updatedDeviceEntity.getEntityAppliance() != null && updatedDeviceEntity.getEntityAppliance().isApplianceScreeLess()) && (updatedDeviceEntity.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) && updatedDeviceEntity.entityDeviceMiniSplit.getPower().equals("on")) {
                                //open dialog to select screenless mode
                                bio3Listener.openScreenLessDialog(updatedDeviceEntity);
                            }
                            // The raw AStr goes out as the payload with the message type's name.
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.AStr.toString(), deviceMsgType.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        }
                    }
                }
            } else if (CMDSTR.contains("button") || CMDSTR.contains("breez_btn")) {
                if (responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty()) {
                    // S9 goes to the comfy parser. G1 updates the touch-button status but does not
                    // return, so the action parse and ACK broadcast below still run for it.
                    if (responce.state.reported.AStr.toString().contains("S9")) {
                        parseEdgeComfyEnableDisableMessage(updatedDeviceEntity, responce.state.reported.AStr.toString(), deviceRepository, bio3Listener, isMyAction, isFromCloud);
                        return;
                    } else if (responce.state.reported.AStr.toString().contains("G1")) {
                        parseMiniSplitTouchButtonStatus(responce.state.reported.AStr.toString(), updatedDeviceEntity.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                        bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(), DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                    // Button messages are parsed with both flags false whatever isMyAction is, so
                    // the freeze-point, turbo and follow-me reconciliation can run.
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_ACTION_ACK.name(), DeviceMessageType.MSG_ACTION_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                }
            } else if (CMDSTR.contains("dbdone") || CMDSTR.contains("dbmessageack")) {
                // DB load result: 1 after "dbdone" or "dbmessageack" and 2 after a failure, stored
                // in the model and the database, after which the progress dialog closes.
                updatedDeviceEntity.entityDeviceMiniSplit.setDbLocalFileStatus(1);
                deviceRepository.getDeviceDao().updateMiniSplitLocalFileStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                mConnectivityListener.dismissProgressDialog();
                bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DB_DONE.name(), DeviceMessageType.MSG_DB_DONE.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
            } else if (CMDSTR.contains("dbfailure") || CMDSTR.contains("dbmessagenack")) {
                updatedDeviceEntity.entityDeviceMiniSplit.setDbLocalFileStatus(2);
                deviceRepository.getDeviceDao().updateMiniSplitLocalFileStatus(2, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                mConnectivityListener.dismissProgressDialog();
                bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DB_FAILED.name(), DeviceMessageType.MSG_DB_FAILED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
            } else {
                // Only the exact upper-case "MYRULES" lands here; other casings fall to the
                // contains check below. With AStr, the message is parsed as an action. Without it,
                // ENABLE and TYPE carry the rule status, and TYPE 2 broadcasts a range change
                // while any other type broadcasts a comfy change.
                if (responce.state.reported.CMD.equals("MYRULES")) {
                    if ((responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty())) {
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    } else {
                        int ruleStatus = responce.state.reported.ENABLE;
                        int ruleType = responce.state.reported.TYPE;
                        if (ruleType > 0) {
                            parseComfyRuleStatusMsg(deviceRepository, updatedDeviceEntity, ruleType, ruleStatus);
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(ruleType == 2 ? DeviceMessageType.MSG_RANGE_ADDED_OR_CHANGED_STATUS.name() : DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name(), ruleType == 2 ? DeviceMessageType.MSG_RANGE_ADDED_OR_CHANGED_STATUS.name() : DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                    }
                } else if (CMDSTR.contains("myrules")) {
                    // myrules variants sent by the device itself, with no MID and an ASrc
                    // containing "device", are parsed as actions. Otherwise the ack and limit
                    // commands read RuleStatus and RuleType; any other variant keeps type 0 and
                    // updates no rule.
                    if (responce.state.reported.MID == null && isMsgFromDevice(responce.state.reported.ASrc)) {
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    } else {
                        int ruleStatus = 0, ruleType = 0;
                        if (CMDSTR.equals("myrulesack")) {
                            ruleStatus = responce.state.reported.RuleStatus;
                            ruleType = responce.state.reported.RuleType;
                        } else if (CMDSTR.equals("myrulesupperlimit") || CMDSTR.equals("myruleslowerlimit")) {
                            ruleStatus = responce.state.reported.RuleStatus;
                            ruleType = responce.state.reported.RuleType;
                        }

                        if (ruleType > 0) {
                            parseComfyRuleStatusMsg(deviceRepository, updatedDeviceEntity, ruleType, ruleStatus);
                        }
                        // Limit commands also carry a new state, so they are parsed as actions;
                        // the rest only redraw and broadcast.
                        if (CMDSTR.equals("myrulesupperlimit") || CMDSTR.equals("myruleslowerlimit")) {
                            parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                            bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        } else {
                            bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(ruleType == 2 ? DeviceMessageType.MSG_RANGE_ADDED_OR_CHANGED_STATUS.name() : DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name(), ruleType == 2 ? DeviceMessageType.MSG_RANGE_ADDED_OR_CHANGED_STATUS.name() : DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        }
                    }
                } else if (CMDSTR.equals("comfyack")) {
                    // Rules parsed from AStr are merged into the stored list, and then the whole
                    // device row is saved. If the device has no stored rules, the merge clears
                    // them instead.
                    addOrEdtRulesInTheList(ThermostatMessageParser.INSTANCE.parseBreezeMaxComfyString(responce.state.reported.AStr.toString()), convertStringToRuleListObjects(updatedDeviceEntity.entityDeviceMiniSplit.getMyRules()), updatedDeviceEntity);
                    deviceRepository.getDeviceDao().update(updatedDeviceEntity.entityDeviceMiniSplit);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ADDED.name(), DeviceMessageType.MSG_DEVICE_COMFY_MAX_ADDED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equals("presetack")) {
                    // The user's progress dialog closes unless another step has asked to keep it
                    // open.
                    if (isMyAction && !MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                        mConnectivityListener.dismissProgressDialog();
                    }
                    // Max and edge devices use their own preset parsers; any other device stores
                    // the empty list, which clears its presets.
                    List<ResBreezMaxPreset> _presetList = new ArrayList<>();
                    if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezeMax()) {
                        _presetList = ThermostatMessageParser.INSTANCE.parseMaxPresetSettingAck(responce.state.reported.AStr.toString());
                    } else if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                        _presetList = ComfyMessageHelper.INSTANCE.parsePresetsFromSettingMsg(responce.state.reported.AStr.toString(), false);
                    }
                    updatedDeviceEntity.entityDeviceMiniSplit.setResBreezMaxList(_presetList);
                    deviceRepository.getDeviceDao().updateMiniSplitPresets(updatedDeviceEntity.entityDeviceMiniSplit.getResBreezMaxList(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_PRESET_ADDED_OR_UPDATED.name(), DeviceMessageType.MSG_PRESET_ADDED_OR_UPDATED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if ((CMDSTR.equals("schedule1") || CMDSTR.equals("schedule"))) {
                    // Type 1 with S9 is a comfy change. Otherwise the message is parsed as an
                    // action; then a 3 in TYPE or Type clears the timer in memory and the
                    // database, and a 2 in either field syncs vacation.
                    if (responce.state.reported.Type == 1 && responce.state.reported.AStr.toString().contains("S9")) {
                        parseEdgeComfyEnableDisableMessage(updatedDeviceEntity, responce.state.reported.AStr.toString(), deviceRepository, bio3Listener, isMyAction, isFromCloud);
                    } else {
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, false);
                        if (responce.state.reported.TYPE == 3) {
                            updatedDeviceEntity.deviceBasicInfo.setDevTimer(null);
                            deviceRepository.getDeviceDao().updateDevTimer( null, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        } else if( (responce.state.reported.Type == 3) ){
                            updatedDeviceEntity.deviceBasicInfo.setDevTimer(null);
                            deviceRepository.getDeviceDao().updateDevTimer( null, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        }
                         else if ((responce.state.reported.Type == 2 || responce.state.reported.TYPE == 2)) {
                            updatedDeviceEntity.deviceBasicInfo.syncVacation();
                            deviceRepository.getDeviceDao().updateDeviceVacationNew(updatedDeviceEntity.deviceBasicInfo.getDevVacation(), updatedDeviceEntity.deviceBasicInfo.isVacationApplied(), updatedDeviceEntity.deviceBasicInfo.getDeviceId());
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    }
                } else if (CMDSTR.contains("heartbeat")) {
                    // BLE-version units are added to the availability checker on every heartbeat.
                    // The parse uses the modes-only flag, which skips the feature reconciliation,
                    // and the list redraws with STAT_HEART_BEAT. The broadcast goes out only while
                    // something is waiting for a heartbeat.
                    if (updatedDeviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                        DeviceAvailabilityChecker.INSTANCE.addDeviceToList(updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    }
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, true, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_HEART_BEAT, updatedDeviceEntity, isFromCloud, false);
                    if (MqttReceivingMsgToDevice.INSTANCE.isLookForHeartBeatMsg()) {
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_HEARTBEAT.name(), DeviceMessageType.MSG_HEARTBEAT.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                } else if (CMDSTR.contains("comfyaction")) {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                } else if (CMDSTR.equals("remoteack")) {
                    // "0" and "1" set the remote flag and broadcast the matching type. During
                    // remote detection the redraw is ignored.
                    String CMDSTRR = responce.state.reported.AStr.toString();
                    if (CMDSTRR.equals("0")) {
                        MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(), DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                    } else if (CMDSTRR.equals("1")) {
                        MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(true);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_1_RECEIVED.name(), DeviceMessageType.MSG_REMOTE_1_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                    }
                    bio3Listener.updateMiniSplitDeviceAtPosition(MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess() ? EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                } else if ((CMDSTR.equals("ir_remote") || CMDSTR.equals("remotetiming")) && MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                    //outside remote detection these commands go through the checks below
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_TIMING_RECEIVED.name(), DeviceMessageType.MSG_REMOTE_TIMING_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equalsIgnoreCase("SettingsAck")) {
                    // For edge and BLE-version devices, the settings acknowledgement goes to their
                    // settings parsers and redraws with SETTING_UI_UPDATE. Other devices read
                    // calibration, remote, display or touch-button replies from AStr.
                    if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                        ComfyMessageHelper.INSTANCE.parseSettingMsg(responce.state.reported.AStr.toString(), updatedDeviceEntity);
                        if (MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                            mConnectivityListener.dismissProgressDialog();
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, updatedDeviceEntity, isFromCloud, true);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SETTINGS_ACK.name(), DeviceMessageType.MINI_SETTINGS_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    } else if (updatedDeviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                        ComfyMessageHelper.INSTANCE.parseSettingMsgOfMrCoolBleVersion(responce.state.reported.AStr.toString(), updatedDeviceEntity);
                        if (MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                            mConnectivityListener.dismissProgressDialog();
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, updatedDeviceEntity, isFromCloud, true);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SETTINGS_ACK.name(), DeviceMessageType.MINI_SETTINGS_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    } else if (responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty()) {
                        String AStrS6 = responce.state.reported.AStr.toString();
                        // After the five-character prefix is removed, the rest goes to the
                        // calibration parser, and its 0 or 1 result is broadcast as text. The
                        // prefix must lead AStr.
                        if (AStrS6.contains("JTSC:")) {
                            AStrS6 = AStrS6.substring(5);
                            int calibOffset = parseTempCalibration(AStrS6, updatedDeviceEntity.entityDeviceMiniSplit);
                            deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getTempCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("" + calibOffset, DeviceMessageType.MSG_CALIBRATION_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        } else if (AStrS6.contains("JHSC:")) {
                            AStrS6 = AStrS6.substring(5);
                            int calibOffset = parseHumidityCalibration(AStrS6, updatedDeviceEntity.entityDeviceMiniSplit);
                            deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getHumidityCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("" + calibOffset, DeviceMessageType.MSG_CALIBRATION_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        }
                        else if (AStrS6.equals("REMOTE:0")) {
                            bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(), DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        } else if (AStrS6.contains("H0") || AStrS6.contains("H1") || AStrS6.contains("H2") || AStrS6.contains("H3") || AStrS6.contains("H4")) {
                            int brightnessVal;
                            if (AStrS6.contains("H0")) {
                                updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(0);
                                deviceRepository.getDeviceDao().updateScreenDisplayValue(0, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            } else if (AStrS6.contains("H1")) {
                                updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(1);
                                deviceRepository.getDeviceDao().updateScreenDisplayValue(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            } else if (AStrS6.contains("H4")) {
                                parseH4Msg(AStrS6, updatedDeviceEntity.entityDeviceMiniSplit);
                                deviceRepository.getDeviceDao().updateIdleScreenTimeOut(updatedDeviceEntity.entityDeviceMiniSplit.getIdleScreenTimeout(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            } else {
                                brightnessVal = Integer.parseInt(AStrS6.length() > 2 ? AStrS6.substring(2) : "5");
                                if (AStrS6.contains("H2")) {
                                    updatedDeviceEntity.entityDeviceMiniSplit.setBrightnessValue(brightnessVal);
                                    deviceRepository.getDeviceDao().updateBrightnessVal(brightnessVal, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                                } else {
                                    updatedDeviceEntity.entityDeviceMiniSplit.setIdleByBrightnessValue(brightnessVal);
                                    deviceRepository.getDeviceDao().updateIdleScreenBrightnessVal(brightnessVal, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                                    updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(1);
                                    deviceRepository.getDeviceDao().updateScreenDisplayValue(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                                }
                            }
                            bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DEV_DISPLAY.name(), DeviceMessageType.MSG_DEV_DISPLAY.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        } else if (AStrS6.contains("G1")) {
                            parseMiniSplitTouchButtonStatus(AStrS6, updatedDeviceEntity.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                            bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(), DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        }
                    }
                } else if (CMDSTR.equalsIgnoreCase("CalibrationAck")) {
                    // The broadcast payload stays -1 when neither calibration prefix is present.
                    if (responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty()) {
                        String AStrS5 = responce.state.reported.AStr.toString();
                        int calibOffset = -1;
                        if (AStrS5.contains("JTSC:")) {
                            AStrS5 = AStrS5.substring(5);
                            calibOffset = parseTempCalibration(AStrS5, updatedDeviceEntity.entityDeviceMiniSplit);
                            deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getTempCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        } else if (AStrS5.contains("JHSC:")) {
                            AStrS5 = AStrS5.substring(5);
                            calibOffset = parseHumidityCalibration(AStrS5, updatedDeviceEntity.entityDeviceMiniSplit);
                            deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getHumidityCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("" + calibOffset, DeviceMessageType.MSG_CALIBRATION_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                } else if (CMDSTR.equalsIgnoreCase("Remote")) {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                } else if (CMDSTR.equalsIgnoreCase("WifiAck")) {
                    // The WiFi acknowledgement is broadcast only for the user's own request.
                    if(isMyAction) {
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_CHANGE_WIFI_ACK.name(), DeviceMessageType.MSG_CHANGE_WIFI_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                    }
                } else if (CMDSTR.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_INITIATE.getCmd())) {
                    // The first initiate stamps the start time in UTC, marks the update as
                    // started, sets progress to 1 and sends "2". A repeat leaves those values and
                    // sends "3". Either way the updating flag becomes 1 and is saved with the
                    // timestamp before the firmware process starts.
                    String ack = "2";
                    //save the progress in db
                    int fwUpdateStatus = 1;
                    if(!updatedDeviceEntity.deviceBasicInfo.isFotaAlreadyInitiated()) {
                        updatedDeviceEntity.deviceBasicInfo.setFwInitiatedAt(AppUtils.getTimeInUTC());
                        updatedDeviceEntity.deviceBasicInfo.setFotaAlreadyInitiated(true);
                        updatedDeviceEntity.deviceBasicInfo.setDevFotaProgress(1);
                    }else {
                        ack = "3";
                    }
                    updatedDeviceEntity.deviceBasicInfo.setIsUpdatingFw(fwUpdateStatus);
                    deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(updatedDeviceEntity.deviceBasicInfo.getIsUpdatingFw(),
                            updatedDeviceEntity.deviceBasicInfo.getFwInitiatedAt(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), updatedDeviceEntity.deviceBasicInfo.isFotaAlreadyInitiated(), updatedDeviceEntity.deviceBasicInfo.getDevFotaProgress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(ack, MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_INITIATE.getCmd(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    bio3Listener.startFwProcess(updatedDeviceEntity.deviceBasicInfo);
                } else if (CMDSTR.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_DONE.getCmd())) {
                    // Versions come from a two-element Fver, else from stv and espv, else "-1",
                    // which skips the rest. The stored version is "stv,espv". If the preferences
                    // say it is the latest, the update is marked done and the started flag
                    // cleared; otherwise the updating flag stays 1.
                    String stv, espv;
                    if (responce.state.reported.Fver != null && responce.state.reported.Fver.length == 2) {
                        stv = responce.state.reported.Fver[0];
                        espv = responce.state.reported.Fver[1];
                    } else if (responce.state.reported.stv != null && responce.state.reported.espv != null) {
                        stv = responce.state.reported.stv;
                        espv = responce.state.reported.espv;
                    } else {
                        stv = "-1";
                        espv = "-1";
                    }
                    if (!stv.equals("-1")) {
                        updatedDeviceEntity.deviceBasicInfo.setFwVersion(stv + "," + espv);
                        boolean isLatest = appPreferencesHelper.isLatestDeviceVersionAvailable(updatedDeviceEntity.deviceBasicInfo.getDeviceTypeVersion(), updatedDeviceEntity.deviceBasicInfo.getFwVersion(), false, false);
                        if (isLatest) {
                            updatedDeviceEntity.deviceBasicInfo.setIsUpdatingFw(0);
                            updatedDeviceEntity.deviceBasicInfo.setFwInitiatedAt(AppUtils.getUTCtimestamp());
                            updatedDeviceEntity.deviceBasicInfo.setFotaAlreadyInitiated(false);
                        } else {
                            updatedDeviceEntity.deviceBasicInfo.setIsUpdatingFw(1);
                        }
                        deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(updatedDeviceEntity.deviceBasicInfo.getIsUpdatingFw(), updatedDeviceEntity.deviceBasicInfo.getFwInitiatedAt(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), updatedDeviceEntity.deviceBasicInfo.isFotaAlreadyInitiated(), updatedDeviceEntity.deviceBasicInfo.getDevFotaProgress());
                        deviceRepository.getDeviceDao().update(updatedDeviceEntity.deviceBasicInfo);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("0", MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_DONE.getCmd(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                } else if (CMDSTR.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_FAILED.getCmd())) {
                    // A failure stores status 2, clears the started flag and the progress, and
                    // stamps the time before saving.
                    updatedDeviceEntity.deviceBasicInfo.setIsUpdatingFw(2);
                    updatedDeviceEntity.deviceBasicInfo.setFotaAlreadyInitiated(false);
                    updatedDeviceEntity.deviceBasicInfo.setDevFotaProgress(0);
                    updatedDeviceEntity.deviceBasicInfo.setFwInitiatedAt(AppUtils.getUTCtimestamp());
                    deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(updatedDeviceEntity.deviceBasicInfo.getIsUpdatingFw(), updatedDeviceEntity.deviceBasicInfo.getFwInitiatedAt(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), updatedDeviceEntity.deviceBasicInfo.isFotaAlreadyInitiated(), updatedDeviceEntity.deviceBasicInfo.getDevFotaProgress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("0", MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_FAILED.getCmd(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (CMDSTR.equalsIgnoreCase("WiFiReset")) {
                    //change state of device to off
                    updatedDeviceEntity.deviceBasicInfo.setDeviceStatus(0);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                } else if (CMDSTR.equalsIgnoreCase("RegCompleteAck")) {
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_REG_COMPLETE_ACK.name(), DeviceMessageType.MINI_SPLIT_REG_COMPLETE_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equalsIgnoreCase("WiFiResetAck")) {
                    updatedDeviceEntity.deviceBasicInfo.setDeviceStatus(0);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_WI_FI_RESET_ACK.name(), DeviceMessageType.MINI_SPLIT_WI_FI_RESET_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equalsIgnoreCase("DBStatus")) {
                    // DBStatus and the DST acknowledgement both write WiFi enable status 1;
                    // DBStatus also forwards AStr as the payload.
                    deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.AStr.toString(), DeviceMessageType.MINI_NO_APPLIANCE_FOUND_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equalsIgnoreCase("DSTSettingsAck")) {
                    deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_DST_SETTINGS_ACK.name(), DeviceMessageType.MINI_DST_SETTINGS_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equalsIgnoreCase("Settings") || CMDSTR.equalsIgnoreCase("SettingsAck")) {
                    if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                        ComfyMessageHelper.INSTANCE.parseSettingMsg(responce.state.reported.AStr.toString(), updatedDeviceEntity);
                        if (MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                            mConnectivityListener.dismissProgressDialog();
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, updatedDeviceEntity, isFromCloud, true);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SETTINGS_ACK.name(), DeviceMessageType.MINI_SETTINGS_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    } else if (updatedDeviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                        parseBI11SettingMsg(updatedDeviceEntity, responce.state.reported.AStr.toString());
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, true);
                    }
                } else if (CMDSTR.equalsIgnoreCase("SchRec1") || CMDSTR.equalsIgnoreCase("SchAck1")) {
                    // Edge devices only. Type 1 rebuilds the schedule table: the schedule parser
                    // merges the stored records with Params and SchDel, all stored schedules are
                    // deleted, the result is inserted, and the new count is saved.
                    if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                        if (responce.state.reported.Type == 1) {
                            String Str = responce.state.reported.Params;
                            String valStr = responce.state.reported.SchDel;
                            List<ScheduleEntity> scheduleEntities = scheduleRepository.fetchScheduleRecordV2(appPreferencesHelper.getUserId(), updatedDeviceEntity, false);
                            List<ScheduleEntity> _updatedScheduleEntity = revParseEdge.parseScheduleMessage(scheduleEntities, updatedDeviceEntity, Str, valStr);
                            //remove all schedule and update local db
                            scheduleRepository.deleteAllSchedule(updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            scheduleRepository.getScheduleDao().insertAll(_updatedScheduleEntity);
                            updatedDeviceEntity.deviceBasicInfo.setDevScheduleCount(_updatedScheduleEntity.size());
                            deviceRepository.getDeviceDao().updateScheduleCount(updatedDeviceEntity.deviceBasicInfo.getDevScheduleCount(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.Params, responce.state.reported.CMD, updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        }else if(responce.state.reported.Type == 3){
                            //handle this timer states
                            if(responce.state.reported.SchCount == 1){
                                String[] chkTimer = responce.state.reported.Params.split(":");
                                int timerDelay = Integer.parseInt(chkTimer[3]);
                                String status = chkTimer[2];
                                String schTime = ""+Integer.parseInt(chkTimer[0])+":"+Integer.parseInt(chkTimer[1]);
                                updatedDeviceEntity.deviceBasicInfo.addDevTimer(timerDelay, schTime, status, updatedDeviceEntity.entityDeviceMiniSplit.getPower());

                                deviceRepository.getDeviceDao().updateDevTimer(updatedDeviceEntity.deviceBasicInfo.getDevTimer(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            }else{
                                updatedDeviceEntity.deviceBasicInfo.updateDevTimerStatus("0");
                                deviceRepository.getDeviceDao().updateDevTimer(updatedDeviceEntity.deviceBasicInfo.getDevTimer(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            }
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(""+responce.state.reported.SchCount, DeviceMessageType.MINI_SPLIT_SCHACK1.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        }
                    }
                } else if ((CMDSTR.equalsIgnoreCase("ComfyTemplateAck"))) {
                    //template ack
                    ComfyMessageHelper.INSTANCE.parseComfyTemplateMsg(responce.state.reported.AStr.toString(), updatedDeviceEntity);
                    //update in local db
                    deviceRepository.getDeviceDao().updateDevMyRules(updatedDeviceEntity.entityDeviceMiniSplit.getMyRules(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.AStr.toString(), DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (CMDSTR.equalsIgnoreCase("PreferencesAck")) {
                    if (updatedDeviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                        String AStrS8 = responce.state.reported.AStr.toString();
                        // BLE-version preference replies have every colon removed before parsing,
                        // while others are split on commas; both forward the MAC field.
                        AStrS8 = AStrS8.replace(":", "");
                        ComfyMessageHelper.INSTANCE.parsePreferenceMsgOfMrCoolBleVersion(AStrS8, updatedDeviceEntity);
                        deviceRepository.updateMrCoolBlePreferences(updatedDeviceEntity);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.MAC, DeviceMessageType.MINI_SPLIT_PREFERENCES_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    } else {
                        String AStrS7 = responce.state.reported.AStr.toString();
                        String[] prefVersionArr = AppUtils.splitConversion(AStrS7, ",");
                        ComfyMessageHelper.INSTANCE.parseSettingPreferenceMsg(updatedDeviceEntity, Arrays.asList(prefVersionArr));
                        deviceRepository.updateMiniSplitPreferencesActionForEdge(updatedDeviceEntity);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.MAC, DeviceMessageType.MINI_SPLIT_PREFERENCES_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                } else if(CMDSTR.contains("errorcheck")){
                    // Error-check commands are forwarded with the MAC field and the lower-cased
                    // command as the type.
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.MAC, CMDSTR, updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else {
                    //SO FAR we are IGNORING ALL OTHER CMD CASES
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                }
            }
        } else {
            // Without CMD, both AStr and ASrc must be non-empty, or the message is ignored. The
            // branches are tried in order, so a "REMOTE:" string never reaches the display checks.
            if (responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty()
                    && responce.state.reported.ASrc != null && !responce.state.reported.ASrc.isEmpty()) {
                String AStrS1 = responce.state.reported.AStr.toString();
                if (AStrS1.contains("REMOTE:")) {
                    // The redraw happens for any "REMOTE:" string. The flag and broadcast follow
                    // only for eight-character forms ending in 0 or 1, such as "REMOTE:1".
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    //the char after "REMOTE:" carries the remote state
                    if (AStrS1.length() == 8) {
                        String remoteState = AStrS1.substring(7);
                        if (remoteState.equals("1")) {
                            MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(true);
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_1_RECEIVED.name(), DeviceMessageType.MSG_REMOTE_1_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        } else if (remoteState.equals("0")) {
                            MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(false);
                            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(), DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        }
                    }
                } else if (responce.state.reported.ASrc.equals("Remote")) {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                } else if (responce.state.reported.ASrc.equals("Heartbeat")) {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, true, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                } else if (AStrS1.contains("H0") || AStrS1.contains("H1") || AStrS1.contains("H2") || AStrS1.contains("H3") || AStrS1.contains("H4")) {
                    int brightnessVal;
                    if (AStrS1.contains("H0")) {
                        updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(0);
                        deviceRepository.getDeviceDao().updateScreenDisplayValue(0, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    } else if (AStrS1.contains("H1")) {
                        updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(1);
                        deviceRepository.getDeviceDao().updateScreenDisplayValue(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    } else if (AStrS1.contains("H4")) {
                        parseH4Msg(AStrS1, updatedDeviceEntity.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateIdleScreenTimeOut(updatedDeviceEntity.entityDeviceMiniSplit.getIdleScreenTimeout(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    } else {
                        brightnessVal = Integer.parseInt(AStrS1.length() > 2 ? AStrS1.substring(2) : "5");
                        if (AStrS1.contains("H2")) {
                            updatedDeviceEntity.entityDeviceMiniSplit.setBrightnessValue(brightnessVal);
                            updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(1);
                            deviceRepository.getDeviceDao().updateBrightnessVal(brightnessVal, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        } else {
                            updatedDeviceEntity.entityDeviceMiniSplit.setIdleByBrightnessValue(brightnessVal);
                            deviceRepository.getDeviceDao().updateIdleScreenBrightnessVal(brightnessVal, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(1);
                            deviceRepository.getDeviceDao().updateScreenDisplayValue(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        }
                    }
                    bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DEV_DISPLAY.name(), DeviceMessageType.MSG_DEV_DISPLAY.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.contains("JTSC:") || AStrS1.contains("JHSC:")) {
                    int calibOffset = -1;
                    if (AStrS1.contains("JTSC:")) {
                        // The first five characters are removed before parsing, so the prefix must
                        // lead AStr.
                        calibOffset = parseTempCalibration(AStrS1.substring(5), updatedDeviceEntity.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getTempCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    } else if (AStrS1.contains("JHSC:")) {
                        calibOffset = parseHumidityCalibration(AStrS1.substring(5), updatedDeviceEntity.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getHumidityCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    }
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("" + calibOffset, DeviceMessageType.MSG_CALIBRATION_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.contains("G1")) {
                    parseMiniSplitTouchButtonStatus(AStrS1, updatedDeviceEntity.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                    bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(), DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("G21")) {
                    updatedDeviceEntity.entityDeviceMiniSplit.setTbSensitivity(1);
                    deviceRepository.getDeviceDao().updateTouchButtonSensitivity(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_TOUCH_PANEL.name(), DeviceMessageType.DEV_TOUCH_PANEL.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("G22")) {
                    updatedDeviceEntity.entityDeviceMiniSplit.setTbSensitivity(2);
                    deviceRepository.getDeviceDao().updateTouchButtonSensitivity(2, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_TOUCH_PANEL.name(), DeviceMessageType.DEV_TOUCH_PANEL.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("G23")) {
                    updatedDeviceEntity.entityDeviceMiniSplit.setTbSensitivity(3);
                    deviceRepository.getDeviceDao().updateTouchButtonSensitivity(3, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_TOUCH_PANEL.name(), DeviceMessageType.DEV_TOUCH_PANEL.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("G30")) {
                    // G30 and G31 store the power setting 0 and 1 and always redraw with
                    // STAT_RESET_UI, even for the user's own action.
                    updatedDeviceEntity.entityDeviceMiniSplit.setDownTbPower(0);
                    deviceRepository.getDeviceDao().updateTouchButtonPower(0, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_TOUCH_PANEL.name(), DeviceMessageType.DEV_TOUCH_PANEL.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("G31")) {
                    updatedDeviceEntity.entityDeviceMiniSplit.setDownTbPower(1);
                    deviceRepository.getDeviceDao().updateTouchButtonPower(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_TOUCH_PANEL.name(), DeviceMessageType.DEV_TOUCH_PANEL.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("4DISABLE")) {
                    // 4DISABLE marks WiFi as disabled in memory and writes status 1 to the
                    // database.
                    updatedDeviceEntity.entityDeviceMiniSplit.setIsWifiDisabled(1);
                    deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_PLUS_WIFI_DISABLED.name(), DeviceMessageType.DEV_PLUS_WIFI_DISABLED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (validateMqttMsgType(responce) == DeviceMessageType.MSG_STAT_SYNC) {
                    if (isMyAction) {
                        mConnectivityListener.dismissProgressDialog();
                    }
                    if (responce.state.reported.AStr.toString().contains("S3")) {
                        parseScreenLessSyncMsg(responce.state.reported.AStr.toString(), updatedDeviceEntity, deviceRepository);
                        deviceRepository.getDeviceDao().updateScreenLessDeviceStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        updatedDeviceEntity.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    } else if (responce.state.reported.AStr.toString().contains("S23")) {
                        parseDeviceMqttActionMsg(applianceRepository,deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                } else if (AStrS1.contains("S") && AStrS1.length() > 10) {
                    boolean isAppActionToUpdateUI = true;
                    if (isMyAction) {
                        if (ratingRepository != null) {
                            ratingRepository.insertRatingAlgoAction(updatedDeviceEntity.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.REPORTED_ACTION, 1);
                        }
                        isAppActionToUpdateUI = willNeedToUpdateUIOnMyAction(responce.state.reported, updatedDeviceEntity);
                    }

                    if ((updatedDeviceEntity.entityDeviceMiniSplit.getLastActionType() > 0) && (updatedDeviceEntity.getEntityAppliance().getIsFreezePointDisplay() == 1 || updatedDeviceEntity.getEntityAppliance().getIsTurboDisplay() == 1)) {
                        isAppActionToUpdateUI = responce.state.reported.Exe != null && responce.state.reported.Exe.equals("0") ? true : isAppActionToUpdateUI;
                        checkFpAndTurboStatus(isMyAction, responce.state.reported.Exe, updatedDeviceEntity, deviceRepository.getDeviceDao(), bio3Listener);
                    }
                    updatedDeviceEntity.entityDeviceMiniSplit.setLastActionType(0);
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                    bio3Listener.updateMiniSplitDeviceAtPosition(isAppActionToUpdateUI ? EnumVMState.STAT_RESET_UI : EnumVMState.STAT_MY_ACTION, updatedDeviceEntity, isFromCloud, false);

                    if (isMyAction && (updatedDeviceEntity.getEntityAppliance() != null && updatedDeviceEntity.getEntityAppliance().isApplianceScreeLess()) && (updatedDeviceEntity.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) && updatedDeviceEntity.entityDeviceMiniSplit.getPower().equals("on")) {
                        //open dialog to select screenless mode
                        bio3Listener.openScreenLessDialog(updatedDeviceEntity);
                    }
                } else {
                    // Anything else only triggers an ignored redraw.
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                }
            } else {
                bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
            }
        }
    }

}
