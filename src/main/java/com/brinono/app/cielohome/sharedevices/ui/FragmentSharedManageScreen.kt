/*
 * Shows one member who has devices shared with them, with their name, email and how long they have
 * been a member, and lets the owner edit that member's shared devices or revoke their access.
 * onAttach parses the JSON "transfer" argument into TransferData and, for a MANAGE_DEVICE_SHARE
 * type, fills the ShareDeviceStore singleton with the owner, the member and their devices for the
 * next screen to read. Revoking checks connectivity, asks for confirmation, then calls
 * NetworkClient.revokeAccess. The result comes back through the RecordUpdateListener callbacks,
 * which close the progress dialog and show an alert. NetworkClient is only created in
 * onViewCreated, so revoke requests can only be sent once the view exists.
 */
package com.brinono.app.cielohome.sharedevices.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.ApiRequestType
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BundleUtils
import app.core.ConnectivityManagerUtil
import app.core.ErrorLogHelper
import app.core.ErrorLogger
import app.core.FragmentResults
import app.core.FragmentSharedManageScreenBinding
import com.google.gson.Gson
import app.core.ProgressDialogs
import app.core.ManageDeviceType
import app.core.NavigationUtils
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.SharedAppPreferences
import app.core.ShareAbleDevice
import app.core.ShareDeviceStore
import app.core.TransferData
import app.core.ViewClickUtils
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.network.request.DeviceReqDuration
import com.brinono.smart.app.core.network.request.ReqRevokeAccessModel
import com.brinono.smart.app.core.network.request.ReqSharedDevices
import com.brinono.smart.app.core.network.response.Duration
import com.brinono.smart.app.core.network.response.ResBase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Registers itself as the NetworkClient's listener and logs caught exceptions through the
 * delegated ErrorLogHelper.
 */
class FragmentSharedManageScreen: Fragment(), RecordUpdateListener, ErrorLogger by ErrorLogHelper()  {

    /**
     * Inflated once on first access, so every onCreateView call returns the same view.
     */
    private val binding by lazy {
        FragmentSharedManageScreenBinding.inflate(layoutInflater)
    }
    /**
     * Stays null until onViewCreated; the revoke call uses ?. so it silently does nothing before
     * then.
     */
    private var networkClient: NetworkClient? = null
    private var appPreferencesHelper: SharedAppPreferences? = null
    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val appProgressBar: ProgressDialogs by lazy {
        ProgressDialogs(requireContext())
    }
    private val appAlertBuilders: AlertDialogHelper3 by lazy {
        AlertDialogHelper3()
    }

    /**
     * First touched in onAttach after super.onAttach, when requireActivity can already return the
     * host.
     */
    private val connectivityManagerUtil: ConnectivityManagerUtil by lazy {
        ConnectivityManagerUtil(requireActivity())
    }

    /**
     * Set when the edit card is tapped; moveToNextFragment decides by transferData.type, not by
     * this field.
     */
    private var enumManageDevice = ManageDeviceType.ADD_NEW_DEVICE
    private var reqSharedDevices: ReqSharedDevices? = null
    /**
     * The member being managed, parsed in onAttach and replaceable later by the "requestKey"
     * fragment result.
     */
    private var transferData: TransferData? = null

    /**
     * Receives the revoke confirmation; only the OK button with CONTINUE_PROCESS sends the
     * request, after showing the progress dialog that the network callbacks later dismiss.
     */
    private val callBackListenerError: AppAlertDisplay = object : AppAlertDisplay {
        override fun <T : Any?> dismissWithOkButton(
            data: T?,
            action: EnumAppAlertAction?,
            vararg arg: String?
        ) {
            if (action == EnumAppAlertAction.CONTINUE_PROCESS) {

                appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
                transferData?.let {
                    networkClient?.revokeAccess(
                        mapToReqRevokeAccessModel(it),
                        ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type
                    )
                }
            }
        }

        override fun <T : Any?> dismissWithContinueButton(
            data: T?,
            action: EnumAppAlertAction?,
            vararg arg: String?
        ) {

        }

        override fun <T : Any?> dismissWithCancelButton(
            data: T?,
            action: EnumAppAlertAction?,
            vararg arg: String?
        ) {

        }
    }


    /**
     * Closes any open alert when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    /**
     * Runs onNext only when online; otherwise it closes any progress dialog first so it does not
     * stay behind the network-error alert.
     */
    private fun checkInternetConnection(onNext: () -> Unit) {
        if (connectivityManagerUtil.isInternetAvailable()) {
            onNext()
        } else {
            appProgressBar.dismissProgressDialog()
            activity?.let { a ->
                appAlertBuilders.showNetworkError(
                    a
                )
            }
        }
    }

    /**
     * Connectivity monitoring registered here is unregistered in onDestroy; the context cast
     * throws ClassCastException if the host does not implement AppBaseProvider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        connectivityManagerUtil.registerConnectivityManager()
        val provider = context as AppBaseProvider
        arguments?.let {
            // A missing argument defaults to "", for which Gson returns null, leaving transferData
            // null and the store untouched.
            it.getString("transfer", "").let { b ->
                transferData = Gson().fromJson(b, TransferData::class.java)
                if (transferData?.type == ManageDeviceType.MANAGE_DEVICE_SHARE) {
                    // Devices with a null MAC are dropped here but kept below with "", so the two
                    // lists can differ: devices [A, no MAC] give MACs [A] but two ShareAbleDevice
                    // entries.
                    val list = transferData?.devicesList?.mapNotNull { it.macAddress }?.toMutableList()
                    ShareDeviceStore.macAddressOfSelectedDevice = list
                    ShareDeviceStore.ownerName =
                        "${provider.provideAppPreferenceHelper().firstName} ${provider.provideAppPreferenceHelper().lastName}"
                    ShareDeviceStore.userName = transferData?.userName ?: ""
                    ShareDeviceStore.userId = transferData?.userId ?: ""
                    ShareDeviceStore.owner_id = provider.provideAppPreferenceHelper().userId

                    // Missing MAC, id or name become "" and a missing createdAt becomes 0.
                    // isEnable keeps the server's access flag.
                    val listData = transferData?.devicesList?.map {
                        ShareAbleDevice(
                            macAddress = it.macAddress ?: "",
                            deviceID = it.deviceId ?: "",
                            deviceName = it.deviceName ?: "",
                            deviceCreatedAt = it.deviceCreatedAt?.toLong() ?: 0,
                            deviceTypeVersion = it.deviceTypesVersion,
                            policy = it.policyId,
                            isEnable = it.isEnabled,
                            duration = mapDurationToDeviceReqDuration(it.duration)
                        )
                    }?.toMutableList()
                    // The store list is only replaced when devicesList exists; otherwise the
                    // previous list stays.
                    if (listData != null) {
                        ShareDeviceStore.shareAbleDeviceList = listData
                    }
                }
            }
        }
    }

    /**
     * A null duration maps to null; a missing isPermanentAccess becomes 0, and the timestamps are
     * copied as they are.
     */
    private fun mapDurationToDeviceReqDuration(duration: Duration?): DeviceReqDuration? {
        return duration?.let {
            DeviceReqDuration(
                is_parmenant_access = it.isPermanentAccess?.toInt() ?: 0,
                start_timestamp = it.startTimestamp,
                end_timestamp = it.endTimestamp
            )
        }
    }

    /**
     * Built positionally from the member's createdAt and userId, with null and 1 passed for the
     * other two parameters.
     */
    private fun mapToReqRevokeAccessModel(member: TransferData): ReqRevokeAccessModel {
        return ReqRevokeAccessModel(member.createdAt, null, 1, member.userId)
    }

    /**
     * Expects seconds, e.g. 86400 becomes 86,400,000 ms, and formats in the default locale and
     * time zone.
     */
    private fun convertTimestampToDateTime(timestamp: Long): String {
        val date = Date(timestamp * 1000) // Multiply by 1000 to convert seconds to milliseconds
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        return sdf.format(date)
    }

    // Function to get membership message with conditional logic for Today
    private fun getMembershipMessage(createdAtTimestamp: Long): String {
        // Formatting and then parsing back drops the time of day, so createdDate is midnight of
        // the creation day.
        val dateFormatted = convertTimestampToDateTime(createdAtTimestamp)
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val createdDate = sdf.parse(dateFormatted)
        val currentDate = Date()

        // Check if the date is today
        val diffInDays = (abs(currentDate.time - (createdDate?.time ?: currentDate.time)) / (1000 * 60 * 60 * 24)).toInt()

        // Fills the today template with the lowercased "today" string, using Locale.ROOT so
        // lowercasing does not change with the device language.
        return if (diffInDays == 0) {
            String.format(
                getString(R.string.str_member_since_today),
                resources.getString(R.string.today).lowercase(Locale.ROOT)
            )
        } else {
            getString(R.string.str_member_since_msg, dateFormatted)
        }
    }


    /**
     * Fills the header from transferData as parsed in onAttach; with no createdAt, tvDetail keeps
     * its layout text.
     */
    private fun initView(){
        //convert createdAt timestamp to date time
        val transferData = transferData
        binding.apply {
            tvUserName.text = transferData?.userName ?: ""
            transferData?.createdAt?.let {
                tvDetail.text = getMembershipMessage(it.toLong())
            }
            tvEmail.text = transferData?.email
        }

    }



    /**
     * The edit and revoke cards both check connectivity before acting; the revoke card routes its
     * confirmation to callBackListenerError.
     */
    private fun listener() {
        binding.apply {
            ViewClickUtils.setSafeOnClickListener(cardView4) {
                enumManageDevice = ManageDeviceType.MANAGE_DEVICE_SHARE
                checkInternetConnection {
                    moveToNextFragment()
                }
            }
            //click for handling back button
            topAppBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            ViewClickUtils.setSafeOnClickListener(cardViewRevokeAccess) {
                checkInternetConnection {
                    activity?.let {
                        appAlertBuilders.showConfirmationDialogWithTwoButton(
                            it,
                            resources.getString(R.string.str_warning),
                            resources.getString(R.string.str_device_revoke_alert_msg),
                            getString(R.string.proceed),
                            getString(R.string.str_cancel),
                            EnumAppAlertAction.CONTINUE_PROCESS, callBackListenerError
                        )
                    }
                }
            }
        }
    }

    /**
     * Only MANAGE_DEVICE_SHARE members navigate; other types make the tap do nothing. It
     * serializes the current transferData, so a value replaced by the fragment result is passed
     * on.
     */
    private fun moveToNextFragment() {
        if (transferData?.type == ManageDeviceType.MANAGE_DEVICE_SHARE) {
            val bundle = BundleUtils.bundleOf(
                "transfer" to Gson().toJson(transferData)
            )
            findNavController().navigate(
                R.id.action_to_selectDevicesFragment,
                bundle
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the lazily inflated binding, so the view is built on the first call.
        return binding.root
    }

    /**
     * Handles the revoke-success alert; its continue button with CONTINUE_PROCESS navigates to the
     * member list with animations.
     */
    private val callBackListener: AppAlertDisplay = object : AppAlertDisplay {
        override fun <T : Any?> dismissWithOkButton(
            data: T?,
            action: EnumAppAlertAction?,
            vararg arg: String?
        ) {

        }

        override fun <T : Any?> dismissWithContinueButton(
            data: T?,
            action: EnumAppAlertAction?,
            vararg arg: String?
        ) {
            if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
                NavigationUtils.navigateWithAnimations(
                    this@FragmentSharedManageScreen.findNavController(),
                    R.id.selectMembersFragment, true
                )
            }
        }

        override fun <T : Any?> dismissWithCancelButton(
            data: T?,
            action: EnumAppAlertAction?,
            vararg arg: String?
        ) {

        }
    }
    /**
     * Shows a single-button alert with the device-not-found message.
     */
    private fun showErrorOnDeviceIsNotFound() {
        appAlertBuilders.showAlertWithMsgAndBtnTitle(
            requireContext(),
            resources.getString(R.string.str_important),
            resources.getString(R.string.str_device_not_found),
            getString(R.string.str_ok)
        )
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
     * The progress dialog is dismissed for every type; only revoke failures show the server
     * message.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressBar.dismissProgressDialog()
        try {
            when (type) {
                ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type -> {
                    activity?.let { a ->
                        appAlertBuilders.showAlertWithMsgAndBtnTitle(
                            a,
                            msg,
                            getString(R.string.str_ok)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions without a localized message are not logged.
            e.localizedMessage?.let { logException(e, it, data = null)  }
        }
    }

    /**
     * Handles both the re-list and revoke types the same way, showing the message with an OK
     * button.
     */
    override fun onRetry(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressBar.dismissProgressDialog()
        try {
            when (type) {
                ApiRequestType.RE_LIST_SHARE_DEVICES.type,
                ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type -> {
                    activity?.let { a ->
                        appAlertBuilders.showAlertWithMsgAndBtnTitle(
                            a,
                            msg,
                            getString(R.string.str_ok)
                        )
                    }
                }
            }
        }catch (e : Exception){
            e.localizedMessage?.let { logException(e, it, data = null)  }
        }

    }

    override fun onRedirect() {
        // Needs the fragment to be attached; the cast throws ClassCastException if the host does
        // not implement AppBaseProvider.
        appProgressBar.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        // The progress dialog closes before the status is checked, so a non-200 revoke response
        // ends with no alert.
        appProgressBar.dismissProgressDialog()
        try {
            when (type) {
                ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type -> {
                    // A response that is not a ResBase throws here; the exception is caught below
                    // and logged with the response as data.
                    response as ResBase
                    activity?.let { a ->
                    if (response.status == 200)
                            appAlertBuilders.showAlertWithMsgUsingContinueBtn(
                                a,
                                resources.getString(R.string.str_device_remove_msg),
                                getString(R.string.str_ok),
                                EnumAppAlertAction.CONTINUE_PROCESS, callBackListener
                            )
                    }

                }
            }
        } catch (e: Exception) {
            e.localizedMessage?.let { logException(e, it, data = response) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client must exist before listener() wires the revoke card, whose confirmation uses
        // it.
        networkClient = NetworkClient(requireActivity(), this)
        initView()
        reqSharedDevices = ReqSharedDevices(transferData?.userId)
        listener()

        // Replaces transferData with the returned JSON but does not rerun initView, so the labels
        // keep the old member while later taps use the new value; an empty result leaves
        // transferData null.
        FragmentResults.setFragmentResultListener(this, "requestKey") { _, bundle ->
            bundle.getString("transfer", "").let { b ->
                transferData = Gson().fromJson(b, TransferData::class.java)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onAttach.
        connectivityManagerUtil.unregisterConnectivityManager()
    }

}
