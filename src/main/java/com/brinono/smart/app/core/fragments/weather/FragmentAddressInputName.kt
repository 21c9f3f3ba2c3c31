/*
 * Lets the user choose or type a label (home, office or custom) for a weather address, then sends
 * that address either as a customer-add request or as a device weather request. onViewCreated
 * builds the progress dialog, the NetworkClient and the alert helper before it calls
 * initBaseSettings and chipListeners. Those two wire the view model, the device observer, the
 * submit button, the text watcher and the chips. The label lives in the activity-scoped view
 * model's weatherAddress and is kept in step with the text field and chips. Network callbacks
 * close the progress dialog; on success the address is saved onto the device record and the screen
 * either opens the Wi-Fi list or closes.
 */
package com.brinono.smart.app.core.fragments.weather

import app.core.DeviceModel
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import app.core.ApplianceRulesController
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.core.RecordUpdateListener
import app.core.AddressInputNameBinding
import app.core.AddressItem
import app.core.NetworkReqType
import app.core.AppAlertDisplay
import app.core.AlertDialogHelper3
import app.core.AppBaseProvider
import app.core.SharedAppPreferences
import app.core.BaseFragment
import app.core.ColorRes2
import androidx.core.content.ContextCompat
import app.core.DeviceViewModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import app.core.DeviceState
import app.core.DimenResourceIds
import app.core.GsonProvider
import app.core.NavControllerFinder
import app.core.NavigationHelper
import app.core.NetworkClient
import app.core.ProgressDialogs
import app.core.SingleClickListener
import app.core.StringRes
import app.core.StyleIds2
import app.core.ViewIds2
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.request.ReqCustomerAdd
import com.brinono.smart.app.core.network.request.ReqWeather
import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail

/**
 * Receives alert button callbacks and NetworkClient results, because onViewCreated passes this
 * fragment to NetworkClient as its listener.
 */
class FragmentAddressInputName : BaseFragment(), AppAlertDisplay, RecordUpdateListener {
    private var _binding: AddressInputNameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws NullPointerException
     * outside that window, which is why onSuccessRetrofit checks _binding before navigating.
     */
    private val binding get() = _binding!!
    private var _context: Context? = null
    /**
     * Filled from the first device emission in initBaseSettings and never replaced after that;
     * addAddressToDevice and onSuccessRetrofit dereference it with !!.
     */
    private var entityDevice: EntityDeviceBasicInfoCopy? = null
    private var appProgressDialogs: ProgressDialogs? = null
    private var networkClient: NetworkClient? = null
    private var appAlertDialog: AlertDialogHelper3? = null
    lateinit var appPreferencesHelper: SharedAppPreferences
    /**
     * Obtained with requireActivity() as owner, so every fragment of the same activity shares this
     * instance and its weatherAddress, contactInfo and nameForPro.
     */
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Existing addresses, passed to getSuggestedLabel so the home and office suggestions can be
     * computed from them.
     */
    private var allAddress: List<AddressItem>? = null


    override fun <T> dismissWithContinueButton(
        obj: T?,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        // Only CONFIRM_MSG leads to NavigationHelper.removeFromTop with a count of 1; other
        // actions do nothing here.
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            NavigationHelper.removeFromTop(requireActivity(), 1)
        }
    }

    override fun <T> dismissWithCancelButton(
        obj: T?,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        // Runs for every cancel, whatever the action: the street input is shown again and the
        // custom chip is unchecked.
        binding.inputLayoutStreetAdd.visibility = View.VISIBLE
        binding.chipCustom.isChecked = false
    }

    override fun <T> dismissWithOkButton(
        obj: T?,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        // The keyboard is requested only for LOCATION_ADDRESS_LABEL alerts that passed at least
        // one extra argument.
        if (appAlertAction == EnumAppAlertAction.LOCATION_ADDRESS_LABEL) {
            if (arg.isNotEmpty()) {
                val inputMethodManager = _context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    0
                )
            }
        }
    }

    fun initBaseSettings() {
        appProgressDialogs = ProgressDialogs((_context))
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), this.factory)[DeviceViewModel::class.java]

        allAddress = ctrlDeviceViewModel?.getAllHavingAddress(true)

        // checkListName calls getSuggestedLabel again with the same inputs and matches typed text
        // against the result, so both calls must return equal strings for the chips to follow
        // typing.
        val suggestedHomeName = ctrlDeviceViewModel!!.getSuggestedLabel(_context!!.getString(
            StringRes.home), allAddress)
        val suggestedOfficeName = ctrlDeviceViewModel!!.getSuggestedLabel(_context!!.getString(
            StringRes.office), allAddress)

        binding.chipHome.text = suggestedHomeName
        binding.chipOffice.text = suggestedOfficeName

        // Only an emission that arrives while entityDevice is null is used. detail!! throws if
        // that emission is null.
        ctrlDeviceViewModel!!.onDeviceReady2().observe(
            viewLifecycleOwner){ it, state ->
            val detail = it as DeviceModel?
            if (entityDevice == null) {
                // Compares exact classes rather than using an is-check, so a subclass of
                // CieloThermostatDeviceModel takes the else branch and is cast to
                // ApplianceRulesController.
                entityDevice = if (detail!!.javaClass == CieloThermostatDeviceModel::class.java) {
                    (detail as CieloThermostatDeviceModel).deviceBasicInfo
                } else {
                    (detail as ApplianceRulesController).deviceBasicInfo
                }

                // With a Material ChipGroup this stops the user unchecking the last selected chip.
                // The field is prefilled only if the home chip is already checked at this point.
                binding.nameChipGrp.isSelectionRequired = true
                if (binding.chipHome.isChecked)
                    binding.autoCompleteTextView.setText(suggestedHomeName)
            }
        }

        binding.btnAddDev.setOnClickListener(
            object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // Stores the trimmed field text as the label before either request is built,
                    // because both builders read weatherAddress.label.
                    ctrlDeviceViewModel?.weatherAddress?.label = binding.autoCompleteTextView.text.toString().trim()
                    if (DeviceState.bleAddCustomerCallForAddress) {
                        addCustomerToCloud()
                    } else {
                        addAddressToDevice()
                    }
                }
            }
        )

        binding.autoCompleteTextView.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(
                s: Editable
            ) {
                // Every edit re-syncs the chips and the label. The button is enabled only above 3
                // characters of untrimmed text: "Home" (4) enables it, "Hom" (3) does not.
                checkListName(s.toString())
                setUpDoneButtonState((s.toString().length > 3))
            }
        }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AddressInputNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not keep the destroyed view hierarchy; the fragment
        // instance itself can outlive its view.
        _binding = null
    }

    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        // Failure, retry and willUserUpdatedRecord all follow the same path: close the progress
        // dialog, then show msg with an OK button.
        if (appProgressDialogs != null) {
            appProgressDialogs?.dismissProgressDialog()
        }
        if (appAlertDialog != null) {
            appAlertDialog?.showAlertWithMsgAndBtnTitle(requireContext(),msg,getString(
                StringRes.str_ok))
        }
    }

    override fun onRedirect() {
        if (appProgressDialogs != null) {
            appProgressDialogs?.dismissProgressDialog()
        }
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        if (appProgressDialogs != null) {
            appProgressDialogs?.dismissProgressDialog()
        }
        if (appAlertDialog != null) {
            appAlertDialog?.showAlertWithMsgAndBtnTitle(requireContext(),msg,getString(
                StringRes.str_ok))
        }
    }

    override fun  <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        if (appProgressDialogs != null) {
            appProgressDialogs?.dismissProgressDialog()
        }

        // type 1 is the customer-add request
        if (type == 1) {
            // Only the customer-add request saves contactInfo into preferences; the device weather
            // request (type 2) skips this.
            appPreferencesHelper.contactNo = ctrlDeviceViewModel?.contactInfo
        }

        // Serializes weatherAddress to JSON on the device record, then hands the record to the
        // host if the host is an AppBaseProvider. entityDevice!! throws if no device was ever
        // observed.
        entityDevice?.deviceWeatherLocation = GsonProvider.getGson().toJson(
            ctrlDeviceViewModel?.weatherAddress)
        (this.context as? AppBaseProvider)?.onUpdateDeviceBasicInfo(
            EnumVMState.STAT_DEVICE_STATUS_UPDATED,
            entityDevice!!, true, true)

        // In pro setup navigation needs binding.root, so it runs only while the view still exists.
        // Otherwise the host closes all fragments.
        if (DeviceState.isProSetup) {
            if (_binding != null) openWiFiListScreen()
        } else
            (this.context as? AppBaseProvider)?.closeAllFragment()
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
        if (appProgressDialogs != null) {
            appProgressDialogs?.dismissProgressDialog()
        }
        if (appAlertDialog != null) {
            appAlertDialog?.showAlertWithMsgAndBtnTitle(requireContext(),msg,getString(
                StringRes.str_ok))
        }
    }

    fun chipListeners () {
        // The isPressed check limits the listener to real taps. Programmatic isChecked calls from
        // checkListName are skipped, which breaks the loop setText → afterTextChanged →
        // checkListName → isChecked → setText.
        binding.chipOffice.setOnCheckedChangeListener { button, isChecked ->
            if (button!!.isPressed) {
                val text = ctrlDeviceViewModel?.weatherAddress?.label
                // Copies the chip text into the field. The text watcher then updates the label,
                // the chip state and the button.
                binding.autoCompleteTextView.setText(binding.chipOffice.text.toString().trim())
            }
        }
        binding.chipHome.setOnCheckedChangeListener { button, isChecked ->
            if (button!!.isPressed) {
                val text = ctrlDeviceViewModel?.weatherAddress?.label
                binding.autoCompleteTextView.setText(binding.chipHome.text.toString().trim())
            }
        }
        binding.chipCustom.setOnCheckedChangeListener { button, isChecked ->
            if (button!!.isPressed) {
                // Custom clears the field and disables the button until more than 3 characters are
                // typed, then focuses the field for input.
                binding.autoCompleteTextView.setText("")
                setUpDoneButtonState(false)
                binding.autoCompleteTextView.isEnabled = true
                binding.autoCompleteTextView.requestFocus()
            }
        }

    }

    /**
     * Tag 1 marks this call so onSuccessRetrofit stores the contact number. addressSources falls
     * back to 1 when weatherAddress or its addressSource is null, and the phone extension falls
     * back to "+1". The hard cast of context to AppBaseProvider throws ClassCastException if the
     * host is not one.
     */
    private fun addCustomerToCloud () {
        appProgressDialogs?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val reqAddress = DeviceWeatherLocationDetail()
        reqAddress.state=ctrlDeviceViewModel?.weatherAddress?.state
        reqAddress.zipcode=ctrlDeviceViewModel?.weatherAddress?.zipCode
        reqAddress.address=ctrlDeviceViewModel?.weatherAddress?.address
        reqAddress.label=ctrlDeviceViewModel?.weatherAddress?.label
        reqAddress.city=ctrlDeviceViewModel?.weatherAddress?.city
        reqAddress.suit=ctrlDeviceViewModel?.weatherAddress?.suit
        reqAddress.addressSources=ctrlDeviceViewModel?.weatherAddress?.addressSource ?: 1
        reqAddress.sourceUserId =entityDevice?.userId
        reqAddress.country =entityDevice?.countryName
        val reqGetAddress =
            ReqCustomerAdd (
            ctrlDeviceViewModel?.nameForPro,
                (context as AppBaseProvider).provideAppPreferenceHelper().emailId,
            ctrlDeviceViewModel?.contactInfo,
                    ctrlDeviceViewModel?.phoneExt ?: "+1",
            entityDevice?.proId,
            entityDevice?.macAddress,reqAddress)

        networkClient!!.reqCustomerAdd(reqGetAddress, 1)
    }

    /**
     * Needs entityDevice from the observer; each !! throws if no device has arrived yet. It is
     * sent with tag 2, so success does not touch the contact number. addressSource falls back to 1
     * as in addCustomerToCloud.
     */
    private fun addAddressToDevice() {
        appProgressDialogs?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val reqWeather = ReqWeather()
        reqWeather.macAddress= entityDevice!!.macAddress
        reqWeather.deviceId= entityDevice!!.deviceId
        reqWeather.deviceTypeVersion = entityDevice!!.deviceTypeVersion
        reqWeather.deviceCreatedAt= entityDevice!!.createdAt
        reqWeather.fwVersion= entityDevice!!.fwVersion
        reqWeather.reqInnerWeatherObj=  ReqWeather.innerReqWeather()
        reqWeather.reqInnerWeatherObj.apply {
            this.label=ctrlDeviceViewModel?.weatherAddress?.label
            this.address= ctrlDeviceViewModel?.weatherAddress?.address
            this.apartment=ctrlDeviceViewModel?.weatherAddress?.suit
            this.cityName= ctrlDeviceViewModel?.weatherAddress?.city
            this.state= ctrlDeviceViewModel?.weatherAddress?.state
            this.zipCode= ctrlDeviceViewModel?.weatherAddress?.zipCode
            this.country= entityDevice!!.countryName
            this.address_sourceAppType = ctrlDeviceViewModel?.weatherAddress?.addressSourceType
            this.addressSource = ctrlDeviceViewModel?.weatherAddress?.addressSource ?: 1
        }
        networkClient!!.sendWeatherReq(reqWeather, 2)
    }


    /**
     * The suggestions are recomputed and matched exactly. Home is tested first, so if both
     * suggestions are equal the home chip wins. Null or "Home " with a trailing space selects
     * custom.
     */
    fun checkListName (str: String?) {
        val homeName = ctrlDeviceViewModel!!.getSuggestedLabel(_context!!.getString(
            StringRes.home), allAddress)
        val officeName = ctrlDeviceViewModel!!.getSuggestedLabel(_context!!.getString(
            StringRes.office), allAddress)
        when (str) {
            homeName -> {

                binding.chipHome.isChecked = true
                binding.chipOffice.isChecked = false
                binding.chipCustom.isChecked = false
            }

            officeName -> {

                binding.chipHome.isChecked = false
                binding.chipOffice.isChecked = true
                binding.chipCustom.isChecked = false

            }
            else -> {
                binding.chipHome.isChecked = false
                binding.chipOffice.isChecked = false
                binding.chipCustom.isChecked = true
            }
        }

        // Stores the raw, untrimmed text. The submit button later overwrites it with the trimmed
        // version.
        ctrlDeviceViewModel?.weatherAddress?.label = str
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appProgressDialogs = ProgressDialogs((requireContext()))
        networkClient = NetworkClient(requireContext(), this)
        appAlertDialog = AlertDialogHelper3()
        initBaseSettings()
        chipListeners()
        // Goes through the dispatcher so any registered back callbacks run before the default pop.
        binding.imgBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Applied after initBaseSettings, so the pro colours and button text override the
        // defaults.
        if (DeviceState.isProSetup)
            applyWhiteTheme()
    }

    private fun openWiFiListScreen() {
        val navController =  NavControllerFinder.findNavController(binding.root)
        navController.navigate(ViewIds2.action_input_address_name_to_wifi)
    }

    private fun applyWhiteTheme () {
        // ColorStateList takes the first matching state set: index 0 applies when checked, index 1
        // (negated state) when unchecked.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val chipsColor = intArrayOf(
            ContextCompat.getColor(requireContext(),ColorRes2.white),
            ContextCompat.getColor(requireContext(),ColorRes2.unSelectedSegColorBg)
        )
        val chipsTextColor = intArrayOf(
            ContextCompat.getColor(requireContext(),ColorRes2.heading_color),
            ContextCompat.getColor(requireContext(),ColorRes2.heading_detail_color)
        )
        val colorStateList = ColorStateList(states, chipsColor)
        val colorStateListForChipText = ColorStateList(states, chipsTextColor)

        binding.apply {
            imgBack.setBackgroundColor(ContextCompat.getColor(requireContext(),ColorRes2.transparent))
            imgBack.setColorFilter(ContextCompat.getColor(requireContext(),ColorRes2.black))

            txtHeading.setTextColor(ContextCompat.getColor(requireContext(),ColorRes2.heading_color))
            tvSuggested.setTextColor(ContextCompat.getColor(requireContext(),ColorRes2.heading_color))

            constraintLayout3.setBackgroundColor(ContextCompat.getColor(requireContext(),ColorRes2.colorBgView1))
            chipHome.setChipBackgroundColorResource(ColorRes2.bg_material_chip_1)
            // Chip text uses the checked/unchecked pair: white when checked, unSelectedSegColorBg
            // otherwise.
            chipHome.setTextColor(colorStateList)
            chipOffice.setChipBackgroundColorResource(ColorRes2.bg_material_chip_1)
            chipOffice.setTextColor(colorStateList)
            chipCustom.setChipBackgroundColorResource(ColorRes2.bg_material_chip_1)
            chipCustom.setTextColor(colorStateList)

            autoCompleteTextView.setTextAppearance(StyleIds2.style_txt_13_new)
            inputLayoutStreetAdd.setBoxBackgroundColorStateList(colorStateList)
            // Field text uses heading_color when checked and heading_detail_color otherwise.
            autoCompleteTextView.setTextColor(colorStateListForChipText)

            inputLayoutStreetAdd.setEndIconTintList(ContextCompat.getColorStateList(requireContext(),ColorRes2.heading_detail_color))
            inputLayoutStreetAdd.setCounterTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),ColorRes2.heading_detail_color)))

            btnAddDev.setBackgroundColor(ContextCompat.getColor(requireContext(),ColorRes2.colorPrimary))
            btnAddDev.text = getString(StringRes.continu)
            // getDimension returns pixels as a float; toInt truncates the fraction.
            btnAddDev.cornerRadius = (resources.getDimension(DimenResourceIds._50sdp)).toInt()
        }
    }

    private fun setUpDoneButtonState(enableState: Boolean) {
        // Fades the button over 100 ms to full or half opacity. The enabled flag and the primary
        // or grey colour are set right away, so the colour changes before the fade ends.
        binding.btnAddDev.animate().alpha(if (enableState) 1f else 0.5f).setDuration(100);
        binding.btnAddDev.isEnabled = enableState
        binding.btnAddDev.setBackgroundColor(
            if (enableState)
                ContextCompat.getColor(_context!!, ColorRes2.colorPrimary)
            else
                ContextCompat.getColor(_context!!, ColorRes2.grey)
        )
    }

}
