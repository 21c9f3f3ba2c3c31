/*
 * Lets the user pick a mini-split AC setting (power, mode, temperature, fan and swing) as a link
 * action and returns it under the fragment result key "action". onViewCreated loads entityDevice
 * by MAC address and sets isUpdate from whether a link was passed. It then wires the listeners,
 * seeds acSettings from the link's stored action or the device's current state, and decides
 * whether an address card must be filled first. The custom settings screens hand the chosen state
 * back through settingReceivedCallback, which replaces acSettings and refreshes the summary card.
 * The address flow reports through the WeatherCallBack methods, which post an "address" result
 * that reveals the settings; Next turns acSettings into a LinkAction, posts it and pops screens.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.AddressModel
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper
import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import app.core.AppBaseProvider
import app.core.DeviceScreenView
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.LinkAction
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment
import com.brinono.smart.app.core.weather.WeatherAddressHelperClass
import com.brinono.smart.app.core.weather.bottom_sheet.HavingAnAddressBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.core.ProgressDialogs

/**
 * The fragment passes itself to WeatherAddressHelperClass and to HavingAnAddressBottomSheet, and
 * the WeatherCallBack overrides near the end of the class receive their results.
 */
@AndroidEntryPoint
class MiniSplitSettingsFragment() : BaseFragment(), WeatherCallBack {

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var applianceRepository: ApplianceManager

    /**
     * Set only by the secondary constructor. With the no-argument constructor both stay null, so
     * the mapper gets a null MAC and isUpdate becomes false.
     */
    private var macAddress: String? = null
    private var link: Link? = null

    /**
     * Inflated once on first access and then reused, so onCreateView and every later binding
     * access share the same view tree.
     */
    private val binding by lazy {
        FragmentChangeAcSettingActionBinding.inflate(layoutInflater)
    }

    /**
     * When true, setupVisibility requires the device to have a weather location before the
     * settings card and Next button are shown.
     */
    private var isShowDevicesForSelfTrigger: Boolean = false
    /**
     * True when a link was passed in. It chooses between editing that link's action and building a
     * new Link on Next.
     */
    private var isUpdate = false
    /**
     * Assigned in onAttach from the host activity and used by onSuccess to push the device's
     * updated basic info.
     */
    private var homeScreenCallBack: DeviceScreenView? = null
    private val ctrlViewModel: DeviceViewModel by activityViewModels()
    /**
     * Working copy of the chosen setting. setupData seeds it, settingReceivedCallback replaces it,
     * and getAction and the Next button's multi-zone check read it.
     */
    private var acSettings: ThermostatState = ThermostatState()
    private val appAlertBuilders by lazy {
        AlertDialogHelper3()
    }
    private val miniSplitRequestMapper by lazy {
        MiniSplitRequestMapper()
    }
    private val miniSplitCustomSettingUIHelper by lazy {
        DeviceUiUpdater(requireActivity())
    }
    private val weatherAddressHelperClass by lazy {
        WeatherAddressHelperClass(requireActivity())
    }
    private val appProgressDialogs by lazy {
        ProgressDialogs(requireActivity())
    }

    /**
     * Stays null until onViewCreated runs the mapper. Most uses are guarded with let or ?., but
     * the Next handler dereferences it with !!.
     */
    private var entityDevice: ApplianceRulesController? = null

    // Address
    private var havingAnAddressBottomSheet: HavingAnAddressBottomSheet? = null

    //ac setting
    private val onCustomScheduleBackPress: () -> Unit = {
        activity?.let { (it as AppBaseProvider).updateStatusBarColor(true, 0) }
    }
    /**
     * Registered as the done listener on both custom settings screens, so either screen's result
     * lands here and also enables Next.
     */
    private val settingReceivedCallback: (ThermostatState) -> Unit = { item ->
        acSettings = item
        onCustomSettingSelection(item)
    }

    /**
     * Captures the MAC used to look up the device, the link being edited (null for a new one) and
     * the self-trigger flag.
     */
    constructor(
        macAddress: String?,
        link: Link?,
        isShowDevicesForSelfTrigger: Boolean = false
    ) : this() {
        this.macAddress = macAddress
        this.link = link
        this.isShowDevicesForSelfTrigger = isShowDevicesForSelfTrigger
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the device model from the DAO, the appliance manager, the MAC and the stored user
        // id. The UI and weather helpers configured below all receive this same object.
        entityDevice = miniSplitRequestMapper.getMiniSplitDevice(
            deviceRepository.getDeviceDao(),
            applianceRepository, macAddress,
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId()
        )
        weatherAddressHelperClass.setWeatherCallBack(this)
        weatherAddressHelperClass.setDeviceBasicInfo(entityDevice?.deviceBasicInfo)
        miniSplitCustomSettingUIHelper.setEntityDevice(entityDevice)
        miniSplitCustomSettingUIHelper.setIsLightVisible(false)
        // Swing controls show only for devices that are not BreezEdge. They stay hidden when no
        // device was found.
        miniSplitCustomSettingUIHelper.setIsSwingVisible(
            entityDevice?.deviceBasicInfo?.let {
                !it.isDeviceBreezEdge()
            } ?: false
        )

        isUpdate = link != null

        // setupData may enable or disable Next, and setupVisibility runs after it so that its
        // visibility choices, such as hiding Next, take effect last.
        listeners()
        setupData()
        setupVisibility()
    }


    private fun listeners() {
        binding.apply {
            binding.appBar.imgBackArrow.setSafeOnClickListener {
                requireActivity().onBackPressed()
            }
            // onSuccess posts this key with is_update true once an address is saved. The listener
            // then undoes the hidden state from setupVisibility, replacing the address card with
            // the settings summary and Next.
            setFragmentResultListener("address") { _, result ->
                if (result.getBoolean("is_update")) {
                    cardAddress.makeVisibilityGone()
                    layoutCustom.root.makeVisible()
                    btnNext.makeVisible()
                }
            }
            //ACSettingsPage
            layoutCustom.root.setSafeOnClickListener {
                openCustomSettingsFragment()
            }
            btnNext.setSafeOnClickListener {
                // A null mode is checked as "cool". If the device is part of a multi-zone split
                // and the mode is auto, only an alert is shown: no result is posted and nothing is
                // popped.
                val multiZoneSplitId = entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId
                val mode = acSettings.mode
                val isModeAuto =
                    MultiZoneHelper.isDeviceMultiZonePartAndIsModeAuto(multiZoneSplitId, mode ?: "cool")
                if (isModeAuto) {
                    appAlertBuilders.showAlertWithMsgAndBtnTitle(
                        context,
                        getString(R.string.auto_mode_for_multi_zone_fail),
                        getString(R.string.str_ok)
                    )
                    return@setSafeOnClickListener
                }
                // Editing writes a fresh action into the passed link and posts it with is_update
                // true. BreezeMax and BreezEdge devices then pop 2 screens, other devices 1.
                if (isUpdate) {
                    link?.linkAction = getAction()
                    setFragmentResult(
                        "action", bundleOf(
                            "link" to link, "is_update" to true
                        )
                    )
                    val entityDevice = entityDevice!!
                    if (entityDevice.deviceBasicInfo.isDeviceBreezeMax()
                        || entityDevice.deviceBasicInfo.isDeviceBreezEdge()
                    ) {
                        NavigationHelper.removeFromTop(requireActivity(), 2)
                    } else {
                        NavigationHelper.removeFromTop(requireActivity(), 1)
                    }
                } else {
                    // A new Link is built from the device's basic info and posted with is_update
                    // false. Missing deviceTypeVersion and ownerId become "".
                    setFragmentResult(
                        "action", bundleOf(
                            "link" to Link(
                                linkAction = getAction(),
                                macAddress = entityDevice!!.deviceBasicInfo.macAddress,
                                deviceId = entityDevice!!.deviceBasicInfo.deviceId,
                                deviceName = entityDevice!!.deviceBasicInfo.deviceName,
                                createdAt = entityDevice!!.deviceBasicInfo.createdAt,
                                deviceTypeVersion = entityDevice?.deviceBasicInfo?.deviceTypeVersion
                                    ?: "",
                                ownerId = (if (entityDevice?.deviceBasicInfo?.ownerId == "-1") {
                                    entityDevice?.deviceBasicInfo?.userId
                                } else {
                                    entityDevice?.deviceBasicInfo?.ownerId
                                }) ?: ""),
                            "is_update" to false
                        )
                    )
                    // In the new-link flow, devices other than BreezeMax and BreezEdge pop 2
                    // screens, and those two types pop 3.
                    if (!entityDevice!!.deviceBasicInfo.isDeviceBreezeMax()
                        && !entityDevice!!.deviceBasicInfo.isDeviceBreezEdge()
                    ) {
                        NavigationHelper.removeFromTop(requireActivity(), 2)
                    } else {
                        NavigationHelper.removeFromTop(requireActivity(), 3)
                    }
                }
            }
            tvAddAddress.setSafeOnClickListener {
                // Nothing happens when no device was loaded.
                val deviceBasicInfo = entityDevice?.deviceBasicInfo ?: return@setSafeOnClickListener
                // The alert appears only when the device has no weather location and is shared. A
                // shared device that already has a location, or any unshared device, goes to the
                // address flow.
                if (!(deviceBasicInfo.deviceWeatherLocation == null && entityDevice!!.isDeviceShared())) {
                    loadAddressScreen()
                    return@setSafeOnClickListener
                }
                appAlertBuilders.showAlertWithMsgAndBtnTitle(
                    context,
                    String.format(
                        resources.getString(R.string.address_validation_detail_msg),
                        resources.getString(
                            R.string.no_address_added
                        )
                    ),
                    getString(
                        R.string.str_ok
                    )
                )
            }

        }
    }

    private fun loadAddressScreen() {
        // If entityDevice is null, let yields null, which reaches onSuccess and opens the address
        // screen. An exception from the view model goes to onFailed with its message.
        runCatching {
            entityDevice?.let {
                ctrlViewModel.updateCieloMiniSplitDevice(it)
                return@runCatching ctrlViewModel.getAllHavingAddress()
            }
        }.onSuccess {
            // onSuccess is inline, so this return leaves loadAddressScreen itself.
            if (it.isNullOrEmpty()) {
                openAddressScreen()
                return
            }

            // Existing addresses are mapped to AddressModel(type, address) for the sheet. The
            // reference is kept so that onPause can dismiss it.
            havingAnAddressBottomSheet = HavingAnAddressBottomSheet(it.map { item -> AddressModel(item.type, item.address) }.toMutableList(), this, false)
            havingAnAddressBottomSheet?.show(
                childFragmentManager, "HavingAnAddressBottomSheet"
            )
        }.onFailure { onFailed(it.message) }

    }

    /**
     * Pushes every field of the state into the summary card, then enables Next. Both setupData and
     * settingReceivedCallback come through here.
     */
    private fun onCustomSettingSelection(item: ThermostatState) {
        miniSplitCustomSettingUIHelper.updatePowerUI(binding.layoutCustom, item.power)
        miniSplitCustomSettingUIHelper.updateModeUI(
            binding.layoutCustom, item.mode, item.power
        )
        miniSplitCustomSettingUIHelper.updateTemperatureUI(binding.layoutCustom, item.temp)
        miniSplitCustomSettingUIHelper.updateFanSpeedUI(
            binding.layoutCustom, item.fan, item.fanPercentage
        )
        miniSplitCustomSettingUIHelper.updateSwingUI(binding.layoutCustom, item.swing)
        miniSplitCustomSettingUIHelper.updateSwingInternalUI(
            binding.layoutCustom, item.swingInternal
        )
        binding.btnNext.enableButton(requireContext())
    }

    /**
     * Hands the device to the activity-scoped view model, then adds the weather screen in the
     * linked-flow mode to fragContainer.
     */
    private fun openAddressScreen() {
        entityDevice?.let {
            ctrlViewModel.updateCieloMiniSplitDevice(it)
        }
        val fragment = ThermostatWeatherFragment.newInstance()
        fragment.setIsCieloLinkedFlow(true)
        FragmentNavigator(
            requireActivity()
        ).addFragment(fragment, R.id.fragContainer, fragment.javaClass.name)
    }

    private fun openCustomSettingsFragment() {
        entityDevice?.let {
            // BreezEdge devices get AcSettingsFragment2, seeded with acSettings and given a status
            // bar color to restore on destroy. Every other device gets CustomSettingFragment.
            if (it.deviceBasicInfo.isDeviceBreezEdge()) {
                val acSettingsFragment = AcSettingsFragment2()
                acSettingsFragment.setAcSettings(acSettings)
                ctrlViewModel.updateCieloMiniSplitDevice(it, EnumVMState.STAT_IGNORE)
                acSettingsFragment.setStatusBarColorOnDestroy(R.color.btn_theme_color, true)
                acSettingsFragment.setOnDoneClickListener(settingReceivedCallback)
                FragmentNavigator(
                    requireActivity()
                ).addFragment(
                    acSettingsFragment, R.id.fragContainer, AcSettingsFragment2::class.java.name
                )
                return
            }
            val acSettingsFragment = CustomSettingFragment(
                it, acSettings, R.color.colorPrimary, true
            )
            // Only this screen gets the back-press handler, which asks the host activity to update
            // the status bar color.
            acSettingsFragment.setOnBackPressListener(onCustomScheduleBackPress)
            acSettingsFragment.setOnDoneClickListener(settingReceivedCallback)
            acSettingsFragment.setIsLiteVisible(false)
            FragmentNavigator(
                requireActivity()
            ).addFragment(
                acSettingsFragment, R.id.fragContainer, CustomSettingFragment::class.java.name
            )
        }
    }

    private fun setupData() {
        entityDevice?.let { device ->
            if (isUpdate) {
                if (link != null) {
                    // A stored action value is used only when its text is not blank. A missing or
                    // blank one falls back to the device's current value. The same rule applies to
                    // mode, temp, swing, fan and swingInternal below.
                    val power =
                        if (link?.linkAction?.power?.toString().orEmpty().trim()
                                .isNotEmpty()
                        ) link?.linkAction?.power.toString() else device.entityDeviceMiniSplit.power

                    val mode =
                        if (link?.linkAction?.mode?.toString().orEmpty().trim()
                                .isNotEmpty()
                        ) link?.linkAction?.mode.toString() else device.entityDeviceMiniSplit.mode

                    // A stored temperature must be numeric text, because toInt throws on anything
                    // else, e.g. "24" becomes 24.
                    val temp =
                        if (link?.linkAction?.temp?.toString().orEmpty().trim()
                                .isNotEmpty()
                        ) link?.linkAction?.temp.toString()
                            .toInt() else device.entityDeviceMiniSplit.temp

                    val swing =
                        if (link?.linkAction?.swing?.toString().orEmpty().trim()
                                .isNotEmpty()
                        ) link?.linkAction?.swing.toString() else device.entityDeviceMiniSplit.swing

                    val fan =
                        if (link?.linkAction?.fanSpeed?.toString().orEmpty().trim()
                                .isNotEmpty()
                        ) link?.linkAction?.fanSpeed.toString() else device.entityDeviceMiniSplit.fanSpeed

                    val swingInternal = if (link?.linkAction?.swingInternal?.toString().orEmpty()
                            .trim().isNotEmpty()
                    )
                        link?.linkAction?.swingInternal.toString()
                    else
                        device.entityDeviceMiniSplit.swingHorizontal

                    acSettings.power = power
                    // A "freezepoint" mode is shown as "heat", and any other mode is kept. The
                    // new-link branch applies the same mapping.
                    acSettings.mode = if (mode == "freezepoint") "heat" else mode
                    acSettings.temp = temp
                    acSettings.swing = swing
                    acSettings.fan = fan
                    // Unlike the fields above, fan percentage has no device fallback: a missing
                    // stored value becomes 0.
                    acSettings.fanPercentage = link?.linkAction?.fanSpeedPercentage ?: 0
                    acSettings.swingInternal = swingInternal
                    // Light always comes from the device and never from the link.
                    acSettings.light = entityDevice?.entityDeviceMiniSplit?.light
                    onCustomSettingSelection(acSettings)
                    // Next is disabled only when acPreset is an empty string, not when it is null.
                    // getAction stores acPreset as "", so a link saved here reopens with Next
                    // disabled until a setting is chosen again.
                    if (link?.linkAction?.acPreset?.isEmpty() == true) {
                        binding.btnNext.disableButton(requireContext())
                    } else {
                        binding.btnNext.enableButton(requireContext())
                    }
                }
                binding.tvNext.text = getString(R.string.str_update)
            } else {
                // New links start from the device's live state, including devFanPercentage for the
                // fan percentage.
                acSettings.power = device.entityDeviceMiniSplit.power
                acSettings.mode =
                    if (device.entityDeviceMiniSplit.mode == "freezepoint") {
                        "heat"
                    } else {
                        device.entityDeviceMiniSplit.mode
                    }
                acSettings.temp = device.entityDeviceMiniSplit.temp
                acSettings.swing = device.entityDeviceMiniSplit.swing
                acSettings.fan = device.entityDeviceMiniSplit.fanSpeed
                acSettings.fanPercentage = device.entityDeviceMiniSplit.devFanPercentage
                acSettings.swingInternal = device.entityDeviceMiniSplit.swingHorizontal
                acSettings.light = entityDevice?.entityDeviceMiniSplit?.light
                onCustomSettingSelection(acSettings)
                binding.tvNext.text = getString(R.string.str_next)
            }
        }
    }

    private fun setupVisibility() {
        binding.apply {
            when {
                isShowDevicesForSelfTrigger -> {
                    // With the self-trigger flag set and no weather location, only the address
                    // card shows. Next is made invisible rather than gone, and stays that way
                    // until the "address" result arrives.
                    if (entityDevice?.deviceBasicInfo?.deviceWeatherLocation == null) {
                        tvDescription.text = Html.fromHtml(
                            String.format(
                                getString(R.string.valid_address_req),
                                entityDevice?.deviceBasicInfo?.deviceName
                            )
                        )
                        cardAddress.makeVisible()
                        tvLinkTitle.makeVisibilityGone()
                        layoutCustom.root.makeVisibilityGone()
                        btnNext.makeInVisible()
                    } else {
                        cardAddress.makeVisibilityGone()
                        tvLinkTitle.makeVisible()
                        layoutCustom.root.makeVisible()
                    }
                }

                else -> {
                    cardAddress.makeVisibilityGone()
                    tvLinkTitle.makeVisible()
                    layoutCustom.root.makeVisible()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Dismissing here keeps the bottom sheet and alert from outliving the visible screen. The
     * sheet uses state-loss dismissal because it may run after state is saved.
     */
    override fun onPause() {
        super.onPause()
        dismissBottomSheetHavingAnAddress()
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the helper's onStart call in onAttach.
        weatherAddressHelperClass.onDestroy()
    }

    //Address interface
    override fun addAddresses(weatherAddress: WeatherAddress) {
        // The address picked in the bottom sheet is handed to the helper, which reports back
        // through the callbacks below.
        weatherAddressHelperClass.addAddresses(weatherAddress)
    }

    /**
     * Chosen from the bottom sheet when the user wants a new address rather than an existing one.
     */
    override fun addNewAddresses() {
        openAddressScreen()
    }

    /**
     * Saves the location against the device's MAC, or "" if none, and tells the home screen about
     * the device's basic info. It then posts the "address" result caught in listeners.
     */
    override fun onSuccess(updatedAddress: String) {
        appProgressDialogs.dismissProgressDialog()
        val macAddress = entityDevice?.deviceBasicInfo?.macAddress ?: ""
        ctrlViewModel.updateDeviceWeatherLocationWithDb(updatedAddress, macAddress)
        entityDevice?.deviceBasicInfo?.let {
            homeScreenCallBack?.updateDeviceBasicInfoAtPosition(
                EnumVMState.STAT_IGNORE, it, false, false
            )
        }
        requireActivity().supportFragmentManager.setFragmentResult(
            "address", Bundle().also {
                it.putBoolean("is_update", true)
            }
        )
    }

    /**
     * Also reached from loadAddressScreen's failure branch. The alert is shown only while the
     * fragment is attached to an activity.
     */
    override fun onFailed(msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        activity?.let {
            appAlertBuilders.showAlertWithMsgAndBtnTitle(
                it, it.getString(R.string.error), msg, it.getString(R.string.str_ok)
            )
        }
    }

    override fun onInternetNotAvailable() {
        activity?.let { appAlertBuilders.showNetworkError(it) }
    }

    /**
     * Assumes the context is an AppBaseProvider, and the cast throws otherwise.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * The loader shown here is dismissed by onSuccess, onFailed and onRedirect.
     */
    override fun onLoaderVisible() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    private fun dismissBottomSheetHavingAnAddress() {
        havingAnAddressBottomSheet?.let {
            it.dismissAllowingStateLoss()
            havingAnAddressBottomSheet = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lazy helper calls requireActivity, so it is first touched here, once the fragment is
        // attached. The host activity must implement DeviceScreenView; otherwise this cast
        // throws.
        weatherAddressHelperClass.onStart()
        homeScreenCallBack = activity as DeviceScreenView
    }

    /**
     * The preset and thermostat fields are blanked, so the action carries only the explicit
     * setting. Temperature is stored as text, e.g. 24 becomes "24".
     */
    private fun getAction(): LinkAction {
        return LinkAction().also {
            it.presetName = ""
            it.acPreset = ""
            it.thermostatPreset = ""
            it.thermostatMode = ""
            it.power = acSettings.power
            it.temp = "${acSettings.temp}"
            it.mode = acSettings.mode
            it.fanSpeed = acSettings.fan
            it.fanSpeedPercentage = acSettings.fanPercentage
            it.swing = acSettings.swing
            it.swingInternal = acSettings.swingInternal
        }
    }
}
