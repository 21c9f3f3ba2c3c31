/*
 * A Lottie layer that draws nothing and always reports zero-size bounds.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

public class BlankCompositionLayer extends BaseLayer {
   BlankCompositionLayer(LottieDrawable lottieDrawable, Layer layer) {
      super(lottieDrawable, layer);
   }

   @Override
   void drawLayer(Canvas canvas, Matrix matrix, int alpha, DrawContext2 drawContext) {
   }

   @Override
   public void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
      // The parent computes bounds from the matrix first, but that result is overwritten below, so
      // callers always receive an empty rectangle at the origin.
      super.getBounds(outBounds, matrix, applyParents);
      outBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
   }
}
