package app.core

import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb
import com.brinono.smart.app.core.enums.revertActions.EnumRevertActionErrors
import java.util.TreeMap

/**
 * A device list told by ActionQueue when an action goes out and when unanswered actions are
 * taken back (MAC -> actions by TS).
 */
interface ApplianceActionListener {
    fun onGlobalActionFired(device: DeviceTypeDb)

    fun onGlobalActionReverted(actions: HashMap<String, TreeMap<Long, ActionRecord>>, error: EnumRevertActionErrors)
}
