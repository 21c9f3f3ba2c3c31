/*
 * Shows a list of mini-split presets in which each row lets the user step a temperature through
 * the range allowed for the preset's mode and pick one fan speed. Ranges, fan options, enable
 * flags and rule-applied override values reach the adapter through setters that do not notify, so
 * they only take effect at the next bind. Binding writes every user edit straight into the
 * MiniSplitPresetEdit held in data and fires onValueChange after each tap.
 * TemperatureIndexListener is the bridge from IndexNavigator back to the row: it stores the value
 * and enables or disables the arrows at the ends of the range.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.model.MiniSplitPresetEdit

class MiniSplitPresetAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Live list whose items are edited in place by the rows, so a caller reads the user's choices
     * back from here.
     */
    val data: MutableList<MiniSplitPresetEdit> = ArrayList()
    private var onValueChange: (() -> Unit)? = null
    private var temperatureEnable = true

    private var fanSpeedEnable = true

    private var context: Context? = null
    /**
     * Temperature steps keyed by mode string; looked up per row by getTempRange.
     */
    private var tempRangeList: HashMap<String, List<Int>> = HashMap()
    private var fanList: List<RuleItem> = ArrayList()
    private var entityAppliance: EntityAppliance? = null
    /**
     * When non-null, every row starts its temperature navigator at this value instead of the
     * item's own temp.
     */
    private var tempValueOnUiRuleApply: Int? = null
    /**
     * When non-null, it is written into each bound item's fanSpeed, so the override persists in
     * data and not only on screen.
     */
    private var fanSpeedValueOnUiRuleApply: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<MiniSplitPresetEdit>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setEntityAppliance(entityAppliance: EntityAppliance?) {
        this.entityAppliance = entityAppliance
    }

    fun setFanList(fanList: List<RuleItem>) {
        this.fanList = fanList
    }

    fun setFanSpeedEnable(fanSpeedEnable: Boolean) {
        this.fanSpeedEnable = fanSpeedEnable
    }

    fun setFanSpeedValueOnUiRuleApply(fanSpeedValueOnUiRuleApply: String?) {
        this.fanSpeedValueOnUiRuleApply = fanSpeedValueOnUiRuleApply
    }

    fun setOnValueChangeListener(onValueChange: () -> Unit) {
        this.onValueChange = onValueChange
    }

    fun setTempRangeList(tempRangeList: HashMap<String, List<Int>>) {
        this.tempRangeList = tempRangeList
    }

    fun setTempValueOnUiRuleApply(tempValueOnUiRuleApply: Int?) {
        this.tempValueOnUiRuleApply = tempValueOnUiRuleApply
    }

    fun setTemperatureEnable(temperatureEnable: Boolean) {
        this.temperatureEnable = temperatureEnable
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: MiniSplitPresetEdit = data.get(position)
        (holder as PresetViewHolder).onBind(item);

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Kept for the item's title and background lookups in onBind.
        context = parent.context
        val binding: MiniSplitPresetBinding =
            MiniSplitPresetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PresetViewHolder(binding)
    }

    // Falls back to the cool mode range when the mode has no range of its own
    private fun getTempRange(mode: String): List<Int> {
        var temps = tempRangeList[mode]

        if (temps.isNullOrEmpty()) {
            temps = tempRangeList["cool"]
        }

        // Example: with only "cool" mapped to [16..30], mode "heat" that is missing or mapped to
        // an empty list gets [16..30]; with no "cool" entry either, the row gets an empty list.
        return temps ?: ArrayList()
    }

    inner class PresetViewHolder(private val binding: MiniSplitPresetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MiniSplitPresetEdit) {
            // A new listener is made on each bind so it captures this row's binding and the item
            // now shown in it.
            val navigator = IndexNavigator(TemperatureIndexListener(this@MiniSplitPresetAdapter, binding, item))

            // The range goes in before the starting value, which is passed as a temperature rather
            // than an index.
            navigator.setTempList(getTempRange(item.mode))
            navigator.setInitialIndexUsingValue(tempValueOnUiRuleApply ?: item.temp)

            binding.tvTemperature.text = item.getTitle(context)
            binding.tvSetPoint.text = item.temp.toString()
            val bg = item.getTemperatureBackground(context)
            bg?.let {
                binding.tvSetPoint.background = it
            }

            // The arrows move the navigator, and item.temp and the label change through the
            // listener handed to it; onValueChange then lets the owner react.
            binding.imgTempInc.setOnClickListener {
                navigator.increaseIndex()
                onValueChange?.invoke()
            }
            binding.imgTempDec.setOnClickListener {
                navigator.decreaseIndex()
                onValueChange?.invoke()
            }

            setupFanAdapter(binding, item, this)

        }
    }

    private fun setupFanAdapter(
        binding: MiniSplitPresetBinding,
        item: MiniSplitPresetEdit,
        viewHolder: PresetViewHolder
    ) {
        val adapters = lazy { ModeSelectAdapter() }
        val fans = ArrayList<RuleItem>()

        // Applying the override here means the selection below and any later read of data both see
        // the same fan speed.
        item.fanSpeed = fanSpeedValueOnUiRuleApply ?: item.fanSpeed
        // Each option is copied so the selection flags of one row do not change the shared fanList
        // or other rows. Example: options low, medium and high with item.fanSpeed "medium" mark
        // only the medium copy; a value matching no option leaves none selected.
        fanList.forEach {
            val copiedItem = it.copy()
            copiedItem.isSelected = copiedItem.originalValue == item.fanSpeed
            fans.add(copiedItem)
        }

        adapters.value.setModeColor(item.modeColor, false)
        adapters.value.setData(fans)
        adapters.value.setIsEnable(fanSpeedEnable)
        binding.rvFan.adapter = adapters.value
        binding.tvFanName.isEnable(fanSpeedEnable)
        binding.rvFan.isEnable(fanSpeedEnable)

        // A tap stores the option's originalValue, the same field compared above when marking the
        // selection.
        adapters.value.setOnItemClickListener {
            item.fanSpeed = it.originalValue
            onValueChange?.invoke()
        }
    }

    class TemperatureIndexListener(private val adapter: MiniSplitPresetAdapter,
                                   private val binding: MiniSplitPresetBinding,
                                   private val item: MiniSplitPresetEdit): IndexNavigator.IndexListener {
        override fun onValueChange(index: Int, value: Int) {
            item.temp = value
            binding.tvSetPoint.text = value.toString()
        }

        /**
         * When isTop is true the decrease arrow is disabled and increase is enabled; when
         * temperature editing is off, both arrows stay disabled whatever the position.
         */
        override fun onFirstIndexReached(isTop: Boolean) {
            if (adapter.temperatureEnable){
                if (isTop){
                    ViewEnableUtils.disableView(binding.imgTempDec)
                }else{
                    ViewEnableUtils.enableView(binding.imgTempDec)
                }

                ViewEnableUtils.enableView(binding.imgTempInc)
            }else{
                ViewEnableUtils.disableView(binding.imgTempDec)
                ViewEnableUtils.disableView(binding.imgTempInc)
            }
        }

        /**
         * Mirror of onFirstIndexReached: isBottom disables the increase arrow and re-enables
         * decrease, and temperature editing being off disables both.
         */
        override fun onLastIndexReached(isBottom: Boolean) {
            if (adapter.temperatureEnable){
                if (isBottom){
                    ViewEnableUtils.disableView(binding.imgTempInc)
                }else{
                    ViewEnableUtils.enableView(binding.imgTempInc)
                }

                ViewEnableUtils.enableView(binding.imgTempDec)
            }else{
                ViewEnableUtils.disableView(binding.imgTempDec)
                ViewEnableUtils.disableView(binding.imgTempInc)
            }
        }
    }

}
