/*
 * Decides, from a device's type string, type-version string and firmware string, whether the app
 * shows a feature or builds a command in a given form. Every method is a stateless predicate over
 * an ApplianceRulesController or an EntityDeviceBasicInfoCopy, so calls need no order and share no
 * state. Most follow one path: reject null or blank fields, match the type or type version against
 * constants from EnumAddDeviceType, EnumCieloProduct, EnumProductTypeVersion or
 * EnumDeviceFirmwareTypes, and for some types split the firmware string on a comma, strip dots
 * from each part, convert it with AppUtils and compare it with fixed thresholds. Several
 * predicates reuse isDeviceBi11rBi12, isBI03IsOn250 and isMrCoolBreeZi, so changing one of those
 * changes every caller. buildDelStrForTimerSchedule is the only member that builds a string rather
 * than a boolean.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumDeviceFirmwareTypes
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.EnumProductTypeVersion
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction
import app.core.AppUtils

/**
 * [DeviceFeatureSupport] helper class for store
 * the device capability to perform some kind of action
 */
object DeviceFeatureSupport {
    /**
     * Builds a brace list of the form "{3,X,0,}", where X is 1 only when lastBleAction is
     * ON_DEV_TIMER_ON_SCHEDULE and 0 for every other action. The comma appended before the closing
     * brace is part of the output, so ON_DEV_TIMER_ON_SCHEDULE yields "{3,1,0,}" and any other
     * action yields "{3,0,0,}".
     */
    fun buildDelStrForTimerSchedule(lastBleAction: EnumLastBleAction): String {
        val delString = StringBuilder()
        delString.append("{")
        delString.append(3)
        delString.append(",")
        delString.append(if (lastBleAction == EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE) 1 else 0)
        delString.append(",")
        delString.append(0)
        delString.append(",")
        delString.append("}")
        return delString.toString()
    }

    /**
     * @return true for BI04, or for BI03 when both firmware versions are at least 250
     */
    fun isBI03IsOn250(deviceTypeVersion: String?, fwVersion: String?): Boolean {
        // A null or blank type version returns false before any comparison is made. "Blank" here
        // means only characters at or below the space character, because the trim lambda drops
        // everything with a code up to ' ', control characters included.
        if (deviceTypeVersion == null) {
            return false
        } else if (deviceTypeVersion.trim { it <= ' ' }.toString().length == 0) {
            return false
        }
        // BI04, matched ignoring case, passes without reading the firmware. Only BI03 goes on to
        // the firmware test, and every other type version is false.
        return if (deviceTypeVersion.equals(
                EnumProductTypeVersion.BI04.type,
                ignoreCase = true
            )
        ) {
            true
        } else if (deviceTypeVersion.equals(
                EnumProductTypeVersion.BI03.type,
                ignoreCase = true
            )
        ) {
            // For BI03 a missing or blank firmware string gives false, so the firmware must be
            // present to pass.
            if (fwVersion == null) {
                return false
            } else if (fwVersion.trim { it <= ' ' }.toString().length == 0) {
                return false
            }
            // The firmware string is expected to have two comma-separated parts; any other count
            // gives false. Dots are removed before conversion, so a part "2.5.0" is compared as
            // 250 and "2.4.9" as 249.
            val dbVersion = AppUtils.splitConversion(fwVersion, ",")
            if (dbVersion.size == 2) {
                val actualVersion =
                    AppUtils.convertStringToInt(dbVersion[0].replace(".", ""))
                val allowVersion =
                    AppUtils.convertStringToInt(dbVersion[1].replace(".", ""))
                // Both parts must reach 250. For example, "2.5.0,2.4.9" yields 250 and 249 and
                // returns false, while "2.5.0,2.5.0" returns true.
                actualVersion >= 250 && allowVersion >= 250
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * @return true for BI11 or BI12 when either firmware version is less than 300
     */
    fun isBI11IsOn300(deviceTypeVersion: String?, fwVersion: String?): Boolean {
        // Uses the same null and blank guard on the type version as isBI03IsOn250.
        if (deviceTypeVersion == null) {
            return false
        } else if (deviceTypeVersion.trim { it <= ' ' }.toString().length == 0) {
            return false
        }
        // BI11 and BI12 are matched ignoring case. Any other type version returns false, and so
        // does a missing firmware string.
        return if (deviceTypeVersion.equals(
                EnumProductTypeVersion.BI11.type,
                ignoreCase = true
            )
            || deviceTypeVersion.equals(EnumProductTypeVersion.BI12.type, ignoreCase = true)
        ) {
            if (fwVersion == null) {
                return false
            } else if (fwVersion.trim { it <= ' ' }.toString().length == 0) {
                return false
            }
            // The version is parsed as in isBI03IsOn250, but the test is inverted: a single part
            // below 300 is enough. "3.0.0,2.9.9" gives 300 and 299 and returns true, while
            // "3.0.0,3.0.1" returns false. A string that does not split into exactly two parts
            // also gives false.
            val dbVersion = AppUtils.splitConversion(fwVersion, ",")
            if (dbVersion.size == 2) {
                val actualVersion =
                    AppUtils.convertStringToInt(dbVersion[0].replace(".", ""))
                val allowVersion =
                    AppUtils.convertStringToInt(dbVersion[1].replace(".", ""))
                actualVersion < 300 || allowVersion < 300
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Returns true for any non-blank device type except SMART_BREEZ_LITE and BREEZI, so an
     * unrecognised type string also returns true. The Lite comparison uses the trimmed type and
     * the BREEZI comparison uses the type as stored; both are case-sensitive.
     */
    fun isBrightnessFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        var result = false
        if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' } != EnumAddDeviceType.SMART_BREEZ_LITE.deviceType && entityDevice.deviceBasicInfo.deviceType != EnumCieloProduct.BREEZI.cieloProductType) {
            result = true
        }
        return result
    }

    /**
     * The order of checks matters. A missing or blank firmware string rejects the device before
     * any type is looked at, even for Lite and Max, which would otherwise pass without reading the
     * firmware numbers.
     */
    fun isCalibrationFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        if (entityDevice.deviceBasicInfo.fwVersion == null) {
            return false
        } else if (entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
            return false
        } else if (entityDevice.deviceBasicInfo.deviceType == null) {
            return false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.toString().length == 0) {
            return false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' } == EnumAddDeviceType.SMART_BREEZ_LITE.deviceType || entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType) {
            return true
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_PLUS.cieloProductType) {
            // For Breez Plus, the firmware string must split into two parts, the appliance id on
            // entityDeviceMiniSplit must be above zero, and the first part must exceed 100 after
            // its dots are removed. For example, "1.0.1,..." gives 101 and passes, while
            // "1.0.0,..." gives 100 and fails. The second part is never read.
            var result = false
            val fwVersion = AppUtils.splitConversion(
                entityDevice.deviceBasicInfo.fwVersion,
                ","
            )
            if (fwVersion.size == 2) {
                if (entityDevice.entityDeviceMiniSplit.applianceId > 0) {
                    val plusVersion =
                        AppUtils.convertStringToInt(fwVersion[0].replace(".", ""))
                    result = plusVersion > 100
                }
            }
            return result
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumCieloProduct.BREEZ_ECO.cieloProductType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumCieloProduct.BREEZ_BASIC.cieloProductType,
                ignoreCase = true
            )
        ) {
            // Breez Eco and Breez Basic are matched ignoring case and follow the same appliance-id
            // and above-100 rule as Breez Plus above.
            var result = false
            val fwVersion = AppUtils.splitConversion(
                entityDevice.deviceBasicInfo.fwVersion,
                ","
            )
            if (fwVersion.size == 2) {
                if (entityDevice.entityDeviceMiniSplit.applianceId > 0) {
                    val plusVersion =
                        AppUtils.convertStringToInt(fwVersion[0].replace(".", ""))
                    result = plusVersion > 100
                }
            }
            return result
        } else {
            // Every other type is decided by isMrCoolBreeZi with V_241. There BE01 is false, BI04
            // is true, and the rest need a first firmware part above 241.
            return isMrCoolBreeZi(
                entityDevice.deviceBasicInfo,
                EnumMrCoolBreeZiVType.V_241
            )
        }
    }

    fun isCalibrationWillSendWithBreezLiteFormat(entityDevice: ApplianceRulesController): Boolean {
        // For the ECO device type, the answer depends only on whether the type version is exactly
        // BB11 or BB12. Every other type returns true for Lite, for Max, or for a BI11 or BI12
        // type version. All comparisons here are exact and case-sensitive.
        var result = false
        if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.ECO.deviceType) {
            // A null type version for an ECO device gives false. A blank one reaches the
            // comparison and simply fails it.
            if (entityDevice.deviceBasicInfo.deviceTypeVersion == null) {
                result = false
            } else {
                result =
                    entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType
            }
        } else {
            result =
                entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_LITE.deviceType || entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType || isDeviceBi11rBi12(
                    entityDevice.deviceBasicInfo.deviceTypeVersion
                )
        }
        return result
    }

    /**
     * Only the exact BREEZ product type returns true. Null and blank types are rejected first.
     */
    fun isChangePictureFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        var result = false
        if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ.cieloProductType) {
            result = true
        }
        return result
    }

    /**
     * Applies the same rule as isCalibrationWillSendWithBreezLiteFormat, but compares the type
     * ignoring case and does not reject a blank type. A blank type therefore reaches the last
     * branch, where a BI11 or BI12 type version alone can make the result true. A null controller
     * returns false.
     */
    fun isComfyAccordingToBreezLite(entityDevice: ApplianceRulesController?): Boolean {
        var result = false
        if (entityDevice == null) return false
        if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.ECO.deviceType,
                ignoreCase = true
            )
        ) {
            // In the ECO branch a null type version fails both equality checks, so the result is
            // false without a separate guard.
            result =
                entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType
        } else {
            result =
                entityDevice.deviceBasicInfo.deviceType.equals(
                    EnumAddDeviceType.SMART_BREEZ_LITE.deviceType,
                    ignoreCase = true
                ) || entityDevice.deviceBasicInfo.deviceType.equals(
                    EnumAddDeviceType.SMART_BREEZ_MAX.deviceType,
                    ignoreCase = true
                ) || isDeviceBi11rBi12(
                    entityDevice.deviceBasicInfo.deviceTypeVersion
                )
        }
        return result
    }

    /**
     * Requires a non-null type and a non-blank firmware string even for the types that never parse
     * the firmware, so Lite, Max and Edge devices without firmware return false.
     */
    fun isComfyFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        var result = false
        if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.fwVersion == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_LITE.deviceType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_MAX.deviceType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceTypeVersion.equals(
                EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceTypeVersion.equals(
                EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType,
                ignoreCase = true
            )
        ) {
            result = true
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumCieloProduct.BREEZ_PLUS.cieloProductType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumCieloProduct.BREEZ_ECO.cieloProductType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumCieloProduct.BREEZ_BASIC.cieloProductType,
                ignoreCase = true
            )
        ) {
            // Breez Plus, Eco and Basic need two firmware parts with the first above 100. Unlike
            // isCalibrationFeatureWillDisplay, no appliance id is required, so "1.0.1,0" passes on
            // its own.
            var result1 = false
            val fwVersion = AppUtils.splitConversion(
                entityDevice.deviceBasicInfo.fwVersion,
                ","
            )
            if (fwVersion.size == 2) {
                val plusVersion =
                    AppUtils.convertStringToInt(fwVersion[0].replace(".", ""))
                result1 = plusVersion > 100
            }
            return result1
        } else {
            // Remaining types use isMrCoolBreeZi with V_241_240. BI04, BI11 and BI12 pass there;
            // other versions need firmware parts above 241 and 240.
            return isMrCoolBreeZi(
                entityDevice.deviceBasicInfo,
                EnumMrCoolBreeZiVType.V_241_240
            )
        }
        return result
    }

    /**
     * @return true for Breez Max and Edge, or for Breez Plus and Eco whose firmware
     * versions are at least 108 and 240
     */
    fun isDevPlusEcoOn240FwChanges(entityDevice: ApplianceRulesController): Boolean {
        // Max and Edge return true from the trimmed type alone, without any firmware check. All
        // other types except Breez Plus and Breez Eco stay false.
        var result = false
        if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' } == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType || entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' } == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType) {
            result = true
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_PLUS.cieloProductType || entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_ECO.cieloProductType) {
            if (entityDevice.deviceBasicInfo.fwVersion == null) {
                result = false
            } else if (entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
                result = false
            } else {
                // Here each part is trimmed before AppUtils.replace removes its dots. So "1.0.8,
                // 2.4.0" gives 108 and 240 and returns true, and "1.0.7,2.5.0" fails on the first
                // part.
                val dbVersion = AppUtils.splitConversion(
                    entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' },
                    ","
                )
                if (dbVersion.size == 2) {
                    val major =
                        AppUtils.convertStringToInt(AppUtils.replace(dbVersion[0].trim { it <= ' ' }, ".", ""))
                    val minor =
                        AppUtils.convertStringToInt(AppUtils.replace(dbVersion[1].trim { it <= ' ' }, ".", ""))
                    result = major >= 108 && minor >= 240
                }
            }
        }
        return result
    }

    /**
     * Matches the type version exactly and case-sensitively against BREEZ_BI11 and BREEZ_BI12 from
     * EnumDeviceFirmwareTypes, not the EnumProductTypeVersion constants that isBI11IsOn300 uses.
     * An empty string is rejected explicitly, and null ends false because it fails both equality
     * checks.
     */
    fun isDeviceBi11rBi12(deviceTypeVersion: String?): Boolean {
        var result = false
        if (deviceTypeVersion != null && deviceTypeVersion.length == 0) {
            result = false
        } else if (deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_BI11.getDeviceType()
            || deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_BI12.getDeviceType()
        ) {
            result = true
        }
        return result
    }

    /**
     * Returns true for the exact BREEZ or BREEZ_PLUS product types, or for the
     * SMARTHVAC_MINI_STATE device type. No firmware is read.
     */
    fun isDisplayFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        var result = false
        if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ.cieloProductType || entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_PLUS.cieloProductType || entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType) {
            result = true
        }
        return result
    }

    fun isEcoModeMsgWillDisplay(applianceSettings: EntityDeviceMiniSplitCopy?): Int {
        return 0
    }

    /**
     * Mini-stat and remote types return true before the appliance flag or any version is looked
     * at. Every other type needs a non-null entityAppliance with a nonzero isFollowMeDisplay, a
     * non-blank type version, and dbLocalFileStatus equal to 1; any other status gives false. Only
     * an empty type is rejected at the start, so a whitespace-only type moves on to the later
     * checks.
     */
    fun isFollowMeVisibleOnThisVersion(entityDevice: ApplianceRulesController?): Boolean {
        var result = false
        if (entityDevice == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType || entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_REMOTE.deviceType) {
            result = true
        } else if (entityDevice.entityAppliance == null) {
            result = false
        } else if (entityDevice.entityAppliance.isFollowMeDisplay == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceTypeVersion.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.entityDeviceMiniSplit.dbLocalFileStatus == 1) {
            // With status 1, Max and Edge are true. BREEZ_PRO_01 depends on its firmware.
            // BREEZ_BB_02, BB11 and BB12 are true, and every other type version is false.
            result = if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType || entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType) {
                true
            } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumProductTypeVersion.BREEZ_PRO_01.type) {
                if (entityDevice.deviceBasicInfo.fwVersion == null) {
                    false
                } else if (entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
                    false
                } else {
                    val version =
                        AppUtils.splitConversion(
                            entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' },
                            ","
                        )
                    if (version.size == 2) {
                        // Two firmware ranges pass: a first part of at least 108 with a second
                        // part from 240 to 899, or both parts above 920. For example,
                        // "1.0.8,2.4.0" gives 108 and 240 and returns true, "1.0.8,9.0.0" gives a
                        // second part of 900 and returns false, and "9.2.1,9.2.1" returns true.
                        val plusVersion =
                            AppUtils.convertStringToInt(AppUtils.replace(version[0].trim { it <= ' ' }, ".", ""))
                        val proVersion =
                            AppUtils.convertStringToInt(AppUtils.replace(version[1].trim { it <= ' ' }, ".", ""))
                        (plusVersion >= 108 && proVersion >= 240 && proVersion < 900) || (plusVersion > 920 && proVersion > 920)
                    } else {
                        false
                    }
                }
            } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumProductTypeVersion.BREEZ_BB_02.type || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType) {
                true
            } else {
                false
            }
        } else {
            result = false
        }
        return result
    }

    fun isFpAndTurboFeatureSupported(
        entityDevice: ApplianceRulesController,
        applianceId: Int
    ): Boolean {
        // An applianceId of 3 or more is checked first and always gives false. After that, every
        // type version other than BI03 returns true, while a null or blank type version returns
        // false.
        var result = false
        if (applianceId >= 3) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceTypeVersion.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceTypeVersion.trim { it <= ' ' }.equals(
                EnumProductTypeVersion.BI03.type,
                ignoreCase = true
            )
        ) {
            // For BI03, a missing or blank firmware string gives false. A firmware string that
            // does not split into exactly two parts, however, gives true.
            if (entityDevice.deviceBasicInfo.fwVersion == null) {
                result = false
            } else if (entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
                result = false
            } else {
                // The regex split followed by dropLastWhile removes trailing empty parts, so
                // "2.4.4," has one part and takes the true branch. "2.4.4,2.4.4" gives 244 for
                // both parts, which are above 243, and returns true; "2.4.3,2.5.0" returns false.
                val array =
                    entityDevice.deviceBasicInfo.fwVersion.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (array.size == 2) {
                    val hwVersion = AppUtils.convertStringToInt(array[0].replace(".", ""))
                    val appVersion = AppUtils.convertStringToInt(array[1].replace(".", ""))
                    result = hwVersion > 243 && appVersion > 243
                } else {
                    result = true
                }
            }
        } else {
            result = true
        }
        return result
    }

    /**
     * Only the exact SMARTHVAC_MINI_STATE device type returns true. A null controller, a null type
     * or a blank type gives false.
     */
    fun isFreshVisibleOnThisVersion(entityDevice: ApplianceRulesController?): Boolean {
        var result = false
        if (entityDevice == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType) {
            result = true
        }
        return result
    }

    /**
     * isVacationApplied is read only when isVacationScheduleWillDisplay returns true. Devices
     * without vacation support therefore return false whatever the flag holds.
     */
    fun isGUIWillDisableIfVacationModeIsInProgress(entityDevice: ApplianceRulesController): Boolean {
        var result = false
        if (isVacationScheduleWillDisplay(entityDevice)) {
            result = entityDevice.deviceBasicInfo.isVacationApplied
        }
        return result
    }

    fun isLatestMiniStatOnSavingMode(entityDevice: ApplianceRulesController): Boolean {
        return false
    }

    /**
     * Returns true if the device is a MINI-STAT whose firmware version is greater than 101
     */
    fun isMiniStatOn1020rGreater(entityDevice: ApplianceRulesController?): Boolean {
        // The type is compared with the literal "MINI-STAT" rather than an enum constant, so every
        // other type stays false.
        var result = false
        if (entityDevice == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == "MINI-STAT") {
            if (entityDevice.deviceBasicInfo.fwVersion == null) {
                result = false
            } else if (entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
                result = false
            } else {
                // Only the first part is used, so a one-part string such as "V1.0.2" is enough.
                // The first element is overwritten with its "V" removed, then its dots are
                // removed: "V1.0.2" becomes 102 and passes, while "V1.0.1" becomes 101 and fails.
                val values =
                    AppUtils.splitConversion(
                        entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' },
                        ","
                    )
                if (values.size > 0) {
                    values[0] = AppUtils.replace(values[0].trim { it <= ' ' }, "V", "")
                    val major =
                        AppUtils.convertStringToInt(
                            AppUtils.replace(values[0].trim { it <= ' ' }, ".", "")
                        )
                    result = major > 101
                } else {
                    result = false
                }
            }
        }
        return result
    }

    /**
     * The enum argument selects one of three rules: V_DEFAULT, V_241_240 or V_241. Any other value
     * leaves the result false. Null info, or a null or empty (but not whitespace-only) type
     * version, also gives false.
     */
    fun isMrCoolBreeZi(deviceInfo: EntityDeviceBasicInfoCopy?, enumMrCoolBreeZiVType: EnumMrCoolBreeZiVType): Boolean {
        var result = false
        if (deviceInfo == null) {
            result = false
        } else if (deviceInfo.deviceTypeVersion == null) {
            result = false
        } else if (deviceInfo.deviceTypeVersion.length == 0) {
            result = false
        } else if (enumMrCoolBreeZiVType == EnumMrCoolBreeZiVType.V_DEFAULT) {
            // V_DEFAULT matches BI03 or BI04 ignoring case, or BI11 and BI12 exactly through
            // isDeviceBi11rBi12, without reading the firmware.
            result =
                deviceInfo.deviceTypeVersion.equals(
                    EnumProductTypeVersion.BI03.type,
                    ignoreCase = true
                ) || deviceInfo.deviceTypeVersion.equals(
                    EnumProductTypeVersion.BI04.type,
                    ignoreCase = true
                ) || isDeviceBi11rBi12(
                    deviceInfo.deviceTypeVersion
                )
        } else if (enumMrCoolBreeZiVType == EnumMrCoolBreeZiVType.V_241_240) {
            // V_241_240 accepts BI04, BI11 and BI12 outright. Every other type version, BI03 and
            // BE01 included, needs two firmware parts that both clear their thresholds. For
            // example, "2.4.2,2.4.1" gives 242, which is above 241, and 241, which is above 240,
            // so it returns true; "2.4.1,2.5.0" fails because 241 is not above 241.
            if (deviceInfo.deviceTypeVersion.equals(
                    EnumProductTypeVersion.BI04.type,
                    ignoreCase = true
                )
            ) {
                result = true
            } else if (isDeviceBi11rBi12(deviceInfo.deviceTypeVersion)) {
                result = true
            } else {
                if (deviceInfo.fwVersion == null) {
                    result = false
                } else if (deviceInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
                    result = false
                } else {
                    var ampVersion =
                        AppUtils.splitConversion(deviceInfo.fwVersion, ",")
                    if (ampVersion.size == 2) {
                        val major =
                            AppUtils.convertStringToInt(ampVersion[0].replace(".", ""))
                        val minor =
                            AppUtils.convertStringToInt(ampVersion[1].replace(".", ""))
                        result = major > 241 && minor > 240
                    } else {
                        result = false
                    }
                }
            }
        } else if (enumMrCoolBreeZiVType == EnumMrCoolBreeZiVType.V_241) {
            // V_241 rejects BE01 before the firmware rule and accepts BI04. BI11 and BI12 have no
            // exemption here. All remaining versions need a first part above 241; the second part
            // is ignored but must be present, because the split must yield exactly two parts.
            if (deviceInfo.deviceTypeVersion.equals(
                    EnumProductTypeVersion.BE01.type,
                    ignoreCase = true
                )
            ) {
                result = false
            } else if (deviceInfo.deviceTypeVersion.equals(
                    EnumProductTypeVersion.BI04.type,
                    ignoreCase = true
                )
            ) {
                result = true
            } else {
                if (deviceInfo.fwVersion == null) {
                    result = false
                } else if (deviceInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
                    result = false
                } else {
                    val ampVersion =
                        AppUtils.splitConversion(deviceInfo.fwVersion, ",")
                    if (ampVersion.size == 2) {
                        val major =
                            AppUtils.convertStringToInt(ampVersion[0].replace(".", ""))
                        result = major > 241
                    } else {
                        result = false
                    }
                }
            }
        }
        return result
    }

    /**
     * returns true if the firmware version at [index] of the device is less than 236
     */
    fun isPowerAndChecksumNeedToReplace(
        entityDevice: ApplianceRulesController,
        index: Int
    ): Boolean {
        // The result starts as true and stays true for a missing or empty type, a missing or empty
        // firmware string, or firmware that does not split into two parts. Eco BB11 or BB12 type
        // versions, and Lite or Max types matched ignoring case, give false without reading the
        // firmware.
        var result = true
        if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = true
        } else if (entityDevice.deviceBasicInfo.deviceType.length == 0) {
            result = true
        } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_LITE.deviceType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_MAX.deviceType,
                ignoreCase = true
            )
        ) {
            result = false
        } else if (entityDevice.deviceBasicInfo.fwVersion == null) {
            result = true
        } else if (entityDevice.deviceBasicInfo.fwVersion.length == 0) {
            result = true
        } else {
            // index selects which of the two parts is compared and must be 0 or 1; any other value
            // throws ArrayIndexOutOfBoundsException once two parts exist. With "2.3.5,2.4.0",
            // index 0 gives 235, below 236, so the result is true; index 1 gives 240 and false.
            val fwVersion = entityDevice.deviceBasicInfo.fwVersion.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            if (fwVersion.size == 2) {
                val version =
                    AppUtils.convertStringToInt(fwVersion[index].replace(".", ""))
                result = version < 236
            } else {
                result = true
            }
        }
        return result
    }

    /**
     * Mini-stat, remote, Max and Edge types, matched ignoring case, return true without any
     * firmware check. Breez Plus depends on its firmware, and all other types are false.
     */
    fun isRangeFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        var result = false
        if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_REMOTE.deviceType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_MAX.deviceType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType,
                ignoreCase = true
            )
        ) {
            result = true
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumCieloProduct.BREEZ_PLUS.cieloProductType,
                ignoreCase = true
            )
        ) {
            // This branch reads the first part directly, with no null, blank or part-count check.
            // The stored firmware string must therefore be present and yield at least one part.
            // For example, "1.0.1,..." gives 101, which is above 100, so the result is true.
            val version =
                AppUtils.splitConversion(
                    entityDevice.deviceBasicInfo.fwVersion,
                    ","
                )
            val highVersion =
                AppUtils.convertStringToInt(version[0].replace(".", ""))
            result = highVersion > 100
        }
        return result
    }

    /**
     * Whether remote messages 0 and 1 are built in the Breez Lite device format
     */
    fun isRemote0And1MsgMsgInLiteDevFormat(entityDevice: ApplianceRulesController): Boolean {
        // Applies the same rule as isCalibrationWillSendWithBreezLiteFormat, with the Edge type
        // also accepted in the non-ECO branch. The blank check uses the trim lambda, so a
        // whitespace-only type is rejected.
        var isSupported = false
        if (entityDevice.deviceBasicInfo.deviceType == null) { isSupported = false } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }
                .isEmpty()
        ) { isSupported = false } else if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.ECO.deviceType) {
            if (entityDevice.deviceBasicInfo.deviceTypeVersion == null) {
                isSupported = false
            } else {
                isSupported =
                    entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType
            }
        } else {
            isSupported =
                entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_LITE.deviceType || entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType || isDeviceBi11rBi12(
                    entityDevice.deviceBasicInfo.deviceTypeVersion
                ) || entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType
        }
        return isSupported
    }

    /**
     * Works on the basic info directly. Only the exact mini-stat or remote types return true, and
     * an empty type is rejected, though a whitespace-only one is not.
     */
    fun isSleepMeVisibleOnThisVersion(deviceInfo: EntityDeviceBasicInfoCopy?): Boolean {
        var result = false
        if (deviceInfo == null) {
            result = false
        } else if (deviceInfo.deviceType == null) {
            result = false
        } else if (deviceInfo.deviceType.length == 0) {
            result = false
        } else if (deviceInfo.deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType) {
            result = true
        } else if (deviceInfo.deviceType == EnumAddDeviceType.SMART_REMOTE.deviceType) {
            result = true
        }
        return result
    }

    /**
     * The type version must be non-blank even for the remote type, which then returns true
     * immediately. The status-1 block applies the same rules as isFollowMeVisibleOnThisVersion.
     * Unlike that method, a type version that matches none of the branches, or a BREEZ_PRO_01
     * firmware string that does not split into two parts, falls through to the final check instead
     * of returning false.
     */
    fun isTimerFeatureWillDisplay(entityDevice: ApplianceRulesController?): Boolean {
        if (entityDevice == null) {
            return false
        } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == null) {
            return false
        } else if (entityDevice.deviceBasicInfo.deviceTypeVersion.trim { it <= ' ' }.toString().length == 0) {
            return false
        } else if (entityDevice.deviceBasicInfo.deviceType != null && entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_REMOTE.deviceType) {
            return true
        }
        if (entityDevice.entityDeviceMiniSplit.dbLocalFileStatus == 1) {
            if (entityDevice.deviceBasicInfo.deviceType != null && (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType || entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType)) {
                return true
            } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumProductTypeVersion.BREEZ_PRO_01.type) {
                if (entityDevice.deviceBasicInfo.fwVersion == null) {
                    return false
                } else if (entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
                    return false
                }
                val isBi02 =
                    AppUtils.splitConversion(
                        entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' },
                        ","
                    )
                if (isBi02.size == 2) {
                    val plusVersion =
                        AppUtils.convertStringToInt(AppUtils.replace(isBi02[0].trim { it <= ' ' }, ".", ""))
                    val proVersion =
                        AppUtils.convertStringToInt(AppUtils.replace(isBi02[1].trim { it <= ' ' }, ".", ""))
                    // && binds tighter than ||, so this reads as the first part at least 108 with
                    // the second from 240 to 899, or both parts above 920, the same ranges as in
                    // isFollowMeVisibleOnThisVersion.
                    return plusVersion >= 108 && proVersion >= 240 && proVersion < 900 || plusVersion > 920 && proVersion > 920
                }
            } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumProductTypeVersion.BREEZ_BB_02.type || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType) {
                return true
            }
        }
        // Reached when dbLocalFileStatus is not 1 or when no branch above decided. It accepts
        // BI04, BI03 with both firmware parts at least 250 (through isBI03IsOn250), or an exact
        // BI11 or BI12 type version.
        return isBI03IsOn250(
            entityDevice.deviceBasicInfo.deviceTypeVersion,
            entityDevice.deviceBasicInfo.fwVersion
        ) || isDeviceBi11rBi12(
            entityDevice.deviceBasicInfo.deviceTypeVersion
        )
    }

    fun isTimerOffFeatureWillDisplay(entityDevice: ApplianceRulesController?): Boolean {
        // Only the exact SMART_REMOTE type returns true, and even then a non-blank type version is
        // required. A null type leaves the result false.
        var result = false
        if (entityDevice == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceTypeVersion.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType != null) {
            if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_REMOTE.deviceType) {
                result = true
            }
        }
        return result
    }

    /**
     * Applies the same decision rule as isBrightnessFeatureWillDisplay: any non-blank type except
     * Lite (trimmed) and BREEZI (as stored).
     */
    fun isTouchFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        var result = false
        if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' } != EnumAddDeviceType.SMART_BREEZ_LITE.deviceType && entityDevice.deviceBasicInfo.deviceType != EnumCieloProduct.BREEZI.cieloProductType) {
            result = true
        }
        return result
    }

    /**
     * Both the type version and the type must be non-null, although blank values are allowed. The
     * thermostat flag is checked first, then a BI11 or BI12 type version, and finally
     * isBI03IsOn250, which also accepts BI04.
     */
    fun isVacationScheduleWillDisplay(entityDevice: ApplianceRulesController?): Boolean {
        if (entityDevice == null) {
            return false
        } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == null) {
            return false
        } else if (entityDevice.deviceBasicInfo.deviceType == null) {
            return false
        } else if (entityDevice.deviceBasicInfo.isDeviceThermostat) {
            return true
        } else if (isDeviceBi11rBi12(entityDevice.deviceBasicInfo.deviceTypeVersion)) {
            return true
        } else {
            return isBI03IsOn250(
                entityDevice.deviceBasicInfo.deviceTypeVersion,
                entityDevice.deviceBasicInfo.fwVersion
            )
        }
    }

    fun isWifiDisabledFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        // Only Breez Plus, matched ignoring case, can return true. It needs two firmware parts
        // with the first above 100; the second part is not compared.
        var result = false
        if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.fwVersion == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumCieloProduct.BREEZ_PLUS.cieloProductType,
                ignoreCase = true
            )
        ) {
            val eggVersion =
                AppUtils.splitConversion(
                    entityDevice.deviceBasicInfo.fwVersion,
                    ","
                )
            if (eggVersion.size == 2) {
                val plusVersion =
                    AppUtils.convertStringToInt(eggVersion[0].replace(".", ""))
                result = plusVersion > 100
            }
        }
        return result
    }

    fun stringFormatOfBreezi(deviceTypeVersion: String?, fwVersion: String?): Boolean {
        // Differs from isBI03IsOn250 only by also accepting BI11, through both
        // EnumProductTypeVersion ignoring case and isDeviceBi11rBi12, and BI12 through
        // isDeviceBi11rBi12. BI03 still needs both firmware parts at least 250: "2.5.0,2.5.1"
        // returns true and "2.4.9,2.5.0" returns false.
        var result = false
        if (deviceTypeVersion == null) {
            result = false
        } else if (deviceTypeVersion.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (deviceTypeVersion.equals(EnumProductTypeVersion.BI04.type, ignoreCase = true)) {
            result = true
        } else if (deviceTypeVersion.equals(EnumProductTypeVersion.BI11.type, ignoreCase = true)) {
            result = true
        } else if (isDeviceBi11rBi12(deviceTypeVersion)) {
            result = true
        } else if (deviceTypeVersion.equals(EnumProductTypeVersion.BI03.type, ignoreCase = true)) {
            result = if (fwVersion == null) {
                false
            } else if (fwVersion.trim { it <= ' ' }.toString().length == 0) {
                false
            } else {
                val miniSplitVersion =
                    AppUtils.splitConversion(fwVersion, ",")
                if (miniSplitVersion.size == 2) {
                    val plusVersion =
                        AppUtils.convertStringToInt(miniSplitVersion[0].replace(".", ""))
                    val proVersion =
                        AppUtils.convertStringToInt(
                            miniSplitVersion[1].replace(".", "")
                        )
                    plusVersion >= 250 && proVersion >= 250
                } else {
                    false
                }
            }
        }
        return result
    }

    fun subscribeCvmTopic(deviceType: String?, fwVersion: String?): Boolean {
        // Max, Lite, thermostat, thermostat-Eco and Edge types return true without reading the
        // second argument. Otherwise fwVersion is compared for equality against the type-version
        // constants BB11, BB12, BI11 and BI12 and is not parsed as numbers, so a comma-separated
        // firmware string never matches.
        var result = false
        if (deviceType == null) {
            result = false
        } else if (deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType || deviceType == EnumAddDeviceType.SMART_BREEZ_LITE.deviceType || deviceType == EnumAddDeviceType.THERMOSTAT.deviceType || deviceType == EnumAddDeviceType.THERMOSTAT_ECO.deviceType || deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType) {
            result = true
        } else if (fwVersion == null) {
            result = false
        } else if (fwVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType || fwVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType || isDeviceBi11rBi12(
                fwVersion
            )
        ) {
            result = true
        }
        return result
    }

    fun willActionStringAccordingToEdgePro(entityDevice: ApplianceRulesController): Boolean {
        // Returns true only when the type is non-blank after trimming and exactly equals
        // SMART_BREEZ_EDGE.
        return entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.isEmpty()
                .not() &&
                entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType
    }

    fun willAddCommaAtEndOfString(entityDevice: ApplianceRulesController): Boolean {
        // For the ECO type, true when the type version is exactly BB11 or BB12. For other types,
        // true for Lite or Max. The overload that takes EntityDeviceBasicInfoCopy applies the same
        // rule and also accepts null info.
        return if (entityDevice.deviceBasicInfo.deviceType == null) {
            false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.isEmpty()) {
            false
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.ECO.deviceType) {
            if (entityDevice.deviceBasicInfo.deviceTypeVersion == null) {
                false
            } else {
                entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType
            }
        } else {
            entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_LITE.deviceType || entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType
        }
    }

    fun willAddEightValueAtTheEndOFAStr(entityDevice: ApplianceRulesController): Boolean {
        // A whitespace-only type gives false. Otherwise only the exact Max or Edge types return
        // true.
        return when {
            entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }
                .isEmpty() -> false
            else -> entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType ||
                    entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType
        }
    }

    fun willAddPowerIndexVal(entityDevice: ApplianceRulesController): Boolean {
        // Lite and Max, matched ignoring case, and Breez Eco and Basic, matched exactly, return
        // true without any firmware check. For Breez Plus, a missing or empty firmware string
        // gives true, while other Plus checks in this object return false in that case.
        return if (entityDevice.deviceBasicInfo.deviceType == null) {
            false
        } else if (entityDevice.deviceBasicInfo.deviceType.length == 0) {
            false
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_LITE.deviceType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_MAX.deviceType,
                ignoreCase = true
            ) || entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_ECO.cieloProductType
            || entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_BASIC.cieloProductType
        ) {
            true
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumCieloProduct.BREEZ_PLUS.cieloProductType,
                ignoreCase = true
            )
        ) {
            if (entityDevice.deviceBasicInfo.fwVersion == null) {
                true
            } else if (entityDevice.deviceBasicInfo.fwVersion.length == 0) {
                true
            } else {
                // Trailing empty parts are dropped, so "1.0.4," has one part and returns false.
                // "1.0.4,1.0.0" gives 104, which meets the 104 threshold, and returns true;
                // "1.0.3,2.0.0" returns false.
                val version =
                    entityDevice.deviceBasicInfo.fwVersion.split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                if (version.size == 2) {
                    val plusVersion =
                        AppUtils.convertStringToInt(version[0].replace(".", ""))
                    plusVersion >= 104
                } else {
                    false
                }
            }
        } else {
            false
        }
    }

    fun willAddSixValueAtTheEndOFAStr(entityDevice: ApplianceRulesController): Boolean {
        // All comparisons are exact ==, so null fields simply fail them without a guard. It
        // returns true for the Plus or Lite type, or for a BB11, BB12 or BREEZ_BB_02 type version.
        return if (entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_PLUS.cieloProductType
            || entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_LITE.deviceType
            || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType
            || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType
        ) {
            true
        } else {
            entityDevice.deviceBasicInfo.deviceTypeVersion == EnumProductTypeVersion.BREEZ_BB_02.type
        }
    }

    fun willDisplayBluetoothAlwaysEnableOption(deviceInfo: EntityDeviceBasicInfoCopy?): Boolean {
        // Looks only at the firmware, for any device type. Both parts are needed, the first at
        // least 112 and the second at least 109: "1.1.2,1.0.9" returns true and "1.1.2,1.0.8"
        // returns false. willSendConnectionIntervalToBle and willSendBroadcastIntervalToBle apply
        // the same thresholds.
        if (deviceInfo == null) {
            return false
        } else if (deviceInfo.fwVersion == null) {
            return false
        } else if (deviceInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
            return false
        } else {
            val version =
                AppUtils.splitConversion(deviceInfo.fwVersion, ",")
            if (version.size == 2) {
                val plusVersion =
                    AppUtils.convertStringToInt(version[0].replace(".", ""))
                val proVersion =
                    AppUtils.convertStringToInt(version[1].replace(".", ""))
                return plusVersion >= 112 && proVersion >= 109
            } else {
                return false
            }
        }
    }

    fun willDisplayRoomHumidity(entityDevice: ApplianceRulesController?): Boolean {
        var result = false
        if (entityDevice == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.roomHumidity == 255) {
            result = false
        } else {
            if (entityDevice.deviceBasicInfo.roomHumidity == 0) {
                return entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion
            }
            // The BLE-version flag overrides the type rules. Without it, any type version that
            // isMrCoolBreeZi accepts under V_DEFAULT (BI03, BI04, BI11 or BI12) gives false even
            // if its type appears in the list below, so this check must stay ahead of that list.
            if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion) {
                result = true
            } else if (isMrCoolBreeZi(
                    entityDevice.deviceBasicInfo,
                    EnumMrCoolBreeZiVType.V_DEFAULT
                )
            ) {
                result = false
            } else if (entityDevice.deviceBasicInfo.deviceType == null) {
                result = false
            } else if (entityDevice.deviceBasicInfo.deviceType.trim().toString().length == 0) {
                result = false
            } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                    EnumCieloProduct.BREEZ.cieloProductType,
                    ignoreCase = true
                )
            ) {
                result = true
            } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                    EnumCieloProduct.BREEZ_PLUS.cieloProductType,
                    ignoreCase = true
                )
            ) {
                result = true
            } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                    EnumCieloProduct.BREEZ_BASIC.cieloProductType,
                    ignoreCase = true
                )
            ) {
                result = true
            } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                    EnumCieloProduct.BREEZ_ECO.cieloProductType,
                    ignoreCase = true
                )
            ) {
                result = true
            } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                    EnumCieloProduct.BREEZI.cieloProductType,
                    ignoreCase = true
                ) && entityDevice.entityDeviceMiniSplit.applianceSubType == 3
            ) {
                result = true
            } else if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType) {
                result = true
            } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                    EnumAddDeviceType.SMART_BREEZ_LITE.deviceType,
                    ignoreCase = true
                )
            ) {
                result = true
            } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                    EnumAddDeviceType.SMART_BREEZ_MAX.deviceType,
                    ignoreCase = true
                )
            ) {
                result = true
            } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                    EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType,
                    ignoreCase = true
                )
            ) {
                result = true
            }
        }
        return result
    }

    fun willDisplayRoomTemp(entityDevice: ApplianceRulesController?): Boolean {
        // The local helper treats null or whitespace-only strings as empty. The whole body runs
        // inside a try that catches any Exception and then returns the default false.
        fun isEffectivelyEmpty(value: String?): Boolean = value == null || value.trim().length == 0

        if (entityDevice != null) {
            try {
                val deviceInfo = entityDevice.deviceBasicInfo
                if (deviceInfo != null) {
                    // Uses the same 255 and 0 rules as willDisplayRoomHumidity. After them, both
                    // the type and the type version must be non-blank.
                    if (deviceInfo.roomTemp == 255) {
                        return false
                    } else if (deviceInfo.roomTemp == 0) {
                        return deviceInfo.isDevMrCoolBreeziBleVersion
                    }
                    val deviceType: String? = deviceInfo.deviceType
                    val deviceTypeVersion: String? = deviceInfo.deviceTypeVersion
                    if (!isEffectivelyEmpty(deviceType) && !isEffectivelyEmpty(deviceTypeVersion)) {
                        // Unlike willDisplayRoomHumidity, the BI03, BI04, BI11 and BI12 type
                        // versions return true here. The BREEZI type is not in this list, so it
                        // returns false unless its type version matches. The nullable-receiver
                        // equals calls cannot throw on null.
                        if (deviceType.equals(EnumCieloProduct.BREEZ.cieloProductType, ignoreCase = true)) {
                            return true
                        } else if (deviceType.equals(
                                EnumCieloProduct.BREEZ_PLUS.cieloProductType,
                                ignoreCase = true
                            )
                        ) {
                            return true
                        } else if (deviceTypeVersion.equals(
                                EnumProductTypeVersion.BI03.type,
                                ignoreCase = true
                            )
                        ) {
                            return true
                        } else if (isDeviceBi11rBi12(deviceTypeVersion)) {
                            return true
                        } else if (deviceTypeVersion.equals(
                                EnumProductTypeVersion.BI04.type,
                                ignoreCase = true
                            )
                        ) {
                            return true
                        } else if (deviceType.equals(
                                EnumCieloProduct.BREEZ_BASIC.cieloProductType,
                                ignoreCase = true
                            )
                        ) {
                            return true
                        } else if (deviceType.equals(
                                EnumCieloProduct.BREEZ_ECO.cieloProductType,
                                ignoreCase = true
                            )
                        ) {
                            return true
                        } else if (deviceType.equals(
                                EnumAddDeviceType.SMARTHVAC_MINI_STATE.deviceType,
                                ignoreCase = true
                            )
                        ) {
                            return true
                        } else if (deviceType.equals(
                                EnumAddDeviceType.SMART_REMOTE.deviceType,
                                ignoreCase = true
                            )
                        ) {
                            return true
                        } else if (deviceType.equals(
                                EnumAddDeviceType.SMART_BREEZ_LITE.deviceType,
                                ignoreCase = true
                            )
                        ) {
                            return true
                        } else if (deviceType.equals(
                                EnumAddDeviceType.SMART_BREEZ_MAX.deviceType,
                                ignoreCase = true
                            )
                        ) {
                            return true
                        } else if (deviceType.equals(
                                EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType,
                                ignoreCase = true
                            )
                        ) {
                            return true
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
        return false
    }

    fun willDisplaySelfCleanFeature(entityDevice: ApplianceRulesController): Boolean {
        var result = false
        // Only the exact SMART_REMOTE type returns true. Null and blank types are rejected first.
        if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_REMOTE.deviceType) {
            result = true
        }
        return result
    }

    fun willDisplaySilenceFeature(entityDevice: ApplianceRulesController?): Boolean {
        // Applies the same rule as willDisplaySelfCleanFeature and also accepts a null controller,
        // which gives false.
        var result = false
        if (entityDevice == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_REMOTE.deviceType) {
            result = true
        }
        return result
    }

    fun willSendBroadcastIntervalToBle(entityDevice: ApplianceRulesController?): Boolean {
        // First applies the firmware gate of willSendConnectionIntervalToBle, requiring at least
        // 112 and at least 109. If that gate fails, the result stays false.
        var result = false
        if (entityDevice == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.fwVersion == null) {
            result = false
        } else if (entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
            result = false
        } else {
            val version =
                AppUtils.splitConversion(
                    entityDevice.deviceBasicInfo.fwVersion,
                    ","
                )
            if (version.size == 2) {
                val plusVersion =
                    AppUtils.convertStringToInt(version[0].replace(".", ""))
                val proVersion =
                    AppUtils.convertStringToInt(version[1].replace(".", ""))
                if (plusVersion >= 112 && proVersion >= 109) {
                    // Both duration strings must be present and split on ":" into two parts each.
                    // The result is true when the hours or the minutes differ once converted to
                    // integers: a local "01:30" against a cloud "01:45" gives 30 against 45 and
                    // returns true, while equal values return false.
                    result = if (entityDevice.entityDeviceMiniSplit.cloudBleEnableDuration == null) {
                        false
                    } else if (entityDevice.entityDeviceMiniSplit.cloudBleEnableDuration.trim { it <= ' ' }.toString().length == 0) {
                        false
                    } else if (entityDevice.entityDeviceMiniSplit.devBleEnableDuration == null) {
                        false
                    } else if (entityDevice.entityDeviceMiniSplit.devBleEnableDuration.trim { it <= ' ' }.toString().length == 0) {
                        false
                    } else {
                        val localTimeSettings =
                            AppUtils.splitConversion(
                                entityDevice.entityDeviceMiniSplit.devBleEnableDuration,
                                ":"
                            )
                        if (localTimeSettings.size == 2) {
                            val settingsOnCloud =
                                AppUtils.splitConversion(
                                    entityDevice.entityDeviceMiniSplit.cloudBleEnableDuration,
                                    ":"
                                )
                            if (settingsOnCloud.size == 2) {
                                val localHour =
                                    AppUtils.convertStringToInt(localTimeSettings[0])
                                val localMinute =
                                    AppUtils.convertStringToInt(localTimeSettings[1])
                                val cloudHour =
                                    AppUtils.convertStringToInt(settingsOnCloud[0])
                                val cloudMinute =
                                    AppUtils.convertStringToInt(settingsOnCloud[1])
                                localHour != cloudHour || localMinute != cloudMinute
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    }
                }
            } else {
                result = false
            }
        }
        return result
    }

    fun willSendConnectionIntervalToBle(entityDevice: ApplianceRulesController?): Boolean {
        // Looks only at the firmware: two comma-separated parts with the first at least 112 and
        // the second at least 109. A null controller or a missing or blank firmware string gives
        // false.
        return if (entityDevice == null) {
            false
        } else if (entityDevice.deviceBasicInfo.fwVersion == null) {
            false
        } else if (entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }.toString().length == 0) {
            false
        } else {
            val version =
                AppUtils.splitConversion(
                    entityDevice.deviceBasicInfo.fwVersion,
                    ","
                )
            if (version.size == 2) {
                val plusVersion =
                    AppUtils.convertStringToInt(version[0].replace(".", ""))
                val proVersion =
                    AppUtils.convertStringToInt(version[1].replace(".", ""))
                plusVersion >= 112 && proVersion >= 109
            } else {
                false
            }
        }
    }

    fun willAddCommaAtEndOfString(deviceInfo: EntityDeviceBasicInfoCopy?): Boolean {
        // Same rule as the overload that takes ApplianceRulesController, applied to the basic info
        // directly. Null info, or a null or blank type, returns false.
        return if (deviceInfo == null) {
            false
        } else if (deviceInfo.deviceType == null) {
            false
        } else if (deviceInfo.deviceType.trim { it <= ' ' }.toString().length == 0) {
            false
        } else if (deviceInfo.deviceType == EnumAddDeviceType.ECO.deviceType) {
            if (deviceInfo.deviceTypeVersion == null) {
                false
            } else {
                deviceInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType || deviceInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType
            }
        } else {
            deviceInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_LITE.deviceType || deviceInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType
        }
    }
}
