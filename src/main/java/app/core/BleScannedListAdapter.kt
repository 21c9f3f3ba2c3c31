package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.data.BleDevice

/**
 * The units a BLE scan found, one row each with its broadcast name; tapping a row hands its unit to
 * the listener set with onBleDeviceClicked.
 */
class BleScannedListAdapter : RecyclerView.Adapter<BleScannedListAdapter.ViewHolder>() {

    private var devices: List<BleDevice> = emptyList()
    private var onClick: ((BleDevice) -> Unit)? = null

    class ViewHolder(val binding: ScannedListItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun onBleDeviceClicked(listener: (BleDevice) -> Unit) {
        onClick = listener
    }

    /** Replaces the rows with the latest scan result. */
    fun setData(list: List<BleDevice>) {
        devices = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ScannedListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = devices[position]
        holder.binding.txtTitle.text = device.name
        holder.binding.root.setOnClickListener { onClick?.invoke(device) }
    }

    override fun getItemCount(): Int = devices.size
}
