/*
 * Lets the user pick Celsius or Fahrenheit for a thermostat and sends that choice to the device as
 * a preference command over MQTT. The activity-scoped DeviceViewModel delivers the device model,
 * and only the first delivery seeds the preference settings and the toggle buttons. Each toggle
 * change re-checks whether the next button should be enabled. Pressing next writes the chosen unit
 * into the model, builds the message, arms a timeout task and sends the message. The screen closes
 * when the device answers an action of this client, when the cloud reports success, or after the
 * error alert is confirmed, while the timeout only dismisses the progress bar.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.AlertDialogHelper3
import app.core.BaseFragment
import app.core.DeviceChangeType
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.FragmentTemperatureUnitBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.PreferenceMessageBuilder
import app.core.ResourceIds3
import app.core.ScheduleTaskListener
import app.core.StringIds2
import app.core.ThresholdSettingSyncHandler
import app.core.VmStateListener
import com.brinono.smart.app.core.utils.setSafeOnClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd

class TemperatureUnitFragment : BaseFragment(),IMqttMessagingProtocolReceiver,ScheduleTaskListener,AppAlertDisplay {

  private val binding: FragmentTemperatureUnitBinding by lazy {
    FragmentTemperatureUnitBinding.inflate(layoutInflater)
  }

  /**
   * Scoped to the activity, so the same instance is shared with other fragments of that activity.
   */
  private var ctrlDeviceViewModel: DeviceViewModel? = null
  /**
   * Must be assigned before onViewCreated runs, or reading this lateinit property throws
   * UninitializedPropertyAccessException.
   */
  lateinit var factory: DeviceViewModel.DeviceViewModelFactory
  private var entityDevice: CieloThermostatDeviceModel? = null
    /**
     * Taken from the first device update only and reused for every send, so later updates never
     * replace it.
     */
    private var resThermostatPreferenceSettings: ResThermostatPreferenceSettings?=null
   /**
    * Unit chosen on screen: 1 for Fahrenheit and 0 for Celsius, as set in onToggleActionPerform.
    */
   private var newTempUnit:Int=0
    /**
     * Created on first use, with this fragment passed in; its timeout is started on send and
     * cancelled on reply or destroy.
     */
    private val thresholdPresenter: ThresholdSettingSyncHandler by lazy {
        ThresholdSettingSyncHandler(this)
    }

    override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    ctrlDeviceViewModel = ViewModelProvider(requireActivity(),factory)[DeviceViewModel::class.java]
    ctrlDeviceViewModel?.let {vm->
      vm.onDeviceReady2()?.observe(viewLifecycleOwner,object : VmStateListener<DeviceModel>{
        override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
          // Models of any other type are ignored and leave entityDevice unchanged.
          if(value is CieloThermostatDeviceModel){
            entityDevice=value
              // Only the first update fills the screen, later ones must not reset the user's choice
              if(resThermostatPreferenceSettings==null) {
                  resThermostatPreferenceSettings =value.deviceThermostat.resThermostatPreferenceSettings
                  setupData()
              }
          }

        }

      })
    }
    listeners()
  }

    // The next button is only enabled when the chosen unit differs from the device's current one
    private fun checkButtonState() {
      // Example: the device reports 1 (Fahrenheit) and the user picks Celsius, so newTempUnit is
      // 0, 0 != 1 holds, and the button is enabled; picking Fahrenheit again disables it.
      val flag=(newTempUnit!=entityDevice?.deviceBasicInfo?.isFahrenheit)
      binding.btnNext.isEnabled=flag
    }
    private fun listeners() {
    // Navigation Back if User press Back button from top left Corner
    binding.topAppBar.setNavigationOnClickListener {
        findNavController().popBackStack()
    }
      binding.toggleGrpAction.addOnButtonCheckedListener { _, checkedId, isChecked ->
          onToggleActionPerform(checkedId,isChecked)
      }

      binding.btnNext.setSafeOnClickListener {
sendMsgToDevice()

      }
  }

    private fun onToggleActionPerform(checkedId: Int, isChecked: Boolean) {
        // Unchecked events are ignored, so only the newly checked button changes newTempUnit.
        if ( isChecked){

            // An id matching neither button leaves newTempUnit as it was but still re-checks the
            // next button.
            if (checkedId == ResourceIds3.btnfahrenheit) {
                binding.btnfahrenheit.isSelected=true
                binding.btnCelsius.isSelected=false
                newTempUnit=1

            }
            else if ( checkedId == ResourceIds3.btnCelsius) {
                binding.btnfahrenheit.isSelected=false
                binding.btnCelsius.isSelected=true
                newTempUnit=0

            }

            checkButtonState()

        }
    }

    private fun sendMsgToDevice() {
        entityDevice?.let { device->
            device.deviceBasicInfo.setIsFahrenheit(newTempUnit)
            val msg = PreferenceMessageBuilder.preparePreferenceMsg(
                device,
                resThermostatPreferenceSettings!!,
                null
            )



            // The application object must implement DeviceInfoProvider, otherwise this cast throws
            // ClassCastException.
            val mobileDeviceId: String =
                (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()

            val mCmd: EnumThermostatCmd = EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD

            val msgData: String = ActionMessage.MqttMessageBuilder()
                .withCommand(mCmd.cmd)
                .withActionSource("Android",false)
                .withActionString(msg,false, entityDevice?.deviceBasicInfo?.macAddress)
                .withMobileDeviceId(mobileDeviceId,device.deviceBasicInfo.isActionFromParentSide())
                .Build().jSonValue



            // The timeout is armed before the message goes out. A matching reply cancels it in
            // onUpdateViewAfterReceivedMsgFromDev, and if it expires, onScheduleTaskTimerFinished
            // dismisses the progress bar.
            thresholdPresenter.startScheduleTask(
                device.deviceBasicInfo.isDeviceOnline,
                true,
                context,
                device.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong(),
                device.deviceBasicInfo.macAddress,
            )


            DeviceMessageSender.sendMsgToDevice(
                device.deviceBasicInfo,
                msgData,
                true,
                true,

                )
        }
    }



    /**
     * Runs when the timeout started in sendMsgToDevice expires; the screen stays open.
     */
    override fun onScheduleTaskTimerFinished() {
    DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // The device answered our own change: stop the timeout and leave the screen
        if (macAddress == entityDevice?.deviceBasicInfo?.macAddress) {
            // A reply for this device that was caused by another client is ignored, and the
            // timeout keeps running.
            if (isMyAction) {
                thresholdPresenter.cancelScheduleTask()
                findNavController().popBackStack()
            }
        }
    }

    override fun onCloudResponseReceived(
    willShowErrorMsg: Boolean,
    cieloThermostatDeviceModel: CieloThermostatDeviceModel
  ) {

    // The progress bar is dismissed for both outcomes before the app-wide device state is
    // refreshed.
    DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)

    // On error the screen stays open until the user presses continue in the alert, which
    // dismissWithContinueButton handles.
    if (willShowErrorMsg) {
      context?.let {
          (it as AppBaseProvider).onDevicesValuesChanged(
              DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
              cieloThermostatDeviceModel, false
          )
          AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
              context,
              getString(StringIds2.error),
              String.format(
                  it.getString(StringIds2.thermo_common_setting_error_update_msg),
                  it.getString(StringIds2.dev_st_str_dev_preference)
              ),
              context?.getString(StringIds2.str_ok),
              EnumAppAlertAction.CONFIRM_MSG,
              this@TemperatureUnitFragment)
      }
    } else {
        context?.let {
            (it as AppBaseProvider).onDevicesValuesChanged(
                DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                cieloThermostatDeviceModel, false
            )
        }
     findNavController().popBackStack()
    }
  }

    /**
     * The OK button needs no handling here.
     */
    override fun <T> dismissWithOkButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {

    }



    override fun <T> dismissWithContinueButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
        // CONFIRM_MSG is the action passed with the error alert in onCloudResponseReceived, so
        // only that alert closes the screen.
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG)
            findNavController().popBackStack()
    }

    /**
     * Cancel needs no handling here.
     */
    override fun <T> dismissWithCancelButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {

    }


    private fun setupData() {
    binding.run {
        // Seeds newTempUnit from the device so the next button starts disabled. A missing device
        // or basic info falls back to 0, meaning Celsius.
        newTempUnit=entityDevice?.deviceBasicInfo?.isFahrenheit ?: 0
        // The toggle state follows isDeviceFahrenheit, while newTempUnit follows isFahrenheit.
        if (entityDevice?.deviceBasicInfo?.isDeviceFahrenheit == true) {
            binding.btnfahrenheit.isChecked = true
            binding.btnCelsius.isChecked = false
        } else {
            binding.btnCelsius.isChecked = true
            binding.btnfahrenheit.isChecked = false
        }
        checkButtonState()
    }



}

    override fun onResume() {
        super.onResume()
        // Registers this fragment as the MQTT receiver each time it resumes, so replies reach
        // onUpdateViewAfterReceivedMsgFromDev and onCloudResponseReceived.
        MqttReceivingMsgToDevice.initCallback(this)

    }


  override fun onDestroy() {
      super.onDestroy()
      // Stops a pending timeout so onScheduleTaskTimerFinished cannot run after destruction, then
      // clears the receiver registered in onResume.
      thresholdPresenter.cancelScheduleTask()
      MqttReceivingMsgToDevice.initCallback(null)
  }


}
