/*
 * Injects its factory and history repository when its view is made, then builds the list, its
 * adapter and a presenter, and observes the activity's device view model. The first thermostat it
 * receives supplies the equipment type, humidifier support, the simultaneous aux setting and
 * whether aux is present, and starts the presenter's load. The presenter calls back with loaded
 * days, progress and errors. A load flagged as having more leads to a cloud fetch of newer days,
 * and each view change is posted to the main thread. Taps on a day's bar toggle its bubble.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The history tab of a thermostat: one row per day with the time spent heating, cooling, on fan,
 * aux and humidifier. Stored days show first; the presenter then fetches the days the cloud has
 * after the newest stored one.
 */
public class ThermostatHistoryFragment extends BaseFragment2 implements ThermostatHistoryView, HistoryCallback {

    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;

    @Inject
    HistoryRepository historyRepositoryNew;

    private ThermostatHistoryBinding thermostatHistoryBinding;
    private Context _context;
    private ThermostatHistoryPresenter presenter;
    private ThermostatHistoryAdapter adapterHistory;
    private List<HistoryItem> historyList = new ArrayList<>();
    private DeviceViewModel ctrlDeviceViewModel;
    private CieloThermostatDeviceModel cieloThermostatDeviceModel;
    private ThermostatBaseSettings.EquipmentTypes equipmentTypes;
    private int humidifierSupport = 0;
    private boolean simultaneous = false;

    public ThermostatHistoryFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured once here and used for the dialogs, the layout manager and the
        // presenter.
        _context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false keeps the inflated layout out of the container, which adds the returned root
        // itself.
        thermostatHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.thermostat_history, container, false);
        // Injection must run before initBaseSettings, which reads factory and historyRepositoryNew.
        AppController.getInstance().mAppComponents.inject(this);
        return thermostatHistoryBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseSettings();
    }

    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        thermostatHistoryBinding.recyclerViewHistory.setLayoutManager(linearLayoutManager);
        // The adapter starts with the default flags, false and 0; the device's values reach it
        // through setData once history arrives.
        adapterHistory = new ThermostatHistoryAdapter(historyList, simultaneous, humidifierSupport, this);
        thermostatHistoryBinding.recyclerViewHistory.setAdapter(adapterHistory);
        presenter = new ThermostatHistoryPresenter(_context, this, historyRepositoryNew);
        // Scoped to the activity, so this fragment gets the same device view model as other
        // screens of that activity.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // Only the first thermostat delivered loads its history; later emissions are ignored.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (obj, state) -> {
            DeviceModel deviceBase = (DeviceModel) obj;
            if (deviceBase.isDeviceThermostat() && cieloThermostatDeviceModel == null) {
                cieloThermostatDeviceModel = (CieloThermostatDeviceModel) deviceBase;
                ResThermostatEquipmentSettings equipmentSettings = cieloThermostatDeviceModel.deviceThermostat.getResThermostatEquipmentSettings();
                int auxSupport = 0;
                // With no equipment settings, the type stays null, humidifier 0, simultaneous
                // false and aux 0, and the load still starts.
                if (equipmentSettings != null) {
                    equipmentTypes = ThermostatBaseSettings.getEquipmentTypeViaId(equipmentSettings.getEquipmentType());
                    humidifierSupport = equipmentSettings.getAccessoryType();
                    // Only the value 1 counts as simultaneous; 0 or any other number gives false.
                    simultaneous = equipmentSettings.getAuxHeatPumpSimultaneous() == 1;
                    // Example: an equipment type of heat with auxiliary gives auxSupport 1; any
                    // other type gives 0.
                    auxSupport = equipmentTypes == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY ? 1 : 0;
                }
                presenter.fetchDevHistory(cieloThermostatDeviceModel.deviceBasicInfo, humidifierSupport, auxSupport);
            }
        });
    }

    /**
     * Stored history needs no fetch only when its newest day is the one before today in the
     * device's time zone; otherwise the fetch resumes from that day (or from 0 with nothing
     * stored).
     */
    private void loadNewerDaysFromCloud() {
        // This needs cieloThermostatDeviceModel set, which the observer does before it starts the
        // first load.
        EntityDeviceBasicInfoCopy deviceBasicInfo = cieloThermostatDeviceModel.deviceBasicInfo;
        HistoryEntity syncModal = historyRepositoryNew.getHistoryNewDao().getLatestHistoryModal(
                deviceBasicInfo.getDeviceId(), deviceBasicInfo.getDeviceTimeZoneName(), 1);
        if (syncModal == null) {
            presenter.loadDevHistoryFromCloud(0, LoadType.AUTO_LOAD);
        } else if (syncModal.getTimeStamp() != DateTimeUtils2.getPreviousTimeStamp(
                AppUtils.getCurrentTimeStamp(), deviceBasicInfo.getDeviceTimeZoneName(),
                deviceBasicInfo.getDeviceTimeZone())) {
            presenter.loadDevHistoryFromCloud(syncModal.getTimeStamp(), LoadType.AUTO_LOAD);
        }
    }

    @Override
    public void onHistoryLoadedDone(List<HistoryItem> newHistoryList, boolean isMoreToLoad) {
        // A callback after the fragment has left its activity is dropped, as requireActivity would
        // throw.
        if (getActivity() == null) {
            return;
        }
        // The field is replaced by the presenter's list, so onBarClick positions index into this
        // newest list.
        historyList = newHistoryList;
        requireActivity().runOnUiThread(() -> {
            // setData also carries the equipment type and support flags read from the device,
            // which the adapter was built without.
            adapterHistory.setData(historyList, equipmentTypes, humidifierSupport, simultaneous);
            // An empty list shows the empty-screen group; any day hides it.
            thermostatHistoryBinding.grpEmptyScreen.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // The first read from storage is followed by a fetch of newer days; the read after a fetch
        // only shows them.
        if (isMoreToLoad) {
            loadNewerDaysFromCloud();
        }
    }

    @Override
    public void onProgressBarDisplay(LoadType paging) {
        if (getActivity() == null) {
            return;
        }
        requireActivity().runOnUiThread(() -> {
            // The paging type is not used; every load shows the same indeterminate bar.
            thermostatHistoryBinding.lnrProgressBar.setIndeterminate(true);
            thermostatHistoryBinding.grpLnrProgressView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onProgressBarDismiss() {
        if (getActivity() == null) {
            return;
        }
        requireActivity().runOnUiThread(() -> {
            thermostatHistoryBinding.lnrProgressBar.setIndeterminate(false);
            thermostatHistoryBinding.grpLnrProgressView.setVisibility(View.GONE);
        });
    }

    @Override
    public void onUIError(EnumThermostatErrors error, int count, String message) {
        // Only the error's title text is shown, with an OK button; count and message are not used.
        showAlertWithMsgAndBtnTitle(_context.getString(error.getResMsgTitleId()), getString(R.string.str_ok));
    }

    /**
     * One day stays expanded at a time: the tapped day toggles and any other open day closes.
     */
    @Override
    public void onBarClick(HistoryItem historyItem, int position) {
        // A tap on a row with no usage model does nothing.
        if (historyItem == null || historyItem.getHistoryModel() == null) {
            return;
        }
        UsageHistory tapped = historyItem.getHistoryModel();
        // Example: day 2 is tapped while day 0 is open, so day 2 opens, day 0 closes and both rows
        // are redrawn. Tapping day 2 again just closes it.
        tapped.setBubbleVisible(!tapped.isBubbleVisible());
        for (int i = 0; i < historyList.size(); i++) {
            UsageHistory other = historyList.get(i).getHistoryModel();
            if (i != position && other != null && other.isBubbleVisible()) {
                other.setBubbleVisible(false);
                // Besides the tapped row, only rows that actually change are redrawn.
                adapterHistory.notifyItemChanged(i);
            }
        }
        adapterHistory.notifyItemChanged(position);
    }

    /**
     * Left empty: the base fragment's toolbar and navigation hooks do nothing on this screen.
     */
    @Override
    public void initToolBar() {

    }

    @Override
    public void openNextFragmentScreen() {

    }
}
