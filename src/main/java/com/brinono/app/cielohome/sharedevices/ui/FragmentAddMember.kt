package com.brinono.app.cielohome.sharedevices.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.AlertDialogHelper3
import app.core.AppBaseProvider
import app.core.ConnectivityManagerUtil
import app.core.FragmentAddMemberBinding
import app.core.SharedAppPreferences
import app.core.ShareDeviceStore
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.R

/**
 * First step of sharing devices: it collects the new member's email, keeps it in ShareDeviceStore
 * as it is typed, and moves on to device selection only for an acceptable email while the internet
 * is reachable.
 */
class FragmentAddMember : Fragment() {

    /**
     * Inflated once per fragment instance and handed out by onCreateView, so all view access goes
     * through this one binding.
     */
    private val binding: FragmentAddMemberBinding by lazy {
        FragmentAddMemberBinding.inflate(layoutInflater)
    }

    /**
     * Needs requireActivity, so it is first touched in onAttach, which registers it; onDestroy
     * unregisters it.
     */
    private val connectivityManagerUtil: ConnectivityManagerUtil by lazy {
        ConnectivityManagerUtil(requireActivity())
    }

    private val appAlertBuilders: AlertDialogHelper3 by lazy {
        AlertDialogHelper3()
    }

    /**
     * Set in onViewCreated from the host activity; the email watcher and validateButton read it,
     * so they must not run before that assignment.
     */
    private lateinit var appPreferencesHelper: SharedAppPreferences

    private fun listener() {
        // The title resource is a format pattern whose placeholder is filled with the app name.
        binding.tvTitle.text =
            String.format(
                resources.getString(
                    R.string.str_add_a_new_member_account
                ), resources.getString(R.string.app_name)
            )
        binding.tvContent.text = resources.getString(R.string.str_family_members_access_msg_desc)

        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Navigation to device selection runs only when the connectivity check passes; otherwise a
        // network error dialog is shown.
        binding.btnNext.setSafeOnClickListener {
            checkInternetConnection {
                findNavController().navigate(R.id.action_to_selectDevicesFragment)
            }
        }
    }

    private val validationEmailWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Each edit is trimmed and written to ShareDeviceStore before validation, so the store
        // holds the latest text even when it is invalid. The first matching case sets the field
        // error: empty, under five characters or failing isValidEmail give the generic message,
        // and the user's own email gives the not-allowed message.
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val email = s.toString().trim()
                ShareDeviceStore.emailAddress = email
                val validEmail = isValidEmail(email)
                binding.tilEmail.error = when {
                    email.isEmpty() -> {
                        getString(R.string.reg_str_valid_email)
                    }

                    email.length < 5 -> {
                        getString(R.string.reg_str_valid_email)
                    }

                    !validEmail -> {
                        getString(R.string.reg_str_valid_email)
                    }

                    appPreferencesHelper.emailId!!.contentEquals(email) -> {
                        getString(R.string.str_email_not_allowed_to_share_msg)
                    }

                    else -> null
                }
                // Only the isValidEmail result is passed; validateButton adds the own-email check
                // itself.
                validateButton(validEmail)
            }
        }
    }

    /**
     * Enables Next only for a valid email that differs from the stored user email, reading the
     * trimmed value from ShareDeviceStore.
     */
    private fun validateButton(isEmailValid: Boolean) {
        binding.btnNext.isEnabled =
            isEmailValid && !appPreferencesHelper.emailId.contentEquals(ShareDeviceStore.emailAddress)
    }

    /** Custom function to validate the email address **/
    private fun isValidEmail(email: String): Boolean {
        val emailPattern = Patterns.EMAIL_ADDRESS
        if (!emailPattern.matcher(email).matches()) {
            return false
        }
        val domainPart = email.substringAfter('@', "") // Get the domain part

        if (Regex("\\d").containsMatchIn(domainPart)) { // Check for any digits
            return false
        }
        val topLevelDomain = domainPart.substringAfterLast('.', "") // Get TLD
        if (topLevelDomain.length < 2) {
            return false
        }
        return true
    }

    private fun initView() {
        // Only the first of the three stepper views is enabled, marking this screen as step one.
        arrayOf(
            binding.viewStepper1,
            binding.viewStepper2,
            binding.viewStepper3
        ).forEachIndexed { i, it -> it.isEnabled = i == 0 }

        // Stays disabled until the watcher sees an acceptable email.
        binding.btnNext.isEnabled = false
        binding.edtEmail.addTextChangedListener(validationEmailWatcher)
    }

    /** Runs onNext when the internet is available, otherwise shows a network error **/
    private fun checkInternetConnection(onNext: () -> Unit) {
        if (connectivityManagerUtil.isInternetAvailable()) {
            onNext()
        } else {
            activity?.let { appAlertBuilders.showNetworkError(it) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        connectivityManagerUtil.registerConnectivityManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The host activity must implement AppBaseProvider for this cast to succeed.
            appPreferencesHelper = (it as AppBaseProvider).provideAppPreferenceHelper()
        }
        listener()
        // Runs after the preferences are assigned, because it attaches the watcher that reads
        // them.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManagerUtil.unregisterConnectivityManager()
    }
}
