/*
 * RecyclerView adapter that shows one "about device" row for each entry of a list of settings enum
 * values, filling the subtitle from a single device-info entity. onCreateViewHolder inflates one
 * row layout, onBindViewHolder picks the subtitle and icon visibility by enum value, and each
 * row's click sends the enum at its position to the schedule callback passed to the constructor.
 * The firmware row also asks the application-level preference helper whether a newer device
 * version exists, which requires the context to implement AppBaseProvider.
 */
package com.brinono.smart.app.accontroller.preferences.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.smart.app.accontroller.R;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackScheduleRcv;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDevAboutSettings;
import app.core.DateUtils;
import app.core.SingleClickListener;

import java.util.List;

public class AdapterDevAboutSettingsMiniSplit extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixes both the row count and the row order; the list is used as given and is read again on
     * click and for the last-row divider check.
     */
    private List<EnumDevAboutSettings> dataList;
    private Context _context;
    private CallbackScheduleRcv callbackScheduleRcv;
    private EntityDeviceBasicInfoCopy entityDevice;
    /**
     * Passed through to the firmware-version check unchanged.
     */
    private boolean isDevMiniStat;

    public AdapterDevAboutSettingsMiniSplit(Context context, List<EnumDevAboutSettings> dataList, EntityDeviceBasicInfoCopy entityDevice, boolean isDevMiniStat, CallbackScheduleRcv callbackScheduleRcv) {
        this.dataList = dataList;
        this._context = context;
        this.callbackScheduleRcv = callbackScheduleRcv;
        this.entityDevice = entityDevice;
        this.isDevMiniStat = isDevMiniStat;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because onCreateViewHolder only ever creates SettingViewHolder, whatever
        // the view type.
        final SettingViewHolder settingView = (SettingViewHolder) holder;
        EnumDevAboutSettings item = dataList.get(position);
        settingView.txtTitle.setText(_context.getResources().getString(item.getResTitle()));
        // Each branch below sets the subtitle and both icons itself; enum values with no branch
        // get only the title and divider set here.
        if (item == EnumDevAboutSettings.BROADCAST_NAME) {
            settingView.txtSubTitle.setText(entityDevice.getBroadcastName());
            settingView.imgInfoIcon.setVisibility(View.GONE);
            settingView.imgForwardArrow.setVisibility(View.GONE);
        } else if (item == EnumDevAboutSettings.DEV_NAME) {
            settingView.txtSubTitle.setText(entityDevice.getDeviceName());
            settingView.imgInfoIcon.setVisibility(View.GONE);
            settingView.imgForwardArrow.setVisibility(View.GONE);
        } else if (item == EnumDevAboutSettings.DEV_TYPE) {
            // The "_MST" check is case-sensitive and wins first; "_msmt" is then matched on the
            // lower-cased name, so "X_MSMT" shows the mini-stat label, and anything else falls
            // back to the raw device type.
            if (entityDevice.getBroadcastName() != null && entityDevice.getBroadcastName().contains("_MST")) {
                settingView.txtSubTitle.setText(_context.getString(R.string.thermostat_title));
            } else {
                settingView.txtSubTitle.setText(entityDevice.getBroadcastName() != null && entityDevice.getBroadcastName().toLowerCase().contains("_msmt") ? _context.getResources().getString(R.string.reg_remote_str_smart_wifi_mini_stat) : entityDevice.getDeviceType());
            }
            settingView.imgInfoIcon.setVisibility(View.GONE);
            settingView.imgForwardArrow.setVisibility(View.GONE);
        } else if (item == EnumDevAboutSettings.TIME_ZONE) {
            // The stored time-zone value is shown with a " GMT" suffix, e.g. "+5:30" becomes
            // "+5:30 GMT".
            settingView.txtSubTitle.setText(entityDevice.getDeviceTimeZone() + " GMT");
            settingView.imgInfoIcon.setVisibility(View.GONE);
            settingView.imgForwardArrow.setVisibility(View.GONE);
        } else if (item == EnumDevAboutSettings.MAC_ADDRESS) {
            settingView.txtSubTitle.setText(entityDevice.getMacAddress());
            settingView.imgInfoIcon.setVisibility(View.GONE);
            settingView.imgForwardArrow.setVisibility(View.GONE);
        } else if (item == EnumDevAboutSettings.DEV_WI_FI) {
            // The Wi-Fi name is URL-decoded for display, so "Home%20Net" appears as "Home Net".
            settingView.txtSubTitle.setText(Uri.decode(entityDevice.getWifiName()));
            settingView.imgInfoIcon.setVisibility(View.GONE);
            settingView.imgForwardArrow.setVisibility(View.GONE);
        } else if (item == EnumDevAboutSettings.EXTENTED_WARRENTY) {
            // The subtitle comes from the creation time plus the warranty length in years, built
            // by DateUtils.
            StringBuilder builderSubTitle = DateUtils.calculateTimeForNextFiveYear(_context, entityDevice.getCreatedAt(), entityDevice.getDeviceWarrantyTimeInYear());
            settingView.txtSubTitle.setText(builderSubTitle);
            settingView.imgInfoIcon.setVisibility(View.GONE);
            settingView.imgForwardArrow.setVisibility(View.GONE);
        } else if (item == EnumDevAboutSettings.FW_VERSION) {
            settingView.txtSubTitle.setText(entityDevice.getFwVersion());
            // Casting the context needs the Context passed to the constructor to implement
            // AppBaseProvider, otherwise a ClassCastException is thrown here.
            boolean isLatestAvailable = ((AppBaseProvider) _context).provideAppPreferenceHelper().isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion(), false, isDevMiniStat);
            if (!isLatestAvailable) {
                // The info icon appears only when no newer version is reported and the device
                // flags FOTA as required (value 1); any other flag value hides it.
                settingView.imgInfoIcon.setVisibility(entityDevice.getIsFotaRequired()==1? View.VISIBLE: View.GONE);
            } else {
                settingView.imgInfoIcon.setVisibility(View.GONE);
            }
            // Only the firmware row shows the forward arrow.
            settingView.imgForwardArrow.setVisibility(View.VISIBLE);
        }

        // Compares against the enum at the last position, so the divider is hidden on every row
        // holding that same value, not just the final row.
        if (item == dataList.get(dataList.size() - 1)) {
            settingView.viewLine1.setVisibility(View.INVISIBLE);
        } else {
            settingView.viewLine1.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dev_about_settings_mini_split, parent, false);
        return new SettingViewHolder(mView);
    }

    private class SettingViewHolder extends RecyclerView.ViewHolder {

        private TextView txtTitle, txtSubTitle;
        private ImageView imgForwardArrow, imgInfoIcon;
        private View viewLine1;

        public SettingViewHolder(View mView) {
            super(mView);

            txtTitle = mView.findViewById(R.id.txtTitle);
            txtSubTitle = mView.findViewById(R.id.txtSubTitle);
            imgForwardArrow = mView.findViewById(R.id.imgForwardArrow);
            imgInfoIcon = mView.findViewById(R.id.imgInfoIcon);
            viewLine1 = mView.findViewById(R.id.viewLine1);

            // SingleClickListener is used instead of a plain listener for row clicks.
            mView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // getLayoutPosition is read at click time, so the item sent matches the row as
                    // currently laid out; the 1 and EnumComfyType.NONE are fixed for every row.
                    callbackScheduleRcv.onClickRcvRow(dataList.get(getLayoutPosition()), 1, EnumComfyType.NONE);
                }
            });
        }
    }
}
