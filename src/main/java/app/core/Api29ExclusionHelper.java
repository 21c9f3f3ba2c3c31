/*
 * Marks a view's whole area, from (0,0) to the given width and height, as excluded from system
 * gestures by passing a one-rectangle list to setSystemGestureExclusionRects.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class Api29ExclusionHelper extends WindowCompatBaseImpl {
    public Api29ExclusionHelper() {
    }

    @Override
    public void setGestureExclusionRects(
            @NonNull View view, int width, int height
    ) {
        List<Rect> mutableListOf = CollectionsKt.mutableListOf(new Rect(0, 0, width, height));
        view.setSystemGestureExclusionRects(mutableListOf);
    }
}
