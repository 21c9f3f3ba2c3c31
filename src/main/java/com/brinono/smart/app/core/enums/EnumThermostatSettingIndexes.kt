/*
 * Maps each thermostat setting to its position in the device's setting data, with two positions
 * per setting, index and index2. Settings fall into equipment, accessory and preference groups,
 * and positions repeat across groups (EQUIP_NEW_REGISTRATION and PREF_HEAT_LOWER_LIMIT both hold
 * 0, 0), so a pair of numbers alone does not tell which setting it is.
 */
package com.brinono.smart.app.core.enums

/**
 * thermostat data index[lower screen data], [index] is used in mini-split.
 */
enum class EnumThermostatSettingIndexes(val index: Int, val index2: Int) {
    EQUIP_NEW_REGISTRATION(0, 0),
    EQUIP_TIMEZONE(1, 1),
    EQUIP_TYPE(2, 2),
    EQUIP_FAN_CONTROL(3, 3),
    /**
     * Shares index 4 with EQUIP_HEAT_PUMP_TYPE; only index2 (4 versus 5) tells them apart.
     */
    EQUIP_HEAT_PUM_FAN_CONTROL(4, 4),
    EQUIP_HEAT_PUMP_TYPE(4, 5),
    EQUIP_HEATING_TYPE(5, 6),
    /**
     * Its index 7 equals that of EQUIP_HEAT_STAGES, while index2 keeps them distinct at 7 and 9.
     */
    EQUIP_FURNACE_TYPE(7, 7),
    /**
     * Through EQUIP_OB_VALUE index2 stays two above index, e.g. 6 to 8 and 11 to 13.
     */
    EQUIP_HEAT_PUMP_STAGES(6, 8),
    EQUIP_HEAT_STAGES(7, 9),
    EQUIP_COOL_STAGES(8, 10),
    EQUIP_AUX_STAGES(9, 11),
    EQUIP_AUX_HEAT_PUMP_SIMULTANEOUS_OPERATION(10, 12),
    EQUIP_OB_VALUE(11, 13),
    EQUIP_OB_VALVE_IDLE_STAT(14, 14), // OB Value Idle Status
    EQUIP_DETECTED_WIRE(12, 15),
    EQUIP_SELECTED_WIRE(22, 25),

    //lower
    ACCESSORY_TYPE(45, 45),
    ACCESSORY_PREFERENCE(46, 46),
    ACCESSORY_FAN_CONTROL(47, 47),
    DE_HUMIDIFIER_RELAY_STATE(48, 48),

    // pref1
    PREF_HEAT_LOWER_LIMIT(0, 0),
    PREF_HEAT_UPPER_LIMIT(1, 1),
    PREF_COOL_LOWER_LIMIT(2, 2),
    PREF_COOL_UPPER_LIMIT(3, 3),
    PREF_TEMP_DELTA(4, 4),

    //pref2
    PREF_CALIBRATION_OFFSET(5, 5),
    PREF_HUMIDITY_OFFSET(6, 6),
    PREF_DEVICE_NAME(7, 7),

    //preference 3
    PREF_ACTIVE_SCREEN_BRIGHTNESS(8, 8),
    PREF_STAND_SCREEN_BRIGHTNESS(9, 9),
    PREF_STAND_BY_TIMER(10, 10),
    PREF_CUSTOM_FAN_DURATION(11, 11),
    PREF_FAN_TIME_DURATION(12, 12),

    //preference 4
    PREF_MODE(13, 13),
    PREF_ACTIVE_FAN_CONTROL(14, 14),
    PREF_ACTIVE_COMFY_SETTING(15, 15),
    PREF_HEAT_SET_POINT(16, 16),
    PREF_COOL_SET_POINT(17, 17),
    PREF_AUTO_HEAT_SET_POINT(18, 18),
    PREF_AUTO_COOL_SET_POINT(19, 19),
    PREF_HOLD_ACTIVE_ID(20, 20),
    PREF_TEMP_UNIT(21, 21),
    PREF_HEATING_SMART_RECOVERY(22, 22),
    PREF_COOLING_SMART_RECOVERY(23, 23),
    PREF_SMART_RECOVERY_TIMER(24, 24),
    PREF_SMART_HOME_AWAY(25, 25),
    PREF_MOTION_DETECTION(26, 26),
    PREF_TWELVE_HRS_FORMAT(27, 27),
    PREF_BTN_LOCK_STATUS(28, 28),
    PREF_WIFI_STATUS(29, 29),
    PREF_PIN_LOCK_STATUS(30, 30),
    PREF_PIN_CODE(31, 31),
    PREF_RECOVERY_PIN_CODE(32, 32),

    ACCESSORY_ENABLE_DISABLE(33, 33),
    HUMIDITY(34, 34),
    HUMIDITY_LOWER_LIMIT(35, 35),
    HUMIDITY_UPPER_LIMIT(36, 36),

    //Pro Mini
    PRO_INFO_EXIT(37, 37),
    PRO_LOGO_EXIST(38, 38),
    PRO_LOGO_ENABLED(39, 39),


}
