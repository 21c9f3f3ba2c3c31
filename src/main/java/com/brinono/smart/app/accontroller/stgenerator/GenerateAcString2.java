/*
 * Builds the command string for an air conditioner from a requested MiniSplitActionDetail and the
 * stored device and appliance data, then passes it to an IOnBaseStringListener2 instead of
 * returning it. generateActionString stores its inputs in fields and calls runInBackground, which
 * takes one of two paths. The first is a short fixed-layout string starting with "S" for devices
 * that pass the product-format checks. The second looks up codes in ApplianceRepository, fills
 * marker letters in the appliance base string with replaceChar, lets calculateCheckSum fill power
 * and checksum, then adds a prefix and a short packet. The per-call values curTemp, pwr,
 * checksumNormal, checksumOn and enumBaseStringChecker are fields that runInBackground resets
 * first and calculateCheckSum reads and writes, and any exception on the second path is reported
 * to Firebase Crashlytics and ends in onErrorGeneratingString.
 */
package com.brinono.smart.app.accontroller.stgenerator;

import app.core.ApplianceRulesController;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brinono.smart.app.accontroller.enums.EnumActionTypes;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.accontroller.utils.GenerateCheckSumUtils;
import com.brinono.smart.app.accontroller.utils.LsbtoMsbUtils;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceCodes;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.NumberConverterUtils;
import com.brinono.smart.app.core.utils.ac.AcDeviceSettingMsgUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.brinono.smart.app.core.utils.ac.stringsgen.MaxGenerateDevShortString;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Keeps per-call state in instance fields, so a call must finish before the next one starts on the
 * same instance; every call resets that state at the top of runInBackground.
 */
public class GenerateAcString2 implements IGenerateActionString2 {
    /**
     * Device being controlled, set on each generateActionString call; its deviceBasicInfo and
     * entityDeviceMiniSplit drive the format checks, the protocol branches and the mode lookups.
     */
    private ApplianceRulesController entityDevice;
    private final String TAG = "GenerateAcString";
    /**
     * Starts as the appliance of entityDevice but may be replaced during a call when the appliance
     * uses a variable base string; whatever value it holds then is also what calculateCheckSum
     * receives.
     */
    private EntityAppliance entityAppliance;
    /**
     * Requested state for this call. The code writes back into it (turbo, devCustomDry,
     * devFanPercentage), and the same object goes to the listener, so the listener sees those
     * changes.
     */
    private MiniSplitActionDetail miniSplitActionDetail;
    private EnumAcActionPerformed enumAcActionPerformed;
    /**
     * Reset to SINGLE on each call and reassigned only when no direct code is found. It decides
     * which group marker is filled near the end.
     */
    private EnumActionTypes enumBaseStringChecker = EnumActionTypes.SINGLE;
    /**
     * Receiver of the finished string or of the error; the base-string path ends without
     * delivering anything when it is null.
     */
    private IOnBaseStringListener2 iOnBaseStringListener;
    /**
     * Temperature key used for TEMP code lookups. It becomes "inc" or "dec" for screenless
     * appliances, and it is raised by one whenever a TEMP lookup misses.
     */
    private String curTemp = "26";
    /**
     * Set to "0" when a direct base-string code is used and filled by calculateCheckSum on the
     * power-ignore path; any other path leaves it at null from the reset, and that null goes to
     * the listener.
     */
    private String checksumNormal;
    /**
     * Same rules as checksumNormal, but for the variant that carries the "on" power code.
     */
    private String checksumOn;
    /**
     * Format is "on,off,normal" power codes. It is reset to "0,0,0" on each call and set only on
     * the power-ignore paths.
     */
    private String pwr = "0,0,0";

    /**
     * Public so it can be filled by field injection; the three-argument constructor sets it
     * directly. Every code and rule lookup in this class goes through it.
     */
    @Inject
    public ApplianceRepository applianceRepository;


    /**
     * Checks the inputs, stores them and runs the generation on the caller's thread, so the
     * listener has already been called (or skipped) before this method returns null, which it
     * always does.
     */
    @Override
    public String generateActionString(
            EnumRulesUtils actionCalledFrom,
            @NonNull EnumAcActionPerformed actionPerformedIs,
            @NonNull ApplianceRulesController entityDeviceWithAppliance,
            MiniSplitActionDetail miniSplitActionDetail
    ) {
        // These go into fields because runInBackground and every helper read them from there
        // rather than from parameters.
        this.enumAcActionPerformed = actionPerformedIs;
        this.entityDevice = entityDeviceWithAppliance;
        this.miniSplitActionDetail = miniSplitActionDetail;
        entityAppliance = entityDeviceWithAppliance.getEntityAppliance();
        // Fails before any work when either model is missing, and in that case no listener method
        // is called.
        if (enumAcActionPerformed == null || entityAppliance == null)
            throw new RuntimeException("Required models cannot be null");
        // Not wrapped in a try: an exception on the short-string path reaches the caller, while
        // the base-string path catches its own exceptions.
        runInBackground(actionCalledFrom);
        return null;
    }


    /**
     * builds the action string and hands it to the listener.
     */
    public void runInBackground(EnumRulesUtils actionCalledFrom) {
        // Clears every value that earlier calls may have left behind, because calculateCheckSum
        // only assigns pwr and the checksums on some paths.
        checksumNormal = null;
        checksumOn = null;
        pwr = "0,0,0";
        enumBaseStringChecker = EnumActionTypes.SINGLE;
        // The default key is the numeric temperature as text, for example 24 gives "24".
        curTemp = AppUtils.convertIntToString(miniSplitActionDetail.getTemp());
        // Screenless appliances are looked up by direction rather than by value, so the TEMP key
        // becomes "inc" when the detail is marked incremented and "dec" otherwise.
        if (entityAppliance.getIsScreenLess() == 1) {
            if (miniSplitActionDetail.isIncremented())
                curTemp = "inc";
            else
                curTemp = "dec";
        }

        // For turbo-display appliances, scheduled/comfy or location-triggered actions never carry
        // turbo on; the change is written into the detail object, so the listener also sees turbo
        // "off".
        if (entityAppliance.getIsTurboDisplay() == 1
                && (miniSplitActionDetail.isWithScheduleAndComfy() || miniSplitActionDetail.isFromLocation())
        ) {
            if (miniSplitActionDetail.getTurbo().equals("on")) {
                miniSplitActionDetail.setTurbo("off");
            }
        }

        // Short fixed-layout string: taken when the device type and firmware version pass the
        // format check, or for TIMER calls on devices that pass the other firmware check. Once
        // delivered, the method returns and the base-string path is skipped.
        if (CieloMiniSplitProductsUtils.INSTANCE.stringFormatOfBreezi(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())
                || (
                actionCalledFrom == EnumRulesUtils.TIMER
                        && CieloMiniSplitProductsUtils.INSTANCE.isDevPlusEcoOn240FwChanges(entityDevice))
        ) {//new string of breezi devices.
            // Layout is "S", a power digit, the temperature, a mode digit, a fan digit, a swing
            // value, and then a tail that depends on the device. For example, power "on",
            // temperature 24 and fan "high" on a device whose protocol is not 2 give "S124", the
            // mode hash, then "3".
            StringBuilder stringBuilder = new StringBuilder();
            //start
            stringBuilder.append("S");

            //power
            if (miniSplitActionDetail.getPower().equals("on"))
                stringBuilder.append(1);
            else
                stringBuilder.append(0);

            //temp
            stringBuilder.append(miniSplitActionDetail.getTemp());

            //mode
            if (enumAcActionPerformed == EnumAcActionPerformed.MODE || miniSplitActionDetail.isWithScheduleAndComfy()) {
                // On a MODE action or a scheduled/comfy action, the Freeze_Point default mode is
                // sent as "5" and any other mode as its hash, and custom dry is cleared so it does
                // not carry into the new mode.
                stringBuilder.append(miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? "5" : AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode()));
                miniSplitActionDetail.setDevCustomDry(0);
            } else if (entityDevice.entityDeviceMiniSplit.getMode().contains("dry") && entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && miniSplitActionDetail.getDevCustomDry() == 1) {
                if (actionCalledFrom != EnumRulesUtils.TIMER && !miniSplitActionDetail.isWithScheduleAndComfy())
                    stringBuilder.append(9);
                else
                    stringBuilder.append(2);
            } else {
                // Every other case sends the plain mode hash and clears custom dry.
                stringBuilder.append(AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode()));
                miniSplitActionDetail.setDevCustomDry(0);
            }

            //fan
            if (entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2)
                stringBuilder.append(AppUtils.getFanHashViaStrValue(miniSplitActionDetail.getFanSpeed()));
            else
                stringBuilder.append(getFanSpeedNumber(miniSplitActionDetail.getFanSpeed()));

            //swing for breezi max
            if (entityDevice.deviceBasicInfo.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
                //swing
                if (miniSplitActionDetail.getSwing() == null)
                    stringBuilder.append(0);
                else {
                    // A "pos" swing value has its position parsed from the fourth character on, so
                    // "pos7" gives 7. Positions above 9 go through swingConsValueAbove9, "adjust"
                    // gives 1 and anything else gives 0. A suffix that is not a number throws
                    // NumberFormatException to the caller.
                    if (miniSplitActionDetail.getSwing().contains("pos")) {
                        int swingPosNo = Integer.parseInt(miniSplitActionDetail.getSwing().substring(3, miniSplitActionDetail.getSwing().length()));
                        if (swingPosNo > 9)
                            stringBuilder.append(AcDeviceSettingMsgUtils.INSTANCE.swingConsValueAbove9(swingPosNo));
                        else
                            stringBuilder.append(swingPosNo);
                    } else if (miniSplitActionDetail.getSwing().contains("adjust"))
                        stringBuilder.append(1);
                    else
                        stringBuilder.append(0);
                }

                // After the swing value this device type gets the five-bit block from
                // MaxGenerateDevShortString and four zeros.
                stringBuilder.append(MaxGenerateDevShortString.INSTANCE.breezMaxFiveBitOperation(entityAppliance, entityDevice, miniSplitActionDetail, false));
                stringBuilder.append("0000");
            } else {
                //swing
                if (miniSplitActionDetail.getSwing() == null)
                    stringBuilder.append(0);
                else
                    stringBuilder.append(
                            getSwingForBI03(entityAppliance.getApplianceSwing(), miniSplitActionDetail.getSwing())
                    );

                //turbo msg.
                if (entityAppliance.getIsTurboDisplay() == 1 && miniSplitActionDetail.getTurboTryCounter() < 3) {
                    if (actionCalledFrom != EnumRulesUtils.TIMER && !miniSplitActionDetail.isWithScheduleAndComfy())
                        stringBuilder.append(miniSplitActionDetail.getTurbo().equals("on") ? 1 : 0);
                    else
                        stringBuilder.append(0);
                } else {
                    stringBuilder.append(0);
                }


                // BLE-version devices get a longer tail ending in "XXXX"; all other devices get
                // one flag digit and "XXXXXXX".
                if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                    // Protocol 2 tail: two zeros, the eco and away digits (or "00" for TIMER and
                    // scheduled/comfy calls), a two-character hex dry percentage, an active-clean
                    // digit, and a two-character hex fan percentage.
                    if (entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                        stringBuilder.append(0);
                        stringBuilder.append(0);
                        if (actionCalledFrom != EnumRulesUtils.TIMER && !miniSplitActionDetail.isWithScheduleAndComfy()) {
                            stringBuilder.append(miniSplitActionDetail.getDevEcoMode());
                            stringBuilder.append(miniSplitActionDetail.getDevBreezAway());
                        } else
                            stringBuilder.append("00");

                        // Left-pads a single hex digit to two characters, for example 5 becomes
                        // "05"; values of 256 or more would produce three characters and are not
                        // trimmed.
                        String dryPercent = NumberConverterUtils.INSTANCE.convertDecimalToHex(miniSplitActionDetail.getDevCustomDryPercentage());
                        if (dryPercent.length() == 1) {
                            stringBuilder.append(0);
                            //lets append a 0 in left side
                            stringBuilder.append(dryPercent);
                        } else {
                            stringBuilder.append(dryPercent);
                        }

                        // Negative active-clean values are clamped to 0, and TIMER or
                        // scheduled/comfy calls always send 0.
                        if (actionCalledFrom != EnumRulesUtils.TIMER && !miniSplitActionDetail.isWithScheduleAndComfy())
                            stringBuilder.append(Math.max(miniSplitActionDetail.getDevActiveClean(), 0));
                        else
                            stringBuilder.append(0);

                        // A fan percentage of 0 is replaced before sending. Custom dry gives 102.
                        // Otherwise the mode's model rules are read, and a third ':' field of
                        // "default" gives 102 while any other value gives 101; missing or empty
                        // rules give 102. The new value is written back into the detail.
                        if (miniSplitActionDetail.getDevFanPercentage() == 0) {
                            if (miniSplitActionDetail.getDevCustomDry() > 0) {
                                miniSplitActionDetail.setDevFanPercentage(102);
                            } else {
                                EntityApplianceRules entityApplianceRules = applianceRepository.getApplianceRules(entityAppliance.getApplianceId(), miniSplitActionDetail.getMode());
                                if (entityApplianceRules != null && entityApplianceRules.getModelRules() != null && !entityApplianceRules.getModelRules().isEmpty()) {
                                    String[] rules = entityApplianceRules.getModelRules().split(":");
                                    if (rules[2].equalsIgnoreCase("default")) {
                                        miniSplitActionDetail.setDevFanPercentage(102);
                                    } else {
                                        miniSplitActionDetail.setDevFanPercentage(101);
                                    }
                                } else {
                                    miniSplitActionDetail.setDevFanPercentage(102);
                                }
                            }
                        }

                        // Same two-character padding as the dry percentage; 102 is sent as hex 66
                        // and 101 as hex 65.
                        String percentage = NumberConverterUtils.INSTANCE.convertDecimalToHex(miniSplitActionDetail.getDevFanPercentage());
                        if (percentage.length() == 1) {
                            stringBuilder.append(0);
                            //lets append a 0 in left side
                            stringBuilder.append(percentage);
                        } else {
                            stringBuilder.append(percentage);
                        }
                    } else {
                        // A single flag digit: 1 for a TURBO action, and for a MODE action to the
                        // Freeze_Point default value the ternary below sends 1 or 0 by protocol;
                        // all other actions send 0. Eight zeros follow.
                        if (enumAcActionPerformed == EnumAcActionPerformed.TURBO) {
                            // its on for sure
                            stringBuilder.append(1);
                        } else if (enumAcActionPerformed == EnumAcActionPerformed.MODE) {
                            if (miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                stringBuilder.append(entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2 ? 0 : 1);
                            } else {
                                stringBuilder.append(0);
                            }
                        } else {
                            stringBuilder.append(0);
                        }
                        stringBuilder.append("00000000");
                    }
                    // Closes every BLE-version tail, whichever protocol branch built it.
                    stringBuilder.append("XXXX");
                } else {
                    // Non-BLE devices use the same flag digit rules as the branch above and then
                    // end with "XXXXXXX".
                    if (enumAcActionPerformed == EnumAcActionPerformed.TURBO) {
                        // its on for sure
                        stringBuilder.append(1);
                    } else if (enumAcActionPerformed == EnumAcActionPerformed.MODE) {
                        if (miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                            stringBuilder.append(entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2 ? 0 : 1);
                        } else {
                            stringBuilder.append(0);
                        }
                    } else {
                        stringBuilder.append(0);
                    }
                    stringBuilder.append("XXXXXXX");

                }


            }

            // Delivered with type 0 and "0" for both checksums and for pwr; the return keeps the
            // base-string path from running as well.
            iOnBaseStringListener.onBaseStringReady(entityDevice, miniSplitActionDetail, actionCalledFrom, stringBuilder.toString(), 0, "0", "0", "0");
            return;
        }


        // Everything from here on runs inside this try, so a missing code or a bad index ends in
        // onErrorGeneratingString instead of an exception for the caller.
        try {
            /**
             * check in local database first.
             */
            EntityApplianceCodes entityApplianceCodes = null;
            // Looks for a code that directly matches this action and value. MODE uses the
            // Freeze_Point default value whenever modeActionValue is not 0, and LIGHT, TURBO and
            // FOLLOWME use the "on/off" toggle value when the appliance defines one. Actions not
            // listed here leave the code null.
            switch (enumAcActionPerformed) {
                case POWER:
                    entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getPower());
                    break;
                case TEMP:
                    entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), curTemp);
                    break;
                case MODE:
                    entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), entityDevice.entityDeviceMiniSplit.getModeActionValue() == 0 ? miniSplitActionDetail.getMode() : EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                    break;
                case FAN_SPEED:
                    entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getFanSpeed());
                    break;
                case SWING:
                    entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getSwing());
                    break;
                case SWING_HORIZONTAL:
                    entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getSwingHorizontal());
                    break;
                case LIGHT:
                    if (entityAppliance.getDisplayLight().equalsIgnoreCase("on/off")) {
                        entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), entityAppliance.getDisplayLight());
                    } else {
                        entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getLight());
                    }
                    break;

                case TURBO:
                    if (entityAppliance.getTurbo().equals("on/off")) {
                        entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), "on/off");
                    } else {
                        entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getTurbo());
                    }
                    break;
                case FOLLOWME:
                    if (entityAppliance.getFollowMe().equals("on/off")) {
                        entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), "on/off");
                    } else {
                        entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getDevFollowMe() == 1 ? "on" : "off");
                    }

                    break;
            }

            //if the appliance is variable
            if (entityAppliance.getIsVariableBaseString() == 1) {
                if (entityApplianceCodes != null) {
                    entityAppliance = applianceRepository.getApplianceEntity(entityDevice, entityApplianceCodes.getBaseStringIndex());
                }
            }
            // Starting template; capital letters in it mark the spots that later steps fill with
            // code bits.
            StringBuilder baseStringBuilder = new StringBuilder(entityAppliance.getMultiBaseString().getWorkingBaseString());

            // Debug logging only; the tag text has no effect on the result.
            Log.d(TAG, "runInBackground: --- 208 " + baseStringBuilder);

            if (entityApplianceCodes == null) {
                if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
                    enumBaseStringChecker = EnumActionTypes.J;
                } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("I")) {
                    enumBaseStringChecker = EnumActionTypes.I;
                } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("K")) {
                    enumBaseStringChecker = EnumActionTypes.K;
                } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("G")) {
                    enumBaseStringChecker = EnumActionTypes.G;
                } else {
                    enumBaseStringChecker = EnumActionTypes.SINGLE;
                }

                //taking the value with necessary bit changes.
                entityApplianceCodes = applianceRepository.getApplianceCodeViaValue(entityDevice,
                        getActionType(enumBaseStringChecker, enumAcActionPerformed),
                        getActionValue(enumBaseStringChecker, enumAcActionPerformed));
            }


            // True when the template still needs its markers filled and a checksum computed; it
            // stays false only when a full base-string code was found.
            boolean calculateCheckSum = false;
            // A code flagged as a base string replaces the template outright. insert(int, int)
            // adds the character '0' at each CZ position, CZ1 before CZ2, so CZ2 counts positions
            // after the first insert. No checksum is computed, and both checksums are reported as
            // "0".
            if (entityApplianceCodes != null && entityApplianceCodes.getIsBaseString() == 1) {
                baseStringBuilder = new StringBuilder(entityApplianceCodes.getWorkingCode());
                // The CZ1 and CZ2 inserts apply only to devices that do not use the new base
                // string method; CZ3 applies to all.
                if (!entityDevice.deviceBasicInfo.isNewBaseStringMethod()) {
                    if (entityApplianceCodes.getCZ1() > 0) {
                        baseStringBuilder.insert(entityApplianceCodes.getCZ1(), 0);
                    }
                    if (entityApplianceCodes.getCZ2() > 0) {
                        baseStringBuilder.insert(entityApplianceCodes.getCZ2(), 0);
                    }
                }

                if (entityApplianceCodes.getWorkingCZ3() > 0) {
                    baseStringBuilder.insert(entityApplianceCodes.getWorkingCZ3(), 0);
                }
                checksumNormal = "0";
                checksumOn = "0";
            } else {
                // not a 1 bit string: apply the model rules first, the checksum is calculated later
                calculateCheckSum = true;
                if (entityApplianceCodes != null) {
                    // Rules are keyed by appliance id and mode, using the Freeze_Point default
                    // value when modeActionValue is not 0, to match the MODE lookup above.
                    EntityApplianceRules applianceRules = applianceRepository.getApplianceRules(entityDevice.entityDeviceMiniSplit.getApplianceId(), entityDevice.entityDeviceMiniSplit.getModeActionValue() == 0 ? miniSplitActionDetail.getMode() : EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                    if (applianceRules != null) {
                        if (applianceRules.getModelRules() != null && !applianceRules.getModelRules().isEmpty()) {
                            //rules will be in sequence [temp,swing,fan]
                            String[] rules = applianceRules.getModelRules().split(":");
                            if (baseStringBuilder.toString().contains("T")) {
                                // When curTemp has no code, the next degree is tried, for example
                                // "17" then "18"; if that also misses, codes stays null and the
                                // call below throws.
                                if (rules[0].equalsIgnoreCase("default")) {
                                    EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.TEMP.getActionName(), curTemp);
                                    if (codes == null) {
                                        curTemp = String.valueOf(AppUtils.convertStringToInt(curTemp) + 1);
                                        codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.TEMP.getActionName(), curTemp);
                                    }
                                    replaceChar('T', codes.getWorkingCode(), baseStringBuilder);
                                } else
                                    replaceChar('T', rules[0], baseStringBuilder);
                            }

                            // Written over every F marker, so the fan code or rule text must have
                            // at least as many characters as there are F markers.
                            if (baseStringBuilder.toString().contains("F")) {
                                if (rules[2].equalsIgnoreCase("default")) {
                                    replaceChar('F', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.FAN_SPEED.getActionName(), miniSplitActionDetail.getFanSpeed()).getWorkingCode(), baseStringBuilder);
                                } else
                                    replaceChar('F', rules[2], baseStringBuilder);
                            }
                            if (baseStringBuilder.toString().contains("S")) {
                                if (rules[1].equalsIgnoreCase("default")) {
                                    replaceChar('S', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.SWING.getActionName(), miniSplitActionDetail.getSwing()).getWorkingCode(), baseStringBuilder);
                                } else
                                    replaceChar('S', rules[1], baseStringBuilder);
                            }
                            if (baseStringBuilder.toString().contains("I") && enumBaseStringChecker != EnumActionTypes.I) {
                                // When the appliance supports internal swing, the requested
                                // horizontal swing is used, or the appliance default when that
                                // value is blank; otherwise the appliance's internal swing default
                                // is always used.
                                if (entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                                    if (rules[1].equalsIgnoreCase("default")) {
                                        replaceChar('I', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.SWING_HORIZONTAL.getActionName(), getHorizontalSwing(miniSplitActionDetail.getSwingHorizontal(), entityAppliance.getSwingInternalDefault())).getWorkingCode(), baseStringBuilder);
                                    } else
                                        replaceChar('I', rules[1], baseStringBuilder);
                                } else {
                                    replaceChar('I', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.SWING_HORIZONTAL.getActionName(), entityAppliance.getSwingInternalDefault()).getWorkingCode(), baseStringBuilder);
                                }
                            }
                            if (baseStringBuilder.toString().contains("L")) {
                                if (rules[1].equalsIgnoreCase("default")) {
                                    replaceChar('L', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.LIGHT.getActionName(), miniSplitActionDetail.getLight()).getWorkingCode(), baseStringBuilder);
                                } else
                                    replaceChar('L', rules[1], baseStringBuilder);
                            }
                            if (baseStringBuilder.toString().contains("W")) {
                                if (rules[1].equalsIgnoreCase("default")) {
                                    replaceChar('W', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.TURBO.getActionName(), miniSplitActionDetail.getTurbo()).getWorkingCode(), baseStringBuilder);
                                } else
                                    replaceChar('W', rules[1], baseStringBuilder);
                            }

                            if (baseStringBuilder.toString().contains("U")) {
                                if (rules[1].equalsIgnoreCase("default")) {
                                    replaceChar('U', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.FollowMe.getActionName(), miniSplitActionDetail.getDevFollowMe() == 1 ? "on" : "off").getWorkingCode(), baseStringBuilder);
                                } else
                                    replaceChar('U', rules[1], baseStringBuilder);
                            }
                        }
                    } else {
                        //if rules are null so its a simple calculation checksum is active.
                        if (baseStringBuilder.toString().contains("T")) {
                            EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.TEMP.getActionName(), curTemp);
                            if (codes == null) {
                                curTemp = String.valueOf(AppUtils.convertStringToInt(curTemp) + 1);
                                codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.TEMP.getActionName(), curTemp);
                            }
                            replaceChar('T', codes.getWorkingCode(), baseStringBuilder);
                        }

                        if (baseStringBuilder.toString().contains("F")) {
                            replaceChar('F', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.FAN_SPEED.getActionName(), miniSplitActionDetail.getFanSpeed()).getWorkingCode(), baseStringBuilder);
                        }
                        if (baseStringBuilder.toString().contains("S")) {
                            replaceChar('S', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.SWING.getActionName(), miniSplitActionDetail.getSwing()).getWorkingCode(), baseStringBuilder);
                        }
                        if (baseStringBuilder.toString().contains("I") && enumBaseStringChecker != EnumActionTypes.I) {
                            if (entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                                replaceChar('I', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.SWING_HORIZONTAL.getActionName(), getHorizontalSwing(miniSplitActionDetail.getSwingHorizontal(), entityAppliance.getSwingInternalDefault())).getWorkingCode(), baseStringBuilder);
                            } else {
                                replaceChar('I', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.SWING_HORIZONTAL.getActionName(), entityAppliance.getSwingInternalDefault()).getWorkingCode(), baseStringBuilder);
                            }
                        }
                        if (baseStringBuilder.toString().contains("L")) {
                            replaceChar('L', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.LIGHT.getActionName(), miniSplitActionDetail.getLight()).getWorkingCode(), baseStringBuilder);
                        }
                        if (baseStringBuilder.toString().contains("W")) {
                            replaceChar('W', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.TURBO.getActionName(), miniSplitActionDetail.getTurbo()).getWorkingCode(), baseStringBuilder);
                        }

                        if (baseStringBuilder.toString().contains("U")) {
                            replaceChar('U', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.FollowMe.getActionName(), miniSplitActionDetail.getDevFollowMe() == 1 ? "on" : "off").getWorkingCode(), baseStringBuilder);
                        }
                    }
                }
            }

            //replacing the remaining codes
            if (baseStringBuilder.toString().contains("T")) {
                EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.TEMP.getActionName(), curTemp);
                if (codes == null) {
                    curTemp = String.valueOf(AppUtils.convertStringToInt(curTemp) + 1);
                    codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.TEMP.getActionName(), curTemp);
                }
                replaceChar('T', codes.getWorkingCode(), baseStringBuilder);
            }
            if (baseStringBuilder.toString().contains("F")) {
                replaceChar('F', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.FAN_SPEED.getActionName(), miniSplitActionDetail.getFanSpeed()).getWorkingCode(), baseStringBuilder);
            }
            if (baseStringBuilder.toString().contains("S")) {
                replaceChar('S', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.SWING.getActionName(), miniSplitActionDetail.getSwing()).getWorkingCode(), baseStringBuilder);
            }
            if (baseStringBuilder.toString().contains("I") && !(calculateCheckSum && entityApplianceCodes != null && enumBaseStringChecker == EnumActionTypes.I)) {
                if (entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                    replaceChar('I', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.SWING_HORIZONTAL.getActionName(), getHorizontalSwing(miniSplitActionDetail.getSwingHorizontal(), entityAppliance.getSwingInternalDefault())).getWorkingCode(), baseStringBuilder);
                } else {
                    replaceChar('I', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.SWING_HORIZONTAL.getActionName(), entityAppliance.getApplianceHorizontalSwing()).getWorkingCode(), baseStringBuilder);
                }
            }
            if (baseStringBuilder.toString().contains("L")) {
                replaceChar('L', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.LIGHT.getActionName(), miniSplitActionDetail.getLight()).getWorkingCode(), baseStringBuilder);
            }
            if (baseStringBuilder.toString().contains("W")) {
                replaceChar('W', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.TURBO.getActionName(), miniSplitActionDetail.getTurbo()).getWorkingCode(), baseStringBuilder);
            }

            if (baseStringBuilder.toString().contains("U")) {
                replaceChar('U', applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.FollowMe.getActionName(), miniSplitActionDetail.getDevFollowMe() == 1 ? "on" : "off").getWorkingCode(), baseStringBuilder);
            }

            // Steps that apply only to a template: the mode marker, then the group marker, then
            // power and checksum.
            if (calculateCheckSum) {
                if (baseStringBuilder.toString().contains("M")) {
                    Log.d(TAG, "runInBackground: --- " + baseStringBuilder);
                    // A mode without a code leaves the M markers as they are.
                    EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.MODE.getActionName(), entityDevice.entityDeviceMiniSplit.getModeActionValue() == 0 ? miniSplitActionDetail.getMode() : EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                    if (codes != null) {
                        replaceChar('M', codes.getWorkingCode(), baseStringBuilder);
                        // Debug logging only; by this point the M markers are already filled, so
                        // the replaceChar inside the log finds none and just returns the string.
                        Log.d(TAG, "runInBackground: 447\n" + replaceChar('M', codes.getWorkingCode(), baseStringBuilder));
                    }
                }

                // Writes the combined code into its group marker; SINGLE has no marker, so a
                // single-action code was only used to pick rules and did not write bits here.
                if (entityApplianceCodes != null) {
                    switch (enumBaseStringChecker) {
                        case SINGLE:
                            break;
                        case G:
                            replaceChar('G', entityApplianceCodes.getWorkingCode(), baseStringBuilder);
                            break;
                        case K:
                            replaceChar('K', entityApplianceCodes.getWorkingCode(), baseStringBuilder);
                            break;
                        case I:
                            replaceChar('I', entityApplianceCodes.getWorkingCode(), baseStringBuilder);
                            break;
                        case J:
                            replaceChar('J', entityApplianceCodes.getWorkingCode(), baseStringBuilder);
                            break;
                    }
                }
                // Fills P and C, restores the markers that the checksum must not cover, and
                // applies the CZ zero inserts.
                baseStringBuilder = calculateCheckSum(baseStringBuilder, entityAppliance);
            }

            // Prefix choice, first match wins: "S41" or "S40" by follow-me state for FOLLOWME
            // actions on the firmware that passes this check, "S6" for custom schedules without a
            // local database, and "S" otherwise.
            if (CieloMiniSplitProductsUtils.INSTANCE.isDevPlusEcoOn240FwChanges(entityDevice) && enumAcActionPerformed == EnumAcActionPerformed.FOLLOWME) {
                baseStringBuilder.insert(0, miniSplitActionDetail.getDevFollowMe() == 1 ? "S41" : "S40");
            } else if (miniSplitActionDetail.isCustomScheduleWithNoLocalDb()) {
                baseStringBuilder.insert(0, "S6");
            } else
                baseStringBuilder.insert(0, "S");

            if (baseStringBuilder == null) {
                return;
            }
            // Without a listener the result is dropped, and no error callback is made either.
            if (iOnBaseStringListener == null) {
                return;
            }


            // packet: power, temp, mode, fan
            String packet;
            // Every power value other than "off" is sent as 1.
            String powerHashValue = (miniSplitActionDetail.getPower().equals("off") ? "0" : "1");// on:1 off:0
            String modeHashValue;
            // Packet is the power digit, the temperature, a mode digit and a fan digit, for
            // example power "on", temperature 24, mode hash m and fan "low" give "124", m, "1".
            // Screenless appliances differ only in sending mode 0 for the "inc:dec" and "mode"
            // mode types.
            if (entityAppliance.getIsScreenLess() == 1) {
                String temp;
                // A Freeze_Point mode on an appliance that displays it sends the temperature that
                // FpAndTurboUtils derives from the freeze-point config instead of the requested
                // one.
                if (miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) && entityAppliance.getIsFreezePointDisplay() == 1) {
                    temp = powerHashValue + new FpAndTurboUtils.Builder()
                            .withConfigVal(entityAppliance.getFreezePointConfig())
                            .build()
                            .getFpDevTemp(AppUtils.convertIntToString(miniSplitActionDetail.getTemp()));
                } else {
                    temp = powerHashValue + miniSplitActionDetail.getTemp();
                }
                if (entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec") || entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                    temp = temp + 0;
                } else {
                    // For devices matching the V_DEFAULT type, a MODE action to the Freeze_Point
                    // default value sends "6" and a TURBO action always sends "5"; every other
                    // case sends the mode hash.
                    if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                        modeHashValue = AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode());
                        if (enumAcActionPerformed == EnumAcActionPerformed.MODE) {
                            modeHashValue = miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? "6" : AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode());
                        } else if (enumAcActionPerformed == EnumAcActionPerformed.TURBO) {
                            modeHashValue = "5";
                        }
                        temp = temp + modeHashValue;
                    } else {
                        // All other devices send the hash of the requested mode, or of the last
                        // mode before Freeze_Point when modeActionValue is not 0.
                        modeHashValue = AppUtils.getModeHashViaNormalDevices(entityDevice.entityDeviceMiniSplit.getModeActionValue() == 0 ? miniSplitActionDetail.getMode() : miniSplitActionDetail.getDevLastModeBeforeFp());
                        temp = temp + modeHashValue;
                    }
                }
                packet = temp + getFanSpeedNumber(miniSplitActionDetail.getFanSpeed());
            } else {
                // Same as the screenless branch, except that the mode digit is always computed.
                String temp;
                if (miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) && entityAppliance.getIsFreezePointDisplay() == 1) {
                    temp = powerHashValue + new FpAndTurboUtils.Builder()
                            .withConfigVal(entityAppliance.getFreezePointConfig())
                            .build()
                            .getFpDevTemp(AppUtils.convertIntToString(miniSplitActionDetail.getTemp()));
                } else {
                    temp = powerHashValue + miniSplitActionDetail.getTemp();
                }

                if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                    modeHashValue = AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode());
                    if (enumAcActionPerformed == EnumAcActionPerformed.MODE) {
                        modeHashValue = miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? "6" : AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode());
                    } else if (enumAcActionPerformed == EnumAcActionPerformed.TURBO) {
                        modeHashValue = "5";
                    }
                    temp = temp + modeHashValue;
                } else {
                    modeHashValue = AppUtils.getModeHashViaNormalDevices(entityDevice.entityDeviceMiniSplit.getModeActionValue() == 0 ? miniSplitActionDetail.getMode() : miniSplitActionDetail.getDevLastModeBeforeFp());
                    temp = temp + modeHashValue;
                }
                packet = temp + getFanSpeedNumber(miniSplitActionDetail.getFanSpeed());
            }
            // Adds a swing value. Positions above 15 become "15", positions 10 to 15 use
            // swingConsValueAbove9, and lower ones go as a digit, so "pos12" sends
            // swingConsValueAbove9(12). "adjust" sends 1, any other value sends 0, and a null
            // swing sends "0".
            if (CieloMiniSplitProductsUtils.INSTANCE.willAddSixValueAtTheEndOFAStr(entityDevice)) {
                if (miniSplitActionDetail.getSwing() == null) {
                    packet = packet + "0";
                } else {
                    if (miniSplitActionDetail.getSwing().contains("pos")) {
                        int swingPosNo = Integer.parseInt(miniSplitActionDetail.getSwing().substring(3, miniSplitActionDetail.getSwing().length()));
                        if (swingPosNo > 15) {
                            packet = packet + "15";
                        } else if (swingPosNo > 9) {
                            packet = packet + AcDeviceSettingMsgUtils.INSTANCE.swingConsValueAbove9(swingPosNo);
                        } else {
                            if (swingPosNo > 9)
                                swingPosNo = 9;
                            packet = packet + swingPosNo;
                        }
                    } else if (miniSplitActionDetail.getSwing().contains("adjust"))
                        packet = packet + 1;
                    else {
                        packet = packet + 0;
                    }
                }

            } else if (CieloMiniSplitProductsUtils.INSTANCE.willAddEightValueAtTheEndOFAStr(entityDevice)) {
                if (miniSplitActionDetail.getSwing() == null) {
                    packet = packet + "0";
                } else {
                    if (miniSplitActionDetail.getSwing().contains("pos")) {
                        int swingPosNo = Integer.parseInt(miniSplitActionDetail.getSwing().substring(3, miniSplitActionDetail.getSwing().length()));
                        if (swingPosNo > 15) {
                            packet = packet + "15";
                        } else if (swingPosNo > 9) {
                            packet = packet + AcDeviceSettingMsgUtils.INSTANCE.swingConsValueAbove9(swingPosNo);
                        } else {
                            if (swingPosNo > 9)
                                swingPosNo = 9;
                            packet = packet + swingPosNo;
                        }
                    } else if (miniSplitActionDetail.getSwing().contains("adjust"))
                        packet = packet + 1;
                    else {
                        packet = packet + 0;
                    }
                }
                packet = packet + MaxGenerateDevShortString.INSTANCE.breezMaxFiveBitOperation(entityAppliance, entityDevice, miniSplitActionDetail, false);

                // Comfy characters: "0000" for a custom schedule without a local database; for
                // location-triggered actions "00" followed by the temp and humidity flags;
                // otherwise the preset id (or "0" for comfy without a local database) followed by
                // the max, temp and humidity flags.
                if (miniSplitActionDetail.isCustomScheduleWithNoLocalDb()) {
                    packet = packet + "0000";// for comfy things.
                } else if (miniSplitActionDetail.isFromLocation()) {
                    packet = packet + "00";// for comfy things.
                    packet = packet + miniSplitActionDetail.getComfyTempEnabled();
                    packet = packet + miniSplitActionDetail.getComfyHumidityEnabled();
                } else {
                    packet = packet + (miniSplitActionDetail.isComfyWithoutLocalDb() ? "0" : miniSplitActionDetail.getActivePresetId());//For comfy.
                    packet = packet + miniSplitActionDetail.getComfyMaxEnabled();
                    packet = packet + miniSplitActionDetail.getComfyTempEnabled();
                    packet = packet + miniSplitActionDetail.getComfyHumidityEnabled();
                }
                //edge pro action string.
                if (CieloMiniSplitProductsUtils.INSTANCE.willActionStringAccordingToEdgePro(entityDevice)) {
                    packet = packet + "00000";
                }
            }

            // The screenless sync sends only the packet, while every other caller gets the base
            // string followed by the packet; both use type 2 and the pwr and checksum fields set
            // above.
            if (actionCalledFrom == EnumRulesUtils.SYNC_AC_SCREEN_LESS) {
                iOnBaseStringListener.onBaseStringReady(entityDevice, miniSplitActionDetail, actionCalledFrom, packet, 2, checksumNormal, checksumOn, pwr);
            } else {
                iOnBaseStringListener.onBaseStringReady(entityDevice, miniSplitActionDetail, actionCalledFrom, baseStringBuilder + packet, 2, checksumNormal, checksumOn, pwr);
            }

        } catch (Exception exp) {
            // Any failure above, such as a missing code whose getWorkingCode is called or a bad
            // rule index, lands here; it is printed, logged and recorded, and the listener, if
            // set, is told.
            exp.printStackTrace();
            Log.d(TAG, "runInBackground: " + exp.getLocalizedMessage());
            FirebaseCrashlytics.getInstance().recordException(exp);
            // The Crashlytics log line carries the appliance id, temperature and mode, so a
            // failing lookup can be matched to its inputs.
            FirebaseCrashlytics.getInstance().log("ERROR WHILE GENERATING BASE STRING OF TYPE " + entityDevice.entityDeviceMiniSplit.getApplianceId() + "/" + miniSplitActionDetail.getTemp() + "/" + miniSplitActionDetail.getMode());
            if (iOnBaseStringListener != null) {
                iOnBaseStringListener.onErrorGeneratingString(entityDevice, actionCalledFrom);
            }
        }
    }


    /**
     * calculate checksum
     *
     * @param json        Base String
     * @param objPassDown appliance
     * @return return new string
     */
    private StringBuilder calculateCheckSum(StringBuilder json, EntityAppliance objPassDown) {
        // Works on the caller's builder and returns it after refilling it. When the template has a
        // C it strips the X, Y, Z, x, y, z and D markers, fills P, computes the checksum over a
        // zero-padded copy, writes it into C, converts LSB formats, puts the stripped markers back
        // and applies the CZ inserts. When there is no C but the appliance template has P, only P
        // or pwr is handled.
        String baseStringWithoutcheckSum = json.toString();
        // Unchanged copy used to find marker positions before any of them are removed.
        String original = new String(json.toString());

        if (baseStringWithoutcheckSum.contains("C")) {
            ArrayList<Integer> xIndex = new ArrayList<Integer>();
            ArrayList<Integer> yIndex = new ArrayList<Integer>();
            ArrayList<Integer> zIndex = new ArrayList<Integer>();
            ArrayList<Integer> dIndex = new ArrayList<Integer>();
            HashMap<Integer, String> unsortedIndexes = new HashMap<>();


            ArrayList<Integer> xxIndex = new ArrayList<Integer>();
            ArrayList<Integer> yyIndex = new ArrayList<Integer>();
            ArrayList<Integer> zzIndex = new ArrayList<Integer>();

            // Positions are taken from the original, with every marker in place, which is the
            // order the restore loop below relies on.
            if (original.contains("X")) {
                xIndex = getCharIndex('X', original);
                baseStringWithoutcheckSum = baseStringWithoutcheckSum.replace("X", "");
            }
            if (original.contains("Y")) {
                yIndex = getCharIndex('Y', original);
                baseStringWithoutcheckSum = baseStringWithoutcheckSum.replace("Y", "");
            }
            if (original.contains("Z")) {
                zIndex = getCharIndex('Z', original);
                baseStringWithoutcheckSum = baseStringWithoutcheckSum.replace("Z", "");
            }
            if (original.contains("x")) {
                xxIndex = getCharIndex('x', original);
                baseStringWithoutcheckSum = baseStringWithoutcheckSum.replace("x", "");
            }
            if (original.contains("y")) {
                yyIndex = getCharIndex('y', original);
                baseStringWithoutcheckSum = baseStringWithoutcheckSum.replace("y", "");
            }
            if (original.contains("z")) {
                zzIndex = getCharIndex('z', original);
                baseStringWithoutcheckSum = baseStringWithoutcheckSum.replace("z", "");
            }
            if (original.contains("D")) {
                dIndex = getCharIndex('D', original);
                baseStringWithoutcheckSum = baseStringWithoutcheckSum.replace("D", "");
            }


            // Power-ignore appliances on scheduled/comfy actions compute three variants, with the
            // normal, on and off power codes, so the listener gets the codes and checksums it
            // needs through pwr and the checksum fields.
            if (miniSplitActionDetail.isWithScheduleAndComfy() && objPassDown.getIsPowerIgnore() > 0) {
                // Template with all its markers; the LSB branch reads C and P positions from its
                // converted form.
                String entireBaseString = objPassDown.getMultiBaseString().getWorkingBaseString();

                //normal power
                EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), "normal");
                // Falls back to "0" for normal power and to "1" for on and off when those codes
                // are missing.
                String normalCode = "0";
                if (codes != null)
                    normalCode = codes.getWorkingCode();
                String normalWithPower = replaceChar('P', normalCode, new StringBuilder(baseStringWithoutcheckSum));
                // Each checksum is taken over the P-filled string with C removed and padded to 400
                // characters.
                checksumNormal = GenerateCheckSumUtils.getchecksum(objPassDown, addingZeroInBaseString(normalWithPower).toString());
                String normalWithChecksum = replaceChar('C', checksumNormal, new StringBuilder(normalWithPower));

                //on power
                codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), "on");
                String onCode = "1";
                if (codes != null)
                    onCode = codes.getWorkingCode();
                String onWithPower = replaceChar('P', onCode, new StringBuilder(baseStringWithoutcheckSum));
                checksumOn = GenerateCheckSumUtils.getchecksum(objPassDown, addingZeroInBaseString(onWithPower).toString());
                String onWithChecksum = replaceChar('C', checksumOn, new StringBuilder(onWithPower));

                //off power
                codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), "off");
                String offCode = "1";
                // The off code is only used when it is not a full base-string code; otherwise the
                // "1" fallback stays.
                if (codes != null && codes.getIsBaseString() == 0) {
                    offCode = codes.getWorkingCode();
                }
                String offBase8String = addingZeroInBaseString(replaceChar('P', offCode, new StringBuilder(baseStringWithoutcheckSum))).toString();
                String checkSumOfOffWPower = GenerateCheckSumUtils.getchecksum(objPassDown, offBase8String);

                // For LSB formats, each variant and the template are converted, and the checksum
                // and power characters are read from the converted variants at the converted
                // template's C and P positions. pwr becomes "on,off,normal".
                if (objPassDown.getBaseSignalFormat().equals("LSB") || objPassDown.getBaseSignalFormat().equals("LSB8")) {
                    String baseStringPowNormalLsbToMsb = LsbtoMsbUtils.LSB8ToMSB(normalWithChecksum);
                    String baseStringPowWithOnLsbToMsb = LsbtoMsbUtils.LSB8ToMSB(onWithChecksum);
                    String baseStringOfOffLsbToMsb = LsbtoMsbUtils.LSB8ToMSB(offBase8String);
                    String baseStringOfWorkingLsbToMsb = LsbtoMsbUtils.LSB8ToMSB(entireBaseString);
                    ArrayList<Integer> cIndex = getCharIndex('C', baseStringOfWorkingLsbToMsb);
                    checksumNormal = getCodeFromBaseStringIndex(cIndex, baseStringPowNormalLsbToMsb);//normal
                    checksumOn = getCodeFromBaseStringIndex(cIndex, baseStringPowWithOnLsbToMsb);//on mode with power

                    // Power-ignore type 3 with power "off" writes the off code and the off
                    // checksum into the string itself.
                    if (objPassDown.getIsPowerIgnore() == 3 && miniSplitActionDetail.getPower().equalsIgnoreCase("off")) {
                        String builderCheckSumOfOff = replaceChar('P', offCode, new StringBuilder(baseStringWithoutcheckSum));
                        baseStringWithoutcheckSum = replaceChar('C', checkSumOfOffWPower, new StringBuilder(builderCheckSumOfOff));
                    }
                    /*.
                     * 1- normal power
                     * 2- on power
                     * 3- off power
                     * */
                    ArrayList<Integer> allIndexesOfAc = getCharIndex('P', baseStringOfWorkingLsbToMsb);
                    // All three index lists hold the same P positions; each is read against a
                    // different variant.
                    ArrayList<Integer> onPowerIndex = getCharIndex('P', baseStringOfWorkingLsbToMsb);
                    ArrayList<Integer> offPowerIndex = getCharIndex('P', baseStringOfWorkingLsbToMsb);

                    pwr = getCodeFromBaseStringIndex(onPowerIndex, baseStringPowWithOnLsbToMsb);//ON
                    pwr += "," + getCodeFromBaseStringIndex(offPowerIndex, baseStringOfOffLsbToMsb);//off
                    pwr += "," + getCodeFromBaseStringIndex(allIndexesOfAc, baseStringPowNormalLsbToMsb);//normal

                } else {
                    if (objPassDown.getIsPowerIgnore() == 3 && miniSplitActionDetail.getPower().equalsIgnoreCase("off")) {
                        String builderCheckSumOfOff = replaceChar('P', offCode, new StringBuilder(baseStringWithoutcheckSum));
                        baseStringWithoutcheckSum = replaceChar('C', checkSumOfOffWPower, new StringBuilder(builderCheckSumOfOff));
                    }
                    // Non-LSB formats report the raw power codes in the same "on,off,normal"
                    // order.
                    pwr = onCode + "," + offCode + "," + normalCode;
                }

                // Writes the on code and on checksum into the string; when the off replacement
                // above has run, no P or C is left and this changes nothing. If neither runs, P
                // and C stay in the string and the listener relies on pwr and the checksum fields.
                if (objPassDown.getIsPowerIgnore() == 3 && CieloMiniSplitProductsUtils.INSTANCE.isPowerAndChecksumNeedToReplace(entityDevice, 1)) {
                    String builderCheckSumOfOn = replaceChar('P', onCode, new StringBuilder(baseStringWithoutcheckSum));
                    baseStringWithoutcheckSum = replaceChar('C', checksumOn, new StringBuilder(builderCheckSumOfOn));
                }
            } else {
                // Padded copy used only for the checksum, so P must be filled in both it and the
                // real string.
                StringBuilder base8String = addingZeroInBaseString(baseStringWithoutcheckSum);

                // POWER actions use the code for the requested power; when it is missing,
                // ignore-flagged appliances get "1" and the rest keep the P markers.
                if (enumAcActionPerformed == EnumAcActionPerformed.POWER) {
                    EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), miniSplitActionDetail.getPower());
                    if (codes != null) {
                        base8String = new StringBuilder(replaceChar('P', codes.getWorkingCode(), new StringBuilder(base8String)));
                        baseStringWithoutcheckSum = replaceChar('P', codes.getWorkingCode(), new StringBuilder(baseStringWithoutcheckSum));
                    } else if (objPassDown.getIsPowerIgnore() == 1 || objPassDown.getIsPartialIgnore() == 1) {
                        base8String = new StringBuilder(replaceChar('P', "1", base8String));
                        baseStringWithoutcheckSum = replaceChar('P', "1", new StringBuilder(baseStringWithoutcheckSum));
                    }
                } else {
                    // Other actions try the "normal" power code first and then "on", or the
                    // requested power on the sync screen; when none exists, ignore-flagged
                    // appliances get "0".
                    EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), "normal");
                    if (codes == null) {
                        codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), "on");
                        if (miniSplitActionDetail.isFromSyncScreen())
                            codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), miniSplitActionDetail.getPower());
                        if (codes == null) {
                            if (objPassDown.getIsPartialIgnore() == 1 || objPassDown.getIsPowerIgnore() == 1) {
                                base8String = new StringBuilder(replaceChar('P', "0", base8String));
                                baseStringWithoutcheckSum = replaceChar('P', "0", new StringBuilder(baseStringWithoutcheckSum));
                            }
                        } else {
                            base8String = new StringBuilder(replaceChar('P', codes.getWorkingCode(), new StringBuilder(base8String)));
                            baseStringWithoutcheckSum = replaceChar('P', codes.getWorkingCode(), new StringBuilder(baseStringWithoutcheckSum));
                        }
                    } else {
                        base8String = new StringBuilder(replaceChar('P', codes.getWorkingCode(), new StringBuilder(base8String)));
                        baseStringWithoutcheckSum = replaceChar('P', codes.getWorkingCode(), new StringBuilder(baseStringWithoutcheckSum));
                    }
                }
                // The checksum is written over every C marker and, like any replaceChar value,
                // must supply at least one character per marker.
                String checksumNormal = GenerateCheckSumUtils.getchecksum(objPassDown, base8String.toString());
                baseStringWithoutcheckSum = replaceChar('C', checksumNormal, new StringBuilder(baseStringWithoutcheckSum));
            }

            // Conversion runs while the markers are still removed, so they go back at their
            // template positions in the converted string.
            if (objPassDown.getBaseSignalFormat().equals("LSB") || objPassDown.getBaseSignalFormat().equals("LSB8")) {
                //lsb to msb method;
                baseStringWithoutcheckSum = LsbtoMsbUtils.LSB8ToMSB(baseStringWithoutcheckSum);
            }

            // put the removed marker chars back at their original indexes
            if (original.contains("X")) {
                // Restore map from position to marker; each position holds one character, so no
                // two markers share a key.
                for (int i = 0; i < xIndex.size(); i++) {
                    int currentIndex = xIndex.get(i);
                    unsortedIndexes.put(currentIndex, "X");
                }

            }
            if (original.contains("Y")) {
                for (int i = 0; i < yIndex.size(); i++) {
                    int currentIndex = yIndex.get(i);
                    unsortedIndexes.put(currentIndex, "Y");
                }

            }
            if (original.contains("Z")) {
                for (int i = 0; i < zIndex.size(); i++) {
                    int currentIndex = zIndex.get(i);
                    unsortedIndexes.put(currentIndex, "Z");
                }

            }
            if (original.contains("x")) {
                for (int i = 0; i < xxIndex.size(); i++) {
                    int currentIndex = xxIndex.get(i);
                    unsortedIndexes.put(currentIndex, "x");
                }

            }
            if (original.contains("y")) {
                for (int i = 0; i < yyIndex.size(); i++) {
                    int currentIndex = yyIndex.get(i);
                    unsortedIndexes.put(currentIndex, "y");
                }

            }
            if (original.contains("z")) {
                for (int i = 0; i < zzIndex.size(); i++) {
                    int currentIndex = zzIndex.get(i);
                    unsortedIndexes.put(currentIndex, "z");
                }

            }

            if (original.contains("D")) {
                for (int i = 0; i < dIndex.size(); i++) {
                    int currentIndex = dIndex.get(i);
                    unsortedIndexes.put(currentIndex, "D");
                }
            }


            // Console debug output only.
            System.out.println("unsorted indexes: " + unsortedIndexes);
            // Sorting is required: inserting in ascending order keeps each later index valid. For
            // example, "aXbYc" has X at 1 and Y at 3 and is stripped to "abc"; inserting X at 1
            // gives "aXbc", then Y at 3 gives "aXbYc".
            Set<Integer> indices = unsortedIndexes.keySet();
            List<Integer> sortedIndices = new ArrayList<>(indices);


            Collections.sort(sortedIndices);

            System.out.println(": " + indices);

            StringBuilder sorted = new StringBuilder(baseStringWithoutcheckSum);


            for (int index : sortedIndices) {
                String value = unsortedIndexes.get(index);

                sorted.insert(index,
                        value
                );
            }

            baseStringWithoutcheckSum = sorted.toString();
        } else if (objPassDown.getMultiBaseString().getWorkingBaseString().contains("P")) {
            // Ignore-flagged appliances on scheduled/comfy actions leave P in place and report
            // "on,off,normal" through pwr, with "1" for each missing code.
            if ((objPassDown.getIsPartialIgnore() == 1 || objPassDown.getIsPowerIgnore() == 1) && miniSplitActionDetail.isWithScheduleAndComfy()) {
                EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), "on");
                String onCode = "1";
                if (codes != null)
                    onCode = codes.getWorkingCode();

                codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), "off");
                String offCode = "1";
                if (codes != null)
                    offCode = codes.getWorkingCode();

                codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), "normal");
                String normalCode = "1";
                if (codes != null)
                    normalCode = codes.getWorkingCode();
                pwr = onCode + "," + offCode + "," + normalCode;
            } else if (objPassDown.getIsPowerIgnore() == 3) {
                if (enumAcActionPerformed == EnumAcActionPerformed.POWER) {
                    EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), miniSplitActionDetail.getPower());
                    String wkCode = "1";
                    if (codes != null)
                        wkCode = codes.getWorkingCode();
                    baseStringWithoutcheckSum = replaceChar('P', wkCode, new StringBuilder(baseStringWithoutcheckSum));
                } else {
                    EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), "normal");
                    String wkCode = "0";
                    if (codes == null) {
                        codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), miniSplitActionDetail.getPower());
                        if (codes != null)
                            wkCode = codes.getWorkingCode();
                    } else {
                        wkCode = codes.getWorkingCode();
                    }
                    baseStringWithoutcheckSum = replaceChar('P', wkCode, new StringBuilder(baseStringWithoutcheckSum));
                }
            } else if (objPassDown.getIsPartialIgnore() == 1 || objPassDown.getIsPowerIgnore() == 1) {
                if (enumAcActionPerformed == EnumAcActionPerformed.POWER) {
                    EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), "on");
                    String wkCode = "1";
                    if (codes != null)
                        wkCode = codes.getWorkingCode();
                    baseStringWithoutcheckSum = replaceChar('P', wkCode, new StringBuilder(baseStringWithoutcheckSum));
                } else {
                    EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), "normal");
                    String wkCode = "0";
                    if (codes != null)
                        wkCode = codes.getWorkingCode();
                    baseStringWithoutcheckSum = replaceChar('P', wkCode, new StringBuilder(baseStringWithoutcheckSum));
                }
            } else {
                // Without ignore flags, the requested power code is used; when it is missing, the
                // P markers stay.
                EntityApplianceCodes codes = applianceRepository.getApplianceCodeViaValue(entityDevice, EnumActionTypes.POWER.getActionName(), miniSplitActionDetail.getPower());
                if (codes != null)
                    baseStringWithoutcheckSum = replaceChar('P', codes.getWorkingCode(), new StringBuilder(baseStringWithoutcheckSum));
            }
        }


        // Replaces the caller's builder content in place, so the returned object is the same one
        // passed in.
        json.delete(0, json.length());
        json.append(baseStringWithoutcheckSum);

        // Same CZ rules as for a direct base-string code, but the positions come from the
        // appliance's multi base string.
        if (!entityDevice.deviceBasicInfo.isNewBaseStringMethod()) {
            if (objPassDown.getMultiBaseString().getCZ1() > 0)
                json.insert(objPassDown.getMultiBaseString().getCZ1(), 0);
            if (objPassDown.getMultiBaseString().getCZ2() > 0)
                json.insert(objPassDown.getMultiBaseString().getCZ2(), 0);
        }

        if (objPassDown.getMultiBaseString().getWorkingCZ3() > 0)
            json.insert(objPassDown.getMultiBaseString().getWorkingCZ3(), 0);

        return json;
    }

    //removes the checksum marks and pads the string with zeros up to 400 chars
    private StringBuilder addingZeroInBaseString(String baseString) {
        // Removes the C markers and pads with '0' to 400 characters, so a 380-character string
        // gets 20 zeros; longer strings are returned unpadded and are not truncated.
        String dateToReturn = "";
        baseString = baseString.replace("C", "");
        int reminingZero = 400 - baseString.length();
        for (int i = 0; i < reminingZero; i++) {
            if (dateToReturn != null)
                dateToReturn += "0";
            else
                dateToReturn = "0";
        }
        return new StringBuilder(baseString + dateToReturn);
    }


    //get actionValue manupilate according to requirement
    private String getActionValue(EnumActionTypes enumActionTypesForActionValue, EnumAcActionPerformed enumAcActionPerformed) {
        switch (enumActionTypesForActionValue) {
            case SINGLE:
                switch (enumAcActionPerformed) {
                    case POWER:
                        return miniSplitActionDetail.getPower();
                    case MODE:
                        return miniSplitActionDetail.getMode();
                    case TEMP:
                        return curTemp;
                    case FAN_SPEED:
                        return miniSplitActionDetail.getFanSpeed();
                    case SWING:
                        return miniSplitActionDetail.getSwing();
                    case SWING_HORIZONTAL:
                        return miniSplitActionDetail.getSwingHorizontal();
                }
                break;
            case G:
                if (enumAcActionPerformed == EnumAcActionPerformed.POWER) {
                    return miniSplitActionDetail.getPower();
                } else {
                    return miniSplitActionDetail.getMode() + "," + miniSplitActionDetail.getFanSpeed();
                }
            case K:
                if (enumAcActionPerformed == EnumAcActionPerformed.POWER) {
                    return miniSplitActionDetail.getPower();
                } else {
                    return curTemp + "," + miniSplitActionDetail.getMode() + "," + miniSplitActionDetail.getFanSpeed();
                }
            case I:
                return miniSplitActionDetail.getPower() + "," + curTemp + "," + miniSplitActionDetail.getMode() + "," + miniSplitActionDetail.getFanSpeed();
            case J:
                return miniSplitActionDetail.getPower() + "," + curTemp + "," + miniSplitActionDetail.getMode() + "," + miniSplitActionDetail.getFanSpeed() + "," + miniSplitActionDetail.getSwing();
        }
        return null;
    }

    //get ActionType manupilate according to requirement
    private String getActionType(EnumActionTypes enumActionTypesForActionType, EnumAcActionPerformed enumAcActionPerformed) {
        switch (enumActionTypesForActionType) {
            case SINGLE:
                return enumAcActionPerformed.getActionType();
            case G:
                if (enumAcActionPerformed == EnumAcActionPerformed.POWER)
                    return "power";
                else
                    return enumActionTypesForActionType.getActionName();
            case K:
                if (enumAcActionPerformed == EnumAcActionPerformed.POWER)
                    return "power";
                else
                    return enumActionTypesForActionType.getActionName();
            case I:
                return enumActionTypesForActionType.getActionName();
            case J:
                return enumActionTypesForActionType.getActionName();
            default:
                return null;
        }
    }


    /**
     * replace specific char from specific...
     *
     * @param ch                single char like (S,T,M,...)
     * @param replacingBitValue the value will replace
     * @param json              base string
     * @return new string
     */
    private String replaceChar(char ch, String replacingBitValue, StringBuilder json) {
        // Writes the value's characters in order over each occurrence of ch from left to right,
        // for example "aTTb" with "10" gives "a10b". The length never changes, extra value
        // characters are ignored, and a value shorter than the marker count throws
        // StringIndexOutOfBoundsException. json is changed in place as well as returned.
        ArrayList<Integer> indexes = new ArrayList<>();

        for (int index = 0; index < json.length(); index++) {
            if (json.charAt(index) == ch) {
                indexes.add(index); // The index of the character
            }
        }
        int lengthOfString = json.length();
        StringBuilder builder = new StringBuilder();
        builder.append("this is length").append(lengthOfString);
        int y1 = 0;

        for (int i = 0; i < indexes.size(); i++) {
            int indexOfCharToReplace = indexes.get(i);
            json.setCharAt(indexOfCharToReplace, replacingBitValue.charAt(y1));
            y1 += 1;
        }

        return json.toString();
    }


    /**
     * A null or blank requested horizontal swing falls back to the appliance's internal default.
     */
    private String getHorizontalSwing(String currentHorizontalSwing, String internalSwingDefault) {
        if (currentHorizontalSwing == null) {
            return internalSwingDefault;
        } else if (currentHorizontalSwing.trim().isEmpty()) {
            return internalSwingDefault;
        } else {
            return currentHorizontalSwing;
        }
    }

    /**
     * get the fan speed number used in the action string:
     * low 1, medium 2, high 3, super_high 4, ultra_high 5, quiet 6, anything else 0.
     *
     * @return the respective value
     */
    private int getFanSpeedNumber(String fanSpeed) {
        // Matching is exact and case-sensitive, so "High" gives 0 just as "auto" or null do.
        if (fanSpeed == null)
            return 0;
        if (fanSpeed.trim().isEmpty())
            return 0;
        switch (fanSpeed) {
            case "low":
                return 1;
            case "medium":
                return 2;
            case "high":
                return 3;
            case "super_high":
                return 4;
            case "ultra_high":
                return 5;
            case "quiet":
                return 6;
            case "auto":
            default:
                return 0;
        }
    }


    /**
     * swing position number of the current swing value, capped at 15.
     */
    private String getSwingIndex(String currentSwingValue) {
        // The null and blank checks apply to the argument, but the position is parsed from the
        // detail's current swing. Values above 15 give "15", values 10 to 15 go through
        // swingConsValueAbove9, and anything without "pos" gives "0".
        if (currentSwingValue == null) {
            return "0";
        } else if (currentSwingValue.trim().isEmpty()) {
            return "0";
        } else if (miniSplitActionDetail.getSwing().contains("pos")) {
            int swingPosNo = Integer.parseInt(miniSplitActionDetail.getSwing().substring(3, miniSplitActionDetail.getSwing().length()));
            if (swingPosNo > 15) {
                return "15";
            } else if (swingPosNo > 9) {
                return AcDeviceSettingMsgUtils.INSTANCE.swingConsValueAbove9(swingPosNo);
            } else {
                return swingPosNo + "";
            }
        } else {
            return "0";
        }
    }

    /**
     * get the indexes of a char in the base string like G, M, ...
     *
     * @param pattern    char to look for
     * @param baseString base string
     * @return indexes of the char
     */
    private ArrayList<Integer> getCharIndex(char pattern, String baseString) {
        // Indexes come back in ascending order, and an empty list means the character does not
        // occur.
        ArrayList<Integer> charIndex = new ArrayList<Integer>();
        for (int i = 0; i < baseString.length(); i++) {
            if (baseString.charAt(i) == pattern) {
                charIndex.add(i);
            }
        }
        return charIndex;
    }

    /**
     * Returns "0" for an empty index list. Indexes past the end are skipped, so the result can be
     * shorter than the list; for example [2, 5] on "abcdef" gives "cf", and [2, 9] gives "c".
     */
    private String getCodeFromBaseStringIndex(List<Integer> indexList, String baseString) {
        if (indexList.size() == 0)
            return "0";
        StringBuilder stringBuilder = new StringBuilder();
        char[] myCharArray = baseString.toCharArray();
        for (Integer value : indexList) {
            if (value < myCharArray.length)
                stringBuilder.append(myCharArray[value]);
        }
        return stringBuilder.toString();
    }


    /**
     * index of the selected swing among the ':'-separated swing values.
     *
     * @param fetchSwingValue       ':'-separated swing values of the appliance
     * @param saveSelectedSwingpos: is the current pos.
     * @return index of the selected value, or the number of values if it is not found
     */
    private int getSwingForBI03(String fetchSwingValue, String saveSelectedSwingpos) {
        // Both sides are trimmed before comparing, and a null or empty list gives 0. The caller
        // passes a null swing only after its own null check, so the selected value is never null
        // here.
        if (fetchSwingValue == null) {
            return 0;
        } else if (fetchSwingValue.isEmpty()) {
            return 0;
        } else {
            String[] swingPosValues = fetchSwingValue.split(":");
            int index = 0;
            for (String swingValue : swingPosValues) {
                if (swingValue.trim().equals(saveSelectedSwingpos.trim()))
                    return index;
                index += 1;
            }
            return index;
        }
    }

    /**
     * The repository is not set here and must arrive through field injection before any call.
     */
    public GenerateAcString2(Context context, IOnBaseStringListener2 iOnBaseStringListener) {
        this.iOnBaseStringListener = iOnBaseStringListener;
    }

    /**
     * Later calls deliver to the new listener; the one held by the instance is replaced, not added
     * to.
     */
    public void updateCallbackAction(IOnBaseStringListener2 iOnBaseStringListener) {
        this.iOnBaseStringListener = iOnBaseStringListener;
    }


    /**
     * Sets the repository directly, so no injection step is needed before the first call.
     */
    public GenerateAcString2(Context context, IOnBaseStringListener2 iOnBaseStringListener, ApplianceRepository applianceRepository) {
        this.applianceRepository = applianceRepository;
        this.iOnBaseStringListener = iOnBaseStringListener;
    }
}
