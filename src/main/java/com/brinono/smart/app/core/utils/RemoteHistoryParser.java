/*
 * Turns a device's raw action-history reply into a list of action records, and can also build a
 * one-record list from the stored current state. convertBytesToArray cuts the reply into 8-byte
 * records. It decodes each into a timestamp, a source label and bit-packed settings. It then
 * compares each record with the stored last-known state (first record) or with the record before
 * it, to choose the one setting it reports as changed. Records that change nothing and come from a
 * device action are dropped. Both public methods fill the same metadata fields from the
 * ApplianceRulesController they are given.
 */
package com.brinono.smart.app.core.utils;

import app.core.ApplianceRulesController;
import android.content.Context;

import com.brinono.smart.app.core.dagger.CoreComponentProvider;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.utils.ac.ble.BleAppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.core.DateUtils;

/**
 * Holds no fields, so each call works only on its arguments and the controller passed in.
 */
public class RemoteHistoryParser {


    /**
     * Maps a record's source byte to the label stored as actionSource. 2 is Schedule, 3 and 4 are
     * Timer, 5 and 6 are Vacation, and 7 is the Comfy label. Every other value, such as 0, 1 or 8,
     * falls to DeviceAction. That label matters below, because only DeviceAction records can be
     * dropped as repeats.
     */
    private String getActionSourceViaAction(int actionSource) {
        String actionSourceStr = "DeviceAction";
        switch (actionSource) {

            case 2:

                actionSourceStr = "Schedule";
                break;


            case 3:
            case 4:
                actionSourceStr = "Timer";
                break;

            case 5:
            case 6:
                actionSourceStr = "Vacation";
                break;


            case 7:
                actionSourceStr = "Comfy (temperature)";
                break;


            default:
                actionSourceStr = "DeviceAction";
                break;

        }
        return actionSourceStr;
    }

    /**
     * Decodes a history reply into action records in the reply's order. It returns an empty list
     * when the reply is shorter than 8 bytes or its body is not a whole number of 8-byte records.
     * The controller supplies room readings, identity fields and, for the first record, the stored
     * last actions. The context must implement CoreComponentProvider whenever a record is kept.
     */
    public List<ReqBleActions.Actions> convertBytesToArray(byte[] readingsResponse, ApplianceRulesController deviceModel, Context mContext) {

        List<ReqBleActions.Actions> actionList = new ArrayList<>();

        // Eight bytes is the 5-byte header plus the 3-byte trailer, so a reply of exactly 8 bytes
        // leaves an empty body and returns an empty list.
        if (readingsResponse.length < 8) {
            //somethings gone wrong, shouldnt happen
            return actionList;
        }

        //skip the 5 header bytes and the last 3 bytes
        byte[] readingsPayload = Arrays.copyOfRange(readingsResponse, 5, readingsResponse.length - 3);
        //check length divisible by 8
        if (readingsPayload.length % 8 != 0) {
            //somethings gone wrong, shouldnt happen
            return actionList;
        }

        // Example: a 24-byte reply leaves a 16-byte body (24 minus 8), giving two records at body
        // offsets 0 to 7 and 8 to 15. A 25-byte reply leaves 17 bytes and returns empty.
        List<byte[]> actionLogList = new ArrayList<>();
        //create list of 8 element bytearrays
        int arrayLength = readingsPayload.length / 8;
        for (int i = 0; i < arrayLength; i++) {
            // The body length was checked to be a multiple of 8, so the last slice also ends at
            // (i+1)*8 and both branches give 8-byte arrays.
            if (i == (arrayLength - 1)) {
                //last one runs to the end of the payload
                actionLogList.add(Arrays.copyOfRange(readingsPayload, i * 8, readingsPayload.length));
            } else {
                actionLogList.add(Arrays.copyOfRange(readingsPayload, i * 8, (i+1) * 8));
            }
        }

        //every action is timestamp ( first 4 bytes base unix, then 4 action bytes )
        //parse 1-4  at a time, get all the values
        ReqBleActions.Actions previousAction = null;
        for(byte[] singleAction: actionLogList){

            // values holds the eight bytes as unsigned ints: indexes 0 to 3 are the timestamp, 4
            // the source, 5 the power/mode/fan bits, 6 the temperature and 7 the
            // follow-me/sleep/swing bits.
            int order = 0; //first 4 values are the unix timestamp
            int[] values = new int[8];
            // Masking with 0xFF stops Java's signed bytes from turning 0xC8 into -56 instead of
            // 200.
            values[order++] = singleAction[0] & 0xFF;
            values[order++] = singleAction[1] & 0xFF;
            values[order++] = singleAction[2] & 0xFF;
            values[order++] = singleAction[3] & 0xFF;
            //TODO validate this bit with the actions below, maybe extract program logic to new class for better use
            int actionSource = (int)( singleAction[4] & 0xFF);
            int power_mode_fan = (int) (singleAction[5] & 0xFF);
            int temp = (int) (singleAction[6] & 0xFF);
            int followme_sleep_swing = (int) (singleAction[7] & 0xFF);

            values[order++] = actionSource;
            values[order++] = power_mode_fan;
            values[order++] = temp;
            values[order++] = followme_sleep_swing;


            // The timestamp is in little-endian seconds, with byte 0 lowest. Casting values[3] to
            // long before the shift keeps a top byte of 0x80 or more positive. Bytes 00 00 00 60
            // give 0x60000000, which is 1610612736 seconds.
            long actionTimeStamp = (long) values[0] | values[1] << 8 | values[2] << 16 | (long) values[3] << 24;
            ReqBleActions.Actions action = new ReqBleActions.Actions();

            // Room humidity and temperature come from the controller's current readings, not from
            // the record, so every record in one reply gets the same values.
            ReqBleActions.EnvVar envVar = new ReqBleActions.EnvVar();
            envVar.setHumidity(deviceModel.deviceBasicInfo.getRoomHumidity());
            envVar.setTemperature(deviceModel.deviceBasicInfo.getRoomTemp());
            action.setEnvVar(envVar);

            ReqBleActions.ActionDetails actionDetails = new ReqBleActions.ActionDetails();
            actionDetails.setDeviceStatus(1);
            //TODO what is this - is this supposed to be from LED ON/OFF ?
            String ledState = AppUtils.toBinaryString(values[5]);
            actionDetails.setLight("on/off");

            // Decoding runs only when the binary string has exactly 8 characters. The first two
            // characters give power, the next three mode and the last three fan speed, each turned
            // into text by BleAppUtils. Otherwise those three fields stay unset.
            if (ledState.length() == 8) {
                actionDetails.setPower(BleAppUtils.power(ledState.substring(0, 2)));
                actionDetails.setMode(BleAppUtils.mode(ledState.substring(2, 5)));
                actionDetails.setFanspeed(BleAppUtils.fan(ledState.substring(5)));
            }

            // Temperature is the raw byte written as decimal text, so 24 becomes "24"; the change
            // checks below compare this string form.
            actionDetails.setTemp(values[6] + "");

            String followMe_Sleep_Swing = AppUtils.toBinaryString(values[7]);
            // The second packed byte follows the same length rule: two characters for follow-me,
            // two for sleep and the remaining four for swing.
            if (followMe_Sleep_Swing.length() == 8) {
                actionDetails.setFollowMe(BleAppUtils.followMe(followMe_Sleep_Swing.substring(0, 2)));
                actionDetails.setSleep(BleAppUtils.sleep(followMe_Sleep_Swing.substring(2,4)));
                actionDetails.setSwing(BleAppUtils.swing(followMe_Sleep_Swing.substring(4)));
            }

            action.setActionDetails(actionDetails);
            action.setActionSource(getActionSourceViaAction(values[4]));
            // Seconds are multiplied by 1000 before formatting, so 1610612736 becomes
            // 1610612736000 milliseconds.
            action.setActionTimestamp(DateUtils.convertTimeStampToUtc(true, actionTimeStamp * 1000));//convert to millis for inner format
            action.setApplianceId(deviceModel.getEntityAppliance().getApplianceId());
            action.setFwVersion(deviceModel.deviceBasicInfo.getFwVersion());
            action.setDeviceCreatedAt(deviceModel.deviceBasicInfo.getCreatedAt());
            action.setDeviceId(deviceModel.deviceBasicInfo.getDeviceId());
            action.setMacAddress(deviceModel.deviceBasicInfo.getMacAddress());
            action.setApplicationVersion("6.2.4");
            action.setUserId(deviceModel.deviceBasicInfo.getUserId());

            //an unchanged device action is ignored and not added to the list
            boolean ignored = false;

            // The first record has no predecessor, so it is compared with the last actions stored
            // on the mini-split entity. Sleep and follow-me are stored there as ints, where 1
            // means "on" and anything else means "off". The nested checks stop at the first
            // setting that differs, in the order power, mode, temperature, fan, swing, sleep,
            // follow-me, and that setting becomes the action type and value. Example: the same
            // power but a different mode gives type MODE with the new mode text.
            if (previousAction == null) {

                if (AppUtils.isStrCorrect(deviceModel.entityDeviceMiniSplit.getLastPowerAction()) && deviceModel.entityDeviceMiniSplit.getLastPowerAction().equals(actionDetails.getPower())) {
                    if (AppUtils.isStrCorrect(deviceModel.entityDeviceMiniSplit.getLastModeAction()) && actionDetails.getMode().equals(deviceModel.entityDeviceMiniSplit.getLastModeAction())) {
                        if (AppUtils.isStrCorrect(deviceModel.entityDeviceMiniSplit.getLastTempAction()) && actionDetails.getTemp().equals(deviceModel.entityDeviceMiniSplit.getLastTempAction())) {
                            if (AppUtils.isStrCorrect(deviceModel.entityDeviceMiniSplit.getLastFanSpeedAction()) && actionDetails.getFanspeed().equals(deviceModel.entityDeviceMiniSplit.getLastFanSpeedAction())) {
                                if (AppUtils.isStrCorrect(deviceModel.entityDeviceMiniSplit.getLastSwingAction()) && actionDetails.getSwing().equals(deviceModel.entityDeviceMiniSplit.getLastSwingAction())) {
                                    if ((deviceModel.entityDeviceMiniSplit.getLastSleepAction() == 1 ? "on" : "off").equals(actionDetails.getSleep())) {
                                        if ((deviceModel.entityDeviceMiniSplit.getLastFollowMeAction() == 1 ? "on" : "off").equals(actionDetails.getFollowMe())) {
                                            // When nothing differs, the record is dropped only if
                                            // both the stored last source and this record's source
                                            // are DeviceAction. Otherwise it is kept and reported
                                            // as a POWER action with the current power value.
                                            if (AppUtils.isStrCorrect(deviceModel.entityDeviceMiniSplit.getLastActionSource()) && deviceModel.entityDeviceMiniSplit.getLastActionSource().equals("DeviceAction") && action.getActionSource().equals("DeviceAction")) {
                                                AppUtils.logMsg("INVALID_CALLBACK_ACTION", "action ignore");
                                                ignored = true;
                                            } else {
                                                action.setActionType(EnumAcActionPerformed.POWER.getActionType());
                                                action.setActionValue(actionDetails.getPower());
                                            }
                                        } else {

                                            action.setActionType(EnumAcActionPerformed.FOLLOWME.getActionType());
                                            action.setActionValue(actionDetails.getFollowMe());
                                        }
                                    } else {
                                        action.setActionType(EnumAcActionPerformed.SLEEP.getActionType());
                                        action.setActionValue(actionDetails.getSleep());
                                    }
                                } else {
                                    action.setActionType(EnumAcActionPerformed.SWING.getActionType());
                                    action.setActionValue(actionDetails.getSwing());
                                }
                            } else {
                                action.setActionType(EnumAcActionPerformed.FAN_SPEED.getActionType());
                                action.setActionValue(actionDetails.getFanspeed());
                            }
                        } else {
                            action.setActionType(EnumAcActionPerformed.TEMP.getActionType());
                            action.setActionValue(actionDetails.getTemp());
                        }
                    } else {
                        action.setActionType(EnumAcActionPerformed.MODE.getActionType());
                        action.setActionValue(actionDetails.getMode());
                    }
                } else {
                    action.setActionType(EnumAcActionPerformed.POWER.getActionType());
                    action.setActionValue(actionDetails.getPower());
                }

            }
            else {


                // Later records are compared with the record just before them, using the same
                // field order and the same POWER fallback.
                if (AppUtils.isStrCorrect(previousAction.getActionDetails().getPower()) && previousAction.getActionDetails().getPower().equals(actionDetails.getPower())) {
                    if (AppUtils.isStrCorrect(previousAction.getActionDetails().getMode()) && actionDetails.getMode().equals(previousAction.getActionDetails().getMode())) {
                        if (AppUtils.isStrCorrect(previousAction.getActionDetails().getTemp()) && actionDetails.getTemp().equals(previousAction.getActionDetails().getTemp())) {
                            if (AppUtils.isStrCorrect(previousAction.getActionDetails().getFanspeed()) && actionDetails.getFanspeed().equals(previousAction.getActionDetails().getFanspeed())) {
                                if (AppUtils.isStrCorrect(previousAction.getActionDetails().getSwing()) && actionDetails.getSwing().equals(previousAction.getActionDetails().getSwing())) {
                                    if ((actionDetails.getSleep().equals(previousAction.getActionDetails().getSleep()))) {
                                        if (actionDetails.getFollowMe().equals(previousAction.getActionDetails().getFollowMe())) {
                                            // Unlike the first-record case, only this record's
                                            // source is checked, so any DeviceAction record
                                            // identical to its predecessor is dropped.
                                            if (action.getActionSource().equals("DeviceAction")) {
                                                AppUtils.logMsg("INVALID_CALLBACK_ACTION", "action ignore");
                                                ignored = true;
                                            } else {
                                                action.setActionType(EnumAcActionPerformed.POWER.getActionType());
                                                action.setActionValue(actionDetails.getPower());
                                            }
                                        } else {

                                            action.setActionType(EnumAcActionPerformed.FOLLOWME.getActionType());
                                            action.setActionValue(actionDetails.getFollowMe());
                                        }
                                    } else {
                                        action.setActionType(EnumAcActionPerformed.SLEEP.getActionType());
                                        action.setActionValue(actionDetails.getSleep());
                                    }
                                } else {
                                    action.setActionType(EnumAcActionPerformed.SWING.getActionType());
                                    action.setActionValue(actionDetails.getSwing());
                                }
                            } else {
                                action.setActionType(EnumAcActionPerformed.FAN_SPEED.getActionType());
                                action.setActionValue(actionDetails.getFanspeed());
                            }
                        } else {
                            action.setActionType(EnumAcActionPerformed.TEMP.getActionType());
                            action.setActionValue(actionDetails.getTemp());
                        }
                    } else {
                        action.setActionType(EnumAcActionPerformed.MODE.getActionType());
                        action.setActionValue(actionDetails.getMode());
                    }
                } else {
                    action.setActionType(EnumAcActionPerformed.POWER.getActionType());
                    action.setActionValue(actionDetails.getPower());
                }


            }
            // Dropped records never get the mobile device ID or the device type version. The
            // context cast happens only here, so a reply whose records are all dropped never needs
            // it.
            if (!ignored) {
                action.setMobileDeviceId(((CoreComponentProvider) mContext).provideMobileDeviceId());
                action.setDeviceTypeVersion(deviceModel.deviceBasicInfo.getDeviceTypeVersion());
                actionList.add(action);
            }

            // The previous record is updated even when the current one was dropped, so each record
            // is compared with the one decoded just before it, kept or not.
            previousAction = action;
        }

        return actionList;
    }

    /**
     * Builds a one-record list from the device's current stored settings rather than from any
     * history reply. The record is labelled with source "Android" and stamped with the current
     * time in milliseconds. Follow-me and sleep use the same 1-means-on rule as the decoding path,
     * and the record is always typed POWER with the current power value. The caller supplies the
     * mobile device ID directly.
     */
    public List<ReqBleActions.Actions> createHistoryAction(ApplianceRulesController deviceModel, Context mContext, String mobileDeviceId) {
        List<ReqBleActions.Actions> actionList = new ArrayList<>();

        ReqBleActions.Actions action = new ReqBleActions.Actions();
        ReqBleActions.EnvVar envVar = new ReqBleActions.EnvVar();
        envVar.setHumidity(deviceModel.deviceBasicInfo.getRoomHumidity());
        envVar.setTemperature(deviceModel.deviceBasicInfo.getRoomTemp());
        action.setEnvVar(envVar);

        ReqBleActions.ActionDetails actionDetails = new ReqBleActions.ActionDetails();
        actionDetails.setDeviceStatus(1);

        //TODO what is this - is this supposed to be from LED ON/OFF ?
        actionDetails.setLight("on/off");
        actionDetails.setPower(deviceModel.entityDeviceMiniSplit.getPower());
        actionDetails.setMode(deviceModel.entityDeviceMiniSplit.getMode());
        actionDetails.setFanspeed(deviceModel.entityDeviceMiniSplit.getFanSpeed());
        // Temperature is turned into text as in the decoder, so both paths produce string values
        // of the same form.
        actionDetails.setTemp(deviceModel.entityDeviceMiniSplit.getTemp() + "");
        actionDetails.setFollowMe(deviceModel.entityDeviceMiniSplit.getDevFollowMe()==1?"on":"off");
        actionDetails.setSleep(deviceModel.entityDeviceMiniSplit.getDevSleep()==1?"on":"off");
        actionDetails.setSwing(deviceModel.entityDeviceMiniSplit.getSwing());

        action.setActionDetails(actionDetails);
        action.setActionSource("Android");
        action.setActionTimestamp(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        action.setApplianceId(deviceModel.getEntityAppliance().getApplianceId());
        action.setFwVersion(deviceModel.deviceBasicInfo.getFwVersion());
        action.setDeviceCreatedAt(deviceModel.deviceBasicInfo.getCreatedAt());
        action.setDeviceId(deviceModel.deviceBasicInfo.getDeviceId());
        action.setMacAddress(deviceModel.deviceBasicInfo.getMacAddress());
        action.setApplicationVersion("6.2.4");
        action.setUserId(deviceModel.deviceBasicInfo.getUserId());
        action.setActionType(EnumAcActionPerformed.POWER.getActionType());
        action.setActionValue(actionDetails.getPower());

        action.setMobileDeviceId(mobileDeviceId);
        action.setDeviceTypeVersion(deviceModel.deviceBasicInfo.getDeviceTypeVersion());

        actionList.add(action);
        return actionList;
    }


}
