/*
 * Renders a mixed home-screen list from one list of DevModal items: air-conditioner device rows,
 * thermostat rows, group rows, section headers and a load-more cell. Each item's getSectionType
 * value picks both the layout in onCreateViewHolder and the binding branch in onBindViewHolder.
 * Each device bind runs a fixed sequence of helpers (settings icon, room readings, state border,
 * control summary, firmware-update overlay). Each helper sets visibility and text on the row
 * binding, so later helpers can override earlier ones. Row taps and icon taps go to the
 * AdapterCallBack and are all suppressed while the shared drag flag is set. Drag reordering swaps
 * items directly in the list passed in, and both device holder types share one click throttle that
 * limits how often a control screen is opened.
 */
package com.brinono.app.cielohome.adapter;

import app.core.ApplianceRulesController;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.databinding.CellLoadingMoreDeviceBinding;
import app.core.RowDeviceBinding;
import app.core.RowThermostatDeviceBinding;
import com.brinono.app.cielohome.enumeration.EnumHomeAdapter;
import com.brinono.app.cielohome.interfaces.AdapterCallBack;
import com.brinono.app.cielohome.interfaces.ItemTouchHelperAdapter;
import com.brinono.app.cielohome.interfaces.StartDragListener;
import app.core.BleManager;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.model.ThermostatUI;
import com.brinono.smart.app.core.model.home.DevModal;
import com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CieloDeviceResourceUtils;
import app.core.SingleClickListener;
import com.brinono.smart.app.core.utils.ac.AcControllerAppUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AdapterHomeDevice extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Milliseconds that must pass after the last accepted row tap before another tap is accepted
     * while canClick is false; 10000 is ten seconds.
     */
    private static final long CLICK_TIME_INTERVAL = 10000;
    /**
     * Holds the list reference given to the constructor or to setDataList, not a copy, so
     * reordering and removal here also change the caller's list.
     */
    private List<DevModal> dataList = new ArrayList<>();
    private Context _context;
    /**
     * Time of the last accepted device-row tap, shared by air-conditioner and thermostat rows. It
     * starts at construction time, so until a first tap is accepted the interval is measured from
     * when the adapter was built.
     */
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * While true, the next device-row tap is accepted at once; every accepted tap clears it, and
     * only setCanClickNow sets it back.
     */
    private boolean canClick = true;

    private AdapterCallBack callbackHomeAdapter;
    /**
     * When true, every tap handler in the holders returns early, and touching a device's state
     * area asks for a drag instead.
     */
    private boolean isDragAndDropInProgress = false;
    private boolean isHeaderShowType = true;
    /**
     * Created on the thread that builds the adapter and bound to that thread's looper; used only
     * to defer starting and clearing the load-more animation.
     */
    private Handler handler = new Handler();
    private StartDragListener startDragListener;
    private boolean isFromGrp;
    /**
     * Read only when binding section type 3 headers, to show or hide the cumulative history icon
     * and its background.
     */
    private boolean willDisplayCumulativeIcon = false;

    /**
     * isFromGrp is stored once and forwarded unchanged with every click callback the holders make.
     */
    public AdapterHomeDevice(Context context, List<DevModal> dataList,
                             AdapterCallBack callbackHomeAdapter, StartDragListener startDragListener, boolean isFromGrp) {
        this.dataList = dataList;
        this._context = context;
        this.callbackHomeAdapter = callbackHomeAdapter;
        this.startDragListener = startDragListener;
        this.isFromGrp = isFromGrp;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is fetched by position and cast per view type below. A type 1 item must hold an
        // ApplianceRulesController and a type 5 item a thermostat device model, otherwise the cast
        // throws ClassCastException. Types with no case here, anything but 1, 2, 3, 5, 6, 7 and 8,
        // are left unbound.
        DevModal mSections = dataList.get(position);
        switch (holder.getItemViewType()) {
            case 1:
                DeviceCellViewHolder deviceCellViewHolder = (DeviceCellViewHolder) holder;
                ApplianceRulesController _savedDevice = (ApplianceRulesController) mSections.getEntityDevice();
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevName.setText(_savedDevice.deviceBasicInfo.getDeviceName());
                // BLE-stat rows skip the settings-icon decision, hide that icon outright and pass
                // true to the helpers, which makes each of them take its short branch.
                // homeFwVersionInfo runs last and can replace the state text and hide the control
                // icons that setToggleBtnStatus just set.
                if (_savedDevice.deviceBasicInfo.isMrCoolMiniStatDevBle()) {
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgSetting.setVisibility(View.GONE);
                    setUpTempAndHumidity(deviceCellViewHolder, _savedDevice.deviceBasicInfo,
                            _savedDevice.entityDeviceMiniSplit.getApplianceId(), true,
                            _savedDevice.entityDeviceMiniSplit.getDbLocalFileStatus());
                    setUpDevState(deviceCellViewHolder, _savedDevice, true);
                    setToggleBtnStatus(deviceCellViewHolder, _savedDevice, true);
                    homeFwVersionInfo(deviceCellViewHolder, _savedDevice.deviceBasicInfo);
                } else {
                    // Non-BLE rows decide the settings icon first, then readings, border and
                    // detail text, then the control summary. setToggleBtnStatus runs after
                    // setUpTempAndHumidity and overwrites its reading text with "- -" when the
                    // device is not synced, not configured or has no appliance record.
                    setUpHomeSettingDevValues(deviceCellViewHolder, _savedDevice.deviceBasicInfo,
                            _savedDevice.entityDeviceMiniSplit.getApplianceId(),
                            _savedDevice.entityDeviceMiniSplit.getDbLocalFileStatus());
                    setUpTempAndHumidity(deviceCellViewHolder, _savedDevice.deviceBasicInfo,
                            _savedDevice.entityDeviceMiniSplit.getApplianceId(), false,
                            _savedDevice.entityDeviceMiniSplit.getDbLocalFileStatus());
                    setUpDevState(deviceCellViewHolder, _savedDevice, false);
                    setToggleBtnStatus(deviceCellViewHolder, _savedDevice, false);
                    homeFwVersionInfo(deviceCellViewHolder, _savedDevice.deviceBasicInfo);
                }
                break;
            case 5:
                ThermostatDeviceCellViewHolder thermostatDeviceCellViewHolder = (ThermostatDeviceCellViewHolder) holder;
                CieloThermostatDeviceModel _savedThermoStatDevice = (CieloThermostatDeviceModel) mSections.getEntityDevice();

                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).txtDevName.setText(_savedThermoStatDevice.deviceBasicInfo.getDeviceName());
                setUpHomeSettingDevValues(thermostatDeviceCellViewHolder, _savedThermoStatDevice);
                setUpTempAndHumidity(thermostatDeviceCellViewHolder, _savedThermoStatDevice.deviceBasicInfo);
                // getThermostatUI may return null; then only the action icons are hidden, and the
                // border, summary and firmware-overlay helpers are skipped for this bind.
                ThermostatUI thermostatUI = _savedThermoStatDevice.deviceThermostat.getThermostatUI(_context, _savedThermoStatDevice.deviceBasicInfo);
                if (thermostatUI == null) {
                    hideThermostatActionSettings(ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder), true);
                } else {
                    setUpDevState(thermostatDeviceCellViewHolder, _savedThermoStatDevice.deviceBasicInfo);
                    setToggleBtnStatus(thermostatDeviceCellViewHolder, _savedThermoStatDevice, thermostatUI);
                    homeThermostatFwVersionInfo(thermostatDeviceCellViewHolder, _savedThermoStatDevice.deviceBasicInfo);
                }
                break;
            case 3:
                HistoryHeaderViewHolder historyHeaderViewHolder = (HistoryHeaderViewHolder) holder;
                // Type 3 headers show the cumulative history icon and its background according to
                // willDisplayCumulativeIcon; types 7 and 8 below use the same holder but always
                // hide both.
                HistoryHeaderViewHolder.getTxtHeader(historyHeaderViewHolder).setText(mSections.getTitle());
                HistoryHeaderViewHolder.getImgHistory(historyHeaderViewHolder).setVisibility(willDisplayCumulativeIcon ? View.VISIBLE : View.GONE);
                HistoryHeaderViewHolder.getBgView(historyHeaderViewHolder).setVisibility(willDisplayCumulativeIcon ? View.VISIBLE : View.GONE);
                break;
            case 7:
                HistoryHeaderViewHolder historyHeaderViewHolder11 = (HistoryHeaderViewHolder) holder;
                HistoryHeaderViewHolder.getTxtHeader(historyHeaderViewHolder11).setText(mSections.getTitle());
                HistoryHeaderViewHolder.getImgHistory(historyHeaderViewHolder11).setVisibility(View.GONE);
                HistoryHeaderViewHolder.getBgView(historyHeaderViewHolder11).setVisibility(View.GONE);
                break;
            case 8:
                HistoryHeaderViewHolder historyHeaderViewHolder2 = (HistoryHeaderViewHolder) holder;
                HistoryHeaderViewHolder.getTxtHeader(historyHeaderViewHolder2).setText(mSections.getTitle());
                HistoryHeaderViewHolder.getImgHistory(historyHeaderViewHolder2).setVisibility(View.GONE);
                HistoryHeaderViewHolder.getBgView(historyHeaderViewHolder2).setVisibility(View.GONE);
                break;
            case 2:
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                // The group icon comes from passing the group's image id through getGroupDrawable.
                GroupViewHolder.getTxtTitle(groupViewHolder).setText(mSections.getEntityGroup().getGroupName());

                GroupViewHolder.getImgGroupIcon(groupViewHolder).setImageResource(AcControllerAppUtils.getGroupDrawable(mSections.getEntityGroup().getImageId()));

                break;
            case 6:
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;

                // isLoadingMoreAnimating selects between the animated view and the static inner
                // layout. playAnimation and clearAnimation are posted to the handler, so they run
                // on a later pass of its looper after this bind returns. The isAnimating checks
                // keep a running animation from being restarted and skip clearing one that is not
                // running.
                if (mSections.isLoadingMoreAnimating()) {
                    LoadMoreViewHolder.getBinding(loadMoreViewHolder).loadMoreInnerLayout.setVisibility(View.GONE);
                    LoadMoreViewHolder.getBinding(loadMoreViewHolder).animatedLayout.setVisibility(View.VISIBLE);
                    if (!LoadMoreViewHolder.getBinding(loadMoreViewHolder).animatedView.isAnimating())
                        handler.post(() -> LoadMoreViewHolder.getBinding(loadMoreViewHolder).animatedView.playAnimation());
                } else {
                    if (LoadMoreViewHolder.getBinding(loadMoreViewHolder).animatedView.isAnimating())
                        handler.post(() -> LoadMoreViewHolder.getBinding(loadMoreViewHolder).animatedView.clearAnimation());
                    LoadMoreViewHolder.getBinding(loadMoreViewHolder).loadMoreInnerLayout.setVisibility(View.VISIBLE);
                    LoadMoreViewHolder.getBinding(loadMoreViewHolder).animatedLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Data-binding layouts are used for device, thermostat and load-more cells; group and
        // header rows are plainly inflated views whose children are looked up by id in their
        // holders.
        RowDeviceBinding rowDeviceBinding;
        RowThermostatDeviceBinding rowThermostatDeviceBinding;
        CellLoadingMoreDeviceBinding cellLoadingMoreDeviceBinding;
        View v;
        switch (viewType) {
            case 2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group, parent, false);
                return new GroupViewHolder(v);
            case 1:
                rowDeviceBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_device, parent, false);
                return new DeviceCellViewHolder(rowDeviceBinding);

            case 5:
                rowThermostatDeviceBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_thermostat_device, parent, false);
                return new ThermostatDeviceCellViewHolder(rowThermostatDeviceBinding);
            // Types 3, 7 and 8 share one header layout and holder; only onBindViewHolder treats
            // them differently.
            case 3:
            case 7:
            case 8:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.device_group_header, parent, false);
                return new HistoryHeaderViewHolder(v1);

            case 6:
                cellLoadingMoreDeviceBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.cell_loading_more_device, parent, false);
                return new LoadMoreViewHolder(cellLoadingMoreDeviceBinding);

            // Any unknown type gets a group row, but onBindViewHolder has no case for unknown
            // types, so such a row keeps the layout's default content.
            default:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group, parent, false);
                return new GroupViewHolder(v2);
        }

    }

    /**
     * Returns the live list, not a copy, so changes made by onItemMove and onItemDismiss are
     * visible to the caller, and changes the caller makes affect the adapter.
     */
    public List<DevModal> getAvailableListFromAdapter() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including headers and the load-more cell.
        return dataList.size();
    }

    /**
     * The view type is the item's stored section type, so the layout at a position changes
     * whenever the item there changes type.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getSectionType();
    }

    /**
     * Reports the drag flag as last set by onItemMove, setDevicesForDrag or updateViewAfterDrag.
     */
    public boolean isDragAndDropInProgress() {
        return isDragAndDropInProgress;
    }

    @Override
    public void onItemDismiss(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Moves one item from fromPosition to toPosition and returns whether it moved. After the type
     * check, the ownership test reduces to the source item's isOwnerDevice flag alone: a non-owner
     * item never moves, while an owner item may move onto owner or non-owner targets. Only the two
     * endpoint items are checked; items between them shift by one whatever their type.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {

        // Only devices (mini split / thermostat) with each other, or groups with groups, may be reordered
        if (!((dataList.get(fromPosition).getSectionType() == 1 && dataList.get(toPosition).getSectionType() == 1)
                || (dataList.get(fromPosition).getSectionType() == 1 && dataList.get(toPosition).getSectionType() == 5)
                || (dataList.get(fromPosition).getSectionType() == 5 && dataList.get(toPosition).getSectionType() == 1)
                || (dataList.get(fromPosition).getSectionType() == 5 && dataList.get(toPosition).getSectionType() == 5)
                || (dataList.get(fromPosition).getSectionType() == 2 && dataList.get(toPosition).getSectionType() == 2)))
            return false;

        if ((!dataList.get(fromPosition).isOwnerDevice() && dataList.get(toPosition).isOwnerDevice()) ||
                (!dataList.get(fromPosition).isOwnerDevice() && !dataList.get(toPosition).isOwnerDevice())) {
            return false;
        }

        // Adjacent swaps carry the dragged item to its target while the other items keep their
        // relative order. For example, moving from 2 to 5 swaps (2,3), (3,4) and (4,5), so the
        // items that were at 3, 4 and 5 end up at 2, 3 and 4. Moving from 5 to 2 runs the mirror
        // loop.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(dataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(dataList, i, i - 1);
            }
        }
        // Any successful move sets the drag flag, which keeps every tap handler disabled until
        // setDevicesForDrag or updateViewAfterDrag clears it.
        isDragAndDropInProgress = true;
        // One move notification matches the list after the adjacent swaps, so RecyclerView moves
        // the single row from fromPosition to toPosition.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Re-arms the click throttle so the next device-row tap is accepted without waiting out
     * CLICK_TIME_INTERVAL.
     */
    public void setCanClickNow(boolean canClick1) {
        this.canClick = canClick1;
    }

    /**
     * Replaces the list reference without any notify call, so rows already on screen change only
     * after the caller notifies the adapter.
     */
    public void setDataList(List<DevModal> dataList) {
        this.dataList = dataList;
    }

    /**
     * setDevicesForDrag and updateViewAfterDrag both only set the drag flag; neither of them
     * rebinds rows.
     */
    public void setDevicesForDrag(boolean dragAndDropInProgress) {
        isDragAndDropInProgress = dragAndDropInProgress;
    }

    /**
     * Takes effect only on type 3 headers bound after the call.
     */
    public void setWillDisplayCumulativeIcon(boolean willDisplayCumulativeIcon) {
        this.willDisplayCumulativeIcon = willDisplayCumulativeIcon;
    }

    public void updateViewAfterDrag(boolean dragAndDropInProgress) {
        isDragAndDropInProgress = dragAndDropInProgress;
    }

    /**
     * Holder for group rows. Both of its tap handlers read the group from dataList at
     * getLayoutPosition at tap time, and both do nothing while a drag is in progress.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private ImageView imgSetting, imgGroupIcon;

        GroupViewHolder(View v) {
            super(v);
            txtTitle = v.findViewById(R.id.txtTitle);
            imgSetting = v.findViewById(R.id.imgSetting);
            imgGroupIcon = v.findViewById(R.id.imgGroupIcon);
            // The settings icon reports the group through onGroupAdapterClicked with 0 as the
            // first argument and no row position.
            imgSetting.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (isDragAndDropInProgress)
                        return;
                    callbackHomeAdapter.onGroupAdapterClicked(0,
                            dataList.get(getLayoutPosition()).getEntityGroup(), isFromGrp);

                }
            });

            // A tap anywhere else on the row opens the group screen through
            // onMiniSplitAdapterClicked with GROUP_SCREEN, passing no device, the group and the
            // row position.
            v.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (isDragAndDropInProgress)
                        return;
                    callbackHomeAdapter.onMiniSplitAdapterClicked(EnumHomeAdapter.GROUP_SCREEN, null,
                            dataList.get(getLayoutPosition()).getEntityGroup(), getLayoutPosition(), isFromGrp);
                }
            });
        }

        static TextView getTxtTitle(GroupViewHolder groupViewHolder) {
            return groupViewHolder.txtTitle;
        }

        static ImageView getImgGroupIcon(GroupViewHolder groupViewHolder) {
            return groupViewHolder.imgGroupIcon;
        }
    }

    /**
     * Holder for air-conditioner rows. The row card opens the control screen through onClick, the
     * settings icon opens the default settings screen, and the state area acts as the drag handle
     * while dragging.
     */
    public class DeviceCellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowDeviceBinding rowDeviceBinding;

        DeviceCellViewHolder(RowDeviceBinding rowDeviceBinding) {
            super(rowDeviceBinding.getRoot());
            this.rowDeviceBinding = rowDeviceBinding;
            // The holder itself handles row-card taps so that onClick can apply the shared
            // throttle.
            this.rowDeviceBinding.rltParent.setOnClickListener(this);
            this.rowDeviceBinding.imgSetting.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    if (isDragAndDropInProgress)
                        return;
                    // The device is read at the holder's current layout position at tap time, so
                    // it follows the item after drags; the cast assumes a type 1 item.
                    callbackHomeAdapter.onMiniSplitAdapterClicked(EnumHomeAdapter.OPEN_DEFAULT_SETTING_SCREEN,
                            (ApplianceRulesController) dataList.get(getLayoutPosition()).getEntityDevice(), null,
                            getLayoutPosition(), isFromGrp);
                }
            });

            // In drag mode a DOWN or UP touch on the state area asks startDragListener to drag
            // this holder. Returning false in both modes leaves the touch unconsumed, so it
            // continues to other handlers.
            this.rowDeviceBinding.rltDeviceState.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (isDragAndDropInProgress) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP)
                            startDragListener.requestDrag(DeviceCellViewHolder.this);
                        return false;
                    } else {
                        return false;
                    }
                }
            });
        }

        static RowDeviceBinding getRowDeviceBinding(DeviceCellViewHolder deviceCellViewHolder) {
            return deviceCellViewHolder.rowDeviceBinding;
        }

        @Override
        public void onClick(View v) {
            // A tap is accepted if canClick is true or if more than CLICK_TIME_INTERVAL has passed
            // since the last accepted tap; an accepted tap clears canClick and records its time.
            // With the last acceptance at 0 ms, taps at 4000 and 9000 ms are ignored and do not
            // move the timestamp, and a tap at 10500 ms is accepted.
            if (isDragAndDropInProgress)
                return;
            long mLastClickTime1 = System.currentTimeMillis();
            long elapsedTime = mLastClickTime1 - mLastClickTime;
            ApplianceRulesController _deviceModel = (ApplianceRulesController) dataList.get(getLayoutPosition()).getEntityDevice();
            if (canClick) {
                canClick = false;
                mLastClickTime = mLastClickTime1;
                // A device with fota progress above zero still uses up the accepted tap, since the
                // throttle state is already updated, but the control screen is not opened.
                if (_deviceModel.deviceBasicInfo.getDevFotaProgress() > 0) {
                    return;
                }
                // Both acceptance branches do the same work; they differ only in how the tap
                // qualified.
                callbackHomeAdapter.onMiniSplitAdapterClicked(EnumHomeAdapter.CONTROL_SCREEN, _deviceModel, null,
                        getLayoutPosition(), isFromGrp);
            } else if (elapsedTime > CLICK_TIME_INTERVAL) {
                canClick = false;
                mLastClickTime = mLastClickTime1;
                if (_deviceModel.deviceBasicInfo.getDevFotaProgress() > 0) {
                    return;
                }
                callbackHomeAdapter.onMiniSplitAdapterClicked(EnumHomeAdapter.CONTROL_SCREEN, _deviceModel, null,
                        getLayoutPosition(), isFromGrp);
            }
        }
    }

    /**
     * Holder for the load-more cell. Tapping it reports LOAD_MORE_DEVICE with the cell position
     * and no device or group, unless a drag is in progress.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private CellLoadingMoreDeviceBinding binding;

        LoadMoreViewHolder(CellLoadingMoreDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (isDragAndDropInProgress)
                        return;
                    callbackHomeAdapter.onMiniSplitAdapterClicked(EnumHomeAdapter.LOAD_MORE_DEVICE, null, null,
                            getLayoutPosition(), isFromGrp);
                }
            });

        }

        static CellLoadingMoreDeviceBinding getBinding(LoadMoreViewHolder loadMoreViewHolder) {
            return loadMoreViewHolder.binding;
        }
    }

    /**
     * Holder for section headers of types 3, 7 and 8. Its three views are found once here, and
     * their text and visibility are set in onBindViewHolder.
     */
    class HistoryHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView txtHeader;
        private ImageView imgHistory;
        private View bgView;

        HistoryHeaderViewHolder(View v) {
            super(v);
            txtHeader = v.findViewById(R.id.txtHeader);
            imgHistory = v.findViewById(R.id.imgHistory);
            bgView = v.findViewById(R.id.bgView);

            // Ignored while a drag is in progress; otherwise each tap calls openCumulativeHistory
            // with no arguments.
            imgHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isDragAndDropInProgress)
                        return;
                    callbackHomeAdapter.openCumulativeHistory();
                }
            });
        }

        static TextView getTxtHeader(HistoryHeaderViewHolder historyHeaderViewHolder) {
            return historyHeaderViewHolder.txtHeader;
        }

        static ImageView getImgHistory(HistoryHeaderViewHolder historyHeaderViewHolder) {
            return historyHeaderViewHolder.imgHistory;
        }

        static View getBgView(HistoryHeaderViewHolder historyHeaderViewHolder) {
            return historyHeaderViewHolder.bgView;
        }
    }

    /**
     * A true flag hides every control-summary view of an air-conditioner row with GONE, so their
     * space collapses: fan, mode, set temperature and the preset icon. A false flag shows them
     * all.
     */
    private void hideAcSettings(RowDeviceBinding rowDeviceBinding, boolean flag) {
        rowDeviceBinding.imgFan.setVisibility(flag ? View.GONE : View.VISIBLE);
        rowDeviceBinding.txtFanValue.setVisibility(flag ? View.GONE : View.VISIBLE);
        rowDeviceBinding.imgMode.setVisibility(flag ? View.GONE : View.VISIBLE);
        rowDeviceBinding.txtModeValue.setVisibility(flag ? View.GONE : View.VISIBLE);
        rowDeviceBinding.txtTempValue.setVisibility(flag ? View.GONE : View.VISIBLE);
        rowDeviceBinding.imgTemp.setVisibility(flag ? View.GONE : View.VISIBLE);
        rowDeviceBinding.imgModeselection.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    /**
     * The settings icon appears when the device is not synced with the cloud, has no appliance id,
     * or is of the type that needs a local file and dbLocalFileStatus is not 1.
     */
    private void setUpHomeSettingDevValues(DeviceCellViewHolder deviceCellViewHolder, EntityDeviceBasicInfoCopy _deviceInfo, int applianceId, int dbLocalFileStatus) {
        if (_deviceInfo.getIsDeviceSyncedWithCloud() == 0 || applianceId == 0 ||
                (_deviceInfo.isDeviceBreezEdge() && dbLocalFileStatus != 1)) {
            //Setting icon for device registration not complete
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgSetting.setVisibility(View.VISIBLE);
        } else {
            // Fully registered devices hide the icon; because holders are reused, this branch
            // resets whatever an earlier item left.
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgSetting.setVisibility(View.GONE);
        }

    }

    /**
     * Only thermostats for which isDeviceThermostatWithNewVersion holds can show the settings
     * icon. By Java precedence the test reads (synced and Wi-Fi configured and equipment
     * configured equal to 1) or device status not 0. For example, synced 1, Wi-Fi 0 and status 1
     * hide the icon, while synced 1, Wi-Fi 0 and status 0 show it.
     */
    private void setUpHomeSettingDevValues(ThermostatDeviceCellViewHolder thermostatDeviceCellViewHolder, CieloThermostatDeviceModel cieloThermostatDeviceModel) {
        if (cieloThermostatDeviceModel.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
            if (cieloThermostatDeviceModel.deviceBasicInfo.getIsDeviceSyncedWithCloud() != 0
                    && cieloThermostatDeviceModel.deviceThermostat.getWifiConfigured() != 0
                    && cieloThermostatDeviceModel.deviceThermostat.getEquipmentConfigured() == 1 || cieloThermostatDeviceModel.deviceBasicInfo.getDeviceStatus() != 0) {
                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).imgSetting.setVisibility(View.GONE);
            } else {
                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).imgSetting.setVisibility(View.VISIBLE);
            }
        } else {
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).imgSetting.setVisibility(View.GONE);
        }
    }


    /**
     * Room readings for air-conditioner rows. On the normal path they are shown only for
     * cloud-synced devices with an appliance id that pass the device-type and local-file checks;
     * otherwise hideRoomTempAndHumidity hides them. With isBLEStat true, both readings are
     * formatted but left invisible.
     */
    private void setUpTempAndHumidity(DeviceCellViewHolder deviceCellViewHolder, EntityDeviceBasicInfoCopy _deviceInfo,
                                      int applianceId, boolean isBLEStat, int dbLocalFileStatus) {
        if (!isBLEStat) {
            if (_deviceInfo.getIsDeviceSyncedWithCloud() != 0 && applianceId != 0 &&
                    !_deviceInfo.isDeviceForPioneer() && !(_deviceInfo.isDeviceBreezEdge() && dbLocalFileStatus != 1)) {

                // The humidity pair is shown by default and hidden with INVISIBLE for one device
                // type. The first type test is checked before that one, so a device matching it
                // shows the pair even when the second test also holds.
                if (_deviceInfo.isDevMrCoolBreeziBleVersion()) {
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setVisibility(View.VISIBLE);
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.VISIBLE);
                } else if (_deviceInfo.isDeviceBreezi()) {
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setVisibility(View.INVISIBLE);
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.INVISIBLE);
                } else {
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setVisibility(View.VISIBLE);
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.VISIBLE);
                }

                // The temperature view is made visible here because hideRoomTempAndHumidity sets
                // it GONE when another item used this holder.
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setVisibility(View.VISIBLE);


                // Temperature is shown only for an online device, status 1, with a value other
                // than 0 and 255, which both count as no reading. For example, 24 becomes "24"
                // followed by the degree string, while 0, 255 or an offline device give "- -".
                if (_deviceInfo.getRoomTemp() != 0 && _deviceInfo.getRoomTemp() != 255 && _deviceInfo.getDeviceStatus() == 1) {

                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setText(_deviceInfo.getRoomTemp() + _context.getString(R.string.temp_sign_degree));
                } else {
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setText("- -");
                }

                // Humidity 255 hides the pair, while 0 or an offline device shows "- -" with the
                // icon hidden. For example, 45 on an online device gives "45%" with the icon
                // visible.
                if (_deviceInfo.getRoomHumidity() != 0 && _deviceInfo.getDeviceStatus() == 1) {

                    if (_deviceInfo.getRoomHumidity() == 255) {
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setVisibility(View.INVISIBLE);
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.INVISIBLE);
                    } else {
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setText(_deviceInfo.getRoomHumidity() + "%");
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.VISIBLE);
                    }

                } else {
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setText("- -");
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.INVISIBLE);
                }
            } else {
                hideRoomTempAndHumidity(deviceCellViewHolder);
            }
        } else {
            // txtRoomTemp is made invisible before its text is set, so the text below is kept but
            // not seen. Here 0 means no reading, and 255 has no special case.
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setVisibility(View.INVISIBLE);

            if (_deviceInfo.getRoomTemp() == 0) {
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setText("- -");
            } else
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setText(MessageFormat.format("{0}{1}", _deviceInfo.getRoomTemp(), _context.getString(R.string.temp_sign_degree)));

            if (_deviceInfo.getRoomHumidity() == 0) {
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setText("- -");
            } else
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setText(_deviceInfo.getRoomHumidity() + "%");

            // Hidden after the texts are set, so a BLE-stat row never shows humidity whatever its
            // value.
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.INVISIBLE);
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Thermostat rows always make the readings visible and fall back to "- -" when a value is 0 or
     * the device is not online. Unlike air-conditioner rows, 255 is shown as a number.
     */
    private void setUpTempAndHumidity(ThermostatDeviceCellViewHolder th, EntityDeviceBasicInfoCopy _deviceInfo) {

        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomHumidity.setVisibility(View.VISIBLE);
        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgRoomHumidity.setVisibility(View.VISIBLE);

        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomTemp.setVisibility(View.VISIBLE);


        if (_deviceInfo.getRoomTemp() != 0 && _deviceInfo.getDeviceStatus() == 1) {
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomTemp.setText(_deviceInfo.getRoomTemp() + _context.getString(R.string.temp_sign_degree));
        } else {
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomTemp.setText("- -");
        }

        if (_deviceInfo.getRoomHumidity() != 0 && _deviceInfo.getDeviceStatus() == 1) {
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomHumidity.setText(_deviceInfo.getRoomHumidity() + "%");
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgRoomHumidity.setVisibility(View.VISIBLE);
        } else {
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomHumidity.setText("- -");
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgRoomHumidity.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Fills the control summary and state message of an air-conditioner row. A non-null, blank
     * error message means no error and runs the normal path. A null or non-blank message shows the
     * error icon and the text from getMsgAccordingToDev with all controls hidden.
     */
    private void setToggleBtnStatus(DeviceCellViewHolder deviceCellViewHolder, ApplianceRulesController cieloMiniSplitDeviceModel, boolean isMrCoolStatBleDev) {

        // BLE-stat devices never show controls; they only switch between a hidden state line and
        // the error icon with its message.
        if (isMrCoolStatBleDev) {
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.getErrorMessage() != null
                    && cieloMiniSplitDeviceModel.deviceBasicInfo.getErrorMessage().trim().isEmpty()) {
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgError.setVisibility(View.GONE);

                hideAcSettings(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.INVISIBLE);

            } else {
                hideAcSettings(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.INVISIBLE);

                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgError.setVisibility(View.VISIBLE);
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.VISIBLE);
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setText(AppUtils.getMsgAccordingToDev(cieloMiniSplitDeviceModel.deviceBasicInfo.getBroadcastName(), cieloMiniSplitDeviceModel.deviceBasicInfo.getErrorMessage()));
            }
            return;
        }


        if (cieloMiniSplitDeviceModel.deviceBasicInfo.getErrorMessage() != null
                && cieloMiniSplitDeviceModel.deviceBasicInfo.getErrorMessage().trim().isEmpty()) {
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgError.setVisibility(View.GONE);
            // Cases are tried in order: not synced, then no appliance id or local file not ready,
            // then no appliance record, then the power states. Each of the first three sets the
            // room readings to "- -", shows a reason message and hides all controls.
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.INVISIBLE);
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setText("- -");
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setText("- -");

                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setText(_context.getString(R.string.home_reg_app_not_sync));
                hideAcSettings(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.VISIBLE);
            } else {

                if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId() == 0 || (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge() && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDbLocalFileStatus() != 1)) {
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.INVISIBLE);
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setText("- -");
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setText("- -");
                    // Both the missing appliance id and the local-file condition give the same
                    // configuration message.
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setText(_context.getString(R.string.home_reg_str_dev_config_msg));
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.VISIBLE);
                    hideAcSettings(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                } else {
                    // A missing appliance record reuses the not-synced message, even though the
                    // device is synced.
                    if (cieloMiniSplitDeviceModel.getEntityAppliance() == null) {
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.INVISIBLE);
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setText("- -");
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setText("- -");
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.VISIBLE);
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setText(_context.getString(R.string.home_reg_app_not_sync));
                        hideAcSettings(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);

                    } else if (cieloMiniSplitDeviceModel.deviceBasicInfo.getErrorMessage() != null
                            && !cieloMiniSplitDeviceModel.deviceBasicInfo.getErrorMessage().trim().isEmpty()) {
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.INVISIBLE);
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setText("- -");
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setText("- -");
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setText(cieloMiniSplitDeviceModel.deviceBasicInfo.getErrorMessage());
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.VISIBLE);
                        hideAcSettings(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                    } else if (cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 0 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off")) {
                        hideAcSettings(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.INVISIBLE);
                    } else if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off")) {
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.INVISIBLE);
                        hideAcSettings(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                        populateMaxPresets(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), cieloMiniSplitDeviceModel);
                    } else {
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.GONE);
                        populateMaxPresets(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), cieloMiniSplitDeviceModel);

                        String modeVal = cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode();

                        // For screenless appliances the mode is hidden when applianceMode is null,
                        // empty, "mode" or "inc:dec". Any other value shows it, with a
                        // freeze-point mode first mapped through FpAndTurboUtils when freeze-point
                        // display is on.
                        if (cieloMiniSplitDeviceModel.getEntityAppliance().getIsScreenLess() == 1) {
                            if (cieloMiniSplitDeviceModel.getEntityAppliance().getApplianceMode() == null) {
                                hideModeSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                            } else {
                                if (cieloMiniSplitDeviceModel.getEntityAppliance().getApplianceMode().isEmpty()) {

                                    hideModeSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                                } else if (cieloMiniSplitDeviceModel.getEntityAppliance().getApplianceMode().equals("mode")) {
                                    hideModeSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                                } else if (cieloMiniSplitDeviceModel.getEntityAppliance().getApplianceMode().equals("inc:dec")) {
                                    hideModeSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                                } else {
                                    hideModeSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), false);
                                    // The mapping applies only when freeze-point display is 1 and
                                    // the current mode equals Freeze_Point's default value;
                                    // modeVal is reused later for the tint.
                                    if (cieloMiniSplitDeviceModel.getEntityAppliance().getIsFreezePointDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                        modeVal = new FpAndTurboUtils.Builder().withConfigVal(cieloMiniSplitDeviceModel.getEntityAppliance().getFreezePointConfig()).build().getFpUiMode(modeVal);
                                    }
                                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, modeVal));
                                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtModeValue.setText(AppUtils.getResourceIdentifierValue(_context, modeVal));
                                }
                            }

                            // The temperature text is the stored temperature plus the degree
                            // string. Freeze-point display takes precedence over turbo display, so
                            // turbo changes the text only when freeze-point display is off or the
                            // mode is not the freeze-point mode.
                            String tempCal = AppUtils.mergeTwoStringsWithEmpty("" + cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), _context.getResources().getString(R.string.temp_sign_degree));
                            if (cieloMiniSplitDeviceModel.getEntityAppliance().getIsFreezePointDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                tempCal = new FpAndTurboUtils.Builder().withConfigVal(cieloMiniSplitDeviceModel.getEntityAppliance().getFreezePointConfig()).build().getFpDisplayTemp(tempCal);
                            } else if (cieloMiniSplitDeviceModel.getEntityAppliance().getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                tempCal = new FpAndTurboUtils.Builder().withConfigVal(cieloMiniSplitDeviceModel.getEntityAppliance().getTurboConfig()).build().getTurboDisplayTempVal(tempCal);
                            }

                            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtTempValue.setText(tempCal);
                            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgTemp.setVisibility(View.VISIBLE);
                            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtTempValue.setVisibility(View.VISIBLE);
                            // Screenless fan speed is hidden for a null, blank, "fanspeed" or
                            // "inc:dec" value. Otherwise, with turbo display on and turbo "on",
                            // the fan speed is mapped through FpAndTurboUtils before the label and
                            // icon are looked up.
                            if (cieloMiniSplitDeviceModel.getEntityAppliance().getFan() == null) {
                                hideFanSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                            } else {
                                if (cieloMiniSplitDeviceModel.getEntityAppliance().getFan().trim().isEmpty()) {

                                    hideFanSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                                } else if (cieloMiniSplitDeviceModel.getEntityAppliance().getFan().equals("fanspeed")) {
                                    hideFanSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                                } else if (cieloMiniSplitDeviceModel.getEntityAppliance().getFan().equals("inc:dec")) {
                                    hideFanSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                                } else {
                                    hideFanSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), false);

                                    if (cieloMiniSplitDeviceModel.getEntityAppliance().getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                        // Turbo changes only the fan speed shown, not the stored
                                        // one; the mapped value drives both the label and the
                                        // icon.
                                        String fanVal = new FpAndTurboUtils.Builder().withConfigVal(cieloMiniSplitDeviceModel.getEntityAppliance().getTurboConfig()).build().getTurboDisplayFanVal(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getFanSpeed());
                                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtFanValue.setText(AppUtils.getResourceIdentifierValue(_context, fanVal));
                                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgFan.setImageResource(AppUtils.getFanSpeedHomeResourceViaValue(_context, fanVal));
                                    } else {
                                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtFanValue.setText(AppUtils.getResourceIdentifierValue(_context, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getFanSpeed()));
                                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgFan.setImageResource(AppUtils.getFanSpeedHomeResourceViaValue(_context, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getFanSpeed()));
                                    }
                                }
                            }

                            // initColors tints the mode, temperature and fan icons with the colour
                            // for the final mode value, so a freeze-point mode gets the colour of
                            // its mapped UI mode.
                            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.GONE);
                            initColors(deviceCellViewHolder, modeVal, cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceStatus());


                        } else {

                            // Appliances with a screen hide the fan only for a null or blank fan
                            // value, and unlike the screenless branch they always show mode and
                            // temperature.
                            if (cieloMiniSplitDeviceModel.getEntityAppliance().getFan() == null) {
                                hideFanSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                            } else {
                                if (cieloMiniSplitDeviceModel.getEntityAppliance().getFan().trim().isEmpty()) {

                                    hideFanSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
                                } else {
                                    hideFanSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), false);

                                    if (cieloMiniSplitDeviceModel.getEntityAppliance().getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                        String fanVal = new FpAndTurboUtils.Builder().withConfigVal(cieloMiniSplitDeviceModel.getEntityAppliance().getTurboConfig()).build().getTurboDisplayFanVal(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getFanSpeed());
                                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtFanValue.setText(AppUtils.getResourceIdentifierValue(_context, fanVal));
                                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgFan.setImageResource(AppUtils.getFanSpeedHomeResourceViaValue(_context, fanVal));
                                    } else {
                                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtFanValue.setText(AppUtils.getResourceIdentifierValue(_context, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getFanSpeed()));
                                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgFan.setImageResource(AppUtils.getFanSpeedHomeResourceViaValue(_context, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getFanSpeed()));
                                    }
                                }
                            }

                            /**Mode icon conditions **/
                            String str = cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode();

                            //Check Freeze point is enabled or not
                            if (cieloMiniSplitDeviceModel.getEntityAppliance().getIsFreezePointDisplay() == 1
                                    && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                // Same freeze-point mapping as the screenless branch, so the icon,
                                // label and tint all use the mapped mode.
                                str = new FpAndTurboUtils.Builder().withConfigVal(cieloMiniSplitDeviceModel.getEntityAppliance().getFreezePointConfig()).build().getFpUiMode(str);
                            }

                            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, str));
                            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtModeValue.setText(AppUtils.getResourceIdentifierValue(_context, str));
                            hideModeSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), false);
                            hideTempSetting(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), false);

                            /**Temp Data **/
                            String tempC = AppUtils.mergeTwoStringsWithEmpty("" + cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), _context.getResources().getString(R.string.temp_sign_degree));

                            // Temperature formatting follows the same freeze-point-before-turbo
                            // order as the screenless branch.
                            if (cieloMiniSplitDeviceModel.getEntityAppliance().getIsFreezePointDisplay() == 1
                                    && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                tempC = new FpAndTurboUtils.Builder().withConfigVal(cieloMiniSplitDeviceModel.getEntityAppliance().getFreezePointConfig()).build().getFpDisplayTemp(tempC);
                            } else if (cieloMiniSplitDeviceModel.getEntityAppliance().getIsTurboDisplay() == 1 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                tempC = new FpAndTurboUtils.Builder().withConfigVal(cieloMiniSplitDeviceModel.getEntityAppliance().getTurboConfig()).build().getTurboDisplayTempVal(tempC);
                            }
                            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtTempValue.setText(tempC);
                            initColors(deviceCellViewHolder, str, cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceStatus());
                        }
                    }
                }
            }
        } else {
            // Error path: readings are cleared to empty text rather than "- -", the settings icon
            // is hidden even if setUpHomeSettingDevValues showed it, and the error icon is shown.
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.INVISIBLE);
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setText("");
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setText("");
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgError.setVisibility(View.VISIBLE);
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgSetting.setVisibility(View.GONE);
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.VISIBLE);
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setText(AppUtils.getMsgAccordingToDev(cieloMiniSplitDeviceModel.deviceBasicInfo.getBroadcastName(), cieloMiniSplitDeviceModel.deviceBasicInfo.getErrorMessage()));
            hideAcSettings(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
        }

    }

    /**
     * Fills the thermostat summary. As for air-conditioner rows, only a non-null blank error
     * message counts as no error. A null or non-blank message shows the error icon and the text
     * from getMsgAccordingToDev, and hides all action icons.
     */
    private void setToggleBtnStatus(ThermostatDeviceCellViewHolder th, CieloThermostatDeviceModel cieloThermostatDeviceModel, ThermostatUI thermostatUI) {

        if (cieloThermostatDeviceModel.deviceBasicInfo.getErrorMessage() != null
                && cieloThermostatDeviceModel.deviceBasicInfo.getErrorMessage().trim().isEmpty()) {
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgError.setVisibility(View.GONE);
            // Setup counts as incomplete when the device is not synced, Wi-Fi is not configured,
            // or equipment configured is anything but 1. Offline devices then show empty readings,
            // and online ones "- -".
            if (cieloThermostatDeviceModel.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0
                    || cieloThermostatDeviceModel.deviceThermostat.getWifiConfigured() == 0
                    || cieloThermostatDeviceModel.deviceThermostat.getEquipmentConfigured() != 1) {
                if (cieloThermostatDeviceModel.deviceBasicInfo.getDeviceStatus() == 0) {
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgRoomHumidity.setVisibility(View.INVISIBLE);
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomHumidity.setText("");
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomTemp.setText("");
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevStateDetail.setVisibility(View.VISIBLE);
                } else {
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgRoomHumidity.setVisibility(View.INVISIBLE);
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomHumidity.setText("- -");
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomTemp.setText("- -");
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevStateDetail.setVisibility(View.VISIBLE);
                }

                // Reason messages in priority order: Wi-Fi not configured, then equipment value 0,
                // then 2, otherwise the not-synced message. For 0 and 2, a device with status
                // above 0 also gets the reconfigure text in the detail line.
                if (cieloThermostatDeviceModel.deviceThermostat.getWifiConfigured() == 0) {
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevStateDetail.setText(_context.getString(R.string.ther_wifi_not_configured));
                } else if (cieloThermostatDeviceModel.deviceThermostat.getEquipmentConfigured() == 0) {
                    if (cieloThermostatDeviceModel.deviceBasicInfo.getDeviceStatus() > 0) {
                        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevDetail.setText(R.string.thermostat_reconfig_your_equip);
                    }
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevStateDetail.setText(_context.getString(R.string.thermostat_equipment_not_configured_msg));
                } else if (cieloThermostatDeviceModel.deviceThermostat.getEquipmentConfigured() == 2) {
                    if (cieloThermostatDeviceModel.deviceBasicInfo.getDeviceStatus() > 0) {
                        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevDetail.setText(R.string.thermostat_reconfig_your_equip);
                    }
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevStateDetail.setText(_context.getResources().getString(R.string.thermostat_not_configure));
                } else {
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevStateDetail.setText(_context.getString(R.string.home_reg_app_not_sync));
                }

                // Every incomplete-setup case ends with all action icons hidden.
                hideThermostatActionSettings(ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th), true);
            } else {
                String str = "";
                if (cieloThermostatDeviceModel.deviceBasicInfo.getErrorMessage() != null
                        && !cieloThermostatDeviceModel.deviceBasicInfo.getErrorMessage().trim().isEmpty()) {
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgRoomHumidity.setVisibility(View.INVISIBLE);
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomHumidity.setText("- -");
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomTemp.setText("- -");
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevStateDetail.setText(cieloThermostatDeviceModel.deviceBasicInfo.getErrorMessage());
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevStateDetail.setVisibility(View.VISIBLE);
                    hideThermostatActionSettings(ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th), true);
                } else {
                    // On the configured path the detail line shows the thermostat sub-display
                    // string only for status above 0; otherwise it keeps the text setUpDevState
                    // set earlier.
                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevDetail.setVisibility(View.VISIBLE);
                    if (cieloThermostatDeviceModel.deviceBasicInfo.getDeviceStatus() > 0) {
                        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevDetail.setText(thermostatUI.getSubDisplayStr());
                    }
                    // Off mode hides every action icon. A null comfort-settings result does the
                    // same, after the mode label and icon have already been set.
                    if (thermostatUI.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_OFF) {
                        hideThermostatActionSettings(ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th), true);
                    } else {
                        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevStateDetail.setVisibility(View.GONE);
                        // The mode label is found by looking up the mode's name as a resource
                        // identifier, and the icon comes directly from the UI model.
                        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtModeValue.setText(AppUtils.getResourceIdentifierValue(_context, thermostatUI.getCurModeWorking().getName()));
                        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgMode.setImageResource(thermostatUI.getResModeImg());
                        if (thermostatUI.getResThermostatComfortSettings() == null) {
                            hideThermostatActionSettings(ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th), true);
                        } else {
                            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtModeValue.setVisibility(View.VISIBLE);
                            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgMode.setVisibility(View.VISIBLE);

                            // Auto mode fills both set points: txtTempValue2 with the cool set
                            // point and txtTempValue1 with the heat set point. Cool mode and every
                            // other mode fill only txtTempValue1, with the cool or heat set point,
                            // and hide the second pair. Values pass through getThermostatSetPoint
                            // with the Fahrenheit flag before the degree string is appended.
                            if (thermostatUI.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_AUTO) {
                                str = AppUtils.mergeTwoStringsWithEmpty(DeviceSettingMsgUtils.INSTANCE.getThermostatSetPoint(cieloThermostatDeviceModel.deviceBasicInfo.getIsFahrenheit(), String.valueOf(thermostatUI.getAutoCoolSetPointVal())), _context.getResources().getString(R.string.temp_sign_degree));
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtTempValue2.setText(str);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp2.setVisibility(View.VISIBLE);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtTempValue2.setVisibility(View.VISIBLE);

                                str = AppUtils.mergeTwoStringsWithEmpty(DeviceSettingMsgUtils.INSTANCE.getThermostatSetPoint(cieloThermostatDeviceModel.deviceBasicInfo.getIsFahrenheit(), String.valueOf(thermostatUI.getAutoHeatSetPointVal())), _context.getResources().getString(R.string.temp_sign_degree));
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtTempValue1.setText(str);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp1.setVisibility(View.VISIBLE);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtTempValue1.setVisibility(View.VISIBLE);
                            } else if (thermostatUI.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_COOL) {

                                str = AppUtils.mergeTwoStringsWithEmpty(DeviceSettingMsgUtils.INSTANCE.getThermostatSetPoint(cieloThermostatDeviceModel.deviceBasicInfo.getIsFahrenheit(), String.valueOf(thermostatUI.getCoolSetPointVal())), _context.getResources().getString(R.string.temp_sign_degree));
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtTempValue1.setText(str);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp1.setVisibility(View.VISIBLE);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtTempValue1.setVisibility(View.VISIBLE);

                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp2.setVisibility(View.GONE);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtTempValue2.setVisibility(View.GONE);
                            } else {

                                str = AppUtils.mergeTwoStringsWithEmpty(DeviceSettingMsgUtils.INSTANCE.getThermostatSetPoint(cieloThermostatDeviceModel.deviceBasicInfo.getIsFahrenheit(), String.valueOf(thermostatUI.getHeatSetPointVal())), _context.getResources().getString(R.string.temp_sign_degree));

                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtTempValue1.setText(str);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp1.setVisibility(View.VISIBLE);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtTempValue1.setVisibility(View.VISIBLE);

                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp2.setVisibility(View.GONE);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtTempValue2.setVisibility(View.GONE);
                            }

                            // An invalid home/away value hides the preset icon, otherwise its
                            // image is set. Visibility is decided again at the end of this block
                            // from the comfort settings.
                            if (thermostatUI.getHomeAway() == ThermostatBaseSettings.HomeAway.HOMEAWAY_INVALID) {
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgModeselection.setVisibility(View.GONE);
                            } else {
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgModeselection.setVisibility(View.VISIBLE);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgModeselection.setImageResource(thermostatUI.getHomeAway().getResImg());
                            }


                            // When the fan is hidden its text and icon keep their old content;
                            // visibility is applied again from the same flag further down.
                            if (thermostatUI.isWillFanHide()) {
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgFan.setVisibility(View.GONE);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtFanValue.setVisibility(View.GONE);
                            } else {
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgFan.setImageResource(thermostatUI.getFanSettings().getResImg());
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtFanValue.setText(AppUtils.getResourceIdentifierValue(_context, thermostatUI.getFanSettings().getName()));
                            }

                            // The mode icon is tinted with the status colour only when
                            // isWillChangeModeColor holds. Otherwise the filter is cleared, so a
                            // reused holder does not keep an earlier tint.
                            if (thermostatUI.isWillChangeModeColor()) {
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgMode.setColorFilter(ContextCompat.getColor(_context, thermostatUI.getImgColor()), PorterDuff.Mode.SRC_IN);
                            } else {
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgMode.clearColorFilter();
                            }


                            // In auto mode only the icon matching the running equipment gets the
                            // status colour, and the other gets the idle colour. Heating tints
                            // imgTemp1, the heat set point, and leaves imgTemp2 idle; cooling does
                            // the reverse. Any other status, and every mode other than auto, tints
                            // both icons with the status colour.
                            if (thermostatUI.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_AUTO) {
                                if (thermostatUI.getCurEquipmentStatus() == ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_HEAT) {
                                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp1.setColorFilter(ContextCompat.getColor(_context, thermostatUI.getImgColor()), PorterDuff.Mode.SRC_IN);
                                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp2.setColorFilter(ContextCompat.getColor(_context, ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE.getImgColor()), PorterDuff.Mode.SRC_IN);
                                } else if (thermostatUI.getCurEquipmentStatus() == ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_COOL) {
                                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp1.setColorFilter(ContextCompat.getColor(_context, ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE.getImgColor()), PorterDuff.Mode.SRC_IN);
                                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp2.setColorFilter(ContextCompat.getColor(_context, thermostatUI.getImgColor()), PorterDuff.Mode.SRC_IN);
                                } else {
                                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp1.setColorFilter(ContextCompat.getColor(_context, thermostatUI.getImgColor()), PorterDuff.Mode.SRC_IN);
                                    ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp2.setColorFilter(ContextCompat.getColor(_context, thermostatUI.getImgColor()), PorterDuff.Mode.SRC_IN);
                                }
                            } else {
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp1.setColorFilter(ContextCompat.getColor(_context, thermostatUI.getImgColor()), PorterDuff.Mode.SRC_IN);
                                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgTemp2.setColorFilter(ContextCompat.getColor(_context, thermostatUI.getImgColor()), PorterDuff.Mode.SRC_IN);
                            }

                            // The fan icon is tinted even when hidden, so it has the right colour
                            // if a later bind shows it.
                            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgFan.setVisibility(thermostatUI.isWillFanHide() ? View.GONE : View.VISIBLE);
                            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgFan.setColorFilter(ContextCompat.getColor(_context, thermostatUI.getImgColor()), PorterDuff.Mode.SRC_IN);
                            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtFanValue.setVisibility(thermostatUI.isWillFanHide() ? View.GONE : View.VISIBLE);
                            // This overrides the home/away visibility set above: a manual comfort
                            // setting hides the preset icon even when home/away is valid, and a
                            // non-manual one shows it even when home/away is invalid.
                            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgModeselection.setVisibility(thermostatUI.getResThermostatComfortSettings().isManualSetting() ? View.GONE : View.VISIBLE);
                        }
                    }

                }
            }

        } else {
            // Readings are cleared to empty text rather than "- -", and the settings icon is
            // hidden whatever setUpHomeSettingDevValues chose.
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgRoomHumidity.setVisibility(View.INVISIBLE);
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomHumidity.setText("");
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtRoomTemp.setText("");
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgError.setVisibility(View.VISIBLE);
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgSetting.setVisibility(View.GONE);
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevStateDetail.setVisibility(View.VISIBLE);
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevStateDetail.setText(AppUtils.getMsgAccordingToDev(cieloThermostatDeviceModel.deviceBasicInfo.getBroadcastName(), cieloThermostatDeviceModel.deviceBasicInfo.getErrorMessage()));

            hideThermostatActionSettings(ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th), true);

        }


    }

    /**
     * Sets the device image, state border and detail line of an air-conditioner row. For BLE-stat
     * devices the image gets 0, 0 in place of the eco colour and air-handler values. The border
     * shows whether BleManager reports a live connection to the address built from the device's
     * MAC, and the detail line stays hidden in every case.
     */
    private void setUpDevState(DeviceCellViewHolder deviceCellViewHolder, ApplianceRulesController cieloMiniSplitDeviceModel, boolean isMrCoolStatBleDev) {

        if (isMrCoolStatBleDev) {
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgAc.setImageResource(CieloDeviceResourceUtils.INSTANCE.getImageResources(cieloMiniSplitDeviceModel.deviceBasicInfo, 0, 0));


            if (BleManager.getInstance().isBleConnected(_context, AppUtils.buildMacAddress(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress())))
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).rltDeviceState.setBackgroundResource(R.drawable.bg_zone_circle);
            else
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).rltDeviceState.setBackgroundResource(R.drawable.border_home_dev_white);

            if (cieloMiniSplitDeviceModel.getEntityAppliance() == null || (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge()
                    && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDbLocalFileStatus() != 1)) {
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setVisibility(View.GONE);

            } else {
                if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId() == 0) {
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setVisibility(View.GONE);
                } else {
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setVisibility(View.GONE);
                    // The power text is set, but the line stays GONE on this path.
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setText(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("on") ?
                            _context.getString(R.string.home_power_on_msg) : _context.getString(R.string.home_power_off_msg));
                }
            }

            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).ivMultiZoneSelection.setVisibility(View.GONE);
            return;
        }

        // Other devices pass their eco colour and air-handler type, so the image can vary with
        // them.
        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgAc.setImageResource(CieloDeviceResourceUtils.INSTANCE.getImageResources(cieloMiniSplitDeviceModel.deviceBasicInfo,
                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevEcoColor(), cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getAirHandlerType()));

        // Unsynced devices get a grey border and no detail line or multi-zone icon, and
        // handleMultiZone is skipped for them.
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setVisibility(View.GONE);
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).rltDeviceState.setBackgroundResource(R.drawable.border_home_dev_grey);
            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).ivMultiZoneSelection.setVisibility(View.GONE);
        } else {
            // Status 1 gives the online border and leaves detail visibility to the checks below.
            // Any other status shows the detail line with a red border.
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 1) {
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).rltDeviceState.setBackgroundResource(R.drawable.border_home_dev_online);
            } else {
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setVisibility(View.VISIBLE);
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).rltDeviceState.setBackgroundResource(R.drawable.border_home_dev_red);
            }

            // Status 0 always shows the offline text. For any other status the line is hidden when
            // there is no appliance record, the local file is not ready or there is no appliance
            // id; otherwise the text is chosen in order from vacation, active cleaning, then power
            // on or off.
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 0) {
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setText(_context.getString(R.string.device_offline));
            } else {
                if (cieloMiniSplitDeviceModel.getEntityAppliance() == null || (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge()
                        && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDbLocalFileStatus() != 1)) {
                    DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setVisibility(View.GONE);

                } else {
                    if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId() == 0) {
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setVisibility(View.GONE);
                    } else {
                        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setVisibility(View.VISIBLE);

                        if (cieloMiniSplitDeviceModel.deviceBasicInfo.isVacationApplied()) {
                            DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setText(_context.getString(R.string.vacation_mode_is_active));
                        } else {

                            // Active cleaning is reported only for the one BLE device type with
                            // equipment protocol 2 and active clean 1.
                            if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDevMrCoolBreeziBleVersion()
                                    && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2 && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevActiveClean() == 1) {
                                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setText(_context.getString(R.string.active_clean_in_progress));
                            } else {

                                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevDetail.setText(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("on") ?
                                        _context.getString(R.string.home_power_on_msg) : _context.getString(R.string.home_power_off_msg));
                            }
                        }
                    }

                }
            }

            handleMultiZone(cieloMiniSplitDeviceModel, DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder));


        }
    }

    /**
     * Thermostat rows always pass 0, 0 for the image. Unsynced ones get their own background
     * drawable and no detail line. Synced ones show the detail line, with the online border for
     * status 1, or the offline text and a red border otherwise.
     */
    private void setUpDevState(ThermostatDeviceCellViewHolder th, EntityDeviceBasicInfoCopy deviceInfo) {

        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).imgAc.setImageResource(CieloDeviceResourceUtils.INSTANCE.getImageResources(deviceInfo, 0, 0));

        if (deviceInfo.getIsDeviceSyncedWithCloud() == 0) {
            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevDetail.setVisibility(View.GONE);

            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).rltDeviceState.setBackgroundResource(R.drawable.ac_breez);
        } else {

            ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevDetail.setVisibility(View.VISIBLE);
            if (deviceInfo.getDeviceStatus() == 1) {
                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).rltDeviceState.setBackgroundResource(R.drawable.border_home_dev_online);
            } else {
                // setToggleBtnStatus runs after this and replaces the text with the sub-display
                // string on the configured path when status is above 0.
                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).txtDevDetail.setText(_context.getString(R.string.device_offline));
                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(th).rltDeviceState.setBackgroundResource(R.drawable.border_home_dev_red);

            }
        }
    }

    /**
     * One colour, looked up from the mode value, tints the mode, temperature and fan icons alike.
     */
    private void initColors(DeviceCellViewHolder deviceCellViewHolder, final String modeVal, int status) {

        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgMode.setColorFilter(AppUtils.getBgColorCodeViaMode(_context, modeVal), PorterDuff.Mode.SRC_IN);
        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgTemp.setColorFilter(AppUtils.getBgColorCodeViaMode(_context, modeVal), PorterDuff.Mode.SRC_IN);
        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgFan.setColorFilter(AppUtils.getBgColorCodeViaMode(_context, modeVal), PorterDuff.Mode.SRC_IN);
    }

    /**
     * hideModeSetting, hideTempSetting and hideFanSetting each toggle one icon-and-text pair,
     * using GONE when the flag is true.
     */
    private void hideModeSetting(RowDeviceBinding rowDeviceBinding, boolean flag) {
        rowDeviceBinding.imgMode.setVisibility(flag ? View.GONE : View.VISIBLE);
        rowDeviceBinding.txtModeValue.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    private void hideTempSetting(RowDeviceBinding rowDeviceBinding, boolean flag) {
        rowDeviceBinding.imgTemp.setVisibility(flag ? View.GONE : View.VISIBLE);
        rowDeviceBinding.txtTempValue.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    private void hideFanSetting(RowDeviceBinding rowDeviceBinding, boolean flag) {
        rowDeviceBinding.imgFan.setVisibility(flag ? View.GONE : View.VISIBLE);
        rowDeviceBinding.txtFanValue.setVisibility(flag ? View.GONE : View.VISIBLE);
    }


    /**
     * Toggles only the preset icon; populateMaxPresets is its only caller here.
     */
    private void hideAcPresets(RowDeviceBinding rowDeviceBinding, boolean flag) {
        rowDeviceBinding.imgModeselection.setVisibility(flag ? View.GONE : View.VISIBLE);

    }

    /**
     * Thermostat counterpart of hideAcSettings, but it uses INVISIBLE, so hidden icons keep their
     * space and the row layout does not shift. It also covers the second temperature pair used in
     * auto mode.
     */
    private void hideThermostatActionSettings(RowThermostatDeviceBinding rowThermostatDeviceBinding, boolean flag) {
        rowThermostatDeviceBinding.imgFan.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        rowThermostatDeviceBinding.txtFanValue.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        rowThermostatDeviceBinding.imgMode.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        rowThermostatDeviceBinding.txtModeValue.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        rowThermostatDeviceBinding.txtTempValue1.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        rowThermostatDeviceBinding.imgTemp1.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        rowThermostatDeviceBinding.imgModeselection.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);

        rowThermostatDeviceBinding.txtTempValue2.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        rowThermostatDeviceBinding.imgTemp2.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
    }


    /**
     * Holder for thermostat rows, built like DeviceCellViewHolder. The whole row root takes taps
     * through onClick, the settings icon opens default settings through
     * onThermostatAdapterClicked, and the state area is the drag handle in drag mode.
     */
    public class ThermostatDeviceCellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowThermostatDeviceBinding rowThermostatDeviceBinding;

        ThermostatDeviceCellViewHolder(RowThermostatDeviceBinding rowThermostatDeviceBinding) {
            super(rowThermostatDeviceBinding.getRoot());
            this.rowThermostatDeviceBinding = rowThermostatDeviceBinding;
            this.rowThermostatDeviceBinding.getRoot().setOnClickListener(this);
            this.rowThermostatDeviceBinding.imgSetting.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (isDragAndDropInProgress)
                        return;
                    callbackHomeAdapter.onThermostatAdapterClicked(EnumHomeAdapter.OPEN_DEFAULT_SETTING_SCREEN,
                            (CieloThermostatDeviceModel) dataList.get(getLayoutPosition()).getEntityDevice(),
                            null,
                            getLayoutPosition(), isFromGrp);
                }
            });

            this.rowThermostatDeviceBinding.rltDeviceState.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (isDragAndDropInProgress) {
                        // Same drag-handle behaviour as air-conditioner rows: DOWN or UP asks for
                        // a drag, and the touch is never consumed.
                        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP)
                            startDragListener.requestDrag(ThermostatDeviceCellViewHolder.this);
                        return false;
                    } else {
                        return false;
                    }
                }
            });
        }

        static RowThermostatDeviceBinding getRowThermostatDeviceBinding(ThermostatDeviceCellViewHolder thermostatDeviceCellViewHolder) {
            return thermostatDeviceCellViewHolder.rowThermostatDeviceBinding;
        }

        @Override
        public void onClick(View v) {

            // Uses the same canClick and mLastClickTime as air-conditioner rows, so an accepted
            // tap on either row type throttles taps on both. A device with fota progress above
            // zero uses up the tap without opening THERMOSTAT_CONTROL_SCREEN.
            if (isDragAndDropInProgress)
                return;

            long mLastClickTime1 = System.currentTimeMillis();
            long elapsedTime = mLastClickTime1 - mLastClickTime;
            // The cast assumes the tapped position holds a type 5 item.
            CieloThermostatDeviceModel _deviceModel = (CieloThermostatDeviceModel) dataList.get(getLayoutPosition()).getEntityDevice();
            if (canClick) {
                canClick = false;
                mLastClickTime = mLastClickTime1;
                if (_deviceModel.deviceBasicInfo.getDevFotaProgress() > 0) {
                    return;
                }
                callbackHomeAdapter.onThermostatAdapterClicked(EnumHomeAdapter.THERMOSTAT_CONTROL_SCREEN,
                        _deviceModel, null,
                        getLayoutPosition(), isFromGrp);
            } else if (elapsedTime > CLICK_TIME_INTERVAL) {
                canClick = false;

                mLastClickTime = mLastClickTime1;
                if (_deviceModel.deviceBasicInfo.getDevFotaProgress() > 0) {
                    return;
                }
                callbackHomeAdapter.onThermostatAdapterClicked(EnumHomeAdapter.THERMOSTAT_CONTROL_SCREEN,
                        _deviceModel, null,
                        getLayoutPosition(), isFromGrp);
            }
        }
    }

    /**
     * Uses INVISIBLE for humidity but GONE for temperature, so only the temperature text's space
     * collapses.
     */
    private void hideRoomTempAndHumidity(DeviceCellViewHolder deviceCellViewHolder) {
        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomHumidity.setVisibility(View.INVISIBLE);
        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).imgRoomHumidity.setVisibility(View.INVISIBLE);
        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtRoomTemp.setVisibility(View.GONE);

    }

    /**
     * Firmware-update overlay. When isFotaRequired is not 1 the overlay is cleared. It is also
     * cleared when progress is outside 1..100 and either no update is running or getRemainingTime
     * of the start time is -1 or less. A positive progress then greys and fades the card and shows
     * the progress message. For example, required 1, updating 1 and progress 40 reach the progress
     * branch, while required 1, updating 0 and progress 0 clear the overlay.
     */
    private void homeFwVersionInfo(DeviceCellViewHolder deviceCellViewHolder, EntityDeviceBasicInfoCopy brodcastDeviceData) {
        if (brodcastDeviceData.getIsFotaRequired() == 1) {
            if (brodcastDeviceData.getIsUpdatingFw() != 1 && (brodcastDeviceData.getDevFotaProgress() <= 0 || brodcastDeviceData.getDevFotaProgress() > 100)) {
                hideFotaInfoHomeMessage(deviceCellViewHolder);
            } else if (AppUtils.getRemainingTime(brodcastDeviceData.getFwInitiatedAt()) <= -1
                    && (brodcastDeviceData.getDevFotaProgress() <= 0 || brodcastDeviceData.getDevFotaProgress() > 100)) {
                hideFotaInfoHomeMessage(deviceCellViewHolder);
            } else if (brodcastDeviceData.getDevFotaProgress() > 0) {
                // startHandler runs before the card styling and replaces whatever
                // setToggleBtnStatus put in the state line.
                startHandler(deviceCellViewHolder, brodcastDeviceData);
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).rltParent.setCardBackgroundColor(_context.getResources().getColor(R.color.progress_gray));
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).rltParent.setAlpha(0.7f);
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).progressWithFota.setVisibility(View.VISIBLE);
            } else {
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).rltParent.setCardBackgroundColor(_context.getResources().getColor(R.color.white));
                DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).progressWithFota.setVisibility(View.INVISIBLE);
            }
        } else {
            hideFotaInfoHomeMessage(deviceCellViewHolder);
        }
    }

    /**
     * Hides the controls and writes the progress into the state line. The message resource is
     * filled with String.format using the progress value and parsed with Html.fromHtml, so markup
     * in the resource is rendered.
     */
    private void startHandler(DeviceCellViewHolder deviceCellViewHolder, EntityDeviceBasicInfoCopy brodcastDeviceData) {
        hideAcSettings(DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder), true);
        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setVisibility(View.VISIBLE);
        CharSequence sequence = Html.fromHtml(String.format(_context.getResources().getString(R.string.info_fota_home_msg), brodcastDeviceData.getDevFotaProgress()));
        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).txtDevStateDetail.setText(sequence);
    }

    /**
     * Restores a white card at full opacity and hides the progress bar, so a reused holder does
     * not keep the grey, faded state of an earlier item.
     */
    private void hideFotaInfoHomeMessage(DeviceCellViewHolder deviceCellViewHolder) {
        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).rltParent.setCardBackgroundColor(_context.getResources().getColor(R.color.white));
        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).rltParent.setAlpha(1f);
        DeviceCellViewHolder.getRowDeviceBinding(deviceCellViewHolder).progressWithFota.setVisibility(View.INVISIBLE);
    }

    /**
     * Same decision order as homeFwVersionInfo, applied to thermostat rows, with
     * hideThermostatActionSettings used in place of hideAcSettings.
     */
    private void homeThermostatFwVersionInfo(ThermostatDeviceCellViewHolder thermostatDeviceCellViewHolder, EntityDeviceBasicInfoCopy brodcastDeviceData) {
        if (brodcastDeviceData.getIsFotaRequired() == 1) {
            if (brodcastDeviceData.getIsUpdatingFw() != 1 && (brodcastDeviceData.getDevFotaProgress() <= 0 || brodcastDeviceData.getDevFotaProgress() > 100)) {
                hideFotaInfoHomeMessageForThermostat(thermostatDeviceCellViewHolder);
            } else if (AppUtils.getRemainingTime(brodcastDeviceData.getFwInitiatedAt()) <= -1
                    && (brodcastDeviceData.getDevFotaProgress() <= 0 || brodcastDeviceData.getDevFotaProgress() > 100)) {
                hideFotaInfoHomeMessageForThermostat(thermostatDeviceCellViewHolder);
            } else if (brodcastDeviceData.getDevFotaProgress() > 0) {
                startHandlerForThermostat(thermostatDeviceCellViewHolder, brodcastDeviceData);
                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).rltParent.setCardBackgroundColor(_context.getResources().getColor(R.color.progress_gray));
                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).rltParent.setAlpha(0.7f);
                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).progressWithFota.setVisibility(View.VISIBLE);
            } else {
                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).rltParent.setCardBackgroundColor(_context.getResources().getColor(R.color.white));
                ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).progressWithFota.setVisibility(View.INVISIBLE);
            }
        } else {
            hideFotaInfoHomeMessageForThermostat(thermostatDeviceCellViewHolder);
        }
    }

    private void startHandlerForThermostat(ThermostatDeviceCellViewHolder thermostatDeviceCellViewHolder, EntityDeviceBasicInfoCopy brodcastDeviceData) {
        hideThermostatActionSettings(ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder), true);
        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).txtDevStateDetail.setVisibility(View.VISIBLE);
        CharSequence sequence = Html.fromHtml(String.format(_context.getResources().getString(R.string.info_fota_home_msg), brodcastDeviceData.getDevFotaProgress()));
        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).txtDevStateDetail.setText(sequence);
    }

    private void hideFotaInfoHomeMessageForThermostat(ThermostatDeviceCellViewHolder thermostatDeviceCellViewHolder) {
        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).rltParent.setCardBackgroundColor(_context.getResources().getColor(R.color.white));
        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).rltParent.setAlpha(1f);
        ThermostatDeviceCellViewHolder.getRowThermostatDeviceBinding(thermostatDeviceCellViewHolder).progressWithFota.setVisibility(View.INVISIBLE);
    }

    /**
     * The preset icon is shown only for the two device types tested here, and only with a positive
     * active preset id, whose icon comes from getComfyHomeAway. Every other device, or an id of 0
     * or below, hides it; for example id 2 shows the image for getComfyHomeAway(2).
     */
    private void populateMaxPresets(RowDeviceBinding rowDeviceBinding, ApplianceRulesController cieloMiniSplitDeviceModel) {
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezeMax() || cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge()) {
            if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getActivePresetId() <= 0) {
                hideAcPresets(rowDeviceBinding, true);
            } else {
                hideAcPresets(rowDeviceBinding, false);
                int resImgId = ThermostatBaseSettings.getComfyHomeAway(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getActivePresetId()).getResImg();
                rowDeviceBinding.imgModeselection.setImageResource(resImgId);

            }
        } else {
            hideAcPresets(rowDeviceBinding, true);
        }
    }

    /**
     * The multi-zone icon is shown only when an appliance record exists, the local-file check
     * passes, isDetailDone is not 0 and multiZoneSplitId is not "-1". When shown, power "on" tints
     * it with the mode colour, mapped for freeze point as elsewhere; any other power value, null
     * included, tints it with heading_sub_color.
     */
    private void handleMultiZone(ApplianceRulesController cieloMiniSplitDeviceModel, RowDeviceBinding rowDeviceBinding) {

        if (cieloMiniSplitDeviceModel.getEntityAppliance() == null ||
                (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge() && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDbLocalFileStatus() != 1)) {
            rowDeviceBinding.ivMultiZoneSelection.setVisibility(View.GONE);

        } else {
            if (cieloMiniSplitDeviceModel.getEntityAppliance().getIsDetailDone() == 0) {
                rowDeviceBinding.ivMultiZoneSelection.setVisibility(View.GONE);
            } else {
                // Objects.equals does not throw on null: only the exact string "-1" hides the
                // icon, and a null id shows it.
                if (!Objects.equals(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMultiZoneSplitId(), "-1")) {
                    rowDeviceBinding.ivMultiZoneSelection.setVisibility(View.VISIBLE);
                    if (Objects.equals(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower(), "on")) {
                        String modeVal = cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode();
                        if (cieloMiniSplitDeviceModel.getEntityAppliance().getIsFreezePointDisplay() == 1
                                && cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                            modeVal = new FpAndTurboUtils.Builder().withConfigVal(cieloMiniSplitDeviceModel.getEntityAppliance().getFreezePointConfig()).build().getFpUiMode(modeVal);
                        }
                        rowDeviceBinding.ivMultiZoneSelection.setColorFilter(AppUtils.getBgColorCodeViaMode(_context, modeVal), PorterDuff.Mode.SRC_IN);
                    } else {
                        rowDeviceBinding.ivMultiZoneSelection.setColorFilter(ContextCompat.getColor(_context, R.color.heading_sub_color), PorterDuff.Mode.SRC_IN);
                    }
                } else {
                    rowDeviceBinding.ivMultiZoneSelection.setVisibility(View.GONE);
                }
            }
        }
    }
}
