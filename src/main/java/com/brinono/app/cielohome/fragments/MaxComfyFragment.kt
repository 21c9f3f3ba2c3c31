/*
 * Shows the "comfy max" rules of one mini-split device and lets the user add, edit and switch them
 * on or off. onViewCreated builds the list, observes the shared device view model and wires the
 * listeners. The first device that arrives fills entityDevice and the rule list. onResume then
 * asks the server for the latest rules, and network replies come back through onSuccessRetrofit,
 * where the type number picks the branch. A toggle is sent over MQTT under an acknowledgement
 * timer. A matching device message refreshes the list, and if the timer expires instead, the
 * device state is fetched by MAC and compared with the locally edited rules.
 */
package com.brinono.app.cielohome.fragments

import app.core.ApplianceRulesController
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
import com.brinono.app.cielohome.activities.HomeActivity
import com.brinono.app.cielohome.adapter.MaxComfyAdapter
import com.brinono.app.cielohome.edge.ui.helper.EdgeRangeCheckerHelper
import com.brinono.app.cielohome.edge.ui.helper.generator.EdgeComfyMessageGenerator
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils
import app.core.FragmentMaxComfyBinding
import app.core.DeviceMessageType as MiniSplitMqttMsgTypes
import com.brinono.smart.app.accontroller.model.ViewPagerM
import com.brinono.smart.app.accontroller.pager.AdapterPager
import com.brinono.smart.app.accontroller.pager.ZoomOutPageTransformer
import app.core.AppBaseProvider
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import com.brinono.smart.app.core.comfy.ComfyAppUtils
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.model.ComfyModel
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice
import app.core.NetworkReqType
import app.core.NetworkClient
import app.core.RecordUpdateListener
import com.brinono.smart.app.core.network.request.ReqDevice
import com.brinono.smart.app.core.network.response.ComfyMyRules
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.rcvutils.CommonItemSpaceDecoration
import app.core.ProgressDialogs as AppProgressDialogs
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import app.core.NetworkStatusChecker
import app.core.MqttAckReceivedFailedTimer
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import com.brinono.smart.app.core.utils.ac.stringsgen.MaxGenerateDevShortString
import app.core.DeviceViewModel
import com.google.gson.Gson

class MaxComfyFragment(
    private val afterOpenFromIntro: Boolean = false
) : NewAcBaseFragment(),
    RecordUpdateListener,
    IMqttMessagingProtocolReceiver,
    CallbackAppAlertBuilder {
    /**
     * Shared with the host activity, so this fragment sees the same device emissions as its
     * siblings.
     */
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()
    private val binding by lazy { FragmentMaxComfyBinding.inflate(layoutInflater) }
    private lateinit var maxComfyAdapter: MaxComfyAdapter
    /**
     * The fragment passes itself as the listener, so every reply arrives in onSuccessRetrofit,
     * onFailedRetrofit, onRetry or onRedirect.
     */
    private val apiClient by lazy { NetworkClient(requireActivity(), this) }
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place, never
     * reassigned.
     */
    private var myComfyMaxRulesList: MutableList<ResMyRules.MyRules> = mutableListOf()


    /**
     * The networkLoadingType is handed back as the type in onSuccessRetrofit; onResume passes 4,
     * which selects the branch that stores the returned rules. Requires entityDevice to be set,
     * because the MAC and owner id are read from it.
     */
    private fun getLatestStateOfMyRules(networkLoadingType: Int, willDisplayLoader: Boolean) {
        if (willDisplayLoader)
            appProgressDialogs?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)


        val comfy = ComfyModel().apply {
            macAddress = entityDevice!!.deviceBasicInfo.macAddress
            ownerID = entityDevice!!.deviceBasicInfo.ownerId
        }
        apiClient.getComfyReq(comfy, networkLoadingType)

    }

    /**
     * Empty state: hides the rules group and fills a two-page pager with template explanations.
     * The dots indicator is bound only after the pager has its adapter, so it can count the pages.
     */
    private fun initDemoView() {

        binding.grpRulesInfo.visibility = View.GONE
        binding.grpEmptyView.visibility = View.VISIBLE

        ArrayList<ViewPagerM>().apply {
            add(
                ViewPagerM(
                    getString(R.string.str_multiple_template),
                    getString(R.string.str_multiple_template_info),
                    R.drawable.max_ui_one
                )
            )
            add(
                ViewPagerM(
                    getString(R.string.str_breez_flow),
                    getString(R.string.str_breez_flow_info),
                    R.drawable.max_ui_two
                )
            )
        }.also {
            AdapterPager().apply {
                this.pagerData = it
            }.also { adapterPager ->
                binding.maxRulePager.apply {
                    setPageTransformer(ZoomOutPageTransformer())
                    adapter = adapterPager
                }
                binding.dotsIndicator.apply {
                    setViewPager2(binding.maxRulePager)
                }
            }
        }
    }

    /**
     * Id last sent by sendMqttActionToTheDevice, where 0 means the rule is being disabled.
     */
    private var templateId = 0
    /**
     * Null until the first non-thermostat device arrives from the view model; the methods that
     * dereference it with !! run after that point.
     */
    private var entityDevice: ApplianceRulesController? = null
    private var entityAppliance: EntityAppliance? = null

    /**
     * The first emission sets the device, syncs and lists its rules. Later emissions only redraw
     * the list, and only when the state is STAT_RESET_UI; any other state is ignored.
     */
    private fun initMiniSplit(
        miniSplitDeviceModel: ApplianceRulesController,
        vmState: EnumVMState
    ) {

        if (entityDevice == null) {
            entityDevice = miniSplitDeviceModel
            edgeRangeCheckerHelper.entityDevice = entityDevice
            entityAppliance = entityDevice!!.entityAppliance

            // The info item is shown only when the appliance supports both cool and heat modes.
            binding.topAppBar.menu.findItem(R.id.menu_comfy_max_info).setVisible(
                entityAppliance!!.isCoolModeAvailable && entityAppliance!!.isHeatModeAvailable
            )


            // Syncs the mini-split entity with its stored myRules string before
            // refreshDeviceRulesUi reads the comfy max rules from it.
            MyDevRule.MyDevRuleBuilder()
                .build()
                .syncDeviceWithMyRules(
                    entityDevice!!.entityDeviceMiniSplit,
                    entityDevice!!.entityDeviceMiniSplit.myRules
                )
            entityAppliance?.let {
                // Set before the refresh so the rows are drawn with the appliance's heat and cool
                // support.
                maxComfyAdapter.isHeatAvailable = it.isHeatModeAvailable
                maxComfyAdapter.isCoolAvailable = it.isCoolModeAvailable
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
        // A tap first checks that the rule is within range. A failure shows an error with position
        // -1; a pass opens the editor on that rule.
        maxComfyAdapter.setOnItemClickListener { rules, position ->

            validateComfyMax(rules,
                { showAlertToTheUser(it, -1) },
                { openCreateComfyFragment(rules) }
            )

        }
        // Switching on sends the rule's own templateId, and switching off sends 0, which
        // proceedMaxToggleAction treats as a disable that needs no checks.
        maxComfyAdapter.setOnSwitchChangeListener { rules, isChecked, adapterPosition ->
            val templateId = if (isChecked) rules.templateId else 0
            proceedMaxToggleAction(rules, templateId, adapterPosition)
        }
        setSafeOnClickListener(binding.btnAddTemplate2) {
            openComfyMaxAddView()
        }
        // Returns true only for the two handled items, so any other item is left unconsumed.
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

                else -> {
                    false
                }
            }
        }

        (requireActivity() as MenuHost).addMenuProvider(
            object : MenuProvider {
                // The provider is tied to the view lifecycle at RESUMED, so it is added on resume
                // and removed when the view drops below that state.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Inflate menu resource file.
                    menuInflater.inflate(R.menu.menu_comfy_max, menu)
                }

                // Returning false leaves item selection to the toolbar listener above.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return false
                }

                // Repeats the visibility rule from initMiniSplit; it reads entityAppliance, which
                // the first device emission sets.
                override fun onPrepareMenu(menu: Menu) {

                    menu.findItem(R.id.menu_comfy_max_info)?.setVisible(
                        entityAppliance!!.isCoolModeAvailable && entityAppliance!!.isHeatModeAvailable
                    )

                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        binding.rvMaxComfy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A direction of -1 asks whether the list can scroll up. At the very top the
                // border fades out; anywhere else it is shown at once.
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.appBarBorder.animate().alpha(0.0f)
                } else {
                    binding.appBarBorder.alpha = 1.0f
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

        })


        // No acknowledgement from the device in time: reload its state from the server
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            // The request passes type 1, so its reply takes the device-state comparison branch of
            // onSuccessRetrofit rather than the rules branch (type 4).
            ReqDevice().apply {
                this.macAddress = entityDevice!!.deviceBasicInfo.macAddress
                this.createdAt = entityDevice!!.deviceBasicInfo.createdAt
            }.let { reqDevice ->
                apiClient.getDeviceInfoByMacAddress(reqDevice, 1)
            }
        }

    }

    private fun onDeviceReady() {
        // Only ApplianceRulesController devices that are not thermostats are forwarded.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { device, vmState ->
            if (device is ApplianceRulesController && device.isDeviceThermostat.not()) {
                initMiniSplit(device, vmState)
            }
        }
    }

    /**
     * Builds a new rule named after the next free id: with existing ids 1 and 3, the new id is 4
     * and the name is the template string plus " 4". If that name is already used, ComfyAppUtils
     * picks another. The editor opens only after the appliance passes the compatibility check;
     * otherwise the message, if any, is shown as an error.
     */
    private fun openComfyMaxAddView() {
        ResMyRules.MyRules().apply {
            with(getString(R.string.template)) {
                isEdited = false
                templateId = 1
                templateName = "$this ${templateId}"
                if (myComfyMaxRulesList.isNotEmpty()) {
                    templateId =
                        myComfyMaxRulesList.maxBy { max -> max.templateId }.templateId + 1
                    templateName = "$this ${templateId}"
                }
                if(ComfyAppUtils.isNameAlreadyTaken(myComfyMaxRulesList.map { it.templateName }, templateName)){
                    templateName = ComfyAppUtils.findNameOfTemplate(myComfyMaxRulesList, templateName)
                }
            }
        }.also { rules ->
            edgeRangeCheckerHelper.checkApplianceIsCompatibleForComfyMax { success, message ->
                if (success) {
                    // The editor receives the live rule list together with the new rule.
                    MaxComfyEditFragment(myComfyMaxRulesList, rules).also {
                        AndroidFragmentUtils(activity).addFragment(
                            fragment = it,
                            containerId = R.id.fragContainer,
                            TAG = MaxComfyEditFragment::class.java.name
                        )
                    }
                } else
                    message?.also {
                        showAlertToTheUser(it, -1)
                    }
            }
        }
    }

    /**
     * Passes myRules.copy() rather than the list item itself, alongside the live rule list.
     */
    internal fun openCreateComfyFragment(myRules: ResMyRules.MyRules) {
        MaxComfyEditFragment(
            myComfyMaxRules = myComfyMaxRulesList,
            myRules = myRules.copy()
        ).also {
            AndroidFragmentUtils(activity).addFragment(
                fragment = it,
                containerId = R.id.fragContainer,
                TAG = MaxComfyEditFragment::class.java.name
            )
        }
    }

    /**
     * Opens the slider demo with false as its argument, on the same container as the editor.
     */
    private fun openMaxSliderDemoScreen() {
        ComfyMaxSliderFragment(false).also {
            AndroidFragmentUtils(activity).addFragment(
                fragment = it,
                containerId = R.id.fragContainer,
                TAG = ComfyMaxSliderFragment::class.java.name
            )
        }
    }

    /**
     * Stores the rule name and row for later dialog callbacks. It then requires Wi-Fi and a
     * non-zero deviceStatus before doing anything. A disable (templateId 0) is sent at once. An
     * enable must pass the range check and then the check for other comfy modes, and a conflict
     * asks the user first.
     */
    private fun proceedMaxToggleAction(
        myRules: ResMyRules.MyRules,
        templateId: Int,
        adapterPosition: Int
    ) {
        templateName = myRules.templateName
        adapterLastPosition = adapterPosition
        if (NetworkStatusChecker.Builder()
                .checkWifi(context)
                .build()
                .isWifiConnected
        ) {

            if (entityDevice!!.deviceBasicInfo.deviceStatus != 0) {
                if (templateId == 0) {
                    sendMqttActionToTheDevice(myRules, templateId)
                } else {
                    validateComfyMax(myRules,
                        {
                            showAlertToTheUser(it, -1)
                        },
                        {
                            val isFreezePointProtection =
                                if (entityDevice!!.entityDeviceMiniSplit.mode.equals(EnumDefaultSettingValue.Freeze_Point.defaultValue)) 1 else 0
                            val otherComfyOnMsg = AcDeviceMsgUtils.decideOtherComfyDisableMsg(
                                context,
                                AppUtils.TYPE_COMFY_MAX,
                                entityDevice!!.entityDeviceMiniSplit, isFreezePointProtection
                            )
                            // A null message means no other comfy mode needs turning off, so the
                            // enable is sent right away.
                            if (otherComfyOnMsg == null)
                                sendMqttActionToTheDevice(myRules, templateId)
                            else {
                                adapterLastPosition = adapterPosition
                                // The rule and the templateId as a string ride along with the
                                // dialog, and dismissWithOkButton reads them back to send the
                                // enable.
                                this.showConfirmationDialogWithTwoButton(
                                    context, myRules, arrayOf(templateId.toString()),
                                    getString(R.string.str_important), otherComfyOnMsg,
                                    getString(R.string.yes), getString(R.string.no),
                                    EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP,
                                    this
                                )
                            }

                        }
                    )
                }
            } else
                showOfflineMsg(context, this)
        } else
            showNetworkError(context, this)
    }

    /**
     * Removes one fragment from the top of the activity's stack.
     */
    private fun proceedToMaxSetting() {
        FragmentUtil.removeFromTop(requireActivity(), 1)
    }

    /**
     * Rebuilds the list from the device's stored myRules, keeping only TYPE_COMFY_MAX rules, and
     * then redraws the whole adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshDeviceRulesUi() {
        myComfyMaxRulesList.clear()
        MyDevRule.MyDevRuleBuilder()
            .build()
            .getRuleTypesForSchedule(
                entityDevice!!.entityDeviceMiniSplit.myRules,
                AppUtils.TYPE_COMFY_MAX
            )
            .also { crules ->
                myComfyMaxRulesList.addAll(crules)
                if (crules.isEmpty()) {


                    // With no rules, the second toolbar menu item is hidden and the demo pager is
                    // shown.
                    binding.topAppBar.menu.getItem(1).setVisible(false)


                    initDemoView()
                } else {


                    setupDeviceRules()
                    binding.grpRulesInfo.visibility = View.VISIBLE
                    binding.grpEmptyView.visibility = View.GONE
                    // The second menu item stays visible only while there are fewer than 5 rules;
                    // with 5 rules it is hidden.
                    binding.topAppBar.menu.getItem(1).setVisible(myComfyMaxRulesList.size < 5)
                }
            }
        maxComfyAdapter.notifyDataSetChanged()
    }


    /**
     * Name of the rule last toggled; set in proceedMaxToggleAction.
     */
    private var templateName = ""

    private val edgeComfyMessageGenerator: EdgeComfyMessageGenerator by lazy {
        EdgeComfyMessageGenerator(requireContext())
    }

    /**
     * Records the id, then builds the action string in one of two formats: the Edge generator for
     * Edge devices, or the short-string builder for all other devices.
     */
    private fun sendMqttActionToTheDevice(myRules: ResMyRules.MyRules, id: Int) {
        templateId = id
        entityDevice!!.also {
            sendMqttMsg(
                if (it.deviceBasicInfo.isDeviceBreezEdge)
                    edgeComfyMessageGenerator.generateComfyEnableDisableActionString(
                        myRules.ruleType,
                        id
                    )
                else
                    MaxGenerateDevShortString.enableDisableComfyMax(it, entityAppliance, id)
            )

        }

    }


    private val mqttAckReceivedFailedTimer by lazy { MqttAckReceivedFailedTimer(requireContext()) }

    /**
     * The timer is started with the device's online flag. The block it receives shows the progress
     * dialog, registers this fragment for MQTT replies and sends the JSON action, tagged as rule
     * type 4 with the command "Action".
     */
    private fun sendMqttMsg(str: String) {
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            null,
            null,
            entityDevice!!.deviceBasicInfo.isDeviceOnline
        ) {
            appProgressDialogs.showProgressDialog(
                null, false,
                EnumAddDeviceType.CIELO
            )
            // Registered before sending so the device's reply reaches
            // onUpdateViewAfterReceivedMsgFromDev.
            MqttReceivingMsgToDevice.initCallback(this)
            MqttMsgHelper.Builder()
                .withMac(entityDevice!!.deviceBasicInfo.macAddress)
                .withActionSource("Android", false)
                .withMobileDeviceId(
                    AppController.getInstance().mobileDevId,
                    entityDevice?.deviceBasicInfo?.isActionFromParentSide ?: 0
                )
                .withActionString(str, true)
                .withRuleType(4)
                .withCommand("Action")
                .Build()
                .jSonValue.also {
                    MqttSendingMsgToDevice.sendMsgToDevice(
                        false,
                        entityDevice!!.deviceBasicInfo, it, true, false
                    )
                }
        }
    }

    private val edgeRangeCheckerHelper by lazy { EdgeRangeCheckerHelper(requireContext()) }

    /**
     * Points the range checker at the current device; validateComfyMax and openComfyMaxAddView
     * depend on it.
     */
    private fun setupDeviceRules() {
        edgeRangeCheckerHelper.entityDevice = entityDevice
    }

    private fun setupRecycler() {
        // Must run before onDeviceReady, because initMiniSplit and listeners use the lateinit
        // adapter.
        maxComfyAdapter = MaxComfyAdapter(myComfyMaxRulesList)

        binding.rvMaxComfy.apply {
            layoutManager = LinearLayoutManager(context)
            // Adds 16 units of spacing between rows through CommonItemSpaceDecoration.
            addItemDecoration(CommonItemSpaceDecoration(spaceSize = 16))
            adapter = maxComfyAdapter
        }
    }

    /**
     * Uses CONFIRM_MSG, so pressing OK on this alert calls onBackPressed through
     * dismissWithOkButton and leaves the screen. Passing -1 stops the cancel handler from
     * redrawing a row.
     */
    internal fun showAlertToTheUser(msg: String, adapterPosition: Int) {
        adapterLastPosition = adapterPosition
        showAlertWithMsgAndBtnTitle(
            getString(R.string.error),
            msg,
            getString(R.string.str_ok),
            EnumAppAlertAction.CONFIRM_MSG,
            this
        )
    }

    /**
     * Calls onSuccess when the rule is in range. Otherwise it calls onFail only if a message came
     * back, so a failure with a null message calls neither.
     */
    private fun validateComfyMax(
        myRules: ResMyRules.MyRules,
        onFail: (String) -> Unit,
        onSuccess: () -> Unit
    ) {
        edgeRangeCheckerHelper.checkComfyMaxIsInRange(myRules) { isInRange, message ->
            if (isInRange)
                onSuccess()
            else
                message?.also { onFail(it) }
        }
    }

    /**
     * Pops two fragments when opened after the intro, so the intro screen closes too; otherwise it
     * pops one.
     */
    fun onBackPressed() {
        FragmentUtil.removeFromTop(requireActivity(), if (afterOpenFromIntro) 2 else 1)
    }

    /**
     * Row to redraw when a conflict dialog is cancelled; -1 means no row.
     */
    private var adapterLastPosition = 0
    override fun <T> dismissWithCancelButton(
        obj: T,
        enumAppAlertAction: EnumAppAlertAction?,
        vararg str: String?
    ) {

        // Cancelling the conflict dialog rebinds that row from its rule item, which the toggle
        // path has not changed.
        if (enumAppAlertAction == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP && adapterLastPosition > -1)
            maxComfyAdapter.notifyItemChanged(adapterLastPosition)
    }

    override fun <T> dismissWithContinueButton(
        obj: T,
        enumAppAlertAction: EnumAppAlertAction?,
        vararg str: String?
    ) {
        // Both back-screen actions close this screen.
        if (enumAppAlertAction == EnumAppAlertAction.SUCCESS_WITH_BACK_SCREEN
            || enumAppAlertAction == EnumAppAlertAction.WILL_BACK_TO_SCREEN
        )
            onBackPressed()

    }

    /**
     * OK on an error alert leaves the screen. OK on the conflict dialog sends the enable with the
     * rule and the id passed when the dialog was shown, and a null id becomes 0, which is a
     * disable.
     */
    override fun <T> dismissWithOkButton(
        obj: T,
        enumAppAlertAction: EnumAppAlertAction?,
        vararg str: String?
    ) {
        if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG)
            onBackPressed()
        else if (enumAppAlertAction == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            sendMqttActionToTheDevice(
                obj as ResMyRules.MyRules,
                str[0]?.toInt() ?: 0
            )
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initBaseSettings() {
        appProgressDialogs = AppProgressDialogs(context)
    }

    override fun initToolBar() {

    }


    override fun openNextFragmentScreen() {
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily inflated binding, so the same view tree serves the whole fragment
        // instance.
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels any pending acknowledgement timer and clears the MQTT callback so no reply
        // reaches a destroyed view. It also restores the status bar colour that onViewCreated
        // changed.
        super.onDestroyView()
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
        (context as HomeActivity).updateStatusBarTheme(
            false,
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
    }

    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        // Hides the loader, then shows the network error message with an OK button.
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(msg, getString(R.string.str_ok))
    }

    override fun onRedirect() {
        // Hides the loader and sends the user to login through the hosting provider.
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onResume() {
        super.onResume()
        // Registers for MQTT replies each time the screen resumes. Rules are fetched only once a
        // device is known; on the first resume entityDevice is still null.
        MqttReceivingMsgToDevice.initCallback(this)
        if (entityDevice != null)
            getLatestStateOfMyRules(4, true)
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        // The alert is posted to the main looper, so it is shown on the UI thread.
        Handler(Looper.getMainLooper()).post {
            showAlertWithMsgAndBtnTitle(msg, getString(R.string.str_ok))
        }
    }

    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        // Type 4 is the rules request from onResume: the server rules are serialised back to JSON,
        // synced into the device entity, saved with the three comfy flags for this MAC, and then
        // the list is redrawn.
        if (type == 4) {
            (response as ComfyMyRules.Data).also { it ->
                MyDevRule.MyDevRuleBuilder().build().syncDeviceWithMyRules(
                    entityDevice!!.entityDeviceMiniSplit,
                    Gson().toJson(it.myRules)
                )
                deviceRepository.deviceDao.updateDevMyRulesAndRulesConfiguration(
                    entityDevice!!.entityDeviceMiniSplit.myRules,
                    entityDevice!!.entityDeviceMiniSplit.comfyTempEnabled,
                    entityDevice!!.entityDeviceMiniSplit.comfyHumidityEnabled,
                    entityDevice!!.entityDeviceMiniSplit.comfyMaxEnabled,
                    entityDevice!!.deviceBasicInfo.macAddress
                )
                appProgressDialogs.dismissProgressDialog()

                refreshDeviceRulesUi()

            }
        } else {

            // Any other type is the device-state request sent when the acknowledgement timer
            // expires.
            try {
                appProgressDialogs.dismissProgressDialog()

                (response as ResGetDeviceByMac).data.deviceState.myRules.let { listFromDevice ->
                    val listLocal =
                        listFromDevice.filter { item -> item.ruleType == 4 }.sortedBy { it.templateId }
                    // Only rules marked as edited take part, sorted the same way so that the pairs
                    // line up by index.
                    val mainList =
                        myComfyMaxRulesList.filter { list -> list.isEdited }.sortedBy { it.templateId }

                    // The device's comfy max rules are only stored when they match the locally edited ones
                    var isEqualLists = listLocal.size == mainList.size
                    // Compares the pairs field by field. Example: device ids [1,2] against local
                    // ids [1,2] with a different coolTemp at index 1 gives false and shows the
                    // alert. A size mismatch already makes the result false before the loop.
                    for (index in 0 until minOf(listLocal.size, mainList.size)) {
                        if (listLocal[index].templateId != mainList[index].templateId
                            || listLocal[index].templateName != mainList[index].templateName
                            || listLocal[index].heatTemp != mainList[index].heatTemp
                            || listLocal[index].heatFan != mainList[index].heatFan
                            || listLocal[index].coolTemp != mainList[index].coolTemp
                            || listLocal[index].coolFan != mainList[index].coolFan
                            || listLocal[index].isEnabled != mainList[index].isEnabled
                        ) {
                            isEqualLists = false
                        }
                    }
                    if (isEqualLists) {
                        // On a match, the device's list becomes the stored myRules and is
                        // persisted before the redraw.
                        entityDevice!!.entityDeviceMiniSplit.myRules =
                            AppUtils.convertObjectJSONToString(listLocal)
                        deviceRepository.deviceDao.updateDevMyRulesAndRulesConfiguration(
                            entityDevice!!.entityDeviceMiniSplit.myRules,
                            entityDevice!!.entityDeviceMiniSplit.comfyTempEnabled,
                            entityDevice!!.entityDeviceMiniSplit.comfyHumidityEnabled,
                            entityDevice!!.entityDeviceMiniSplit.comfyMaxEnabled,
                            entityDevice!!.deviceBasicInfo.macAddress
                        )

                    } else {
                        showAlertWithMsgAndBtnTitle(
                            requireContext().getString(R.string.dev_reg_str_unable_to_connect),
                            getString(R.string.str_ok)
                        )
                    }

                    // Redraws in both cases, from whatever myRules is stored now.
                    refreshDeviceRulesUi()

                }
            } catch (e: Exception) {
                // A failed cast or comparison is logged, the user is alerted and the rule list is
                // redrawn from the stored rules.
                e.printStackTrace()
                showAlertWithMsgAndBtnTitle(
                    requireContext().getString(R.string.dev_reg_str_unable_to_connect),
                    getString(R.string.str_ok)
                )
                refreshDeviceRulesUi()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: the adapter exists before the observer can fill it, and the listeners
        // use the adapter.
        super.onViewCreated(view, savedInstanceState)
        (context as HomeActivity).updateStatusBarTheme(
            true,
            ContextCompat.getColor(requireContext(), R.color.colorBgView1)
        )

        setupRecycler()
        onDeviceReady()
        listeners()
        initBaseSettings()


    }

    /**
     * Reacts only to this fragment's own actions on this device's MAC.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {

        if (entityDevice?.deviceBasicInfo?.macAddress == macAddress && isMyAction)
            when (cmd) {
                // The comfy max status reply counts as the acknowledgement: it hides the loader,
                // stops the timer so no device fetch follows, and redraws the list.
                MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name -> {
                    appProgressDialogs.dismissProgressDialog()
                    mqttAckReceivedFailedTimer.cancelDelay()
                    refreshDeviceRulesUi()
                }


            }
    }


}
