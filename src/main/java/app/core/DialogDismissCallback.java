/*
 * An action that, when performed, dismisses the owner's fragment through DialogHelper and then
 * closes the dialog, but only if it is still showing.
 */
package app.core;

import android.app.Dialog;

final class DialogDismissCallback extends Action {
    final ResolutionRunnable owner;
    final Dialog dialog;

    DialogDismissCallback(ResolutionRunnable owner, Dialog dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void perform() {
        DialogHelper.dismissFragment(owner.fragment);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
