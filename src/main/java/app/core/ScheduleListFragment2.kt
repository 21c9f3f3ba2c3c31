package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum

/**
 * Schedule tab of a thermostat: its stored schedules, filtered by week day. A schedule opens in
 * AddScheduleFragment for editing, and the add button opens it for a new custom schedule; the list
 * is read again when that screen reports a change. The thermostat comes from the device view
 * model the controller screen shares with its tabs.
 */
class ScheduleListFragment2 : Fragment() {

    companion object {
        private const val KEY_MAC_ADDRESS = "macAddress"

        fun newInstance(macAddress: String): ScheduleListFragment2 {
            return ScheduleListFragment2().apply {
                arguments = Bundle().apply { putString(KEY_MAC_ADDRESS, macAddress) }
            }
        }
    }

    private val binding by lazy { ThermostatViewScheduleBinding.inflate(layoutInflater) }
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()
    private val scheduleAdapter by lazy { ScheduleAdapter3() }
    private val scheduleRepository: ScheduleRepository by lazy {
        AppController.getInstance().mAppComponents.scheduleRepository
    }
    private var entityDevice: CieloThermostatDeviceModel? = null
    private var selectedDay = WeekDay.ALL.index

    private val macAddress: String
        get() = arguments?.getString(KEY_MAC_ADDRESS) ?: entityDevice?.deviceBasicInfo?.macAddress ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSchedule.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSchedule.adapter = scheduleAdapter
        scheduleAdapter.setOnClickListener { schedule ->
            openScheduleScreen(schedule.scheduleId, scheduleTypeOf(schedule))
        }
        binding.btnAddSchedule.setSafeOnClickListener { openScheduleScreen(null, ScheduleTypesEnum.CUSTOM) }
        binding.cardAddSch.setSafeOnClickListener { openScheduleScreen(null, ScheduleTypesEnum.CUSTOM) }
        setUpDays()
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadSchedules()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, VmStateListener { device, _ ->
            if (device is CieloThermostatDeviceModel) {
                entityDevice = device
                scheduleAdapter.setEntityDevice(device)
                loadSchedules()
            }
        })
    }

    /** A thermostat's schedule names its preset by id; 0 is one with its own settings (as the list shows it). */
    private fun scheduleTypeOf(schedule: ScheduleEntity): ScheduleTypesEnum =
        if (schedule.presetSettingsId == 0) ScheduleTypesEnum.CUSTOM else ScheduleTypesEnum.PRESET

    private fun openScheduleScreen(scheduleId: String?, scheduleType: ScheduleTypesEnum) {
        if (entityDevice == null) return
        val fragment = AddScheduleFragment(macAddress, scheduleId, scheduleType) { hasChanged ->
            if (hasChanged) loadSchedules()
        }
        FragmentNavigator(activity).addFragment(fragment, R.id.fragContainer, AddScheduleFragment::class.java.name)
    }

    /** Day labels in WeekDay order, Monday first, then all days. */
    private fun dayViews(): List<TextView> = with(binding) {
        listOf(txtMonday, txtTuesday, txtWednesday, txtThursday, txtFriday, txtSaturday, txtSunday, txtAll)
    }

    private fun setUpDays() {
        dayViews().forEachIndexed { index, dayView ->
            dayView.setOnClickListener {
                selectedDay = index
                showSelectedDay()
                applyDayFilter()
            }
        }
        showSelectedDay()
    }

    private fun showSelectedDay() {
        dayViews().forEachIndexed { index, dayView -> dayView.isSelected = index == selectedDay }
    }

    /** One flag per week day; all zero (ALL) gives the whole list back. */
    private fun applyDayFilter() {
        val days = Array(7) { if (it == selectedDay) "1" else "0" }
        scheduleAdapter.filterList(days)
        showEmptyState()
    }

    private fun loadSchedules() {
        val device = entityDevice ?: return
        scheduleAdapter.setData(scheduleRepository.fetchThermostatScheduleList(requireContext(), macAddress, device))
        applyDayFilter()
    }

    private fun showEmptyState() {
        val isEmpty = scheduleAdapter.itemCount == 0
        binding.clNotFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvSchedule.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
