/*
 * Lists the device types a user can add, one row per AddDeviceItem in the list given to the
 * constructor. The adapter keeps that list by reference and does not copy it, so getItemCount
 * follows the list. A change to the list shows on screen only after the adapter is notified.
 */
package com.brinono.app.cielohome.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AddDeviceItem;
import app.core.AddDeviceItemBinding;
import app.core.ManufacturerRowCallback;

import java.util.List;

/**
 * The device types the user can add: one row each with its image and title. A tap hands the row's
 * AddDeviceItem and position to the callback.
 */
public class AdapterAddCieloDeviceM extends RecyclerView.Adapter<AdapterAddCieloDeviceM.ItemViewHolder> {

    private final List<AddDeviceItem> addCieloDeviceMList;
    private final ManufacturerRowCallback callbackRcv;

    public AdapterAddCieloDeviceM(List<AddDeviceItem> addCieloDeviceMList, ManufacturerRowCallback callbackRcv) {
        this.addCieloDeviceMList = addCieloDeviceMList;
        this.callbackRcv = callbackRcv;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new ItemViewHolder(AddDeviceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        AddDeviceItem item = addCieloDeviceMList.get(position);
        holder.binding.clDeviceImage.setImageResource(item.getMainImg());
        holder.binding.tvDeviceName.setText(item.getTitle());
        // The listener is set again on every bind because holders are recycled. item is the one
        // captured at bind time. getAdapterPosition is read at click time, so it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> callbackRcv.onClickRcvRow(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return addCieloDeviceMList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final AddDeviceItemBinding binding;

        ItemViewHolder(AddDeviceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
