/*
 * Shows an editable list of mini-split presets, one row per MiniSplitPresetEdit, and writes
 * temperature and fan-speed choices straight back into those same objects, so getData returns the
 * edited presets. Each bound row builds an IndexNavigator over the mode's temperature list, whose
 * listener toggles the plus and minus buttons and updates item.temp. Each row also gets a fresh
 * EdgeChooseSettingAdapter over copies of fanList. The adapter-wide settings are read only at bind
 * time, so they must be set before setData or a rebind. Each edit ends in the shared onValueChange
 * callback.
 */
package com.brinono.app.cielohome.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.MiniSplitPresetBinding
import com.brinono.app.cielohome.edge.ui.setting.EdgeChooseSettingAdapter
import app.core.IndexNavigator
import com.brinono.app.cielohome.model.MiniSplitPresetEdit
import app.core.disableView
import app.core.enableView
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.model.MTFSModel
import com.brinono.smart.app.core.utils.isEnable

class MiniSplitPresetEditAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    private var context: Context? = null

    private val dataItems = arrayListOf<MiniSplitPresetEdit>()

    var entityAppliance: EntityAppliance? = null
    var temperatureEnable = true
    var fanSpeedEnable = true

    /**
     * Temperature steps keyed by mode name, looked up with item.mode.
     */
    var tempRangeList: HashMap<String, List<Int>> = hashMapOf()
    var fanList: List<MTFSModel> = arrayListOf()

    /**
     * When non-null, replaces every row's fanSpeed at bind time.
     */
    var fanSpeedValueOnUiRuleApply: String? = null
    /**
     * When non-null, used instead of item.temp to pick the starting temperature index.
     */
    var tempValueOnUiRuleApply: Int? = null

    // Falls back to the "cool" range when the mode has no range or an empty one
    private fun getTempRange(mode: String): List<Int> {
        // Example: with {"heat": [], "cool": [16, 17]}, mode "heat" gets [16, 17]; with no "cool"
        // key either, the result is empty.
        val temperatureRange = (tempRangeList[mode]?.takeIf { it.isNotEmpty() }
            ?: tempRangeList["cool"]) ?: arrayListOf<Int>()
        return temperatureRange
    }

    override fun getItemCount(): Int {
        return dataItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data: MiniSplitPresetEdit = dataItems[position]
        (holder as ViewHolder).onBind(data)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = MiniSplitPresetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<MiniSplitPresetEdit>) {
        dataItems.clear()
        dataItems.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getData(): List<MiniSplitPresetEdit> = dataItems

    private fun setupFanAdapter(binding: MiniSplitPresetBinding, item: MiniSplitPresetEdit, viewHolder: ViewHolder) {
        // Created on the first .value access, so each bind builds a new fan adapter.
        val fanAdapter = lazy {
            EdgeChooseSettingAdapter()
        }

        val newList = arrayListOf<MTFSModel>()
        // The override is written into the item itself, so it persists in getData.
        item.fanSpeed =  fanSpeedValueOnUiRuleApply  ?: item.fanSpeed

        fanList.forEach {
            // Rows work on copies so isSelected on one row doesn't alter the shared fanList
            // entries.
            val newItem = it.copy()
            // Example: fanSpeed "auto" selects only options whose originalValue is "auto"; no
            // match selects none.
            newItem.isSelected = newItem.originalValue == item.fanSpeed
            newList.add(newItem)
        }
        fanAdapter.value.setModeColor(item.modeColor, false)
        fanAdapter.value.setData(newList)
        fanAdapter.value.setIsEnable(fanSpeedEnable)

        binding.rvFan.adapter = fanAdapter.value
        binding.tvFanName.isEnable(fanSpeedEnable)
        binding.rvFan.isEnable(fanSpeedEnable)

        fanAdapter.value.setOnItemClickListener(FanSpeedSelectAction(item, this))
    }

    /**
     * Shared by the temperature buttons and FanSpeedSelectAction.
     */
    internal var onValueChange: (() -> Unit)? = null

    fun setOnValueChangeListener(onValueChange: () -> Unit) {
        this.onValueChange = onValueChange
    }

    inner class ViewHolder(private val binding: MiniSplitPresetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MiniSplitPresetEdit) {

            val tempControlHelper =
                IndexNavigator(object : IndexNavigator.IndexListener {
                    // At the first index, shouldDisable turns off decrease while increase stays
                    // on; temperatureEnable false turns off both.
                    override fun onFirstIndexReached(shouldDisable: Boolean) {
                        if (temperatureEnable) {
                            if (shouldDisable) {
                                binding.imgTempDec.disableView()
                            } else {
                                binding.imgTempDec.enableView()
                            }
                            binding.imgTempInc.enableView()
                        } else {
                            binding.imgTempDec.disableView()
                            binding.imgTempInc.disableView()
                        }
                    }

                    // Mirrors onFirstIndexReached: at the last index, shouldDisable turns off
                    // increase while decrease stays on.
                    override fun onLastIndexReached(shouldDisable: Boolean) {
                        if (temperatureEnable) {
                            if (shouldDisable) {
                                binding.imgTempInc.disableView()
                            } else {
                                binding.imgTempInc.enableView()
                            }
                            binding.imgTempDec.enableView()
                        } else {
                            binding.imgTempDec.disableView()
                            binding.imgTempInc.disableView()
                        }
                    }

                    override fun onValueChange(newIndex: Int, newValue: Int) {
                        // Writes the new temperature into the bound item so getData sees it.
                        item.temp = newValue
                        binding.tvSetPoint.text = newValue.toString()
                    }
                })

            val tempRange = getTempRange(item.mode)
            // The list is set before the initial index, which is looked up by value in it.
            tempControlHelper.setTempList(tempRange)
            tempControlHelper.setInitialIndexUsingValue(tempValueOnUiRuleApply ?: item.temp)
            binding.tvTemperature.text = item.getTitle(context)
            binding.tvSetPoint.text = item.temp.toString()
            item.getTemperatureBackground(context)?.let {
                binding.tvSetPoint.background = it
            }

            binding.imgTempInc.setOnClickListener {
                tempControlHelper.increaseIndex()
                // Fires after every press, once the navigator has had its chance to update
                // item.temp.
                onValueChange?.invoke()
            }
            binding.imgTempDec.setOnClickListener {
                tempControlHelper.decreaseIndex()
                onValueChange?.invoke()
            }

            setupFanAdapter(binding, item, this)
        }
    }
}
