package com.brinono.app.cielohome.revstringgen;

import com.brinono.app.cielohome.model.RevParseM;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.smart.app.accontroller.enums.EnumActionTypes;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceCodes;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.NumberConverterUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Reverse-parses a device's reported action string into the mini-split state fields, using fixed
 * layouts, stored appliance codes or the multi base string.
 */
public class RevParseAc {

    /**
     * This is per-call state kept on the instance, so one instance must not parse two payloads at
     * the same time. It becomes true when any appliance code's working base string prefixes the
     * stripped payload. It selects between the code-list branch and the multi-base-string branch.
     */
    private boolean didFindAMatch = false;

    /*
     * Decodes the reported action string (AStr) of a device and applies the decoded
     * power, temperature, mode, fan, swing and feature states to the device model.
     */
    private CieloMiniSplitDeviceModel parseResponse(ApplianceRepository applianceRepository, ReportedDesiredDto reportedDesiredDto, CieloMiniSplitDeviceModel cieloMiniSplitDeviceModel, boolean z, boolean z2) {
        RevParseM baseStringMatch;
        // The field outlives the call, so it is cleared first. A stale true from an earlier
        // payload would send this one down the matched-code branch.
        this.didFindAMatch = false;
        try {
            // A null or blank AStr leaves the model untouched, including the base-string flag,
            // which is only reset further down.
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
            // Without an appliance id, the code lookup below has nothing to query.
            if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId() == 0) {
                return cieloMiniSplitDeviceModel;
            }
            // This is the default for this call. Only the fixed-position branch and a
            // matching-length multi-base-string payload set it back to 1.
            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setIsThisBaseString(0);
            // The exact string "S2" is returned after only clearing the base-string flag.
            if (reportedDesiredDto.AStr.toString().equals("S2")) {
                return cieloMiniSplitDeviceModel;
            } else if (reportedDesiredDto.AStr.toString().contains("S23") && z && cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge()) {
                String substring = reportedDesiredDto.AStr.toString().substring(3);
                // The payload after the prefix must be at least 20 characters long; anything
                // shorter is ignored without error. For example, payload "1245…" gives power on,
                // temp 24 and mode digit 5.
                if (substring.length() > 19) {
                    char[] charArray = substring.toCharArray();
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(Character.getNumericValue(charArray[0]) != 0 ? "on" : "off");
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(Integer.parseInt(Character.getNumericValue(charArray[1]) + "" + Character.getNumericValue(charArray[2])));
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(AcDeviceMsgUtils.INSTANCE.getModeHashViaNormalDevices(Character.getNumericValue(charArray[3])));
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(Character.getNumericValue(charArray[4])));
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(removeApplianceById.getApplianceSwing(), Character.getNumericValue(charArray[5])));
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwingHorizontal(AppUtils.decodeSwingStr(removeApplianceById.getApplianceHorizontalSwing(), Character.getNumericValue(charArray[6])));
                    // Position 11 is the preset digit. Positions 11 to 14 are also passed on as
                    // the rule configuration, so the preset digit is the first rule character.
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setActivePresetId(Character.getNumericValue(charArray[11]));
                    new MyDevRule.MyDevRuleBuilder().build().syncDevRuleAndRuleConfiguration(cieloMiniSplitDeviceModel, substring.substring(11, 15));
                }
                return cieloMiniSplitDeviceModel;
            } else if (CieloMiniSplitProductsUtils.INSTANCE.stringFormatOfBreezi(cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion(), cieloMiniSplitDeviceModel.deviceBasicInfo.getFwVersion())) {
                String obj = reportedDesiredDto.AStr.toString();
                if (reportedDesiredDto.AStr.toString().contains("S")) {
                    if (obj.length() > 1) {
                        // Only the digit 1 means on; any other value means off.
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(Character.getNumericValue(obj.charAt(1)) == 1 ? "on" : "off");
                    }
                    // This reads the power just written, or the previous value when AStr is a
                    // single character. If power is off and the device is outside a multi-zone
                    // split (id "-1"), the other fields keep their old values. Only the time stamp
                    // and, for protocol 2, the active-clean digit at 14 are taken. Multi-zone
                    // members keep decoding the rest.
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
                    // Each field is guarded by length, so a short string updates only the leading
                    // fields. For example, length 5 sets power, temp and mode but not fan, swing
                    // or turbo.
                    if (obj.length() > 3) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(Character.getNumericValue(obj.charAt(2)) + "" + Character.getNumericValue(obj.charAt(3))));
                    }
                    if (obj.length() > 4) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(AppUtils.decodeModeHash(Character.getNumericValue(obj.charAt(4))));
                        // Mode digit 9 also marks custom dry, and any other digit clears it, so
                        // the flag always mirrors the current mode digit.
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
                    if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                        // This is the protocol-2 layout. Positions 10 and 11 are single digits for
                        // eco mode and setDevBreezAway, 12 and 13 are hex, 14 is active clean, and
                        // 15 and 16 are hex.
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevEcoMode(Character.getNumericValue(obj.charAt(10)));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevBreezAway(Character.getNumericValue(obj.charAt(11)));
                        String substring2 = obj.substring(12, 14);
                        // The two hex digits are converted, for example "3C" gives 60.
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevCustomDryPercentage(NumberConverterUtils.INSTANCE.convertHexToDecimal(substring2));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevActiveClean(Character.getNumericValue(obj.charAt(14)));
                        int convertHexToDecimal = NumberConverterUtils.INSTANCE.convertHexToDecimal(obj.substring(15, 17));
                        // A fan percentage above 100 is stored as 0. For example, "FF" gives 255,
                        // which becomes 0, while "64" gives 100, which is kept.
                        if (convertHexToDecimal > 100) {
                            convertHexToDecimal = 0;
                        }
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevFanPercentage(convertHexToDecimal);
                    }
                    // The flag is set only when the string contained S and was not an off report
                    // from a device outside multi-zone.
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setIsThisBaseString(1);
                }
                return cieloMiniSplitDeviceModel;
            } else if (reportedDesiredDto.AStr.toString().trim().isEmpty()) {
                return cieloMiniSplitDeviceModel;
            } else {
                // In the generic format, AStr is a base-string prefix followed by a state tail. By
                // default the tail is the last five characters: a length of 20 gives prefix 0..14
                // and tail 15..19. A string shorter than five characters throws, and the catch
                // below handles it.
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
                    // The preset id is reset to 0 when the prefix contains "S6" or the tail
                    // contains "B". Otherwise tail position 11 holds the preset digit, and the
                    // last four tail characters (positions 11 to 14) are the rule configuration,
                    // the same layout as the "S23" branch.
                    if (substring5.contains("S6")) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setActivePresetId(0);
                    } else if (substring3.contains("B")) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setActivePresetId(0);
                    } else {
                        int numericValue = Character.getNumericValue(substring3.charAt(11));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setActivePresetId(numericValue);
                        new MyDevRule.MyDevRuleBuilder().build().syncDevRuleAndRuleConfiguration(cieloMiniSplitDeviceModel, substring3.substring(substring3.length() - 4));
                    }
                    // From here on, the prefix is the part before the 15-character tail, not
                    // before the default five.
                    substring4 = substring5;
                }
                // The tail is decoded directly, skipping the code table, in two cases. The first
                // is a screen-less appliance whose tail has no 'b' in either case. The second is
                // an appliance with a screen, isPowerIgnore 1 and z true, whose tail has no 'b',
                // does not contain "10000" and is longer than four characters.
                if ((removeApplianceById.getIsScreenLess() == 0 && !substring3.toLowerCase(Locale.ENGLISH).contains("b") && removeApplianceById.getIsPowerIgnore() == 1 && !substring3.contains("10000") && z && substring3.length() > 4) || (!substring3.toLowerCase(Locale.ENGLISH).contains("b") && removeApplianceById.getIsScreenLess() == 1)) {
                    // Tail digit 0 means on for 1, 2 or 3 and off for anything else. Digits 1 and
                    // 2 form the temperature. For example, tail "12631" gives on, 26, mode index 3
                    // and fan index 1.
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(substring3.charAt(0) == '1' || substring3.charAt(0) == '2' || substring3.charAt(0) == '3' ? "on" : "off");
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(Integer.parseInt(substring3.substring(1, 3)));
                    // An appliance whose mode list contains "mode" or "inc:dec" is always reported
                    // as cool here, and the mode digit is ignored.
                    if (removeApplianceById.getApplianceMode().contains("mode") || removeApplianceById.getApplianceMode().contains("inc:dec")) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode("cool");
                    } else {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(AppUtils.getModeHashViaIndex(Integer.parseInt(String.valueOf(substring3.charAt(3)))));
                    }
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(Integer.parseInt(String.valueOf(substring3.charAt(4)))));
                    // Swing is taken only when a sixth character exists. It indexes the
                    // appliance's colon-separated swing list, and an out-of-range index leaves
                    // swing unchanged. For example, list "auto:fixed:swing" with digit 2 gives
                    // "swing".
                    if (substring3.length() >= 6) {
                        String[] split = removeApplianceById.getApplianceSwing().split(":");
                        int parseInt = Integer.parseInt(substring3.substring(5, 6));
                        if (parseInt < split.length && split.length > 0) {
                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwing(split[parseInt].trim());
                        }
                    }
                    return cieloMiniSplitDeviceModel;
                }
                // Every 'B' is removed from the prefix before matching, then a leading marker is
                // stripped: three characters when "S23" or "S4" appears anywhere, two for "S6",
                // otherwise one. The deletions always start at position 0, wherever the marker was
                // found. The checks run in this order, so a prefix holding both "S23" and "S6"
                // loses three characters. For example, "S4B0A1F" becomes "S40A1F" and then "A1F".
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
                // Every stored code for the appliance is tried. The working base string is picked
                // per code from the new or old constructed form and stored on the entity before
                // comparing.
                List<EntityApplianceCodes> applianceCodes = applianceRepository.getApplianceCodesDao().getApplianceCodes(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId());
                if (applianceCodes.size() > 0) {
                    for (EntityApplianceCodes entityApplianceCodes : applianceCodes) {
                        if (cieloMiniSplitDeviceModel.deviceBasicInfo.isNewBaseStringMethod()) {
                            entityApplianceCodes.setWorkingBaseString(entityApplianceCodes.getNewConstructedBaseString());
                        } else {
                            entityApplianceCodes.setWorkingBaseString(entityApplianceCodes.getConstructedBaseString());
                        }
                        // This is a prefix comparison. The payload is cut to the code's length
                        // when it is longer and is compared whole otherwise, so a payload shorter
                        // than a code string never matches it. For example, payload "A1F09"
                        // matches code "A1F" but not code "A1F0977". Several codes can match, and
                        // all of them are collected.
                        if ((sb.length() > entityApplianceCodes.getWorkingBaseString().length() ? sb.substring(0, entityApplianceCodes.getWorkingBaseString().length()) : sb.toString()).equals(entityApplianceCodes.getWorkingBaseString())) {
                            arrayList.add(new RevParseM(entityApplianceCodes.getType(), entityApplianceCodes.getValue(), true));
                            this.didFindAMatch = true;
                        }
                    }
                }
                // Any match uses the code list. No match falls through to multi-base-string
                // decoding in the else branch.
                if (this.didFindAMatch) {
                    String str2 = reportedDesiredDto.ASrc;
                    // Multi-ZoneConflict reports, compared ignoring case, are decoded straight
                    // from the tail instead of from the matches. Digit 0 non-zero means on, 1 and
                    // 2 are temp, 3 is mode, 5 is fan and 6 is swing. Position 4 is not read here.
                    if (str2 != null && str2.equalsIgnoreCase("Multi-ZoneConflict")) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(substring3.charAt(0) != '0' ? "on" : "off");
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(Integer.parseInt(substring3.substring(1, 3)));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(AppUtils.decodeModeHash(Integer.parseInt(substring3.substring(3, 4))));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(AppUtils.decodeFanSpeedHash(Character.getNumericValue(substring3.charAt(5))));
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(removeApplianceById.getApplianceSwing(), Character.getNumericValue(substring3.charAt(6))));
                        return cieloMiniSplitDeviceModel;
                    } else if (!arrayList.isEmpty()) {
                        // With several matches, one is chosen: the last candidate of type power,
                        // swing, mode or horizontal swing that passes its comparison with the
                        // model's current state. A later candidate replaces an earlier one. Other
                        // types are never chosen here, and if none qualifies nothing is applied.
                        if (arrayList.size() > 1) {
                            // For a screen-less appliance whose ASrc is not "remote", a candidate
                            // is chosen only when CMD is "remote". Otherwise the method returns
                            // after the optional power update.
                            if (removeApplianceById.getIsScreenLess() == 1 && !reportedDesiredDto.ASrc.equalsIgnoreCase("remote")) {
                                // This runs before the loop, so the power candidate is compared
                                // with the freshly decoded value. Only digit 1 means on.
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
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName()) && !cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(revParseM.getActionName()) && revParseM.isMatchedWithBaseString()) {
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
                                    } else if (revParseM2.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName()) && !cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(revParseM2.getActionName()) && revParseM2.isMatchedWithBaseString()) {
                                        baseStringMatch = revParseM2;
                                    }
                                }
                            }
                        } else {
                            // A single match is applied as is, without comparing it to the current
                            // state.
                            baseStringMatch = (RevParseM) arrayList.get(0);
                        }
                        // The first chain applies the matched value; a light match always switches
                        // light on, whatever its value. The second chain then runs feature side
                        // effects for the same type.
                        if (baseStringMatch != null) {
                            if (baseStringMatch.getActionType().equals("power")) {
                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(baseStringMatch.getActionName());
                            } else if (baseStringMatch.getActionType().equals("light")) {
                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setLight("on");
                            } else if (baseStringMatch.getActionType().equals("swing")) {
                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwing(baseStringMatch.getActionName());
                            } else if (baseStringMatch.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName())) {
                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setSwingHorizontal(baseStringMatch.getActionName());
                            } else if (baseStringMatch.getActionType().equals("mode")) {
                                // When z is true, the mode is copied without freeze-point
                                // bookkeeping and without the turbo and follow-me checks below.
                                if (z) {
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(baseStringMatch.getActionName());
                                } else {
                                    // Without freeze-point display, every mode change is also
                                    // stored as the last mode before freeze point.
                                    if (removeApplianceById.getIsFreezePointDisplay() != 1) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(baseStringMatch.getActionName());
                                        MiniSplitActionDetail miniSplitActionDetail = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                                        miniSplitActionDetail.setDevLastModeBeforeFp(miniSplitActionDetail.getMode());
                                    } else if (baseStringMatch.getActionName().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                        // In toggle config, a freeze-point match while already in
                                        // freeze point restores the stored mode; otherwise the
                                        // current mode is saved before switching. Saving is
                                        // skipped while in freeze point, so the stored mode is
                                        // never freeze point itself.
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
                                        // Any other mode is applied and stored, so a later toggle
                                        // returns to it.
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(baseStringMatch.getActionName());
                                        MiniSplitActionDetail miniSplitActionDetail5 = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                                        miniSplitActionDetail5.setDevLastModeBeforeFp(miniSplitActionDetail5.getMode());
                                    }
                                    // Turbo and follow-me are checked after the freeze-point
                                    // handling and are given the mode just set.
                                    if (removeApplianceById.getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                        checkTurboIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode());
                                    }
                                    if (removeApplianceById.getIsFollowMeDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                                        checkFollowMeIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode());
                                    }
                                }
                            } else if (baseStringMatch.getActionType().equals("temp")) {
                                if (removeApplianceById.getIsScreenLess() == 1 && z) {
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp());
                                } else {
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), baseStringMatch.getActionName(), removeApplianceById.getIsScreenLess()));
                                }
                            }
                            // For each matched type, freeze point, turbo and follow-me are each
                            // checked for disabling. This happens only when that feature is
                            // displayed for the appliance and is currently active. The action type
                            // name is passed to each helper.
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
                                // Turbo logic applies only when the remote config shows turbo in
                                // the current mode. Otherwise the matched value is applied
                                // directly.
                                if (removeApplianceById.checkRemoteConfig(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE)) {
                                    if (removeApplianceById.getIsFreezePointDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                        checkFreezePointIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.TURBO.getActionName());
                                    }
                                    if (removeApplianceById.getIsFollowMeDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                                        checkFollowMeIfNeedsToDisable(removeApplianceById, cieloMiniSplitDeviceModel, EnumDefaultActionNames.TURBO.getActionName());
                                    }
                                    // In toggle config with z false, each turbo match flips the
                                    // state, and an off-to-on flip records the start time. With z
                                    // true the state is kept and can only expire.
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
                                            // Turbo expires once the elapsed value reaches the
                                            // config time times 60; for example, config time 30
                                            // gives 1800. A config time of 0 or less never
                                            // expires.
                                            if (turboConfigTime > 0 && AppUtils.getRemainingTimeInMinute(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurboInitiatedTime(), AppUtils.getCurrentTimeStamp()) >= turboConfigTime * 60) {
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                            }
                                        }
                                    }
                                } else {
                                    // With z true and the value on, the existing start time is
                                    // kept, so a repeated on report does not restart the timer.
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
                                // In follow-me toggle config with z false, an active follow-me is
                                // switched off, and a match never switches it on here. Non-toggle
                                // config takes the matched value: on gives 1, anything else gives
                                // 0.
                                if (new FpAndTurboUtils.Builder().withConfigVal(removeApplianceById.getFollowMeConfig()).build().isFollowMeToggle()) {
                                    if (!z && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevFollowMe(0);
                                    }
                                } else {
                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevFollowMe(baseStringMatch.getActionName().equals("on") ? 1 : 0);
                                }
                            } else if (baseStringMatch.getActionType().equals(EnumDefaultActionNames.POWER.getActionName())) {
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
                    // No stored code matched. For variable base-string appliances, the payload is
                    // first passed to updateApplianceWithMultiBaseString, before
                    // getMultiBaseString() is read below.
                    if (removeApplianceById.getIsVariableBaseString() == 1) {
                        updateApplianceWithMultiBaseString(applianceRepository, cieloMiniSplitDeviceModel, sb.toString(), removeApplianceById);
                    }
                    // For isPowerIgnore 1 or 2 with z true, decoding stops here and the flag stays
                    // 0.
                    if ((removeApplianceById.getIsPowerIgnore() == 1 || removeApplianceById.getIsPowerIgnore() == 2) && z) {
                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setIsThisBaseString(0);
                    } else {
                        // Only a payload whose length equals the working constructed length is
                        // decoded. Any other length leaves the state unchanged.
                        if (removeApplianceById.getMultiBaseString().getWorkingConstructedLength() == sb.length()) {
                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setIsThisBaseString(1);
                            // Deletion order matters here. CZ3 goes first, then CZ2 and CZ1 on the
                            // old method, and each index applies to the already shortened string.
                            // For example, "ABCDEF" with CZ3 4 and CZ2 2 deletes E to give
                            // "ABCDF", then deletes C to give "ABDF". A position of 0 means
                            // "none", so the first character can never be removed this way.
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
                            // A U field in a remote-sourced message on versions showing follow-me
                            // stops decoding before any field is applied. The base-string flag is
                            // already 1 at this point.
                            if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("U") && isMsgFromRemote(reportedDesiredDto) && CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)) {
                                return cieloMiniSplitDeviceModel;
                            }
                            if (calculateCheckSum.length() == removeApplianceById.getMultiBaseString().getWorkingBaseString().length()) {
                                if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("P")) {
                                    // Power handling depends on isPowerIgnore. A value of 1 treats
                                    // the code as a toggle, 3 maps "normal" to on, and
                                    // partial-ignore forces on. Otherwise the stored value is
                                    // used, with "normal" meaning on.
                                    String codeAt = getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'P');
                                    if (removeApplianceById.getIsPowerIgnore() == 1) {
                                        if (!codeAt.isEmpty()) {
                                            EntityApplianceCodes fetchApplianceCode = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, codeAt, EnumActionTypes.POWER.getActionName());
                                            // With isPowerIgnore 1, an unknown code "1" flips
                                            // power, and a known code other than "normal" flips it
                                            // too. "normal" keeps power as it is, and an empty
                                            // code changes nothing.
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
                                    // Power off on a unit outside multi-zone (id "-1") stops here,
                                    // leaving temp, mode and the rest at their last known values.
                                    if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off") && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMultiZoneSplitId().equals("-1")) {
                                        return cieloMiniSplitDeviceModel;
                                    }
                                }
                                // J, K and G are checked in this order, and only the first letter
                                // present is read. The separate T, M and F lookups run only when
                                // none of them is present, although G still reads T.
                                if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("J")) {
                                    EntityApplianceCodes fetchApplianceCode4 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'J'), EnumActionTypes.J.getActionName());
                                    if (fetchApplianceCode4 != null && !fetchApplianceCode4.getValue().trim().isEmpty()) {
                                        String[] split2 = fetchApplianceCode4.getValue().split(",");
                                        // A J value has five comma-separated fields: power, temp,
                                        // mode, fan and swing, for example
                                        // "on,24,cool,auto,fixed". Any other count is ignored. An
                                        // off J returns before swing, light and the later fields
                                        // are read.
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
                                        // A K value has three fields: temp, mode and fan. The fan
                                        // is written to the appliance entity through setFan, not
                                        // to the device state.
                                        if (split3.length == 3) {
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), split3[0], removeApplianceById.getIsScreenLess()));
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(split3[1]);
                                            removeApplianceById.setFan(split3[2]);
                                        }
                                    }
                                } else if (removeApplianceById.getMultiBaseString().getWorkingBaseString().contains("G")) {
                                    EntityApplianceCodes fetchApplianceCode6 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'G'), EnumActionTypes.G.getActionName());
                                    if (fetchApplianceCode6 != null && !fetchApplianceCode6.getValue().trim().isEmpty()) {
                                        String[] split4 = fetchApplianceCode6.getValue().split(",");
                                        // A G value has two fields: mode and fan.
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
                                    EntityApplianceCodes fetchApplianceCode8 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'T'), EnumActionTypes.TEMP.getActionName());
                                    if (fetchApplianceCode8 != null) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), fetchApplianceCode8.getValue(), removeApplianceById.getIsScreenLess()));
                                    }
                                    // The mode lookup also receives the whole payload and the
                                    // working base string, not just the code at M.
                                    EntityApplianceCodes fetchApplianceCodeSpecificToMode = applianceRepository.getApplianceCodeSpecificToMode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'M'), EnumActionTypes.MODE.getActionName(), calculateCheckSum.toString(), removeApplianceById.getMultiBaseString().getWorkingBaseString());
                                    if (fetchApplianceCodeSpecificToMode != null) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMode(fetchApplianceCodeSpecificToMode.getValue());
                                    }
                                    EntityApplianceCodes fetchApplianceCode9 = applianceRepository.getApplianceCode(cieloMiniSplitDeviceModel, getCodeAt(removeApplianceById.getMultiBaseString().getWorkingBaseString(), calculateCheckSum.toString(), 'F'), EnumActionTypes.FAN_SPEED.getActionName());
                                    if (fetchApplianceCode9 != null) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setFanSpeed(fetchApplianceCode9.getValue());
                                    }
                                }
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
                                    // Turbo is set only when the remote config shows turbo in the
                                    // current mode.
                                    if (fetchApplianceCode13 != null && removeApplianceById.checkRemoteConfig(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE)) {
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo(fetchApplianceCode13.getValue());
                                    }
                                }
                                // With z true on follow-me versions, follow-me comes from
                                // DEVICE_STATUS instead of the U field, and an empty status ends
                                // decoding.
                                if (z && CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(cieloMiniSplitDeviceModel)) {
                                    String str4 = reportedDesiredDto.DEVICE_STATUS;
                                    if (str4 == null || str4.trim().isEmpty()) {
                                        return cieloMiniSplitDeviceModel;
                                    }
                                    // The follow-me state is the second to last value of the device status
                                    String[] splitConversion = AppUtils.splitConversion(reportedDesiredDto.DEVICE_STATUS, ",");
                                    // For example, "5,2,1,0" gives 1. Fewer than two values leaves
                                    // follow-me unchanged.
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
            // A parse failure, such as a short string hitting an index or a non-digit reaching
            // parseInt, is reported. The model is returned as far as it got updated.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return cieloMiniSplitDeviceModel;
    }
}
