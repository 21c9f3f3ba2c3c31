package com.brinono.app.cielohome.revstringgen;

import com.brinono.app.cielohome.enumeration.EnumFpTurboReqType;
import com.brinono.smart.app.accontroller.callback.IMiniSplitHomeScreen;
import com.brinono.smart.app.accontroller.enums.MiniSplitMqttMsgTypes;
import com.brinono.smart.app.accontroller.utils.LsbtoMsbUtils;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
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

/**
 * Reads received air-conditioner data, such as signal strings, settings messages and freeze point
 * or turbo acknowledgements, into a CieloMiniSplitDeviceModel and its persisted counters.
 */
public class RevParseAc {

    private final String TAG = "RevParseAc";
    Gson gson = new Gson();
    private RevParseEdge revParseEdge = new RevParseEdge();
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
            // replace strips every occurrence of the letter anywhere in the signal, not only at
            // the recorded positions.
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

        // The LSB8 conversion runs after every marker letter is stripped, so only signal bits
        // reach LSB8ToMSB. Formats other than "LSB" and "LSB8" are left as they are.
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


        System.out.println("unsorted indexes: "+sortedIndexMap);
        // A TreeMap key set iterates in ascending order, which the insert loop below relies on.
        Set<Integer> setIndexes = sortedIndexMap.keySet();
        System.out.println("sorted indexes: "+setIndexes);

        //inserting the respective bits to respective indexes
        StringBuilder stringBuilder = new StringBuilder(signalString);
        // Markers go back in ascending index order, so each insert lands on its final position
        // from the working base string once all lower markers are in place. For example, base
        // "1X0Y" and stripped signal "10" give "1X0" and then "1X0Y".
        for (Integer i: setIndexes) {
            String ch = sortedIndexMap.get(i);
            stringBuilder.insert(i, ch);
        }

        return stringBuilder;

    }

    private void checkFollowMeIfNeedsToDisable(EntityAppliance entityAppliance, CieloMiniSplitDeviceModel deviceModel, String receivedValue) {
        // Follow-me is cleared only when the appliance's remote config marks this received value
        // as disabling it.
        if (entityAppliance.checkRemoteConfig(receivedValue, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION))
            deviceModel.entityDeviceMiniSplit.setDevFollowMe(0);
    }

    private void checkFreezePointIfNeedsToDisable(EntityAppliance entityAppliance, CieloMiniSplitDeviceModel deviceModel, String receivedValue) {
        if (entityAppliance.checkRemoteConfig(receivedValue, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)){
            //restore the mode used before fp; if that was freeze point itself, set the mode forcefully
            if (!deviceModel.entityDeviceMiniSplit.getDevLastModeBeforeFp().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                deviceModel.entityDeviceMiniSplit.setMode(deviceModel.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            else setModeForcefully(entityAppliance, deviceModel);
        }
    }

    private void checkTurboIfNeedsToDisable(EntityAppliance entityAppliance, CieloMiniSplitDeviceModel deviceModel, String receivedValue) {
        // Turbo is switched off only when the appliance's remote config says this received value
        // disables it.
        if (entityAppliance.checkRemoteConfig(receivedValue, RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION))
            deviceModel.entityDeviceMiniSplit.setTurbo("off");
    }

    /**
     * Turns off all three comfy rules and drops the stored rule set.
     */
    private void deleteMyDeviceRules(CieloMiniSplitDeviceModel deviceModel) {
        deviceModel.entityDeviceMiniSplit.setComfyTempEnabled(0);
        deviceModel.entityDeviceMiniSplit.setComfyMaxEnabled(0);
        deviceModel.entityDeviceMiniSplit.setComfyHumidityEnabled(0);
        deviceModel.entityDeviceMiniSplit.setMyRules(null);
    }

    private boolean isMsgFromDevice(String msgFrom) {
        if(msgFrom != null && !msgFrom.trim().isEmpty()) {
            // This is a case-insensitive substring test, so any sender name containing "device"
            // counts.
            return msgFrom.toLowerCase(Locale.ENGLISH).contains("device");
        } else
            return false;
    }

    private boolean isMsgFromRemote(ReportedDesiredDto reportedDesiredDto) {
        return reportedDesiredDto != null
                && reportedDesiredDto.ASrc != null
                && !reportedDesiredDto.ASrc.trim().isEmpty()
                && reportedDesiredDto.ASrc.equalsIgnoreCase("Remote");
    }

    //get all the instances of any char in string input -> typically single valued alphabet
    private ArrayList<Integer> getCharIndex(char d, String workingBaseStr) {

        ArrayList<Integer> indicesList = new ArrayList<>();
        // The indexes come back in ascending order, and the list is empty when d does not occur.
        for (int i=0; i < workingBaseStr.length(); i++) {

            if (workingBaseStr.charAt(i) == d)
                indicesList.add(i);
        }
        return indicesList;
    }

    /**
     * Returns the signal chars found at every position where the working base string holds d, in
     * ascending order. For example, base "XX01", signal "1011" and d 'X' give "10". The signal
     * must be at least as long as the last such position.
     */
    private String getCodeAt(String workingBaseString, String signalString, char d){
        StringBuilder code=new StringBuilder();
        ArrayList<Integer> indexList = getCharIndex(d, workingBaseString);

        for (Integer i: indexList) {
            code.append(signalString.charAt(i));
        }

        return code.toString();
    }

    private void parseBI11SettingMsg(CieloMiniSplitDeviceModel deviceModel, String settingMsg){
        // A null or blank message leaves the model unchanged.
        if (settingMsg==null) return;
        try {
            if(settingMsg.trim().isEmpty()) return;
            settingMsg = settingMsg.replace(":", settingMsg);
            String[] arr = settingMsg.split(",");
            int pos=0;
            // This checks the message length in characters, not the field count. If a message has
            // fewer than fifteen fields, arr throws and the catch below logs it.
            if(settingMsg.length()>13){
                // Fields are read in a fixed order: type, protocol, power, temp, mode, fan speed,
                // swing, turbo, freeze point, eco, breeze away, custom dry percentage, active
                // clean and fan percentage.
                deviceModel.entityDeviceMiniSplit.setMiniSplitType(Integer.parseInt(arr[pos++]));//Type
                deviceModel.entityDeviceMiniSplit.setDevEquipmentProtocol(Integer.parseInt(arr[pos++]));//Equipment Protocol
                deviceModel.entityDeviceMiniSplit.setPower(((arr[pos++]).equals("1"))?"on":"off");//Power
                deviceModel.entityDeviceMiniSplit.setTemp(Integer.parseInt(arr[pos++]));//Temp
                deviceModel.entityDeviceMiniSplit.setMode(AppUtils.decodeModeHash(Integer.parseInt(arr[pos++])));//Mode
                deviceModel.entityDeviceMiniSplit.setFanSpeed(AppUtils.decodeFanSpeedHash(Integer.parseInt(arr[pos++])));//Fan Speed
                deviceModel.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(deviceModel.getEntityAppliance().getApplianceSwing(),
                        Integer.parseInt(arr[pos++])));//Swing
                deviceModel.entityDeviceMiniSplit.setTurbo(((arr[pos++]).equals("1"))?"on":"off");//TURBO
                // When freeze point is on, it overrides the mode set above and records "heat" as
                // the mode to return to.
                if ((arr[pos++]).equals("1")) {//Freeze Point
                    deviceModel.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                    deviceModel.entityDeviceMiniSplit.setDevLastModeBeforeFp("heat");
                } else {
                    // arr[4] is the mode field already applied above. A value of "9" marks custom
                    // dry, and it is checked only when freeze point is off.
                    if (arr[4].equals("9")) {//Custom Dry
                        deviceModel.entityDeviceMiniSplit.setMode("dry");
                        deviceModel.entityDeviceMiniSplit.setDevCustomDry(1);
                    }
                }
                deviceModel.entityDeviceMiniSplit.setDevEcoMode(Integer.parseInt(arr[pos++]));//Eco Mode
                deviceModel.entityDeviceMiniSplit.setDevBreezAway(Integer.parseInt(arr[pos++]));//Breez away
                // Custom dry percentage is parsed as hex, unlike the decimal fields around it.
                deviceModel.entityDeviceMiniSplit.setDevCustomDryPercentage(NumberConverterUtils.INSTANCE.convertHexToDecimal(arr[pos++]));//Custom Dry Percentage
                deviceModel.entityDeviceMiniSplit.setDevActiveClean(Integer.parseInt(arr[pos++]));//Active clean
                int fanPercentage = NumberConverterUtils.INSTANCE.convertHexToDecimal(arr[pos++]);
                // Fan percentage arrives as hex, and any value above 100 is stored as 0.
                if(fanPercentage>100) fanPercentage=0;
                deviceModel.entityDeviceMiniSplit.setDevFanPercentage(fanPercentage);//Fan Percentage
            }
        } catch (Exception ex) {
            //catching format exception of parsing of given string
            FirebaseCrashlytics.getInstance().log("Invalid setting message of bi11 - "+deviceModel.deviceBasicInfo.getMacAddress()+" - "+settingMsg);
        }
    }

    private void checkFpAndTurboStatus(boolean isInitiatedFromHome, String clearBitHasValue, CieloMiniSplitDeviceModel deviceModel, DeviceDao db, IMiniSplitHomeScreen callback) throws JSONException {
        // A null clear bit means there is no acknowledgement to evaluate, so nothing is counted.
        if (clearBitHasValue == null)
            return;

        if(deviceModel.getEntityAppliance() == null) return;

        // Last action type 1 means freeze point and 2 means turbo. A clear bit of "0" counts as a
        // failure and any other value as a success.
        if (deviceModel.entityDeviceMiniSplit.getLastActionType() == 1) {//Check FP failure/Success
            if(clearBitHasValue.equals("0")){
                // Failures are counted only until a success is recorded. After that, later failure
                // reports change nothing.
                if(deviceModel.entityDeviceMiniSplit.getFpTrySuccessCounter()==0) {
                    deviceModel.entityDeviceMiniSplit.setFpTryCounter(deviceModel.entityDeviceMiniSplit.getFpTryCounter() + 1);
                    // The counter is persisted by MAC address right away, so the in-memory and
                    // stored counts stay equal.
                    db.updateMiniSplitFpFailedStatus(deviceModel.entityDeviceMiniSplit.getFpTryCounter(), deviceModel.deviceBasicInfo.getMacAddress());
                    if (isInitiatedFromHome) {
                        callback.updateBIO3FpAndTurboStatus(
                                deviceModel.deviceBasicInfo.getDeviceId(),
                                deviceModel.deviceBasicInfo.getMacAddress(),
                                deviceModel.entityDeviceMiniSplit.getFpTryCounter(),
                                EnumFpTurboReqType.FP_FAILURE.getType()
                        );
                    }
                    // The check is an exact compare, so the tried-failed message goes out once, on
                    // the third failure, and only for home-initiated requests.
                    if (deviceModel.entityDeviceMiniSplit.getFpTryCounter() == 3 && isInitiatedFromHome) {
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(
                                MiniSplitMqttMsgTypes.MINI_SPLIT_FP_ACK_TRIED_FAILED.name(),
                                MiniSplitMqttMsgTypes.MINI_SPLIT_FP_ACK_TRIED_FAILED.name(),
                                deviceModel.deviceBasicInfo.getMacAddress(),
                                true);
                    }
                }
            } else {
                if(deviceModel.entityDeviceMiniSplit.getFpTrySuccessCounter()==0) {
                    deviceModel.entityDeviceMiniSplit.setFpTryCounter(0);
                    deviceModel.entityDeviceMiniSplit.setFpTrySuccessCounter(1);
                    // A success resets the stored failure count to 0 before marking success, so an
                    // earlier failure streak does not carry over.
                    db.updateMiniSplitFpFailedStatus(0, deviceModel.deviceBasicInfo.getMacAddress());
                    db.updateMiniSplitFpSuccessStatus(1, deviceModel.deviceBasicInfo.getMacAddress());
                    // Unlike the failure path, the success callback fires whether or not the
                    // request started from home.
                    callback.updateBIO3FpAndTurboStatus(
                            deviceModel.deviceBasicInfo.getDeviceId(),
                            deviceModel.deviceBasicInfo.getMacAddress(),
                            deviceModel.entityDeviceMiniSplit.getFpTrySuccessCounter(),
                            EnumFpTurboReqType.FP_SUCCESS.getType()
                    );
                }
            }
        } else if (deviceModel.entityDeviceMiniSplit.getLastActionType() == 2){//Check Turbo failure/Success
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
                    // The turbo path follows the same rule: the tried-failed message goes out only
                    // on the third counted failure from home.
                    if (turboTryCounter == 3 && isInitiatedFromHome) {
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(
                                MiniSplitMqttMsgTypes.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name(),
                                MiniSplitMqttMsgTypes.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name(),
                                deviceModel.deviceBasicInfo.getMacAddress(),
                                true);
                    }
                }
            } else {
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
        // Ranges are inclusive, so "ABCDEFG" with "0,1:4,5" gives "ABEF". Entries without exactly
        // two parts are skipped, indexes past the end are dropped, and a range with start above
        // end adds nothing.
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
        if (decidedPattern == null) return false;
        if (decidedPattern.isEmpty()) return false;
        // Gson throws on input that is not a JSON array of strings, so decidedPattern must be
        // valid JSON.
        String[] decided_pattern_arr = gson.fromJson(decidedPattern, String[].class);
        for (String dp : decided_pattern_arr) {
            // The match is exact and case-sensitive.
            if (dp.equals(givenPattern))
                return true;
        }
        return false;

    }
}
