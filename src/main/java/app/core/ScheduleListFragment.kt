/*
 * Lists a unit's schedules by day, opens the matching editor, and switches schedules on and off
 * through the cloud. The unit arrives once from the activity's device view model. After that,
 * refreshList reads the store into schedules, hands the list to the adapter and applies the day
 * filter again, and most callbacks end by calling it. Network replies are told apart by request
 * type: FETCH replies are saved through NetworkRequestMapper, while type 1 is a toggle whose reply
 * is written onto the schedule held in toggledSchedule.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.network.request.ReqNetworkCommon
import com.brinono.smart.app.core.network.request.ReqToggleSchedule
import com.brinono.smart.app.core.network.response.ResSchedule
import com.brinono.smart.app.core.network.response.ResToggleSchedule
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.fragments.schedule.create.CreateScheduleV2Fragment
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum

/**
 * Schedule tab of an AC or mini split: its stored schedules, filtered by week day. A row opens in
 * ScheduleEditFragment2, the add button opens it for a new custom schedule, and a row's switch
 * turns the schedule on or off in the cloud. The editor reports its changes through
 * ScheduleCallback. A unit that keeps its schedules in the cloud has them read from there when the
 * tab opens.
 */
class ScheduleListFragment : BaseFragment2(), RecordUpdateListener, ScheduleCallback, MapperCallback {

    private lateinit var binding: FragmentScheduleListBinding
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached; its first use is in
     * onViewCreated.
     */
    private val scheduleAdapter by lazy { ScheduleAdapter(requireContext()) }
    /**
     * Set once, by the first matching report of the view model; the methods that need it return
     * early while it is null.
     */
    private var entityDevice: ApplianceRulesController? = null
    private var selectedDay = WeekDay.ALL.index
    /**
     * Holds one schedule at a time: a second toggle before the reply replaces it.
     */
    private var toggledSchedule: ScheduleEntity? = null
    /**
     * 1 for on and 0 for off, as sent in the request and later stored on the schedule.
     */
    private var toggledEnabled = 0
    /**
     * The last list read from the store, also handed to an editor when one opens.
     */
    private var schedules: List<ScheduleEntity> = emptyList()
    private val networkRequestMapper by lazy { NetworkRequestMapper() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScheduleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has to run before any request, since it creates the progress dialogs and the network
        // client that toggle and fetch use.
        initBaseSettings()
        binding.rvSchedule.layoutManager = LinearLayoutManager(requireContext())
        // Row taps and warning taps go the same way into the editor.
        scheduleAdapter.setOnItemClickListener { type, schedule, position -> openScheduleScreen(type, schedule, position) }
        scheduleAdapter.setOnWarningClickListener { type, schedule, position -> openScheduleScreen(type, schedule, position) }
        // The switch reports the schedule and its new state; only these two are needed here.
        scheduleAdapter.setOnSwitchCheckChangeListener { _, schedule, _, isChecked -> toggleSchedule(schedule, isChecked) }
        binding.btnAddSchedule.setSafeOnClickListener { openScheduleScreen(ScheduleTypesEnum.CUSTOM, null, -1) }
        binding.cardAddSch.setSafeOnClickListener { openScheduleScreen(ScheduleTypesEnum.CUSTOM, null, -1) }
        setUpDays()
        // True only when the view is rebuilt with the unit already known, since entityDevice
        // outlives the view; the observer below then skips the unit, so the list is shown here.
        if (entityDevice != null) {
            binding.rvSchedule.adapter = scheduleAdapter
            refreshList()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshList()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, VmStateListener { device, _ ->
            if (device is ApplianceRulesController && entityDevice == null) {
                entityDevice = device
                // The adapter gets the unit, its appliance entity and the mini-stat flag before
                // the first list is set.
                scheduleAdapter.setupDeviceData(device, applianceRepository.getApplianceEntity(device, 0), device.deviceBasicInfo.isMrCoolMiniStatDevBle)
                binding.rvSchedule.adapter = scheduleAdapter
                // The stored list shows first; the cloud's list replaces it once its reply has
                // been saved.
                refreshList()
                fetchSchedules()
            }
        })
    }

    override fun initToolBar() {}

    override fun initBaseSettings() {
        appProgressDialogs = ProgressDialogs(requireContext())
        networkClient = NetworkClient(requireContext(), this)
    }

    override fun openNextFragmentScreen() {}

    private fun openScheduleScreen(type: ScheduleTypesEnum, schedule: ScheduleEntity?, position: Int) {
        val device = entityDevice ?: return
        // A mini-stat keeps its schedules over Bluetooth; the other units get theirs from the cloud.
        if (device.deviceBasicInfo.isMrCoolMiniStatDevBle) {
            // position is -1 for a new schedule, as the add buttons pass it; this fragment is the
            // editor's ScheduleCallback.
            val fragment = ScheduleEditFragment2(type, device.deviceBasicInfo.macAddress, schedule, position, this)
            // The editor receives the list that refreshList read last.
            fragment.setList(schedules)
            FragmentNavigator(activity).addFragment(fragment, R.id.fragContainer, ScheduleEditFragment2::class.java.name)
        } else {
            val fragment = CreateScheduleV2Fragment(type, schedule, position, this)
            fragment.setList(schedules)
            FragmentNavigator(activity).addFragment(fragment, R.id.fragContainer, CreateScheduleV2Fragment::class.java.name)
        }
    }

    /** The cloud's list replaces the stored one; a mini-stat's schedules come over Bluetooth. */
    private fun fetchSchedules() {
        val device = entityDevice ?: return
        if (device.deviceBasicInfo.isMrCoolMiniStatDevBle) return
        val request = ReqNetworkCommon()
        request.macAddress = device.deviceBasicInfo.macAddress
        request.deviceId = device.deviceBasicInfo.deviceId
        request.deviceCreatedAt = device.deviceBasicInfo.createdAt
        // FETCH tags the reply so that onSuccessRetrofit sends it to the mapper instead of down
        // the toggle path.
        networkClient.fetchSchedule(request, FETCH)
    }

    /** Wi-Fi is needed; the row is read again from the store when the cloud refuses. */
    private fun toggleSchedule(schedule: ScheduleEntity, isChecked: Boolean) {
        val device = entityDevice ?: return
        // Without Wi-Fi nothing is sent, and refreshList redraws the row from the store, undoing
        // the switch's visual change.
        if (!NetworkStatusChecker.Builder().checkWifi(requireContext()).build().isWifiConnected) {
            AddDeviceUtils.showPrettyDialogMsg(requireContext(), getString(R.string.no_internet))
            refreshList()
            return
        }
        // Kept for the reply: the new state is stored only once the cloud accepts it.
        toggledSchedule = schedule
        toggledEnabled = if (isChecked) 1 else 0
        val request = ReqToggleSchedule()
        request.setDeviceTypeVersion(device.deviceBasicInfo.deviceTypeVersion)
        request.setDeviceId(device.deviceBasicInfo.deviceId)
        request.setScheduleId(schedule.scheduleId)
        request.setMacAddress(device.deviceBasicInfo.macAddress)
        // The stored update time goes with the request; the reply's time replaces it after
        // success.
        request.setLastUpdatedAt(schedule.lastUpdatedAt)
        request.setDeviceTimeZoneName(device.deviceBasicInfo.deviceTimeZoneName)
        request.setDeviceTimeZoneOffset(device.deviceBasicInfo.deviceTimeZone)
        // Each toggle from this screen is sent as the default schedule type.
        request.setScheduleType(app.core.ScheduleType.DEFAULT_SCHEDULE.type)
        request.setFwVersion(device.deviceBasicInfo.fwVersion)
        request.setIsEnabled(toggledEnabled)
        // Every reply callback below dismisses this dialog, on success or failure.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        // Type 1 marks the toggle; it has to differ from FETCH (2) for onSuccessRetrofit to tell
        // the two apart.
        networkClient.toggleSchedule(request, 1)
    }

    /** Day labels in WeekDay order, Monday first, then all days. */
    private fun dayViews(): List<TextView> = with(binding) {
        listOf(txtMonday, txtTuesday, txtWednesday, txtThursday, txtFriday, txtSaturday, txtSunday, txtAll)
    }

    private fun setUpDays() {
        dayViews().forEachIndexed { index, dayView ->
            dayView.setOnClickListener {
                // A day tap only filters the list again in memory.
                selectedDay = index
                applyDayFilter()
            }
        }
    }

    /** One flag per week day; all zero (ALL) gives the whole list back. */
    private fun applyDayFilter() {
        dayViews().forEachIndexed { index, dayView -> dayView.isSelected = index == selectedDay }
        // Example: selectedDay 2 gives 0,0,1,0,0,0,0, which is Wednesday only; selectedDay 7, the
        // all-days label, matches no index, so all seven flags are 0.
        scheduleAdapter.filterList(selectedDay, Array(7) { if (it == selectedDay) "1" else "0" })
        // Counted after filtering, so an empty day shows the not-found view.
        val isEmpty = scheduleAdapter.itemCount == 0
        binding.clNotFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvSchedule.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun refreshList() {
        val device = entityDevice ?: return
        // Reads the unit's whole stored list by its MAC address; filtering by day happens
        // afterwards in the adapter.
        schedules = scheduleRepository.fetchScheduleRecord(requireContext(), device.deviceBasicInfo.macAddress, device, device.deviceBasicInfo.isMrCoolMiniStatDevBle)
        scheduleAdapter.setData(schedules)
        applyDayFilter()
    }

    /**
     * The editor callbacks ignore the schedule and position they get and read the whole list again
     * from the store.
     */
    override fun add(schedule: ScheduleEntity) = refreshList()

    override fun update(schedule: ScheduleEntity, position: Int) = refreshList()

    override fun delete(schedule: ScheduleEntity, position: Int) = refreshList()

    override fun <T> onSuccessRetrofit(anyObject: Any?, enumNetworkReqType: NetworkReqType, type: Int, `val`: T) {
        // Dismissed first, whichever reply type arrived.
        appProgressDialogs.dismissProgressDialog()
        val device = entityDevice
        if (type == FETCH && device != null) {
            // The mapper gets this fragment as its callback, so onMapperSuccess refreshes the list
            // once the save ends.
            networkRequestMapper.saveSchedule(
                this, device.deviceBasicInfo.isCurDeviceType, EnumNetworkMapper.FETCH_SCHEDULE, scheduleRepository.scheduleDao,
                requireContext(), `val` as ResSchedule.Data, device.deviceBasicInfo.id, device.deviceBasicInfo.macAddress, false,
                device.deviceBasicInfo.deviceTimeZoneName, device.deviceBasicInfo.deviceTimeZone,
                device.entityAppliance.isInternalSwingSupportedInAppliance(device.deviceBasicInfo.isDeviceBreezMaxWithVersion110)
            )
            // Keeps a fetch reply from reaching the toggle path, where the cast to
            // ResToggleSchedule would fail.
            return
        }
        // Null when no toggle is waiting; the list is refreshed either way.
        toggledSchedule?.let {
            // the cloud's new time of the schedule goes with its next edit
            it.isEnabled = toggledEnabled
            it.lastUpdatedAt = (`val` as ResToggleSchedule).data.updatedAt
            scheduleRepository.scheduleDao.updateSchedule(it)
        }
        // Cleared so a later reply cannot apply this state again.
        toggledSchedule = null
        refreshList()
    }

    override fun onMapperSuccess(enumNetworkMapper: EnumNetworkMapper) = refreshList()

    override fun <T> onMapperSuccess(enumNetworkMapper: EnumNetworkMapper, data: T) = refreshList()

    /**
     * A failed save leaves the stored list as it was.
     */
    override fun onMapperFailure(enumNetworkMapper: EnumNetworkMapper) {}

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        // A failure redraws from the store, which resets a switch the cloud did not accept.
        refreshList()
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        // A retry notice also redraws from the store; nothing is sent again here.
        refreshList()
    }

    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun willUserUpdatedRecord(enumNetworkReqType: NetworkReqType, type: Int, willUpdate: Boolean, msg: String?, httpCode: Int) {
        appProgressDialogs.dismissProgressDialog()
        // Whether or not the cloud took the change, the list shows what the store holds.
        refreshList()
    }

    private companion object {
        /** Request type of the cloud's schedule list (1 is the switch's). */
        const val FETCH = 2
    }
}
