/*
 * Shows a fixed list of equipment tests as rows, one per test in list order. Each bind puts the
 * test's string resource into the row title and gives the row a click handler. That handler passes
 * the row's test to the listener stored by setOnTestClickListener. The list is only read by
 * position, so the row count is always its size.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.enums.EquipmentTestsEnum
import com.brinono.smart.app.core.utils.setSafeOnClickListener

/**
 * The equipment tests a thermostat can run; a tap on a row hands its test to the click listener.
 */
class TestEquipmentAdapter(
    private val context: Context,
    private val data: List<EquipmentTestsEnum>
) : RecyclerView.Adapter<TestEquipmentAdapter.TestViewHolder>() {

    /**
     * Must be set through setOnTestClickListener before the first tap.
     */
    private lateinit var onTestClick: (EquipmentTestsEnum) -> Unit

    fun setOnTestClickListener(onTestClick: (EquipmentTestsEnum) -> Unit) {
        this.onTestClick = onTestClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        val binding = AdapterTestEquipmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        holder.onBind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class TestViewHolder(private val binding: AdapterTestEquipmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: EquipmentTestsEnum) {
            binding.tvTitle.text = context.getString(item.title)
            // The handler is set again on every bind, so a recycled row reports the test it now
            // shows, not the one it held before.
            binding.root.setSafeOnClickListener {
                onTestClick(item)
            }
        }
    }
}
