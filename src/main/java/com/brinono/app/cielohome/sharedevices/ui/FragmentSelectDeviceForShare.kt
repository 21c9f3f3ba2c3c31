/*
 * Lets the user pick devices to share with a member, either as a new share or as an edit of a
 * member's existing share. onAttach reads the "transfer" argument into transferData, attaches the
 * adapter and fills it from the view model's database query. Each selection change re-checks
 * whether Next is enabled. Next checks connectivity and builds the request list, then either warns
 * about multizone devices through a confirmation dialog or sends the share or re-share request at
 * once. NetworkClient reports results back through the listener callbacks keyed by ApiRequestType;
 * these close the progress dialog and either navigate or show an alert, while ShareDeviceStore
 * holds the lists the requests are built from.
 */
package com.brinono.app.cielohome.sharedevices.ui

import app.core.RecordUpdateListener
import app.core.AppAlertDisplay
import app.core.NetworkReqType
import app.core.ApiRequestType
import app.core.AlertDialogHelper3
import app.core.BaseFragment
import app.core.ConnectivityManagerUtil
import app.core.DateTimeUtils2
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import app.core.DeviceListItem2
import app.core.DeviceListViewModel
import app.core.ErrorLogger
import app.core.ErrorLogHelper
import com.google.gson.Gson
import app.core.KeyboardUtils
import app.core.ManageDeviceType
import app.core.NetworkClient
import app.core.ProgressDialogs
import app.core.SelectDeviceForShareBinding
import app.core.ShareDeviceAdapter
import app.core.ShareDeviceStore
import app.core.TransferData
import app.core.makeInVisible
import app.core.makeVisibilityGone
import app.core.makeVisible
import app.core.NavigationUtils.navigateWithAnimations
import com.brinono.smart.app.core.utils.setSafeOnClickListener

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.brinono.app.cielohome.R
import app.core.AppBaseProvider
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.network.request.DeviceReqDuration
import com.brinono.smart.app.core.network.request.DeviceReqModel
import com.brinono.smart.app.core.network.request.ReqReSelectedShareDevice
import com.brinono.smart.app.core.network.request.ReqReShareableDevicesList
import com.brinono.smart.app.core.network.request.ReqRevokeAccessModel
import com.brinono.smart.app.core.network.request.ShareDeviceRequestModel
import com.brinono.smart.app.core.network.response.Duration
import com.brinono.smart.app.core.network.response.ResListSelectedDevices
import com.brinono.smart.app.core.network.response.ResShareDevice

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentSelectDeviceForShare : BaseFragment(), ErrorLogger by ErrorLogHelper(), RecordUpdateListener {

  /**
   * Inflated on first use, which happens in onAttach through initRecyclerView, so onCreateView
   * returns the same root that was already given its adapter and texts.
   */
  private val binding: SelectDeviceForShareBinding by lazy {
    SelectDeviceForShareBinding.inflate(layoutInflater)
  }
  /**
   * Created on first access in onAttach; it receives the fragment's lifecycleScope, not the view
   * lifecycle scope.
   */
  private val adapter: ShareDeviceAdapter by lazy {
    ShareDeviceAdapter(
      requireActivity(),
      lifecycleScope
    )
  }
  /**
   * This fragment is passed as the listener, so every request sent here ends in onSuccessRetrofit,
   * onRetry, onFailedRetrofit or onRedirect.
   */
  internal val networkClient: NetworkClient by lazy { NetworkClient(requireActivity(), this) }
  private val appProgressBar: ProgressDialogs by lazy { ProgressDialogs(requireActivity()) }
  /**
   * Set by getRequestForShareDevice on the no-multizone path of Next and read afterwards in Next's
   * onSuccess branch for a new share.
   */
  internal var shareDeviceRequestModel: ShareDeviceRequestModel? = null
  /**
   * Parsed from the "transfer" argument in onAttach and left null when that argument is absent;
   * its type and loadDevices flag choose both the layout and the request path.
   */
  internal var transferData: TransferData? = null
  /**
   * Taken from the first stored shareable device and used for any selected device that has no
   * policy of its own.
   */
  private var fallbackPolicyID: String? = null
  /**
   * Starts true and is overwritten by each handleMultiZoneDevices call; Next's onSuccess sends a
   * request only when it is false.
   */
  internal var hasMultiZoneDevicesId: Boolean = true
  private val appAlertBuilders: AlertDialogHelper3 by lazy { AlertDialogHelper3() }
  /**
   * The debounced filter job reads this field rather than its own argument, so it always applies
   * the latest text typed.
   */
  private var currentSearchText: String = ""

  /**
   * Built with factory, which must be assigned before this is first read in setUpAdapter during
   * onAttach, otherwise the lateinit access throws.
   */
  private val shareableDeviceViewModel: DeviceListViewModel by viewModels {
    factory
  }

  internal lateinit var factory: DeviceListViewModel.DeviceListViewModelFactory


  /**
   * Replaced with a fresh list from the database on each setUpAdapter call.
   */
  private var sortedDevices = mutableListOf<DeviceListItem2>()
  private val connectivityManagerUtil: ConnectivityManagerUtil by lazy {
    ConnectivityManagerUtil(requireActivity())
  }
  /**
   * The pending debounced filter; each keystroke cancels it before starting a new one.
   */
  private var searchJob: Job? = null
  /**
   * Holds the arguments for the invitation screen, filled just before that navigation.
   */
  private var bundle: Bundle? = null


  /**
   * The inflater is unused because the view comes from the lazily created binding.
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  /**
   * The search and button listeners are attached only once the view exists; the adapter was
   * already filled in onAttach.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    listener()
  }

  /**
   * A null duration maps to null, and a null isPermanentAccess becomes 0; both timestamps are
   * passed through unchanged.
   */
  private fun mapDurationToDeviceReqDuration(duration: Duration?): DeviceReqDuration? {
    return duration?.let {
      DeviceReqDuration(
        it.isPermanentAccess ?: 0,
        it.startTimestamp,
        it.endTimestamp
      )
    }
  }


  /**
   * The revoke type is always 1 and the email null, so the member is identified by userId
   * and createdAt.
   */
  private fun mapToReqRevokeAccessModel(member: TransferData): ReqRevokeAccessModel {
    return ReqRevokeAccessModel(
      createdAt = member.createdAt,
      email = null,
      revokeType = 1,
      uid = member.userId
    )
  }

  /**
   * Loads devices, warns when there are none and registers the adapter callbacks; it runs on every
   * loadDevices call.
   */
  private fun setUpAdapter() {
    sortedDevices.clear()
    // The old list is cleared and then dropped for a new copy of the database result.
    sortedDevices = shareableDeviceViewModel.getDeviceFromDb().toMutableList()
    if (sortedDevices.isNotEmpty()) {
      adapter.setListOfData(sortedDevices)
    } else {
      // With an empty list, the continue action CONTINUE_PROCESS reaches callBackListener, which
      // pops the whole back stack.
      appAlertBuilders.showAlertWithMsgUsingContinueBtn(
        requireContext(),
        resources.getString(R.string.str_important),
        resources.getString(R.string.str_device_not_found),
        getString(R.string.str_ok),
        EnumAppAlertAction.CONTINUE_PROCESS,
        callBackListener
      )
    }

    // Any selection change can alter the counts validateButton relies on.
    adapter.onItemSelection { _, _, _, _ ->
      validateButton()
    }

    // The adapter asks for confirmation before it removes a device; originalSize decides which
    // message is shown.
    adapter.showDialog { parentPos, childPos, entityDevice, originalSize ->
      showDialogForRemoveDevicesAlert(parentPos, childPos, entityDevice, originalSize)
    }


    // Fired when the adapter reports removal of the last item: the member's access is revoked as a
    // whole, and the result returns as SHARE_DEVICE_REVOKE_ACCESS.
    adapter.setToRemoveLastItemToRevokeAccessApiCall { _, _, _ ->
      checkInternetConnection {
        appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        transferData?.let {
          val reqRevokeAccessModel = mapToReqRevokeAccessModel(it)
          networkClient.revokeAccess(reqRevokeAccessModel, ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type)
        }
      }
    }

    adapter.onLimitExceed { maxSizeMsg ->
      showMaxDevicesAlert(maxSizeMsg)
    }

    // A result size of zero shows the empty views.
    adapter.setAfterFiltration { size ->
      updateVisibility(size == 0, currentSearchText)
    }
  }

  /**
   * A size of 1 means the removal leaves the member with no devices, so the revoke wording is
   * used; any other size uses the plain removal wording.
   */
  private fun showDialogForRemoveDevicesAlert(
    position: Int, childPos: Int, entityDevice: EntityDeviceBasicInfoCopy, size: Int
  ) {
    val message = if (size == 1) {
      requireActivity().resources.getString(R.string.str_device_revoke_alert_msg)
    } else {
      requireActivity().resources.getString(R.string.str_device_remove_device_alert_msg)
    }

    // Closes any open dialog first so that dialogs do not stack.
    appAlertBuilders.dismissAlertBuilderDialog()
    appAlertBuilders.showConfirmationDialogWithTwoButton(
      requireContext(), resources.getString(R.string.str_warning), message, getString(R.string.proceed), getString(R.string.str_cancel),
      EnumAppAlertAction.CONTINUE_PROCESS,
      object : AppAlertDisplay {
        override fun <T> dismissWithCancelButton(
          t: T, action: EnumAppAlertAction,
          vararg arg: String,
        ) {

        }

        override fun <T> dismissWithContinueButton(
          t: T, action: EnumAppAlertAction,
          vararg arg: String,
        ) {

        }

        override fun <T> dismissWithOkButton(
          t: T, action: EnumAppAlertAction,
          vararg arg: String,
        ) {
          if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
            // The removal is applied only after OK with CONTINUE_PROCESS; cancel and continue
            // leave the list as it is.
            adapter.removeAdapterPosition(position, childPos, entityDevice, size)
            validateButton()
          }
        }
      })
  }

  private fun showMaxDevicesAlert(msg: String) {
    appAlertBuilders.dismissAlertBuilderDialog()
    appAlertBuilders.showAlertWithMsgAndBtnTitle(
      requireActivity(),
      requireActivity().resources.getString(R.string.str_warning),
      msg,
      requireActivity().getString(R.string.str_ok),
    )
  }

  /**
   * Runs only with transferData present; it switches to edit mode by setting the adapter type
   * (ADD_NEW_DEVICE when type is null), preselecting the stored devices, renaming the button to
   * update and hiding the stepper. setUpAdapter runs in every case.
   */
  private fun loadDevices() {
    transferData?.let {
      val typeOfSelection = transferData?.type ?: ManageDeviceType.ADD_NEW_DEVICE
      adapter.setType(typeOfSelection)
      if (transferData?.type == ManageDeviceType.MANAGE_DEVICE_SHARE) {
        makeVisible(binding.cllMainViewForDetails)
        binding.tvUserName.text = transferData?.userName
        binding.tvEmail.text = transferData?.email
        // The value is treated as seconds, since convertTimestampToDateTime multiplies it by 1000.
        transferData?.createdAt?.toLong()?.let { getCreatedTimeStampOfUser ->
          binding.tvDetail.text = getMembershipMessage(getCreatedTimeStampOfUser)
        }
        makeInVisible(binding.tvTitle)
      }
      // Preselection is set before setUpAdapter supplies the list data.
      adapter.addSelectedDevices(ShareDeviceStore.shareAbleDeviceList)
      binding.btnNext.text = resources.getString(R.string.str_update)
      makeVisibilityGone(binding.cllStepper)
    }
    setUpAdapter()
  }

  /**
   * Shown when selected devices belong to a multizone and the progress dialog from Next is still
   * open; cancel or continue only close that dialog, while OK with CONTINUE_PROCESS sends the
   * request anyway.
   */
  private val callBackListenerErrorMsgMultiZoneFound = object : AppAlertDisplay {
    override fun <T> dismissWithCancelButton(
      t: T, action: EnumAppAlertAction, vararg arg: String,
    ) {
      appProgressBar.dismissProgressDialog()
    }

    override fun <T> dismissWithContinueButton(
      t: T, action: EnumAppAlertAction, vararg arg: String,
    ) {
      appProgressBar.dismissProgressDialog()
    }

    override fun <T> dismissWithOkButton(
      t: T, action: EnumAppAlertAction, vararg arg: String,
    ) {
      if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
        checkInternetConnection {
          bundleOf("transfer" to Gson().toJson(transferData))
          // Re-share path for an existing member; the else branch handles a new share.
          if (transferData?.loadDevices == true) {
            appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            // Rebuilt here because handleMultiZoneDevices skipped onNoMultiZoneFound when it found
            // multizone devices.
            ShareDeviceStore.reShareAbledevicesList = getDeviceListReShareSelected()
            // Store data is keyed by the member's userId, or "" when it is null.
            ShareDeviceStore.setReShareableDeviceData(transferData?.userId ?: "")
            val reqReSelectedShareDeviceData =
              ShareDeviceStore.reShareableDeviceData
            // Stays null when the store has no re-share data, and that null is passed to the
            // client.
            var reqReSelectedShareDeviceObject: ReqReSelectedShareDevice? = null
            reqReSelectedShareDeviceData?.let {
              reqReSelectedShareDeviceObject =
                ShareDeviceStore.mapReShareableDeviceDataToRequestModel(
                  reqReSelectedShareDeviceData
                )
            }
            networkClient.reSelectedShareableDevices(
              reqReSelectedShareDeviceObject,
              ApiRequestType.RE_LIST_SHARE_DEVICES.type
            )
          } else {
            appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            // Built here for the same reason as above: the no-multizone callback did not run.
            val requestModel = getRequestForShareDevice()
            networkClient.shareDevices(requestModel, ApiRequestType.SHARE_DEVICES.type)
            Gson().toJson(requestModel)
          }
        }
      }
    }
  }

  /**
   * Runs the block at once when online; otherwise closes any progress dialog and shows the network
   * error, if an activity is attached.
   */
  private fun checkInternetConnection(isInterNetFound: () -> Unit) {
    if (connectivityManagerUtil.isInternetAvailable()) {
      isInterNetFound.invoke()
    } else {
      appProgressBar.dismissProgressDialog()
      activity?.let { appAlertBuilders.showNetworkError(it) }
    }
  }

  /**
   * Handles two alerts: continue with CONTINUE_PROCESS (no devices found) clears the activity back
   * stack, and CONFIRM_MSG (re-share succeeded) goes to the member list.
   */
  private val callBackListener = object : AppAlertDisplay {
    override fun <T> dismissWithCancelButton(
      t: T, action: EnumAppAlertAction, vararg arg: String,
    ) {

    }

    override fun <T> dismissWithContinueButton(
      t: T, action: EnumAppAlertAction, vararg arg: String,
    ) {
      if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
        requireActivity().supportFragmentManager.popBackStack(
          null, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
      } else if (action == EnumAppAlertAction.CONFIRM_MSG) {
        val navController = this@FragmentSelectDeviceForShare.findNavController()
        navigateWithAnimations(navController, R.id.selectMembersFragment, true)
      }
    }

    override fun <T> dismissWithOkButton(
      t: T, action: EnumAppAlertAction, vararg arg: String,
    ) {

    }
  }

  private fun initView() {
    // Only indexes 0 and 1 are enabled, so the stepper shows the second of three steps.
    val viewArray = arrayOf(binding.viewStepper1, binding.viewStepper2, binding.viewStepper3)

    viewArray.forEachIndexed { index, view ->
      view.isEnabled = index == 0 || index == 1
    }
    binding.etSearch.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
          // Every text change starts a debounced filter.
          filterInnerAdapters(it.toString())
        }
      }

      override fun afterTextChanged(s: Editable?) {}
    })
    // Returning true consumes Done after the keyboard is hidden; other actions fall through to
    // default handling.
    binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        binding.etSearch.clearFocus()
        KeyboardUtils.hideKeyboard(binding.etSearch, requireActivity())
        true
      } else {
        false
      }
    }
  }

  /**
   * Seconds become milliseconds and are formatted in the default locale and time zone, for example
   * 86400 gives "Jan 02, 1970" in a UTC zone.
   */
  private fun convertTimestampToDateTime(timestamp: Long): String {
    val date = Date(timestamp * 1000)
    val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    return formatter.format(date)
  }


  /**
   * Formatting and parsing back drops the time of day, so the difference runs from local midnight
   * of the creation day and toDays truncates it. Created today at 01:00 gives under 24 hours, so 0
   * and "today". Created yesterday at 23:00 and checked at 10:00 gives 34 hours, so 1, and the
   * date is shown.
   */
  private fun getMembershipMessage(createdAtTimestamp: Long): String {
    val dateString = convertTimestampToDateTime(createdAtTimestamp)
    val createdDate = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(dateString)
    val currentDate = Date()

    // A null parse result falls back to the current time, which gives a difference of 0 and the
    // "today" message.
    val getDiffInTime = currentDate.time - (createdDate?.time ?: currentDate.time)

    // Check if dates are the same
    val createdDays = TimeUnit.MILLISECONDS.toDays(getDiffInTime).toInt()

    return if (createdDays == 0) {
      val todayDay = String.format(
        getString(R.string.str_member_since_today), resources.getString(R.string.today).lowercase()
      )
      todayDay
    } else {
      getString(R.string.str_member_since_msg, dateString)
    }
  }

  /**
   * The back arrow returns transferData as JSON under "requestKey" before popping, when
   * transferData is set.
   */
  private fun listener() {
    binding.topAppBar.setNavigationOnClickListener {
      if (transferData != null) {
        setFragmentResult(
          "requestKey",
          bundleOf("transfer" to Gson().toJson(transferData))
        )
      }
      findNavController().popBackStack()
    }
    // Next shows progress, then builds the request in the view lifecycle scope; exceptions thrown
    // during that work are caught by runCatching.
    binding.btnNext.setSafeOnClickListener {
      checkInternetConnection {
        appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
          bundleOf("transfer" to Gson().toJson(transferData))
          runCatching {
            if (transferData?.loadDevices == true) {
              // The re-share list and the new-share list use different name fields, so each path
              // passes its own getters.
              handleMultiZoneDevices(
                getDeviceListReShareSelected(),
                getMultiZoneId = { it.multizoneId },
                getDeviceName = { it.deviceName },
                onNoMultiZoneFound = {
                  ShareDeviceStore.reShareAbledevicesList = getDeviceListReShareSelected()
                }
              )
            } else {
              handleMultiZoneDevices(
                getDeviceListForApi(),
                getMultiZoneId = { it.multizoneId },
                getDeviceName = { it.device_name },
                onNoMultiZoneFound = {
                  shareDeviceRequestModel = getRequestForShareDevice()
                }
              )
            }
          }.onSuccess {
            // When multizone devices were found, nothing is sent here, because the dialog's OK
            // does the sending.
            if (!hasMultiZoneDevicesId) {
              if (transferData?.loadDevices == true) {
                // Builds the re-share request the same way as the multizone dialog's OK path.
                ShareDeviceStore.setReShareableDeviceData(transferData?.userId ?: "")
                val reqReSelectedShareDeviceData =
                  ShareDeviceStore.reShareableDeviceData
                var reqReSelectedShareDeviceObject: ReqReSelectedShareDevice? = null
                reqReSelectedShareDeviceData?.let {
                  reqReSelectedShareDeviceObject =
                    ShareDeviceStore.mapReShareableDeviceDataToRequestModel(reqReSelectedShareDeviceData)
                }
                networkClient.reSelectedShareableDevices(
                  reqReSelectedShareDeviceObject, ApiRequestType.RE_LIST_SHARE_DEVICES.type
                )
              } else {
                // Uses the model cached by onNoMultiZoneFound during this same click.
                networkClient.shareDevices(shareDeviceRequestModel, ApiRequestType.SHARE_DEVICES.type)
              }
            }
          }.onFailure {
            // Logged only when a message exists; the alert then shows an empty text otherwise.
            it.localizedMessage?.let { message -> logException(Exception(it), message, null, null) }
            appProgressBar.dismissProgressDialog()
            appAlertBuilders.showAlertWithMsgAndBtnTitle(
              requireActivity(),
              requireActivity().resources.getString(R.string.str_warning),
              it.localizedMessage ?: "",
              requireActivity().getString(R.string.str_ok),
            )
          }
        }
      }
    }
  }

  /**
   * Runs before the view exists and uses the lazy binding. A missing "transfer" key gives "",
   * which Gson parses to null, so the screen stays in the new-share mode.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Paired with unregisterConnectivityManager in onDestroy.
    connectivityManagerUtil.registerConnectivityManager()
    arguments?.let {
      val json = it.getString("transfer", "")
      transferData = Gson().fromJson(json, TransferData::class.java)
      Gson().toJson(transferData)
    }
    initRecyclerView()
    loadDevices()
  }

  private fun initRecyclerView() {
    binding.rcView.adapter = adapter
  }

  /**
   * Releases the connectivity registration made in onAttach.
   */
  override fun onDestroy() {
    super.onDestroy()
    connectivityManagerUtil.unregisterConnectivityManager()
  }


  /**
   * Builds one re-share entry per selected device. Stored shares that have a duration are indexed
   * by MAC, and the last one wins on a duplicate. A matched device keeps its duration and
   * isEnable; an unmatched one takes the first stored duration and enable 1. For example, A
   * matches with D1 and 0, giving D1 and 0, while a new B gets the first entry's duration and 1.
   */
  private fun getDeviceListReShareSelected(): MutableList<ReqReShareableDevicesList> {
    val deviceList = mutableListOf<ReqReShareableDevicesList>()
    val mapOfFilteredShareAbleDevices =
      ShareDeviceStore.shareAbleDeviceList.filter { it.duration != null }
        .associateBy { it.macAddress }

    // The fallback policy comes from the first stored entry, so it stays unchanged when the store
    // is empty.
    if (ShareDeviceStore.shareAbleDeviceList.isNotEmpty()) {
      fallbackPolicyID = ShareDeviceStore.shareAbleDeviceList[0].policy
    }

    adapter.getSelectedDevices().forEach { deviceListItem2 ->
      val matchedDevice = mapOfFilteredShareAbleDevices[deviceListItem2.macAddress]

      val createdAt: Long = deviceListItem2.deviceCreatedAt
      val deviceId: String? = deviceListItem2.deviceID
      val deviceName: String? = deviceListItem2.deviceName
      val duration: DeviceReqDuration? =
        matchedDevice?.duration ?: ShareDeviceStore.shareAbleDeviceList[0].duration
      val enable: Int = matchedDevice?.isEnable ?: 1
      val macAddress: String? = deviceListItem2.macAddress
      val policyId: String? = deviceListItem2.policy ?: fallbackPolicyID
      val multizoneId: String? = deviceListItem2.multiZoneId
      val deviceTypeVersion = deviceListItem2.deviceTypeVersion ?: ""

      val device = ReqReShareableDevicesList(
        deviceCreatedAt = createdAt,
        deviceId = deviceId,
        deviceName = deviceName,
        duration = duration,
        isEnabled = enable,
        macAddress = macAddress,
        deviceTypeVersion = deviceTypeVersion,
        policyId = policyId,
        multizoneId = multizoneId
      )

      deviceList.add(device)
    }
    return deviceList
  }

  /**
   * Waits 500 ms so that typing "abc" quickly filters once, with "abc". Text typed before the
   * STARTED state is recorded but not applied. The job runs in its own scope and is cancelled only
   * by the next keystroke.
   */
  private fun filterInnerAdapters(searchText: String) {
    currentSearchText = searchText
    searchJob?.cancel()
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      // Debounce the filter while the user is typing
      searchJob = CoroutineScope(Dispatchers.Main).launch {
        delay(500)
        runCatching {
          adapter.setFilterQuery(currentSearchText)
        }.onFailure {
          it.localizedMessage?.let { message -> logException(Exception(it), message, null, null) }
        }.onSuccess {
          // Filtering can change the selected list, so the button state is checked again.
          validateButton()
        }
      }
    }
  }

  /**
   * The empty views are shown exactly when the filtered result is empty.
   */
  private fun updateVisibility(
    filteredData: Boolean, searchText: String,
  ) {
    val noDataFound = filteredData
    val views = binding.emptyViews
    if (noDataFound) {
      makeVisible(views)
    } else {
      makeVisibilityGone(views)
    }
  }

  internal fun getDeviceListForApi(): List<DeviceReqModel> {
    // Create a list to hold the devices in the desired format
    val deviceList = mutableListOf<DeviceReqModel>()

    // UTC end timestamp for the current hour and minute
    val calendar = Calendar.getInstance() // Local time
    val utcTimestamp = DateTimeUtils2.getUTCTimestampForEndTime(
      calendar, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)
    ) // UTC timestamp
    // One duration instance is shared by every device in the list: flag 1, start at the current
    // minute in UTC, end 0.
    val durationReqModel = DeviceReqDuration(1, utcTimestamp, 0L)
    for (deviceListItem2 in adapter.getSelectedDevices()) {
      val createdAt: Long = deviceListItem2.deviceCreatedAt
      // Null ids, names and MACs are sent as "", while multizoneId stays nullable.
      val deviceId: String = deviceListItem2.deviceID ?: ""
      val deviceName: String = deviceListItem2.deviceName ?: ""
      val macAddress: String = deviceListItem2.macAddress ?: ""
      val multizoneId: String? = deviceListItem2.multiZoneId
      val deviceTypeVersion = deviceListItem2.deviceTypeVersion ?: ""
      val device = DeviceReqModel(
        createdAt,
        deviceId,
        deviceName,
        macAddress,
        deviceTypeVersion,
        durationReqModel,
        multizoneId
      )
      deviceList.add(device)
    }
    return deviceList
  }

  /**
   * In manage mode, Next is enabled when a device that was shared before has been deselected and
   * something is still selected, or when at least one new device is selected. For example, a
   * member with 3 devices and 1 deselected gives 3 > 2, so it is enabled; with all 3 kept and
   * nothing new it is disabled. Other modes need only a non-empty selection.
   */
  private fun validateButton() {
    val size = adapter.getSelectedDevices().size
    val selectedDevices = adapter.getSelectedDevices()
    val getSelectedDevicesCount = selectedDevices.count { it.preSelected }
    val getNewDevicesCount = adapter.getSelectedDevices().count { it.newSelectedDevice }
    // Uses the number of stored MACs shared before, or 0 when that list is null.
    val getExistingSize: Int = ShareDeviceStore.macAddressOfSelectedDevice?.size ?: 0
    val isExistingPreSelectedValueLessThanNewSelectedValue =
      getExistingSize > getSelectedDevicesCount
    if (transferData?.type == ManageDeviceType.MANAGE_DEVICE_SHARE) {

      if (isExistingPreSelectedValueLessThanNewSelectedValue) {
        binding.btnNext.isEnabled = size > 0
      } else {
        if (getNewDevicesCount >= 1) {
          binding.btnNext.isEnabled = size > 0 && getNewDevicesCount > 0
        } else {
          binding.btnNext.isEnabled = false
        }
      }
    } else {
      binding.btnNext.isEnabled = size > 0
    }
  }

  /**
   * Stores the device list, attaches the user name from the activity (which must implement
   * AppBaseProvider) and caches the mapped model. If the activity or the store data is null, the
   * previous cached value is returned.
   */
  private fun getRequestForShareDevice(): ShareDeviceRequestModel? {
    activity?.let { it ->
      ShareDeviceStore.devicesList = getDeviceListForApi()
      val userName = (it as AppBaseProvider).provideAppPreferenceHelper().getUserName()
      ShareDeviceStore.setDeviceData(userName)
      val reqDeviceData = ShareDeviceStore.deviceData
      reqDeviceData?.let {
        shareDeviceRequestModel = ShareDeviceStore.mapDeviceDataToRequestModelTemp(reqDeviceData)
      }
    }
    return shareDeviceRequestModel
  }

  override fun willUserUpdatedRecord(
    enumNetworkReqType: NetworkReqType, type: Int,
    willUpdate: Boolean, msg: String?, httpCode: Int,
  ) {

  }

  /**
   * The context must implement AppBaseProvider for the redirect to work.
   */
  override fun onRedirect() {
    appProgressBar.dismissProgressDialog()
    (context as AppBaseProvider).redirectToLogin()
  }

  /**
   * Ignored when detached; the progress dialog closes and the branch is chosen by request type. A
   * re-share with status 200 shows the CONFIRM_MSG alert. A share with status 200 opens the
   * invitation screen with the response data. A revoke goes to the member list without any status
   * check.
   */
  override fun <T> onSuccessRetrofit(
    anyObject: Any?, enumNetworkReqType: NetworkReqType,
    type: Int, response: T,
  ) {
    activity?.let { fragmentActivity ->
      appProgressBar.dismissProgressDialog()
      if (type == ApiRequestType.RE_LIST_SHARE_DEVICES.type) {
        (response as ResListSelectedDevices).let { directShareRespModal ->
          directShareRespModal.status?.let {
            if (it.toInt() == 200) {
              appAlertBuilders.showAlertWithMsgUsingContinueBtn(
                fragmentActivity,
                resources.getString(R.string.str_sharing_device_access_update_msg),
                getString(R.string.str_ok),
                EnumAppAlertAction.CONFIRM_MSG,
                callBackListener
              )
            }
          }
        }
      } else if (type == ApiRequestType.SHARE_DEVICES.type) {
        (response as ResShareDevice).let { directShareRespModal ->
          directShareRespModal.status?.let {
            if (it.toInt() == 200) {
              // Navigates only from selectDevicesFragment, because the action id belongs to that
              // destination.
              val checkDestination = findNavController().currentDestination
              checkDestination?.let { dest ->
                if (dest.id == R.id.selectDevicesFragment) {
                  bundle = bundleOf("model" to Gson().toJson(directShareRespModal.data))
                  findNavController().navigate(
                    R.id.action_selectDevicesFragment_to_invitationSendFragment,
                    bundle
                  )
                }
              }
            }
          }
        }
      } else if (type == ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type) {
        navigateWithAnimations(
          findNavController(),
          R.id.selectMembersFragment, true
        )
      }
    }
  }

  /**
   * Works for both request types through getters. A device counts as multizone when its id is
   * neither null nor "-1", and only such devices with a name are counted. Four names A, B, C and D
   * give "A, B, C ..."; two names give "A,B" with no space. More than one name selects the plural
   * wording.
   */
  internal fun <T> handleMultiZoneDevices(
    deviceList: List<T>,
    getMultiZoneId: (T) -> String?,
    getDeviceName: (T) -> String?,
    onNoMultiZoneFound: () -> Unit
  ) {
    val filteredDevices = deviceList.filter { getMultiZoneId(it) != null && getMultiZoneId(it) != "-1" }
    val memberNames = filteredDevices.mapNotNull { getDeviceName(it) }

    // A multizone device with a null name is not counted, so it does not trigger the dialog.
    hasMultiZoneDevicesId = memberNames.isNotEmpty()

    if (hasMultiZoneDevicesId) {
      val formattedPrefix = if (memberNames.size > 3) {
        memberNames.take(3).joinToString(", ") + " ..."
      } else {
        memberNames.joinToString(",")
      }

      val message = if (memberNames.size > 1) {
        String.format(
          getString(R.string.str_device_part_of_multizone),
          formattedPrefix,
          getString(R.string.str_devices).lowercase()
        )
      } else {
        String.format(
          getString(R.string.str_device_part_of_multizone),
          formattedPrefix,
          getString(R.string.str_device).lowercase()
        )
      }

      appAlertBuilders.showConfirmationDialogWithTwoButton(
        requireContext(),
        message,
        getString(R.string.str_continue),
        getString(R.string.str_cancel),
        EnumAppAlertAction.CONTINUE_PROCESS,
        callBackListenerErrorMsgMultiZoneFound
      )
    } else {
      // Runs only when no named multizone device was found; it prepares what Next's onSuccess
      // sends.
      onNoMultiZoneFound()
    }
  }


  /**
   * Closes the progress dialog and shows the server message, but only for the three request types
   * this screen sends.
   */
  override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
    activity?.let {
      appProgressBar.dismissProgressDialog()
      if (type == ApiRequestType.RE_LIST_SHARE_DEVICES.type || type == ApiRequestType.SHARE_DEVICES.type
        || type == ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type
      ) {
        appAlertBuilders.showAlertWithMsgAndBtnTitle(it, msg, getString(R.string.str_ok))
      }
    }
  }

  /**
   * Handled exactly like onRetry: the progress dialog closes and the message is shown for the same
   * three request types.
   */
  override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
    activity?.let {
      appProgressBar.dismissProgressDialog()
      if (type == ApiRequestType.RE_LIST_SHARE_DEVICES.type || type == ApiRequestType.SHARE_DEVICES.type
        || type == ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type
      ) {
        appAlertBuilders.showAlertWithMsgAndBtnTitle(it, msg, getString(R.string.str_ok))
      }
    }
  }


}
