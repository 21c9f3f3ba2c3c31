/*
 * Shows the signed-in user's links in a list, loaded from the server for the device MAC addresses
 * stored locally, and lets the user create, edit, switch on or off and swipe-delete them. Every
 * request goes through NetworkClient with an integer type (1 fetch, 2 update, 3 delete), and the
 * answer comes back through the RecordUpdateListener callbacks here, where that type picks the
 * handling. A successful answer carries the whole link list, which populateListIntoRecyclerView
 * turns into display titles from local device data before handing it to the adapter.
 * enabledItemPosition and deleteItemPosition carry the affected row from the request to its
 * failure callback so the row can be restored.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumFragmentTags
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.MyLink
import com.brinono.smart.app.core.model.link.MyLinkResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.ProgressDialogs

class MyLinksFragment : BaseFragment2(), RecordUpdateListener {

    /**
     * Inflated lazily once per fragment instance, so onCreateView returns the same root each time
     * it runs.
     */
    private val binding: FragmentMyLinksBinding by lazy { FragmentMyLinksBinding.inflate(layoutInflater) }
    private val myLinksAdapter by lazy { LinkAdapter2(requireContext()) }

    /**
     * The fragment passes itself as the listener, so each request's result arrives in
     * onSuccessRetrofit, onFailedRetrofit, onRetry or onRedirect along with the type given when
     * the request was made.
     */
    private val apiClient by lazy { NetworkClient(requireContext(), this) }
    private val appProgressBar by lazy { ProgressDialogs(requireContext()) }
    private val recyclerSwipeHelperUtil by lazy { SwipeDeleteHelper() }
    private val networkRequestMapper by lazy { NetworkRequestMapper() }

    /**
     * Filled by the injection in onCreate; since it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var thermostatDao: ThermostatDao

    private var _context: Context? = null
    /**
     * Adapter index of the row swiped for deletion, kept until the delete answer arrives; -1 means
     * nothing is pending.
     */
    private var deleteItemPosition: Int = -1
    /**
     * Adapter index of the row whose switch started an update, read by the type 2 failure branch
     * to undo the change.
     */
    private var enabledItemPosition: Int = -1
    /**
     * Set only by getAllLinks, from the number of local MAC addresses, and handed to
     * LinkEditorFragment.
     */
    private var isMultipleDevicesAvailable: Boolean = false

    override fun initBaseSettings() {}
    override fun initToolBar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = this.context
        AppController.getInstance().mAppComponents.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun openNextFragmentScreen() {}
    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        isFetch: Boolean,
        errorMsg: String?,
        errorCode: Int
    ) {
    }

    /**
     * On a failed update (type 2) the switch is flipped back, so a link the user turned on (1)
     * returns to 0. isReadOnly goes back to 0 because enableLink cleared it, and the row listeners
     * act only on 0. On a failed delete (type 3), rebinding the swiped row brings it back into
     * view.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, errorMsg: String?) {
        appProgressBar.dismissProgressDialog()
        binding.swipeRefreshLayout.isRefreshing = false
        when (type) {
            2 -> {
                // revert the switch state of the link whose update failed
                myLinksAdapter.currentList[enabledItemPosition].isEnabled =
                    if (myLinksAdapter.currentList[enabledItemPosition].isEnabled == 1) 0 else 1
                myLinksAdapter.currentList[enabledItemPosition].isReadOnly = 0
                myLinksAdapter.notifyItemChanged(enabledItemPosition)
                enabledItemPosition = -1
            }

            3 -> {
                myLinksAdapter.notifyItemChanged(deleteItemPosition)
                deleteItemPosition = -1
            }
        }
        showAlertWithMsgAndBtnTitle(errorMsg, getString(R.string.str_ok))
    }

    override fun onRedirect() {
        appProgressBar.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, errorMsg: String?) {
        appProgressBar.dismissProgressDialog()
        binding.swipeRefreshLayout.isRefreshing = false
        showAlertWithMsgAndBtnTitle(errorMsg, getString(R.string.str_ok))
    }

    /**
     * The response is cast to MyLinkResponse without a check, so a response of any other shape
     * throws ClassCastException here. All three types rebuild the list from response.data.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        appProgressBar.dismissProgressDialog()
        binding.swipeRefreshLayout.isRefreshing = false
        makeVisibilityGone(binding.lnrProgressBar)
        response as MyLinkResponse<List<MyLink>>
        val listData = response.data?.toMutableList()
        when (type) {
            1 -> {
                // The adapter is cleared before a fetched list is shown, so the new list replaces
                // the old one rather than being diffed against it.
                myLinksAdapter.submitList(null)
                viewVisibilityOnDataLoad(listData)
                if (listData != null) populateListIntoRecyclerView(listData)
            }

            2 -> listData?.let { populateListIntoRecyclerView(it) }
            3 -> {
                val linkData = response.data?.toMutableList()
                linkData?.let { populateListIntoRecyclerView(it) }
                // After a delete, an empty or missing list switches to the empty state; the list
                // view is made invisible here rather than gone.
                if (linkData == null || linkData.isEmpty()) {
                    makeVisible(binding.imgInfo)
                    makeVisibilityGone(binding.txtAddDev)
                    makeVisibilityGone(binding.tvLinkTitle)
                    makeInVisible(binding.rvMyLinks)
                    makeVisible(binding.clAddLink)
                }
            }
        }
        // Every successful answer scrolls the list back to the first row.
        scrollToSpecificPosition(binding.rvMyLinks)
    }

    /**
     * setupRecycler attaches the adapter before listeners registers callbacks on it, and links are
     * fetched last, once the views are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        listeners()
        swipeRefreshColoring()
        getAllLinks()
    }

    /**
     * Builds the address parameter. An empty macAddress joins the MACs of the nested links with
     * commas, so links with "A" and "B" give "A,B"; otherwise the link's own MAC is sent. The
     * request is sent as type 3.
     */
    private fun deleteLinkRequest(myLink: MyLink) {
        val macAddress = StringBuilder()
        if (myLink.macAddress == "") {
            myLink.links.forEachIndexed { i: Int, link: Link ->
                macAddress.append(link.macAddress)
                if (i != myLink.links.lastIndex)
                    macAddress.append(",")
            }
        } else {
            macAddress.append(myLink.macAddress)
        }
        val map: HashMap<String, String> =
            hashMapOf(
                "id" to myLink.triggerId,
                "address" to macAddress.toString(),
                "owner_id" to myLink.userId,
                "device_type_version" to myLink.deviceTypeVersion
            )
        appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        apiClient.deleteLink(map, 3)
    }

    /**
     * Changes the adapter's item in place. The owner id comes from the first nested link's device
     * and is blank when getOwnerID gives null. Setting isReadOnly to null blocks further taps,
     * switches and swipes on the row until a failure sets it back to 0 or a success replaces the
     * list.
     */
    private fun enableLink(isEnable: Boolean, index: Int, myLink: MyLink) {
        myLink.isEnabled = if (isEnable) 1 else 0
        if (myLink.links.isNotEmpty()) {
            val ownerId = getOwnerID(myLink.links[0].macAddress)
            myLink.owner_id = ownerId.orEmpty()
        }
        myLink.isReadOnly = null
        enabledItemPosition = index
        appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        apiClient.updateLink(myLink, 2)
    }

    /**
     * Reads from the local database the MAC addresses the current user has linked.
     */
    private fun fetchAlDevices(): List<String> {
        val macAddressList =
            deviceRepository.getDeviceDao()
                .getMacAddressesForCieloLinked(
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId()
                )
        return macAddressList
    }

    /**
     * The list is sent in its Kotlin toString form, e.g. "[a, b]". With no local devices, no
     * request is made and the empty state is shown straight away.
     */
    private fun getAllLinks() {
        val macAddressList = fetchAlDevices()
        if (macAddressList.isNotEmpty()) {
            makeVisible(binding.txtAddDev)
            makeVisibilityGone(binding.imgInfo)
            appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            apiClient.getLink(macAddressList.toString(), 1)
            isMultipleDevicesAvailable = macAddressList.size > 1
        } else {
            makeVisible(binding.imgInfo)
            makeVisibilityGone(binding.txtAddDev)
            makeVisible(binding.clAddLink)
            makeVisibilityGone(binding.tvLinkTitle)
            makeVisibilityGone(binding.rvMyLinks)
        }
    }

    /**
     * Both a missing owner and the value "-1" come back as null.
     */
    private fun getOwnerID(deviceId: String): String? {
        val ownerId = deviceRepository.getDeviceDao()
            .getOwnerId(deviceId, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId())
        return if (ownerId == null) null else if (ownerId == "-1") null else ownerId
    }

    /**
     * A new link is refused once the list holds 20 or more; edits skip this limit. The editor gets
     * a copy of the link, so its changes leave the adapter item untouched until onNewLinkCreated
     * returns a list.
     */
    private fun linkConditionFragment(myLink: MyLink? = null, isEdit: Boolean = false) {

        val allLinks = myLinksAdapter.currentList?.size ?: 0
        if (!isEdit && allLinks >= 20) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.cielo_linked_reached_limit),
                getString(R.string.str_ok)
            )
            return
        }

        val linkEditorFragment = LinkEditorFragment(onNewLinkCreated, isMultipleDevicesAvailable)
        if (myLink != null) {
            val bundle = bundleOf("link" to myLink.myLinkCopy())
            linkEditorFragment.arguments = bundle
        }
        val myLinksFragment = linkEditorFragment
        FragmentNavigator(requireActivity()).addFragment(
            myLinksFragment,
            R.id.fragContainer,
            LinkEditorFragment::class.java.name
        )
    }

    /**
     * The editor hands back the full list, which goes through the same visibility and title steps
     * as a fetch.
     */
    private val onNewLinkCreated: (List<MyLink>) -> Unit = {
        viewVisibilityOnDataLoad(it)
        populateListIntoRecyclerView(it.toMutableList())
    }

    private fun listeners() {
        binding.imgInfo.setSafeOnClickListener {
            val dialogLinkIntroFragment = LinkIntroFragment(true)
            FragmentNavigator(requireActivity()).addFragment(
                dialogLinkIntroFragment,
                R.id.fragContainer,
                EnumFragmentTags.LINK_INTRO_DUPLICATE_SCREEN.tag
            )
        }
        binding.txtAddDev.setSafeOnClickListener { linkConditionFragment() }
        binding.fabAddLink.setSafeOnClickListener { linkConditionFragment() }
        binding.imgBackArrow.setSafeOnClickListener { onBackPressed() }
        // Taps and switch changes are ignored unless isReadOnly is exactly 0; a null pending state
        // or any other value blocks them.
        myLinksAdapter.setOnItemClickListener {
            if (it.isReadOnly == 0)
                linkConditionFragment(it, true)
        }
        myLinksAdapter.setOnSwitchChangeListener { i, myLink, b ->
            if (myLink.isReadOnly == 0)
                enableLink(b, i, myLink)
        }
        // setting up listeners
        binding.swipeRefreshLayout.setOnRefreshListener {
            swipeToRefreshLinkCall()
        }
        setRecyclerSwipe()
    }

    fun onBackPressed() {
        ActivityBackStack.removeFromTop(requireActivity(), 2)
    }

    /**
     * Returns early when the fragment is not attached, since requireContext would throw. Each link
     * is matched to local device info by its MAC, its numeric value is turned into a readable
     * preset name where the trigger is a preset, and its title is rebuilt. The database reads run
     * on the calling thread.
     */
    private fun populateListIntoRecyclerView(data: MutableList<MyLink>) {
        if (!isAdded) return
        data.forEach { myLink ->
            val deviceId = myLink.macAddress
            val devicesBasicInfo: EntityDeviceBasicInfoCopy? = deviceRepository.getDeviceDao().getDevicesBasicInfo(
                deviceId,
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId()
            )
            val triggerType = TriggerTypes.entries.firstOrNull { it.title == myLink.triggerType }
            var value: String = myLink.value

            // value.toInt throws NumberFormatException if the value is not numeric. The !! cannot
            // fail, because isMainThermostatPro is true only when device info was found. When no
            // comfort setting has a matching id, the raw value is kept.
            if (triggerType == TriggerTypes.THERMOSTAT_PRESET) {
                myLink.isMainThermostatPro = devicesBasicInfo?.isMainThermostatPro ?: false
                if (myLink.isMainThermostatPro) {
                    val presetObject = thermostatDao.getThermostatViaMacAddress(devicesBasicInfo!!.macAddress)
                    val result = presetObject.resThermostatComfortSettingsList.firstOrNull {
                        it.id == value.toInt()
                    }
                    result?.let {
                        value = AppUtils.getResourceIdentifierValue(requireContext(), it.title)
                    }
                } else {
                    // If no device info exists for the mac address, wake preset support is taken
                    // as false.
                    val presetValue = ThermostatBaseSettings.getComfyHomeAway(
                        value.toInt(),
                        false,
                        devicesBasicInfo?.wakePresetSupported() ?: false
                    ).resDisplayName

                    value = AppUtils.getResourceIdentifierValue(requireContext(), presetValue)
                }
            }

            // With device info, the preset is looked up by presetId in the mini split's list, and
            // the raw value is kept when nothing matches. Without device info, it falls back to
            // the comfy/home/away names with both flags false.
            if (triggerType == TriggerTypes.AC_PRESET) {
                if (devicesBasicInfo != null) {
                    val presetObject =
                        deviceRepository.getDeviceDao().getMiniSplitDevByMacAddress(devicesBasicInfo.macAddress)
                    val result = presetObject.resBreezMaxList.firstOrNull {
                        it.presetId == value.toInt()
                    }
                    result?.let { value = AppUtils.getResourceIdentifierValue(requireContext(), it.title) }
                } else {
                    val presetValue = ThermostatBaseSettings.getComfyHomeAway(
                        value.toInt(),
                        false,
                        false
                    ).resDisplayName
                    value = AppUtils.getResourceIdentifierValue(requireContext(), presetValue)
                }
            }

            // A link with no local device info is titled as a thermostat. The title is set only
            // when the trigger type matched one of the TriggerTypes titles; otherwise the item
            // keeps its old title.
            val isThermostat = devicesBasicInfo?.isDeviceThermostat ?: true
            triggerType?.let {
                val title = getTitle(it, value, myLink.operator, requireContext(), false, isThermostat)
                myLink.title = title
            }
        }
        myLinksAdapter.submitList(data)
    }

    /**
     * Scrolls only when the fragment's lifecycle is at least STARTED. The coroutine runs on the
     * view's lifecycle scope, so it is cancelled if the view is destroyed.
     */
    private fun scrollToSpecificPosition(recyclerView: RecyclerView) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val lm = recyclerView.layoutManager as LinearLayoutManager
                lm.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /**
     * The first callback turns pull-to-refresh on only when the scroll state is 0 (idle), so a row
     * swipe is not taken as a refresh. The second gets the swiped position and sends a delete for
     * an editable row; any exception, such as an index out of range, is printed and ignored. The
     * third lets only rows with isReadOnly 0 be swiped.
     */
    private fun setRecyclerSwipe() {
        recyclerSwipeHelperUtil.setUpItemTouchHelper(requireActivity(),
            binding.rvMyLinks, { scrollState ->
                if (scrollState == 0) binding.swipeRefreshLayout.isEnabled = true
                else binding.swipeRefreshLayout.isEnabled = false
            },
            { viewHolder ->
                try {
                    deleteItemPosition = viewHolder
                    val myLink = myLinksAdapter.currentList[deleteItemPosition]
                    if (myLink.isReadOnly == 0)
                        deleteLinkRequest(myLink)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            {
                myLinksAdapter.currentList[it].isReadOnly == 0
            })
    }

    private fun setupRecycler() {
        binding.rvMyLinks.adapter = myLinksAdapter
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
     * Shows no progress dialog, since the refresh spinner is already showing. With no local
     * devices, it stops the spinner and shows the add-link state, leaving imgInfo and txtAddDev as
     * they are.
     */
    private fun swipeToRefreshLinkCall() {
        val macAddressList = fetchAlDevices()
        if (macAddressList.isNotEmpty()) {
            apiClient.getLink(macAddressList.toString(), 1)
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            makeVisible(binding.clAddLink)
            makeVisibilityGone(binding.tvLinkTitle)
            makeVisibilityGone(binding.rvMyLinks)
        }
    }

    /**
     * A null list and an empty list both show the empty state.
     */
    private fun viewVisibilityOnDataLoad(data: List<MyLink>?) {
        if (!data.isNullOrEmpty()) {
            makeVisibilityGone(binding.imgInfo)
            makeVisibilityGone(binding.clAddLink)
            makeVisible(binding.txtAddDev)
            makeVisible(binding.tvLinkTitle)
            makeVisible(binding.rvMyLinks)
        } else {
            makeVisible(binding.imgInfo)
            makeVisible(binding.clAddLink)
            makeVisibilityGone(binding.txtAddDev)
            makeVisibilityGone(binding.tvLinkTitle)
            makeVisibilityGone(binding.rvMyLinks)
        }
    }

}
