package app.core;

import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

/**
 * Applies parsed device and remote-config messages to the rules controller's mini split entity.
 */
public class BaseStringParser {
    private final String TAG = "RevParseAc";
    JsonConverter gson;
    private ScheduleMessageParser revParseEdge;
    private boolean didFindAMatch = false;

    public BaseStringParser() {
        gson = new JsonConverter();
        revParseEdge = new ScheduleMessageParser();
    }

    /**
     * baseString is parsed as a JSON array of strings. The match is exact and case-sensitive; null
     * or empty input is no match.
     */
    private boolean isDecidedPatternMatched(String baseString, String decidedString) {
        if (baseString == null) return false;
        if (baseString.isEmpty()) return false;
        String[] patternArray = gson.fromJson(baseString, String[].class);
        for (String str : patternArray) {
            if (str.equals(decidedString)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks characters of string at every position where pattern holds code. Example: pattern
     * "aXbX", string "1234", code 'X' gives "24". string must reach the last such position or
     * charAt throws.
     */
    private String getCodeAt(String pattern, String string, char code) {
        StringBuilder codeAt = new StringBuilder();
        ArrayList<Integer> arrayList = getCharIndex(code, pattern);
        for (int index : arrayList) {
            codeAt.append(string.charAt(index));
        }
        return codeAt.toString();
    }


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
     * baseString holds ":"-separated inclusive "start,end" ranges. The characters of
     * decidedPattern in those ranges are concatenated. Example: "0,1:8,9" on "ABCDEFGHIJ" gives
     * "ABIJ". Indices past the end are skipped, segments without exactly two numbers are ignored,
     * and start > end adds nothing.
     */
    private String getDecidedPattern(String decidedPattern, String baseString) {
        if (baseString.isEmpty()) {
            return baseString;
        }
        String[] patternArray = AppUtils3.splitConversion(baseString, ":");
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < patternArray.length; i++) {
            String[] numArray = AppUtils3.splitConversion(patternArray[i], ",");
            if (numArray.length == 2) {
                int num1 = AppUtils3.convertStringToInt(numArray[0]);
                int num2 = AppUtils3.convertStringToInt(numArray[1]);
                for (int count = num1; count <= num2; count++) {
                    if (count < decidedPattern.length()) {
                        pattern.append(decidedPattern.charAt(count));
                    }
                }
            }
        }
        return pattern.toString();
    }

    private void checkFollowMeIfNeedsToDisable(ApplianceRemoteConfig rules, ApplianceRulesController rulesController, String baseStrings) {
        if (rules.checkRemoteConfig(baseStrings, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION)) {
            rulesController.entityDeviceMiniSplit.setDevFollowMe(0);
        }
    }

    private void checkFreezePointIfNeedsToDisable(ApplianceRemoteConfig rules, ApplianceRulesController rulesController, String baseStrings) {
        if (rules.checkRemoteConfig(baseStrings, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
            // The mode saved before freeze point is restored unless it is freeze point itself, in
            // which case a mode is forced instead.
            if (!rulesController.entityDeviceMiniSplit.getDevLastModeBeforeFp().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                rulesController.entityDeviceMiniSplit.setMode(rulesController.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                return;
            }
            setModeForcefully(rules, rulesController);
        }
    }

    private void checkTurboIfNeedsToDisable(ApplianceRemoteConfig rules, ApplianceRulesController rulesController, String baseStrings) {
        if (rules.checkRemoteConfig(baseStrings, RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
            rulesController.entityDeviceMiniSplit.setTurbo("off");
        }
    }

    private void checkFpAndTurboStatus(boolean status, String str, ApplianceRulesController rulesController,
                                       DeviceDao deviceDao, ApplianceDeviceView applianceDeviceView) {
        if (str == null || rulesController.getEntityAppliance() == null) return;
        // Only "0" counts as a failed ack; any other value is success.
        boolean isSuccess = (str.equals("0")) ? false : true;
        // last action type 1 is freeze point, 2 is turbo
        if (rulesController.entityDeviceMiniSplit.getLastActionType() == 1) {
            if (!isSuccess) {
                // Once the success counter is 1, later acks for this action change nothing here.
                if (rulesController.entityDeviceMiniSplit.getFpTrySuccessCounter() == 0) {
                    rulesController.entityDeviceMiniSplit.setFpTryCounter(rulesController.entityDeviceMiniSplit.getFpTryCounter() + 1);
                    deviceDao.updateMiniSplitFpFailedStatus(rulesController.entityDeviceMiniSplit.getFpTryCounter(), rulesController.deviceBasicInfo.getMacAddress());
                    // Failure is shown in the view only when status is true, while success below
                    // is always shown.
                    if (status) {
                        applianceDeviceView.updateBIO3FpAndTurboStatus(rulesController.deviceBasicInfo.getDeviceId(), rulesController.deviceBasicInfo.getMacAddress(), rulesController.entityDeviceMiniSplit.getFpTryCounter(), FpTurboEventType.FP_FAILURE.getType());
                    }
                    // The tried-failed notice fires only when the counter equals exactly 3, so a
                    // fourth failure does not repeat it.
                    if (rulesController.entityDeviceMiniSplit.getFpTryCounter() == 3 && status) {
                        MqttCallbackHolder.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name(), DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name(), rulesController.deviceBasicInfo.getMacAddress(), true);
                    }
                }
            } else {
                if (rulesController.entityDeviceMiniSplit.getFpTrySuccessCounter() == 0) {
                    rulesController.entityDeviceMiniSplit.setFpTryCounter(0);
                    rulesController.entityDeviceMiniSplit.setFpTrySuccessCounter(1);
                    deviceDao.updateMiniSplitFpFailedStatus(0, rulesController.deviceBasicInfo.getMacAddress());
                    deviceDao.updateMiniSplitFpSuccessStatus(1, rulesController.deviceBasicInfo.getMacAddress());
                    applianceDeviceView.updateBIO3FpAndTurboStatus(rulesController.deviceBasicInfo.getDeviceId(), rulesController.deviceBasicInfo.getMacAddress(), rulesController.entityDeviceMiniSplit.getFpTrySuccessCounter(), FpTurboEventType.FP_SUCCESS.getType());
                }
            }
        } else if (rulesController.entityDeviceMiniSplit.getLastActionType() == 2) {
            if (!isSuccess) {
                if (rulesController.entityDeviceMiniSplit.getTurboTrySuccessCounter() == 0) {
                    int turboTryCounter = rulesController.entityDeviceMiniSplit.getTurboTryCounter() + 1;
                    rulesController.entityDeviceMiniSplit.setTurboTryCounter(turboTryCounter);
                    deviceDao.updateMiniSplitTurboFailedStatus(turboTryCounter, rulesController.deviceBasicInfo.getMacAddress());
                    if (status) {
                        applianceDeviceView.updateBIO3FpAndTurboStatus(rulesController.deviceBasicInfo.getDeviceId(), rulesController.deviceBasicInfo.getMacAddress(), rulesController.entityDeviceMiniSplit.getTurboTryCounter(), FpTurboEventType.TURBO_FAILURE.getType());
                    }
                    if (turboTryCounter == 3 && status) {
                        MqttCallbackHolder.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name(), DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name(), rulesController.deviceBasicInfo.getMacAddress(), true);
                    }
                }
            } else {
                if (rulesController.entityDeviceMiniSplit.getTurboTrySuccessCounter() == 0) {
                    rulesController.entityDeviceMiniSplit.setTurboTryCounter(0);
                    rulesController.entityDeviceMiniSplit.setTurboTrySuccessCounter(1);
                    deviceDao.updateMiniSplitTurboFailedStatus(0, rulesController.deviceBasicInfo.getMacAddress());
                    deviceDao.updateMiniSplitTurboSuccessStatus(1, rulesController.deviceBasicInfo.getMacAddress());
                    // Passes 1, the success counter value just set.
                    applianceDeviceView.updateBIO3FpAndTurboStatus(rulesController.deviceBasicInfo.getDeviceId(), rulesController.deviceBasicInfo.getMacAddress(), 1, FpTurboEventType.TURBO_SUCCESS.getType());
                }
            }
        }
    }

    private void deleteMyDeviceRules(ApplianceRulesController rulesController) {
        rulesController.entityDeviceMiniSplit.resetAllComfy();
        rulesController.entityDeviceMiniSplit.setMyRules(null);
    }

    /**
     * Any source containing "device", in any case, counts.
     */
    private boolean isMsgFromDevice(String ASrc) {
        if (ASrc == null) return false;
        if (ASrc.trim().isEmpty()) return false;
        return ASrc.toLowerCase(Locale.ENGLISH).contains("device");
    }

    private boolean isMsgFromRemote(ReportedDesiredDto dto) {
        if (dto == null) return false;
        if (dto.ASrc == null) return false;
        if (dto.ASrc.trim().isEmpty()) return false;
        // Unlike the device check, the whole source must equal "remote", ignoring case.
        return dto.ASrc.equalsIgnoreCase("remote");
    }

    private void parseBI11SettingMsg(ApplianceRulesController rulesController, String settingMsgFromDevice) {
        try {
            if (settingMsgFromDevice == null) return;
            if (settingMsgFromDevice.trim().isEmpty()) return;
            // Fields are read by position after splitting on commas.
            settingMsgFromDevice = settingMsgFromDevice.replace(":", settingMsgFromDevice);
            String[] splittedSettingMsg = settingMsgFromDevice.split(",");
            // The check is on the string length, not the field count. Fields 0 to 13 are read, and
            // any parse or index error is caught below. Fields set before that error keep their
            // new values.
            if (settingMsgFromDevice.length() > 13) {
                rulesController.entityDeviceMiniSplit.setMiniSplitType(Integer.parseInt(splittedSettingMsg[0]));
                rulesController.entityDeviceMiniSplit.setDevEquipmentProtocol(Integer.parseInt(splittedSettingMsg[1]));
                rulesController.entityDeviceMiniSplit.setPower(splittedSettingMsg[2].equals("1") ? "on" : "off");
                rulesController.entityDeviceMiniSplit.setTemp(Integer.parseInt(splittedSettingMsg[3]));
                rulesController.entityDeviceMiniSplit.setMode(AppUtils3.decodeModeHash(Integer.parseInt(splittedSettingMsg[4])));
                rulesController.entityDeviceMiniSplit.setFanSpeed(AppUtils3.decodeFanSpeedHash(Integer.parseInt(splittedSettingMsg[5])));
                rulesController.entityDeviceMiniSplit.setSwing(AppUtils3.decodeSwingStr(rulesController.getEntityAppliance().getApplianceSwing(), Integer.parseInt(splittedSettingMsg[6])));
                rulesController.entityDeviceMiniSplit.setTurbo((splittedSettingMsg[7].equals("1") ? "on" : "off"));
                // The freeze point flag overrides the mode decoded from field 4 and records "heat"
                // as the mode to restore. Otherwise a raw mode code of "9" means custom dry.
                if (splittedSettingMsg[8].equals("1")) {
                    rulesController.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                    rulesController.entityDeviceMiniSplit.setDevLastModeBeforeFp("heat");
                } else if (splittedSettingMsg[4].equals("9")) {
                    rulesController.entityDeviceMiniSplit.setMode("dry");
                    rulesController.entityDeviceMiniSplit.setDevCustomDry(1);
                }
                rulesController.entityDeviceMiniSplit.setDevEcoMode(Integer.parseInt(splittedSettingMsg[9]));
                rulesController.entityDeviceMiniSplit.setDevBreezAway(Integer.parseInt(splittedSettingMsg[10]));
                // Fields 11 and 13 are hex, not decimal.
                rulesController.entityDeviceMiniSplit.setDevCustomDryPercentage(HexConverter.INSTANCE.convertHexToDecimal(splittedSettingMsg[11]));
                rulesController.entityDeviceMiniSplit.setDevActiveClean(Integer.parseInt(splittedSettingMsg[12]));

                int devFanPct = HexConverter.INSTANCE.convertHexToDecimal(splittedSettingMsg[13]);

                // Fan percentages above 100 are stored as 0.
                if(devFanPct <= 100){
                    rulesController.entityDeviceMiniSplit.setDevFanPercentage(devFanPct);
                } else {
                    rulesController.entityDeviceMiniSplit.setDevFanPercentage(0);
                }
            }
        } catch (Exception e) {
            // A malformed message is only logged with the MAC address and raw text; it is not
            // rethrown.
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log("Invalid setting message of bi11 - " + rulesController.deviceBasicInfo.getMacAddress() + " - " + settingMsgFromDevice);
        }
    }

    // Removes the placeholder characters of the base string from the signal, converts LSB signals to MSB,
    // then puts the placeholders back at their positions in the base string.
    private StringBuilder calculateCheckSum(String signal, ApplianceRemoteConfig rules) {
        // Placeholder positions come from the working base string, not the signal. Every
        // placeholder is stripped from the signal before any LSB conversion, so the converter only
        // sees the remaining characters.
        String bS = rules.getMultiBaseString().getWorkingBaseString();
        TreeMap<Integer, String> un_tree = new TreeMap<>();
        ArrayList<Integer> xIndex = new ArrayList<>();
        ArrayList<Integer> yIndex = new ArrayList<>();
        ArrayList<Integer> zIndex = new ArrayList<>();
        ArrayList<Integer> xIndexType2 = new ArrayList<>();
        ArrayList<Integer> yIndexType2 = new ArrayList<>();
        ArrayList<Integer> zIndexType2 = new ArrayList<>();
        ArrayList<Integer> durationIndex = new ArrayList<>();
        if (bS.contains("X")) {
            xIndex = getCharIndex('X', bS);
            // String.replace removes every occurrence of the letter anywhere in the signal, not
            // only at the positions found in the base string.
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
        // Only "LSB" and "LSB8" formats are converted. Any other format keeps its order.
        if (rules.getBaseSignalFormat().equals("LSB") || rules.getBaseSignalFormat().equals("LSB8")) {
            signal = Lsb8Converter.LSB8ToMSB(signal);
        }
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
        // TreeMap keys iterate in ascending order. Ascending inserts are required because each
        // insert shifts later characters right. Example: base "1X0Y", stripped signal "10"; X at 1
        // gives "1X0", then Y at 3 gives "1X0Y".
        Set<Integer> keySet = un_tree.keySet();
        System.out.println("sorted indexes: " + keySet);
        StringBuilder valueUnSorted = new StringBuilder(signal);
        for (Integer key : keySet) {
            String str = un_tree.get(key);
            // StringBuilder.insert throws if a key exceeds the current length, so the converted
            // signal must keep the stripped length.
            valueUnSorted.insert(key, str);
        }
        signal = valueUnSorted.toString();

        StringBuilder checkSum = new StringBuilder(signal);
        return checkSum;
    }

}
