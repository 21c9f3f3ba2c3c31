/*
 * Shows the settings screen for one AC controller device and sends each settings row to its
 * screen, dialog or network action. The device arrives through an activity-scoped DeviceViewModel.
 * The first emission fills entityDevice, the title, the icon and the settings list, and handlers
 * that can run earlier check that entityDevice is initialized. DevSettingListGenerator builds the
 * rows and hands them back through onPreferenceListReadyCopy, which loads DeviceListAdapter4,
 * whose clicks run onSettingSelect. Network results, mapper results and MQTT messages return
 * through the interface overrides, which mostly dismiss the progress dialog and notify the host
 * through AppBaseProvider. onPause dismisses the shared alert, cancels the timers and unregisters
 * the MQTT receiver.
 */
package com.brinono.smart.app.accontroller.preferences

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ActivityBackStack
import app.core.AboutFragment
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper2
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.AppUtils2
import app.core.AppUtils
import app.core.ApplianceDao
import app.core.ApplianceRulesController
import app.core.BaseFragment
import app.core.BleRegistrationFragment
import app.core.ContactSupportBottomSheet
import app.core.ControlSheetListener
import app.core.DeviceChangeType
import app.core.DeviceImageResolver
import app.core.DeviceInfo5
import app.core.DeviceListAdapter4
import app.core.DeviceListItem3
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceRepository
import app.core.DeviceScreenView
import app.core.DeviceViewModel
import app.core.DevNavigator
import app.core.DevSettingListGenerator
import app.core.DevSettingMenuItem
import app.core.FragmentNavigator
import app.core.GroupInfo
import app.core.GroupMembershipListener
import com.google.gson.Gson
import app.core.ProgressDialogs
import app.core.MapperCallback
import app.core.MiniSplitDevicePreferencesBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import com.brinono.smart.app.accontroller.preferences.enums.Destination
import app.core.NavigationCallbackHolder
import app.core.NetworkStatusChecker
import app.core.NetworkReqType
import app.core.PreferenceListCallback
import app.core.RecordUpdateListener
import app.core.StringIds
import app.core.TimerHolder
import app.core.VmStateListener
import app.core.ViewIds3
import app.core.WarningBottomSheet
import app.core.ZoneSelectFragment
import androidx.core.os.bundleOf
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumDevSettingCallback
import com.brinono.smart.app.core.enums.EnumFragmentTags
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings
import com.brinono.smart.app.core.network.request.ReqRemoveDevFrmGrp
import com.brinono.smart.app.core.weather.ThermostatWeatherFirstFragment
import java.util.ArrayList
import org.json.JSONException

/**
 * Implements several callback interfaces so it can be passed as the listener to the network
 * client, the list generator, the zone picker, the MQTT receiver and alert results. Each override
 * handles only the cases it tests for and ignores the rest.
 */
class DevicePreferencesMiniSplitAcFragment : BaseFragment(), GroupMembershipListener, MapperCallback, ControlSheetListener<DeviceListItem3>, PreferenceListCallback, IMqttMessagingProtocolReceiver, RecordUpdateListener, AppAlertDisplay {

    /**
     * Inflated once per fragment instance from layoutInflater, so onCreateView returns the same
     * root every time the view is created.
     */
    private val binding: MiniSplitDevicePreferencesBinding by lazy {
        MiniSplitDevicePreferencesBinding.inflate(layoutInflater)
    }
    /**
     * Copied from entityDevice on the first device emission, and only when that device has an
     * appliance record.
     */
    private var entityAppliance: EntityAppliance? = null
    /**
     * Must be assigned before onViewCreated, which uses it to get the activity-scoped
     * DeviceViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Created on first use with the host activity and this fragment. removeDeviceFromGrp is the
     * only request sent here, and its request code 2 is the one onSuccessRetrofit handles.
     */
    private val networkClient: NetworkClient by lazy {
        NetworkClient(requireActivity(), this)
    }

    /**
     * The current device. It is set on the first ViewModel emission and replaced on STAT_RESET_UI
     * and by an ADD_DEVICE mapper success. Code that may run before the first emission checks
     * isInitialized first.
     */
    lateinit var entityDevice: ApplianceRulesController
    /**
     * Supplies deviceDao, which is used to read the user's highest priority and to store the local
     * DB file status.
     */
    lateinit var deviceRepository: DeviceRepository
    lateinit var applianceDao: ApplianceDao
    /**
     * Progress dialog for the zone removal and mapper calls; every result handler below dismisses
     * it.
     */
    private val appProgressDialogs: ProgressDialogs by lazy {
        ProgressDialogs(requireActivity())
    }
    /**
     * Builds the settings rows and reports them back to this fragment as its
     * PreferenceListCallback.
     */
    private val miniSplitMainNavController: DevSettingListGenerator by lazy {
        DevSettingListGenerator()
    }

    /**
     * Highest stored priority for the device's user, read once on the first emission. Removing the
     * device from a zone assigns this value plus one; for example, 4 gives the device priority 5.
     */
    private var getMaxPriority: Int = 0
    /**
     * Device type taken from the basic info. It chooses the device title and which display screen
     * opens.
     */
    private var enumAddDeviceType: EnumAddDeviceType? = null

    /**
     * Click handler given to the adapter. Clicks that arrive before the first device emission are
     * ignored, because most branches read entityDevice. Row types not listed here do nothing.
     */
    private val onSettingSelect: (DeviceListItem3) -> Unit = { preference ->
        if(::entityDevice.isInitialized){
            when (preference.devicePreferencesEnum) {
                EnumDevSettingCallback.DEVICE_NAME -> {
                    navigateTo(Destination.DestinationDisplayName)
                }
                EnumDevSettingCallback.DEV_WIFI -> {
                    // callbackNavigateToScreen is set in onResume; while it is null, this tap and
                    // the other callback navigations do nothing.
                    callbackNavigateToScreen?.navigate(EnumDevNavSettings.DEV_WIFI)
                }
                EnumDevSettingCallback.DEV_CALIBRATION -> {
                    openDeviceCalibrationFrag()
                }
                EnumDevSettingCallback.ADD_LOCATION -> {
                    navigateTo(Destination.DestinationMiniSplitLocation)
                }
                EnumDevSettingCallback.TOUCH -> {
                    navigateTo(Destination.DestinationTouch)
                }
                EnumDevSettingCallback.CHANGE_PICTURE -> {
                    navigateTo(Destination.DestinationChangePicture)
                }
                EnumDevSettingCallback.KNOW_YOUR_PRO -> {
                    navigateTo(Destination.KnowYourPro)
                }
                EnumDevSettingCallback.MOVE_TO_ZONE -> {
                    // The checks run in order, and the first one that fails shows its message: no
                    // appliance id, not synced with the cloud, then no internet. The zone picker
                    // opens, with this fragment as its listener, only when all checks pass.
                    if (entityDevice.entityAppliance.applianceId==0) {
                        (_context as AppBaseProvider?)?.showErrorMsg(0, resources.getString(StringIds.st_str_grp_appliance_msg), isFromGroup)
                    } else if (entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud==0) {
                        (_context as AppBaseProvider?)?.showErrorMsg(0, resources.getString(StringIds.home_str_sync_msg), isFromGroup)
                    } else if (!NetworkStatusChecker(_context).isConnectingToInternet) {
                        showDialog(6)
                    } else {
                        openFragment(ZoneSelectFragment.newInstance(this), EnumFragmentTags.FRAGMENT_MOVE_TO_GRP.tag)
                    }
                }
                EnumDevSettingCallback.REMOVE_FROM_ZONE -> {
                    // Internet is required before the confirmation appears; the removal itself
                    // runs from the confirmation dialog's OK button.
                    if (!NetworkStatusChecker(_context).isConnectingToInternet) {
                        showDialog(6)
                    } else {
                        showAlertDialog()
                    }
                }
                EnumDevSettingCallback.TEMPERATURE_UNIT -> {
                    // Requires a Wi-Fi connection and then an online device (deviceStatus not 0)
                    // before the unit screen opens; each failure shows its own error.
                    val obj = NetworkStatusChecker.Builder().checkWifi(_context).build()
                    if (obj.isWifiConnected) {
                        if (entityDevice.deviceBasicInfo.deviceStatus==0) {
                            AlertDialogHelper2.showErrorMsg(_context)
                        } else {
                            navigateTo(Destination.DestinationTemperatureUnit)
                        }
                    } else {
                        AlertDialogHelper2.showErrorMsg(_context, "", resources.getString(StringIds.error_internet))
                    }
                }
                EnumDevSettingCallback.DISPLAY -> {
                    // The display screen depends on the device type: the one type tested here gets
                    // the Max screen, and every other type gets the other screen.
                    if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                        navigateTo(Destination.DestinationDisplayMax)
                    } else {
                        navigateTo(Destination.DestinationDisplayOther)
                    }
                }
                EnumDevSettingCallback.MINI_SPLIT_AC_ABOUT -> {
                    // Added on top of the fragment container through FragmentNavigator, not
                    // through the navigation graph.
                    val fragment = AboutFragment()
                    val mFragmentNavigation = FragmentNavigator(activity)
                    mFragmentNavigation.addFragment(fragment, ViewIds3.fragContainer, EnumFragmentTags.FRAGT_INFO_FOTA_SCREEN.tag)
                }
                EnumDevSettingCallback.MINI_SPLIT_AC_REST -> {
                    navigateTo(Destination.DestinationMiniSplitAcReset)
                }
                EnumDevSettingCallback.DEV_SYNC_AC -> {
                    callbackNavigateToScreen?.navigate(EnumDevNavSettings.DEV_SYNC_AC)
                }
                EnumDevSettingCallback.CHANGE_APPLIANCE -> {
                    // Navigates only while the fragment is attached to an activity.
                    if (activity!=null) {
                        callbackNavigateToScreen?.navigate(EnumDevNavSettings.DEV_APPLIANCE)
                    }
                }
                EnumDevSettingCallback.REMOVE_FROM_MULTI_ZONE -> {
                    callbackNavigateToScreen?.navigate(EnumDevNavSettings.REMOVE_FROM_MULTI_ZONE)
                }
                EnumDevSettingCallback.MINI_SPLIT_AC_SUPPORT -> {
                    // Shown with childFragmentManager, so the sheet belongs to this fragment.
                    ContactSupportBottomSheet().show(childFragmentManager, "SupportBottomSheet")
                }
                EnumDevSettingCallback.ERROR_CODE -> {
                    navigateTo(Destination.DestinationMiniSplitErrorCode)
                }

                else -> {   }
            }
        }
    }
    private val devicePreferencesAdapter: DeviceListAdapter4 by lazy {
        DeviceListAdapter4(requireContext(), onSettingSelect)
    }

    private var displayDownTimer: CountDownTimer? = null
    private var _context: Context? = null
    var homeScreenCallBack: DeviceScreenView? = null
    private var countDownTimer: CountDownTimer? = null
    private var localDbStatus: Int = 0

    /**
     * Maps each destination to its action. Most go straight to the navigation graph; some need an
     * extra check or a bundle, or open a sheet or fragment instead.
     */
    private fun navigateTo(destination: Destination) {
        when (destination) {
            is Destination.DestinationDisplayName->{
                // Renaming is allowed only when ownerId is "-1". For any other owner the call does
                // nothing, which matches the edit icon that onDeviceReady hides.
                if ( entityDevice.deviceBasicInfo.ownerId=="-1" ) {
                    moveToNextDestination(destination.destinationID)
                }
            }
            is Destination.DestinationTouch,
            is Destination.DestinationCalibration,
            is Destination.BreeziBleTempCalibration,
            is Destination.DestinationChangePicture,
            is Destination.DestinationDisplayMax,
            is Destination.DestinationDisplayOther,
            is Destination.DestinationTemperatureUnit,
            is Destination.DestinationMiniSplitErrorCode -> {
                moveToNextDestination(destination.destinationID)
            }

            Destination.KnowYourPro -> {
                // The target screen receives proId and macAddress under these keys.
                val bundle = bundleOf(
                        "proId" to entityDevice.deviceBasicInfo.proId,
                        "macAddress" to entityDevice.deviceBasicInfo.macAddress)
                moveToNextDestinationWithBundle(destination.destinationID, bundle)
            }

            is Destination.DestinationMiniSplitAcReset -> {
                resetFactoryBottomSheet()
            }
            Destination.DestinationMiniSplitLocation -> {
                openLocationFrag()
            }
            // Remaining destinations open directly
            else -> {
                moveToNextDestination(destination.destinationID)
            }
        }
    }

    private fun moveToNextDestination(destinationID : Int){
        // Uses the NavController that hosts this fragment; navigating to an id that the current
        // graph cannot reach throws.
        NavHostFragment.findNavController(this@DevicePreferencesMiniSplitAcFragment).navigate(destinationID)
    }

    private fun moveToNextDestinationWithBundle(destinationID : Int, bundle: Bundle){
        NavHostFragment.findNavController(this@DevicePreferencesMiniSplitAcFragment).navigate(destinationID, bundle)
    }

    companion object {
        @JvmStatic
        fun newInstance(isFromGroup: Boolean): DevicePreferencesMiniSplitAcFragment {
            val bundle = Bundle().apply {
                putSerializable("isFromGrp", isFromGroup)
            }
            return DevicePreferencesMiniSplitAcFragment().apply {
                arguments = bundle
            }
        }
    }

    private var callbackNavigateToScreen: DevNavigator? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement DeviceScreenView, or this cast throws during attach. The
        // reference is later used to delete the device after a factory reset confirmation.
        homeScreenCallBack = context as DeviceScreenView
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // _context keeps the activity for the AppBaseProvider casts and the dialog helpers; it
        // stays null if no activity is present at onCreate.
        activity?.let { _context = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var ctrlDeviceViewModel: DeviceViewModel? = null
    private var isFromGroup: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to false when the arguments or the key are missing.
        isFromGroup = (arguments?.getBoolean("isFromGrp", false)) ?: false
        // The layout manager and click listeners are set before the device is observed, so the
        // list can be attached whenever the first rows arrive.
        setUpRecyclerViewLayoutManager()
        listeners()
        // Scoped to the activity, so the device state is shared with other fragments of the same
        // activity; factory must already be set.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)
        ctrlDeviceViewModel?.apply {
            // Observed with the view lifecycle, so emissions stop when the view is destroyed.
            // Values that are not ApplianceRulesController are dropped.
            onDeviceReady2()?.observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
                override fun onChanged(value: DeviceModel, vmState : EnumVMState) {
                    if (value is ApplianceRulesController) {
                        onDeviceReady(value, vmState)
                    }
                }
            })
        }
    }

    /**
     * The first emission sets up everything derived from the device once; later emissions replace
     * the device only on STAT_RESET_UI. Every emission then rebuilds the list, title, icon and
     * linked-support card.
     */
    private fun onDeviceReady(cieloMiniSplitDeviceModel : ApplianceRulesController, vmState: EnumVMState) {
        if (!::entityDevice.isInitialized) {
            entityDevice = cieloMiniSplitDeviceModel
            enumAddDeviceType = entityDevice.deviceBasicInfo.isCurDeviceType

            // Hides the rename icon for any owner other than "-1", matching the check in
            // navigateTo.
            if(entityDevice.deviceBasicInfo.ownerId !="-1"){
                binding.ivEditDeviceName.makeVisibilityGone()
            }

            // Title resource for the device type. For the first two types, deviceType PLUS gives
            // smart_ac_controller when the lower-cased broadcast name contains "_bp02", and the
            // PLUS title otherwise. Every other type uses its own resTitle unless the name
            // contains "_msmt".
            val deviceTitleRes = when (enumAddDeviceType) {
                EnumAddDeviceType.CIELO, EnumAddDeviceType.SMART_USB_AC_CONTROLLER -> {
                    val deviceType = cieloMiniSplitDeviceModel.deviceBasicInfo?.deviceType
                    when {
                        deviceType == EnumAddDeviceType.PLUS.deviceType -> {
                            val broadcastName = entityDevice.deviceBasicInfo.broadcastName.lowercase()
                            if (broadcastName.contains("_bp02")) StringIds.smart_ac_controller
                            else EnumAddDeviceType.PLUS.resTitle
                        }
                        deviceType == EnumAddDeviceType.CIELO_BREEZ.deviceType -> {
                            EnumAddDeviceType.CIELO_BREEZ.resTitle
                        }
                        else -> {
                            EnumAddDeviceType.SMART_USB_AC_CONTROLLER.resTitle
                        }
                    }
                }
                else -> {
                    val broadcastName = entityDevice.deviceBasicInfo.broadcastName.lowercase()
                    if (broadcastName.contains("_msmt")) StringIds.reg_remote_str_smart_wifi_mini_stat
                    else enumAddDeviceType?.resTitle
                }
            }

            // deviceTitleRes must be non-null here; the !! throws when the type has no title.
            binding.tvDeviceType.text = getString(deviceTitleRes!!)
            // Group membership comes from the device: any groupId other than "-1" counts as
            // grouped, and this replaces the argument value.
            isFromGroup = (entityDevice.deviceBasicInfo.groupId!="-1")

            if (entityDevice.entityAppliance!=null) {
                entityAppliance = entityDevice.entityAppliance
            }
            // Read from the DAO on this thread, once; it is not refreshed when the device changes
            // later.
            getMaxPriority = deviceRepository.deviceDao.getMaxPriority(entityDevice.deviceBasicInfo.userId)
        } else {
            when (vmState) {
                EnumVMState.STAT_RESET_UI -> {
                    entityDevice = cieloMiniSplitDeviceModel
                    isFromGroup = (entityDevice.deviceBasicInfo.groupId!="-1")
                }
                else -> {}
            }
        }
        // Runs on every emission, so the list follows the current device even when entityDevice
        // was not replaced.
        setUpList()
        binding.tvTitle.text = deviceName
        setDeviceIcon()
        // Comparing with true treats a null flag as unsupported, which hides the card.
        if(cieloMiniSplitDeviceModel.deviceBasicInfo.isCieloLinkedSupported == true){
            binding.run {
                tvLearMore.makeVisible()
                cardCieloLinkedSupport.makeVisible()
            }
        }else{
            binding.run {
                cardCieloLinkedSupport.makeVisibilityGone()
            }
        }
    }

    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            // The back arrow goes through ActivityBackStack with a count of 1, not through the
            // fragment's own back handling.
            ActivityBackStack.removeFromTop(requireActivity(), 1)
        }

        binding.tvLearMore.setSafeOnClickListener {
            // Opens the product page in any app that handles ACTION_VIEW; when no such app exists,
            // startActivity throws ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/linked-devices/#productSection")))
        }

        binding.viewChangeName.setSafeOnClickListener {
            // Ignored until the device has arrived.
            if(::entityDevice.isInitialized){
                navigateTo(Destination.DestinationDisplayName)
            }
        }

    }

    /**
     * Gives the generator the temperature-unit flag, the device and this fragment; the rows come
     * back through onPreferenceListReadyCopy.
     */
    private fun setUpList() {
        miniSplitMainNavController.generateDevPreferenceSettingList(
            isTemperatureUnitSupported(),
            entityDevice,
            this
        )
    }

    /**
     * Builds the Wi-Fi change rows for older mini-splits through the same callback.
     */
    private fun setUpWifiList() {
            miniSplitMainNavController.generateChangeWifiForOldMiniSplits(requireActivity(), entityDevice, this)
    }

    /**
     * Empty, so rows of this type are not shown here.
     */
    override fun onPreferenceListReady(pagerItemList: MutableList<DevSettingMenuItem>) {

    }

    override fun onPreferenceListReadyForEdge(pagerItemList: MutableList<DeviceListItem3>) {
        super.onPreferenceListReadyForEdge(pagerItemList)
    }

    /**
     * Gives the adapter the current device before the rows and then attaches the adapter, so a
     * rebuilt list replaces the previous one.
     */
    override fun onPreferenceListReadyCopy(pagerItemList: MutableList<DeviceListItem3>) {
        devicePreferencesAdapter.setEntityDevice(entityDevice)
        devicePreferencesAdapter.setData(pagerItemList)
        setUpListInAdapter()
    }

    private fun setUpListInAdapter() {
        binding.rvPreferences.adapter = devicePreferencesAdapter
    }

    /**
     * Vertical and not reversed. It uses _context, which onCreate sets before the view is built.
     */
    private fun setUpRecyclerViewLayoutManager() {
        binding.rvPreferences.layoutManager = LinearLayoutManager(_context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Three device flags turn support on and a fourth turns it off. Otherwise support needs the
     * appliance maker check, an opposite appliance, and oppositeConvertedUnit equal to 0. The
     * flags are tested in that order, so a device matching both an on flag and the off flag is
     * supported.
     */
    private fun isTemperatureUnitSupported(): Boolean {
        return if (entityDevice.deviceBasicInfo.isDeviceBreezEdge
                || entityDevice.deviceBasicInfo.isBreeMaxOn130And320
                || entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion) true
        else if (entityDevice.deviceBasicInfo.isDeviceBreezi) false
        else entityDevice.entityAppliance.isManufacturerCielo && entityDevice.entityAppliance.hasOppositeAppliance()
                && entityDevice.entityAppliance.oppositeConvertedUnit == 0
    }

    // Returns EMPTY_SPACE for null or blank input, otherwise the untrimmed value
    fun trimStrValue(value: String?): String {
        if (value == null) return AppUtils.EMPTY_SPACE

        var startIndex = 0
        var endIndex = value.length - 1
        var isStartCharNotWhiteSpace = false

        // Scans inward: startIndex skips leading characters whose code is at or below a space,
        // then endIndex steps back over trailing ones. For "  ab " the scan ends at startIndex 2
        // and endIndex 3, giving "ab", so "  ab " is returned. For "   ", startIndex reaches 3,
        // past endIndex 2, which leaves an empty range.
        while (startIndex <= endIndex) {
            val index = if (!isStartCharNotWhiteSpace) startIndex else endIndex
            val isWhiteSpace = value[index].code <= ' '.code
            if (!isStartCharNotWhiteSpace) {
                if (!isWhiteSpace) {
                    isStartCharNotWhiteSpace = true
                } else {
                    startIndex++
                }
            } else {
                if (!isWhiteSpace) break
                endIndex--
            }
        }
        return if (value.subSequence(startIndex, endIndex + 1).toString().isEmpty()) AppUtils.EMPTY_SPACE else value
    }

    /**
     * Checks run in order: not synced, no internet, then device offline. Only when all pass does
     * the device version choose between the two calibration screens.
     */
    private fun openDeviceCalibrationFrag() {
        if (entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud==0) {
            (_context as AppBaseProvider?)?.showErrorMsg(0, resources.getString(StringIds.home_str_sync_msg), isFromGroup)
        } else if (!NetworkStatusChecker(_context).isConnectingToInternet) {
            showDialog(6)
        } else if (entityDevice.deviceBasicInfo.deviceStatus==0) {
            (_context as AppBaseProvider?)?.showErrorMsg(0, AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.broadcastName, resources.getString(StringIds.control_str_unable_to_perform)), isFromGroup)
        } else {
            if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion) {
                navigateTo(Destination.BreeziBleTempCalibration)
            } else {
                navigateTo(Destination.DestinationCalibration)
            }
        }
    }

    /**
     * Builds the factory reset warning. When ownerId is "-1", the sheet lists three warnings,
     * including settings deletion, and uses the reset message. Otherwise it lists two warnings,
     * uses the revoke-access message and sets isFromOwnerID.
     */
    private fun resetFactoryBottomSheet() {
        val customStringWi: String? = String.format(
                getString(StringIds.str_mini_split_device_will_be_unlinked_msg),
                getString(StringIds.app_name)
        )
        var list =  mutableListOf<String>().apply {
            add(customStringWi.toString())
            add(getString(StringIds.str_customized_alerts_and_notifications_msg))
            add(getString(StringIds.str_mini_split_settings_will_be_deleted))
        }

        var deviceFrom = false
        if (entityDevice.deviceBasicInfo.ownerId!="-1") {
            list = mutableListOf<String>().apply {
                add(customStringWi.toString())
                add(getString(StringIds.str_customized_alerts_and_notifications_msg))
            }
            deviceFrom = true
        }

        var warningBottomSheet: WarningBottomSheet = WarningBottomSheet()
        warningBottomSheet.setBottomSheetData(
            getString(StringIds.dev_st_str_delete),
            String.format(resources.getString(StringIds.str_mini_split_factory_reset_msg), resources.getString(StringIds.str_removing)),
            true,
            if (entityDevice.deviceBasicInfo.ownerId=="-1") {
                getString(StringIds.str_mini_split_reset_factory_msg)
            } else {
                String.format(resources.getString(StringIds.str_shareable_revoke_access), resources.getString(StringIds.str_removing))
            },
            false,
            null,
            getString(StringIds.str_remove),
            warningsTextList = list,
            isFromOwnerID = deviceFrom
        )

        // On continue, all fragments close first, and then the host deletes the device from the
        // control screen through the DeviceScreenView set in onAttach.
        warningBottomSheet.setOnContinueClickListener {
            (requireActivity() as AppBaseProvider).closeAllFragment()
            homeScreenCallBack?.deleteDeviceFromControlScreen(entityDevice.deviceBasicInfo, true, false)
        }

        warningBottomSheet.show(childFragmentManager, "FactoryResetBottomSheet")

    }

    private fun openLocationFrag() {
        // Blocks the location screen while deviceStatus is 0, with a message chosen from the
        // broadcast name.
        if (entityDevice.deviceBasicInfo.deviceStatus==0) {
            (_context as AppBaseProvider?)?.showErrorMsg(0, AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.broadcastName, resources.getString(StringIds.control_str_unable_to_perform)), isFromGroup)
        } else {
            openAddLocationScreen()
        }
    }

    private fun openAddLocationScreen() {
        // The flag tells the weather screen whether the device already has a location.
        FragmentNavigator(requireActivity()).addFragment(
                ThermostatWeatherFirstFragment.newInstance(entityDevice.deviceBasicInfo.deviceWeatherLocation!=null), ViewIds3.fragContainer, EnumFragmentTags.Thermostat_Weather_FirstFragment.tag)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume. Before the first resume it is null, and the navigate calls are
        // skipped.
        callbackNavigateToScreen = NavigationCallbackHolder.callbackInitiateForNavigation
    }

    val deviceName: String
        get() = if(::entityDevice.isInitialized){
            // Names longer than 25 characters keep the first 25 and get "...", so a 30-character
            // name shows 28 characters. The name is empty before the device arrives.
            if (entityDevice.deviceBasicInfo.deviceName.length > 25) {
                entityDevice.deviceBasicInfo.deviceName.substring(0, 25) + "..."
            } else entityDevice.deviceBasicInfo.deviceName
        }else{
            ""
        }

    private fun setDeviceIcon() {
        // The icon depends on the basic info plus the mini-split color and air handler type.
        binding.ivLogo.setImageResource(DeviceImageResolver.getImageResources(
              entityDevice.deviceBasicInfo,
            entityDevice.entityDeviceMiniSplit.devEcoColor,
            entityDevice.entityDeviceMiniSplit.airHandlerType
        )
        )
    }

    private fun showAlertDialog() {
        // On OK, shows progress, sets the device's priority one past the stored maximum, and sends
        // the removal request with code 2. Cancel and continue do nothing.
        AlertDialogHelper3().showConfirmationDialogWithTwoButton(requireActivity(), resources.getString(StringIds.str_warning_ampersd_sign), resources.getString(StringIds.str_remove_group_decs), resources.getString(StringIds.str_remove), resources.getString(StringIds.str_cancel), EnumAppAlertAction.CONFIRMATION_MODIFY_MSG, object : AppAlertDisplay {
            override fun <T> dismissWithOkButton(anyObject: T, appAlertAction: EnumAppAlertAction?, vararg args: String) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
                entityDevice.deviceBasicInfo.priorityNumber = (getMaxPriority + 1).toLong()
                networkClient.removeDeviceFromGrp(removeDeviceFromGroup(entityDevice.deviceBasicInfo), 2)
            }

            override fun <T> dismissWithCancelButton(anyObject: T, appAlertAction: EnumAppAlertAction?, vararg args: String) {
            }

            override fun <T> dismissWithContinueButton(anyObject: T, appAlertAction: EnumAppAlertAction?, vararg args: String) {
            }
        })
    }

    /**
     * Request for one device with its creation time, id, MAC and the priority set just before the
     * call; the group is the device's current groupId.
     */
    private fun removeDeviceFromGroup(basicInfoCopy: EntityDeviceBasicInfoCopy): ReqRemoveDevFrmGrp {
        val deviceList = ReqRemoveDevFrmGrp.DeviceList()
        deviceList.createdAt = basicInfoCopy.createdAt
        deviceList.deviceId = basicInfoCopy.deviceId
        deviceList.macAddress = basicInfoCopy.macAddress
        deviceList.priority = basicInfoCopy.priorityNumber
        val deviceRequest = ReqRemoveDevFrmGrp()
        val listDevices = ArrayList<ReqRemoveDevFrmGrp.DeviceList>()
        listDevices.add(deviceList)

        deviceRequest.devicesList = listDevices
        deviceRequest.groupId = basicInfoCopy.groupId
        return deviceRequest
    }

    /**
     * Forwards the new group to the host; a null _context, or one that is not an AppBaseProvider,
     * makes this cast throw.
     */
    override fun onGroupCreated(entityGroup: GroupInfo) {
        (_context as AppBaseProvider).onGroupValuesChanged(DeviceChangeType.GROUP_CRATED, entityGroup)
    }

    /**
     * Code 5 shows the device-specific unable-to-perform message, but only once the device is
     * known. Code 6 shows the internet error, and other codes show nothing. Both use callback,
     * whose continue action rebuilds the list.
     */
    private fun showDialog(code: Int) {
        if (code == 5) {
            if (::entityDevice.isInitialized) {
                AlertDialogHelper2.showDialogWithOutTitleAndUsingMsgAndContinueBtn(_context, AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.broadcastName, getString(StringIds.control_str_unable_to_perform)), getString(StringIds.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, callback)
            }
        } else if (code == 6) {
            AlertDialogHelper2.showDialogWithOutTitleAndUsingMsgAndContinueBtn(_context, resources.getString(StringIds.error_internet), resources.getString(StringIds.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, callback)
        }
    }

    /**
     * Plain alert with the given text and an OK button.
     */
    private fun showDialog(message: String?) {
        val dialog: AlertDialogHelper3 = AlertDialogHelper3()
        dialog.showAlertWithMsgAndBtnTitle(_context, message, resources.getString(StringIds.str_ok))
    }

    /**
     * Registers this fragment as the MQTT receiver before sending, so replies reach
     * onUpdateViewAfterReceivedMsgFromDev. The WiFiReset command goes out only while deviceStatus
     * is 1; a JSON build failure is only logged, and nothing is sent.
     */
    private fun changeWifiMqttMsg() {
        if (AppUtils2.checkInternet(_context)) {
            MqttReceivingMsgToDevice.initCallback(this)
            if (entityDevice.deviceBasicInfo.deviceStatus==1) {
                try {
                    val mqttMsg = ActionMessage.MqttMessageBuilder()
                            .withMac(entityDevice.deviceBasicInfo.macAddress)
                            .withActionSource("Android", false)
                    val jSonValue = mqttMsg.withMobileDeviceId(
                            AppUtils2.getMobileID(requireActivity()),
                            entityDevice.deviceBasicInfo.isActionFromParentSide
                    ).withCommand("WiFiReset").Build().jSonValue
                    DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo, jSonValue, true, true)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                AlertDialogHelper2.showErrorMsg(_context)
            }
        } else {
            AlertDialogHelper2.showErrorMsg(_context, "", resources.getString(StringIds.error_internet))
        }
    }

    override fun onActionFired(entityDevice: DeviceListItem3?) {

    }

    override fun removedFromGroup() {

    }

    override fun addedIntoGroup(groupId: String) {
        // Stores the new groupId on the device and tells the host it moved; ignored before the
        // device arrives.
        if(::entityDevice.isInitialized){
            entityDevice.deviceBasicInfo.setGroupId(groupId)
            (_context as AppBaseProvider?)?.onDevicesValuesChanged(DeviceChangeType.DEVICE_MOVED_TO_ZONE, entityDevice)
        }
    }

    override fun showErrorMsg(msg: String) {
        (_context as AppBaseProvider?)?.showErrorMsg(0, msg, isFromGroup)
    }

    override fun onMapperSuccess(networkMapper: EnumNetworkMapper) {
        if (networkMapper == EnumNetworkMapper.ADD_DEVICE) {
            appProgressDialogs.dismissProgressDialog()
        }
    }

    /**
     * ADD_DEVICE replaces entityDevice with the returned object, which must be an
     * ApplianceRulesController or the cast throws. The device is marked online and given the last
     * localDbStatus, which is also written to the DAO by MAC. Any other mapper result asks the
     * host to refresh its adapter.
     */
    override fun <T> onMapperSuccess(networkMapper: EnumNetworkMapper, anyObject: T?) {
        if (networkMapper == EnumNetworkMapper.ADD_DEVICE) {
            appProgressDialogs.dismissProgressDialog()
            entityDevice = anyObject as ApplianceRulesController
            entityDevice.entityDeviceMiniSplit.dbLocalFileStatus =localDbStatus
            entityDevice.deviceBasicInfo.deviceStatus = 1
            deviceRepository.deviceDao.updateLocalDbFileStatus(localDbStatus,entityDevice.deviceBasicInfo.macAddress)

        } else {
            (_context as AppBaseProvider?)?.onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, entityDevice)
            appProgressDialogs.dismissProgressDialog()
        }
    }

    override fun onMapperFailure(networkMapper: EnumNetworkMapper) {
        appProgressDialogs.dismissProgressDialog()
    }

    /**
     * Clears the shared alert, stops both timers and unregisters the MQTT receiver, so no device
     * message reaches this fragment while it is paused.
     */
    override fun onPause() {
        super.onPause()
        AlertDialogHelper2.getAppAlertBuilderInstance().dismissAlertBuilderDialog()
        cancelResetCounter()
        cancelCountDownTimer()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    private fun cancelResetCounter() {
        // Cancels the timer but keeps the reference; resetDisplayCounter replaces it later.
        displayDownTimer?.let {
            displayDownTimer?.cancel()
        }
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Shared dialog listener for showDialog(Int). Only a continue with CONTINUE_PROCESS reacts, by
     * rebuilding the list.
     */
    val callback = object : AppAlertDisplay {
        override fun <T> dismissWithOkButton(anyObject: T, appAlertAction: EnumAppAlertAction?, vararg args: String) {
        }

        override fun <T> dismissWithCancelButton(anyObject: T, appAlertAction: EnumAppAlertAction?, vararg args: String) {
        }

        override fun <T> dismissWithContinueButton(anyObject: T, appAlertAction: EnumAppAlertAction?, vararg args: String) {
            if (appAlertAction === EnumAppAlertAction.CONTINUE_PROCESS) {
                setUpList()
            }
        }
    }

    override fun onActionRevert(pagerItemList: MutableList<DeviceListItem3>?) {
    }

    override fun <T> dismissWithOkButton(anyObject: T, appAlertAction: EnumAppAlertAction?, vararg args: String) {
        // For CHANGE_WI_FI, TimerHolder's timer starts before the Wi-Fi reset is attempted, so it
        // runs even when the send is refused.
        if (appAlertAction === EnumAppAlertAction.CHANGE_WI_FI) {
            TimerHolder.getEightSecondTimer().start()
            changeWifiMqttMsg()
        }
    }

    override fun <T> dismissWithCancelButton(anyObject: T, appAlertAction: EnumAppAlertAction?, vararg args: String) {
    }

    override fun <T> dismissWithContinueButton(anyObject: T, appAlertAction: EnumAppAlertAction?, vararg args: String) {
    }

    private fun openFragment(fragmnet: Fragment, tags: String) {
        FragmentNavigator(activity).addFragment(fragmnet, ViewIds3.fragContainer,tags)
    }

    /**
     * Only dismisses progress; the result itself is not used.
     */
    override fun willUserUpdatedRecord(networkReqType: NetworkReqType?, code: Int, isSuccess: Boolean, msg: String?, httpCode: Int) {
        appProgressDialogs.dismissProgressDialog()
    }

    override fun onRetry(NetworkReqType: NetworkReqType?, code: Int, errorCode: String?) {
        appProgressDialogs.dismissProgressDialog()
        // A null or empty errorCode shows the generic error text; otherwise errorCode itself
        // becomes the message.
        if (errorCode == null || errorCode.isEmpty()) {
            showDialog(getString(StringIds.error_went_wrong))
        } else {
            showDialog(errorCode)
        }
    }

    override fun onFailedRetrofit(NetworkReqType: NetworkReqType?, code: Int, errorCode: String?) {
        appProgressDialogs.dismissProgressDialog()
        // Handled the same way as onRetry.
        if (errorCode == null || errorCode.isEmpty()) {
            showDialog(getString(StringIds.error_went_wrong))
        } else {
            showDialog(errorCode)
        }
    }

    override fun <T> onSuccessRetrofit(objectType: Any?, NetworkReqType: NetworkReqType?, actCode: Int, response: T) {
        // Only code 2, the zone removal sent from showAlertDialog, is handled: progress closes,
        // and the host is told the device left the zone.
        when (actCode) {
            2 -> {
                appProgressDialogs.dismissProgressDialog()
                (_context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE_FROM_ZONE, entityDevice)
            }
        }
    }

    override fun onRedirect() {
        // Both redirects close progress and send the user to login through the host.
        appProgressDialogs.dismissProgressDialog()
        (_context as AppBaseProvider).redirectToLogin()
    }

    override fun onRedirectFromGroupToLogin() {
        appProgressDialogs.dismissProgressDialog()
        (_context as AppBaseProvider).redirectToLogin()
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(msgFromServer: String, cmd: String, macId: String, isFromMyEvent: Boolean) {
        // Only messages for this device's MAC count. MSG_DB_DONE sets localDbStatus to 1 and
        // MSG_DB_FAILED sets it to 2, and both stop the display timer. The status is applied on
        // the next ADD_DEVICE mapper success.
        if ( ::entityDevice.isInitialized) {
            if (entityDevice.deviceBasicInfo.macAddress == macId) {
                if (cmd == "MSG_DB_DONE") {
                    localDbStatus= 1
                    displayDownTimer?.let {
                        displayDownTimer?.cancel()
                    }
                } else if (cmd == "MSG_DB_FAILED") {
                    localDbStatus= 2
                    displayDownTimer?.let {
                        displayDownTimer?.cancel()
                    }
                }
            }
        }
    }

    private fun resetDisplayCounter(seconds: Long) {
        // Cancels and drops any running timer before starting a new one, so only one runs at a
        // time. Seconds become milliseconds: 5 gives a 5000 ms timer that ticks every second.
        if (displayDownTimer != null) {
            displayDownTimer!!.cancel()
            displayDownTimer = null
        }
        displayDownTimer = DisplayCountDownTimer(seconds * 1000)
        displayDownTimer!!.start()
    }

    private fun changeDeviceWifiCall() {
        // Serializes the names, MACs and type to JSON with Gson and opens the BLE registration
        // flow with that JSON plus the mini-split and air handler types.
        val info = DeviceInfo5()
        info.deviceBroadcastName = entityDevice.deviceBasicInfo.broadcastName
        info.deviceName = entityDevice.deviceBasicInfo.deviceName
        info.macAddress = entityDevice.deviceBasicInfo.macAddress
        info.bleMacAddress = entityDevice.deviceBasicInfo.bleMacAddress
        info.deviceType = entityDevice.deviceBasicInfo.deviceType
        val data = Gson().toJson(info)


        val fragment = BleRegistrationFragment.newInstance(
                entityDevice.deviceBasicInfo.deviceType,
                true,
                data,
                entityDevice.entityDeviceMiniSplit.miniSplitType,
                entityDevice.entityDeviceMiniSplit.airHandlerType
        )
        FragmentNavigator(activity).addFragment(fragment, ViewIds3.fragContainer, EnumFragmentTags.FRAG_REG_BLE_WIFI_STEP_THREE.tag)
    }

    private fun dismissProgressBar() {
        // Reports ON_PROCESS_CLOSED_BY_TIMER to the message sender.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }
}
