/*
 * Shows a pro's contact card: on view creation it reads "proId" and an optional "macAddress" from
 * the arguments, shows a progress dialog and asks NetworkClient for the pro's details, with this
 * fragment as the listener. The reply comes back through onSuccessRetrofit, which hides the
 * progress dialog and fills the card through setUpInfo. Failures, retries and a null reply show an
 * alert whose continue button pops the back stack. phoneNo and email are set by setUpInfo and read
 * later by the call and e-mail click handlers, so those handlers use whatever the last reply
 * supplied.
 */
package com.brinono.smart.app.core.fragments.know_your_pro

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.AlertDialogHelper2
import app.core.NetworkClient
import app.core.ApiRequestType
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import androidx.compose.ui.text.intl.Locale
import app.core.KnowYourProScreenBinding
import app.core.ProgressDialogs
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.StringResourceIds
import app.core.ViewClickUtils
import app.core.makeVisible
import androidx.compose.ui.text.toUpperCase
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.network.request.ReqProInfo
import com.brinono.smart.app.core.network.response.ResProID
import com.squareup.picasso.Picasso

class KnowYourProScreenFragment : Fragment(), RecordUpdateListener {
    /**
     * Inflated lazily on first use and cached, so onCreateView returns the same root each time it
     * is called.
     */
    private val binding: KnowYourProScreenBinding by lazy {KnowYourProScreenBinding.inflate(layoutInflater)}
    private val appProgressDialogs: ProgressDialogs by lazy { ProgressDialogs(requireActivity()) }
    /**
     * Passes this fragment as the listener, so the results of its requests come back through the
     * RecordUpdateListener overrides below.
     */
    private val networkClient: NetworkClient by lazy { NetworkClient(requireActivity(), this) }
    /**
     * Filled by setUpInfo from the reply's contact and read by callingIntent when the call icon is
     * tapped.
     */
    var phoneNo:String = ""
    var email:String? = null
    /**
     * Only the continue button acts. For ACTION_FAILED, which every alert in this fragment passes,
     * it leaves the screen by popping the back stack.
     */
    private val callback: AppAlertDisplay = object : AppAlertDisplay {
        override fun <T> dismissWithOkButton(anyObject: T, action: EnumAppAlertAction?,  vararg arg: String) {}
        override fun <T> dismissWithContinueButton(anyObject: T, action: EnumAppAlertAction?, vararg arg: String) {
            if (action == EnumAppAlertAction.ACTION_FAILED){
                findNavController().popBackStack()
            }
        }
        override fun <T> dismissWithCancelButton(anyObject: T, action: EnumAppAlertAction?, vararg arg: String) {}
    }

    private fun callingIntent() {
        // ACTION_DIAL opens the dialer with the number filled in, so the user still places the
        // call and no call permission is needed.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNo"))
        startActivity(callIntent)
    }

    private fun emailIntent() {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits the choice to e-mail apps, and the
            // address goes in EXTRA_EMAIL as a one-element array.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            startActivity(emailIntent)
        } catch (e: Exception){
            // Ignored when no app can handle the e-mail intent.
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var msg = binding.root
        return msg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val proId = arguments?.getString("proId")
        val macAddress = arguments?.getString("macAddress")
        // Without a proId no request is made and the card keeps its layout state, but the click
        // listeners are still attached.
        if (proId != null) {
            requestForAPICall(proId, macAddress)
        }
        listener()
    }

    private fun requestForAPICall(proID: String, macAddress: String?) {
        // Shown before the request and dismissed in each listener callback and in onPause.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val requestModel = ReqProInfo(proID, macAddress)
        networkClient.getProIdDetails(
            requestModel,
            ApiRequestType.DEVICE_PRO_ID.type
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setUpInfo(resProDetails: ResProID?) {
        if (resProDetails != null){
            makeVisible(binding.cardInfo)
            makeVisible(binding.tvContactInfo)

            // With no company, the label shows the generic phone string. Otherwise the company
            // name is shown and the label names the company phone. In both cases the label is
            // upper-cased for the current locale.
            if(resProDetails.resProDetails.company.isNullOrEmpty()){
                binding.tvPhone.text = getString(StringResourceIds.str_phone).toUpperCase(Locale.current)
            }else{
                binding.tvCompanyName.text = resProDetails.resProDetails.company
                binding.tvPhone.text = getString(StringResourceIds.str_company_phone).toUpperCase(Locale.current)
            }
            val fullName = "${resProDetails.resProDetails.firstName} ${resProDetails.resProDetails.lastName}"
            binding.tvProName.text = fullName


            if (!resProDetails.resProDetails.imagePreSignedUrl.isNullOrEmpty()) {
                binding.proPreview.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                // Deferred with post so that the container has been laid out and its measured
                // width and height can be passed to resize. The progress bar stays visible until
                // LogoLoadCallback hides it on success or on error.
                binding.ivLogoContainer.post {
                    Picasso.get().load(resProDetails.resProDetails.imagePreSignedUrl)
                        .resize(
                            binding.ivLogoContainer.width,
                            binding.ivLogoContainer.height
                        )
                        .centerInside()
                        .into(binding.ivLogo, LogoLoadCallback(binding))

                }
            }else{
                binding.ivLogo.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.proPreview.visibility = View.VISIBLE
            }
            phoneNo = "${resProDetails.resProDetails.contact}"
            // The call icon and number are shown only for a non-empty contact. Otherwise the icon
            // keeps the visibility set in the layout.
            if (phoneNo.isNotEmpty() && phoneNo.length > 0){
                makeVisible(binding.iconCalling)
                binding.tvPhoneNo.text = resProDetails.resProDetails.contact
            }
            email = resProDetails.resProDetails.email
            // Without an e-mail the whole e-mail group is hidden, so its icon cannot start
            // emailIntent.
            if (!email.isNullOrEmpty() && email!!.isNotEmpty()) {
                binding.tvProEmail.text = email
            }else{
                binding.grpEmail.visibility = View.GONE
            }


        }else {
            // A null reply is handled like a failed request, and the alert's continue button pops
            // back through callback.
            AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                requireActivity(),
                "",
                resources.getString(StringResourceIds.error_went_wrong),
                getString(StringResourceIds.str_ok),
                EnumAppAlertAction.ACTION_FAILED,
                callback
            )
        }
    }

    fun listener(){
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        ViewClickUtils.setSafeOnClickListener(binding.iconCalling){
            callingIntent()
        }
        ViewClickUtils.setSafeOnClickListener(binding.iconEmail){
            emailIntent()
        }
    }

    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        appProgressDialogs.dismissProgressDialog()
        // The cast relies on getProIdDetails being the only request this fragment sends, so every
        // success delivered here is expected to carry a ResProID.
        val resProDetails = response as ResProID
        setUpInfo(resProDetails)
    }

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        // Only the DEVICE_PRO_ID request type shows an alert. For other types the progress dialog
        // is just dismissed.
        when (type) {
            ApiRequestType.DEVICE_PRO_ID.type -> {
                AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
                    requireActivity(),
                    "",
                    msg!!,
                    getString(StringResourceIds.str_ok),
                    EnumAppAlertAction.ACTION_FAILED,
                    callback
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the dialog from staying up while the fragment is paused. Nothing
        // shows it again on resume.
        appProgressDialogs.dismissProgressDialog()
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
     * Clears the progress dialog, then asks the host context, cast to AppBaseProvider, to send the
     * user to login.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()

    }

    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
            requireActivity(),
            "",
            msg!!,
            getString(StringResourceIds.str_ok),
            EnumAppAlertAction.ACTION_FAILED,
            callback
        )
    }

}
