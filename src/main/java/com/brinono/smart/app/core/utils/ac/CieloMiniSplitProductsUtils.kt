/*
 * Decides, for one device, which features, screens, message formats and BLE settings apply. It
 * does this by matching the device type string, the device type version string and a
 * comma-separated firmware version string against product constants. The object has no fields, so
 * each function reads only its arguments and the calls can be made in any order. Most functions
 * take an ApplianceRulesController and read its deviceBasicInfo; some also read
 * entityDeviceMiniSplit or entityAppliance, and two take the basic info entity directly. Firmware
 * checks remove the dots from each part and compare the integers against thresholds, so "2.5.0"
 * becomes 250. Shared helpers such as isBI03IsOn250, isDeviceBi11rBi12 and isMrCoolBreeZi are
 * reused by the feature checks, and the vacation GUI check builds on the vacation display check.
 */
package com.brinono.smart.app.core.utils.ac

import app.core.ApplianceRulesController
import com.brinono.smart.app.core.R
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAddDeviceType.SMARTHVAC_MINI_STATE
import com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_EDGE
import com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_LITE
import com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_MAX
import com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_REMOTE
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumDeviceFirmwareTypes
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.EnumProductTypeVersion
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule

object CieloMiniSplitProductsUtils {
    /**
     * Builds the delete string for a timer schedule. The action digit is 1 only for
     * ON_DEV_TIMER_ON_SCHEDULE and 0 for every other last action, and the graph field is fixed at
     * 0. ON_DEV_TIMER_ON_SCHEDULE gives "{3,1,0,}" and anything else gives "{3,0,0,}", each with a
     * comma before the closing brace. The return type is nullable, but this body always returns a
     * string.
     */
    fun buildDelStrForTimerSchedule(lastBleAction: EnumLastBleAction): String? {
        // Identity comparison is enough here because each enum constant is a single instance.
        val action = if (lastBleAction === EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE) 1 else 0
        val graph = 0
        return "{3," + action + "," + graph + "," + "}"
    }

    /**
     * Returns true for BI04 devices, and for BI03 devices whose two firmware versions are both 250 or above.
     */
    fun isBI03IsOn250(devTypeVersion: String?, fwVersion: String?): Boolean {
        // A null or blank type version returns false before any comparison. The trim lambda
        // removes every character up to and including the space, so control characters also count
        // as blank.
        if (devTypeVersion == null) return false
        if (devTypeVersion.toString().trim { it <= ' ' }.length == 0)
            return false
        // BI04 passes on the type version alone, matched ignoring case, and fwVersion is never
        // read for it.
        if (devTypeVersion.equals(EnumProductTypeVersion.BI04.type, ignoreCase = true)) {
            return true
        } else if (devTypeVersion.equals(EnumProductTypeVersion.BI03.type, ignoreCase = true)) {
            if (fwVersion == null) return false
            if (fwVersion.toString().trim { it <= ' ' }.length == 0)
                return false
            // The firmware must split into exactly two parts. Any other part count falls through
            // to the final false.
            val versionArr = AppUtils.splitConversion(fwVersion, ",")
            if (versionArr.size == 2) {
                // Dots are removed before parsing, so "2.5.0,2.5.1" gives 250 and 251 and passes.
                // "2.4.9,2.5.0" gives 249 for the first part and fails, because both parts must
                // reach 250.
                val firstVersion = AppUtils.convertStringToInt(versionArr[0].replace(".", ""))
                val secondVersion = AppUtils.convertStringToInt(versionArr[1].replace(".", ""))
                if (firstVersion >= 250 && secondVersion >= 250) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Check if Brightness tab is will display for the following conditions.
     */
    fun isBrightnessFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        // Blank means empty after trimming characters up to and including the space.
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        // Breez Lite is compared against the trimmed type and Breezi against the raw type. Every
        // other non-blank type, including types no constant names, shows the tab.
        return if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }) == SMART_BREEZ_LITE.deviceType
                || entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZI.cieloProductType
        ) {
            false
        } else true
    }

    /**
     * check if Calibration feature supported product and firmware version for available or not.
     * @param entityDevice
     * @return true if calibration supported according to fw revision.
     */
    fun isCalibrationFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        // Both fwVersion and deviceType must be non-blank before any product rule runs. As a
        // result, Breez Lite and Breez Max, which pass without reading the firmware, still return
        // false when fwVersion is empty.
        if (entityDevice.deviceBasicInfo.fwVersion == null)
            return false
        if (entityDevice.deviceBasicInfo.fwVersion.trim({ it <= ' ' }).length == 0)
            return false
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        // This group is tested first. Lite is matched on the trimmed type and Max on the raw type.
        // BB11 and BB12 are matched on deviceTypeVersion, so they pass whatever their deviceType
        // is.
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }) == SMART_BREEZ_LITE.deviceType
            || entityDevice.deviceBasicInfo.deviceType == SMART_BREEZ_MAX.deviceType
            || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType
            || entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType
        ) {
            return true
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_PLUS.cieloProductType) {
            val plusArr = AppUtils.splitConversion(entityDevice.deviceBasicInfo.fwVersion, ",")
            if (plusArr.size == 2) {
                // The firmware is parsed only when applianceId is above zero; otherwise the result
                // is false whatever the version.
                if (entityDevice.entityDeviceMiniSplit.applianceId > 0) {
                    // For example, a first part of "1.0.1" gives 101 and passes, while "1.0.0"
                    // gives 100 and fails.
                    val firstVersion = AppUtils.convertStringToInt(plusArr[0].replace(".", ""))
                    if (firstVersion > 100) {
                        return true
                    }
                }
            }
            return false
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(EnumCieloProduct.BREEZ_ECO.cieloProductType, ignoreCase = true) ||
            entityDevice.deviceBasicInfo.deviceType.equals(EnumCieloProduct.BREEZ_BASIC.cieloProductType, ignoreCase = true)
        ) {
            val plusArr = AppUtils.splitConversion(entityDevice.deviceBasicInfo.fwVersion, ",")
            if (plusArr.size == 2) {
                if (entityDevice.entityDeviceMiniSplit.applianceId > 0) {
                    val firstVersion = AppUtils.convertStringToInt(plusArr[0].replace(".", ""))
                    if (firstVersion > 100) {
                        return true
                    }
                }
            }
            return false
        } else if (isMrCoolBreeZi(
                entityDevice.deviceBasicInfo,
                EnumMrCoolBreeZiVType.V_241
            )
        ) {
            return true
        }
        return false
    }

    /**
     * Check if the calibration value will send as per the comfy format which has subscribed by smart breez lite device.
     */
    fun isCalibrationWillSendWithBreezLiteFormat(entityDevice: ApplianceRulesController): Boolean {
        // A null or blank type means the calibration value does not use the Lite format.
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        // EnumAddDeviceType.ECO is a different constant from the EnumCieloProduct.BREEZ_ECO used
        // by the calibration display check. An ECO device uses the Lite format only with a BB11 or
        // BB12 type version, and it never reaches the check below.
        if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.ECO.deviceType) {
            if (entityDevice.deviceBasicInfo.deviceTypeVersion != null &&
                (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType ||
                        entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType)
            ) {
                return true
            }
            return false
        }
        // For other types the comparison is exact and case-sensitive: Lite or Max by type, or BI11
        // or BI12 by type version whatever the type.
        return entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_LITE.deviceType ||
                entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType ||
                isDeviceBi11rBi12(entityDevice.deviceBasicInfo.deviceTypeVersion)
    }

    /**
     * Only the Breez product supports changing the picture.
     */
    fun isChangePictureFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        // This is an exact, case-sensitive match against the Breez product type, so Breez Plus and
        // the other variants return false.
        return entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ.cieloProductType
    }

    /**
     * Check if the comfy will work with Breez lite device format.
     */
    fun isComfyAccordingToBreezLite(entityDevice: ApplianceRulesController?): Boolean {
        // A null controller is accepted and gives false.
        if (entityDevice == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        // This follows the same decisions as isCalibrationWillSendWithBreezLiteFormat, but the
        // type comparisons ignore case. A whitespace-only type is not rejected first; it matches
        // no type and can still pass through the BI11 or BI12 type version check.
        if (entityDevice.deviceBasicInfo.deviceType.equals(EnumAddDeviceType.ECO.deviceType, ignoreCase = true)) {
            if (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType ||
                entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType
            ) {
                return true
            }
            return false
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_LITE.deviceType,
                ignoreCase = true
            )
            || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_MAX.deviceType,
                ignoreCase = true
            )
            || isDeviceBi11rBi12(entityDevice.deviceBasicInfo.deviceTypeVersion)
        ) {
            return true
        }
        return false
    }

    /**
     * To check if comfy is feature will applicable for this product and firmware version or not.
     */
    fun isComfyFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        // Here deviceType only has to be non-null. fwVersion must be non-blank even for the first
        // product group below, which does not read it.
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.fwVersion == null)
            return false
        if (entityDevice.deviceBasicInfo.fwVersion.toString().trim { it <= ' ' }.length == 0)
            return false
        // The first group passes without a firmware test: Lite, Max and Edge by type, and BB11 and
        // BB12 by type version, all ignoring case.
        if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_LITE.deviceType,
                ignoreCase = true
            ) ||
            entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_MAX.deviceType,
                ignoreCase = true
            ) ||
            entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType,
                ignoreCase = true
            ) ||
            entityDevice.deviceBasicInfo.deviceTypeVersion.equals(
                EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType,
                ignoreCase = true
            ) ||
            entityDevice.deviceBasicInfo.deviceTypeVersion.equals(
                EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType,
                ignoreCase = true
            )
        ) {
            return true
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumCieloProduct.BREEZ_PLUS.cieloProductType,
                ignoreCase = true
            )
            || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumCieloProduct.BREEZ_ECO.cieloProductType,
                ignoreCase = true
            )
            || entityDevice.deviceBasicInfo.deviceType.equals(
                EnumCieloProduct.BREEZ_BASIC.cieloProductType,
                ignoreCase = true
            )
        ) {
            val plusArr = AppUtils.splitConversion(entityDevice.deviceBasicInfo.fwVersion, ",")
            if (plusArr.size == 2) {
                // For example, "1.0.5,2.4.0" gives 105 and passes, and "1.0.0,2.4.0" gives 100 and
                // fails.
                val firstVersion = AppUtils.convertStringToInt(plusArr[0].replace(".", ""))
                if (firstVersion > 100) {
                    return true
                }
            }
            return false
        } else if (isMrCoolBreeZi(
                entityDevice.deviceBasicInfo,
                EnumMrCoolBreeZiVType.V_241_240
            )
        ) {
            return true
        }
        return false
    }

    /**
     * Returns true for Breez Max and Breez Edge, and for Breez Plus or Breez Eco whose firmware versions are at least 108 and 240.
     */
    fun isDevPlusEcoOn240FwChanges(entityDevice: ApplianceRulesController): Boolean {
        // Max and Edge pass on the trimmed type without any firmware test.
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }) == SMART_BREEZ_MAX.deviceType) {
            return true
        } else if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }) == SMART_BREEZ_EDGE.deviceType) {
            return true
        } else if (entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_PLUS.cieloProductType ||
            entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_ECO.cieloProductType
        ) {
            if (entityDevice.deviceBasicInfo.fwVersion == null) {
                return false
            }
            if (entityDevice.deviceBasicInfo.fwVersion.trim({ it <= ' ' }).length == 0) {
                return false
            }
            // The whole firmware string is trimmed before splitting, and each part is trimmed
            // again before its dots are removed. So " 1.0.8 , 2.4.0 " gives 108 and 240 and
            // passes, while "1.0.8,2.3.9" fails on the second part.
            val plusArr = AppUtils.splitConversion(entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }, ",")
            if (plusArr.size == 2) {
                val secondVersion =
                    AppUtils.convertStringToInt(AppUtils.replace(plusArr[1].trim { it <= ' ' }, ".", ""))
                val firstVersion =
                    AppUtils.convertStringToInt(AppUtils.replace(plusArr[0].trim { it <= ' ' }, ".", ""))
                if (firstVersion >= 108 && secondVersion >= 240) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * An empty string returns false early, and a null goes on to the equality test against the
     * BI11 and BI12 constants. Matching is exact and case-sensitive, unlike the ignoreCase
     * comparisons made against EnumProductTypeVersion elsewhere in this object.
     */
    fun isDeviceBi11rBi12(deviceTypeVersion: String?): Boolean {
        if (deviceTypeVersion != null && deviceTypeVersion.length <= 0) return false
        return (deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_BI11.deviceType ||
                deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_BI12.deviceType)
    }

    /**
     * Breez, Breez plus and the mini stat display this feature.
     */
    fun isDisplayFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        // These are exact matches on the untrimmed type, although the blank test above trims.
        return ((entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ.cieloProductType || entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_PLUS.cieloProductType) || entityDevice.deviceBasicInfo.deviceType == SMARTHVAC_MINI_STATE.deviceType)
    }

    /**
     * Returns the message for the applied comfy and follow me states, or 404 when neither is applied.
     */
    fun isEcoModeMsgWillDisplay(entityDevice: EntityDeviceMiniSplitCopy?): Int {
        // A null entity returns 404 rather than a string resource id.
        if (entityDevice == null)
            return 404
        // The first builder is built empty only so that getDevRulesIfHave can turn the stored
        // myRules into a rule array. The second builder is then loaded with that array.
        val builder = MyDevRule.MyDevRuleBuilder().build()
        val arr = builder.getDevRulesIfHave(entityDevice.myRules)
        val rule = MyDevRule.MyDevRuleBuilder().withRuleArr(arr).build()
        // A comfy rule counts as present when getRecentComfyRuleFromArr(false) returns a non-null
        // rule.
        val isComfyRule = rule.getRecentComfyRuleFromArr(false) != null
        // The combined case is tested first, so when both hold the single-feature messages are
        // never returned. Follow me counts only when devFollowMe equals exactly 1.
        return if (isComfyRule && entityDevice.devFollowMe == 1) {
            R.string.str_comfy_and_follow_applied
        } else if (isComfyRule) {
            R.string.str_comfy_applied
        } else if (entityDevice.devFollowMe == 1) {
            R.string.str_follow_me_applied
        } else {
            404
        }
    }

    /**
     * Decides whether follow me is shown. The product rules are applied in a fixed order, and
     * later rules depend on the appliance entity and the local file status.
     */
    fun isFollowMeVisibleOnThisVersion(entityDevice: ApplianceRulesController?): Boolean {
        if (entityDevice == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        // This test uses length without trimming, so a whitespace-only type continues past it.
        if (entityDevice.deviceBasicInfo.deviceType.length == 0)
            return false
        // The mini-stat and the smart remote pass before entityAppliance is read, so they need no
        // appliance record.
        if (entityDevice.deviceBasicInfo.deviceType == SMARTHVAC_MINI_STATE.deviceType ||
            entityDevice.deviceBasicInfo.deviceType == SMART_REMOTE.deviceType
        ) {
            return true
        }
        // Every other product needs an appliance whose isFollowMeDisplay is not 0, and a non-blank
        // type version.
        if (entityDevice.entityAppliance == null)
            return false
        if (entityDevice.entityAppliance!!.isFollowMeDisplay == 0) {
            return false
        }
        if (entityDevice.deviceBasicInfo.deviceTypeVersion == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceTypeVersion.trim({ it <= ' ' }).length == 0)
            return false
        // The remaining rules apply only when dbLocalFileStatus is 1. Any other value returns
        // false.
        if (entityDevice.entityDeviceMiniSplit.dbLocalFileStatus == 1) {
            if (entityDevice.deviceBasicInfo.deviceType == SMART_BREEZ_MAX.deviceType) {
                return true
            } else if (entityDevice.deviceBasicInfo.deviceType == SMART_BREEZ_EDGE.deviceType) {
                return true
            } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumProductTypeVersion.BREEZ_PRO_01.type) {
                if (entityDevice.deviceBasicInfo.fwVersion == null) {
                    return false
                }
                if (entityDevice.deviceBasicInfo.fwVersion.trim({ it <= ' ' }).length == 0) {
                    return false
                }
                val plusArr = AppUtils.splitConversion(entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }, ",")
                if (plusArr.size == 2) {
                    val secondVersion = AppUtils.convertStringToInt(AppUtils.replace(plusArr[1].trim { it <= ' ' }, ".", ""))
                    // For example, "1.0.8,2.4.0" gives 108 and 240 and passes, and "9.3.0,9.3.0"
                    // gives 930 twice and passes. "1.0.8,9.0.5" fails, because 905 is not below
                    // 900 and 108 is not above 920.
                    val firstVersion = AppUtils.convertStringToInt(AppUtils.replace(plusArr[0].trim { it <= ' ' }, ".", ""))
                    // also accepted when both versions are above 920
                    if ((firstVersion >= 108 && secondVersion >= 240 && secondVersion < 900) ||
                        (firstVersion > 920 && secondVersion > 920)
                    ) {
                        return true
                    }
                }
                return false
            } else if (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumProductTypeVersion.BREEZ_BB_02.type ||
                entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType ||
                entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType
            ) {
                return true
            }
        }
        return false
    }

    //checking for the devices that need this feature and fw version
    fun isFpAndTurboFeatureSupported(
        entityDevice: ApplianceRulesController,
        retryCounter: Int
    ): Boolean {
        // A retry counter of 3 or more returns false before anything else, so only counters 0 to 2
        // reach the device checks.
        if (retryCounter >= 3) return false
        if (entityDevice.deviceBasicInfo.deviceTypeVersion == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceTypeVersion.toString().trim { it <= ' ' }
                .length == 0)
            return false
        // Only BI03 type versions, trimmed and matched ignoring case, are limited. Every other
        // non-blank type version returns true.
        if (entityDevice.deviceBasicInfo.deviceTypeVersion.trim { it <= ' ' }.equals(EnumProductTypeVersion.BI03.type, ignoreCase = true)) {
            if (entityDevice.deviceBasicInfo.fwVersion == null)
                return false
            if (entityDevice.deviceBasicInfo.fwVersion.trim({ it <= ' ' }).length == 0)
                return false
            // The standard split drops trailing empty strings, so "2.4.4,2.4.4," still yields two
            // parts.
            val arr = entityDevice.deviceBasicInfo.fwVersion.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            if (arr.size == 2) {
                val firstFw = AppUtils.convertStringToInt(arr[0].replace(".", ""))
                val secondFw = AppUtils.convertStringToInt(arr[1].replace(".", ""))
                // Both parts must exceed 243. "2.4.4,2.4.4" gives 244 twice and passes;
                // "2.4.3,2.5.0" fails on the first part.
                if (firstFw > 243 && secondFw > 243) {
                    return true
                }
                return false
            }
            // A BI03 firmware string that does not split into exactly two parts returns true, not
            // false.
            return true
        }
        return true
    }

    fun isFreshVisibleOnThisVersion(entityDevice: ApplianceRulesController?): Boolean {
        if (entityDevice == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        // Only the mini-stat type, matched exactly, shows this feature.
        return if (entityDevice.deviceBasicInfo.deviceType == SMARTHVAC_MINI_STATE.deviceType) {
            true
        } else false
    }

    fun isGUIWillDisableIfVacationModeIsInProgress(entityDevice: ApplianceRulesController): Boolean {
        // The GUI is disabled only for devices that display the vacation schedule. For all others
        // the result is false whatever isVacationApplied holds.
        if (!isVacationScheduleWillDisplay(entityDevice)) return false
        return entityDevice.deviceBasicInfo.isVacationApplied

    }

    fun isMiniStatOn1020rGreater(entityDevice: ApplianceRulesController?): Boolean {
        if (entityDevice == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        // This compares the literal "MINI-STAT" rather than the SMARTHVAC_MINI_STATE constant used
        // by the other checks.
        if (entityDevice.deviceBasicInfo.deviceType == "MINI-STAT") {
            if (entityDevice.deviceBasicInfo.fwVersion == null)
                return false
            if (entityDevice.deviceBasicInfo.fwVersion.trim({ it <= ' ' }).length == 0)
                return false
            // Only the first comma part is read, and any part count above zero is accepted.
            val versionArr = AppUtils.splitConversion(entityDevice.deviceBasicInfo.fwVersion.trim { it <= ' ' }, ",")
            if (versionArr.size > 0) {
                // "V" and then the dots are removed. "V1.0.2" becomes 102 and passes, while
                // "V1.0.1" becomes 101 and fails, because the value must be above 101.
                var firstVersion = AppUtils.replace(versionArr[0].trim { it <= ' ' }, "V", "")
                firstVersion = AppUtils.replace(firstVersion.trim { it <= ' ' }, ".", "")
                if (AppUtils.convertStringToInt(firstVersion) > 101)
                    return true
            }
            return false
        }
        return false
    }

    /**
     * Matches a device against one of three modes given by the enum argument. V_DEFAULT identifies
     * the device only by type version; V_241_240 and V_241 add firmware thresholds.
     */
    fun isMrCoolBreeZi(entityDevice: EntityDeviceBasicInfoCopy?, enumMrCoolBreeZiVType: EnumMrCoolBreeZiVType): Boolean {
        if (entityDevice == null)
            return false
        // A null basic info, or a null or empty type version, gives false in every mode.
        if (entityDevice.deviceTypeVersion == null || entityDevice.deviceTypeVersion!!.length == 0)
            return false
        if (enumMrCoolBreeZiVType == EnumMrCoolBreeZiVType.V_DEFAULT) {
            // V_DEFAULT never reads firmware. BI03 and BI04 are matched ignoring case, and BI11
            // and BI12 exactly.
            return entityDevice.deviceTypeVersion.equals(EnumProductTypeVersion.BI03.type, ignoreCase = true) ||
                    entityDevice.deviceTypeVersion.equals(EnumProductTypeVersion.BI04.type, ignoreCase = true) ||
                    isDeviceBi11rBi12(entityDevice.deviceTypeVersion)
        } else if (enumMrCoolBreeZiVType == EnumMrCoolBreeZiVType.V_241_240) {
            // In V_241_240 mode, BI04, BI11 and BI12 pass directly.
            if (entityDevice.deviceTypeVersion.equals(EnumProductTypeVersion.BI04.type, ignoreCase = true) ||
                isDeviceBi11rBi12(entityDevice.deviceTypeVersion)
            ) {
                return true
            } else {
                // Every other type version, not only BI03, can pass here on firmware alone.
                if (entityDevice.fwVersion == null)
                    return false
                if (entityDevice.fwVersion!!.trim({ it <= ' ' }).length == 0)
                    return false
                val versionArr =
                    AppUtils.splitConversion(entityDevice.fwVersion, ",")
                if (versionArr.size == 2) {
                    val firstVersion = AppUtils.convertStringToInt(versionArr[0].replace(".", ""))
                    val secondVersion = AppUtils.convertStringToInt(versionArr[1].replace(".", ""))
                    // The first part must be above 241 and the second above 240. "2.4.2,2.4.1"
                    // gives 242 and 241 and passes; "2.4.2,2.4.0" fails. A part count other than
                    // two falls to the final false.
                    return firstVersion > 241 && secondVersion > 240
                }
            }
        } else if (enumMrCoolBreeZiVType == EnumMrCoolBreeZiVType.V_241) {
            // V_241 mode rejects BE01 outright and accepts BI04. Unlike V_241_240, BI11 and BI12
            // go through the firmware test here.
            if (entityDevice.deviceTypeVersion.equals(EnumProductTypeVersion.BE01.type, ignoreCase = true))
                return false
            else if (entityDevice.deviceTypeVersion.equals(EnumProductTypeVersion.BI04.type, ignoreCase = true)) {
                return true
            } else {
                if (entityDevice.fwVersion == null)
                    return false
                if (entityDevice.fwVersion!!.trim({ it <= ' ' }).length == 0)
                    return false
                val versionArr =
                    AppUtils.splitConversion(entityDevice.fwVersion, ",")
                if (versionArr.size == 2) {
                    val firstVersion = AppUtils.convertStringToInt(versionArr[0].replace(".", ""))
                    // The second part must exist but is not read. "2.4.2,1.0.0" passes on its
                    // first part, 242, alone.
                    return firstVersion > 241
                }
            }
        }
        // Reached for a part count other than two, and for any enum value not handled above.
        return false
    }

    /**
     * Defaults to true. A null or empty type returns true, and so does a missing firmware for
     * products outside the first group.
     */
    fun isPowerAndChecksumNeedToReplace(entityDevice: ApplianceRulesController, fwTypeIndex: Int): Boolean {
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return true
        if (entityDevice.deviceBasicInfo.deviceType.length == 0)
            return true


        // BB11 and BB12 by type version, and Lite and Max by type ignoring case, never need the
        // power and checksum replaced.
        if (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType ||
            entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType ||
            entityDevice.deviceBasicInfo.deviceType.equals(EnumAddDeviceType.SMART_BREEZ_LITE.deviceType, ignoreCase = true) ||
            entityDevice.deviceBasicInfo.deviceType.equals(EnumAddDeviceType.SMART_BREEZ_MAX.deviceType, ignoreCase = true)
        ) {
            return false
        } else {

            if (entityDevice.deviceBasicInfo.fwVersion == null) {
                return true
            }
            if (entityDevice.deviceBasicInfo.fwVersion.length == 0) {
                return true
            }
            // The standard split drops trailing empty strings before the part count is checked.
            val versionArr =
                entityDevice.deviceBasicInfo.fwVersion
                    .split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (versionArr.size == 2) {
                // fwTypeIndex chooses which of the two parts is compared, so after the size check
                // only 0 and 1 select a part. For "2.3.6,2.3.0", index 0 gives 236 and returns
                // false, while index 1 gives 230 and returns true.
                val firstFw = AppUtils.convertStringToInt(versionArr[fwTypeIndex].replace(".", ""))
                if (firstFw >= 236) {
                    return false
                }
            }
            // A firmware string that does not split into exactly two parts, or whose chosen part
            // is below 236, still needs replacement.
            return true
        }

    }

    fun isRangeFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        // The mini-stat, the smart remote, Max and Edge pass by type ignoring case, with no
        // firmware test.
        if (entityDevice.deviceBasicInfo.deviceType.equals(SMARTHVAC_MINI_STATE.deviceType, ignoreCase = true) ||
            entityDevice.deviceBasicInfo.deviceType.equals(SMART_REMOTE.deviceType, ignoreCase = true) ||
            entityDevice.deviceBasicInfo.deviceType.equals(SMART_BREEZ_MAX.deviceType, ignoreCase = true) ||
            entityDevice.deviceBasicInfo.deviceType.equals(SMART_BREEZ_EDGE.deviceType, ignoreCase = true)
        ) {
            return true
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(EnumCieloProduct.BREEZ_PLUS.cieloProductType, ignoreCase = true)
        ) {
            // Breez Plus passes when the first firmware part, with dots removed, is above 100. For
            // example, "1.0.1" gives 101.
            val plusArr = AppUtils.splitConversion(entityDevice.deviceBasicInfo.fwVersion, ",")
            val firstVersion = AppUtils.convertStringToInt(plusArr[0].replace(".", ""))
            if (firstVersion > 100) {
                return true
            }
        }
        return false
    }

    /**
     * Checks the products that use the lite device format for the remote 0 and 1 message.
     */
    fun isRemote0And1MsgMsgInLiteDevFormat(entityDevice: ApplianceRulesController): Boolean {
        // Uses the same product set as isCalibrationWillSendWithBreezLiteFormat, with Breez Edge
        // added.
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        // ECO devices pass only with a BB11 or BB12 type version. The Edge and Lite tests in the
        // else branch are never reached for them.
        return if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.ECO.deviceType) {
            if (entityDevice.deviceBasicInfo.deviceTypeVersion != null &&
                (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType ||
                        entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType)
            ) {
                true
            } else false
        } else (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_LITE.deviceType ||
                entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType ||
                isDeviceBi11rBi12(entityDevice.deviceBasicInfo.deviceTypeVersion) ||
                entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType)
    }

    /**
     * Takes the basic info directly. Only the mini-stat and the smart remote show sleep, matched
     * exactly.
     */
    fun isSleepMeVisibleOnThisVersion(entityDevice: EntityDeviceBasicInfoCopy?): Boolean {
        if (entityDevice == null)
            return false
        if (entityDevice.deviceType == null)
            return false
        // This test uses length without trimming, so a whitespace-only type reaches the comparison
        // and fails there.
        if (entityDevice.deviceType!!.length == 0)
            return false
        return if(entityDevice.deviceType == SMARTHVAC_MINI_STATE.deviceType ||
            entityDevice.deviceType == SMART_REMOTE.deviceType){
            true
        }else false
    }

    fun isTimerFeatureWillDisplay(cieloMiniSplitDeviceModel: ApplianceRulesController?): Boolean {
        // A null controller, or a null or blank type version, returns false even for the smart
        // remote.
        if (cieloMiniSplitDeviceModel == null)
            return false
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.deviceTypeVersion == null)
            return false
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.deviceTypeVersion.trim({ it <= ' ' }).length == 0)
            return false
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.deviceType != null) {
            // The smart remote passes before dbLocalFileStatus is consulted.
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.deviceType == SMART_REMOTE.deviceType) {
                return true
            }
        }
        // The Max, Edge, BREEZ_PRO_01 and BB type version rules apply only when dbLocalFileStatus
        // is 1.
        if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.dbLocalFileStatus == 1) {
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.deviceType != null) {
                if (cieloMiniSplitDeviceModel.deviceBasicInfo.deviceType == SMART_BREEZ_MAX.deviceType ||
                    cieloMiniSplitDeviceModel.deviceBasicInfo.deviceType == SMART_BREEZ_EDGE.deviceType
                ) {
                    return true
                }
            }
            // BREEZ_PRO_01 uses the same firmware formula as the follow me check. With exactly two
            // parts the result is decided here; with another part count, control falls through to
            // the final check.
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.deviceTypeVersion == EnumProductTypeVersion.BREEZ_PRO_01.type) {
                if (cieloMiniSplitDeviceModel.deviceBasicInfo.fwVersion == null) {
                    return false
                }
                if (cieloMiniSplitDeviceModel.deviceBasicInfo.fwVersion.trim({ it <= ' ' }).length == 0) {
                    return false
                }
                val plusArr = AppUtils.splitConversion(cieloMiniSplitDeviceModel.deviceBasicInfo.fwVersion.trim { it <= ' ' }, ",")
                if (plusArr.size == 2) {
                    val secondVersion = AppUtils.convertStringToInt(AppUtils.replace(plusArr[1].trim { it <= ' ' }, ".", ""))
                    // For example, "1.0.8,2.5.0" passes on the first clause, and "1.0.7,2.5.0"
                    // fails, because 107 is below 108 and not above 920.
                    val firstVersion = AppUtils.convertStringToInt(AppUtils.replace(plusArr[0].trim { it <= ' ' }, ".", ""))
                    // also accepted when both versions are above 920
                    if ((firstVersion >= 108 && secondVersion >= 240 && secondVersion < 900) ||
                        (firstVersion > 920 && secondVersion > 920)
                    ) {
                        return true
                    }
                    return false
                }
            } else if (cieloMiniSplitDeviceModel.deviceBasicInfo.deviceTypeVersion == EnumProductTypeVersion.BREEZ_BB_02.type ||
                cieloMiniSplitDeviceModel.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType ||
                cieloMiniSplitDeviceModel.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType
            ) {
                return true
            }
        }
        // Devices not settled above, including every device whose dbLocalFileStatus is not 1, pass
        // when isBI03IsOn250 or isDeviceBi11rBi12 accepts them. A BI04 type version therefore
        // passes here whatever its firmware.
        return isBI03IsOn250(cieloMiniSplitDeviceModel.deviceBasicInfo.deviceTypeVersion, cieloMiniSplitDeviceModel.deviceBasicInfo.fwVersion) ||
                isDeviceBi11rBi12(cieloMiniSplitDeviceModel.deviceBasicInfo.deviceTypeVersion)
    }

    //only the smart remote displays the timer off feature
    fun isTimerOffFeatureWillDisplay(entityDevice: ApplianceRulesController?): Boolean {
        if (entityDevice == null)
            return false
        // The type version must be non-blank even though the decision rests only on the type.
        if (entityDevice.deviceBasicInfo.deviceTypeVersion == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceTypeVersion.trim({ it <= ' ' }).length == 0)
            return false
        if (entityDevice.deviceBasicInfo.deviceType != null) {
            if (entityDevice.deviceBasicInfo.deviceType == SMART_REMOTE.deviceType) {
                return true
            }
        }
        return false
    }

    /**
     * Check whether will display the touch option in Device more settings based on the feature is supported or not.
     */
    fun isTouchFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        // This uses the same conditions as isBrightnessFeatureWillDisplay, so the two return the
        // same result for every input.
        return (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }) != SMART_BREEZ_LITE.deviceType
                && entityDevice.deviceBasicInfo.deviceType != EnumCieloProduct.BREEZI.cieloProductType)
    }

    /**
     * Thermostats, BI11/BI12 devices and the devices accepted by isBI03IsOn250 display the vacation schedule.
     */
    fun isVacationScheduleWillDisplay(entityDevice: ApplianceRulesController?): Boolean {
        if (entityDevice == null)
            return false
        // Both null checks run before the thermostat flag, so a thermostat with a null type or
        // type version is still rejected.
        if (entityDevice.deviceBasicInfo.deviceTypeVersion == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.isDeviceThermostat)
            return true

        // BI11 and BI12 pass on type version alone. Last, isBI03IsOn250 accepts BI04 and BI03
        // devices with both firmware parts at least 250.
        if (isDeviceBi11rBi12(entityDevice.deviceBasicInfo.deviceTypeVersion)) return true


        return isBI03IsOn250(entityDevice.deviceBasicInfo.deviceTypeVersion, entityDevice.deviceBasicInfo.fwVersion)
    }

    /**
     * Only Breez plus with a first firmware version above 100 displays the wifi disabled option.
     */
    fun isWifiDisabledFeatureWillDisplay(entityDevice: ApplianceRulesController): Boolean {
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        if (entityDevice.deviceBasicInfo.fwVersion == null)
            return false
        if (entityDevice.deviceBasicInfo.fwVersion.trim({ it <= ' ' }).length == 0)
            return false
        // The type is matched ignoring case, and the firmware must split into exactly two parts.
        // For example, "1.0.1,1.0.0" gives 101 and passes, and "1.0.0,2.0.0" fails.
        if ((entityDevice.deviceBasicInfo.deviceType.equals(EnumCieloProduct.BREEZ_PLUS.cieloProductType, ignoreCase = true))) {
            val plusArr = AppUtils.splitConversion(entityDevice.deviceBasicInfo.fwVersion, ",")
            if (plusArr.size == 2) {
                val firstVersion = AppUtils.convertStringToInt(plusArr[0].replace(".", ""))
                if (firstVersion > 100) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * this check for those device that have breezi format.
     */
    fun stringFormatOfBreezi(devTypeVersion: String?, fwVersion: String?): Boolean {
        // Accepts the same devices as isBI03IsOn250, with BI11 and BI12 added.
        if (devTypeVersion == null) return false
        if (devTypeVersion.toString().trim { it <= ' ' }.length == 0)
            return false

        if (devTypeVersion.equals(EnumProductTypeVersion.BI04.type, ignoreCase = true)) {
            return true
        }

        else if (devTypeVersion.equals(EnumProductTypeVersion.BI11.type, ignoreCase = true)) {
            return true
        }

        else if (isDeviceBi11rBi12(devTypeVersion)) {
            return true
        }

        else if (devTypeVersion.equals(EnumProductTypeVersion.BI03.type, ignoreCase = true)) {
            if (fwVersion == null) return false
            if (fwVersion.toString().trim { it <= ' ' }.length == 0)
                return false
            val versionArr = AppUtils.splitConversion(fwVersion, ",")
            if (versionArr.size == 2) {
                val firstVersion = versionArr[0].replace(".", "")
                val secondVersion = versionArr[1].replace(".", "")
                val firstFwInt = AppUtils.convertStringToInt(firstVersion)
                val secondFwInt = AppUtils.convertStringToInt(secondVersion)
                // BI03 needs both parts at least 250. "2.5.0,2.5.0" passes, and "2.5.0,2.4.9"
                // fails.
                if (firstFwInt >= 250 && secondFwInt >= 250) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * User subscribes the cvm topic in any of the below indicated condition, if satisfies these conditions then only it will subscribe.
     */
    fun subscribeCvmTopic(deviceType: String?, deviceTypeVersion: String?): Boolean {
        // A null type returns false even when the type version alone would match below.
        if (deviceType == null)
            return false
        // Max, Lite, thermostat, thermostat eco and Edge subscribe on exact type.
        if (deviceType == SMART_BREEZ_MAX.deviceType) {
            return true
        } else if (deviceType == EnumAddDeviceType.SMART_BREEZ_LITE.deviceType ||
            deviceType == EnumAddDeviceType.THERMOSTAT.deviceType ||
            deviceType == EnumAddDeviceType.THERMOSTAT_ECO.deviceType ||
            deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType
        ) {
            return true
        } else if (deviceTypeVersion != null &&
            (deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType ||
                    deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType ||
                    isDeviceBi11rBi12(deviceTypeVersion))
        ) {
            return true
        }
        return false
    }

    /**
     * Whether the action string follows the Breez Edge format.
     */
    fun willActionStringAccordingToEdgePro(entityDevice: ApplianceRulesController): Boolean {
        // A whitespace-only type returns false. Only an exact Edge type gives true.
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        return entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType
    }

    //products whose action string ends with a comma
    fun willAddCommaAtEndOfString(entityDevice: ApplianceRulesController): Boolean {
        // Applies the same rule as the EntityDeviceBasicInfoCopy overload, reading the
        // controller's basic info.
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false

        // ECO types add the comma only with a BB11 or BB12 type version. Other types add it only
        // for an exact Lite or Max match, so Edge does not.
        return if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.ECO.deviceType) {
            if (entityDevice.deviceBasicInfo.deviceTypeVersion != null &&
                (entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType ||
                        entityDevice.deviceBasicInfo.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType)
            ) {
                true
            } else false
        } else (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_LITE.deviceType ||
                entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType)
    }

    fun willAddEightValueAtTheEndOFAStr(entityDevice: ApplianceRulesController): Boolean {
        // A whitespace-only type returns false. Only exact Max and Edge types add the eight
        // values.
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        return entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType ||
                entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType
    }

    /**
     * Whether the power index value is added to the action string.
     */
    fun willAddPowerIndexVal(entityDevice: ApplianceRulesController): Boolean {
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        // This test uses length without trimming, so whitespace-only types continue and match
        // nothing.
        if (entityDevice.deviceBasicInfo.deviceType.length == 0)
            return false

        // Lite and Max are matched ignoring case, and Eco and Basic exactly. All four add the
        // power index without a firmware test.
        if (entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_LITE.deviceType,
                ignoreCase = true
            ) ||
            entityDevice.deviceBasicInfo.deviceType.equals(
                EnumAddDeviceType.SMART_BREEZ_MAX.deviceType,
                ignoreCase = true
            ) ||
            entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_ECO.cieloProductType ||
            entityDevice.deviceBasicInfo.deviceType == EnumCieloProduct.BREEZ_BASIC.cieloProductType
        ) {
            return true
        } else if (entityDevice.deviceBasicInfo.deviceType.equals(EnumCieloProduct.BREEZ_PLUS.cieloProductType, ignoreCase = true)) {
            // For Breez Plus, a missing or empty firmware returns true.
            if (entityDevice.deviceBasicInfo.fwVersion == null) {
                return true
            }
            if (entityDevice.deviceBasicInfo.fwVersion.length == 0
            ) {
                return true
            }
            val versionArr = entityDevice.deviceBasicInfo.fwVersion
                .split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // A non-empty firmware must split into exactly two parts with the first at least 104.
            // "1.0.4,2.4.0" passes, "1.0.3,2.4.0" fails, and "1.0.4" alone fails.
            return versionArr.size == 2 && AppUtils.convertStringToInt(versionArr[0].replace(".", "")) >= 104
        }
        return false
    }

    fun willAddSixValueAtTheEndOFAStr(entityDevice: ApplianceRulesController): Boolean {
        // The negated chain of "not equal" tests is true when the type is Plus or Lite, or the
        // type version is BB11, BB12 or BB_02. Null values match none of these and give false.
        return !(entityDevice.deviceBasicInfo.deviceType != EnumCieloProduct.BREEZ_PLUS.cieloProductType &&
                entityDevice.deviceBasicInfo.deviceType != EnumAddDeviceType.SMART_BREEZ_LITE.deviceType &&
                (entityDevice.deviceBasicInfo.deviceTypeVersion != EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType) &&
                (entityDevice.deviceBasicInfo.deviceTypeVersion != EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType) &&
                (entityDevice.deviceBasicInfo.deviceTypeVersion != EnumProductTypeVersion.BREEZ_BB_02.type))
    }

    /**
     * The bluetooth always enable option is displayed only if the firmware versions are at least 112 and 109.
     */
    fun willDisplayBluetoothAlwaysEnableOption(entityDevice: EntityDeviceBasicInfoCopy?): Boolean {
        // A null entity, or a null or blank firmware, returns false.
        if (entityDevice == null)
            return false
        if (entityDevice.fwVersion == null)
            return false
        if (entityDevice.fwVersion.toString().trim { it <= ' ' }.length == 0)
            return false
        val versionArr = AppUtils.splitConversion(entityDevice.fwVersion, ",")
        // The firmware must split into exactly two parts.
        if (versionArr.size != 2)
            return false
        val firstVersion = AppUtils.convertStringToInt(versionArr[0].replace(".", ""))
        val secondVersion = AppUtils.convertStringToInt(versionArr[1].replace(".", ""))
        // For example, "1.1.2,1.0.9" gives 112 and 109 and passes, while "1.1.2,1.0.8" fails.
        // willSendConnectionIntervalToBle uses the same firmware gate.
        return firstVersion >= 112 && secondVersion >= 109
    }

    /**
     * The raw roomHumidity value and the BLE version flag are tested before any product type, so
     * their order decides the result for those values.
     */
    fun willDisplayRoomHumidity(entityDevice: ApplianceRulesController?): Boolean {
        if (entityDevice == null)
            return false
        // A value of 0xff hides humidity for every product.
        if (entityDevice.deviceBasicInfo.roomHumidity == 0xff)
            return false
        // For a value of 0x00, the result is exactly the BLE version flag, so every other product
        // with 0x00 hides humidity.
        if (entityDevice.deviceBasicInfo.roomHumidity == 0x00) {
            return entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion
        }
        // With the BLE version flag set, humidity shows whatever the type.
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion) {
            return true
        }
        // Devices matched by MrCool V_DEFAULT mode, which covers the BI03, BI04, BI11 and BI12
        // type versions, are hidden here before their type is examined.
        if (isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT))
            return false
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        val type = entityDevice.deviceBasicInfo.deviceType
        if (type.trim().length == 0)
            return false
        // Because && binds tighter than ||, the applianceSubType == 3 condition applies only to
        // Breezi. Every other listed type passes on the type alone.
        return (type.equals(EnumCieloProduct.BREEZ.cieloProductType, ignoreCase = true) ||
                type.equals(EnumCieloProduct.BREEZ_PLUS.cieloProductType, ignoreCase = true) ||
                type.equals(EnumCieloProduct.BREEZ_BASIC.cieloProductType, ignoreCase = true) ||
                type.equals(EnumCieloProduct.BREEZ_ECO.cieloProductType, ignoreCase = true) ||
                type.equals(
                    EnumCieloProduct.BREEZI.cieloProductType,
                    ignoreCase = true
                ) && entityDevice.entityDeviceMiniSplit.applianceSubType == 3 ||
                type == SMARTHVAC_MINI_STATE.deviceType ||
                type.equals(SMART_BREEZ_LITE.deviceType, ignoreCase = true) || type.equals(SMART_BREEZ_MAX.deviceType, ignoreCase = true) ||
                type.equals(SMART_BREEZ_EDGE.deviceType, ignoreCase = true))
    }

    fun willDisplayRoomTemp(entityDevice: ApplianceRulesController?): Boolean {
        // Any exception thrown by the checks below gives false.
        try {
            // A null controller returns false through the elvis operator.
            val deviceBasicInfo = entityDevice?.deviceBasicInfo ?: return false
            // The 0xff and 0x00 rules for roomTemp are the same as those for humidity.
            if (deviceBasicInfo.roomTemp == 0xff) return false
            if (deviceBasicInfo.roomTemp == 0x00) {
                return deviceBasicInfo.isDevMrCoolBreeziBleVersion
            }
            val type = deviceBasicInfo.deviceType
            val typeVersion = deviceBasicInfo.deviceTypeVersion


            // Both the type and the type version must be non-blank. isNullOrBlank also smart-casts
            // them to non-null for the comparisons below.
            if (type.isNullOrBlank() || typeVersion.isNullOrBlank()) {
                return false
            }

            // Unlike the humidity check, the BI03, BI04, BI11 and BI12 type versions show room
            // temperature here.
            val isBreezProduct = type.equals(EnumCieloProduct.BREEZ.cieloProductType, ignoreCase = true) ||
                    type.equals(EnumCieloProduct.BREEZ_PLUS.cieloProductType, ignoreCase = true) ||
                    typeVersion.equals(EnumProductTypeVersion.BI03.type, ignoreCase = true) ||
                    isDeviceBi11rBi12(typeVersion) ||
                    typeVersion.equals(EnumProductTypeVersion.BI04.type, ignoreCase = true)

            // This group holds the mini-stat, the smart remote, Lite, Max and Edge, all matched
            // ignoring case.
            val isMiniStat = (type.equals(SMARTHVAC_MINI_STATE.deviceType, ignoreCase = true) ||
                    type.equals(SMART_REMOTE.deviceType, ignoreCase = true) ||
                    type.equals(SMART_BREEZ_LITE.deviceType, ignoreCase = true) ||
                    type.equals(SMART_BREEZ_MAX.deviceType, ignoreCase = true) ||
                    type.equals(SMART_BREEZ_EDGE.deviceType, ignoreCase = true))

            // Basic and Eco are added by type, ignoring case. Any other type returns false.
            return isBreezProduct
                    || type.equals(EnumCieloProduct.BREEZ_BASIC.cieloProductType, ignoreCase = true)
                    || type.equals(EnumCieloProduct.BREEZ_ECO.cieloProductType, ignoreCase = true)
                    || isMiniStat

        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Only the smart remote supports the self clean feature.
     */
    fun willDisplaySelfCleanFeature(entityDevice: ApplianceRulesController): Boolean {
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        // Exact, case-sensitive match, so whitespace around a remote type fails.
        return entityDevice.deviceBasicInfo.deviceType == SMART_REMOTE.deviceType
    }

    /**
     * Only the smart remote supports the silence feature.
     */
    fun willDisplaySilenceFeature(entityDevice: ApplianceRulesController?): Boolean {
        if (entityDevice == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType == null)
            return false
        if (entityDevice.deviceBasicInfo.deviceType.trim({ it <= ' ' }).length == 0)
            return false
        // Same rule as the self clean check, except that a null controller is accepted and gives
        // false.
        return entityDevice.deviceBasicInfo.deviceType == SMART_REMOTE.deviceType
    }

    /**
     * Sends the broadcast interval only when the firmware gate passes, both durations are well
     * formed, and the two durations differ.
     */
    fun willSendBroadcastIntervalToBle(entityDevice: ApplianceRulesController?): Boolean {
        if (entityDevice == null)
            return false
        if (entityDevice.deviceBasicInfo.fwVersion == null)
            return false
        if (entityDevice.deviceBasicInfo.fwVersion.toString().trim { it <= ' ' }.length == 0)
            return false
        val versionArr = AppUtils.splitConversion(entityDevice.deviceBasicInfo.fwVersion, ",")
        if (versionArr.size != 2) {
            return false
        }
        val firstVersion = AppUtils.convertStringToInt(versionArr[0].replace(".", ""))
        val secondVersion = AppUtils.convertStringToInt(versionArr[1].replace(".", ""))
        // The firmware gate needs a first part of at least 112 and a second of at least 109, the
        // same gate as willSendConnectionIntervalToBle.
        if (!(firstVersion >= 112 && secondVersion >= 109)) {
            return false
        }
        // Both the cloud duration and the device duration must be non-blank.
        if (entityDevice.entityDeviceMiniSplit.cloudBleEnableDuration == null) return false
        if (entityDevice.entityDeviceMiniSplit.cloudBleEnableDuration.trim({ it <= ' ' }).length == 0)
            return false
        if (entityDevice.entityDeviceMiniSplit.devBleEnableDuration == null) return false
        if (entityDevice.entityDeviceMiniSplit.devBleEnableDuration.trim({ it <= ' ' }).length == 0)
            return false
        // Each duration must split on ":" into exactly two parts, read as hour and minute.
        val devBleArr = AppUtils.splitConversion(entityDevice.entityDeviceMiniSplit.devBleEnableDuration, ":")
        if (devBleArr.size != 2) {
            return false
        }
        val cloudArr = AppUtils.splitConversion(entityDevice.entityDeviceMiniSplit.cloudBleEnableDuration, ":")
        if (cloudArr.size != 2) {
            return false
        }
        val devBleHour = AppUtils.convertStringToInt(devBleArr[0])
        val devBleMin = AppUtils.convertStringToInt(devBleArr[1])
        val cloudBleHour = AppUtils.convertStringToInt(cloudArr[0])
        val cloudBleMin = AppUtils.convertStringToInt(cloudArr[1])
        // Returns true only when the device duration differs from the cloud duration. A device
        // value of "0:30" against a cloud value of "1:00" gives true; equal hour and minute values
        // give false.
        return !(devBleHour == cloudBleHour && devBleMin == cloudBleMin)
    }

    /**
     * Only the firmware gate applies here: exactly two parts, with the first at least 112 and the
     * second at least 109.
     */
    fun willSendConnectionIntervalToBle(entityDevice: ApplianceRulesController?): Boolean {
        if (entityDevice == null)
            return false
        if (entityDevice.deviceBasicInfo.fwVersion == null)
            return false
        if (entityDevice.deviceBasicInfo.fwVersion.toString().trim { it <= ' ' }.length == 0)
            return false
        val versionArr = AppUtils.splitConversion(entityDevice.deviceBasicInfo.fwVersion, ",")
        if (versionArr.size != 2) {
            return false
        }
        val firstVersion = AppUtils.convertStringToInt(versionArr[0].replace(".", ""))
        val secondVersion = AppUtils.convertStringToInt(versionArr[1].replace(".", ""))
        return firstVersion >= 112 && secondVersion >= 109
    }

    /**
     * Overload that takes the basic info entity directly. A null entity returns false; otherwise
     * it applies the same ECO, Lite and Max rule as the controller version.
     */
    fun willAddCommaAtEndOfString(entityDevice: EntityDeviceBasicInfoCopy?): Boolean {
        if (entityDevice == null)
            return false
        if (entityDevice.deviceType == null)
            return false
        // Blank means empty after trimming, so a whitespace-only type returns false.
        if (entityDevice.deviceType!!.trim({ it <= ' ' }).length == 0)
            return false

        return if (entityDevice.deviceType == EnumAddDeviceType.ECO.deviceType) {
            if (entityDevice.deviceTypeVersion != null &&
                (entityDevice.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.deviceType ||
                        entityDevice.deviceTypeVersion == EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.deviceType)
            ) {
                true
            } else false
        } else (entityDevice.deviceType == SMART_BREEZ_LITE.deviceType ||
                entityDevice.deviceType == EnumAddDeviceType.SMART_BREEZ_MAX.deviceType)
    }

    fun isLatestMiniStatOnSavingMode(entityDevice: ApplianceRulesController): Boolean {
        return false
    }
}
