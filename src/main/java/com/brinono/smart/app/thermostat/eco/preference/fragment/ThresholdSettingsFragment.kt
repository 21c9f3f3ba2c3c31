/*
 * Shows and edits one thermostat's advanced threshold values for the single equipment kind passed
 * in the navigation arguments, then sends them to the device over MQTT. The activity-scoped
 * DeviceViewModel delivers the device. Its first delivery stores the threshold and equipment
 * settings in fields, builds the EquipmentSetting rows and binds them to
 * ThermostatSettingsAdapter, whose value-change callback writes each edit back into
 * resThermostatThreshold. The next button checks the connection, reconciles heat pump and
 * auxiliary values against oldResThermostatThreshold, starts a schedule timer and sends the
 * message. A matching device reply or a cloud response closes the screen. onResume registers the
 * address receiver and MQTT callback; onPause and onDestroy release them.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.AddressUpdateListener
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.DeviceChangeType
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.EquipmentSetting
import app.core.FragmentNavigator
import com.brinono.smart.app.core.weather.bottom_sheet.HavingAnAddressBottomSheet as HavingAddressBottomSheet
import com.brinono.smart.app.core.dagger.db.entities.AddressModel
import app.core.ProgressDialogs
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.ResourceIds3
import app.core.ScheduleTaskListener
import app.core.StringIds
import app.core.ThermostatSettingsAdapter
import app.core.ThresholdSettingSyncHandler
import app.core.ThresholdSettingsBinding
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.VmStateListener
import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.weather.WeatherAddressHelperClass
import app.core.WeatherCallBack
import app.core.EquipmentSettingInfoSheet
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.EquipmentTypes
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.core.network.response.ResThermostatThreshold
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment
import com.brinono.smart.app.thermostat.eco.preference.AddressReceivedBroadcast
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd.THERMOSTAT_SET_THRESHOLD_CMD
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.ACCESSORY_MINIMUM_OFF_TIME
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.ACCESSORY_MINIMUM_ON_TIME
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.COOL_FAN_DISSIPATION_TIME
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.HEAT_FAN_DISSIPATION_TIME
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.HUMIDITY_OR_DEHUMIDIFIER_DIFFERENCE_TIME
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.HUMIDITY_THRESHOLD
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.MAXIMUM_OUTDOOR_TEMPERATURE
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.MAXIMUM_RUNTIME_FOR_STAGE_1
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.MAX_RUNTIME_HEAT_TO_AUX
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.MINIMUM_OFF_TIME
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.MINIMUM_ON_TIME_FOR_THERMOSTAT_ECO
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.MINIMUM_OUTDOOR_TEMPERATURE
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.TEMPERATURE_DIFFERENCE_STAGE_2
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.TEMPERATURE_THRESHOLD
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.TEMP_DIFF_HEAT_PUMP_TO_AUX
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum.TIME_THRESHOLDS
import com.brinono.smart.app.thermostat.enums.SettingsEnum
import com.brinono.smart.app.thermostat.enums.SettingsEnum.AIR_CONDITIONER
import com.brinono.smart.app.thermostat.enums.SettingsEnum.AUXILIARY_HEAT
import com.brinono.smart.app.thermostat.enums.SettingsEnum.DEHUMIDIFIER
import com.brinono.smart.app.thermostat.enums.SettingsEnum.FURNACE
import com.brinono.smart.app.thermostat.enums.SettingsEnum.HEAT_PUMP
import com.brinono.smart.app.thermostat.enums.SettingsEnum.HUMIDIFIER
import com.brinono.smart.app.thermostat.enums.ThresholdTypeEnum

class ThresholdSettingsFragment : BaseFragment(), ScheduleTaskListener, IMqttMessagingProtocolReceiver,
    AddressUpdateListener, AppAlertDisplay, WeatherCallBack {

    /**
     * Created once per fragment instance because it is a lazy val. onCreateView hands out its
     * root, and every other method reaches the views through it.
     */
    private val binding by lazy { ThresholdSettingsBinding.inflate(layoutInflater) }
    /**
     * lateinit, assigned in onViewCreated. Any use before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceViewModel: DeviceViewModel
    /**
     * The rows for the current screen, rebuilt by setupSettingData. onAddressUpdated turns an
     * index in this list into an adapter position, so the list must match the order the adapter
     * was given.
     */
    private val settingsData = mutableListOf<EquipmentSetting>()
    /**
     * Lazy and built with requireContext, so it may only be touched while the fragment is
     * attached.
     */
    private val equipmentSettingAdapter by lazy { ThermostatSettingsAdapter(requireContext()) }
    /**
     * Only a default; onViewCreated replaces it with the thresholdType navigation argument before
     * any rows are built.
     */
    private var settingsEnum = HEAT_PUMP
    /**
     * Null until the first thermostat model arrives in onDeviceReady. setupSettingData,
     * setupRecycler and sendMsgToDevice dereference it with !!, so they depend on that delivery
     * having happened.
     */
    private var entityDevice: CieloThermostatDeviceModel? = null
    /**
     * The working threshold object. Adapter edits, the reconciliation step and thresholdId all
     * write into it, and sendMsgToDevice serialises it.
     */
    private lateinit var resThermostatThreshold: ResThermostatThreshold
    /**
     * Public and never assigned here. It must be set from outside before onViewCreated runs, or
     * the lateinit read throws.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * The reference values that calculateHeatPumpAndAuxValuesDifferences compares against. It is
     * read from the same advancedThresholdSettings property as resThermostatThreshold.
     */
    private lateinit var oldResThermostatThreshold: ResThermostatThreshold
    /**
     * Builds the threshold message and runs the schedule timer. The timer is cancelled on a
     * matching device reply and in onDestroy.
     */
    private val thresholdPresenter by lazy { ThresholdSettingSyncHandler(this) }
    private val appAlertBuilders by lazy { AlertDialogHelper3() }
    /**
     * Lazy and bound to requireActivity. onLoaderVisible shows it; onFailed, onRedirect and
     * onSuccess dismiss it.
     */
    private val appProgressDialogs by lazy { ProgressDialogs(requireActivity()) }
    /**
     * Supplies equipmentType, the stage counts and the fan control flags, which decide which rows
     * setupSettingData adds.
     */
    private lateinit var resThermostatEquipmentSettings: ResThermostatEquipmentSettings
    private var havingAnAddressBottomSheet: HavingAddressBottomSheet? = null
    /**
     * Registered in onResume; unregistered in onPause and onDestroy.
     */
    private val addressReceivedBroadcast by lazy { AddressReceivedBroadcast(this) }
    /**
     * Started in onAttach and ended in onDestroy. It also gates the send behind
     * checkInternetConnection.
     */
    private val weatherAddressHelperClass by lazy { WeatherAddressHelperClass(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than the fragment, so the device state is shared with the
        // activity's other screens.
        deviceViewModel = ViewModelProvider(requireActivity(), factory)
            .get(DeviceViewModel::class.java)
        // Tied to viewLifecycleOwner, so deliveries stop when the view is destroyed. Every
        // emission goes to onDeviceReady, which does the setup only once.
        deviceViewModel.onDeviceReady2().observe(viewLifecycleOwner,
            VmStateListener<DeviceModel> { body, _ ->
                onDeviceReady(body)
            })

        // The argument decides which branch of setupSettingData and
        // updateThresholdObjectOnValueChanged applies for the whole life of the screen.
        val pairs = ThresholdSettingsFragmentArgs.fromBundle(requireArguments()).thresholdType
        settingsEnum = pairs

        binding.tvTitle.text = getString(settingsEnum.title)
        // Auxiliary heat gets its own equipment string; every other kind reuses its title in lower
        // case. The result fills the placeholder of the description format below.
        val title: String = if (settingsEnum == SettingsEnum.AUXILIARY_HEAT)
            getString(StringIds.thermostat_aux_heat_equipment)
        else
            getString(settingsEnum.title).lowercase()

        binding.tvContent.text = String.format(
            getString(StringIds.thermostat_threshold_desc),
            title
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is a lazy val, so a view recreated for the same fragment instance gets the same
        // root object back.
        return binding.root
    }

    /**
     * Maps one edited row to the field that belongs to both the current screen and the row's kind,
     * storing threshold.selectedIndex unchanged. The same kind lands in different fields per
     * screen. TEMPERATURE_DIFFERENCE_STAGE_2 goes to tempDifferenceStage2 on heat pump or air
     * conditioner, auxTempDifferenceStage2 on auxiliary heat, and furnaceStage2TemperatureDelta on
     * furnace. Kinds with no case, such as the TEMPERATURE_THRESHOLD and TIME_THRESHOLDS rows,
     * change nothing.
     */
    private fun updateThresholdObjectOnValueChanged(threshold: EquipmentSetting) {
        when (settingsEnum) {
            // Heat pump and air conditioner share one set of fields, so an edit on either screen
            // changes the same stored values.
            HEAT_PUMP,
            AIR_CONDITIONER -> {
                when (threshold.equipmentSettingEnum) {
                    TEMPERATURE_DIFFERENCE_STAGE_2 -> {
                        resThermostatThreshold.tempDifferenceStage2 = threshold.selectedIndex
                    }

                    MINIMUM_OUTDOOR_TEMPERATURE -> {
                        resThermostatThreshold.minimumOutdoorTemperature = threshold.selectedIndex
                    }

                    MAXIMUM_RUNTIME_FOR_STAGE_1 -> {
                        resThermostatThreshold.maxRunTimeStage1 = threshold.selectedIndex
                    }

                    // Both minimum-on-time variants write minimumOnTimeHeatPump. setupSettingData
                    // adds at most one of the two to a list, depending on the device flags.
                    MINIMUM_ON_TIME_FOR_THERMOSTAT_ECO -> {
                        resThermostatThreshold.minimumOnTimeHeatPump = threshold.selectedIndex
                    }

                    MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION -> {
                        resThermostatThreshold.minimumOnTimeHeatPump = threshold.selectedIndex
                    }

                    MINIMUM_OFF_TIME -> {
                        resThermostatThreshold.minimumOffTimeHeatPump = threshold.selectedIndex
                    }

                    else -> {}
                }
            }

            // Auxiliary heat screens write only the aux- and heat-pump-to-aux fields. The heat
            // pump side of each pair is adjusted later, in
            // calculateHeatPumpAndAuxValuesDifferences.
            AUXILIARY_HEAT -> {
                when (threshold.equipmentSettingEnum) {
                    TEMPERATURE_DIFFERENCE_STAGE_2 -> {
                        resThermostatThreshold.auxTempDifferenceStage2 = threshold.selectedIndex
                    }

                    MAXIMUM_RUNTIME_FOR_STAGE_1 -> {
                        resThermostatThreshold.auxMaximumRuntimeForStage1 = threshold.selectedIndex
                    }

                    MINIMUM_ON_TIME_FOR_THERMOSTAT_ECO -> {
                        resThermostatThreshold.auxMinimumOnTime = threshold.selectedIndex
                    }

                    MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION -> {
                        resThermostatThreshold.auxMinimumOnTime = threshold.selectedIndex
                    }

                    TEMP_DIFF_HEAT_PUMP_TO_AUX -> {
                        resThermostatThreshold.tempDiffHeatPumpToAux = threshold.selectedIndex
                    }

                    MAXIMUM_OUTDOOR_TEMPERATURE -> {
                        resThermostatThreshold.auxMaximumOutdoorTemperature =
                            threshold.selectedIndex
                    }

                    MAX_RUNTIME_HEAT_TO_AUX -> {
                        resThermostatThreshold.maxRuntimeHeatPumpToAux = threshold.selectedIndex
                    }

                    else -> {}
                }
            }

            FURNACE -> {
                when (threshold.equipmentSettingEnum) {
                    TEMPERATURE_DIFFERENCE_STAGE_2 -> {
                        resThermostatThreshold.furnaceStage2TemperatureDelta =
                            threshold.selectedIndex
                    }

                    MAXIMUM_RUNTIME_FOR_STAGE_1 -> {
                        resThermostatThreshold.furnaceStage1MaxRuntime = threshold.selectedIndex
                    }

                    MINIMUM_ON_TIME_FOR_THERMOSTAT_ECO -> {
                        resThermostatThreshold.furnaceMinimumOnTime = threshold.selectedIndex
                    }

                    MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION -> {
                        resThermostatThreshold.furnaceMinimumOnTime = threshold.selectedIndex
                    }

                    else -> {}
                }
            }

            // Humidifier and dehumidifier share the accessory on/off times and humidityDifference.
            HUMIDIFIER, DEHUMIDIFIER -> {
                when (threshold.equipmentSettingEnum) {
                    ACCESSORY_MINIMUM_ON_TIME -> {
                        resThermostatThreshold.accessoryMinimumOnTime = threshold.selectedIndex
                    }

                    ACCESSORY_MINIMUM_OFF_TIME -> {
                        resThermostatThreshold.accessoryMinimumOffTime = threshold.selectedIndex
                    }

                    HUMIDITY_OR_DEHUMIDIFIER_DIFFERENCE_TIME -> {
                        resThermostatThreshold.humidityDifference = threshold.selectedIndex
                    }

                    else -> {}
                }
            }

            else -> {}
        }

        // Fan dissipation rows are handled outside the screen switch, so they are stored on any
        // screen that shows them.
        when (threshold.equipmentSettingEnum) {
            COOL_FAN_DISSIPATION_TIME -> {
                resThermostatThreshold.coolFanDissipationTime = threshold.selectedIndex
            }

            HEAT_FAN_DISSIPATION_TIME -> {
                resThermostatThreshold.heatFanDissipationTime = threshold.selectedIndex
            }

            else -> {}
        }

        // The adapter gets the updated object back after every edit, including edits that matched
        // no field.
        equipmentSettingAdapter.setResThermostatThreshold(resThermostatThreshold)
    }

    private fun sendMsgToDevice() {

        // Marks the object as the advanced threshold type before it is turned into the message
        // string.
        resThermostatThreshold.thresholdId = ThresholdTypeEnum.ADVANCED.id

        // The firmware flag decides how the presenter formats the message. It falls back to false
        // while no device info is loaded.
        val msg = thresholdPresenter.generateThresholdMsg(
            resThermostatThreshold,
            entityDevice?.deviceBasicInfo?.isDeviceThermostatFwVersion130 ?: false
        )

        // The cast requires the Application class to implement DeviceInfoProvider; otherwise it
        // throws ClassCastException.
        val mobileDeviceId =
            (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()

        // Wraps the threshold string with the device MAC, the set-threshold command and this
        // phone's id, then serialises it to JSON. The parent-side flag defaults to 0 when no
        // device info is loaded.
        val msgBody = ActionMessage.MqttMessageBuilder().withActionSource("Android", false)
            .withActionString(msg, false, entityDevice?.deviceBasicInfo?.macAddress)
            .withCommand(THERMOSTAT_SET_THRESHOLD_CMD.cmd)
            .withMobileDeviceId(mobileDeviceId, entityDevice?.deviceBasicInfo?.isActionFromParentSide() ?: 0)
            .Build()
            .getJSonValue()


        // Shadows the field with a non-null local. From here on, the method requires onDeviceReady
        // to have stored a device.
        val entityDevice = this.entityDevice!!

        // The timer is started before the message goes out. It takes the device's last
        // thresholdUpdatedAt as a Long, which !! requires to be present.
        thresholdPresenter.startScheduleTask(
            entityDevice.deviceBasicInfo.isDeviceOnline,
            true,
            context,
            entityDevice.deviceThermostat?.resThermostatThresholdSettingsObj?.thresholdUpdatedAt!!.toLong(),
            entityDevice.deviceBasicInfo.macAddress, true
        )


        // Sent only after the timer is running, so a reply that arrives quickly finds a task that
        // can be cancelled in onUpdateViewAfterReceivedMsgFromDev.
        DeviceMessageSender.sendMsgToDevice(
            entityDevice.deviceBasicInfo,
            msgBody, true, true,
        )
    }

    /**
     * Every adapter input is set before the adapter is attached to the RecyclerView, so the first
     * bind already sees units, address availability and the screen kind. Listeners are wired last.
     */
    private fun setupRecycler() {
        equipmentSettingAdapter.setData(settingsData)
        // Reads the device twice with !!. initView only runs after onDeviceReady has set
        // entityDevice.
        equipmentSettingAdapter.setIsFahrenheit(entityDevice!!.deviceBasicInfo.isDeviceFahrenheit)
        equipmentSettingAdapter.setIsAddressAvailable(entityDevice!!.deviceBasicInfo.isDeviceWeatherAvailable)
        equipmentSettingAdapter.setResThermostatThreshold(resThermostatThreshold)
        equipmentSettingAdapter.setResThermostatEquipmentSettings(resThermostatEquipmentSettings)
        equipmentSettingAdapter.setThresholdSettingsEventEnum(settingsEnum)
        binding.rvSettings.adapter = equipmentSettingAdapter
        listeners()
    }

    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            // Back leaves without sending; edits kept only in resThermostatThreshold are not
            // transmitted.
            findNavController().popBackStack()
        }

        // Reconciliation and sending run only inside the callback of the helper's connection
        // check.
        binding.btnNext.setSafeOnClickListener {
            weatherAddressHelperClass.checkInternetConnection {
                calculateHeatPumpAndAuxValuesDifferences()
            }
        }

        // Each value change flows straight into resThermostatThreshold through
        // updateThresholdObjectOnValueChanged.
        equipmentSettingAdapter.setOnValueChangeObserver(object : (EquipmentSetting) -> Unit {
            override fun invoke(threshold: EquipmentSetting) {
                updateThresholdObjectOnValueChanged(threshold)
            }
        })

        // The warning and info listeners differ only in the isFromInfo flag. The settingsEnum
        // parameter comes from the adapter and shadows the field.
        equipmentSettingAdapter.setOnWarningClickListener(object : (EquipmentSetting, SettingsEnum) -> Unit {
            override fun invoke(equipmentSetting: EquipmentSetting, settingsEnum: SettingsEnum) {
                openAdvanceThresholdBottomSheet(
                    equipmentSetting.equipmentSettingEnum,
                    settingsEnum, false
                )
            }
        })

        equipmentSettingAdapter.setOnInfoClickListener(object : (EquipmentSetting, SettingsEnum) -> Unit {
            override fun invoke(equipmentSetting: EquipmentSetting, settingsEnum: SettingsEnum) {
                openAdvanceThresholdBottomSheet(
                    equipmentSetting.equipmentSettingEnum,
                    settingsEnum, true
                )
            }
        })
    }

    private fun openAdvanceThresholdBottomSheet(
        equipmentSettingEnum: EquipmentSettingEnum,
        settingsEnum: SettingsEnum,
        isFromInfo: Boolean
    ) {
        // The sheet is hosted by childFragmentManager, so it belongs to this fragment. Its save
        // action starts the address selection in loadAddressScreen.
        val unitSetting = EquipmentSettingInfoSheet(equipmentSettingEnum, settingsEnum, isFromInfo)
        unitSetting.setOnSaveClickListener {
            loadAddressScreen()
        }
        unitSetting.show(childFragmentManager, "advanceThresholdBottomSheet")
    }

    /**
     * A failure from getAllHavingAddress is shown in an alert, and nothing opens. With saved
     * addresses, the user picks one; with none, the weather screen opens directly.
     */
    private fun loadAddressScreen() {
        // Any exception thrown by getAllHavingAddress is caught here and routed to onFailed.
        runCatching {
            deviceViewModel.getAllHavingAddress()
        }.onSuccess { havingAddresses ->
            if (havingAddresses.isNotEmpty()){
                // Each saved address is copied into an AddressModel with its type and text. The
                // fragment itself is passed to the sheet as its listener, and the reference is
                // kept in havingAnAddressBottomSheet.
                havingAnAddressBottomSheet = HavingAddressBottomSheet(havingAddresses.map { AddressModel(it.type, it.address) }.toMutableList(), this, false)
                havingAnAddressBottomSheet?.show(
                    childFragmentManager,
                    "HavingAnAddressBottomSheet"
                )

            } else{
                openWeatherFragment()
            }
        }.onFailure { onFailed(it.message) }
    }

    private fun openWeatherFragment(){

        // Saves the current device through the view model before leaving for the weather screen,
        // but only once a device has been delivered.
        if (entityDevice != null) {
            deviceViewModel.updateCieloThermostatDevice(entityDevice!!)
        }

        // The weather screen is flagged for the linked flow and the threshold flow. It is added to
        // the activity's fragContainer, tagged with its class name.
        val weatherFragment = ThermostatWeatherFragment.newInstance()
        weatherFragment.setIsCieloLinkedFlow(true)
        weatherFragment.setThersholdFlow(true)

        FragmentNavigator(requireActivity()).addFragment(
            weatherFragment,
            ResourceIds3.fragContainer,
            weatherFragment.javaClass.getName()
        )
    }

    /**
     * Builds the rows in display order for the current screen. Header rows such as
     * TEMPERATURE_THRESHOLD, TIME_THRESHOLDS and HUMIDITY_THRESHOLD are created with the enum
     * only. Example: a heat pump with heatPumpStages "1", an eco device without the new version,
     * and heatPumpFanControl 0 yields TEMPERATURE_THRESHOLD, MINIMUM_OUTDOOR_TEMPERATURE,
     * TIME_THRESHOLDS, MINIMUM_OFF_TIME, MINIMUM_ON_TIME_FOR_THERMOSTAT_ECO.
     */
    private fun setupSettingData() {
        // Starting from an empty list keeps repeated builds from duplicating rows.
        settingsData.clear()

        // Heat-and-auxiliary systems offer heat pump, auxiliary heat and humidity screens. Every
        // other equipment type takes the second branch, with air conditioner and furnace instead
        // of auxiliary heat.
        if (resThermostatEquipmentSettings.equipmentType == EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id) {
            // Under a heat-and-auxiliary system, an AIR_CONDITIONER or FURNACE screen matches no
            // case and leaves the list empty.
            when (settingsEnum) {
                HEAT_PUMP -> {
                    settingsData.add(EquipmentSetting(TEMPERATURE_THRESHOLD))

                    // Stage counts are compared as the string "2". Any other value, including "1"
                    // or null, hides the stage-2 difference and stage-1 runtime rows.
                    if (resThermostatEquipmentSettings.heatPumpStages == "2") {
                        settingsData.add(
                            EquipmentSetting(
                                TEMPERATURE_DIFFERENCE_STAGE_2,
                                resThermostatThreshold.tempDifferenceStage2
                            )
                        )
                    }

                    settingsData.add(
                        EquipmentSetting(
                            MINIMUM_OUTDOOR_TEMPERATURE,
                            resThermostatThreshold.minimumOutdoorTemperature
                        )
                    )

                    settingsData.add(EquipmentSetting(TIME_THRESHOLDS))

                    if (resThermostatEquipmentSettings.heatPumpStages == "2") {
                        settingsData.add(
                            EquipmentSetting(
                                MAXIMUM_RUNTIME_FOR_STAGE_1,
                                resThermostatThreshold.maxRunTimeStage1
                            )
                        )
                    }

                    settingsData.add(
                        EquipmentSetting(
                            MINIMUM_OFF_TIME,
                            resThermostatThreshold.minimumOffTimeHeatPump
                        )
                    )

                    // Chooses the minimum-on-time row. Eco devices get the new-version or the eco
                    // variant. Other devices get the new-version variant only when
                    // isDeviceThermostatPlusWithNewVersion is set, and no minimum-on-time row
                    // otherwise.
                    entityDevice!!.let {
                        if (it.deviceBasicInfo.isDeviceThermostatEco) {
                            if (it.deviceBasicInfo.isDeviceThermostatEcoWithNewVersion) {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION,
                                        resThermostatThreshold.minimumOnTimeHeatPump
                                    )
                                )
                            } else {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_ECO,
                                        resThermostatThreshold.minimumOnTimeHeatPump
                                    )
                                )
                            }

                        } else {
                            if (it.deviceBasicInfo.isDeviceThermostatPlusWithNewVersion) {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION,
                                        resThermostatThreshold.minimumOnTimeHeatPump
                                    )
                                )
                            }
                        }
                    }

                    // The heat pump screen checks heatPumpFanControl, not fanControl, and a value
                    // of 1 adds both fan dissipation rows, heat first.
                    if (resThermostatEquipmentSettings.heatPumpFanControl == 1) {
                        settingsData.add(
                            EquipmentSetting(
                                HEAT_FAN_DISSIPATION_TIME,
                                resThermostatThreshold.heatFanDissipationTime
                            )
                        )
                        settingsData.add(
                            EquipmentSetting(
                                COOL_FAN_DISSIPATION_TIME,
                                resThermostatThreshold.coolFanDissipationTime
                            )
                        )
                    }
                }

                // The auxiliary heat list reads only aux- and heat-pump-to-aux fields, and it has
                // no fan dissipation rows. TEMP_DIFF_HEAT_PUMP_TO_AUX and MAX_RUNTIME_HEAT_TO_AUX
                // are added whatever the stage count.
                AUXILIARY_HEAT -> {
                    settingsData.add(EquipmentSetting(TEMPERATURE_THRESHOLD))
                    settingsData.add(
                        EquipmentSetting(
                            TEMP_DIFF_HEAT_PUMP_TO_AUX,
                            resThermostatThreshold.tempDiffHeatPumpToAux
                        )
                    )

                    // Stage-2 rows here depend on auxHeatStages, not heatPumpStages.
                    if (resThermostatEquipmentSettings.auxHeatStages == "2") {
                        settingsData.add(
                            EquipmentSetting(
                                TEMPERATURE_DIFFERENCE_STAGE_2,
                                resThermostatThreshold.auxTempDifferenceStage2
                            )
                        )
                    }

                    settingsData.add(
                        EquipmentSetting(
                            MAXIMUM_OUTDOOR_TEMPERATURE,
                            resThermostatThreshold.auxMaximumOutdoorTemperature
                        )
                    )

                    settingsData.add(EquipmentSetting(TIME_THRESHOLDS))
                    settingsData.add(
                        EquipmentSetting(
                            MAX_RUNTIME_HEAT_TO_AUX,
                            resThermostatThreshold.maxRuntimeHeatPumpToAux
                        )
                    )

                    if (resThermostatEquipmentSettings.auxHeatStages == "2") {

                        settingsData.add(
                            EquipmentSetting(
                                MAXIMUM_RUNTIME_FOR_STAGE_1,
                                resThermostatThreshold.auxMaximumRuntimeForStage1
                            )
                        )

                    }

                    // The same minimum-on-time choice as for the heat pump, but showing
                    // auxMinimumOnTime.
                    entityDevice!!.let {
                        if (it.deviceBasicInfo.isDeviceThermostatEco) {
                            if (it.deviceBasicInfo.isDeviceThermostatEcoWithNewVersion) {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION,
                                        resThermostatThreshold.auxMinimumOnTime
                                    )
                                )
                            } else {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_ECO,
                                        resThermostatThreshold.auxMinimumOnTime
                                    )
                                )
                            }
                        } else {
                            if (it.deviceBasicInfo.isDeviceThermostatPlusWithNewVersion) {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION,
                                        resThermostatThreshold.auxMinimumOnTime
                                    )
                                )
                            }
                        }
                    }
                }

                // The humidity list is the same under both equipment types: humidity header,
                // difference, time header, then the off time before the on time.
                HUMIDIFIER,
                DEHUMIDIFIER -> {

                    settingsData.add(EquipmentSetting(HUMIDITY_THRESHOLD))
                    settingsData.add(
                        EquipmentSetting(
                            HUMIDITY_OR_DEHUMIDIFIER_DIFFERENCE_TIME,
                            resThermostatThreshold.humidityDifference
                        )
                    )

                    settingsData.add(EquipmentSetting(TIME_THRESHOLDS))

                    settingsData.add(
                        EquipmentSetting(
                            ACCESSORY_MINIMUM_OFF_TIME,
                            resThermostatThreshold.accessoryMinimumOffTime
                        )
                    )
                    settingsData.add(
                        EquipmentSetting(
                            ACCESSORY_MINIMUM_ON_TIME,
                            resThermostatThreshold.accessoryMinimumOnTime
                        )
                    )
                }

                else -> {}
            }

        } else {
            // For any equipment type other than heat-and-auxiliary, an AUXILIARY_HEAT screen
            // matches no case and leaves the list empty.
            when (settingsEnum) {
                // The heat pump list repeats the heat-and-auxiliary version row for row.
                HEAT_PUMP -> {
                    settingsData.add(EquipmentSetting(TEMPERATURE_THRESHOLD))

                    if (resThermostatEquipmentSettings.heatPumpStages == "2") {
                        settingsData.add(
                            EquipmentSetting(
                                TEMPERATURE_DIFFERENCE_STAGE_2,
                                resThermostatThreshold.tempDifferenceStage2
                            )
                        )
                    }

                    settingsData.add(
                        EquipmentSetting(
                            MINIMUM_OUTDOOR_TEMPERATURE,
                            resThermostatThreshold.minimumOutdoorTemperature
                        )
                    )

                    settingsData.add(EquipmentSetting(TIME_THRESHOLDS))

                    if (resThermostatEquipmentSettings.heatPumpStages == "2") {
                        settingsData.add(
                            EquipmentSetting(
                                MAXIMUM_RUNTIME_FOR_STAGE_1,
                                resThermostatThreshold.maxRunTimeStage1
                            )
                        )
                    }

                    settingsData.add(
                        EquipmentSetting(
                            MINIMUM_OFF_TIME,
                            resThermostatThreshold.minimumOffTimeHeatPump
                        )
                    )

                    entityDevice!!.let {
                        if (it.deviceBasicInfo.isDeviceThermostatEco) {
                            if (it.deviceBasicInfo.isDeviceThermostatEcoWithNewVersion) {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION,
                                        resThermostatThreshold.minimumOnTimeHeatPump
                                    )
                                )
                            } else {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_ECO,
                                        resThermostatThreshold.minimumOnTimeHeatPump
                                    )
                                )
                            }

                        } else {
                            if (it.deviceBasicInfo.isDeviceThermostatPlusWithNewVersion) {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION,
                                        resThermostatThreshold.minimumOnTimeHeatPump
                                    )
                                )
                            }
                        }
                    }

                    if (resThermostatEquipmentSettings.heatPumpFanControl == 1) {
                        settingsData.add(
                            EquipmentSetting(
                                HEAT_FAN_DISSIPATION_TIME,
                                resThermostatThreshold.heatFanDissipationTime
                            )
                        )
                        settingsData.add(
                            EquipmentSetting(
                                COOL_FAN_DISSIPATION_TIME,
                                resThermostatThreshold.coolFanDissipationTime
                            )
                        )
                    }
                }

                AIR_CONDITIONER -> {

                    // The TEMPERATURE_THRESHOLD header appears only together with the stage-2 row,
                    // when convCoolStages is "2". Example: a single-stage air conditioner on a
                    // device with neither new-version flag, and fanControl 0, shows just
                    // TIME_THRESHOLDS and MINIMUM_OFF_TIME.
                    if (resThermostatEquipmentSettings.convCoolStages == "2") {
                        settingsData.add(EquipmentSetting(TEMPERATURE_THRESHOLD))
                        settingsData.add(
                            EquipmentSetting(
                                TEMPERATURE_DIFFERENCE_STAGE_2,
                                resThermostatThreshold.tempDifferenceStage2
                            )
                        )
                    }

                    settingsData.add(EquipmentSetting(TIME_THRESHOLDS))

                    if (resThermostatEquipmentSettings.convCoolStages == "2") {
                        settingsData.add(
                            EquipmentSetting(
                                MAXIMUM_RUNTIME_FOR_STAGE_1,
                                resThermostatThreshold.maxRunTimeStage1
                            )
                        )
                    }

                    // The air conditioner's minimum off time is the minimumOffTimeHeatPump field,
                    // the same one the heat pump screen edits.
                    settingsData.add(
                        EquipmentSetting(
                            MINIMUM_OFF_TIME,
                            resThermostatThreshold.minimumOffTimeHeatPump
                        )
                    )

                    entityDevice!!.let {
                        if (it.deviceBasicInfo.isDeviceThermostatEco) {
                            if (it.deviceBasicInfo.isDeviceThermostatEcoWithNewVersion) {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION,
                                        resThermostatThreshold.minimumOnTimeHeatPump
                                    )
                                )
                            } else {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_ECO,
                                        resThermostatThreshold.minimumOnTimeHeatPump
                                    )
                                )
                            }

                        } else {
                            if (it.deviceBasicInfo.isDeviceThermostatPlusWithNewVersion) {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION,
                                        resThermostatThreshold.minimumOnTimeHeatPump
                                    )
                                )
                            }
                        }
                    }

                    // The air conditioner screen checks fanControl and shows only the cool fan
                    // row.
                    if (resThermostatEquipmentSettings.fanControl == 1) {
                        settingsData.add(
                            EquipmentSetting(
                                COOL_FAN_DISSIPATION_TIME,
                                resThermostatThreshold.coolFanDissipationTime
                            )
                        )
                    }
                }

                // Like the air conditioner, the furnace header and stage-2 rows depend on
                // convHeatStages being "2". The furnace list has no minimum off time row.
                FURNACE -> {

                    if (resThermostatEquipmentSettings.convHeatStages == "2") {
                        settingsData.add(EquipmentSetting(TEMPERATURE_THRESHOLD))
                        settingsData.add(
                            EquipmentSetting(
                                TEMPERATURE_DIFFERENCE_STAGE_2,
                                resThermostatThreshold.furnaceStage2TemperatureDelta
                            )
                        )
                    }

                    settingsData.add(EquipmentSetting(TIME_THRESHOLDS))

                    if (resThermostatEquipmentSettings.convHeatStages == "2") {
                        settingsData.add(
                            EquipmentSetting(
                                MAXIMUM_RUNTIME_FOR_STAGE_1,
                                resThermostatThreshold.furnaceStage1MaxRuntime
                            )
                        )
                    }

                    // Shows furnaceMinimumOnTime, under the same device-flag choice used on the
                    // other screens.
                    entityDevice!!.let {
                        if (it.deviceBasicInfo.isDeviceThermostatEco) {
                            if (it.deviceBasicInfo.isDeviceThermostatEcoWithNewVersion) {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION,
                                        resThermostatThreshold.furnaceMinimumOnTime
                                    )
                                )
                            } else {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_ECO,
                                        resThermostatThreshold.furnaceMinimumOnTime
                                    )
                                )
                            }

                        } else {
                            if (it.deviceBasicInfo.isDeviceThermostatPlusWithNewVersion) {
                                settingsData.add(
                                    EquipmentSetting(
                                        MINIMUM_ON_TIME_FOR_THERMOSTAT_NEW_VERSION,
                                        resThermostatThreshold.furnaceMinimumOnTime
                                    )
                                )
                            }
                        }
                    }

                    // A fanControl of 1 adds only the heat fan dissipation row on the furnace
                    // screen.
                    if (resThermostatEquipmentSettings.fanControl == 1) {
                        settingsData.add(
                            EquipmentSetting(
                                HEAT_FAN_DISSIPATION_TIME,
                                resThermostatThreshold.heatFanDissipationTime
                            )
                        )
                    }
                }

                // Identical to the humidity list of the heat-and-auxiliary branch.
                HUMIDIFIER,
                DEHUMIDIFIER -> {
                    settingsData.add(EquipmentSetting(HUMIDITY_THRESHOLD))
                    settingsData.add(
                        EquipmentSetting(
                            HUMIDITY_OR_DEHUMIDIFIER_DIFFERENCE_TIME,
                            resThermostatThreshold.humidityDifference
                        )
                    )

                    settingsData.add(EquipmentSetting(TIME_THRESHOLDS))

                    settingsData.add(
                        EquipmentSetting(
                            ACCESSORY_MINIMUM_OFF_TIME,
                            resThermostatThreshold.accessoryMinimumOffTime
                        )
                    )
                    settingsData.add(
                        EquipmentSetting(
                            ACCESSORY_MINIMUM_ON_TIME,
                            resThermostatThreshold.accessoryMinimumOnTime
                        )
                    )
                }

                else -> {}
            }
        }
    }


    /**
     * The rows must exist before setupRecycler hands them to the adapter. Both steps need the
     * fields set in onDeviceReady first.
     */
    private fun initView() {
        settingsData.clear()
        setupSettingData()
        setupRecycler()
    }

    private fun dismissAlertBuilder() {
        // Called from onPause so no alert stays attached to a paused screen.
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    // Keeps the heat pump and auxiliary heat thresholds apart from each other before sending them
    private fun calculateHeatPumpAndAuxValuesDifferences() {

        // Only heat-and-auxiliary systems are reconciled; every other type is sent exactly as
        // edited.
        if (resThermostatEquipmentSettings.equipmentType == EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id) {

            if (settingsEnum == HEAT_PUMP) {
                // On the heat pump screen, each auxiliary value is taken from the reference object
                // and raised to one above the value it must exceed, or kept if already larger.
                // This forms the chain tempDifferenceStage2 < tempDiffHeatPumpToAux <
                // auxTempDifferenceStage2. Example: the edited stage-2 difference is 3 and the
                // stored heat-pump-to-aux value is 2. Since 2 <= 3, the latter becomes 4. A stored
                // aux stage-2 value of 4 is then <= 4, so it becomes 5.
                val oldHeatPumpDelta2 =
                    oldResThermostatThreshold.tempDiffHeatPumpToAux
                val deltaStage2 = resThermostatThreshold.tempDifferenceStage2

                if (oldHeatPumpDelta2 <= deltaStage2) {
                    resThermostatThreshold.tempDiffHeatPumpToAux = deltaStage2 + 1
                } else {
                    resThermostatThreshold.tempDiffHeatPumpToAux = oldHeatPumpDelta2
                }

                val oldAuxDelta2 = oldResThermostatThreshold.auxTempDifferenceStage2

                // Compares against the value just set above, not the stored one, so the chain
                // holds even after the first step raised it.
                if (oldAuxDelta2 <= resThermostatThreshold.tempDiffHeatPumpToAux) {
                    resThermostatThreshold.auxTempDifferenceStage2 =
                        resThermostatThreshold.tempDiffHeatPumpToAux + 1
                } else {
                    resThermostatThreshold.auxTempDifferenceStage2 = oldAuxDelta2
                }


                // The same chain for runtimes: maxRunTimeStage1 < maxRuntimeHeatPumpToAux <
                // auxMaximumRuntimeForStage1. Example: with stage 1 at 30 and a stored
                // heat-pump-to-aux of 30, the latter becomes 31. A stored aux stage-1 value of 40
                // then stays 40.
                val oldHeatPumpRuntime =
                    oldResThermostatThreshold.maxRuntimeHeatPumpToAux

                if (oldHeatPumpRuntime <= resThermostatThreshold.maxRunTimeStage1) {
                    resThermostatThreshold.maxRuntimeHeatPumpToAux =
                        resThermostatThreshold.maxRunTimeStage1 + 1
                } else {
                    resThermostatThreshold.maxRuntimeHeatPumpToAux = oldHeatPumpRuntime
                }

                val oldAuxRuntime = oldResThermostatThreshold.auxMaximumRuntimeForStage1
                if (oldAuxRuntime <= resThermostatThreshold.maxRuntimeHeatPumpToAux) {
                    resThermostatThreshold.auxMaximumRuntimeForStage1 =
                        resThermostatThreshold.maxRuntimeHeatPumpToAux + 1
                } else {
                    resThermostatThreshold.auxMaximumRuntimeForStage1 = oldAuxRuntime
                }

                val oldHeatPumpTemp =
                    oldResThermostatThreshold.auxMaximumOutdoorTemperature

                // A stored aux maximum of 0 is never raised; the working value is left as it is.
                // Example: with minimumOutdoorTemperature 10, a stored 5 becomes 11, while a
                // stored 0 stays untouched.
                if (oldHeatPumpTemp <= resThermostatThreshold.minimumOutdoorTemperature) {
                    if (oldHeatPumpTemp != 0) {
                        resThermostatThreshold.auxMaximumOutdoorTemperature =
                            resThermostatThreshold.minimumOutdoorTemperature + 1
                    }
                } else {
                    resThermostatThreshold.auxMaximumOutdoorTemperature = oldHeatPumpTemp
                }

            } else if (settingsEnum == AUXILIARY_HEAT) {

                // On the auxiliary screen the adjustment runs the other way. Heat pump values are
                // lowered to one below the just-edited auxiliary value, read from the working
                // object. Example: tempDiffHeatPumpToAux 4 with a stored tempDifferenceStage2 of 5
                // gives 3; a stored 2 stays 2. auxTempDifferenceStage2 is not checked on this
                // screen.
                val oldHeatPumpDelta = resThermostatThreshold.tempDiffHeatPumpToAux

                val oldAuxiliaryHeat =
                    oldResThermostatThreshold.tempDifferenceStage2

                if (oldAuxiliaryHeat >= oldHeatPumpDelta) {
                    resThermostatThreshold.tempDifferenceStage2 = oldHeatPumpDelta - 1
                } else {
                    resThermostatThreshold.tempDifferenceStage2 = oldAuxiliaryHeat
                }

                // Example: aux maximum 20 with a stored minimum of 25 gives 19. Aux maximum 0 with
                // a stored 25 copies 25. A stored 10, below 20, copies 10. A stored minimum of 0
                // with a nonzero aux maximum leaves the working value unchanged.
                val oldHeatPumpTemp = resThermostatThreshold.auxMaximumOutdoorTemperature

                val oldAuxTemp =
                    oldResThermostatThreshold.minimumOutdoorTemperature

                if (oldAuxTemp >= oldHeatPumpTemp) {
                    if (oldHeatPumpTemp != 0) {
                        if (oldAuxTemp != 0) {
                            resThermostatThreshold.minimumOutdoorTemperature =
                                oldHeatPumpTemp - 1
                        }
                    } else {
                        resThermostatThreshold.minimumOutdoorTemperature = oldAuxTemp
                    }
                } else {
                    resThermostatThreshold.minimumOutdoorTemperature = oldAuxTemp
                }


                // Example: maxRuntimeHeatPumpToAux 30 with a stored maxRunTimeStage1 of 35 gives
                // 29; a stored 20 stays 20.
                val oldHeatPumpRuntime = resThermostatThreshold.maxRuntimeHeatPumpToAux

                val oldAuxRuntime =
                    oldResThermostatThreshold.maxRunTimeStage1

                if (oldAuxRuntime >= oldHeatPumpRuntime) {
                    resThermostatThreshold.maxRunTimeStage1 = oldHeatPumpRuntime - 1
                } else {
                    resThermostatThreshold.maxRunTimeStage1 = oldAuxRuntime
                }
            }
        }

        // Reached on every screen, reconciled or not, so pressing next always sends.
        sendMsgToDevice()
    }

    override fun <T : Any?> dismissWithCancelButton(
        dialog: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
    }

    /**
     * The error alert raised in onCloudResponseReceived carries CONFIRM_MSG, so closing it with
     * continue leaves the screen.
     */
    override fun <T : Any?> dismissWithContinueButton(
        dialog: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            findNavController().popBackStack()
        }
    }

    override fun <T : Any?> dismissWithOkButton(
        dialog: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
    }

    /**
     * Each list holds at most one of the two outdoor temperature rows: minimum on heat pump,
     * maximum on auxiliary heat. So find refreshes that one row, and lists without either, such as
     * air conditioner, furnace and humidity, refresh nothing.
     */
    override fun onAddressUpdated() {
        equipmentSettingAdapter.setIsAddressAvailable(true)
        val eventAddress =
            settingsData.find { it.equipmentSettingEnum == MINIMUM_OUTDOOR_TEMPERATURE || it.equipmentSettingEnum == MAXIMUM_OUTDOOR_TEMPERATURE }
        if (eventAddress != null) equipmentSettingAdapter.notifyItemChanged(
            settingsData.indexOf(
                eventAddress,
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lazy helper is created here with requireActivity, which is available once
        // super.onAttach has run.
        weatherAddressHelperClass.onStart()
    }

    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel
    ) {
        // The progress bar is closed first, whichever outcome follows.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)

        // On error the screen stays open. It closes only when the continue button of the
        // CONFIRM_MSG alert is pressed.
        if (willShowErrorMsg) {

            // Both branches cast the context to AppBaseProvider, so the host must implement it.
            // Without a context, the error path does nothing more.
            if (context != null) {

                (context as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false,
                )

                appAlertBuilders.showAlertWithMsgUsingContinueBtn(
                    context, getString(StringIds.error),
                    String.format(
                        context?.getString(StringIds.thermo_common_setting_error_update_msg)!!,
                        context?.getString(StringIds.str_setting)!!
                    ),
                    context?.getString(StringIds.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this,
                )
            }

        } else {
            if (context != null) {

                (context as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false,
                )
            }

            // The success path leaves the screen even when no context was available for the
            // refresh.
            findNavController().popBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running timer, unregisters the receiver, clears the MQTT callback and ends
        // the helper, so nothing calls back into a destroyed fragment.
        thresholdPresenter.cancelScheduleTask()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(addressReceivedBroadcast)
        // Undoes the initCallback(this) made in onResume.
        MqttReceivingMsgToDevice.initCallback(null)
        weatherAddressHelperClass.onDestroy()
    }

    fun onDeviceReady(cieloDevice: DeviceModel) {
        // Deliveries that are not thermostat models are ignored.
        if (cieloDevice is CieloThermostatDeviceModel){

            // Setup runs only for the first delivery. Later deliveries copy just deviceStatus, so
            // they never replace the threshold objects the user is editing.
            if (entityDevice == null){
                entityDevice = cieloDevice
                // The !! operators require the thermostat part, its threshold settings and its
                // equipment settings to be present in the first delivered model.
                resThermostatThreshold = entityDevice?.deviceThermostat?.resThermostatThresholdSettingsObj!!.advancedThresholdSettings
                oldResThermostatThreshold = entityDevice?.deviceThermostat?.resThermostatThresholdSettingsObj!!.advancedThresholdSettings
                resThermostatEquipmentSettings = entityDevice?.deviceThermostat?.resThermostatEquipmentSettings!!
                initView()

                // The helper receives this fragment as its WeatherCallBack and the device info
                // only after the view has been built.
                weatherAddressHelperClass.setWeatherCallBack(this)
                weatherAddressHelperClass.setDeviceBasicInfo(entityDevice?.deviceBasicInfo)

            }else{
                entityDevice!!.deviceBasicInfo.deviceStatus = cieloDevice.deviceBasicInfo.deviceStatus
            }
        }
    }

    override fun onFailed(msg: String?) {
        // Also reached from loadAddressScreen when getAllHavingAddress throws. The alert is
        // skipped when the fragment has no activity.
        appProgressDialogs.dismissProgressDialog()
        activity?.apply {
            appAlertBuilders.showAlertWithMsgAndBtnTitle(
                this,
                getString(StringIds.error),
                msg,
                getString(StringIds.str_ok)
            )
        }
    }

    override fun onInternetNotAvailable() {
        // Shown only while an activity is attached.
        activity?.apply {
            appAlertBuilders.showNetworkError(this)
        }
    }

    override fun onLoaderVisible() {
        appProgressDialogs.showProgressDialog(
            null,
            false,
            EnumAddDeviceType.CIELO,
        )
    }

    override fun onPause() {
        super.onPause()
        // The receiver is unregistered here and registered again in onResume, so address
        // broadcasts reach this fragment only while it is resumed.
        dismissAlertBuilder()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(addressReceivedBroadcast)
    }

    override fun onRedirect() {
        // Like onCloudResponseReceived, this requires the context to implement AppBaseProvider.
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onResume() {
        super.onResume()
        registerBroadcast()
        // Points the MQTT receiver at this fragment, so device replies arrive in
        // onUpdateViewAfterReceivedMsgFromDev while the screen is resumed.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onScheduleTaskTimerFinished() {
        // The timer ending only closes the progress bar; the screen stays open and no values
        // change.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun onSuccess(updatedAddress: String) {
        appProgressDialogs.dismissProgressDialog()
        val macAddress = entityDevice?.deviceBasicInfo?.macAddress ?: ""
        // Stores the new weather location against this device's MAC, then broadcasts the update.
        deviceViewModel.updateDeviceWeatherLocationWithDb(updatedAddress, macAddress)
        updateAddress()
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Only a reply for this device to this phone's own action closes the screen. Until the
        // first device delivery sets entityDevice, every reply is ignored.
        if (macAddress == entityDevice?.deviceBasicInfo?.macAddress && isMyAction) {
            // The timer is cancelled before navigating away, so it cannot finish after the reply
            // has been handled.
            thresholdPresenter.cancelScheduleTask()
            // Uses the activity's thermostat preference nav host by id rather than this fragment's
            // own findNavController.
            val navController = NavigationHelper.findNavController(
                requireActivity(),
                ResourceIds3.navHostThermostatPreferenceContainer
            )
            navController.popBackStack()
        }
    }

    private fun registerBroadcast() {
        // This action string must match the one updateAddress broadcasts.
        val intentFilter: IntentFilter = IntentFilter("com.brinono.address")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(addressReceivedBroadcast, intentFilter)
    }

    override fun addAddresses(weatherAddress: WeatherAddress) {
        // Passes the chosen address on to the helper unchanged.
        weatherAddressHelperClass.addAddresses(weatherAddress)
    }

    override fun addNewAddresses() {
        // Adding a new address goes through the same weather screen used when no saved addresses
        // exist.
        openWeatherFragment()
    }

    private fun updateAddress(){
        // The receiver registered in registerBroadcast listens on the same action. While resumed,
        // this fragment therefore also receives its own update with is_update set to true.
        val intent = Intent("com.brinono.address")
        intent.putExtra("is_update", true)
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
    }
}
