package app.core

import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumRevertActionType

/**
 * One action ActionQueue sent to a unit and still waits an answer for: the device as it was sent,
 * the encrypted message and its TS.
 */
class ActionRecord(
    val device: DeviceTypeDb,
    val message: String,
    val timeStamp: Long,
    val revertType: EnumRevertActionType,
    val deviceType: EnumAddDeviceType?,
    val temp: Int?,
)
