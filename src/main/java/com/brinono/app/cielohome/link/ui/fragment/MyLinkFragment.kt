/*
 * Shows the user's links in a pull-to-refresh list, loaded for the Cielo-linked device MAC
 * addresses stored locally, and lets the user add, edit, enable or disable, and swipe-delete them.
 * Every server call goes through one NetworkClient that reports back to this fragment. Each call
 * carries a numeric tag: 1 loads the list, 2 toggles a link, 3 deletes one. The success and
 * failure callbacks branch on that tag. Before any list reaches the adapter,
 * populateListIntoRecyclerView rewrites each link's title from its trigger type and value. Only
 * rows whose isReadOnly is exactly 0 start edit, toggle or delete requests.
 */
package com.brinono.app.cielohome.link.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.databinding.FragmentMyLinkBinding
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.link.adapter.MyLinksAdapter
import com.brinono.app.cielohome.mappers.NetworkRequestMapper
import com.brinono.app.cielohome.utils.RecyclerSwipeHelperUtil
import app.core.AppBaseProvider
import app.core.ThermostatDao
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.MyLink
import com.brinono.smart.app.core.model.link.MyLinkResponse
import app.core.NetworkReqType
import app.core.NetworkClient
import app.core.RecordUpdateListener
import app.core.ProgressDialogs as AppProgressDialogs
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.makeInVisible
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Registers itself as the NetworkClient listener, so every request made here comes back through
 * onSuccessRetrofit, onFailedRetrofit, onRedirect or onRetry.
 */
class MyLinkFragment : NewAcBaseFragment(), RecordUpdateListener {

    /**
     * Filled by the app component in onCreate; reading it before injection throws because it is
     * lateinit.
     */
    @Inject
    lateinit var thermostatDao: ThermostatDao

    /**
     * Inflated once and reused for the fragment's lifetime; onCreateView returns this same root
     * each time.
     */
    private val binding by lazy { FragmentMyLinkBinding.inflate(layoutInflater) }

    private val myLinksAdapter by lazy { MyLinksAdapter(requireContext()) }

    private val apiClient by lazy { NetworkClient(requireContext(), this) }

    private val appProgressBar by lazy { AppProgressDialogs(requireContext()) }

    private val recyclerSwipeHelperUtil by lazy { RecyclerSwipeHelperUtil() }

    private val networkRequestMapper by lazy { NetworkRequestMapper() }

    /**
     * Set by getAllLinks when more than one linked MAC exists, and handed to
     * LinkConditionsFragment.
     */
    private var isMultipleDevicesAvailable: Boolean = false

    /**
     * Row index of the pending toggle request, or -1 when none; read and reset by the type 2
     * failure branch.
     */
    private var enabledItemPosition: Int = -1
    /**
     * Row index of the pending swipe delete, or -1 when none; the type 3 failure branch rebinds
     * this row and resets it.
     */
    private var deleteItemPosition: Int = -1

    override fun initBaseSettings() {}

    override fun initToolBar() {}

    override fun openNextFragmentScreen() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so thermostatDao is ready before onViewCreated starts loading and
        // titling links.
        AppController.getInstance().mAppComponents.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        listeners()
        swipeRefreshColoring()
        // The adapter, click handlers and swipe helper are wired before the first load, so the
        // response always finds them in place.
        getAllLinks()
    }

    //region ----------  NETWORK REQUESTS ----------

    private fun enableLink(isEnable: Boolean, position: Int, myLink: MyLink) {
        // Changes the passed item in place before the server answers; on failure, onFailedRetrofit
        // flips the adapter row back.
        myLink.isEnabled = if (isEnable) 1 else 0
        if (myLink.links.isNotEmpty()) {
            // The owner id comes from the first sub-link's MAC; a link with no sub-links keeps its
            // current owner_id.
            myLink.owner_id = getOwnerID((myLink.links[0] as Link).macAddress)
        }
        // Cleared for the request; the type 2 failure branch sets it back to 0.
        myLink.isReadOnly = null
        this.enabledItemPosition = position
        appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        apiClient.updateLink(myLink, 2)
    }

    /**
     * Reads, from the local device table, the MAC addresses linked for the signed-in user id.
     */
    private fun fetchAlDevices(): List<String> {
        return deviceRepository.getDeviceDao().getMacAddressesForCieloLinked(
            AppController.getInstance().mAppComponents.appPreferencesHelper.userId
        )
    }

    private fun getAllLinks() {
        fetchAlDevices().let {
            if (!it.isNullOrEmpty()) {
                binding.txtAddDev.makeVisible()
                binding.imgInfo.makeVisibilityGone()
                appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
                // The list is sent in Kotlin's List.toString form, so addresses AA and BB go out
                // as "[AA, BB]".
                apiClient.getLink(it.toString(), 1)
                // For example, two MACs give true, one gives false.
                isMultipleDevicesAvailable = (it.size > 1)
            } else {
                binding.imgInfo.makeVisible()
                binding.txtAddDev.makeVisibilityGone()
                binding.clAddLink.makeVisible()
                binding.tvLinkTitle.makeVisibilityGone()
                binding.rvMyLinks.makeVisibilityGone()
            }
        }
    }

    /**
     * The DAO can return "-1" as well as null; both become null, so only a real owner id is passed
     * on.
     */
    private fun getOwnerID(macAddress: String?): String? {
        return when (
            val ownerId = deviceRepository.getDeviceDao().getOwnerId(
                macAddress,
                AppController.getInstance().mAppComponents.appPreferencesHelper.userId
            )
        ) {
            null -> null
            "-1" -> null
            else -> ownerId
        }
    }

    private fun deleteLinkRequest(myLink: MyLink) {
        val macAddresses = StringBuilder()
        // A link with no own address sends its sub-links' MACs joined by commas, for example AA
        // and BB become "AA,BB". Otherwise the single address is sent.
        if (myLink.macAddress.isEmpty()) {
            myLink.links.forEachIndexed { index, it ->
                macAddresses.append(it.macAddress)
                if (index != myLink.links.lastIndex) {
                    macAddresses.append(",")
                }

            }
        } else {
            macAddresses.append(myLink.macAddress)
        }
        val map = hashMapOf(
            "address" to macAddresses.toString(),
            "id" to myLink.triggerId,
            "owner_id" to myLink.userId,
            "device_type_version" to myLink.deviceTypeVersion
        )
        map.let {
            appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            apiClient.deleteLink(it, 3)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        // Runs for every tag: both the dialog and the pull-to-refresh spinner are cleared first.
        // The response is cast unchecked to a list-bearing MyLinkResponse.
        appProgressBar.dismissProgressDialog()
        binding.swipeRefreshLayout.isRefreshing = false
        binding.lnrProgressBar.makeVisibilityGone()
        response as MyLinkResponse<List<MyLink>>
        val data = response.data?.toMutableList()
        when (type) {
            // A full reload empties the adapter first, then applies the empty or filled layout
            // before the new list is titled and submitted.
            1 -> {
                myLinksAdapter.submitList(null)
                viewVisibilityOnDataLoad(data)
                data?.let {
                    populateListIntoRecyclerView(it)
                }
            }

            // The toggle response carries the updated list, which replaces the current one.
            2 -> {
                data?.let {
                    populateListIntoRecyclerView(it)
                }
            }

            // After a delete, the returned list is shown. If it is null or empty, the add-link
            // state appears, with the list made invisible rather than gone.
            3 -> {
                response.data?.toMutableList()?.let {
                    populateListIntoRecyclerView(it)
                }
                if (data.isNullOrEmpty()) {
                    binding.imgInfo.makeVisible()
                    binding.txtAddDev.makeVisibilityGone()
                    binding.tvLinkTitle.makeVisibilityGone()
                    binding.rvMyLinks.makeInVisible()
                    binding.clAddLink.makeVisible()
                }
            }
        }
        // Every successful response scrolls the list back to the top.
        scrollToSpecificPosition(binding.rvMyLinks)
    }

    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressBar.dismissProgressDialog()
        binding.swipeRefreshLayout.isRefreshing = false
        when (type) {
            3 -> {
                // Rebinds the swiped row so it slides back into view, since nothing was removed on
                // the server.
                myLinksAdapter.notifyItemChanged(deleteItemPosition)
                deleteItemPosition = -1
            }

            // Reverses the optimistic toggle: 1 becomes 0 and 0 becomes 1. isReadOnly is restored
            // to 0, which makes the row editable again.
            2 -> {
                (myLinksAdapter.currentList[enabledItemPosition]).isEnabled = if ((myLinksAdapter.currentList[enabledItemPosition]).isEnabled == 1) 0 else 1
                (myLinksAdapter.currentList[enabledItemPosition]).isReadOnly = 0
                myLinksAdapter.notifyItemChanged(enabledItemPosition)
                enabledItemPosition = -1
            }
        }
        showAlertWithMsgAndBtnTitle(msg, getString(R.string.str_ok))
    }

    /**
     * Assumes the hosting context implements AppBaseProvider; any other host makes this cast
     * throw.
     */
    override fun onRedirect() {
        appProgressBar.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * Only reports the message; no request is re-sent from here.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressBar.dismissProgressDialog()
        binding.swipeRefreshLayout.isRefreshing = false
        showAlertWithMsgAndBtnTitle(msg, getString(R.string.str_ok))
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
    }

    //endregion

    //region ----------  CLICK EVENTS ----------

    private val onNewLinkCreated: (updatedLinkList: List<MyLink>) -> Unit = { updatedLinkList ->
        viewVisibilityOnDataLoad(updatedLinkList)
        populateListIntoRecyclerView(updatedLinkList.toMutableList())
    }

    /**
     * Edit mode always opens the condition screen with the item's myLinkCopy in the "link"
     * argument. Create mode first checks the link count.
     */
    private fun linkConditionFragment(
        myLink: MyLink? = null,
        isEdit: Boolean = false
    ) {
        if (isEdit) {
            val frag =
                LinkConditionsFragment(onNewLinkCreated, isMultipleDevicesAvailable).apply {
                    myLink?.let { link -> arguments = bundleOf("link" to link.myLinkCopy()) }
                }
            AndroidFragmentUtils(requireActivity())
                .addFragment(frag, R.id.fragContainer, LinkConditionsFragment::class.java.name)
        } else {
            // A list already holding 20 links shows the limit alert instead of opening the screen;
            // 19 still allows a new one.
            if (myLinksAdapter.currentList.size >= 20) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.cielo_linked_reached_limit),
                    getString(R.string.str_ok)
                )
            } else {
                val frag =
                    LinkConditionsFragment(onNewLinkCreated, isMultipleDevicesAvailable).apply {
                        myLink?.let { link -> arguments = bundleOf("link" to link.myLinkCopy()) }
                    }
                AndroidFragmentUtils(requireActivity())
                    .addFragment(frag, R.id.fragContainer, LinkConditionsFragment::class.java.name)
            }
        }
    }

    private fun listeners() {
        binding.apply {
            imgInfo.setSafeOnClickListener {
                val frag = LinkedIntroFragment(true)
                AndroidFragmentUtils(requireActivity())
                    .addFragment(frag, R.id.fragContainer, frag.javaClass.name)
            }

            txtAddDev.setSafeOnClickListener { linkConditionFragment() }

            fabAddLink.setSafeOnClickListener { linkConditionFragment() }

            imgBackArrow.setSafeOnClickListener { onBackPressed() }

            // A null or non-zero isReadOnly makes the row ignore taps, so shared links cannot be
            // opened for editing.
            myLinksAdapter.setOnItemClickListener { myLinkItem ->
                if (myLinkItem.isReadOnly != null && myLinkItem.isReadOnly == 0) {
                    linkConditionFragment(myLinkItem, true)
                }
            }

            // The same rule applies to the switch: non-editable rows send no enable request.
            myLinksAdapter.setOnSwitchChangeListener { position, myLinkItem, isEnable ->
                if (myLinkItem.isReadOnly != null && myLinkItem.isReadOnly == 0) {
                    enableLink(isEnable, position, myLinkItem)
                }
            }
            swipeRefreshLayout.setOnRefreshListener {
                swipeToRefreshLinkCall()
            }
        }
        // Runs last, once the adapter listeners exist, because the delete callback reads adapter
        // rows.
        setRecyclerSwipe()
    }

    //endregion

    //region ----------  UI ----------

    private fun populateListIntoRecyclerView(data: MutableList<MyLink>) {
        // Responses can arrive after the fragment is detached. requireContext below would throw
        // then, so the method returns early.
        if (!isAdded) return
        data.forEach { link ->
            val device = deviceRepository.getDeviceDao().getDevicesBasicInfo(
                link.macAddress,
                AppController.getInstance().mAppComponents.appPreferencesHelper.userId
            )
            // The trigger type is matched by its title string. An unknown type leaves the link's
            // title untouched.
            val triggerType =
                TriggerTypes.values().firstOrNull { it.title == link.triggerType }
            var triggerValue = link.value
            // For thermostat presets, the value is an integer preset id. With a local device, the
            // matching comfort setting's title resource is used, falling back to the raw value.
            // Without one, the base home and away settings supply the name.
            if (triggerType == TriggerTypes.THERMOSTAT_PRESET) {
                triggerValue = if (device != null) {
                    thermostatDao.getThermostatViaMacAddress(device.macAddress).resThermostatComfortSettingsList
                        .firstOrNull { it.id == triggerValue.toInt() }?.let {
                            AppUtils.getResourceIdentifierValue(requireContext(), it.title)
                        } ?: triggerValue
                } else {
                    AppUtils.getResourceIdentifierValue(
                        requireContext(),
                        ThermostatBaseSettings.getComfyHomeAway(triggerValue.toInt()).resDisplayName
                    )
                }
            }
            // AC presets resolve the same way through the mini-split's preset list. The no-device
            // branch also uses the thermostat base settings.
            if (triggerType == TriggerTypes.AC_PRESET) {
                triggerValue = if (device != null) {
                    deviceRepository.getDeviceDao().getMiniSplitDevByMacAddress(device.macAddress)
                        .resBreezMaxList.firstOrNull { it.presetId == triggerValue.toInt() }?.let {
                            AppUtils.getResourceIdentifierValue(requireContext(), it.title)
                        } ?: triggerValue
                } else {
                    AppUtils.getResourceIdentifierValue(
                        requireContext(),
                        ThermostatBaseSettings.getComfyHomeAway(triggerValue.toInt()).resDisplayName
                    )
                }
            }
            // A link whose device is not found locally is titled as a thermostat.
            val isThermostat = device?.isDeviceThermostat ?: true
            triggerType?.let {
                link.title =
                    triggerType.getTitle(triggerValue, link.operator, requireContext(), false, isThermostat)
            }
        }
        // The same list whose titles were just rewritten is submitted.
        myLinksAdapter.submitList(data)
    }

    private fun scrollToSpecificPosition(rvMyHistory: RecyclerView) {
        // The check reads the fragment's own lifecycle, while the scroll is launched in the view
        // lifecycle's scope on the main thread.
        if (getLifecycle().currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                rvMyHistory.scrollToPosition(0)
            }
        }
    }

    /**
     * The first callback allows pull-to-refresh only when the reported position is 0. The second
     * records the row and requests deletion for editable rows. The third tells the helper whether
     * the row at a position is editable.
     */
    private fun setRecyclerSwipe() {
        recyclerSwipeHelperUtil.run {
            setUpItemTouchHelper(
                requireActivity(),
                binding.rvMyLinks,
                { position ->
                    if (position == 0) {
                        binding.swipeRefreshLayout.isEnabled = true
                    } else {
                        binding.swipeRefreshLayout.isEnabled = false
                    }
                },
                { position ->
                    deleteItemPosition = position
                    val item =
                        myLinksAdapter.currentList[deleteItemPosition] as MyLink
                    if (item.isReadOnly != null && item.isReadOnly == 0) {
                        deleteLinkRequest(item)
                    }
                },
                { position ->
                    (myLinksAdapter.currentList[position] as MyLink).isReadOnly != null &&
                            (myLinksAdapter.currentList[position] as MyLink).isReadOnly == 0
                }
            )
        }
    }

    private fun setupRecycler() {
        binding.rvMyLinks.adapter = myLinksAdapter
        // The helper is attached only after the adapter is set on the RecyclerView.
        recyclerSwipeHelperUtil.attachRecyclerView(binding.rvMyLinks)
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

    /**
     * Reloads under the refresh spinner without the progress dialog, sending the same tag 1 as the
     * first load. isMultipleDevicesAvailable is not recomputed here.
     */
    private fun swipeToRefreshLinkCall() {
        val macAddresses = fetchAlDevices()
        if (macAddresses.isNotEmpty()) {
            apiClient.getLink(macAddresses.toString(), 1)
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.clAddLink.makeVisible()
            binding.tvLinkTitle.makeVisibilityGone()
            binding.rvMyLinks.makeVisibilityGone()
        }
    }

    /**
     * Switches between two layouts: the empty state with info and add-link views, or the title and
     * list with the add-device text.
     */
    private fun viewVisibilityOnDataLoad(updatedLinkList: List<MyLink>?) {
        if (updatedLinkList.isNullOrEmpty()) {
            binding.imgInfo.makeVisible()
            binding.clAddLink.makeVisible()
            binding.txtAddDev.makeVisibilityGone()
            binding.tvLinkTitle.makeVisibilityGone()
            binding.rvMyLinks.makeVisibilityGone()
        } else {
            binding.imgInfo.makeVisibilityGone()
            binding.clAddLink.makeVisibilityGone()
            binding.txtAddDev.makeVisible()
            binding.tvLinkTitle.makeVisible()
            binding.rvMyLinks.makeVisible()
        }
    }

    //endregion

    fun onBackPressed() {
        // Back navigation, also used by the toolbar arrow, is handed to FragmentUtil.removeFromTop
        // for the host activity.
        FragmentUtil.removeFromTop(requireActivity(), 2)
    }

}
