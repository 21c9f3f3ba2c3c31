/*
 * Shows one thermostat's settings screen. When the activity-scoped DeviceViewModel delivers a
 * CieloThermostatDeviceModel, the fragment fills the header and gives a preference list to
 * DevicePreferencesAdapter, whose item clicks return through onSettingSelect. onSettingSelect
 * routes each item to a navigation action, a fragment transaction, a bottom sheet or a dialog. The
 * device model, the group flag and the highest stored priority are captured on the first delivery
 * and reused by every later handler. Removing the device from a group runs a confirmation dialog,
 * a Wi-Fi check, a request built from the device info, and then NetworkClient callbacks that
 * dismiss the progress dialog and notify the host.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.AboutFragment
import app.core.ActivityBackStack
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.ChangeWifiFragment
import app.core.ContactSupportBottomSheet
import app.core.DeviceChangeType
import app.core.DeviceImageResolver
import app.core.DeviceModel
import app.core.DevicePreferencesAdapter
import app.core.DevicePreferencesBinding
import app.core.DeviceScreenView
import app.core.DeviceViewModel
import app.core.FragmentNavigator
import app.core.GroupDao
import app.core.GroupInfo
import app.core.GroupMembershipListener
import app.core.ProgressDialogs
import app.core.NetworkReqType
import app.core.NetworkStatusChecker
import app.core.RecordUpdateListener
import app.core.ResourceIds3
import app.core.StringIds
import app.core.VmStateListener
import app.core.WarningBottomSheet
import app.core.ZoneSelectFragment
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumFragmentTags
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.GroupSettingCallBack
import com.brinono.smart.app.core.network.request.ReqRemoveDevFrmGrp
import com.brinono.smart.app.core.weather.ThermostatWeatherFirstFragment
import com.brinono.smart.app.thermostat.enums.DevicePreferences
import com.brinono.smart.app.thermostat.enums.DevicePreferencesEnum
import com.brinono.smart.app.thermostat.enums.getNewThermostatPreferenceList
import com.brinono.smart.app.thermostat.enums.getOldThermostatPreferenceList

/**
 * The host activity must implement DeviceScreenView, and the context is cast to AppBaseProvider in
 * several callbacks. factory is lateinit and is read in onViewCreated, so it must be assigned
 * before the view is created.
 */
class DevicePreferencesFragment : BaseFragment(), GroupMembershipListener, RecordUpdateListener {

    /**
     * Stays null until the first thermostat model is delivered, and is then kept. The handlers
     * below read it from this field.
     */
    private var entityDevice: CieloThermostatDeviceModel? = null
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private var homeScreenCallBack: DeviceScreenView? = null
    /**
     * True when the device's groupId is not "-1". It is passed to the preference-list builders and
     * to the host callbacks.
     */
    private var isFromGroup: Boolean = false
    /**
     * Highest priority number stored for the current user's devices, read once on first delivery.
     * Removing the device from a group sends this value plus one, so a stored maximum of 7 makes
     * the request carry 8.
     */
    private var getMaxPriority: Int = 0
    lateinit var groupDao: GroupDao

    /**
     * Click handler given to the adapter, mapping each preference type to the screen or action it
     * opens. Enum values not listed here are ignored.
     */
    private val onSettingSelect: (DevicePreferences) -> Unit = {
        when (it.devicePreferencesEnum) {
            DevicePreferencesEnum.DISPLAY_AND_BRIGHTNESS -> openDisplayBrightnessScreen()

            DevicePreferencesEnum.TEMPERATURE_UNIT -> {
                findNavController().navigate(DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToTemperatureUnitFragment())
            }

            DevicePreferencesEnum.TEMPERATURE_CALIBRATION -> {
                findNavController().navigate(DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToTemperatureCalibrationFragment())
            }
            // Set address
            DevicePreferencesEnum.ADDRESS -> {
                openAddLocationScreen()
            }

            DevicePreferencesEnum.HEAT_COOL_DELTA -> {
                findNavController().navigate(DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToHeatCoolDeltaFragment())
            }

            DevicePreferencesEnum.TOUCH, DevicePreferencesEnum.SCREEN_LOCK -> {
                findNavController().navigate(DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToLockFragment())
            }

            DevicePreferencesEnum.DATE_AND_TIME -> {
                findNavController().navigate(DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToDateTimeSettingFragment())
            }

            DevicePreferencesEnum.HVAC_SETTINGS -> {
                findNavController().navigate(DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToHvacSettingsFragment())
            }

            DevicePreferencesEnum.RESET -> {
                // Only an ownerId of "-1" opens the reset screen. Any other owner gets the unlink
                // warning sheet instead.
                if (entityDevice?.deviceBasicInfo?.ownerId == "-1") {
                    findNavController().navigate(
                        DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToResetSettingFragment()
                    )
                } else {
                    resetFactoryBottomSheetForShareAbleDevice()
                }
            }

            DevicePreferencesEnum.THERMOSTAT_SUPPORT -> {
                ContactSupportBottomSheet().show(childFragmentManager, "SupportBottomSheet")
            }

            //Motion Detection
            DevicePreferencesEnum.MOTION_DETECTION -> {
                findNavController().navigate(DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToMotionDetectionFragment())
            }

            DevicePreferencesEnum.MOVE_TO_GROUP -> openMoveToGroup()
            DevicePreferencesEnum.REMOVE_FROM_GROUP -> showAlertDialog()
            DevicePreferencesEnum.THERMOSTAT_WIFI -> openDeviceChangeWifiNavigation()
            // Uses the same reset destination as RESET, but passes true as its argument.
            DevicePreferencesEnum.THERMOSTAT_UNLINKED -> {
                findNavController().navigate(
                    DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToResetSettingFragment(
                        true
                    )
                )
            }

            DevicePreferencesEnum.KNOW_YOUR_PRO -> {
                // proId and macAddress are read through safe calls, so they are null in the bundle
                // if no device has been delivered yet.
                moveToNextDestinationWithBundle(
                    ResourceIds3.action_to_knowYourProScreenFragment,
                    bundleOf(
                        "proId" to entityDevice?.deviceBasicInfo?.proId,
                        "macAddress" to entityDevice?.deviceBasicInfo?.macAddress
                    )
                )
            }

            DevicePreferencesEnum.ADD_WIDGET -> {
                moveToNextDestinationWithBundle(
                    ResourceIds3.action_to_smart_widget,
                    bundleOf("isFromThermostat" to true)
                )
            }

            DevicePreferencesEnum.ABOUT_DEVICE -> {
                // Opened with a fragment transaction into fragContainer under a fixed tag, not
                // through the navigation graph.
                val fragment = AboutFragment()
                FragmentNavigator(activity)
                    .addFragment(
                        fragment,
                        ResourceIds3.fragContainer,
                        EnumFragmentTags.FRAGT_INFO_FOTA_SCREEN.tag
                    )
            }

            else -> {}
        }
    }

    /**
     * Inflated lazily, once per fragment instance, so every onCreateView call returns the same
     * root view.
     */
    private val binding by lazy {
        DevicePreferencesBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement DeviceScreenView makes this cast throw
        // ClassCastException.
        homeScreenCallBack = context as DeviceScreenView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvPreferences.adapter = devicePreferencesAdapter
            ctrlDeviceViewModel =
                ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
            ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
                override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                    // Models that are not thermostats are ignored.
                    if (value is CieloThermostatDeviceModel) {

                        // Only the first thermostat model is stored and rendered. Later deliveries
                        // re-render only when their state is STAT_RESET_UI, and even then the
                        // stored field keeps the first model.
                        if (entityDevice == null) {
                            entityDevice = value
                            isFromGroup = entityDevice!!.deviceBasicInfo.groupId != "-1"
                            getMaxPriority =
                                (context as AppBaseProvider).provideDeviceRepository().getDeviceDao()
                                    .getMaxPriority((context as AppBaseProvider).provideAppPreferenceHelper().userId)
                            onDeviceReady(value)

                        } else if (vmState == EnumVMState.STAT_RESET_UI) {
                            onDeviceReady(value)
                        }
                    }
                }
            })

            listeners()
        }
    }

    private val devicePreferencesAdapter by lazy {
        DevicePreferencesAdapter(
            requireContext(),
            onSettingSelect
        )
    }

    /**
     * Wires the header controls. Back pops one entry from ActivityBackStack, the learn-more link
     * opens a browser intent, and tapping the name opens rename only for an ownerId of "-1". The
     * same condition decides when onDeviceReady hides the edit icon.
     */
    private fun listeners() {
        with(binding) {
            topAppBar.setNavigationOnClickListener {
                ActivityBackStack.removeFromTop(requireActivity(), 1)
            }
            tvLearMore.setSafeOnClickListener {
                val uri =
                    Uri.parse("https://thermostat-maker.example/linked-devices/#productSection")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            viewDeviceName.setSafeOnClickListener {
                if (entityDevice!!.deviceBasicInfo.ownerId == "-1") {
                    findNavController().navigate(
                        DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToDeviceNameFragment()
                    )
                }
            }
        }
    }

    private fun moveToNextDestinationWithBundle(destinationID: Int, bundle: Bundle) {
        findNavController().navigate(destinationID, bundle)
    }

    /**
     * Created lazily with this fragment as its RecordUpdateListener, so request results arrive at
     * onSuccessRetrofit and the other overrides below.
     */
    private val networkClient by lazy { NetworkClient(requireActivity(), this) }

    private val appProgressDialogs: ProgressDialogs by lazy { ProgressDialogs(requireContext()) }

    /**
     * The parameter shadows the field. The texts and list come from the parameter, but
     * setDeviceIcon reads the field.
     */
    private fun onDeviceReady(entityDevice: CieloThermostatDeviceModel) {
        with(binding) {
            tvTitle.text = entityDevice.deviceBasicInfo.deviceName
            // Finds the EnumAddDeviceType whose deviceType matches the device's type. If nothing
            // matches, the type label keeps its current text.
            EnumAddDeviceType.values()
                .find { addDeviceType -> addDeviceType.deviceType == entityDevice.deviceBasicInfo.deviceType }
                ?.let { tvDeviceType.text = getString(it.resTitle) }
            setDeviceIcon()
            // The learn-more link is only ever made visible here, while the card is hidden when
            // linked support is absent.
            if (entityDevice.deviceBasicInfo.isCieloLinkedSupported()) {
                tvLearMore.makeVisible()
                cardCieloLinkedSupport.makeVisible()
            } else {
                cardCieloLinkedSupport.makeVisibilityGone()
            }

            // Newer thermostat versions get a different preference list. The two builders take
            // their arguments in opposite order.
            val list = if (entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
                getNewThermostatPreferenceList(entityDevice, isFromGroup)
            } else {
                getOldThermostatPreferenceList(isFromGroup, entityDevice)
            }

            // Devices whose ownerId is not "-1" cannot be renamed, so the edit icon is hidden.
            if (entityDevice.deviceBasicInfo.ownerId != "-1") {
                ivEditDeviceName.makeVisibilityGone()
            }

            // The device info is given to the adapter before the list, so it is in place when
            // setData runs.
            devicePreferencesAdapter.run {
                setEntityDevice(entityDevice.deviceBasicInfo)
                setData(list)
            }
        }
    }

    private fun openAddLocationScreen() {
        // The weather screen is told whether a weather location is already set on the device.
        FragmentNavigator(requireActivity()).addFragment(
            ThermostatWeatherFirstFragment.newInstance(entityDevice?.deviceBasicInfo?.deviceWeatherLocation != null),
            ResourceIds3.fragContainer,
            EnumFragmentTags.Thermostat_Weather_FirstFragment.tag
        )
    }

    private fun openDeviceChangeWifiNavigation() {
        activity?.let { FragmentNavigator(it).addFragment(ChangeWifiFragment(), ResourceIds3.fragContainer, EnumFragmentTags.FRAG_THERMOSTAT_CHANGE_WIFI_SCREEN.tag) }
    }

    private fun openDisplayBrightnessScreen() {
        // Eco devices open the Eco display screen. Everything else, including a device not yet
        // loaded, opens the Plus screen.
        if (entityDevice?.deviceBasicInfo?.isDeviceThermostatEco == true) {
            findNavController().navigate(DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToThermostatDisplayAndBrightnessEcoFragment())
        } else {
            findNavController().navigate(DevicePreferencesFragmentDirections.actionDevicePreferencesFragmentToThermostatDisplayAndBrightnessPlusFragment())
        }
    }

    private fun openMoveToGroup() {
        // This fragment is handed to ZoneSelectFragment, and it implements the
        // GroupMembershipListener methods such as addedIntoGroup.
        val moveToGroup = ZoneSelectFragment.newInstance(this)
        FragmentNavigator(activity)
            .addFragment(
                moveToGroup, ResourceIds3.fragContainer,
                EnumFragmentTags.FRAGMENT_MOVE_TO_GRP.tag
            )

    }

    /**
     * Only Wi-Fi connectivity is checked before sending. Without Wi-Fi, an alert is shown and no
     * request is made.
     */
    private fun removeDeviceFromGroup() {
        val networkStatus = NetworkStatusChecker.Builder()
                .checkWifi(requireContext())
                .build()
            if (networkStatus.isWifiConnected) {
                // The progress dialog shown here is dismissed by whichever NetworkClient callback
                // follows.
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
                // The new priority is written onto the shared model first, because the request
                // builder copies priorityNumber from it.
                entityDevice!!.deviceBasicInfo.priorityNumber = getMaxPriority + 1L
                // The trailing 1 is the request type that onSuccessRetrofit matches to handle the
                // removal result.
                networkClient.removeDeviceFromGrp(removeDeviceFromGroup(entityDeviceParam = entityDevice!!.deviceBasicInfo), 1)

            } else {
                AlertDialogHelper3()
                    .showAlertWithMsgAndBtnTitle(
                        requireContext(), getString(StringIds.error_internet), resources.getString(
                            StringIds.str_ok
                        )
                    )
            }

    }


    /**
     * Used when RESET is chosen for an ownerId other than "-1". Continuing closes all fragments
     * through the host, then asks DeviceScreenView to delete the device with the flags true and
     * false.
     */
    private fun resetFactoryBottomSheetForShareAbleDevice() {
        val msg = listOf(
            getString(StringIds.thermostat_device_will_be_unlinked_from_your_account),
            getString(StringIds.thermostat_customized_alerts_and_notifications_will_be_reset)
        )
        val warningBottomSheet = WarningBottomSheet()

        warningBottomSheet.setBottomSheetData(
            title = getString(StringIds.str_thermostat_unlink_device),
            description = String.format(resources.getString(StringIds.str_mini_split_factory_reset_msg), resources.getString(StringIds.str_unlinking)),
            isNoteVisible = true,
            noteText = String.format(resources.getString(StringIds.str_shareable_revoke_access), resources.getString(StringIds.str_unlinking)),
            isConfirmationVisible = false,
            confirmationText = null,
            buttonText = getString(StringIds.str_thermostat_unlink_device),
            warningsTextList = msg.toMutableList(),
            isFromOwnerID = true
        )
        warningBottomSheet.setOnContinueClickListener {
            (requireActivity() as AppBaseProvider).closeAllFragment()
            homeScreenCallBack?.deleteDeviceFromControlScreen(entityDevice?.deviceBasicInfo, true, false)
        }
        warningBottomSheet.show(childFragmentManager, "FactoryResetBottomSheet")
    }

    private fun setDeviceIcon() {
        binding.ivLogo.setImageResource(
            DeviceImageResolver.getImageResources(entityDevice!!.deviceBasicInfo, 0, 0)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds a request with exactly one DeviceList entry copied from the device info. Its groupId
     * is the device's current group, the one being left.
     */
    private fun removeDeviceFromGroup(entityDeviceParam: EntityDeviceBasicInfoCopy): ReqRemoveDevFrmGrp {
        val devicesList = ReqRemoveDevFrmGrp.DeviceList()
        devicesList.createdAt = entityDeviceParam.createdAt
        devicesList.deviceId = entityDeviceParam.deviceId
        devicesList.macAddress = entityDeviceParam.macAddress
        devicesList.priority = entityDeviceParam.priorityNumber
        val removeDeviceFromGrp = ReqRemoveDevFrmGrp()
        val list = ArrayList<ReqRemoveDevFrmGrp.DeviceList>()
        list.add(devicesList)
        removeDeviceFromGrp.devicesList = list
        removeDeviceFromGrp.groupId = entityDeviceParam.groupId
        return removeDeviceFromGrp
    }

    /**
     * Only the yes button triggers removal. The cancel and continue callbacks do nothing.
     */
    private fun showAlertDialog() {
        activity?.let {
            AlertDialogHelper3()
                .showConfirmationDialogWithTwoButton(
                    it,
                    resources.getString(StringIds.str_warning_ampersd_sign),
                    resources.getString(StringIds.str_remove_group_decs),
                    resources.getString(StringIds.yes),
                    resources.getString(StringIds.no),
                    EnumAppAlertAction.CONFIRMATION_MODIFY_MSG,
                    object : AppAlertDisplay {
                        override fun <T : Any?> dismissWithOkButton(
                            entity: T?,
                            btnType: EnumAppAlertAction,
                            vararg msg: String?
                        ) {
                            removeDeviceFromGroup()
                        }

                        override fun <T : Any?> dismissWithCancelButton(
                            t: T?,
                            btnType: EnumAppAlertAction?,
                            vararg msg: String?
                        ) {

                        }

                        override fun <T : Any?> dismissWithContinueButton(
                            t: T?,
                            btnType: EnumAppAlertAction?,
                            vararg msg: String?
                        ) {

                        }

                    })
        }
    }

    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T?
    ) {
        // Dismissed before the branch, so the progress dialog closes for every request type,
        // including types not handled here.
        appProgressDialogs.dismissProgressDialog()
        when (type) {
            // Type 33 tells the host the device was removed.
            33 -> {
                (context as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REMOVE_DEVICE,
                    entityDevice,
                    false
                )
            }
            1 -> {
                // After removal from a group, three back-stack entries are popped before the host
                // is told the device left the zone.
                ActivityBackStack.removeFromTop(requireActivity(), 3)
                (context as AppBaseProvider).onDevicesValuesChanged( DeviceChangeType.REMOVE_DEVICE_FROM_ZONE, entityDevice, false)
            }
        }
    }

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        // Only type 33 failures show a message. Other failures just close the progress dialog.
        when (type) {
            33 -> {
                unlinkErrorMsg()
            }
        }

    }

    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
    }

    /**
     * Both redirect callbacks close the progress dialog before the host sends the user to login.
     */
    override fun onRedirectFromGroupToLogin() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
    }

    /**
     * Group creation is forwarded to the home screen together with the current group flag.
     */
    override fun onGroupCreated(entityGroup: GroupInfo?) {
        homeScreenCallBack?.onGroupValuesChanged(
            GroupSettingCallBack.GROUP_CRATED,
            entityGroup,
            isFromGroup
        )
    }

    override fun addedIntoGroup(groupId: String?) {
        // The new groupId is stored on the shared model before the host is notified, so the host
        // receives the updated model. Four back-stack entries are then popped.
        entityDevice!!.deviceBasicInfo.groupId = groupId
        (context as AppBaseProvider).onDevicesValuesChanged( DeviceChangeType.DEVICE_MOVED_TO_ZONE, entityDevice, false)
        ActivityBackStack.removeFromTop(requireActivity(), 4)
    }


    override fun showErrorMsg(msg: String?) {
        // Passes 0 as the first argument with the message and the group flag.
        homeScreenCallBack?.showErrorMsg(0, msg, isFromGroup)
    }

    override fun removedFromGroup() {

    }

    private fun unlinkErrorMsg() {
        appProgressDialogs.dismissProgressDialog()
        // Returns without showing anything when the fragment is no longer attached to an activity.
        val context = activity ?: return
        AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
            context, context.getString(StringIds.error), String.format(
                context.getString(StringIds.str_thermostat_unlink_error_msg),
                context.getString(StringIds.thermostat)
            ), context.getString(StringIds.str_ok)
        )
    }

}
