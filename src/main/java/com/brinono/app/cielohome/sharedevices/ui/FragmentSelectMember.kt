/*
 * Shows the device-sharing members and their pending or declined invitations, and sends taps to
 * the manage, invitation or add-member screens. On each onResume and each swipe refresh, the
 * fragment checks connectivity and asks NetworkClient for the shareable member list. The result
 * comes back through the RecordUpdateListener callbacks this fragment implements. A successful
 * response stores the sharing limit and per-MAC counters in ShareDeviceStore and builds section
 * titles and rows for MemberListAdapter. It then switches between the list and an empty-state Next
 * button. Failures, retries and redirects first stop the progress dialog and refresh indicator,
 * then show an alert or go to login.
 */
package com.brinono.app.cielohome.sharedevices.ui

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.ApiRequestType
import app.core.AppAlertDisplay
import app.core.BundleUtils
import androidx.core.content.ContextCompat
import app.core.ConnectivityManagerUtil
import kotlinx.coroutines.Dispatchers
import app.core.ErrorLogContext
import app.core.ErrorLogHelper
import app.core.ErrorLogger
import com.google.gson.Gson
import app.core.ProgressDialogs
import app.core.ManageDeviceType
import app.core.MemberListItem
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.ShareDeviceStore
import app.core.TransferData
import app.core.ViewBindingBase3
import app.core.ViewClickUtils
import kotlinx.coroutines.async
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.core.makeVisible
import app.core.makeVisibilityGone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.brinono.app.cielohome.R
import app.core.AppBaseProvider
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumLinkStatus
import com.brinono.smart.app.core.network.response.MemberOfShareable
import com.brinono.smart.app.core.network.response.ResMemberListForShareableDevices

import unnamed.MemberListAdapter

class FragmentSelectMember : Fragment(), RecordUpdateListener, ErrorLogger {

    private lateinit var adapter: MemberListAdapter
    private var appProgressBar: ProgressDialogs? = null
    private var isMenuVisible: Boolean = false
    private val errorLogHelper = ErrorLogHelper()
    /**
     * Inflated once on first access and kept for the fragment's whole life, so a later
     * onCreateView returns the same root view, and every callback below reads these same views.
     */
    private val binding by lazy { ViewBindingBase3.inflate(layoutInflater) }
    /**
     * Holds the last submitted list and is replaced, not merged, on each successful load;
     * viewEnable reads this field, so it must be assigned before viewEnable runs.
     */
    var userTypeModel: MutableList<MemberListItem> = mutableListOf()
    /**
     * Lazy because requireActivity only works once attached; it is first touched in onAttach,
     * which registers it, and it is unregistered in onDestroy.
     */
    private val connectivityManagerUtil by lazy { ConnectivityManagerUtil(requireActivity()) }
    private val appAlertBuilders by lazy { AlertDialogHelper3() }
    /**
     * Passes this fragment as the listener, so usersListSharable results arrive in
     * onSuccessRetrofit, onFailedRetrofit, onRetry or onRedirect here.
     */
    private val networkClient by lazy { NetworkClient(requireActivity(), this) }

    /**
     * Shared by the failure and retry alerts. Only the continue button with CONTINUE_PROCESS acts,
     * clearing the progress dialog and refresh indicator; OK and cancel dismissals are ignored.
     */
    private val callBackListener = object : AppAlertDisplay {
        override fun <T> dismissWithOkButton(
            any: T, type: EnumAppAlertAction, vararg arg: String
        ) {
        }

        override fun <T> dismissWithCancelButton(
            any: T, type: EnumAppAlertAction, vararg arg: String
        ) {
        }

        override fun <T> dismissWithContinueButton(
            any: T, type: EnumAppAlertAction, vararg arg: String
        ) {
            if (type == EnumAppAlertAction.CONTINUE_PROCESS) {
                appProgressBar?.dismissProgressDialog()
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Assumes the host activity implements AppBaseProvider, since the cast throws otherwise;
        // it is skipped when the fragment is detached.
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(
                false, ContextCompat.getColor(it, R.color.colorBgView1)
            )
        }
        return binding.root
    }

    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?, type: Int, msg: String?
    ) {
        // Both loading indicators stop for every request type, but an alert appears only for the
        // member-list request and only while attached.
        appProgressBar?.dismissProgressDialog()
        binding.swipeRefreshLayout.isRefreshing = false
        activity?.let {
            if (type == ApiRequestType.MEMBER_SHARE_DEVICES.type) {
                appAlertBuilders.showAlertWithMsgUsingContinueBtn(
                    it,
                    msg,
                    getString(R.string.str_ok),
                    EnumAppAlertAction.CONTINUE_PROCESS,
                    callBackListener
                )
            }
        }
    }

    override fun logException(exception: Exception, appendMessageWithData: String?, device: ErrorLogContext?, data: Any?) {
        errorLogHelper.logException(
            exception, appendMessageWithData, device, data
        )
    }

    override fun onRedirect() {
        // Indicators are cleared before the context is cast to AppBaseProvider to open login, so
        // no spinner stays behind.
        binding.swipeRefreshLayout.isRefreshing = false
        appProgressBar?.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the shared sharing state before the next member-list response fills it again.
        ShareDeviceStore.resetData()
        appProgressBar = ProgressDialogs(requireActivity())
        initView()
    }


    override fun <T> onSuccessRetrofit(
        anyObject: Any?, enumNetworkReqType: NetworkReqType?, type: Int, response: T
    ) {
        appProgressBar?.dismissProgressDialog()
        binding.swipeRefreshLayout.isRefreshing = false
        // A failing cast, or any other exception thrown before the coroutine is launched, is
        // caught and logged below. Anything other than status 200 with non-null data leaves the
        // current list and visibility unchanged.
        if (type == ApiRequestType.MEMBER_SHARE_DEVICES.type) {
            try {
                response as ResMemberListForShareableDevices
                if (response.status == 200 && response.data != null) {
                    // The server's sharing limit is kept in ShareDeviceStore for screens that read
                    // it later.
                    ShareDeviceStore.counterValue = response.data.maxDeviceSharingLimit
                    val userTypeModels = mutableListOf<MemberListItem>()

                    lifecycleScope.launch {
                        // List items are built in the background while the MAC address counters are updated here
                        async(Dispatchers.IO) {
                            // Accepted members are added before pending and declined ones inside
                            // the same block, so the members section comes before the invites
                            // section.
                            response.data.membersData?.filter { it.enumLinkStatus == EnumLinkStatus.ACCEPTED }
                                ?.let {
                                    addMemberList(userTypeModels, it)
                                }
                            response.data.membersData?.filter { it.enumLinkStatus == EnumLinkStatus.PENDING || it.enumLinkStatus == EnumLinkStatus.DECLINED }
                                ?.let {
                                    addPendingInviteList(userTypeModels, it)
                                }
                        }.also { e ->
                            val list = response.data.membersData?.filter { it.enumLinkStatus == EnumLinkStatus.PENDING || it.enumLinkStatus == EnumLinkStatus.ACCEPTED }
                            // Only pending and accepted members feed the counters. For example, a
                            // device held by one accepted member and one declined invite is
                            // counted once.
                            list?.toShareableMacAddressCounters()
                            // Waits for the background build to finish, so the adapter never
                            // receives a partly filled userTypeModels list.
                            e.await()
                            Gson().toJson(list)
                            setUpAdapter(userTypeModels)
                            // Assigned before viewEnable because viewEnable checks this field, not
                            // the list just submitted.
                            userTypeModel = userTypeModels
                            viewEnable()
                        }
                    }
                }
            } catch (e: Exception) {
                // Logged only when the exception has a localized message; otherwise nothing is
                // recorded.
                e.localizedMessage?.let { logException(e, it, data = response) }
            }
        }
    }

   private fun viewEnable() {
        // A response with no members or invites leaves the list empty, which hides the add icon
        // and list and shows Next. One accepted member gives two rows (a title plus the member)
        // and the opposite visibility.
        if (userTypeModel.isEmpty()) {
            makeVisibilityGone(binding.ivAddMember)
            makeVisible(binding.btnNext)
            makeVisibilityGone(binding.rcView)
        } else {
            makeVisible(binding.ivAddMember)
            makeVisibilityGone(binding.btnNext)
            makeVisible(binding.rcView)
        }
    }

    fun setUpAdapter(list: List<MemberListItem>) {
        // Needs initRecyclerView to have set the lateinit adapter first; otherwise reading it
        // throws.
        adapter.submitList(list)
    }

    fun addPendingInviteList(
        allMembers: MutableList<MemberListItem>, pendingMembers: List<MemberOfShareable>
    ) {
        // An empty group adds no title, so no empty section header appears.
        if (pendingMembers.isNotEmpty()) {
            allMembers.add(MemberListItem.Title(R.string.str_invites, 0))
            pendingMembers.sortedWith(InviteCreatedComparator()).forEach {
                allMembers.add(MemberListItem.PendingInvites(it))
            }
        }
    }

    fun addMemberList(
        allMembers: MutableList<MemberListItem>, members: List<MemberOfShareable>
    ) {
        if (members.isNotEmpty()) {
            allMembers.add(MemberListItem.Title(R.string.str_members, 1))
            members.sortedWith(MemberCreatedComparator())
                .forEach {
                    allMembers.add(MemberListItem.MembersList(it))
                }
        }
    }

    /**
     * Swapping the arguments gives descending createdAt order, and because compareValues ranks
     * null lowest, null createdAt entries go last. Example: compare(item 5, item 9) =
     * compareValues(9, 5) > 0, so 9 sorts first.
     */
    private class InviteCreatedComparator : Comparator<MemberOfShareable> {
        override fun compare(o1: MemberOfShareable?, o2: MemberOfShareable?): Int {
            return compareValues(o2?.createdAt, o1?.createdAt)
        }
    }

    /**
     * Applies the same descending, nulls-last ordering to accepted members.
     */
    private class MemberCreatedComparator : Comparator<MemberOfShareable> {
        override fun compare(o1: MemberOfShareable?, o2: MemberOfShareable?): Int {
            return compareValues(o2?.createdAt, o1?.createdAt)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the manage, invitation or add-member screens
        // reloads the list.
        loadUsers()
    }

    private fun loadUsers() {
        checkInternetConnection {
            // The progress dialog is shown only on this path; swipe refresh relies on its own
            // indicator instead.
            appProgressBar?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            networkClient.usersListSharable(ApiRequestType.MEMBER_SHARE_DEVICES.type)
        }
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?, type: Int, willUpdate: Boolean, msg: String?, httpCode: Int
    ) {
    }


    override fun onRetry(
        enumNetworkReqType: NetworkReqType?, type: Int, msg: String?
    ) {
        binding.swipeRefreshLayout.isRefreshing = false
        appProgressBar?.dismissProgressDialog()
        // Handled like a failure, but requireActivity is called only after the attachment check.
        if (activity != null && type == ApiRequestType.MEMBER_SHARE_DEVICES.type) {
            binding.swipeRefreshLayout.isRefreshing = false
            appAlertBuilders.showAlertWithMsgUsingContinueBtn(
                requireActivity(),
                msg,
                getString(R.string.str_ok),
                EnumAppAlertAction.CONTINUE_PROCESS,
                callBackListener
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        connectivityManagerUtil.registerConnectivityManager()
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManagerUtil.unregisterConnectivityManager()
    }

    private fun initToolBar() {
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // The share_device item opens add-member; other items return false and stay
                // unconsumed.
                R.id.share_device -> {
                    findNavController().navigate(R.id.action_to_addMemberFragment)
                    true
                }

                else -> false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isMenuVisible = false
        // The alert from a failed load is dismissed so no dialog outlives the view.
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    override fun onPause() {
        super.onPause()
        // Clears every indicator and dialog when leaving the foreground; onResume then starts a
        // fresh load.
        binding.swipeRefreshLayout.isRefreshing = false
        appAlertBuilders.dismissAlertBuilderDialog()
        appProgressBar?.dismissProgressDialog()
        isMenuVisible = false
    }

    private fun initRecyclerView() {
        // When detached, the adapter, its click handler and the RecyclerView hookup are all
        // skipped. The click handler must come after the adapter assignment because it reads the
        // adapter.
        activity?.let { activity ->
            adapter = MemberListAdapter(activity)
            recyclerViewClickListener()
            binding.rcView.adapter = adapter
        }
    }

    private fun initView() {
        initToolBar()
        swipeRefreshColoring()
        // Must run before any response reaches setUpAdapter, which onViewCreated ensures because
        // it precedes onResume.
        initRecyclerView()
        listener()
    }

    private fun recyclerViewClickListener() {
        adapter.onClickArrow {
            // An accepted member opens the manage screen with its details as JSON under
            // "transfer", and a null devicesList becomes an empty list. A pending or declined
            // member opens the invitation screen with fromPendingList true and the member as JSON;
            // any other status does nothing.
            if (it.enumLinkStatus == EnumLinkStatus.ACCEPTED) {
                findNavController().apply {
                    navigate(
                        R.id.action_to_fragmentSharedManageScreen,
                        BundleUtils.bundleOf(
                            "transfer" to Gson().toJson(TransferData(
                                loadDevices = true,
                                it.userId,
                                it.userName,
                                it.email,
                                it.createdAt,
                                it.enumLinkStatus,
                                it.sharedDevicesCount,
                                type = ManageDeviceType.MANAGE_DEVICE_SHARE,
                                it.devicesList ?: listOf()
                            ))
                        )
                    )
                }
            } else if (it.enumLinkStatus == EnumLinkStatus.PENDING || it.enumLinkStatus == EnumLinkStatus.DECLINED) {
                findNavController().apply {
                    navigate(
                        R.id.action_to_invitationSendFragment,
                        BundleUtils.bundleOf(
                            "fromPendingList" to true, "model" to Gson().toJson(it)
                        )
                    )
                }

            }
        }
    }

    private fun listener() {
        // The same string resource fills both format placeholders.
        binding.tvContent.text = String.format(
            resources.getString(R.string.str_family_member_permission_description),
            resources.getString(R.string.cielo), resources.getString(R.string.cielo)
        )
        // The callbacks clear the indicator, or checkInternetConnection clears it when offline.
        binding.swipeRefreshLayout.setOnRefreshListener {
            checkInternetConnection {
                networkClient.usersListSharable(ApiRequestType.MEMBER_SHARE_DEVICES.type)
            }
        }
        // The add icon and the empty-state Next button both open add-member, and only when online.
        ViewClickUtils.setSafeOnClickListener(binding.ivAddMember) {
            checkInternetConnection {
                findNavController().navigate(R.id.action_to_addMemberFragment)
            }
        }
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        ViewClickUtils.setSafeOnClickListener(binding.btnNext) {
            checkInternetConnection {
                findNavController().navigate(R.id.action_to_addMemberFragment)
            }
        }
    }

    private fun checkInternetConnection(onNext: () -> Unit) {
        // Runs onNext only with internet; otherwise it clears both indicators and shows a network
        // error if attached, so an offline load never leaves a spinner running.
        if (connectivityManagerUtil.isInternetAvailable()) onNext()
        else {
            appProgressBar?.dismissProgressDialog()
            binding.swipeRefreshLayout.isRefreshing = false
            activity?.let { appAlertBuilders.showNetworkError(it) }
        }
    }

    private fun swipeRefreshColoring() {
        binding.swipeRefreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light,
            android.R.color.holo_purple
        )
    }

    // Counts how often each device MAC address occurs across the given members
    private fun List<MemberOfShareable>.toShareableMacAddressCounters() {
        // Example: member A with m1 and m2, and member B with m1 plus a device lacking a MAC,
        // gives {m1=2, m2=1}; a member with a null devicesList adds nothing.
        val map = HashMap<String, Int>()
        this.forEach { member ->
            member.devicesList?.forEach { device ->
                device.macAddress?.let { macAddress ->
                    map[macAddress] = map.getOrDefault(macAddress, 0) + 1
                }
            }
        }
        // Replaces the previous map entirely rather than merging into it.
        ShareDeviceStore.shareableMacAddressCounterList = map
        Gson().toJson(ShareDeviceStore.shareableMacAddressCounterList)
    }
}
