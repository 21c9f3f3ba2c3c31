/*
 * Lets the user pick a zone (group) to move the current device into, or create a new zone on the
 * spot. Nothing is listed until the activity-scoped DeviceViewModel delivers a device model. The
 * list then loads from the local group table, with a trailing "create a zone" row at the end.
 * Pressing Done checks that the device fits the zone's type and temperature unit and that the zone
 * has room. It then sends a move request through NetworkClient. On success, the local group and
 * device rows are updated and the GroupMembershipListener is told. currentlySelectedGroup,
 * entityDevice and entityDeviceMiniSplit are shared by every step. _context must be set in
 * onCreate and deviceRepository in onViewCreated before any of that runs.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumFragmentTags
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.GroupEnum
import com.brinono.smart.app.core.enums.GroupType
import com.brinono.smart.app.core.enums.TemperatureUnit
import com.brinono.smart.app.core.network.request.ReqMoveDevToZone
import androidx.core.content.ContextCompat
import app.core.ProgressDialogs
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao

class ZoneSelectFragment : BaseFragment(),
    RecordUpdateListener,
    RowClickListener2,
    GroupChangeListener {

    companion object {
        /**
         * The callback is stored straight on the field rather than in the arguments Bundle, which
         * stays empty.
         */
        fun newInstance(callBack: GroupMembershipListener?): ZoneSelectFragment {
            val args = Bundle()
            val fragment = ZoneSelectFragment()
            fragment.groupCallBack = callBack
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set once by initMiniSplit from the first device model observed, and null until then; most
     * request and success paths dereference it with !!.
     */
    private var entityDevice: EntityDeviceBasicInfoCopy? = null
    /**
     * Only set for ApplianceRulesController models; wherever it is null, the screen-less lookup
     * uses applianceId 0.
     */
    private var entityDeviceMiniSplit: EntityDeviceMiniSplitCopy? = null
    private val appAlertBuilders: AlertDialogHelper3 by lazy { AlertDialogHelper3() }
    private val binding by lazy { FragmentMoveToZoneBinding.inflate(layoutInflater) }
    /**
     * Captured in onCreate; the lazy networkClient reads it on first use, so it must not be
     * touched before onCreate.
     */
    private var _context: Context? = null
    /**
     * Null until a row is tapped, and it can hold the "-1" create row; whether it is null decides
     * if Done is enabled.
     */
    private var currentlySelectedGroup: GroupInfo? = null
    private var groupCallBack: GroupMembershipListener? = null
    private var groupDto: GroupInfo? = null
    private var groupList: MutableList<GroupInfo> = ArrayList()
    /**
     * Turned true only after a successful move, read by onDestroyView to pick the status bar
     * colour, then reset there.
     */
    private var isDeviceAddedInGroup = false
    private val appProgressDialogs: ProgressDialogs by lazy { ProgressDialogs(context) }
    private val networkClient: NetworkClient by lazy { NetworkClient(_context, this) }
    private lateinit var mAdapter: GroupListAdapter
    lateinit var groupDao: GroupDao

    lateinit var applianceDao: ApplianceDao

    var deviceRepository: DeviceRepository? = null
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()

    /**
     * Done is enabled exactly when some group is selected; a disabled button is drawn at half
     * alpha.
     */
    private fun checkButtonStatus() {
        binding.btnDone.isEnabled = currentlySelectedGroup != null
        binding.btnDone.alpha = if (binding.btnDone.isEnabled) 1.0f else 0.5f
    }

    /**
     * Looks up a device already in the zone for the current user. A THERMOSTAT zone accepts the
     * device only if the zone is empty or already holds a thermostat, and the device itself is a
     * thermostat. An AC zone needs a non-thermostat device whose screen-less state and unit match
     * the zone. An NA zone is sent without checks, and any other type throws.
     */
    private fun checkIfDeviceExistInZone(dto: GroupInfo) {
        val deviceDao: DeviceDao = deviceRepository!!.deviceDao
        val model = deviceDao.getDeviceFromGroup(
            dto.groupId,
            (_context as AppBaseProvider).provideAppPreferenceHelper().userId)

        when (dto.groupTypeForEnums) {
            GroupType.THERMOSTAT -> {
                if (model == null || model.isDeviceThermostat) {
                    if (entityDevice != null && entityDevice!!.isDeviceThermostat) {
                        sendDevZoneReq()
                        return
                    }
                }
                // Reached whenever any nested condition fails, since the success path returns
                // early.
                grpErrorDialog()
            }
            GroupType.AC -> {
                // The unit test folds screen-less codes to plain ones. For example, a zone holding
                // SCREEN_LESS_CELSIUS is compared as CELSIUS against entityDevice.isFahrenheit.
                // Meanwhile, isApplianceScreenLess of the zone value must equal the stored
                // appliance status being 1.
                if (entityDevice != null && !entityDevice!!.isDeviceThermostat) {
                    // Screen-less state and temperature unit must match the zone's
                    if (TemperatureUnit.isApplianceScreenLess(dto.isFahrenheit) ==
                        (applianceDao.getApplianceScreenLessStatus(entityDeviceMiniSplit?.applianceId?:0) == 1) &&
                        (if (dto.isFahrenheit == TemperatureUnit.SCREEN_LESS_CELSIUS.value)
                            TemperatureUnit.CELSIUS.value else
                            if (dto.isFahrenheit == TemperatureUnit.SCREEN_LESS_FAHRENHEIT.value)
                                TemperatureUnit.FAHRENHEIT.value else dto.isFahrenheit) == entityDevice!!.isFahrenheit) {
                        sendDevZoneReq()
                        return
                    }
                }
                grpErrorDialog()
            }
            GroupType.NA -> {
                sendDevZoneReq()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Opens ZoneGroupFragment in ADD mode with this fragment as its GroupChangeListener, so the
     * created zone comes back through onGroupAddedOrModified.
     */
    private fun createNewZone() {
        FragmentNavigator(activity)
            .addFragment(
                ZoneGroupFragment.newInstance(null, GroupEnum.ADD, true, this),
                R.id.fragContainer,
                EnumFragmentTags.FRAGMENT_CREATE_EDIT_ZONE.getTag())
    }

    /**
     * Counts devices in the selected zone for the logged-in user; it needs currentlySelectedGroup
     * to be non-null.
     */
    private fun getDevicesCountInGroup(): Int {
        return deviceRepository!!.deviceDao
            .getZoneDevicesCountOfGroup(
                (_context as AppBaseProvider).provideAppPreferenceHelper().userId,
                currentlySelectedGroup!!.groupId)
    }

    private fun grpErrorDialog() {
        appAlertBuilders.showAlertWithMsgAndBtnTitle(
            _context,
            getString(R.string.zone_str_dev_does_not_match),
            getString(R.string.str_ok)
        )
    }

    /**
     * Only the first emission builds the list; later emissions are ignored, so the device and list
     * are never rebuilt.
     */
    private fun initMiniSplit(entityBasicInfo: EntityDeviceBasicInfoCopy, vmState: EnumVMState?) {
        if (entityDevice == null) {
            entityDevice = entityBasicInfo
            initRcv()
        }
    }

    /**
     * The adapter must exist before setUpGrpList, which pushes the list into the lateinit
     * mAdapter.
     */
    private fun initRcv() {
        mAdapter = GroupListAdapter(_context, groupList, currentlySelectedGroup, this)
        binding.rcvListing.adapter = mAdapter
        setUpGrpList()
    }

    private fun moveToZone() {
        if (binding.btnDone.isEnabled) {
            checkIfDeviceExistInZone(currentlySelectedGroup!!)
        }
    }

    /**
     * Observed with the view lifecycle, so updates stop when the view is destroyed. Both model
     * kinds supply deviceBasicInfo, but only ApplianceRulesController also supplies the mini-split
     * entity.
     */
    private fun onDeviceReady() {
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner,
            object : VmStateListener<DeviceModel> {
                override fun onChanged(value: DeviceModel, vmS: EnumVMState) {
                    when (value) {
                        is ApplianceRulesController -> {
                            entityDeviceMiniSplit = value.entityDeviceMiniSplit
                            initMiniSplit(value.deviceBasicInfo, vmS)
                        }
                        is CieloThermostatDeviceModel -> {
                            initMiniSplit(value.deviceBasicInfo, vmS)
                        }
                    }
                }
            })
    }

    /**
     * A zone already holding 20 or more devices gets a limit alert, and no request is sent.
     * Otherwise a progress dialog is shown and a request is built with a single device entry. That
     * entry carries the device's identity, priority, "THERMOSTAT" or "AC", its unit as a Long and
     * the appliance's screen-less status.
     */
    private fun sendDevZoneReq() {
        if (getDevicesCountInGroup() >= 20) {
            appAlertBuilders.showAlertWithMsgAndBtnTitle(
                _context,
                _context!!.getString(R.string.str_important),
                _context!!.getString(R.string.zone_str_dev_limit),
                _context!!.getString(R.string.str_ok)
            )
            return
        }
        appProgressDialogs.showProgressDialog(
            context?.getString(R.string.zone_str_moved_msg),
            false,
            EnumAddDeviceType.CIELO
        )

        val req = ReqMoveDevToZone()
        req.groupId = currentlySelectedGroup!!.groupId
        val devicesList: MutableList<ReqMoveDevToZone.DevicesList> = ArrayList()
        val model = ReqMoveDevToZone.DevicesList()
        model.macAddress = entityDevice!!.macAddress
        model.createdAt = entityDevice!!.createdAt
        model.deviceId = entityDevice!!.deviceId
        model.priority = entityDevice!!.priorityNumber
        model.applianceType =
            if (entityDevice!!.isDeviceThermostat)
                "THERMOSTAT"
            else
                "AC"
        model.setIsFaren(entityDevice!!.isFahrenheit.toLong())
        model.is_screenless = applianceDao.getApplianceScreenLessStatus(entityDeviceMiniSplit?.applianceId?:0)
        devicesList.add(model)
        req.devicesList = devicesList
        // Request code 1 is the value onSuccessRetrofit checks before applying the move locally.
        networkClient.moveDeviceToZone(req, 1)
    }

    /**
     * Replaces groupList with the DAO result and then appends the create row. For example, a user
     * with no zones gets a list of size 1 (just the create row), which shows the empty screen; any
     * real zone makes the size greater than 1.
     */
    private fun setUpGrpList() {
        // Trailing "-1" entry is the row that opens zone creation
        val model = GroupInfo()
        model.groupId = "-1"
        model.groupName = resources.getString(R.string.zone_str_create_a_zone)
        groupList = groupDao.getGroupsByUserId(
            (_context as AppBaseProvider).provideAppPreferenceHelper().userId)
        groupList.add(model)
        if (groupList.size > 1) {
            binding.grpEmptyScreen.visibility = View.GONE
            binding.grpVisibleScreen.visibility = View.VISIBLE
        } else {
            binding.grpEmptyScreen.visibility = View.VISIBLE
            binding.grpVisibleScreen.visibility = View.GONE
        }
        mAdapter.setGrpList(groupList)
    }

    /**
     * Zone creation is allowed only below the user's zone limit; for example, with a limit of 5
     * and 5 existing groups, the alert is shown instead.
     */
    private fun validateGroupZoneLimit() {
        val prefHelper: AppSettings = (_context as AppBaseProvider).provideAppPreferenceHelper()
        if (groupDao.getTotalGroups(prefHelper.userId) < prefHelper.userZoneLimit) {
            createNewZone()
        } else {
            appAlertBuilders.showAlertWithMsgAndBtnTitle(
                _context,
                _context!!.getString(R.string.str_important),
                getString(R.string.zone_str_confirm_del_msg),
                getString(R.string.str_ok)
            )
        }
    }

    /**
     * If the selection is still the "-1" create row when Done is pressed, the adapter's own
     * selection replaces it before the move.
     */
    fun initBaseSettings() {
        checkButtonStatus()
        binding.btnCreateNewZone.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                validateGroupZoneLimit()
            }
        })
        binding.btnDone.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (currentlySelectedGroup != null) {
                    if (currentlySelectedGroup!!.groupId == "-1") {
                        currentlySelectedGroup = mAdapter.getSelectedGroup()
                        mAdapter.setSelectedGrp(currentlySelectedGroup)
                        moveToZone()
                    } else {
                        moveToZone()
                    }
                }
            }
        })
    }

    /**
     * Assumes the host context is a ToolbarActivity; if no support action bar results, the title
     * and up-button settings are skipped.
     */
    fun initToolBar() {
        (_context as ToolbarActivity).setSupportActionBar(binding.topAppBar)
        binding.topAppBar.title = _context!!.resources.getString(R.string.str_move_to_zone)
        if ((_context as ToolbarActivity).supportActionBar == null) return
        (_context as ToolbarActivity?)!!.supportActionBar!!.setDisplayShowTitleEnabled(false)
        (_context as ToolbarActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Tapping the create row starts zone creation (subject to the limit) but leaves the selection
     * on that row without refreshing the Done button. A real zone is highlighted and enables Done.
     */
    override fun <T> onClickRcvRow(model: T, type: Int) {
        currentlySelectedGroup = model as GroupInfo
        if (currentlySelectedGroup!!.groupId == "-1") {
            validateGroupZoneLimit()
        } else {
            mAdapter.setSelectedGrp(currentlySelectedGroup)
            checkButtonStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = context
    }

    /**
     * The binding is lazily created once per fragment instance, so the same root view is returned
     * each time.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * A successful move calls updateStatusBarColor with true and 0; otherwise the colorBgView1
     * colour is applied. The flag is then cleared for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            if (isDeviceAddedInGroup) {
                (it as AppBaseProvider).updateStatusBarColor(true, 0)
            } else {
                (it as AppBaseProvider).updateStatusBarColor(
                    false,
                    ContextCompat.getColor(it, R.color.colorBgView1)
                )
            }
        }
        isDeviceAddedInGroup = false
    }

    /**
     * Network failure and retry both just close the progress dialog and show the server message.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        appProgressDialogs.dismissProgressDialog()
        appAlertBuilders.showAlertWithMsgAndBtnTitle(
            _context,
            msg,
            _context!!.resources.getString(R.string.str_ok)
        )
    }

    /**
     * For a new zone, the listener is told, the zone is appended, and the create row is moved back
     * to the end; the new zone then becomes the selection. For example, [A, -1] plus B becomes [A,
     * -1, B] and then [A, B, -1]. An edit only refreshes visibility and the Done button.
     */
    override fun onGroupAddedOrModified(entityGroup: GroupInfo, isForEdt: Boolean) {
        val model = GroupInfo()
        model.groupId = "-1"
        model.groupName = resources.getString(R.string.zone_str_create_a_zone)
        groupDto = entityGroup
        if (!isForEdt) {
            if (groupCallBack != null) {
                groupCallBack!!.onGroupCreated(entityGroup)
            }
            groupList.add(groupDto!!)
            // Move the "create a zone" row back to the end of the list
            var removeModel: GroupInfo? = null
            for (mModel in groupList) {
                if (mModel.groupId == model.groupId) {
                    removeModel = mModel
                    break
                }
            }
            if (removeModel != null) {
                groupList.remove(removeModel)
            }
            groupList.add(model)
            currentlySelectedGroup = entityGroup
            mAdapter.setSelectedGrp(currentlySelectedGroup)
            mAdapter.notifyDataSetChanged()
        }
        // After a create the list holds at least the new zone, so the list screen replaces the
        // empty screen.
        if (groupList.size > 0) {
            binding.grpEmptyScreen.visibility = View.GONE
            binding.grpVisibleScreen.visibility = View.VISIBLE
        }
        if (!isForEdt) {
            appAlertBuilders.showAlertWithMsgAndBtnTitle(
                _context,
                getString(R.string.zone_str_zone_create_msg),
                getString(R.string.str_ok)
            )
        }
        checkButtonStatus()
    }

    override fun onPause() {
        super.onPause()
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    /**
     * Assumes groupCallBack was supplied to newInstance, since it is dereferenced with !!.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        groupCallBack!!.onRedirectFromGroupToLogin()
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        appProgressDialogs.dismissProgressDialog()
        appAlertBuilders.showAlertWithMsgAndBtnTitle(
            _context,
            msg,
            _context!!.resources.getString(R.string.str_ok)
        )
    }

    /**
     * Only request code 1 is handled. The zone's unit is derived from the device and appliance. A
     * screen-less appliance with isFahrenheit 1 gives SCREEN_LESS_FAHRENHEIT, and a screen-less
     * one with 0 gives SCREEN_LESS_CELSIUS; otherwise the device's own value is kept. The group
     * type, the group row, the device's groupId (in memory and by MAC address) and the listener
     * are then updated in that order.
     */
    override fun <T> onSuccessRetrofit(anyObject: Any?, enumNetworkReqType: NetworkReqType, type: Int, response: T) {
        appProgressDialogs.dismissProgressDialog()
        if (type == 1) {
            // This local shadows the field and holds only the appliance id, with 0 used when it is
            // absent.
            val entityDeviceMiniSplit = entityDeviceMiniSplit?.applianceId
            val isDeviceScreenLess = applianceDao.getApplianceScreenLessStatus(entityDeviceMiniSplit?:0)
            val faren = if (isDeviceScreenLess == 1 && entityDevice!!.isFahrenheit == 1) {
                    TemperatureUnit.SCREEN_LESS_FAHRENHEIT.value
                } else if (isDeviceScreenLess == 1) {
                    if (entityDevice!!.isFahrenheit == 0) {
                        TemperatureUnit.SCREEN_LESS_CELSIUS.value
                    } else {
                        entityDevice!!.isFahrenheit
                    }
                } else {
                    entityDevice!!.isFahrenheit
                }
            currentlySelectedGroup!!.isFahrenheit = faren
            currentlySelectedGroup!!.groupType =
                if (entityDevice != null && entityDevice!!.isDeviceThermostat) {
                    GroupType.THERMOSTAT.toString()
                } else {
                    GroupType.AC.toString()
                }
            entityDevice!!.groupId = currentlySelectedGroup!!.groupId
            groupDao.updateGroupViaGroupID(
                currentlySelectedGroup!!.isFahrenheit,
                currentlySelectedGroup!!.groupId,
                currentlySelectedGroup!!.groupType
            )
            // Set before notifying the listener so onDestroyView sees the move as successful.
            isDeviceAddedInGroup = true
            deviceRepository!!.getDeviceDao().updateEntityBasicInfoGroupId(currentlySelectedGroup!!.groupId,
                entityDevice?.macAddress)
            groupCallBack!!.addedIntoGroup(currentlySelectedGroup!!.groupId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceRepository = (_context as AppBaseProvider).provideDeviceRepository()
        initToolBar()
        initBaseSettings()
        onDeviceReady()
    }

    fun openNextFragmentScreen() {}
    override fun willUserUpdatedRecord(enumNetworkReqType: NetworkReqType, type: Int, willUpdate: Boolean, msg: String, httpCode: Int) {}
}
