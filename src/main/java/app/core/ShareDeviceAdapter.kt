/*
 * Shows shareable devices as header rows and device-group rows, where each group row hosts a
 * horizontal DeviceSelectionAdapter. Filtering and ordering happen at bind time: setFilterQuery
 * and addSelectedDevices store state and request a full rebind, and each group row's onBind runs
 * the matching sortingFilter function with the current query and selection. Those functions also
 * switch the group's header visibility and post a notifyItemChanged for that header on the main
 * thread. Events from the inner adapters go to listeners the host registers, tagged with the outer
 * row position.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DeviceSelectionAdapter

/**
 * Errors are reported through the ErrorLogger delegated to ErrorLogHelper, which supplies
 * logException.
 */
class ShareDeviceAdapter(
    private val context: Context,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ErrorLogger by ErrorLogHelper() {

    /**
     * Values returned by getItemViewType; thermostat and mini split rows share one holder class
     * and differ only in which filter runs.
     */
    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_THERMOSTAT = 1
        const val VIEW_TYPE_MINI_SPLIT = 2
    }

    /**
     * These are set through onLimitExceed(), showDialog() and
     * setToRemoveLastItemToRevokeAccessApiCall(). Each must be registered before its event fires,
     * or reading the lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var onLimitExceed: (String) -> Unit
    private lateinit var showdialog: (Int, Int, EntityDeviceBasicInfoCopy, Int) -> Unit
    private lateinit var removeLastItemToRevokeAccessApiCall: (Int, Int, EntityDeviceBasicInfoCopy) -> Unit

    private var onParentClickListener: ((Int, Int, EntityDeviceBasicInfoCopy, Int) -> Unit)? = null

    /**
     * Current selection; its MAC addresses drive the selected-first ordering, and it is passed to
     * each inner adapter on bind.
     */
    private var selectedDevice: MutableList<ShareAbleDevice> = mutableListOf()
    /**
     * Rows in display order; the filter functions change header items in place.
     */
    private var dataList: MutableList<DeviceListItem2> = mutableListOf()

    private var afterFiltration: ((Int) -> Unit)? = null

    private var type: ManageDeviceType = ManageDeviceType.ADD_NEW_DEVICE

    override fun getItemCount(): Int = dataList.size

    /**
     * The when has no else branch, so a new DeviceListItem2 subclass needs a branch here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (dataList[position]) {
        is DeviceListItem2.HeaderItem -> VIEW_TYPE_TITLE
        is DeviceListItem2.MiniSplitListItem -> VIEW_TYPE_MINI_SPLIT
        is DeviceListItem2.ThermostatListItem -> VIEW_TYPE_THERMOSTAT
    }

    fun getSelectedDevices(): List<ShareAbleDevice> = selectedDevice


    /**
     * Replaces the selection and rebinds every row, so the comparators move newly selected devices
     * to the front.
     */
    fun addSelectedDevices(devices: List<ShareAbleDevice>) {
        selectedDevice.clear()
        selectedDevice.addAll(devices)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val binding = AdapterShareDeviceTitleBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }

            VIEW_TYPE_THERMOSTAT, VIEW_TYPE_MINI_SPLIT -> {
                val binding = RecyclerViewBinding.inflate(inflater, parent, false)
                DeviceListViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Only stores the query; the filtering itself runs as each group row rebinds after
     * notifyDataSetChanged.
     */
    fun setFilterQuery(query: String) {
        this.query = query
        notifyDataSetChanged()
    }

    private var query: String? = null;

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]

        when (holder) {
            is TitleViewHolder -> holder.onBind(item as DeviceListItem2.HeaderItem)
            is DeviceListViewHolder -> holder.onBind(item)
        }
    }

    /**
     * Replaces rows without notifying the RecyclerView, so the new rows appear only after a later
     * notify call.
     */
    fun setListOfData(shareDeviceTypes: List<DeviceListItem2>) {
        dataList.clear()
        dataList.addAll(shareDeviceTypes)
    }

    inner class TitleViewHolder(private val binding: AdapterShareDeviceTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: DeviceListItem2.HeaderItem) {

            // text holds a string resource id written as digits. toInt throws
            // NumberFormatException if it is not numeric, and a null text leaves the recycled
            // view's previous heading.
            item.text?.toInt()?.let { binding.tvHeading.setText(context.getString(it)) }

            // A null icon falls back to the default arrow drawable.
            binding.ivArrow.setImageResource(
                item.icon?.toInt() ?: R.drawable.svg_arrow_cirle

            )

            if (item.visibility) {
                binding.root.makeVisible()
            } else {
                binding.root.makeVisibilityGone()
            }

            // viewTypes 2 shows only the top spacer; 1 and any other value hide both spacers.
            when (item.viewTypes) {
                1 -> {
                    binding.viewSpacingTop.makeVisibilityGone()
                    binding.viewSpacingBottom.makeVisibilityGone()

                }

                2 -> {
                    binding.viewSpacingTop.makeVisible()
                    binding.viewSpacingBottom.makeVisibilityGone()
                }

                else -> {
                    binding.viewSpacingTop.makeVisibilityGone()
                    binding.viewSpacingBottom.makeVisibilityGone()
                }

            }


        }
    }

    inner class DeviceListViewHolder(private val binding: RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One inner adapter per holder, reused across binds; each onBind replaces its data, type
         * and listeners.
         */
        private val innerAdapter = DeviceSelectionAdapter(context)

        fun onBind(item: DeviceListItem2) {

            // getItemViewType never routes header items to this holder, so the HeaderItem branch
            // exists only to complete the when.
            val list = when (item) {
                is DeviceListItem2.HeaderItem -> {
                    emptyList()
                }

                is DeviceListItem2.MiniSplitListItem -> {
                    sortingFilterMiniSplit(item.device, query)
                }

                is DeviceListItem2.ThermostatListItem -> {
                    sortingFilterThermostat(item.device, query)
                }
            }

            innerAdapter.setData(list, selectedDevice)

            binding.innerRcView.layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            binding.innerRcView.adapter = innerAdapter
            innerAdapter.setType(type);

            // adapterPosition is read when the callback runs, not at bind time, so it gives the
            // holder's current outer position.
            innerAdapter.onItemSelection { position, device, isAdd ->
                onParentClickListener?.invoke(adapterPosition, position, device, isAdd)

            }

            innerAdapter.onLimitExceed { s ->
                onLimitExceed.invoke(s)
            }

            // The inner adapter argument is dropped; the listener gets the outer row position plus
            // the inner position, device and isAdd flag.
            innerAdapter.onShowDialog { position, device, isAdd, adapter ->
                showdialog.invoke(adapterPosition, position, device, isAdd)
            }


        }
    }

    private fun sortingFilterMiniSplit(list: List<ApplianceRulesController>, query: String?): List<ApplianceRulesController> {

        // MAC addresses of the selected devices, which the comparator uses to move them to the
        // front.
        val macArray = selectedDevice.map { bed -> bed.macAddress }

        // Keeps devices whose name contains the query, ignoring case, then orders them. sortedWith
        // is stable, so devices keep their incoming order within the selected and unselected
        // groups.
        val sortedListData = list
            .filter { dm ->
                val name = dm.deviceBasicInfo.deviceName
                val query = query ?: ""
                name.contains(query, true)
            }
            .sortedWith(MiniSplitComparator(macArray))

        // The mini split header sits at index 0 of a two-item list and at index 2 of a four-item list
        val index = when (dataList.size) {
            // A size of 4 gives index 2 and a size of 2 gives index 0. Any other size returns the
            // filtered list at once and leaves every header untouched.
            4 -> 4 - 2
            2 -> 1 - 1
            else -> return sortedListData
        }
        if (dataList.isNotEmpty()) {
            // An empty result hides the mini split header and a non-empty one shows it again, so a
            // query that matches no mini split also hides that title.
            if (sortedListData.isEmpty()) {
                val listItem = dataList[index]
                if (listItem is DeviceListItem2.HeaderItem) {
                    listItem.visibility = false
                    dataList[index] = listItem
                }
            } else {
                val holder = dataList[index]
                if (holder is DeviceListItem2.HeaderItem) {
                    holder.visibility = true
                    dataList[index] = holder
                }
            }
            // Refreshes only the header row, whose bind does not filter again, so this does not
            // start a rebind loop.
            updateAdapterUsingThread(index, sortedListData.count())

        }
        return sortedListData
    }

    private fun sortingFilterThermostat(list: List<CieloThermostatDeviceModel>, query: String?): List<CieloThermostatDeviceModel> {


        val macArray = selectedDevice.map { bed -> bed.macAddress }

        val sortedListData = list
            .filter { dm ->
                val name = dm.deviceBasicInfo.deviceName
                val query = query ?: ""


                name.contains(query, ignoreCase = true)
            }.sortedWith(ThermostatComparator(macArray))

        // Here the thermostat header is taken to be row 0 whenever any rows exist.
        if (dataList.size > 0) {

            if (sortedListData.isEmpty()) {
                val listItem = dataList.get(0)
                if (listItem is DeviceListItem2.HeaderItem) {
                    listItem.visibility = false
                    dataList[0] = listItem
                }
            } else {
                val holder = dataList.get(0)
                if (holder is DeviceListItem2.HeaderItem) {
                    holder.visibility = true
                    dataList[0] = holder
                }
            }
            updateAdapterUsingThread(0, sortedListData.count())
        }
        return sortedListData
    }

    // Orders selected devices first
    class MiniSplitComparator(private val selectDevices: List<String>) : Comparator<ApplianceRulesController> {
        /**
         * Example: with a selected and b not, compareValues(false, true) returns -1, so a sorts
         * first. Two selected or two unselected devices compare equal.
         */
        override fun compare(a: ApplianceRulesController, b: ApplianceRulesController): Int = compareValues(
            selectDevices.contains(b.deviceBasicInfo.macAddress),
            selectDevices.contains(a.deviceBasicInfo.macAddress)
        )
    }

    // Orders selected devices first
    class ThermostatComparator(private val selectDevices: List<String>) : Comparator<CieloThermostatDeviceModel> {
        /**
         * Same selected-first rule as MiniSplitComparator, applied to thermostat models.
         */
        override fun compare(a: CieloThermostatDeviceModel, b: CieloThermostatDeviceModel): Int = compareValues(
            selectDevices.contains(b.deviceBasicInfo.macAddress),
            selectDevices.contains(a.deviceBasicInfo.macAddress)
        )
    }

    /**
     * This is called from inside onBindViewHolder, where RecyclerView throws IllegalStateException
     * on a direct notify. Launching on Dispatchers.Main posts notifyItemChanged so it runs after
     * the current pass. An exception thrown while launching is logged through the delegated
     * logException.
     */
    private fun updateAdapterUsingThread(index: Int, size: Int) {
        try {
            lifecycleCoroutineScope.launch(Dispatchers.Main) {
                notifyItemChanged(index)
            }
        } catch (e: Exception) {
            logException(e, e.localizedMessage, null, null)
        }
    }

    /**
     * The mode reaches each inner adapter on its next bind; nothing is rebound here.
     */
    fun setType(type: ManageDeviceType) {
        this.type = type;
    }

    fun onItemSelection(onParentClickListener: (position: Int, devicePosition: Int, device: EntityDeviceBasicInfoCopy, isAdd: Int) -> Unit) {
        this.onParentClickListener = onParentClickListener
    }

    fun onLimitExceed(onClick: (message: String) -> Unit) {
        this.onLimitExceed = onClick;
    }


    fun showDialog(showDialog: (Int, Int, EntityDeviceBasicInfoCopy, Int) -> Unit) {
        this.showdialog = showDialog;
    }

    fun setToRemoveLastItemToRevokeAccessApiCall(removeLastItemToRevokeAccessApiCall: (Int, Int, EntityDeviceBasicInfoCopy) -> Unit) {
        this.removeLastItemToRevokeAccessApiCall = removeLastItemToRevokeAccessApiCall;
    }

    /**
     * Forwards to the revoke callback only in MANAGE_DEVICE_SHARE mode with type 1; any other mode
     * or type value does nothing. The type parameter shadows the adapter's mode property, which is
     * why the mode is read as this.type.
     */
    fun removeAdapterPosition(parentPosition: Int, adapterPosition: Int, entityDeviceBasicInfoCopy: EntityDeviceBasicInfoCopy, type: Int) {

        when (this.type) {
            ManageDeviceType.MANAGE_DEVICE_SHARE -> {
                when (type) {
                    1 -> {
                        removeLastItemToRevokeAccessApiCall.invoke(
                            parentPosition,
                            adapterPosition,
                            entityDeviceBasicInfoCopy
                        )
                    }
                }

            }
            else -> {}
        }
    }

    fun setAfterFiltration(afterFiltration: (notification: Int) -> Unit) {
        this.afterFiltration = afterFiltration
    }


}
