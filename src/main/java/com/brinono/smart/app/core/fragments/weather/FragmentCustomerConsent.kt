/*
 * Collects the customer's name and phone number during thermostat registration, formats and checks
 * the phone as the user types, then stores the result in the activity-scoped DeviceViewModel and
 * moves on to the address step. An observer in onViewCreated delivers device data, and the first
 * basic info received is kept. Its country picks both the phone format (Mexico or the default
 * North American style) and the dial-code prefix. setUpInfo applies that data, runs one-time setup
 * for each view and then validation, and both the observer and onResume call it.
 */
package com.brinono.smart.app.core.fragments.weather

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.ApplianceRulesController
import app.core.BaseFragment
import app.core.ContactFormBinding
import app.core.CountryCodes
import app.core.DeviceState
import app.core.DeviceViewModel
import app.core.HtmlUtils
import app.core.NavActionIds
import app.core.NavControllerFinder
import app.core.SharedAppPreferences
import app.core.StringResources
import app.core.ThermostatMessageParser
import javax.inject.Inject

class FragmentCustomerConsent : BaseFragment() {

    private var _binding: ContactFormBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView (which
     * clears _binding), so reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Lives on the fragment rather than the view, so it survives view recreation. Once it is set,
     * the observer stops applying data and onResume takes over. A null value or a null country
     * falls back to United States everywhere.
     */
    private var entityDeviceBasicInfoCopy: EntityDeviceBasicInfoCopy? = null
    /**
     * Guards the prefill and listener registration so they run once per view, which keeps repeated
     * onResume calls from stacking duplicate text watchers. It is reset in onDestroyView so a
     * recreated view gets them again.
     */
    private var isViewSetUp = false

    @Inject
    lateinit var appPreferencesHelper: SharedAppPreferences

    lateinit var ctrlDeviceViewModel: DeviceViewModel
    @Inject
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    /**
     * Keeps only the digits, inserts separators before fixed indexes and drops digits past the
     * tenth. Default: "1234567890" becomes "(123) 456-7890", and a partial "12345" becomes "(123)
     * 45". Mexico: "8112345678" becomes "81 1234 5678". Ten digits produce exactly the shape that
     * isValidPhoneNumber accepts.
     */
    private fun formatPhone(input: String?, country: String = "United States"): String {
        if (input.isNullOrEmpty()) return ""

        val digits = input.filter { it.isDigit() }
        val builder = StringBuilder()

        if (country.equals("Mexico", ignoreCase = true)) {
            // Format: XX XXXX XXXX
            for (i in digits.indices) {
                if (i == 2 || i == 6) {
                    builder.append(" ")
                }
                if (i < 10) {
                    builder.append(digits[i])
                }
            }
        } else {
            // Default format: (XXX) XXX-XXXX
            for (i in digits.indices) {
                when (i) {
                    0 -> builder.append("(")
                    3 -> builder.append(") ")
                    6 -> builder.append("-")
                }
                if (i < 10) {
                    builder.append(digits[i])
                }
            }
        }
        return builder.toString()
    }

    private fun getDialCode(countryName: String): String {
        val countryCode = ThermostatMessageParser.getCountryIsoCode(countryName, false)
        return CountryCodes.getDialCode(countryCode)
    }

    /**
     * Besides returning validity, this updates the UI. A name error shows only for a non-empty
     * name under two characters, so an empty name is invalid but shows no error. The phone uses
     * one message for both empty and malformed input. The contact group is visible only for a
     * valid phone, and the button is disabled and faded to 30% alpha while the form is invalid.
     */
    private fun isFormValid(): Boolean {
        val firstName = binding.edtFirstName.text.toString().trim()
        val lastName = binding.edtLastName.text.toString().trim()
        val phoneNumber = binding.edtPhone.text.toString().trim()


        val isFirstNameValid = firstName.length >= 2
        val isLastNameValid = lastName.length >= 2
        val country = entityDeviceBasicInfoCopy?.countryName ?: "United States"
        val isPhoneValid = isValidPhoneNumber(phoneNumber, country)

        // Display errors
        binding.inputFirstName.error =
            if (firstName.isNotEmpty() && !isFirstNameValid)
                getString(StringResources.profile_str_fname_required)
            else null

        binding.inputLastName.error =
            if (lastName.isNotEmpty() && !isLastNameValid)
                getString(StringResources.profile_str_lname_required)
            else null

        binding.inputPhoneValidation.error = when {
            phoneNumber.isEmpty() -> getString(StringResources.str_phone_number_required)
            !isPhoneValid -> getString(StringResources.str_phone_number_required)
            else -> null
        }



        binding.grpContactInfo.visibility=if(isPhoneValid) View.VISIBLE else View.GONE
        val isFormValid = isFirstNameValid && isLastNameValid && isPhoneValid

        // Enable/disable the button
        binding.btnContinue.isEnabled = isFormValid
        binding.btnContinue.animate().alpha(if(isFormValid) 1.0f else 0.3f)

        return isFormValid
    }

    /**
     * Matches only the fully formatted shape from formatPhone, so a phone passes exactly when ten
     * digits have been entered.
     */
    private fun isValidPhoneNumber(phone: String, country: String): Boolean {
        if (country.equals("Mexico", ignoreCase = true)) {
            // Example format: 81 1234 5678
            val mexicoPhoneRegex = Regex("^\\d{2} \\d{4} \\d{4}$")
            return mexicoPhoneRegex.matches(phone)
        } else {
            // Default: US format (123) 456-7890
            val usPhoneRegex = Regex("^\\(\\d{3}\\) \\d{3}-\\d{4}$")
            return usPhoneRegex.matches(phone)
        }
    }

    /**
     * The dial-code prefix is refreshed on every call because the country may only now be known.
     * Validation runs last so the button state reflects the prefilled fields.
     */
    private fun setUpInfo() {
        val country = entityDeviceBasicInfoCopy?.countryName ?: "United States"
        binding.inputPhoneValidation.prefixText = getDialCode(country)

        if (!isViewSetUp) {
            isViewSetUp = true
            setupUI()
            setupListeners()
        }
        validateForm()
    }


    private fun setupListeners() {
        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = validateForm()
        }

        binding.edtFirstName.addTextChangedListener(textWatcher)
        binding.edtLastName.addTextChangedListener(textWatcher)

        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            private var isFormatting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


            override fun afterTextChanged(s: Editable?) {
                // The replace call below fires this same watcher again, and this flag stops that
                // nested call from reformatting.
                if (isFormatting) return
                isFormatting = true
                val rawPhone = s.toString()
                val country = entityDeviceBasicInfoCopy?.countryName ?: "United States"
                val formatted = formatPhone(rawPhone, country)
                s?.replace(0, s.length, formatted)
                isFormatting = false
                validateForm()
            }
        })

        binding.btnContinue.setOnClickListener {
            // Validity is rechecked before saving. The phone is stored with its prefix, e.g. "+1
            // (123) 456-7890", and the name as first and last joined by a space. The shared
            // addressList then chooses between entering a new address and picking an existing one.
            if (isFormValid()) {
                val countryCode = binding.inputPhoneValidation.prefixText?.toString() ?: "+1"
                val rawPhone = binding.edtPhone.text.toString().trim()
                val phoneWithCode = if (countryCode.isNotEmpty()) "$countryCode $rawPhone" else rawPhone

                val firstName = binding.edtFirstName.text?.trim()
                val lastName = binding.edtLastName.text?.trim()

                ctrlDeviceViewModel.setConsentInfo("$firstName $lastName",phoneWithCode,countryCode)

                val navController = binding.root
                if(ctrlDeviceViewModel.addressList.isEmpty()) {
                    NavControllerFinder.findNavController(navController)
                        .navigate(NavActionIds.thermostat_reg_action_move_to_input_address)
                }else{
                    NavControllerFinder.findNavController(navController)
                        .navigate(NavActionIds.thermostat_reg_action_move_to_addresses_list)

                }
            }
        }
    }

    /**
     * Runs before setupListeners, so prefilling the fields triggers no watchers. setUpInfo
     * validates afterwards.
     */
    private fun setupUI() {
        binding.edtPhone.inputType = InputType.TYPE_CLASS_PHONE
        binding.edtEmail.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.edtEmail.setText(appPreferencesHelper.getEmailId())

        binding.edtFirstName.setText(appPreferencesHelper.getFirstName())
        binding.edtLastName.setText(appPreferencesHelper.getLastName())

    }

    private fun validateForm() {
        binding.btnContinue.isEnabled = isFormValid()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ContactFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        isViewSetUp = false
    }

    override fun onResume() {
        super.onResume()
        // When data was already received, for example on returning with a new view, this reapplies
        // it to that view, because the observer ignores emissions once the info is set.
        if (entityDeviceBasicInfoCopy != null) {
            setUpInfo() // Reapply UI and logic
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the consent info and addressList are shared with the other
        // registration screens.
        ctrlDeviceViewModel = ViewModelProvider(
            requireActivity(),
            factory
        ).get(DeviceViewModel::class.java)

        // Set to true here, while the intro screen sets the same flag to false.
        DeviceState.bleAddCustomerCallForAddress = true
        // Only the first emission is used. If the model is neither type, the info stays null and
        // defaults apply, and a later emission can still fill it.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { deviceData, _ ->
            if (entityDeviceBasicInfoCopy == null) {
                when (deviceData) {
                    is CieloThermostatDeviceModel -> entityDeviceBasicInfoCopy = deviceData.deviceBasicInfo
                    is ApplianceRulesController -> entityDeviceBasicInfoCopy = deviceData.deviceBasicInfo
                }

                setUpInfo()
            } // Apply data if available
        }

        binding.inputFirstName.hint = HtmlUtils.fromHtml(getString(StringResources.reg_str_first_name), 0)
        binding.inputLastName.hint = HtmlUtils.fromHtml(getString(StringResources.reg_str_last_name), 0)
        binding.inputPhoneValidation.hint = HtmlUtils.fromHtml(getString(StringResources.str_phone_number), 0)
        binding.inputEmail.hint= HtmlUtils.fromHtml(getString(StringResources.email), 0)

        // The prefix takes the phone field's colors so the dial code matches the typed number.
        binding.inputPhoneValidation.setPrefixTextColor(binding.edtPhone.textColors)

    }


}
