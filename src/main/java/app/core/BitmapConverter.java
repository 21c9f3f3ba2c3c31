/*
 * Contract for turning a graphics layer into a bitmap, with the result delivered through a
 * coroutine continuation.
 */
package app.core;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public interface BitmapConverter {
    Object toBitmap(GraphicsLayer layer, Continuation<? super Bitmap> continuation);
}
