/*
 * Binds a list of user notification settings to RecyclerView rows, each with a title, an optional
 * subtitle and image, and a switch showing whether the notification is enabled. onCreateViewHolder
 * inflates the data-bound row layout and records the parent's Context. onBindViewHolder uses that
 * Context to resolve string resources, so binding relies on a holder having been created first.
 * Switch toggles by the user go to the callback with 1 for on and 0 for off.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.UserNotificationM;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {
    private List<UserNotificationM> userNotificationMList;
    private ManufacturerRowCallback callbackRcv;
    /**
     * Set in onCreateViewHolder and null until the first row is created.
     */
    private Context _context;

    public NotificationAdapter(List<UserNotificationM> userNotificationMList, ManufacturerRowCallback callbackRcv) {
        this.userNotificationMList = userNotificationMList;
        this.callbackRcv = callbackRcv;
    }

    @Override
    public int getItemCount() {
        // The caller's list is held by reference, not copied, so changes to it change the row
        // count.
        return userNotificationMList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rcvAdapterHolder, int position) {

        // This cast holds because onCreateViewHolder only returns NotificationViewHolder.
        NotificationViewHolder holder = (NotificationViewHolder) rcvAdapterHolder;
        UserNotificationM userNotificationM = userNotificationMList.get(position);

        // The show-all row hides its subtitle and image. Other rows make them visible again,
        // because a recycled holder may still carry GONE from an earlier show-all row.
        if (userNotificationM.getEnumUserNotification() == NotificationCategory.SHOW_ALL_NOTIFICATION) {
            holder.adapterDevNotificationBinding.txtNotificationTitle.setText(_context.getString(userNotificationM.getEnumUserNotification().getResTitle()));
            holder.adapterDevNotificationBinding.txtNotificationSubTitle.setVisibility(View.GONE);
            holder.adapterDevNotificationBinding.imgNotification.setVisibility(View.GONE);
        } else {
            holder.adapterDevNotificationBinding.txtNotificationSubTitle.setVisibility(View.VISIBLE);
            holder.adapterDevNotificationBinding.imgNotification.setVisibility(View.VISIBLE);
            holder.adapterDevNotificationBinding.txtNotificationTitle.setText(_context.getString(userNotificationM.getEnumUserNotification().getResTitle()));
            holder.adapterDevNotificationBinding.txtNotificationSubTitle.setText(_context.getString(userNotificationM.getEnumUserNotification().getResSubTitle()));
            holder.adapterDevNotificationBinding.imgNotification.setImageResource(userNotificationM.getEnumUserNotification().getResImg());
        }


        // This runs before the new listener is attached, so the listener from a previous binding
        // of this recycled view may fire with the old item. The isPressed check below keeps that
        // call from reaching the callback.
        holder.adapterDevNotificationBinding.switchAppAction.setChecked(userNotificationM.isEnabled());

        // Only user-initiated toggles are reported, not programmatic setChecked calls
        holder.adapterDevNotificationBinding.switchAppAction.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                // The lambda captures the model bound at this moment, so the callback gets that
                // item together with 1 for checked or 0 for unchecked.
                callbackRcv.onClickRcvRow(userNotificationM, isChecked ? 1 : 0);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        _context = parent.getContext();
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        AdapterDevNotificationBinding adapterDevNotificationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_dev_notification, parent, false);
        return new NotificationAdapter.NotificationViewHolder(adapterDevNotificationBinding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    private class NotificationViewHolder extends RecyclerView.ViewHolder {

        AdapterDevNotificationBinding adapterDevNotificationBinding;

        public NotificationViewHolder(AdapterDevNotificationBinding adapterDevNotificationBinding) {
            super(adapterDevNotificationBinding.getRoot());
            this.adapterDevNotificationBinding = adapterDevNotificationBinding;
        }
    }
}
