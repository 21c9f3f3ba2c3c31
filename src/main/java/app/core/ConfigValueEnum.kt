package app.core

/**
 * Values of the thermostat's equipment configuration fields (ResThermostatEquipmentSettings and the
 * registration model): 0 is "not set" in every field, the choices of one field count up from 1.
 * The temperature unit follows ThermostatBaseSettings.TemperatureUnits (celsius 0, fahrenheit 1).
 */
enum class ConfigValueEnum(val typeId: Int) {
    CONFIG_NONE(0),

    CONFIG_CELSIUS(0),
    CONFIG_FAHRENHEIT(1),

    // heatingPumpType
    CONFIG_PUMP_TYPE_AIR_SOURCE(1),
    CONFIG_PUMP_TYPE_GROUND_SOURCE(2),
    CONFIG_PUMP_TYPE_WATER_SOURCE(3),
    CONFIG_PUMP_TYPE_NO_IDEA(4),

    // obValue: the O/B reversing valve is energized on cool or on heat
    CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL(1),
    CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_HEAT(2),

    // O/B state while the system is off
    CONFIG_OB_RESERVING_STATE_CONFIG_OB_RESERVING_SAME(1),
    CONFIG_OB_RESERVING_STATE_CONFIG_OB_RESERVING_OFF(2),

    // auxHeatPumpSimultaneousOp
    CONFIG_SIMULTANEOUS_HEAT_PUMP_ENABLE(1),
    CONFIG_SIMULTANEOUS_HEAT_PUMP_DISABLE(2),

    // equipmentHeatingType / convHeatType
    CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE(1),
    CONFIG_HEATING_EQUIPMENT_TYPE_BOILER(2),

    // fanControl of a furnace
    CONFIG_FAN_CONTROL_THERMOSTAT(1),
    CONFIG_FAN_CONTROL_FURNACE(2),
    CONFIG_FURNACE_NO_FAN(3),
    CONFIG_FURNACE_NO_IDEA(4),

    // heatPumpFanControl
    CONFIG_HEAT_PUMP_THERMOSTAT_FAN(1),
    CONFIG_HEAT_PUMP_EQUIPMENT_FAN(2),
    CONFIG_HEAT_PUMP_NO_FAN(3),
    CONFIG_HEAT_PUMP_NO_IDEA(4),

    // furnaceType (fuel)
    CONFIG_FURNACE_TYPE_GAS(1),
    CONFIG_FURNACE_TYPE_ELECTRIC(2),
    CONFIG_FURNACE_TYPE_OIL(3),
    CONFIG_FURNACE_TYPE_PROPANE(4),
    CONFIG_FURNACE_TYPE_GEOTHERMAL(5),
    CONFIG_FURNACE_TYPE_OTHER(6)
}
