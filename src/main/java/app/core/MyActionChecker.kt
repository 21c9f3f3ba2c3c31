package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dto.StateDto

/**
 * Tells whether a state a device reported answers an action sent from this phone: the MQTT layer
 * writes this phone's id into reported.MID when the message carries it.
 */
object MyActionChecker {
    fun isThisMyAction(
        deviceInfo: EntityDeviceBasicInfoCopy?,
        mobileDeviceId: String?,
        state: StateDto?,
        cmd: String?
    ): Boolean {
        val mid = state?.reported?.MID ?: return false
        return mobileDeviceId != null && mid == mobileDeviceId
    }
}
