/*
 * Turns air-conditioner state into action-history records. convertBytesToArray splits a history
 * payload from the device into 8-byte records. It decodes each record's timestamp, source and
 * climate settings, and keeps a record only when it differs from the record before it; the first
 * differing setting is named as the action. The first record is checked against the last values
 * stored on the entity instead. createHistoryAction builds a one-record list from the entity's
 * current settings, and both methods fill the same identity, firmware and environment fields from
 * the ApplianceRulesController passed in.
 */
package app.core;

import android.content.Context;

import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.network.request.ReqBleActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of calls without setup.
 */
public class HistoryActionCreator {

    /**
     * Maps a record's source byte to a label: 2 is Schedule, 3 or 4 Timer, 5 or 6 Vacation, 7 the
     * comfy temperature label. Every other value, including 0, 1 and anything above 7, falls back
     * to DeviceAction, which is the label the duplicate checks in convertBytesToArray test for.
     */
    private String getActionSourceViaAction(int action) {
        String actionStr = "DeviceAction";
        if (action == 2) {

            actionStr = "Schedule";

        } else if (action == 3 || action == 4) {

            actionStr = "Timer";

        } else if (action == 5 || action == 6) {

            actionStr = "Vacation";

        } else if (action == 7) {

            actionStr = "Comfy (temperature)";
        }


        return actionStr;
    }

    /**
     * Decodes a raw history payload into records in payload order, and returns an empty list
     * rather than null when the payload is too short or its body is not made of whole 8-byte
     * records. bytesToConvert must be non-null, and deviceEntity's deviceBasicInfo and appliance
     * are dereferenced for each record that is decoded.
     */
    public List<ReqBleActions.Actions> convertBytesToArray(byte[] bytesToConvert, ApplianceRulesController deviceEntity, Context context) {
        List<ReqBleActions.Actions> listActionItems = new ArrayList<>();

        // Eight bytes is exactly header plus tail, so an 8-byte payload passes this test but
        // leaves an empty body, and the loops below run zero times.
        if (bytesToConvert.length < 8) {
            return listActionItems;
        }

        // strip the 5-byte header and 3-byte tail; the rest is a series of 8-byte action records
        bytesToConvert = Arrays.copyOfRange(bytesToConvert, 5, bytesToConvert.length - 3);

        // Example: a 24-byte payload leaves 16 bytes, which is two records; a 29-byte payload
        // leaves 21, fails this test and yields an empty list.
        if (bytesToConvert.length % 8 == 0) {

            ArrayList<byte[]> byteList = new ArrayList<byte[]>();

            int loopNum = bytesToConvert.length / 8;

            for (int currentStart = 0; currentStart < loopNum; currentStart++) {
                // Each slice covers bytes i*8 up to i*8+8. The last slice ends at the array
                // length, which is the same offset because the length is a multiple of 8.
                if (currentStart == loopNum - 1) {
                    byteList.add(Arrays.copyOfRange(bytesToConvert, ((currentStart) * 8), bytesToConvert.length));
                } else {
                    byteList.add(Arrays.copyOfRange(bytesToConvert, ((currentStart) * 8), (((currentStart + 1) * 8))));
                }

            }
            // Reference for change detection. It is null only while the first record is decoded,
            // and that record is compared with the entity's stored last-action values instead.
            ReqBleActions.Actions previousActionItem = null;
            for (byte[] currentItemBytes : byteList) {
                int b1, b2, b3, b4, b5, b6, b7, b8;

                // bytes 1-4: little-endian unix timestamp, byte 5: action source,
                // byte 6: power/mode/fan, byte 7: temperature, byte 8: follow-me/sleep/swing
                b1 = currentItemBytes[0] & 0xFF;
                // Masking with 0xFF turns Java's signed bytes into 0 to 255, so 0xC8 reads as 200
                // rather than -56.
                b2 = currentItemBytes[1] & 0xFF;
                b3 = currentItemBytes[2] & 0xFF;
                b4 = currentItemBytes[3] & 0xFF;
                b5 = currentItemBytes[4] & 0xFF;
                b6 = currentItemBytes[5] & 0xFF;
                b7 = currentItemBytes[6] & 0xFF;
                b8 = currentItemBytes[7] & 0xFF;

                // Bytes 00 10 5E 65 give 0x655E1000 = 1700663296 seconds. b4 is widened to long
                // first so that a top byte of 0x80 or more cannot make the shifted int negative.
                // The lower three terms stay under 2^24 and are promoted when ORed with it.
                long timeStamp = (((long) b4 << 24) | (b3 << 16) | (b2 << 8) | b1);
                ReqBleActions.Actions currentItemActionInfo = new ReqBleActions.Actions();

                //envVar
                ReqBleActions.EnvVar envVar = new ReqBleActions.EnvVar();

                // Every record gets the room humidity and temperature currently held in
                // deviceBasicInfo, not readings from the record's own time.
                envVar.setHumidity(deviceEntity.deviceBasicInfo.getRoomHumidity());
                envVar.setTemperature(deviceEntity.deviceBasicInfo.getRoomTemp());

                currentItemActionInfo.setEnvVar(envVar);

                ReqBleActions.ActionDetails actionDetails = new ReqBleActions.ActionDetails();

                /***
                 *
                 * Settings for all ac commands are same so this is static here inside action details*/
                actionDetails.setDeviceStatus(1); // For all always 1

                /***************
                 * Byte 6 holds power (2 bits) + mode (3 bits) + fan speed (3 bits)
                 * Byte 8 holds follow-me (2 bits) + sleep (2 bits) + swing (4 bits)
                 * ****************************/

                String byteAction = AppUtils.toBinaryString(b6);

                actionDetails.setLight("on/off");
                // The bits are split only when the string is exactly 8 characters; otherwise
                // power, mode and fan speed stay unset. For the string 10011010, power is 10, mode
                // 011 and fan speed 010.
                if (byteAction.length() == 8) {
                    String devicePower = byteAction.substring(0, 2);
                    String deviceMode = byteAction.substring(2, 5);
                    String deviceFanSpeed = byteAction.substring(5);

                    actionDetails.setPower(AcCodeConverter.power(devicePower));
                    actionDetails.setMode(AcCodeConverter.mode(deviceMode));
                    actionDetails.setFanspeed(AcCodeConverter.fan(deviceFanSpeed));

                }

                // Temperature is the unsigned byte as decimal text, so 0x18 becomes 24, and the
                // comparisons below match it as a string.
                actionDetails.setTemp(b7 + ""); //will parse Decimal value

                String byteActionLast = AppUtils.toBinaryString(b8);
                // The same 8-character rule applies here: for 01100011, follow-me is 01, sleep 10
                // and swing 0011.
                if (byteActionLast.length() == 8) {

                    String follow_me = byteActionLast.substring(0, 2);
                    String sleep = byteActionLast.substring(2, 4);
                    String swing = byteActionLast.substring(4);

                    actionDetails.setFollowMe(AcCodeConverter.followMe(follow_me));
                    actionDetails.setSleep(AcCodeConverter.sleep(sleep));
                    actionDetails.setSwing(AcCodeConverter.swing(swing));
                }

                currentItemActionInfo.setActionDetails(actionDetails);
                // b5 is the record's fifth byte, and its label decides whether an unchanged record
                // may be dropped.
                currentItemActionInfo.setActionSource(getActionSourceViaAction(b5));

                // The device sends seconds. Multiplying by 1000 gives milliseconds, the same unit
                // that createHistoryAction passes to convertTimeStampToUtc.
                currentItemActionInfo.setActionTimestamp(DateUtils.convertTimeStampToUtc(true, timeStamp * 1000));
                currentItemActionInfo.setApplianceId(deviceEntity.getEntityAppliance().getApplianceId());
                currentItemActionInfo.setFwVersion(deviceEntity.deviceBasicInfo.getFwVersion());
                currentItemActionInfo.setDeviceCreatedAt(deviceEntity.deviceBasicInfo.getCreatedAt());
                currentItemActionInfo.setDeviceId(deviceEntity.deviceBasicInfo.getDeviceId());
                currentItemActionInfo.setMacAddress(deviceEntity.deviceBasicInfo.getMacAddress());

                currentItemActionInfo.setApplicationVersion(AppConstants.APPLICATION_VERSION);
                currentItemActionInfo.setUserId(deviceEntity.deviceBasicInfo.getUserId());

                // Set only when a record repeats its reference in every setting and comes from a
                // device action; such a record is left out of the returned list.
                boolean isActionIgnored = false;

                // Settings are compared in a fixed order: power, mode, temperature, fan speed,
                // swing, sleep, follow-me. The first one that differs becomes the action type and
                // value, and later differences in the same record are not reported. For example,
                // the same power with a new mode yields MODE with the new mode string, even if the
                // temperature changed as well.
                if (previousActionItem == null) {
                    //then compare with last saved value if diff then mark this difference as a new action
                    //else ignore this entry

                    if (AppUtils.isStrCorrect(deviceEntity.entityDeviceMiniSplit.getLastPowerAction()) &&
                            deviceEntity.entityDeviceMiniSplit.getLastPowerAction().equals(actionDetails.getPower())) {

                        // As with power above, a stored value that fails AppUtils.isStrCorrect
                        // counts as a change, so a first record with missing saved history is
                        // reported rather than dropped.
                        if (AppUtils.isStrCorrect(deviceEntity.entityDeviceMiniSplit.getLastModeAction()) &&
                                actionDetails.getMode().equals(deviceEntity.entityDeviceMiniSplit.getLastModeAction())) {

                            if (AppUtils.isStrCorrect(deviceEntity.entityDeviceMiniSplit.getLastTempAction()) &&
                                    actionDetails.getTemp().equals(deviceEntity.entityDeviceMiniSplit.getLastTempAction())) {

                                if (AppUtils.isStrCorrect(deviceEntity.entityDeviceMiniSplit.getLastFanSpeedAction()) &&
                                        actionDetails.getFanspeed().equals(deviceEntity.entityDeviceMiniSplit.getLastFanSpeedAction())) {

                                    if (AppUtils.isStrCorrect(deviceEntity.entityDeviceMiniSplit.getLastSwingAction()) &&
                                            actionDetails.getSwing().equals(deviceEntity.entityDeviceMiniSplit.getLastSwingAction())) {

                                        // Sleep and follow-me are stored as ints. 1 maps to on and
                                        // any other value to off before they are compared with the
                                        // decoded strings.
                                        String sleepUpCase = (deviceEntity.entityDeviceMiniSplit.getLastSleepAction() == 1) ? "on" : "off";
                                        if (sleepUpCase.equals(actionDetails.getSleep())) {

                                            String followUpCase = (deviceEntity.entityDeviceMiniSplit.getLastFollowMeAction() == 1) ? "on" : "off";
                                            if (followUpCase.equals(actionDetails.getFollowMe())) {

                                                // For the first record, dropping needs both the
                                                // stored last source and this record's source to be
                                                // DeviceAction. A fully unchanged record from a
                                                // schedule, timer or other source is still reported,
                                                // as a power action with the current power value.
                                                if (AppUtils.isStrCorrect(deviceEntity.entityDeviceMiniSplit.getLastActionSource()) &&
                                                        deviceEntity.entityDeviceMiniSplit.getLastActionSource().equals("DeviceAction") &&
                                                        currentItemActionInfo.getActionSource().equals("DeviceAction")) {
                                                    AppUtils.logMsg("TAG_BLE_FAILED", "action ignore");
                                                    isActionIgnored = true;
                                                } else {
                                                    currentItemActionInfo.setActionType(EnumAcActionPerformed.POWER.getActionType());
                                                    currentItemActionInfo.setActionValue(actionDetails.getPower());
                                                }

                                            } else {
                                                currentItemActionInfo.setActionType(EnumAcActionPerformed.FOLLOWME.getActionType());
                                                currentItemActionInfo.setActionValue(actionDetails.getFollowMe());
                                            }
                                        } else {
                                            currentItemActionInfo.setActionType(EnumAcActionPerformed.SLEEP.getActionType());
                                            currentItemActionInfo.setActionValue(actionDetails.getSleep());
                                        }
                                    } else {
                                        currentItemActionInfo.setActionType(EnumAcActionPerformed.SWING.getActionType());
                                        currentItemActionInfo.setActionValue(actionDetails.getSwing());
                                    }
                                } else {
                                    currentItemActionInfo.setActionType(EnumAcActionPerformed.FAN_SPEED.getActionType());
                                    currentItemActionInfo.setActionValue(actionDetails.getFanspeed());
                                }
                            } else {
                                currentItemActionInfo.setActionType(EnumAcActionPerformed.TEMP.getActionType());
                                currentItemActionInfo.setActionValue(actionDetails.getTemp());
                            }
                        } else {
                            currentItemActionInfo.setActionType(EnumAcActionPerformed.MODE.getActionType());
                            currentItemActionInfo.setActionValue(actionDetails.getMode());
                        }
                    } else {
                        currentItemActionInfo.setActionType(EnumAcActionPerformed.POWER.getActionType());
                        currentItemActionInfo.setActionValue(actionDetails.getPower());
                    }


                } else {
                    //else case where we have previously saved actions then campare with last item from this list and if difference found tehn mark this as a new action

                    if (AppUtils.isStrCorrect(previousActionItem.getActionDetails().getPower()) &&
                            previousActionItem.getActionDetails().getPower().equals(actionDetails.getPower())) {
                        // This is the same ordered comparison, now against the previous decoded
                        // record. Power, mode, temperature, fan speed and swing count as changed
                        // when the previous value fails AppUtils.isStrCorrect, while sleep and
                        // follow-me are compared directly as decoded strings.
                        if (AppUtils.isStrCorrect(previousActionItem.getActionDetails().getMode()) &&
                                actionDetails.getMode().equals(previousActionItem.getActionDetails().getMode())) {
                            if (AppUtils.isStrCorrect(previousActionItem.getActionDetails().getTemp()) &&
                                    actionDetails.getTemp().equals(previousActionItem.getActionDetails().getTemp())) {
                                if (AppUtils.isStrCorrect(previousActionItem.getActionDetails().getFanspeed()) &&
                                        actionDetails.getFanspeed().equals(previousActionItem.getActionDetails().getFanspeed())) {
                                    if (AppUtils.isStrCorrect(previousActionItem.getActionDetails().getSwing()) &&
                                            actionDetails.getSwing().equals(previousActionItem.getActionDetails().getSwing())) {
                                        if (actionDetails.getSleep().equals(previousActionItem.getActionDetails().getSleep())) {
                                            if (actionDetails.getFollowMe().equals(previousActionItem.getActionDetails().getFollowMe())) {
                                                // Here only the current record's source matters: an
                                                // unchanged record labelled DeviceAction is dropped,
                                                // and any other source yields a power action.
                                                if (currentItemActionInfo.getActionSource().equals("DeviceAction")) {
                                                    AppUtils.logMsg("TAG_BLE_FAILED", "action ignore");
                                                    isActionIgnored = true;
                                                } else {
                                                    currentItemActionInfo.setActionType(EnumAcActionPerformed.POWER.getActionType());
                                                    currentItemActionInfo.setActionValue(actionDetails.getPower());
                                                }
                                            } else {
                                                currentItemActionInfo.setActionType(EnumAcActionPerformed.FOLLOWME.getActionType());
                                                currentItemActionInfo.setActionValue(actionDetails.getFollowMe());
                                            }
                                        } else {
                                            currentItemActionInfo.setActionType(EnumAcActionPerformed.SLEEP.getActionType());
                                            currentItemActionInfo.setActionValue(actionDetails.getSleep());
                                        }
                                    } else {
                                        currentItemActionInfo.setActionType(EnumAcActionPerformed.SWING.getActionType());
                                        currentItemActionInfo.setActionValue(actionDetails.getSwing());
                                    }
                                } else {
                                    currentItemActionInfo.setActionType(EnumAcActionPerformed.FAN_SPEED.getActionType());
                                    currentItemActionInfo.setActionValue(actionDetails.getFanspeed());
                                }
                            } else {
                                currentItemActionInfo.setActionType(EnumAcActionPerformed.TEMP.getActionType());
                                currentItemActionInfo.setActionValue(actionDetails.getTemp());
                            }
                        } else {
                            currentItemActionInfo.setActionType(EnumAcActionPerformed.MODE.getActionType());
                            currentItemActionInfo.setActionValue(actionDetails.getMode());
                        }
                    } else {
                        currentItemActionInfo.setActionType(EnumAcActionPerformed.POWER.getActionType());
                        currentItemActionInfo.setActionValue(actionDetails.getPower());
                    }
                }

                // Because the reference advances on every iteration, a run of identical
                // device-action records is reported at most once, through its first entry, and
                // only if that entry differs from what came before.
                previousActionItem = currentItemActionInfo;

                // an ignored record still serves as the reference for the next one, but is not reported
                if (isActionIgnored) {
                    continue;
                }

                // context must implement DeviceInfoProvider, or this cast throws
                // ClassCastException; the cast is reached only for records that survive the ignore
                // check.
                currentItemActionInfo.setMobileDeviceId(((DeviceInfoProvider) context).provideMobileDeviceId());

                currentItemActionInfo.setDeviceTypeVersion(deviceEntity.deviceBasicInfo.getDeviceTypeVersion());
                listActionItems.add(currentItemActionInfo);

            }
        }

        // Records come back in payload order, with dropped records absent.
        return listActionItems;
    }

    /**
     * Builds a single record from the settings the entity holds now rather than from device bytes.
     * The record has source Android, the current time as its timestamp, and action type POWER
     * carrying the current power value, and the caller supplies mobileDeviceId directly.
     */
    public List<ReqBleActions.Actions> createHistoryAction(ApplianceRulesController deviceEntity, Context mContext, String mobileDeviceId) {
        List<ReqBleActions.Actions> actionItems = new ArrayList<>();

        ReqBleActions.Actions actionItem = new ReqBleActions.Actions();

        //envVar
        ReqBleActions.EnvVar envVar = new ReqBleActions.EnvVar();

        envVar.setHumidity(deviceEntity.deviceBasicInfo.getRoomHumidity());
        envVar.setTemperature(deviceEntity.deviceBasicInfo.getRoomTemp());

        actionItem.setEnvVar(envVar);


        ReqBleActions.ActionDetails actionDetails = new ReqBleActions.ActionDetails();
        actionDetails.setDeviceStatus(1); // For all always 1
        actionDetails.setLight("on/off");

        actionDetails.setPower(deviceEntity.entityDeviceMiniSplit.getPower());
        actionDetails.setMode(deviceEntity.entityDeviceMiniSplit.getMode());
        actionDetails.setFanspeed(deviceEntity.entityDeviceMiniSplit.getFanSpeed());
        // Temperature becomes a string here, matching decoded records, where temp is the byte's
        // decimal text.
        actionDetails.setTemp(deviceEntity.entityDeviceMiniSplit.getTemp() + "");
        actionDetails.setSwing(deviceEntity.entityDeviceMiniSplit.getSwing());
        // The stored ints become on or off in the same way as in the first-record comparison: 1 is
        // on and anything else is off.
        actionDetails.setFollowMe(deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");
        actionDetails.setSleep(deviceEntity.entityDeviceMiniSplit.getDevSleep() == 1 ? "on" : "off");


        actionItem.setActionDetails(actionDetails);
        actionItem.setActionSource("Android"); //static

        actionItem.setActionTimestamp(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        actionItem.setApplianceId(deviceEntity.getEntityAppliance().getApplianceId());
        actionItem.setFwVersion(deviceEntity.deviceBasicInfo.getFwVersion());
        actionItem.setDeviceCreatedAt(deviceEntity.deviceBasicInfo.getCreatedAt());
        actionItem.setDeviceId(deviceEntity.deviceBasicInfo.getDeviceId());
        actionItem.setMacAddress(deviceEntity.deviceBasicInfo.getMacAddress());

        actionItem.setActionType(EnumAcActionPerformed.POWER.getActionType());

        actionItem.setActionValue(actionDetails.getPower());
        actionItem.setApplicationVersion(AppConstants.APPLICATION_VERSION);
        actionItem.setUserId(deviceEntity.deviceBasicInfo.getUserId());
        actionItem.setMobileDeviceId(mobileDeviceId);
        actionItem.setDeviceTypeVersion(deviceEntity.deviceBasicInfo.getDeviceTypeVersion());

        actionItems.add(actionItem);

        return actionItems;
    }
}
