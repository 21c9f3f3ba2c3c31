/*
 * Lists the unit's schedules with a day filter and opens the editor for a row or for a new custom
 * schedule. Loading is driven by the device view model shared across the activity: each time it
 * reports a rules-controller unit, the unit is kept, and the stored schedules are read, set on the
 * adapter and filtered to the selected day. Day taps, pull-to-refresh and the empty-state view all
 * go through the same adapter filter and item count.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum

/**
 * Schedule tab of a Breez Edge unit: the unit's stored schedules, filtered by week day. A schedule
 * opens in ScheduleEditFragment3 for editing, and the add buttons open it for a new custom
 * schedule. The unit comes from the device view model the controller screen shares with its tabs.
 */
class ScheduleFragment : BaseFragment() {

    /**
     * Filled by ScheduleFragment_MembersInjector; being lateinit, reading it before injection
     * throws.
     */
    lateinit var scheduleRepository: ScheduleRepository
    lateinit var applianceRepository: ApplianceManager

    private lateinit var binding: AbstractScheduleScreenBinding
    /**
     * Created with the fragment, so it is kept across view recreation and is reattached in
     * onViewCreated.
     */
    private val scheduleAdapter = EdgeScheduleAdapter()
    private var entityDevice: ApplianceRulesController? = null
    /**
     * The same index picks the highlighted label in dayViews and is passed to the adapter's
     * filter.
     */
    private var selectedDay = WeekDay.ALL.index

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractScheduleScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSchedule.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSchedule.adapter = scheduleAdapter
        // The selection bar stays hidden on this screen.
        binding.clSelection.visibility = View.GONE
        // Taps made while multiple selection is on do not open the editor.
        scheduleAdapter.setOnItemClickListener { schedule, scheduleType, _, isMultipleSelectionEnabled ->
            if (!isMultipleSelectionEnabled) openScheduleScreen(schedule, scheduleType)
        }
        // Both add controls open the editor with no schedule and the custom type;
        // openScheduleScreen still needs the unit to be known.
        binding.btnAddSchedule.setSafeOnClickListener { openScheduleScreen(null, ScheduleTypesEnum.CUSTOM) }
        binding.cardAddSch.setSafeOnClickListener { openScheduleScreen(null, ScheduleTypesEnum.CUSTOM) }
        setUpDays()
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadSchedules()
            // loadSchedules returns with the list already set, so the spinner can stop right away.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Scoped to the activity; observed with viewLifecycleOwner, so updates stop when the view
        // is destroyed.
        ViewModelProvider(requireActivity())[DeviceViewModel::class.java].onDeviceReady2()
            .observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
                override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                    // Other device models are ignored and the previous list stays; every matching
                    // report reloads, even for the same unit.
                    if (value is ApplianceRulesController) {
                        entityDevice = value
                        loadSchedules()
                    }
                }
            })
    }

    private fun openScheduleScreen(schedule: ScheduleEntity?, scheduleType: ScheduleTypesEnum) {
        // Taps before the unit arrives do nothing.
        if (entityDevice == null) return
        // The editor is added in the shared container with its class name as tag.
        FragmentNavigator(activity).addFragment(
            ScheduleEditFragment3(schedule, scheduleType), R.id.fragContainer, ScheduleEditFragment3::class.java.name
        )
    }

    /**
     * Day labels in WeekDay order, Monday first, then all days.
     */
    private fun dayViews(): List<TextView> = with(binding) {
        // Order matters: the list index is the day index sent to the filter, so Monday is 0 and
        // the all-days label is 7.
        listOf(txtMonday, txtTuesday, txtWednesday, txtThursday, txtFriday, txtSaturday, txtSunday, txtAll)
    }

    private fun setUpDays() {
        dayViews().forEachIndexed { index, dayView ->
            dayView.setOnClickListener {
                selectedDay = index
                // Filters the list already loaded; nothing is read again from the store.
                showSelectedDay()
                scheduleAdapter.filterList(selectedDay, ScheduleVisibleType.ACTIVE)
                showEmptyState()
            }
        }
        // Highlights the starting day before any schedules load.
        showSelectedDay()
    }

    private fun showSelectedDay() {
        // Only the label whose index equals selectedDay is selected; if none matches, no label is
        // highlighted.
        dayViews().forEachIndexed { index, dayView -> dayView.isSelected = index == selectedDay }
    }

    private fun loadSchedules() {
        // Does nothing until the unit is known.
        val device = entityDevice ?: return
        val schedules = scheduleRepository.fetchScheduleRecord(
            requireContext(), device.deviceBasicInfo.macAddress, device, false
        )
        // The new list replaces the adapter's data and the current day filter is applied again, so
        // a reload keeps the chosen day.
        scheduleAdapter.setData(schedules, false)
        scheduleAdapter.filterList(selectedDay, ScheduleVisibleType.ACTIVE)
        showEmptyState()
    }

    private fun showEmptyState() {
        // Counts the filtered rows, so a day without schedules shows the empty view even when
        // other days have some.
        val isEmpty = scheduleAdapter.itemCount == 0
        binding.clNotFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvSchedule.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
