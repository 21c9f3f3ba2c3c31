/*
 * Builds the command string for an air-conditioner action and passes it, with checksum and
 * power-code values, to an ActionStringListener instead of returning it. generateActionString
 * stores the action, device and detail in fields and calls runInBackground, which picks one of two
 * formats. The template path fills placeholder letters in a stored base string with codes looked
 * up through ApplianceRepository, runs calculateCheckSum, adds a prefix and appends a settings
 * suffix. The compact path writes power, temperature, mode, fan, swing and flag digits directly.
 * The action, device, detail, curTemp, checksums and pwr are fields reset on each run, so calls on
 * one instance must not overlap.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;

import com.brinono.smart.app.core.utils.NumberConverterUtils;

import com.brinono.smart.app.core.utils.ac.AcDeviceSettingMsgUtils;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

/**
 * Every lookup of codes, rules and appliance entities goes through applianceRepository. Each
 * ApplianceRecord's working code replaces a placeholder letter one character per occurrence, so a
 * code must be at least as long as the number of occurrences it fills.
 */
public class DefaultStringGenerator implements ActionStringGenerator {

    private final String TAG = "GenerateAcString";
    /**
     * Set only by the three-argument constructor or by direct assignment. Every code, rules and
     * appliance lookup in a run depends on it.
     */
    public ApplianceRepository applianceRepository;

    /**
     * The performed action chooses the single-action lookup, the combined-code type and value, the
     * prefix, and several mode and flag digits in both output formats.
     */
    private EnumAcActionPerformed enumAcActionPerformed;
    // appliance entity
    private EntityAppliance entityAppliance;
    // device entity
    private ApplianceRulesController entityDevice;
    // mini split action detail model
    private MiniSplitActionDetail miniSplitActionDetail;
    // receives the generated string or the error
    private ActionStringListener iOnBaseStringListener;
    // combined code marker found in the base string (J, I, K, G) or a single action
    private DeviceAction enumBaseStringChecker = DeviceAction.SINGLE;

    /**
     * Lookup value for TEMP codes. Each run replaces it with the detail's temperature, or with
     * "inc"/"dec" for screenless appliances. It is raised by one degree when no TEMP code exists
     * for it.
     */
    private String curTemp = "26";
    /**
     * checksumNormal and checksumOn start null and are set per run: "0" when a record supplies the
     * whole base string, or inside calculateCheckSum for power-ignore schedules. pwr holds three
     * comma-joined power codes in on,off,normal order and is reset to "0,0,0" on each run.
     */
    private String checksumNormal, checksumOn, pwr = "0,0,0";

    /**
     * The Context argument is not stored. This constructor leaves applianceRepository null, so the
     * public field must be assigned before any run reaches a repository lookup.
     */
    public DefaultStringGenerator(Context mContext, ActionStringListener iOnBaseStringListener) {
        this.iOnBaseStringListener = iOnBaseStringListener;
    }

    /**
     * Keeps the repository and listener. Context is not kept here either.
     */
    public DefaultStringGenerator(Context mContext, ActionStringListener iOnBaseStringListener, ApplianceRepository applianceRepository) {
        this.applianceRepository = applianceRepository;
        this.iOnBaseStringListener = iOnBaseStringListener;
    }

    /**
     * Stores the inputs in fields and generates synchronously through runInBackground. The string
     * reaches the caller only through the listener; this method returns null. It throws
     * RuntimeException when the performed action or the device's appliance is null. A null
     * entityDeviceParam fails earlier with NullPointerException when its appliance is read.
     */
    @Override
    public String generateActionString(EnumRulesUtils enumRulesUtils, EnumAcActionPerformed enumAcActionPerformedParam
            , ApplianceRulesController entityDeviceParam, MiniSplitActionDetail miniSplitActionDetailParam) {

        // runInBackground and its helpers read these fields rather than taking parameters, so they
        // must be set before the call below.
        this.enumAcActionPerformed = enumAcActionPerformedParam;
        this.entityDevice = entityDeviceParam;
        this.miniSplitActionDetail = miniSplitActionDetailParam;
        // Taken from the device on each call. runInBackground may later swap it for a
        // record-specific appliance for the rest of the run.
        this.entityAppliance = entityDevice.getEntityAppliance();

        if (enumAcActionPerformed != null && entityAppliance != null) {
            runInBackground(enumRulesUtils);
        } else {
            throw new RuntimeException("Required models cannot be null");
        }

        return null;
    }

    /**
     * Creates no thread and runs on the caller's thread. It resets per-run fields and derives
     * curTemp, then takes one of two paths. The template path ends in onBaseStringReady, or in
     * onErrorGeneratingString on any Exception. The compact path at the end also calls
     * onBaseStringReady. The caller's detail object is changed along the way (turbo, fan speed,
     * custom dry, fan percentage), and the listener receives those changed values.
     */
    public void runInBackground(EnumRulesUtils enumRulesUtils) {
        // to store the refined action value
        ApplianceRecord applianceRecord;
        // base string being filled
        StringBuilder baseStringBuilder;

        // Reset because the instance is reused. Without this, a run that never computes checksums
        // or power codes would report the previous run's values.
        checksumNormal = null;
        checksumOn = null;
        pwr = "0,0,0";
        // SINGLE means no combined code. It changes only when the single-action lookup below finds
        // nothing and the template holds a marker letter.
        enumBaseStringChecker = DeviceAction.SINGLE;
        //set current temp
        curTemp = AppUtils.convertIntToString(miniSplitActionDetail.getTemp());
        //if appliance is screenless, temperature is sent as increment or decrement
        if (entityAppliance.getIsScreenLess() == 1) {
            // Screenless appliances take the step direction instead of a degree. That "inc" or
            // "dec" text then becomes the TEMP lookup value for the switch and for every T
            // placeholder.
            if (miniSplitActionDetail.isIncremented()) {
                curTemp = "inc";
            } else {
                curTemp = "dec";
            }
        }

        // For schedule, comfy or location runs, turbo is forced off on the caller's detail object,
        // so every later read of the detail's turbo value sees "off". getTurbo must not be null
        // here, because equals is called on it.
        if (entityAppliance.getIsTurboDisplay() == 1) {
            if ((miniSplitActionDetail.isWithScheduleAndComfy() || miniSplitActionDetail.isFromLocation()) && miniSplitActionDetail.getTurbo().equals("on")) {
                // means a schedule with turbo on
                miniSplitActionDetail.setTurbo("off"); //ignore turbo while running a schedule, comfy or location action
            }
        }

        // The template path runs unless the device type and firmware check selects the compact
        // format. A TIMER rule on a device passing the firmware-change check also goes to the
        // compact format. Example: a TIMER rule on a device failing both checks takes the template
        // path; the same rule on a device passing the firmware-change check takes the compact
        // path.
        if (!CieloMiniSplitProductsUtils.INSTANCE.stringFormatOfBreezi(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())
                && (enumRulesUtils != EnumRulesUtils.TIMER || !CieloMiniSplitProductsUtils.INSTANCE.isDevPlusEcoOn240FwChanges(entityDevice))) {
            // start execution
            try {
                // set when the base string still needs mode, combined code and checksum
                boolean needsChecksum = false;

                /** base string task */
                switch (enumAcActionPerformed) {
                    // When the device uses a fixed mode action value (non-zero), the freeze-point
                    // default is looked up instead of the selected mode. The same substitution is
                    // repeated for the rules lookup and for the M placeholder.
                    case MODE:
                        applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), entityDevice.entityDeviceMiniSplit.getModeActionValue() == 0 ? miniSplitActionDetail.getMode() : EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                        break;
                    case POWER:
                        // POWER, SWING, SWING_HORIZONTAL and FAN_SPEED look up the detail's value
                        // as it is. A null result sends the run to the combined-code search below.
                        applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getPower());
                        break;
                    case SWING:
                        applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getSwing());
                        break;
                    case SWING_HORIZONTAL:
                        applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getSwingHorizontal());
                        break;
                    case FAN_SPEED:
                        applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getFanSpeed());
                        break;
                    case TEMP:
                        // TEMP uses curTemp, so a screenless appliance looks up the "inc" or "dec"
                        // code rather than a degree value.
                        applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), curTemp);
                        break;
                    case LIGHT:
                        // An appliance whose light setting is the toggle value "on/off" (compared
                        // ignoring case) looks up that toggle code instead of the requested state.
                        if (entityAppliance.getDisplayLight().equalsIgnoreCase("on/off")) {
                            applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), entityAppliance.getDisplayLight());
                        } else {
                            applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getLight());
                        }
                        break;
                    case TURBO:
                        // Same toggle rule for turbo, but the comparison here is case-sensitive.
                        if (entityAppliance.getTurbo().equals("on/off")) {
                            applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), "on/off");
                        } else {
                            applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getTurbo());
                        }
                        break;
                    case FOLLOWME:
                        // Without the toggle, follow me is looked up as "on" only when devFollowMe
                        // is 1; any other number looks up "off".
                        if (entityAppliance.getFollowMe().equals("on/off")) {
                            applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), "on/off");
                        } else {
                            applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, enumAcActionPerformed.getActionType(), miniSplitActionDetail.getDevFollowMe() == 1 ? "on" : "off");
                        }
                        break;
                    // Other actions get no single code here. That leaves applianceRecord null and
                    // leads to the combined-code search.
                    default:
                        applianceRecord = null;
                }


                // The replacement appliance stays in the entityAppliance field for the rest of
                // this run. The fan list, swing defaults, screenless and freeze-point flags,
                // signal format and CZ offsets are all read from it afterwards.
                if (entityAppliance.getIsVariableBaseString() == 1 && applianceRecord != null) { // check if base string table is particular to appliance
                    entityAppliance = applianceRepository.getApplianceEntity(entityDevice, applianceRecord.getBaseStringIndex());
                }

                // Starts from the appliance's working template. A record flagged as a full base
                // string below replaces it.
                baseStringBuilder = new StringBuilder(entityAppliance.getMultiBaseString().getWorkingBaseString()); //get base string from base string selector in appliance entity

                if (applianceRecord == null) { // no code for the single action, look up a combined code
                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
                        enumBaseStringChecker = DeviceAction.J;
                    } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("I")) {
                        enumBaseStringChecker = DeviceAction.I;
                    } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("K")) {// differt case of power off (off tempration)
                        enumBaseStringChecker = DeviceAction.K;
                    } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("G")) {
                        enumBaseStringChecker = DeviceAction.G;
                    } else {
                        enumBaseStringChecker = DeviceAction.SINGLE;
                    }
                    // This result may still be null. The run then fills placeholders and sets
                    // needsChecksum, but skips the combined-code replacement.
                    applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, getActionType(enumBaseStringChecker, enumAcActionPerformed), getActionValue(enumBaseStringChecker, enumAcActionPerformed));
                }

                if (applianceRecord != null) {
                    // get base string according to variable base string and enum

                    if (applianceRecord.getIsBaseString() == 1) {
                        // A record flagged as a base string replaces the whole template. Zeros are
                        // inserted at its CZ offsets in order, so each offset counts zeros already
                        // added. Example: "1010" with CZ1 2 and CZ2 4 becomes "10010", then
                        // "100100".
                        baseStringBuilder = new StringBuilder(applianceRecord.getWorkingCode());
                        // CZ1 and CZ2 zeros are added only for devices not on the new base-string
                        // method; CZ3 applies to both.
                        if (!entityDevice.deviceBasicInfo.isNewBaseStringMethod()) {
                            if (applianceRecord.getCZ1() > 0) {
                                baseStringBuilder.insert(applianceRecord.getCZ1(), 0);
                            }
                            if (applianceRecord.getCZ2() > 0) {
                                baseStringBuilder.insert(applianceRecord.getCZ2(), 0);
                            }
                        }
                        if (applianceRecord.getWorkingCZ3() > 0) {
                            baseStringBuilder.insert(applianceRecord.getWorkingCZ3(), 0);
                        }
                        // Both checksums are "0" here because needsChecksum stays false, so
                        // calculateCheckSum is not called for this string.
                        checksumNormal = "0";
                        checksumOn = "0";
                    } else {
                        // Rules are keyed by appliance id and mode. Without a rules row, every
                        // placeholder in this block is filled from current settings. With a row,
                        // the colon-split model rule can force fixed codes.
                        EntityApplianceRules applianceRules = applianceRepository.getApplianceRules(entityDevice.entityDeviceMiniSplit.getApplianceId(), entityDevice.entityDeviceMiniSplit.getModeActionValue() == 0 ? miniSplitActionDetail.getMode() : EnumDefaultSettingValue.Freeze_Point.getDefaultValue());

                        if (applianceRules == null) {
                            // T takes the TEMP code for curTemp. If there is none, the next whole
                            // degree is tried once: "17" with no row retries "18". A second miss
                            // throws NullPointerException, which ends in onErrorGeneratingString.
                            if (baseStringBuilder.toString().contains("T")) {
                                ApplianceRecord tempRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.TEMP.getActionName(), curTemp);
                                if (tempRecord == null) {
                                    curTemp = String.valueOf(AppUtils.convertStringToInt(curTemp) + 1);
                                    tempRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.TEMP.getActionName(), curTemp);
                                }
                                // The row's code must have one character per T in the template.
                                replaceChar('T', tempRecord.getWorkingCode(), baseStringBuilder);
                            }
                            if (baseStringBuilder.toString().contains("F")) {
                                // The fan list is a colon-separated string, and the test is a
                                // substring test, so "high" passes when the list holds
                                // "super_high". An unlisted speed is replaced on the detail by the
                                // first entry: "auto" with "low:medium:high" becomes "low". The
                                // suffix fan digit later uses that new value.
                                if (!entityAppliance.getFan().contains(miniSplitActionDetail.getFanSpeed())) {
                                    String[] name = entityAppliance.getFan().split(":");
                                    miniSplitActionDetail.setFanSpeed(name[0]);
                                }
                                // A missing fan code row makes getWorkingCode throw, ending the
                                // run in the error callback.
                                replaceChar('F', applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.FAN_SPEED.getActionName(), miniSplitActionDetail.getFanSpeed()).getWorkingCode(), baseStringBuilder);
                            }
                            if (baseStringBuilder.toString().contains("S")) {
                                // Swing, light, turbo and follow-me codes come from the detail's
                                // current values. A missing row for any of them throws and ends in
                                // the error callback.
                                ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.SWING.getActionName(), miniSplitActionDetail.getSwing());
                                replaceChar('S', valueRecord.getWorkingCode(), baseStringBuilder);
                            }
                            if (baseStringBuilder.toString().contains("I") && enumBaseStringChecker != DeviceAction.I) {
                                ApplianceRecord valueRecord;
                                // check if appliance supports internal swing
                                if (entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                                    valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.SWING_HORIZONTAL.getActionName(), getHorizontalSwing(miniSplitActionDetail.getSwingHorizontal(), entityAppliance.getSwingInternalDefault()));
                                } else {
                                    valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.SWING_HORIZONTAL.getActionName(), entityAppliance.getSwingInternalDefault());
                                }

                                replaceChar('I', valueRecord.getWorkingCode(), baseStringBuilder);
                            }
                            if (baseStringBuilder.toString().contains("L")) {
                                ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.LIGHT.getActionName(), miniSplitActionDetail.getLight());
                                replaceChar('L', valueRecord.getWorkingCode(), baseStringBuilder);
                            }
                            if (baseStringBuilder.toString().contains("W")) {
                                ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.TURBO.getActionName(), miniSplitActionDetail.getTurbo());
                                replaceChar('W', valueRecord.getWorkingCode(), baseStringBuilder);
                            }
                            if (baseStringBuilder.toString().contains("U")) {
                                // Follow me is sent as "on" only when devFollowMe is 1.
                                ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.FollowMe.getActionName(), miniSplitActionDetail.getDevFollowMe() == 1 ? "on" : "off");
                                replaceChar('U', valueRecord.getWorkingCode(), baseStringBuilder);
                            }
                        } else {
                            // A null or empty model rule fills nothing in this block; the general
                            // pass below then fills every letter from current settings. A rule
                            // with fewer than two colon parts throws once S, I, L, W or U is
                            // present, and fewer than three once F is.
                            if (applianceRules.getModelRules() != null && !applianceRules.getModelRules().isEmpty()) {
                                // rule parts: [0] temperature, [1] swing and other values, [2] fan; "default" uses the current setting
                                String[] name = applianceRules.getModelRules().split(":");
                                // check T(temperature)in base string
                                if (baseStringBuilder.toString().contains("T")) {
                                    // check default in model rules variable section
                                    if (name[0].equalsIgnoreCase("default")) {
                                        // Same one-degree retry as the no-rules branch when
                                        // curTemp has no TEMP code.
                                        ApplianceRecord tempRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.TEMP.getActionName(), curTemp);
                                        if (tempRecord == null) {
                                            curTemp = String.valueOf(AppUtils.convertStringToInt(curTemp) + 1);
                                            tempRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.TEMP.getActionName(), curTemp);
                                        }
                                        replaceChar('T', tempRecord.getWorkingCode(), baseStringBuilder);
                                    } else {
                                        // A fixed rule value is written character by character, so
                                        // it needs at least as many characters as there are T
                                        // letters.
                                        replaceChar('T', name[0], baseStringBuilder);
                                    }
                                }
                                // check F(fan) in base string
                                if (baseStringBuilder.toString().contains("F")) {
                                    // check default in model rules variable section
                                    if (name[2].equalsIgnoreCase("default")) {
                                        // Same fallback to the first listed fan speed, applied
                                        // only when the rule's fan part is "default".
                                        if (!entityAppliance.getFan().contains(miniSplitActionDetail.getFanSpeed())) {
                                            String[] fanName = entityAppliance.getFan().split(":");
                                            miniSplitActionDetail.setFanSpeed(fanName[0]);
                                        }
                                        ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.FAN_SPEED.getActionName(), miniSplitActionDetail.getFanSpeed());
                                        replaceChar('F', valueRecord.getWorkingCode(), baseStringBuilder);
                                    } else {
                                        // A fixed fan part is written directly, with no repository
                                        // lookup.
                                        replaceChar('F', name[2], baseStringBuilder);
                                    }
                                }
                                // check S(swing) in base string
                                if (baseStringBuilder.toString().contains("S")) {
                                    // check default in model rules variable section
                                    if (name[1].equalsIgnoreCase("default")) {
                                        ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.SWING.getActionName(), miniSplitActionDetail.getSwing());
                                        replaceChar('S', valueRecord.getWorkingCode(), baseStringBuilder);
                                    } else {
                                        // Part [1] is shared by swing, internal swing, light,
                                        // turbo and follow me, so a fixed value there is written
                                        // into all of them.
                                        replaceChar('S', name[1], baseStringBuilder);
                                    }
                                }
                                // check I(swing internal) in base string
                                if (baseStringBuilder.toString().contains("I") && enumBaseStringChecker != DeviceAction.I) {
                                    // check if appliance supports internal swing
                                    if (entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                                        // check default in model rules variable section
                                        if (name[1].equalsIgnoreCase("default")) {
                                            ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.SWING_HORIZONTAL.getActionName(), getHorizontalSwing(miniSplitActionDetail.getSwingHorizontal(), entityAppliance.getSwingInternalDefault()));
                                            replaceChar('I', valueRecord.getWorkingCode(), baseStringBuilder);
                                        } else {
                                            replaceChar('I', name[1], baseStringBuilder);
                                        }
                                    } else {
                                        // Without internal swing support, the appliance default is
                                        // used even when the rule part is fixed.
                                        ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.SWING_HORIZONTAL.getActionName(), entityAppliance.getSwingInternalDefault());
                                        replaceChar('I', valueRecord.getWorkingCode(), baseStringBuilder);
                                    }
                                }
                                // check L(light) in base string
                                if (baseStringBuilder.toString().contains("L")) {
                                    // check default in model rules variable section
                                    if (name[1].equalsIgnoreCase("default")) {
                                        ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.LIGHT.getActionName(), miniSplitActionDetail.getLight());
                                        replaceChar('L', valueRecord.getWorkingCode(), baseStringBuilder);
                                    } else {
                                        replaceChar('L', name[1], baseStringBuilder);
                                    }
                                }
                                // check W(Turbo) in base string
                                if (baseStringBuilder.toString().contains("W")) {
                                    // check default in model rules variable section
                                    if (name[1].equalsIgnoreCase("default")) {
                                        ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.TURBO.getActionName(), miniSplitActionDetail.getTurbo());
                                        replaceChar('W', valueRecord.getWorkingCode(), baseStringBuilder);
                                    } else {
                                        replaceChar('W', name[1], baseStringBuilder);
                                    }
                                }
                                // check U(FollowMe) in base string
                                if (baseStringBuilder.toString().contains("U")) {
                                    // check default in model rules variable section
                                    if (name[1].equalsIgnoreCase("default")) {
                                        ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.FollowMe.getActionName(), miniSplitActionDetail.getDevFollowMe() == 1 ? "on" : "off");
                                        replaceChar('U', valueRecord.getWorkingCode(), baseStringBuilder);
                                    } else {
                                        replaceChar('U', name[1], baseStringBuilder);
                                    }
                                }
                            }
                        }
                        // Only templates built from appliance placeholders go on to the mode,
                        // combined-code and checksum steps; full base-string records skip them.
                        needsChecksum = true;
                    }
                } else {
                    // With no record at all, the run still gets the mode and checksum steps, but
                    // no combined code.
                    needsChecksum = true;
                }

                // replace remaining temp, fan, swing, light, turbo and follow me placeholders
                if (baseStringBuilder.toString().contains("T")) {
                    // General pass that fills placeholder letters still present after the branches
                    // above, including in full base-string records and in templates whose rules
                    // block filled nothing. It uses the same one-degree TEMP retry.
                    ApplianceRecord tempRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.TEMP.getActionName(), curTemp);
                    if (tempRecord == null) {
                        curTemp = String.valueOf(AppUtils.convertStringToInt(curTemp) + 1);
                        tempRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.TEMP.getActionName(), curTemp);
                    }
                    replaceChar('T', tempRecord.getWorkingCode(), baseStringBuilder);
                }
                // check F(fan) in base string
                if (baseStringBuilder.toString().contains("F")) {
                    // Repeats the fan fallback for strings that still hold F here, such as full
                    // base-string records.
                    if (!entityAppliance.getFan().contains(miniSplitActionDetail.getFanSpeed())) {
                        String[] fanName = entityAppliance.getFan().split(":");
                        miniSplitActionDetail.setFanSpeed(fanName[0]);
                    }
                    ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.FAN_SPEED.getActionName(), miniSplitActionDetail.getFanSpeed());
                    replaceChar('F', valueRecord.getWorkingCode(), baseStringBuilder);
                }
                // check S(swing) in base string
                if (baseStringBuilder.toString().contains("S")) {
                    ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.SWING.getActionName(), miniSplitActionDetail.getSwing());
                    replaceChar('S', valueRecord.getWorkingCode(), baseStringBuilder);
                }
                // check I(swing internal) in base string
                if (baseStringBuilder.toString().contains("I") && !(needsChecksum && applianceRecord != null && enumBaseStringChecker == DeviceAction.I)) {
                    ApplianceRecord valueRecord;
                    // check if appliance supports internal swing
                    if (entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                        valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.SWING_HORIZONTAL.getActionName(), getHorizontalSwing(miniSplitActionDetail.getSwingHorizontal(), entityAppliance.getSwingInternalDefault()));
                    } else {
                        // This fallback uses the appliance's horizontal-swing value, not the
                        // internal default used in the blocks above.
                        valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.SWING_HORIZONTAL.getActionName(), entityAppliance.getApplianceHorizontalSwing());
                    }
                    replaceChar('I', valueRecord.getWorkingCode(), baseStringBuilder);
                }
                // check L(light) in base string
                if (baseStringBuilder.toString().contains("L")) {
                    // Light, turbo and follow-me letters take the detail's current values. A
                    // missing row throws into the error callback.
                    ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.LIGHT.getActionName(), miniSplitActionDetail.getLight());
                    replaceChar('L', valueRecord.getWorkingCode(), baseStringBuilder);
                }
                // check W(Turbo) in base string
                if (baseStringBuilder.toString().contains("W")) {
                    ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.TURBO.getActionName(), miniSplitActionDetail.getTurbo());
                    replaceChar('W', valueRecord.getWorkingCode(), baseStringBuilder);
                }
                // check U(FollowMe) in base string
                if (baseStringBuilder.toString().contains("U")) {
                    ApplianceRecord valueRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.FollowMe.getActionName(), miniSplitActionDetail.getDevFollowMe() == 1 ? "on" : "off");
                    replaceChar('U', valueRecord.getWorkingCode(), baseStringBuilder);
                }

                // Mode, combined code and checksum run only for placeholder-built templates and
                // for the no-record case.
                if (needsChecksum) {
                    // check if mode is present in base string
                    if (baseStringBuilder.toString().contains("M")) {
                        // If no mode code exists, the M letters stay in the string and reach
                        // calculateCheckSum unchanged.
                        ApplianceRecord modeRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.MODE.getActionName(), entityDevice.entityDeviceMiniSplit.getModeActionValue() == 0 ? miniSplitActionDetail.getMode() : EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                        // replace M with mode in base string
                        if (modeRecord != null) {
                            replaceChar('M', modeRecord.getWorkingCode(), baseStringBuilder);
                            replaceChar('M', modeRecord.getWorkingCode(), baseStringBuilder);
                        }
                    }
                    // The combined marker is replaced only after the mode step. With SINGLE,
                    // nothing is replaced here. For I, this is where the letter kept above
                    // receives the combined code.
                    if (applianceRecord != null) {
                        // replace the combined code marker with the code
                        switch (enumBaseStringChecker) {
                            // Each marker case replaces its own letter, and the combined code must
                            // cover every occurrence of that letter.
                            case G:
                                // replace G with code
                                replaceChar('G', applianceRecord.getWorkingCode(), baseStringBuilder);
                                break;
                            case K:
                                // replace K with code
                                replaceChar('K', applianceRecord.getWorkingCode(), baseStringBuilder);
                                break;
                            case I:
                                // replace I with code
                                replaceChar('I', applianceRecord.getWorkingCode(), baseStringBuilder);
                                break;
                            case J:
                                // replace J with code
                                replaceChar('J', applianceRecord.getWorkingCode(), baseStringBuilder);
                                break;

                            default:
                                break;
                        }
                    }
                    // calculate checksum of base string
                    baseStringBuilder = calculateCheckSum(baseStringBuilder, entityAppliance);
                }
                // Indicates start of string
                if (CieloMiniSplitProductsUtils.INSTANCE.isDevPlusEcoOn240FwChanges(entityDevice) && enumAcActionPerformed == EnumAcActionPerformed.FOLLOWME) {
                    // Prefix choice: the follow-me action on firmware-change devices gets "S41" or
                    // "S40" from the follow-me state, a custom schedule without local data gets
                    // "S6", and everything else gets "S". This insert at 0 must come after the
                    // checksum and CZ inserts, whose offsets count from the unprefixed start.
                    baseStringBuilder.insert(0, miniSplitActionDetail.getDevFollowMe() == 1 ? "S41" : "S40");
                } else {
                    if (miniSplitActionDetail.isCustomScheduleWithNoLocalDb())
                        baseStringBuilder.insert(0, "S6");
                    else
                        baseStringBuilder.insert(0, "S");
                }

                // check if base string was created
                if (baseStringBuilder != null && iOnBaseStringListener != null) {
                    // The suffix is the power digit and the temperature, then mode and fan digits,
                    // then optional swing, comfy and flag values depending on the device checks.
                    String baseString2;
                    // Any power value other than "off" is sent as "1".
                    String devicePwrStat = miniSplitActionDetail.getPower().equals("off") ? "0" : "1";
                    if (entityAppliance.getIsScreenLess() == 1) {
                        // Freeze point on a freeze-point display appliance sends the temperature
                        // converted through the appliance's freeze-point config instead of the raw
                        // value.
                        if (miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) && entityAppliance.getIsFreezePointDisplay() == 1) {
                            ThermostatConfigParser freePointConfig = new ThermostatConfigParser
                                    .ThermostatConfigBuilder()
                                    .withConfigVal(entityAppliance.getFreezePointConfig())
                                    .build();
                            baseString2 = devicePwrStat + freePointConfig.getFpDevTemp(AppUtils.convertIntToString(miniSplitActionDetail.getTemp()));
                        } else {
                            baseString2 = devicePwrStat + miniSplitActionDetail.getTemp();
                        }

                        // Appliances whose mode setting is "inc:dec" or "mode" (ignoring case) get
                        // mode digit "0".
                        if (entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec") || entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                            baseString2 += "0";
                        } else {
                            // For the device family checked here, the mode digit follows the
                            // action: a MODE action to freeze point sends "6", a TURBO action
                            // sends "5", and others send the hashed current mode.
                            if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                                // mode value in BreeZi format
                                String breezMode = AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode());
                                if (enumAcActionPerformed == EnumAcActionPerformed.MODE) {
                                    String modeOfDevice = miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? "6" : AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode());
                                    breezMode = modeOfDevice;
                                } else if (enumAcActionPerformed == EnumAcActionPerformed.TURBO) {
                                    breezMode = "5";
                                }
                                baseString2 += breezMode;
                            } else {
                                // With a fixed mode action value, the mode from before freeze
                                // point is sent instead of the current mode.
                                String laptMode = entityDevice.entityDeviceMiniSplit.getModeActionValue() == 0 ? miniSplitActionDetail.getMode() : miniSplitActionDetail.getDevLastModeBeforeFp();
                                baseString2 += AppUtils.getModeHashViaNormalDevices(laptMode);
                            }
                        }
                        // Fan digit from getFanSpeedNumber: "high" gives 3 and an unknown name
                        // gives 0.
                        baseString2 += getFanSpeedNumber(miniSplitActionDetail.getFanSpeed());
                    } else {
                        // freeze point check
                        if (miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) && entityAppliance.getIsFreezePointDisplay() == 1) {
                            //freeze point from appliance entity
                            ThermostatConfigParser freePointConfig = new ThermostatConfigParser
                                    .ThermostatConfigBuilder()
                                    .withConfigVal(entityAppliance.getFreezePointConfig())
                                    .build();
                            baseString2 = devicePwrStat + freePointConfig.getFpDevTemp(AppUtils.convertIntToString(miniSplitActionDetail.getTemp()));
                        } else {
                            baseString2 = devicePwrStat + miniSplitActionDetail.getTemp();
                        }
                        // Same mode-digit rules as the screenless branch, without the
                        // "inc:dec"/"mode" shortcut.
                        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                            // mode value in BreeZi format
                            String breezMode = AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode());
                            if (enumAcActionPerformed == EnumAcActionPerformed.MODE) {
                                String modeOfDevice = miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? "6" : AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode());
                                breezMode = modeOfDevice;
                            } else if (enumAcActionPerformed == EnumAcActionPerformed.TURBO) {
                                breezMode = "5";
                            }
                            baseString2 += breezMode;
                        } else {
                            baseString2 += AppUtils.getModeHashViaNormalDevices(entityDevice.entityDeviceMiniSplit.getModeActionValue() == 0 ? miniSplitActionDetail.getMode() : miniSplitActionDetail.getDevLastModeBeforeFp());
                        }
                        baseString2 += getFanSpeedNumber(miniSplitActionDetail.getFanSpeed());
                    }
                    // Swing value: null gives "0". A value containing "pos" parses the text after
                    // its third character, so "pos4" gives "4"; 10 to 15 go through
                    // swingConsValueAbove9, and anything above 15 is capped at "15". Other text
                    // gives "1" if it contains "adjust", else "0".
                    if (CieloMiniSplitProductsUtils.INSTANCE.willAddSixValueAtTheEndOFAStr(entityDevice)) {
                        if (miniSplitActionDetail.getSwing() == null) {
                            baseString2 += "0";
                        } else {
                            if (miniSplitActionDetail.getSwing().contains("pos")) {
                                // A "pos" value without digits after it throws
                                // NumberFormatException, ending in the error callback.
                                int value = Integer.parseInt(miniSplitActionDetail.getSwing().substring(3, miniSplitActionDetail.getSwing().length()));
                                if (value > 15) {
                                    baseString2 += "15";
                                } else if (value > 9) {
                                    baseString2 += AcDeviceSettingMsgUtils.INSTANCE.swingConsValueAbove9(value);
                                } else {
                                    baseString2 += (value > 9) ? 9 : value;
                                }
                            } else {
                                baseString2 += miniSplitActionDetail.getSwing().contains("adjust") ? "1" : "0";
                            }
                        }
                    } else if (CieloMiniSplitProductsUtils.INSTANCE.willAddEightValueAtTheEndOFAStr(entityDevice)) {
                        if (miniSplitActionDetail.getSwing() == null) {
                            baseString2 += "0";
                        } else {
                            if (miniSplitActionDetail.getSwing().contains("pos")) {
                                int value = Integer.parseInt(miniSplitActionDetail.getSwing().substring(3, miniSplitActionDetail.getSwing().length()));
                                if (value > 15) {
                                    baseString2 += "15";
                                } else if (value > 9) {
                                    baseString2 += AcDeviceSettingMsgUtils.INSTANCE.swingConsValueAbove9(value);
                                } else {
                                    baseString2 += (value > 9) ? 9 : value;
                                }
                            } else {
                                baseString2 += miniSplitActionDetail.getSwing().contains("adjust") ? "1" : "0";
                            }
                        }
                        // MiniSplitCommandBuilder derives the four-bit value from the appliance,
                        // device and detail; false is passed as its last argument.
                        baseString2 += MiniSplitCommandBuilder.INSTANCE.breezMaxFourBitOperation(entityAppliance, entityDevice, miniSplitActionDetail, false);
                        // A custom schedule without local data sends five zeros. A location run
                        // sends "00" in place of the preset and max values. Otherwise the preset
                        // id is 0 when comfy data is not held locally.
                        if (miniSplitActionDetail.isCustomScheduleWithNoLocalDb()) {
                            baseString2 += "00000";
                        } else if (miniSplitActionDetail.isFromLocation()) {
                            baseString2 += miniSplitActionDetail.isComfyHumidControlActive();
                            baseString2 += "00";
                            baseString2 += miniSplitActionDetail.getComfyTempEnabled();
                            baseString2 += miniSplitActionDetail.getComfyHumidityEnabled();
                        } else {
                            baseString2 += miniSplitActionDetail.isComfyHumidControlActive();
                            baseString2 += miniSplitActionDetail.isComfyWithoutLocalDb() ? 0 : miniSplitActionDetail.getActivePresetId(); // preset id, 0 without local comfy data
                            baseString2 += miniSplitActionDetail.getComfyMaxEnabled(); // max mode
                            baseString2 += miniSplitActionDetail.getComfyTempEnabled();
                            baseString2 += miniSplitActionDetail.getComfyHumidityEnabled();
                        }
                        // The extra zero run is appended after the comfy values only for devices
                        // passing this check.
                        if (CieloMiniSplitProductsUtils.INSTANCE.willActionStringAccordingToEdgePro(entityDevice)) {
                            // five zero values for edge pro
                            baseString2 += "00000";
                        }
                    }

                    // A screenless sync receives only the suffix; every other rule receives the
                    // prefixed base string followed by the suffix. The template path reports 2 as
                    // the fifth argument, and the compact path reports 0.
                    if (enumRulesUtils == EnumRulesUtils.SYNC_AC_SCREEN_LESS){
                        iOnBaseStringListener.onBaseStringReady(entityDevice, miniSplitActionDetail, enumRulesUtils, baseString2, 2, checksumNormal, checksumOn, pwr);
                    } else {
                        iOnBaseStringListener.onBaseStringReady(entityDevice, miniSplitActionDetail, enumRulesUtils, baseStringBuilder + baseString2, 2, checksumNormal, checksumOn, pwr);
                    }
                }

            } catch (Exception e) {
                // Catches any Exception in the template path, such as a missing code row or a code
                // shorter than its placeholders. It records the exception in Crashlytics, logs
                // appliance id, temperature and mode, then reports to the listener if one is set.
                e.printStackTrace();
                e.getLocalizedMessage();
                FirebaseCrashlytics.getInstance()
                        .recordException(e);
                FirebaseCrashlytics.getInstance()
                        .log("ERROR WHILE GENERATING BASE STRING OF TYPE " +
                                entityDevice.entityDeviceMiniSplit.getApplianceId() + "/" +
                                miniSplitActionDetail.getTemp() + "/" + miniSplitActionDetail.getMode());
                if (iOnBaseStringListener != null) {
                    iOnBaseStringListener.onErrorGeneratingString(entityDevice, enumRulesUtils);
                }
            }
            // Returning here keeps the compact path from also running and calling the listener a
            // second time.
            return;
        }

        // BreeZi string format: power, temperature, mode, fan, swing and flags
        StringBuilder breeziStringBuilder = new StringBuilder();
        // Compact format: "S", a power digit (1 only for "on"), the raw temperature, a mode digit
        // and a fan value, then swing and flag values depending on device type and protocol.
        breeziStringBuilder.append("S");
        breeziStringBuilder.append(miniSplitActionDetail.getPower().equals("on") ? 1 : 0);
        breeziStringBuilder.append(miniSplitActionDetail.getTemp());
        // Outside MODE actions and schedules, a custom-dry run on the device's stored dry mode for
        // a BLE-version device sends 9, or 2 for a TIMER rule. The inner schedule test is already
        // false in this branch, so only TIMER chooses 2.
        if (enumAcActionPerformed != EnumAcActionPerformed.MODE && !miniSplitActionDetail.isWithScheduleAndComfy()) {
            if (entityDevice.entityDeviceMiniSplit.getMode().contains("dry")
                    && entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()
                    && miniSplitActionDetail.getDevCustomDry() == 1) {
                if (enumRulesUtils != EnumRulesUtils.TIMER && !miniSplitActionDetail.isWithScheduleAndComfy()) {
                    breeziStringBuilder.append(9);
                } else {
                    breeziStringBuilder.append(2);
                }
            } else {
                breeziStringBuilder.append(AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode()));
                // Custom dry is cleared on the caller's detail, so the listener also receives the
                // cleared value.
                miniSplitActionDetail.setDevCustomDry(0);
            }
        } else {
            // MODE actions and schedule runs send "5" for freeze point, otherwise the hashed mode,
            // and clear custom dry.
            breeziStringBuilder.append(miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? "5" : AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.getMode()));
            miniSplitActionDetail.setDevCustomDry(0);
        }
        // Equipment protocol 2 encodes fan speed through AppUtils' string hash; other protocols
        // use getFanSpeedNumber.
        if (entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            breeziStringBuilder.append(AppUtils.getFanHashViaStrValue(miniSplitActionDetail.getFanSpeed()));
        } else {
            breeziStringBuilder.append(getFanSpeedNumber(miniSplitActionDetail.getFanSpeed()));
        }
        // For this device type, swing has no cap at 15: any value above 9 goes through
        // swingConsValueAbove9.
        if (entityDevice.deviceBasicInfo.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
            if (miniSplitActionDetail.getSwing() == null) {
                breeziStringBuilder.append(0);
            } else if (miniSplitActionDetail.getSwing().contains("pos")) {
                // Parses the characters after the third, so "pos7" gives 7.
                int value = Integer.parseInt(miniSplitActionDetail.getSwing().substring(3));
                if (value > 9) {
                    breeziStringBuilder.append(AcDeviceSettingMsgUtils.INSTANCE.swingConsValueAbove9(value));
                } else {
                    breeziStringBuilder.append(value);
                }
            } else if (miniSplitActionDetail.getSwing().contains("adjust")) {
                breeziStringBuilder.append(1);
            } else {
                breeziStringBuilder.append(0);
            }
            // The four-bit value and five zeros follow the swing value for this device type.
            breeziStringBuilder.append(MiniSplitCommandBuilder.INSTANCE.breezMaxFourBitOperation(entityAppliance, entityDevice, miniSplitActionDetail, false));
            breeziStringBuilder.append("00000");
        } else {
            if (miniSplitActionDetail.getSwing() == null) {
                breeziStringBuilder.append(0);
            } else {
                // Swing is sent as its position in the appliance's colon list, computed by
                // getSwingForBI03.
                breeziStringBuilder.append(getSwingForBI03(entityAppliance.getApplianceSwing(), miniSplitActionDetail.getSwing()));
            }
            // The turbo flag is sent only while fewer than three turbo tries have been made and
            // outside TIMER and schedule runs; otherwise 0.
            if (entityAppliance.getIsTurboDisplay() == 1 && miniSplitActionDetail.getTurboTryCounter() < 3) {
                if (enumRulesUtils != EnumRulesUtils.TIMER && !miniSplitActionDetail.isWithScheduleAndComfy()) {
                    breeziStringBuilder.append(miniSplitActionDetail.getTurbo().equals("on") ? 1 : 0);
                } else {
                    breeziStringBuilder.append(0);
                }
            } else {
                breeziStringBuilder.append(0);
            }
            if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                // Protocol 2 sends two zeros, eco and away (zeros for TIMER or schedule runs),
                // custom dry percentage, active clean and fan percentage.
                if (entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                    breeziStringBuilder.append(0);
                    breeziStringBuilder.append(0);
                    if (enumRulesUtils != EnumRulesUtils.TIMER && !miniSplitActionDetail.isWithScheduleAndComfy()) {
                        breeziStringBuilder.append(miniSplitActionDetail.getDevEcoMode());
                        breeziStringBuilder.append(miniSplitActionDetail.getDevBreezAway());
                    } else {
                        breeziStringBuilder.append("00");
                    }
                    NumberConverterUtils hexConverter = NumberConverterUtils.INSTANCE;
                    // custom dry percentage as two hex digits
                    String customDryHex = hexConverter.convertDecimalToHex(miniSplitActionDetail.getDevCustomDryPercentage());
                    // A one-character converter result is padded with a leading 0, so "A" becomes
                    // "0A".
                    if (customDryHex.length() == 1) {
                        breeziStringBuilder.append(0);
                        breeziStringBuilder.append(customDryHex);
                    } else {
                        breeziStringBuilder.append(customDryHex);
                    }
                    if (enumRulesUtils != EnumRulesUtils.TIMER && !miniSplitActionDetail.isWithScheduleAndComfy()) {
                        // Negative active-clean values are sent as 0.
                        breeziStringBuilder.append(Math.max(miniSplitActionDetail.getDevActiveClean(), 0));
                    } else {
                        breeziStringBuilder.append(0);
                    }
                    // A fan percentage of 0 is replaced on the detail before sending: 102 when
                    // custom dry is active, when the rule's fan part is "default", or when no rule
                    // exists; 101 for a rule with a fixed fan part.
                    if (miniSplitActionDetail.getDevFanPercentage() == 0) {
                        if (miniSplitActionDetail.getDevCustomDry() > 0) {
                            miniSplitActionDetail.setDevFanPercentage(102);
                        } else {
                            // Rules here are keyed by the appliance's own id and the detail's
                            // mode, without the fixed-mode substitution used in the template path.
                            EntityApplianceRules applianceRules = applianceRepository.getApplianceRules(entityAppliance.getApplianceId(), miniSplitActionDetail.getMode());
                            if (applianceRules != null && applianceRules.getModelRules() != null && !applianceRules.getModelRules().isEmpty()) {
                                if (applianceRules.getModelRules().split(":")[2].equalsIgnoreCase("default")) {
                                    miniSplitActionDetail.setDevFanPercentage(102);
                                } else {
                                    miniSplitActionDetail.setDevFanPercentage(101);
                                }
                            } else {
                                miniSplitActionDetail.setDevFanPercentage(102);
                            }
                        }
                    }
                    // fan percentage as two hex digits
                    String fanPercentageHex = hexConverter.convertDecimalToHex(miniSplitActionDetail.getDevFanPercentage());
                    if (fanPercentageHex.length() == 1) {
                        breeziStringBuilder.append(0);
                        breeziStringBuilder.append(fanPercentageHex);
                    } else {
                        breeziStringBuilder.append(fanPercentageHex);
                    }
                } else {
                    // Other BLE protocols send one action flag (1 for TURBO or for a MODE action
                    // to freeze point, else 0), then eight zeros.
                    if (enumAcActionPerformed == EnumAcActionPerformed.TURBO) {
                        breeziStringBuilder.append(1);
                    } else if (enumAcActionPerformed == EnumAcActionPerformed.MODE) {
                        if (miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                            breeziStringBuilder.append(entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2 ? 0 : 1);
                        } else {
                            breeziStringBuilder.append(0);
                        }
                    } else {
                        breeziStringBuilder.append(0);
                    }
                    breeziStringBuilder.append("00000000");
                }
                // Literal filler characters close both BLE variants.
                breeziStringBuilder.append("XXXX");
            } else {
                // Non-BLE devices send the action flag, where a MODE action to freeze point sends
                // 0 on protocol 2 and 1 otherwise, then a longer literal filler.
                if (enumAcActionPerformed == EnumAcActionPerformed.TURBO) {
                    breeziStringBuilder.append(1);
                } else if (enumAcActionPerformed == EnumAcActionPerformed.MODE) {
                    if (miniSplitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        breeziStringBuilder.append(entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2 ? 0 : 1);
                    } else {
                        breeziStringBuilder.append(0);
                    }
                } else {
                    breeziStringBuilder.append(0);
                }
                breeziStringBuilder.append("XXXXXXX");
            }
        }
        // Compact strings carry no computed checksum or power codes, so "0" is reported for both
        // checksums and pwr. This path is outside the try block, so its exceptions reach the
        // caller.
        iOnBaseStringListener.onBaseStringReady(entityDevice, miniSplitActionDetail, enumRulesUtils, breeziStringBuilder.toString(), 0, "0", "0", "0");
    }

    /**
     * Replaces the listener that later runs report to.
     */
    public void updateCallbackAction(ActionStringListener iOnBaseStringListener) {
        this.iOnBaseStringListener = iOnBaseStringListener;
    }

    // indexes of every occurrence of ch in str
    private ArrayList<Integer> getCharIndex(char ch, String str) {
        // Example: 'X' in "aXbX" gives [1, 3]; no match gives an empty list.
        ArrayList<Integer> arr = new ArrayList<>();
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ch) {
                arr.add(i);
            }
        }
        return arr;
    }

    /**
     * Returns the default for null or blank input; otherwise the selection is returned unchanged,
     * not trimmed.
     */
    private String getHorizontalSwing(String selectedSwing, String defaultSwing) {
        // check first if selected swing is not empty
        if (selectedSwing == null || selectedSwing.trim().isEmpty()) {
            return defaultSwing;
        }
        return selectedSwing;
    }

    // collect the characters of baseString at the given indexes
    private String getCodeFromBaseStringIndex(List<Integer> arr, String baseString) {
        // An empty index list yields "0". Indexes past the end are skipped, so [1, 3, 9] on "abcd"
        // gives "bd".
        if(arr.size() == 0)
            return "0";
        StringBuilder code = new StringBuilder();
        char[] baseStr = baseString.toCharArray();
        for (Integer i : arr) {
            if (i >= baseStr.length)
                continue;
            code.append(baseStr[i]);
        }
        return code.toString();
    }

    // remove checksum placeholders and pad with zeros to 400 characters
    private StringBuilder addingZeroInBaseString(String zeroStr) {
        // Removes every C first, then pads with zeros to 400 characters: "10C1" becomes "101" plus
        // 397 zeros. A string of 400 characters or more is returned without padding.
        zeroStr = zeroStr.replace("C", "");
        int addZero = 400 - zeroStr.length();
        String zero = "";
        for (int o = 0; o < addZero; o++) {
            if (zero != null) zero += "0";
            else zero = "0";
        }
        return new StringBuilder(zeroStr + zero);
    }

    // calculate checksum on base string
    private StringBuilder calculateCheckSum(StringBuilder checkSumStr, EntityAppliance applianceEntity) {

        // Works on two copies. normalStr loses the X, Y, Z, x, y, z and D letters so power codes
        // and checksum are computed without them. variableStr keeps the original positions used to
        // put those letters back. The input builder is cleared and refilled, so the returned
        // builder is the one passed in.
        String normalStr = checkSumStr.toString();
        String variableStr = new String(checkSumStr.toString());

        // checksum placeholder present in base string
        if (normalStr.contains("C")) {

            // we also need to create numeric part indexes (appended in base string like 01X signal)
            HashMap<Integer, String> unsortedMap = new HashMap<>();

            // One index list per letter; letters absent from the string keep empty lists.
            ArrayList<Integer> uppercaseXIndex = new ArrayList<>();
            ArrayList<Integer> uppercaseYIndex = new ArrayList<>();
            ArrayList<Integer> uppercaseZIndex = new ArrayList<>();

            ArrayList<Integer> lowercaseXIndex = new ArrayList<>();
            ArrayList<Integer> lowercaseYIndex = new ArrayList<>();
            ArrayList<Integer> lowercaseZIndex = new ArrayList<>();

            ArrayList<Integer> uppercaseDIndex = new ArrayList<>();

            // Indexes come from variableStr, the unstripped string, so each is the letter's
            // position in the full string.
            if (variableStr.contains("X")) {
                uppercaseXIndex = getCharIndex('X', variableStr); // get uppercase x index
                normalStr = normalStr.replace("X", ""); // remove uppercase x for further checksum calculation
            }

            if (variableStr.contains("Y")) {
                uppercaseYIndex = getCharIndex('Y', variableStr); // get uppercase y index
                normalStr = normalStr.replace("Y", ""); // remove uppercase y for further checksum calculation
            }

            if (variableStr.contains("Z")) {
                uppercaseZIndex = getCharIndex('Z', variableStr); // get uppercase z index
                normalStr = normalStr.replace("Z", ""); // remove uppercase z for further checksum calculation
            }

            if (variableStr.contains("x")) {
                lowercaseXIndex = getCharIndex('x', variableStr); // get lower case x index
                normalStr = normalStr.replace("x", ""); // remove lower case x for further checksum calculation
            }

            if (variableStr.contains("y")) {
                lowercaseYIndex = getCharIndex('y', variableStr); // get lower case y index
                normalStr = normalStr.replace("y", ""); // remove lower case y for further checksum calculation
            }

            if (variableStr.contains("z")) {
                lowercaseZIndex = getCharIndex('z', variableStr); // get lower case z index
                normalStr = normalStr.replace("z", ""); // remove lower case z for further checksum calculation
            }

            if (variableStr.contains("D")) {
                uppercaseDIndex = getCharIndex('D', variableStr); // get uppercase d index
                normalStr = normalStr.replace("D", ""); // remove uppercase d for further checksum calculation
            }

            // schedule or comfy action on a power ignore appliance: prepare normal, on and off variants
            if (miniSplitActionDetail.isWithScheduleAndComfy() && applianceEntity.getIsPowerIgnore() > 0) {
                // Builds normal, on and off power variants with their checksums, storing two
                // checksums in checksumNormal and checksumOn and the codes in pwr. basePwrIgr is
                // the unfilled template, used below only to find C and P positions in the LSB
                // case.
                String basePwrIgr = applianceEntity.getMultiBaseString().getWorkingBaseString();

                // The normal code defaults to "0", the on code to "1", and the off code to "1"
                // unless an off record exists that is not itself a full base string.
                String normalCode = "0";
                ApplianceRecord applianceCodeViaValue = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), "normal");
                if (applianceCodeViaValue != null) {
                    normalCode = applianceCodeViaValue.getWorkingCode();
                }
                String workingNormal = replaceChar('P', normalCode, new StringBuilder(normalStr));
                // Each checksum is computed on the zero-padded 400-character form with C removed,
                // then written into the C positions of the unpadded string. checksumNormal is
                // assigned inside this expression.
                String normalWithChecksum = replaceChar('C', checksumNormal = ChecksumCalculator.getchecksum(applianceEntity, addingZeroInBaseString(workingNormal).toString()), new StringBuilder(workingNormal));

                applianceCodeViaValue = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), "on");
                String onCode = applianceCodeViaValue == null ? "1" : applianceCodeViaValue.getWorkingCode();
                String workingOn = replaceChar('P', onCode, new StringBuilder(normalStr));
                String onWithChecksum = replaceChar('C', checksumOn = ChecksumCalculator.getchecksum(applianceEntity, addingZeroInBaseString(workingOn).toString()), new StringBuilder(workingOn));

                String offCode = "1";
                applianceCodeViaValue = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), "off");
                if (applianceCodeViaValue != null && applianceCodeViaValue.getIsBaseString() == 0) {
                    offCode = applianceCodeViaValue.getWorkingCode();
                }
                // The off variant keeps only its padded form and checksum. It is written into
                // normalStr only for power-ignore type 3 with power off.
                String workingOff = addingZeroInBaseString(replaceChar('P', offCode, new StringBuilder(normalStr))).toString();

                String checksumOff = ChecksumCalculator.getchecksum(applianceEntity, workingOff);

                // For LSB formats, checksums and power codes are re-read after conversion to MSB.
                // Characters at the template's C positions become checksumNormal and checksumOn,
                // and characters at its P positions form pwr.
                if (applianceEntity.getBaseSignalFormat().equals("LSB") || applianceEntity.getBaseSignalFormat().equals("LSB8")) {
                    String normalLSB8ToMSB = Lsb8Converter.LSB8ToMSB(normalWithChecksum);
                    String onLSB8ToMSB = Lsb8Converter.LSB8ToMSB(onWithChecksum);
                    String workingOffLSB8ToMSB = Lsb8Converter.LSB8ToMSB(workingOff);
                    String workingLSB8ToMSB = Lsb8Converter.LSB8ToMSB(basePwrIgr);

                    ArrayList<Integer> charIndex = getCharIndex('C', workingLSB8ToMSB);
                    checksumNormal = getCodeFromBaseStringIndex(charIndex, normalLSB8ToMSB);
                    checksumOn = getCodeFromBaseStringIndex(charIndex, onLSB8ToMSB);

                    // A type 3 appliance with power off sends the off variant. normalStr is
                    // replaced with it before the LSB conversion further down.
                    if (applianceEntity.getIsPowerIgnore() == 3) {
                        // power off: use off code with its checksum
                        if (miniSplitActionDetail.getPower().equalsIgnoreCase("off")) {
                            String working2 = replaceChar('P', offCode, new StringBuilder(normalStr));
                            normalStr = replaceChar('C', checksumOff, new StringBuilder(working2));
                        }
                    }

                    ArrayList<Integer> mrCPowerBinaryIndexNormal = getCharIndex('P', workingLSB8ToMSB);
                    ArrayList<Integer> mrCPowerBinaryIndex = getCharIndex('P', workingLSB8ToMSB);
                    ArrayList<Integer> mrCPowerBinaryIndexOff = getCharIndex('P', workingLSB8ToMSB);

                    // pwr is built in on,off,normal order from the characters at the template's P
                    // positions.
                    pwr = getCodeFromBaseStringIndex(mrCPowerBinaryIndex, onLSB8ToMSB);
                    pwr += "," + getCodeFromBaseStringIndex(mrCPowerBinaryIndexOff, workingOffLSB8ToMSB);
                    pwr += "," + getCodeFromBaseStringIndex(mrCPowerBinaryIndexNormal, normalLSB8ToMSB);
                } else {
                    if (applianceEntity.getIsPowerIgnore() == 3) {
                        // power off: use off code with its checksum
                        if (miniSplitActionDetail.getPower().equalsIgnoreCase("off")) {
                            String working2 = replaceChar('P', offCode, new StringBuilder(normalStr));
                            normalStr = replaceChar('C', checksumOff, new StringBuilder(working2));
                        }
                    }
                    // Non-LSB formats report the raw codes rather than re-read characters.
                    pwr = onCode + "," + offCode + "," + normalCode;
                }
                // put on power code and its checksum when the device needs it
                if (applianceEntity.getIsPowerIgnore() == 3 && CieloMiniSplitProductsUtils.INSTANCE.isPowerAndChecksumNeedToReplace(entityDevice, 1)) {
                    // Writes the on code and checksumOn when the device check passes. If the off
                    // replacement above already ran, no P or C is left and this changes nothing.
                    // In the LSB case, checksumOn is the MSB-read value from above.
                    String working2 = replaceChar('P', onCode, new StringBuilder(normalStr));
                    normalStr = replaceChar('C', checksumOn, new StringBuilder(working2));
                }
            } else {
                // Default branch: one power code fills P in both the padded copy and normalStr, so
                // the checksum computed on the padded copy matches the string that is sent.
                StringBuilder tempStrBuilder = addingZeroInBaseString(normalStr);
                ApplianceRecord applianceRecord;
                // A POWER action uses the requested state's code. A power-ignore or partial-ignore
                // appliance without such a code gets "1".
                if (enumAcActionPerformed == EnumAcActionPerformed.POWER) {
                    applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), miniSplitActionDetail.getPower());
                    if (applianceRecord != null) {
                        tempStrBuilder = new StringBuilder(replaceChar('P', applianceRecord.getWorkingCode(), new StringBuilder(tempStrBuilder)));
                        normalStr = replaceChar('P', applianceRecord.getWorkingCode(), new StringBuilder(normalStr));
                    } else {
                        if (applianceEntity.getIsPowerIgnore() == 1 || applianceEntity.getIsPartialIgnore() == 1) {
                            // device is power ignore and user performed action on power then for base string board it shld run on
                            tempStrBuilder = new StringBuilder(replaceChar('P', "1", tempStrBuilder));
                            normalStr = replaceChar('P', "1", new StringBuilder(normalStr));
                        }
                    }
                } else {
                    // Other actions prefer the "normal" code, then "on" (or the current power
                    // state on a sync-screen run), then "0" for ignore appliances. If no code is
                    // found and the appliance is not an ignore type, P stays in both copies.
                    applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), "normal");
                    if (applianceRecord == null) {
                        applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), "on");
                        if (miniSplitActionDetail.isFromSyncScreen()) {
                            applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), miniSplitActionDetail.getPower());
                        }
                        if (applianceRecord == null) {
                            if (applianceEntity.getIsPartialIgnore() == 1 || applianceEntity.getIsPowerIgnore() == 1) {
                                tempStrBuilder = new StringBuilder(replaceChar('P', "0", tempStrBuilder));
                                normalStr = replaceChar('P', "0", new StringBuilder(normalStr));
                            }
                        } else {
                            tempStrBuilder = new StringBuilder(replaceChar('P', applianceRecord.getWorkingCode(), new StringBuilder(tempStrBuilder)));
                            normalStr = replaceChar('P', applianceRecord.getWorkingCode(), new StringBuilder(normalStr));
                        }
                    } else {
                        tempStrBuilder = new StringBuilder(replaceChar('P', applianceRecord.getWorkingCode(), new StringBuilder(tempStrBuilder)));
                        normalStr = replaceChar('P', applianceRecord.getWorkingCode(), new StringBuilder(normalStr));
                    }
                }

                // The checksum text needs at least as many characters as there are C placeholders,
                // since replaceChar takes one character per occurrence.
                normalStr = replaceChar('C', ChecksumCalculator.getchecksum(applianceEntity, tempStrBuilder.toString()), new StringBuilder(normalStr));
            }

            // check if appliance is lsb type or not
            if (applianceEntity.getBaseSignalFormat().equals("LSB") || applianceEntity.getBaseSignalFormat().equals("LSB8")) {
                // if appliance string is lsb type then change it to msb
                normalStr = Lsb8Converter.LSB8ToMSB(normalStr);
            }

            // now append all upper case xyz by its index in base string
            if (variableStr.contains("X")) {
                // Letters go back into a map keyed by original index. Each index held exactly one
                // letter, so no key is overwritten.
                for (int i = 0; i < uppercaseXIndex.size(); i++) {
                    Integer index = uppercaseXIndex.get(i);
                    unsortedMap.put(index, "X");
                }
            }

            if (variableStr.contains("Y")) {
                for (int i = 0; i < uppercaseYIndex.size(); i++) {
                    Integer index = uppercaseYIndex.get(i);
                    unsortedMap.put(index, "Y");
                }
            }

            if (variableStr.contains("Z")) {
                for (int i = 0; i < uppercaseZIndex.size(); i++) {
                    Integer index = uppercaseZIndex.get(i);
                    unsortedMap.put(index, "Z");
                }
            }

            // now append all lower case xyz by its index in base string
            if (variableStr.contains("x")) {
                for (int i = 0; i < lowercaseXIndex.size(); i++) {
                    Integer index = lowercaseXIndex.get(i);
                    unsortedMap.put(index, "x");
                }
            }

            if (variableStr.contains("y")) {
                for (int i = 0; i < lowercaseYIndex.size(); i++) {
                    Integer index = lowercaseYIndex.get(i);
                    unsortedMap.put(index, "y");
                }
            }

            if (variableStr.contains("z")) {
                for (int i = 0; i < lowercaseZIndex.size(); i++) {
                    Integer index = lowercaseZIndex.get(i);
                    unsortedMap.put(index, "z");
                }
            }

            if (variableStr.contains("D")) {
                for (int i = 0; i < uppercaseDIndex.size(); i++) {
                    Integer index = uppercaseDIndex.get(i);
                    unsortedMap.put(index, "D");
                }
            }

            System.out.println("unsorted indexes: " + unsortedMap);

            Set<Integer> indexes = unsortedMap.keySet();
            // get a list of keys and sort it
            ArrayList<Integer> sortedIndexesList = new ArrayList<>(indexes);
            // Insertion must go in ascending index order, because each earlier insert shifts the
            // rest right by one, which the original index already includes. Example: "aXbYc"
            // stripped to "abc" gets X at 1 ("aXbc"), then Y at 3 ("aXbYc").
            Collections.sort(sortedIndexesList);
            System.out.println(": " + indexes);

            // create new string builder using normalStr as buffer
            StringBuilder appendWithoutXyz = new StringBuilder(normalStr);

            // append xyz to its respective places
            for (Integer i : sortedIndexesList) {
                // Each insert puts a one-letter string at its original index in the growing
                // builder.
                String val = unsortedMap.get(i);
                appendWithoutXyz.insert(i, val);
            }

            // replace normal string to non xyz value
            normalStr = appendWithoutXyz.toString();
        } else {
            // case: if base string doesn't contain C but contains P
            if (applianceEntity.getMultiBaseString().getWorkingBaseString().contains("P")) {
                // No C, but the appliance template (not the filled string) has P. A power-ignore
                // or partial-ignore schedule only records on,off,normal codes, each defaulting to
                // "1", and leaves P in place. Type 3 and other appliances fill P as described
                // below.
                if ((applianceEntity.getIsPartialIgnore() == 1 || applianceEntity.getIsPowerIgnore() == 1) && miniSplitActionDetail.isWithScheduleAndComfy()) {
                    ApplianceRecord applianceCodeViaValue = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), "on");
                    String workingCodeOn = applianceCodeViaValue == null ? "1" : applianceCodeViaValue.getWorkingCode();
                    applianceCodeViaValue = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), "off");
                    String workingCodeOff = applianceCodeViaValue == null ? "1" : applianceCodeViaValue.getWorkingCode();
                    applianceCodeViaValue = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), "normal");
                    String normalOn = applianceCodeViaValue == null ? "1" : applianceCodeViaValue.getWorkingCode();
                    pwr = workingCodeOn + "," + workingCodeOff + "," + normalOn;
                } else if (applianceEntity.getIsPowerIgnore() == 3) {
                    // Type 3: a POWER action takes the requested state's code ("1" if none). Other
                    // actions take "normal", then the requested state's code, then "0".
                    ApplianceRecord applianceRecord;
                    String workingCode = "1";
                    if (enumAcActionPerformed == EnumAcActionPerformed.POWER) {
                        applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), miniSplitActionDetail.getPower());
                        if (applianceRecord != null)
                            workingCode = applianceRecord.getWorkingCode();
                    } else {
                        applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), "normal");
                        if (applianceRecord == null) {
                            ApplianceRecord applianceRecord1 = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), miniSplitActionDetail.getPower());
                            workingCode = applianceRecord1 == null ? "0" : applianceRecord1.getWorkingCode();
                        } else
                            workingCode = applianceRecord.getWorkingCode();
                    }
                    normalStr = replaceChar('P', workingCode, new StringBuilder(normalStr));
                } else if (applianceEntity.getIsPowerIgnore() != 1 && applianceEntity.getIsPartialIgnore() != 1) {
                    // Non-ignore appliances fill P with the requested state's code. Without one, P
                    // stays in the string.
                    ApplianceRecord applianceCodeViaValue = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), miniSplitActionDetail.getPower());
                    if (applianceCodeViaValue != null)
                        normalStr = replaceChar('P', applianceCodeViaValue.getWorkingCode(), new StringBuilder(normalStr));
                } else {
                    // power or partial ignore outside schedule and comfy
                    ApplianceRecord applianceRecord;
                    // Remaining ignore cases: "1" for a POWER action without an on code, "0" for
                    // other actions without a normal code.
                    String workingCode = "1";
                    if (enumAcActionPerformed == EnumAcActionPerformed.POWER) {
                        applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), "on");
                        if (applianceRecord != null)
                            workingCode = applianceRecord.getWorkingCode();
                    } else {
                        applianceRecord = applianceRepository.getApplianceCodeViaValue(entityDevice, DeviceAction.POWER.getActionName(), "normal");
                        workingCode = applianceRecord != null ? applianceRecord.getWorkingCode() : "0";
                    }
                    normalStr = replaceChar('P', workingCode, new StringBuilder(normalStr));
                }
            }
        }

        // clear builder
        checkSumStr.delete(0, checkSumStr.length());
        // fill normal string
        checkSumStr.append(normalStr);

        // Zeros go in after the letters are restored, at the appliance's multi-base-string CZ
        // offsets. Each offset counts on the string already grown by earlier inserts; CZ1 and CZ2
        // are skipped for the new base-string method.
        if (!entityDevice.deviceBasicInfo.isNewBaseStringMethod()) {
            // insert zero at cz1
            if (applianceEntity.getMultiBaseString().getCZ1() > 0) {
                checkSumStr.insert(applianceEntity.getMultiBaseString().getCZ1(), 0);
            }

            // insert zero at cz2
            if (applianceEntity.getMultiBaseString().getCZ2() > 0) {
                checkSumStr.insert(applianceEntity.getMultiBaseString().getCZ2(), 0);
            }
        }

        // insert zero at cz3
        if (applianceEntity.getMultiBaseString().getWorkingCZ3() > 0) {
            checkSumStr.insert(applianceEntity.getMultiBaseString().getWorkingCZ3(), 0);
        }

        return checkSumStr;
    }

    /**
     * Replaces each occurrence of ch, left to right, with the next character of code, changing the
     * builder in place and returning its text. Example: "1TT0" with 'T' and "1A" gives "11A0".
     * Extra code characters are ignored. A code shorter than the occurrence count throws
     * StringIndexOutOfBoundsException. A null code throws only when an occurrence exists.
     */
    private String replaceChar(char ch, String code, StringBuilder builder) {
        // replacing a character from a StringBuilder
        ArrayList<Integer> arr = new ArrayList<>();

        for (int i = 0; i < builder.length(); i++) {
            if (builder.charAt(i) == ch) {
                arr.add(i);
            }
        }
        int size = builder.length();
        int index = 0;
        for (int i = 0; i < arr.size(); i++) {
            builder.setCharAt(arr.get(i), code.charAt(index));
            index++;
        }
        return builder.toString();
    }

    private String getActionType(DeviceAction deviceAction, EnumAcActionPerformed enumAcActionPerformed) {
        switch (deviceAction) {
            case TEMP:
                break;
            case MODE:
                break;
            case SWING:
                break;
            case FAN_SPEED:
                break;
            case POWER:
                break;
            case SWING_HORIZONTAL:
                break;
            case G:
                return enumAcActionPerformed == EnumAcActionPerformed.POWER ? "power" : deviceAction.getActionName();
            case K: // differt case of power off (off tempration)
                return enumAcActionPerformed == EnumAcActionPerformed.POWER ? "power" : deviceAction.getActionName();
            case I:
                return deviceAction.getActionName();
            case J:
                return deviceAction.getActionName();
            case SINGLE:
                return enumAcActionPerformed.getActionType();
        }
        return null;
    }

    private String getActionValue(DeviceAction deviceAction, EnumAcActionPerformed enumAcActionPerformed) {
        switch (deviceAction) {
            case TEMP:
                break;
            case MODE:
                break;
            case SWING:
                break;
            case FAN_SPEED:
                break;
            case POWER:
                break;
            case SWING_HORIZONTAL:
                break;
            case G:
                return enumAcActionPerformed == EnumAcActionPerformed.POWER ? miniSplitActionDetail.getPower() : miniSplitActionDetail.getMode() + "," + miniSplitActionDetail.getFanSpeed();
            case K:
                return enumAcActionPerformed == EnumAcActionPerformed.POWER ? miniSplitActionDetail.getPower() : curTemp + "," + miniSplitActionDetail.getMode() + "," + miniSplitActionDetail.getFanSpeed();
            case J:
                return miniSplitActionDetail.getPower() + "," + curTemp + "," + miniSplitActionDetail.getMode() + "," + miniSplitActionDetail.getFanSpeed() + "," + miniSplitActionDetail.getSwing();
            case I:
                return miniSplitActionDetail.getPower() + "," + curTemp + "," + miniSplitActionDetail.getMode() + "," + miniSplitActionDetail.getFanSpeed();
            case SINGLE: // a single element performed action can be of type power, mode, fan speed, swing, swing_horizontal, temp
                switch (enumAcActionPerformed) {
                    case TEMP:
                        return curTemp;
                    case MODE:
                        return miniSplitActionDetail.getMode();
                    case POWER:
                        return miniSplitActionDetail.getPower();
                    case SWING:
                        return miniSplitActionDetail.getSwing();
                    case SWING_HORIZONTAL:
                        return miniSplitActionDetail.getSwingHorizontal();
                    case FAN_SPEED:
                        return miniSplitActionDetail.getFanSpeed();
                }
        }
        return null;
    }


    /**
     * Null, blank or unknown names give 0. Known names run from "low" (1) up to "ultra_high" (5),
     * and "quiet" gives 6.
     */
    private int getFanSpeedNumber(String fanSpeed) {
        if (fanSpeed == null) {
            return 0;
        } else if (fanSpeed.trim().isEmpty()) {
            return 0;
        }

        switch (fanSpeed) {
            case "quiet":
                return 6;
            case "ultra_high":
                return 5;
            case "super_high":
                return 4;
            case "high":
                return 3;
            case "medium":
                return 2;
            case "low":
                return 1;
            default:
                return 0;
        }
    }


    /**
     * Returns the zero-based position of mqttSwing in the colon-separated appSwing list, comparing
     * trimmed text. A null or empty list gives 0, and an unlisted value gives the entry count.
     * Example: "auto:pos1:pos2" with "pos1" gives 1, and with "pos9" gives 3. mqttSwing must not
     * be null when the list is non-empty.
     */
    private int getSwingForBI03(String appSwing, String mqttSwing) {

        int defaultSwing = 0;
        if (appSwing == null)
            return defaultSwing;
        else if (appSwing.isEmpty())
            return defaultSwing;

        String[] splitName = appSwing.split(":");

        for (String s : splitName) {
            if (s.trim().equals(mqttSwing.trim())) {
                break;
            }
            defaultSwing++;
        }

        return defaultSwing;
    }

    /**
     * The argument only gates the result: null or blank gives "0". Otherwise the value comes from
     * the detail's swing: "posN" gives N, 10 to 15 go through swingConsValueAbove9, above 15 gives
     * "15", and other swing text gives "0".
     */
    private String getSwingIndex(String fanSpeed) {
        if (fanSpeed == null)
            return "0";
        else if (fanSpeed.trim().isEmpty())
            return "0";

        if (miniSplitActionDetail.getSwing().contains("pos")) {
            int value = Integer.parseInt(miniSplitActionDetail.getSwing().substring(3));
            if (value > 15) {
                return "15";
            } else if (value > 9) {
                return AcDeviceSettingMsgUtils.INSTANCE.swingConsValueAbove9(value);
            } else {
                return value + "";
            }
        }
        return "0";
    }

}
