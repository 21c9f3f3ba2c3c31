package app.core

import android.content.Context
import com.brinono.smart.app.core.model.multizone.MultiZoneReqDevices

/**
 * Device lookups of the multi-zone screens.
 */
object DeviceUtils {

    /**
     * The stored mini splits that are the multi-zone's devices, in the zone's order; a device the
     * phone does not hold is left out. The first entry is empty (null): DeviceListAdapter3 shows its
     * add-device tile in that slot, and the zone's screen skips null rows.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getEntityDevicesAgainstMultiZoneDevicesFromDb(
        context: Context,
        devices: List<ApplianceRulesController>,
        multiZoneDevices: List<MultiZoneReqDevices>
    ): List<ApplianceRulesController> {
        return (listOf(null) + multiZoneDevices.mapNotNull { zoned ->
            devices.firstOrNull { it.deviceBasicInfo.macAddress.equals(zoned.macAddress, ignoreCase = true) }
        }) as List<ApplianceRulesController>
    }
}
