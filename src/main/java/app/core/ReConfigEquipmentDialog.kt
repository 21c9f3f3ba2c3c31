/*
 * Shows a thermostat's configured equipment in a bottom sheet and runs a two-step reconfiguration
 * exchange with the device over MQTT. The first thermostat model from the activity-scoped view
 * model fills the settings snapshot and the list. The user confirms Modify, which sends a
 * start-registration message. The matching reply triggers a get-wire-status message, and the
 * wire-status reply stores the detected wires, republishes the device and navigates to wire
 * selection. Each send starts the presenter's timer, which a reply or view destruction cancels and
 * whose expiry closes the progress bar; the MQTT callback is set in onResume and cleared in
 * onDestroyView.
 */
package app.core

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.ActionMessage.MqttMessageBuilder
import app.core.DeviceViewModel.DeviceViewModelFactory
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import androidx.navigation.Navigation.findNavController
import dagger.android.support.AndroidSupportInjection.inject
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice

class ReConfigEquipmentDialog : BottomSheetDialogFragment(), IMqttMessagingProtocolReceiver, ScheduleTaskListener2 {
    private val adapterEquipmentEco: EquipmentAdapter by lazy { EquipmentAdapter() }
    /**
     * Inflated lazily on first access, from onCreateView, with the fragment's own layoutInflater;
     * every later access returns that same binding.
     */
    private val binding: BottomSheetEquipmentBinding by lazy {
        BottomSheetEquipmentBinding.inflate(layoutInflater)
    }
    /**
     * Created in onViewCreated, so onDestroyView and both send methods rely on the view having
     * been created first.
     */
    private lateinit var reConfigEquipmentPresenter: ReConfigEquipmentPresenter
    /**
     * Stays null until the first thermostat model arrives, and doubles as the guard that builds
     * the list only once; later emissions replace entityDevice but not this snapshot.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null
    /**
     * Assigned only by the view model observer; a reply or a send that reads it before the first
     * thermostat emission throws UninitializedPropertyAccessException.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel

    @Inject
    lateinit var factory: DeviceViewModelFactory
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills factory, which onViewCreated needs to obtain the view model.
        inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds2.Material3BottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root

    }

    /**
     * Builds one row per stage type whose count is above zero, using the str_stage format for the
     * detail. For example, convHeatStages 2 and convCoolStages 0 give only a heat stages row. The
     * snapshot must be non-null here, which the observer guarantees by assigning it just before
     * the call.
     */
    private fun initEquipmentView() {
        val equipments = ArrayList<EquipmentItem>()
        if (resThermostatEquipmentSettings!!.convHeatStages.toInt() > 0) {
            val equipmentItem = EquipmentItem(
                getString(StringIds2.str_heat_stages),
                String.format(
                    getString(StringIds2.str_stage), resThermostatEquipmentSettings?.convHeatStages
                )
            )
            equipments.add(equipmentItem)
        }
        if (resThermostatEquipmentSettings!!.convCoolStages.toInt() > 0) {
            val equipmentItem = EquipmentItem(
                getString(StringIds2.str_cool_stages),
                String.format(
                    getString(StringIds2.str_stage), resThermostatEquipmentSettings?.convCoolStages
                )
            )
            equipments.add(equipmentItem)
        }
        if (resThermostatEquipmentSettings!!.heatPumpStages.toInt() > 0) {
            val equipmentItem = EquipmentItem(
                getString(StringIds2.str_heat_pump_stages), String.format(
                    getString(StringIds2.str_stage),
                    resThermostatEquipmentSettings?.heatPumpStages.toString()
                )
            )
            equipments.add(equipmentItem)
        }
        if (resThermostatEquipmentSettings!!.auxHeatStages.toInt() > 0) {
            val equipmentItem = EquipmentItem(
                getString(StringIds2.str_aux_heat),
                String.format(
                    getString(StringIds2.str_stage), resThermostatEquipmentSettings?.auxHeatStages
                )
            )
            equipments.add(equipmentItem)
        }
        // Accessory rows appear only for thermostats with the firmware flag set. The preference is
        // read from entityDevice's settings, which on the first call are the same object as the
        // snapshot. A dehumidifier with preference 3 or a humidifier with preference 1 gets a
        // details line; any other preference gives an empty detail.
        if (entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130) {
            // check dehumidifier
            if (resThermostatEquipmentSettings?.accessoryType == AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER.typeCode) {
                if (entityDevice.deviceThermostat.resThermostatEquipmentSettings.accessoryPreference == 3) {
                    val equipmentItem = EquipmentItem(
                        getString(StringIds2.dehumidifier),
                        getString(StringIds2.dehumidifier_equipement_details)
                    )
                    equipments.add(equipmentItem)
                } else {
                    val equipmentItem = EquipmentItem(getString(StringIds2.dehumidifier), "")
                    equipments.add(equipmentItem)
                }
            } else if (resThermostatEquipmentSettings?.accessoryType
                == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER.typeCode
            ) {
                if (entityDevice.deviceThermostat.resThermostatEquipmentSettings.accessoryPreference == 1) {
                    val equipmentItem = EquipmentItem(
                        getString(StringIds2.humidifier),
                        getString(StringIds2.humidifier_equipement_details)
                    )
                    equipments.add(equipmentItem)
                } else {
                    val equipmentItem = EquipmentItem(getString(StringIds2.humidifier), "")
                    equipments.add(equipmentItem)
                }
            }
        }


        // The adapter gets the rows with the tick hidden and is attached only after the list is
        // complete.
        adapterEquipmentEco.setData(equipments)
        adapterEquipmentEco.setIsFromTickVisible(false)
        binding.rvEquipments.adapter = adapterEquipmentEco
    }

    private fun listeners() {
        // Modify opens a confirmation first; reconfiguration starts only from its positive button.
        binding.btnModify.setSafeOnClickListener {
           showAlertDialog()
        }
        binding.tvCancel.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The sheet is closed before navigating, so it does not stay over the wire selection screen
     * opened through the activity's thermostat preference nav host.
     */
    private fun openReConfigWireSelection() {
        requireDialog().dismiss()
        findNavController(
            requireActivity(),
            ResourceIds3.navHostThermostatPreferenceContainer
        )
            .navigate(ResourceIds3.actionReConfigWireSelection)
    }

    /**
     * Second step, sent after the start-registration reply. It uses the same command as the first
     * step but the get-wire-status action string, and shows no progress bar.
     */
    private fun sendGetWireStatusMsgToDevice() {

        val mobileDeviceId =
            (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val message = MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(
                ThermostatAckAStr.THERMOSTAT_ACTION_STRING_GET_WIRE_STATUS.aStr,
                false,
                entityDevice.deviceBasicInfo.macAddress
            )
            .withMobileDeviceId(
                mobileDeviceId,
                entityDevice.deviceBasicInfo.isActionFromParentSide
            )
            .Build().jSonValue

        // The timer starts before the send so that a fast reply can cancel it in
        // onUpdateViewAfterReceivedMsgFromDev.
        reConfigEquipmentPresenter.startScheduleTask()
        DeviceMessageSender.sendMsgToDevice(
            false,
            entityDevice.deviceBasicInfo,
            message,
            isExtendedTopic = true,
            showProgressBar = false
        )
    }

    /**
     * First step of reconfiguration, sent on the user's confirmation with a progress bar shown.
     * Its reply is matched by the start-registration action string.
     */
    private fun sendReConfigMsgToDevice() {

        val mobileDeviceId =
            (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val message = MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_RE_CONFIG_EQUIPMENT_START_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(
                ThermostatAckAStr.THERMOSTAT_ACTION_STRING_START_REGISTRATION.aStr,
                false,
                entityDevice.deviceBasicInfo.macAddress
            )
            .withMobileDeviceId(
                mobileDeviceId,
                entityDevice.deviceBasicInfo.isActionFromParentSide
            )
            .Build().jSonValue

        reConfigEquipmentPresenter.startScheduleTask()
        DeviceMessageSender.sendMsgToDevice(
            false,
            entityDevice.deviceBasicInfo,
            message,
            isExtendedTopic = true,
            showProgressBar = true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives this fragment, whose onScheduleTaskTimerFinished handles timer
        // expiry.
        reConfigEquipmentPresenter = ReConfigEquipmentPresenter(this)
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel.onDeviceReady2()
            .observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
                override fun onChanged(deviceModel: DeviceModel, vmStateEnum: EnumVMState) {

                    if (deviceModel is CieloThermostatDeviceModel) {

                        entityDevice = deviceModel
                        // Only the first thermostat emission builds the list; non-thermostat
                        // models are ignored.
                        if (resThermostatEquipmentSettings == null) {

                            resThermostatEquipmentSettings =
                                entityDevice.deviceThermostat.resThermostatEquipmentSettings

                            initEquipmentView()

                        }
                    }
                }
            })
        listeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending timer and detaches the MQTT receiver so no reply reaches a fragment
        // without a view.
        reConfigEquipmentPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and cleared only in onDestroyView, so replies still arrive
        // while the sheet is paused.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    private fun showAlertDialog() {
        val alertDialogHelper = AlertDialogHelper3()
        alertDialogHelper.showConfirmationDialogWithTwoButton(
            requireActivity(),
            resources.getString(StringIds2.str_warning_ampersd_sign),
            resources.getString(StringIds2.str_modify_decs),
            resources.getString(StringIds2.yes),
            resources.getString(StringIds2.no),
            EnumAppAlertAction.CONFIRMATION_MODIFY_MSG,
            object : AppAlertDisplay {
                // The continue button takes no action.
                override fun <T> dismissWithContinueButton(
                    obj: T, enumAppAlertAction: EnumAppAlertAction,
                    vararg alertTxtArray: String
                ) {

                }

                // Declining the warning closes the whole sheet, not only the alert.
                override fun <T> dismissWithCancelButton(
                    obj: T, enumAppAlertAction: EnumAppAlertAction,
                    vararg alertTxtArray: String
                ) {
                    dismissAllowingStateLoss()
                }

                // Confirming starts the first step of the exchange.
                override fun <T> dismissWithOkButton(
                    obj: T, enumAppAlertAction: EnumAppAlertAction,
                    vararg alertTxtArray: String
                ) {

                   sendReConfigMsgToDevice()
                }
            })
    }

    /**
     * On timeout the progress bar closes with the timer reason; nothing is resent.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)

    }

    /**
     * Handles only replies for this device that came from this phone's own action. Any such reply
     * cancels the timer, even one whose action string matches neither step.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String, cmd: String,
        macAddress: String, isMyAction: Boolean
    ) {
        if (macAddress == entityDevice.deviceBasicInfo.macAddress) {
            if (isMyAction) {
                reConfigEquipmentPresenter.cancelScheduleTask()
                // The start-registration acknowledgement chains directly into the wire-status
                // request, which starts a new timer.
                if (cmd == ThermostatAckAStr.THERMOSTAT_ACTION_STRING_START_REGISTRATION.aStr) {
                    sendGetWireStatusMsgToDevice()
                } else if (cmd == ThermostatAckAStr.THERMOSTAT_ACTION_STRING_GET_WIRE_STATUS.aStr) {
                    // The parsed wires are placed between square brackets before being stored in
                    // detectedWires.
                    val wires = WireMessageHelper.parseBleDevMsg(
                        msg, EnumMiniStateCommands.CMD_GET_WIRE_STATUS
                    )
                    resThermostatEquipmentSettings?.detectedWires = "[$wires]"
                    // The snapshot, now holding the detected wires, is written back onto the
                    // device model, and equipmentConfigured is set to 0 before publishing.
                    entityDevice.deviceThermostat.resThermostatEquipmentSettings =
                        resThermostatEquipmentSettings
                    entityDevice.deviceThermostat.equipmentConfigured = 0
                    val mLiveData = ctrlDeviceViewModel.deviceMutableLiveData2
                    // Pushing the changed model to the shared live data makes it available to the
                    // wire selection screen before navigation.
                    mLiveData.value = entityDevice
                    // Navigation comes last, after the model has been updated and published.
                    openReConfigWireSelection()
                }
            }

        }
    }
}
