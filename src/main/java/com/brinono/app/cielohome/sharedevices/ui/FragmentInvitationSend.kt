/*
 * Shows one device-share invitation passed in as a JSON argument, and lets the user re-share its
 * link, go on to member selection, or revoke the share. onViewCreated decodes the arguments first,
 * because initView reads them to style the screen by link status; listener then wires the clicks,
 * and getIntentLauncher registers the share launcher. Revoking runs from a click through a
 * connectivity check and a confirmation dialog to callBackListenerError, which calls
 * NetworkClient. The result comes back through this fragment's RecordUpdateListener callbacks, and
 * a successful result opens an alert whose continue button leads to member selection.
 */
package com.brinono.app.cielohome.sharedevices.ui

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.activity.result.ActivityResultLauncher
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.ApiRequestType
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import androidx.core.content.ContextCompat
import app.core.ConnectivityManagerUtil
import app.core.ErrorLogContext
import app.core.ErrorLogHelper
import app.core.ErrorLogger
import app.core.FragmentInvitationSendBinding
import app.core.HtmlUtils
import com.google.gson.Gson
import app.core.ProgressDialogs
import app.core.NavigationUtils
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.ResultContract
import app.core.ViewClickUtils
import app.core.makeInVisible
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumLinkStatus
import com.brinono.smart.app.core.network.request.ReqRevokeAccessModel
import com.brinono.smart.app.core.network.response.MemberOfShareable
import com.brinono.smart.app.core.network.response.ResBase
import java.net.HttpURLConnection

/**
 * Acts as the RecordUpdateListener for its own NetworkClient, so every network result for this
 * screen arrives in the override methods below; ErrorLogger routes caught exceptions to
 * ErrorLogHelper.
 */
class FragmentInvitationSend : Fragment() , RecordUpdateListener, ErrorLogger {

    /**
     * Inflated once, on first access, from the fragment's own layoutInflater, and kept for the
     * fragment's lifetime, so onCreateView returns the same root view each time.
     */
    private val binding by lazy {
        FragmentInvitationSendBinding.inflate(layoutInflater)
    }

    private lateinit var shareDeepLinkLauncher: ActivityResultLauncher<Intent>
    /**
     * Chooses which identifier is shown and sent in the revoke request: userId when true, email
     * when false.
     */
    private var fromPendingList: Boolean = false
    private var memberOfShareable: MemberOfShareable? = null
    /**
     * Starts as an empty string and is overwritten with the model's uid, which may be null, only
     * when a "model" argument is present.
     */
    private var uid : String? = ""
    /**
     * Deep link that the resend button shares; while it is null the button does nothing.
     */
    private var link : String? = null
    private var email: String? = null

    /**
     * Lazy, so requireActivity is only called when a revoke request is first sent, after the user
     * has confirmed.
     */
    private val networkClient by lazy {
        NetworkClient(requireActivity(), this@FragmentInvitationSend)
    }
    private val appAlertBuilders: AlertDialogHelper3 by lazy {
        AlertDialogHelper3()
    }

    private val errorLogHelper = ErrorLogHelper()
    private val appProgressBar: ProgressDialogs by lazy {
        ProgressDialogs(requireActivity())
    }
    /**
     * First touched in onAttach, where requireActivity already has an activity to return.
     */
    private val connectivityManagerUtil: ConnectivityManagerUtil by lazy {
        ConnectivityManagerUtil(requireActivity())
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unregister call in onDestroy.
        connectivityManagerUtil.registerConnectivityManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Without arguments or a "model" string, memberOfShareable stays null. initView then falls
        // to its else branch, and confirming a revoke sends no request.
        arguments?.let {
            fromPendingList = it.getBoolean("fromPendingList", false)

            val jsonPayLoad = it.getString("model", null)
            jsonPayLoad?.let { json ->
                memberOfShareable = Gson().fromJson(json, MemberOfShareable::class.java)
                uid = memberOfShareable?.uid
                link = memberOfShareable?.link
            }
        }

        // Must run after the argument parsing above, because initView branches on
        // memberOfShareable and fromPendingList.
        initView()
        listener()
        // Registers the share launcher before any click can reach shareDeepLink. Launching before
        // this point would throw, because shareDeepLinkLauncher is lateinit.
        getIntentLauncher()
    }

    /**
     * Runs onNext only when connectivityManagerUtil reports internet. Otherwise it dismisses any
     * open progress dialog and, if still attached, shows the network error alert.
     */
    private  fun checkInternetConnection(onNext: () -> Unit) {
        if (connectivityManagerUtil.isInternetAvailable()) {
            onNext()
        } else {
            appProgressBar.dismissProgressDialog()
            activity?.let {
                appAlertBuilders.showNetworkError(it)
            }
        }
    }

    private fun getIntentLauncher() {
        shareDeepLinkLauncher = registerForActivityResult(ResultContract()) {
            // The share result is not used.
        }
    }

    private fun initView() {
        binding.apply {
            tvContent.text = HtmlUtils.fromHtml(resources.getString(R.string.str_invitation_msg_detail), 0)
            // Each index is 0, 1 or 2, so all three stepper views end up enabled.
            listOf(viewStepper1, viewStepper2, viewStepper3).forEachIndexed { index, view ->
                view.isEnabled = index == 0 || index == 1 || index == 2
            }
        }

        // Styles the screen by link status. Any status other than PENDING or DECLINED, or a null
        // model, leaves the layout as inflated.
        when(memberOfShareable?.enumLinkStatus){

            EnumLinkStatus.PENDING->{
                binding.apply {
                    // A pending invite opened from the list shows the userId and hides the next
                    // button and stepper. Otherwise the screen shows the email, the next button
                    // and the stepper.
                    if (fromPendingList){
                        makeVisibilityGone(btnNext)
                        tvUserName.text = memberOfShareable?.userId
                        // makeInVisible is used here, while the next button is removed with
                        // makeVisibilityGone.
                        makeInVisible(cllStepper)
                    } else {
                        // Removing the icon leaves nothing for the navigation click listener in
                        // listener to respond to, so this screen has no app-bar back arrow.
                        topAppBar.navigationIcon = null
                        tvUserName.text = memberOfShareable?.email
                        makeVisible(btnNext)
                        makeVisible(cllStepper)
                    }
                    userIcon.setImageResource(R.drawable.svg_pending_icon)
                    tvUserStatus.text = resources.getString(R.string.str_invitation_pending)

                    ivStatus.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(requireActivity(),
                        R.color.yellow
                    ))

                }
            }

            // A declined invite always shows the userId with a red status tint and offers no next
            // button, whatever fromPendingList is.
            EnumLinkStatus.DECLINED->{
                binding.apply {

                    makeVisibilityGone(btnNext)
                    tvUserName.text = memberOfShareable?.userId
                    userIcon.setImageResource(R.drawable.svg_pending_icon)
                    tvUserStatus.text = resources.getString(R.string.str_invitation_rejected)

                    ivStatus.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_active
                    )
                    )

                    makeInVisible(cllStepper)
                }
            }

            else->{}
        }

    }

    private fun listener() {
        binding.apply {

            ViewClickUtils.setSafeOnClickListener(btnResendInviteLink) {
               // Does nothing when link is null. A non-null link is parsed to a Uri and handed to
               // the share sheet.
               link?.let {
                   Uri.parse(it)?.let { uri -> shareDeepLink(uri) }
               }
            }

            topAppBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            ViewClickUtils.setSafeOnClickListener(btnNext) {

                // Goes to the member selection destination; the same call is used by
                // callBackListener after a successful revoke.
                NavigationUtils.navigateWithAnimations(
                    findNavController(),
                    R.id.selectMembersFragment,
                    true
                )
            }
        }

        // Revoke flow: the connectivity check runs first, so the confirmation dialog only appears
        // when online. The dialog carries CONTINUE_PROCESS, which callBackListenerError checks
        // before sending.
        ViewClickUtils.setSafeOnClickListener(binding.cardViewRevokeAccess) {

            checkInternetConnection {
                activity?.let {
                    appAlertBuilders.showConfirmationDialogWithTwoButton(
                        it,
                        resources.getString(R.string.str_warning),
                        resources.getString(R.string.str_device_revoke_alert_msg),

                        getString(R.string.proceed),
                        getString(R.string.str_cancel),


                        EnumAppAlertAction.CONTINUE_PROCESS,
                        callBackListenerError
                    )
                }
            }
        }
    }

    /**
     * Only the OK button with CONTINUE_PROCESS acts. It shows a non-cancellable progress dialog
     * and sends the revoke request, which is skipped when no model was decoded. The other buttons
     * do nothing.
     */
    private val callBackListenerError = object : AppAlertDisplay {
        override fun <T> dismissWithOkButton(
            t: T,
            enumAppAlertAction: EnumAppAlertAction?,
            vararg arg: String
        ) {

            if (enumAppAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {

                memberOfShareable?.let {
                    appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
                    val reqRevokeAccessModel = mapToReqRevokeAccessModel(it)
                    networkClient.revokeAccess(
                        reqRevokeAccessModel,
                        ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type
                    )
                }
            }
        }

        override fun <T> dismissWithContinueButton(
            t: T,
            enumAppAlertAction: EnumAppAlertAction?,
            vararg arg: String
        ) {
        }

        override fun <T> dismissWithCancelButton(
            t: T,
            enumAppAlertAction: EnumAppAlertAction?,
            vararg arg: String
        ) {
        }
    }

    /**
     * Builds the revoke body from the model's createdAt and uid, a fixed 0 in the third position,
     * and an identifier chosen by fromPendingList. For example, fromPendingList true sends userId,
     * and false sends the fragment's memberOfShareable email.
     */
    private fun mapToReqRevokeAccessModel(memberOfShareable: MemberOfShareable): ReqRevokeAccessModel{
        return ReqRevokeAccessModel(
            memberOfShareable.createdAt,
            if (fromPendingList) memberOfShareable.userId else this.memberOfShareable?.email,
            0,
            memberOfShareable.uid

        )

    }

    /**
     * Attached to the revoke-success alert; its continue button with CONTINUE_PROCESS moves on to
     * member selection.
     */
    private val callBackListener = object : AppAlertDisplay {
        override fun <T> dismissWithCancelButton(
            t: T,
            enumAppAlertAction: EnumAppAlertAction?,
            vararg arg: String
        ) {

        }

        override fun <T> dismissWithContinueButton(
            t: T,
            enumAppAlertAction: EnumAppAlertAction?,
            vararg arg: String
        ) {
            if (enumAppAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                NavigationUtils.navigateWithAnimations(
                    this@FragmentInvitationSend.findNavController(),
                    R.id.selectMembersFragment,
                    true
                )



            }
        }

        override fun <T> dismissWithOkButton(
            t: T,
            enumAppAlertAction: EnumAppAlertAction?,
            vararg arg: String
        ) {

        }
    }


    /**
     * The share text comes from the shareable_intent_msg format filled with the cielo string and
     * the link. It is shown through a chooser whose result the launcher ignores.
     */
    private fun shareDeepLink( referralLink: Uri) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT, String.format(
                    resources.getString(R.string.shareable_intent_msg),
                    resources.getString(R.string.cielo),

                    referralLink
                )
            )
        }
        val shareIntent =
            Intent.createChooser(sendIntent, resources.getString(R.string.str_share_pending_link))
        shareDeepLinkLauncher.launch(shareIntent)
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
     * The progress dialog is dismissed before any branching, so it closes even for request types
     * and statuses that show nothing.
     */
    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {

        appProgressBar.dismissProgressDialog()
        try {
            when (type) {

                ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type -> {
                    // A response that is not a ResBase throws here and goes to the catch block
                    // below, which logs it together with the raw response.
                    response as ResBase
                    when (response.status) {

                        // Only HTTP 200 shows the success alert; any other status ends with the
                        // progress dialog closed and no message.
                        HttpURLConnection.HTTP_OK -> {
                            activity?.let {
                                appAlertBuilders.showAlertWithMsgUsingContinueBtn(
                                    it,
                                    resources.getString(R.string.str_device_remove_msg),
                                    getString(R.string.str_ok),
                                    EnumAppAlertAction.CONTINUE_PROCESS,
                                    callBackListener
                                )
                            }
                        }

                    }
                }
            }
        } catch (e: Exception){
            // Logged only when the exception has a localized message; exceptions without one are
            // dropped silently.
            e.localizedMessage?.let { logException(e, it, data = response) }
        }

    }


    /**
     * For a failed revoke, the message supplied by NetworkClient is shown as is, with a single OK
     * button.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressBar.dismissProgressDialog()
        try {
            when (type) {

                ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type -> {
                    activity?.let {
                        appAlertBuilders.showAlertWithMsgAndBtnTitle(
                            it,
                            msg,
                            getString(R.string.str_ok)

                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage?.let { logException(e, it, data = null) }
        }
    }
    /**
     * Handled the same way as a failure: the message is shown and nothing is re-sent from here.
     */
    override fun onRetry(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressBar.dismissProgressDialog()
        try {
            when (type) {

                ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS.type -> {
                    activity?.let {
                        appAlertBuilders.showAlertWithMsgAndBtnTitle(
                            it,
                            msg,
                            getString(R.string.str_ok)

                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage?.let { logException(e, it, data = null) }
        }
    }
    /**
     * Sends the user to login only when the host context implements AppBaseProvider; otherwise it
     * just closes the progress dialog.
     */
    override fun onRedirect() {
        appProgressBar.dismissProgressDialog()
        (context as? AppBaseProvider)?.redirectToLogin()
    }

    override fun onPause() {
        super.onPause()
        // Closes any alert from AlertDialogHelper3 whenever the fragment pauses, so a confirmation
        // or result dialog is not left open behind another screen.
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManagerUtil.unregisterConnectivityManager()
    }

    /**
     * Logs the exception with optional device and additional data information.
     *
     * @param exception The exception to be logged.
     * @param appendMessageWithData Additional message to append to the log.
     * @param device Optional device information.
     * @param data Optional additional data.
     */
    override fun logException(
        exception: Exception,
        appendMessageWithData: String?,
        device: ErrorLogContext?,
        data: Any?
    ) {
        // Passes all four values unchanged to ErrorLogHelper.
        errorLogHelper.logException(exception, appendMessageWithData, device, data)
    }

}
