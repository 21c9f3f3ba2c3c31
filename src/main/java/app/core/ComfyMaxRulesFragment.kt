/*
 * Lists a mini-split device's comfy-max rule templates (rule type 4), lets the user add, edit and
 * switch them on or off, and shows a two-page intro pager when there are none. The device comes
 * from the activity-wide view model: the first non-thermostat controller is stored and fills the
 * list, and later STAT_RESET_UI states only redraw it. A switch change goes through Wi-Fi, online,
 * range and conflict checks, then is sent over MQTT under an acknowledgement timer. A matching
 * device reply ends the wait. If the timer completes first, the device is fetched by MAC (request
 * id 1) and its rules are checked against the edited local ones. onResume reloads the rules with
 * request id 4.
 */
package app.core

import app.core.ComfyMessageHelper
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.request.ReqDevice
import com.brinono.smart.app.core.network.response.ComfyMyRules
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.network.response.ResMyRules.MyRules
import app.core.AppUtils
import app.core.ProgressDialogs
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice

class ComfyMaxRulesFragment(private val afterOpenFromIntro: Boolean = false) : BaseFragment2(), RecordUpdateListener,
    AppAlertDisplay, IMqttMessagingProtocolReceiver {

    /**
     * Built on first access and kept for the fragment's lifetime, so onCreateView hands back the
     * same root view each time.
     */
    private val binding by lazy { FragmentMaxComfyBinding.inflate(layoutInflater) }
    /**
     * Created in setupRecycler, which onViewCreated runs before the observer and the listeners
     * that use it.
     */
    private lateinit var maxComfyAdapter: RuleListAdapter
    /**
     * One list instance, shared by reference with the adapter and with every ComfyMaxFragment
     * opened from here. It is cleared and refilled in place, never reassigned, so all holders see
     * the same rows.
     */
    private var myComfyMaxRulesList: MutableList<ResMyRules.MyRules> = mutableListOf()
    /**
     * Row to re-bind if the conflict confirmation is cancelled; -1, set by showAlertToTheUser,
     * means no row.
     */
    private var adapterLastPosition = 0
    /**
     * Id passed to the last sendMqttActionToTheDevice call, where 0 stands for a disable.
     */
    private var templateId = 0
    private var templateName: String = ""
    /**
     * Gets this fragment as its callback target; the request id tells the responses apart in
     * onSuccessRetrofit.
     */
    private val apiClient by lazy { NetworkClient(requireActivity(), this) }
    /**
     * Stays null until the first device arrives. initMiniSplit uses null to mean not yet set up,
     * onResume skips the reload while it is null, and most later code dereferences it with !!.
     */
    private var entityDevice: ApplianceRulesController? = null
    private var entityAppliance: EntityAppliance? = null
    /**
     * Started for each sent MQTT message, and cancelled on the device's acknowledgement or when
     * the view is destroyed.
     */
    private val mqttAckReceivedFailedTimer by lazy { MqttAckReceivedFailedTimer(requireContext()) }
    private val edgeRangeCheckerHelper by lazy { TempRangeChecker(requireContext()) }
    /**
     * Scoped to the activity, so the device state is shared with other fragments of the same
     * activity.
     */
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()

    /**
     * Requires entityDevice. networkLoadingType is passed through as the request id, and
     * onSuccessRetrofit handles id 4 as this rules response. The loader, if shown, is dismissed
     * there or in the failure callbacks.
     */
    private fun getLatestStateOfMyRules(networkLoadingType: Int, willDisplayLoader: Boolean) {
        if (willDisplayLoader) appProgressDialogs?.showProgressDialog(
            null, false, EnumAddDeviceType.CIELO
        )

        apiClient.getComfyReq(ComfyRequest().apply {
            macAddress = entityDevice!!.deviceBasicInfo.macAddress
            ownerID = entityDevice!!.deviceBasicInfo.ownerId
        }, networkLoadingType)
    }


    /**
     * Switches to the empty state: the list group is hidden, and a pager with two intro pages and
     * a dots indicator bound to it is shown.
     */
    private fun initDemoView() {
        binding.grpRulesInfo.visibility = View.GONE
        binding.grpEmptyView.visibility = View.VISIBLE
        val pagerList = mutableListOf(
            PagerItem(
                getString(R.string.str_multiple_template),
                getString(R.string.str_multiple_template_info),
                R.drawable.max_ui_one
            ),
            PagerItem(
                getString(R.string.str_breez_flow),
                getString(R.string.str_breez_flow_info),
                R.drawable.max_ui_two
            )
        )
        val adapter = ViewPagerAdapter()
        adapter.setPagerData(pagerList)
        binding.maxRulePager.setPageTransformer(DepthPageTransformer())
        binding.maxRulePager.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.maxRulePager)
    }

    /**
     * Only the first call adopts the device model. It points the range checker at the device,
     * syncs and loads the rules, and sets the adapter's heat/cool flags. Any later call ignores
     * the passed model and only redraws, and only for STAT_RESET_UI. For example, a cool-only
     * appliance hides the info item and gets isHeatAvailable false.
     */
    private fun initMiniSplit(miniSplitDeviceModel: ApplianceRulesController, vmState: EnumVMState?) {
        if (entityDevice == null) {
            entityDevice = miniSplitDeviceModel
            edgeRangeCheckerHelper.setEntityDevice(entityDevice)
            entityAppliance = entityDevice!!.entityAppliance
            binding.topAppBar.menu.findItem(R.id.menu_comfy_max_info).isVisible =
                entityAppliance!!.isCoolModeAvailable && entityAppliance!!.isHeatModeAvailable

            // Passes the device's own stored rules JSON back into the sync before the list is
            // built from it.
            MyRulesManager.syncDeviceWithMyRules(
                entityDevice!!.entityDeviceMiniSplit,
                entityDevice!!.entityDeviceMiniSplit.myRules
            )

            if (entityAppliance != null) {
                maxComfyAdapter.isHeatAvailable = entityAppliance!!.isHeatModeAvailable
                maxComfyAdapter.isCoolAvailable = entityAppliance!!.isCoolModeAvailable
                setupDeviceRules()
                refreshDeviceRulesUi()
            }
        } else {
            if (vmState == EnumVMState.STAT_RESET_UI) {
                refreshDeviceRulesUi()
            }
        }
    }


    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }


        // A row tap opens the editor only if the rule passes the range check. Otherwise an error
        // alert is shown with CONFIRM_MSG, and its OK button leaves this screen.
        maxComfyAdapter.setOnItemClickListener { rules, type ->
            val alertAction: (String) -> Unit = { s -> showAlertToTheUser(s, -1) }
            val successAction = { openCreateComfyFragment(rules) }
            validateComfyMax(rules, alertAction, successAction)
        }

        // Unchecking sends id 0, which means disable; checking sends the rule's own templateId.
        maxComfyAdapter.setOnSwitchChangeListener { myRules, checked, position ->
            proceedMaxToggleAction(myRules, if (checked) myRules.templateId else 0, position)
        }
        binding.btnAddTemplate2.setSafeOnClickListener {
            openComfyMaxAddView()
        }

        binding.topAppBar.setOnMenuItemClickListener { menu ->
            when (menu.itemId) {
                R.id.menu_comfy_max_add -> {
                    openComfyMaxAddView()
                    true
                }

                R.id.menu_comfy_max_info -> {
                    openMaxSliderDemoScreen()
                    true
                }

                else -> false
            }
        }

        // Attached to the activity only while the view is at least RESUMED. onMenuItemSelected
        // returns false, so this provider handles no selection itself.
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_comfy_max, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }

            override fun onPrepareMenu(menu: Menu) {
                // the info item is only shown when the appliance supports both cool and heat
                menu.findItem(R.id.menu_comfy_max_info)?.isVisible =
                    entityAppliance!!.isCoolModeAvailable && entityAppliance!!.isHeatModeAvailable
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // The app-bar border fades out when the list sits at its top and is shown at full opacity
        // otherwise.
        binding.rvMaxComfy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(-1)) {
                    // Scrolled to the very top
                    binding.appBarBorder.animate().alpha(0f)
                } else {
                    binding.appBarBorder.alpha = 1f
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // not required
            }
        })

        // No acknowledgement arrived in time, so the device state is fetched instead. Request id 1
        // routes the response to the comparison branch of onSuccessRetrofit.
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback { countDownTimer ->
            apiClient.getDeviceInfoByMacAddress(ReqDevice().apply {
                macAddress = entityDevice!!.deviceBasicInfo.macAddress
                createdAt = entityDevice!!.deviceBasicInfo.createdAt
            }, 1)
        }
    }

    /**
     * Only ApplianceRulesController values that are not thermostats reach initMiniSplit; anything
     * else is ignored.
     */
    private fun onDeviceReady() {
        ctrlDeviceViewModel.onDeviceReady2()
            .observe(
                viewLifecycleOwner
            ) { rl, vmState ->
                if (rl is ApplianceRulesController) {
                    if (!rl.isDeviceThermostat()) {
                        initMiniSplit(rl, vmState)
                    }
                }
            }
    }

    /**
     * Builds a new template and opens the editor for it. The id is one above the highest existing
     * templateId, or 1 when the list is empty. For example, ids 1 and 3 give id 4, named with the
     * template string followed by " 4". If that name is already in the list,
     * TemplateRules.findNameOfTemplate picks another one. The editor opens only when the appliance
     * passes the compatibility check; otherwise its message is shown as an error alert.
     */
    private fun openComfyMaxAddView() {
        val myRules = ResMyRules.MyRules()
        val baseText = getString(R.string.template)
        myRules.isEdited = false
        myRules.templateId = 1
        myRules.templateName = "$baseText ${myRules.templateId}"
        if (myComfyMaxRulesList.isNotEmpty()) {
            val maxTemplateId =
                myComfyMaxRulesList.maxBy { ruleTemplate: MyRules -> ruleTemplate.templateId }.templateId

            myRules.templateId = maxTemplateId + 1
            myRules.templateName = baseText + " " + myRules.templateId
        }
        val listOfRulesName = myComfyMaxRulesList.map { it.templateName }
        if (TemplateRules.isNameAlreadyTaken(
                listOfRulesName,
                myRules.templateName
            )
        ) {
            myRules.templateName = TemplateRules.findNameOfTemplate(
                myComfyMaxRulesList,
                myRules.templateName
            )
        }
        // The rule is not added to myComfyMaxRulesList here. The editor gets the shared list and
        // the new rule separately.
        edgeRangeCheckerHelper.checkApplianceIsCompatibleForComfyMax { status, msg ->
            if (status) {
                val maxComfy = ComfyMaxFragment(myComfyMaxRulesList, myRules)
                FragmentNavigator(activity).addFragment(
                    maxComfy, R.id.fragContainer,
                    ComfyMaxFragment::class.java.name
                )
            } else {
                msg?.let { e -> showAlertToTheUser(e, -1) }
            }

        }


    }

    /**
     * The editor gets a copy, a separate MyRules instance, and never the row object held in the
     * shared list.
     */
    private fun openCreateComfyFragment(rules: MyRules) {
        val maxComfy = ComfyMaxFragment(myComfyMaxRulesList, rules.copy())
        FragmentNavigator(activity).addFragment(
            maxComfy, R.id.fragContainer,
            ComfyMaxFragment::class.java.name
        )
    }

    private fun openMaxSliderDemoScreen() {
        val comfyMaxDemoScreen = ComfySliderFragment(false)
        FragmentNavigator(activity).addFragment(
            comfyMaxDemoScreen, R.id.fragContainer,
            ComfySliderFragment::class.java.name
        )
    }

    /**
     * Runs the checks in order: Wi-Fi first, then deviceStatus 0 shows the offline message. A
     * disable (id 0) is sent with no further checks. An enable must pass the range check, and then
     * the check for a conflicting comfy feature.
     */
    private fun proceedMaxToggleAction(myRulesModel: ResMyRules.MyRules, id: Int, position: Int) {
        templateName = myRulesModel.templateName
        adapterLastPosition = position
        // Records the rule name and row before any check, so the dialog callbacks can use the row
        // position.
        val iWifi = NetworkStatusChecker.Builder().checkWifi(context).build()
        if (iWifi.isWifiConnected) {

            if (entityDevice!!.deviceBasicInfo.deviceStatus == 0) {
                showOfflineMsg(context, this)
            } else {
                if (id == 0) {
                    sendMqttActionToTheDevice(myRulesModel, id)
                } else {
                    val alertAction: (String) -> Unit = { s -> showAlertToTheUser(s, -1) }
                    val successAction: () -> Unit = {
                        val isFreezePoint =
                            if (entityDevice!!.entityDeviceMiniSplit.mode.equals(EnumDefaultSettingValue.Freeze_Point.defaultValue)) {
                                1
                            } else {
                                0
                            }
                        val errorMsg = ComfyMessageHelper.decideOtherComfyDisableMsg(
                            context,
                            AppUtils.TYPE_COMFY_MAX,
                            entityDevice!!.entityDeviceMiniSplit,
                            isFreezePoint
                        )
                        if (errorMsg != null) {
                            adapterLastPosition = position
                            showConfirmationDialogWithTwoButton(
                                context,
                                myRulesModel,
                                arrayOf(id.toString()), getString(R.string.str_important), errorMsg,
                                getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP, this
                            )
                        } else {
                            sendMqttActionToTheDevice(myRulesModel, id)
                        }
                    }
                    validateComfyMax(myRulesModel, alertAction, successAction)
                }
            }
        } else {
            showNetworkError(this.context, this)
        }
    }

    /**
     * Pops one entry off the activity back stack, the same as onBackPressed.
     */
    private fun proceedToMaxSetting() {
        ActivityBackStack.removeFromTop(requireActivity(), 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshDeviceRulesUi() {
        // Parses the device's stored rules JSON, keeping only the comfy-max type.
        val rulesList =
            MyRulesManager.getRuleTypesForSchedule(  // convert json to objects
                entityDevice!!.entityDeviceMiniSplit.myRules, AppUtils.TYPE_COMFY_MAX
            )

        myComfyMaxRulesList.clear()
        myComfyMaxRulesList.addAll(rulesList)

        val isEmpty = rulesList.isEmpty()
        // With no rules, the menu's second item is hidden and the intro pager is shown. Otherwise
        // that item stays visible only while there are fewer than 5 templates: 4 rules keep it, 5
        // hide it.
        if (isEmpty) {
            binding.topAppBar.menu.getItem(1).isVisible = false
            initDemoView()
        } else {
            setupDeviceRules()
            binding.grpRulesInfo.visibility = View.VISIBLE
            binding.grpEmptyView.visibility = View.GONE
            binding.topAppBar.menu.getItem(1).isVisible = myComfyMaxRulesList.size < 5
        }
        // The whole list is refilled, so every row is re-bound.
        maxComfyAdapter.notifyDataSetChanged()
    }

    private fun sendMqttActionToTheDevice(myRulesModel: ResMyRules.MyRules, id: Int) {
        templateId = id
        // BreezEdge devices build the action from the rule type and id. Other devices build it
        // from the device and appliance state. In both cases id 0 requests a disable.
        val actionString = if (entityDevice!!.deviceBasicInfo.isDeviceBreezEdge) {
            MyRulesManager.generateComfyEnableDisableActionString(
                myRulesModel.ruleType,
                id
            )
        } else {
            MiniSplitCommandBuilder.enableDisableComfyMax(
                entityDevice!!,
                entityAppliance,
                id
            )
        }
        sendMqttMsg(actionString)
    }

    /**
     * The timer gets the online flag and a block that shows the loader, registers for MQTT
     * replies, builds the JSON action message and sends it.
     */
    private fun sendMqttMsg(str: String) {
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            isOnline = entityDevice!!.deviceBasicInfo.isDeviceOnline
        ) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
                // Registration is needed so that onUpdateViewAfterReceivedMsgFromDev receives the
                // device's reply.
                MqttReceivingMsgToDevice.initCallback(this)
                // The message carries the MAC, the Android source, the mobile device id with the
                // parent-side flag (0 when unknown), the action string, rule type 4 and the
                // command "Action".
                val actionString = ActionMessage.MqttMessageBuilder()
                    .withMac(entityDevice!!.deviceBasicInfo.macAddress)
                    .withActionSource("Android", false)
                    .withMobileDeviceId(
                        AppController.getInstance().mobileDevId,
                        entityDevice?.deviceBasicInfo?.isActionFromParentSide ?: 0
                    )
                    .withActionString(str, true, entityDevice?.deviceBasicInfo?.macAddress)
                    .withRuleType(4)
                    .withCommand("Action")
                    .Build()
                    .jSonValue
                DeviceMessageSender.sendMsgToDevice(
                    false,
                    entityDevice!!.deviceBasicInfo,
                    actionString!!,
                    true,
                    false
                )
        }
    }

    /**
     * Points the range checker at the current entityDevice again before the checks are used.
     */
    private fun setupDeviceRules() {
        edgeRangeCheckerHelper.setEntityDevice(entityDevice)
    }

    private fun setupRecycler() {
        maxComfyAdapter = RuleListAdapter(myComfyMaxRulesList)
        binding.rvMaxComfy.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(16))
            adapter = maxComfyAdapter
        }
    }

    /**
     * Stores comfyPosition as the row to re-bind. The CONFIRM_MSG action makes the OK button go
     * back.
     */
    private fun showAlertToTheUser(msg: String, comfyPosition: Int) {
        adapterLastPosition = (comfyPosition)
        showAlertWithMsgAndBtnTitle(
            getString(R.string.error),
            msg,
            getString(R.string.str_ok),
            EnumAppAlertAction.CONFIRM_MSG,
            this
        )
    }

    /**
     * The callback picks the branch. If the rule is out of range but the message is null, neither
     * action runs and nothing is shown.
     */
    private fun validateComfyMax(
        myRules: ResMyRules.MyRules,
        failureAction: (String) -> Unit,
        successAction: () -> Unit
    ) {
        edgeRangeCheckerHelper.checkComfyMaxIsInRange(myRules) { isInRange, msg ->
            if (isInRange) {
                successAction()
            } else {
                msg?.let { failureAction(it) }
            }
        }
    }

    /**
     * Only a cancelled conflict confirmation re-binds the row, so its switch shows the stored
     * state again, because no message was sent. A position of -1 skips the re-bind.
     */
    override fun <T> dismissWithCancelButton(
        record: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        if (appAlertAction == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            if (adapterLastPosition > -1) {
                maxComfyAdapter.notifyItemChanged(adapterLastPosition)
            }
        }
    }

    override fun <T> dismissWithContinueButton(
        record: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        // Both of these actions leave the screen.
        if (appAlertAction == EnumAppAlertAction.SUCCESS_WITH_BACK_SCREEN || appAlertAction == EnumAppAlertAction.WILL_BACK_TO_SCREEN) {
            onBackPressed()
        }
    }

    override fun <T> dismissWithOkButton(
        record: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        // CONFIRM_MSG leaves the screen. A confirmed conflict sends the rule with the id from
        // arg[0], for example "3" enables template 3. A null argument becomes 0, which sends a
        // disable.
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            onBackPressed()
        } else if (appAlertAction == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            sendMqttActionToTheDevice(record as MyRules, arg[0]?.toInt() ?: 0)

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initBaseSettings() {
        // Runs last in onViewCreated; the dialogs object is used by every loader call after that.
        appProgressDialogs = ProgressDialogs(context)
    }

    override fun initToolBar() {
        // no need here
    }

    fun onBackPressed() {
        ActivityBackStack.removeFromTop(requireActivity(), 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending acknowledgement wait and drops the MQTT callback, so neither reaches
        // this fragment once its view is gone. onResume registers the callback again.
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
        activity?.let { it as AppBaseProvider }?.updateStatusBarColor(true, 0)
    }

    override fun onFailedRetrofit(
        requestType: NetworkReqType?,
        requestId: Int,
        errorMsg: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(errorMsg, getString(R.string.str_ok))
    }

    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onResume() {
        super.onResume()
        // Before the first device arrives, nothing is reloaded; initMiniSplit fills the list from
        // the stored rules instead.
        MqttReceivingMsgToDevice.initCallback(this)
        if (entityDevice == null) return
        getLatestStateOfMyRules(4, true)
    }

    override fun onRetry(
        requestType: NetworkReqType?,
        requestId: Int,
        errorMsg: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
        // Posted to the main looper so the alert is shown on the UI thread.
        Handler(Looper.getMainLooper()).post {
            showAlertWithMsgAndBtnTitle(errorMsg, getString(R.string.str_ok))
        }
    }

    override fun willUserUpdatedRecord(
        requestType: NetworkReqType?,
        requestId: Int,
        willNull: Boolean,
        msg: String?,
        errorCode: Int
    ) {
        // not required
    }

    override fun <T> onSuccessRetrofit(
        any: Any?,
        requestType: NetworkReqType?,
        requestId: Int,
        response: T
    ) {
        // Id 4 is the rules reload. The server rules are turned back into JSON, synced into the
        // device, saved to the database, and then drawn.
        if (requestId == 4) {
            val data = response as ComfyMyRules.Data
            MyRulesManager.syncDeviceWithMyRules(
                entityDevice!!.entityDeviceMiniSplit,
                GsonProvider.getGson().toJson(data.myRules)
            )
            deviceRepository.deviceDao.update(entityDevice!!.entityDeviceMiniSplit)
            appProgressDialogs.dismissProgressDialog()
            refreshDeviceRulesUi()
        } else {
            // Any other id is the device-info fetch made after an acknowledgement timeout.
            try {
                appProgressDialogs.dismissProgressDialog()
                val resGetDeviceByMacAddressModel = response as ResGetDeviceByMac
                val myRulesModel = resGetDeviceByMacAddressModel.data.deviceState.myRules
                // Server comfy-max rules and locally edited rules are both sorted by templateId,
                // so they can be compared position by position. For example, server ids [1, 2]
                // against edited ids [1] fail on size and show the unable-to-connect alert.
                val updatedRulesList =
                    myRulesModel.filter { rules -> rules.ruleType == 4 }
                        .sortedWith(RuleTemplateIdComparator())

                val newRuleList = myComfyMaxRulesList.filter { it.isEdited }.sortedWith(
                    EditedRuleTemplateIdComparator()
                )
                var status = newRuleList.size == updatedRulesList.size
                (0 until minOf(updatedRulesList.size, newRuleList.size)).forEach { i ->
                    if (updatedRulesList[i].templateId!= newRuleList[i].templateId || updatedRulesList[i].templateName!= newRuleList[i].templateName ||
                        updatedRulesList[i].heatTemp != newRuleList[i].heatTemp || updatedRulesList[i].heatFan!= newRuleList[i].heatFan ||
                        updatedRulesList[i].coolTemp != newRuleList[i].coolTemp || updatedRulesList[i].coolFan!= newRuleList[i].coolFan ||
                        updatedRulesList[i].isEnabled!= newRuleList[i].isEnabled
                    ) {
                        status = false
                    }
                }
                // Only a full match, of the same size, stores the server list into the device. An
                // empty server list matches only when no rule is edited, and stores an empty list.
                if (status) {
                    entityDevice!!.entityDeviceMiniSplit.myRules = AppUtils.convertObjectJSONToString(updatedRulesList)
                    deviceRepository.deviceDao.update(entityDevice!!.entityDeviceMiniSplit)
                } else {
                    showAlertWithMsgAndBtnTitle(
                        requireContext().getString(R.string.dev_reg_str_unable_to_connect),
                        getString(R.string.str_ok)
                    )
                }
                // Runs in both outcomes. After a mismatch the list is re-read from the device's
                // stored, unchanged rules.
                refreshDeviceRulesUi()
            } catch (e: Exception) {
                e.printStackTrace()
                showAlertWithMsgAndBtnTitle(
                    requireContext().getString(R.string.dev_reg_str_unable_to_connect),
                    getString(R.string.str_ok)
                )
                refreshDeviceRulesUi()
            }
        }
    }

    override fun openNextFragmentScreen() {
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Reacts only to this device's MAC, to the user's own action, and to the comfy-max status
        // command. Cancelling the timer prevents the fallback device fetch.
        if (entityDevice?.deviceBasicInfo?.macAddress == macAddress) {
            if (isMyAction && cmd == "MSG_DEVICE_COMFY_MAX_ENABLED_STATUS") {
                appProgressDialogs.dismissProgressDialog()
                mqttAckReceivedFailedTimer.cancelDelay()
                refreshDeviceRulesUi()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the status-bar colour while this screen is shown; onDestroyView resets it.
        activity?.let { it as AppBaseProvider }?.updateStatusBarColor(
            false, ContextCompat.getColor(
                requireContext(), R.color.colorBgView1
            )
        )
        // Order matters: the adapter must exist before the observer's initMiniSplit and the
        // listeners use it.
        setupRecycler()
        onDeviceReady()
        listeners()
        initBaseSettings()
    }
}
