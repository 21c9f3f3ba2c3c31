/*
 * Fills a RecyclerView list of device "about" rows, one row per EnumDevAboutSettings entry. Each
 * row's title comes from the enum's string resource and its subtitle from the fields of a single
 * EntityDeviceBasicInfoCopy. onCreateViewHolder captures the parent's Context into _context, and
 * onBindViewHolder then uses it for string lookups, so binding depends on a holder having been
 * created first, which RecyclerView always does. The firmware row differs from the others by
 * showing a forward arrow and, in some cases, an info icon. When a tap is allowed, the tapped enum
 * value is handed to a row-click callback.
 */
package com.brinono.app.cielohome.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.smart.app.core.callbacks.CallbackScheduleRcv;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDevAboutSettings;
import app.core.DateUtils;
import app.core.SingleClickListener;

import java.util.List;
import java.util.Objects;

public class AdapterDevAboutSettings extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set in onCreateViewHolder from the parent view, not in the constructor, so it stays null
     * until the first holder is created.
     */
    private Context _context;
    /**
     * Binding, item count, the last-row divider check and click handling all index into this list
     * by adapter or layout position.
     */
    private List<EnumDevAboutSettings> dataList;
    private CallbackScheduleRcv callbackScheduleRcv;
    private CallbackRcvSchedule callbackRcvSchedule;
    /**
     * Supplies every subtitle and the owner id checked in the click handler, so it must be
     * non-null before any row is bound or tapped.
     */
    private EntityDeviceBasicInfoCopy entityDevice;
    /**
     * Passed through unchanged to isLatestDeviceVersionAvailable in the firmware row.
     */
    private boolean isDevMiniStat;

    /**
     * Stores the references as given; the Context is not taken here because it is read from the
     * parent in onCreateViewHolder.
     */
    public AdapterDevAboutSettings(List<EnumDevAboutSettings> dataList,
                                   EntityDeviceBasicInfoCopy entityDevice, boolean isDevMiniStat, CallbackRcvSchedule callbackRcvSchedule) {
        this.dataList = dataList;
        this.callbackRcvSchedule = callbackRcvSchedule;
        this.entityDevice = entityDevice;
        this.isDevMiniStat = isDevMiniStat;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns an AboutSettingsViewHolder for every
        // view type.
        AboutSettingsViewHolder aboutSettingsViewHolder = (AboutSettingsViewHolder) holder;

        EnumDevAboutSettings aboutSetting = dataList.get(position);
        aboutSettingsViewHolder.txtTitle.setText(_context.getResources().getString(aboutSetting.getResTitle()));
        // Every branch sets the subtitle and both icon visibilities, because holders are recycled
        // and would otherwise keep the arrow or icon from the row they showed before.
        if (aboutSetting == EnumDevAboutSettings.BROADCAST_NAME) {
            aboutSettingsViewHolder.txtSubTitle.setText(entityDevice.getBroadcastName());
            aboutSettingsViewHolder.imgInfoIcon.setVisibility(View.GONE);
            aboutSettingsViewHolder.imgForwardArrow.setVisibility(View.GONE);
        }else if (aboutSetting == EnumDevAboutSettings.DEV_NAME) {
            aboutSettingsViewHolder.txtSubTitle.setText(entityDevice.getDeviceName());
            aboutSettingsViewHolder.imgInfoIcon.setVisibility(View.GONE);
            aboutSettingsViewHolder.imgForwardArrow.setVisibility(View.GONE);
        } else if (aboutSetting == EnumDevAboutSettings.DEV_TYPE) {
            // A case-sensitive "_MST" match picks the thermostat label. Otherwise a
            // case-insensitive "_msmt" match picks the mini-stat label, and anything else shows
            // the raw device type. For example, "X_MST1" gives the thermostat title, "x_MsMt"
            // gives the mini-stat title, and "X_ABC" or a null broadcast name gives
            // getDeviceType().
            if(entityDevice.getBroadcastName() != null && entityDevice.getBroadcastName().contains("_MST")){
            aboutSettingsViewHolder.txtSubTitle.setText(_context.getString(R.string.thermostat_title));
            }else{
                aboutSettingsViewHolder.txtSubTitle.setText(entityDevice.getBroadcastName() != null && entityDevice.getBroadcastName().toLowerCase().contains("_msmt") ? _context.getResources().getString(R.string.reg_remote_str_smart_wifi_mini_stat) : entityDevice.getDeviceType());
            }
            aboutSettingsViewHolder.imgInfoIcon.setVisibility(View.GONE);
            aboutSettingsViewHolder.imgForwardArrow.setVisibility(View.GONE);
        } else if (aboutSetting == EnumDevAboutSettings.TIME_ZONE) {
            // String concatenation appends the suffix to whatever the entity holds, so a null zone
            // would read "null GMT".
            aboutSettingsViewHolder.txtSubTitle.setText(entityDevice.getDeviceTimeZone() + " GMT");
            aboutSettingsViewHolder.imgInfoIcon.setVisibility(View.GONE);
            aboutSettingsViewHolder.imgForwardArrow.setVisibility(View.GONE);
        } else if (aboutSetting == EnumDevAboutSettings.MAC_ADDRESS) {
            aboutSettingsViewHolder.txtSubTitle.setText(entityDevice.getMacAddress());
            aboutSettingsViewHolder.imgInfoIcon.setVisibility(View.GONE);
            aboutSettingsViewHolder.imgForwardArrow.setVisibility(View.GONE);
        } else if (aboutSetting == EnumDevAboutSettings.DEV_WI_FI) {
            // Uri.decode turns percent escapes back into characters, so a stored "Home%20Net" is
            // shown as "Home Net".
            aboutSettingsViewHolder.txtSubTitle.setText(Uri.decode(entityDevice.getWifiName()));
            aboutSettingsViewHolder.imgInfoIcon.setVisibility(View.GONE);
            aboutSettingsViewHolder.imgForwardArrow.setVisibility(View.GONE);
        } else if (aboutSetting == EnumDevAboutSettings.FW_VERSION) {
            aboutSettingsViewHolder.txtSubTitle.setText(entityDevice.getFwVersion());

            // When the preferences helper returns true for this type version and firmware, the
            // info icon is hidden. Otherwise the icon appears only when getIsFotaRequired() equals
            // 1.
            if (AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                    .isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(),
                            entityDevice.getFwVersion(), false, isDevMiniStat)) {
                aboutSettingsViewHolder.imgInfoIcon.setVisibility(View.GONE);
            } else {
                aboutSettingsViewHolder.imgInfoIcon.setVisibility(entityDevice.getIsFotaRequired() == 1 ? View.VISIBLE : View.GONE);
            }
            // This is the one branch that makes the forward arrow visible.
            aboutSettingsViewHolder.imgForwardArrow.setVisibility(View.VISIBLE);
        } else if (aboutSetting == EnumDevAboutSettings.EXTENTED_WARRENTY) {
            // The subtitle comes from DateUtils, built from the device's creation time and its
            // warranty length in years, and the returned StringBuilder is set directly as a
            // CharSequence.
            StringBuilder stringBuilder = DateUtils.calculateTimeForNextFiveYear(_context,
                    entityDevice.getCreatedAt(), entityDevice.getDeviceWarrantyTimeInYear());
            aboutSettingsViewHolder.txtSubTitle.setText(stringBuilder);
            aboutSettingsViewHolder.imgInfoIcon.setVisibility(View.GONE);
            aboutSettingsViewHolder.imgForwardArrow.setVisibility(View.GONE);
        }
        // Enum constants are compared by identity, so the divider is hidden on the last row and on
        // any earlier row holding the same constant. INVISIBLE keeps the line's space so row
        // heights stay the same.
        if (dataList.get(position) == dataList.get(dataList.size() - 1)) {
            aboutSettingsViewHolder.viewLine1.setVisibility(View.INVISIBLE);
        } else {
            aboutSettingsViewHolder.viewLine1.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here for the resource lookups in onBindViewHolder.
        _context = parent.getContext();
        // Passing attachToRoot as false lets RecyclerView add the view itself while the parent's
        // layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dev_about_settings, parent, false);
        return new AboutSettingsViewHolder(itemView);
    }


    /**
     * A non-static inner class, so the click listener can read the adapter's entityDevice,
     * dataList and callbacks.
     */
    private class AboutSettingsViewHolder extends RecyclerView.ViewHolder {

        private TextView txtTitle, txtSubTitle;
        private ImageView imgForwardArrow, imgInfoIcon;
        private View viewLine1;

        public AboutSettingsViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtSubTitle = itemView.findViewById(R.id.txtSubTitle);
            imgForwardArrow = itemView.findViewById(R.id.imgForwardArrow);
            imgInfoIcon = itemView.findViewById(R.id.imgInfoIcon);
            viewLine1 = itemView.findViewById(R.id.viewLine1);

            // getLayoutPosition is read at click time, so the looked-up row matches the holder's
            // current position after recycling.
            itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Taps do nothing unless the owner id equals the string "-1". Objects.equals
                    // returns false for a null owner id instead of throwing.
                    if (!Objects.equals(entityDevice.getOwnerId(), "-1")) {
                        return;
                    }
                    if (callbackScheduleRcv != null) {
                        callbackScheduleRcv.onClickRcvRow(dataList.get(getLayoutPosition()), 1, EnumComfyType.NONE);
                    } else {
                        callbackRcvSchedule.onClickRcvRow(dataList.get(getLayoutPosition()), 1, EnumComfyType.NONE);
                    }
                }
            });
        }
    }
}
