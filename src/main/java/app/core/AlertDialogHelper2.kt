package app.core

import android.content.Context
import com.brinono.smart.app.core.enums.EnumAppAlertAction

/**
 * One-call alerts for screens that keep no alert builder of their own. Every dialog goes through
 * the one shared AlertDialogHelper3, so appAlertBuilderInstance.dismissAlertBuilderDialog() closes
 * whichever of them was shown last. A null context shows nothing.
 */
object AlertDialogHelper2 {

    @get:JvmName("appAlertBuilderInstance")
    val appAlertBuilderInstance: AlertDialogHelper3 = AlertDialogHelper3()

    fun getAppAlertBuilderInstance(): AlertDialogHelper3 = appAlertBuilderInstance

    /**
     * With the context alone it tells that the device is offline and the action can't be done.
     */
    fun showErrorMsg(
        context: Context?,
        title: String? = context?.getString(R.string.device_offline),
        msg: String? = context?.getString(R.string.control_str_unable_to_perform)
    ) {
        context ?: return
        appAlertBuilderInstance.showMsgWithOkButtonMessage(context, title, msg)
    }

    fun showDialogWithMsgAndBtnTitle(context: Context?, msg: String?, btnTitle: String?) {
        context ?: return
        appAlertBuilderInstance.showAlertWithMsgAndBtnTitle(context, msg, btnTitle)
    }

    fun showDialogTitleWithMsgAndBtnTitle(context: Context?, title: String?, msg: String?, btnTitle: String?) {
        context ?: return
        appAlertBuilderInstance.showAlertWithMsgAndBtnTitle(context, title, msg, btnTitle)
    }

    /** The button reports through dismissWithContinueButton of the listener. */
    fun showDialogWithTitleAndMsgUsingContinueBtn(
        context: Context?,
        title: String?,
        message: String?,
        btnTitleContinueBtn: String?,
        appAlertAction: EnumAppAlertAction,
        listener: AppAlertDisplay?
    ) {
        context ?: return
        appAlertBuilderInstance.showAlertWithMsgUsingContinueBtn(
            context, title, message, btnTitleContinueBtn, appAlertAction, listener
        )
    }

    /** alertTitle is the title of the continue button. */
    fun showDialogWithOutTitleAndUsingMsgAndContinueBtn(
        context: Context?,
        alertMsg: String?,
        alertTitle: String?,
        eventTag: EnumAppAlertAction,
        builder: AppAlertDisplay?
    ) {
        context ?: return
        appAlertBuilderInstance.showAlertWithMsgUsingContinueBtn(context, alertMsg, alertTitle, eventTag, builder)
    }

    fun showConfirmationDialogWithTitleTwoButton(
        context: Context?,
        alertTitle: String?,
        alertMsg: String?,
        positiveButton: String?,
        negativeButton: String?,
        eventTag: EnumAppAlertAction,
        builder: AppAlertDisplay
    ) {
        context ?: return
        appAlertBuilderInstance.showConfirmationDialogWithTwoButton(
            context, alertTitle, alertMsg, positiveButton, negativeButton, eventTag, builder
        )
    }

    fun showConfirmationDialogWithTwoButton(
        context: Context?,
        alertMsg: String?,
        positiveButton: String?,
        negativeButton: String?,
        eventTag: EnumAppAlertAction,
        builder: AppAlertDisplay
    ) {
        context ?: return
        appAlertBuilderInstance.showConfirmationDialogWithTwoButton(
            context, alertMsg, positiveButton, negativeButton, eventTag, builder
        )
    }
}
