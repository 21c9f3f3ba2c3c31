/*
 * Fills a RecyclerView list of device "about" rows. Each row's title comes from the row's enum
 * string resource, and its subtitle from one field of the single device record given at
 * construction. onCreateViewHolder inflates the row layout and records the parent's context, which
 * onBindViewHolder then uses to read strings, so binding relies on creation having run first.
 * Binding picks the subtitle, the info icon and the forward arrow by comparing the row's constant,
 * and hides the divider on the last row. A tap passes the tapped constant to a row-click callback,
 * but only when the device's owner id equals "-1".
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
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
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDevAboutSettings;

import java.util.List;
import java.util.Objects;

public class DevAboutSettingsAdapter extends RecyclerView.Adapter {
    /**
     * Preferred click callback; when it is null, taps go to callbackRcvSchedule instead.
     */
    private RecyclerRowClickListener callbackScheduleRcv;
    private RecyclerRowClickListener callbackRcvSchedule;
    /**
     * Row order shown on screen; getItemCount and the last-row divider check both read it.
     */
    private List<EnumDevAboutSettings> dataList;
    private EntityDeviceBasicInfoCopy entityDevice;
    private Context _context;
    /**
     * Forwarded as the last argument of the latest-firmware check on the FW_VERSION row.
     */
    private boolean isDevMiniStat;


    public DevAboutSettingsAdapter(List<EnumDevAboutSettings> dataList,
                                   EntityDeviceBasicInfoCopy entityDevice,
                                   boolean isDevMiniStat,
                                   RecyclerRowClickListener callbackRcvSchedule) {
        this.dataList = dataList;
        this.callbackRcvSchedule = callbackRcvSchedule;
        this.entityDevice = entityDevice;
        this.isDevMiniStat = isDevMiniStat;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cached for onBindViewHolder, which reads titles and labels through it.
        _context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dev_about_settings, parent, false);
        return new DevAboutSettingsAdapter.DevAboutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final DevAboutSettingsAdapter.DevAboutViewHolder devAboutHolder = (DevAboutSettingsAdapter.DevAboutViewHolder) holder;

        EnumDevAboutSettings devAboutSettingsEnum = dataList.get(position);

        devAboutHolder.txtTitle.setText(_context.getResources().getString(devAboutSettingsEnum.getResTitle()));

        if (devAboutSettingsEnum == EnumDevAboutSettings.BROADCAST_NAME) {
            devAboutHolder.txtSubTitle.setText(entityDevice.getBroadcastName());
            devAboutHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutHolder.imgForwardArrow.setVisibility(View.GONE);
        } else if (devAboutSettingsEnum == EnumDevAboutSettings.DEV_NAME) {
            devAboutHolder.txtSubTitle.setText(entityDevice.getDeviceName());
            devAboutHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutHolder.imgForwardArrow.setVisibility(View.GONE);
        } else if (devAboutSettingsEnum == EnumDevAboutSettings.DEV_TYPE) {

            // The case-sensitive "_MST" test runs first, and only names without it reach the
            // lowercase "_msmt" test. For example, "abc_MSMT" does not contain the run "_MST", so
            // it fails here, then matches "_msmt" after lowercasing and shows the mini-stat label.
            // A null broadcast name skips both tests and shows the raw device type.
            if (entityDevice.getBroadcastName() != null && entityDevice.getBroadcastName().contains("_MST")){
                devAboutHolder.txtSubTitle.setText(_context.getString(R.string.thermostat_title));
            } else {
                if (entityDevice.getBroadcastName() != null && entityDevice.getBroadcastName().toLowerCase().contains("_msmt")){
                    String type = _context.getResources().getString(R.string.reg_remote_str_smart_wifi_mini_stat);
                    devAboutHolder.txtSubTitle.setText(type);
                } else {
                    String type = entityDevice.getDeviceType();
                    devAboutHolder.txtSubTitle.setText(type);
                }
            }

            devAboutHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutHolder.imgForwardArrow.setVisibility(View.GONE);

        } else if (devAboutSettingsEnum == EnumDevAboutSettings.TIME_ZONE) {
            // The stored zone text gets " GMT" appended, so a stored "+5" displays as "+5 GMT".
            devAboutHolder.txtSubTitle.setText(entityDevice.getDeviceTimeZone() + " GMT");
            devAboutHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutHolder.imgForwardArrow.setVisibility(View.GONE);
        } else if (devAboutSettingsEnum == EnumDevAboutSettings.MAC_ADDRESS) {
            devAboutHolder.txtSubTitle.setText(entityDevice.getMacAddress());
            devAboutHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutHolder.imgForwardArrow.setVisibility(View.GONE);
        } else if (devAboutSettingsEnum == EnumDevAboutSettings.DEV_WI_FI) {
            // The Wi-Fi name is percent-decoded before display, so "My%20Net" shows as "My Net".
            devAboutHolder.txtSubTitle.setText(Uri.decode(entityDevice.getWifiName()));
            devAboutHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutHolder.imgForwardArrow.setVisibility(View.GONE);
        } else if (devAboutSettingsEnum == EnumDevAboutSettings.FW_VERSION) {
            devAboutHolder.txtSubTitle.setText(entityDevice.getFwVersion());

            // The info icon shows only when the latest-version check returns false and the FOTA
            // flag is exactly 1. Any other flag value, or an up-to-date result, hides it. This is
            // the only row that shows the forward arrow.
            if (AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                    .isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion(),
                            false, isDevMiniStat)) {
                devAboutHolder.imgInfoIcon.setVisibility(View.GONE);
            } else {
                if (entityDevice.getIsFotaRequired() == 1) {
                    devAboutHolder.imgInfoIcon.setVisibility(View.VISIBLE);
                } else {
                    devAboutHolder.imgInfoIcon.setVisibility(View.GONE);
                }
            }

            devAboutHolder.imgForwardArrow.setVisibility(View.VISIBLE);
        } else if (devAboutSettingsEnum == EnumDevAboutSettings.EXTENTED_WARRENTY) {
            // The expiry text is computed from the device's creation time and its warranty length
            // in years.
            StringBuilder getNextExpDate = DateUtils.calculateTimeForNextFiveYear(_context, entityDevice.getCreatedAt(), entityDevice.getDeviceWarrantyTimeInYear());
            devAboutHolder.txtSubTitle.setText(getNextExpDate);

            devAboutHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutHolder.imgForwardArrow.setVisibility(View.GONE);
        }


        // This compares enum constants rather than indexes, so any row holding the same constant
        // as the final row also hides its divider. INVISIBLE keeps the line's space in the layout.
        if (dataList.get(position) == dataList.get(dataList.size() - 1)) {
            devAboutHolder.viewLine1.setVisibility(View.INVISIBLE);
        } else {
            devAboutHolder.viewLine1.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's views once per inflated row and installs its tap handler.
     */
    private class DevAboutViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private TextView txtSubTitle;
        private ImageView imgForwardArrow;
        private ImageView imgInfoIcon;
        private View viewLine1;

        public DevAboutViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtSubTitle = (TextView) itemView.findViewById(R.id.txtSubTitle);
            imgForwardArrow = (ImageView) itemView.findViewById(R.id.imgForwardArrow);
            imgInfoIcon = (ImageView) itemView.findViewById(R.id.imgInfoIcon);
            viewLine1 = itemView.findViewById(R.id.viewLine1);

            itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    // Objects.equals tolerates a null owner id, which counts as not equal and
                    // ignores the tap.
                    if (!Objects.equals(entityDevice.getOwnerId(), "-1")) {
                        return;
                    }

                    if (callbackScheduleRcv != null) {
                        // getLayoutPosition picks the constant at the row's current position; 1
                        // and EnumComfyType.NONE go to the callback unchanged.
                        callbackScheduleRcv.onClickRcvRow(dataList.get(getLayoutPosition()), 1, EnumComfyType.NONE);
                    } else {
                        callbackRcvSchedule.onClickRcvRow(dataList.get(getLayoutPosition()), 1, EnumComfyType.NONE);
                    }


                }
            });
        }
    }

}
