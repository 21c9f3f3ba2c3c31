/*
 * Shows a device's day-by-day history in a recycler view that mixes date header rows with day
 * rows. Once the activity-scoped device view model reports a non-thermostat device, onDeviceReady
 * stores it and decides whether screen-less display applies. After a state restore it reuses the
 * list parked in AppController; otherwise it calls loadHistory. loadHistory shows local history
 * when the latest stored record matches the previous timestamp, and otherwise requests history
 * over the network. A network success with request code 1 goes to the mapper for storage, and the
 * mapper, retry and failure callbacks dismiss the progress dialog and mostly rebuild the list from
 * the local store.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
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

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.response.ResHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;

public class HistoryGraphFragment extends BaseFragment2 implements RecordUpdateListener, MapperCallback, BarClickListener {

    @Inject
    ApplianceRepository applianceRepository;

    /**
     * Supplies both the local history map and the DAO used to read the latest record and to store
     * synced history.
     */
    @Inject
    HistoryRepository historyRepository;

    /**
     * Builds the DeviceViewModel fetched with the activity as owner in onViewCreated.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;

    /**
     * Stores the network history payload; onSuccessRetrofit skips syncing when this is null.
     */
    @Inject
    NetworkRequestMapper networkRequestMapper;

    /**
     * Set in onCreateView; initView and every view update use it, so they depend on onCreateView
     * having run.
     */
    private NestHistoryGraphTestBinding binding;
    /**
     * Captured once in onCreate; setUpAdapter does nothing while it is null.
     */
    private Context _context;

    /**
     * Flat list of header rows (section type 1) and day rows (types 2 and 3). It is replaced by
     * the cached list on restore and handed to AppController on save.
     */
    private List<HistoryItem2> historyModelList;
    private HistoryAdapter2 adapterOuterHistory;

    private boolean isFromActivity = false;
    private EntityAppliance entityAppliance;
    private ApplianceRulesController entityDevice;
    /**
     * Copied into each day model in generateHeaderBodyData; it starts true and is set false for
     * inc:dec and mode appliances.
     */
    private boolean isScreenLessWillApply = true;
    /**
     * Kept so setUpAdapter can remove the previous decoration before adding a new one.
     */
    private HeaderItemDecoration kmHeaderItemDecoration;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * True when onViewCreated receives a saved state; onDeviceReady uses it to choose the cached
     * list.
     */
    private boolean isStateRestored = false;

    /**
     * Puts the MAC id under AppUtils.DEVICE_MAC_ADDRESS and the isFromActivity flag into the
     * arguments; onViewCreated reads the flag back.
     */
    public static HistoryGraphFragment newInstance(String macId, boolean isComeFromActivity) {
        HistoryGraphFragment activity = new HistoryGraphFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AppUtils.DEVICE_MAC_ADDRESS, macId);
        bundle.putBoolean("isFromActivity", isComeFromActivity);
        activity.setArguments(bundle);
        return activity;
    }

    /**
     * below method will detect whether we need to display the history or not.
     * if current timestamp is mismatched with newest timestamp will call history API,
     * otherwise display the history which is present in local DB.
     */
    private void loadHistory() {

        /* below method will fetch all history from Local DB and if no data is found then this will be return empty TreeMap. */
        TreeMap<Long, DeviceHistoryModel> mapHistory = historyRepository.getHistoryWithNewStyle(entityAppliance, entityDevice.deviceBasicInfo, _context);

        // An empty local map means nothing is stored, so history is requested starting from
        // timestamp 0.
        if (mapHistory.isEmpty()) {

            /* Call API to fetch history */
            sendHistoryCall(0, 1);

        } else {

            /* below method will fetch last record from LocalDB */
            HistoryEntity syncModal = historyRepository.getHistoryNewDao().getLatestHistoryModal(
                    entityDevice.deviceBasicInfo.getDeviceId(),
                    entityDevice.deviceBasicInfo.getDeviceTimeZoneName(), 1);

            // With no latest record to compare against, this is treated the same as an empty
            // store.
            if (syncModal == null) {

                /* Call API to fetch history */
                sendHistoryCall(0, 1);

            } else {

                // The latest stored timestamp is compared exactly with the previous timestamp in
                // the device's time zone. A match means local data is current and is shown without
                // a request; otherwise the request carries the latest stored timestamp.
                if (syncModal.getTimeStamp() == DateTimeUtils2.getPreviousTimeStamp(
                        AppUtils.getCurrentTimeStamp(), entityDevice.deviceBasicInfo.getDeviceTimeZoneName(),
                        entityDevice.deviceBasicInfo.getDeviceTimeZone())) {


                    // The rows must be built before setUpAdapter, which wraps historyModelList as
                    // it stands.
                    generateHeaderBodyData(mapHistory);
                    setUpAdapter();

                } else {

                    /* Call API to fetch history */
                    sendHistoryCall(syncModal.getTimeStamp(), 1);
                }
            }

        }
    }

    /**
     * method simply update model with history data and initiate history old days data
     *
     * @param historyMap which contains history data based on days
     */
    private void generateHeaderBodyData(TreeMap<Long, DeviceHistoryModel> historyMap) {

        //Extracting Keys from map.
        List<Long> mapKeys = new ArrayList<>(historyMap.keySet());

        //Extracting Values from map
        for (Long keyIndex : mapKeys) {

            // TreeMap keys come in ascending order, so days are added oldest key first and rows
            // are appended to whatever historyModelList already holds.
            DeviceHistoryModel model = historyMap.get(keyIndex);

            // A null value ends the loop, so no later days are added.
            if (model == null) {
                break;
            }

            // The first row in an empty list is always a header. Later days get a header only when
            // no type 1 row has the same formatted title, so two timestamps that format to the
            // same date share one header.
            if (historyModelList.isEmpty()) {
                HistoryItem2 historyItem = new HistoryItem2();

                historyItem.setTitle(DateUtils.convertUnixToDateWithLanguage(keyIndex, entityDevice.deviceBasicInfo.getDeviceTimeZone(), EnumDateFormat.HEADER_DEFAULT_DATE.getFormat(), LocaleUtils.getLanguage(_context)));
                historyItem.setAdapterSectionType(1);
                historyModelList.add(historyItem);

            } else {

                if (!isLastDateIsInList(DateUtils.convertUnixToDateWithLanguage(keyIndex, entityDevice.deviceBasicInfo.getDeviceTimeZone(), EnumDateFormat.HEADER_DEFAULT_DATE.getFormat(), LocaleUtils.getLanguage(_context)))) {
                    HistoryItem2 historyItem = new HistoryItem2();

                    historyItem.setTitle(DateUtils.convertUnixToDateWithLanguage(keyIndex, entityDevice.deviceBasicInfo.getDeviceTimeZone(), EnumDateFormat.HEADER_DEFAULT_DATE.getFormat(), LocaleUtils.getLanguage(_context)));
                    historyItem.setAdapterSectionType(1);
                    historyModelList.add(historyItem);

                }
            }
            // Each day model carries the screen-less flag before it goes into the list.
            model.setScreenLessWillApply(isScreenLessWillApply);
            HistoryItem2 modalList = new HistoryItem2();
            modalList.setTitle(DateUtils.convertUnixToDateWithLanguage(keyIndex, entityDevice.deviceBasicInfo.getDeviceTimeZone(), EnumDateFormat.HEADER_DEFAULT_DATE.getFormat(), LocaleUtils.getLanguage(_context)));

            // Days with a positive total use row type 2. Days with zero or a negative total use
            // type 3, which also carries the model's state date.
            if (model.getTotalSeconds() > 0) {
                modalList.setAdapterSectionType(2);
            } else {
                modalList.setAdapterSectionType(3);
                modalList.setLeftDate(model.getStateDate());
            }

            modalList.setHistoryModel(model);
            historyModelList.add(modalList);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only whether a saved state exists matters; its contents are not read.
        isStateRestored = savedInstanceState != null;
        if (getArguments() == null) {
            isFromActivity = false;
        } else {
            // A missing key defaults to false.
            isFromActivity = getArguments().getBoolean("isFromActivity", false);

        }
        // initView needs the binding from onCreateView and creates the list, dialog and network
        // client before any device report can use them.
        initView();

        // Scoping to the activity shares one view model with the hosting activity.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // Thermostat reports are ignored. Only the first other report is handled, because
        // entityDevice stays set afterwards, and the cast expects that report to be an
        // ApplianceRulesController.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (rl, state) -> {
            if(!rl.isDeviceThermostat()){
                if (entityDevice == null) {
                    onDeviceReady((ApplianceRulesController) rl);
                }
            }
        });
    }

    private void onDeviceReady(@NonNull ApplianceRulesController controller) {
        this.entityDevice = controller;
        this.entityAppliance = controller.getEntityAppliance();

        /* updating appliance details based on appliance mode*/
        updateApplianceHistory();
        // When the fragment is restored, a non-empty list saved in onSaveInstanceState is reused
        // as-is, skipping both the DB and the API.
        if (isStateRestored && AppController.getInstance().getHistoryModelSetHeaderList() != null && !AppController.getInstance().getHistoryModelSetHeaderList().isEmpty()) {
            // Takes the cached list and builds the adapter directly, without reading the store or
            // showing the empty state.
            setUpDataInAdapter(true);
        } else {
            // Otherwise the data goes through loadHistory's choice between local data and a
            // network request.
            loadHistory();
        }
    }

    private void initView() {
        LinearLayoutManager llmOuterHistory = new LinearLayoutManager(getContext());
        llmOuterHistory.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewHistory.setLayoutManager(llmOuterHistory);
        historyModelList = new ArrayList<>();
        // Both calls below use _context, which onCreate has already set.
        initBaseSettings();
        init();
    }


    /**
     * screen-less display does not apply to "inc:dec" and "mode" appliances
     */
    private void updateApplianceHistory() {

        // The appliance is read again from the controller; when it is null, the flag keeps its
        // previous value.
        entityAppliance = entityDevice.getEntityAppliance();
        if (entityAppliance != null) {
            if (entityAppliance.getApplianceMode().equals("inc:dec")) {
                isScreenLessWillApply = false;
            } else if (entityAppliance.getApplianceMode().equals("mode")) {
                isScreenLessWillApply = false;
            } else {
                isScreenLessWillApply = true;
            }
        }
    }

    /**
     * initiate recycle view adapter and decoration to display latest list
     *
     * @param isCacheDataLoad flag whether we are loading the already cached data or not.
     */
    private void setUpDataInAdapter(boolean isCacheDataLoad) {
        if (isCacheDataLoad) {
            // Takes the list saved in onSaveInstanceState as the list the adapter shows.
            historyModelList = AppController.getInstance().getHistoryModelSetHeaderList();
            setUpAdapter();
        } else {

            // Reads the local store again, after a sync or a failed or retried request.
            TreeMap<Long, DeviceHistoryModel> mapHistory = historyRepository.getHistoryWithNewStyle(entityAppliance, entityDevice.deviceBasicInfo, _context);

            if (mapHistory.size() > 0) {
                generateHeaderBodyData(mapHistory);
                setUpAdapter();
            } else {
                // When nothing is stored, the empty message and image are shown and the adapter is
                // left as it was.
                binding.txtEmptyMsg.setVisibility(View.VISIBLE);
                binding.imgHistory.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setUpAdapter() {
        // Without a context no adapter is built and the views stay unchanged.
        if (_context == null) {
            return;
        }
        binding.txtEmptyMsg.setVisibility(View.GONE);
        binding.imgHistory.setVisibility(View.GONE);
        // A new adapter is built on each call over the current list, and the fragment is its bar
        // click listener.
        adapterOuterHistory = new HistoryAdapter2(_context, historyModelList, this);
        // Removing the old decoration first keeps repeated calls from stacking several header
        // decorations.
        if (kmHeaderItemDecoration != null) {
            binding.recyclerViewHistory.removeItemDecoration(kmHeaderItemDecoration);
        }
        kmHeaderItemDecoration = new HeaderItemDecoration(adapterOuterHistory);
        binding.recyclerViewHistory.addItemDecoration(kmHeaderItemDecoration);
        binding.recyclerViewHistory.setAdapter(adapterOuterHistory);
    }

    private void sendHistoryCall(long timeStamp, int count) {
        // The dialog stays up until a mapper, retry, failure or redirect callback dismisses it.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        ReqNetworkCommon request = new ReqNetworkCommon();
        request.setCurTimeStamp(timeStamp);
        request.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        request.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());

        // When the two creation times differ, retainCreatedAt is sent. Example: createdAt 100 and
        // retainCreatedAt 90 sends 90; when both are 90, 90 is sent.
        if (entityDevice.deviceBasicInfo.getCreatedAt() != entityDevice.deviceBasicInfo.getRetainCreatedAt()) {
            request.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getRetainCreatedAt());
        } else {
            request.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        }
        request.setRetainCreatedAt(entityDevice.deviceBasicInfo.getRetainCreatedAt());
        request.setTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        request.setDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion());
        request.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());

        // Every call in this class passes count 1, and onSuccessRetrofit acts only on request code
        // 1.
        networkClient.fetchHistory(request, count);
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType deviceType, int reqType, boolean success, String payLoad, int responseCode) {

    }

    /**
     * to check whether last date is already in the list
     *
     * @param date new date to be added
     * @return true if date already present , else false
     */
    private boolean isLastDateIsInList(String date) {
        // Scans the whole list and compares only type 1 header rows by formatted title, so the
        // cost grows with the list.
        for (HistoryItem2 item : historyModelList) {

            if (item.getAdapterSectionType() == 1) {
                if (date.equals(item.getTitle())) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated uses factory and historyRepository.
        AppController.getInstance().mAppComponents.inject(this);
        // May be null if the fragment is not attached yet; setUpAdapter checks for this.
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding field is set here, before onViewCreated and every later view access.
        binding = DataBindingUtil.inflate(inflater, R.layout.nest_history_graph_test, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list goes into the AppController singleton rather than the Bundle, and onDeviceReady
        // reads it back after a restore.
        AppController.getInstance().setHistoryModelSetHeaderList(historyModelList);
    }

    @Override
    public void onBarClick(HistoryItem2 historyItem2, int position) {
        if (historyItem2 != null) {
            DeviceHistoryModel historyModel1 = historyItem2.getHistoryModel();
            // Toggles the bubble on the tapped item's model, which is then written back at the
            // same position.
            historyModel1.setBubbleVisible(!historyModel1.isBubbleVisible());

            historyItem2.setHistoryModel(historyModel1);
            historyModelList.set(position, historyItem2);

            // Hides the bubble on every other item, so at most one stays visible. Each changed row
            // is redrawn with notifyItemChanged using the list as payload.
            for (int i = 0; i < historyModelList.size(); i++) {
                HistoryItem2 historyItem1 = historyModelList.get(i);
                if (historyItem1 != null) {
                    DeviceHistoryModel historyModel = historyItem1.getHistoryModel();
                    if (historyModel != null) {
                        if (historyModel.isBubbleVisible() && i != position) {
                            if (historyModel.isBubbleVisible()) {
                                historyModel.setBubbleVisible(false);
                                historyItem1.setHistoryModel(historyModel);
                                historyModelList.set(i, historyItem1);
                                if (adapterOuterHistory != null) {
                                    adapterOuterHistory.notifyItemChanged(i, historyModelList);
                                }
                            }
                        }
                    }
                }
            }

            // The tapped row is redrawn last, after the others are updated.
            if (adapterOuterHistory != null) {
                adapterOuterHistory.notifyItemChanged(position, historyModelList);
            }

        }
    }

    @Override
    public void onRetry(NetworkReqType deviceType, int reqType, String requestCode) {
        // Retry and failure both fall back to the locally stored history, which may show the empty
        // state.
        appProgressDialogs.dismissProgressDialog();
        setUpDataInAdapter(false);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType deviceType, int reqType, String requestCode) {
        appProgressDialogs.dismissProgressDialog();
        setUpDataInAdapter(false);
    }

    @Override
    public void onRedirect() {
        // Only closes the dialog; the list is not refreshed.
        appProgressDialogs.dismissProgressDialog();

    }

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void initBaseSettings() {
        // Creates the dialog used by sendHistoryCall and dismissed by the callbacks.
        appProgressDialogs = new ProgressDialogs(_context);
    }

    @Override
    public void initToolBar() {

    }

    private void init() {
        // The fragment registers itself as the receiver of network results.
        networkClient = new NetworkClient(_context, this);
    }

    @Override
    public <T> void onSuccessRetrofit(Object clazz, NetworkReqType deviceType, int requestCode, T payLoad) {
        // Only request code 1 is synced. The payload is cast to ResHistory and passed with the DAO
        // and the device's ids and time zone, and the fragment is the mapper's callback.
        if(requestCode == 1){
            if(networkRequestMapper != null){
                networkRequestMapper.syncHistory(this,EnumNetworkMapper.ADD_HISTORY,(ResHistory) payLoad, historyRepository.getHistoryNewDao(),
                          entityDevice.deviceBasicInfo.getId(), entityDevice.deviceBasicInfo.getDeviceId(),
                        entityDevice.deviceBasicInfo.getDeviceTimeZoneName());

            }
        }
    }

    @Override
    public <T extends Object> void onMapperSuccess(EnumNetworkMapper type, T payLoad) {
        // A success that carries a payload always rebuilds the list from the local store.
        appProgressDialogs.dismissProgressDialog();
        setUpDataInAdapter(false);
    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper type) {
        appProgressDialogs.dismissProgressDialog();
        // Only ADD_HISTORY rebuilds the list; other types just close the dialog.
        if (type == EnumNetworkMapper.ADD_HISTORY) {
            setUpDataInAdapter(false);
        }
    }

    @Override
    public void onMapperFailure(EnumNetworkMapper type) {
        // A failed mapping still shows whatever is stored locally.
        appProgressDialogs.dismissProgressDialog();
        setUpDataInAdapter(false);
    }
}
