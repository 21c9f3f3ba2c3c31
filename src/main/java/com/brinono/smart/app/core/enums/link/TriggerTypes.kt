package com.brinono.smart.app.core.enums.link

enum class TriggerTypes(val title: String){
    /**
     * Titles don't follow the constant names: TEMPERATURE is "temp", and ROOM_TEMPERATURE is
     * camelCase.
     */
    INDOOR_TEMPERATURE("indoor_temperature"),
    OUTDOOR_TEMPERATURE("outdoor_temperature"),
    TEMPERATURE("temp"),
    ROOM_TEMPERATURE("roomTemperature"),
    POWER("power"),
    THERMOSTAT_MODE("thermostat_mode"),
    THERMOSTAT_PRESET("thermostat_preset"),
    INDOOR_HUMIDITY("indoor_humidity"),
    THERMOSTAT_EQUIPMENT_STATUS("thermostat_equipment_status"),
    AC_PRESET("ac_preset")
}
