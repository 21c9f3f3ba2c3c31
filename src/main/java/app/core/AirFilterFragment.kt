/*
 * Shows how much of an air filter's cleaning interval a mini-split device has used and lets the
 * user either reset that usage or change the interval limit. The device arrives through an
 * activity-scoped view model; onDeviceReady copies its filter fields into local state once, then
 * setData draws the screen and listener wires the controls. The mark button works in two modes
 * kept in its view tag: 1 resets usage after a confirmation dialog, and 2 sends the limit picked
 * on the hours picker. Each request passes a type code (1 or 2) that onSuccessRetrofit uses to
 * update the device entity, the local database and the activity.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.DeviceViewModel.DeviceViewModelFactory
import app.core.FanTimerFilter.FanTimeType
import app.core.FanTimerFilter.FilterTimerData
import com.brinono.app.cielohome.R
import app.core.AppBaseProvider
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.network.request.ReqFilterDurationLimit
import com.brinono.smart.app.core.network.request.ReqFilterStatus
import com.brinono.smart.app.core.network.response.ResBase
import com.brinono.smart.app.core.network.response.ResFilterStatus
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat
import app.core.ProgressDialogs

class AirFilterFragment : BaseFragment(), RecordUpdateListener, DeviceStatusListener {
    /**
     * Created once per fragment instance by lazy, so every view lifecycle reuses the same inflated
     * views.
     */
    private val binding by lazy { AirFilterBinding.inflate(layoutInflater) }

    /**
     * Its DAO stores the new filter values after each successful request, so it must be assigned
     * before any response arrives.
     */
    lateinit var deviceRepository: DeviceRepository

    lateinit var factory: DeviceViewModelFactory
    private val networkClient: NetworkClient by lazy { NetworkClient(requireActivity(), this) }
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    private val appProgressDialogs: ProgressDialogs by lazy { ProgressDialogs(requireActivity()) }
    /**
     * Last-cleaned time in Unix seconds, compared in setData against the device's createdAt.
     */
    private var lastCleanedUpdatedTime: Long = 0L
    /**
     * Filter usage taken from deviceFilterDuration; it is the numerator of the progress percentage
     * and is set back to 0 after a reset.
     */
    private var userLandOnScreen = 0
    /**
     * Saved limit from deviceFilterDurationLimit; it changes only after the server accepts a type
     * 2 request.
     */
    private var durationLimit = 0
    /**
     * Limit currently chosen on the picker, not yet saved; checkButtonState compares it with
     * durationLimit.
     */
    private var timerValue = 0

    /**
     * Picker index i maps to entry i of this list, because setupPicker builds the labels from it
     * in order.
     */
    private val filterTimerData: List<FilterTimerData> by lazy {
        FanTimerFilter.setFilterTimerTimeValues()
    }

    /**
     * Cancel does nothing, continue with CONFIRM_MSG closes the screen, and OK with
     * CONFIRMATION_POSITIVE_YES starts the reset request.
     */
    private val callbackListener = object : AppAlertDisplay {
        override fun <T> dismissWithCancelButton(o: T, enumAppAlertAction: EnumAppAlertAction?, vararg args: String?) {

        }

        override fun <T> dismissWithContinueButton(o: T, enumAppAlertAction: EnumAppAlertAction?, vararg args: String?) {
            if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                ActivityBackStack.removeFromTop(requireActivity(), 1)
            }
        }

        override fun <T> dismissWithOkButton(o: T, enumAppAlertAction: EnumAppAlertAction?, vararg args: String?) {
            if (enumAppAlertAction == EnumAppAlertAction.CONFIRMATION_POSITIVE_YES) {
                requestAirFilterApiCall()
            }
        }

    }


    // Current Unix time in seconds
    private fun calculateCurrentTimeStamp(): Long {
        return System.currentTimeMillis() / 1000
    }

    /**
     * Set only in onDeviceReady; lastUpdated, setData and both request builders read it and fail
     * if it has not been set yet.
     */
    private lateinit var entityDevice: ApplianceRulesController

    /**
     * In mode 1 a reset is only useful when some usage exists, so the button is disabled at 0; in
     * mode 2 it stays disabled until the picker differs from the saved limit, for example 60
     * picked against a limit of 60.
     */
    private fun checkButtonState() {
        if (btnHandlerTag == 1) {
            binding.btnMarkAsCleaned.isEnabled = userLandOnScreen != 0
        } else {
            binding.btnMarkAsCleaned.isEnabled = timerValue != durationLimit
        }
    }

    private fun setValueOfTimer(timerValue: Int) {
        binding.btnHours.text = HtmlUtils.fromHtml(String.format(requireActivity().resources.getString(R.string.str_value_with_hour), "${timerValue}"), 63)

    }

    /**
     * Holds the Int stored by handlerBtnTag and is null before the first call, in which case the
     * later comparisons with 1 and 2 both fail.
     */
    private val btnHandlerTag: Any?
        get() = binding.btnMarkAsCleaned.tag

    /**
     * Every mode switch also sets the hours label back to the saved limit, so a picker value that
     * was never sent does not stay on the button.
     */
    private fun handlerBtnTag(tag: Int) {

        when (tag) {
            1 -> {
                binding.btnMarkAsCleaned.text = requireActivity().resources.getString(R.string.str_mark_as_cleaned)
            }
            2 -> {

                binding.btnMarkAsCleaned.text = requireActivity().resources.getString(R.string.str_update)
            }
        }
        setValueOfTimer(durationLimit)
        binding.btnMarkAsCleaned.tag = tag
    }

    /**
     * The timestamp is shown in the device's own time zone, not the phone's.
     */
    private fun lastUpdated(timerValue: Long) {

        binding.lastUpdated.text =
            HtmlUtils.fromHtml(
                String.format(
                    resources.getString(R.string.str_last_cleaned),
                    DateUtils.getDateDisplay(
                        requireActivity(), timerValue, entityDevice.deviceBasicInfo.deviceTimeZone,
                        entityDevice.deviceBasicInfo.deviceTimeZoneName
                    )
                ), 63
            )
    }

    /**
     * ptr is a picker index, so it must stay inside filterTimerData's bounds, which setupPicker
     * ensures through maxValue.
     */
    private fun onFanValueChange(ptr: Int) {
        val timerValue =
            filterTimerData[ptr].run {
                when (this.fanTimeType) {
                    FanTimeType.HOUR -> {
                        this.value

                    }
                    else -> this.value
                }

            }
        // Only the pending value changes here; durationLimit waits for the server's reply.
        this.timerValue = timerValue
        setValueOfTimer(timerValue)
        checkButtonState()
    }

    private fun reqMapperForFilter(entityDeviceMiniSplitCopy: EntityDeviceBasicInfoCopy): ReqFilterStatus {
        return ReqFilterStatus().apply {
            deviceId = entityDeviceMiniSplitCopy.deviceId
            macAddress = entityDeviceMiniSplitCopy.macAddress
        }
    }

    private fun reqMapperForFilterDurationLimit(entityDeviceMiniSplitCopy: EntityDeviceBasicInfoCopy): ReqFilterDurationLimit {
        return ReqFilterDurationLimit().apply {
            this.mac_address = entityDeviceMiniSplitCopy.macAddress
            this.device_id = entityDeviceMiniSplitCopy.deviceId
            // The device creation time is narrowed from Long to Int for this request.
            this.device_created_at = entityDeviceMiniSplitCopy.createdAt.toInt()
            // Sends the picker value, so it must be read before a success response copies it into
            // durationLimit.
            this.device_filter_duration_limit = timerValue
        }
    }

    private fun requestAirFilterApiCallForDurationUpdate() {
        appProgressDialogs.showProgressDialog("", false, EnumAddDeviceType.CIELO)
        // Type code 2 routes the response to the limit branch of onSuccessRetrofit.
        networkClient.filterDuration(reqMapperForFilterDurationLimit(entityDevice.deviceBasicInfo), 2)
    }

    fun requestAirFilterApiCall() {
        appProgressDialogs.showProgressDialog("", false, EnumAddDeviceType.CIELO)
        // Type code 1 routes the response to the reset branch of onSuccessRetrofit.
        networkClient.fetchFilterStatus(reqMapperForFilter(entityDevice.deviceBasicInfo), 1)

    }

    // Percentage of the limit already used, capped at 100
    fun getProgress(userLandOnScreen: Int, timerValue: Int): Int {
        if (timerValue <= 0) return 0
        // With 45 used of a 60 limit this gives 75; with 90 used it gives 150, which is capped to
        // 100.
        val progress = (userLandOnScreen * 1.0f / timerValue * 100).roundToInt()
        return progress.coerceAtMost(100)
    }

    /**
     * The argument is the saved duration limit, not a percentage; the percentage is computed here
     * with getProgress.
     */
    private fun setProgressBarHandlerMsg(progress: Int) {
        val getResultBasedCurrentStatus = getProgress(userLandOnScreen, progress)
        var isOverTheThreshHoldLimitReached = false
        val statusTxt =

            if (userLandOnScreen > progress) {
                isOverTheThreshHoldLimitReached = true
                HtmlUtils.fromHtml(getString(R.string.str_over_due_for_cleaning), 63)

            } else
                when {
                    // With a limit of 60, usage 30 gives 50 (cleaned), 40 gives 67 (attention
                    // soon) and 55 gives 92 (due).
                    getResultBasedCurrentStatus in 0..50 -> {

                        HtmlUtils.fromHtml(getString(R.string.str_cleaned), 63)

                    }
                    getResultBasedCurrentStatus in 51..80 -> {


                        HtmlUtils.fromHtml(getString(R.string.str_attention_soon), 63)

                    }
                    getResultBasedCurrentStatus in 81..100 -> {


                        HtmlUtils.fromHtml(getString(R.string.str_due_for_cleaning), 63)

                    }
                    else -> {
                        // Reached only when the percentage is negative, which needs a negative
                        // usage value.
                        HtmlUtils.fromHtml(getString(R.string.str_cleaned), 63)

                    }
                }

        // Overdue text is red; every other status uses the same colour.
        if (isOverTheThreshHoldLimitReached) {
            ContextCompat.getColor(requireContext(), R.color.bg_color_red_progress_bar).let { _color ->
                binding.tvStatusResult.text = statusTxt.toString()
                binding.tvStatusResult.setTextColor(_color)
            }
        } else {
            ContextCompat.getColor(requireContext(), R.color.selectedSegColorBg).let { _color ->
                binding.tvStatusResult.text = statusTxt.toString()
                binding.tvStatusResult.setTextColor(_color)
            }

        }
        binding.tvStatus.text = resources.getString(R.string.str_status)

    }

    private fun setupPicker(list: List<FilterTimerData>) {
        val values = arrayListOf<String>()
        list.forEach {
            values.add(it.getDisplayedValue(requireActivity()))
        }
        with(binding.hoursPicker) {
            // Clear old labels before the range changes
            displayedValues = null
            minValue = 0
            // The range runs from 0 to the last label, so each selectable index has exactly one
            // label and one list entry.
            maxValue = values.lastIndex
            wrapSelectorWheel = false
            displayedValues = values.toTypedArray()
        }

    }

    private fun showConfirmationDialog() {
        // The reset button's callback comes back through callbackListener, which starts the
        // request only for CONFIRMATION_POSITIVE_YES.
        AlertDialogHelper2.showConfirmationDialogWithTitleTwoButton(
            requireActivity(),
            requireActivity().getString(R.string.filter_str_title),
            requireActivity().getString(R.string.filter_str_detail),
            requireActivity().getString(R.string.str_reset), requireActivity().resources.getString(R.string.str_cancel),
            EnumAppAlertAction.CONFIRMATION_POSITIVE_YES, callbackListener
        )
    }

    private fun updateStatusBar(color: Int = R.color.colorBgView1) {
        // Checks activity for null instead of calling requireActivity, so a call after the
        // fragment is detached does nothing rather than throwing.
        if (activity != null)
            (activity as AppBaseProvider).updateStatusBarColor(
                false, ContextCompat.getColor(requireActivity(), color)
            )

    }

    private fun viewVisibleOrGone(isViewVisible: Boolean = false) {
        if (isViewVisible) {
            binding.groupOfHours.animate().alpha(1.0f)
            binding.groupOfHours.makeVisible()
        } else {
            binding.groupOfHours.animate().alpha(0.0f)
            binding.groupOfHours.makeVisibilityGone()
        }
    }

    /**
     * Runs on every device delivery, not only the first, so the handlers are registered again each
     * time.
     */
    fun listener() {
        binding.btnHours.setSafeOnClickListener {
            // An open picker means edit mode, so this press cancels the edit and goes back to
            // mark-cleaned mode.
            if (binding.groupOfHours.visibility == View.VISIBLE) {
                handlerBtnTag(1)
                viewVisibleOrGone(false)

            } else {
                handlerBtnTag(2)

                viewVisibleOrGone(true)
                // Opening the editor starts from the saved limit, so the button stays disabled
                // until the user moves the picker.
                timerValue = durationLimit
                binding.hoursPicker.value = FanTimerFilter.getIndexForValue(durationLimit)
            }
            checkButtonState()

        }
        binding.hoursPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onFanValueChange(newVal)
        }
        binding.btnMarkAsCleaned.setSafeOnClickListener {
            // Both modes need the network; when offline, only an error message is shown and the
            // mode is kept.
            if (AppUtils2.checkInternet(requireActivity())) {
                when (btnHandlerTag) {
                    1 -> {
                        showConfirmationDialog()
                    }
                    2 -> {
                        requestAirFilterApiCallForDurationUpdate()
                    }
                }


            } else {
                AlertDialogHelper2.showErrorMsg(requireActivity(), "", resources.getString(R.string.error_internet))

            }
        }
        binding.topAppBar.setNavigationOnClickListener {
            ActivityBackStack.removeFromTop(requireActivity(), 1)
        }
        binding.tvhelp.setSafeOnClickListener {
            FragmentNavigator(requireActivity()).addFragment(
                WebFragment("https://smarthome.example/blog/how-to-clean-ac-filter/#section-4", "", R.color.colorBgView1),
                R.id.fragContainer, WebFragment::class.java.name
            )

        }
    }

    //region Observe ViewModel...
    private fun observer() {
        // Scoped to the activity, so the fragment shares the view model that delivers the current
        // device.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)
        // Thermostats and anything that is not an ApplianceRulesController are ignored.
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(viewLifecycleOwner) { rl, vmState ->
            if (!rl.isDeviceThermostat && rl is ApplianceRulesController)
                onDeviceReady(rl)
        }
    }

    private fun onDeviceReady(device: ApplianceRulesController) {
        // Only the first delivered device fills the screen
        if (!this::entityDevice.isInitialized) {
            entityDevice = device
            userLandOnScreen = entityDevice.entityDeviceMiniSplit.deviceFilterDuration
            durationLimit = entityDevice.entityDeviceMiniSplit.deviceFilterDurationLimit
            lastCleanedUpdatedTime = entityDevice.entityDeviceMiniSplit.lastCleanFilterTimestamp
            setData()

        }
        // Wiring the controls needs entityDevice, which is set on the first delivery above.
        listener()
    }
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the same lazily inflated root on every call.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment with the progress view; the fragment's setValue writes the
        // percentage label.
        binding.circularViewProgressBar.setListenerCallBack(this)
        observer()
    }

    fun setData() {
        binding.tvhelp.text = HtmlUtils.fromHtml(
            String.format(resources.getString(R.string.str_need_help_desc), resources.getString(R.string.str_air_filter_cleaning_guide)),
            63
        )

        lastUpdated(lastCleanedUpdatedTime)
        // The last-cleaned label is hidden when there is no timestamp or it is not after device
        // creation, for example created at 1000 and cleaned at 900.
        if (entityDevice.entityDeviceMiniSplit.lastCleanFilterTimestamp != 0L) {
            val deviceCreatedAt = entityDevice.deviceBasicInfo.createdAt
            if (deviceCreatedAt >= entityDevice.entityDeviceMiniSplit.lastCleanFilterTimestamp) {
                binding.lastUpdated.makeInVisible()
            }
        } else {
            binding.lastUpdated.makeInVisible()

        }

        val timer = durationLimit

        setValueOfTimer(timer)
        binding.circularViewProgressBar.setProgress(getProgress(userLandOnScreen, durationLimit))
        setProgressBarHandlerMsg(durationLimit)
        // The tag must be set before checkButtonState at the end, which reads it to choose its
        // rule.
        handlerBtnTag(1)
        viewVisibleOrGone(false)
        // Labels and range must exist before the picker's value is set below, because the picker
        // keeps its value within its range.
        setupPicker(filterTimerData)
        timerValue = durationLimit
        binding.hoursPicker.value = FanTimerFilter.getIndexForValue(timerValue)
        checkButtonState()
    }

    override fun onResume() {
        super.onResume()


        updateStatusBar(R.color.colorBgView1)
    }

    override fun onPause() {
        super.onPause()
        // Open dialogs are closed so that they do not outlive the visible screen.
        appProgressDialogs.dismissProgressDialog()
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()


    }

    override fun onDestroyView() {
        super.onDestroyView()
        appProgressDialogs.dismissProgressDialog()
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()

        // Leaving the screen switches the status bar to another colour than the one set in
        // onResume.
        updateStatusBar(R.color.btn_theme_color)
    }

    //region Retrofit Listener

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()

        // Uses a generic error text when the client gives no message.
        AlertDialogHelper2.showDialogWithMsgAndBtnTitle(
            requireActivity(), msg
                ?: resources.getString(R.string.error_went_wrong), resources.getString(R.string.str_ok)
        )
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        AlertDialogHelper2.showDialogWithMsgAndBtnTitle(
            requireActivity(), msg
                ?: resources.getString(R.string.error_went_wrong), resources.getString(R.string.str_ok)
        )
    }

    override fun onRedirect() {
        // Assumes the hosting context implements AppBaseProvider.
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun <T : Any?> onSuccessRetrofit(anyObject: Any?, enumNetworkReqType: NetworkReqType?, type: Int, response: T) {

        appProgressDialogs.dismissProgressDialog()

        // The type is the code passed with the request, 1 for a reset and 2 for a limit change;
        // any other value changes nothing.
        when (type) {
            // Filter marked as cleaned
            1 -> {
                if ((response as ResFilterStatus).status == 200) {
                    binding.circularViewProgressBar.setProgress(0)
                    // Both the entity and the local counter are set to 0, so later percentages and
                    // button checks see the reset.
                    entityDevice.entityDeviceMiniSplit.deviceFilterDuration = 0
                    userLandOnScreen = entityDevice.entityDeviceMiniSplit.deviceFilterDuration
                    entityDevice.entityDeviceMiniSplit.lastCleanFilterTimestamp = calculateCurrentTimeStamp()
                    lastUpdated(calculateCurrentTimeStamp())

                    setProgressBarHandlerMsg(durationLimit)
                    // Saves all three filter values under the mini-split MAC address so the
                    // database matches the entity.
                    deviceRepository.deviceDao.updateMiniSplitFilterDuration(
                        entityDevice.entityDeviceMiniSplit.deviceFilterDuration,
                        entityDevice.entityDeviceMiniSplit.deviceFilterDurationLimit,
                        entityDevice.entityDeviceMiniSplit.lastCleanFilterTimestamp,
                        entityDevice.entityDeviceMiniSplit.miniSplitMacAddress
                    )
                    (requireActivity() as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice)
                }
            }
            // Filter duration limit updated
            2 -> {

                if ((response as ResBase).status == 200) {
                    // The picker value becomes the saved limit only after the server returns
                    // status 200.
                    entityDevice.entityDeviceMiniSplit.deviceFilterDurationLimit = this.timerValue
                    durationLimit = this.timerValue
                    setValueOfTimer(durationLimit)
                    handlerBtnTag(1)
                    viewVisibleOrGone(false)
                    binding.circularViewProgressBar.setProgress(getProgress(userLandOnScreen, durationLimit))
                    setProgressBarHandlerMsg(durationLimit)
                    deviceRepository.deviceDao.updateMiniSplitFilterDuration(
                        entityDevice.entityDeviceMiniSplit.deviceFilterDuration,
                        entityDevice.entityDeviceMiniSplit.deviceFilterDurationLimit,
                        entityDevice.entityDeviceMiniSplit.lastCleanFilterTimestamp,
                        entityDevice.entityDeviceMiniSplit.miniSplitMacAddress
                    )
                    (requireActivity() as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice)

                }

            }
        }


        // Runs after every success, including non-200 statuses, so the button state always
        // reflects the current mode and values.
        checkButtonState()
    }

    //endregion

    @SuppressLint("SetTextI18n")
    override fun setValue(value: Int) {
        // Called back by the progress view with the value to show as a percentage.
        binding.tvPercentage.text = "$value%"
    }

    /**
     * Has no effect on this screen.
     */
    override fun willUserUpdatedRecord(enumNetworkReqType: NetworkReqType?, type: Int, willUpdate: Boolean, msg: String?, httpCode: Int) {
    }
}
