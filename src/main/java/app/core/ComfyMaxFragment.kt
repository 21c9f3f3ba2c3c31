/*
 * Edits one comfy-max rule for a mini-split device and sends the device's rules to it over MQTT. A
 * rule is a heat and cool setpoint pair plus two fan flags and a template name. Once the activity
 * view model delivers the device, initData asks ApplianceSettingManager for temperatures,
 * onTempListReady trims them into maxRangeTempList, and setUpData picks start values and drives
 * the range seekbar. Seekbar callbacks and the popup arrows write into selectedMyRules; Done leads
 * through generateActionString to sendMqttMessage. A matching ack from the device finishes the
 * flow, while the ack timer or onResume (via pendingAckCheck) falls back to fetching the rules
 * from the server and comparing them in onSuccessRetrofit.
 */
package app.core

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.activities.HomeActivity
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.network.request.ReqDevice
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac
import com.brinono.smart.app.core.network.response.ResMyRules
import java.util.Locale
import androidx.core.content.ContextCompat
import app.core.ProgressDialogs
import app.core.ApplianceSettingManager.TempListListener
import app.core.ApplianceSettingManager.MiniSplitTempRangeDataModel
import app.core.ThermostatMessageParser
import app.core.ActionMessage.MqttMessageBuilder
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice

/**
 * Receives MQTT acks, network responses, seekbar values, alert buttons and the template-name
 * result, so each of these events ends up changing this fragment's state.
 */
class ComfyMaxFragment : BaseFragment2, IMqttMessagingProtocolReceiver, MqttCallback, ValueListener,
    RecordUpdateListener, AppAlertDisplay,ScheduleFragmentListener, TempListListener {
    /**
     * All comfy-max rules of the device. For non-BreezEdge devices a copy is sent with the edited
     * rule merged in, its names go to TemplateNameFragment, and its edited entries are compared
     * against the server copy.
     */
    private var maxRuleList: MutableList<ResMyRules.MyRules> = mutableListOf()
    /**
     * The rule being edited, changed in place by every UI handler; isEdited decides between
     * replacing an existing rule and appending a new one.
     */
    private var selectedMyRules: ResMyRules.MyRules = ResMyRules.MyRules()
    /**
     * Set once from the view model and null before that; the many !! uses below assume the
     * observer has already delivered it.
     */
    private var entityDevice: ApplianceRulesController? = null
    /**
     * Index gap kept between the heat and cool setpoints by the arrow handlers: 0 when the device
     * lacks heat or cool or has no gap, otherwise 1 or 2 as chosen in setUpData.
     */
    private var thresholdSize = 0

    private val binding by lazy {
        MaxComfyEditBinding.inflate(layoutInflater)
    }
    private val appProgressBar: ProgressDialogs by lazy {
        ProgressDialogs(requireContext())
    }
    private val apiClient: NetworkClient by lazy {
        NetworkClient(requireActivity(), this)
    }
    private var isHeatAvailable = false
    private var isCoolAvailable = false
    /**
     * The selectable temperatures; the seekbar, the arrows and finalValue all work with indexes
     * into this list, not with degrees.
     */
    private var maxRangeTempList: List<Int> = emptyList()
    /**
     * True when deviceBasicInfo reports the mini-split pro version; it changes the trim widths,
     * the seekbar gap and whether stop limits can apply.
     */
    private var latestMaxFwSupport = false
    /**
     * True only when multi-mode ranges were built; only then do heatMaxIndexLimit and
     * coolMinIndexLimit restrict the arrows and the seekbar.
     */
    private var willAddStopLimit = false
    /**
     * Highest index the heat setpoint may reach and lowest index the cool setpoint may reach, both
     * computed in initMultiModeTempRange.
     */
    private var heatMaxIndexLimit = 0
    private var coolMinIndexLimit = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True from the moment a message is sent until an ack arrives or the server is queried;
     * onResume uses it to run the server check that the paused timer could not.
     */
    private var pendingAckCheck = false

    private var miniSplitApplianceSettings: ApplianceSettingManager? = null

    private val ctrlDeviceViewModel by activityViewModels<DeviceViewModel>()

    /**
     * Ack watchdog; its completion callback, set in listeners, queries the server when no ack
     * arrived.
     */
    private val mqttAckReceivedFailedTimer: MqttAckReceivedFailedTimer by lazy {
        MqttAckReceivedFailedTimer(requireContext())
    }

    companion object {
        const val TAG = "ComfyMaxRes"
    }


    // region Constructor region
    constructor()

    /**
     * Android recreates fragments through the no-argument constructor, which leaves both fields at
     * their empty defaults; only this constructor hands in the rule list and the rule to edit.
     */
    constructor(
        maxRuleList: MutableList<ResMyRules.MyRules>,
        selectedMyRules: ResMyRules.MyRules
    ) : this() {
        (this.maxRuleList) = maxRuleList
        (this.selectedMyRules) = selectedMyRules

    }
    //endregion

    // region override method region
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the device observer, then wires the views, then shows the current template
        // name.
        initBaseSettings()
        listeners()
        setTemplateName()
    }

    override fun initToolBar() {
    }

    override fun initBaseSettings() {
        // Only the first ApplianceRulesController is taken because of the null check, so later
        // emissions do not reset an edit in progress. The seekbar listener is attached only after
        // initData has configured the seekbar.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, VmStateListener { rl, vmState ->
            if(rl is ApplianceRulesController && entityDevice == null) {
                entityDevice = rl
                initData()
                binding.maxComfySeekbar.setOnRangeSeekbarChangeListener(this)
            }
        })
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Only acks for this device's MAC that stem from this phone's own action count; the two
        // commands are handled identically.
        if (entityDevice?.deviceBasicInfo?.getMacAddress() == macAddress && isMyAction) {
            when (cmd) {
                "MSG_DEVICE_COMFY_MAX_ADDED" -> {
                    onSuccessfullyUpdateMqtt()

                }

                "MSG_DEVICE_COMFY_ADDED" -> {
                    onSuccessfullyUpdateMqtt()
                }


            }
        }
    }

    override fun onMqttMsgFailed(type: Int) {
        appProgressBar.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle("Mqtt Msg failed", getString(R.string.str_ok))
    }

    override fun onMqttMsgSuccess() {
    }

    override fun onResume() {
        super.onResume()
        // Becomes the MQTT receiver while visible; if an ack was still outstanding when the
        // fragment paused, the server is asked for the rules right away.
        MqttReceivingMsgToDevice.initCallback(this)
        if (pendingAckCheck) requestRulesFromServer()
    }

    override fun onPause() {
        super.onPause()
        // Stops both the ack fallback and the popup auto-close from firing while paused. A
        // pending ack check is run against the server on resume.
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
        second10Timer.cancel()
    }

    override fun openNextFragmentScreen() {
    }

    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        // The response is cast to ResGetDeviceByMac and deviceState is forced non-null; a failed
        // cast or a null state ends in the catch below.
        try {
            appProgressBar.dismissProgressDialog()


            val device = response as ResGetDeviceByMac
            val deviceState = device.data.deviceState!!
            var isDataChanged = false
            // Server rules of type 4, the same rule type sendMqttMessage stamps on outgoing
            // messages, sorted by templateId so they pair up by position with the local list.
            val list = deviceState.myRules.filter {
                it.ruleType == 4
            }.sortedBy { it.templateId }
            // Local rules flagged as edited, sorted the same way; pairs are matched by position,
            // not by id.
            val otherDavList = maxRuleList.filter {
                it.isEdited
            }.sortedBy { it.templateId }

            if (list.isNotEmpty()) {
                // Only pairs whose updatedAt differs and whose local updatedAt is nonzero are
                // checked. isDataChanged ends true only if at least one pair was checked and every
                // checked pair has the same id, name, temps, fans and enabled flag, meaning the
                // server holds what was sent. The first mismatch breaks out with false, and no
                // checked pair also leaves it false.
                for (i in 0 until minOf(list.size, otherDavList.size)) {
                    if (list[i].updatedAt != otherDavList[i].updatedAt
                        && otherDavList[i].updatedAt != 0.toLong()
                    ) {
                        isDataChanged = list[i].templateId == otherDavList[i].templateId
                                && list[i].templateName == otherDavList[i].templateName
                                && list[i].heatTemp == otherDavList[i].heatTemp
                                && list[i].heatFan == otherDavList[i].heatFan
                                && list[i].coolTemp == otherDavList[i].coolTemp
                                && list[i].coolFan == otherDavList[i].coolFan
                                && list[i].isEnabled == otherDavList[i].isEnabled
                        if (!isDataChanged) break
                    }
                }
            }

            if (isDataChanged) {
                // Stores the server's rules as JSON both on the entity and in the local database
                // row for this MAC.
                entityDevice!!.entityDeviceMiniSplit.myRules = AppUtils.convertObjectJSONToString(list)
                deviceRepository.deviceDao.updateDevMyRules(
                    entityDevice!!.entityDeviceMiniSplit.myRules, entityDevice!!.deviceBasicInfo.getMacAddress()
                )
                // Word inserted into the success text: "updated" for an edited rule, "saved" for a
                // new one.
                val actionType = if (selectedMyRules.isEdited) {
                    getString(R.string.str_updated).lowercase(Locale.getDefault())
                } else {
                    getString(R.string.str_saved).lowercase(Locale.getDefault())
                }
                val successMessage = String.format(
                    getString(R.string.comfy_max_success_setting_msg),
                    actionType
                )
                displayMsgToUser(true, successMessage)
            } else {
                val errorMsg = String.format(
                    if (selectedMyRules.isEdited) {
                        getString(R.string.thermo_common_setting_error_update_msg)

                    } else {
                        getString(R.string.thermo_common_setting_error_add_msg)
                    }, getString(R.string.comfy_max)
                )
                displayMsgToUser(true, errorMsg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showAlertWithMsgAndBtnTitle(
                requireContext().getString(R.string.error_went_wrong),
                getString(R.string.str_ok)
            )
        }
    }

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressBar.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(
            msg,
            getString(R.string.str_ok)
        )
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressBar.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(
            msg,
            getString(R.string.str_ok)
        )
    }

    override fun onRedirect() {
        // Assumes the hosting context implements AppBaseProvider.
        appProgressBar.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
    }

    /**
     * Multi-mode ranges are used only with pro firmware, the appliance's multi-mode flag equal to
     * 1 and at least two mode ranges; in every other case the common range is used and stop limits
     * stay off.
     */
    override fun onTempListReady(tempRangeDataModel: MiniSplitTempRangeDataModel) {
        willAddStopLimit = false
        if (latestMaxFwSupport && entityDevice?.getEntityAppliance()?.getIsMultiModeTempRange() == 1) {
            if (tempRangeDataModel.tempRangeList.isNotEmpty() && tempRangeDataModel.tempRangeList.size > 1) {
                willAddStopLimit = true
                initMultiModeTempRange(tempRangeDataModel.tempRangeList)
            } else {
                initRangesForOldMax(tempRangeDataModel.commonTempRange)
            }
        } else {
            initRangesForOldMax(tempRangeDataModel.commonTempRange)
        }
    }
    //endregion

    // region private method region
    private fun listeners() {
        binding.apply {
            // While the popup is open, the back arrow closes it instead of leaving the screen.
            topAppBar.setNavigationOnClickListener {
                if (maxRangeSeekArc.visibility == VISIBLE) {
                    closeOpenedWindow(true)
                } else {
                    requireActivity().onBackPressed()
                }
            }

            btnDone.setSafeOnClickListener {
                proceedToNextAction()
            }

            // Fan switches store 1 or 0 straight into the rule and enable Done.
            swhHeatFan.setOnCheckedChangeListener { buttonView, isChecked ->
                selectedMyRules.heatFan = if (isChecked) 1 else 0
                btnDone.enableButton(requireContext())
            }

            swhCoolFan.setOnCheckedChangeListener { buttonView, isChecked ->
                selectedMyRules.coolFan = if (isChecked) 1 else 0
                btnDone.enableButton(requireContext())
            }

            // Each setpoint label opens the popup for its own side.
            tvHeatTemp.setSafeOnClickListener {
                openPopUpView(true)
            }
            tvCoolTemp.setSafeOnClickListener {
                openPopUpView(false)
            }

            viewBg.setSafeOnClickListener {
                closeOpenedWindow(true)
            }

            // The arrows step the side chosen in openPopUpView by one list index.
            viewUpBtn.setOnClickListener {
                incrementTemp()
            }

            viewDownBtn.setOnClickListener {
                decrementTemp()
            }

            btnAddTemplateName.setSafeOnClickListener {
                openTemplateNameFragment()
            }
            // Fires when no ack arrived in time, so the result is checked against the server
            // instead.
            mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
                requestRulesFromServer()
            }
        }

    }

    /**
     * Clears pendingAckCheck first so onResume does not repeat the request; the server's answer is
     * handled in onSuccessRetrofit.
     */
    private fun requestRulesFromServer() {
        pendingAckCheck = false
        val reqDevice = ReqDevice()
        reqDevice.macAddress = entityDevice!!.deviceBasicInfo.getMacAddress()
        reqDevice.createdAt = entityDevice!!.deviceBasicInfo.getCreatedAt()
        apiClient.getDeviceInfoByMacAddress(reqDevice, 1)
    }

    private fun openTemplateNameFragment() {
        val templateName = selectedMyRules.templateName.let { theName ->
            theName
        }
        // The name editor gets the names of every rule in maxRuleList plus the BreezEdge flag; its
        // result comes back through onTemplateNameReceived.
        val templateNameFragment = TemplateNameFragment(
            false,
            templateName,
            this,
            maxRuleList.map { it.templateName }.toMutableList(),
            entityDevice!!.deviceBasicInfo.isDeviceBreezEdge(),
            true

        )
        FragmentNavigator(activity).addFragment(
            templateNameFragment, R.id.fragContainer,
            TemplateNameFragment::class.java.name
        )
    }

    /**
     * Indexes are -1 when a setpoint is not in maxRangeTempList; enableOrDisableArrows checks for
     * -1 before applying stop limits.
     */
    private fun openPopUpView(isHeat: Boolean) {
        val heatTemp = selectedMyRules.heatTemp
        val coolTemp = selectedMyRules.coolTemp
        val heatTempIndex = heatTemp.let {
            maxRangeTempList.indexOf(it)
        }
        val coolTempIndex = coolTemp.let {
            maxRangeTempList.indexOf(it)
        }

        binding.apply {
            grpPopup.visibility = VISIBLE
            btnDone.visibility = GONE

            // Records which side is being edited; the arrows, closeOpenedWindow and endTvAnimation
            // all read isHeating back from the seek arc.
            maxRangeSeekArc.setHeatingCoolingStatus(isHeat)
            val color = if (isHeat) ContextCompat.getColor(
                requireContext(),
                R.color.ctrl_bg_heat
            ) else ContextCompat.getColor(requireContext(), R.color.ctrl_bg_cool)
            circleView.setProgressColor(color)

            tvTemp.text = (if (isHeat) heatTemp else coolTemp).toString()

            // Grows the popup label from 14sdp to 30sdp; startTvAnimation converts each pixel
            // frame to sp.
            startTvAnimation(
                requireContext().resources.getDimension(R.dimen._14sdp),
                requireContext().resources.getDimension(R.dimen._30sdp)
            )
            // Posts an idle, status 1 colour sync for the parent controller of this MAC.
            onRefreshMainControllerBottomPanel(
                "idle",
                1
            )

            // Starts the 10 second auto-close, which every arrow press restarts.
            resetTimer()
            val bgColor = AppUtils.getBgColorCodeViaMode(
                requireContext(), "idle"
            )
            appBar.setBackgroundColor(bgColor)
            enableOrDisableArrows(isHeat, heatTempIndex, coolTempIndex)
        }
    }

    /**
     * isOpenByTouch is false only when second10Timer itself finished, in which case there is
     * nothing left to cancel.
     */
    private fun closeOpenedWindow(isOpenByTouch: Boolean) {
        binding.apply {
            btnDone.visibility = VISIBLE
            grpPopup.visibility = GONE

            // The adjusted label animates from 20sdp back to the other label's size. textSize is
            // set in sp and getDimension returns px, so both px sizes are converted with
            // pixelsToSp.
            if (maxRangeSeekArc.isHeating)
                endTvAnimation(
                    pixelsToSp(resources.getDimension(R.dimen._20sdp)),
                    pixelsToSp(tvCoolTemp.textSize)
                )
            else endTvAnimation(
                pixelsToSp(resources.getDimension(R.dimen._20sdp)),
                pixelsToSp(tvHeatTemp.textSize)
            )
            if (isOpenByTouch)
                second10Timer.cancel()
            // Reapplies the edited setpoints to the seekbar; with isWindowClosed true, a new rule
            // keeps its edited values instead of being reset from the device's current
            // temperature.
            setUpData(true)
            (context as HomeActivity).updateStatusBarColor(
                false, ContextCompat.getColor(requireContext(), R.color.colorBgView1)
            )
        }
    }

    /**
     * The heat side stops at index 0. The cool side keeps its index above thresholdSize, respects
     * coolMinIndexLimit when stop limits are on, and pushes heat down by thresholdSize when it
     * reaches it. Example with thresholdSize 1, heat index 3 and cool index 4: cool becomes 3,
     * which meets heat, so heat becomes 2.
     */
    private fun decrementTemp() {
        if (maxRangeTempList.isEmpty()) return
        var heatTemp = maxRangeTempList.indexOf(selectedMyRules.heatTemp)
        var coolTemp = maxRangeTempList.indexOf(selectedMyRules.coolTemp)

        binding.apply {
            if (maxRangeSeekArc.isHeating) {
                if (heatTemp <= 0) return
                btnTempUp.alpha = 1f
                btnDone.enableButton(requireContext())
                heatTemp -= 1
                selectedMyRules.heatTemp = maxRangeTempList[heatTemp]
                tvTemp.setText(selectedMyRules.heatTemp.toString())

                if (heatTemp <= 0) {
                    btnTempDown.alpha = .3f
                }
                // isFromUser is true, so finalValue also applies the Fahrenheit two-degree gap
                // rule.
                finalValue(heatTemp, coolTemp, true, true)
            } else {
                if (coolTemp - thresholdSize <= 0) return
                if (willAddStopLimit && coolTemp <= coolMinIndexLimit) {
                    btnTempDown.alpha = .3f
                    return
                }
                btnTempUp.alpha = 1f
                btnDone.enableButton(requireContext())
                coolTemp -= 1
                if (coolTemp <= heatTemp) {
                    heatTemp -= thresholdSize
                }

                selectedMyRules.coolTemp = maxRangeTempList[coolTemp]
                selectedMyRules.heatTemp = maxRangeTempList[heatTemp]
                tvTemp.setText(selectedMyRules.coolTemp.toString())

                if (coolTemp - thresholdSize <= 0) {
                    btnTempDown.alpha = .3f
                }
                finalValue(heatTemp, coolTemp, true, false)
            }
            resetTimer()
        }
    }

    /**
     * Mirror of decrementTemp. Heat stops once heat index plus thresholdSize reaches the last
     * index, and a heat index reaching cool pushes cool up by thresholdSize. Example with
     * thresholdSize 2, last index 10 and heat and cool at 7 and 8: heat becomes 8, cool becomes
     * 10, and the next press returns because 8 + 2 >= 10.
     */
    private fun incrementTemp() {
        if (maxRangeTempList.isEmpty()) return
        var heatTemp = maxRangeTempList.indexOf(selectedMyRules.heatTemp)
        var coolTemp = maxRangeTempList.indexOf(selectedMyRules.coolTemp)

        binding.apply {
            if (maxRangeSeekArc.isHeating) {
                if (heatTemp + thresholdSize >= maxRangeTempList.lastIndex) return
                if (willAddStopLimit && heatTemp >= heatMaxIndexLimit) {
                    btnTempUp.alpha = 0.3f
                    return
                }
                btnTempDown.alpha = 1f
                btnDone.enableButton(requireContext())
                heatTemp += 1
                if (heatTemp >= coolTemp) {
                    coolTemp += thresholdSize
                }

                selectedMyRules.heatTemp = maxRangeTempList[heatTemp]
                selectedMyRules.coolTemp = maxRangeTempList[coolTemp]
                tvTemp.text = selectedMyRules.heatTemp.toString()

                if (heatTemp + thresholdSize >= maxRangeTempList.lastIndex) {
                    btnTempUp.alpha = .3f
                }
                finalValue(heatTemp, coolTemp, true, true)
            } else {
                // Cool going up is bounded only by the end of the list; heat is never moved here.
                if (coolTemp >= maxRangeTempList.lastIndex) return
                btnTempDown.alpha = 1f
                btnDone.enableButton(requireContext())
                coolTemp += 1
                selectedMyRules.coolTemp = maxRangeTempList[coolTemp]
                tvTemp.setText(selectedMyRules.coolTemp.toString())

                if (coolTemp >= maxRangeTempList.lastIndex) {
                    btnTempUp.alpha = .3f
                }
                finalValue(heatTemp, coolTemp, true, false)
            }
            resetTimer()
        }
    }

    /**
     * isWindowClosed is false only on first setup from initData and true when the popup closes.
     */
    private fun setUpData(isWindowClosed: Boolean) {
        entityDevice?.apply {
            val appliance = getEntityAppliance()

            val isFahrenheit = getEntityAppliance().getConvertedUnit() == 1
            // A gap is kept only when both heat and cool exist; the zero is written back onto the
            // device entity.
            entityDeviceMiniSplit.maxThresholdGap =
                if (appliance.isHeatModeAvailable() && appliance.isCoolModeAvailable()) {
                    entityDeviceMiniSplit.maxThresholdGap
                } else {
                    0
                }
            var tempIncrement = appliance.getTempIncrement()
            // Example: a Celsius appliance with a temp increment of 1 and a nonzero gap gets
            // thresholdSize 2; Fahrenheit always gets 1.
            thresholdSize = entityDeviceMiniSplit.maxThresholdGap

            if (thresholdSize != 0) {
                // setting up the pair size
                thresholdSize = if (isFahrenheit) 1 else if (tempIncrement >= 2) 1 else 2
            }
            var heatTemp: Int
            var coolTemp: Int
            // An existing rule shows its own fans and setpoints, and on first setup Done stays
            // disabled until something changes.
            if (selectedMyRules.isEdited) {
                binding.swhHeatFan.isChecked = selectedMyRules.heatFan == 1
                binding.swhCoolFan.isChecked = selectedMyRules.coolFan == 1
                heatTemp = selectedMyRules.heatTemp
                coolTemp = selectedMyRules.coolTemp
                if (!isWindowClosed) {
                    binding.btnDone.disableButton(requireContext())
                }
            } else {
                if (isWindowClosed) {
                    coolTemp = selectedMyRules.coolTemp
                    heatTemp = selectedMyRules.heatTemp
                } else {
                    // A new rule opened for the first time starts from the device's current mode
                    // and temperature. In heat mode with temp 72 and gap 4, this gives heat 72 and
                    // cool 76; otherwise cool takes the temperature and heat sits the gap below
                    // it.
                    if (entityDeviceMiniSplit.mode.equals("heat", true)){
                        heatTemp = entityDeviceMiniSplit.temp
                        coolTemp = entityDeviceMiniSplit.temp + entityDeviceMiniSplit.maxThresholdGap
                    }else {
                        coolTemp = entityDeviceMiniSplit.temp
                        heatTemp = entityDeviceMiniSplit.temp - entityDeviceMiniSplit.maxThresholdGap
                    }

                }
                binding.btnDone.enableButton(requireContext())
            }


            isHeatAvailable = appliance.isHeatModeAvailable()
            isCoolAvailable = appliance.isCoolModeAvailable()
            // A missing mode pins that side to the end of the list it cannot use, which needs
            // maxRangeTempList to be non-empty.
            if (!isCoolAvailable) {
                binding.tvSeparate.makeVisibilityGone()
                binding.tvCoolTemp.makeVisibilityGone()
                coolTemp = maxRangeTempList[maxRangeTempList.lastIndex]
            }
            if (!isHeatAvailable) {
                binding.tvSeparate.makeVisibilityGone()
                binding.tvHeatTemp.makeVisibilityGone()
                heatTemp = maxRangeTempList[0]
            }

            // Setpoints are turned into list indexes for the seekbar; a value not in the list
            // falls back to index 0.
            updateComfyMaxSlider((maxRangeTempList.firstOrNull {
                it == heatTemp
            }?.let { maxRangeTempList.indexOf(it) } ?: 0).toFloat(), (maxRangeTempList.firstOrNull {
                it == coolTemp
            }?.let { maxRangeTempList.indexOf(it) } ?: 0).toFloat())

        }

    }

    private fun initData() {
        binding.apply {
            try {
                entityDevice?.apply {
                    // The pro-version flag must be set before generateTempList, because
                    // onTempListReady branches on it.
                    latestMaxFwSupport = deviceBasicInfo.isMiniSplitProVersion()

                    miniSplitApplianceSettings = ApplianceSettingManager(getEntityAppliance(), requireContext())
                    // onTempListReady, passed in as the listener, fills maxRangeTempList, which
                    // setUpData below reads.
                    miniSplitApplianceSettings!!.generateTempList(false, entityDeviceMiniSplit.myRulesConfiguration,this@ComfyMaxFragment)

                    // Fan rows are hidden whenever the appliance lacks cool mode or fan mode.
                    if (!getEntityAppliance().isCoolModeAvailable() || !getEntityAppliance().isFanModeAvailable()) {
                        disableViews()
                    }
                    setUpData(false)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Merges the heat and cool lists without duplicates and treats the first and last entries as
     * the extremes. It keeps values from minimum plus deviation up to maximum minus twice the
     * deviation. Celsius example with heat 16..30 and cool 18..32: the kept values are 17..30,
     * heatMaxTemp is 29 and coolMinTemp is 20, giving coolMinIndexLimit 3 and heatMaxIndexLimit
     * 12.
     */
    private fun initMultiModeTempRange(list: HashMap<String, List<Int>>) {
        val tempRangeList = mutableListOf<Int>()
        val maxTempDeviation = if (entityDevice?.getEntityAppliance()?.isApplianceFahrenheit() == true) 2 else 1

        val coolRangeList = list["cool"]
        val heatRangeList = list["heat"]

        val actualRangeList = ((heatRangeList ?: emptyList()) + (coolRangeList ?: emptyList())).distinct()

        val minTempThreshold = actualRangeList[0] + maxTempDeviation
        val maxTempThreshold = actualRangeList[actualRangeList.lastIndex] - maxTempDeviation * 2

        for (number in actualRangeList) {
            if (number in minTempThreshold..maxTempThreshold) {
                tempRangeList.add(number)
            }
        }
        if (latestMaxFwSupport) {
            val (heatMaxTemp, coolMinTemp) = if (entityDevice?.getEntityAppliance()?.isApplianceFahrenheit() == true) {
                Pair(heatRangeList!![heatRangeList.lastIndex] - 2, coolRangeList!![0] + 4)
            } else {
                Pair(
                    heatRangeList!![heatRangeList.lastIndex] - maxTempDeviation,
                    coolRangeList!![0] + 2
                )
            }
            for ((index, element) in tempRangeList.withIndex()) {

                // First index whose temperature is at least coolMinTemp; the cool side may not go
                // below it.
                if (element >= coolMinTemp) {
                    coolMinIndexLimit = index
                    break
                }
            }

            // Last index whose temperature is at most heatMaxTemp; the heat side may not go above
            // it.
            for (index in tempRangeList.indices.reversed()) {
                if (tempRangeList[index] <= heatMaxTemp) {
                    heatMaxIndexLimit = index
                    break
                }
            }
        }
        maxRangeTempList = tempRangeList
    }

    /**
     * Trim widths: Fahrenheit 2 with pro firmware or 5 without, Celsius 1 with pro firmware or 3
     * without. The top is trimmed by twice the width only with pro firmware. Celsius example
     * without pro firmware on 16..30: width 3 keeps 19..27.
     */
    private fun initRangesForOldMax(list: List<Int>) {
        val tempRangeList = mutableListOf<Int>()

        val maxTempDeviation = when {
            entityDevice?.getEntityAppliance()?.isApplianceFahrenheit() == true -> if (latestMaxFwSupport) 2 else 5
            latestMaxFwSupport -> 1
            else -> 3
        }

        val minTempThreshold = list[0] + maxTempDeviation
        val maxTempThreshold =
            list[list.lastIndex] - if (latestMaxFwSupport) maxTempDeviation * 2 else maxTempDeviation

        for (number in list) {
            if (number in minTempThreshold..maxTempThreshold) {
                tempRangeList.add(number)
            }
        }
        maxRangeTempList = tempRangeList
    }

    /**
     * Gap is 2 index steps with pro firmware, otherwise thresholdSize. The stop limits are passed
     * along with the start values, and postInvalidate redraws the seekbar.
     */
    private fun updateComfyMaxSlider(heatStartValue: Float, coolStartValue: Float) {
        binding.maxComfySeekbar
            .setTemperatureList(maxRangeTempList)
            .setCoolAvailable(isCoolAvailable)
            .setHeatAvailable(isHeatAvailable)
            .setGap(if (latestMaxFwSupport) 2f else thresholdSize.toFloat())
            .setMinStartValue(heatStartValue, heatMaxIndexLimit)
            .setMaxStartValue(coolStartValue, coolMinIndexLimit)
            .setMaxValue(maxRangeTempList.lastIndex.toFloat())
            .setStopLimit(willAddStopLimit)
            .setMinValue(0f).apply()
        binding.maxComfySeekbar.postInvalidate()
    }

    /**
     * A single 10 second interval with no tick work; finishing closes the popup as a timeout
     * rather than a touch.
     */
    var second10Timer: CountDownTimer = object : CountDownTimer(10000, 10000) {
        override fun onTick(l: Long) {}
        override fun onFinish() {
            closeOpenedWindow(false)
        }
    }

    private fun disableViews() {
        binding.apply {
            view1.setVisibility(GONE)
            tvFanHeat.setVisibility(GONE)
            constraintFanHeat.setVisibility(GONE)
            tvFanCool.setVisibility(GONE)
            constraintLayoutFanCool.setVisibility(GONE)
        }
    }

    /**
     * Uses scaledDensity so the result matches the sp unit that TextView.textSize assignments
     * expect.
     */
    private fun pixelsToSp(px: Float): Float {
        val scaledDensity = resources.displayMetrics.scaledDensity
        return (px / scaledDensity)
    }

    private fun proceedToNextAction() {
        if (NetworkStatusChecker.Builder().checkWifi(context).build().isWifiConnected) {
            // A device status of 0 is treated as offline and nothing is sent; Wi-Fi is checked
            // before that.
            if (entityDevice!!.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(requireContext(), this)
            } else {
                sendMsgToDevice()
            }
        } else {
            showNetworkError(requireContext(), this)

        }
    }

    private fun sendMsgToDevice() {
        generateActionString()
    }

    /**
     * Fills in the side the appliance lacks from the other side, offset by 2 on BreezEdge devices.
     * Example: a cool-only BreezEdge rule with cool 76 gets heat 74. Other devices copy the value
     * unchanged.
     */
    private fun generateActionString() {
        entityDevice?.let { theDevice ->
            // Adding empty pair temperature either heat or cool is not given while creating the pair temperature.
            if (!theDevice.getEntityAppliance().isHeatModeAvailable()) {
                val heatTempValue = if (theDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                    (selectedMyRules.coolTemp) - 2
                } else {
                    selectedMyRules.coolTemp
                }
                selectedMyRules.heatTemp = heatTempValue
            }
            if (!theDevice.getEntityAppliance().isCoolModeAvailable()) {
                val coolTempValue = if (theDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                    (selectedMyRules.heatTemp) + 2
                } else {
                    selectedMyRules.heatTemp
                }
                selectedMyRules.coolTemp = coolTempValue
            }
            // Works on a copy, so maxRuleList itself is not changed by adding or replacing the
            // rule.
            val result = mutableListOf<ResMyRules.MyRules>()
            result.addAll(maxRuleList)


            // An edited rule replaces the entry with the same templateId and is dropped if none
            // matches; a new rule is appended.
            if (selectedMyRules.isEdited) {
                val oldMr = result.firstOrNull {
                    it.templateId == selectedMyRules.templateId
                }
                if (oldMr != null) {
                    result[result.indexOf(oldMr)] = selectedMyRules
                }

            } else {
                result.add(selectedMyRules)


            }
            // BreezEdge sends only the selected rule along with the stored myRules string; other
            // devices send the whole list sorted by templateId, and nothing is sent if parsing
            // fails.
            if (theDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                sendMqttMessage(MyRulesManager.generateComfyActionString(
                    selectedMyRules.ruleType,
                    selectedMyRules,theDevice.entityDeviceMiniSplit.myRules, entityDevice?.deviceBasicInfo?.edgeProVersion110() ?: false
                ), "ComfyTemplate")
            } else {
                ThermostatMessageParser.setBreezeMaxComfyStringForDevice(result.sortedBy {
                    it.templateId
                }) { isSuccessfullyParsed, str ->
                    if (isSuccessfullyParsed) sendMqttMessage(
                        str,
                        "Comfy"
                    )
                }
            }
        }
    }

    /**
     * The message is built and sent inside the onSuccess block given to the ack timer, together
     * with the device's online flag. The progress dialog and pendingAckCheck are set in that same
     * block.
     */
    private fun sendMqttMessage(actionString: String, cmd: String) {

        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            onSuccess = {
                appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
                pendingAckCheck = true
                val mqttMessage = MqttMessageBuilder()
                    .withMac(entityDevice!!.deviceBasicInfo.getMacAddress())
                    .withActionSource("Android", false)
                    .withMobileDeviceId(
                        AppController.getInstance().getMobileDevId(),
                        entityDevice?.deviceBasicInfo?.isActionFromParentSide() ?: 0
                    )
                    .withActionString(
                        actionString,
                        true,
                        entityDevice?.deviceBasicInfo?.getMacAddress()
                    )
                    .withRuleType(4)
                    .withCommand(cmd)
                    .Build()
                    .getJSonValue()


                MqttReceivingMsgToDevice.initCallback(this)
                DeviceMessageSender.sendMsgToDevice(
                    false,
                    entityDevice!!.deviceBasicInfo,
                    mqttMessage!!,
                    true,
                    false
                )


            },
            isOnline = entityDevice?.deviceBasicInfo?.isDeviceOnline() ?: false
        )
    }

    /**
     * A received ack cancels the watchdog and clears pendingAckCheck, so no server check follows.
     */
    private fun onSuccessfullyUpdateMqtt() {
        mqttAckReceivedFailedTimer.cancelDelay()
        pendingAckCheck = false
        appProgressBar.dismissProgressDialog()
        val actionType = if (selectedMyRules.isEdited) {
            getString(R.string.str_updated).lowercase(Locale.getDefault())
        } else "${getString(R.string.str_saved).lowercase(Locale.getDefault())}"
        val msg =
            String.format(getString(R.string.comfy_max_success_setting_msg), actionType)
        displayMsgToUser(true, msg)
    }


    private fun setTemplateName() {
        binding.btnAddTemplateName.text = selectedMyRules.templateName
    }

    /**
     * Pops this fragment off the back stack; neither argument is read.
     */
    private fun displayMsgToUser(willUpdateBackScreen: Boolean, msg: String) {
        (context as HomeActivity).supportFragmentManager.popBackStack()
    }

    /**
     * Applies only to Fahrenheit appliances (converted unit 1) and to user moves. When cool minus
     * heat is under 2 degrees, the other side moves one index away. Example with list [70, 71, 72]
     * and both sides at index 1: moving heat gives cool index 2 (72). The push is a single index
     * and stops at either end of the list.
     */
    override fun finalValue(
        minValue: Number,
        maxValue: Number,
        isFromUser: Boolean,
        isFromHeat: Boolean
    ) {
        if (!isFromUser) return
        entityDevice?.apply {
            if(getEntityAppliance()?.getConvertedUnit() == 1){
                val mxValue = maxRangeTempList[maxValue.toInt()]
                val mnValue = maxRangeTempList[minValue.toInt()]
                if (isFromHeat){
                    if (mxValue - mnValue < 2 && maxValue.toInt() != maxRangeTempList.lastIndex) {
                        val pair = maxValue.toInt() + 1
                        val coolTemp = maxRangeTempList[pair]
                        selectedMyRules.coolTemp = coolTemp
                        binding.tvCoolTemp.text = coolTemp.toString().getValueInTemp()
                        updateComfyMaxSlider(minValue.toFloat(),pair.toFloat())
                    }
                }else{
                    if (mxValue - mnValue < 2 && minValue.toInt() != 0) {
                        val pair = minValue.toInt() - 1
                        val heatTemp = maxRangeTempList[pair]
                        selectedMyRules.heatTemp = heatTemp
                        binding.tvHeatTemp.text = heatTemp.toString().getValueInTemp()
                        updateComfyMaxSlider(pair.toFloat(), maxValue.toFloat())
                    }
                }
            }
        }
    }

    override fun <T> dismissWithCancelButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        // Cancel on the comfy-allowed popup leaves the screen without sending.
        when (appAlertAction) {
            EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP -> {
                (context as HomeActivity).supportFragmentManager.popBackStack()
            }

            else -> {}
        }
    }

    override fun <T> dismissWithOkButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        when (appAlertAction) {

            // OK on the comfy-allowed popup sends the rule without repeating the Wi-Fi and online
            // checks.
            EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP -> {
                sendMsgToDevice()
            }

            else -> {}
        }
    }

    override fun <T> dismissWithContinueButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        when (appAlertAction) {
            // Confirm and back-to-screen alerts both close this screen.
            EnumAppAlertAction.CONFIRM_MSG, EnumAppAlertAction.WILL_BACK_TO_SCREEN -> {
                (context as HomeActivity).supportFragmentManager.popBackStack()

            }

            else -> {}
        }
    }

    private fun onRefreshMainControllerBottomPanel(mode: String, status: Int) {
        // Posted to the main looper, so it runs after the current UI work; entityDevice is read
        // when the post runs.
        handler.post {
            ParentControllerSync.syncColorOfParentControllerWithStatus(
                entityDevice!!.deviceBasicInfo.getMacAddress(),
                mode,
                status,
                requireContext()
            )
        }
    }

    /**
     * Shrinks the label of the side just edited; callers pass values already converted to sp.
     */
    private fun endTvAnimation(startValue: Float, endValue: Float) {
        val animation: ValueAnimator = ValueAnimator.ofFloat(startValue, endValue)
        animation.duration = 1000
        animation.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            if (binding.maxRangeSeekArc.isHeating) {
                binding.tvHeatTemp.textSize = value
            } else binding.tvCoolTemp.textSize = value
        }
        animation.start()
    }

    private fun startTvAnimation(startValue: Float, endValue: Float) {
        val animation: ValueAnimator = ValueAnimator.ofFloat(startValue, endValue)
        animation.duration = 1000
        animation.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Frames arrive in pixels and are converted to sp before being set as the text size.
            binding.tvTemp.textSize = pixelsToSp(value)
        }
        animation.start()

    }

    /**
     * Cancel then start restarts the full 10 seconds on each press.
     */
    private fun resetTimer() {
        second10Timer.cancel()
        second10Timer.start()
    }

    /**
     * Only dims the arrows to 0.3 alpha; they stay clickable, and incrementTemp and decrementTemp
     * apply the same bounds themselves. An index of -1 skips the stop-limit checks.
     */
    private fun enableOrDisableArrows(isHeating: Boolean, heatSp: Int, coolSp: Int) {
        binding.btnTempUp.alpha = 1f
        binding.btnTempDown.alpha = 1f
        if (isHeating) {
            if (heatSp <= 0) {
                binding.btnTempDown.alpha = .3f
            }
            if (heatSp + thresholdSize >= maxRangeTempList.lastIndex) {
                binding.btnTempUp.alpha = .3f
            }
            if (willAddStopLimit && heatSp > -1 && heatSp >= heatMaxIndexLimit){
                binding.btnTempUp.alpha = .3f
            }
        } else {
            if (coolSp - thresholdSize <= 0) {
                binding.btnTempDown.alpha = .3f
            }
            if (coolSp >= maxRangeTempList.lastIndex) {
                binding.btnTempUp.alpha = .3f
            }
            if (willAddStopLimit && coolSp > -1 && coolSp <= coolMinIndexLimit){
                binding.btnTempDown.alpha = .3f
            }
        }
    }

    /**
     * The seekbar reports indexes, which are turned into temperatures; both setpoints are always
     * overwritten, but Done is enabled only for user moves.
     */
    override fun valueChanged(minValue: Number, maxValue: Number, isFromUser: Boolean, isFromHeat: Boolean) {
        binding.apply {
            if (maxRangeTempList.isEmpty()) return

            var maxValue = maxRangeTempList[maxValue.toInt()]
            var minValue = maxRangeTempList[minValue.toInt()]

            selectedMyRules.heatTemp = minValue
            selectedMyRules.coolTemp = maxValue

            tvHeatTemp.setText(minValue.toString().getValueInTemp())
            tvCoolTemp.setText(maxValue.toString().getValueInTemp())

            if (isFromUser) {
                btnDone.enableButton(requireContext())
            }
        }
    }

    /**
     * Any returned name counts as a change and enables Done.
     */
    override fun onTemplateNameReceived(templateName: String) {
        binding.btnDone.enableButton(requireContext())
        selectedMyRules.templateName = templateName
        setTemplateName()
    }


}
//endregion
