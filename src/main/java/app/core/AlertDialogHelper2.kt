package app.core

import android.content.Context
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAppAlertAction

/**
 * One shared alert builder for the preference screens, so a screen can close the dialog it
 * showed (appAlertBuilderInstance.dismissAlertBuilderDialog()). Each call shows its dialog through
 * that builder.
 */
object AlertDialogHelper2 {

    @JvmField
    val appAlertBuilderInstance = AlertDialogHelper3()

    @JvmStatic
    fun getAppAlertBuilderInstance(): AlertDialogHelper3 = appAlertBuilderInstance

    /** Without a title and message it shows the generic error. */
    @JvmStatic
    fun showErrorMsg(
        context: Context?,
        title: String = context?.getString(R.string.error) ?: "",
        message: String = context?.getString(R.string.error_went_wrong) ?: ""
    ) {
        context ?: return
        appAlertBuilderInstance.showMsgWithOkButtonMessage(context, title, message)
    }

    @JvmStatic
    fun showDialogWithMsgAndBtnTitle(context: Context?, message: String, btnTitle: String) {
        context ?: return
        appAlertBuilderInstance.showAlertWithMsgAndBtnTitle(context, message, btnTitle)
    }

    @JvmStatic
    fun showDialogTitleWithMsgAndBtnTitle(context: Context?, title: String, message: String, btnTitle: String) {
        context ?: return
        appAlertBuilderInstance.showAlertWithMsgAndBtnTitle(context, title, message, btnTitle)
    }

    /** The listener is told through dismissWithContinueButton. */
    @JvmStatic
    fun showDialogWithTitleAndMsgUsingContinueBtn(
        context: Context?,
        title: String,
        message: String,
        btnTitleContinueBtn: String,
        appAlertAction: EnumAppAlertAction,
        listener: AppAlertDisplay?
    ) {
        context ?: return
        appAlertBuilderInstance.showAlertWithMsgUsingContinueBtn(
            context, title, message, btnTitleContinueBtn, appAlertAction, listener
        )
    }

    @JvmStatic
    fun showDialogWithOutTitleAndUsingMsgAndContinueBtn(
        context: Context?,
        message: String,
        btnTitleContinueBtn: String,
        appAlertAction: EnumAppAlertAction,
        listener: AppAlertDisplay?
    ) {
        context ?: return
        appAlertBuilderInstance.showAlertWithMsgUsingContinueBtn(
            context, message, btnTitleContinueBtn, appAlertAction, listener
        )
    }

    @JvmStatic
    fun showConfirmationDialogWithTitleTwoButton(
        context: Context?,
        title: String,
        message: String,
        positiveBtnTitle: String,
        negativeBtnTitle: String,
        appAlertAction: EnumAppAlertAction,
        listener: AppAlertDisplay
    ) {
        context ?: return
        appAlertBuilderInstance.showConfirmationDialogWithTwoButton(
            context, title, message, positiveBtnTitle, negativeBtnTitle, appAlertAction, listener
        )
    }
}
