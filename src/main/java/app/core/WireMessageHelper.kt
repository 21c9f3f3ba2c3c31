/*
 * Builds and parses the comma-separated text messages exchanged with a thermostat, and checks
 * whether a set of chosen wires forms a supported combination. Each function works on its own
 * inputs, so no call order is required. The only outside state read is the current clock hour and
 * DeviceState.isProDevice. Wire selections are encoded with getWireSelectionMsg and validated with
 * validateWire, both walking WireItem lists. isGWireConnected reads a delimited flag string back
 * by each wire's message index.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.network.request.ReqThermostatComfortSettings
import com.brinono.smart.app.thermostat.enums.EnumConfigEquipmentError
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.EnumThermostatWires
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr
import java.util.Calendar

object WireMessageHelper {

    /**
     * Returns "" for null. Otherwise it takes the second underscore-separated field and rewrites
     * CST01 to TS01, so "X_CST01_2" gives "TS01". Input without an underscore throws
     * IndexOutOfBoundsException.
     */
    fun getDeviceTypeVersionViaBa(modelNumber: String?): String {
        if (modelNumber == null) return ""
        return modelNumber.split("_")[1].replace("CST01", "TS01")
    }

    /**
     * Chains the MQTT builder with the equipment-config start command and the get-wire-status
     * action string, tagged with the device MAC address. The mobile id is marked by whether the
     * action comes from the parent side. Build() produces the message, and its JSON text is
     * returned.
     */
    fun getGetWireStatusMsg(entityDevice: EntityDeviceBasicInfoCopy, mobileDeviceId: String): String {
        return ActionMessage.MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(ThermostatAckAStr.THERMOSTAT_ACTION_STRING_GET_WIRE_STATUS.aStr, false, entityDevice.getMacAddress())
            .withMobileDeviceId(mobileDeviceId, entityDevice.isActionFromParentSide())
            .Build().jSonValue
    }

    /**
     * Returns a string resource id rather than text. Because when takes the first matching branch,
     * hour 12 falls in the morning range. Afternoon therefore covers 13 to 16, and hours 17 to 23
     * and 0 to 4 fall to evening.
     */
    fun getGreetingMsg(): Int {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        return when (hour) {
            in 5..12 -> {
                StringId.str_good_morning
            }
            in 12..16 -> {
                StringId.str_good_afternoon
            }
            else -> {
                StringId.str_good_evening
            }
        }
    }

    /**
     * A null input gives a default settings object. Otherwise the text must hold at least five
     * comma fields: id, heat, cool, fan heat and fan cool. Fewer fields throw
     * IndexOutOfBoundsException, and a non-numeric id or fan field throws NumberFormatException.
     */
    fun getPresetMsgFromStr(presetMsg: String?): ReqThermostatComfortSettings {
        if (presetMsg == null)  return ReqThermostatComfortSettings()

        // The GTW: and Comfy: tags are removed wherever they appear, not only at the start. For
        // example, "Comfy:1,70,75,0,1" becomes ["1","70","75","0","1"].
        val msgArray = presetMsg.replace("GTW:", "").replace("Comfy:", "").split(",")

        val reqComfortSetting = ReqThermostatComfortSettings()
        reqComfortSetting.id = msgArray[0].toInt()

        reqComfortSetting.heatSetPoint = msgArray[1]
        reqComfortSetting.coolSetPoint = msgArray[2]
        // The auto set points copy the plain heat and cool values, so in the example both heat
        // values are "70" and both cool values are "75".
        reqComfortSetting.autoHeatSetPoint = msgArray[1]
        reqComfortSetting.autoCoolSetPoint = msgArray[2]

        reqComfortSetting.fanHeat = msgArray[3].toInt()
        reqComfortSetting.fanCool = msgArray[4].toInt()

        // The id picks the title. Only id 2 gets home/away category 2, and every id other than 1,
        // 2 and 4 (3 included) is titled Sleep.
        when (reqComfortSetting.id) {
            1 -> {
                reqComfortSetting.title = "Home"
                reqComfortSetting.setIsHomeAwayCategory(1)
            }
            2 -> {
                reqComfortSetting.title = "Away"
                reqComfortSetting.setIsHomeAwayCategory(2)
            }
            4 -> {
                // Id 4 is titled by the global DeviceState flag, so the same message parses
                // differently for pro and non-pro devices.
                if (DeviceState.isProDevice) {
                    reqComfortSetting.title = "Wake"
                } else {
                    reqComfortSetting.title = "Pets"
                }

                reqComfortSetting.setIsHomeAwayCategory(1)
            }
            else -> {
                reqComfortSetting.title = "Sleep"
                reqComfortSetting.setIsHomeAwayCategory(1)
            }
        }
        return reqComfortSetting
    }

    /**
     * Emits one flag per wire in list order, each followed by a comma, so the result keeps a
     * trailing comma and is "" for an empty list. For example, wires selected, unselected, then an
     * enabled and selected CWA with accessory SELECTED give "1,0,2,".
     */
    fun getWireSelectionMsg(accessorySelectionEnum: AccessorySelectionEnum, wires: List<WireItem>): String {
        val msg = StringBuilder()
        wires.forEach {
            // CWA alone can emit 2. That requires the wire to be enabled, selected and paired with
            // a SELECTED accessory; otherwise it falls back to 1 or 0 like any other wire.
            if (it.wire == EnumThermostatWires.WIRE_CWA) {
                if (it.wire.enable && it.isSelected && accessorySelectionEnum == AccessorySelectionEnum.SELECTED) {
                    msg.append("2,")
                } else {
                    if (it.isSelected) {
                        msg.append("1,")
                    } else {
                        msg.append("0,")
                    }
                }
            } else {
                if (it.isSelected) {
                    msg.append("1,")
                } else {
                    msg.append("0,")
                }
            }
        }
        return msg.toString()
    }

    fun isGWireConnected(deviceSelectedWires: String): Boolean {
        // Drops the first and last characters before splitting, so inputs shorter than two
        // characters throw. Positions come from wireMsgIndex, not adapterIndex.
        val msg = deviceSelectedWires.substring(1, deviceSelectedWires.length - 1)
        val wireList = msg.split(",")
        // Only the exact value 1 counts, so a CWA entry of 2 does not make this true.
        return (wireList[EnumThermostatWires.WIRE_G.wireMsgIndex].toInt() == 1 ||
                wireList[EnumThermostatWires.WIRE_CWA.wireMsgIndex].toInt() == 1)
    }

    /**
     * Every command first loses all parentheses. Commands not listed in the when block get only
     * that cleanup.
     */
    fun parseBleDevMsg(msg: String, commandType: EnumMiniStateCommands): String {
        var cleanMsg = msg.replace("(", "").replace(")", "")

        when (commandType) {
            EnumMiniStateCommands.CMD_SET_WIRE_STATUS -> {
                cleanMsg = cleanMsg.replace("Set_Equipment:", "")
            }
            EnumMiniStateCommands.CMD_GET_WIRE_STATUS -> {
                cleanMsg = cleanMsg.replace("wire:", "")
                // The length guard keeps substring(0, -1) from throwing on an empty remainder. For
                // example, "(wire:1,0,1,)" becomes "1,0,1".
                if (cleanMsg.length > 0) {
                    cleanMsg = cleanMsg.substring(0, cleanMsg.length - 1)
                }
            }
            EnumMiniStateCommands.CMD_GET_DEVICE_STATUS -> {
                // This branch strips the Status: tag and keeps the full remainder, since the
                // substring spans the whole string.
                cleanMsg = cleanMsg.replace("Status:", "")
                if (cleanMsg.length > 0) {
                    cleanMsg = cleanMsg.substring(0, cleanMsg.length)
                }
            }
            EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE -> {
                // Like the wire and preset replies, this removes the tag and then the final
                // character of what remains.
                cleanMsg = cleanMsg.replace("SEPack:", "")
                if (cleanMsg.length > 0) {
                    cleanMsg = cleanMsg.substring(0, cleanMsg.length - 1)
                }
            }
            EnumMiniStateCommands.CMD_SEND_HOME_PRESET_TO_DEVICE -> {
                cleanMsg = cleanMsg.replace("ComfyAck:", "")
                if (cleanMsg.length > 0) {
                    cleanMsg = cleanMsg.substring(0, cleanMsg.length - 1)
                }
            }
            else -> {}
        }
        return cleanMsg
    }

    /**
     * Config wire & configure accessory validation
     */
    fun validateWire(isFindingOptimalMode: Boolean,
                     wireSelectedList: List<WireItem>,
                     accessorySelectionEnum: AccessorySelectionEnum,
                     iWireStatus: OnConfigValidatedListener) {

        // The enable flag of the CWA entry stands for whether CWA is connected. All lookups here
        // use adapterIndex, so the list must be ordered and sized to match those indexes.
        val isCWAConnected = wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].wire.enable
        // Rules are checked top to bottom, and the first match reports its error. The listener is
        // called exactly once per call and receives the inputs unchanged with the result.
        when {
            wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected && wireSelectedList[EnumThermostatWires.WIRE_Y1.adapterIndex].isSelected && !isCWAConnected -> {
                // is not supported so stop
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_ERROR_CWS_WITH_Y1)
            }

            wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected && wireSelectedList[EnumThermostatWires.WIRE_G.adapterIndex].isSelected && !isCWAConnected -> {
                // is not supported so stop
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_ERROR_CWS_WITH_G)
            }

            // Y2 without Y1 is reported here only when CWA is not selected. The rule at 195
            // catches the CWA-selected case with a SELECTED accessory.
            wireSelectedList[EnumThermostatWires.WIRE_Y2.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_Y1.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected -> {
                // is not supported so stop
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_ERROR_Y2_NO_Y1)
            }

            wireSelectedList[EnumThermostatWires.WIRE_W2.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_W1.adapterIndex].isSelected -> {
                // is not supported so stop
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_ERROR_W2_NO_W1)
            }

            wireSelectedList[EnumThermostatWires.WIRE_OB.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_Y1.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected -> {
                // is not supported so stop
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_ERROR_OB_NO_Y1)
            }

            // Fails when none of the heating or cooling wires (Y1, Y2, W1, W2, OB, CWA) is
            // selected. G alone does not count.
            !wireSelectedList[EnumThermostatWires.WIRE_Y2.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_Y1.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_W1.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_OB.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_W2.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected -> {
                // is not supported so stop
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_ERROR_NO_WIRES)
            }

            // Example: CWA enabled and selected, accessory SELECTED, Y2 selected, and Y1 and W2
            // not selected. This skips 175, 180, 185 and 190 and stops here with
            // EC_ERROR_Y2_NO_Y1.
            isCWAConnected && wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected && accessorySelectionEnum == AccessorySelectionEnum.SELECTED && !wireSelectedList[EnumThermostatWires.WIRE_Y1.adapterIndex].isSelected && wireSelectedList[EnumThermostatWires.WIRE_Y2.adapterIndex].isSelected -> {
                // is not supported so stop
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_ERROR_Y2_NO_Y1)
            }

            isCWAConnected && wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected && accessorySelectionEnum == AccessorySelectionEnum.SELECTED && wireSelectedList[EnumThermostatWires.WIRE_OB.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_Y1.adapterIndex].isSelected -> {
                // is not supported so stop
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_ERROR_OB_NO_Y1)
            }

            isCWAConnected && wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected && accessorySelectionEnum == AccessorySelectionEnum.NOT_SELECTED && wireSelectedList[EnumThermostatWires.WIRE_Y1.adapterIndex].isSelected -> {
                // is not supported so stop
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_ERROR_CWA_WITH_Y1_ON_ACCESSORY_TYPE_NO)
            }

            isCWAConnected && wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected && accessorySelectionEnum == AccessorySelectionEnum.NOT_SELECTED && wireSelectedList[EnumThermostatWires.WIRE_G.adapterIndex].isSelected -> {
                // is not supported so stop
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_ERROR_CWA_WITH_G_ON_ACCESSORY_TYPE_NO)
            }

            // Checked last among the errors: an enabled and selected CWA with a SELECTED accessory
            // still needs Y1 or W1 selected.
            isCWAConnected && wireSelectedList[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected && accessorySelectionEnum == AccessorySelectionEnum.SELECTED && !wireSelectedList[EnumThermostatWires.WIRE_Y1.adapterIndex].isSelected && !wireSelectedList[EnumThermostatWires.WIRE_W1.adapterIndex].isSelected -> {
                // is not supported so stop
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_ERROR_CWA_WITHOUT_EQUIPMENT_ON_ACCESSORY_TYPE_YES)
            }

            else -> {
                //  is supported so implement
                iWireStatus.onValidated(isFindingOptimalMode, wireSelectedList, accessorySelectionEnum, EnumConfigEquipmentError.EC_SUCCESS)
            }
        }
    }
}
