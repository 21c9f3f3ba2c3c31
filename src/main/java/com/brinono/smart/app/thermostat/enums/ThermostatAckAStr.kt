/*
 * Maps each action string constant to the text held in aStr; several values end with a colon, as
 * in Set_Wires: and SEP:.
 */
package com.brinono.smart.app.thermostat.enums

//Thermostat ack action string
enum class ThermostatAckAStr(val aStr:String) {
    THERMOSTAT_ACTION_STRING_START_REGISTRATION("Start_Registration"),
    THERMOSTAT_ACTION_STRING_GET_WIRE_STATUS("Get_Wire_Status"),
    THERMOSTAT_ACTION_STRING_SET_WIRE_STATUS("Set_Wires:"),
    THERMOSTAT_ACTION_STRING_SEP("SEP:"),
    THERMOSTAT_ACTION_STRING_PRESET("Comfy:"),
    THERMOSTAT_ACTION_STRING_HUMIDITY("Accessory:"),
}
