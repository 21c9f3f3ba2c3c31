/*
 * Combines a Future with a load target, so one object can be awaited for its result and also
 * driven by request callbacks. Those callbacks cover size measurement, load start, readiness,
 * failure, clearing, and start, stop and destroy.
 */
package app.core;

import android.graphics.drawable.Drawable;

import java.util.concurrent.Future;

public interface RequestFutureTarget extends Future, Target {
    @Override
    Request getRequest();

    @Override
    void getSize(SizeReadyCallback callback);

    @Override
    void onDestroy();

    @Override
    void onLoadCleared(Drawable drawable);

    @Override
    void onLoadFailed(Drawable drawable);

    @Override
    void onLoadStarted(Drawable drawable);

    @Override
    void onResourceReady(Object resource, Transition transition);

    @Override
    void onStart();

    @Override
    void onStop();

    @Override
    void removeCallback(SizeReadyCallback callback);

    @Override
    void setRequest(Request request);
}
