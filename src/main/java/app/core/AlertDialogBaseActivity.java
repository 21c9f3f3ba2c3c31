/*
 * Lazily creates one AlertDialogHelper3 per activity instance and forwards each alert request to
 * it, passing either this activity or a caller-supplied Context. Most show methods call
 * dismissAlertDialog first, so the helper's current dialog is closed before the next one is
 * requested. The three text-field dialog methods skip that step. The fixed error alerts resolve
 * their title and message from string resources before forwarding.
 */
package app.core;

import android.content.Context;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;

/**
 * Each activity keeps one AlertDialogHelper3 and routes all of its alerts through it.
 */
public abstract class AlertDialogBaseActivity extends BaseInjectingActivity {


    /**
     * Null until the first show call. dismissAlertDialog depends on that null to do nothing before
     * any alert has been shown.
     */
    private AlertDialogHelper3 appAlertBuilders;


    /**
     * Returns quietly when no helper exists yet, so it can be called at any time, including before
     * any alert has been shown.
     */
    public void dismissAlertDialog() {
        if (appAlertBuilders == null) return;
        appAlertBuilders.dismissAlertBuilderDialog();
    }


    /**
     * Dismissal comes before the null check. On the first call it is a no-op; on later calls it
     * closes the previous dialog before this one is shown.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String message, String buttonTitle) {
        dismissAlertDialog();
        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showAlertWithMsgAndBtnTitle(this, title, message, buttonTitle);
    }

    /**
     * Untitled form that forwards only the message and the button text to the helper.
     */
    public void showAlertWithMsgAndBtnTitle(String message, String buttonTitle) {
        dismissAlertDialog();
        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showAlertWithMsgAndBtnTitle(this, message, buttonTitle);
    }



    /**
     * actionCode and listener are passed to the helper unchanged, along with this activity as the
     * context.
     */
    public void showAlertWithMsgUsingContinueBtn(String title, String message, String buttonTitle, EnumAppAlertAction actionCode,
                                                 AppAlertDisplay listener) {
        dismissAlertDialog();
        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(this, title, message, buttonTitle, actionCode, listener);

    }

    public void showAlertWithMsgUsingContinueBtn(String message, String buttonTitle, EnumAppAlertAction actionCode,
                                                  AppAlertDisplay listener) {
        dismissAlertDialog();
        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(this, message, buttonTitle, actionCode, listener);

    }



    /**
     * Uses the helper's OK-button form, so the caller supplies no button title.
     */
    public void showErrorAppDialogWithSingleBtn(String title, String message) {

        dismissAlertDialog();
        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showMsgWithOkButtonMessage(this, title, message);

    }

    /**
     * Forwards title, message and button title to the helper's showAlertWithMsgAndBtnTitle, the
     * same call as the three-argument overload.
     */
    public void showErrorAppDialogWithSingleBtn(String title, String message, String buttonTitle,
                                                EnumAppAlertAction actionCode) {
        dismissAlertDialog();
        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showAlertWithMsgAndBtnTitle(this, title, message, buttonTitle);

    }

    /**
     * Unlike most show methods here, this one does not dismiss the current dialog first. It also
     * uses the given context rather than this activity.
     */
    public void showAppDialogWithEdtField(Context context, String title, String message, String positiveButtonTitle, String negativeButton, String neutralButton, EnumAppAlertAction actionCode, AppAlertDisplay listener) {

        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showAlertDialogWithAskNameField(context, title, message, positiveButtonTitle, negativeButton, neutralButton, actionCode, listener);

    }

    /**
     * Same as the overload above, plus a hint string, and likewise without dismissing first.
     */
    public void showAppDialogWithEdtField(Context context, String title, String message, String positiveButtonTitle, String negativeButton, String hint, String neutralButton, EnumAppAlertAction actionCode, AppAlertDisplay listener) {

        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showAlertDialogWithAskNameField(context, title, message, positiveButtonTitle, negativeButton, hint, neutralButton, actionCode, listener);

    }

    /**
     * Dismisses first, then forwards with the caller's context. Note that message comes before
     * title in the parameter order.
     */
    public void showConfirmationDialogWithTwoButton(Context context, String message, String title, String yesBtnText, String noBtnText, EnumAppAlertAction actionCode, AppAlertDisplay listener) {

        dismissAlertDialog();
        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showConfirmationDialogWithTwoButton(context, message, title, yesBtnText, noBtnText, actionCode, listener);

    }

    /**
     * Also skips dismissal and forwards every argument in the same order.
     */
    public void showAppDialogWithEdtFieldUsingTitle(Context context, String title, String message, String
            positiveButtonTitle,
                                                    String negativeButton, String hint, String neutralButton,
                                                    EnumAppAlertAction actionCode, AppAlertDisplay listener) {

        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showAppDialogWithEdtFieldUsingTitle(context, title, message, positiveButtonTitle, negativeButton, hint, neutralButton, actionCode, listener);

    }


    /**
     * The strings are resolved from the given context, but this activity is what gets passed to
     * the helper.
     */
    public void showMqttConnectionError(Context context){
        dismissAlertDialog();
        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showMsgWithOkButtonMessage(this, context.getString(R.string.error),context.getString(R.string.error_internet));
    }


    /**
     * Uses the same error title and internet message as showMqttConnectionError, resolved from
     * this activity.
     */
    public void showNetworkError(){
        dismissAlertDialog();
        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showMsgWithOkButtonMessage(this, getString(R.string.error), getString(R.string.error_internet));
    }

    /**
     * Keeps the internet-error message but shows a device-offline title instead.
     */
    public void showOfflineMsg(){

        dismissAlertDialog();
        if (appAlertBuilders == null) appAlertBuilders = new AlertDialogHelper3();
        appAlertBuilders.showMsgWithOkButtonMessage(this, getString(R.string.device_offline),
                getString(R.string.error_internet));
    }
}
