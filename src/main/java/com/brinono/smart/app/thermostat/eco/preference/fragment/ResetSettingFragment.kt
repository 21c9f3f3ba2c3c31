/*
 * Runs three thermostat actions: reset preferences, factory reset and unlink. It waits for the
 * first CieloThermostatDeviceModel from the activity-scoped DeviceViewModel, then shows or hides
 * cards based on owner and device type. A reset goes through an online check and a confirmation
 * bottom sheet, then builds an MQTT command, starts a timeout task on ThresholdSettingSyncHandler
 * and sends the message. The device's reply arrives in onUpdateViewAfterReceivedMsgFromDev; that
 * callback is registered in onResume, and a matching reply cancels the timer and navigates away.
 * Unlinking goes from a confirmation dialog to a progress dialog and the handler, which answers
 * through unlinkedDevice or unlinkedDeviceError.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.BaseFragment
import app.core.ColorResources3
import androidx.core.content.ContextCompat
import app.core.DeviceChangeType
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceViewModel
import app.core.DeviceLinkCallback
import app.core.DrawableIds4
import app.core.FactoryResetBottomSheet
import app.core.FragmentResetBinding
import app.core.ProgressDialogs
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.ResetPreferenceBottomSheet
import app.core.ScheduleTaskListener
import app.core.StringIds2
import app.core.ThresholdSettingSyncHandler
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd

class ResetSettingFragment : BaseFragment(), IMqttMessagingProtocolReceiver, ScheduleTaskListener,
    AppAlertDisplay,
    DeviceLinkCallback {
    /**
     * Chooses where to go when the device answers: true after a preference reset pops only this
     * screen, false after a factory reset closes all fragments.
     */
    private var softFactoryReset: Boolean = false

    /**
     * Must be assigned before onViewCreated, because it is used there to get the DeviceViewModel;
     * reading an unassigned lateinit throws.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Assigned in onViewCreated; the reset, unlink and lifecycle handlers all rely on that having
     * run.
     */
    private lateinit var thresholdPresenter: ThresholdSettingSyncHandler
    /**
     * Set once, from the first thermostat model observed. While it is null, checkDeviceStatus does
     * nothing, so the reset paths, which use !!, are reached only after it is set.
     */
    private var entityDevice: CieloThermostatDeviceModel? = null
    lateinit var ctrlDeviceViewModel: DeviceViewModel


    /**
     * Inflated lazily from the fragment's layoutInflater, so every onCreateView returns the same
     * view tree.
     */
    private val binding by lazy { FragmentResetBinding.inflate(layoutInflater) }
    private val appProgressDialogs by lazy { ProgressDialogs(requireContext()) }
    private val appAlertBuilders by lazy { AlertDialogHelper3() }
    /**
     * Read from the navigation arguments; when true and the device qualifies, the screen is turned
     * into an unlink-only page.
     */
    private var unlinkedType: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun initViewListener() {
        // Both reset buttons go through checkDeviceStatus, so their bottom sheets open only for a
        // loaded device that is online.
        binding.btnReset.setSafeOnClickListener {
            checkDeviceStatus {
                resetPreferenceBottomSheet()
            }
        }
        binding.btnFactoryReset.setSafeOnClickListener {
            checkDeviceStatus {
                resetFactoryBottomSheet()
            }
        }
        // Unlinking skips the online check; the dialog's OK comes back through dismissWithOkButton
        // tagged THERMOSTAT_UNLINK_DEVICE.
        binding.btnUnlinked.setSafeOnClickListener {
            val context = activity
            if (context != null) {
                appAlertBuilders.showConfirmationDialogWithTwoButton(
                    context,
                    context.getString(StringIds2.str_important),
                    context.getString(StringIds2.str_thermostat_unlink_confirm_msg),
                    context.getString(StringIds2.str_unlink),
                    context.getString(StringIds2.str_cancel),
                    EnumAppAlertAction.THERMOSTAT_UNLINK_DEVICE,
                    this
                )
            }

        }
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

    }

    private fun resetDevFactory() {

        // The mobile device id comes from the application, cast to DeviceInfoProvider.
        val id = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()

        // The mobile id is paired with isActionFromParentSide(), which falls back to 0 when the
        // device info is null.
        val allDevice = ActionMessage.MqttMessageBuilder()
            .withMsgId(entityDevice!!.deviceBasicInfo.macAddress, false)
            .withCommand(EnumThermostatCmd.THERMOSTAT_FACTORY_RESET_CMD.cmd)
            .withActionSource("Android", false)
            .withMobileDeviceId(id, entityDevice?.deviceBasicInfo?.isActionFromParentSide() ?: 0)
            .Build().jSonValue
        // False, so the device's reply closes all fragments rather than just this one.
        softFactoryReset = false

        // Starts the reply timeout, using the online flag, the preference timestamp and the MAC
        // address. If it expires first, onScheduleTaskTimerFinished only hides the progress bar.
        thresholdPresenter.startScheduleTask(
            entityDevice!!.deviceBasicInfo.isDeviceOnline(),
            true,
            context,
            entityDevice!!.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong(),
            entityDevice!!.deviceBasicInfo.macAddress,
        )
        // Sent on the extended topic with a progress bar shown until a reply arrives or the timer
        // ends.
        DeviceMessageSender.sendMsgToDevice(
            entityDevice!!.deviceBasicInfo,
            allDevice, isExtendedTopic = true, showProgressBar = true
        )
    }

    private fun resetDevPreference() {

        val id = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()

        val allDevice = ActionMessage.MqttMessageBuilder()
            .withMsgId(entityDevice!!.deviceBasicInfo.macAddress, false)
            .withCommand(EnumThermostatCmd.THERMOSTAT_RESET_PREFERENCE_CMD.cmd)
            .withActionSource("Android", false)
            .withMobileDeviceId(id, entityDevice?.deviceBasicInfo?.isActionFromParentSide() ?: 0)
            .Build().jSonValue
        // True, so a matching reply pops only this screen.
        softFactoryReset = true

        thresholdPresenter.startScheduleTask(
            entityDevice!!.deviceBasicInfo.isDeviceOnline(),
            true,
            context,
            entityDevice!!.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong(),
            entityDevice!!.deviceBasicInfo.macAddress,
        )
        DeviceMessageSender.sendMsgToDevice(
            entityDevice!!.deviceBasicInfo,
            allDevice, isExtendedTopic = true, showProgressBar = true
        )
    }

    /**
     * The reset runs only from the sheet's continue button; closing the sheet any other way sends
     * nothing.
     */
    private fun resetFactoryBottomSheet() {
        val bottomSheet = FactoryResetBottomSheet()
        bottomSheet.setOnContinueClickListener {
            resetDevFactory()
        }
        bottomSheet.show(childFragmentManager, "FactoryResetBottomSheet")
    }

    private fun resetPreferenceBottomSheet() {
        val bottomSheet = ResetPreferenceBottomSheet()
        bottomSheet.setOnContinueClickListener {
            resetDevPreference()
        }
        bottomSheet.show(childFragmentManager, "ResetPrefBottomSheet")
    }

    /**
     * A null device does nothing. A deviceStatus of 0 is treated as offline and shows an alert
     * tagged CONFIRM_MSG, whose continue button pops this screen. Any other status, for example 1,
     * runs onNext.
     */
    fun checkDeviceStatus(onNext: () -> Unit) {
        val device = entityDevice
        if (device != null) {
            if (device.deviceBasicInfo.deviceStatus == 0) {
                val context = activity
                if (context != null) {
                    appAlertBuilders.showAlertWithMsgUsingContinueBtn(
                        context,
                        context.getString(StringIds2.device_offline),
                        context.getString(StringIds2.control_str_unable_to_perform),
                        context.getString(StringIds2.str_ok),
                        EnumAppAlertAction.CONFIRM_MSG,
                        this
                    )
                }


            } else {
                onNext()
            }
        }
    }

    override fun <T> dismissWithOkButton(
        data: T, appAlertAction: EnumAppAlertAction?, vararg arg: String
    ) {
        // Only the unlink confirmation acts here; OK from any other alert is ignored.
        if (appAlertAction == EnumAppAlertAction.THERMOSTAT_UNLINK_DEVICE) {
            activity?.let {

                appProgressDialogs.showProgressDialog(
                    null,
                    false,
                    EnumAddDeviceType.CIELO
                )

                // If no device was loaded, an empty EntityDeviceBasicInfoCopy is passed instead of
                // null.
                thresholdPresenter.startUnlinkingProcess(
                    entityDevice?.deviceBasicInfo
                        ?: EntityDeviceBasicInfoCopy(), it
                )

            }
        }


    }

    override fun <T> dismissWithContinueButton(
        data: T, appAlertAction: EnumAppAlertAction?, vararg arg: String
    ) {
        // CONFIRM_MSG tags both the offline alert and the not-responding alert, so continue leaves
        // the screen in both cases.
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            findNavController().popBackStack()
        }
    }

    /**
     * Cancelling any dialog takes no further action.
     */
    override fun <T> dismissWithCancelButton(
        data: T, appAlertAction: EnumAppAlertAction?, vararg arg: String
    ) {


    }

    fun dialogDismiss() {
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    /**
     * Timer expiry only closes the progress bar; the screen stays, so the user can try again.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read before the observer runs, because its card logic depends on
        // unlinkedType.
        unlinkedType = ResetSettingFragmentArgs.fromBundle(requireArguments()).unlinkedType
        initViewListener()
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        // The fragment is given to the handler twice: at construction and through
        // setThermostatUnlined.
        thresholdPresenter = ThresholdSettingSyncHandler(this@ResetSettingFragment)
        thresholdPresenter.setThermostatUnlined(this)

        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { deviceInstance, _ ->
            when (deviceInstance) {
                is CieloThermostatDeviceModel -> {
                    // Only the first device received configures the cards
                    if (entityDevice == null) {
                        entityDevice = deviceInstance


                        // Cards change only when ownerId is "-1". Example: a Thermostat Plus shows
                        // the unlink card; if unlinkedType is also true, the logo, title and text
                        // switch to unlinking and the reset cards are hidden.
                        if (entityDevice?.deviceBasicInfo?.ownerId.equals("-1")) {
                            if (entityDevice?.deviceBasicInfo?.isDeviceThermostatPlus() == true) {
                                binding.cardResetUnlinked.makeVisible()
                                if (unlinkedType) {
                                    activity?.let {
                                        binding.ivLogo.setImageResource(DrawableIds4.ic_menu_svg_thermo_threshold)
                                        binding.ivLogo.setColorFilter(
                                            ContextCompat.getColor(
                                                it, ColorResources3.white
                                            )
                                        )
                                        binding.tvTitle.setText(StringIds2.str_thermostat_unlink_device)
                                        binding.tvContent.setText(StringIds2.unlinked_process_msg)
                                    }
                                    binding.cardFactoryReset.makeVisibilityGone()
                                    binding.cardResetPreference.makeVisibilityGone()


                                }
                            }

                            // This check runs after the one above, so for a device that also has
                            // the new version, both reset cards end up visible even when
                            // unlinkedType hid them.
                            if (entityDevice?.deviceBasicInfo?.isDeviceThermostatWithNewVersion() == true) {

                                binding.cardFactoryReset.makeVisible()
                                binding.cardResetPreference.makeVisible()


                            }

                        }
                    }
                }

            }
        }
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String, cmd: String, macAddress: String, isMyAction: Boolean
    ) {
        // Messages for other MAC addresses, and replies not triggered by this client, are ignored.
        if (macAddress == entityDevice?.deviceBasicInfo?.macAddress) {
            if (isMyAction) {
                // The timer is cancelled before navigating, so it cannot fire after the reply has
                // been handled.
                thresholdPresenter.cancelScheduleTask()
                if (softFactoryReset) {
                    findNavController().popBackStack()
                } else {
                    (context as AppBaseProvider).closeAllFragment()
                }
            }

        }
    }


    /**
     * On a successful unlink the host removes the device, using the model loaded on this screen.
     */
    override fun unlinkedDevice() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).onDevicesValuesChanged(
            DeviceChangeType.REMOVE_DEVICE, entityDevice, false
        )

    }

    override fun unlinkedDeviceError(msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        activity?.let {
            val title = it.getString(StringIds2.error)
            // The error text is built by putting the thermostat label into a format string.
            val message = String.format(
                it.getString(StringIds2.str_thermostat_unlink_error_msg),
                it.getString(StringIds2.thermostat)
            )
            val btn = it.getString(StringIds2.str_ok)
            appAlertBuilders.showAlertWithMsgAndBtnTitle(it, title, message, btn)
        }

    }

    /**
     * A failed retry only closes the progress dialog; no message is shown.
     */
    override fun onRetryFailed(msg: String?) {
        appProgressDialogs.dismissProgressDialog()
    }

    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean, cieloThermostatDeviceModel: CieloThermostatDeviceModel
    ) {
        // The progress bar is closed whichever way the response goes.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        // If true, the view model and home list are refreshed and an alert tagged CONFIRM_MSG is
        // shown, whose continue pops back. If false, the screen pops at once.
        if (willShowErrorMsg) {
            context?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, cieloThermostatDeviceModel, false
                )
                appAlertBuilders.showAlertWithMsgUsingContinueBtn(
                    context,
                    getString(StringIds2.error),
                    it.getString(StringIds2.device_not_responding_msg),
                    context?.getString(StringIds2.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }
        } else {
            findNavController().popBackStack()

        }
    }


    override fun onResume() {
        super.onResume()
        // Registered on each resume and cleared only in onDestroy, so replies are still delivered
        // while the fragment is paused.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        thresholdPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onPause() {
        super.onPause()
        // Both the progress dialog and any alert are closed on pause, so neither stays on screen
        // over a paused fragment.
        appProgressDialogs.dismissProgressDialog()
        dialogDismiss()

    }


}
