/*
 * Makes a DialogFragment that builds an AppDialog and applies the fragment style to it itself,
 * falling back to the androidx handling for other Dialog types.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;

public class AppDialogFragment extends androidx.fragment.app.DialogFragment {
   public AppDialogFragment() {
   }

   public AppDialogFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // getContext() and getTheme() come from the fragment, so this relies on the fragment already
      // being attached.
      return new AppDialog(this.getContext(), this.getTheme());
   }

   @Override
   public void setupDialog(Dialog dialog, int style) {
      if(dialog instanceof AppDialog) {
         AppDialog appDialog = (AppDialog)dialog;
         // Styles 1, 2 and 3 match DialogFragment's STYLE_NO_TITLE, STYLE_NO_FRAME and
         // STYLE_NO_INPUT; any other style leaves the AppDialog unchanged.
         if(style != 1 && style != 2) {
            if(style != 3) {
               return;
            }

            // 24 = FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE
            dialog.getWindow().addFlags(24);
         }

         // 1 = FEATURE_NO_TITLE
         appDialog.supportRequestWindowFeature(1);
      } else {
         super.setupDialog(dialog, style);
      }

   }
}
