/*
 * Builds a new link or edits an existing one: one trigger (the "if" card) plus a swipeable list of
 * actions (the "then" list). Edit data comes in through the "link" argument. Changes come back
 * from child screens as "trigger" and "action" fragment results, and each result rewrites myLink,
 * selectedDevices and the visible controls. The next button posts a new link or updates the
 * existing one through NetworkClient. The success callback passes the returned links to
 * onNewLinkCreated and then removes this screen. myLink is lateinit and is only set by the edit
 * argument or the first trigger, so several paths test isInitialized before touching it.
 */
package com.brinono.app.cielohome.link.ui.fragment

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.databinding.FragmentLinkConditionsBinding
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.link.adapter.ActionAdapter
import com.brinono.app.cielohome.link.ui.fragment.action.ChangeAcSettingActionFragment
import com.brinono.app.cielohome.link.ui.fragment.action.MaxActionTypeFragment
import com.brinono.app.cielohome.link.ui.fragment.action.ThermostatActionTypeFragment
import com.brinono.app.cielohome.link.ui.fragment.trigger.AcTriggerTypeFragment
import com.brinono.app.cielohome.link.ui.fragment.trigger.OutdoorSelfTriggerFragment
import com.brinono.app.cielohome.link.ui.fragment.trigger.ThermostatTriggerTypeFragment
import com.brinono.smart.app.accontroller.link.ui.trigger.MiniSplitIndoorOutdoorTriggerFragment
import com.brinono.smart.app.core.alerts.AppAlertBuilders
import app.core.AppBaseProvider
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.link.DeviceTypeEnum
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getIcons
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.MyLink
import com.brinono.smart.app.core.model.link.MyLinkResponse
import com.brinono.smart.app.core.model.link.SelectedDevice
import app.core.NetworkReqType
import app.core.NetworkClient
import app.core.RecordUpdateListener
import app.core.ProgressDialogs as AppProgressDialogs
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.ExceptionLogger
import com.brinono.smart.app.core.utils.ExceptionLoggerImpl
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.disableButton
import com.brinono.smart.app.core.utils.enableButton
import com.brinono.smart.app.core.utils.makeInVisible
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.thermostat.disableView
import com.brinono.smart.app.thermostat.enableView
import com.brinono.smart.app.thermostat.link.ui.trigger.ThermostatIndoorOutdoorTriggerFragment

/**
 * onNewLinkCreated receives the link list from a successful save. isMultipleDevicesAvailable is
 * only forwarded to the two trigger-type screens opened from triggerNextFragment.
 */
class LinkConditionsFragment(
    private val onNewLinkCreated: (List<MyLink>) -> Unit,
    private val isMultipleDevicesAvailable: Boolean
) : NewAcBaseFragment(),
    RecordUpdateListener, CallbackAppAlertBuilder,
    ExceptionLogger by ExceptionLoggerImpl() {

    /**
     * Inflated from the fragment's own layoutInflater and held for the instance's lifetime, so
     * onCreateView returns this same root every time and ignores its inflater argument.
     */
    private val binding by lazy {
        FragmentLinkConditionsBinding.inflate(layoutInflater)
    }

    private val actionAdapter by lazy {
        ActionAdapter(requireContext())
    }
    /**
     * The fragment registers itself as the listener, so the onSuccessRetrofit, onFailedRetrofit,
     * onRetry and onRedirect overrides below receive the results of postLink and updateLink.
     */
    private val apiClient by lazy { NetworkClient(requireContext(), this) }
    private val appProgressBar by lazy { AppProgressDialogs(requireContext()) }
    private val appAlertBuilders by lazy { AppAlertBuilders() }

    /**
     * Devices already used in this link, each tagged TRIGGER or ACTION, handed to
     * SelectDevicesFragment. Entries are appended in setupData, receiveAction and
     * setupTriggerAndActions. The only removal is in onSwiped.
     */
    private val selectedDevices = ArrayList<SelectedDevice>()

    /**
     * Set either from the edit argument in setupData or by the first trigger result in
     * receiveTrigger. Later trigger results replace the object.
     */
    private lateinit var myLink: MyLink

    /**
     * isUpdate is true only when a "link" argument was supplied. It picks updateLink over postLink
     * and changes back-button handling. isUpdated records any trigger, action or swipe change.
     * isDeviceShared is forwarded to SelectDevicesFragment.
     */
    private var isUpdate = false
    private var isUpdated = false
    private var isDeviceShared = false


    /**
     * validation stops the call unless a trigger exists with at least one action. For an update,
     * isEnabled is forced to 1 and readOnly is cleared on myLink itself before it is sent.
     */
    private fun callApi() {
        if (!validation()) return
        appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        if (isUpdate) {
            myLink.run {
                isEnabled = 1
                readOnly = null
            }
            apiClient.updateLink(myLink, 2)
        } else
            apiClient.postLink(myLink, 1)
    }

    /**
     * The fragment is its own alert callback. Only its dismissWithOkButton acts, by popping the
     * back stack. Cancel and continue do nothing, so the user stays here.
     */
    private fun exitDialog() {
        showConfirmationDialogWithTwoButton(
            requireActivity(),
            getString(R.string.str_alert),
            getString(R.string.discard),
            getString(R.string.yes),
            getString(R.string.no),
            EnumAppAlertAction.IGNORE,
            this
        )
    }

    /**
     * Returns null in three cases: the DAO has no owner row for this mac and the current user, the
     * stored owner is "-1", or the lookup throws. Callers treat a non-null result as meaning the
     * device has another owner.
     */
    private fun getOwnerID(macAddress: String): String? {
        try {
            val ownerId = deviceRepository.deviceDao.getOwnerId(
                macAddress,
                AppController.getInstance().mAppComponents.appPreferencesHelper.userId
            ) ?: return null

            return if (ownerId == "-1") null
            else ownerId

        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The icon and the text for each section open the same selector. The "if" pair passes true to
     * pick a trigger device, the "then" pair picks an action device.
     */
    private fun listeners() {
        binding.ivAddThen.setSafeOnClickListener { selectDevicesFragment() }
        binding.tvAddAction.setSafeOnClickListener { selectDevicesFragment() }
        binding.ivAddIf.setSafeOnClickListener { selectDevicesFragment(true) }
        binding.tvAddTriger.setSafeOnClickListener { selectDevicesFragment(true) }
        binding.appBar.imgBackArrow.setSafeOnClickListener { onBackPressed() }

        // A child action screen returns the edited Link and an "is_update" flag. A bundle without
        // a link is ignored.
        setFragmentResultListener("action") { _, bundle ->
            val isUpdated = bundle.getBoolean("is_update")
            val link = bundle.getParcelable<Link>("link")
            link?.let { receiveAction(isUpdated, it) }
        }

        // Whether myLink is already initialized is passed as the update flag. The first trigger
        // therefore starts with no actions, while a replacement trigger keeps the existing ones.
        setFragmentResultListener("trigger") { _, bundle ->
            val link = bundle.getParcelable<MyLink>("link")
            link?.let {
                receiveTrigger(::myLink.isInitialized, link)
            }
        }

        // The tapped action's device type is looked up by mac and current user. If the device is
        // missing from the local database, the error is logged and an alert is shown whose
        // continue button leaves this screen.
        actionAdapter.setOnItemClickListener { link ->
            deviceRepository.deviceDao.getDeviceTypeFromDb(link.macAddress,
                AppController.getInstance().mAppComponents.appPreferencesHelper.userId)?.let {
                onAdapterClickCalledFragment(it, link.linkCopy())
            } ?: run {
                logException(
                    Exception(),
                    "Cielo linked Crashed, group devices not loaded in local db"
                )
                showErrorDeviceLoadingIssue()
            }
        }

        binding.btnNext.setSafeOnClickListener {
            callApi()
        }
        // An empty macAddress marks a trigger without a device, which is edited in
        // OutdoorSelfTriggerFragment. Any other trigger reopens the trigger-type screen for its
        // device.
        binding.clTrigger.setSafeOnClickListener {
            if (myLink.macAddress.isEmpty())
                openSelfTriggerOutDoorFragment(myLink)
            else {
                deviceRepository.deviceDao.getDeviceTypeFromDb(myLink.macAddress,
                    AppController.getInstance().mAppComponents.appPreferencesHelper.userId)?.let {
                    triggerNextFragment(it, myLink = myLink.myLinkCopy())

                } ?: run {
                    logException(
                        Exception(),
                        "Cielo linked Crashed, group devices not loaded in local db"
                    )
                    showErrorDeviceLoadingIssue()
                }
            }
        }

    }

    /**
     * Chooses the action editor. A thermostat goes to ThermostatActionTypeFragment, a BreezeMax or
     * BreezEdge device goes to MaxActionTypeFragment, and every other device goes to
     * ChangeAcSettingActionFragment, which receives only the mac. The fragment's class name is
     * used as its tag.
     */
    private fun onAdapterClickCalledFragment(entityDevice: DeviceTypeDb, link: Link) {
        val nextFrag = if (entityDevice.isDeviceThermostat) {
            val groupDevice =
                deviceRepository.deviceDao.getCieloThermostatDevice(
                    entityDevice.macAddress,
                    entityDevice.userId
                )
            ThermostatActionTypeFragment(groupDevice, true, link)
        } else {
            val groupDevice =
                deviceRepository.deviceDao.getCieloMiniSplitDevice(
                    entityDevice.macAddress,
                    entityDevice.userId
                )

            if (entityDevice.isDeviceBreezeMax || entityDevice.isDeviceBreezEdge)
                MaxActionTypeFragment(groupDevice, link)
            else
                ChangeAcSettingActionFragment(entityDevice.macAddress, link)
        }
        AndroidFragmentUtils(requireActivity()).addFragment(
            nextFrag, R.id.fragContainer, nextFrag.javaClass.name
        )
    }

    private fun openSelfTriggerOutDoorFragment(myLink: MyLink) {
        AndroidFragmentUtils(requireActivity()).addFragment(
            OutdoorSelfTriggerFragment(myLink), R.id.fragContainer,
            OutdoorSelfTriggerFragment::class.java.name
        )
    }

    /**
     * For an edit, the entry with the same macAddress is replaced in place. For a new action, it
     * is appended, registered as an ACTION device, and the add icon replaces the "add action"
     * text.
     */
    private fun receiveAction(isUpdate: Boolean, link: Link) {
        if (isUpdate) {
            // The match is by macAddress only, so each device is expected to appear once in the
            // action list.
            val index = myLink.links.indexOfFirst { it.macAddress == link.macAddress }
            myLink.links[index] = link
            actionAdapter.notifyItemChanged(index)
        } else {
            myLink.links.add(link)
            selectedDevices.add(SelectedDevice(link.macAddress, DeviceTypeEnum.ACTION))
            actionAdapter.notifyItemInserted(myLink.links.size - 1)
            makeVisible(binding.viewThenSeparator)
            makeVisibilityGone(binding.tvAddAction)
            makeVisible(binding.ivAddThen)
        }
        // The owner of the action just received overwrites myLink.owner_id and isDeviceShared, so
        // the most recent action decides them.
        val ownerId = getOwnerID(link.macAddress)
        isDeviceShared = ownerId != null
        myLink.owner_id = ownerId
        "receiveAction: $isDeviceShared"
        isUpdated = true
        // Example: adding a fifth action makes size 5, which is greater than 4, so the add icon
        // dims to 0.3 and stops taking taps. With four actions it stays fully enabled.
        if (myLink.links.size > 4) {
            binding.ivAddThen.alpha = 0.3f
            binding.ivAddThen.isEnabled = false
        } else {
            binding.ivAddThen.alpha = 1f
            binding.ivAddThen.isEnabled = true
        }
        binding.btnNext.enableButton(requireContext())
        makeVisible(binding.btnNext)
    }

    /**
     * The incoming trigger replaces myLink but inherits the previous actions, triggerId and
     * isEnabled. On the first trigger these become an empty list, "" and 1. The three values are
     * read before the assignment because the assignment discards the old object.
     */
    private fun receiveTrigger(isUpdate: Boolean, link: MyLink) {
        val actions: MutableList<Link> = if (isUpdate) myLink.links else ArrayList()
        val id = if (isUpdate) myLink.triggerId else ""
        val enabled = if (isUpdate) myLink.isEnabled else 1
        myLink = link
        myLink.readOnly = null
        myLink.links = actions
        // The owner is recomputed from the first action only when existing actions were carried
        // over.
        if (isUpdate && myLink.links.isNotEmpty()) {
            val ownerId = getOwnerID(myLink.links[0].macAddress)
            myLink.owner_id = ownerId
        }
        myLink.triggerId = id
        myLink.isEnabled = enabled

        isUpdated = true
        // Next is enabled only if actions exist, so a first trigger alone cannot be saved.
        if (myLink.links.isNotEmpty())
            binding.btnNext.enableButton(requireContext())
        setupTriggerAndActions()
        binding.rvActions.scrollToPosition(0)
    }

    /**
     * editTrigger is true when choosing an action while the current trigger has a type but no
     * device. isOutdoor is true exactly when the trigger type equals INDOOR_TEMPERATURE's title.
     */
    private fun selectDevicesFragment(isTrigger: Boolean = false) {
        val editTrigger: Boolean = !isTrigger &&
                myLink.macAddress.isEmpty() &&
                myLink.triggerType.isNotEmpty()

        val isOutdoor: Boolean = ::myLink.isInitialized &&
                myLink.triggerType == TriggerTypes.INDOOR_TEMPERATURE.title

        // No owner before any trigger exists. For a deviceless trigger, the owner comes from the
        // first action's stored ownerId, or from a lookup on the empty trigger mac if there are no
        // actions. Otherwise it is looked up from the trigger's device.
        val ownerId =
            if (!::myLink.isInitialized) {
                null
            } else if (editTrigger) {
                if (myLink.links.isNotEmpty())
                    myLink.links[0].ownerId
                else getOwnerID(myLink.macAddress)
            } else {
                getOwnerID(myLink.macAddress)
            }
        AndroidFragmentUtils(requireActivity()).addFragment(
            SelectDevicesFragment(
                selectedDevices,
                isTrigger,
                isOutdoor,
                editTrigger,
                isDeviceShared,
                ownerId
            ),
            R.id.fragContainer,
            SelectDevicesFragment::class.java.name
        )
    }

    /**
     * A drag direction of 0 and a swipe direction of LEFT give swipe-to-delete only, with no
     * reordering, which is why onMove always returns false.
     */
    private fun setUpItemTouchHelper() {

        val simpleItemTouchCallback =
            object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

                // The drawables and margin are loaded on the first draw rather than at
                // construction, guarded by initiated.
                var background: Drawable? = null
                var xMark: Drawable? = null
                var xMarkMargin = 0
                var initiated = false

                private fun init() {
                    background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.swap_to_delete_red
                    )
                    xMark =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_svg_thermostat_swap_delete
                        )
                    xMark!!.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                    xMarkMargin = resources.getDimension(R.dimen.ic_clear_margin).toInt()
                    initiated = true
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }


                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
                ) {
                    val itemView = viewHolder.itemView
                    val itemHeight: Int = itemView.bottom - itemView.top

                    // A position of -1 means the holder is no longer bound to an adapter item, for
                    // example mid-removal, so nothing is drawn.
                    if (viewHolder.adapterPosition == -1) {
                        return
                    }

                    if (!initiated) {
                        init()
                    }
                    // dX is negative during a left swipe, so the red background grows leftward
                    // from the right edge. Example: right 1080 and dX -200 give bounds from 880 to
                    // 1080.
                    background!!.setBounds(
                        itemView.right + dX.toInt(),
                        itemView.top, itemView.right, itemView.bottom
                    )
                    background!!.draw(c)

                    // The icon is centred vertically. With itemHeight 120 and height 40, it sits 40
                    // below the item top, xMarkMargin in from the right.
                    val xMarkTop: Int = itemView.top + (itemHeight - xMark!!.intrinsicHeight) / 2
                    // The icon's right edge sits xMarkMargin inside the item's right edge, and its
                    // left edge is one intrinsic width further left.
                    val xMarkLeft: Int = itemView.right - xMarkMargin - xMark!!.intrinsicWidth
                    val xMarkRight: Int = itemView.right - xMarkMargin
                    val xMarkBottom: Int = xMarkTop + xMark!!.intrinsicHeight

                    xMark!!.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)
                    xMark!!.draw(c)

                    // The drawing above runs before the default drawing, which moves the row
                    // itself by dX over the revealed background.
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )

                }

                // The swiped Link is removed from myLink.links by equality, along with the first
                // selectedDevices entry that has the same mac. The adapter is then told the row at
                // that position is gone.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                    val link =
                        actionAdapter.currentList[viewHolder.adapterPosition] as Link

                    myLink.links.remove(link)
                    val mDevice = selectedDevices.firstOrNull { it.macAddress == link.macAddress }
                    if (mDevice != null) selectedDevices.remove(mDevice)

                    actionAdapter.notifyItemRemoved(viewHolder.adapterPosition)

                    // With no actions left, the screen returns to its "add action" state and next
                    // is hidden and disabled. Otherwise at least one slot is free again, so the
                    // add icon is re-enabled.
                    if (myLink.links.isEmpty()) {
                        makeInVisible(binding.ivAddThen)
                        makeVisible(binding.tvAddAction)
                        makeInVisible(binding.viewThenSeparator)
                        makeVisibilityGone(binding.btnNext)
                        binding.btnNext.disableButton(requireContext())
                    } else {
                        binding.ivAddThen.alpha = 1f
                        binding.ivAddThen.isEnabled = true
                        binding.btnNext.enableButton(requireContext())
                    }
                    isUpdated = true
                }
            }

        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvActions)

    }


    /**
     * Runs only in edit mode, when a "link" argument exists. It loads the saved link, marks every
     * action device as used, and shows the trigger and actions.
     */
    private fun setupData() {
        arguments?.getParcelable<MyLink>("link")?.let {
            isUpdate = true
            myLink = it
            makeVisible(binding.viewThenSeparator)
            makeVisibilityGone(binding.tvAddAction)
            makeVisible(binding.ivAddThen)
            // Applies the same rule as receiveAction: more than four actions disables the add
            // icon.
            if (myLink.links.size > 4) {
                binding.ivAddThen.disableView()
            } else {
                binding.ivAddThen.enableView()
            }
            // Only the first action decides isDeviceShared: a device with no owner (a null
            // lookup) is never shared, whatever the stored ownerId.
            for ((index, v) in it.links.withIndex()) {
                if (index == 0) {
                    selectedDevices.add(SelectedDevice(v.macAddress, DeviceTypeEnum.ACTION))
                    val ownerId = getOwnerID(v.macAddress)
                    isDeviceShared = ownerId != null && ownerId == v.ownerId
                } else {
                    selectedDevices.add(SelectedDevice(v.macAddress, DeviceTypeEnum.ACTION))
                }

            }
            "setupData: $isDeviceShared"
            binding.tvNext.text = getString(R.string.update_link)
            // In edit mode next stays disabled until a change re-enables it, so an unchanged link
            // cannot be resubmitted.
            binding.btnNext.disableButton(requireContext())
            setupTriggerAndActions()
        } ?: run {
            // Create mode starts with no trigger, so next stays hidden until an action arrives.
            isUpdate = false
            binding.tvNext.text = getString(R.string.create_link)
            makeVisibilityGone(binding.btnNext)
        }
    }

    private fun setupRecycler() {
        binding.rvActions.adapter = actionAdapter
        setUpItemTouchHelper()
    }

    /**
     * Shows the trigger card and disables the add-trigger icon, so only one trigger exists. The
     * card is filled from myLink's title, device name, and the icon from getIcons for its type and
     * value.
     */
    private fun setupTriggerAndActions() {
        makeVisible(binding.clTrigger)
        makeVisible(binding.viewIfSeparator)
        makeVisibilityGone(binding.tvAddTriger)
        makeVisible(binding.viewCenterLine)
        makeVisible(binding.cvThen)

        binding.ivAddIf.alpha = 0.3f
        binding.ivAddIf.isEnabled = false
        binding.tvTriggerTitle.text = myLink.title
        binding.tvTriggerDevice.text = myLink.triggerDeviceName
        binding.ivTriggerIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                getIcons(myLink.triggerType, myLink.value)
            )
        )
        // myLink.links itself is submitted as the list, and swipes and action results mutate it
        // directly.
        actionAdapter.submitList(myLink.links)
        binding.rvActions.scrollToPosition(0)
        // The trigger device is appended on every call, including for deviceless triggers whose
        // mac is empty.
        selectedDevices.add(SelectedDevice(myLink.macAddress, DeviceTypeEnum.TRIGGER))
    }

    /**
     * The continue button sends CONTINUE_PROCESS to callBackListener, which pops this screen.
     */
    private fun showErrorDeviceLoadingIssue() {
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(
            requireContext(),
            resources.getString(R.string.str_warning),
            resources.getString(R.string.thermostat_something_went_wrong),
            getString(R.string.str_ok),
            EnumAppAlertAction.CONTINUE_PROCESS,
            callBackListener
        )
    }

    /**
     * Picks one of four trigger editors, based on whether the trigger type is INDOOR_TEMPERATURE
     * and whether the device is a thermostat. The only caller leaves isUpdate at its default of
     * true.
     */
    private fun triggerNextFragment(
        selectedDevice: DeviceTypeDb,
        isUpdate: Boolean = true,
        myLink: MyLink
    ) {
        val nextFrag =
            if (myLink.triggerType != TriggerTypes.INDOOR_TEMPERATURE.title) {
                if (selectedDevice.isDeviceThermostat) {
                    val groupDevice = deviceRepository.deviceDao.getCieloThermostatDevice(
                        selectedDevice.macAddress,
                        selectedDevice.userId
                    )
                    ThermostatTriggerTypeFragment(groupDevice, isUpdate, myLink, isMultipleDevicesAvailable)
                } else {
                    val groupDevice = deviceRepository.deviceDao.getCieloMiniSplitDevice(
                        selectedDevice.macAddress,
                        selectedDevice.userId
                    )

                    // A mini-split loaded without its appliance gets it from applianceRepository
                    // when both the repository and the detail row exist. Otherwise entityAppliance
                    // stays null.
                    if (groupDevice.entityAppliance == null) {
                        applianceRepository?.applianceDao?.getApplianceDetail(
                            groupDevice.entityDeviceMiniSplit.applianceId
                        )?.let {
                            groupDevice.entityAppliance = it
                        }
                    }

                    AcTriggerTypeFragment(groupDevice, isUpdate, myLink, isMultipleDevicesAvailable)
                }
            } else {
                if (selectedDevice.isDeviceThermostat) {
                    val groupDevice = deviceRepository.deviceDao.getCieloThermostatDevice(
                        selectedDevice.macAddress,
                        selectedDevice.userId
                    )
                    // Both INDOOR_TEMPERATURE editors receive the trigger type explicitly,
                    // together with the device and the link being edited.
                    ThermostatIndoorOutdoorTriggerFragment(
                        TriggerTypes.INDOOR_TEMPERATURE, groupDevice, isUpdate, myLink
                    )
                } else {
                    val groupDevice = deviceRepository.deviceDao.getCieloMiniSplitDevice(
                        selectedDevice.macAddress,
                        selectedDevice.userId
                    )
                    MiniSplitIndoorOutdoorTriggerFragment(
                        TriggerTypes.INDOOR_TEMPERATURE, groupDevice, isUpdate, myLink
                    )
                }
            }

        AndroidFragmentUtils(requireActivity()).addFragment(
            nextFrag, R.id.fragContainer, nextFrag.javaClass.name
        )
    }

    /**
     * False before any trigger exists or when the action list is empty. callApi relies on this to
     * send only complete links.
     */
    private fun validation(): Boolean {
        if (!::myLink.isInitialized) return false
        return myLink.links.isNotEmpty()
    }

    /**
     * Left empty; this fragment does its setup in onViewCreated.
     */
    override fun initBaseSettings() {

    }

    override fun initToolBar() {

    }

    override fun openNextFragmentScreen() {

    }

    /**
     * The OK button of the discard dialog leaves the screen without saving.
     */
    override fun <T : Any?> dismissWithOkButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        AndroidFragmentUtils(requireActivity()).manager.popBackStack()
    }

    /**
     * A separate callback keeps the error alert's continue button apart from the discard dialog.
     * Only CONTINUE_PROCESS pops the screen.
     */
    private val callBackListener = object : CallbackAppAlertBuilder {
        override fun <T : Any?> dismissWithOkButton(
            obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
        ) {

        }

        override fun <T : Any?> dismissWithCancelButton(
            obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
        ) {

        }

        override fun <T : Any?> dismissWithContinueButton(
            obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
        ) {
            if (appAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                AndroidFragmentUtils(requireActivity()).manager.popBackStack()
            }
        }

    }

    /**
     * Before any trigger there is nothing to lose, so the screen closes at once. In create mode a
     * confirmation is always shown. In edit mode confirmation is asked only when isUpdated is set.
     */
    fun onBackPressed() {
        if (!::myLink.isInitialized) {
            AndroidFragmentUtils(requireActivity()).manager.popBackStack()
            return
        }
        if (!isUpdate) exitDialog()
        else {
            if (isUpdated) {
                exitDialog()
            } else
                AndroidFragmentUtils(requireActivity()).manager.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Failure and retry are handled identically: the progress dialog closes and the message is
     * shown with an OK button.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressBar.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(msg, getString(R.string.str_ok))
    }

    /**
     * The context is cast to AppBaseProvider, so the host activity has to implement it for the
     * login redirect.
     */
    override fun onRedirect() {
        appProgressBar.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressBar.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(msg, getString(R.string.str_ok))
    }

    /**
     * The response is cast unchecked to MyLinkResponse<List<MyLink>>. When data is null the
     * callback is skipped, but the top fragment is still removed.
     */
    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?, enumNetworkReqType: NetworkReqType?, type: Int, response: T
    ) {
        appProgressBar.dismissProgressDialog()
        val myLinksResult = response
        myLinksResult as MyLinkResponse<List<MyLink>>
        val data = myLinksResult.data
        data?.let { onNewLinkCreated(it) }
        FragmentUtil.removeFromTop(requireActivity(), 1)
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
     * setupData runs first so the edit-mode state exists before any click or fragment result can
     * be handled. The adapter and swipe helper are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        listeners()
        setupRecycler()
    }

    /**
     * A cancel on the discard dialog does nothing, so the user keeps editing.
     */
    override fun <T : Any?> dismissWithCancelButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
    }

    override fun <T : Any?> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
    }

}
