package com.brinono.app.cielohome.revstringgen;

import app.core.ApplianceRulesController;
import com.brinono.app.cielohome.enumeration.EnumFpTurboReqType;
import com.brinono.smart.app.accontroller.callback.IMiniSplitHomeScreen;
import app.core.DeviceMessageType;
import com.brinono.smart.app.accontroller.utils.LsbtoMsbUtils;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.NumberConverterUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.response.ResMyRules;
import app.core.DateUtils;
import com.brinono.smart.app.core.utils.KAppUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.brinono.app.cielohome.model.RevParseM;
import com.brinono.smart.app.accontroller.enums.EnumActionTypes;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceCodes;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import java.util.Iterator;
import java.util.List;
import com.brinono.app.AppController;
import com.brinono.smart.app.core.callbacks.AppLogger;
import com.brinono.smart.app.core.callbacks.ILoadingDialogBar;
import com.brinono.smart.app.core.dagger.db.entities.EntityMultiBaseString;
import app.core.ScheduleRepository;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import app.core.ActionQueue;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.smart.app.core.common.CommonMethods;
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule;
import com.brinono.smart.app.core.enums.MiniSplitDeviceCmd;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils;
import com.brinono.smart.app.core.utils.AppToDeviceSettings;
import java.util.Arrays;

/**
 * Reads received air-conditioner data, such as signal strings, settings messages and freeze point
 * or turbo acknowledgements, into a CieloMiniSplitDeviceModel and its persisted counters.
 *
 * Applies parsed device reports to the mini split model and persists the changes through the
 * device DAO.
 *
 * Reverse-parses a device's reported action string into the mini-split state fields, using fixed
 * layouts, stored appliance codes or the multi base string.
 *
 * Routes an MQTT report from a mini split device. Each branch updates the in-memory model, the
 * device DAO row, the list item and any listening view.
 */
public class RevParseAc {

    private final String TAG = "RevParseAc";
    /**
     * Shared Gson instance used by isDecidedPatternMatched, addOrEdtRulesInTheList and
     * convertStringToRuleListObjects to read and write rule and pattern JSON.
     */
    Gson gson = new Gson();
    /**
     * Helper that receives the edge-type comfy enable or disable messages and the schedule lists;
     * this class passes the results on to the DAO and the screen.
     */
    private RevParseEdge revParseEdge = new RevParseEdge();
    /**
     * Per-call result of the appliance code prefix search in parseResponse. It is reset at the
     * start of every parseResponse call, set when any code's working base string matches, and read
     * later in the same call to choose between the code-match branch and the multi base string
     * branch.
     */
    private boolean didFindAMatch = false;

    /**
     * Removes the marker characters (X, Y, Z, x, y, z, D) found in the working base string from the signal string,
     * converts the remainder from LSB to MSB when the appliance uses an LSB format, and inserts the markers back
     * at their positions from the working base string.
     * @param signalString :String
     * @param entityAppliance :EntityAppliance
     * @return rebuilt signal: StringBuilder
     */
    private StringBuilder calculateCheckSum(String signalString, EntityAppliance entityAppliance) {
        //used to get the working base String from the entity
        String workingBaseString = entityAppliance.getMultiBaseString().getWorkingBaseString();

        //stores the index of each marker char to insert it back later
        TreeMap<Integer, String> sortedIndexMap = new TreeMap<>();
        // One list per marker letter, so that the position of each letter in the working base
        // string is still known after the letters are stripped from the signal. Example: base
        // "1X0Y" gives xIndexes [1] and yIndexes [3].
        ArrayList<Integer> xIndexes = new ArrayList<>();
        ArrayList<Integer> yIndexes = new ArrayList<>();
        ArrayList<Integer> zIndexes = new ArrayList<>();
        ArrayList<Integer> xLowerIndexes = new ArrayList<>();
        ArrayList<Integer> yLowerIndexes = new ArrayList<>();
        ArrayList<Integer> zLowerIndexes = new ArrayList<>();
        ArrayList<Integer> dIndexes = new ArrayList<>();

        //collect the indexes of each marker present in working base string and remove it from the signal string
        if (workingBaseString.contains("X")){
            xIndexes = getCharIndex('X', workingBaseString);
            signalString = signalString.replace("X", "");
        }

        if (workingBaseString.contains("Y")){
            yIndexes = getCharIndex('Y', workingBaseString);
            signalString = signalString.replace("Y", "");
        }

        if (workingBaseString.contains("Z")){
            zIndexes = getCharIndex('Z', workingBaseString);
            signalString = signalString.replace("Z", "");
        }

        if (workingBaseString.contains("x")){
            xLowerIndexes = getCharIndex('x', workingBaseString);
            signalString = signalString.replace("x", "");
        }

        if (workingBaseString.contains("y")){
            yLowerIndexes = getCharIndex('y', workingBaseString);
            signalString = signalString.replace("y", "");
        }

        if (workingBaseString.contains("z")){
            zLowerIndexes = getCharIndex('z', workingBaseString);
            signalString = signalString.replace("z", "");
        }

        if (workingBaseString.contains("D")){
            dIndexes = getCharIndex('D', workingBaseString);
            signalString = signalString.replace("D", "");
        }

        // The bit order is converted only for the "LSB" and "LSB8" formats; any other format keeps
        // the stripped signal unchanged. This runs between stripping and re-inserting, so the
        // markers come back at their base-string positions around the converted characters.
        if (entityAppliance.getBaseSignalFormat().equals("LSB") || entityAppliance.getBaseSignalFormat().equals("LSB8")) {
            signalString = LsbtoMsbUtils.LSB8ToMSB(signalString);
        }


        //store the indexes to treemap with respective bits
        if (workingBaseString.contains("X")){
            for (int i=0; i<xIndexes.size(); i++){
                sortedIndexMap.put(xIndexes.get(i), "X");
            }
        }

        if (workingBaseString.contains("Y")){
            for (int i=0; i<yIndexes.size(); i++){
                sortedIndexMap.put(yIndexes.get(i), "Y");
            }
        }

        if (workingBaseString.contains("Z")){
            for (int i=0; i<zIndexes.size(); i++){
                sortedIndexMap.put(zIndexes.get(i), "Z");
            }
        }

        if (workingBaseString.contains("x")){
            for (int i=0; i<xLowerIndexes.size(); i++){
                sortedIndexMap.put(xLowerIndexes.get(i), "x");
            }
        }

        if (workingBaseString.contains("y")){
            for (int i=0; i<yLowerIndexes.size(); i++){
                sortedIndexMap.put(yLowerIndexes.get(i), "y");
            }
        }

        if (workingBaseString.contains("z")){
            for (int i=0; i<zLowerIndexes.size(); i++){
                sortedIndexMap.put(zLowerIndexes.get(i), "z");
            }
        }

        if (workingBaseString.contains("D")){
            for (int i=0; i<dIndexes.size(); i++){
                sortedIndexMap.put(dIndexes.get(i), "D");
            }
        }


        // Console output only; it prints the position-to-letter map and then its ascending key
        // set. It does not change the result.
        System.out.println("unsorted indexes: "+sortedIndexMap);
        Set<Integer> setIndexes = sortedIndexMap.keySet();
        System.out.println("sorted indexes: "+setIndexes);

        //inserting the respective bits to respective indexes
        StringBuilder stringBuilder = new StringBuilder(signalString);
        // Ascending insertion is required. Each insert shifts later characters right by one, so
        // positions taken from the full base string line up only if the earlier markers are
        // already in place. Example: base "AXBY" with stripped signal "ab" gives "aXb" after
        // inserting X at 1 and "aXbY" after inserting Y at 3. A position larger than the current
        // length makes StringBuilder.insert throw.
        for (Integer i: setIndexes) {
            String ch = sortedIndexMap.get(i);
            stringBuilder.insert(i, ch);
        }

        // parseResponse compares the length of this result with the working base string before it
        // reads any code, so a signal that was too short or too long is not decoded letter by
        // letter.
        return stringBuilder;

    }

    /**
     * Turns follow-me off when the appliance's follow-me remote config lists receivedValue as an
     * action that disables it. receivedValue is an action name such as swing or fan speed, or a
     * mode value.
     */
    private void checkFollowMeIfNeedsToDisable(EntityAppliance entityAppliance, ApplianceRulesController deviceModel, String receivedValue) {
        if (entityAppliance.checkRemoteConfig(receivedValue, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION))
            deviceModel.entityDeviceMiniSplit.setDevFollowMe(0);
    }

    /**
     * When the remote config says the action ends freeze point, the mode goes back to the one
     * saved in devLastModeBeforeFp. If that saved mode is freeze point itself, setModeForcefully
     * picks heat or cool so the mode cannot stay stuck on freeze point.
     */
    private void checkFreezePointIfNeedsToDisable(EntityAppliance entityAppliance, ApplianceRulesController deviceModel, String receivedValue) {
        if (entityAppliance.checkRemoteConfig(receivedValue, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)){
            //restore the mode used before fp; if that was freeze point itself, set the mode forcefully
            if (!deviceModel.entityDeviceMiniSplit.getDevLastModeBeforeFp().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                deviceModel.entityDeviceMiniSplit.setMode(deviceModel.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            else setModeForcefully(entityAppliance, deviceModel);
        }
    }

    /**
     * Sets turbo to "off" when the turbo remote config lists receivedValue as an action that
     * disables turbo. Otherwise turbo is left as it is.
     */
    private void checkTurboIfNeedsToDisable(EntityAppliance entityAppliance, ApplianceRulesController deviceModel, String receivedValue) {
        if (entityAppliance.checkRemoteConfig(receivedValue, RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION))
            deviceModel.entityDeviceMiniSplit.setTurbo("off");
    }

    /**
     * Clears the rules JSON and the three comfy flags in memory only. The caller decides whether
     * to save them; addOrEdtRulesInTheList calls this whenever either rule list is null.
     */
    private void deleteMyDeviceRules(ApplianceRulesController deviceModel) {
        deviceModel.entityDeviceMiniSplit.setComfyTempEnabled(0);
        deviceModel.entityDeviceMiniSplit.setComfyMaxEnabled(0);
        deviceModel.entityDeviceMiniSplit.setComfyHumidityEnabled(0);
        deviceModel.entityDeviceMiniSplit.setMyRules(null);
    }

    /**
     * Returns true when msgFrom contains "device" in any letter case. Null or blank input returns
     * false. Lower-casing uses Locale.ENGLISH, so the match does not depend on the phone's
     * language settings. Example: "SmartDevice" gives true.
     */
    private boolean isMsgFromDevice(String msgFrom) {
        if(msgFrom != null && !msgFrom.trim().isEmpty()) {
            return msgFrom.toLowerCase(Locale.ENGLISH).contains("device");
        } else
            return false;
    }

    /**
     * True only when ASrc equals "Remote" ignoring case; a null DTO, a null ASrc or a blank ASrc
     * gives false. parseResponse uses this to skip multi base string decoding for remote-sourced
     * reports when the working base has a U marker.
     */
    private boolean isMsgFromRemote(ReportedDesiredDto reportedDesiredDto) {
        return reportedDesiredDto != null
                && reportedDesiredDto.ASrc != null
                && !reportedDesiredDto.ASrc.trim().isEmpty()
                && reportedDesiredDto.ASrc.equalsIgnoreCase("Remote");
    }

    //get all the instances of any char in string input -> typically single valued alphabet
    private ArrayList<Integer> getCharIndex(char d, String workingBaseStr) {

        // Collects every position of d in ascending order, and returns an empty list when d does
        // not occur. Example: getCharIndex('T', "1TT0") gives [1, 2].
        ArrayList<Integer> indicesList = new ArrayList<>();
        for (int i=0; i < workingBaseStr.length(); i++) {

            if (workingBaseStr.charAt(i) == d)
                indicesList.add(i);
        }
        return indicesList;
    }

    /**
     * Reads the signal characters at the positions where the base string holds d and joins them in
     * order. Example: base "1TT0" with signal "1240" gives "24". The signal must reach the last
     * such position or charAt throws; parseResponse checks that both strings have the same length
     * first.
     */
    private String getCodeAt(String workingBaseString, String signalString, char d){
        StringBuilder code=new StringBuilder();
        ArrayList<Integer> indexList = getCharIndex(d, workingBaseString);

        for (Integer i: indexList) {
            code.append(signalString.charAt(i));
        }

        return code.toString();
    }

    /**
     * Reads a comma or colon separated settings message field by field in a fixed order. Null
     * input, blank input, or input of 13 characters or fewer changes nothing. A non-numeric field
     * or too few fields throws. The catch then logs the MAC address and the message to
     * Crashlytics, and the fields assigned before the failure stay set.
     */
    private void parseBI11SettingMsg(ApplianceRulesController deviceModel, String settingMsg){
        if (settingMsg==null) return;
        try {
            if(settingMsg.trim().isEmpty()) return;
            settingMsg = settingMsg.replace(":", ",");
            String[] arr = settingMsg.split(",");
            int pos=0;
            // The length check counts characters, not fields, so a message longer than 13
            // characters with missing fields still reaches the parse and can fail part way.
            if(settingMsg.length()>13){
                deviceModel.entityDeviceMiniSplit.setMiniSplitType(Integer.parseInt(arr[pos++]));//Type
                deviceModel.entityDeviceMiniSplit.setDevEquipmentProtocol(Integer.parseInt(arr[pos++]));//Equipment Protocol
                deviceModel.entityDeviceMiniSplit.setPower(((arr[pos++]).equals("1"))?"on":"off");//Power
                deviceModel.entityDeviceMiniSplit.setTemp(Integer.parseInt(arr[pos++]));//Temp
                deviceModel.entityDeviceMiniSplit.setMode(AppUtils.decodeModeHash(Integer.parseInt(arr[pos++])));//Mode
                deviceModel.entityDeviceMiniSplit.setFanSpeed(AppUtils.decodeFanSpeedHash(Integer.parseInt(arr[pos++])));//Fan Speed
                deviceModel.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(deviceModel.getEntityAppliance().getApplianceSwing(),
                        Integer.parseInt(arr[pos++])));//Swing
                deviceModel.entityDeviceMiniSplit.setTurbo(((arr[pos++]).equals("1"))?"on":"off");//TURBO
                // A freeze point flag of "1" overrides the mode decoded just above and records
                // "heat" as the mode to restore later. Only when the flag is not "1" is the custom
                // dry case checked.
                if ((arr[pos++]).equals("1")) {//Freeze Point
                    deviceModel.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                    deviceModel.entityDeviceMiniSplit.setDevLastModeBeforeFp("heat");
                } else {
                    // arr[4] is the raw mode field, the fifth field and the same one decoded
                    // above. The raw value "9" is shown as "dry" with the custom dry flag set.
                    if (arr[4].equals("9")) {//Custom Dry
                        deviceModel.entityDeviceMiniSplit.setMode("dry");
                        deviceModel.entityDeviceMiniSplit.setDevCustomDry(1);
                    }
                }
                deviceModel.entityDeviceMiniSplit.setDevEcoMode(Integer.parseInt(arr[pos++]));//Eco Mode
                deviceModel.entityDeviceMiniSplit.setDevBreezAway(Integer.parseInt(arr[pos++]));//Breez away
                // The custom dry and fan percentage fields are read as hexadecimal; for example
                // "3C" becomes 60.
                deviceModel.entityDeviceMiniSplit.setDevCustomDryPercentage(NumberConverterUtils.INSTANCE.convertHexToDecimal(arr[pos++]));//Custom Dry Percentage
                deviceModel.entityDeviceMiniSplit.setDevActiveClean(Integer.parseInt(arr[pos++]));//Active clean
                int fanPercentage = NumberConverterUtils.INSTANCE.convertHexToDecimal(arr[pos++]);
                // Fan percentages above 100 are stored as 0; for example "FF" becomes 255 and then
                // 0.
                if(fanPercentage>100) fanPercentage=0;
                deviceModel.entityDeviceMiniSplit.setDevFanPercentage(fanPercentage);//Fan Percentage
            }
        } catch (Exception ex) {
            //catching format exception of parsing of given string
            FirebaseCrashlytics.getInstance().log("Invalid setting message of bi11 - "+deviceModel.deviceBasicInfo.getMacAddress()+" - "+settingMsg);
        }
    }

    /**
     * Checks the result of a pending freeze point command (lastActionType 1) or turbo command
     * (lastActionType 2) against the device's clear-bit value. "0" counts as a failure and any
     * other value as a success. Once the success counter is non-zero, later results for that
     * feature are ignored. Any other lastActionType does nothing.
     */
    private void checkFpAndTurboStatus(boolean isInitiatedFromHome, String clearBitHasValue, ApplianceRulesController deviceModel, DeviceDao db, IMiniSplitHomeScreen callback) throws JSONException {
        // A null clear-bit value, for example a report without Exe, or a model without an
        // appliance leaves every counter unchanged.
        if (clearBitHasValue == null)
            return;

        if(deviceModel.getEntityAppliance() == null) return;

        // Freeze point failure path. The try counter is increased in memory and in the DAO by MAC,
        // and the home screen is told only when the action started from home. Example: counter 2
        // becomes 3, 3 is saved, and the tried-failed view event fires.
        if (deviceModel.entityDeviceMiniSplit.getLastActionType() == 1) {//Check FP failure/Success
            if(clearBitHasValue.equals("0")){
                if(deviceModel.entityDeviceMiniSplit.getFpTrySuccessCounter()==0) {
                    deviceModel.entityDeviceMiniSplit.setFpTryCounter(deviceModel.entityDeviceMiniSplit.getFpTryCounter() + 1);
                    db.updateMiniSplitFpFailedStatus(deviceModel.entityDeviceMiniSplit.getFpTryCounter(), deviceModel.deviceBasicInfo.getMacAddress());
                    if (isInitiatedFromHome) {
                        callback.updateBIO3FpAndTurboStatus(
                                deviceModel.deviceBasicInfo.getDeviceId(),
                                deviceModel.deviceBasicInfo.getMacAddress(),
                                deviceModel.entityDeviceMiniSplit.getFpTryCounter(),
                                EnumFpTurboReqType.FP_FAILURE.getType()
                        );
                    }
                    // The view event fires only when the count reaches exactly 3, so the fourth
                    // and later failures do not repeat it.
                    if (deviceModel.entityDeviceMiniSplit.getFpTryCounter() == 3 && isInitiatedFromHome) {
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(
                                DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name(),
                                DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name(),
                                deviceModel.deviceBasicInfo.getMacAddress(),
                                true);
                    }
                }
            } else {
                // Freeze point success path: the try counter is reset to 0 and the success counter
                // set to 1, both in memory and in the DAO, before the callback. Unlike the failure
                // path, this callback runs whether or not the action started from home.
                if(deviceModel.entityDeviceMiniSplit.getFpTrySuccessCounter()==0) {
                    deviceModel.entityDeviceMiniSplit.setFpTryCounter(0);
                    deviceModel.entityDeviceMiniSplit.setFpTrySuccessCounter(1);
                    db.updateMiniSplitFpFailedStatus(0, deviceModel.deviceBasicInfo.getMacAddress());
                    db.updateMiniSplitFpSuccessStatus(1, deviceModel.deviceBasicInfo.getMacAddress());
                    // The count passed here is the success counter just set to 1.
                    callback.updateBIO3FpAndTurboStatus(
                            deviceModel.deviceBasicInfo.getDeviceId(),
                            deviceModel.deviceBasicInfo.getMacAddress(),
                            deviceModel.entityDeviceMiniSplit.getFpTrySuccessCounter(),
                            EnumFpTurboReqType.FP_SUCCESS.getType()
                    );
                }
            }
        } else if (deviceModel.entityDeviceMiniSplit.getLastActionType() == 2){//Check Turbo failure/Success
            // Turbo path, same pattern as freeze point. The incremented count is kept in a local
            // variable so that the saved value, the callback value and the third-try check all use
            // the same number.
            if (clearBitHasValue.equals("0")) {
                if(deviceModel.entityDeviceMiniSplit.getTurboTrySuccessCounter()==0) {
                    int turboTryCounter = deviceModel.entityDeviceMiniSplit.getTurboTryCounter() + 1;
                    deviceModel.entityDeviceMiniSplit.setTurboTryCounter(turboTryCounter);
                    db.updateMiniSplitTurboFailedStatus(turboTryCounter, deviceModel.deviceBasicInfo.getMacAddress());
                    if (isInitiatedFromHome) {
                        callback.updateBIO3FpAndTurboStatus(
                                deviceModel.deviceBasicInfo.getDeviceId(),
                                deviceModel.deviceBasicInfo.getMacAddress(),
                                deviceModel.entityDeviceMiniSplit.getTurboTryCounter(),
                                EnumFpTurboReqType.TURBO_FAILURE.getType()
                        );
                    }
                    // As with freeze point, the tried-failed event is sent only when the count
                    // reaches exactly 3 and the action started from home.
                    if (turboTryCounter == 3 && isInitiatedFromHome) {
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(
                                DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name(),
                                DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name(),
                                deviceModel.deviceBasicInfo.getMacAddress(),
                                true);
                    }
                }
            } else {
                // Turbo success resets the try counter, marks success in memory and in the DAO,
                // and reports with the literal 1, which equals the success counter just set.
                if(deviceModel.entityDeviceMiniSplit.getTurboTrySuccessCounter()==0) {
                    deviceModel.entityDeviceMiniSplit.setTurboTryCounter(0);
                    deviceModel.entityDeviceMiniSplit.setTurboTrySuccessCounter(1);
                    db.updateMiniSplitTurboFailedStatus(0, deviceModel.deviceBasicInfo.getMacAddress());
                    db.updateMiniSplitTurboSuccessStatus(1, deviceModel.deviceBasicInfo.getMacAddress());

                    callback.updateBIO3FpAndTurboStatus(
                            deviceModel.deviceBasicInfo.getDeviceId(),
                            deviceModel.deviceBasicInfo.getMacAddress(),
                            1,
                            EnumFpTurboReqType.TURBO_SUCCESS.getType()
                    );
                }
            }
        }
    }

    /*
     * Builds a string from the fetched value: the decided pattern holds "start,end" index ranges separated by ':',
     * and the chars of each range are appended in order.*/
    private String getDecidedPattern(String fetchedValue, String decidedPattern) {
        // An empty pattern returns the empty string. Segments without exactly two comma parts are
        // skipped, and positions beyond fetchedValue are skipped without error. Example: fetched
        // "ABCDEFG" with pattern "0,1:4,5" gives "ABEF". A start greater than its end adds
        // nothing.
        if (decidedPattern.isEmpty()) return decidedPattern;
        String[] fetchedPatternList = AppUtils.splitConversion(decidedPattern, ":");
        StringBuilder finalPattern = new StringBuilder();
        for (int i = 0; i < fetchedPatternList.length; i++) {
            String[] singlePattern = AppUtils.splitConversion(fetchedPatternList[i], ",");
            if (singlePattern.length == 2) {//Validation
                int startIndex = AppUtils.convertStringToInt(singlePattern[0]);
                int endIndex = AppUtils.convertStringToInt(singlePattern[1]);
                for (int j = startIndex; j <= endIndex; j++) {
                    if (j < fetchedValue.length())
                        finalPattern.append(fetchedValue.charAt(j));
                }
            }
        }
        return finalPattern.toString();
    }

    //parses decidedPattern as a JSON array and returns true if givenPattern is one of its entries, else false.
    private boolean isDecidedPatternMatched(String decidedPattern, String givenPattern) {
        // A null or empty pattern list returns false before any parsing. Otherwise Gson reads
        // decidedPattern as a JSON string array, and malformed JSON throws from fromJson. Matching
        // is exact and case-sensitive; for example ["AB","CD"] with "CD" gives true.
        if (decidedPattern == null) return false;
        if (decidedPattern.isEmpty()) return false;
        String[] decided_pattern_arr = gson.fromJson(decidedPattern, String[].class);
        for (String dp : decided_pattern_arr) {
            if (dp.equals(givenPattern))
                return true;
        }
        return false;

    }

    /**
     * Applies an enable or disable notice for one rule type to the stored rules JSON and the comfy
     * flags. Nothing happens when there is no rules JSON or the parsed array is null or empty.
     * Range rules take their own short path. Comfy temperature and comfy humidity rules update the
     * flags and then the latest matching template.
     */
    private void parseComfyRuleStatusMsg(DeviceRepository database, ApplianceRulesController mainModel, int ruleType, int enableDisable) {
        String myRules = mainModel.entityDeviceMiniSplit.getMyRules();
        if (myRules == null || myRules.isEmpty()) {
            return;
        }
        ResMyRules.MyRules[] resMyRules = new Gson().fromJson(myRules, ResMyRules.MyRules[].class);
        if (resMyRules == null) {
            return;
        }
        if (resMyRules.length == 0) {
            return;
        }
        // The range path changes only the isEnabled flag of the range rule and saves the rules
        // JSON alone through updateDevMyRules. The comfy flags are not touched, and a missing
        // range rule changes nothing.
        if (ruleType == AppUtils.TYPE_RANGE) {
            ResMyRules.MyRules rangeRule = KAppUtils.INSTANCE.findRangeRule(resMyRules);
            if (rangeRule != null) {
                rangeRule.setIsEnabled(enableDisable);
                ResMyRules.MyRules updatedRangeRule = rangeRule;
                int index_ = 0;
                // The rule is written back over the first array entry with the same template id
                // and rule type, and then the whole array is turned back into JSON.
                for (ResMyRules.MyRules rule : resMyRules) {
                    if (rule.getTemplateId() == updatedRangeRule.getTemplateId() && updatedRangeRule.getRuleType() == rule.getRuleType()) {
                        resMyRules[index_] = updatedRangeRule;
                        break;
                    }
                    index_++;
                }
                mainModel.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(resMyRules));

                database.getDeviceDao().updateDevMyRules(mainModel.entityDeviceMiniSplit.getMyRules(), mainModel.deviceBasicInfo.getMacAddress());
                return;
            }
            return;
        }
        ResMyRules.MyRules comfyObtainedRule = null;
        if (ruleType == AppUtils.TYPE_COMFY) {
            // Enabling one comfy kind switches the other kinds off, so at most one of these flags
            // is set by this path. Disabling only clears its own flag.
            if (enableDisable == 1) {
                mainModel.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                mainModel.entityDeviceMiniSplit.setComfyHumidityEnabled(0);
            }
            mainModel.entityDeviceMiniSplit.setComfyTempEnabled(enableDisable);
        } else if (ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
            if (enableDisable == 1) {
                mainModel.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                mainModel.entityDeviceMiniSplit.setComfyTempEnabled(0);
            }
            mainModel.entityDeviceMiniSplit.setComfyHumidityEnabled(enableDisable);
        }

        comfyObtainedRule = KAppUtils.INSTANCE.findLatestComfyTemplate(resMyRules, ruleType);
        // If no template is found for the type, the method returns here. The flag changes made
        // just above stay in memory and are not saved by this method.
        if (comfyObtainedRule == null) {
            return;
        }

        if (comfyObtainedRule.getRuleType() == ruleType) {
            // set values to enable or disable
            comfyObtainedRule.setIsEnabled(enableDisable);
            if (ruleType == AppUtils.TYPE_COMFY) {
                // The comfy temperature flag holds the template id when enabled (template 7 stores
                // 7) and 0 when disabled; the humidity flag holds just 1 or 0.
                mainModel.entityDeviceMiniSplit.setComfyTempEnabled(enableDisable == 1 ? comfyObtainedRule.getTemplateId() : 0);
            } else if (ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                mainModel.entityDeviceMiniSplit.setComfyHumidityEnabled(enableDisable == 1 ? 1 : 0);
            } else if (ruleType == AppUtils.TYPE_RANGE) {
                mainModel.entityDeviceMiniSplit.setComfyHumidityEnabled(enableDisable == 1 ? 1 : 0);

            }
        }
        ResMyRules.MyRules updatedObtainedRule = comfyObtainedRule;
        int index2 = 0;


        // Same write-back as the range path: the updated template replaces the first entry with
        // the same template id and rule type.
        for (ResMyRules.MyRules ruleObj : resMyRules) {
            if (ruleObj.getTemplateId() == updatedObtainedRule.getTemplateId() && updatedObtainedRule.getRuleType() == ruleObj.getRuleType()) {
                resMyRules[index2] = updatedObtainedRule;
                break;
            }
            index2++;
        }
        mainModel.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(resMyRules));
        // Saves the rules JSON together with all three flags, so the database matches the
        // in-memory model after the change.
        database.getDeviceDao().updateDevMyRulesAndRulesConfiguration(mainModel.entityDeviceMiniSplit.getMyRules(),
                mainModel.entityDeviceMiniSplit.getComfyTempEnabled(),
                mainModel.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                mainModel.entityDeviceMiniSplit.getComfyMaxEnabled(),
                mainModel.deviceBasicInfo.getMacAddress()
        );



    }

    /**
     * Decodes one reported action into the model and saves it. Toggle-controlled values are
     * reloaded first, parseResponse then decodes the string, and the result is compared with the
     * previous stored action detail. Last, the edge preference mirror, the action timestamp and
     * the full action detail are written. A model without an appliance is left unchanged.
     */
    private void parseDeviceMqttActionMsg(ApplianceRepository applianceRepository, DeviceRepository deviceRepository, ReportedDesiredDto reportedDesiredDto, ApplianceRulesController mainModel, boolean ignoreNull, boolean isMessageFromAdoption) {
        String powerStatus;
        if (mainModel.getEntityAppliance() == null) {
            return;
        }
        // When the appliance ignores power in its codes, the in-memory power is replaced by the
        // saved value before decoding. parseResponse flips power relative to the current value in
        // that mode, so it must start from the saved state.
        if (mainModel.getEntityAppliance().getIsPowerIgnore() > 0) {
            powerStatus = deviceRepository.getDeviceDao().getMiniSplitPowerStatus(mainModel.deviceBasicInfo.getMacAddress());
            mainModel.entityDeviceMiniSplit.setPower(powerStatus);
        }
        // For appliances where freeze point works as a toggle, the mode is reloaded from the
        // database for the same reason: parseResponse toggles freeze point against the current
        // mode.
        if (mainModel.getEntityAppliance().getIsFreezePointDisplay() == 1) {
            FpAndTurboUtils turboUtils = new FpAndTurboUtils.Builder().withConfigVal(mainModel.getEntityAppliance().getFreezePointConfig()).build();
            if (turboUtils.isThisFpToggle()) {
                String modeStatus = deviceRepository.getDeviceDao().getMiniSplitModeStatus(mainModel.deviceBasicInfo.getMacAddress());
                mainModel.entityDeviceMiniSplit.setMode(modeStatus);
            }
        }
        // Turbo is reloaded when it is a toggle, because parseResponse turns turbo on or off
        // relative to its current value.
        if (mainModel.getEntityAppliance().getIsTurboDisplay() == 1) {
            EntityAppliance appliance = mainModel.getEntityAppliance();
            if (appliance.checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                String turboStatus = deviceRepository.getDeviceDao().getMiniSplitTurboStatus(mainModel.deviceBasicInfo.getMacAddress());
                mainModel.entityDeviceMiniSplit.setTurbo(turboStatus);
            }
        }
        // parseResponse changes the model in place; its return value is not needed here.
        parseResponse(applianceRepository, reportedDesiredDto, mainModel, ignoreNull, isMessageFromAdoption);
        // The disable checks run only when freeze point, turbo or follow-me is shown, the message
        // is not a heartbeat (ignoreNull false), and parseResponse marked this string as a base
        // string. Only its fixed "S" layout and its multi base string path set that mark.
        if ((mainModel.getEntityAppliance().getIsFreezePointDisplay() == 1 || mainModel.getEntityAppliance().getIsTurboDisplay() == 1 || mainModel.getEntityAppliance().getIsFollowMeDisplay() == 1) && !ignoreNull && mainModel.entityDeviceMiniSplit.getIsThisBaseString() == 1) {
            // The previously saved action detail is the reference point. In each block only the
            // first differing field in the listed order is passed to the disable check, so one
            // report triggers at most one check per feature.
            MiniSplitActionDetail splitActionDetail = deviceRepository.getDeviceDao().fetchOldActionDetail(mainModel.deviceBasicInfo.getMacAddress());
            if (splitActionDetail != null) {
                EntityAppliance entityAppliance = mainModel.getEntityAppliance();
                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    // When freeze point is still on and was already on before, a change in swing,
                    // fan, light, temperature or power may end it. "freezepointoff" restores the
                    // saved mode. Any other mode is recorded as the one to restore after a later
                    // freeze point.
                    if (mainModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        if (splitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                            if (!splitActionDetail.getSwing().equals(mainModel.entityDeviceMiniSplit.getSwing())) {
                                checkFreezePointIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.SWING.getActionName());
                            } else if (!splitActionDetail.getFanSpeed().equals(mainModel.entityDeviceMiniSplit.getFanSpeed())) {
                                checkFreezePointIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.FAN_SPEED.getActionName());
                            } else if (!splitActionDetail.getLight().equals(mainModel.entityDeviceMiniSplit.getLight())) {
                                checkFreezePointIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.LIGHT.getActionName());
                            } else if (splitActionDetail.getTemp() != mainModel.entityDeviceMiniSplit.getTemp()) {
                                checkFreezePointIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.TEMP.getActionName());
                            } else if (!splitActionDetail.getPower().equals(mainModel.entityDeviceMiniSplit.getPower())) {
                                checkFreezePointIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.POWER.getActionName());
                            }
                        }
                    } else if (mainModel.entityDeviceMiniSplit.getMode().equals("freezepointoff")) {
                        mainModel.entityDeviceMiniSplit.setMode(splitActionDetail.getDevLastModeBeforeFp());
                    } else {
                        mainModel.entityDeviceMiniSplit.setDevLastModeBeforeFp(mainModel.entityDeviceMiniSplit.getMode());
                    }
                } else {
                    // Without freeze point support the current mode is always recorded, so
                    // devLastModeBeforeFp keeps up with every report.
                    mainModel.entityDeviceMiniSplit.setDevLastModeBeforeFp(mainModel.entityDeviceMiniSplit.getMode());
                }
                if (entityAppliance.getIsTurboDisplay() == 1) {
                    // Turbo compares swing, then horizontal swing (only when the appliance
                    // supports internal swing), fan speed, light, temperature, mode and power. A
                    // mode change passes the mode value itself, so the config can list specific
                    // modes that end turbo.
                    if (splitActionDetail.getSwing() != null && !splitActionDetail.getSwing().equals(mainModel.entityDeviceMiniSplit.getSwing())) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.SWING.getActionName());
                    } else if (entityAppliance.isInternalSwingSupportedInAppliance(mainModel.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) && splitActionDetail.getSwingHorizontal() != null && !splitActionDetail.getSwingHorizontal().equals(mainModel.entityDeviceMiniSplit.getSwingHorizontal())) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                    } else if (!splitActionDetail.getFanSpeed().equals(mainModel.entityDeviceMiniSplit.getFanSpeed())) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.FAN_SPEED.getActionName());
                    } else if (!splitActionDetail.getLight().equals(mainModel.entityDeviceMiniSplit.getLight())) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.LIGHT.getActionName());
                    } else if (splitActionDetail.getTemp() != mainModel.entityDeviceMiniSplit.getTemp()) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.TEMP.getActionName());
                    } else if (!splitActionDetail.getMode().equals(mainModel.entityDeviceMiniSplit.getMode())) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, mainModel.entityDeviceMiniSplit.getMode());
                    } else if (!splitActionDetail.getPower().equals(mainModel.entityDeviceMiniSplit.getPower())) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.POWER.getActionName());
                    }
                }
                // Follow-me checks run only while follow-me is on, and use the same field order as
                // the turbo block.
                if (entityAppliance.getIsFollowMeDisplay() == 1 && mainModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    if (!splitActionDetail.getSwing().equals(mainModel.entityDeviceMiniSplit.getSwing())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.SWING.getActionName());
                    } else if (entityAppliance.isInternalSwingSupportedInAppliance(mainModel.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) && !splitActionDetail.getSwingHorizontal().equals(mainModel.entityDeviceMiniSplit.getSwingHorizontal())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                    } else if (!splitActionDetail.getFanSpeed().equals(mainModel.entityDeviceMiniSplit.getFanSpeed())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.FAN_SPEED.getActionName());
                    } else if (!splitActionDetail.getLight().equals(mainModel.entityDeviceMiniSplit.getLight())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.LIGHT.getActionName());
                    } else if (splitActionDetail.getTemp() != mainModel.entityDeviceMiniSplit.getTemp()) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.TEMP.getActionName());
                    } else if (!splitActionDetail.getMode().equals(mainModel.entityDeviceMiniSplit.getMode())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, mainModel.entityDeviceMiniSplit.getMode());
                    } else if (!splitActionDetail.getPower().equals(mainModel.entityDeviceMiniSplit.getPower())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.POWER.getActionName());
                    }
                }
            }
        }
        // For edge-type devices with no active preset, the current state is copied into the
        // preference settings and saved. Power off stores mode 7, freeze point stores the hash of
        // the mode saved before freeze point, and any other mode stores its own hash.
        if (mainModel.deviceBasicInfo.isDeviceBreezEdge() && mainModel.entityDeviceMiniSplit.getActivePresetId() == 0) {
            if (mainModel.entityDeviceMiniSplit.getPower().equals("off")) {
                mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(7);
            } else if (mainModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(AcDeviceMsgUtils.INSTANCE.getModeHashViaNormalDevices(mainModel.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            } else {
                mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(AcDeviceMsgUtils.INSTANCE.getModeHashViaNormalDevices(mainModel.entityDeviceMiniSplit.getMode()));
            }
            mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setFan(AppUtils.getFanHashViaStrValue(mainModel.entityDeviceMiniSplit.getFanSpeed()));
            mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setTempSp(String.valueOf(mainModel.entityDeviceMiniSplit.getTemp()));
            deviceRepository.getDeviceDao().updateMiniSplitPreferenceActions(
                    mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode(),
                    mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getFan(),
                    mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getTempSp(),
                    mainModel.deviceBasicInfo.getMacAddress());
        }
        // When the report has no TS value, the device's current Unix time from DateUtils is used
        // as the action timestamp; otherwise TS is converted to a long.
        if (reportedDesiredDto.TS == null || reportedDesiredDto.TS.isEmpty()) {
            mainModel.deviceBasicInfo.setActionTimeStamp(DateUtils.getUnixTimeStampOfDevice());
        } else {
            mainModel.deviceBasicInfo.setActionTimeStamp(AppUtils.convertLongValue(reportedDesiredDto.TS));
        }
        // The timestamp is saved before the action detail. The full action detail written last
        // becomes the reference that fetchOldActionDetail returns on the next report.
        deviceRepository.getDeviceDao().updateActionTs(
                mainModel.deviceBasicInfo.getActionTimeStamp(),
                mainModel.deviceBasicInfo.getMacAddress()
        );
        deviceRepository.updateMiniSplitActionDetailInfo(mainModel.entityDeviceMiniSplit);
    }

    /**
     * Only edge-type devices are handled; other devices get no change, no save and no refresh.
     * Callers pass isMyUserAction as isMessageFromAdoption and isLastPosition as scrollCurrentPos.
     */
    private void parseEdgeComfyEnableDisableMessage(ApplianceRulesController cieloDeviceModel, String
            receivedMessage, DeviceRepository deviceRepository,
                                                    IMiniSplitHomeScreen miniSplitHomeScreen,
                                                    Boolean isMessageFromAdoption, Boolean scrollCurrentPos) throws JSONException {
        if (cieloDeviceModel.deviceBasicInfo.isDeviceBreezEdge()) {
            // revParseEdge updates the rules and flags on the model. The DAO call then saves the
            // rules, the three comfy flags and follow-me together before the list refresh and the
            // view notice.
            revParseEdge.parseComfyEnableDisable(cieloDeviceModel, receivedMessage);
            deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(cieloDeviceModel.entityDeviceMiniSplit.getMyRules(),
                    cieloDeviceModel.entityDeviceMiniSplit.getComfyTempEnabled(),
                    cieloDeviceModel.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                    cieloDeviceModel.entityDeviceMiniSplit.getComfyMaxEnabled(),
                    cieloDeviceModel.entityDeviceMiniSplit.getDevFollowMe(),
                    cieloDeviceModel.deviceBasicInfo.getMacAddress()
            );
            miniSplitHomeScreen.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloDeviceModel, scrollCurrentPos, false);

            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), cieloDeviceModel.deviceBasicInfo.getMacAddress(), isMessageFromAdoption);
        }
    }

    private void parseH4Msg(String input, EntityDeviceMiniSplitCopy deviceModel) {
        // The timeout is everything after the first two characters; for example "H430" gives 30.
        // Non-numeric text throws NumberFormatException, which goes back to the caller.
        int idleScreenTimeout = Integer.parseInt(input.substring(2));  // NOSONAR
        deviceModel.setIdleScreenTimeout(idleScreenTimeout);
    }

    /**
     * Returns 0 when the first character is '0' and the offset is reset. Every other case returns
     * 1, including input of one character or less and unknown first characters, which leave the
     * offset as it is. The received amount changes the stored offset by that amount rather than
     * replacing it.
     */
    private int parseHumidityCalibration(String data, EntityDeviceMiniSplitCopy deviceMiniSplit) {
        int value = 1;
        if (data.length() > 1) {
            String tempStr = "";
            // Two characters take the single digit after the sign code, and three characters take
            // the last two digits. For longer input the amount stays empty, and a '1' or '2' code
            // then makes parseInt throw.
            if (data.length() < 3) {
                tempStr = String.valueOf(data.charAt(1));
            } else if (data.length() == 3) {
                tempStr = data.substring(data.length() - 2);
            }

            if (data.charAt(0) == '0') {
                //No calibration
                deviceMiniSplit.setHumidityCalibrationOffset("0");
                value = 0;
            } else if (data.charAt(0) == '1') {
                //Positive offset
                // Example, Current offset: -5, Received msg: +02, Logic: -5 + 2 = -3
                int offset_value = AppUtils.convertStringToIntWithPlusMinus(deviceMiniSplit.getHumidityCalibrationOffset()) + Integer.parseInt(tempStr);  // NOSONAR
                deviceMiniSplit.setHumidityCalibrationOffset(String.valueOf(offset_value));
            } else if (data.charAt(0) == '2') {
                //Negative offset
                // Example, Current offset: -3, Received msg: -02, Logic: -3 - 2 = -5
                int offset_value = AppUtils.convertStringToIntWithPlusMinus(deviceMiniSplit.getHumidityCalibrationOffset()) - Integer.parseInt(tempStr);  // NOSONAR
                deviceMiniSplit.setHumidityCalibrationOffset(String.valueOf(offset_value));
            }
        }
        return value;
    }

    private void parseMiniSplitTouchButtonStatus(String input, EntityDeviceMiniSplitCopy
            deviceModel, DeviceDao miniSplitDao) {
        // Only three-character messages such as "G11" are used; the last digit becomes the touch
        // button state and is saved by MAC. Any other length changes nothing.
        if (input.length() == 3) {
            int TBStatus = Integer.parseInt(input.substring(2));  // NOSONAR
            deviceModel.setTbEnabled(TBStatus);
            //update TB Status in DB
            miniSplitDao.updateMiniSplitTouchButtonStatus(deviceModel.getTbEnabled(), deviceModel.getMiniSplitMacAddress());
        }

    }

    /*
     * Decodes the reported action string (AStr) of a device and applies the decoded
     * power, temperature, mode, fan, swing and feature states to the device model.
     */
    private ApplianceRulesController parseResponse(ApplianceRepository applianceRepository, ReportedDesiredDto reportedDesiredDto, ApplianceRulesController cieloMiniSplitDeviceModel, boolean z, boolean z2) {
        // Holds the single appliance code match chosen from the candidates; it stays null when
        // none of several matches changes the current state.
        RevParseM baseStringMatch;
        // Reset here because the field is instance state and a previous call may have left it
        // true.
        this.didFindAMatch = false;
        try {
            // A missing or blank action string, a model without an appliance, or appliance id 0
            // returns the model unchanged. These returns happen before the base-string flag is
            // cleared, so it keeps its earlier value.
            if (reportedDesiredDto.AStr == null) {
                return cieloMiniSplitDeviceModel;
            }
            if (reportedDesiredDto.AStr.toString().trim().isEmpty()) {
                return cieloMiniSplitDeviceModel;
            }
            EntityAppliance removeApplianceById = cieloMiniSplitDeviceModel.getEntityAppliance();
            if (removeApplianceById == null) {
                return cieloMiniSplitDeviceModel;
            }
            if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId() == 0) {
                return cieloMiniSplitDeviceModel;
            }
            // Cleared before any decoding. Only the fixed "S" layout branch and the multi base
            // string branch set it back to 1, and parseDeviceMqttActionMsg reads it to decide
            // whether to run the disable checks.
            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setIsThisBaseString(0);
            // Exactly "S2" carries nothing to decode.
            if (reportedDesiredDto.AStr.toString().equals("S2")) {
                return cieloMiniSplitDeviceModel;
            } else if (reportedDesiredDto.AStr.toString().contains("S23") && z && cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge()) {
                String substring = reportedDesiredDto.AStr.toString().substring(3);
                if (substring.length() > 19) {
                    char[] charArray = substring.toCharArray();
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(Character.getNumericValue(charArray[0]) != 0 ? "on" : "off");
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(Integer.parseInt(Character.getNumericValue(charArray[1]) + "" + Character.getNumericValue(charArray[2])));
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(AcDeviceMsgUtils.INSTANCE.getModeHashViaNormalDevices(Character.getNumericValue(charArray[3])));
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(Character.getNumericValue(charArray[4])));
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(removeApplianceById.getApplianceSwing(), Character.getNumericValue(charArray[5])));
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwingHorizontal(AppUtils.decodeSwingStr(removeApplianceById.getApplianceHorizontalSwing(), Character.getNumericValue(charArray[6])));
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setActivePresetId(Character.getNumericValue(charArray[11]));
                    // The four characters from 11 to 14, which start with the preset digit, are
                    // passed on to sync the device rules and rule configuration.
                    new MyDevRule.MyDevRuleBuilder().build().syncDevRuleAndRuleConfiguration(cieloMiniSplitDeviceModel, substring.substring(11, 15));
                }
                return cieloMiniSplitDeviceModel;
            } else if (CieloMiniSplitProductsUtils.INSTANCE.stringFormatOfBreezi(cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion(), cieloMiniSplitDeviceModel.deviceBasicInfo.getFwVersion())) {
                String obj = reportedDesiredDto.AStr.toString();
                if (reportedDesiredDto.AStr.toString().contains("S")) {
                    if (obj.length() > 1) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(Character.getNumericValue(obj.charAt(1)) == 1 ? "on" : "off");
                    }
                    // When power is off, the TS value becomes the action timestamp. A single-zone
                    // unit (multi-zone id "-1") stops here, leaving the other fields and the
                    // base-string flag untouched. A multi-zone unit goes on decoding while off.
                    if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off")) {
                        String str = reportedDesiredDto.TS;
                        if (str != null) {
                            cieloMiniSplitDeviceModel.deviceBasicInfo.setActionTimeStamp(AppUtils.convertLongValue(str));
                        }
                        if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMultiZoneSplitId().equals("-1")) {
                            if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2 && obj.length() > 14) {
                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevActiveClean(Character.getNumericValue(obj.charAt(14)));
                            }
                            return cieloMiniSplitDeviceModel;
                        }
                    }
                    if (obj.length() > 3) {
                        // The two temperature digits are joined as text; for example "S124…" reads
                        // '2' and '4' and gives 24.
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(Character.getNumericValue(obj.charAt(2)) + "" + Character.getNumericValue(obj.charAt(3))));
                    }
                    if (obj.length() > 4) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(AppUtils.decodeModeHash(Character.getNumericValue(obj.charAt(4))));
                        // Mode digit 9 also sets the custom dry flag; any other digit clears it.
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevCustomDry(Character.getNumericValue(obj.charAt(4)) == 9 ? 1 : 0);
                    }
                    if (obj.length() > 5) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(AppUtils.decodeFanSpeedHash(Character.getNumericValue(obj.charAt(5))));
                    }
                    if (obj.length() > 6) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(removeApplianceById.getApplianceSwing(), Character.getNumericValue(obj.charAt(6))));
                    }
                    if (obj.length() > 7) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo(Character.getNumericValue(obj.charAt(7)) == 1 ? "on" : "off");
                    }
                    // BLE-version devices on equipment protocol 2 carry more fields. Positions 10
                    // and 11 are single-digit flags, 12 and 13 are the hex custom dry percentage,
                    // 14 is active clean, and 15 and 16 are the hex fan percentage, stored as 0
                    // above 100. These reads are not length-checked, so a shorter string throws
                    // and the outer catch handles it.
                    if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevEcoMode(Character.getNumericValue(obj.charAt(10)));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevBreezAway(Character.getNumericValue(obj.charAt(11)));
                        String substring2 = obj.substring(12, 14);
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevCustomDryPercentage(NumberConverterUtils.INSTANCE.convertHexToDecimal(substring2));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevActiveClean(Character.getNumericValue(obj.charAt(14)));
                        int convertHexToDecimal = NumberConverterUtils.INSTANCE.convertHexToDecimal(obj.substring(15, 17));
                        if (convertHexToDecimal > 100) {
                            convertHexToDecimal = 0;
                        }
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevFanPercentage(convertHexToDecimal);
                    }
                    // Marked as a base string only when the string contains "S", so the disable
                    // checks in parseDeviceMqttActionMsg run only for decoded state reports.
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setIsThisBaseString(1);
                }
                return cieloMiniSplitDeviceModel;
            } else if (reportedDesiredDto.AStr.toString().trim().isEmpty()) {
                return cieloMiniSplitDeviceModel;
            } else {
                // Generic layout: a status tail at the end and a code head before it. The default
                // tail is the last 5 characters; for example a 20-character string gives a
                // 15-character head and a 5-character tail. Strings shorter than the tail throw,
                // and the outer catch handles it.
                String obj2 = reportedDesiredDto.AStr.toString();
                String substring3 = obj2.substring(obj2.length() - 5);
                String substring4 = obj2.substring(0, obj2.length() - 5);
                if (CieloMiniSplitProductsUtils.INSTANCE.willAddSixValueAtTheEndOFAStr(cieloMiniSplitDeviceModel)) {
                    substring3 = obj2.substring(obj2.length() - 6);
                    substring4 = obj2.substring(0, obj2.length() - 6);
                } else if (CieloMiniSplitProductsUtils.INSTANCE.willAddEightValueAtTheEndOFAStr(cieloMiniSplitDeviceModel)) {
                    if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge()) {
                        obj2 = obj2.substring(0, obj2.length() - 5);
                    }
                    substring3 = obj2.substring(obj2.length() - 15);
                    String substring5 = obj2.substring(0, obj2.length() - 15);
                    if (substring5.contains("S6")) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setActivePresetId(0);
                    } else if (substring3.contains("B")) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setActivePresetId(0);
                    } else {
                        int numericValue = Character.getNumericValue(substring3.charAt(11));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setActivePresetId(numericValue);
                        new MyDevRule.MyDevRuleBuilder().build().syncDevRuleAndRuleConfiguration(cieloMiniSplitDeviceModel, substring3.substring(substring3.length() - 4));
                    }
                    substring4 = substring5;
                }
                // The tail alone is decoded in two cases. One is a screen appliance with power
                // ignore 1 on the heartbeat path, a tail without 'b' or "10000", and more than 4
                // characters. The other is a screenless appliance whose tail has no 'b'. Example
                // tail "12413": power on, temperature 24, mode index 1, fan index 3.
                if ((removeApplianceById.getIsScreenLess() == 0 && !substring3.toLowerCase(Locale.ENGLISH).contains("b") && removeApplianceById.getIsPowerIgnore() == 1 && !substring3.contains("10000") && z && substring3.length() > 4) || (!substring3.toLowerCase(Locale.ENGLISH).contains("b") && removeApplianceById.getIsScreenLess() == 1)) {
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(substring3.charAt(0) == '1' || substring3.charAt(0) == '2' || substring3.charAt(0) == '3' ? "on" : "off");
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(Integer.parseInt(substring3.substring(1, 3)));
                    // Appliances whose mode list contains "mode" or "inc:dec" always show "cool"
                    // here, because the tail's mode digit is ignored for them.
                    if (removeApplianceById.getApplianceMode().contains("mode") || removeApplianceById.getApplianceMode().contains("inc:dec")) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode("cool");
                    } else {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(AppUtils.getModeHashViaIndex(Integer.parseInt(String.valueOf(substring3.charAt(3)))));
                    }
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(Integer.parseInt(String.valueOf(substring3.charAt(4)))));
                    if (substring3.length() >= 6) {
                        // The swing digit is an index into the appliance's colon-separated swing
                        // list. An index outside the list leaves swing unchanged.
                        String[] split = removeApplianceById.getApplianceSwing().split(":");
                        int parseInt = Integer.parseInt(substring3.substring(5, 6));
                        if (parseInt < split.length && split.length > 0) {
                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwing(split[parseInt].trim());
                        }
                    }
                    return cieloMiniSplitDeviceModel;
                }
                // 'B' is removed from the head and then a prefix is cut from the front. "S23" and
                // "S4" cut three characters, "S6" cuts two, and anything else cuts one. The checks
                // use contains, so the prefix is cut from the front wherever the code appears.
                // Example: "S4AB12" becomes "S4A12" and then "12".
                String replace = substring4.replace("B", "");
                StringBuilder sb = new StringBuilder(replace);
                if (replace.contains("S23")) {
                    sb.deleteCharAt(0);
                    sb.deleteCharAt(0);
                    sb.deleteCharAt(0);
                } else if (replace.contains("S4")) {
                    sb.deleteCharAt(0);
                    sb.deleteCharAt(0);
                    sb.deleteCharAt(0);
                } else if (replace.contains("S6")) {
                    sb.deleteCharAt(0);
                    sb.deleteCharAt(0);
                } else {
                    sb.deleteCharAt(0);
                }
                ArrayList arrayList = new ArrayList();
                // Each stored appliance code gets a working base string, the new or old
                // constructed string depending on the device's method. This is set on the loaded
                // entities in memory. Every code whose working base string prefixes the cleaned
                // head becomes a RevParseM candidate of its type and value.
                List<EntityApplianceCodes> applianceCodes = applianceRepository.getApplianceCodesDao().getApplianceCodes(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId());
                if (applianceCodes.size() > 0) {
                    for (EntityApplianceCodes entityApplianceCodes : applianceCodes) {
                        if (cieloMiniSplitDeviceModel.deviceBasicInfo.isNewBaseStringMethod()) {
                            entityApplianceCodes.setWorkingBaseString(entityApplianceCodes.getNewConstructedBaseString());
                        } else {
                            entityApplianceCodes.setWorkingBaseString(entityApplianceCodes.getConstructedBaseString());
                        }
                        // The head is cut to the base string's length before comparing, so extra
                        // trailing characters still match; a head shorter than the base string
                        // must equal it exactly. Example: base "A1B" matches head "A1B77".
                        if ((sb.length() > entityApplianceCodes.getWorkingBaseString().length() ? sb.substring(0, entityApplianceCodes.getWorkingBaseString().length()) : sb.toString()).equals(entityApplianceCodes.getWorkingBaseString())) {
                            arrayList.add(new RevParseM(entityApplianceCodes.getType(), entityApplianceCodes.getValue(), true));
                            this.didFindAMatch = true;
                        }
                    }
                }
                if (this.didFindAMatch) {
                    String str2 = reportedDesiredDto.ASrc;
                    // A "Multi-ZoneConflict" source (any letter case) decodes the tail directly.
                    // Position 0 non-'0' means power on, 1 and 2 are temperature, 3 mode, 5 fan
                    // and 6 swing; position 4 is skipped. A tail shorter than 7 characters throws,
                    // and the outer catch handles it.
                    if (str2 != null && str2.equalsIgnoreCase("Multi-ZoneConflict")) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(substring3.charAt(0) != '0' ? "on" : "off");
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(Integer.parseInt(substring3.substring(1, 3)));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(AppUtils.decodeModeHash(Integer.parseInt(substring3.substring(3, 4))));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(AppUtils.decodeFanSpeedHash(Character.getNumericValue(substring3.charAt(5))));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(removeApplianceById.getApplianceSwing(), Character.getNumericValue(substring3.charAt(6))));
                        return cieloMiniSplitDeviceModel;
                    } else if (!arrayList.isEmpty()) {
                        // With several matches, the last candidate that changes the current power,
                        // swing, mode or horizontal swing wins; candidates of other types are
                        // never picked here. Example: with power "on" and swing "off", candidates
                        // power "on" and swing "auto" give swing "auto". Screenless appliances
                        // with a non-remote source also require CMD "remote", and otherwise
                        // return.
                        if (arrayList.size() > 1) {
                            if (removeApplianceById.getIsScreenLess() == 1 && !"remote".equalsIgnoreCase(reportedDesiredDto.ASrc)) {
                                // Before choosing, screenless non-heartbeat reports without "B" in
                                // the tail set power directly from tail position 0, where 1 means
                                // on.
                                if (!substring3.contains("B") && !z) {
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(Integer.parseInt(substring3.substring(0, 1)) == 1 ? "on" : "off");
                                }
                                String str3 = reportedDesiredDto.CMD;
                                if (str3 != null && str3.equalsIgnoreCase("remote")) {
                                    Iterator it = arrayList.iterator();
                                    baseStringMatch = null;
                                    while (it.hasNext()) {
                                        RevParseM revParseM = (RevParseM) it.next();
                                        if (revParseM.getActionType().equals(EnumDefaultActionNames.POWER.getActionName())) {
                                            if (!cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals(revParseM.getActionName()) && revParseM.isMatchedWithBaseString()) {
                                                baseStringMatch = revParseM;
                                            }
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.SWING.getActionName())) {
                                            if (!cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getSwing().equals(revParseM.getActionName()) && revParseM.isMatchedWithBaseString()) {
                                                baseStringMatch = revParseM;
                                            }
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.MODE.getActionName())) {
                                            if (!cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(revParseM.getActionName()) && revParseM.isMatchedWithBaseString()) {
                                                baseStringMatch = revParseM;
                                            }
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName()) && !cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getSwingHorizontal().equals(revParseM.getActionName()) && revParseM.isMatchedWithBaseString()) {
                                            baseStringMatch = revParseM;
                                        }
                                    }
                                } else {
                                    return cieloMiniSplitDeviceModel;
                                }
                            } else {
                                Iterator it2 = arrayList.iterator();
                                baseStringMatch = null;
                                while (it2.hasNext()) {
                                    RevParseM revParseM2 = (RevParseM) it2.next();
                                    if (revParseM2.getActionType().equals(EnumDefaultActionNames.POWER.getActionName())) {
                                        if (!cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals(revParseM2.getActionName()) && revParseM2.isMatchedWithBaseString()) {
                                            baseStringMatch = revParseM2;
                                        }
                                    } else if (revParseM2.getActionType().equals(EnumDefaultActionNames.SWING.getActionName())) {
                                        if (!cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getSwing().equals(revParseM2.getActionName()) && revParseM2.isMatchedWithBaseString()) {
                                            baseStringMatch = revParseM2;
                                        }
                                    } else if (revParseM2.getActionType().equals(EnumDefaultActionNames.MODE.getActionName())) {
                                        if (!cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(revParseM2.getActionName()) && revParseM2.isMatchedWithBaseString()) {
                                            baseStringMatch = revParseM2;
                                        }
                                    } else if (revParseM2.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName()) && !cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getSwingHorizontal().equals(revParseM2.getActionName()) && revParseM2.isMatchedWithBaseString()) {
                                        baseStringMatch = revParseM2;
                                    }
                                }
                            }
                        } else {
                            // A single match is applied as it is, even when its value equals the
                            // current state.
                            baseStringMatch = (RevParseM) arrayList.get(0);
                        }
                        if (baseStringMatch != null) {
                            if (baseStringMatch.getActionType().equals("power")) {
                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(baseStringMatch.getActionName());
                            } else if (baseStringMatch.getActionType().equals("light")) {
                                // A light match always sets light "on", whatever the code value
                                // is.
                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setLight("on");
                            } else if (baseStringMatch.getActionType().equals("swing")) {
                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwing(baseStringMatch.getActionName());
                            } else if (baseStringMatch.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName())) {
                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwingHorizontal(baseStringMatch.getActionName());
                            } else if (baseStringMatch.getActionType().equals("mode")) {
                                // On the heartbeat path the mode is copied as it is. Otherwise
                                // freeze point handling decides: without freeze point support the
                                // mode is set and recorded. A freeze point value either toggles
                                // against the current mode or is applied after recording the
                                // previous mode. Any other mode is set and recorded.
                                if (z) {
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(baseStringMatch.getActionName());
                                } else {
                                    if (removeApplianceById.getIsFreezePointDisplay() != 1) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(baseStringMatch.getActionName());
                                        MiniSplitActionDetail miniSplitActionDetail = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                                        miniSplitActionDetail.setDevLastModeBeforeFp(miniSplitActionDetail.getMode());
                                    } else if (baseStringMatch.getActionName().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                        // Toggle config: while freeze point is on, the same code
                                        // restores the saved mode; otherwise the current mode is
                                        // saved and freeze point is switched on.
                                        if (new FpAndTurboUtils.Builder().withConfigVal(removeApplianceById.getFreezePointConfig()).build().isThisFpToggle()) {
                                            if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                                MiniSplitActionDetail miniSplitActionDetail2 = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                                                miniSplitActionDetail2.setMode(miniSplitActionDetail2.getDevLastModeBeforeFp());
                                            } else {
                                                if (!cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                                    MiniSplitActionDetail miniSplitActionDetail3 = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                                                    miniSplitActionDetail3.setDevLastModeBeforeFp(miniSplitActionDetail3.getMode());
                                                }
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                                            }
                                        } else {
                                            if (!cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                                MiniSplitActionDetail miniSplitActionDetail4 = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                                                miniSplitActionDetail4.setDevLastModeBeforeFp(miniSplitActionDetail4.getMode());
                                            }
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(baseStringMatch.getActionName());
                                        }
                                    } else {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(baseStringMatch.getActionName());
                                        MiniSplitActionDetail miniSplitActionDetail5 = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                                        miniSplitActionDetail5.setDevLastModeBeforeFp(miniSplitActionDetail5.getMode());
                                    }
                                    // After a mode change on a non-heartbeat report, turbo and
                                    // follow-me may end, and the new mode value is passed as the
                                    // action name.
                                    if (removeApplianceById.getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                        checkTurboIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode());
                                    }
                                    if (removeApplianceById.getIsFollowMeDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                                        checkFollowMeIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode());
                                    }
                                }
                            } else if (baseStringMatch.getActionType().equals("temp")) {
                                // Screenless appliances on the heartbeat path keep the current
                                // temperature. Otherwise convertTempValue works out the new value
                                // from the current temperature, the code value and the screenless
                                // flag.
                                if (removeApplianceById.getIsScreenLess() == 1 && z) {
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp());
                                } else {
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), baseStringMatch.getActionName(), removeApplianceById.getIsScreenLess()));
                                }
                            }
                            // This second chain runs after the first one for the same match. It
                            // sets the fan speed value, and for fan, light, temperature, swing,
                            // follow-me and power it runs the freeze point, turbo and follow-me
                            // disable checks. Temperature is handled in both chains: the first
                            // sets the value and this one runs the checks.
                            if (baseStringMatch.getActionType().equals(EnumDefaultActionNames.FAN_SPEED.getActionName())) {
                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(baseStringMatch.getActionName());
                                if (removeApplianceById.getIsFreezePointDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                    checkFreezePointIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.FAN_SPEED.getActionName());
                                }
                                if (removeApplianceById.getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                    checkTurboIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.FAN_SPEED.getActionName());
                                }
                                if (removeApplianceById.getIsFollowMeDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                                    checkFollowMeIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.FAN_SPEED.getActionName());
                                }
                            } else if (baseStringMatch.getActionType().equals(EnumDefaultActionNames.LIGHT.getActionName())) {
                                if (removeApplianceById.getIsFreezePointDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                    checkFreezePointIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.LIGHT.getActionName());
                                }
                                if (removeApplianceById.getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                    checkTurboIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.LIGHT.getActionName());
                                }
                                if (removeApplianceById.getIsFollowMeDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                                    checkFollowMeIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.LIGHT.getActionName());
                                }
                            } else if (baseStringMatch.getActionType().equals(EnumDefaultActionNames.TEMP.getActionName())) {
                                if (removeApplianceById.getIsFreezePointDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                    checkFreezePointIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.TEMP.getActionName());
                                }
                                if (removeApplianceById.getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                    checkTurboIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.TEMP.getActionName());
                                }
                                if (removeApplianceById.getIsFollowMeDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                                    checkFollowMeIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.TEMP.getActionName());
                                }
                            } else if (baseStringMatch.getActionType().equals(EnumDefaultActionNames.SWING.getActionName())) {
                                if (removeApplianceById.getIsFreezePointDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                    checkFreezePointIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.SWING.getActionName());
                                }
                                if (removeApplianceById.getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                    checkTurboIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.SWING.getActionName());
                                }
                                if (removeApplianceById.getIsFollowMeDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                                    checkFollowMeIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.SWING.getActionName());
                                }
                            } else if (baseStringMatch.getActionType().equals(EnumDefaultActionNames.TURBO.getActionName())) {
                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo();
                                // Turbo is handled only when turbo is visible in the current mode.
                                // Freeze point and follow-me may end first. With a toggle config,
                                // a non-heartbeat report flips turbo and stamps the start time
                                // when turning on. A heartbeat while on switches turbo off once
                                // the configured time has passed.
                                if (removeApplianceById.checkRemoteConfig(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE)) {
                                    if (removeApplianceById.getIsFreezePointDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                        checkFreezePointIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.TURBO.getActionName());
                                    }
                                    if (removeApplianceById.getIsFollowMeDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                                        checkFollowMeIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.TURBO.getActionName());
                                    }
                                    if (removeApplianceById.checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                                        if (!z) {
                                            if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                            } else {
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurboInitiatedTime(AppUtils.getCurrentTimeStamp());
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("on");
                                            }
                                        } else if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                            int turboConfigTime = new FpAndTurboUtils.Builder().withConfigVal(removeApplianceById.getTurboConfig()).build().getTurboConfigTime();
                                            // Expiry compares getRemainingTimeInMinute from the
                                            // start time to now with turboConfigTime * 60; for
                                            // example config 2 gives a threshold of 120. A config
                                            // of 0 never expires turbo here.
                                            if (turboConfigTime > 0 && AppUtils.getRemainingTimeInMinute(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurboInitiatedTime(), AppUtils.getCurrentTimeStamp()) >= turboConfigTime * 60) {
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                            }
                                        }
                                    }
                                } else {
                                    // When turbo is not visible in the current mode, the code
                                    // value is copied as it is. The start time is kept only for a
                                    // heartbeat reporting "on" and is reset to now in every other
                                    // case, and then the same expiry check runs.
                                    if (z && baseStringMatch.getActionName().equalsIgnoreCase("on")) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurboInitiatedTime(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurboInitiatedTime());
                                    } else {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurboInitiatedTime(AppUtils.getCurrentTimeStamp());
                                    }
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo(baseStringMatch.getActionName());
                                    if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                        int turboConfigTime2 = new FpAndTurboUtils.Builder().withConfigVal(removeApplianceById.getTurboConfig()).build().getTurboConfigTime();
                                        if (turboConfigTime2 > 0 && AppUtils.getRemainingTimeInMinute(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurboInitiatedTime(), AppUtils.getCurrentTimeStamp()) >= turboConfigTime2 * 60) {
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                        }
                                    }
                                }
                            } else if (baseStringMatch.getActionType().equals(EnumDefaultActionNames.FollowMe.getActionName())) {
                                if (removeApplianceById.getIsFreezePointDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                    checkFreezePointIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.FollowMe.getActionName());
                                }
                                if (removeApplianceById.getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                    checkTurboIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.FollowMe.getActionName());
                                }
                                // A toggle-style follow-me on a non-heartbeat report can only
                                // switch follow-me off; it never switches it on. A non-toggle
                                // follow-me is set to 1 exactly when the code value is "on".
                                if (new FpAndTurboUtils.Builder().withConfigVal(removeApplianceById.getFollowMeConfig()).build().isFollowMeToggle()) {
                                    if (!z && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevFollowMe(0);
                                    }
                                } else {
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevFollowMe(baseStringMatch.getActionName().equals("on") ? 1 : 0);
                                }
                            } else if (baseStringMatch.getActionType().equals(EnumDefaultActionNames.POWER.getActionName())) {
                                // The power value itself was set in the first chain; here power
                                // changes only run the turbo, freeze point and follow-me disable
                                // checks.
                                if (removeApplianceById.getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                    checkTurboIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.POWER.getActionName());
                                }
                                if (removeApplianceById.getIsFreezePointDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                    checkFreezePointIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.POWER.getActionName());
                                }
                                if (removeApplianceById.getIsFollowMeDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                                    checkFollowMeIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.POWER.getActionName());
                                }
                            }
                        }
                    }
                } else {
                    // Without a code match, appliances with variable base strings may first switch
                    // to the multi base string whose constructed length fits this head.
                    if (removeApplianceById.getIsVariableBaseString() == 1) {
                        updateApplianceWithMultiBaseString(applianceRepository, cieloMiniSplitDeviceModel, sb.toString(), removeApplianceById);
                    }
                    // Appliances with power ignore 1 or 2 stop decoding on the heartbeat path and
                    // are marked not base string.
                    if ((removeApplianceById.getIsPowerIgnore() == 1 || removeApplianceById.getIsPowerIgnore() == 2) && z) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setIsThisBaseString(0);
                    } else {
                        // The head must have exactly the working constructed length. Characters at
                        // the CZ3 position are deleted, and on the old method also CZ2 and then
                        // CZ1. Each deletion shifts later characters left, so each position refers
                        // to the string after the earlier deletions. Position 0 is never deleted.
                        if (removeApplianceById.getMultiBaseString().getWorkingConstructedLength() == sb.length()) {
                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setIsThisBaseString(1);
                            if (removeApplianceById.getMultiBaseString().getWorkingCZ3() > 0) {
                                sb.deleteCharAt(removeApplianceById.getMultiBaseString().getWorkingCZ3());
                            }
                            if (!cieloMiniSplitDeviceModel.deviceBasicInfo.isNewBaseStringMethod()) {
                                if (removeApplianceById.getMultiBaseString().getCZ2() > 0) {
                                    sb.deleteCharAt(removeApplianceById.getMultiBaseString().getCZ2());
                                }
                                if (removeApplianceById.getMultiBaseString().getCZ1() > 0) {
                                    sb.deleteCharAt(removeApplianceById.getMultiBaseString().getCZ1());
                                }
                            }
                            StringBuilder calculateCheckSum = calculateCheckSum(sb.toString(), removeApplianceById);
                            // Remote-sourced reports for appliances whose working base has a U
                            // marker are not decoded on follow-me-capable versions; they return
                            // after the base-string mark.
                            if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("U") && isMsgFromRemote(reportedDesiredDto) && CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)) {
                                return cieloMiniSplitDeviceModel;
                            }
                            // Letter positions are read from the working base string, so the
                            // rebuilt signal must have the same length or getCodeAt would read the
                            // wrong characters.
                            if (calculateCheckSum.length() == removeApplianceById.getMultiBaseString().getWorkingBaseString().length()) {
                                // With power ignore 1, a non-empty P code that has no stored entry
                                // flips power when it is "1", a stored value other than "normal"
                                // flips power, and "normal" leaves it. Power ignore 3 and the
                                // other settings set power from the code, where "normal" means on.
                                if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("P")) {
                                    String codeAt = getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'P');
                                    if (removeApplianceById.getIsPowerIgnore() == 1) {
                                        if (!codeAt.isEmpty()) {
                                            EntityApplianceCodes fetchApplianceCode = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, codeAt, EnumActionTypes.POWER.getActionName());
                                            if (fetchApplianceCode == null) {
                                                if (codeAt.equals("1")) {
                                                    if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("on")) {
                                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower("off");
                                                    } else {
                                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower("on");
                                                    }
                                                }
                                            } else if (!fetchApplianceCode.getValue().trim().equals("normal")) {
                                                if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off")) {
                                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower("on");
                                                } else {
                                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower("off");
                                                }
                                            }
                                        }
                                    } else if (removeApplianceById.getIsPowerIgnore() == 3) {
                                        EntityApplianceCodes fetchApplianceCode2 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, codeAt, EnumActionTypes.POWER.getActionName());
                                        if (fetchApplianceCode2 != null) {
                                            // With power ignore 3, a found code sets power on when
                                            // the power-and-checksum replacement applies to
                                            // partial-ignore appliances, or when it reads "normal"
                                            // while power is not off. Otherwise the code value is
                                            // copied, with "normal" shown as on.
                                            if (CieloMiniSplitProductsUtils.INSTANCE.isPowerAndChecksumNeedToReplace(cieloMiniSplitDeviceModel, 1) && removeApplianceById.getIsPartialIgnore() == 1) {
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower("on");
                                            } else if (fetchApplianceCode2.getValue().equalsIgnoreCase("normal") && !cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equalsIgnoreCase("off")) {
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower("on");
                                            } else {
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(fetchApplianceCode2.getValue().equals("normal") ? "on" : fetchApplianceCode2.getValue());
                                            }
                                        }
                                    } else if (removeApplianceById.getIsPartialIgnore() == 1) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower("on");
                                    } else {
                                        EntityApplianceCodes fetchApplianceCode3 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, codeAt, EnumActionTypes.POWER.getActionName());
                                        if (fetchApplianceCode3 != null) {
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(fetchApplianceCode3.getValue().equals("normal") ? "on" : fetchApplianceCode3.getValue());
                                        }
                                    }
                                    // A single-zone unit found to be off stops here, so
                                    // temperature, mode and the other fields keep their earlier
                                    // values.
                                    if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off") && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMultiZoneSplitId().equals("-1")) {
                                        return cieloMiniSplitDeviceModel;
                                    }
                                }
                                // A J code packs five comma fields: power, temperature, mode, fan
                                // and swing. A value with another field count is skipped. When the
                                // packed power is "off", decoding stops after setting power.
                                if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("J")) {
                                    EntityApplianceCodes fetchApplianceCode4 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'J'), EnumActionTypes.J.getActionName());
                                    if (fetchApplianceCode4 != null && !fetchApplianceCode4.getValue().trim().isEmpty()) {
                                        String[] split2 = fetchApplianceCode4.getValue().split(",");
                                        if (split2.length == 5) {
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(split2[0]);
                                            if (!cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off")) {
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), split2[1], removeApplianceById.getIsScreenLess()));
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(split2[2]);
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(split2[3]);
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwing(split2[4]);
                                            } else {
                                                return cieloMiniSplitDeviceModel;
                                            }
                                        }
                                    }
                                } else if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("K")) {
                                    EntityApplianceCodes fetchApplianceCode5 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'K'), EnumActionTypes.K.getActionName());
                                    if (fetchApplianceCode5 != null && !fetchApplianceCode5.getValue().trim().isEmpty()) {
                                        String[] split3 = fetchApplianceCode5.getValue().split(",");
                                        // A K value has three fields: temp, mode and fan.
                                        if (split3.length == 3) {
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), split3[0], removeApplianceById.getIsScreenLess()));
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(split3[1]);
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(split3[2]);
                                        }
                                    }
                                } else if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("G")) {
                                    // A G code packs mode and fan as two comma fields. Temperature
                                    // is still read separately from the T letters.
                                    EntityApplianceCodes fetchApplianceCode6 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'G'), EnumActionTypes.G.getActionName());
                                    if (fetchApplianceCode6 != null && !fetchApplianceCode6.getValue().trim().isEmpty()) {
                                        String[] split4 = fetchApplianceCode6.getValue().split(",");
                                        if (split4.length == 2) {
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(split4[0]);
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(split4[1]);
                                        }
                                    }
                                    EntityApplianceCodes fetchApplianceCode7 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'T'), EnumActionTypes.TEMP.getActionName());
                                    if (fetchApplianceCode7 != null) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), fetchApplianceCode7.getValue(), removeApplianceById.getIsScreenLess()));
                                    }
                                } else {
                                    // The default layout reads temperature from the T letters,
                                    // mode from the M letters and fan from the F letters. The mode
                                    // lookup also receives the whole rebuilt signal and the base
                                    // string.
                                    EntityApplianceCodes fetchApplianceCode8 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'T'), EnumActionTypes.TEMP.getActionName());
                                    if (fetchApplianceCode8 != null) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), fetchApplianceCode8.getValue(), removeApplianceById.getIsScreenLess()));
                                    }
                                    EntityApplianceCodes fetchApplianceCodeSpecificToMode = applianceRepository.getApplianceCodeSpecificToMode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'M'), EnumActionTypes.MODE.getActionName(), calculateCheckSum.toString(), removeApplianceById.getMultiBaseString().getWorkingBaseString());
                                    if (fetchApplianceCodeSpecificToMode != null) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(fetchApplianceCodeSpecificToMode.getValue());
                                    }
                                    EntityApplianceCodes fetchApplianceCode9 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'F'), EnumActionTypes.FAN_SPEED.getActionName());
                                    if (fetchApplianceCode9 != null) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(fetchApplianceCode9.getValue());
                                    }
                                }
                                // Swing (S), horizontal swing (I) and light (L) are each read only
                                // when the working base string contains that letter; an unknown
                                // code leaves the field unchanged.
                                if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("S")) {
                                    EntityApplianceCodes fetchApplianceCode10 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'S'), EnumActionTypes.SWING.getActionName());
                                    if (fetchApplianceCode10 != null) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwing(fetchApplianceCode10.getValue());
                                    }
                                }
                                if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("I")) {
                                    EntityApplianceCodes fetchApplianceCode11 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'I'), EnumActionTypes.SWING_HORIZONTAL.getActionName());
                                    if (fetchApplianceCode11 != null) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwingHorizontal(fetchApplianceCode11.getValue());
                                    }
                                }
                                if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("L")) {
                                    EntityApplianceCodes fetchApplianceCode12 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'L'), EnumActionTypes.LIGHT.getActionName());
                                    if (fetchApplianceCode12 != null) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setLight(AppUtils.fetchLightValue(fetchApplianceCode12.getValue()));
                                    }
                                }
                                if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("W")) {
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo();
                                    EntityApplianceCodes fetchApplianceCode13 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'W'), EnumActionTypes.TURBO.getActionName());
                                    // A W code sets turbo only when turbo is visible in the mode
                                    // decoded above, so mode must be decoded before turbo.
                                    if (fetchApplianceCode13 != null && removeApplianceById.checkRemoteConfig(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE)) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo(fetchApplianceCode13.getValue());
                                    }
                                }
                                // On the heartbeat path for follow-me-capable versions, follow-me
                                // comes from DEVICE_STATUS, and a blank status stops decoding.
                                // Otherwise a U code sets follow-me when it is visible in the
                                // current mode.
                                if (z && CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)) {
                                    String str4 = reportedDesiredDto.DEVICE_STATUS;
                                    if (str4 == null || str4.trim().isEmpty()) {
                                        return cieloMiniSplitDeviceModel;
                                    }
                                    // The follow-me state is the second to last value of the device status
                                    String[] splitConversion = AppUtils.splitConversion(reportedDesiredDto.DEVICE_STATUS, ",");
                                    if (splitConversion.length >= 2) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevFollowMe(AppUtils.convertStringToInt(splitConversion[splitConversion.length - 2].trim()));
                                    }
                                } else if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("U")) {
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo();
                                    EntityApplianceCodes fetchApplianceCode14 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'U'), EnumActionTypes.FollowMe.getActionName());
                                    if (fetchApplianceCode14 != null && removeApplianceById.checkRemoteConfig(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE)) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevFollowMe(fetchApplianceCode14.getValue().equals("on") ? 1 : 0);
                                    }
                                }
                            }
                        }
                    }
                }
                return cieloMiniSplitDeviceModel;
            }
        } catch (Exception e) {
            // Any exception ends decoding. It is recorded to Crashlytics and printed, and the
            // model keeps the fields set before the failure.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return cieloMiniSplitDeviceModel;
    }

    //==========================================================
    //                BSW
    //==========================================================

    private void parseScreenLessSyncMsg(String data, ApplianceRulesController modelMiniSplit, DeviceRepository deviceRepository) {
        //S30609
        //S3  -> Constant
        //0   -> Power status 1->on , 0-> OFF
        //60  -> Set Temperature
        data = data.replace("S3", "");
        // Every "S3" is removed first. At least three characters must remain; otherwise nothing
        // changes. Characters after the temperature digits are not read.
        char[] chars = data.toCharArray();
        if (chars.length > 2) {
            modelMiniSplit.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
            String tempPower = chars[0] == '1' ? "on" : "off";
            modelMiniSplit.entityDeviceMiniSplit.setPower(tempPower);
            String temp = "" + chars[1] + chars[2];
            int setTemp = AppUtils.convertStringToInt(temp);
            modelMiniSplit.entityDeviceMiniSplit.setTemp(setTemp);
            // Sets the synced flag and saves the whole action detail. The callers then also save
            // the screenless status.
            deviceRepository.updateMiniSplitActionDetailInfo(modelMiniSplit.entityDeviceMiniSplit);
        }
    }

    //==========================================================
    //                BSW-End
    //==========================================================
    private int parseTempCalibration(String clsStr, EntityDeviceMiniSplitCopy miniSplitCopy) {
        String s = "";
        int isTempCalibratedSet = 1;
        // Same rules as the humidity offset. Code '0' resets to 0 and returns 0. Code '1' adds and
        // code '2' subtracts the amount from the stored offset. Example: stored 2 with "203" reads
        // 03 and stores -1. Other input returns 1 without change.
        if (clsStr.length() > 1) {
            if (clsStr.length() < 3) {
                s = String.valueOf(clsStr.charAt(1));
            } else if (clsStr.length() == 3) {
                s = String.valueOf(clsStr.substring(clsStr.length() - 2));
            }
            if (clsStr.charAt(0) == '0') {
                miniSplitCopy.setTempCalibrationOffset("0");
                isTempCalibratedSet = 0;
            } else if (clsStr.charAt(0) == '1') {
                int prevValue = AppUtils.convertStringToIntWithPlusMinus(miniSplitCopy.getTempCalibrationOffset());
                miniSplitCopy.setTempCalibrationOffset(String.valueOf(prevValue + Integer.parseInt(s)));
            } else if (clsStr.charAt(0) == '2') {
                int prevValue = AppUtils.convertStringToIntWithPlusMinus(miniSplitCopy.getTempCalibrationOffset());
                miniSplitCopy.setTempCalibrationOffset(String.valueOf(prevValue - Integer.parseInt(s)));
            }
        }
        return isTempCalibratedSet;
    }

    private void setModeForcefully(EntityAppliance appliance, ApplianceRulesController deviceModel) {
        // Only screen appliances are changed: "heat" when the appliance's mode list mentions heat,
        // otherwise "cool". Screenless appliances keep their current mode.
        if (appliance.getIsScreenLess() == 0) {
            if (appliance.getApplianceMode().contains("heat")) {
                deviceModel.entityDeviceMiniSplit.setMode("heat");
            } else {
                deviceModel.entityDeviceMiniSplit.setMode("cool");
            }
        }
    }

    private void updateApplianceWithMultiBaseString(ApplianceRepository applianceRepository, ApplianceRulesController model, String clsStr, EntityAppliance appliance) {

        // Only multi base strings whose constructed length equals the cleaned head are candidates.
        // With none the appliance keeps its current one, and a single candidate is taken directly.
        List<EntityMultiBaseString> multiBaseStringsInfo = applianceRepository.getMultiStrings(model);
        List<EntityMultiBaseString> multiBaseStringListCorrectLength = new ArrayList<>();

        for (EntityMultiBaseString info : multiBaseStringsInfo) {
            if (info.getWorkingConstructedLength() == clsStr.length()) {
                multiBaseStringListCorrectLength.add(info);
            }
        }

        if (multiBaseStringListCorrectLength.size() == 0) {
            //do nothing
        } else if (multiBaseStringListCorrectLength.size() == 1) {
            appliance.setMultiBaseString(multiBaseStringListCorrectLength.get(0));
        } else {
            // With several candidates, each decider of the same length builds a pattern from the
            // head and checks it against the candidate's allowed patterns. The break leaves only
            // the decider loop, so when several candidates match, the last one in the list is
            // kept.
            for (EntityMultiBaseString info : multiBaseStringListCorrectLength) {
                for (ResApplianceConfig.BaseStringDecider decider : appliance.getBaseStringDeciderWithList()) {
                    if (AppUtils.convertStringToInt(decider.getLength()) == info.getWorkingConstructedLength()) {
                        String decidedPattern = getDecidedPattern(clsStr, decider.getIndices());
                        if (isDecidedPatternMatched(info.getDeciderPattern(), decidedPattern)) {
                            appliance.setMultiBaseString(info);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void updateMyRulesConfiguration(ApplianceRulesController mac, List<ResMyRules.MyRules> myRulesList) {
        // All three flags are cleared first and rebuilt from the list. An enabled comfy or comfy
        // max rule stores its template id, and the humidity flag stores 1 or 0.
        mac.entityDeviceMiniSplit.setComfyTempEnabled(0);
        mac.entityDeviceMiniSplit.setComfyHumidityEnabled(0);
        mac.entityDeviceMiniSplit.setComfyMaxEnabled(0);
        for (ResMyRules.MyRules myRule : myRulesList) {
            if (myRule.getRuleType() == AppUtils.TYPE_COMFY) {
                if (myRule.getIsEnabled() == 1) {
                    mac.entityDeviceMiniSplit.setComfyTempEnabled(myRule.getTemplateId());
                } else {
                    // A disabled entry sets 0 only when the flag is already below 1, so it never
                    // clears a template id set by an earlier enabled entry. Example: comfy id 4
                    // enabled then comfy id 5 disabled leaves 4. For humidity the last entry in
                    // the list wins.
                    if (mac.entityDeviceMiniSplit.getComfyTempEnabled() < 1)
                        mac.entityDeviceMiniSplit.setComfyTempEnabled(0);
                }
            } else if (myRule.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                mac.entityDeviceMiniSplit.setComfyHumidityEnabled(myRule.getIsEnabled() == 1 ? 1 : 0);
            } else if (myRule.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                if (myRule.getIsEnabled() == 1) {
                    mac.entityDeviceMiniSplit.setComfyMaxEnabled(myRule.getTemplateId());
                } else {
                    if (mac.entityDeviceMiniSplit.getComfyMaxEnabled() < 1)
                        mac.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                }
            }
        }
    }

    private DeviceMessageType validateMqttMsgType(DeviceReportedResponce responce) {
        // Only an ASrc containing "StateSync" (case-sensitive) is a state sync. A null, empty or
        // other source counts as an action acknowledgement.
        String str = responce.state.reported.ASrc;
        if (str != null) {
            if (str.isEmpty())
                return DeviceMessageType.MSG_ACTION_ACK;
            else if (responce.state.reported.ASrc.contains("StateSync"))
                return DeviceMessageType.MSG_STAT_SYNC;
            else
                return DeviceMessageType.MSG_ACTION_ACK;
        }
        return DeviceMessageType.MSG_ACTION_ACK;
    }

    private boolean willNeedToUpdateUIOnMyAction(ReportedDesiredDto desired, ApplianceRulesController model) {
        // When nothing is pending (checkLastActionTs returns 0), the UI is refreshed only if the
        // report is newer than the stored action timestamp. While actions are pending, the queue
        // records the received timestamp and the caller keeps the my-action view state.
        if (desired.TS != null && !desired.TS.isEmpty()) {
            long newTs = AppUtils.convertLongValue(desired.TS);
            //means we are not waiting for any  ack
            if (ActionQueue.Companion.getInstance().checkLastActionTs(model.deviceBasicInfo.getMacAddress()) == 0) {
                return (newTs > model.deviceBasicInfo.getActionTimeStamp());
            }
            ActionQueue.Companion.getInstance().onActionReceived(model.deviceBasicInfo.getMacAddress(), newTs);
        } else {
            //no timestamp in the message: drop the pending actions
            ActionQueue.Companion.getInstance().clearActionQueue(model.deviceBasicInfo.getMacAddress());
        }
        return false;
    }

//==========================================================
//              PUBLIC MEMBERS
//==========================================================

    /**
     * p : to add or edit comfy temp in the rules list
     *
     * @param commingComfySetList  incoming rules
     * @param currentRulesSet which have at the moment
     */
    public void addOrEdtRulesInTheList(List<ResMyRules.MyRules> commingComfySetList,
                                          List<ResMyRules.MyRules> currentRulesSet,
                                          ApplianceRulesController mac) {
        // A null incoming list or a null stored list clears all rules and flags and returns;
        // nothing is merged.
        if ((commingComfySetList == null) && (currentRulesSet == null)) {
            deleteMyDeviceRules(mac);
            return;
        }
        if (commingComfySetList == null) {
            deleteMyDeviceRules(mac);
            return;
        }

        if (currentRulesSet == null) {
            deleteMyDeviceRules(mac);
            return;
        }

        // Each incoming rule replaces the first stored rule with the same rule type and template
        // id; otherwise it is appended. The labeled continue moves on to the next incoming rule
        // after a replacement. currentRulesSet is changed in place, so it must be a mutable list.
        loop1:
        for (ResMyRules.MyRules commingComfy : commingComfySetList) {
            int i = 0;
            for (ResMyRules.MyRules dataBaseComfy : currentRulesSet) {
                if (commingComfy.getRuleType() == dataBaseComfy.getRuleType() && commingComfy.getTemplateId() == dataBaseComfy.getTemplateId()) {
                    currentRulesSet.set(i, commingComfy);
                    continue loop1;
                } else {
                    i++;
                }
            }
            currentRulesSet.add(commingComfy);
        }
        // The flags are worked out from the merged list before it is stored as JSON, so the flags
        // and the rules agree. Saving is left to the caller.
        updateMyRulesConfiguration(mac, currentRulesSet);
        mac.entityDeviceMiniSplit.setMyRules(gson.toJson(currentRulesSet));
    }

    public List<ResMyRules.MyRules> convertStringToRuleListObjects(String myRules) {
        if (myRules == null)
            return null;
        // The TypeToken keeps the generic element type, so Gson builds MyRules objects instead of
        // plain maps. A null input returns null, and addOrEdtRulesInTheList then clears the rules.
        Type type = new TypeToken<ArrayList<ResMyRules.MyRules>>() {
        }.getType();
        List<ResMyRules.MyRules> comListObjects = gson.fromJson(myRules, type);
        return comListObjects;
    }

    public void parseMqttDesiredMsg(AppPreferencesHelper appPreferencesHelper, DeviceRepository deviceRepository, ScheduleRepository scheduleRepository,
                                           ApplianceRepository applianceRepository, DeviceReportedResponce deviceReportedResponce, ApplianceRulesController model,
                                           boolean isLocalMsg, IMiniSplitHomeScreen callback, ILoadingDialogBar loadingDialogBar) throws JSONException {

        String cmd = deviceReportedResponce.state.desired.CMD;
        // Only desired messages with a CMD are handled; a null CMD does nothing.
        if (cmd != null) {

            // Registration replies are sent on only during remote detection. The view gets AID and
            // SAID (empty when null) joined with a fixed literal between them. "RegRec" counts
            // only for devices with both BLE and Wi-Fi.
            if (cmd.equalsIgnoreCase("RegistrationResponse") && MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                String iid = deviceReportedResponce.state.desired.SAID != null ? deviceReportedResponce.state.desired.SAID : "";
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(deviceReportedResponce.state.desired.AID + "j4ckbl9j41to" + iid,
                        DeviceMessageType.MSG_REGISTRATION_RESPONSE.name(),model.deviceBasicInfo.getMacAddress(), true);
            } else if (cmd.equalsIgnoreCase("RegRec") && model.deviceBasicInfo.isBleAndWifiDevice() && MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                String iid = deviceReportedResponce.state.desired.SAID != null ? deviceReportedResponce.state.desired.SAID : "";
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(deviceReportedResponce.state.desired.AID + "j4ckbl9j41to" + iid,
                        DeviceMessageType.MSG_REGISTRATION_RESPONSE.name(),model.deviceBasicInfo.getMacAddress(), true);
            } else if ((cmd.equalsIgnoreCase("DB_FILE") || cmd.equalsIgnoreCase("DbFile") || cmd.equalsIgnoreCase("DBMessage")) && MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                String iid = deviceReportedResponce.state.desired.SAID != null ? deviceReportedResponce.state.desired.SAID : "";
                if (deviceReportedResponce.state.desired.AID == null) {
                    //no appliance id to report
                    return;
                }
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(deviceReportedResponce.state.desired.AID + "j4ckbl9j41to" + iid,
                        DeviceMessageType.MSG_DB_FILE_SENT_TO_DEVICE.name(),model.deviceBasicInfo.getMacAddress(), true);
            } else if (cmd.equalsIgnoreCase("ApplianceChanged")) {
                if (deviceReportedResponce.state.desired.AID == null)
                    return;

                // An appliance change whose MID equals this phone's mobile device id is ignored,
                // so the app does not react to its own change.
                String desiredMid = deviceReportedResponce.state.desired.MID;
                if (desiredMid != null && desiredMid.equals(AppController.getInstance().getMobileDevId())) {
                    return;
                }

                String data = deviceReportedResponce.state.desired.AID;
                if (isLocalMsg) {
                    if (MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                        return;
                    }

                    desiredMid = deviceReportedResponce.state.desired.MID;
                    if (desiredMid != null && desiredMid.equals(AppController.getInstance().getMobileDevId())) {
                        return;
                    }

                    // AID must be numeric or parseInt throws. When the appliance detail is already
                    // in sync locally, 0 is passed instead of the id. The boolean passed to the
                    // callback marks local messages.
                    int apiId = Integer.parseInt(data);
                    if (applianceRepository.getApplianceDao().isApplianceDetailSyncWithLocalData(apiId) == 1) {
                        callback.miniSplitApplianceChanged(0, true, model.deviceBasicInfo.getMacAddress());
                    } else {
                        callback.miniSplitApplianceChanged(Integer.parseInt(data), true, model.deviceBasicInfo.getMacAddress());
                    }
                } else {
                    // Changes during remote detection are ignored on the non-local path as well,
                    // with a log line.
                    if (MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                        AppLogger.INSTANCE.d("mqtt_failed because it my own remote detection", data);
                        return;
                    }
                    int apiId = Integer.parseInt(data);
                    if (applianceRepository.getApplianceDao().isApplianceDetailSyncWithLocalData(apiId) == 1) {
                        callback.miniSplitApplianceChanged(0, false, model.deviceBasicInfo.getMacAddress());
                    } else {
                        callback.miniSplitApplianceChanged(Integer.parseInt(data), false, model.deviceBasicInfo.getMacAddress());
                    }
                }
            }
        }
    }

    /*
     * Handles an MQTT message reported by a mini split device and updates the device model,
     * the database and the screen accordingly.
     */
    public void parseMqttMsgReceived(AppPreferencesHelper appPreferencesHelper, DeviceRepository deviceRepository,
                                     ScheduleRepository scheduleRepository, RatingAlgoRepository ratingAlgoRepository,
                                     ApplianceRepository applianceRepository, DeviceReportedResponce reportedResponce,
                                     ApplianceRulesController cieloAcDevice, boolean isLastPosition,
                                     boolean isMyUserAction,
                                     IMiniSplitHomeScreen screenUpdate, ILoadingDialogBar loadingDialogBar) throws JSONException {
        // Reports with no CMD but with AStr and ASrc are sorted by their content. Reports with a
        // CMD are sorted by the CMD. Anything else only tells the list to ignore the update.
        ReportedDesiredDto reportedDto = reportedResponce.state.reported;
        boolean isUpdateUI = true;
        if (reportedDto.CMD == null && (reportedDto.AStr != null && !reportedDto.AStr.toString().isEmpty() &&
                reportedResponce.state.reported.ASrc != null && !reportedResponce.state.reported.ASrc.isEmpty())) {
            String responseData = reportedResponce.state.reported.AStr.toString();
            // "REMOTE:" messages refresh the list first. Only exactly eight characters are read
            // further, where the last character "1" or "0" sets the remote-sent flag and raises
            // the matching view event.
            if (responseData.contains("REMOTE:")) {
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                if(responseData.length() == 8) {
                    String remoteMsg = responseData.substring(7);
                    if (remoteMsg.equals("1")) {
                        MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(true);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_1_RECEIVED.name(),
                                DeviceMessageType.MSG_REMOTE_1_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                    } else if (remoteMsg.equals("0")) {
                        MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(),
                                DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                    }
                }
            } else if (reportedDto.ASrc != null && reportedDto.ASrc.equals("Remote")) {
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
            } else if (reportedDto.ASrc != null && reportedDto.ASrc.equals("Heartbeat")) {
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, true, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
            } else if (reportedResponce.state.reported.AStr.toString().contains("H0") ||
                    reportedResponce.state.reported.AStr.toString().contains("H1") ||
                    reportedResponce.state.reported.AStr.toString().contains("H2") ||
                    reportedResponce.state.reported.AStr.toString().contains("H3") ||
                    reportedResponce.state.reported.AStr.toString().contains("H4")) {
                // The display checks use contains and run in the order H0, H1, H4, then H2 or H3,
                // so a message containing several codes takes the first one. Brightness is the
                // text after two characters, and "5" is used when nothing follows. Example: "H27"
                // gives 7.
                String discpMsg = reportedResponce.state.reported.AStr.toString();
                if(discpMsg.contains("H0")) {
                    cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(0);
                    deviceRepository.getDeviceDao().updateScreenDisplayValue(0, cieloAcDevice.deviceBasicInfo.getMacAddress());
                } else if(discpMsg.contains("H1")) {
                    cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(1);
                    deviceRepository.getDeviceDao().updateScreenDisplayValue(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                } else if(discpMsg.contains("H4")) {
                    parseH4Msg(discpMsg, cieloAcDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().updateIdleScreenTimeOut(cieloAcDevice.entityDeviceMiniSplit.getIdleScreenTimeout(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                } else {
                    String brightValStr = discpMsg.length() > 2 ? discpMsg.substring(2) : "5";
                    int brighData = Integer.parseInt(brightValStr);
                    // H2 sets brightness and marks the display on, but saves only the brightness.
                    // H3 sets and saves the idle brightness and the display value.
                    if (discpMsg.contains("H2")) {
                        cieloAcDevice.entityDeviceMiniSplit.setBrightnessValue(brighData);
                        cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(1);
                        deviceRepository.getDeviceDao().updateBrightnessVal(brighData, cieloAcDevice.deviceBasicInfo.getMacAddress());

                    } else {
                        cieloAcDevice.entityDeviceMiniSplit.setIdleByBrightnessValue(brighData);
                        deviceRepository.getDeviceDao().updateIdleScreenBrightnessVal(brighData, cieloAcDevice.deviceBasicInfo.getMacAddress());
                        cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(1);
                        deviceRepository.getDeviceDao().updateScreenDisplayValue(1, cieloAcDevice.deviceBasicInfo.getMacAddress());

                    }
                }
                // An action started by this user keeps the my-action view state; others reset the
                // UI.
                screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DEV_DISPLAY.name(),
                        DeviceMessageType.MSG_DEV_DISPLAY.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
            } else if (reportedResponce.state.reported.AStr.toString().contains("JTSC:") || reportedResponce.state.reported.AStr.toString().contains("JHSC:")) {
                // The calibration value follows the five-character prefix. The status returned by
                // the parser (-1 if neither prefix matched) is sent as the view event data.
                int status = -1;
                String msgActiont = reportedResponce.state.reported.AStr.toString();
                if (msgActiont.contains("JTSC:")) {
                    String tempc = msgActiont.substring(5);
                    status = parseTempCalibration(tempc, cieloAcDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getTempCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                } else if (msgActiont.contains("JHSC:")) {
                    String humidityC = msgActiont.substring(5);
                    status = parseHumidityCalibration(humidityC, cieloAcDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                }
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(String.valueOf(status),
                        DeviceMessageType.MSG_CALIBRATION_ACK.name(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().contains("G1")){
                String discpMsg = reportedResponce.state.reported.AStr.toString();
                parseMiniSplitTouchButtonStatus(discpMsg, cieloAcDevice.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(),
                        DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("G21")) {
                cieloAcDevice.entityDeviceMiniSplit.setTbSensitivity(1);
                deviceRepository.getDeviceDao().updateTouchButtonSensitivity(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_TOUCH_PANEL.name(),
                        DeviceMessageType.DEV_TOUCH_PANEL.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("G22")) {
                cieloAcDevice.entityDeviceMiniSplit.setTbSensitivity(2);
                deviceRepository.getDeviceDao().updateTouchButtonSensitivity(2, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_TOUCH_PANEL.name(),
                        DeviceMessageType.DEV_TOUCH_PANEL.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("G23")) {
                cieloAcDevice.entityDeviceMiniSplit.setTbSensitivity(3);
                deviceRepository.getDeviceDao().updateTouchButtonSensitivity(3, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_TOUCH_PANEL.name(),
                        DeviceMessageType.DEV_TOUCH_PANEL.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("G30")) {
                cieloAcDevice.entityDeviceMiniSplit.setDownTbPower(0);
                deviceRepository.getDeviceDao().updateTouchButtonPower(0, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_TOUCH_PANEL.name(),
                        DeviceMessageType.DEV_TOUCH_PANEL.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("G31")) {
                cieloAcDevice.entityDeviceMiniSplit.setDownTbPower(1);
                deviceRepository.getDeviceDao().updateTouchButtonPower(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_TOUCH_PANEL.name(),
                        DeviceMessageType.DEV_TOUCH_PANEL.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("4DISABLE")) {
                // Marks Wi-Fi as disabled both in memory and in the database.
                cieloAcDevice.entityDeviceMiniSplit.setIsWifiDisabled(1);
                deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.DEV_PLUS_WIFI_DISABLED.name(),
                        DeviceMessageType.DEV_PLUS_WIFI_DISABLED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(),
                        isMyUserAction);
            } else {
                // Remaining reports are split by source. State syncs dismiss the progress dialog
                // for the user's own action and handle "S3" screenless syncs or "S23" reports;
                // other state syncs cause no refresh.
                DeviceMessageType msgType = validateMqttMsgType(reportedResponce);
                if (msgType == DeviceMessageType.MSG_STAT_SYNC) {
                    if (isMyUserAction) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                    String statMsg = reportedResponce.state.reported.AStr.toString();
                    if (statMsg.contains("S3")) {
                        parseScreenLessSyncMsg(statMsg, cieloAcDevice, deviceRepository);
                        deviceRepository.getDeviceDao().updateScreenLessDeviceStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                        cieloAcDevice.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(),
                                DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(),
                                isMyUserAction);
                    } else if (statMsg.contains("S23")) {
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                                reportedDto, cieloAcDevice, false, isMyUserAction);
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(),
                                DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(),
                                isMyUserAction);
                    }
                }
                else if (responseData.contains("S") && responseData.length() > 10){
                    if (isMyUserAction) {
                        if (ratingAlgoRepository != null) {
                            ratingAlgoRepository.insertRatingAlgoAction(cieloAcDevice.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.REPORTED_ACTION, 1);
                        }
                        isUpdateUI = willNeedToUpdateUIOnMyAction(reportedResponce.state.reported, cieloAcDevice);
                    }
                    if (cieloAcDevice.entityDeviceMiniSplit.getLastActionType() > 0 &&
                            (cieloAcDevice.getEntityAppliance().getIsFreezePointDisplay() == 1 ||
                                    cieloAcDevice.getEntityAppliance().getIsTurboDisplay() == 1)) {
                        isUpdateUI = (reportedResponce.state.reported.Exe != null && reportedResponce.state.reported.Exe.equals("0")) ? true : isUpdateUI;
                        checkFpAndTurboStatus(isMyUserAction, reportedResponce.state.reported.Exe, cieloAcDevice,
                                deviceRepository.getDeviceDao(), screenUpdate);
                    }
                    // lastActionType is cleared before decoding, so the next report is not checked
                    // again as a freeze point or turbo result.
                    cieloAcDevice.entityDeviceMiniSplit.setLastActionType(0);
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                            reportedDto, cieloAcDevice, false, isMyUserAction);
                    screenUpdate.updateMiniSplitDeviceAtPosition(isUpdateUI ? EnumVMState.STAT_RESET_UI : EnumVMState.STAT_MY_ACTION,
                            cieloAcDevice, isLastPosition, false);
                }
                else {
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                }
            }
        } else if (reportedDto.CMD != null) {
            // The CMD is lower-cased with the default locale and compared with lower-case
            // literals; the "MYRULES" branch further down compares the original CMD instead.
            String responseData = reportedDto.CMD.toLowerCase();
            // For device types matched by isDeviceBi11rBi12, a negative acknowledgement with a
            // pending freeze point or turbo command counts as a failure. This happens only when
            // the source is not a state sync, and the report is then decoded like an
            // acknowledgement.
            if (responseData.equals("actionnack")) {
                if (CieloMiniSplitProductsUtils.INSTANCE.isDeviceBi11rBi12(cieloAcDevice.deviceBasicInfo.getDeviceTypeVersion())) {
                    if (cieloAcDevice.entityDeviceMiniSplit.getLastActionType() > 0 &&
                            (cieloAcDevice.getEntityAppliance().getIsFreezePointDisplay() == 1 ||
                                    cieloAcDevice.getEntityAppliance().getIsTurboDisplay() == 1)) {
                        DeviceMessageType msgType = validateMqttMsgType(reportedResponce);
                        if (msgType == DeviceMessageType.MSG_ACTION_ACK) {
                            isUpdateUI = willNeedToUpdateUIOnMyAction(reportedResponce.state.reported, cieloAcDevice);
                            checkFpAndTurboStatus(isMyUserAction, "0", cieloAcDevice,
                                    deviceRepository.getDeviceDao(), screenUpdate);
                            cieloAcDevice.entityDeviceMiniSplit.setLastActionType(0);
                            parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                                    reportedDto, cieloAcDevice, false, isMyUserAction);
                            screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI,
                                    cieloAcDevice, isLastPosition, false);
                            if (reportedDto.ASrc != null && reportedDto.ASrc.equals("TestCommand")) {
                                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_TEST_CMD.name(),
                                        DeviceMessageType.MINI_SPLIT_TEST_CMD.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                            } else {
                                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(msgType.name(),
                                        msgType.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                            }
                        }
                    }

                }
            } else if (responseData.equals("actionack") || responseData.equals("action")) {
                // An acknowledgement without an action string is ignored. "S9" goes to the edge
                // comfy handler and "S5" to the comfy status update; both return early.
                if (reportedDto.AStr == null || reportedDto.AStr.toString().isEmpty()) {
                    return;
                }
                String actionMsg = reportedDto.AStr.toString();
                if (actionMsg.contains("S9")) {
                    parseEdgeComfyEnableDisableMessage(cieloAcDevice, actionMsg, deviceRepository, screenUpdate, isMyUserAction, isLastPosition);
                    return;
                }
                if (actionMsg.contains("S5")) {
                    deviceRepository.updateDevComfyStatus(cieloAcDevice, actionMsg);
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(),
                            DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    return;
                }
                DeviceMessageType msgType = validateMqttMsgType(reportedResponce);
                // State sync acknowledgements handle "S3" and "S23" like the report branch and
                // return. Other state syncs fall through to the normal acknowledgement handling
                // below.
                if (msgType == DeviceMessageType.MSG_STAT_SYNC) {
                    if (isMyUserAction) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                    if (actionMsg.contains("S3")) {
                        parseScreenLessSyncMsg(actionMsg, cieloAcDevice, deviceRepository);
                        deviceRepository.getDeviceDao().updateScreenLessDeviceStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                        cieloAcDevice.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(),
                                DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(),
                                isMyUserAction);
                        return;
                    }
                    if (actionMsg.contains("S23")) {
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                                reportedDto, cieloAcDevice, false, isMyUserAction);
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(),
                                DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(),
                                isMyUserAction);
                        return;
                    }
                }
                if (isMyUserAction) {
                    if (ratingAlgoRepository != null) {
                        ratingAlgoRepository.insertRatingAlgoAction(cieloAcDevice.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.REPORTED_ACTION, 1);
                    }
                    isUpdateUI = willNeedToUpdateUIOnMyAction(reportedResponce.state.reported, cieloAcDevice);
                }
                if (cieloAcDevice.entityDeviceMiniSplit.getLastActionType() > 0 &&
                        (cieloAcDevice.getEntityAppliance().getIsFreezePointDisplay() == 1 ||
                                cieloAcDevice.getEntityAppliance().getIsTurboDisplay() == 1)) {
                    // For device types matched by isDeviceBi11rBi12, an acknowledgement always
                    // counts as success ("1"). Other devices pass Exe, and Exe "0" forces a UI
                    // reset.
                    if (CieloMiniSplitProductsUtils.INSTANCE.isDeviceBi11rBi12(cieloAcDevice.deviceBasicInfo.getDeviceTypeVersion())) {
                        checkFpAndTurboStatus(isMyUserAction, "1", cieloAcDevice,
                                deviceRepository.getDeviceDao(), screenUpdate);
                    } else {
                        if (reportedDto.Exe != null && reportedDto.Exe.equals("0")) {
                            isUpdateUI = true;
                        }
                        checkFpAndTurboStatus(isMyUserAction, reportedDto.Exe, cieloAcDevice,
                                deviceRepository.getDeviceDao(), screenUpdate);
                    }
                }
                cieloAcDevice.entityDeviceMiniSplit.setLastActionType(0);
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, isMyUserAction);
                screenUpdate.updateMiniSplitDeviceAtPosition(isUpdateUI ? EnumVMState.STAT_RESET_UI : EnumVMState.STAT_MY_ACTION,
                        cieloAcDevice, isLastPosition, false);
                if (reportedDto.ASrc != null && reportedDto.ASrc.equals("TestCommand")) {
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_TEST_CMD.name(),
                            DeviceMessageType.MINI_SPLIT_TEST_CMD.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                } else {
                    // Other acknowledgements send the action string as event data, tagged with the
                    // detected message type.
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.AStr.toString(),
                            msgType.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                }
            } else if (responseData.contains("button") || responseData.contains("breez_btn")) {
                if (reportedDto.AStr == null || reportedDto.AStr.toString().isEmpty()) {
                    return;
                }
                // Button messages go to the edge comfy handler for "S9". "G1" updates touch status
                // and then still goes on to the full decode and the acknowledgement event below.
                String piuMsg = reportedDto.AStr.toString();
                if (piuMsg.contains("S9")) {
                    parseEdgeComfyEnableDisableMessage(cieloAcDevice, piuMsg, deviceRepository, screenUpdate, isMyUserAction, isLastPosition);
                    return;
                }
                if(piuMsg.contains("G1")){
                    parseMiniSplitTouchButtonStatus(piuMsg, cieloAcDevice.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                    screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(),
                            DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                }

                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_ACTION_ACK.name(),
                        DeviceMessageType.MSG_ACTION_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);

            }
            else if(responseData.contains("dbdone") || responseData.contains("dbmessageack")){
                // Database file results store status 1 for done and 2 for failure, both in memory
                // and by MAC, and dismiss the progress dialog.
                cieloAcDevice.entityDeviceMiniSplit.setDbLocalFileStatus(1);
                deviceRepository.getDeviceDao().updateMiniSplitLocalFileStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                loadingDialogBar.dismissProgressDialog();
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DB_DONE.name(),
                        DeviceMessageType.MSG_DB_DONE.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);

            }else if(responseData.contains("dbfailure") || responseData.contains("dbmessagenack")){
                cieloAcDevice.entityDeviceMiniSplit.setDbLocalFileStatus(2);
                deviceRepository.getDeviceDao().updateMiniSplitLocalFileStatus(2, cieloAcDevice.deviceBasicInfo.getMacAddress());
                loadingDialogBar.dismissProgressDialog();
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DB_FAILED.name(),
                        DeviceMessageType.MSG_DB_FAILED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);

            }

            else if (reportedDto.CMD.equals("MYRULES")) {
                // With an action string, MYRULES is decoded as a report. Without one, ENABLE and
                // TYPE drive the rule status update when TYPE is positive, and type 2 raises the
                // range event instead of the comfy event.
                if (reportedDto.AStr != null && !reportedDto.AStr.toString().isEmpty()) {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                            reportedDto, cieloAcDevice, false, isMyUserAction);
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                } else {
                    int activeStatus = 0, rangeType = 0;
                    activeStatus = reportedDto.ENABLE;
                    rangeType = reportedDto.TYPE;
                    if (rangeType > 0) {
                        parseComfyRuleStatusMsg(deviceRepository, cieloAcDevice, rangeType, activeStatus);
                    }
                    screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                    DeviceMessageType msgTypeObj = rangeType == 2 ? DeviceMessageType.MSG_RANGE_ADDED_OR_CHANGED_STATUS : DeviceMessageType.MSG_DEVICE_COMFY_ADDED;
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(msgTypeObj.name(), msgTypeObj.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                }
            } else if (responseData.contains("myrules")) {
                // Rule commands that carry a MID or do not come from the device update the rule
                // status. Only the ack and limit variants read RuleStatus and RuleType; other
                // variants keep 0 and skip the update. Limit variants decode the report, and
                // device-sourced messages without MID are only decoded.
                if (reportedDto.MID != null || !isMsgFromDevice(reportedDto.ASrc)) {
                    int activeStatus = 0, rangeType = 0;
                    if(responseData.equals("myrulesack")){
                        activeStatus = reportedDto.RuleStatus;
                        rangeType = reportedDto.RuleType;
                    } else if(responseData.equals("myrulesupperlimit") || responseData.equals("myruleslowerlimit")){
                        activeStatus =  reportedDto.RuleStatus;
                        rangeType = reportedDto.RuleType;
                    }
                    if (rangeType > 0) {
                        parseComfyRuleStatusMsg(deviceRepository, cieloAcDevice, rangeType, activeStatus);
                    }
                    if(!responseData.equals("myrulesupperlimit") && !responseData.equals("myruleslowerlimit")) {
                        screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        DeviceMessageType msgTypeObj = rangeType == 2 ? DeviceMessageType.MSG_RANGE_ADDED_OR_CHANGED_STATUS : DeviceMessageType.MSG_DEVICE_COMFY_ADDED;
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(msgTypeObj.name(), msgTypeObj.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                    } else{
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                                reportedDto, cieloAcDevice, false, isMyUserAction);
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                    }
                } else {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                            reportedDto, cieloAcDevice, false, isMyUserAction);
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                }
            } else if (responseData.equals("comfyack")) {
                // The comfy string is read into rules, merged into the stored list, and saved
                // together with the recalculated flags.
                addOrEdtRulesInTheList(DeviceSettingMsgUtils.INSTANCE.parseBreezeMaxComfyString(reportedDto.AStr.toString()),
                        convertStringToRuleListObjects(cieloAcDevice.entityDeviceMiniSplit.getMyRules()),
                        cieloAcDevice);
                deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(cieloAcDevice.entityDeviceMiniSplit.getMyRules(),
                        cieloAcDevice.entityDeviceMiniSplit.getComfyTempEnabled(), cieloAcDevice.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                        cieloAcDevice.entityDeviceMiniSplit.getComfyMaxEnabled(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ADDED.name(),
                        DeviceMessageType.MSG_DEVICE_COMFY_MAX_ADDED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if (responseData.equals("presetack")) {
                // The dialog is dismissed only for the user's own action when no further progress
                // is expected. Device kinds other than max and edge store an empty preset list.
                if (isMyUserAction) {
                    if(!MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                }
                List<ResBreezMaxPreset> presetLists = new ArrayList<>();
                if (cieloAcDevice.deviceBasicInfo.isDeviceBreezeMax())
                    presetLists = DeviceSettingMsgUtils.INSTANCE.parseMaxPresetSettingAck(reportedDto.AStr.toString());
                else if (cieloAcDevice.deviceBasicInfo.isDeviceBreezEdge())
                    presetLists = AcDeviceMsgUtils.INSTANCE.parsePresetsFromSettingMsg(reportedDto.AStr.toString());
                cieloAcDevice.entityDeviceMiniSplit.setResBreezMaxList(presetLists);
                deviceRepository.getDeviceDao().updateMiniSplitPresets(cieloAcDevice.entityDeviceMiniSplit.getResBreezMaxList(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_PRESET_ADDED_OR_UPDATED.name(),
                        DeviceMessageType.MSG_PRESET_ADDED_OR_UPDATED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if (responseData.equals("schedule1") || responseData.equals("schedule")) {
                // A Type 1 schedule with "S9" goes to the edge comfy handler. Otherwise the report
                // is decoded; type 3 (TYPE or Type) clears the timer and type 2 syncs the vacation
                // state.
                if(reportedDto.Type == 1 && reportedDto.AStr.toString().contains("S9")) {
                    parseEdgeComfyEnableDisableMessage(cieloAcDevice, reportedDto.AStr.toString(), deviceRepository, screenUpdate, isMyUserAction, isLastPosition);
                    return;
                }
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, false);
                if (reportedDto.TYPE == 3 || reportedDto.Type == 3) {
                    cieloAcDevice.deviceBasicInfo.setDevTimer(null);
                    deviceRepository.getDeviceDao().updateDevTimer(null, cieloAcDevice.deviceBasicInfo.getMacAddress());
                }else if(reportedDto.Type == 2 || reportedDto.TYPE ==2) {
                    cieloAcDevice.deviceBasicInfo.syncVacation();
                    deviceRepository.getDeviceDao().updateDeviceVacationNew(cieloAcDevice.deviceBasicInfo.getDevVacation(), cieloAcDevice.deviceBasicInfo.isVacationApplied(),
                            cieloAcDevice.deviceBasicInfo.getDeviceId());
                }
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);

            } else if (responseData.contains("heartbeat")) {
                // BLE-version heartbeats register the MAC with AppToDeviceSettings before decoding
                // with ignoreNull true.
                if(cieloAcDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                    AppToDeviceSettings.INSTANCE.addDeviceToList(cieloAcDevice.deviceBasicInfo.getMacAddress());
                }
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, true, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_HEART_BEAT, cieloAcDevice, isLastPosition, false);
            } else if (responseData.contains("comfyaction")) {
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
            } else if (responseData.equals("remoteack")) {
                String remoteMsg = reportedDto.AStr.toString();
                // Remote acknowledgements "0" and "1" set the remote-sent flag; the list refresh
                // is ignored while remote detection runs.
                if (remoteMsg.equals("0")) {
                    MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(),
                            DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                } else if (remoteMsg.equals("1")) {
                    MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(true);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_1_RECEIVED.name(),
                            DeviceMessageType.MSG_REMOTE_1_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                }
                screenUpdate.updateMiniSplitDeviceAtPosition(MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess() ?
                        EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
            } else if((responseData.equals("ir_remote") || responseData.equals("remotetiming"))
                    && MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()){
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_TIMING_RECEIVED.name(),
                        DeviceMessageType.MSG_REMOTE_TIMING_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if(responseData.equalsIgnoreCase("SettingsAck")){
                // Edge-type and BLE-version settings acknowledgements parse the settings and
                // dismiss the dialog when isWillContinueProgressbar is true. Other devices look at
                // the action string for calibration, remote, display and touch button content,
                // like the report branch.
                if(cieloAcDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                    AcDeviceMsgUtils.INSTANCE.parseSettingMsg(reportedDto.AStr.toString(), cieloAcDevice);
                    if(MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, cieloAcDevice, isLastPosition, true);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SETTINGS_ACK.name(),
                            DeviceMessageType.MINI_SETTINGS_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                } else if(cieloAcDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()){
                    AcDeviceMsgUtils.INSTANCE.parseSettingMsgOfMrCoolBleVersion(reportedDto.AStr.toString(), cieloAcDevice);
                    if(MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, cieloAcDevice, isLastPosition, true);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SETTINGS_ACK.name(),
                            DeviceMessageType.MINI_SETTINGS_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                }
                else if(reportedDto.AStr != null && !(reportedDto.AStr.toString().isEmpty())) {
                    String discpMsg = reportedDto.AStr.toString();
                    if (discpMsg.contains("JTSC:")) {
                        int status = parseTempCalibration(discpMsg.substring(5), cieloAcDevice.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getTempCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(String.valueOf(status),
                                DeviceMessageType.MSG_CALIBRATION_ACK.name(),
                                cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    } else if (discpMsg.contains("JHSC:")) {
                        int status = parseHumidityCalibration(discpMsg.substring(5), cieloAcDevice.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(String.valueOf(status),
                                DeviceMessageType.MSG_CALIBRATION_ACK.name(),
                                cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    } else if (discpMsg.equals("REMOTE:0")) {
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(),
                                DeviceMessageType.MSG_REMOTE_0_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    } else if (discpMsg.contains("H0") ||
                            discpMsg.contains("H1") ||
                            discpMsg.contains("H2") ||
                            discpMsg.contains("H3") ||
                            discpMsg.contains("H4")) {
                        if(discpMsg.contains("H0")) {
                            cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(0);
                            deviceRepository.getDeviceDao().updateScreenDisplayValue(0, cieloAcDevice.deviceBasicInfo.getMacAddress());
                        } else if(discpMsg.contains("H1")) {
                            cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(1);
                            deviceRepository.getDeviceDao().updateScreenDisplayValue(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                        } else if(discpMsg.contains("H4")) {
                            parseH4Msg(discpMsg, cieloAcDevice.entityDeviceMiniSplit);
                            deviceRepository.getDeviceDao().updateIdleScreenTimeOut(cieloAcDevice.entityDeviceMiniSplit.getIdleScreenTimeout(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                        } else {
                            String brightValStr = discpMsg.length() > 2 ? discpMsg.substring(2) : "5";
                            int brighData = Integer.parseInt(brightValStr);
                            if (discpMsg.contains("H2")) {
                                cieloAcDevice.entityDeviceMiniSplit.setBrightnessValue(brighData);
                                deviceRepository.getDeviceDao().updateBrightnessVal(brighData, cieloAcDevice.deviceBasicInfo.getMacAddress());

                            } else {
                                cieloAcDevice.entityDeviceMiniSplit.setIdleByBrightnessValue(brighData);
                                deviceRepository.getDeviceDao().updateIdleScreenBrightnessVal(brighData, cieloAcDevice.deviceBasicInfo.getMacAddress());
                                cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(1);
                                deviceRepository.getDeviceDao().updateScreenDisplayValue(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                            }
                        }
                        screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_DEV_DISPLAY.name(),
                                DeviceMessageType.MSG_DEV_DISPLAY.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    } else if (discpMsg.contains("G1")) {
                        parseMiniSplitTouchButtonStatus(discpMsg, cieloAcDevice.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                        screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(),
                                DeviceMessageType.MSG_TOUCH_BUTTON_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    }
                }
            }else if (responseData.equalsIgnoreCase("CalibrationAck")) {
                if(reportedDto.AStr != null && !(reportedDto.AStr.toString().isEmpty())) {
                    // Calibration acknowledgements without an action string are ignored. The
                    // status (-1 when neither prefix matches) is sent as event data.
                    int status = -1;
                    String msgActiont = reportedDto.AStr.toString();
                    if (msgActiont.contains("JTSC:")) {
                        String tempc = msgActiont.substring(5);
                        status = parseTempCalibration(tempc, cieloAcDevice.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getTempCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                    } else if (msgActiont.contains("JHSC:")) {
                        String humidityC = msgActiont.substring(5);
                        status = parseHumidityCalibration(humidityC, cieloAcDevice.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                    }
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(String.valueOf(status),
                            DeviceMessageType.MSG_CALIBRATION_ACK.name(),
                            cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                }
            } else if (responseData.equalsIgnoreCase("Remote")) {
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
            } else if (responseData.equalsIgnoreCase("WifiAck")) {
                // The Wi-Fi change acknowledgement is sent on only for the user's own action.
                if(isMyUserAction) {
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MSG_CHANGE_WIFI_ACK.name(),
                            DeviceMessageType.MSG_CHANGE_WIFI_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                }
            } else if (responseData.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_INITIATE.getCmd())) {
                // The first firmware start stamps the start time, sets the started flag and
                // progress 1, and reports status 2. A repeated start reports status 3. Both mark
                // the device as updating and save the firmware state.
                int status = 2;
                if (!cieloAcDevice.deviceBasicInfo.isFotaAlreadyInitiated()) {
                    cieloAcDevice.deviceBasicInfo.setFwInitiatedAt(AppUtils.getTimeInUTC());
                    cieloAcDevice.deviceBasicInfo.setFotaAlreadyInitiated(true);
                    cieloAcDevice.deviceBasicInfo.setDevFotaProgress(1);
                } else {
                    status = 3; // already FOTA initiated Once
                }
                cieloAcDevice.deviceBasicInfo.setIsUpdatingFw(1);
                deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(cieloAcDevice.deviceBasicInfo.getIsUpdatingFw(), cieloAcDevice.deviceBasicInfo.getFwInitiatedAt(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), cieloAcDevice.deviceBasicInfo.isFotaAlreadyInitiated(), cieloAcDevice.deviceBasicInfo.getDevFotaProgress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(status + "", MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_INITIATE.getCmd(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
            } else if (responseData.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_DONE.getCmd())) {
                String[] firmVerArr = reportedDto.Fver;
                // Firmware done needs exactly two version parts, joined with a comma. When
                // isLatestDeviceVersionAvailable returns true, updating, the started flag and the
                // timestamp are reset; otherwise updating stays 1. Without two parts nothing
                // changes.
                if (firmVerArr != null && firmVerArr.length == 2) {
                    String firmVersionN = firmVerArr[0];
                    String firmVersionV = firmVerArr[1];
                    cieloAcDevice.deviceBasicInfo.setFwVersion(firmVersionN + "," + firmVersionV);
                    if(appPreferencesHelper.isLatestDeviceVersionAvailable(cieloAcDevice.deviceBasicInfo.getDeviceTypeVersion(),
                            cieloAcDevice.deviceBasicInfo.getFwVersion(), false, false)) {
                        cieloAcDevice.deviceBasicInfo.setIsUpdatingFw(0);
                        cieloAcDevice.deviceBasicInfo.setFwInitiatedAt(CommonMethods.getUTCtimestamp());
                        cieloAcDevice.deviceBasicInfo.setFotaAlreadyInitiated(false);
                    } else {
                        cieloAcDevice.deviceBasicInfo.setIsUpdatingFw(1);
                    }
                    deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(cieloAcDevice.deviceBasicInfo.getIsUpdatingFw(), cieloAcDevice.deviceBasicInfo.getFwInitiatedAt(),
                            cieloAcDevice.deviceBasicInfo.getMacAddress(), cieloAcDevice.deviceBasicInfo.isFotaAlreadyInitiated(), cieloAcDevice.deviceBasicInfo.getDevFotaProgress());
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("0", MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_DONE.getCmd(),
                            cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                }
            }else if (responseData.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_FAILED.getCmd())) {
                // A failed update sets updating to 2, clears the started flag and progress, and
                // stamps the time before saving.
                cieloAcDevice.deviceBasicInfo.setIsUpdatingFw(2);
                cieloAcDevice.deviceBasicInfo.setFotaAlreadyInitiated(false);
                cieloAcDevice.deviceBasicInfo.setDevFotaProgress(0);
                cieloAcDevice.deviceBasicInfo.setFwInitiatedAt(CommonMethods.getUTCtimestamp());
                deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(cieloAcDevice.deviceBasicInfo.getIsUpdatingFw(), cieloAcDevice.deviceBasicInfo.getFwInitiatedAt(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), cieloAcDevice.deviceBasicInfo.isFotaAlreadyInitiated(), cieloAcDevice.deviceBasicInfo.getDevFotaProgress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("0",
                        MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_FAILED.getCmd(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
            } else if (responseData.equalsIgnoreCase("WiFiReset")) {
                // A Wi-Fi reset only changes the in-memory device status; nothing is saved here.
                cieloAcDevice.deviceBasicInfo.setDeviceStatus(0);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);

            } else if(responseData.equalsIgnoreCase("RegCompleteAck")){
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_REG_COMPLETE_ACK.name(), DeviceMessageType.MINI_SPLIT_REG_COMPLETE_ACK.name(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if(responseData.equalsIgnoreCase("WiFiResetAck")){
                cieloAcDevice.deviceBasicInfo.setDeviceStatus(0);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SPLIT_WI_FI_RESET_ACK.name(), DeviceMessageType.MINI_SPLIT_WI_FI_RESET_ACK.name(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if(responseData.equalsIgnoreCase("DBStatus")){ //no appliance found message
                // DBStatus and DSTSettingsAck both write the Wi-Fi enable status 1 before raising
                // their events; DBStatus sends the action string as event data.
                deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedResponce.state.reported.AStr.toString(),
                        DeviceMessageType.MINI_NO_APPLIANCE_FOUND_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if(responseData.equalsIgnoreCase("DSTSettingsAck")){
                deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_DST_SETTINGS_ACK.name(),
                        DeviceMessageType.MINI_DST_SETTINGS_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);

            } else if(responseData.equalsIgnoreCase("SchRec1") || responseData.equalsIgnoreCase("SchAck1")){
                if(cieloAcDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                    String params = reportedDto.Params;
                    int schType = reportedDto.Type;
                    String schDel = reportedDto.SchDel;
                    // For edge-type devices, schedule type 1 rebuilds the full list: the stored
                    // schedules are merged with Params and SchDel, all old rows are deleted, and
                    // the new list is inserted, so the saved count matches the list.
                    if (schType == 1) {
                        List<EntitySchedule> scheduleList = scheduleRepository.fetchScheduleRecordV2(appPreferencesHelper.getUserId(),
                                cieloAcDevice, false);
                        scheduleList = revParseEdge.parseScheduleMessage(scheduleList, cieloAcDevice, params, schDel);
                        scheduleRepository.deleteAllSchedule(cieloAcDevice.deviceBasicInfo.getMacAddress());
                        scheduleRepository.getScheduleDao().insertAll(scheduleList);
                        cieloAcDevice.deviceBasicInfo.setDevScheduleCount(scheduleList.size());
                        deviceRepository.getDeviceDao().updateScheduleCount(cieloAcDevice.deviceBasicInfo.getDevScheduleCount(),
                                cieloAcDevice.deviceBasicInfo.getMacAddress());

                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.Params, reportedDto.CMD,
                                cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    } else if (schType == 3) {
                        // Schedule type 3 with SchCount 1 reads Params as hours, minutes, power
                        // and timer index separated by colons. The time is built without zero
                        // padding, for example "7:5". Other counts set the timer status to "0".
                        // Other schedule types do nothing.
                        if (reportedDto.SchCount == 1) {
                            String[] paramsArr = reportedDto.Params.split(":");
                            int hrs = Integer.parseInt(paramsArr[0]);
                            int min = Integer.parseInt(paramsArr[1]);
                            String pwr = paramsArr[2];
                            int timerIndx = Integer.parseInt(paramsArr[3]);
                            String schTime = hrs + ":" + min;
                            cieloAcDevice.deviceBasicInfo.addDevTimer(timerIndx, schTime, pwr, cieloAcDevice.entityDeviceMiniSplit.getPower());
                            deviceRepository.getDeviceDao().updateDevTimer(cieloAcDevice.deviceBasicInfo.getDevTimer(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                        } else {
                            cieloAcDevice.deviceBasicInfo.updateDevTimerStatus("0");
                            deviceRepository.getDeviceDao().updateDevTimer(cieloAcDevice.deviceBasicInfo.getDevTimer(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                        }
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(String.valueOf(reportedDto.SchCount),
                                DeviceMessageType.MINI_SPLIT_SCHACK1.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    }
                }
            } else if(responseData.equalsIgnoreCase("Settings")){
                // Edge-type settings reuse the settings acknowledgement parsing; BLE-version
                // settings use parseBI11SettingMsg and then reset the UI.
                if(cieloAcDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                    AcDeviceMsgUtils.INSTANCE.parseSettingMsg(reportedDto.AStr.toString(), cieloAcDevice);
                    if(MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, cieloAcDevice, isLastPosition, true);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMessageType.MINI_SETTINGS_ACK.name(),
                            DeviceMessageType.MINI_SETTINGS_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                } else if(cieloAcDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()){
                    parseBI11SettingMsg(cieloAcDevice, reportedDto.AStr.toString());
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, true);
                }
            } else if(responseData.equalsIgnoreCase("ComfyTemplateAck")){
                // The comfy template acknowledgement updates the rules on the model and saves only
                // the rules JSON before the refresh and the event.
                AcDeviceMsgUtils.INSTANCE.parseComfyTemplateMsg(reportedDto.AStr.toString(), cieloAcDevice);
                deviceRepository.getDeviceDao().updateDevMyRules(cieloAcDevice.entityDeviceMiniSplit.getMyRules(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.AStr.toString(),
                        DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (responseData.equalsIgnoreCase("PreferencesAck")) {
                // BLE-version preferences have colons removed before parsing. Other devices split
                // on commas and save through the edge preference update.
                if(cieloAcDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                    String prefrencesString = reportedDto.AStr.toString().replace(":", "");
                    AcDeviceMsgUtils.INSTANCE.parsePreferenceMsgOfMrCoolBleVersion(prefrencesString, cieloAcDevice);
                    deviceRepository.updateMrCoolBlePreferences(cieloAcDevice);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.MAC, DeviceMessageType.MINI_SPLIT_PREFERENCES_ACK.name(),
                            cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                } else {
                    String[] prasedirs = AppUtils.splitConversion(reportedDto.AStr.toString(), ",");
                    AcDeviceMsgUtils.INSTANCE.parseSettingPreferenceMsg(cieloAcDevice, Arrays.asList(prasedirs));
                    deviceRepository.updateMiniSplitPreferencesActionForEdge(cieloAcDevice);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.MAC, DeviceMessageType.MINI_SPLIT_PREFERENCES_ACK.name(),
                            cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                }
            } else if(responseData.contains("errorcheck")) {
                // Error-check commands are sent on with the reported MAC and the lower-cased CMD;
                // the list is not refreshed.
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.MAC, responseData,
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            }else {
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
            }
        } else {
            screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
        }

    }
}
