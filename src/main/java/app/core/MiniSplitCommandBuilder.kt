/*
 * Assembles the digit strings sent as mini split commands, either from a requested action or from
 * the device's stored state. Both public builders append power, temperature, mode, fan and swing
 * digits in that order. They then add the block from breezMaxFourBitOperation and a tail that
 * carries the caller's value. breezMaxFourBitOperation picks either a computed swing/light block
 * or the fixed "0200", and forceDefault always selects "0200".
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.DevShortActionStringTypes

object MiniSplitCommandBuilder {
    /**
     * Returns the swing digit for the horizontal swing setting; the caller has already decided
     * that horizontal swing applies.
     */
    private fun checkIfThereIsNeedToAddHorizontalSwing(
        entityDevice: ApplianceRulesController,
        miniSplitActionDetail: MiniSplitActionDetail
    ): String {
        return SwingUtils.getSwingValue(miniSplitActionDetail.swingHorizontal)
    }

    fun breezMaxFourBitOperation(
        applianceEntity: EntityAppliance?,
        entityDevice: ApplianceRulesController,
        miniSplitActionDetail: MiniSplitActionDetail,
        forceDefault: Boolean
    ): String {
        // The computed block is used only when it is not forced, the appliance is present, local
        // file status is 1, isScreenLess is not 1 and the working base string lacks "J". Any
        // failing check yields "0200".
        return if (!forceDefault &&
            applianceEntity != null &&
            entityDevice.entityDeviceMiniSplit.dbLocalFileStatus == 1 &&
            applianceEntity.isScreenLess != 1 &&
            !applianceEntity.multiBaseString.workingBaseString.contains("J")
        ) {
            // Example: with internal swing unsupported, a base string containing "L" and light
            // "ON", the block is "0" + "1" + "00" = "0100". Without "L" the light digit is 2,
            // which gives "0200".
            StringBuilder(
                if (applianceEntity.isInternalSwingSupportedInAppliance(
                        entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110()
                    )
                ) {
                    checkIfThereIsNeedToAddHorizontalSwing(entityDevice, miniSplitActionDetail)
                } else "0"
            ).apply {
                append(
                    if (applianceEntity.multiBaseString.workingBaseString.contains("L")) {
                        // Light matches "on" ignoring case; a null light gives 0.
                        if (miniSplitActionDetail.light?.equals(
                                "on",
                                true
                            ) == true
                        ) 1
                        else 0
                    } else 2
                )

                append("00")
            }.run { toString() }
        } else "0200"
    }

    fun enableDisableComfyMax(
        entityDevice: ApplianceRulesController,
        applianceEntity: EntityAppliance?,
        value: Int
    ): String {
        // Rebuilds the full S5 command from the device's stored state. The tail is "0", then the
        // stored activePresetId, then the caller's value, then "00".
        return StringBuilder("S5").apply {
            // Only an exact "on" gives 1 here, whereas prepareDevShortString gives 1 for anything
            // other than "off".
            append(if (entityDevice.entityDeviceMiniSplit.power == "on") 1 else 0)
            append(entityDevice.entityDeviceMiniSplit.temp)
            // Mode is sent as "0" whenever the appliance mode contains "inc" or "mode".
            append(
                if (!entityDevice.entityAppliance.applianceMode.contains("inc") &&
                    !entityDevice.entityAppliance.applianceMode.contains("mode")
                ) AppUtils.getModeHashViaNormalDevices(
                    entityDevice.entityDeviceMiniSplit.mode
                ) else "0"
            )
            append(AppUtils.getFanHashViaStrValue(entityDevice.entityDeviceMiniSplit.fanSpeed))
            append(SwingUtils.getSwingValue(entityDevice.entityDeviceMiniSplit.swing))
            append(
                breezMaxFourBitOperation(
                    applianceEntity, entityDevice,
                    entityDevice.entityDeviceMiniSplit, false
                )
            )
            append("0")
            append(entityDevice.entityDeviceMiniSplit.activePresetId)
            append(value)
            append("00")
        }.run { toString() }
    }

    fun prepareDevShortString(
        types: DevShortActionStringTypes,
        entityDevice: ApplianceRulesController,
        miniSplitActionDetail: MiniSplitActionDetail,
        applianceEntity: EntityAppliance?,
        value: Int,
        includeHeader: Boolean,
        oldString: String
    ): String {
        // run returns the value of the when expression, so the matched branch's toString() becomes
        // the method's result.
        return StringBuilder().run {
            if (includeHeader) {
                // oldString is inserted unchanged between the type id and the state digits.
                append("S${types.id}$oldString")
            }
            append(if (miniSplitActionDetail.power == "off") 0 else 1)
            append(miniSplitActionDetail.temp)
            append(
                if (!entityDevice.entityAppliance.applianceMode.contains("inc") &&
                    !entityDevice.entityAppliance.applianceMode.contains("mode")
                ) {
                    AppUtils.getModeHashViaNormalDevices(miniSplitActionDetail.mode)
                } else "0"
            )
            append(AppUtils.getFanHashViaStrValue(miniSplitActionDetail.fanSpeed))
            append(SwingUtils.getSwingValue(miniSplitActionDetail.swing))
            append(
                breezMaxFourBitOperation(
                    applianceEntity, entityDevice,
                    miniSplitActionDetail, false
                )
            )
            // The caller's value goes into a tail slot chosen by type: PRESET with value 3 appends
            // "03000" and COMFY_HUMIDITY appends "00003". A multi-digit value makes the string
            // longer.
            when (types) {
                DevShortActionStringTypes.CUSTOM ->
                    append("00000").toString()
                DevShortActionStringTypes.PRESET ->
                    append("0${value}000").toString()

                DevShortActionStringTypes.COMFY_TEMPERATURE ->
                    append("000${value}0").toString()

                DevShortActionStringTypes.COMFY_HUMIDITY ->
                    append("0000${value}").toString()

                DevShortActionStringTypes.COMFY_MAX ->
                    append("00${value}00").toString()
                DevShortActionStringTypes.HUMIDITY_CONTROL_WITH_LOCAL_DB,
                DevShortActionStringTypes.HUMIDITY_CONTROL_WITHOUT_LOCAL_DB ->
                    append("${value}0000").toString()
                else -> {
                    // Other types discard the built state and send only the header and defaults
                    if (includeHeader) {
                        return "S${types.id}" +
                                "${oldString}000000" +
                                breezMaxFourBitOperation(
                                    applianceEntity, entityDevice,
                                    miniSplitActionDetail, true
                                ) +
                                "00000"
                    }
                    // With forceDefault true the middle block is always "0200", so without a
                    // header the result is "000000" + "0200" + "00000".
                    return "000000" +
                            breezMaxFourBitOperation(
                                applianceEntity, entityDevice,
                                miniSplitActionDetail, true
                            ) +
                            "00000"
                }
            }
        }
    }
}
