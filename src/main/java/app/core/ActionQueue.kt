package app.core

import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb
import android.os.Handler
import android.os.Looper
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumRevertActionType
import com.brinono.smart.app.core.enums.revertActions.EnumRevertActionErrors
import java.util.TreeMap

/**
 * Actions sent to units and not answered yet, per MAC and ordered by TS. An answer carrying an
 * action's TS clears it and every older one; when an action is still unanswered after
 * ACK_TIME_OUT_MILLIS, or MQTT is not connected when it is sent, the device's pending actions are
 * handed back to the listener to be reverted.
 */
class ActionQueue private constructor() {

    private val pendingActions = HashMap<String, TreeMap<Long, ActionRecord>>()
    private val handler = Handler(Looper.getMainLooper())
    private var groupDeviceActionCallback: ApplianceActionListener? = null

    fun addGroupDeviceActionCallback(callback: ApplianceActionListener) {
        groupDeviceActionCallback = callback
    }

    fun removeGroupDeviceActionCallback() {
        groupDeviceActionCallback = null
    }

    fun addActionInQueueTest(
        temp: Int, device: DeviceTypeDb, message: String, timeStamp: Long,
        revertType: EnumRevertActionType, deviceType: EnumAddDeviceType?,
    ) {
        queueAndSend(ActionRecord(device, message, timeStamp, revertType, deviceType, temp), false)
    }

    fun addActionInQueue(
        device: DeviceTypeDb, message: String, timeStamp: Long, revertType: EnumRevertActionType,
        deviceType: EnumAddDeviceType?, isExtendedTopic: Boolean,
    ) {
        queueAndSend(ActionRecord(device, message, timeStamp, revertType, deviceType, null), isExtendedTopic)
    }

    private fun queueAndSend(action: ActionRecord, isExtendedTopic: Boolean) {
        val mac = action.device.macAddress
        pendingActions.getOrPut(mac) { TreeMap() }[action.timeStamp] = action
        if (!MqttConnectionManager.getInstance().isMqttConnected().isConnected) {
            revert(mac, EnumRevertActionErrors.ACTION_REVERTED_DUE_TO_MQTT_FAILED)
            MqttConnectionManager.getInstance().reconnectMqtt()
            return
        }
        MqttConnectionManager.getInstance().sendMsgFromMqttFromGlobalRevertHelper(
            mac, action.message, isExtendedTopic, action.device.connectionType
        )
        groupDeviceActionCallback?.onGlobalActionFired(action.device)
        handler.postDelayed({
            if (pendingActions[mac]?.containsKey(action.timeStamp) == true) {
                revert(mac, EnumRevertActionErrors.ACTION_ACK_NOT_RECEIVED)
            }
        }, ACK_TIME_OUT_MILLIS)
    }

    private fun revert(mac: String, error: EnumRevertActionErrors) {
        val actions = pendingActions.remove(mac) ?: return
        groupDeviceActionCallback?.onGlobalActionReverted(hashMapOf(mac to actions), error)
    }

    /**
     * TS of the newest action still waiting for the unit, or 0 when none is.
     */
    fun checkLastActionTs(mac: String): Long {
        return pendingActions[mac]?.lastEntry()?.key ?: 0L
    }

    fun onActionReceived(mac: String, timeStamp: Long) {
        val actions = pendingActions[mac] ?: return
        actions.headMap(timeStamp, true).clear()
        if (actions.isEmpty()) {
            pendingActions.remove(mac)
        }
    }

    fun clearActionQueue(mac: String) {
        pendingActions.remove(mac)
    }

    companion object {
        /** Same wait as MqttAckReceivedFailedTimer's default. */
        private const val ACK_TIME_OUT_MILLIS = 8 * 1000L

        private val instance = ActionQueue()

        fun getInstance(): ActionQueue = instance
    }
}
