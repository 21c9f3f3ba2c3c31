/*
 * Shows the settings list for one device taken from the activity-scoped DeviceViewModel, and sends
 * each tapped row to a nav-graph destination, an added fragment, a bottom sheet or a dialog. The
 * view model observer calls onDeviceReady, which keeps the device in entityDevice and asks
 * DevSettingListGenerator to build the rows, passing this fragment as the PreferenceListCallback.
 * The rows come back through onPreferenceListReadyForEdge, which fills DeviceSettingsAdapter and
 * attaches it to the RecyclerView. Removing the device from its zone starts at a confirmation
 * dialog, whose callback sends a ReqRemoveDevFrmGrp through NetworkClient tagged with request type
 * 2; onSuccessRetrofit and onFailedRetrofit then close the progress dialog and report the outcome.
 * Several handlers first check ::entityDevice.isInitialized, because the device exists only after
 * the view model's first delivery.
 */
package com.brinono.app.cielohome.edge.ui.preferences

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ActivityBackStack
import app.core.NetworkClient
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.AppUtils
import app.core.AlertDialogHelper2
import app.core.ApplianceRulesController
import app.core.BaseFragment
import app.core.ContactSupportBottomSheet
import app.core.DeviceChangeType
import app.core.DeviceImageResolver
import app.core.DeviceListItem3
import app.core.DeviceModel
import app.core.DeviceRepository
import app.core.DeviceScreenView
import app.core.DeviceSettingsAdapter
import app.core.DeviceViewModel
import app.core.DevNavigator
import app.core.DevPreferenceDestination
import app.core.DevSettingListGenerator
import app.core.DevSettingMenuItem
import app.core.FragmentNavigator
import app.core.GroupInfo
import app.core.GroupMembershipListener
import app.core.ProgressDialogs
import app.core.MiniSplitDevicePreferencesBinding
import app.core.NavigationCallbackHolder
import app.core.NetworkStatusChecker
import app.core.NetworkReqType
import app.core.PreferenceListCallback
import app.core.RecordUpdateListener
import app.core.VmStateListener
import app.core.WarningBottomSheet
import app.core.ZoneSelectFragment
import app.core.AboutFragment
import androidx.core.os.bundleOf
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.activities.HomeActivity
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumDevSettingCallback
import com.brinono.smart.app.core.enums.EnumFragmentTags
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings
import com.brinono.smart.app.core.network.request.ReqRemoveDevFrmGrp
import com.brinono.smart.app.core.weather.ThermostatWeatherFirstFragment
import javax.inject.Inject

/**
 * Serves as its own list, network, group-membership and alert callback, so the same instance is
 * handed to DevSettingListGenerator, NetworkClient and ZoneSelectFragment.
 */
class EdgeDevicePreferencesScreenFragment : BaseFragment(), PreferenceListCallback,
    RecordUpdateListener, GroupMembershipListener, AppAlertDisplay {

    /**
     * Inflated on first use from layoutInflater, so it must not be touched before the fragment is
     * attached; onCreateView returns its root.
     */
    private val binding by lazy { MiniSplitDevicePreferencesBinding.inflate(layoutInflater) }
    /**
     * Bound to the hosting activity; shown before the remove-from-zone request and dismissed in
     * the success, failure and redirect callbacks.
     */
    private val appProgressDialogs by lazy { ProgressDialogs(requireActivity()) }
    /**
     * Builds the settings rows; initList calls it on every device delivery and whenever a
     * CONTINUE_PROCESS alert is dismissed.
     */
    private val miniSplitMainNavController: DevSettingListGenerator by lazy {
        return@lazy DevSettingListGenerator()
    }
    /**
     * Created with this fragment as listener, so the result of removeDeviceFromGrp arrives in
     * onSuccessRetrofit, onFailedRetrofit or onRedirect.
     */
    private val networkClient by lazy {
        return@lazy NetworkClient(requireActivity(), this)
    }

    /**
     * Set on the first onDeviceReady and replaced only on STAT_RESET_UI. Reading it before the
     * first delivery throws UninitializedPropertyAccessException, which is why click paths test
     * isInitialized first.
     */
    lateinit var entityDevice: ApplianceRulesController
    /**
     * Highest priority the DAO reports for the device's user; the removal callback stores this
     * plus one on the device before sending the request.
     */
    private var maxPriority = 0
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    private var entityAppliance: EntityAppliance? = null
    /**
     * True for any groupId other than "-1"; passed on to showErrorMsg and
     * changeApplianceOpenFragment.
     */
    private var isFromGroup = false
    private var enumAddDeviceType: EnumAddDeviceType? = null

    /**
     * Set from the attaching context; used after the reset warning sheet is confirmed to delete
     * the device.
     */
    var homeScreenCallBack: DeviceScreenView? = null
    /**
     * Re-read from NavigationCallbackHolder in onResume; while it is null, the ?. calls for
     * DEV_WIFI, DEV_SYNC_AC and REMOVE_FROM_MULTI_ZONE do nothing.
     */
    private var callbackNavigateToScreen: DevNavigator? = null

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement DeviceScreenView.
        homeScreenCallBack = context as DeviceScreenView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun initList() {
        // Requires entityDevice to be set; the generator reads the current device to decide which
        // rows to produce.
        miniSplitMainNavController.generateDevPreferenceSettingForEdge(entityDevice, this)
    }

    /**
     * Row click handler. Taps that come before a device has arrived are ignored. Each
     * EnumDevSettingCallback goes to navigateTo, the host DevNavigator, an added fragment or a
     * bottom sheet, and values not listed fall into the empty else.
     */
    private val onSettingSelect: (DeviceListItem3) -> Unit = {
        if (::entityDevice.isInitialized) {

            when (it.devicePreferencesEnum) {
                EnumDevSettingCallback.DEVICE_NAME -> {
                    navigateTo(DevPreferenceDestination.DeviceName)
                }

                EnumDevSettingCallback.DEV_CALIBRATION -> {
                    navigateTo(DevPreferenceDestination.Calibration)
                }

                EnumDevSettingCallback.ADD_LOCATION -> {
                    navigateTo(DevPreferenceDestination.AddLocation)
                }

                EnumDevSettingCallback.DISPLAY -> {
                    navigateTo(DevPreferenceDestination.Display)
                }

                EnumDevSettingCallback.SCREEN_TOUCH -> {
                    navigateTo(DevPreferenceDestination.ScreenTouch)
                }

                EnumDevSettingCallback.MOVE_TO_ZONE -> {
                    navigateTo(DevPreferenceDestination.MoveToZone)
                }

                EnumDevSettingCallback.REMOVE_FROM_ZONE -> {
                    navigateTo(DevPreferenceDestination.RemoveFromZone)
                }


                EnumDevSettingCallback.MOTION_DETECTION -> {
                    navigateTo(DevPreferenceDestination.MotionDetection)
                }

                EnumDevSettingCallback.TEMPERATURE_UNIT -> {
                    navigateTo(DevPreferenceDestination.TemperatureUnit)
                }

                EnumDevSettingCallback.DATE_AND_TIME -> {
                    navigateTo(DevPreferenceDestination.DateAndTime)
                }

                EnumDevSettingCallback.MINI_SPLIT_REST -> {
                    navigateTo(DevPreferenceDestination.MiniSplitRest)
                }

                EnumDevSettingCallback.KNOW_YOUR_PRO -> {
                    navigateTo(DevPreferenceDestination.KnowYourPro)
                }

                EnumDevSettingCallback.CHANGE_APPLIANCE -> {
                    navigateTo(DevPreferenceDestination.ChangeAppliance)
                }

                EnumDevSettingCallback.DEV_WIFI -> {
                    // Wi-Fi settings are opened by the host navigator rather than through this
                    // fragment's nav graph.
                    callbackNavigateToScreen?.navigate(EnumDevNavSettings.DEV_WIFI)
                }

                EnumDevSettingCallback.MINI_SPLIT_AC_ABOUT -> {
                    val aboutFragment = AboutFragment()
                    // Added on top of fragContainer by FragmentNavigator, outside the nav graph,
                    // under the tag of the info screen.
                    FragmentNavigator(activity).addFragment(
                        aboutFragment, R.id.fragContainer, EnumFragmentTags.FRAGT_INFO_FOTA_SCREEN.tag!!
                    )
                }

                EnumDevSettingCallback.DEV_SYNC_AC -> {
                    callbackNavigateToScreen?.navigate(EnumDevNavSettings.DEV_SYNC_AC)
                }

                EnumDevSettingCallback.REMOVE_FROM_MULTI_ZONE -> {
                    callbackNavigateToScreen?.navigate(EnumDevNavSettings.REMOVE_FROM_MULTI_ZONE)
                }

                EnumDevSettingCallback.ADD_WIDGET -> {
                    navigateTo(DevPreferenceDestination.AddWidget)
                }

                EnumDevSettingCallback.MINI_SPLIT_AC_SUPPORT -> {

                    val bottomSheet = ContactSupportBottomSheet()
                    // Uses childFragmentManager, so the sheet belongs to this fragment rather than
                    // to the activity.
                    bottomSheet.show(childFragmentManager, "SupportBottomSheet")

                }


                else -> {}
            }
        }
    }
    /**
     * Created on first access with onSettingSelect as its click handler, which happens when the
     * first list is delivered.
     */
    private val devicePreferencesAdapter by lazy {
        return@lazy DeviceSettingsAdapter(requireContext(), onSettingSelect)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is in place before any adapter is attached, so the list can lay out
        // as soon as rows arrive.
        setUpRecyclerViewLayoutManager()
        listeners()
        // Scoped to the activity, so this screen shares the DeviceViewModel instance of the other
        // device screens built with the same factory.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(
            DeviceViewModel::class.java
        )
        // Observed with viewLifecycleOwner, so deliveries stop once the view is destroyed; only
        // ApplianceRulesController models are passed on and other DeviceModel types are dropped.
        ctrlDeviceViewModel?.onDeviceReady2()
            ?.observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
                override fun onChanged(t: DeviceModel, vmState: EnumVMState) {
                    if (t is ApplianceRulesController) {
                        onDeviceReady(t, vmState)
                    }
                }
            }

            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The first delivery stores the device and derives the group flag, appliance and max priority
     * from it. Later deliveries replace the device only when the state is STAT_RESET_UI. Every
     * delivery still rebuilds the list, title and icon.
     */
    private fun onDeviceReady(
        cieloMiniSplitDeviceModel: ApplianceRulesController, vmState: EnumVMState
    ) {
        if (!::entityDevice.isInitialized) {
            entityDevice = cieloMiniSplitDeviceModel
            enumAddDeviceType = entityDevice.deviceBasicInfo.isCurDeviceType
            // The type label always uses the SMART_BREEZ_EDGE title, whatever isCurDeviceType
            // holds.
            binding.tvDeviceType.text = getString(
                EnumAddDeviceType.SMART_BREEZ_EDGE.resTitle
            )
            isFromGroup = entityDevice.deviceBasicInfo.groupId != "-1"
            if (entityDevice.entityAppliance != null) {
                entityAppliance = entityDevice.entityAppliance
            }
            val userId = entityDevice.deviceBasicInfo.userId
            // Read once, on the first delivery; a later reset does not refresh it.
            maxPriority = deviceRepository.deviceDao.getMaxPriority(userId)
        } else if (vmState == EnumVMState.STAT_RESET_UI) {
            // On a reset, only the device and the group flag are refreshed; entityAppliance and
            // maxPriority keep their first values.
            entityDevice = cieloMiniSplitDeviceModel
            isFromGroup = entityDevice.deviceBasicInfo.groupId != "-1"
        }

        initList()

        binding.tvTitle.text = deviceName
        setDeviceIcon()
        // Reads the model just delivered, not entityDevice. After a non-reset update the two can
        // differ, because entityDevice still holds the first device.
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.isCieloLinkedSupported) {
            binding.cardCieloLinkedSupport.makeVisible()
            binding.tvLearMore.makeVisible()
        } else {
            binding.cardCieloLinkedSupport.makeVisibilityGone()
        }
        // Only an ownerId of "-1" keeps the edit icon visible. navigateTo(DeviceName) applies the
        // same test, so other users can reach rename neither from the icon nor from the list row.
        if (entityDevice.deviceBasicInfo.ownerId != "-1") {
            binding.ivEditDeviceName.makeVisibilityGone()
        }
    }

    private fun listeners() {
        // Back pops one entry through ActivityBackStack instead of the nav controller.
        binding.topAppBar.setNavigationOnClickListener {
            ActivityBackStack.removeFromTop(
                requireActivity(),
                1
            )
        }
        binding.tvLearMore.setSafeOnClickListener {
            // Opens an external page with ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if no app on the device handles it.
            val browserIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://smarthome.example/linked/#productSection")
            )
            startActivity(browserIntent)
        }
        binding.viewChangeName.setSafeOnClickListener {
            // The row can be tapped before the device arrives, so the check keeps navigateTo from
            // reading an unset entityDevice.
            if (::entityDevice.isInitialized) {
                navigateTo(DevPreferenceDestination.DeviceName)
            }
        }
    }

    private fun moveToNextDestination(destinationID: Int) {
        findNavController().navigate(destinationID)
    }

    private fun moveToNextDestinationWithBundle(destinationID: Int, bundle: Bundle) {
        findNavController().navigate(destinationID, bundle)
    }

    /**
     * Reads entityDevice without checking it, so callers must guard with isInitialized first. Some
     * branches navigate directly; others first check ownership, sync state, connectivity or device
     * status.
     */
    private fun navigateTo(destination: DevPreferenceDestination) {
        when (destination) {
            // These seven destinations need no checks and go straight to their nav-graph
            // destinationID.
            DevPreferenceDestination.Display,
            DevPreferenceDestination.Calibration,
            DevPreferenceDestination.DateAndTime,
            DevPreferenceDestination.MotionDetection,
            DevPreferenceDestination.ScreenTouch,
            DevPreferenceDestination.TemperatureUnit,
            DevPreferenceDestination.AddWidget,
                -> {
                moveToNextDestination(destination.destinationID)
            }

            DevPreferenceDestination.DeviceName -> {
                // Only an ownerId of "-1" may rename; for any other owner the tap does nothing.
                if (entityDevice.deviceBasicInfo.ownerId == "-1") {
                    moveToNextDestination(destination.destinationID)
                }
            }

            DevPreferenceDestination.KnowYourPro -> {
                // The pro screen receives the device's proId and macAddress as navigation
                // arguments.
                val bundle = bundleOf(
                    "proId" to entityDevice.deviceBasicInfo.proId,
                    "macAddress" to entityDevice.deviceBasicInfo.macAddress
                )
                moveToNextDestinationWithBundle(destination.destinationID, bundle)
            }

            DevPreferenceDestination.AddLocation -> {
                openLocationFrag()
            }

            DevPreferenceDestination.MoveToZone -> {
                // An applianceId of 0 shows the no-appliance message. Otherwise, a device synced
                // with the cloud (any non-zero value) opens zone selection, provided the phone is
                // online. An unsynced device gets the sync message.
                if (entityDevice.entityAppliance.applianceId == 0) {
                    val appBaseProvider: AppBaseProvider = (requireActivity() as AppBaseProvider)
                    appBaseProvider.showErrorMsg(
                        0,
                        resources.getString(R.string.st_str_grp_appliance_msg),
                        isFromGroup
                    )
                } else if (entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud != 0) {
                    let {
                        if (NetworkStatusChecker(requireActivity()).isConnectingToInternet) {
                            // Zone selection gets this fragment as its listener; addedIntoGroup
                            // and onGroupCreated below update the device and notify the activity.
                            val zoneSelectFragment: ZoneSelectFragment =
                                ZoneSelectFragment.newInstance(this@EdgeDevicePreferencesScreenFragment)
                            FragmentNavigator(activity).addFragment(
                                zoneSelectFragment,
                                R.id.fragContainer,
                                EnumFragmentTags.FRAGMENT_MOVE_TO_GRP.tag!!
                            )
                        } else {
                            // The dialog's continue button runs callback, which rebuilds the list.
                            showDialog(6)
                        }
                    }
                } else {
                    val appBaseProvider: AppBaseProvider = (requireActivity() as AppBaseProvider)
                    appBaseProvider.showErrorMsg(
                        0,
                        resources.getString(R.string.home_str_sync_msg),
                        isFromGroup
                    )
                }
            }

            DevPreferenceDestination.RemoveFromZone -> {
                let {
                    // The return leaves navigateTo itself, not just the let block, so no
                    // confirmation is shown while offline.
                    if (!NetworkStatusChecker(requireActivity()).isConnectingToInternet) {
                        showDialog(6)
                        return
                    }

                    // The Remove button reaches callBackRemoveToGroup.dismissWithOkButton, which
                    // sends the request; Cancel does nothing.
                    AlertDialogHelper2.showConfirmationDialogWithTitleTwoButton(
                        requireActivity(),
                        resources.getString(R.string.str_warning_ampersd_sign),
                        resources.getString(R.string.str_remove_group_decs),
                        resources.getString(R.string.str_remove),
                        resources.getString(R.string.str_cancel),
                        EnumAppAlertAction.CONFIRMATION_MODIFY_MSG,
                        callBackRemoveToGroup
                    )
                }
            }

            DevPreferenceDestination.MiniSplitRest -> {
                // An owner of "-1" goes to the reset destination; any other owner gets the warning
                // sheet, and removal happens from there.
                if (entityDevice.deviceBasicInfo.ownerId == "-1") {
                    moveToNextDestination(destination.destinationID)
                } else {
                    resetBottomSheetShareAbleDevice()
                }
            }

            DevPreferenceDestination.ChangeAppliance -> {
                // A value of 0 means not synced: show a plain dialog and stop. The cast to
                // HomeActivity fails if the host is a different activity.
                if (entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud == 0) {
                    AlertDialogHelper2.showDialogTitleWithMsgAndBtnTitle(
                        activity, "", getString(
                            R.string.home_str_app_not_synced_msg
                        ), if (activity != null) (activity as HomeActivity?)!!.getString(
                            R.string.str_ok
                        ) else null
                    )
                    return
                }
                // Hands the basic info and group flag to HomeActivity, which opens the
                // change-appliance flow.
                if (activity != null) {
                    if (activity != null) {
                        (activity as HomeActivity?)!!.changeApplianceOpenFragment(
                            entityDevice.deviceBasicInfo, isFromGroup
                        )
                    }
                }
            }
        }
    }


    /**
     * Falls through to the interface default; this screen fills its list only through
     * onPreferenceListReadyForEdge.
     */
    override fun onPreferenceListReady(list: List<DevSettingMenuItem>?) {
        super.onPreferenceListReady(list)
    }

    override fun onPreferenceListReadyCopy(list: List<DeviceListItem3>?) {
        super.onPreferenceListReadyCopy(list)
    }

    /**
     * The device is set before the data so that rows bind against the current device; the adapter
     * is then attached again on each delivery.
     */
    override fun onPreferenceListReadyForEdge(list: List<DeviceListItem3>) {
        devicePreferencesAdapter.setEntityDevice(entityDevice)
        devicePreferencesAdapter.setData(list)
        setUpListInAdapter()
    }

    /**
     * Handles the remove-from-zone confirmation; only the OK button acts.
     */
    private val callBackRemoveToGroup: AppAlertDisplay = object : AppAlertDisplay {
        override fun <T> dismissWithOkButton(
            t: T, appAlertAction: EnumAppAlertAction?, vararg arg: String
        ) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            // Changes the in-memory device before the request goes out. For example, maxPriority 7
            // gives priorityNumber 8, which mapToDeviceList copies into DeviceList.priority.
            entityDevice.deviceBasicInfo.priorityNumber = (maxPriority + 1).toLong()
            // The 2 is the request type that comes back in onSuccessRetrofit to pick this
            // response.
            networkClient.removeDeviceFromGrp(
                removeDeviceFromGroup(entityDevice.deviceBasicInfo),
                2
            )
        }

        override fun <T> dismissWithContinueButton(
            t: T,
            appAlertAction: EnumAppAlertAction?,
            vararg arg: String
        ) {
        }

        override fun <T> dismissWithCancelButton(
            t: T,
            appAlertAction: EnumAppAlertAction?,
            vararg arg: String
        ) {

        }
    }



    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {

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
     * Handles only type 2: dismiss progress and tell the activity, with REMOVE_DEVICE_FROM_ZONE,
     * that the device left its zone. Responses of any other type are ignored.
     */
    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        if (type == 2) {
            appProgressDialogs.dismissProgressDialog()
            val appBaseProvider: AppBaseProvider = (requireActivity() as AppBaseProvider)
            appBaseProvider.onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE_FROM_ZONE, entityDevice)
            return
        }
    }

    /**
     * Every failure closes the progress dialog; the server message is shown when it is non-empty,
     * and the generic error string otherwise.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        if (!msg.isNullOrEmpty()) {
            AlertDialogHelper2.showDialogWithMsgAndBtnTitle(
                requireActivity(),
                msg,
                resources.getString(R.string.str_ok)
            )
        } else {
            AlertDialogHelper2.showDialogWithMsgAndBtnTitle(
                requireActivity(),
                resources.getString(R.string.error_went_wrong),
                resources.getString(R.string.str_ok)
            )
        }
    }

    /**
     * Closes progress before the activity moves to login; the context must implement
     * AppBaseProvider.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onRedirectFromGroupToLogin() {

    }

    override fun removedFromGroup() {

    }

    /**
     * After a zone move, writes the new groupId onto the device and reports DEVICE_MOVED_TO_ZONE;
     * the call is ignored if no device has arrived yet.
     */
    override fun addedIntoGroup(groupId: String) {
        if (::entityDevice.isInitialized) {
            entityDevice.deviceBasicInfo.groupId = groupId
            (requireActivity() as AppBaseProvider?)?.onDevicesValuesChanged(
                DeviceChangeType.DEVICE_MOVED_TO_ZONE, entityDevice
            )
        }
    }

    /**
     * The icon depends on the basic info plus the mini-split color and air-handler type, so
     * entityDeviceMiniSplit must be present.
     */
    private fun setDeviceIcon() {
        binding.ivLogo.setImageResource(
            DeviceImageResolver.getImageResources(
                entityDevice.deviceBasicInfo,
                entityDevice.entityDeviceMiniSplit.devEcoColor,
                entityDevice.entityDeviceMiniSplit.airHandlerType
            )
        )
    }

    private fun setUpListInAdapter() {
        binding.rvPreferences.adapter = devicePreferencesAdapter

    }

    private fun setUpRecyclerViewLayoutManager() {
        val manager = LinearLayoutManager(requireActivity())
        manager.orientation = RecyclerView.VERTICAL
        binding.rvPreferences.layoutManager = manager
    }

    /**
     * A newly created group is passed to the activity as GROUP_CRATED.
     */
    override fun onGroupCreated(entityGroup: GroupInfo) {
        val appBaseProvider: AppBaseProvider = (requireActivity() as AppBaseProvider)
        appBaseProvider.onGroupValuesChanged(DeviceChangeType.GROUP_CRATED, entityGroup)
    }

    /**
     * The fragment's own alert methods do nothing; alerts that need an action use callback or
     * callBackRemoveToGroup instead.
     */
    override fun <T> dismissWithCancelButton(
        t: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
    }

    override fun <T> dismissWithContinueButton(
        t: T, appAlertAction: EnumAppAlertAction?, vararg arg: String
    ) {

    }

    override fun <T> dismissWithOkButton(
        t: T, appAlertAction: EnumAppAlertAction?, vararg arg: String
    ) {
    }

    override fun showErrorMsg(msg: String?) {

    }

    // 5: device unable to perform the action, 6: no internet connection
    private fun showDialog(type: Int) {
        // Type 5 needs the device's broadcastName, so it shows nothing until a device exists. Both
        // types send their continue button to callback, and any other type shows nothing.
        when (type) {
            5 -> {
                if (::entityDevice.isInitialized) {
                    AlertDialogHelper2.showDialogWithOutTitleAndUsingMsgAndContinueBtn(
                        requireActivity(),
                        AppUtils.getMsgAccordingToDev(
                            this.entityDevice.deviceBasicInfo.broadcastName,
                            getString(R.string.control_str_unable_to_perform)
                        ),
                        getString(R.string.str_ok),
                        EnumAppAlertAction.CONTINUE_PROCESS,
                        this.callback
                    )
                }
            }

            6 -> {
                AlertDialogHelper2.showDialogWithOutTitleAndUsingMsgAndContinueBtn(
                    requireActivity(),
                    this.resources.getString(R.string.error_internet),
                    this.resources.getString(R.string.str_ok),
                    EnumAppAlertAction.CONTINUE_PROCESS,
                    this.callback
                )
            }
        }
    }

    /**
     * Empty until a device arrives. Names longer than 25 characters are cut: a 30-character name
     * becomes its first 25 characters plus "...", 28 in all. Names of 25 or fewer are returned
     * unchanged.
     */
    val deviceName: String
        get() {
            if (!::entityDevice.isInitialized) {
                return ""
            }
            if (entityDevice.deviceBasicInfo.deviceName.length > 25) {
                return entityDevice.deviceBasicInfo.deviceName.substring(0, 25) + "..."
            }
            return entityDevice.deviceBasicInfo.deviceName!!
        }

    /**
     * Used by showDialog; continuing with CONTINUE_PROCESS rebuilds the list, and the other
     * buttons do nothing.
     */
    val callback: AppAlertDisplay = object : AppAlertDisplay {
        override fun <T> dismissWithOkButton(
            t: T, appAlertAction: EnumAppAlertAction, vararg arg: String
        ) {
        }

        override fun <T> dismissWithContinueButton(
            t: T, enumAppAlertAction: EnumAppAlertAction, vararg arg: String
        ) {
            if (enumAppAlertAction === EnumAppAlertAction.CONTINUE_PROCESS) {
                this@EdgeDevicePreferencesScreenFragment.initList()
            }
        }

        override fun <T> dismissWithCancelButton(
            t: T, appAlertAction: EnumAppAlertAction, vararg arg: String
        ) {
        }
    }

    private fun openAddLocationScreen() {
        val fragment: ThermostatWeatherFirstFragment =
            ThermostatWeatherFirstFragment.newInstance(entityDevice.deviceBasicInfo.deviceWeatherLocation != null)
        val nav = FragmentNavigator(requireActivity())
        nav.addFragment(
            fragment,
            R.id.fragContainer,
            EnumFragmentTags.Thermostat_Weather_FirstFragment.tag!!
        )
    }

    private fun openLocationFrag() {
        // A deviceStatus of 0 shows the unable-to-perform message with the device's broadcast
        // name; any other status opens the location screen.
        if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
            val appBaseProvider: AppBaseProvider = (requireActivity() as AppBaseProvider)
            appBaseProvider.showErrorMsg(
                0, AppUtils.getMsgAccordingToDev(
                    entityDevice.deviceBasicInfo.broadcastName,
                    resources.getString(R.string.control_str_unable_to_perform)
                ), isFromGroup
            )
        } else {
            openAddLocationScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so the rows use whatever navigator the holder has at that
        // point.
        callbackNavigateToScreen = NavigationCallbackHolder.callbackInitiateForNavigation
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the shared alert dialog so it does not stay open over a screen that is no
        // longer in front.
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()
    }


    /**
     * Copies four fields; priority carries the number bumped in callBackRemoveToGroup.
     */
    private fun mapToDeviceList(basicInfoCopy: EntityDeviceBasicInfoCopy): ReqRemoveDevFrmGrp.DeviceList {
        val list = ReqRemoveDevFrmGrp.DeviceList()
        list.createdAt = (basicInfoCopy.createdAt)
        list.deviceId = (basicInfoCopy.deviceId)
        list.macAddress = (basicInfoCopy.macAddress)
        list.priority = (basicInfoCopy.priorityNumber)
        return list
    }


    /**
     * Builds a one-device request whose groupId is the group the device currently belongs to, the
     * one it is leaving.
     */
    private fun removeDeviceFromGroup(basicInfoCopy: EntityDeviceBasicInfoCopy): ReqRemoveDevFrmGrp {
        val list = ArrayList<ReqRemoveDevFrmGrp.DeviceList>()
        list.add(mapToDeviceList(basicInfoCopy))
        val grp = ReqRemoveDevFrmGrp()
        grp.devicesList = (list)
        grp.groupId = (basicInfoCopy.groupId)
        return grp
    }

    /**
     * Reached only when ownerId is not "-1", so the owner checks inside come out false and the
     * sheet shows the revoke-access text.
     */
    private fun resetBottomSheetShareAbleDevice() {
        val msgArray = listOf(
            String.format(
                getString(R.string.str_mini_split_device_will_be_unlinked_msg),
                getString(R.string.app_name)
            ),
            getString(R.string.str_customized_alerts_and_notifications_msg))

        val warningBottomSheet = WarningBottomSheet()
        warningBottomSheet.setBottomSheetData(
            getString(R.string.dev_st_str_delete),
            String.format(
                getString(R.string.str_mini_split_factory_reset_msg), resources.getString(
                    R.string.str_removing
                )
            ),
            true,
            if (entityDevice.deviceBasicInfo?.ownerId == "-1") getString(R.string.str_mini_split_reset_factory_msg) else String.format(
                resources.getString(R.string.str_shareable_revoke_access),
                resources.getString(R.string.str_removing)
            ),
            false,
            null,
            getString(R.string.str_remove),
            warningsTextList = msgArray.toMutableList(), isFromOwnerID = entityDevice.deviceBasicInfo?.ownerId == "-1"
        )
        // Continue closes all fragments first, then asks the home screen to delete the device with
        // the flags true and false.
        warningBottomSheet.setOnContinueClickListener {
            val appBaseProvider: AppBaseProvider = (requireActivity() as AppBaseProvider)
            appBaseProvider.closeAllFragment()
            homeScreenCallBack?.deleteDeviceFromControlScreen(
                entityDevice.deviceBasicInfo, true, false
            )
        }
        // Shown through childFragmentManager, so it is tied to this fragment.
        warningBottomSheet.show(childFragmentManager, "FactoryResetBottomSheet")

    }


}
