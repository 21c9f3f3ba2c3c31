/*
 * Shows a thermostat's configured equipment and the list of tests that can be run on it, and holds
 * the device in equipment-test mode while this screen is active. In onViewCreated the fragment
 * observes an activity-scoped DeviceViewModel. The first thermostat model delivered stores the
 * device and its settings, sends the start-test command, and builds both lists. Each command sent
 * through sendMsgToDevice first starts a timer on ThresholdSettingSyncHandler. A matching
 * acknowledgement from the device cancels that timer; otherwise the timer callback shows a
 * not-responding dialog that pops back. MQTT delivery is attached in onResume and detached in
 * onPause, while the local broadcast receiver lives from onAttach to onDestroy.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.BaseFragment
import kotlinx.coroutines.Dispatchers
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceViewModel
import app.core.EquipTestHelper
import app.core.EquipmentAdapter
import app.core.EquipmentItem
import app.core.FragmentTestEquipListBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.ResourceIds3
import app.core.ScheduleTaskListener
import app.core.StringRes2
import app.core.TestEquipmentListener
import app.core.TestEquipmentAdapter
import app.core.ThresholdSettingSyncHandler

import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EquipmentTestsEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.EquipmentTypes
import com.brinono.smart.app.core.network.request.TestEquipment
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.thermostat.eco.preference.TestEquipmentBroadcast
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd

import kotlinx.coroutines.launch

/**
 * Acts as its own MQTT receiver, schedule-timer listener and test-equipment listener, so every
 * device, timer and broadcast callback ends up in this one class.
 */
class TestEquipListFragment : BaseFragment(), IMqttMessagingProtocolReceiver, ScheduleTaskListener, TestEquipmentListener {

    /**
     * Obtained in onViewCreated from the activity's ViewModelProvider, so the same instance is
     * shared with other fragments of that activity.
     */
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Never assigned in this class, so it must be set before onViewCreated runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    /**
     * Assigned only inside the device observer, so initEquipmentView and setupData are called only
     * after that assignment.
     */
    private lateinit var resThermostatEquipmentSettings: ResThermostatEquipmentSettings

    private val binding by lazy { FragmentTestEquipListBinding.inflate(layoutInflater) }
    private val adapterEquipmentEco by lazy { EquipmentAdapter() }
    /**
     * Stays null until the first thermostat model arrives. The observer and the MAC check in
     * onUpdateViewAfterReceivedMsgFromDev both use this null state as a guard.
     */
    private var entityDevice: CieloThermostatDeviceModel? = null
    private lateinit var testEquipmentAdapter: TestEquipmentAdapter
    /**
     * Filled in place by setupData and handed directly to TestEquipmentAdapter, so the adapter
     * shows whatever this list holds.
     */
    private val data = ArrayList<EquipmentTestsEnum>()
    private lateinit var thresholdPresenter: ThresholdSettingSyncHandler
    /**
     * Lazy, so registerBroadcast and onDestroy work with the same receiver instance;
     * unregisterReceiver only removes the instance that was registered.
     */
    private val testEquipmentBroadcast by lazy { TestEquipmentBroadcast(this) }
    /**
     * Set to true on resume. It is cleared when a test is chosen, when the timer runs out, when a
     * test ends and when a timeout acknowledgement arrives.
     */
    private var destroyTest = false

    /**
     * Builds the read-only summary of installed equipment. The stage counts are strings parsed
     * with toInt(), so a non-numeric value throws NumberFormatException. For example,
     * convHeatStages "2" adds a heat-stages row whose subtitle is the stage format filled with
     * "2", while "0" adds no row.
     */
    private fun initEquipmentView() {
        val equipmentList: ArrayList<EquipmentItem> = arrayListOf()

        if (resThermostatEquipmentSettings.convHeatStages.toInt() > 0) {
            equipmentList.add(
                EquipmentItem(
                    title = getString(StringRes2.str_heat_stages),
                    subTitle = String.format(
                        getString(StringRes2.str_stage),
                        resThermostatEquipmentSettings.convHeatStages
                    )
                )
            )
        }

        if (resThermostatEquipmentSettings.convCoolStages.toInt() > 0) {
            equipmentList.add(
                EquipmentItem(
                    title = getString(StringRes2.str_cool_stages),
                    subTitle = String.format(
                        getString(StringRes2.str_stage),
                        resThermostatEquipmentSettings.convCoolStages
                    )
                )
            )
        }

        if (resThermostatEquipmentSettings.heatPumpStages.toInt() > 0) {
            equipmentList.add(
                EquipmentItem(
                    title = getString(StringRes2.str_heat_pump_stages),
                    subTitle = String.format(
                        getString(StringRes2.str_stage),
                        resThermostatEquipmentSettings.heatPumpStages.toString()
                    )
                )
            )
        }

        if (resThermostatEquipmentSettings.auxHeatStages.toInt() > 0) {
            equipmentList.add(
                EquipmentItem(
                    title = getString(StringRes2.str_aux_heat),
                    subTitle = String.format(
                        getString(StringRes2.str_stage),
                        resThermostatEquipmentSettings.auxHeatStages
                    )
                )
            )
        }
        // Accessory rows appear only when the firmware check passes; setupData adds accessory
        // tests without this check.
        if (entityDevice?.deviceBasicInfo?.isDeviceThermostatFwVersion130() == true) {
            if (resThermostatEquipmentSettings.accessoryType == AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER.typeCode) {
                // At assignment time this preference comes from the same settings object as
                // resThermostatEquipmentSettings, because both were taken from one device model.
                // Only the dehumidify-with-cool preference gets a detail subtitle; any other value
                // leaves it blank.
                if (entityDevice?.deviceThermostat?.resThermostatEquipmentSettings?.accessoryPreference == AccessoryPreferenceEnum.ACCESSORY_PREF_DEHUM_COOL.typeCode) {
                    equipmentList.add(
                        EquipmentItem(
                            title = getString(StringRes2.dehumidifier),
                            subTitle = getString(StringRes2.dehumidifier_equipement_details)
                        )
                    )
                } else {
                    equipmentList.add(
                        EquipmentItem(
                            title = getString(StringRes2.dehumidifier),
                            subTitle = ""
                        )
                    )
                }
            } else if (resThermostatEquipmentSettings.accessoryType == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER.typeCode) {
                // This mirrors the dehumidifier branch: only the humidify-with-heat preference
                // gets the detail subtitle.
                if (entityDevice?.deviceThermostat?.resThermostatEquipmentSettings?.accessoryPreference == AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT.typeCode) {
                    equipmentList.add(
                        EquipmentItem(
                            title = getString(StringRes2.humidifier),
                            subTitle = getString(StringRes2.humidifier_equipement_details)
                        )
                    )
                } else {
                    equipmentList.add(
                        EquipmentItem(
                            title = getString(StringRes2.humidifier),
                            subTitle = ""
                        )
                    )
                }
            }
        }

        adapterEquipmentEco.setData(equipmentList)
        adapterEquipmentEco.setIsFromTickVisible(false)
        binding.rvEquipments.adapter = adapterEquipmentEco
    }

    private fun listeners() {
        // The toolbar's navigation icon hands off to the activity's back handling instead of
        // calling the nav controller directly.
        binding.topAppBar.setNavigationOnClickListener {
            (requireActivity()).onBackPressed()
        }
    }

    /**
     * Passes the chosen test enum as the navigation argument to the single-test screen.
     */
    private fun navigateToTestEquip(testsEnum: EquipmentTestsEnum) {
        findNavController().navigate(
            TestEquipListFragmentDirections.actionTestEquipListFragmentToTestEquipmentFragment(
                testsEnum
            )
        )
    }

    /**
     * LocalBroadcastManager delivers only inside this app process. Only intents with exactly this
     * action string reach the receiver.
     */
    private fun registerBroadcast() {
        val filter = IntentFilter("com.brinono.test_equipment")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(testEquipmentBroadcast, filter)
    }

    /**
     * Wraps a test-equipment payload in an MQTT JSON message carrying the device MAC, the app's
     * mobile device id and the test-equipment command. The isActionFromParentSide flag falls back
     * to 0 when the device is null. The application must implement DeviceInfoProvider, or the cast
     * throws.
     */
    private fun sendMsgToDevice(msg: String) {
        val scheduleJsValue = ActionMessage.MqttMessageBuilder()
            .withActionSource("Android", false)
            .withActionString(msg, false, entityDevice?.deviceBasicInfo?.macAddress)
            .withMobileDeviceId(
                (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId(),
                entityDevice?.deviceBasicInfo?.isActionFromParentSide() ?: 0
            )
            .withCommand(EnumThermostatCmd.THERMOSTAT_TEST_EQUIPMENT_CMD.cmd).Build().jSonValue


        // Starts the response timer before sending. The timer is cancelled by a matching
        // acknowledgement in onUpdateViewAfterReceivedMsgFromDev. The !! here and below mean this
        // method needs entityDevice to be set.
        thresholdPresenter.startScheduleTask(entityDevice!!.deviceBasicInfo.isDeviceOnline())

        DeviceMessageSender.sendMsgToDevice(entityDevice!!.deviceBasicInfo, scheduleJsValue!!, true, true)
    }

    /**
     * Rebuilds the test list from scratch; clear() keeps repeat calls from adding duplicates.
     * Order is fan first, then equipment tests, then one accessory test. For example,
     * heat-and-cool with convHeatStages "2" and convCoolStages "1", with the fan shown, gives
     * FAN_RUNNING, HEATING_STAGE_1, HEATING_STAGE_2, COOLING_STAGE_1.
     */
    private fun setupData() {
        data.clear()
        if (resThermostatEquipmentSettings.isFanWillDisplayForUser()) {
            data.add(EquipmentTestsEnum.FAN_RUNNING)
        }
        // An equipment type matching none of these ids adds no equipment tests, leaving at most
        // the fan and accessory entries.
        when (resThermostatEquipmentSettings.equipmentType) {
            EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id -> {
                data.add(EquipmentTestsEnum.HEATING_STAGE_1)
                // Stage 2 is added only for the exact string "2"; any other value gives stage 1
                // only.
                if (resThermostatEquipmentSettings.convHeatStages == "2") data.add(EquipmentTestsEnum.HEATING_STAGE_2)
            }
            EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id -> {
                data.add(EquipmentTestsEnum.COOLING_STAGE_1)
                if (resThermostatEquipmentSettings.convCoolStages == "2") data.add(EquipmentTestsEnum.COOLING_STAGE_2)
            }
            // Heat pump always offers both heat and cool tests, whatever heatPumpStages holds.
            EquipmentTypes.EQUIPMENT_HEAT_PUMP.id -> {
                data.add(EquipmentTestsEnum.HEAT_PUMP_HEAT)
                data.add(EquipmentTestsEnum.HEAT_PUMP_COOL)
            }
            EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL.id -> {
                data.add(EquipmentTestsEnum.HEATING_STAGE_1)
                if (resThermostatEquipmentSettings.convHeatStages == "2") data.add(EquipmentTestsEnum.HEATING_STAGE_2)
                data.add(EquipmentTestsEnum.COOLING_STAGE_1)
                if (resThermostatEquipmentSettings.convCoolStages == "2") data.add(EquipmentTestsEnum.COOLING_STAGE_2)
            }
            EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id -> {
                data.add(EquipmentTestsEnum.HEAT_PUMP_HEAT)
                data.add(EquipmentTestsEnum.HEAT_PUMP_COOL)
                data.add(EquipmentTestsEnum.AUX_STAGE_1)
                if (resThermostatEquipmentSettings.auxHeatStages == "2") data.add(EquipmentTestsEnum.AUX_STAGE_2)
            }
        }
        // Only one accessory test can be added, because humidifier is checked first and
        // dehumidifier only in the else branch.
        if (resThermostatEquipmentSettings.accessoryType == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER.typeCode) {
            data.add(EquipmentTestsEnum.HUMIDIFIER)
        } else if (resThermostatEquipmentSettings.accessoryType == AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER.typeCode) {
            data.add(EquipmentTestsEnum.DE_HUMIDIFIER)
        }
        setupRecycler()
    }

    /**
     * Creates a new adapter over the shared data list on every call. Nothing is built if the
     * fragment has no activity.
     */
    private fun setupRecycler() {
        activity?.let {
            testEquipmentAdapter = TestEquipmentAdapter(it, data)
            // Clearing destroyTest before navigating marks that leaving the screen was caused by
            // starting a test.
            testEquipmentAdapter.setOnTestClickListener { equipmentTests ->
                destroyTest = false
                navigateToTestEquip(equipmentTests)
            }
            binding.rvTestEquip.adapter = testEquipmentAdapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registering after super.onAttach ensures requireContext() has a context to return.
        registerBroadcast()
    }


    /**
     * Ignores both parameters. It always dismisses the progress bar with the timer-closed reason
     * and shows the not-responding dialog.
     */
    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel
    ) {

        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        // The dialog is launched in lifecycleScope on the main dispatcher, so it is cancelled once
        // the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                requireActivity(),
                getString(StringRes2.device_not_responding_msg),
                getString(StringRes2.str_ok),
                EnumAppAlertAction.IGNORE,
                object : AppAlertDisplay {
                    override fun <T : Any?> dismissWithCancelButton(
                        data: T?,
                        action: EnumAppAlertAction,
                        vararg arg: String
                    ) {

                    }

                    override fun <T : Any?> dismissWithContinueButton(
                        data: T?,
                        action: EnumAppAlertAction,
                        vararg arg: String
                    ) {

                        // Continue leaves this screen; the other two buttons do nothing.
                        findNavController().popBackStack()
                    }

                    override fun <T : Any?> dismissWithOkButton(
                        data: T?,
                        action: EnumAppAlertAction,
                        vararg arg: String
                    ) {

                    }
                }
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the root of the lazily inflated binding, so the view and its adapters are
        // created once per fragment instance.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops any pending response timer so no not-responding dialog fires after destruction,
        // then removes the receiver registered in onAttach.
        thresholdPresenter.cancelScheduleTask()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(testEquipmentBroadcast)
    }

    override fun onPause() {
        super.onPause()
        // Detaching here means device messages arriving while this screen is paused, such as while
        // a single test is open, are not handled by this fragment.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches this fragment for MQTT delivery each time it becomes visible again,
        // including on return from a test screen.
        destroyTest = true
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * Called when no acknowledgement cancelled the timer in time. ThresholdSettingSyncHandler was
     * built with this fragment as its ScheduleTaskListener.
     */
    override fun onScheduleTaskTimerFinished() {
        destroyTest = false
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        lifecycleScope.launch(Dispatchers.Main) {
            // The activity?.let guard skips the dialog if the fragment is already detached when
            // the timer fires.
            activity?.let {
                AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                    it,
                    getString(StringRes2.device_not_responding_msg),
                    getString(StringRes2.str_ok),
                    EnumAppAlertAction.IGNORE,
                    object : AppAlertDisplay {
                        override fun <T : Any?> dismissWithCancelButton(
                            data: T?,
                            action: EnumAppAlertAction,
                            vararg arg: String
                        ) {

                        }

                        override fun <T : Any?> dismissWithContinueButton(
                            data: T?,
                            action: EnumAppAlertAction,
                            vararg arg: String
                        ) {

                            findNavController().popBackStack()
                        }

                        override fun <T : Any?> dismissWithOkButton(
                            data: T?,
                            action: EnumAppAlertAction,
                            vararg arg: String
                        ) {

                        }
                    }
                )
            }
        }
    }

    /**
     * Sends the end-test payload, which also starts a new response timer through sendMsgToDevice.
     */
    override fun onTestEnded() {
        destroyTest = false
        sendMsgToDevice(
            TestEquipment().endTestEquipment()
        )
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Messages for any other device are ignored. Until the first device delivery sets
        // entityDevice, every message is ignored.
        if (macAddress == entityDevice?.deviceBasicInfo?.macAddress) {
            // A test timeout from the device shows a dialog only when this list is the current
            // destination. While a single test screen is on top, the timeout is not shown from
            // here.
            if (cmd == ThermostatAckCmd.CMD_TEST_EQUIPMENT_TIMEOUT_ACK.ackName) {
                destroyTest = false
                if (findNavController().currentDestination?.id == ResourceIds3.testEquipListFragment) {
                    AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                        requireActivity(),
                        getString(StringRes2.test_timeout),
                        getString(StringRes2.str_ok),
                        EnumAppAlertAction.IGNORE,
                        object : AppAlertDisplay {
                            override fun <T : Any?> dismissWithCancelButton(
                                data: T?,
                                action: EnumAppAlertAction,
                                vararg arg: String
                            ) {
                            }

                            override fun <T : Any?> dismissWithContinueButton(
                                data: T?,
                                action: EnumAppAlertAction,
                                vararg arg: String
                            ) {
                                // Resets shared test state before leaving, so a later test starts
                                // from default values.
                                EquipTestHelper.setValuesToDefault()

                                findNavController().popBackStack()
                            }

                            override fun <T : Any?> dismissWithOkButton(
                                data: T?,
                                action: EnumAppAlertAction,
                                vararg arg: String
                            ) {
                            }
                        }
                    )
                }
            } else if (cmd == ThermostatAckCmd.CMD_TEST_EQUIPMENT_ACK.ackName) {
                // "TestEnded" pops back whether or not the action came from this app. Any other
                // test acknowledgement only cancels the timer, and only for this app's own action.
                if (msg == "TestEnded") {
                    findNavController().popBackStack()
                } else if (isMyAction) {
                    thresholdPresenter.cancelScheduleTask()
                }
            } else if (isMyAction) {
                // Any other command for this device that came from this app's own action also
                // counts as a response and cancels the timer.
                thresholdPresenter.cancelScheduleTask()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isInitialized guard keeps one handler across view recreation, so a running timer is
        // not replaced by a new handler.
        if (!::thresholdPresenter.isInitialized) thresholdPresenter = ThresholdSettingSyncHandler(this)
        ctrlDeviceViewModel =
            ViewModelProvider(this.requireActivity(), factory)[DeviceViewModel::class.java]

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { deviceModel, vmState ->
            // Only the first device delivered sets up the screen and starts the test mode
            if (deviceModel is CieloThermostatDeviceModel && entityDevice == null) {
                // entityDevice is set before sendMsgToDevice because that method dereferences it
                // with !!. The settings are set before initEquipmentView and setupData because
                // both read them.
                entityDevice = deviceModel
                resThermostatEquipmentSettings =
                    deviceModel.deviceThermostat.resThermostatEquipmentSettings
                sendMsgToDevice(TestEquipment().startTestEquipment())
                initEquipmentView()
                setupData()
            }
        }

        // Attaches the toolbar back handler after the observer is registered; the handler does not
        // depend on device data.
        listeners()
    }
}
