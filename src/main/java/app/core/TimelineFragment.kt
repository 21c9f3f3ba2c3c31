package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.request.ReqTimeLine
import com.brinono.smart.app.core.network.response.ResTimeline
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.ProgressDialogs

class TimelineFragment : BaseFragment(), RecordUpdateListener, MapperCallback {
    private var appContext: Context? = null
    private var entityDevice: ApplianceRulesController? = null
    private var entityAppliance: EntityAppliance? = null
    private var ctrlDeviceViewModel: DeviceViewModel? = null

    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    lateinit var applianceRepository: ApplianceManager

    lateinit var timelineRepository: TimelineRepository
    private val layoutBinding: FragmentTimelineBinding by lazy { FragmentTimelineBinding.inflate(layoutInflater) }
    var localTimeLineData: TreeMap<Long, TimelineEntry>? = null
    internal val adapter: TimelineAdapter2 by lazy { TimelineAdapter2() }
    var isNotLoadingMore = true
    private val THRESHOLD = 100 // Fixed thrash hold value 100

    private var networkRequestMapper: NetworkRequestMapper? = null
    private var screenLessValue = 0
    private val appProgressDialogs by lazy { ProgressDialogs(requireActivity(), ) }
    private val networkClient by lazy {
        NetworkClient(requireActivity(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return layoutBinding.root
    }

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        // Reload the locally stored data when the request fails
        fetchDataAndLoadAdapter(false)
    }

    override fun onMapperFailure(networkMapper: EnumNetworkMapper) {
        fetchDataAndLoadAdapter(false)
    }

    override fun onMapperSuccess(networkMapper: EnumNetworkMapper) {
        if (networkMapper == EnumNetworkMapper.ADD_TIMELINE || networkMapper == EnumNetworkMapper.ADD_TIMELINE_MORE) {
            // Reload the locally stored data after the mapping succeeded
            fetchDataAndLoadAdapter(false)
        }
    }

    override fun onRedirect() {
        hideProgressBar()
        (appContext as AppBaseProvider).redirectToLogin()
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        // Reload the locally stored data when a retry is requested
        fetchDataAndLoadAdapter(false)
    }


    private fun fetchDataAndLoadAdapter(loadDataFromCloud: Boolean) {
        // Reads the repository off the main thread, then switches to Main for every view and
        // adapter call.
        lifecycleScope.launch(Dispatchers.Default) {
            // Retrieve data from the repository using an async coroutine
            val timelineData = async { getTimeDataFromRepository() }.await()

            // Update UI on the main dispatcher
            withContext(Dispatchers.Main) {
                localTimeLineData = timelineData
                // Load data into the adapter and hide progress indicators
                if (localTimeLineData != null && localTimeLineData?.isEmpty() == false) {
                    val timeLineList = localTimeLineData?.values?.toList() ?: emptyList<TimelineEntry>()
                    adapter.setTimelineLoadedData(timeLineList)
                }

                adapter.hideProgressbar()
                hideProgressBar()
                updateNoData()
                // Only the first load after the device is ready passes true. Failure, retry and
                // mapper-success reloads pass false, so a reload never triggers another network
                // fetch.
                if (loadDataFromCloud) loadMoreResult(false)

            }
        }
    }


    override fun <T> onMapperSuccess(networkMapper: EnumNetworkMapper, obj: T) {
        if (networkMapper == EnumNetworkMapper.ADD_TIMELINE || networkMapper == EnumNetworkMapper.ADD_TIMELINE_MORE) {
            fetchDataAndLoadAdapter(false)
        }
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        willUpdate: Boolean,
        msg: String,
        httpCode: Int
    ) {

    }

    /**
     * Filters timeline data to include only records from the last number of months.
     */
    private fun filterDataBeforeMonthsBack(data: ResTimeline.Data?, months: Int): ResTimeline.Data? {
        // Mutates the given data in place and returns the same object; a null input returns null.
        // The cutoff is computed once, so every record is compared against the same instant.
        return data?.apply {
            val timeLine = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.time

            listOfActions.iterator().apply {
                while (hasNext()) {
                    val record = next()
                    val currentTime = Calendar.getInstance(Locale.ENGLISH).apply {
                        // actionTimestamp is in seconds, so it is scaled to milliseconds. For
                        // example, 1,000,000 s becomes 1,000,000,000 ms.
                        timeInMillis = record.actionTimestamp * 1000
                    }.time

                    if (currentTime.before(timeLine)) {
                        // Removal goes through the iterator so the list can shrink while it is
                        // being walked.
                        remove()
                    }
                }
            }
        }
    }

    internal fun getTimeDataFromRepository(): TreeMap<Long, TimelineEntry> =
        timelineRepository.getTimeline(appContext, entityDevice, entityAppliance)

    internal fun hideProgressBar() {
        // Re-enables scroll-triggered paging whenever loading ends.
        isNotLoadingMore = true
        layoutBinding.pullToRefresh.isRefreshing = false
        appProgressDialogs.dismissProgressDialog()
    }


    private fun initGui() {
        // Initialize network request mapper and other necessary components
        networkRequestMapper = NetworkRequestMapper()
        // Replaces the appliance set in onDeviceReady with the DAO copy looked up by the same
        // applianceId.
        entityAppliance =
            applianceRepository.getApplianceDao().getApplianceDetail(
                entityDevice!!.entityAppliance.applianceId
            )

        // Set up pull-to-refresh listener
        layoutBinding.pullToRefresh.setOnRefreshListener {
            pullToRefresh()
        }

        // Set color scheme for pull-to-refresh indicator
        layoutBinding.pullToRefresh.setColorSchemeResources(
            android.R.color.holo_blue_bright, android.R.color.holo_green_light,
            android.R.color.holo_orange_light, android.R.color.holo_red_light,
            android.R.color.holo_purple
        )

        // Set up linear layout manager for timeline list
        val layoutManager = LinearLayoutManager(appContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // Set layout manager for the timeline list
        layoutBinding.expLvTimeline.layoutManager = layoutManager

        // Add a scroll listener to handle loading more items when reaching the end of the list
        layoutBinding.expLvTimeline.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Fires when the last row is visible. isNotLoadingMore is cleared before the
                // request so further scroll events cannot queue a second page; hideProgressBar
                // sets it back.
                if (localTimeLineData!!.size - 1 <= lastVisiblePosition && isNeedToLoadFurther() && isNotLoadingMore) {
                    isNotLoadingMore = false
                    loadMoreResult(true)
                }
            }
        })

        // Set the adapter for the timeline list
        layoutBinding.expLvTimeline.adapter = adapter
    }


    internal fun isNeedToLoadFurther(): Boolean {
        if (localTimeLineData == null) {
            return false
        }
        return if (localTimeLineData!!.size > 0) {
            // lastEntry is the record with the highest key in the TreeMap. Paging stops once its
            // lastEvaluatedKey equals screenLessValue, which stays 0 in this class.
            val actionRecord = localTimeLineData!!.lastEntry().value
            actionRecord?.lastEvaluatedKey != screenLessValue
        } else {
            false
        }

    }


    internal fun loadMoreResult(isLoadingMore: Boolean) {
        val requestObj = ReqTimeLine()
        requestObj.deviceId = entityDevice!!.deviceBasicInfo.deviceId
        // These defaults only survive for the load-more path; the initial-load path overwrites the
        // start key below.
        requestObj.direction = 0
        requestObj.exclusiveStartKey = BigDecimal(0)
        requestObj.limit = THRESHOLD

        if (isLoadingMore) {
            if (localTimeLineData!!.size > 0) { // Check if there is existing data in the dataList
                val pagingRecord = localTimeLineData?.lastEntry()?.value
                if (pagingRecord?.lastEvaluatedKey == screenLessValue) {
                    return // Do not proceed if the last evaluated key matches the minimal value
                }
                // Fetch fresh data from the timeline repository
                localTimeLineData = timelineRepository.getTimeline(appContext, entityDevice, entityAppliance)

                // Set exclusiveStartKey based on the last record's evaluated key
                requestObj.exclusiveStartKey = pagingRecord?.let { BigDecimal(it.lastEvaluatedKey) }
                // Show progress bar and start fetching the timeline
                lifecycleScope.launch {
                    adapter.showProgressBar()
                    // The progress row is shown first, then the request starts after a 500 ms
                    // pause.
                    delay(500)
                    networkClient.fetchTimeLine(requestObj, 1)
                }
                return // Exit the function after initiating the update
            }
        }

        // Default case for the initial load or when dataList is empty
        // Set exclusiveStartKey to screenLessValue and show progress bar
        requestObj.exclusiveStartKey = BigDecimal(screenLessValue)
        showProgressBar()
        networkClient.fetchTimeLine(requestObj, 3)
    }


    private fun pullToRefresh() {
        // Create the timeline request
        val timelineRequest = ReqTimeLine()
        timelineRequest.deviceId = entityDevice!!.deviceBasicInfo.deviceId

        // Check if local data is available
        localTimeLineData!!.takeIf { it.isNotEmpty() }?.let { data ->
            val pagingRecord = data.firstEntry()?.value
            pagingRecord?.let {
                // Set start key for the next page of results
                timelineRequest.apply {
                    // Uses the lowest-keyed record's exclusiveKeyTimeStamp with direction 1 and at
                    // most 150 records, sent as type 2.
                    exclusiveStartKey = BigDecimal(localTimeLineData!!.firstEntry().value.exclusiveKeyTimeStamp)
                    direction = 1
                    limit = 150
                }

                // Mark loading as in progress
                isNotLoadingMore = false

                // Fetch timeline using the network client
                networkClient.fetchTimeLine(timelineRequest, 2)
                return
            }
        }

        // If no local data is available, set start key to 0 and continue fetching the timeline
        timelineRequest.apply {
            // With no local records, the refresh asks from key 0 in direction 0 instead.
            exclusiveStartKey = BigDecimal(0)
            direction = 0
            limit = 150
        }

        // Mark loading as in progress
        isNotLoadingMore = false

        // Fetch timeline using the network client
        networkClient.fetchTimeLine(timelineRequest, 2)
    }


    private fun showProgressBar() {
        // Blocks scroll-triggered paging while the full-screen dialog is up.
        isNotLoadingMore = false
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
    }


    internal fun updateNoData() {
        // A null map means nothing has loaded yet, so the label stays hidden; it only shows for a
        // loaded but empty map.
        if (localTimeLineData != null && localTimeLineData!!.isEmpty()) {
            layoutBinding.txtNoData.visibility = View.VISIBLE
        } else {
            layoutBinding.txtNoData.visibility = View.GONE
        }
    }

    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType,
        type: Int,
        response: T
    ) {
        val responseModel = response as ResTimeline

            // Check if the status is not successful
            if (responseModel.status != 200) {
                lifecycleScope.launch { adapter.hideProgressbar() }
                hideProgressBar()
                updateNoData()
                return
            }

            // Filter responseModel data to keep only records from the last 6 months
            responseModel.data = filterDataBeforeMonthsBack(responseModel.data, 6)

            // Determine the type of button click
            val buttonClickType = if (type == 3) {
                EnumNetworkMapper.ADD_TIMELINE_MORE
            } else {
                EnumNetworkMapper.ADD_TIMELINE
            }

            // Execute network request mapping if available
            networkRequestMapper?.syncTimeLine(
                this,
                buttonClickType,

                responseModel.data,
                timelineRepository.getTimelineDao(),
                entityDevice

            )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appContext = activity
        // factory must be assigned before the view is created, or this throws because it is
        // lateinit.
        val viewModelProvider = ViewModelProvider(requireActivity(), factory)
        ctrlDeviceViewModel =
            viewModelProvider.get(DeviceViewModel::class.java)
        // Thermostats and entities that are not ApplianceRulesController never reach
        // onDeviceReady.
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(viewLifecycleOwner,
            VmStateListener { deviceEntity: DeviceModel, stateResponse: EnumVMState? ->
                if (!deviceEntity.isDeviceThermostat && deviceEntity is ApplianceRulesController) {
                    onDeviceReady(deviceEntity)
                }
            })
    }

    private fun onDeviceReady(deviceEntity: ApplianceRulesController) {
        // Only the first qualifying device emission sets up the screen; later emissions are
        // ignored.
        if (entityDevice == null) {
            entityDevice = deviceEntity
            entityAppliance = deviceEntity.entityAppliance
            initGui()
            showProgressBar()
            // Load local data and then request fresh data from the cloud
            fetchDataAndLoadAdapter(true)
        }
    }
}
