/*
 * Presenter that loads a thermostat's timeline, first from the local repository and then page by
 * page from the cloud. loadLocalData must run first, because it stores the device that the cloud
 * request and the success path both read. A cloud page goes out through NetworkClient. On success,
 * actions older than six months are dropped and the rest go to NetworkRequestMapper for storage.
 * When the mapper reports ADD_TIMELINE, the repository is read again and the map reaches the view
 * through onTimelineDataListReceived. Failure, retry, redirect and non-200 paths dismiss the
 * progress bar, and a redirect also sends the user to login.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.network.request.ReqTimeLine;
import com.brinono.smart.app.core.network.response.ResTimeline;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;

public class TimelinePresenter implements TimelineLoader,
        RecordUpdateListener, MapperCallback, TimelineDataListener
 {
    /**
     * Page size sent with every cloud request, fixed at 100 by the constructor.
     */
    final int LOADING_LIMIT_FROM_CLOUD;
    private Context _context;
    private TimelineView view;
    private NetworkClient networkClient;
    private TimelineRepository timelineRepository;
    private CieloThermostatDeviceModel _entityDevice;
    private TreeMap<Long, TimelineEntry> localTimeLineData;
    private NetworkRequestMapper _networkRequestMapper;

    public TimelinePresenter(Context context, TimelineView view,
                             TimelineRepository thermostatTimelineRepository) {
        LOADING_LIMIT_FROM_CLOUD = 100;
        _context = context;
        this.view = view;
        // The client is given this presenter as its callback, so responses come back through
        // onSuccessRetrofit and the failure methods.
        this.networkClient = new NetworkClient(context, this);
        this.timelineRepository = thermostatTimelineRepository;
        _networkRequestMapper = new NetworkRequestMapper();
    }

     /**
      * Removes in place every action dated before the point monthsBack months ago and returns the
      * same object; null input returns null.
      */
     private ResTimeline.Data filterDataBeforeMonthsBack(ResTimeline.Data data, int monthsBack) {
         if (data == null) {
             return null;
         }

         // Calculate the date X months back from today
         Calendar calendar = Calendar.getInstance();
         // A negative month shift clamps the day when needed, so going back from the 31st lands on
         // the last day of a shorter month.
         calendar.add(Calendar.MONTH, -monthsBack);
         Date monthsAgoDate = calendar.getTime();

         // Iterate through the list of actions
         Iterator<ResTimeline.ListOfActions> iterator = data.getListOfActions().iterator();
         // Removal goes through the iterator, so the loop can keep walking the same list after
         // dropping an entry.
         while (iterator.hasNext()) {
             ResTimeline.ListOfActions entry = iterator.next();
             Calendar utcCalendar = Calendar.getInstance(Locale.ENGLISH);
             // Timestamps are in seconds; for example, 1,700,000,000 becomes 1,700,000,000,000 ms
             // before the comparison.
             utcCalendar.setTimeInMillis(entry.getActionTimestamp() * 1_000L);
             Date entityDate = utcCalendar.getTime();

             int year = entityDate.getYear();
             // The locale affects only calendar conventions; the instant is fixed by the
             // millisecond value, so before compares absolute times.
             boolean isBeforeXMonthsAgo = entityDate.before(monthsAgoDate);

             if (isBeforeXMonthsAgo) {
                 iterator.remove();
             }
         }

             return data;
     }

    @Override
    public void loadLocalData(CieloThermostatDeviceModel entityDevice) {
        _entityDevice = entityDevice;
        // Passes this presenter as the listener, with true here where the post-sync reload passes
        // false.
        timelineRepository.getThermostatTimeline(_context, entityDevice, true, this);
    }

    @Override
    public void loadTimeLineListFromCloud(long lastDateExclusive,
                                          int scrollTrack, LoadType loadMode) {
        // Depends on loadLocalData having stored _entityDevice; before that the field is null and
        // reading its device id throws.
        ReqTimeLine requestModel =new ReqTimeLine();
        requestModel.setDeviceId(_entityDevice.deviceBasicInfo.getDeviceId());
        // The page starts after this key.
        requestModel.setExclusiveStartKey(new BigDecimal(lastDateExclusive));
        requestModel.setLimit(LOADING_LIMIT_FROM_CLOUD);
        requestModel.setDirection(scrollTrack);
        // Only Wi-Fi is checked; without it the view gets ERROR_NO_INTERNET and no request is
        // sent.
        boolean isConnected = new NetworkStatusChecker.Builder()
                .checkWifi(_context)
                .build().isWifiConnected();
        if (isConnected) {
            view.onProgressBarDisplay(loadMode);
            view.onCallSentToCloud();
            networkClient.fetchThermostatTimeLine(requestModel, 1);
        } else {
            view.onProgressBarDismiss();
            view.onUIError(EnumThermostatErrors.ERROR_NO_INTERNET, 3, null);
        }
    }

    @Override
    public void onFailedRetrofit(NetworkReqType error, int REQUEST_CODE, String URL) {
        view.onProgressBarDismiss();
    }

    @Override
    public void onMapperFailure(EnumNetworkMapper REQUEST_CODE) {
        view.onProgressBarDismiss();
    }

    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper REQUEST_CODE, T data) {
    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper REQUEST_CODE) {
        // Only ADD_TIMELINE triggers a reload and dismisses the progress bar; other codes leave it
        // as it is.
        if (REQUEST_CODE == EnumNetworkMapper.ADD_TIMELINE) {
            // Reads back what the mapper has just stored, so the view shows the merged local and
            // cloud data.
            timelineRepository.getThermostatTimeline(_context, _entityDevice, false, this);
            view.onProgressBarDismiss();
        }
    }

    @Override
    public void onRedirect() {
        // Dismisses progress, then casts the context to AppBaseProvider to redirect to login; a
        // context of any other type throws ClassCastException.
        view.onProgressBarDismiss();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onRetry(NetworkReqType error, int REQUEST_CODE, String URL) {
        view.onProgressBarDismiss();
    }

    @Override
    public <T> void onSuccessRetrofit(Object tag, NetworkReqType error, int REQUEST_CODE, T response) {
        // The cast assumes every success on this client carries a ResTimeline.
        ResTimeline data = (ResTimeline) response;
        // Only status 200 continues; the six-month filter runs before the mapper sees the data, so
        // older actions are not passed on for storage.
        if (data.getStatus() == 200) {
            ResTimeline.Data dataAfterFilter = filterDataBeforeMonthsBack(data.getData(), 6);
            data.setData(dataAfterFilter);
            _networkRequestMapper.syncTimeLineThermostat(this,
                    EnumNetworkMapper.ADD_TIMELINE, data.getData()
                    , timelineRepository.getTimelineDao(), _entityDevice.deviceBasicInfo);
        } else {
            view.onProgressBarDismiss();
        }
    }

    @Override
    public void onTimelineDataListReceived(TreeMap<Long, TimelineEntry> localTimeLineData, boolean isLoadedFromLocal) {
        // Keeps the latest map; as a TreeMap it holds its Long keys in ascending order.
        this.localTimeLineData = localTimeLineData;
        view.onTimeLineTreeMapReadyToDisplay(localTimeLineData, isLoadedFromLocal);
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType error, int REQUEST_CODE, boolean writtenOne, String URL, int isModifiedRecord) {

    }
}
