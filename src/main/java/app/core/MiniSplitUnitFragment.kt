/*
 * Lets the user pick a single-unit or multi-unit mini-split by tapping one of two cards, stores
 * the pick as 1 or 2 in miniSplitType, and enables the add button only once a pick exists. In
 * registration mode the button hands the pick, along with the values given to newInstance, to
 * DeviceRegistrationFragment without any request. In update mode the fragment first waits for the
 * activity-scoped DeviceViewModel to deliver an ApplianceRulesController. Only then does it set up
 * the toolbar, and the button sends a ReqChangeDevInfo with request type 1. The network callbacks
 * dismiss the progress dialog and either write the new types into the device and notify the host,
 * or show an alert whose OK button pops two screens.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.model.WifiModel
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo
import com.brinono.smart.app.core.network.response.ResBase
import app.core.ProgressDialogs

/**
 * Lets the user choose between a single-unit and a multi-unit mini-split, either while
 * registering a new device or when updating an existing one.
 */
class MiniSplitUnitFragment : BaseFragment(), RecordUpdateListener, AppAlertDisplay {

    /**
     * Fetched from the activity's ViewModelProvider in onViewCreated, only in update mode, so
     * other fragments of the same activity share the same instance.
     */
    lateinit var ctrlDeviceViewModel: DeviceViewModel

    /**
     * Read in onViewCreated when not registering, so it must be set from outside before then; as
     * lateinit it throws if still unset.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    /**
     * Assigned only when the view model delivers an ApplianceRulesController; updateDevice,
     * openControlScreen and the result callbacks read it unchecked, so they rely on it having been
     * loaded.
     */
    private lateinit var entityDevice: ApplianceRulesController

    /**
     * Filled in onAttach by casting the host, which therefore has to implement DeviceScreenView.
     */
    private var homeScreenCallBack: DeviceScreenView? = null

    private var isFromGrp = false

    private var grpID = "0"

    // 0 = nothing selected, 1 = single unit, 2 = multi unit
    private var miniSplitType = 0

    /**
     * Passed through unchanged, both to DeviceRegistrationFragment and into the update request.
     */
    private var airHandlerType = 0

    /**
     * Selects the mode for the whole screen: hiding the note, the toolbar title, what the button
     * does and whether the view model is observed.
     */
    private var isFromRegistration: Boolean = false

    private var macAddress: String? = null

    /**
     * Inflated on first access, which is normally onCreateView, and kept for the life of the
     * fragment.
     */
    private val binding: FragmentMiniSplitBinding by lazy {
        FragmentMiniSplitBinding.inflate(layoutInflater)
    }

    /**
     * Required in registration mode: openInternetFragment dereferences it with !!, which throws if
     * it is null.
     */
    private var deviceWifiModel: WifiModel? = null

    private var deviceName: String? = null


    companion object {
        /**
         * Copies each argument into the matching field; a caller passing isFromRegistrations =
         * false must still set factory before the view is created.
         */
        fun newInstance(
            isFromRegistrations: Boolean,
            isFromGroup: Boolean,
            grpID: String,
            wifiModel: WifiModel?,
            selectedName: String?,
            airHandlerType: Int,
            macAddress: String?
        ): MiniSplitUnitFragment {
            val instance= MiniSplitUnitFragment()
            instance.isFromRegistration = isFromRegistrations
            instance.isFromGrp = isFromGroup
            instance.grpID = grpID
            instance.deviceWifiModel = wifiModel
            instance.deviceName = selectedName
            instance.airHandlerType = airHandlerType
            instance.macAddress=macAddress
            return instance
        }
    }

    // Sets up the toolbar title and back navigation
    private fun initToolBar() {
        // Does nothing if the fragment is not attached; the host activity must be a
        // ToolbarActivity or the cast throws.
        activity?.let { act ->
            val baseActivityMain = act as ToolbarActivity
            baseActivityMain.setSupportActionBar(binding.appBar.toolbar)
            if (isFromRegistration) {
                binding.appBar.txtToolBarTitle.text =
                    AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).title
            }else{
                // if unit is added earlier and updating the unit for mini-split
                if (::entityDevice.isInitialized) {
                    val deviceName=entityDevice.deviceBasicInfo.deviceName
                    binding.appBar.txtToolBarTitle.text =deviceName
                }
                else {
                    // Without a loaded device there is no name to show, so the top two screens are
                    // removed instead.
                    ActivityBackStack.removeFromTop(requireActivity(),2)
                }
            }
            // if null toolbar not initialized into your activity
            if (baseActivityMain.getSupportActionBar() != null) {
                baseActivityMain.getSupportActionBar()?.setDisplayShowTitleEnabled(false)
                // hide the default label name
                baseActivityMain.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
                // show back button
                binding.appBar.toolbar.setNavigationOnClickListener(object : SingleClickListener(){
                    override fun onSingleClick(v: View) {
                        // Back from this screen removes just one screen, unlike the success and
                        // error paths, which remove two.
                        ActivityBackStack.removeFromTop(requireActivity(), 1)
                    }
                })
            }

        }
    }

    private fun isButtonEnable() {
        // Example: at start miniSplitType is 0, so the button is disabled; after either card is
        // picked it is 1 or 2 and the button is enabled.
        binding.btnAddDev.isEnabled= miniSplitType != 0
    }


    /**
     * The two radio buttons are not grouped, so each listener unchecks the other by hand; that
     * uncheck fires the other listener with false, which its if (b) ignores.
     */
    private fun listeners() {
        // Setting listeners
        binding.rbSingleUnit.setOnCheckedChangeListener { _, b -> // highlight the selected card
            if (b) {
                miniSplitType = 1
                binding.rbMultiUnit.isChecked = false
                binding.clSingleUnit.setBackgroundResource(R.drawable.selected_card_stroke_bg)
                // A resource id of 0 clears the highlight from the card that is not picked.
                binding.clMultiUnit.setBackgroundResource(0)
                isButtonEnable()
            }
        }
        binding.rbMultiUnit.setOnCheckedChangeListener { _, b -> // highlight the selected card
            if (b) {
                miniSplitType = 2
                binding.rbSingleUnit.isChecked = false
                binding.clMultiUnit.setBackgroundResource(R.drawable.selected_card_stroke_bg)
                binding.clSingleUnit.setBackgroundResource(0)
                isButtonEnable()
            }
        }
        // Tapping anywhere on a card checks its radio button, which runs the matching listener
        // above and updates miniSplitType.
        ViewClickUtils.setSafeOnClickListener(binding.cardSingleUnit) {
            binding.rbSingleUnit.isChecked=true
        }
        ViewClickUtils.setSafeOnClickListener(binding.cardMultiUnit) {
            binding.rbMultiUnit.isChecked=true
        }

        ViewClickUtils.setSafeOnClickListener(binding.btnAddDev) {
            onButtonClick()
        }
    }

    /**
     * Created on first use, which needs the fragment to be attached to an activity.
     */
    private val internetConnectionUtils by lazy {
        NetworkStatusChecker(requireActivity())
    }


    private fun onButtonClick() {
        // Registration needs no network call here. The selection is handed to DeviceRegistrationFragment
        // along with the Wi-Fi model and name.
        if (isFromRegistration){
            openInternetFragment()
        }else{
            if (internetConnectionUtils.isNetworkAvailable()) {
                updateDevice()
            } else {
                // WILL_BACK_TO_SCREEN makes dismissWithContinueButton remove two screens once the
                // user confirms.
                AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                    requireContext(),
                    getString(R.string.error), getString(R.string.error_internet),
                    getString(R.string.str_ok), EnumAppAlertAction.WILL_BACK_TO_SCREEN,
                    this
                )
            }
        }
    }

    /**
     * The host must implement AppBaseProvider; it receives the loaded device's basic info under
     * INDOOR_CALLBACK_BREEZI.
     */
    private fun openControlScreen() {
        (context as AppBaseProvider).onBasicDevicesValuesChanged(DeviceChangeType.INDOOR_CALLBACK_BREEZI, entityDevice.deviceBasicInfo,true)
    }

    private fun openInternetFragment() {
        // The fragment is added on top of this one in fragContainer, tagged with its class name.
        FragmentNavigator(activity).addFragment(
            DeviceRegistrationFragment.newInstance(deviceWifiModel!!,deviceName,airHandlerType,miniSplitType),
            R.id.fragContainer,
            DeviceRegistrationFragment::class.java.name
        )
    }

    /* Sends the selected mini-split unit type of the existing device to the server */
    private fun updateDevice() {
        // Identity fields are copied from the loaded device so the server keeps them; only
        // airHandlerType and miniSplitType come from this screen.
        val req = ReqChangeDevInfo()
        req.macAddress = entityDevice.deviceBasicInfo.macAddress
        req.deviceId = entityDevice.deviceBasicInfo.deviceId
        // The string template converts createdAt to text, whatever its type.
        req.createdAt = "${entityDevice.deviceBasicInfo.createdAt}"
        req.deviceName = entityDevice.deviceBasicInfo.deviceName
        req.wifiName = entityDevice.deviceBasicInfo.wifiName
        req.deviceTimeZoneName = entityDevice.deviceBasicInfo.deviceTimeZoneName
        req.deviceImageUrl = entityDevice.entityDeviceMiniSplit.deviceImageUrl
        req.airHandlerType = airHandlerType
        req.miniSplitType = miniSplitType
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        // Request type 1 is the only type that onSuccessRetrofit handles; the reply arrives
        // through this fragment's network callbacks.
        networkClient.changeDevInfo(req, 1)
    }

    private val appProgressDialogs by lazy {
        ProgressDialogs(requireContext())
    }

    private val networkClient by lazy {
        NetworkClient(context, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement DeviceScreenView or this cast throws.
        homeScreenCallBack = context as DeviceScreenView
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNoteDesc.text=getString(R.string.bi_device_other_info_note_cielo)
        // miniSplitType is still 0 here, so the button starts disabled.
        isButtonEnable()
        if (isFromRegistration) {
            binding.clNote.makeVisibilityGone()
        } else {
            binding.clNote.makeVisible()
        }
        // Updating an existing device: wait until it is loaded before setting up the toolbar
        if (!isFromRegistration) {
            ctrlDeviceViewModel =
                ViewModelProvider(this@MiniSplitUnitFragment.requireActivity(), factory)[DeviceViewModel::class.java]
            // The observer follows the view's lifecycle; each delivered ApplianceRulesController
            // replaces entityDevice and reruns initToolBar, while other DeviceModel values and
            // vmState are ignored.
            ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner,
                VmStateListener { value: DeviceModel, vmState: EnumVMState ->
                    if (value is ApplianceRulesController) {
                        entityDevice=value
                        initToolBar()
                    }
                })
        } else {
            initToolBar()
        }
        listeners()
    }

    override fun <T> onSuccessRetrofit(
        anyObject: Any?, enumNetworkReqType: NetworkReqType?, type: Int, response: T
    ) {
        // Any other request type is silently ignored.
        when (type) {
            1 -> {
                appProgressDialogs.dismissProgressDialog()
                val respBase = response as ResBase
                // A missing or non-200 status is reported through the same error alert as a failed
                // request.
                if (respBase.status != null) {
                    // On 200 the in-memory device takes the new types first, then two screens are
                    // removed, the host is told of the update and the control screen is opened.
                    if (respBase.status == 200) {
                        entityDevice.entityDeviceMiniSplit.airHandlerType=airHandlerType
                        entityDevice.entityDeviceMiniSplit.miniSplitType=miniSplitType

                        ActivityBackStack.removeFromTop(requireActivity(),2)

                        (context as AppBaseProvider).onDevicesValuesChanged(
                            DeviceChangeType.UPDATE_MINI_SPLIT_HANDLER_STATE,
                            entityDevice)
                        openControlScreen()

                    }
                }
                // Example: status null or 500 gives true, so the failure alert shows
                // respBase.message; status 200 skips it.
                if (respBase.status != 200) {
                    onFailedRetrofit(enumNetworkReqType, type, respBase.message)
                }
            }
        }
    }

    /**
     * The ACTION_FAILED alert leads dismissWithOkButton to remove two screens and report the
     * failure with the unchanged device.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
            requireContext(),
            getString(R.string.error), msg,
            getString(R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, this
        )
    }

    /**
     * Treated exactly like a failure: no retry is attempted, only the same ACTION_FAILED alert.
     */
    override fun onRetry(
        enumNetworkReqType: NetworkReqType?, type: Int, msg: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
        AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
            requireContext(),
            getString(R.string.error), msg,
            getString(R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, this
        )
    }
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * Handles the OK button of an alert dialog.
     *
     * @param anyObject      object
     * @param appAlertAction Action Type
     */
    override fun <T> dismissWithOkButton(
        anyObject: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
    ) {
        if (appAlertAction == EnumAppAlertAction.ACTION_FAILED) {
            // The host is told of the failure with entityDevice still holding its old types, since
            // they are only written on success.
            ActivityBackStack.removeFromTop(requireActivity(),2)
            (context as AppBaseProvider).onDevicesValuesChanged(
                DeviceChangeType.FAILED_MINI_SPLIT_HANDLER_UPDATE,
                entityDevice)
        }
    }
    override fun <T> dismissWithContinueButton(
        anyObject: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
    ) {
        // Only the no-network alert uses WILL_BACK_TO_SCREEN; the continue button of any other
        // alert does nothing here.
        if (appAlertAction == EnumAppAlertAction.WILL_BACK_TO_SCREEN) {
            ActivityBackStack.removeFromTop(requireActivity(),2)
        }
    }
    /**
     * None of this screen's alerts acts on cancel.
     */
    override fun <T> dismissWithCancelButton(
        anyObject: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?
    ) {
    }


    /**
     * Part of RecordUpdateListener; this screen takes no action on it.
     */
    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?, type: Int, willUpdate: Boolean, msg: String?, httpCode: Int
    ) {

    }


}
