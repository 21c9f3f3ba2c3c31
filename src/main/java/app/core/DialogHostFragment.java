/*
 * Hosts an already built Dialog inside a DialogFragment so the fragment manager controls its
 * showing, and passes cancellation to an optional listener. Callers build the fragment through
 * newInstance, which keeps the dialog and listener in plain fields. onCreateDialog then hands that
 * dialog to the framework, and onCancel relays the event to the listener, doing nothing when none
 * was given.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;

public class DialogHostFragment extends DialogFragment {
   private DialogInterface.OnCancelListener cancelListener;
   private Dialog defaultDialog;
   private Dialog dialog;

   public static DialogHostFragment newInstance(Dialog dialog) {
      return newInstance(dialog, null);
   }

   public static DialogHostFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
      DialogHostFragment fragment = new DialogHostFragment();
      // A null dialog fails here, with this message, instead of later when the fragment is shown.
      dialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
      // Cancel and dismiss listeners already on the dialog are cleared so callbacks set by its
      // builder do not fire; the caller hears of cancellation through onCancel.
      dialog.setOnCancelListener(null);
      dialog.setOnDismissListener(null);
      fragment.dialog = dialog;
      if (cancelListener != null) {
         fragment.cancelListener = cancelListener;
      }

      return fragment;
   }

   @Override
   public void onCancel(DialogInterface dialogInterface) {
      DialogInterface.OnCancelListener listener = this.cancelListener;
      if (listener != null) {
         listener.onCancel(dialogInterface);
      }

   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog current = this.dialog;
      Dialog result = current;
      // The field is null when the framework recreates the fragment through its no-argument
      // constructor, since nothing saves the dialog.
      if (current == null) {
         // No dialog supplied: fall back to an empty alert dialog
         this.setShowsDialog(false);
         if (this.defaultDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Preconditions.checkNotNull(this.getActivity()));
            this.defaultDialog = builder.create();
         }

         result = this.defaultDialog;
      }

      return result;
   }

   @Override
   public void show(FragmentManager manager, String tag) {
      super.show(manager, tag);
   }
}
