/*
 * Abstract image-request listener that keeps both RequestListener callbacks abstract, adds a
 * six-argument onResourceReady overload carrying an extra isReady flag, and gives onRequestStarted
 * an empty default.
 */
package app.core;

import com.bumptech.glide.load.engine.GlideException;

public abstract class AbstractRequestListener implements RequestListener {
    @Override
    public abstract boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource);

    public abstract boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource, boolean isReady);

    public void onRequestStarted(Object model) {
    }

    @Override
    public abstract boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);
}
