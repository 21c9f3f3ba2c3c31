/*
 * Builds mini-split command strings and delivers each one to a StringReadyListener instead of
 * returning it. Full action strings are handed to a DefaultStringGenerator built from the same
 * context, listener and repository. Short strings are assembled here by switching on the
 * DevShortActionStringTypes value: each starts with "S" and a group marker, followed either by a
 * body from MiniSplitCommandBuilder.prepareDevShortString or by a fixed zero-padded layout around
 * breezMaxFourBitOperation output with dbPosition placed at a type-specific spot.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.content.Context

import com.brinono.smart.app.core.enums.DevShortActionStringTypes
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository

class GenerateDevMultiStringString(
    val context: Context,
    val listener: StringReadyListener,
    val applianceRepository: ApplianceRepository
) {

    /**
     * Shares this class's listener, so full action strings and short strings both arrive through
     * the same callback object.
     */
    private val bigString = DefaultStringGenerator(context, listener, applianceRepository)


    /**
     * Forwards its arguments unchanged; the result comes back through the listener, not as a
     * return value.
     */
    fun generateActionString(
        enumRulesUtils: EnumRulesUtils,
        enumAcActionPerformed: EnumAcActionPerformed,
        entityDevice: ApplianceRulesController,
        miniSplitActionDetail: MiniSplitActionDetail
    ) {

        bigString.generateActionString(enumRulesUtils, enumAcActionPerformed, entityDevice, miniSplitActionDetail)
    }


    /**
     * dbPosition is either passed to the builder as value or spliced in as its decimal text with
     * no padding, so its digit count changes the length of the string sent.
     */
    fun generateShortActionString(
        types: DevShortActionStringTypes,
        entityDevice: ApplianceRulesController,
        miniSplitActionDetail: MiniSplitActionDetail,
        appliance: EntityAppliance?,
        dbPosition: Int
    ) {

        when (types) {

            DevShortActionStringTypes.CUSTOM,
            DevShortActionStringTypes.PRESET, DevShortActionStringTypes.COMFY_TEMPERATURE,
            DevShortActionStringTypes.COMFY_HUMIDITY, DevShortActionStringTypes.COMFY_MAX,
            DevShortActionStringTypes.HUMIDITY_CONTROL_WITH_LOCAL_DB, DevShortActionStringTypes.HUMIDITY_CONTROL_WITHOUT_LOCAL_DB -> {

                // The marker after "S" in this branch is the type's own id, unlike the fixed "S2"
                // and "S3" markers used by other branches.
                val group = types.id

                // With includeHeader false and an empty oldString, the builder supplies only the
                // body; the "S" prefix and marker are added below.
                val command = MiniSplitCommandBuilder.prepareDevShortString(
                    types = types,
                    entityDevice = entityDevice,
                    miniSplitActionDetail = miniSplitActionDetail,
                    applianceEntity = appliance,
                    value = dbPosition,
                    includeHeader = false,
                    oldString = ""
                )

                listener.onShortStringReady(types, "S${group}${command}")

            }

            // Shares the builder call with the branch above but always uses the fixed marker "S2"
            // instead of its id.
            DevShortActionStringTypes.COMFY_MAX_DISABLE, -> {

                val command = MiniSplitCommandBuilder.prepareDevShortString(
                    types = types,
                    entityDevice = entityDevice,
                    miniSplitActionDetail = miniSplitActionDetail,
                    applianceEntity = appliance,
                    value = dbPosition,
                    includeHeader = false,
                    oldString = ""
                )

                listener.onShortStringReady(types, "S2$command")

            }

            // Layout is "S", id, six zeros, the four-bit operation text, "000", dbPosition, then a
            // trailing "0"; for example, dbPosition 5 ends the string with "00050".
            DevShortActionStringTypes.COMFY_TEMP_WITH_NO_LOCAL_DB -> {
                listener.onShortStringReady(
                    types,
                    "S${DevShortActionStringTypes.COMFY_TEMP_WITH_NO_LOCAL_DB.id}000000" +
                            "${
                                MiniSplitCommandBuilder.breezMaxFourBitOperation(appliance, entityDevice, miniSplitActionDetail, false)
                            }" +
                            "000${dbPosition}0"
                )
            }

            // Same prefix as the temperature case, but dbPosition comes last, after four zeros, so
            // dbPosition 5 ends the string with "00005".
            DevShortActionStringTypes.COMFY_HUMIDITY_WITH_NO_LOCAL_DB -> {
                listener.onShortStringReady(
                    types,
                    "S${DevShortActionStringTypes.COMFY_HUMIDITY_WITH_NO_LOCAL_DB.id}000000" +
                            "${
                                MiniSplitCommandBuilder.breezMaxFourBitOperation(appliance, entityDevice, miniSplitActionDetail, false)
                            }" +
                            "0000$dbPosition"
                )
            }

            // Carries no dbPosition: the tail after the four-bit text is always five zeros.
            DevShortActionStringTypes.COMFY_DISABLE_WITHOUT_LOCAL_DB -> {
                listener.onShortStringReady(
                    types,
                    "S${DevShortActionStringTypes.COMFY_DISABLE_WITHOUT_LOCAL_DB.id}000000" +
                            "${
                                MiniSplitCommandBuilder.breezMaxFourBitOperation(appliance, entityDevice, miniSplitActionDetail, false)
                            }00000"
                )
            }

            // Same layout as the disable case above; only the id in the marker differs.
            DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE -> {
                listener.onShortStringReady(
                    types,
                    "S${DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE.id}000000" +
                            "${
                                MiniSplitCommandBuilder.breezMaxFourBitOperation(appliance, entityDevice, miniSplitActionDetail, false)
                            }00000"
                )
            }

            // Same zero-tailed layout again, distinguished only by its id.
            DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE_WITHOUT_LOCAL_DB -> {
                listener.onShortStringReady(
                    types,
                    "S${DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE_WITHOUT_LOCAL_DB.id}000000" +
                            "${
                                MiniSplitCommandBuilder.breezMaxFourBitOperation(appliance, entityDevice, miniSplitActionDetail, false)
                            }00000"
                )
            }

            // dbPosition sits second in the tail, between "0" and "000", so dbPosition 5 gives
            // "05000" after the four-bit text.
            DevShortActionStringTypes.PRESET_WITH_NO_LOCAL_DB -> {
                listener.onShortStringReady(
                    types,
                    "S${DevShortActionStringTypes.PRESET_WITH_NO_LOCAL_DB.id}000000" +
                            "${
                                MiniSplitCommandBuilder.breezMaxFourBitOperation(appliance, entityDevice, miniSplitActionDetail, false)
                            }0${dbPosition}000"
                )
            }

            else -> {

                // Any type not named above ends up here and gets the fixed marker "S3" before the
                // builder's body.
                val command = MiniSplitCommandBuilder.prepareDevShortString(
                    types = types,
                    entityDevice = entityDevice,
                    miniSplitActionDetail = miniSplitActionDetail,
                    applianceEntity = appliance,
                    value = dbPosition,
                    includeHeader = false,
                    oldString = ""
                )

                listener.onShortStringReady(types, "S3$command")

            }
        }


    }


}
