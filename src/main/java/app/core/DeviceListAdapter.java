/*
 * Shows a list of Bluetooth LE devices in a RecyclerView, one row per device with the device name
 * as its title, and passes row taps to a listener. The adapter keeps the caller's list and
 * listener; binding and clicks both read that same list by position, so it must stay in step with
 * the count the adapter last reported.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

import com.clj.fastble.data.BleDevice;
import java.util.List;

/**
 * An adapter
 */
public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given, not copied, so later edits by the caller are what rows and clicks read.
     */
    private List<BleDevice> dataList;

    private RowClickListener2 callbackRcv;

    public DeviceListAdapter(List<BleDevice> listItems, RowClickListener2 callbackRcv) {
        this.dataList = listItems;
        this.callbackRcv = callbackRcv;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {


        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_bluetooth_devices, viewGroup, false);

        return new DeviceViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only a default branch exists, so every holder is treated as a device row.
        switch (holder.getItemViewType()) {

            default:
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
                BleDevice item = dataList.get(position);
                deviceViewHolder.txtTitle.setText(item.getName());
                break;
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class DeviceViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read at tap time, not captured at bind time; NO_POSITION,
                    // such as during a pending removal, ends the tap without a callback.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    callbackRcv.onClickRcvRow(dataList.get(position), position);
                }
            });


        }
    }
}
