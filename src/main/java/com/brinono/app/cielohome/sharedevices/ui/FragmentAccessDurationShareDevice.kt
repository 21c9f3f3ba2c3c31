/*
 * Collects a start and an end date/time for device access, or a permanent flag, and sends it as a
 * new share or as an update to an existing share. onCreateView parses the "transfer" argument into
 * transferData, whose loadDevices flag selects edit mode. onViewCreated then fills the defaults,
 * wires the permanent switch, builds the view and its listeners, sets the Next button state and
 * registers the share launcher, in that order. startDate, endDate, the two time pickers and
 * permanentAccessSw are shared by every listener and are read when Next is pressed. A successful
 * new share opens a system chooser with the returned link, then moves to the invitation screen; a
 * successful update shows an alert whose Continue button moves to member selection.
 */
package com.brinono.app.cielohome.sharedevices.ui

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import android.widget.TimePicker
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.RecordUpdateListener
import app.core.AccessDurationShareDevicesBinding
import app.core.ApiRequestType
import app.core.ViewEnableUtils
import app.core.NavigationUtils
import app.core.NetworkReqType
import app.core.ErrorLogger
import app.core.ErrorLogContext
import app.core.ErrorLogHelper
import app.core.makeVisibilityGone
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.DateTimeUtils
import app.core.AlertDialogHelper3 as AppAlertBuilder
import app.core.ShareDeviceStore
import app.core.ProgressDialogs as LoadingDialogHelper
import app.core.ConnectivityManagerUtil
import app.core.AppAlertDisplay
import com.google.gson.Gson as JsonConverter
import app.core.NetworkClient
import app.core.TransferData
import app.core.FadeAnimationUtils
import com.brinono.app.cielohome.R
import app.core.AppBaseProvider
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.network.request.DeviceReqDuration
import com.brinono.smart.app.core.network.request.ReqReSelectedShareDevice
import com.brinono.smart.app.core.network.request.ReqReShareableDevicesList
import com.brinono.smart.app.core.network.request.ShareDeviceRequestModel
import com.brinono.smart.app.core.network.response.ResListSelectedDevices
import com.brinono.smart.app.core.network.response.ResShareDevice
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Host activities must implement AppBaseProvider: the Next handler and onRedirect cast to it. The
 * fragment passes itself to NetworkClient as the listener, so results come back through the
 * onSuccessRetrofit, onFailedRetrofit, onRetry and onRedirect overrides below.
 */
class FragmentAccessDurationShareDevice : Fragment(), View.OnTouchListener, ErrorLogger, RecordUpdateListener {

    /**
     * Filled in onSuccessRetrofit with the share response under "model" just before the chooser
     * opens. The launcher callback then passes it as the navigation arguments.
     */
    private var bundle: Bundle? = null
    /**
     * Set to the current moment by setDefaultDate before any listener runs. The calendar handlers
     * and updateTime read it with !!, so it must stay non-null after that point.
     */
    private var startDate: Calendar? = null
    /**
     * Starts six hours after startDate, because setTime shifts it in place. The end-date handler
     * and updateTime overwrite or advance it, and the Next handler combines it with the end
     * picker's hour and minute.
     */
    private var endDate: Calendar? = null
    /**
     * Both timestamps are computed again on every Next press and are kept only as fields.
     */
    private var startTimestampLong: Long = 0
    private var endTimestampLong: Long = 0
    /**
     * 1 while the permanent switch is on. It becomes the first DeviceReqDuration value and forces
     * the end value sent to 0.
     */
    private var permanentAccessSw: Int = 0
    /**
     * Changed only in edit mode, where it mirrors permanentAccessSw; a value of 1 makes
     * checkButtonState disable Next.
     */
    private var custmSwForButtonState: Int = 0
    /**
     * Read by applyStrikeOnText before painting: true clears the strike-through and false sets it.
     * Callers therefore assign it first and then call that method.
     */
    private var isStrikethroughApplied = false
    /**
     * lateinit, so getIntentLauncher must run before shareDeepLink. A launch before registration
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var shareDeepLinkLauncher: ActivityResultLauncher<Intent>
    /**
     * Built from ShareDeviceStore on Next in new-share mode; it stays null when the store holds no
     * device data, and then no request is sent.
     */
    private var shareDeviceRequestModel: ShareDeviceRequestModel? = null
    /**
     * The edit-mode counterpart of shareDeviceRequestModel, built from the store's re-shareable
     * data for the shared user.
     */
    private var reShareDeviceRequestModel: ReqReSelectedShareDevice? = null

    private val errorLogHelper = ErrorLogHelper()

    /**
     * Inflated on first access. onCreateView returns this root, so every later binding access
     * refers to the displayed view tree.
     */
    private val binding by lazy { AccessDurationShareDevicesBinding.inflate(layoutInflater) }

    /**
     * First touched in onAttach, where requireActivity already has an activity to return.
     */
    private val connectivityManagerUtil by lazy { ConnectivityManagerUtil(requireActivity()) }

    private val appProgressBar by lazy { LoadingDialogHelper(requireActivity()) }

    private val appAlertBuilders by lazy { AppAlertBuilder() }

    private val networkClient by lazy { NetworkClient(requireActivity(), this) }

    /**
     * Stays null when no "transfer" argument is given (a new share). When it is present,
     * loadDevices true means an existing share is being edited.
     */
    private var transferData: TransferData? = null
    /**
     * Set to false for the length of updateTime, so picker values changed there do not re-enter
     * the time listeners.
     */
    private var isTimeListenerEnable = true

    /**
     * Toggles STRIKE_THRU_TEXT_FLAG with bit operations on both end labels: "and inv()" clears
     * only that bit, and "or" sets it, so all other paint flags are kept.
     */
    private fun applyStrikeOnText() {
        if (isStrikethroughApplied) {
            // Remove strike-through effect
            binding.tvSetCurrentDateEnd.paintFlags =
                binding.tvSetCurrentDateEnd.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.tvSetTimeEnd.paintFlags =
                binding.tvSetTimeEnd.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            // Apply strike-through effect
            binding.tvSetCurrentDateEnd.paintFlags =
                binding.tvSetCurrentDateEnd.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvSetTimeEnd.paintFlags =
                binding.tvSetTimeEnd.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * onNext runs only when a connection is reported. Otherwise the network error alert is shown,
     * and only while an activity is attached.
     */
    private fun checkInternetConnection(onNext: () -> Unit) {
        if (connectivityManagerUtil.isInternetAvailable()) {
            onNext()
        } else {
            activity?.let { appAlertBuilders.showNetworkError(it) }

        }
    }

    /**
     * With no transferData, Next is always enabled. With transferData but loadDevices false, the
     * current state is left as it is. In edit mode, custmSwForButtonState 1 disables Next and 0
     * enables it.
     */
    fun checkButtonState() {

        if (transferData == null) {
            binding.btnNext.isEnabled = true
        } else {
            transferData?.let { transfer ->
                if (transfer.loadDevices) {
                    binding.btnNext.isEnabled = if (custmSwForButtonState == 1) false else true
                }
            }
        }
    }

    /**
     * Uses the device default time zone and locale, so the fields later read from the result are
     * local clock values.
     */
    fun convertTimeInMillisToCalendar(timeInMillis: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return calendar
    }

    /**
     * Passing true disables the end date and end time labels, and false enables them. Callers pass
     * the permanent state, so a permanent share has no selectable end.
     */
    private fun disableView(isEnable: Boolean) {
        binding.apply {
            if (isEnable) {
                ViewEnableUtils.disableView(tvSetCurrentDateEnd)
                ViewEnableUtils.disableView(tvSetTimeEnd)
            } else {
                ViewEnableUtils.enableView(tvSetCurrentDateEnd)
                ViewEnableUtils.enableView(tvSetTimeEnd)
            }
        }
    }

    /**
     * register the launcher for the share chooser
     * */
    fun getIntentLauncher() {
        // OK and cancel both lead to the invitation screen with bundle, so dismissing the chooser
        // does not keep the user here. Any other result code does nothing.
        shareDeepLinkLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        findNavController().navigate(
                            R.id.action_to_invitationSendFragment,
                            bundle
                        )
                    }
                    Activity.RESULT_CANCELED -> {
                        findNavController().navigate(
                            R.id.action_to_invitationSendFragment,
                            bundle
                        )
                    }
                }
            }
    }

    /**
     * Lays out the screen for edit mode or new-share mode and then attaches the listeners. Runs
     * after setDefaultDate, so edit mode can overwrite the defaults that were set there.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        binding.apply {
            // Marks the first three stepper views enabled and the fourth disabled.
            val viewList = listOf(viewStepper1, viewStepper2, viewStepper3, viewStepper4)
            viewList.forEachIndexed { index, steppers ->
                steppers.isEnabled = index == 0 || index == 1 || index == 2
            }
            // onTouch consumes ACTION_MOVE on both switches, so they change only on a tap and not
            // by dragging the thumb.
            swhChange.setOnTouchListener(this@FragmentAccessDurationShareDevice)
            sPrChange.setOnTouchListener(this@FragmentAccessDurationShareDevice)

            // Edit mode: the stepper is hidden and the stored share's times and permanent flag
            // replace the defaults.
            if (transferData?.loadDevices == true) {
                // enable disable views
                cllStepper.makeVisibilityGone()
                btnNext.setText(resources.getString(R.string.str_update))
                val permanent = transferData?.isPermanaent == 1
                // The switch listener registered earlier ignores this change, because it reacts
                // only while the view is pressed.
                sPrChange.isChecked = permanent

                if (sPrChange.isChecked) {
                    custmSwForButtonState = 1
                }

                val permanentFlag = transferData!!.isPermanaent
                val s = transferData!!.startTimestamp
                val et = transferData!!.endTimestamp
                try {

                    val currentDate = Calendar.getInstance()

                    // The stored timestamps are in seconds. If the start has already passed, the
                    // start date and time cannot be edited any more.
                    if (transferData?.startTimestamp!! > 0L) {
                        // timestamps are in seconds
                        val startDate = Date(transferData!!.startTimestamp!! * 1000)

                        if (startDate.before(currentDate.time)) {
                            ViewEnableUtils.disableView(tvSetCurrentDateStart)
                            ViewEnableUtils.disableView(tvSetTime)
                        } else {
                            ViewEnableUtils.enableView(tvSetCurrentDateStart)
                            ViewEnableUtils.enableView(tvSetTime)
                        }
                    }

                    tvSetCurrentDateEnd.isSelected = true
                    tvSetTimeEnd.isSelected = false
                    groupStartDate.makeVisible()
                    groupEndDate.makeVisible()
                    groupStartAndEndDate.makeVisibilityGone()
                    endTimerPickerGroup.makeVisibilityGone()
                    endDateGroupCalenderView.makeVisibilityGone()
                    divider3.makeVisibilityGone()
                    // disable date and time selection based on permanent button value
                    disableView(transferData?.isPermanaent == 1)
                    // Flips the flag from its initial false to true, so the call below clears any
                    // strike-through from the end labels.
                    isStrikethroughApplied = !isStrikethroughApplied
                    applyStrikeOnText()

                    // convert timestamp to date and time
                    tvSetCurrentDateStart.text =
                        transferData!!.startTimestamp?.let { timeStamp ->
                            convertTimestampToDate(
                                timeStamp,
                                "yyyy-MM-dd"
                            )
                        }
                    tvSetTime.text =
                        transferData!!.startTimestamp?.let { timeStamp ->
                            convertTimestampToDate(
                                timeStamp,
                                "hh:mm:ss a"
                            )
                        }


                    // An end of 0, which the Next handler sends for permanent access, is skipped.
                    // That leaves the end text and endDate from setDefaultDate.
                    if (transferData!!.endTimestamp == null || transferData!!.endTimestamp != 0.toLong()) {

                        tvSetCurrentDateEnd.text =
                            transferData!!.endTimestamp?.let { timeStamp ->
                                convertTimestampToDate(
                                    timeStamp,
                                    "yyyy-MM-dd"
                                )
                            }
                        tvSetTimeEnd.text =
                            transferData!!.endTimestamp?.let { timeStamp ->
                                convertTimestampToDate(
                                    timeStamp,
                                    "hh:mm:ss a"
                                )
                            }
                        // Seconds to milliseconds. For example, 3600 becomes 3,600,000 ms, one
                        // hour after the epoch. The end picker then shows that local hour and
                        // minute.
                        et?.let {
                            endDate = convertTimeInMillisToCalendar(it * 1000)
                            endTimePicker.hour = endDate!!.get(Calendar.HOUR_OF_DAY)
                            endTimePicker.minute = endDate!!.get(Calendar.MINUTE)
                        }
                    }
                    checkButtonState()
                } catch (e: Exception) {
                    // Any failure while reading the stored times, including a null start timestamp
                    // reaching the !! calls, ends here and is logged. Views set before the failure
                    // keep their new state.
                    logException(
                        e, e.localizedMessage,
                        null,
                        null
                    )
                }
            } else {
                // New-share mode starts with the start date label selected.
                tvSetCurrentDateStart.isSelected = true
                tvSetTime.isSelected = false

                // Takes the permanent layout only if the switch is already on when the view is
                // built.
                if (sPrChange.isChecked) {
                    endDateGroupCalenderView.makeVisibilityGone()
                    endDateDateTime.makeVisible()
                    permanentAccessSw = 1
                    tvSetCurrentDateEnd.isSelected = true
                    applyStrikeOnText()
                    disableView(true)
                }
                groupStartDate.makeVisible()
                groupEndDate.makeVisible()
                groupStartAndEndDate.makeVisibilityGone()
                divider3.makeVisibilityGone()
            }
            // Listeners are attached last, so the picker values set above and in setDefaultDate do
            // not trigger updateTime.
            listener()
        }
    }

    /**
     * Wires the back button, both calendars, the four labels that toggle their pickers, both time
     * pickers and the Next button.
     */
    fun listener() {
        binding.apply {
            /**
             * option for navigation back
             * */
            topAppBar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            /**
             * calender date selection
             * */
            startCalenderView.setOnDateChangeListener { _, year, month, day ->
                val selectedStartDate = Calendar.getInstance()
                // Only the date is set; Calendar.getInstance() keeps the current time of day in
                // the other fields.
                selectedStartDate.set(year, month, day)
                try {
                    // If the end is earlier than the new start (for example, two days before it),
                    // the end date, end calendar and end label all move to the new start date.
                    startDate = selectedStartDate.clone() as Calendar
                    // Check if the end date is less than the new start date
                    if (endDate!!.timeInMillis < startDate!!.timeInMillis) {
                        // Update the end date to match the start date
                        endDate = selectedStartDate.clone() as Calendar
                        endCalenderView.date = selectedStartDate.timeInMillis
                        tvSetCurrentDateEnd.text =
                            DateTimeUtils.formatDate(selectedStartDate.time)
                    }

                    // setText on start date view
                    tvSetCurrentDateStart.text =
                        DateTimeUtils.formatDate(selectedStartDate.time)

                    val oneYearLater = Calendar.getInstance().apply {
                        timeInMillis = startDate!!.timeInMillis
                        add(Calendar.YEAR, 1)
                    }

                    // The end calendar can go at most one year past the chosen start.
                    endCalenderView.maxDate = oneYearLater.timeInMillis

                    // Update time if needed
                    updateTime(
                        startTimPicker.hour,
                        startTimPicker.minute,
                        endTimePicker.hour,
                        endTimePicker.minute,
                        true
                    )
                } catch (e: Exception) {
                    // Any exception here, including a null endDate, is logged and the remaining
                    // updates in this handler are skipped.
                    logException(
                        e, e.localizedMessage,
                        null,
                        null
                    )
                }
            }

            // The end never goes before startDate: an earlier pick snaps back to startDate, and
            // the calendar is moved to match.
            endCalenderView.setOnDateChangeListener { _, year, month, day ->
                val selectedEndDate = Calendar.getInstance()
                selectedEndDate.set(year, month, day)

                try {
                    if (startDate != null && selectedEndDate.before(startDate)) {
                        // If end date is before start date, set it to start date
                        endDate = startDate?.clone() as Calendar
                        tvSetCurrentDateEnd.text = DateTimeUtils.formatDate(
                            startDate!!.time
                        )
                    } else {
                        // If end date is after start date, set it to selected end date
                        endDate = selectedEndDate.clone() as Calendar
                        tvSetCurrentDateEnd.text = DateTimeUtils.formatDate(
                            selectedEndDate.time
                        )
                    }
                    // Moves the calendar back to the stored end when the pick was snapped to
                    // startDate.
                    endCalenderView.date = endDate?.timeInMillis ?: 0

                    // Update time if needed
                    updateTime(
                        startTimPicker.hour,
                        startTimPicker.minute,
                        endTimePicker.hour,
                        endTimePicker.minute,
                        false
                    )
                } catch (e: Exception) {
                    logException(
                        e, e.localizedMessage,
                        null,
                        null
                    )
                }
            }

            // Builds a DeviceReqDuration and sends either a re-share update (edit mode) or a new
            // share request. The progress dialog stays up until a network callback closes it, or
            // until this handler finds nothing to send.
            btnNext.setSafeOnClickListener {
                checkInternetConnection {
                    appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)

                    // In edit mode the stored start is reused as it is, so start picker edits have
                    // no effect. A new share builds the start from startDate and the start picker.
                    startTimestampLong = if (transferData?.let { it.loadDevices } == true) {
                        transferData?.startTimestamp ?: 0
                    } else {
                        DateTimeUtils.getUTCTimestampForEndTime(
                            startDate,
                            startTimPicker.hour,
                            startTimPicker.minute
                        )
                    }
                    val icsTime = startTimestampLong

                    // Computed even when the share is permanent, but in that case 0 is sent in its
                    // place.
                    endTimestampLong = DateTimeUtils.getUTCTimestampForEndTime(
                        endDate,
                        endTimePicker.hour,
                        endTimePicker.minute
                    )

                    // set values in deviceReqDuration
                    val deviceReqDuration = DeviceReqDuration(
                        permanentAccessSw,
                        icsTime,
                        if (permanentAccessSw == 1) 0 else endTimestampLong
                    )

                    // Any exception while building the request, such as the AppBaseProvider cast
                    // failing, becomes a failed result and is handled below. Nothing is thrown out
                    // of the click handler.
                    val operationResult = runCatching {
                        if (transferData?.let { it.loadDevices } == true) {
                            // Writes the new duration onto every shareable device before the
                            // re-share model is built from the store.
                            updateDeviceDuration(deviceReqDuration)

                            ShareDeviceStore.setReShareableDeviceData(
                                transferData?.userId.orEmpty()
                            )
                            reShareDeviceRequestModel =
                                ShareDeviceStore.reShareableDeviceData?.let {
                                    ShareDeviceStore.mapReShareableDeviceDataToRequestModel(it)
                                }
                        } else {
                            // If no activity is attached, shareDeviceRequestModel keeps whatever
                            // value it had from before.
                            activity?.let {
                                val provider = it as AppBaseProvider
                                ShareDeviceStore.setDeviceData(
                                    provider.provideAppPreferenceHelper().userName
                                )

                                shareDeviceRequestModel =
                                    ShareDeviceStore.deviceData?.let { deviceData ->
                                        ShareDeviceStore.mapDeviceDataToRequestModel(
                                            deviceData, deviceReqDuration
                                        )
                                    }
                            }
                        }
                    }

                    if (operationResult.isSuccess) {
                        if (transferData?.let { it.loadDevices } == true) {
                            // When no model could be built, no request follows, so the progress
                            // dialog is closed here.
                            if (reShareDeviceRequestModel == null) appProgressBar.dismissProgressDialog()
                            reShareDeviceRequestModel?.let {
                                networkClient.reSelectedShareableDevices(
                                    it,
                                    ApiRequestType.RE_LIST_SHARE_DEVICES.type
                                )
                            }
                        } else {
                            // Same rule for a new share: the dialog is closed only when there is
                            // nothing to send.
                            if (shareDeviceRequestModel == null) appProgressBar.dismissProgressDialog()
                            shareDeviceRequestModel?.let {
                                networkClient.shareDevices(
                                    it,
                                    ApiRequestType.SHARE_DEVICES.type
                                )
                            }
                        }
                    }
                    // Closes the dialog and logs the cause. No alert is shown to the user.
                    operationResult.onFailure { exception ->
                        appProgressBar.dismissProgressDialog()
                        val message = exception.localizedMessage
                        logException(
                            Exception(exception),
                            message,
                            null,
                            null
                        )
                    }
                }
            }


            // Tapping the start time label shows or hides its picker and always hides the start
            // calendar, so at most one start picker is open. The selected state marks which label
            // is active.
            tvSetTime.setSafeOnClickListener {
                if (startTimPicker.visibility == View.VISIBLE) {
                    startTimPicker.makeVisibilityGone()
                    divider1.makeVisibilityGone()
                } else {
                    divider1.makeVisible()
                    startTimPicker.makeVisible()
                    FadeAnimationUtils.fadeIn(startTimPicker)
                    FadeAnimationUtils.fadeOut(startCalenderView)
                }
                startCalenderView.makeVisibilityGone()
                tvSetCurrentDateStart.isSelected = false
                tvSetTime.isSelected = true
            }

            // Same pattern for the start date: the calendar is toggled and the start time picker
            // is always hidden.
            tvSetCurrentDateStart.setSafeOnClickListener {
                if (startCalenderView.visibility == View.VISIBLE) {
                    startCalenderView.makeVisibilityGone()
                    divider1.makeVisibilityGone()
                } else {
                    startCalenderView.makeVisible()
                    divider1.makeVisible()
                    FadeAnimationUtils.fadeIn(startCalenderView)
                    FadeAnimationUtils.fadeOut(startTimPicker)
                }
                startTimPicker.makeVisibilityGone()
                tvSetCurrentDateStart.isSelected = true
                tvSetTime.isSelected = false
            }

            // The end date label toggles the end calendar and always hides the end time picker.
            tvSetCurrentDateEnd.setSafeOnClickListener {
                if (endCalenderView.visibility == View.VISIBLE) {
                    endCalenderView.makeVisibilityGone()
                    divider3.makeVisibilityGone()
                } else {
                    divider3.makeVisible()
                    FadeAnimationUtils.fadeIn(endCalenderView)
                    FadeAnimationUtils.fadeOut(endTimePicker)
                    endCalenderView.makeVisible()
                }
                endTimePicker.makeVisibilityGone()
                tvSetCurrentDateEnd.isSelected = true
                tvSetTimeEnd.isSelected = false
            }

            // The end time label toggles the end time picker and always hides the end calendar.
            tvSetTimeEnd.setSafeOnClickListener {
                if (endTimePicker.visibility == View.VISIBLE) {
                    endTimePicker.makeVisibilityGone()
                    divider3.makeVisibilityGone()
                } else {
                    endTimePicker.makeVisible()
                    divider3.makeVisible()
                    FadeAnimationUtils.fadeIn(endTimePicker)
                    FadeAnimationUtils.fadeOut(endCalenderView)
                }
                endCalenderView.makeVisibilityGone()
                tvSetCurrentDateEnd.isSelected = false
                tvSetTimeEnd.isSelected = true
            }
            // A change to the start time goes through the calendar branch of updateTime. That
            // branch keeps today's start time from being in the past and then enforces the
            // end-time gap.
            startTimPicker.setOnTimeChangedListener { _, hourOfDay, minute ->
                // Prevent recursive calls due to programmatic time changes
                if (isTimeListenerEnable) {
                    updateTime(
                        hourOfDay,
                        minute,
                        endTimePicker.hour,
                        endTimePicker.minute,
                        true
                    )
                }
            }
            // A change to the end time only re-checks the six-hour gap on the same day.
            endTimePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
                // Prevent recursive calls due to programmatic time changes
                if (isTimeListenerEnable) {
                    updateTime(
                        startTimPicker.hour,
                        startTimPicker.minute,
                        hourOfDay,
                        minute,
                        false
                    )
                }
            }
        }
    }

    /**
     * Passes every logged exception, from this fragment and from NetworkClient, to the shared
     * ErrorLogHelper.
     */
    override fun logException(
        exception: Exception,
        appendMessageWithData: String?,
        device: ErrorLogContext?,
        data: Any?
    ) {
        errorLogHelper.logException(exception, appendMessageWithData, device, data)
    }

    /**
     * This registration is paired with the unregistration in onDestroy.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Register network receiver
        connectivityManagerUtil.registerConnectivityManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // transferData is set only when the "transfer" argument contains JSON for TransferData.
        // Otherwise the fragment runs in new-share mode.
        arguments?.let { args ->
            val string = args.getString("transfer", "")
            string?.let {
                transferData = JsonConverter().fromJson(it, TransferData::class.java)

                val json = JsonConverter().toJson(transferData)
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister network receiver
        connectivityManagerUtil.unregisterConnectivityManager()
    }

    /**
     * Closes the progress dialog for any failure. The alert with the server message appears only
     * for the two request types sent from this screen.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?, type: Int,
        msg: String?
    ) {
        activity?.let {
            appProgressBar.dismissProgressDialog()
            if (type == ApiRequestType.RE_LIST_SHARE_DEVICES.type || type == ApiRequestType.SHARE_DEVICES.type) {
                appAlertBuilders.showAlertWithMsgAndBtnTitle(
                    it,
                    msg,
                    getString(R.string.str_ok)
                )
            }
        }
    }

    /**
     * Closes any open alert when the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    /**
     * The context cast requires the host activity to implement AppBaseProvider.
     */
    override fun onRedirect() {
        appProgressBar.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * Handled the same way as onFailedRetrofit: the dialog closes, and an alert appears only for
     * this screen's two request types.
     */
    override fun onRetry(
        enumNetworkReqType: NetworkReqType?, type: Int,
        msg: String?
    ) {
        activity?.let {
            appProgressBar.dismissProgressDialog()
            if (type == ApiRequestType.RE_LIST_SHARE_DEVICES.type || type == ApiRequestType.SHARE_DEVICES.type) {
                appAlertBuilders.showAlertWithMsgAndBtnTitle(
                    it,
                    msg,
                    getString(R.string.str_ok)
                )
            }
        }
    }

    /**
     * The progress dialog closes for every response. Statuses other than 200 produce no further
     * action.
     */
    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?, enumNetworkReqType: NetworkReqType?, type: Int,
        response: T
    ) {
        activity?.let {
            appProgressBar.dismissProgressDialog()

            // RE_LIST_SHARE_DEVICES is sent only in edit mode, so transferData is non-null here
            // and the update message is the one shown.
            if (type == ApiRequestType.RE_LIST_SHARE_DEVICES.type) {
                if ((response as ResListSelectedDevices).status == 200) {
                    appAlertBuilders.showAlertWithMsgUsingContinueBtn(
                        it,
                        if (transferData!!.loadDevices) resources.getString(
                            R.string.str_sharing_device_access_update_msg
                        ) else resources.getString(R.string.str_sharing_device_successfully),
                        getString(R.string.str_ok),
                        EnumAppAlertAction.CONTINUE_PROCESS,
                        callBackListener
                    )
                }
            } else if (type == ApiRequestType.SHARE_DEVICES.type) {
                // On a new share, the response data is kept in bundle for the next screen, and its
                // link is offered through the system share chooser.
                val shareDevice = response as ResShareDevice
                if (shareDevice.status == 200) {
                    bundle = bundleOf(
                        "model" to JsonConverter().toJson(shareDevice.data)
                    )

                    val uri = Uri.parse(shareDevice.data.link)
                    shareDeepLink(uri)
                }
            }
        }
    }

    /**
     * Returns true only for ACTION_MOVE, consuming drags on the switches. Taps return false, so
     * they still reach the switch.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return event?.action == MotionEvent.ACTION_MOVE
    }

    /**
     * setDefaultDate must come first, because the listeners read startDate and endDate with !!.
     * getIntentLauncher must run before any share response reaches shareDeepLink.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDefaultDate()
        toggleSwhEnableDisable()
        initView()
        checkButtonState()
        getIntentLauncher()
    }


    fun setDataOnCalender(cal: Calendar) {
        binding
    }

    /**
     * Starts both start and end at the current moment. setTime then moves endDate six hours later
     * in place, so at 21:30 the end becomes 03:30 on the next day, and the end label and calendar
     * show that next day.
     */
    private fun setDefaultDate() {
        binding.apply {

            val calendar = Calendar.getInstance()
            // Use 12-hour format
            startTimPicker.setIs24HourView(false)
            endTimePicker.setIs24HourView(false)

            // Set the initial start and end dates
            startDate = calendar.clone() as Calendar
            endDate = calendar.clone() as Calendar

            setTime(startTimPicker, startDate!!, tvSetTime)
            // The 6 is the default gap between start and end; updateTime keeps the same six-hour
            // gap.
            setTime(endTimePicker, endDate!!, tvSetTimeEnd, 6)

            // Set the date and time for CalendarView
            startCalenderView.let {
                // The start calendar is limited to the range from now to one year ahead.
                setDateOnCalender(it, startDate!!)

                // setText on start date view
                tvSetCurrentDateStart.text =
                    DateTimeUtils.formatDate(startDate!!.time)
            }
            endCalenderView.let {
                // The end calendar's minimum is the shifted endDate, so after 18:00 it cannot pick
                // the current day.
                setDateOnCalender(it, endDate!!)

                // setText on end date view
                tvSetCurrentDateEnd.text =
                    DateTimeUtils.formatDate(endDate!!.time)
            }
        }
    }

    /**
     * Takes seconds, not milliseconds, and formats in the device time zone and locale. "hh:mm:ss
     * a" gives a 12-hour time with an AM/PM marker.
     */
    private fun convertTimestampToDate(
        timestamp: Long,
        format: String
    ): String {
        val date =
            Date(timestamp * 1000) // Multiply by 1000 to convert seconds to milliseconds

        val sdf = SimpleDateFormat(format, Locale.getDefault())

        // Set the time zone of the SimpleDateFormat to the device's default
        sdf.timeZone = TimeZone.getDefault()

        val formattedDate = sdf.format(date)

        // Format the date using the provided format string
        return sdf.format(date)
    }

    /**
     * Works on a clone, so the caller's calendar is not moved. The view allows dates from that
     * moment up to one year later.
     */
    private fun setDateOnCalender(calenderView: CalendarView, calendar: Calendar) {
        // Calculate the maximum date (one year later)
        val oneYearLater = calendar.clone() as Calendar
        oneYearLater.add(Calendar.YEAR, 1)

        // Set the minimum date
        calenderView.minDate = calendar.timeInMillis

        // Set the maximum date
        calenderView.maxDate = oneYearLater.timeInMillis
    }

    private fun setDateRange(calenderView: CalendarView, minDate: Long, maxDate: Long) {
        calenderView.minDate = minDate
        calenderView.maxDate = maxDate
        calenderView.invalidate()
        calenderView.requestLayout() // Optional: to ensure the view is redrawn
    }

    private fun setMaxDateOneYearLater(calenderView: CalendarView, calendar: Calendar?) {
        val baseDate = calendar?.clone() as Calendar
        // Limit the selection to one year after the given date
        val oneYearLater = Calendar.getInstance()
        oneYearLater.timeInMillis = baseDate.timeInMillis
        oneYearLater.add(Calendar.YEAR, 1)
        calenderView.maxDate = oneYearLater.timeInMillis
    }

    /**
     * Compares only year, month and day and ignores the time of day, so two calendars on the same
     * day at 00:10 and 23:50 match.
     */
    private fun isTimeSame(startCalendar: Calendar, endCalendar: Calendar): Boolean {
        val startYear = startCalendar.get(Calendar.YEAR)
        val startMonth = startCalendar.get(Calendar.MONTH)
        val startDay = startCalendar.get(Calendar.DAY_OF_MONTH)

        val endYear = endCalendar.get(Calendar.YEAR)
        val endMonth = endCalendar.get(Calendar.MONTH)
        val endDay = endCalendar.get(Calendar.DAY_OF_MONTH)

        return startYear == endYear && startMonth == endMonth && startDay == endDay
    }

    /**
     * When increaseNumberOfHours is non-zero, the calendar passed in is itself advanced. The
     * picker and the label are then filled from that shifted value.
     */
    private fun setTime(
        timePicker: TimePicker,
        calendar: Calendar,
        tvTime: TextView,
        increaseNumberOfHours: Int = 0
    ) {
        if (increaseNumberOfHours != 0) {
            calendar.add(Calendar.HOUR_OF_DAY, increaseNumberOfHours)
        }

        timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        timePicker.minute = calendar.get(Calendar.MINUTE)

        // setText the time on the corresponding view
        tvTime.text = DateTimeUtils.formatTime(
            timePicker.hour, timePicker.minute
        )
    }

    /**
     * Sends the link as plain text through a chooser. The result returns to shareDeepLinkLauncher,
     * which navigates on OK or cancel.
     */
    private fun shareDeepLink(uid: Uri?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, uid.toString())

        shareDeepLinkLauncher.launch(
            Intent.createChooser(intent, resources.getString(R.string.str_share_link))
        )
    }

    /**
     * Reacts only while the switch is pressed, so changes made in code, such as in initView, do
     * not reach this listener.
     */
    fun toggleSwhEnableDisable() {
        binding.apply {
            binding.sPrChange.setOnCheckedChangeListener { view, isChecked ->
                if (view.isPressed) {
                    // Switching permanent on hides the end calendar and sets the strike flag to
                    // false, so the end labels are struck through below.
                    if (isChecked) {
                        endDateGroupCalenderView.makeVisibilityGone()
                        divider3.makeVisibilityGone()
                        isStrikethroughApplied = false
                        permanentAccessSw = 1
                    } else {
                        // Handle the condition when isChecked is false
                        permanentAccessSw = 0
                        // Switching permanent off reopens whichever end picker's label is
                        // currently selected.
                        if (tvSetCurrentDateEnd.isSelected) {
                            endCalenderViewGroup.makeVisible()
                            endTimerPickerGroup.makeVisibilityGone()
                        } else if (tvSetTimeEnd.isSelected) {
                            endCalenderViewGroup.makeVisibilityGone()
                            endTimerPickerGroup.makeVisible()
                        }
                        divider3.makeVisible()
                        isStrikethroughApplied = true
                    }
                    transferData?.let {
                        if (it.loadDevices) {
                            // Only edit mode ties the Next button to the switch. In new-share
                            // mode, checkButtonState leaves Next as it is.
                            custmSwForButtonState = permanentAccessSw
                        }
                    }
                    applyStrikeOnText()
                    disableView(isChecked)
                    endDateDateTime.makeVisible()
                    checkButtonState()
                }
            }
        }
    }

    /**
     * Rebuilds the re-share list from shareAbleDeviceList and gives every entry a copy of the new
     * duration. Clearing it first means repeated Next presses do not add duplicates.
     */
    private fun updateDeviceDuration(reqDuration: DeviceReqDuration) {
        val reshareAbledevicesList = ShareDeviceStore.reShareAbledevicesList
        reshareAbledevicesList.clear()
        ShareDeviceStore.reShareAbledevicesList.addAll(
            ShareDeviceStore.shareAbleDeviceList.map { data ->
                ReqReShareableDevicesList(
                    deviceCreatedAt = data.deviceCreatedAt,
                    deviceId = data.deviceID,
                    deviceName = data.deviceName,
                    duration = data.duration,
                    isEnabled = data.isEnable,
                    macAddress = data.macAddress,
                    policyId = data.policy,
                    multizoneId = data.multiZoneId,
                    deviceTypeVersion = data.deviceTypeVersion.orEmpty()
                )
            }
        )

        // Each entry is replaced with a copy that carries its own DeviceReqDuration instance.
        ShareDeviceStore.reShareAbledevicesList.onEachIndexed { index, data ->
            ShareDeviceStore.reShareAbledevicesList[index] = data.copy(
                duration = reqDuration.copy()
            )
        }
    }

    /** function to update time picker after selection from
     * view*/
    private fun updateTime(
        startHour: Int, startMinute: Int, endHour: Int, endMinute: Int,
        fromCalendarView: Boolean
    ) {
        // Any picker value set below would fire the picker listeners; this flag makes them skip
        // updateTime.
        isTimeListenerEnable = false // Disable listeners to prevent recursion

        // From a calendar or the start picker, the start time is first kept from being earlier
        // than now on the current day. The method then calls itself with false to re-check the end
        // time.
        if (fromCalendarView) {
            val currentTime =
                Calendar.getInstance()  // Get the current time
            val currentHour =
                currentTime.get(Calendar.HOUR_OF_DAY) // Current hour (0-23)
            val currentMinute = currentTime.get(Calendar.MINUTE) // Current minute (0-59)

            // Check if the start date is today
            if (isTimeSame(startDate!!, currentTime)) {
                // Example at 14:40 now: a start of 13:50 becomes 14:50 (only the hour changes),
                // and a start of 14:10 becomes 14:40.
                if (startHour < currentHour) {
                    binding.startTimPicker.hour = currentHour
                } else if (startHour == currentHour && startMinute < currentMinute) {
                    binding.startTimPicker.minute = currentMinute
                }
            }


            // Update the end time based on the adjusted start time
            updateTime(
                binding.startTimPicker.hour,
                binding.startTimPicker.minute,
                binding.endTimePicker.hour,
                binding.endTimePicker.minute,
                false
            )

            // setText the updated start time to the corresponding TextView
            binding.tvSetTime.text = DateTimeUtils.formatTime(
                binding.startTimPicker.hour, binding.startTimPicker.minute
            )
        } else {
            // Check if start and end dates are the same
            if (isTimeSame(startDate!!, endDate!!)) {
                // The end is checked only when start and end fall on the same day, and only the
                // end picker is changed. endDate keeps its own clock fields, and Next reads the
                // hour and minute from the picker.
                val minEndHour = startHour + 6

                // Adjust end time according to the 6-hour difference
                if (endHour < minEndHour) {
                    // If endHour is less than the calculated minEndHour, update it
                    if (minEndHour <= 23) {
                        // If minEndHour is within the range of a single day, just update the hour
                        binding.endTimePicker.hour = minEndHour
                    } else {
                    // Increment the end date by one day
                    endDate?.add(Calendar.DAY_OF_MONTH, 1)
                    val oneDayLater = endDate!!.timeInMillis
                    binding.endCalenderView.date = endDate!!.timeInMillis
                    binding.tvSetCurrentDateEnd.text =
                        DateTimeUtils.formatDate(
                            endDate!!.time
                        )
                    // Adjust minEndHour for the next day
                    binding.endTimePicker.hour = startHour - 17
                    }
                } else if (endHour == minEndHour) {
                    // If the endHour matches minEndHour, but endMinute is less than startMinute, adjust the endMinute
                    if (endMinute < startMinute) {
                        // Example: start 9:30 and end 15:10 give a minimum end hour of 15, so the
                        // end becomes 15:30.
                        binding.endTimePicker.minute = startMinute
                    }
                }
            }

            // setText the updated end time to the corresponding TextView
            binding.tvSetTimeEnd.text = DateTimeUtils.formatTime(
                binding.endTimePicker.hour, binding.endTimePicker.minute
            )
        }

        // The nested call in the calendar branch also resets this flag before it returns; after
        // that point, only label text is set.
        isTimeListenerEnable = true // Enable listeners after handling time update

    }

    /**
     * Used by the success alert in onSuccessRetrofit. Only the Continue button with
     * CONTINUE_PROCESS leads anywhere: member selection. OK and cancel do nothing.
     */
    private val callBackListener = object : AppAlertDisplay {

        override fun <T> dismissWithOkButton(
            o: T,
            enumAppAlerts: EnumAppAlertAction?,
            vararg arg: String?
        ) {
        }

        override fun <T> dismissWithCancelButton(
            o: T,
            enumAppAlerts: EnumAppAlertAction?,
            vararg arg: String?
        ) {
        }

        override fun <T> dismissWithContinueButton(
            o: T,
            enumAppAlerts: EnumAppAlertAction?,
            vararg arg: String?
        ) {
            if (enumAppAlerts == EnumAppAlertAction.CONTINUE_PROCESS) {
                NavigationUtils.navigateWithAnimations(
                    findNavController(),
                    R.id.selectMembersFragment, true
                )
            }
        }
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
    }
}
