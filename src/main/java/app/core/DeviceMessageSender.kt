package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import java.lang.ref.WeakReference

/**
 * Sends a screen's command to a unit through MqttConnectionManager, on the unit's topic (the
 * extended thermostat topic when asked), and shows the home screen's progress bar while the
 * answer is awaited. The answer comes back through MqttReceivingMsgToDevice; the parsers close the
 * progress bar when it arrives, and the screens close it through onDismissProgressBar when their
 * wait runs out.
 */
object DeviceMessageSender {

    /**
     * The progress bar of the activity that hosts the screens; held weakly so a destroyed activity
     * is not kept alive. Without one, messages are still sent, with no progress bar.
     */
    private var progressDialogs: WeakReference<ProgressDialogs>? = null

    fun setProgressDialogs(dialogs: ProgressDialogs?) {
        progressDialogs = dialogs?.let { WeakReference(it) }
    }

    /**
     * isExtendedTopic picks the unit's thermostat topic over its plain one (MqttConnectionManager
     * builds both); showProgressBar shows the progress bar before the message goes out.
     */
    fun sendMsgToDevice(
        deviceInfo: EntityDeviceBasicInfoCopy,
        message: String,
        isExtendedTopic: Boolean,
        showProgressBar: Boolean,
    ) {
        if (showProgressBar) {
            progressDialogs?.get()?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        }
        MqttConnectionManager.getInstance().sendMsgFromMqtt(
            deviceInfo.macAddress, message, isExtendedTopic, deviceInfo.connectionType
        )
    }

    /**
     * isMyCommand is how the screens mark a command of the user's own; the unit's answer carries
     * the phone's mobile id, which is what the parsers match it by, so the send is the same.
     */
    fun sendMsgToDevice(
        isMyCommand: Boolean,
        deviceInfo: EntityDeviceBasicInfoCopy,
        message: String,
        isExtendedTopic: Boolean,
        showProgressBar: Boolean,
    ) {
        sendMsgToDevice(deviceInfo, message, isExtendedTopic, showProgressBar)
    }

    /**
     * Closes the progress bar; triggeredFrom tells what closed it.
     */
    fun onDismissProgressBar(triggeredFrom: EnumMessagingProtocol) {
        progressDialogs?.get()?.dismissProgressDialog()
    }
}
