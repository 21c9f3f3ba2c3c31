package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy

/**
 * The devices a widget can be set up for, one row each with the device name; a tap hands the
 * device to the widget configure screen.
 */
class DeviceListAdapter2(
    private val devices: List<EntityDeviceBasicInfoCopy>,
    private val onDeviceSelected: (EntityDeviceBasicInfoCopy) -> Unit
) : RecyclerView.Adapter<DeviceListAdapter2.DeviceViewHolder>() {

    override fun getItemCount(): Int = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        return DeviceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_widget_device, parent, false) as ViewGroup
        )
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        holder.name.text = device.deviceName
        holder.itemView.setOnClickListener { onDeviceSelected(device) }
    }

    class DeviceViewHolder(root: ViewGroup) : RecyclerView.ViewHolder(root) {
        val name: TextView = root.findViewById<TextView>(R.id.tvWidgetDeviceName)!!
    }
}
