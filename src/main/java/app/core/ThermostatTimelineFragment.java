/*
 * Shows a thermostat's event timeline in a vertical RecyclerView, fetched page by page from the
 * cloud through TimelinePresenter. When the activity-scoped DeviceViewModel first reports a
 * thermostat, the presenter loads stored entries and answers through
 * onTimeLineTreeMapReadyToDisplay, which swaps in the sorted map and may start a cloud sync.
 * Pull-to-refresh starts from the first entry's exclusive-key timestamp and load-more from the
 * last entry's last-evaluated key. Both are skipped while synchronousCallStatus is set.
 * onViewCreated must run initBaseSettings before initGui, whose listeners read the adapter and map
 * it creates.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import java.util.TreeMap;

import javax.inject.Inject;

public class ThermostatTimelineFragment extends BaseFragment2 implements TimelineView {
    private TimelineAdapter adapterTimeLine;

    /**
     * Entries sorted ascending by key; firstEntry drives refresh and lastEntry drives load-more.
     * It is replaced wholesale, not merged, when the presenter delivers a non-empty map.
     */
    private TreeMap<Long, TimelineEntry> localTimeLineData;

    private TimelinePresenter presenter;

    private String userId;

    /**
     * True while a cloud call is pending: set by onCallSentToCloud, cleared by
     * onProgressBarDismiss, and checked before refresh and load-more.
     */
    private boolean synchronousCallStatus;

    /**
     * Stays null until the first thermostat arrives, so local data is loaded once per
     * initBaseSettings run.
     */
    private CieloThermostatDeviceModel cieloThermostatDeviceModel;

    private ThermostatTimelineBinding thermostatTimelineBinding;
    /**
     * Captured in onCreate, once the fragment is attached; used for the layout manager, network
     * checks and dialogs.
     */
    private Context _context;

    /**
     * Filled by the inject call in onCreateView, before initBaseSettings uses it to build the view
     * model.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;

    @Inject
    TimelineRepository timelineRepository;

    /**
     * Obtained with the activity as owner, so fragments of the same activity share this instance.
     */
    private DeviceViewModel ctrlDeviceViewModel;

    public ThermostatTimelineFragment() {

    }

    private void initGui() {
        thermostatTimelineBinding.pullToRefresh.setOnRefreshListener(this::performPullToRefreshCall);

        thermostatTimelineBinding.pullToRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        thermostatTimelineBinding.expLvTimeline.setLayoutManager(linearLayoutManager);
        thermostatTimelineBinding.expLvTimeline.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);

                // When scrolling stops, the header is hidden a second later; while dragging, it
                // shows the day name of the first visible entry, unless the adapter returns null
                // for that position.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    hideDateHeader();
                } else if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    if (layoutManager != null) {
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        TimelineEntry data = adapterTimeLine.getKeyFromPosition(firstVisibleItemPosition);
                        if (data != null) {
                            setDateHeader(data.getDayName());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) return; //do nothing upscroll
                // A pending cloud call blocks paging, so repeated scroll events cannot send
                // duplicate load-more requests.
                if (synchronousCallStatus) {
                    return;
                }
                int visibleItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();
                // Fires once the last visible position reaches the end of the map: with 20
                // entries, position 19 gives 20 <= 20, and the further-page check follows.
                if (localTimeLineData.size() <= (pastVisibleItems + 1)) {
                    if (isNeedToLoadFurther()) {
                        performLoadMoreCall();

                    }
                }
            }
        });
    }

    /**
     * Hides only a visible header, and the hide is posted with a 1000 ms delay on the main-thread
     * handler.
     */
    private void hideDateHeader() {
        if (thermostatTimelineBinding.tvDate.getVisibility() == View.VISIBLE) {
            handler.postDelayed(() -> thermostatTimelineBinding.tvDate.setVisibility(View.INVISIBLE), 1000);
        }
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * True only when the last, highest-keyed entry carries a non-zero last-evaluated key; zero is
     * read as no further page, and a null or empty map also gives false.
     */
    private boolean isNeedToLoadFurther() {
        if (localTimeLineData == null) return false;
        if (localTimeLineData.size() > 0) {
            TimelineEntry data = localTimeLineData.lastEntry().getValue();
            return data != null && data.getLastEvaluatedKey() != 0;
        }
        return false;
    }

    /**
     * Requests from key 0 with 0 as the second argument, the same call made for an empty map in
     * onTimeLineTreeMapReadyToDisplay.
     */
    private void loadHistoryInitially() {
        presenter.loadTimeLineListFromCloud(0, 0, LoadType.AUTO_LOAD);
    }

    /**
     * Pages only on Wi-Fi with data present, passing the last entry's last-evaluated key;
     * otherwise nothing happens and no spinner appears.
     */
    private void performLoadMoreCall() {
        NetworkStatusChecker networkStatusChecker = new NetworkStatusChecker.Builder()
                .checkWifi(_context)
                .build();
        if (networkStatusChecker.isWifiConnected() && localTimeLineData.size() > 0) {
            long lastKey = localTimeLineData.lastEntry().getValue().getLastEvaluatedKey();
            presenter.loadTimeLineListFromCloud(lastKey, 0, LoadType.LOADING_MORE);
            thermostatTimelineBinding.loadingMoreProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The swipe spinner is stopped here when a call is pending or Wi-Fi is absent, because no
     * request is made to end it.
     */
    private void performPullToRefreshCall() {
        if (synchronousCallStatus) {
            thermostatTimelineBinding.pullToRefresh.setRefreshing(false);
            return;
        }
        NetworkStatusChecker networkStatusChecker = new NetworkStatusChecker.Builder()
                .checkWifi(_context)
                .build();
        if (networkStatusChecker.isWifiConnected()) {
            // Refresh starts from the first entry's exclusive-key timestamp, or from 0 when
            // nothing is shown yet; both pass 1 as the second argument.
            if (localTimeLineData.size() > 0) {
                TimelineEntry data = localTimeLineData.firstEntry().getValue();
                presenter.loadTimeLineListFromCloud(data.getExclusiveKeyTimeStamp(), 1, LoadType.PULL_TO_REFRESH);
            } else {
                presenter.loadTimeLineListFromCloud(0, 1, LoadType.PULL_TO_REFRESH);
            }
        } else {
            thermostatTimelineBinding.pullToRefresh.setRefreshing(false);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thermostatTimelineBinding = DataBindingUtil.inflate(inflater, R.layout.thermostat_timeline, container, false);
        // Injection must come before initBaseSettings, which reads factory and timelineRepository.
        AppController.getInstance().mAppComponents.inject(this);
        userId = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId();
        return thermostatTimelineBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseSettings();
        initGui();
    }

    /**
     * Builds a fresh map, adapter and presenter on each view creation, and clears the thermostat
     * model so the device observer accepts a thermostat again.
     */
    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
        localTimeLineData = new TreeMap<>();
        cieloThermostatDeviceModel = null;
        adapterTimeLine = new TimelineAdapter(localTimeLineData);
        thermostatTimelineBinding.expLvTimeline.setAdapter(adapterTimeLine);
        presenter = new TimelinePresenter(_context, this, timelineRepository);
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // Non-thermostat devices, and any thermostat after the first, are ignored.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, state) -> {
            DeviceModel deviceBase = (DeviceModel) device;
            if (deviceBase.isDeviceThermostat() && cieloThermostatDeviceModel == null) {
                this.cieloThermostatDeviceModel = (CieloThermostatDeviceModel) deviceBase;
                presenter.loadLocalData(this.cieloThermostatDeviceModel);
            }
        });
    }

    @Override
    public void onCallSentToCloud() {
        this.synchronousCallStatus = true;
    }

    /**
     * LOADING_MORE shows the bottom spinner and AUTO_LOAD shows the indeterminate bar; other load
     * types add nothing here. It returns early once detached from an activity.
     */
    @Override
    public void onProgressBarDisplay(LoadType loadType) {
        if (getActivity() == null) {
            return;
        }
        if (loadType == LoadType.LOADING_MORE) {
            thermostatTimelineBinding.loadingMoreProgress.setVisibility(View.VISIBLE);
        } else if (loadType == LoadType.AUTO_LOAD) {
            requireActivity().runOnUiThread(() -> {
                thermostatTimelineBinding.lnrProgressBar.setIndeterminate(true);
                thermostatTimelineBinding.grpLnrProgressView.setVisibility(View.VISIBLE);
            });
        }
    }

    @Override
    public void onProgressBarDismiss() {
        // Cleared before the detach check, so a call that finishes after detachment still unblocks
        // later refresh and paging.
        this.synchronousCallStatus = false;
        if (getActivity() == null) {
            return;
        }
        if (thermostatTimelineBinding.pullToRefresh.isRefreshing())
            thermostatTimelineBinding.pullToRefresh.setRefreshing(false);
        thermostatTimelineBinding.loadingMoreProgress.setVisibility(View.GONE);
        getActivity().runOnUiThread(() -> {
            thermostatTimelineBinding.lnrProgressBar.setIndeterminate(false);
            thermostatTimelineBinding.grpLnrProgressView.setVisibility(View.GONE);
        });
    }


    public static ThermostatTimelineFragment newInstance(String macAddress) {
        Bundle args = new Bundle();
        args.putString("mac_address", macAddress);
        ThermostatTimelineFragment f = new ThermostatTimelineFragment();
        f.setArguments(args);
        return f;
    }

    public void showErrorDialog(String message) {
        showAlertWithMsgAndBtnTitle(message, getString(R.string.str_ok));
    }

    @Override
    public void initToolBar() {

    }

    /**
     * Shows only the enum's title string; errorType and msg do not affect the dialog.
     */
    @Override
    public void onUIError(EnumThermostatErrors errorEnum, int errorType, String msg) {
        showErrorDialog(_context.getString(errorEnum.getResMsgTitleId()));
    }

    @Override
    public void openNextFragmentScreen() {

    }

    private void setDateHeader(String date) {
        thermostatTimelineBinding.tvDate.setVisibility(View.VISIBLE);
        thermostatTimelineBinding.tvDate.setText(date);
    }

    /**
     * Grouping Object
     *
     * @param timeLineItemSortedMap : will be used for displaying information
     */
    @Override
    public void onTimeLineTreeMapReadyToDisplay(TreeMap<Long, TimelineEntry> timeLineItemSortedMap, boolean performSyncCall) {
        // An empty result keeps the current map on screen; a non-empty one replaces it, and the
        // adapter update is posted to the RecyclerView's queue.
        if (timeLineItemSortedMap.size() > 0) {
            localTimeLineData = timeLineItemSortedMap;
            thermostatTimelineBinding.expLvTimeline.post(() -> adapterTimeLine.setData(localTimeLineData));
        }
        // Checks localTimeLineData, so the no-data placeholder stays hidden when older entries
        // remain after an empty result.
        updateNoData(localTimeLineData);
        // Sync picks its start from the first entry: exclusive-key timestamp 500 gives
        // loadTimeLineListFromCloud(500, 1, AUTO_LOAD), while a missing entry or timestamp 0 falls
        // back to loadHistoryInitially, a load from 0.
        if (performSyncCall) {
            if (!timeLineItemSortedMap.isEmpty()) {
                TimelineEntry data = timeLineItemSortedMap.get(timeLineItemSortedMap.firstKey());
                if (data == null) {
                    loadHistoryInitially();
                } else if (timeLineItemSortedMap.firstEntry() == null) {
                    loadHistoryInitially();
                } else if (timeLineItemSortedMap.firstEntry().getValue() == null) {
                    loadHistoryInitially();
                } else if (timeLineItemSortedMap.firstEntry().getValue().getExclusiveKeyTimeStamp() == 0) {
                    loadHistoryInitially();
                } else {
                    presenter.loadTimeLineListFromCloud(timeLineItemSortedMap.firstEntry().getValue().getExclusiveKeyTimeStamp(), 1, LoadType.AUTO_LOAD);
                }
            } else {
                presenter.loadTimeLineListFromCloud(0, 0, LoadType.AUTO_LOAD);
            }
        }
    }

    /**
     * Shows the placeholder text and image only when the given map is empty, and hides both
     * otherwise.
     */
    private void updateNoData(TreeMap<Long, TimelineEntry> timeLineItemSortedMap) {
        if (timeLineItemSortedMap.size() == 0) {
            thermostatTimelineBinding.txtNoData.setVisibility(View.VISIBLE);
            thermostatTimelineBinding.imgTimeline.setVisibility(View.VISIBLE);
        } else {
            thermostatTimelineBinding.txtNoData.setVisibility(View.GONE);
            thermostatTimelineBinding.imgTimeline.setVisibility(View.GONE);
        }
    }
}
