/*
 * Subclasses BitmapCallback for a map and keeps a GoogleMap.Listener2 field; onResultReceived
 * unwraps the received LoadCallback through ObjectWrapper and casts it to a Bitmap.
 */
package app.core;

import android.graphics.Bitmap;

final class BitmapCallbackImpl extends BitmapCallback {
        GoogleMap.Listener2 listener;

        BitmapCallbackImpl(GoogleMap map,
                GoogleMap.Listener2 listener) {

        }

        @Override
        public final void onBitmapReady(Bitmap bitmap) {
            throw null;
        }

        @Override
        public final void onResultReceived(LoadCallback callback) {
            Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(callback);
            throw null;
        }

    }
