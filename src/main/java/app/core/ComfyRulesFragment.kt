/*
 * Lists a device's comfy rules under a temperature header and a humidity header, and lets the user
 * switch each rule on or off or open it for editing. When the shared activity view model first
 * supplies an ApplianceRulesController, the list is built from the rules cached on its mini-split
 * entity. A network request then fetches the latest rules, which are synced into that entity,
 * saved through the device DAO and used to rebuild the list. Switching a rule on passes a
 * multi-zone check, a range check and a conflict confirmation before an MQTT action is sent, while
 * switching off sends at once. adapterPosition carries the toggled row to whichever failure path
 * reverts it.
 */
package app.core

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import app.core.AppBaseProvider
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ComfyMyRules
import com.brinono.smart.app.core.network.response.ResMyRules
import androidx.core.content.ContextCompat
import app.core.ProgressDialogs
import app.core.FragmentComfyTemplateBinding
import app.core.AlertDialogHelper3
import app.core.ComfyMessageHelper
import app.core.AppUtils
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice

/**
 * The fragment passes itself to NetworkClient, to the confirmation dialog and to the MQTT receiver
 * hook, so their results come back through the overrides below.
 */
class ComfyRulesFragment : BaseFragment(), IMqttMessagingProtocolReceiver, RecordUpdateListener,
    AppAlertDisplay {

    /**
     * Must be assigned before the first switch-on reaches the range check, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applianceRepository: ApplianceManager

    /**
     * Read only when the rules fetch succeeds, to save the synced entity; it must be assigned by
     * then.
     */
    lateinit var deviceRepository: DeviceRepository


    private var rulesListingModel: DeviceRulesListingModel? = null
    /**
     * Stays null until the view model delivers an ApplianceRulesController, and the null check in
     * onViewCreated means only that first delivery sets it.
     */
    private var entityDevice: ApplianceRulesController? = null
    /**
     * Inflated on first access and kept for the fragment's lifetime, so onCreateView returns the
     * same root view each time.
     */
    private val binding by lazy { FragmentComfyTemplateBinding.inflate(layoutInflater) }


    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()
    private val edgeComfyAdapter by lazy { RulesAdapter() }
    /**
     * Created on first use because it needs a context; listeners() is the first place that touches
     * it.
     */
    private val mqttAckReceivedFailedTimer by lazy {
        MqttAckReceivedFailedTimer(
            requireContext()
        )
    }
    private val appAlertBuilder by lazy { AlertDialogHelper3() }
    private val appProgressDialogs by lazy { ProgressDialogs(requireContext()) }
    private val apiClient by lazy {
        NetworkClient(
            requireActivity(),
            this,
        )
    }
    /**
     * Row index of the switch awaiting a result, with -1 meaning none; notifyAdapterOnFailed
     * resets it after reverting the row.
     */
    private var adapterPosition = -1
    private val edgeRangeCheckerHelper by lazy { TempRangeChecker(requireContext()) }

    /**
     * Asks ComfyMessageHelper whether another comfy rule type conflicts with this one. A non-null
     * message opens a yes/no dialog that carries the rule, and onSuccess is skipped; the answer
     * arrives in dismissWithOkButton, which sends the enable, or in dismissWithCancelButton, which
     * reverts the switch. A null message runs onSuccess directly, and nothing happens at all while
     * entityDevice is null.
     */
    private fun checkAnyOtherComfyRuleTypeIsEnable(
        myRules: ResMyRules.MyRules,
        onSuccess: () -> Unit
    ) {
        entityDevice?.let {
            // The last argument is 1 when the mini-split's mode equals the Freeze_Point default
            // value and 0 otherwise.
            val messageToDisplay =
                ComfyMessageHelper.decideOtherComfyDisableMsg(
                    requireContext(),
                    myRules.ruleType,
                    it.entityDeviceMiniSplit,
                    if (it.entityDeviceMiniSplit.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) 1 else 0
                )
            messageToDisplay?.let { msg ->
                AlertDialogHelper3().showConfirmationDialogWithTwoButton(
                    requireContext(),
                    myRules, emptyArray<String>(),
                    getString(R.string.str_important),
                    msg,
                    getString(R.string.yes),
                    getString(R.string.no),
                    EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED,
                    this,
                )
                // Because let is inline, this return leaves the whole function, so onSuccess never
                // runs while the dialog is pending.
                return
            }

            onSuccess.invoke()
        }
    }

    private fun checkMultiZoneConditionAgainstComfy(
        myRules: ResMyRules.MyRules,
        onSuccess: () -> Unit
    ) {
        // Joins the action modes of the first two status entries with a colon. status must hold at
        // least two ActionList entries, or the index or the cast throws.
        val modes =
            (myRules.status[0] as ResMyRules.ActionList).actions.mode + ":" +
                (myRules.status[1] as ResMyRules.ActionList).actions.mode
        if (MultiZoneHelper.isDeviceMultiZonePartAndIsModeAuto(
                entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId,
                modes,
            )
        ) {
            val msg = getString(R.string.auto_mode_for_multi_zone_fail)
            errorDialog(msg)
            // Flips the pending row back to off.
            notifyAdapterOnFailed(0)
        } else {
            onSuccess.invoke()
        }
    }


    private fun dismissProgressBar() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    private fun errorDialog(message: String) {
        appAlertBuilder.showAlertWithMsgAndBtnTitle(
            requireContext(),
            getString(R.string.error),
            message,
            getString(R.string.str_ok),

            )
    }


    /**
     * Picks out, through MyRulesManager, the mini-split rules of the given comfy rule type.
     */
    private fun getComfyList(
        entityDevice: ApplianceRulesController,
        comfyRuleType: Int
    ): List<ResMyRules.MyRules> {
        return MyRulesManager.getRuleTypesForSchedule(
            entityDevice.entityDeviceMiniSplit.myRules,
            comfyRuleType
        )
    }

    /**
     * Shows a blocking progress dialog and requests the rules for this device's mac and owner. Tag
     * 1 routes the reply to the url 1 branch of onSuccessRetrofit. entityDevice must already be
     * set.
     */
    private fun getLatestStateOfMyRules() {

        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val request = ComfyRequest().apply {
            macAddress = entityDevice!!.deviceBasicInfo.macAddress
            ownerID = entityDevice!!.deviceBasicInfo.ownerId
        }
        apiClient.getComfyReq(request, 1)
    }

    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
        edgeComfyAdapter.setOnItemClickListener {
            // Hands the settings screen a shallow copy rather than the object held by the list.
            openCreateComfyFragment(it.copy())
        }
        edgeComfyAdapter.setOnSwitchChangeListener { isChecked, data, position ->
            onSwitchChange(isChecked, data, position)
        }

        // Fires when no acknowledgement arrived in time. The argument is the rule given to
        // startTimerOnMessageSent, and the row is set to 0 when that rule's isEnabled is 1,
        // otherwise to 1.
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            val item = it as ResMyRules.MyRules
            val msg =
                getString(R.string.thermostat_something_went_wrong)
            errorDialog(msg)
            dismissProgressBar()
            notifyAdapterOnFailed(if (item.isEnabled == 1) 0 else 1)
        }
        // The failure path reverts the row the same way, but shows no dialog and does not close
        // the progress bar.
        mqttAckReceivedFailedTimer.setOnFailedCallback { obj, _ -> (obj as ResMyRules.MyRules).let { rule -> notifyAdapterOnFailed(if (rule.isEnabled == 1) 0 else 1) } }

    }

    /**
     * The row at adapterPosition must be a ComfyRuleListItem holding a rule. Its isEnabled is
     * overwritten and only that row is redrawn, then the pending index is cleared.
     */
    private fun notifyAdapterOnFailed(isEnable: Int) {
        (edgeComfyAdapter.getComfyData().get(adapterPosition) as ComfyRuleListItem).myRule?.isEnabled =
            isEnable
        edgeComfyAdapter.notifyItemChanged(adapterPosition)
        adapterPosition = -1
    }

    private fun onBackPressed() {
        ActivityBackStack.removeFromTop(requireActivity(), 1)
    }

    private fun onSwitchChange(
        isChecked: Boolean,
        data: ResMyRules.MyRules,
        position: Int,
    ) {
        // Stored before any asynchronous step so that later success or failure callbacks know
        // which row to revert.
        adapterPosition = position

        // Enabling runs in order: multi-zone check, range check, conflict check, then send. Each
        // step calls the next only from its success callback.
        if (isChecked) {
            checkMultiZoneConditionAgainstComfy(data) {
                edgeRangeCheckerHelper.checkComfyIsInRange(
                    data,
                    applianceRepository = applianceRepository,
                ) { isInRange, errorMessage ->
                    if (isInRange) {
                        checkAnyOtherComfyRuleTypeIsEnable(data) {
                            sendMqttMessage(
                                isEnable = true,
                                myRules = data
                            )
                        }
                    } else {
                        // An out-of-range result may come without text; the row is reverted either
                        // way.
                        if (errorMessage != null) errorDialog(errorMessage)
                        notifyAdapterOnFailed(0)
                    }
                }
            }
        } else {
            // Disabling skips every check and sends a status of 0.
            sendMqttMessage(isChecked, data)
        }
    }

    private fun openCreateComfyFragment(template: ResMyRules.MyRules) {
        val fragment = ComfyRuleSettingsFragment().also {
            it.setSelectedComfyTemplate(template)
        }
        // Adds the settings screen into fragContainer, tagged with its class name.
        FragmentNavigator(activity).addFragment(
            fragment,
            R.id.fragContainer,
            ComfyRuleSettingsFragment::class.java.name
        )
    }

    private fun sendMqttMessage(
        isEnable: Boolean,
        myRules: ResMyRules.MyRules,
    ) {
        entityDevice?.let {
            // Enabling sends the rule's templateId as its status and disabling sends 0, and both
            // are encoded by MyRulesManager into the action string.
            val status = if (isEnable) {
                myRules.templateId
            } else
                0
            val actionString =
                MyRulesManager.generateComfyEnableDisableActionString(myRules.ruleType, status)

            // Registers this fragment to receive device replies before the send, so the
            // acknowledgement in onUpdateViewAfterReceivedMsgFromDev can reach it.
            MqttReceivingMsgToDevice.initCallback(this)
            // The timer is given the rule as its payload, which its complete and failed callbacks
            // read back. The lambda builds the JSON action and publishes it on the extended topic
            // with a progress bar.
            mqttAckReceivedFailedTimer.startTimerOnMessageSent(data = myRules, isOnline = it.deviceBasicInfo.isDeviceOnline) {
                val msg: String = ActionMessage.MqttMessageBuilder()
                    .withMac(it.deviceBasicInfo.macAddress)
                    .withMobileDeviceId(
                        AppController.getInstance().mobileDevId,
                        this.entityDevice?.deviceBasicInfo?.isActionFromParentSide() ?: 0
                    )
                    .withActionSource("Android", false)
                    .withActionString(
                        actionString,
                        true,
                        it.deviceBasicInfo.macAddress
                    )
                    .withCommand("Action")
                    .Build()
                    .jSonValue!!

                DeviceMessageSender.sendMsgToDevice(
                    isMyCommand = true,
                    deviceInfo = it.deviceBasicInfo,
                    message = msg,
                    isExtendedTopic = true,
                    showProgressBar = true
                )
            }
        }
    }

    /**
     * Builds the full list each time: temperature header, temperature rules, humidity header,
     * humidity rules. It is called after the cached load, after each sync and on STAT_RESET_UI,
     * and it reattaches the adapter every time.
     */
    private fun setupRecycler() {
        entityDevice?.let {
            val tempTemplates =
                getComfyList(it, AppUtils.TYPE_COMFY)

            val humidityTemplates =
                getComfyList(it, AppUtils.TYPE_COMFY_HUMIDITY)
            val items = ArrayList<ComfyRuleListItem>()
            items.add(ComfyRuleListItem.Header(getString(R.string.temp)))
            tempTemplates.forEach { comfyItem ->
                items.add(ComfyRuleListItem.Template(comfyItem))
            }
            items.add(ComfyRuleListItem.Header(getString(R.string.control_str_unit_humidity)))
            humidityTemplates.forEach { comfyItem ->
                items.add(ComfyRuleListItem.Template(comfyItem))
            }
            edgeComfyAdapter.setData(items)

            binding.rcvListing.adapter = edgeComfyAdapter
        }
    }

    private fun updateStatusBar(
        color: Int
    ) {
        // The cast requires the host activity to implement AppBaseProvider.
        activity?.let {
            (activity as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(
                    it,
                    color
                )
            )
        }
    }

    override fun <T> dismissWithCancelButton(
        any: T?,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        when (appAlertAction) {
            // Declining the conflict dialog turns the pending row back off.
            EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED -> notifyAdapterOnFailed(0)

            else -> {}
        }
    }

    override fun <T> dismissWithContinueButton(
        any: T?,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {

    }

    override fun <T> dismissWithOkButton(
        data: T?,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
        when (appAlertAction) {
            // data is the rule that checkAnyOtherComfyRuleTypeIsEnable passed to the dialog, so
            // confirming sends its enable.
            EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED -> sendMqttMessage(
                isEnable = true,
                myRules = data as ResMyRules.MyRules
            )

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending timer and unregisters the MQTT receiver, so replies that arrive later
        // no longer reach this fragment, then restores the status bar colour changed in onResume.
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
        updateStatusBar(R.color.btn_theme_color)
    }

    override fun onFailedRetrofit(
        reqTag: NetworkReqType?,
        url: Int,
        reason: String?
    ) {
        // Closes the dialog opened by getLatestStateOfMyRules and shows the reason only when one
        // is given; onRetry handles its case the same way.
        appProgressDialogs.dismissProgressDialog()
        reason?.let { errorDialog(it) }
    }

    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar(R.color.colorBgView1)
    }

    override fun onRetry(
        reqTag: NetworkReqType?,
        url: Int,
        reason: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
        reason?.let { errorDialog(it) }
    }

    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        reqTag: NetworkReqType?,
        url: Int,
        response: T
    ) {
        when (url) {

            1 -> {
                appProgressDialogs.dismissProgressDialog()
                (response as ComfyMyRules.Data).apply {

                    // Serialises the fetched rules to JSON for MyRulesManager to merge into the
                    // mini-split entity. The merged entity is then written through the DAO and the
                    // list is rebuilt from it.
                    val json = GsonProvider.getGson().toJson(this.myRules)

                    MyRulesManager.syncDeviceWithMyRules(
                        entityDevice?.entityDeviceMiniSplit,
                        json,
                    )

                    val deviceDao = this@ComfyRulesFragment.deviceRepository.deviceDao
                    deviceDao.update(entityDevice?.entityDeviceMiniSplit)
                    setupRecycler()
                }

            }

        }
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        when (cmd) {
            "MSG_DEVICE_COMFY_MAX_ENABLED_STATUS" -> {

                // Only an acknowledgement for this device's mac stops the timer and closes the
                // progress bar; messages for other devices are ignored.
                if (macAddress == entityDevice?.deviceBasicInfo?.macAddress) {
                    mqttAckReceivedFailedTimer.cancelDelay()
                    dismissProgressBar()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()

        // While entityDevice is null, any emission that is not an ApplianceRulesController is
        // ignored. The first matching emission stores the device, hands it to the range checker,
        // shows the cached rules and then fetches fresh ones. Later emissions rebuild the list
        // only on STAT_RESET_UI.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { device, state ->

            if (entityDevice == null) {
                if (device is ApplianceRulesController) {
                    entityDevice = device
                    edgeRangeCheckerHelper.setEntityDevice(device)
                    rulesListingModel =
                        MyRulesManager.generateDeviceRules(entityDevice!!.entityDeviceMiniSplit.myRules)
                    setupRecycler()
                    getLatestStateOfMyRules()
                }
            } else {
                when (state) {
                    EnumVMState.STAT_RESET_UI -> {
                        setupRecycler()
                    }
                    else -> {}
                }
            }
        }

    }

    override fun willUserUpdatedRecord(
        reqType: NetworkReqType?,
        type: Int,
        isWillUpdate: Boolean,
        errMsg: String?,
        errCode: Int,
    ) {

    }
}
