/*
 * Shows, day by day, the total running time of a group's mini-split devices, built from locally
 * stored history and topped up from the cloud when it is out of date. On view creation it loads
 * the group's devices from the database, then either reuses a list kept in AppController or
 * rebuilds one. A rebuild reads each device's stored history and puts every device whose newest
 * stored key does not match the previous-day timestamp into one cloud request. The response is
 * written back through NetworkRequestMapper, and setUpDataInAdapter runs again with
 * isItFromResponse true. That pass merges all stored days into a TreeMap and flattens it into
 * header rows (type 1) and day rows (type 2). Tapping a day opens an inner history screen, and a
 * local broadcast later clears that row's opened flag.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitCumulativeHistoryModel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.fragments.history.CumulativeInnerHistoryActivity;
import com.brinono.app.cielohome.model.CumulativeHistoryM;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.network.request.ReqCumulativeHistory;
import com.brinono.smart.app.core.network.response.ResCumulativeHistory;
import com.brinono.smart.app.core.network.response.ResHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;
import com.google.gson.Gson;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Row taps arrive through onClickRcvRow, and record-update results through willUserUpdatedRecord;
 * onSuccessRetrofit and the other network callbacks receive the result of the cloud request
 * started by loadDataFromCloud.
 */
public class CumulativeHistoryFragment extends BaseFragment2 implements RowClickListener2, RecordUpdateListener {
    @Inject
    DeviceRepository deviceRepository;
    @Inject
    HistoryRepository historyRepository;
    private CumulativeHistoryBinding binding;
    /**
     * Devices returned by the DAO for this user, group and mini-split type; it stays null until
     * loadAllDevicesOfTheUser runs, and getLocalHistoryRecord searches it to match response keys
     * to devices.
     */
    private List<MiniSplitCumulativeHistoryModel> entityDeviceList;
    /**
     * Flat list of header and day rows shown by the adapter; it is created empty in initRcv,
     * handed to the adapter, then cleared and refilled in place before notifyDataSetChanged.
     */
    private List<CumulativeHistoryM> cumulativeHistoryMList;
    private CumulativeHistoryAdapter adapterCumulativeHistoryM;
    /**
     * Day rows keyed by the DEFAULT-format date string, kept in descending key order; it is
     * recreated on every rebuild pass, so rows from an earlier pass never carry over.
     */
    private TreeMap<String, CumulativeHistoryM> cumulativeHistoryMTreeMap;
    /**
     * Read from the fragment arguments in onCreateView, with "-1" when no value was passed.
     */
    private String groupId;
    /**
     * Captured in onCreate and used for dialogs, the network client, receiver registration and
     * string lookups, so those calls need onCreate to have run first.
     */
    private Context _context;
    @Inject
    NetworkRequestMapper networkRequestMapper;
    /**
     * Devices whose history must be fetched from the cloud; the same list is cleared and reused on
     * each pass, and a non-empty list after the device loop is what triggers loadDataFromCloud.
     */
    private List<ReqCumulativeHistory.Device> reqDeviceList;
    private HeaderItemDecoration kmHeaderItemDecoration;

    /**
     * Undoes onClickRcvRow: when the inner screen broadcasts "inner-open-position", the row at
     * that position has its opened flag cleared and is redrawn.
     */
    private BroadcastReceiver mReceiverIsOpenPosition = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equals("inner-open-position")) {
                        // The position defaults to 0 when the extra is missing, and it must be a
                        // valid index into the current list, or get will throw.
                        int position = intent.getIntExtra("openPosition", 0);
                        if (adapterCumulativeHistoryM != null) {
                            CumulativeHistoryM mode = cumulativeHistoryMList.get(position);
                            mode.setDetailOpened(false);
                            cumulativeHistoryMList.set(position, mode);
                            adapterCumulativeHistoryM.notifyItemChanged(position, cumulativeHistoryMList);
                        }
                    }
                }
            }
        }
    };

    public CumulativeHistoryFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void initBaseSettings() {
        // The network client receives this fragment as its callback target, so the request sent
        // from loadDataFromCloud reports back to onSuccessRetrofit and the other network
        // callbacks.
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);
    }

    /**
     * This must run before loadAllDevicesOfTheUser, because the rebuild path calls size() and
     * clear() on cumulativeHistoryMList and would hit a null list otherwise.
     */
    private void initRcv() {
        cumulativeHistoryMList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvListing.setLayoutManager(linearLayoutManager);
        adapterCumulativeHistoryM = new CumulativeHistoryAdapter(cumulativeHistoryMList, this);
        kmHeaderItemDecoration = new HeaderItemDecoration(adapterCumulativeHistoryM);
        binding.rcvListing.setAdapter(adapterCumulativeHistoryM);
    }


    /**
     * A null result and an empty result both show the empty-state text and image; otherwise both
     * are hidden and the list is either restored or rebuilt.
     */
    private void loadAllDevicesOfTheUser() {
        entityDeviceList = deviceRepository.getDeviceDao().getAllDevicesForCumulativeHistory(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), groupId, EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType());
        if (entityDeviceList == null) {
            //show msg
            binding.txtEmptyMsg.setVisibility(View.VISIBLE);
            binding.imgHistory.setVisibility(View.VISIBLE);
        } else if (entityDeviceList.isEmpty()) {
            binding.txtEmptyMsg.setVisibility(View.VISIBLE);
            binding.imgHistory.setVisibility(View.VISIBLE);
        } else {
            binding.txtEmptyMsg.setVisibility(View.GONE);
            binding.imgHistory.setVisibility(View.GONE);
            boolean isNeedToRefresh;
            // onViewCreated resets the stored state to an empty list on a fresh start, so the list
            // is restored only when the fragment is recreated after onSaveInstanceState stored a
            // non-empty list.
            if (AppController.getInstance().getCumulativeHistoryState() != null && !AppController.getInstance().getCumulativeHistoryState().isEmpty()) {
                isNeedToRefresh = true;
            } else {
                isNeedToRefresh = false;
            }
            setUpDataInAdapter(isNeedToRefresh, false);

        }
    }

    /**
     * Runs in two passes: with isItFromResponse false it inserts fresh devices directly and queues
     * stale ones for the cloud; after the response it runs again with true and inserts every
     * eligible device from local storage.
     */
    private void setUpDataInAdapter(boolean isNeedToRefresh, boolean isItFromResponse) {
        if (isNeedToRefresh) {
            // The restore path swaps in the saved list and a new adapter instance, and it skips
            // both the database and the network.
            cumulativeHistoryMList = AppController.getInstance().getCumulativeHistoryState();
            adapterCumulativeHistoryM = new CumulativeHistoryAdapter(cumulativeHistoryMList, this);
            kmHeaderItemDecoration = new HeaderItemDecoration(adapterCumulativeHistoryM);
            binding.rcvListing.setAdapter(adapterCumulativeHistoryM);
            adapterCumulativeHistoryM.notifyDataSetChanged();

        } else {
            cumulativeHistoryMTreeMap = new TreeMap<>(Collections.reverseOrder());
            if (cumulativeHistoryMList.size() > 0) {
                cumulativeHistoryMList.clear();
            }
            if (entityDeviceList.size() > 0) {
                if (reqDeviceList == null) {
                    reqDeviceList = new ArrayList<>();
                } else {
                    reqDeviceList.clear();
                }
                for (MiniSplitCumulativeHistoryModel mode : entityDeviceList) {
                    // first we will parse the device creation timestamp then start processing
                    long ls;
                    // The retained creation time wins whenever it is non-zero; for example,
                    // retainCreatedAt 0 with createdAt X gives X, and retainCreatedAt Y gives Y.
                    if (mode.getRetainCreatedAt() == 0) {
                        ls = mode.getCreatedAt();
                    } else {
                        ls = mode.getRetainCreatedAt();
                    }
                    String createdDateWithDeviceTimeZone = DateTimeUtils2.getDateWithDeviceTimeZonePlus(ls, EnumDateFormat.DEFAULT.getFormat(), mode.getDeviceTimeZone(), mode.getDeviceTimeZoneName());
                    // current date in the device time zone
                    String systemTimeStamp = DateTimeUtils2.getDateWithDeviceTimeZonePlus(AppUtils.getCurrentTimeStamp(), EnumDateFormat.DEFAULT.getFormat(), mode.getDeviceTimeZone(), mode.getDeviceTimeZoneName());
                    // Both values are formatted with the same DEFAULT pattern in the device's
                    // zone, so a device created today gets no row and no request.
                    if (!createdDateWithDeviceTimeZone.equals(systemTimeStamp)) {
                        EntityAppliance additionalDeviceInfo = applianceRepository.getApplianceEntity(mode.getApplianceId());
                        TreeMap<Long, HistoryItem2> listModels = historyRepository.getCumulativeHistoryModal(additionalDeviceInfo, mode, _context);
                        // Devices whose appliance details are done (isDetailDone == 1) are always
                        // processed; the other branch repeats the same logic for thermostats only.
                        if (additionalDeviceInfo != null && additionalDeviceInfo.getIsDetailDone() == 1) {
                            // On the response pass, stored data is inserted without the freshness
                            // check, so this pass never adds a device to the request again.
                            if (isItFromResponse) {
                                insertIntoCumulativeHistoryModel(listModels, mode);
                            } else {
                                // here we will prepare request
                                if (listModels.isEmpty()) {
                                    // in case we have no result inside the history then we will send timestamp as 0 for fetching all the data
                                    ReqCumulativeHistory.Device device = new ReqCumulativeHistory.Device();
                                    // The retained creation time is sent whenever it is set and
                                    // differs from the plain one.
                                    if (mode.getRetainCreatedAt() != 0 && mode.getCreatedAt() != mode.getRetainCreatedAt()) {
                                        device.setDeviceCreatedAt(mode.getRetainCreatedAt());
                                    } else {
                                        device.setDeviceCreatedAt(mode.getCreatedAt());
                                    }
                                    device.setDeviceId(mode.getDeviceId());
                                    // A last timestamp of 0 asks the server for the device's whole
                                    // history.
                                    device.setLastTimeStamp(0);
                                    device.setTimeZoneName(mode.getDeviceTimeZoneName());
                                    device.setDeviceTypeVersion(mode.getDeviceTypeVersion());
                                    device.setMacAddress(mode.getMacAddress());
                                    reqDeviceList.add(device);
                                } else {
                                    // When the map's first key equals the previous-day timestamp
                                    // for the device's zone, the stored history counts as current
                                    // and goes straight into the rows with no cloud request.
                                    if (listModels.firstKey() == DateTimeUtils2.getPreviousTimeStamp(AppUtils.getCurrentTimeStamp(), mode.getDeviceTimeZoneName(), mode.getDeviceTimeZone())) {
                                        insertIntoCumulativeHistoryModel(listModels, mode);
                                    } else {
                                        // here  in case the last stored timestamp  is not matched with one day
                                        // behind  local time stamp then we will add this device to the request
                                        // for fetching its data from the cloud server
                                        ReqCumulativeHistory.Device device = new ReqCumulativeHistory.Device();
                                        if (mode.getRetainCreatedAt() != 0 && mode.getCreatedAt() != mode.getRetainCreatedAt()) {
                                            device.setDeviceCreatedAt(mode.getRetainCreatedAt());
                                        } else {
                                            device.setDeviceCreatedAt(mode.getCreatedAt());
                                        }

                                        device.setDeviceId(mode.getDeviceId());
                                        // Otherwise the first stored key is sent, so the server
                                        // can return data from that point on.
                                        device.setLastTimeStamp(listModels.firstKey());  // here key will be always first
                                        device.setTimeZoneName(mode.getDeviceTimeZoneName());
                                        device.setDeviceTypeVersion(mode.getDeviceTypeVersion());
                                        device.setMacAddress(mode.getMacAddress());
                                        reqDeviceList.add(device);
                                    }
                                }
                            }
                        } else {
                            // no appliance details: only thermostats are processed
                            if (mode.isDeviceThermostat()) {
                                if (isItFromResponse) {
                                    insertIntoCumulativeHistoryModel(listModels, mode);
                                } else {
                                    if (listModels.size() == 0) {
                                        // in case we have no result inside the history then we will send timestamp as 0 for fetching all the data
                                        ReqCumulativeHistory.Device device = new ReqCumulativeHistory.Device();
                                        if (mode.getRetainCreatedAt() != 0 && mode.getCreatedAt() != mode.getRetainCreatedAt()) {
                                            device.setDeviceCreatedAt(mode.getRetainCreatedAt());
                                        } else {
                                            device.setDeviceCreatedAt(mode.getCreatedAt());
                                        }
                                        device.setDeviceId(mode.getDeviceId());
                                        device.setLastTimeStamp(0);
                                        device.setTimeZoneName(mode.getDeviceTimeZoneName());
                                        device.setDeviceTypeVersion(mode.getDeviceTypeVersion());
                                        device.setMacAddress(mode.getMacAddress());
                                        reqDeviceList.add(device);
                                    } else {
                                        if (listModels.firstKey() == DateTimeUtils2.getPreviousTimeStamp(AppUtils.getCurrentTimeStamp(), mode.getDeviceTimeZoneName(), mode.getDeviceTimeZone())) {
                                            insertIntoCumulativeHistoryModel(listModels, mode);
                                        } else {
                                            // here  in case the last stored timestamp  is not matched with one day
                                            // behind  local time stamp then we will add this device to the request
                                            // for fetching its data from the cloud server
                                            ReqCumulativeHistory.Device device = new ReqCumulativeHistory.Device();
                                            if (mode.getRetainCreatedAt() != 0 && mode.getCreatedAt() != mode.getRetainCreatedAt()) {
                                                device.setDeviceCreatedAt(mode.getRetainCreatedAt());
                                            } else {
                                                device.setDeviceCreatedAt(mode.getCreatedAt());
                                            }
                                            device.setDeviceId(mode.getDeviceId());
                                            device.setLastTimeStamp(listModels.firstKey());  // here key will be always first
                                            device.setTimeZoneName(mode.getDeviceTimeZoneName());
                                            device.setDeviceTypeVersion(mode.getDeviceTypeVersion());
                                            device.setMacAddress(mode.getMacAddress());
                                            reqDeviceList.add(device);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The rows are built only when no device needs the cloud; in the other case the rows
            // are built later, from onSuccessRetrofit.
            if (reqDeviceList.size() > 0) {
                loadDataFromCloud();
            } else {
                //here we will update  created list
                if (cumulativeHistoryMTreeMap.size() > 0) {
                    generateHeaderBodyData(cumulativeHistoryMTreeMap);
                } else {
                    binding.txtEmptyMsg.setVisibility(View.VISIBLE);
                    binding.imgHistory.setVisibility(View.VISIBLE);
                }
                // The progress dialog is shown only by loadDataFromCloud, so it is dismissed here
                // only on the response pass.
                if (isItFromResponse) {
                    appProgressDialogs.dismissProgressDialog();
                }
                if (adapterCumulativeHistoryM != null) {
                    adapterCumulativeHistoryM.notifyDataSetChanged();
                }
            }


        }
    }

    /**
     * Walks the day rows in the map's descending key order and puts a header row before each day
     * whose HEADER_DEFAULT_DATE title is not in the list yet. For example, if keys k1 and k2 both
     * give title T, the list becomes [header T, k1, k2]; if k2 gives U instead, it becomes [header
     * T, k1, header U, k2].
     */
    private void generateHeaderBodyData(TreeMap<String, CumulativeHistoryM> cumulativeHistoryMTreeMap) {
        List<String> list = new ArrayList<>(cumulativeHistoryMTreeMap.keySet());
        for (String dayWithMonth : list) {
            CumulativeHistoryM mode = cumulativeHistoryMTreeMap.get(dayWithMonth);
            // The first day always gets a header, since the list was cleared before this call.
            if (cumulativeHistoryMList.size() == 0) {
                CumulativeHistoryM mode2 = new CumulativeHistoryM();
                String day = DateTimeUtils2.getDayWithStringDate(dayWithMonth, EnumDateFormat.DEFAULT.getFormat(), EnumDateFormat.HEADER_DEFAULT_DATE.getFormat(), LocaleUtils.getLanguage(_context));
                mode2.setTitle(day);
                mode2.setType(1);
                cumulativeHistoryMList.add(mode2);
            } else {
                String lastAddedDay = DateTimeUtils2.getDayWithStringDate(dayWithMonth, EnumDateFormat.DEFAULT.getFormat(), EnumDateFormat.HEADER_DEFAULT_DATE.getFormat(), LocaleUtils.getLanguage(_context));
                // Only header rows are checked, so a day row whose title happens to match does not
                // suppress a header.
                if (!isLastDateIsInList(lastAddedDay)) {
                    CumulativeHistoryM mode2 = new CumulativeHistoryM();
                    String day = DateTimeUtils2.getDayWithStringDate(dayWithMonth, EnumDateFormat.DEFAULT.getFormat(), EnumDateFormat.HEADER_DEFAULT_DATE.getFormat(), LocaleUtils.getLanguage(_context));
                    mode2.setTitle(day);
                    mode2.setType(1);
                    cumulativeHistoryMList.add(mode2);
                }
            }
            cumulativeHistoryMList.add(mode);
        }
    }

    /**
     * Each stored timestamp is mapped to a day row keyed by its DEFAULT-format date in the
     * device's zone, so devices reporting the same date share one row. A new row is created for an
     * unseen date. For an existing row, addHistoryMode appends the item, while the totals,
     * timestamp and dates are set from the latest item.
     */
    private void insertIntoCumulativeHistoryModel(TreeMap<Long, HistoryItem2> listModels, EntityDeviceBasicInfoCopy mode) {
        if (listModels.size() > 0) {
            Set<Long> keys = listModels.keySet();
            for (long key : keys) {
                HistoryItem2 item2 = listModels.get(key);
                // The empty-map case and the missing-key case below do the same work: they create
                // a new type-2 row.
                if (cumulativeHistoryMTreeMap.size() == 0) {
                    CumulativeHistoryM mode2 = new CumulativeHistoryM();
                    mode2.setType(2);
                    mode2.setTotalDurationOfTheDevices(item2.getHistoryModel() == null ? 0 : item2.getHistoryModel().getTotalCalculatedHrsOfDevices());
                    mode2.setTotalDurationOfTheDevicesInSeconds(item2.getHistoryModel() == null ? 0 : item2.getHistoryModel().getTotalSeconds());
                    mode2.setSyncSmartRemote(item2.getHistoryModel() != null && item2.getHistoryModel().isSyncSmartRemote());
                    if (!mode2.isWillRedColorApply()) {
                        // 43200 seconds is 12 hours; a total of 43201 sets the red flag and 43200
                        // does not.
                        mode2.setWillRedColorApply(item2.getHistoryModel() == null ? false : item2.getHistoryModel().getTotalSeconds() > 43200);
                    }
                    // A row is marked offline when its item's last record was not online; this
                    // method never clears that mark.
                    if (item2.getHistoryModel() != null && !item2.getHistoryModel().isLastRecordWasOnline()) {
                        mode2.setDeviceIsOffline();
                    }
                    mode2.setDateTimeStamp(key);
                    String date2 = DateUtils.convertUnixToDateWithLanguage(key, mode.getDeviceTimeZone(), EnumDateFormat.DISPLAY_NEW_HISTORY_DATE.getFormat(), LocaleUtils.getLanguage(_context));
                    mode2.setSideDate(date2);
                    mode2.addHistoryMode(item2);
                    mode2.setInnerCumulativeMonthName(DateUtils.convertUnixToDateWithLanguage(key, mode.getDeviceTimeZone(), EnumDateFormat.DISPLAY_CUMULATIVE_HISTORY_DATE.getFormat(), LocaleUtils.getLanguage(_context)));
                    // This date string is the same key that generateHeaderBodyData later formats
                    // into header titles.
                    cumulativeHistoryMTreeMap.put(DateUtils.convertUnixToDate(key, mode.getDeviceTimeZone(), EnumDateFormat.DEFAULT.getFormat()), mode2);
                } else {
                    CumulativeHistoryM model = cumulativeHistoryMTreeMap.get(DateUtils.convertUnixToDate(key, mode.getDeviceTimeZone(), EnumDateFormat.DEFAULT.getFormat()));
                    if (model == null) {
                        CumulativeHistoryM mode2 = new CumulativeHistoryM();
                        mode2.setType(2);
                        mode2.setTotalDurationOfTheDevices(item2.getHistoryModel() == null ? 0 : item2.getHistoryModel().getTotalCalculatedHrsOfDevices());
                        if (!mode2.isWillRedColorApply()) {
                            mode2.setWillRedColorApply(item2.getHistoryModel() == null ? false : item2.getHistoryModel().getTotalSeconds() > 43200);
                        }
                        mode2.setTotalDurationOfTheDevicesInSeconds(item2.getHistoryModel() == null ? 0 : item2.getHistoryModel().getTotalSeconds());
                        if (item2.getHistoryModel() != null && !item2.getHistoryModel().isLastRecordWasOnline()) {
                            mode2.setDeviceIsOffline();
                        }
                        mode2.setDateTimeStamp(key);
                        String date = DateUtils.convertUnixToDateWithLanguage(key, mode.getDeviceTimeZone(), EnumDateFormat.DISPLAY_NEW_HISTORY_DATE.getFormat(), LocaleUtils.getLanguage(_context));
                        mode2.setSideDate(date);
                        mode2.setSyncSmartRemote(item2.getHistoryModel() != null && item2.getHistoryModel().isSyncSmartRemote());
                        mode2.setInnerCumulativeMonthName(DateUtils.convertUnixToDateWithLanguage(key, mode.getDeviceTimeZone(), EnumDateFormat.DISPLAY_CUMULATIVE_HISTORY_DATE.getFormat(), LocaleUtils.getLanguage(_context)));
                        mode2.addHistoryMode(item2);
                        cumulativeHistoryMTreeMap.put(DateUtils.convertUnixToDate(key, mode.getDeviceTimeZone(), EnumDateFormat.DEFAULT.getFormat()), mode2);
                    } else {
                        model.setType(2);
                        model.setTotalDurationOfTheDevices(item2.getHistoryModel() == null ? 0 : item2.getHistoryModel().getTotalCalculatedHrsOfDevices());
                        // Checking the flag first keeps it sticky: once one item on that date
                        // passes 12 hours, later items cannot turn it off.
                        if (!model.isWillRedColorApply()) {
                            model.setWillRedColorApply(item2.getHistoryModel() == null ? false : item2.getHistoryModel().getTotalSeconds() > 43200);
                        }
                        model.setTotalDurationOfTheDevicesInSeconds(item2.getHistoryModel() == null ? 0 : item2.getHistoryModel().getTotalSeconds());
                        if (item2.getHistoryModel() != null && !item2.getHistoryModel().isLastRecordWasOnline()) {
                            model.setDeviceIsOffline();
                        }
                        model.setDateTimeStamp(key);
                        model.setInnerCumulativeMonthName(DateUtils.convertUnixToDateWithLanguage(key, mode.getDeviceTimeZone(), EnumDateFormat.DISPLAY_CUMULATIVE_HISTORY_DATE.getFormat(), LocaleUtils.getLanguage(_context)));
                        String date = DateUtils.convertUnixToDateWithLanguage(key, mode.getDeviceTimeZone(), EnumDateFormat.DISPLAY_NEW_HISTORY_DATE.getFormat(), LocaleUtils.getLanguage(_context));
                        model.setSideDate(date);
                        model.addHistoryMode(item2);
                        cumulativeHistoryMTreeMap.put(DateUtils.convertUnixToDate(key, mode.getDeviceTimeZone(), EnumDateFormat.DEFAULT.getFormat()), model);
                    }
                }
            }
        }
    }


    /**
     * A linear search by device id; it returns null when no loaded device matches, and
     * onSuccessRetrofit then skips that response entry.
     */
    private MiniSplitCumulativeHistoryModel getLocalHistoryRecord(String remoteId) {
        for (MiniSplitCumulativeHistoryModel entity : entityDeviceList) {
            if (entity.getDeviceId().equals(remoteId)) {
                return entity;
            }
        }
        return null;
    }

    /**
     * The group id travels in the fragment arguments, so it is still there when the system
     * recreates the fragment; onCreateView reads it back.
     */
    public static CumulativeHistoryFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        CumulativeHistoryFragment fragment = new CumulativeHistoryFragment();
        args.putString("groupId", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Compares the given title only against header rows (type 1).
     */
    private boolean isLastDateIsInList(String lastAddedDay) {
        for (CumulativeHistoryM model : cumulativeHistoryMList) {
            if (model.getType() == 1) {
                if (lastAddedDay.equals(model.getTitle())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing the list here is what lets loadAllDevicesOfTheUser take the restore path after
        // recreation instead of rebuilding.
        AppController.getInstance().setCumulativeHistoryStat(cumulativeHistoryMList);
    }


    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int reqId, boolean isUpdated, String historyId, int isOnline) {
        // The only effect of this callback is to close the progress dialog.
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills the @Inject repositories and mapper; it must come before onViewCreated
        // starts the loading calls that use them.
        AppController.getInstance().mAppComponents.inject(this);
        if (CumulativeHistoryFragment.this.getContext() != null) {
            _context = CumulativeHistoryFragment.this.getContext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered on every resume and unregistered only in onDestroy.
        LocalBroadcastManager.getInstance(_context).registerReceiver(mReceiverIsOpenPosition, new IntentFilter("inner-open-position"));
    }

    @Override
    public void initToolBar() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cumulative_history,
                container, false);
        groupId = requireArguments().getString("groupId", "-1");
        return binding.getRoot();
    }

    /**
     * The order matters: base settings need _context, the list must exist before loading, and the
     * stored state is reset only on a fresh start, before loading decides between restore and
     * rebuild.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseSettings();
        initRcv();
        if (savedInstanceState == null) {
            // A fresh start clears any list left in AppController from an earlier screen, so stale
            // rows are never restored.
            AppController.getInstance().setCumulativeHistoryStat(new ArrayList<>());
        }
        loadAllDevicesOfTheUser();
    }

    /**
     * The generic argument is the tapped row itself, cast to CumulativeHistoryM. The row is marked
     * opened, and both it and its position go to the shared CumulativeHistoryState before the
     * inner activity starts. The broadcast receiver later clears the flag at that same position.
     */
    @Override
    public <T> void onClickRcvRow(T adapter, int position) {
        CumulativeHistoryM mode = (CumulativeHistoryM) adapter;
        if (mode != null) {
            mode.setDetailOpened(true);
            cumulativeHistoryMList.set(position, mode);
            if (adapterCumulativeHistoryM != null) {
                adapterCumulativeHistoryM.notifyItemChanged(position, cumulativeHistoryMList);
                Intent intent = new Intent(_context, CumulativeInnerHistoryActivity.class);
                CumulativeHistoryState.INSTANCE.set(mode, position);
                _context.startActivity(intent);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both orientations do the same thing: the adapter redraws every row.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (adapterCumulativeHistoryM != null) {
                adapterCumulativeHistoryM.notifyDataSetChanged();
            }
        } else {
            if (adapterCumulativeHistoryM != null) {
                adapterCumulativeHistoryM.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Sends every queued device in one request with request id 1; the progress dialog it shows is
     * dismissed by whichever callback answers.
     */
    private void loadDataFromCloud() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.ECO);
        ReqCumulativeHistory request = new ReqCumulativeHistory();
        request.setDevices(reqDeviceList);
        networkClient.loadCumulativeRecord(request, 1);
    }

    /**
     * Only status 207 is treated as success. The data is a list of maps from device id to a list
     * of maps from a timestamp string to a map whose "actions" entry holds that day's actions.
     * Each day goes to syncCumulativeHistory, then delRecordIfHaveExtra runs once per matched
     * device, and the rows are rebuilt from local storage.
     */
    @Override
    public <T> void onSuccessRetrofit(Object arg0, NetworkReqType networkReqType, int reqId, T data) {
        ResCumulativeHistory response = (ResCumulativeHistory) data;
        if (response != null) {
            if (response.getStatus() == 207) {
                Gson converter = new Gson();
                for (Map<String, List<Map<String, Map<String, List<ResHistory.Actions>>>>> list2sb : response.getData()) {
                    for (String key : list2sb.keySet()) {
                        MiniSplitCumulativeHistoryModel app = getLocalHistoryRecord(key);
                        if (app != null) {
                            List<Map<String, Map<String, List<ResHistory.Actions>>>> maps = list2sb.get(key);
                            if (maps != null) {
                                for (Map<String, Map<String, List<ResHistory.Actions>>> map : maps) {
                                    for (String key2 : map.keySet()) {
                                        Map<String, List<ResHistory.Actions>> subMap = map.get(key2);
                                        if (subMap != null) {
                                            List<ResHistory.Actions> actions = subMap.get("actions");
                                            // A missing or empty actions list still syncs that
                                            // day, with null in place of the JSON, so the day is
                                            // still written to local storage.
                                            if (actions != null && !actions.isEmpty()) {
                                                networkRequestMapper.syncCumulativeHistory(converter.toJson(actions), historyRepository.getHistoryNewDao(), app.getId(), key, app.getDeviceTimeZoneName(), AppUtils.convertStringToLong(key2), 0);
                                            } else {
                                                networkRequestMapper.syncCumulativeHistory(null, historyRepository.getHistoryNewDao(), app.getId(), key, app.getDeviceTimeZoneName(), AppUtils.convertStringToLong(key2), 0);
                                            }
                                        } else {
                                            networkRequestMapper.syncCumulativeHistory(null, historyRepository.getHistoryNewDao(), app.getId(), key, app.getDeviceTimeZoneName(), AppUtils.convertStringToLong(key2), 0);
                                        }
                                    }
                                }
                            }
                            networkRequestMapper.delRecordIfHaveExtra(historyRepository.getHistoryNewDao(), app.getDeviceId(), app.getDeviceTimeZoneName());
                        }
                    }
                }
                // This second pass clears reqDeviceList and, with isItFromResponse true, adds
                // nothing to it, so it always ends in building the rows rather than in another
                // request.
                setUpDataInAdapter(false, true);
            } else {
                appProgressDialogs.dismissProgressDialog();
                // Any status other than 207, and a null response, close the dialog and show a
                // generic error.
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error_went_wrong), _context.getString(R.string.str_ok));
            }
        } else {
            appProgressDialogs.dismissProgressDialog();
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error_went_wrong), _context.getString(R.string.str_ok));
        }
    }

    @Override
    public void onFailedRetrofit(NetworkReqType networkReqType, int reqId, String serverResponse) {
        appProgressDialogs.dismissProgressDialog();
        // The server's message is shown as it is.
        showAlertWithMsgAndBtnTitle(serverResponse, _context.getString(R.string.str_ok));
    }

    @Override
    public void onRetry(NetworkReqType networkReqType, int reqId, String serverResponse) {
        appProgressDialogs.dismissProgressDialog();
        showAlertWithMsgAndBtnTitle(serverResponse, _context.getString(R.string.str_ok));
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiverIsOpenPosition != null) {
            // Also resets the shared CumulativeHistoryState to no row and position -1, so the
            // fragment stops listening and leaves no opened row behind.
            LocalBroadcastManager.getInstance(_context).unregisterReceiver(mReceiverIsOpenPosition);
            CumulativeHistoryState.INSTANCE.set(null, -1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void openNextFragmentScreen() {

    }
}
