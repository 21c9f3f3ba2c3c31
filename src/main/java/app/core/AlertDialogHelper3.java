/*
 * Builds and shows modal alert dialogs through AlertDialogBuilder, each method setting a title,
 * subtitle, optional text-field defaults, an action type and one or two buttons, then keeping the
 * built dialog in iOSDialog. Button listeners dismiss the dialog first and then report to an
 * AppAlertDisplay callback through dismissWithOkButton, dismissWithCancelButton or
 * dismissWithContinueButton, passing an optional object, an action value and a string array. Each
 * method that builds a dialog replaces iOSDialog, so dismissAlertBuilderDialog only reaches the
 * most recently built one. Many methods also store their action type and callback in fields, and
 * miniSplitChangeApplianceDialog reads the stored action type, so its dialog depends on which of
 * those methods ran last on the same instance.
 */
package app.core;

import android.content.Context;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;

import java.util.List;

public class AlertDialogHelper3 {
    /**
     * Action type given to miniSplitChangeApplianceDialog's builder. It starts as IGNORE and is
     * overwritten by every method that stores its actionType argument, so a fresh helper builds
     * that dialog with IGNORE.
     */
    private EnumAppAlertAction enumAppAlertAction = EnumAppAlertAction.IGNORE;
    /**
     * Most recently built dialog. Each building method overwrites it without dismissing the
     * previous value, so an earlier dialog still on screen can no longer be reached through
     * dismissAlertBuilderDialog.
     */
    private AppAlertDialog iOSDialog;
    /**
     * Callback from the latest call that stored one along with an action type. The button
     * listeners use their own captured callback parameter, not this field.
     */
    private AppAlertDisplay callbackAppAlertBuilder;

    /**
     * The null check covers calls made before any method has built a dialog, and the isShowing
     * check skips a dialog already closed by one of its buttons.
     */
    public void dismissAlertBuilderDialog(){
        if(iOSDialog!=null && iOSDialog.isShowing()){
            iOSDialog.dismiss();
        }
    }

    /**
     * Builds a fixed-text sample alert with a single ok button that only closes it. The dialog is
     * stored in iOSDialog, where dismissAlertBuilderDialog can reach it.
     */
    public void openDialogLikeIOS(Context activity) {
        String message = "This is just one an example of the project.";
        iOSDialog = new AlertDialogBuilder(activity)
                .setTitle("Alert")
                .setSubtitle(message)
                .setCancelable(false)
                .setPositiveListener("ok", new AppAlertClickListener() {
                    @Override
                    public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                        dialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * One-button notice that, when pressed, asks callbackApplianceChanged to reload details for
     * the applianceId and macAddress captured by the listener. The alert type comes from the
     * enumAppAlertAction field rather than from a parameter, so it is IGNORE unless an earlier
     * call on this helper stored another action type.
     */
    public void miniSplitChangeApplianceDialog(Context context, String title, String subTitle,
                                         String positiveButtonTitle, int applianceId,
                                               String macAddress,ApplianceDetailLoader callbackApplianceChanged) {
        (iOSDialog = new AlertDialogBuilder(context)
                .setSubtitle(subTitle)
                .setTitle(title)
                .setCancelable(false)
                .setAppAlertType(enumAppAlertAction)
                .setPositiveListener(
                        positiveButtonTitle,
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                // The loader is optional; with null, the button only closes the
                                // dialog.
                                if(callbackApplianceChanged != null){
                                    // Both trailing flags are passed as true on every press, and
                                    // the loader decides what they mean.
                                    callbackApplianceChanged.loadApplianceDetail(applianceId,macAddress, true,true);
                                }
                            }
                        })
                .build()).show();
    }

    /**
     * Two-button dialog whose labels come from the dev_reg_str_connect and str_cancel string
     * resources, with newMethod passed through setNewMethod. Both buttons report through
     * dismissWithOkButton, and only the action value tells them apart.
     */
    public void showAlertDialogWithPwdEditTextField(
            Context context, String title, String subtitle, boolean newMethod,
            EnumAppAlertAction actionType, AppAlertDisplay callback
    ) {
        // Stored so that a later miniSplitChangeApplianceDialog on this helper builds with this
        // same action type.
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(context)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setCancelable(false)
                .setNewMethod(newMethod)
                .setAppAlertType(actionType)
                .setPositiveListener(
                        AppUtils.capFirstCharacter(context.getResources().getString(AppStrings.dev_reg_str_connect)),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                // The object slot is null; the action and args are forwarded as
                                // the dialog delivered them to onClick.
                                callback.dismissWithOkButton(null,action, args);
                            }
                        })
                .setNegativeListener(
                        AppUtils.capitalizeLatest(context.getResources().getString(AppStrings.str_cancel)),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                // Cancel also goes through dismissWithOkButton but with IGNORE in
                                // place of the dialog's action, so a receiver must check the
                                // action to know which button was pressed. The click's args are
                                // still forwarded.
                                callback.dismissWithOkButton(null,EnumAppAlertAction.IGNORE, args);
                            }
                        })
                .build()).dismiss();
        // The assignment inside the parenthesised expression stores the new dialog before the
        // chained dismiss runs, so this show acts on that same stored instance.
        iOSDialog.show();
    }

    /**
     * Same flow as showAlertDialogWithPwdEditTextField, with the hint added through
     * setDefaultHint.
     */
    public void showAlertDialogWithPwdEditTextFieldWithHint(
            Context context, String title, String subtitle, String hint, boolean newMethod,
            EnumAppAlertAction actionType, AppAlertDisplay callback
    ) {
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(context)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setCancelable(false)
                .setDefaultHint(hint)
                .setNewMethod(newMethod)
                .setAppAlertType(actionType)
                .setPositiveListener(
                        AppUtils.capFirstCharacter(context.getResources().getString(AppStrings.dev_reg_str_connect)),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithOkButton(null,action, args);
                            }
                        })
                .setNegativeListener(
                        AppUtils.capitalizeLatest(context.getResources().getString(AppStrings.str_cancel)),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                // As in the variant without a hint, IGNORE replaces the dialog's
                                // action so the receiver can tell cancel from connect.
                                callback.dismissWithOkButton(null,EnumAppAlertAction.IGNORE, args);
                            }
                        })
                .build()).dismiss();
        iOSDialog.show();
    }

    /**
     * Text-entry dialog with caller-chosen default value, hint, labels and action type. Unlike
     * most methods here it accepts a null callback, in which case either button only closes the
     * dialog. Positive reports through dismissWithOkButton and negative through
     * dismissWithCancelButton, each with the dialog's own action and args.
     */
    public void showAppDialogWithEdtFieldUsingTitle(Context activity, String title, String subtitle,
                                                    String defaultValue, String defaultHint, String positiveButtonTitle,
                                                    String negativeButtonTitle,
                                                    EnumAppAlertAction actionType, AppAlertDisplay callback){
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(activity)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setCancelable(false)
                .setDefaultHint(defaultHint)
                .setDefaultValue(defaultValue)
                .setAppAlertType(actionType)
                .setPositiveListener(
                        AppUtils.capitalizeLatest(positiveButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                if(callback != null){
                                    callback.dismissWithOkButton(null,action, args);
                                }
                            }
                        }
                )
                .setNegativeListener(
                        AppUtils.capitalizeLatest(negativeButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                if(callback != null){
                                    // Cancel passes the dialog's action unchanged; the separate
                                    // dismissWithCancelButton method is what identifies the
                                    // button.
                                    callback.dismissWithCancelButton(null,action, args);
                                }
                            }
                        }
                ).build()).dismiss();

        iOSDialog.show();
    }

    /**
     * Single-button text-entry dialog with a default value and hint. It has no negative button and
     * is not cancelable, so besides its positive button only dismissAlertBuilderDialog closes it.
     * The callback must be non-null, because the listener calls it without a check.
     */
    public void showAlertDialogWithAskNameField(
            Context context,
            String title,
            String subTitle,
            String defaultValue,
            String defaultHint,
            String positiveButtonTitle,
            EnumAppAlertAction actionType,
            AppAlertDisplay callback
    ) {
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(context)
                .setTitle(title)
                .setSubtitle(subTitle)
                .setCancelable(false)
                .setDefaultHint(defaultHint)
                .setDefaultValue(defaultValue)
                .setAppAlertType(actionType)
                .setPositiveListener(
                        AppUtils.capitalizeLatest(positiveButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithOkButton(null, action, args);
                            }
                        })
                .build()).dismiss();
        iOSDialog.show();
    }

    /**
     * Two-button confirmation that also passes addType to the builder through setAddDeviceType.
     * Its enumAppAlertAction parameter has the same name as the field.
     */
    public void showConfirmationDialogWithTwoButton(
            Context context,
            String title,
            String subtitle,
            String positiveButtonTitle,
            String negativeButtonTitle,
            EnumAddDeviceType addType,
            EnumAppAlertAction enumAppAlertAction,
            AppAlertDisplay callback
    ) {
        // The explicit this. is needed because the parameter shadows the field; without it the
        // parameter would be assigned to itself and the field would keep its old value.
        this.enumAppAlertAction = enumAppAlertAction;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(context)
                .setTitle(title)
                .setSubtitle(subtitle).setCancelable(false)
                .setAddDeviceType(addType)
                .setAppAlertType(enumAppAlertAction)
                .setPositiveListener(
                        AppUtils.capFirstCharacter(positiveButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithOkButton(null, action, args);
                            }
                        })
                .setNegativeListener(
                        AppUtils.capitalizeLatest(negativeButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithCancelButton(null, action, args);
                            }
                        }).build()).dismiss();
        iOSDialog.show();
    }

    /**
     * Text-entry variant with both buttons: positive reports through dismissWithOkButton and
     * negative through dismissWithCancelButton, each with the dialog's action and args. The
     * callback must be non-null.
     */
    public void showAlertDialogWithAskNameField(
            Context context,
            String title,
            String subTitle,
            String defaultValue,
            String defaultHint,
            String positiveButtonTitle,
            String negativebuttonTItle,
            EnumAppAlertAction actionType,
            AppAlertDisplay callback
    ) {
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(context)
                .setTitle(title)
                .setSubtitle(subTitle)
                .setCancelable(false)
                .setDefaultHint(defaultHint)
                .setDefaultValue(defaultValue)
                .setAppAlertType(actionType)
                .setPositiveListener(
                        AppUtils.capitalizeLatest(positiveButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithOkButton(null, action, args);
                            }
                        })
                .setNegativeListener(
                        AppUtils.capFirstCharacter(negativebuttonTItle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithCancelButton(null, action, args);
                            }
                        }).build()).dismiss();
        iOSDialog.show();
    }

    /**
     * Title-less confirmation: there is no setTitle call, so only the subtitle text is supplied to
     * the builder.
     */
    public void showConfirmationDialogWithTwoButton(
            Context context,
            String subTitle,
            String positiveButtonTitle,
            String negativebuttonTItle,
            EnumAppAlertAction actionType,
            AppAlertDisplay callback
    ) {
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(context)
                .setSubtitle(subTitle)
                .setCancelable(false)
                .setAppAlertType(actionType)
                .setPositiveListener(
                        AppUtils.capFirstCharacter(positiveButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithOkButton(null, action, args);
                            }
                        })
                .setNegativeListener(
                        AppUtils.capitalizeLatest(negativebuttonTItle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithCancelButton(null, action, args);
                            }
                        })
                .build()).dismiss();
        iOSDialog.show();
    }

    /**
     * Two-button text-entry dialog that also hands a list of strings to the builder through
     * setDevList. How the list is shown, and what an empty or null list does, is left to
     * AlertDialogBuilder.
     */
    public void showAlertDialogWithAskNameField(
            Context context,
            String title,
            String subTitle,
            String defaultValue,
            String defaultHint,
            String positiveButtonTitle,
            String negativebuttonTItle,
            List<String> stages,
            EnumAppAlertAction actionType,
            AppAlertDisplay callback
    ) {
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(context)
                .setTitle(title)
                .setSubtitle(subTitle)
                .setCancelable(false)
                .setDefaultHint(defaultHint)
                .setDefaultValue(defaultValue)
                .setAppAlertType(actionType)
                .setDevList(stages)
                .setPositiveListener(
                        AppUtils.capitalizeLatest(positiveButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithOkButton(null, action, args);
                            }
                        })
                .setNegativeListener(
                        AppUtils.capFirstCharacter(negativebuttonTItle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithCancelButton(null, action, args);
                            }
                        }).build()).dismiss();
        iOSDialog.show();
    }

    /**
     * Dialog whose title comes from the str_bluetooth_set_digit_pin resource and whose buttons
     * come from str_update and str_cancel. It has no subtitle. Update reports through
     * dismissWithOkButton with the dialog's action and args.
     */
    public void showBluetoothPinAlert(Context context,
                                      EnumAppAlertAction actionType,
                                      AppAlertDisplay callback) {
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(context)
                .setTitle(context.getString(AppStrings.str_bluetooth_set_digit_pin))
                .setCancelable(false)
                .setAppAlertType(actionType)
                .setPositiveListener(AppUtils.capitalizeLatest(context.getString(AppStrings.str_update)), new AppAlertClickListener() {
                    @Override
                    public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                        dialog.dismiss();
                        callback.dismissWithOkButton(null, action, args);
                    }
                })
                .setNegativeListener(AppUtils.capitalizeLatest(context.getString(AppStrings.str_cancel)), new AppAlertClickListener() {
                    @Override
                    public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                        dialog.dismiss();
                        // Cancel reports through dismissWithCancelButton with the dialog's
                        // action, so receivers can tell the two buttons apart.
                        callback.dismissWithCancelButton(null, action, args);
                    }
                })
                .build()).dismiss();
        iOSDialog.show();
    }

    /**
     * Confirmation with both a title and a subtitle. It shares its name with the addType and
     * title-less overloads, so the argument list picks the version: passing an EnumAddDeviceType
     * before the action type selects the one that calls setAddDeviceType.
     */
    public void showConfirmationDialogWithTwoButton(
            Context context,
            String title,
            String subtitle,
            String positiveButtonTitle,
            String negativeButtontext,
            EnumAppAlertAction actionType,
            AppAlertDisplay callback
    ) {
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(context)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setCancelable(false)
                .setAppAlertType(actionType)
                .setPositiveListener(
                        AppUtils.capFirstCharacter(positiveButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithOkButton(null, action, args);
                            }
                        })
                .setNegativeListener(
                        AppUtils.capitalizeLatest(negativeButtontext),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithCancelButton(null, action, args);
                            }
                        }).build()).dismiss();

        iOSDialog.show();
    }

    /**
     * Single-OK confirmation that carries an arbitrary object. The listener captures object and
     * hands it back as the first argument of dismissWithOkButton, so the receiver gets it without
     * keeping its own reference. T only links the parameter to that capture and places no
     * constraint on it.
     */
    public <T> void showConfirmationGenericDialog(
            Context context, T object, String title, String subtitle,
            EnumAppAlertAction actionType, AppAlertDisplay callback
    ) {
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(context)
                .setTitle(title).setSubtitle(subtitle)
                .setCancelable(false).setAppAlertType(actionType)
                .setPositiveListener(
                        AppUtils.capFirstCharacter(context.getString(AppStrings.str_ok)),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithOkButton(object, action, args);
                            }
                        })
                .build()).dismiss();
        iOSDialog.show();
    }

    /**
     * Two-button confirmation that carries both a generic object and a caller-supplied string
     * array. Both listeners ignore the args the dialog delivers and pass oldArgs instead: a caller
     * passing {"id"} gets {"id"} back from either button, whatever the dialog reports.
     */
    public <T>void showConfirmationDialogWithTwoButton(
            Context context,
            T generic, String []oldArgs,
            String title,
            String subtitle,
            String positiveButtonTitle,
            String negativeButtonTitle,
            EnumAppAlertAction actionType,
            AppAlertDisplay callback
    ) {
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(context)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setCancelable(false)
                .setAppAlertType(actionType)
                .setPositiveListener(
                        AppUtils.capFirstCharacter(positiveButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithOkButton(generic, action, oldArgs);
                            }
                        })
                .setNegativeListener(
                        AppUtils.capitalizeLatest(negativeButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithCancelButton(generic, action, oldArgs);
                            }
                        }).build()).dismiss();
        iOSDialog.show();
    }

    /**
     * Untitled message with one OK button and no action type or callback. The fields are left
     * untouched, and pressing OK only closes the dialog.
     */
    public void showMsgWithOkButtonMessage(Context context, String msg) {
        (iOSDialog = new AlertDialogBuilder(context)
                .setSubtitle(msg)
                .setCancelable(false)
                .setPositiveListener(
                        AppUtils.capFirstCharacter(context.getString(AppStrings.str_ok)),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                            }
                        }).build()).show();
    }

    /**
     * Titled form of the message dialog above, with the same OK button that only closes it.
     */
    public void showMsgWithOkButtonMessage(Context context, String title, String message) {
        (iOSDialog = new AlertDialogBuilder(context)
                .setSubtitle(message)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveListener(
                        AppUtils.capFirstCharacter(context.getString(AppStrings.str_ok)),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                            }
                        }).build()).show();
    }

    public void showMsgWithOkButtonTitleAndMessage() {
    }

    /**
     * Network-error notice built from the error and error_internet string resources. It reuses the
     * titled message dialog, so it has no callback.
     */
    public void showNetworkError(Context activity) {
        showMsgWithOkButtonMessage(activity,
                (activity).getString(AppStrings.error),
                (activity).getString(AppStrings.error_internet));
    }

    /**
     * Single-button text-entry dialog with a string list passed through setDevList. The callback
     * must be non-null, because the positive listener calls it without a check.
     */
    public void showAlertDialogWithAskNameField(Context activity, String title, String subtitle, String defaultValue,
                                                String defaultHint, String positiveButtonTitle, List<String> stages,
                                                EnumAppAlertAction actionType, AppAlertDisplay callback) {
        this.enumAppAlertAction = actionType;
        this.callbackAppAlertBuilder = callback;
        (iOSDialog = new AlertDialogBuilder(activity)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setCancelable(false)
                .setDefaultHint(defaultHint)
                .setDefaultValue(defaultValue)
                .setAppAlertType(actionType)
                .setDevList(stages)
                .setPositiveListener(
                        AppUtils.capitalizeLatest(positiveButtonTitle),
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                                callback.dismissWithOkButton(null, action, args);
                            }
                        }
                ).build()).dismiss();
        iOSDialog.show();
    }

    /**
     * Message dialog whose only button reports through dismissWithContinueButton. The action type
     * and callback are not stored in the fields, so this call does not change what
     * miniSplitChangeApplianceDialog uses.
     */
    public void showAlertWithMsgUsingContinueBtn(
            Context context, String msg,
            String positiveBtnTitle, EnumAppAlertAction actionType,
            AppAlertDisplay appAlertBuilder){
        (iOSDialog = new AlertDialogBuilder(context)
                .setSubtitle(msg)
                .setCancelable(false)
                .setAppAlertType(actionType)
                .setPositiveListener(
                        positiveBtnTitle,
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction itemClicked, String... args) {
                                dialog.dismiss();
                                if(appAlertBuilder!=null){
                                    // A single empty string is passed instead of the dialog's
                                    // args. With a null callback the button only closes the
                                    // dialog.
                                    appAlertBuilder.dismissWithContinueButton(null,itemClicked,"");
                                }
                            }
                        })
                .build()).show();
    }

    /**
     * Titled one-button notice that reports through dismissWithOkButton. It is the only builder
     * chain here without setCancelable, so cancelability is whatever AlertDialogBuilder uses by
     * default.
     */
    public void showAlertWithMsgAndBtnTitle(Context context, String title, String message,
                                            String positiveBtnTitle, EnumAppAlertAction actionType,
                                            AppAlertDisplay appAlertBuilder) {
        (iOSDialog = new AlertDialogBuilder(context)
                .setSubtitle(message)
                .setTitle(title)
                .setAppAlertType(actionType)
                .setPositiveListener(
                        positiveBtnTitle,
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction itemClicked, String... args) {
                                dialog.dismiss();
                                if(appAlertBuilder!=null){
                                    // As in the continue variants, args are replaced by one empty
                                    // string, and a null callback is allowed.
                                    appAlertBuilder.dismissWithOkButton(null,itemClicked,"");
                                }
                            }
                        })
                .build()).show();
    }

    /**
     * Untitled notice with a caller-supplied button label that only closes it. Building and
     * showing are separate statements here, with no dismiss before show.
     */
    public void showAlertWithMsgAndBtnTitle(
            Context context, String message, String positiveButtonTitle)
    {
        iOSDialog = ((new AlertDialogBuilder(context))
                .setSubtitle(message).setCancelable(false)
                .setPositiveListener(positiveButtonTitle,
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                            }
                        }).build());
        iOSDialog.show();
    }

    /**
     * Titled counterpart of the first showAlertWithMsgUsingContinueBtn, with the same continue
     * reporting and empty-string argument.
     */
    public void showAlertWithMsgUsingContinueBtn(Context context, String title, String message,
                                                 String positiveBtnTitle, EnumAppAlertAction actionType,
                                                 AppAlertDisplay appAlertBuilder){
        (iOSDialog = new AlertDialogBuilder(context)
                .setSubtitle(message)
                .setTitle(title)
                .setCancelable(false)
                .setAppAlertType(actionType)
                .setPositiveListener(
                        positiveBtnTitle,
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction itemClicked, String... args) {
                                dialog.dismiss();
                                if(appAlertBuilder!=null){
                                    appAlertBuilder.dismissWithContinueButton(null,itemClicked,"");
                                }
                            }
                        })
                .build()).show();
    }

    /**
     * Titled notice with no callback; like the untitled overload, its button only closes it.
     */
    public void showAlertWithMsgAndBtnTitle(
            Context context, String title,String message, String positiveButtonTitle
    ){
        iOSDialog = ((new AlertDialogBuilder(context))
                .setSubtitle(message).setTitle(title).setCancelable(false)
                .setPositiveListener(positiveButtonTitle,
                        new AppAlertClickListener() {
                            @Override
                            public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                                dialog.dismiss();
                            }
                        }).build());
        iOSDialog.show();
    }

    /**
     * Notice with no callback where the caller decides cancelability and the action type. The
     * action type only reaches the builder and is not stored in the field.
     */
    public void showAlertWithMsgAndBtnTitle(Context context, String message, String positiveButtonTitle,
                                            boolean canlelable, EnumAppAlertAction appAlertType){
        iOSDialog = (new AlertDialogBuilder(context))
                .setSubtitle(message).setAppAlertType(appAlertType).setCancelable(canlelable)
                .setPositiveListener(positiveButtonTitle, new AppAlertClickListener() {
                    @Override
                    public void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args) {
                        dialog.dismiss();
                    }
                }).build();
        iOSDialog.show();
    }

}
