/*
 * Keeps accessory wiring and type choices in a single process-wide object, so every screen that
 * reads or writes these properties sees the same values. resetEnumData clears the wire flags and
 * four accessory enums back to their NONE values. It leaves isFromBackPressPassValue and
 * selectionAccessoryType as they were.
 */
package app.core

import com.brinono.smart.app.core.enums.accessory.AccessoryFanControlEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.core.enums.accessory.DehumidifierRelayStateEnum

// Handle Accessory Specific Enums in one place.
object AccessoryState {

    private var accessoryTypeID: Int = 0
    var isGWireSelected = false
    var isCWAWireSelected = false

    var accessoryPreferenceEnum: AccessoryPreferenceEnum = AccessoryPreferenceEnum.ACCESSORY_PREF_NONE

    var humidifierTypeEnum: AccessoryTypeEnum = AccessoryTypeEnum.ACCESSORY_TYPE_NONE

    var accessoryFanControlEnum: AccessoryFanControlEnum = AccessoryFanControlEnum.FANCONTROL_NONE

    var dehumidifierRelayStateEnum: DehumidifierRelayStateEnum = DehumidifierRelayStateEnum.DEHUM_RELAY_NONE

    /**
     * JvmName keeps the Java setter as setIsFromBackPressPassValue; for a property starting with
     * "is", Kotlin would otherwise name it setFromBackPressPassValue.
     */
    @set:JvmName("setIsFromBackPressPassValue")
    var isFromBackPressPassValue = false


    /**
     * Java callers see this setter as setSelectionAccessoryTypeEnum rather than the default
     * setSelectionAccessoryType.
     */
    @set:JvmName("setSelectionAccessoryTypeEnum")
    var selectionAccessoryType = AccessorySelectionEnum.NONE

    /**
     * Resets only the wiring flags and the four accessory enums; the back-press flag and selection
     * type keep their current values across a reset.
     */
    fun resetEnumData() {
        isGWireSelected = false
        isCWAWireSelected = false
        accessoryFanControlEnum = AccessoryFanControlEnum.FANCONTROL_NONE
        dehumidifierRelayStateEnum = DehumidifierRelayStateEnum.DEHUM_RELAY_NONE
        humidifierTypeEnum = AccessoryTypeEnum.ACCESSORY_TYPE_NONE
        accessoryPreferenceEnum = AccessoryPreferenceEnum.ACCESSORY_PREF_NONE
    }

}
