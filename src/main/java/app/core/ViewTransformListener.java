/*
 * Callback for a view whose translation or scale has changed.
 */
package app.core;

import android.view.View;

public interface ViewTransformListener {

    public void onTranslationChanged(View view);

    public void onScaleChanged(View view);

}
