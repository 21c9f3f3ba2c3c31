/*
 * A BaseContainerView whose display-list and child-draw dispatch are overridden with empty bodies,
 * so this view does not draw its children through either path.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;

public final class NoDrawContainerView extends BaseContainerView {
    public NoDrawContainerView(Context context) {
        super(context);
    }

    @Override
    protected final void dispatchGetDisplayList() {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
    }
}
