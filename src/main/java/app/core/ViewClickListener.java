/*
 * Forwards view clicks to a shared callback together with a fixed source id, so one callback can
 * tell apart the views it listens to.
 */
package app.core;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    final ClickCallback mListener;
    final int mSourceId;

    public ViewClickListener(ClickCallback mListener, int mSourceId) {
        this.mListener = mListener;
        this.mSourceId = mSourceId;
    }

    @Override
    public void onClick(View view) {
        // Passes the stored id unchanged along with the view that was clicked.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
