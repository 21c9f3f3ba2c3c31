/*
 * Runnable that tries to resolve a failed connection result for a DialogHelper by taking the first
 * route that applies. In order, it launches the result's own resolution, shows the availability
 * helper's error dialog, handles error code 18 with a dialog plus a dismissal callback, or falls
 * back to DialogHelper.handleFailure.
 */
package app.core;

import android.app.Dialog;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.Preconditions;

final class ResolutionRunnable implements Runnable {

    final DialogHelper fragment;

    private final ApiResultHolder resultHolder;

    ResolutionRunnable(DialogHelper fragment, ApiResultHolder resultHolder) {
        this.fragment = fragment;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
        // Once the helper is no longer started, nothing is launched or shown.
        if (!fragment.started) {
            return;
        }

        ConnectionResult connectionResult = resultHolder.getApiKey();
        // A resolution carried by the result wins over every other route; its activity is started
        // with request code 1 and the holder's index.
        if (connectionResult.hasResolution()) {
            fragment.mLifecycleFragment.startActivityForResult(GoogleApiActivity.zaa(fragment.getActivity(),
                    Preconditions.checkNotNull(connectionResult.getResolution()),
                    resultHolder.getIndex(),
                    false), 1);
            return;
        }

        // Checked only when there is no resolution; a non-null error intent means the availability
        // helper can show an error dialog, started with request code 2.
        if (fragment.availability.getErrorResolutionIntent(fragment.getActivity(), connectionResult.getErrorCode(), null) != null) {
            fragment.availability.zag(fragment.getActivity(),
                    fragment.mLifecycleFragment,
                    connectionResult.getErrorCode(),
                    2,
                    fragment);
            return;
        }

        // This branch shows a dialog and registers a DialogDismissCallback holding this runnable
        // and that dialog.
        if (connectionResult.getErrorCode() == 18) {
            final Dialog dialog = fragment.availability.zab(fragment.getActivity(), fragment);
            fragment.availability.zac(fragment.getActivity().getApplicationContext(), new DialogDismissCallback(this, dialog));
            return;
        }
        // Reached only when none of the three routes above applies.
        DialogHelper.handleFailure(fragment, connectionResult, resultHolder.getIndex());
    }
}
