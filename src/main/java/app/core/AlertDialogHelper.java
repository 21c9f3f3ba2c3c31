/*
 * Shows Android alert dialogs through one builder created from the given context, so every
 * showBuilder call reuses and overwrites that builder's settings and keeps the newest dialog in
 * alertDialog for dismissBuilder. Settings a call does not touch carry over: a title set by a
 * titled call stays on later untitled ones, and a positive button set earlier stays in the
 * four-argument title variant. The five- and six-argument variants let an outside touch cancel the
 * dialog; the other two leave it non-cancelable, so only a button closes it.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogHelper {
    private AlertDialog.Builder alertDialogBuilder;
    private AlertDialog alertDialog;

    public AlertDialogHelper(Context context) {
        alertDialogBuilder = new AlertDialog.Builder(context);
        // Creating a dialog up front keeps alertDialog non-null, so dismissBuilder called before
        // any show finds a hidden dialog and does nothing.
        alertDialog = alertDialogBuilder.create();
    }

    /**
     * Closes only the dialog from the latest show call, because each show replaces the reference
     * held here.
     */
    public void dismissBuilder() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void showBuilder(String message, String postiveMessage, String negativeMessage, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        /** Message. */
        alertDialogBuilder.setMessage(message);
        /** Okay */
        alertDialogBuilder.setPositiveButton(postiveMessage, okListener);
        // Cancelable false is overridden by the touch-outside setting below, which lets the
        // back key close the dialog too.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton(negativeMessage, cancelListener);

        // create() builds a fresh dialog from the builder's current settings each time, replacing
        // the one dismissBuilder would close.
        alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        /** showing the alert dialog */
    }


    public void showBuilder(String title, String message, String postiveMessage, String negativeMessage,
                                   DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        /** Message. */
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        /** Okay */
        alertDialogBuilder.setPositiveButton(postiveMessage, okListener);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton(negativeMessage, cancelListener);

        alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        /** showing the alert dialog */
    }

    public void showBuilder(String message, String positiveMessage, DialogInterface.OnClickListener okListener) {
        /** Message. */
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        // Clearing the negative button drops one left on the shared builder by an earlier call, so
        // this dialog shows only the positive button.
        alertDialogBuilder.setNegativeButton(null, null);
        alertDialogBuilder.setPositiveButton(positiveMessage,okListener);

        ( alertDialog = alertDialogBuilder.create()).show();
        /** showing the alert dialog */
    }

    public void showBuilder(String title, String message, String negativeTitle, DialogInterface.OnClickListener okListener) {

        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setCancelable(false);
        // The single listener goes on the negative button, labeled with negativeTitle; the
        // positive button is not reset here.
        alertDialogBuilder.setNegativeButton(negativeTitle, okListener);

        ( alertDialog = alertDialogBuilder.create()).show();
        /** showing the alert dialog */
    }
}
