/*
 * Fills a RecyclerView list of device "about" rows, one row per EnumDevAboutSettings entry in the
 * given list, each showing a localized title and a value read from the device entity.
 * onBindViewHolder matches the row's enum constant to choose the subtitle and which icons to show.
 * Only the firmware version row shows the forward arrow, and it may also show an info icon when a
 * firmware update is flagged. Row clicks go from the view holder's listener to the callback given
 * to the constructor, and only for devices whose owner id is "-1".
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

import androidx.recyclerview.widget.RecyclerView;

import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDevAboutSettings;

import java.util.List;
import java.util.Objects;

public class DevAboutAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order; its size is the item count, and each position's constant decides how
     * that row is bound.
     */
    private List<EnumDevAboutSettings> dataList;
    private RecyclerRowClickListener callbackScheduleRcv;
    private Context _context;
    private EntityDeviceBasicInfoCopy entityDevice;
    /**
     * Passed on to the firmware version check for the firmware row.
     */
    private boolean isDevMiniStat;

    /**
     * The references are stored as given and none is null-checked, but every bound row reads
     * entityDevice, so it must be non-null before the list is shown.
     */
    public DevAboutAdapter(Context mContext, List<EnumDevAboutSettings> arrEnable, EntityDeviceBasicInfoCopy entityDevice
                           , boolean isDevMiniStat
            , RecyclerRowClickListener callbackScheduleRcv) {
        this.dataList = arrEnable;
        this._context = mContext;
        this.callbackScheduleRcv = callbackScheduleRcv;
        this.entityDevice = entityDevice;
        this.isDevMiniStat = isDevMiniStat;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_dev_about_settings, parent, false);
        return new DevAboutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a DevAboutViewHolder.
        DevAboutAdapter.DevAboutViewHolder devAboutViewHolder= (DevAboutAdapter.DevAboutViewHolder) holder;
        EnumDevAboutSettings enumAboutSettings= dataList.get(position);
        devAboutViewHolder.txtTitle.setText(_context.getResources().getString(enumAboutSettings.getResTitle()));

        // Every branch sets both icon visibilities itself because holders are recycled and would
        // otherwise keep the icons of the row they showed before.
        if(enumAboutSettings== EnumDevAboutSettings.BROADCAST_NAME) {
            devAboutViewHolder.txtSubTitle.setText(entityDevice.getBroadcastName());
            devAboutViewHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutViewHolder.imgForwardArrow.setVisibility(View.GONE);
        }else if(enumAboutSettings== EnumDevAboutSettings.DEV_NAME){
            devAboutViewHolder.txtSubTitle.setText(entityDevice.getDeviceName());
            devAboutViewHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutViewHolder.imgForwardArrow.setVisibility(View.GONE);
        }else if(enumAboutSettings== EnumDevAboutSettings.DEV_TYPE){
            // "_MST" is matched case-sensitively; otherwise the lowercased name is checked for
            // "_msmt". For "X_MSMT01", "_MST" is not found because "_MSMT" is not followed
            // directly by "T", so the mini-stat string is shown. A null name falls through to the
            // raw device type.
            if (entityDevice.getBroadcastName()!=null && entityDevice.getBroadcastName().contains("_MST")) {
                devAboutViewHolder.txtSubTitle.setText(_context.getString(StringIds.thermostat_title));
            }else{
                devAboutViewHolder.txtSubTitle.setText(entityDevice.getBroadcastName()!=null && entityDevice.getBroadcastName().toLowerCase().contains("_msmt")?_context.getResources().getString(StringIds.reg_remote_str_smart_wifi_mini_stat):entityDevice.getDeviceType());
            }
            devAboutViewHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutViewHolder.imgForwardArrow.setVisibility(View.GONE);
        }else if(enumAboutSettings== EnumDevAboutSettings.TIME_ZONE){
            devAboutViewHolder.txtSubTitle.setText(entityDevice.getDeviceTimeZone()+" GMT");
            devAboutViewHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutViewHolder.imgForwardArrow.setVisibility(View.GONE);
        }else if(enumAboutSettings== EnumDevAboutSettings.MAC_ADDRESS){
            devAboutViewHolder.txtSubTitle.setText(entityDevice.getMacAddress());
            devAboutViewHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutViewHolder.imgForwardArrow.setVisibility(View.GONE);
        }else if(enumAboutSettings== EnumDevAboutSettings.DEV_WI_FI){
            // The Wi-Fi name is decoded from percent-encoding, so "My%20Net" shows as "My Net".
            devAboutViewHolder.txtSubTitle.setText(Uri.decode(entityDevice.getWifiName()));
            devAboutViewHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutViewHolder.imgForwardArrow.setVisibility(View.GONE);
        }else if(enumAboutSettings== EnumDevAboutSettings.EXTENTED_WARRENTY){
            // The warranty text is built from the device's creation time and its warranty length
            // in years.
            StringBuilder sb = DateUtils.calculateTimeForNextFiveYear(_context,entityDevice.getCreatedAt(),entityDevice.getDeviceWarrantyTimeInYear());
            devAboutViewHolder.txtSubTitle.setText(sb);
            devAboutViewHolder.imgInfoIcon.setVisibility(View.GONE);
            devAboutViewHolder.imgForwardArrow.setVisibility(View.GONE);
        } else if(enumAboutSettings== EnumDevAboutSettings.FW_VERSION){
            devAboutViewHolder.txtSubTitle.setText(entityDevice.getFwVersion());
            // The context must implement AppBaseProvider, or this cast throws ClassCastException.
            // When the helper reports the latest version, the info icon stays hidden; otherwise it
            // shows only if isFotaRequired equals 1.
            if (((AppBaseProvider)_context).provideAppPreferenceHelper().isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion(),false,isDevMiniStat)) {
                devAboutViewHolder.imgInfoIcon.setVisibility(View.GONE);
            }else{
                devAboutViewHolder.imgInfoIcon.setVisibility(entityDevice.getIsFotaRequired() == 1 ? View.VISIBLE : View.GONE);
            }
            // The firmware row is the only row that shows the forward arrow.
            devAboutViewHolder.imgForwardArrow.setVisibility(View.VISIBLE);
        }
        // hide the divider below the last row
        if(dataList.get(position) == dataList.get(dataList.size()-1)){
            // The comparison is by enum identity, so an earlier duplicate of the last entry would
            // also hide its divider. INVISIBLE keeps the divider's space, unlike GONE.
            devAboutViewHolder.viewLine1.setVisibility(View.INVISIBLE);
        }else{
            devAboutViewHolder.viewLine1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * view tree again.
     */
    private class DevAboutViewHolder extends RecyclerView.ViewHolder {
        private View viewLine1;
        private TextView txtTitle,txtSubTitle;
        private ImageView  imgForwardArrow,imgInfoIcon;

        public DevAboutViewHolder(View itemView) {
            super(itemView);
            txtTitle= (TextView) itemView.findViewById(ViewIds.txtTitle);
            txtSubTitle= (TextView) itemView.findViewById(ViewIds.txtSubTitle);
            imgForwardArrow= (ImageView) itemView.findViewById(ViewIds.imgForwardArrow);
            imgInfoIcon= (ImageView) itemView.findViewById(ViewIds.imgInfoIcon);
            viewLine1=itemView.findViewById(ViewIds.viewLine1);

            itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // only rows of devices with owner id "-1" react to clicks
                    if (!Objects.equals(entityDevice.getOwnerId(), "-1")) return;
                    // getLayoutPosition reads the row the holder shows at click time, not when the
                    // listener was set, because the holder is reused for other rows. The callback
                    // gets the row's constant, 1 and EnumComfyType.NONE.
                    callbackScheduleRcv.onClickRcvRow(dataList.get( getLayoutPosition()),1, EnumComfyType.NONE);

                }
            });
        }

    }
}
