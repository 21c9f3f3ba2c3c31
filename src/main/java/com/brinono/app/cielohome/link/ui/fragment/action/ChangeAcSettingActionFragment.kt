/*
 * Lets the user pick the air-conditioner settings (power, mode, temperature, fan, swing) that a
 * Link action should apply to one mini-split device, then hands the finished action back to the
 * calling screen. onViewCreated loads the device for the given MAC address and current user, then
 * calls listeners, setupData and setupVisibility in that order. The starting settings come from
 * the existing link's action when editing, or from the device's current state when creating, and
 * are kept in acSettings. The custom-setting screens and the address screen report back through
 * settingReceivedCallback and the "address" fragment result. Next builds a LinkAction, sends it
 * under the "action" result key and pops fragments off the back stack.
 */
package com.brinono.app.cielohome.link.ui.fragment.action

import app.core.ApplianceRulesController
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
import app.core.FragmentChangeAcSettingActionBinding
import com.brinono.app.cielohome.edge.ui.setting.EdgeChooseSettingFragment
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.fragments.schedule.custom.CustomScheduleFragment
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository
import com.brinono.smart.app.core.alerts.AppAlertBuilders
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.LinkAction
import app.core.ProgressDialogs as AppProgressDialogs
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.ac.MiniSplitCustomSettingUIHelper
import com.brinono.smart.app.core.utils.disableButton
import com.brinono.smart.app.core.utils.enableButton
import com.brinono.smart.app.core.utils.makeInVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.updateStatusBar
import app.core.DeviceViewModel
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment
import com.brinono.smart.app.core.weather.WeatherAddressHelperClass
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A non-null link puts the screen in edit mode for that link; isShowDevicesForSelfTrigger makes a
 * device weather address required before settings can be chosen.
 */
class ChangeAcSettingActionFragment(
    private var macAddress: String? = null,
    private var link: Link? = null,
    private var isShowDevicesForSelfTrigger: Boolean = false
) : DaggerFragment() {

    /**
     * Inflated lazily and only once, so every access, including the root returned from
     * onCreateView, reuses the same view tree.
     */
    private val binding: FragmentChangeAcSettingActionBinding by lazy {
        FragmentChangeAcSettingActionBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var applianceRepository: ApplianceRepository

    @Inject
    lateinit var deviceRepository: DeviceRepository

    /**
     * Activity-scoped, so the device pushed into it before opening the Edge settings screen is
     * visible to other fragments of the same activity.
     */
    private val ctrlViewModel: DeviceViewModel by activityViewModels()

    private val appProgressDialogs: AppProgressDialogs by lazy {
        AppProgressDialogs(requireActivity())
    }

    private val appAlertBuilders: AppAlertBuilders by lazy {
        AppAlertBuilders()
    }

    private val miniSplitRequestMapper: MiniSplitRequestMapper by lazy {
        MiniSplitRequestMapper()
    }

    private val miniSplitCustomSettingUIHelper: MiniSplitCustomSettingUIHelper by lazy {
        MiniSplitCustomSettingUIHelper(requireActivity())
    }

    private val weatherAddressHelperClass: WeatherAddressHelperClass by lazy {
        WeatherAddressHelperClass(requireActivity())
    }

    /**
     * Stays null when the lookup in onViewCreated finds no device; setupData then builds no
     * settings.
     */
    private var entityDevice: ApplianceRulesController? = null
    /**
     * The current selection; it is replaced whenever a settings screen reports back and is read by
     * createAction and the auto-mode check.
     */
    private var acSettings: AcSettings? = null
    private var isUpdate = false
    private var swingInternalSupported = false

    /**
     * Started here and released in onDestroy, so the helper lives for the whole attached lifetime
     * of the fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        weatherAddressHelperClass.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        weatherAddressHelperClass.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Closes any alert this fragment opened so it does not outlive the visible screen.
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        entityDevice = miniSplitRequestMapper.getMiniSplitDevice(
            deviceRepository.deviceDao, applianceRepository,
            macAddress,
            AppController.getInstance().mAppComponents.appPreferencesHelper.userId
        )

        // The result is passed to CustomScheduleFragment so that screen knows whether to offer
        // internal swing.
        entityDevice?.let { swingInternalSupported = it.entityAppliance.isInternalSwingSupportedInAppliance(it.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) }
        miniSplitCustomSettingUIHelper.entityDevice = entityDevice
        miniSplitCustomSettingUIHelper.setIsLightVisible(false)
        // Swing stays hidden for Breez Edge devices, and also when no device was found, because
        // the null chain yields false.
        miniSplitCustomSettingUIHelper.setIsSwingVisible(entityDevice?.deviceBasicInfo?.isDeviceBreezEdge()?.not() == true)
        // isUpdate must be set before setupData runs, since setupData uses it to choose between
        // the edit path and the create path.
        isUpdate = (link != null)
        listeners()
        setupData()
        setupVisibility()
    }

    private fun listeners() {
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        // A result with is_update true undoes the no-address state from setupVisibility by hiding
        // the address card and showing the settings card and Next. The local isUpdate shadows the
        // field and does not change it.
        setFragmentResultListener("address") { _, bundle ->
            val isUpdate = bundle.getBoolean("is_update")
            if (isUpdate) {
                binding.cardAddress.makeVisibilityGone()
                binding.layoutCustom.root.makeVisible()
                binding.btnNext.makeVisible()
            }
        }

        binding.layoutCustom.root.setSafeOnClickListener {
            openCustomSettingsFragment()
        }

        binding.btnNext.setSafeOnClickListener {
            // Multi-zone units may not be switched to auto; when nothing has been chosen yet the
            // mode defaults to "cool", which never triggers this alert.
            if (MultiZoneAutoModeRestriction.isDeviceMultiZonePartAndIsModeAuto(entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId, acSettings?.mode ?: "cool")) {
                appAlertBuilders.showAlertWithMsgAndBtnTitle(this@ChangeAcSettingActionFragment.context, getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok))
                return@setSafeOnClickListener
            }

            createAction()
        }

        binding.tvAddAddress.setSafeOnClickListener {
            entityDevice?.deviceBasicInfo?.let { deviceBasicInfo ->
                if (deviceBasicInfo.deviceWeatherLocation == null && entityDevice!!.isDeviceShared()) {
                    appAlertBuilders.showAlertWithMsgAndBtnTitle(context, String.format(resources.getString(R.string.address_validation_detail_msg), resources.getString(R.string.no_address_added)), getString(R.string.str_ok))
                    return@setSafeOnClickListener
                }

                openAddressScreen()
            }
        }
    }

    /**
     * Redraws every row of the settings card from one AcSettings. It is used both for the initial
     * values and for each later selection, and it always enables Next.
     */
    private fun onCustomSettingSelection(item: AcSettings) {
        with(binding.layoutCustom) {
            miniSplitCustomSettingUIHelper.updatePowerUI(this, item.power)
            miniSplitCustomSettingUIHelper.updateModeUI(this, item.mode, item.power)
            miniSplitCustomSettingUIHelper.updateTemperatureUI(this, item.temp)
            miniSplitCustomSettingUIHelper.updateFanSpeedUI(this, item.fan, item.fanPercentage)
            miniSplitCustomSettingUIHelper.updateSwingUI(this, item.swing)
            miniSplitCustomSettingUIHelper.updateSwingInternalUI(this, item.swingInternal)

            // In edit mode setupData disables or enables Next again right after this call, so its
            // preset check has the last word.
            binding.btnNext.enableButton(requireContext())
        }
    }

    private fun createAction() {
        val linkedAction = LinkAction()
        // Preset and thermostat fields are blanked, so the action is described only by the
        // explicit AC values copied below.
        linkedAction.presetName = ""
        linkedAction.acPreset = ""
        linkedAction.thermostatPreset = ""
        linkedAction.thermostatMode = ""
        acSettings?.let {
            linkedAction.power = it.power
            // Temperature is stored as text; setupData turns it back into an Int with toInt when
            // the link is edited again.
            linkedAction.temp = it.temp.toString()
            linkedAction.mode = it.mode
            linkedAction.fanSpeed = it.fan
            linkedAction.fanSpeedPercentage = it.fanPercentage
            linkedAction.swing = it.swing
            linkedAction.swingInternal = it.swingInternal
        }

        // Edit mode changes the passed-in link in place and returns that same object with
        // is_update true.
        if (isUpdate) {
            link?.linkAction = linkedAction
            setFragmentResult("action", bundleOf("link" to link, "is_update" to true))
            // BreezeMax and Breez Edge devices pop one extra fragment; for example, an edit pops 2
            // on those devices and 1 on others.
            if (entityDevice!!.deviceBasicInfo.isDeviceBreezeMax || entityDevice!!.deviceBasicInfo.isDeviceBreezEdge) {
                FragmentUtil.removeFromTop(requireActivity(), 2)
            } else {
                FragmentUtil.removeFromTop(requireActivity(), 1)
            }
        } else {
            val macAddress = entityDevice!!.deviceBasicInfo.macAddress
            val deviceId = entityDevice!!.deviceBasicInfo.deviceId
            val deviceName = entityDevice!!.deviceBasicInfo.deviceName
            val createdAt = entityDevice!!.deviceBasicInfo.createdAt.toString()
            // An ownerId of "-1" falls back to the device's userId.
            val ownerId =
                if (entityDevice!!.deviceBasicInfo.ownerId == "-1") entityDevice!!.deviceBasicInfo.userId else entityDevice!!.deviceBasicInfo.ownerId
            val deviceVersion = entityDevice?.deviceBasicInfo?.deviceTypeVersion ?: ""
            val link = Link(0, linkedAction, null, macAddress, deviceId, deviceName, createdAt, deviceVersion, ownerId)

            setFragmentResult("action", bundleOf("link" to link, "is_update" to false))
            // Creating pops one fragment more than editing: 3 for BreezeMax/Edge devices and 2 for
            // the rest.
            if (entityDevice!!.deviceBasicInfo.isDeviceBreezeMax || entityDevice!!.deviceBasicInfo.isDeviceBreezEdge) {
                FragmentUtil.removeFromTop(requireActivity(), 3)
            } else {
                FragmentUtil.removeFromTop(requireActivity(), 2)
            }
        }
    }

    private fun setupData() {
        entityDevice?.let {
            if (isUpdate) {
                link?.let { link: Link ->
                    val power = if (link.linkAction.power.orEmpty().trim().isNotEmpty()) link.linkAction.power else it.entityDeviceMiniSplit.power
                    val mode = if (link.linkAction.mode.orEmpty().trim().isNotEmpty()) link.linkAction.mode else it.entityDeviceMiniSplit.mode
                    val temp = if (link.linkAction.temp.orEmpty().trim().isNotEmpty()) link.linkAction.temp.toInt() else it.entityDeviceMiniSplit.temp
                    val swing = if (link.linkAction.swing.orEmpty().trim().isNotEmpty()) link.linkAction.swing else it.entityDeviceMiniSplit.swing
                    val fan = if (link.linkAction.fanSpeed.orEmpty().trim().isNotEmpty()) link.linkAction.fanSpeed else it.entityDeviceMiniSplit.fanSpeed
                    val internalSwing = if (link.linkAction.swingInternal.orEmpty().trim().isNotEmpty()) link.linkAction.swingInternal else it.entityDeviceMiniSplit.swingHorizontal
                    // "freezepoint" is shown as "heat" on both paths, so a stored or live mode of
                    // "freezepoint" opens the card with heat selected.
                    val modeVal = if (mode == "freezepoint") "heat" else mode

                    acSettings = AcSettings(
                        power, modeVal, temp, fan, link.linkAction.fanSpeedPercentage,
                        swing, internalSwing, it.entityDeviceMiniSplit.light
                    ).also { acSettings -> onCustomSettingSelection(acSettings) }

                    // Next starts enabled only when the stored action has an AC preset. Actions
                    // saved by createAction have a blank preset, so they reopen with Next disabled
                    // until a new setting is picked.
                    val isPresetEmpty = link.linkAction.acPreset.isEmpty()

                    if (isPresetEmpty) {
                        binding.btnNext.disableButton(requireContext())
                    } else {
                        binding.btnNext.enableButton(requireContext())
                    }
                }
                // The button label distinguishes editing ("update") from creating ("next").
                binding.tvNext.text = getString(R.string.str_update)
            } else {
                val power = it.entityDeviceMiniSplit.power
                val mode = if (it.entityDeviceMiniSplit.mode == "freezepoint") "heat" else it.entityDeviceMiniSplit.mode
                val temp = it.entityDeviceMiniSplit.temp
                val swing = it.entityDeviceMiniSplit.swing
                val fan = it.entityDeviceMiniSplit.fanSpeed
                val fanPercentage = it.entityDeviceMiniSplit.devFanPercentage
                val internalSwing = it.entityDeviceMiniSplit.swingHorizontal
                val light = it.entityDeviceMiniSplit.light

                acSettings = AcSettings(power, mode, temp, fan, fanPercentage, swing, internalSwing, light).also { acSettings -> onCustomSettingSelection(acSettings) }
                binding.tvNext.text = getString(R.string.str_next)
            }
        }
    }

    private fun setupVisibility() {
        with(binding) {
            // Only in the self-trigger flow is a weather address required. Without one, the
            // settings card is hidden and Next is made invisible rather than gone, so it keeps its
            // space. The other branches leave Next's visibility unchanged.
            if (isShowDevicesForSelfTrigger) {
                if (entityDevice?.deviceBasicInfo?.deviceWeatherLocation == null) {
                    // The device name is placed into the message format, and the result is parsed
                    // as HTML so markup in the string resource is rendered.
                    tvDescription.text = Html.fromHtml(String.format(getString(R.string.valid_address_req), entityDevice?.deviceBasicInfo?.deviceName))
                    cardAddress.makeVisible()
                    tvLinkTitle.makeVisibilityGone()
                    layoutCustom.root.makeVisibilityGone()
                    btnNext.makeInVisible()
                } else {
                    cardAddress.makeVisibilityGone()
                    tvLinkTitle.makeVisible()
                    layoutCustom.root.makeVisible()
                }
            } else {
                cardAddress.makeVisibilityGone()
                tvLinkTitle.makeVisible()
                layoutCustom.root.makeVisible()
            }
        }
    }

    private fun openCustomSettingsFragment() {
        entityDevice?.let {
            // Breez Edge devices use their own settings screen, seeded with a builder of the
            // current selection. The device is pushed into the shared view model first with
            // STAT_IGNORE, and return@let skips the generic screen below.
            if (it.deviceBasicInfo.isDeviceBreezEdge) {
                val edgeChooseSettingFragment = EdgeChooseSettingFragment()
                acSettings?.let { it1 -> edgeChooseSettingFragment.setAcSettings(AcSettings.acSettingToBuilder(it1)) }
                ctrlViewModel.updateCieloMiniSplitDevice(it, EnumVMState.STAT_IGNORE)
                edgeChooseSettingFragment.setStatusBarColorOnDestroy(R.color.btn_theme_color)
                edgeChooseSettingFragment.setOnDoneClickListener(settingReceivedCallback)
                AndroidFragmentUtils(requireActivity()).addFragment(edgeChooseSettingFragment, R.id.fragContainer, EdgeChooseSettingFragment::class.java.name)
                return@let
            }
            // All other devices use CustomScheduleFragment with the light option hidden. Its back
            // press restores the status bar colour, and the done callback delivers the new
            // selection.
            val customScheduleFragment = CustomScheduleFragment(it, acSettings, swingInternalSupported)
            customScheduleFragment.setOnBackPressListener(onCustomScheduleBackPress)
            customScheduleFragment.setOnDoneClickListener(settingReceivedCallback)
            customScheduleFragment.setIsLiteVisible(false)
            AndroidFragmentUtils(requireActivity()).addFragment(customScheduleFragment, R.id.fragContainer, CustomScheduleFragment::class.java.name)
        }
    }

    private fun openAddressScreen() {
        val weatherFragment = ThermostatWeatherFragment.newInstance()
        // Marks the weather screen as opened from the linked flow. The "address" listener
        // registered in listeners() reacts to any result under that key.
        weatherFragment.setIsCieloLinkedFlow(true)
        val fragUtil = AndroidFragmentUtils(requireActivity())
        fragUtil.addFragment(weatherFragment, R.id.fragContainer, weatherFragment.javaClass.name)
    }

    /**
     * Resets the status bar to the theme colour when the user backs out of the custom settings
     * screen.
     */
    private val onCustomScheduleBackPress: () -> Unit = {
        activity?.updateStatusBar(false, R.color.btn_theme_color)
    }

    /**
     * Shared by both settings screens: it stores the chosen settings for createAction and redraws
     * the card, which also enables Next.
     */
    private val settingReceivedCallback = { acSettings: AcSettings ->
        this.acSettings = acSettings
        onCustomSettingSelection(acSettings)
    }
}
