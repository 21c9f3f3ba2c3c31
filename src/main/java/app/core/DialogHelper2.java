/*
 * Static helpers that build and immediately show AndroidX alert dialogs from a context, message,
 * optional title, button texts and click listeners. Each method wraps the caller's listeners so a
 * null listener is allowed. A null button text is replaced with the str_ok or str_cancel string
 * resource. All methods except showCustomizedAltertDialog catch any exception from building or
 * showing, print it and record it with Firebase Crashlytics instead of throwing. The static fields
 * are used only by showCustomizedAltertDialog, which keeps a single customized dialog on screen at
 * a time.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class DialogHelper2 {

    /**
     * Last dialog created by showCustomizedAltertDialog; while it is showing, later calls to that
     * method do nothing. Other methods declare a local builder named alertbox that shadows the
     * static one below.
     */
    private static AlertDialog alertDialog;
    private static AlertDialog.Builder alertbox;

    /**
     * Shows a message with two buttons and no title; setCancelable is left at its default, so back
     * press or an outside touch can close it.
     */
    public static void showAlertDialog(Context context, String message, String positiveText, String negativeText, final DialogInterface.OnClickListener positiveClickListener,
                                       final DialogInterface.OnClickListener negativeClickListener) {

        try {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
            alertbox.setMessage(message);
            // The wrapper forwards to the caller's listener only when one was given, so with a
            // null listener the button just closes the dialog.
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(dialog, which);
                    }
                    return;
                }
            };
            if (positiveText == null) {
                // context.getString runs inside the try, so a bad resource id is caught and
                // recorded like any other failure.
                positiveText = context.getString(StringResourceIds.str_ok);
            }
            alertbox.setPositiveButton(positiveText, onClickListener);
            DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(dialog, which);
                    }
                    return;
                }
            };
            if (negativeText == null) {
                negativeText = context.getString(StringResourceIds.str_cancel);
            }
            // show() on the builder creates and displays the dialog in one step; the dialog object
            // is neither kept nor returned.
            alertbox.setNegativeButton(negativeText, onClickListener1).show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Like the first showAlertDialog but with a title; a null title becomes the empty string
     * before setTitle.
     */
    public static void showAltertDialog(Context context, String title, String message, String positiveText, String negativeText, final DialogInterface.OnClickListener positiveClickListener,
                                        final DialogInterface.OnClickListener negativeClickListener) {

        try {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
            if (title == null)
                title = "";
            alertbox.setTitle(title);
            alertbox.setMessage(message);

            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(dialog, which);
                    }
                    return;
                }
            };

            if (positiveText == null)
                positiveText = context.getString(StringResourceIds.str_ok);
            alertbox.setPositiveButton(positiveText, onClickListener);

            DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(dialog, which);
                    }
                    return;
                }
            };

            if (negativeText == null) {
                negativeText = context.getString(StringResourceIds.str_cancel);
            }
            alertbox.setNegativeButton(negativeText, onClickListener1).show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Single-button dialog with a title; the caller's listener, if any, runs when the positive
     * button is pressed.
     */
    public static void showAltertDialogOnlyPositive(Context context, String title, String message, String positiveText, final DialogInterface.OnClickListener onClickListener) {

        try {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
            if (title == null) {
                title = "";
            }
            alertbox.setTitle(title);
            alertbox.setMessage(message);
            DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (onClickListener != null) {
                        onClickListener.onClick(dialog, which);
                    }
                    return;
                }
            };
            if (positiveText == null) {
                positiveText = context.getString(StringResourceIds.str_ok);
            }
            alertbox.setPositiveButton(positiveText, onClickListener1).show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }


    /**
     * Same as showAltertDialogOnlyPositive except for setCancelable(false), so back press or an
     * outside touch cannot close it; the positive button is the only way out.
     */
    public static void showAltertDialogOnlyPositiveNonCancleable(Context context, String title, String message, String positiveText, final DialogInterface.OnClickListener positiveClickListener) {

        try {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
            if (title == null) {
                title = "";
            }
            alertbox.setTitle(title);
            alertbox.setMessage(message);
            alertbox.setCancelable(false);
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(dialog, which);
                    }
                    return;
                }
            };
            if (positiveText == null) {
                positiveText = context.getString(StringResourceIds.str_ok);
            }
            alertbox.setPositiveButton(positiveText, onClickListener).show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Two-button, non-cancelable dialog that is created, shown and returned to the caller; it
     * returns null if anything fails before or during show.
     */
    public static AlertDialog showAltertDialogReturnBuilder(Context context, String title, String message, String positiveText, String negativeText, final DialogInterface.OnClickListener positiveClickListener,
                                                    final DialogInterface.OnClickListener negativeClickListener) {

        try {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
            if (title == null) {
                title = "";
            }
            alertbox.setTitle(title);
            alertbox.setMessage(message);
            // With setCancelable(false), back press and outside touches cannot close it, so one of
            // the two buttons must be pressed.
            alertbox.setCancelable(false);

            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveClickListener == null) {
                        return;
                    }
                    positiveClickListener.onClick(dialog, which);
                    return;
                }
            };

            if (positiveText == null) {
                positiveText = context.getString(StringResourceIds.str_ok);
            }
            alertbox.setPositiveButton(positiveText, onClickListener);

            DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (negativeClickListener == null) {
                        return;
                    }
                    negativeClickListener.onClick(dialog, which);
                    return;
                }
            };

            if (negativeText == null) {
                negativeText = context.getString(StringResourceIds.str_cancel);
            }
            alertbox.setNegativeButton(negativeText, onClickListener1);
            // create() is called separately from show() so the same AlertDialog instance can be
            // returned.
            AlertDialog builder = alertbox.create();
            builder.show();
            return builder;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    /**
     * Non-cancelable dialog with one button; returns the shown dialog, or null on failure.
     */
    public static AlertDialog showAltertDialogforUserTopic(Context context, String title, String message, final DialogInterface.OnClickListener positiveClickListener) {

        try {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
            if (title == null) {
                title = "";
            }
            alertbox.setTitle(title);
            alertbox.setMessage(message);
            alertbox.setCancelable(false);
            // The button text is always the str_ok resource; no parameter can change it.
            String strOk = context.getString(StringResourceIds.str_ok);
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveClickListener == null) {
                        return;
                    }
                    positiveClickListener.onClick(dialog, which);
                    return;
                }
            };
            alertbox.setPositiveButton(strOk, onClickListener);
            AlertDialog builder = alertbox.create();
            builder.show();
            return builder;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }


    /**
     * Shows at most one such dialog at a time: if the previous one is still showing, the call
     * returns without showing anything and its texts and listeners are discarded. There is no
     * try/catch, so failures reach the caller, and a null title is passed to setTitle as is.
     */
    public static void showCustomizedAltertDialog(Context context, String title, String msg, String yesText, String noText, final DialogInterface.OnClickListener positiveClickListener,
                                                  final DialogInterface.OnClickListener negativeClickListener) {
        if ((alertDialog != null) && (alertDialog.isShowing())) {
            return;
        }
        // Stores the builder and dialog in the static fields. The dialog reference stays after
        // dismissal; isShowing then returns false, so the next call proceeds.
        alertbox = new AlertDialog.Builder(context);
        alertbox.setTitle(title);
        alertbox.setMessage(msg)
                .setPositiveButton(yesText != null ? yesText : context.getString(StringResourceIds.str_ok), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // Both buttons call the caller's listener, if any, then dismiss the dialog.
                        if (positiveClickListener != null) {
                            positiveClickListener.onClick(dialog, id);
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton(noText != null ? noText : context.getString(StringResourceIds.str_cancel), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                if (negativeClickListener != null) {
                    negativeClickListener.onClick(dialog, id);
                }
                dialog.dismiss();
            }
        });
        // Assigned before show() so the isShowing guard sees this dialog as soon as it is
        // displayed.
        alertDialog = alertbox.create();
        alertDialog.show();
    }


    /**
     * Single-button, message-only, cancelable dialog; it is shown through the builder, so nothing
     * is returned.
     */
    public static void showAlertDialog(Context context, String message, String positiveText, final DialogInterface.OnClickListener positiveClickListener) {

        try {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
            alertbox.setMessage(message);
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(dialog, which);
                    }
                    return;
                }
            };
            if (positiveText == null) {
                positiveText = context.getString(StringResourceIds.str_ok);
            }
            alertbox.setPositiveButton(positiveText, onClickListener);
            alertbox.show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Single-button dialog with a title; unlike the other titled variants, it passes a null title
     * straight to setTitle.
     */
    public static void showAlertDialog(Context context, String title, String message, String positiveText, final DialogInterface.OnClickListener positiveClickListener) {

        try {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
            alertbox.setMessage(message);
            alertbox.setTitle(title);
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(dialog, which);
                    }
                    return;
                }
            };
            if (positiveText == null) {
                positiveText = context.getString(StringResourceIds.str_ok);
            }
            alertbox.setPositiveButton(positiveText, onClickListener);
            alertbox.show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

}
