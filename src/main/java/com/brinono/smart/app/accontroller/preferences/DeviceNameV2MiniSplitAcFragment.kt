/*
 * Lets the user rename a mini-split AC device, either by picking a room chip or by typing a name,
 * and sends the new name to the server. The activity-scoped DeviceViewModel supplies the device;
 * the first emission stores it, loads the user's other device names and renames any chip whose
 * label clashes with one of them. Every edit of the name field runs through NameTextWatcher into
 * checkNameStillExist, which shows the duplicate pop-up, enables or disables Next and checks the
 * chip that matches. Next sends ReqChangeDevInfo through NetworkClient, and this fragment receives
 * the callbacks: on success it updates the local database and the model, then shows an alert whose
 * Continue button pops the back stack.
 */
package com.brinono.smart.app.accontroller.preferences

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.ApplianceRulesController
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.AppUtils
import app.core.BaseFragment
import app.core.DeviceChangeType
import app.core.DeviceModel
import app.core.DeviceRepository
import app.core.DeviceViewModel
import app.core.DevDefaultName
import com.brinono.smart.app.core.utils.ac.AcDeviceSettingMsgUtils
import app.core.KeyboardUtils
import app.core.ProgressDialogs
import app.core.MiniSplitDeviceNameBinding2
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.StringIds
import app.core.StringResourceIds
import app.core.VmStateListener
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo
import com.google.android.material.chip.Chip
import java.util.Locale
import java.util.regex.Pattern

class DeviceNameV2MiniSplitAcFragment : BaseFragment(), AppAlertDisplay, RecordUpdateListener {

    /**
     * Inflated lazily from the fragment's layoutInflater; onCreateView returns its root, so the
     * same binding serves the whole view lifetime.
     */
    private val binding by lazy { MiniSplitDeviceNameBinding2.inflate(layoutInflater) }

    /**
     * Set from the host activity in onViewCreated; used as the alert context and cast to
     * AppBaseProvider for change notifications and login redirects.
     */
    private var _context: Context? = null

    private val appProgressDialogs by lazy { ProgressDialogs(requireActivity()) }
    /**
     * lateinit: must be assigned before onDeviceReady or onSuccessRetrofit runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceRepository: DeviceRepository
    private val networkClient by lazy { NetworkClient(requireActivity(), this) }
    /**
     * Holds the name last sent to the server, so onSuccessRetrofit can write that same name to the
     * database and model.
     */
    private var defaultName: String? = null
    private var devDefaultNames: MutableList<DevDefaultName>? = null
    private var selectedDevNameState: DevDefaultName? = null

    private val appAlertBuilders by lazy { AlertDialogHelper3() }
    /**
     * Device name when the screen loaded; checkButtonState keeps Next disabled while the trimmed
     * input equals it.
     */
    private var oldDeviceName: String? = ""

    /**
     * lateinit: needed in onViewCreated to build the DeviceViewModel.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private var ctrlDeviceViewModel: DeviceViewModel? = null

    /**
     * Its initialization doubles as the "device loaded" flag that several methods test with
     * isInitialized.
     */
    lateinit var entityDevice: ApplianceRulesController

    /**
     * Names of the user's other devices (the current name excluded); it becomes null if the DAO is
     * null, and every check then treats it as "no clash".
     */
    private var deviceNameList: MutableList<String>? = ArrayList()
    /**
     * Matches an optional minus, digits and an optional decimal part; duplicateName applies it to
     * a string of trailing digits.
     */
    private var pattern: Pattern = Pattern.compile("-?\\d+(\\.\\d+)?")

    private fun changeNameAPIsCall(name: String) {
        // The check reads the field's text, not the argument; a blank field sends nothing.
        if (binding.edtName.text?.trim()?.isNotEmpty() == false) return
        defaultName = name
        appProgressDialogs.showProgressDialog(
            resources.getString(StringIds.str_updating_wait),
            false, EnumAddDeviceType.CIELO
        )
        // The request copies fields from the loaded device, so nothing is sent before
        // onDeviceReady has set entityDevice.
        if (!this::entityDevice.isInitialized) {
            return
        }

        val reqDevUpdateName = ReqChangeDevInfo()
        reqDevUpdateName.createdAt = "" + entityDevice.deviceBasicInfo.createdAt
        reqDevUpdateName.deviceId = entityDevice.deviceBasicInfo.deviceId
        reqDevUpdateName.macAddress = entityDevice.deviceBasicInfo.macAddress
        reqDevUpdateName.wifiName = entityDevice.deviceBasicInfo.wifiName
        reqDevUpdateName.deviceName = defaultName
        reqDevUpdateName.deviceTimeZoneName = entityDevice.deviceBasicInfo.deviceTimeZoneName

        val imgUrl: String? = entityDevice.entityDeviceMiniSplit.deviceImageUrl
        // A device with no image URL is sent "default_banner.jpg". Otherwise the stored URL goes
        // through AcDeviceSettingMsgUtils.fetchNameFromUrl rather than being sent whole.
        if (imgUrl == null) {
            reqDevUpdateName.deviceImageUrl = "default_banner.jpg"
        } else {

            reqDevUpdateName.deviceImageUrl = AcDeviceSettingMsgUtils.fetchNameFromUrl(imgUrl)
        }

        // networkClient was built with this fragment as listener, so the reply arrives in
        // onSuccessRetrofit, onRetry, onFailedRetrofit or onRedirect.
        networkClient.changeDevInfo(reqDevUpdateName, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (null != activity) {
            _context = activity
        }
        initBaseSettings()

        // Scoped to the activity, so this fragment shares the ViewModel instance that other
        // fragments of the same activity obtain.
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(viewLifecycleOwner, object :
            VmStateListener<DeviceModel> {
            override fun onChanged(
                value: DeviceModel,
                vmState: EnumVMState
            ) {
                // The emitted model must be an ApplianceRulesController; it is cast before being
                // handed on.
                this@DeviceNameV2MiniSplitAcFragment.onDeviceReady(
                    value as ApplianceRulesController, vmState
                )
            }
        })
    }

    private fun onDeviceReady(cieloMiniSplitDeviceModel: ApplianceRulesController, enumVMState: EnumVMState) {
        // Only the first emission fills the field and relabels the chips; later emissions reach
        // only setLimit, so a user's edits are not overwritten.
        if (!this::entityDevice.isInitialized) {
            entityDevice = cieloMiniSplitDeviceModel
            oldDeviceName = entityDevice.deviceBasicInfo.deviceName ?: ""
            binding.edtName.setText(oldDeviceName)

            binding.nameChipGrp.isSelectionRequired = true

            // Filtering out the device's own current name keeps the unchanged name from being
            // flagged as a duplicate.
            deviceNameList = deviceRepository.deviceDao?.getAllDeviceName(entityDevice.deviceBasicInfo.userId)?.filter {
                it != entityDevice.deviceBasicInfo.deviceName
            }?.toMutableList()
            // Each default room label that exactly equals an existing name is replaced by a
            // numbered variant, e.g. "Bedroom" becomes "Bedroom 1".
            checkNameExist(binding.chipBedroom, getString(StringIds.str_bedroom))
            checkNameExist(binding.chipLivingRoom, getString(StringIds.living_room))
            checkNameExist(binding.chipGarage, getString(StringIds.str_garage))
            checkNameExist(binding.chipLounge, getString(StringIds.str_lounge))
            checkNameExist(binding.chipKidsRoom, getString(StringIds.str_kids_room))
            checkNameExist(binding.chipBasement, getString(StringIds.str_basement))
            binding.errorPopUp.tvPopError.text = resources.getString(
                StringResourceIds.name_exist_error_msg
            )
        }
        setLimit()
    }

    /**
     * Passing false forces Next off, which checkNameStillExist does while the name is a duplicate.
     */
    private fun checkButtonState(isFromFind: Boolean = true) {
        if (isFromFind) {
            val newName = binding.edtName.text?.toString()?.trim() ?: ""
            // Length and the comparison with the old name both use the trimmed text.
            val enabled =
                newName.isNotEmpty() && newName.length >= 4 && oldDeviceName != newName
            binding.btnNext.isEnabled = enabled
        } else {
            binding.btnNext.isEnabled = false
        }
    }

    private fun allowCharArrayForInputFilter() {
        val allowedChars = "0123456789abcdefghijklmnopqrstuvwxyz _@-',.ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        // Rejects the whole inserted chunk if any of its characters is outside allowedChars
        // (returning "" drops it); returning null accepts the input unchanged.
        val filter1 =
            InputFilter { source, start, end, _, _, _ ->
                for (i in start until end) {
                    if (!allowedChars.contains(source[i])) {
                        return@InputFilter ""
                    }
                }
                null
            }

        binding.tilName.counterMaxLength = 25

        val filter2 = LengthFilter(25)


        binding.edtName.filters = arrayOf<InputFilter>(filter1, filter2)
    }

    internal fun checkNameStillExist(textValue: String) {
        // The duplicate test trims the text and is case-sensitive, while the chip matching below
        // compares the untrimmed text.
        if (deviceNameList?.any { it == textValue.trim().toString() } == true) {
            binding.errorPopUp.root.makeVisible()
            checkButtonState(false)

        } else {
            binding.errorPopUp.root.makeVisibilityGone()
            checkButtonState(true)
        }

        // Chip labels may have been renamed by checkNameExist, so the comparison uses the chip's
        // current text. Setting isChecked here does not run onChipClick because those listeners
        // require isPressed.
        if (textValue == binding.chipBasement.text) {
            binding.chipBasement.isChecked = true
            return
        }

        if (textValue == binding.chipKidsRoom.text) {
            binding.chipKidsRoom.isChecked = true
            return
        }

        if (textValue == binding.chipBedroom.text) {
            binding.chipBedroom.isChecked = true
            return
        }

        if (textValue == binding.chipLivingRoom.text) {
            binding.chipLivingRoom.isChecked = true
            return
        }

        if (textValue == binding.chipGarage.text) {
            binding.chipGarage.isChecked = true
            return
        }

        if (textValue == binding.chipLounge.text) {
            binding.chipLounge.isChecked = true
            return
        }

        // Any text matching no room chip, including empty text, selects the custom chip.
        binding.chipCustom.isChecked = true

    }

    private fun checkNameExist(textView: Chip, name: String) {
        // Only an exact match to a name in the list relabels the chip; the list is searched again
        // inside duplicateName.
        if (deviceNameList.isNullOrEmpty()) return
        deviceNameList?.firstOrNull { it == name }?.let {
            textView.text = duplicateName(name)
        }
    }

    // Appends or increments a trailing number until the name no longer clashes with an existing device name
    private fun duplicateName(name: String): String {
        // With no names to compare against, the name is returned unchanged.
        deviceNameList?.let {
            if (it.isNullOrEmpty()) return name
        } ?: return name
        deviceNameList?.forEach {
            if (it.isNullOrEmpty() || name.isNullOrEmpty()) return name
            // The match ignores case using Locale.ROOT, and each recursive call rescans the whole
            // list from the start, so the result clashes with no listed name.
            if (it.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT)) {
                // All trailing digits are examined, so "Bedroom 10" becomes "Bedroom 11". For
                // example, "Bedroom" clashes and becomes "Bedroom 1". If that also exists, it
                // becomes "Bedroom 2".
                val number = name.takeLastWhile { c -> c.isDigit() }
                // takeLastWhile keeps only digits, so this matches whenever at least one trailing
                // digit exists; an empty tail fails and takes the else branch.
                if (pattern.matcher(number).matches()) {
                    val num = number.toInt() + 1
                    // The prefix is trimmed before a single space is added, so "Bedroom2" becomes
                    // "Bedroom 3".
                    val subName = name.substring(0, name.length - number.length)
                    return duplicateName("${subName.trimEnd()} $num")
                } else {
                    return duplicateName("$name 1")
                }
            }
        }
        return name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }


    fun initBaseSettings() {
        devDefaultNames = ArrayList()
        listeners()
    }

    private fun listeners() {
        binding.btnNext.setSafeOnClickListener {
            // The trimmed text is sent in the request. The model is given the name from defaultName
            // only on success.
            val newDeviceName: String? = binding.edtName.text.toString().trim()
            newDeviceName?.let { name ->
                changeNameAPIsCall(name)
            }
        }

        // Each room chip reacts only to a press, so programmatic checks from checkNameStillExist
        // do not feed back into setText.
        binding.chipBedroom.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                onChipClick(binding.chipBedroom.text.toString())
            }
        }
        binding.chipLivingRoom.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                onChipClick(binding.chipLivingRoom.text.toString())
            }
        }
        binding.chipGarage.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                onChipClick(binding.chipGarage.text.toString())
            }
        }
        binding.chipLounge.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                onChipClick(binding.chipLounge.text.toString())
            }
        }
        binding.chipKidsRoom.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                onChipClick(binding.chipKidsRoom.text.toString())
            }
        }
        binding.chipBasement.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                onChipClick(binding.chipBasement.text.toString())
            }
        }

        binding.chipCustom.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (buttonView.isChecked) {
                    // Clearing the text runs NameTextWatcher with an empty string, which keeps the
                    // custom chip checked and leaves Next disabled.
                    binding.edtName.setText("")
                    binding.edtName.requestFocus()
                    KeyboardUtils.showKeyboard(binding.edtName, requireActivity())
                } else {
                    binding.edtName.clearFocus()
                    KeyboardUtils.hideKeyboard(binding.edtName, requireActivity())
                }
                checkButtonState()
            }
        }

        // Registered after the chip listeners; every setText above, including onChipClick, goes
        // through this watcher.
        binding.edtName.addTextChangedListener(NameTextWatcher(binding, this))
        binding.edtName.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes Done after hiding the keyboard; other actions return
                // false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Clear focus here from edittext
                    binding.edtName.clearFocus()
                    KeyboardUtils.hideKeyboard(binding.edtName, requireActivity())
                    return true
                }
                return false
            }
        })


        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()

        }

    }

    private fun onChipClick(devNameSet: String) {
        // setText first runs NameTextWatcher (duplicate check, chip selection); checkButtonState
        // then decides Next again, except that for a name already taken it re-enables Next even
        // though the pop-up stays visible.
        binding.edtName.setText(devNameSet)
        checkButtonState()
    }

    /**
     * Replaces the whole filters array, so any filters set on edtName earlier are removed; runs on
     * every device emission. Devices for which breezeMaxProVersion is true get 64 characters, all
     * others 25.
     */
    private fun setLimit() {
        if (entityDevice.deviceBasicInfo.breezeMaxProVersion()) {
            val filters = arrayOfNulls<InputFilter>(1)
            val maxuserNameTxtCount = 64
            filters[0] = LengthFilter(maxuserNameTxtCount)
            binding.edtName.filters = filters
            binding.tilName.counterMaxLength = maxuserNameTxtCount
        } else {
            val filters = arrayOfNulls<InputFilter>(1)
            val maxuserNameTxtCount = 25
            filters[0] = LengthFilter(maxuserNameTxtCount)
            binding.edtName.filters = filters
            binding.tilName.counterMaxLength = maxuserNameTxtCount
        }
    }

    // API Implementation------------->
    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType,
        type: Int,
        response: T,
    ) {
        // Nothing beyond dismissing the dialog happens when no device was loaded.
        appProgressDialogs.dismissProgressDialog()
        if (this::entityDevice.isInitialized) {
            // The database row is found by MAC address and gets the name that was sent, not the
            // current field text.
            deviceRepository.deviceDao.updateDeviceName(defaultName, entityDevice.deviceBasicInfo.macAddress)
            entityDevice.deviceBasicInfo.deviceName = defaultName
            (_context as AppBaseProvider?)?.onDevicesValuesChanged(
                DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                entityDevice
            )
            // CONTINUE_PROCESS with this fragment as listener routes the button to
            // dismissWithContinueButton, which leaves the screen.
            appAlertBuilders.showAlertWithMsgUsingContinueBtn(
                _context, String.format(
                    resources.getString(StringIds.thermo_common_setting_updated_msg),
                    AppUtils.capFirstCharacter(resources.getString(StringIds.device_name))
                ),
                resources.getString(StringIds.str_ok),
                EnumAppAlertAction.CONTINUE_PROCESS,
                this
            )
        }
    }

    /**
     * Retry and failure both only dismiss the progress dialog and show the server's message; the
     * request is not resent.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        appProgressDialogs.dismissProgressDialog()
        appAlertBuilders.showAlertWithMsgAndBtnTitle(
            _context,
            msg,
            resources.getString(StringIds.str_ok)
        )
    }

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        appProgressDialogs.dismissProgressDialog()
        appAlertBuilders.showAlertWithMsgAndBtnTitle(
            _context,
            msg,
            resources.getString(StringIds.str_ok)
        )
    }

    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (_context as AppBaseProvider).redirectToLogin()
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        willUpdate: Boolean,
        msg: String,
        httpCode: Int,
    ) {
        // Only the progress dialog is closed; neither the database nor the model changes here.
        appProgressDialogs.dismissProgressDialog()
    }

    override fun <T> dismissWithOkButton(
        alertDialog: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String,
    ) {
        // The first argument becomes the state's subtitle and is sent as the new name; with no
        // stored state or no arguments nothing happens.
        if (appAlertAction == EnumAppAlertAction.ASK_FOR_NAME) {
            selectedDevNameState?.let {
                if (arg.isNotEmpty()) {
                    it.subTitle = arg[0]
                    changeNameAPIsCall(it.subTitle)
                }
            }
        }
    }

    override fun <T> dismissWithCancelButton(
        alertDialog: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String,
    ) {

    }

    override fun <T> dismissWithContinueButton(
        alertDialog: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String,
    ) {
        // Only the success alert uses this action, so only a completed rename pops the back stack.
        if (appAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
            findNavController().popBackStack()
        }
    }
}
