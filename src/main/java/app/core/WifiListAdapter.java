/*
 * Shows a list of WifiModel rows in a RecyclerView, using one of two row layouts chosen by the
 * flag that setBlackTheme sets. Each row binds the SSID, a signal icon and a locked or unlocked
 * icon, and the last row hides some of its views. Both holder types handle a click by looking up
 * the row's current position and passing that model and position to the callback. The list is kept
 * by reference and read again on every bind and click.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinono.smart.app.core.model.WifiModel;

import java.util.List;

public class WifiListAdapter extends RecyclerView.Adapter {
    private ManufacturerRowCallback callbackRcv;
    private Context _context;
    /**
     * The list is stored as given, not copied, so changes the caller makes to it appear the next
     * time rows are bound.
     */
    private List<WifiModel> pagerMList;
    /**
     * When true, every row uses view type 1 and the v2 layout.
     */
    private boolean v2WifiAdapter = false;

    public WifiListAdapter(List<WifiModel> pModelList, ManufacturerRowCallback pCallback) {
        this.pagerMList = pModelList;
        this.callbackRcv = pCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this._context = parent.getContext();
        // Type 1 only comes from getItemViewType when the flag is set.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.adapter_wifi_list_v2, parent, false);
            return new V2ViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.adapter_wifi_list, parent, false);
        return new WifiViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WifiViewHolder) {
            WifiViewHolder wifiViewHolder = (WifiViewHolder) holder;
            WifiModel model = this.pagerMList.get(position);
            wifiViewHolder.txtWifiName.setText(model.getSSID());
            // The modulo keeps the index inside the icon array; for example, with five entries,
            // level 7 picks index 2.
            wifiViewHolder.imgWifiIcon.setImageResource(WifiDrawableSets.wifiDrawablesWhiteTheme[model.getSignalLevel() % WifiDrawableSets.wifiDrawablesWhiteTheme.length]);
            if (model.isLocked()) {
                wifiViewHolder.imgLock.setImageResource(DrawableRes.ic_svg_pwd);
            } else {
                wifiViewHolder.imgLock.setImageResource(DrawableRes.ic_svg_unlock);
            }
            // The last row hides its signal icon, lock icon and background view.
            if (position == this.pagerMList.size() - 1) {
                wifiViewHolder.imgWifiIcon.setVisibility(View.INVISIBLE);
                wifiViewHolder.imgLock.setVisibility(View.INVISIBLE);
                wifiViewHolder.bgView.setVisibility(View.INVISIBLE);
                return;
            }
            // A recycled holder may still be hidden from an earlier last row
            wifiViewHolder.imgWifiIcon.setVisibility(View.VISIBLE);
            wifiViewHolder.imgLock.setVisibility(View.VISIBLE);
            wifiViewHolder.bgView.setVisibility(View.VISIBLE);
            return;
        }
        V2ViewHolder v2ViewHolder = (V2ViewHolder) holder;
        WifiModel v2Model = this.pagerMList.get(position);
        v2ViewHolder.txtWifiName.setText(v2Model.getSSID());
        v2ViewHolder.imgWifiIcon.setImageResource(wifiIcon(v2Model.getSignalLevel()));
        if (v2Model.isLocked()) {
            v2ViewHolder.imgLock.setImageResource(DrawableRes.ic_svg_pwd);
        } else {
            v2ViewHolder.imgLock.setImageResource(DrawableRes.ic_svg_unlock);
        }
        if (position == this.pagerMList.size() - 1) {
            // In the v2 layout the last row hides its icons only when its SSID contains "other" in
            // any case, but its background view is hidden either way.
            if (v2Model.getSSID().toLowerCase().contains("other")) {
                v2ViewHolder.imgWifiIcon.setVisibility(View.INVISIBLE);
                v2ViewHolder.imgLock.setVisibility(View.INVISIBLE);
            }
            v2ViewHolder.bgView.setVisibility(View.INVISIBLE);
            return;
        }
        v2ViewHolder.imgWifiIcon.setVisibility(View.VISIBLE);
        v2ViewHolder.imgLock.setVisibility(View.VISIBLE);
        v2ViewHolder.bgView.setVisibility(View.VISIBLE);
    }

    /**
     * Levels 0 to 3 each get their own icon, and any other value, including larger ones, gets the
     * plain theme_ic_svg_wifi icon; for example, 2 gives theme_ic_svg_wifi_2.
     */
    private int wifiIcon(int signalLevel) {
        if (signalLevel != 0) {
            if (signalLevel != 1) {
                if (signalLevel != 2) {
                    if (signalLevel != 3) {
                        return DrawableRes.theme_ic_svg_wifi;
                    }
                    return DrawableRes.theme_ic_svg_wifi_3;
                }
                return DrawableRes.theme_ic_svg_wifi_2;
            }
            return DrawableRes.theme_ic_svg_wifi_1;
        }
        return DrawableRes.theme_ic_svg_wifi_0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The flag is only read when RecyclerView asks for view types, so rows that are already
        // bound keep their layout until they are bound again.
        return this.v2WifiAdapter ? 1 : 0;
    }

    public void setBlackTheme(boolean flag) {
        this.v2WifiAdapter = flag;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.pagerMList.size();
    }

    /**
     * Holder for the v2 layout. It looks up the same view ids as WifiViewHolder, so binding code
     * for the two stays the same apart from the icon choice.
     */
    class V2ViewHolder extends RecyclerView.ViewHolder {
        private View bgView;
        private ImageView imgLock;
        private ImageView imgWifiIcon;
        private TextView txtWifiName;

        public V2ViewHolder(View view) {
            super(view);
            this.txtWifiName = (TextView) view.findViewById(ViewIds2.txtWifiName);
            this.imgWifiIcon = (ImageView) view.findViewById(ViewIds2.imgWifiIcon);
            this.imgLock = (ImageView) view.findViewById(ViewIds2.imgLock);
            this.bgView = view.findViewById(ViewIds2.bgView);
            view.setOnClickListener(new SingleClickListener() {
                @Override // app.core.SingleClickListener
                public void onSingleClick(View v) {
                    // The position is read when the click happens, so a row that has moved since
                    // binding still maps to its current model.
                    int position = V2ViewHolder.this.getAdapterPosition();
                    // NO_POSITION means the row is not currently placed in the adapter. The size
                    // check guards against a list that has shrunk before the row was updated.
                    if (position != RecyclerView.NO_POSITION && WifiListAdapter.this.pagerMList.size() > position) {
                        WifiListAdapter.this.callbackRcv.onClickRcvRow((WifiModel) WifiListAdapter.this.pagerMList.get(position), position);
                    }
                }
            });
        }
    }

    class WifiViewHolder extends RecyclerView.ViewHolder {
        private View bgView;
        private ImageView imgLock;
        private ImageView imgWifiIcon;
        private TextView txtWifiName;

        /**
         * Holder for the default layout. Its click handler follows the same position checks as
         * V2ViewHolder before calling the callback.
         */
        public WifiViewHolder(View view) {
            super(view);
            this.txtWifiName = (TextView) view.findViewById(ViewIds2.txtWifiName);
            this.imgWifiIcon = (ImageView) view.findViewById(ViewIds2.imgWifiIcon);
            this.imgLock = (ImageView) view.findViewById(ViewIds2.imgLock);
            this.bgView = view.findViewById(ViewIds2.bgView);
            view.setOnClickListener(new SingleClickListener() {
                @Override // app.core.SingleClickListener
                public void onSingleClick(View v) {
                    int position = WifiViewHolder.this.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && WifiListAdapter.this.pagerMList.size() > position) {
                        WifiListAdapter.this.callbackRcv.onClickRcvRow((WifiModel) WifiListAdapter.this.pagerMList.get(position), position);
                    }
                }
            });
        }
    }
}
