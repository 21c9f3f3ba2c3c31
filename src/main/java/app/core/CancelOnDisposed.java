/*
 * Disposable holding an xee resource, which it cancels once disposed.
 */
package app.core;

import app.core.xee;

final class CancelOnDisposed extends BaseDisposable<xee>{

    private static final long serialVersionUID = -707001650852963139L;

    CancelOnDisposed(xee resource) {
        super(resource);
    }

    @Override
    protected void onDisposed(xee resource) {
        resource.cancel();
    }
}
