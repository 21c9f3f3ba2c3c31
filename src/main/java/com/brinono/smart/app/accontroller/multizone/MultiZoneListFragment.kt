/*
 * Lists the user's multi-zone groups and lets the user create one, open one, or delete one by
 * swiping it. onAttach sets up connectivity tracking, the data bus, the views and the click
 * handlers, then starts the first load. NetworkClient sends results back through
 * onSuccessRetrofit, onFailedRetrofit and onRetry, using a type code: 1 for fetching the list and
 * 2 for deleting a zone. setupData fills in each item's display fields and sorts the list, and
 * MotionLayout transitions switch between the create screen, the list, the offline banner and the
 * cloud-error state. deleteItemPosition holds the swiped row between onSwiped and the delete
 * callbacks.
 */
package com.brinono.smart.app.accontroller.multizone

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.core.AppBaseProvider
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.ConnectivityManagerUtil
import kotlinx.coroutines.Dispatchers
import app.core.DeviceRepository
import app.core.DimensionIds
import app.core.DrawableIds
import app.core.FragmentNavigator
import com.google.gson.Gson
import app.core.ProgressDialogs
import app.core.MultiZoneAdapter
import app.core.MultiZoneDataBus
import app.core.MultiZoneListBinding
import app.core.MultiZoneListener
import app.core.MultiZoneModel
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.ReqMultiZone
import app.core.SharedAppPreferences
import app.core.StringIds
import app.core.ViewIds
import app.core.WebFragment
import androidx.core.os.bundleOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumGroupItem
import java.util.HashMap

class MultiZoneListFragment: Fragment(), RecordUpdateListener, MultiZoneListener {

    /**
     * Created in onAttach only when an activity is present. It is shown during a delete, and every
     * network callback dismisses it.
     */
    private var appProgressBar: ProgressDialogs? = null
    /**
     * Inflated lazily. onAttach first touches it through swipeRefreshColoring, and onCreateView
     * then returns that same root.
     */
    private val binding: MultiZoneListBinding by lazy {
        MultiZoneListBinding.inflate(layoutInflater)
    }
    /**
     * Its list drives the 10-zone limit, the index used for swipe deletes, and the status bar
     * colour chosen in onResume.
     */
    private val multiZoneAdapter: MultiZoneAdapter by lazy {
        MultiZoneAdapter()
    }
    private val connectivityManagerUtil: ConnectivityManagerUtil by lazy {
        ConnectivityManagerUtil(requireActivity())
    }
    /**
     * The three lateinit fields are assigned in initData, which onAttach calls before any of them
     * is read.
     */
    private lateinit var deviceRepository: DeviceRepository
    /**
     * The last known connectivity state. The failure callbacks show the cloud-error state only
     * while this is true, so failures that happen offline leave the no-internet banner visible.
     */
    private var networkCurrentState: Boolean = false
    /**
     * Position of the row waiting for a delete response, or -1 when no delete is pending.
     */
    private var deleteItemPosition:Int = -1
    private lateinit var networkClient: NetworkClient
    /**
     * Only ever set to true, on the first successful response. After that, connectivity changes no
     * longer trigger reloads.
     */
    private var isApiSuccess = false
    private lateinit var appPreferencesHelper: SharedAppPreferences
    /**
     * Lets the first onResume skip choosing a screen, because the load started in onAttach does
     * that.
     */
    private var isFirstTime = true
    /**
     * Stays null until the first setupRecycler call. This stops a second helper from being
     * attached on later reloads.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            appProgressBar = ProgressDialogs(it)
        }
        connectivityManagerUtil.registerConnectivityManager()

        // Registers this fragment to receive postMultiZone. onDestroy clears the registration.
        MultiZoneDataBus.setMultiZoneDataBusInterface(this)
        swipeRefreshColoring()
        // Must run before getMultiZone, which uses networkClient when its delay ends.
        initData()
        listeners()

        // Either starts the first load or shows the red no-internet banner.
        if (connectivityManagerUtil.isInternetAvailable()) {
            networkCurrentState = true
            getMultiZone()
        }
        else {
            networkCurrentState = false
            animateNetworkMotionLayout(false)
        }
    }

    /**
     * Casts the host to AppBaseProvider, so a host that does not implement it throws
     * ClassCastException. NetworkClient receives this fragment as its result listener.
     */
    private fun initData() {
        activity?.let {
            val provider = it as AppBaseProvider
            networkClient = NetworkClient(it, this)
            appPreferencesHelper = provider.provideAppPreferenceHelper()
            deviceRepository = provider.provideDeviceRepository()
        }
    }

    private fun listeners() {
        with(binding) {
            imgBack.setSafeOnClickListener {
                (activity as? ComponentActivity)?.onBackPressed()
            }
            btnNext.setSafeOnClickListener {
                createNewMultiZone()
            }
            btnRetry.setSafeOnClickListener {
                if (connectivityManagerUtil.isInternetAvailable()) {
                    networkCurrentState = true
                    getMultiZone()
                }
                else {
                    networkCurrentState = false
                    animateNetworkMotionLayout(false)
                }
            }
            tvCreateMultiZone.setSafeOnClickListener {
                createNewMultiZone()
            }
            // Tapping a row opens that zone. The position argument is not used.
            multiZoneAdapter.onItemClickListener { model, i ->
                openExistingZone(model)
            }
            // Pull-to-refresh asks for type 1 straight away, without the animation reset and
            // 1-second delay that getMultiZone adds.
            swipeRefreshLayout.setOnRefreshListener {
                networkClient.getMultiZones(1)
            }
            // Until the zones have loaded once, follow connectivity changes and reload when the network returns
            connectivityManagerUtil.setOnNetworkChange {networkState ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (!isApiSuccess) {
                        if (!networkState) {
                            networkCurrentState = false
                            animateNetworkMotionLayout(false)
                        }
                        else {
                            networkCurrentState = true
                            // Shows the green "connected" banner for one second before reloading.
                            animateNetworkMotionLayout(true)
                            delay(1000)
                            getMultiZone()
                        }
                    }
                }
            }
            tvLearnMore.setSafeOnClickListener {
                val webViewFragment = WebFragment(
                    webUrl = "https://support.vendor.example/hc/en-us/articles/avoid-mode-conflict-on-multi-zone-mini-splits",
                    headingRes = "",
                    colorRes = ColorRes.green_multi_zone
                )
                // Adds the page directly to the activity's fragContainer, tagged by class name,
                // rather than navigating with the NavController.
                FragmentNavigator(requireActivity()).addFragment(
                    fragment = webViewFragment,
                    containerId = ViewIds.fragContainer,
                    tag = WebFragment::class.java.name
                )
            }
        }
    }

    /**
     * Checks two limits before navigating. There must be at least two devices that do not already
     * belong to a multi-zone: with only one, the out-of-devices alert appears. There may be at
     * most 10 zones: with 10 already listed, "10" is put into the limit message. If both checks
     * pass, the status bar turns green and isNewMultiZone=true is passed on.
     */
    private fun createNewMultiZone() {
        val multiZoneDeviceList = deviceRepository.getDeviceDao().getMacAddressOfMultiZones(appPreferencesHelper.getUserId(), "-1", true)
        val devicesList = deviceRepository.getDeviceDao().getFreeDevicesForMultiZoneMiniSplit(multiZoneDeviceList)
        if (devicesList.size < 2) {
            AlertDialogHelper3().showAlertWithMsgAndBtnTitle(requireContext(), getString(StringIds.multi_zone_devices_out), getString(StringIds.str_ok))
            return
        }
        if (multiZoneAdapter.getData().size >= 10) {
            val msg = getString(StringIds.cannot_create_more_zones).format("10")
            AlertDialogHelper3().showAlertWithMsgAndBtnTitle(requireContext(), msg, getString(StringIds.str_ok))
            return
        }
        updateStatusBar(true)
        val args = bundleOf("isNewMultiZone" to true)
        findNavController().navigate(ViewIds.action_multiZoneListFragment_to_multiZoneSelectDeviceFragment, args)
    }
    /**
     * Serialises the model to JSON under "reqData" so the next screen can rebuild it, and sets
     * isNewMultiZone to false.
     */
    private fun openExistingZone(model: MultiZoneModel) {
        updateStatusBar(true)
        val gson = Gson().toJson(model)
        val args = bundleOf("isNewMultiZone" to false, "reqData" to gson)
        findNavController().navigate(ViewIds.action_multiZoneListFragment_to_multiZoneModeConflictManagementFragment, args)
    }

    /**
     * Create screen: green status bar, gradient background, create group shown and list hidden.
     */
    private fun showUIForNewData() {
        with(binding) {
            updateStatusBar(true)
            motionLayout.setBackgroundResource(DrawableIds.multi_zone_gradient_bg)
            grpList.makeVisibilityGone()
            grpCreate.makeVisible()
            animateSuccessMotionLayout()
        }
    }

    /**
     * List screen: neutral status bar and background, list group shown. Nothing changes if the
     * fragment has no activity.
     */
    private fun showUIForExistingData() {
        with(binding) {
            updateStatusBar(false)
            activity?.let {
                motionLayout.setBackgroundColor(ContextCompat.getColor(it, ColorRes.colorBgView1))
                grpList.makeVisible()
                grpCreate.makeVisibilityGone()
                animateSuccessMotionLayout()
            }
        }
    }

    /**
     * An empty list shows the create screen and empties the adapter. Otherwise each item
     * gets its display fields filled in place, and a newest-first copy goes to the adapter.
     */
    private fun setupData(response: List<MultiZoneModel>) {
        // Stops when the fragment is detached, because the display strings below need a Context.
        var service = context?.let { it } ?: return

        if (response.isEmpty()) {
            setupRecycler(response)
            showUIForNewData()
            return
        }
        else showUIForExistingData()

        response.forEachIndexed { index, item ->
            val deviceName = item.devicesList.size.toString() + " " + service.getString(StringIds.str_devices)
            // Rule 2 maps to turn_off. Every other value, including null, maps to follow.
            val ruleName = service.getString(getModeConflictRuleName(item.modeConflictRule))
            // The icon is set only when an EnumGroupItem index equals imageId. Otherwise the item
            // keeps its current icon.
            EnumGroupItem.values().find { it.index == item.imageId }?.let {
                response[index].multiZoneIcon = it.resImg
            }

            response[index].numberOfDevices = deviceName
            response[index].modeConflictRuleName = ruleName
            response[index].modeConflictImage = getModeConflictRuleImage(item.modeConflictRule)
        }

        // sortedWith returns a new list and leaves response unchanged. The adapter gets that
        // sorted copy, so swipe positions match the order shown on screen.
        response.sortedWith(MultiZoneCreatedAtComparator()).let {
            setupRecycler(it)
        }
    }

    /**
     * Replaces the adapter's data and reassigns the adapter on every load.
     */
    private fun setupRecycler(list: List<MultiZoneModel>) {
        multiZoneAdapter.initData(list)
        binding.rvMultiZone.adapter = multiZoneAdapter
        if (itemTouchHelper == null) setUpItemTouchHelper()
    }

    private fun setUpItemTouchHelper() {
        // Drag flags of 0 turn off reordering, so only a left swipe is detected.
        val simpleCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            var background: Drawable? = null
            var xMark: Drawable? = null
            var xMarkMargin: Int = 0
            // The drawables are loaded on the first onChildDraw, which needs the fragment to still
            // be attached.
            var initiated = false

            // Loads the swipe-to-delete drawables on the first draw
            private fun init() {
                background = ContextCompat.getDrawable(requireContext(), DrawableIds.swap_to_delete_red_rounded)
                xMark = ContextCompat.getDrawable(requireContext(), DrawableIds.ic_svg_thermostat_swap_delete)
                xMark!!.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                xMarkMargin = resources.getDimension(DimensionIds.ic_clear_margin).toInt()
                initiated = true
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

            // A zone that still contains devices cannot be deleted. notifyItemChanged redraws the
            // row back into place and an alert is shown. Otherwise the row stays swiped while a
            // type 2 request sends the id and createdAt as strings; the callbacks then remove the
            // row or restore it.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                deleteItemPosition = viewHolder.adapterPosition
                val model = multiZoneAdapter.getData()[deleteItemPosition]
                if (model.devicesList.isNotEmpty()) {
                    multiZoneAdapter.notifyItemChanged(deleteItemPosition)
                    deleteItemPosition = -1
                    AlertDialogHelper3().showAlertWithMsgAndBtnTitle(requireContext(), getString(StringIds.multi_zone_error_delete), getString(StringIds.str_ok))
                    return
                }

                appProgressBar?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
                val map: HashMap<String, String> = hashMapOf("id" to model.multiZoneSplitID, "createdAt" to model.createdAt.toString())
                networkClient.deleteMultiZone(2, map)
            }

            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                val itemView = viewHolder.itemView
                // NO_POSITION means the row is not bound to a data position, so nothing is drawn.
                viewHolder.adapterPosition.let {
                    if (it == RecyclerView.NO_POSITION) return
                }
                if (!initiated) init()
                // A left swipe gives a negative dX, so the red background runs from the right edge
                // leftwards by the swipe distance, inset by 14 px at the top and bottom. For
                // example, right=1000 and dX=-200 give left=800.
                background!!.setBounds(itemView.right + dX.toInt(), itemView.top + 14, itemView.right, itemView.bottom - 14)
                background!!.draw(c)
                val itemHeight = itemView.bottom - itemView.top
                val intrinsicWidth = xMark!!.intrinsicWidth
                val intrinsicHeight = xMark!!.intrinsicHeight
                // Places the icon against the right edge, inset by xMarkMargin, and centres it
                // vertically. For example, with a 120 px row and a 40 px icon, the icon top is
                // itemView.top+40.
                val xMarkLeft = itemView.right - xMarkMargin - intrinsicWidth
                val xMarkRight = itemView.right - xMarkMargin
                val xMarkTop = itemView.top + (itemHeight - intrinsicHeight) / 2
                val xMarkBottom = xMarkTop + intrinsicHeight
                xMark!!.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)
                xMark!!.draw(c)
                // The base class moves the item view by dX on top of the background drawn here.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) { // Disable refresh while swiping or dragging
                when (actionState) {
                    ItemTouchHelper.ACTION_STATE_IDLE -> binding.swipeRefreshLayout.isEnabled = true
                    ItemTouchHelper.ACTION_STATE_SWIPE -> binding.swipeRefreshLayout.isEnabled = false
                    ItemTouchHelper.ACTION_STATE_DRAG -> binding.swipeRefreshLayout.isEnabled = false
                }
            }
        }

        itemTouchHelper = ItemTouchHelper(simpleCallback).also { it.attachToRecyclerView(binding.rvMultiZone) }
    }

    /**
     * Resets the motion progress and starts the loader animation, then asks for type 1 after one
     * second. The pause runs in lifecycleScope, so it is cancelled if the lifecycle is destroyed.
     */
    private fun getMultiZone() {
        with(binding) {
            motionLayout.progress = 0F
            ivModeConflict.playAnimation()

            lifecycleScope.launch {
                delay(1000)
                networkClient.getMultiZones(1)
            }
        }
    }

    /**
     * The shared cleanup runs for every type. If the fragment has no activity, the whole block is
     * skipped, and isApiSuccess is not set either.
     */
    override fun <T> onSuccessRetrofit(anyObject: Any?, enumNetworkReqType: NetworkReqType?, type: Int, response: T) {
        binding.run {
            activity?.let {
                btnNext.text = getString(StringIds.create_a_multi_zone)
                binding.swipeRefreshLayout.isRefreshing = false
                ivModeConflict.pauseAnimation()
                appProgressBar?.dismissProgressDialog()
                ivModeConflict.pauseAnimation()

                // Once this is set, the network-change listener stops reloading.
                isApiSuccess = true

                when(type) {
                    // A type 1 response is cast to ReqMultiZone, and its data list goes to
                    // setupData.
                    1 -> ((response as ReqMultiZone).data).run {
                        setupData(this)
                    }
                    2 -> {
                        // Uses the position saved in onSwiped to remove the row from the adapter's
                        // own list and animate it away.
                        multiZoneAdapter.getData().removeAt(deleteItemPosition)
                        multiZoneAdapter.notifyItemRemoved(deleteItemPosition)
                        deleteItemPosition = -1

                        // Show the create screen once the last zone is gone
                        if (multiZoneAdapter.getData().isEmpty()) {
                            showUIForNewData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Failures only reset the spinner, loader and progress dialog, unless networkCurrentState is
     * true. In that case the message is shown through the cloud-error transition, and a failed
     * delete redraws the swiped row back into place.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        with(binding) {
            swipeRefreshLayout.isRefreshing = false
            ivModeConflict.pauseAnimation()
            appProgressBar?.dismissProgressDialog()

            if (networkCurrentState) {
                tvError.text = msg
                animateFailedCloudMotionLayout()

                if (type == 2) {
                    multiZoneAdapter.notifyItemChanged(deleteItemPosition)
                    deleteItemPosition = -1
                }
            }
        }
    }

    /**
     * Handled the same way as onFailedRetrofit.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        with(binding) {
            swipeRefreshLayout.isRefreshing = false
            appProgressBar?.dismissProgressDialog()
            ivModeConflict.pauseAnimation()

            if (networkCurrentState) {
                tvError.text = msg
                animateFailedCloudMotionLayout()

                if (type == 2) {
                    multiZoneAdapter.notifyItemChanged(deleteItemPosition)
                    deleteItemPosition = -1
                }
            }
        }
    }

    /**
     * Casts the context to AppBaseProvider and hands over to the host for login.
     */
    override fun onRedirect() {
        appProgressBar?.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * Resets the motion progress, colours the banner green or red with matching text, stops the
     * loader, and plays networkTransition over 500 ms.
     */
    private fun animateNetworkMotionLayout(connected: Boolean) {
        with(binding) {
            motionLayout.progress = 0F

            if (connected) {
                tvInternetConnection.backgroundTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.green_active_1)
                tvInternetConnection.text = getString(StringIds.str_connected)
            }
            else {
                tvInternetConnection.backgroundTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.bar_color_red)
                tvInternetConnection.text = getString(StringIds.str_no_internet_connection)
            }
            ivModeConflict.pauseAnimation()

            motionLayout.setTransition(ViewIds.networkTransition)
            motionLayout.setTransitionDuration(500)
            motionLayout.transitionToEnd()
        }
    }

    /**
     * Plays successTransition over 500 ms. animateFailedCloudMotionLayout does the same with
     * failedCloudTransition.
     */
    private fun animateSuccessMotionLayout() {
        with(binding) {
            motionLayout.setTransition(ViewIds.successTransition)
            motionLayout.setTransitionDuration(500)
            motionLayout.transitionToEnd()
        }
    }

    private fun animateFailedCloudMotionLayout() {
        with(binding) {
            motionLayout.setTransition(ViewIds.failedCloudTransition)
            motionLayout.setTransitionDuration(500)
            motionLayout.transitionToEnd()
        }
    }

    /**
     * The refresh spinner cycles through these five colours.
     */
    private fun swipeRefreshColoring() {
        binding.swipeRefreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light,
            android.R.color.holo_purple
        )
    }

    private fun getModeConflictRuleName(ruleID: Int?): Int {
        return when (ruleID) {
            2 -> StringIds.turn_off
            else -> StringIds.follow
        }
    }
    /**
     * Same rule-2 check as getModeConflictRuleName, here choosing the matching icon.
     */
    private fun getModeConflictRuleImage(ruleID: Int?): Int {
        return when (ruleID) {
            2 -> DrawableIds.ic_svg_power_off
            else -> DrawableIds.ic_thermostat_auto_heat_primary
        }
    }

    /**
     * Required by RecordUpdateListener. This fragment does nothing with it.
     */
    override fun willUserUpdatedRecord(enumNetworkReqType: NetworkReqType?, type: Int, willUpdate: Boolean, msg: String?, httpCode: Int) {}

    /**
     * Receives a list through MultiZoneDataBus. setupData may then switch the bar to green if the
     * list is empty.
     */
    override fun postMultiZone(data: List<MultiZoneModel>) {
        updateStatusBar(false)
        setupData(data)
    }

    /**
     * Chooses green_multi_zone or colorBgView1. The first argument is always false here.
     */
    private fun updateStatusBar(isGreenBar:Boolean){
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(false, ContextCompat.getColor(requireContext(), if(isGreenBar) ColorRes.green_multi_zone else ColorRes.colorBgView1))
        }
    }

    /**
     * Uses a green bar when the adapter is empty. After the first resume, for example when
     * returning from the create or edit screens, it picks the screen again from the adapter's
     * current data.
     */
    override fun onResume() {
        super.onResume()
        updateStatusBar(multiZoneAdapter.getData().isNullOrEmpty())
        if(isFirstTime){
            isFirstTime = false
        }else{
            if(multiZoneAdapter.getData().isNullOrEmpty()){
                showUIForNewData()
            }else{
                showUIForExistingData()
            }
        }
    }

    /**
     * Removes the data-bus registration and the connectivity callback that onAttach set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        MultiZoneDataBus.setMultiZoneDataBusInterface(null)
        connectivityManagerUtil.unregisterConnectivityManager()
    }

}
