/*
 * Shows a caller-supplied Dialog inside a DialogFragment. newInstance removes the dialog's own
 * cancel and dismiss listeners and stores it together with an optional cancel listener.
 * onCreateDialog returns that stored dialog, and onCancel forwards cancellation to the listener. A
 * fragment created without newInstance has no dialog. In that case onCreateDialog switches dialog
 * display off and returns a single empty AlertDialog, built on first use.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A version of {@link DialogFragment} that contains a dialog
 * that it will display in {@link #onCreateDialog(Bundle)}. This removes any
 * special handling that may occur with {@link DialogFragment} based on the
 * state of the dialog (namely the
 * {@link Dialog#setOnCancelListener(DialogInterface.OnCancelListener) onCancel}
 * and {@link Dialog#setOnDismissListener(DialogInterface.OnDismissListener)
 * onDismiss} listeners).
 */
public class CancelableDialogFragment extends DialogFragment {
    /**
     * Held in a plain field rather than in the fragment's arguments, so only newInstance can set
     * it.
     */
    private Dialog dialog;
    private Dialog defaultDialog;
    private DialogInterface.OnCancelListener cancelListener;

    public static CancelableDialogFragment newInstance(Dialog dialog) {
        return newInstance(dialog, null);
    }

    public static CancelableDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        CancelableDialogFragment fragment = new CancelableDialogFragment();

        Dialog dialogWithDismissLogicRemoved =
                Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners attached to the dialog before it was passed in are dropped. Cancellation
        // reaches the caller only through the cancelListener argument, via onCancel.
        dialogWithDismissLogicRemoved.setOnCancelListener(null);
        dialogWithDismissLogicRemoved.setOnDismissListener(null);
        fragment.dialog = dialogWithDismissLogicRemoved;
        if (cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }

        return fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialogToReturn;
        if (dialog == null) {
            // With no caller dialog, the fragment stops acting as a dialog host, so the fallback
            // dialog returned below is not shown.
            setShowsDialog(false);
            // Built once and reused on later calls. A null context fails the precondition check.
            if (defaultDialog == null) {
                defaultDialog = new AlertDialog.Builder(Preconditions.checkNotNull(getContext())).create();
            }

            dialogToReturn = defaultDialog;
        } else {
            dialogToReturn = dialog;
        }

        return dialogToReturn;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
