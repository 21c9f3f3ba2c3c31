/*
 * An image target that puts a loaded Drawable into its ImageView. The constructors pass their
 * arguments to the superclass, and setResource only assigns the drawable.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageDrawableTarget extends ImageResourceTarget<Drawable> {

    public ImageDrawableTarget(ImageView imageView) {
        super(imageView);
    }

    /**
     * Forwards waitForLayout unchanged to the superclass.
     */
    @Deprecated
    public ImageDrawableTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    protected void setResource(Drawable resource) {
        // view is the ImageView the superclass holds from construction.
        view.setImageDrawable(resource);
    }
}
