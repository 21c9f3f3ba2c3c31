/*
 * Glide image-view target that shows each delivered resource as a bitmap on its ImageView.
 */
package app.core;

import com.bumptech.glide.request.target.ImageViewTarget;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewBitmapTarget extends ImageViewTarget {
    public ImageViewBitmapTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void setResource(Object resource) {
        // The cast comes before delegating, so a resource that is not a Bitmap fails with
        // ClassCastException.
        setResource((Bitmap) resource);
    }

    @Deprecated
    public ImageViewBitmapTarget(ImageView imageView, boolean waitForLayout) {
        super(imageView, waitForLayout);
    }

    protected void setResource(Bitmap bitmap) {
        ((ImageView) this.view).setImageBitmap(bitmap);
    }
}
