/*
 * Span that shifts the text baseline by a fraction of the font ascent, applied the same way when
 * drawing and when measuring.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class ProportionalSpan extends MetricAffectingSpan {
   public static final int $stable = 8;
   private final float multiplier;

   public ProportionalSpan(float multiplier) {
      this.multiplier = multiplier;
   }

   public final float getMultiplier() {
      return this.multiplier;
   }

   @Override
   public void updateDrawState(TextPaint paint) {
      // Ascent is negative, so a positive multiplier raises the text: ascent -20.8 with 0.5 gives
      // ceil(-10.4) = -10, so baselineShift changes by -10.
      paint.baselineShift += (int)((float)Math.ceil((double)(paint.ascent() * this.multiplier)));
   }

   @Override
   public void updateMeasureState(TextPaint paint) {
      // The same shift is applied here, so measured text matches drawn text.
      paint.baselineShift += (int)((float)Math.ceil((double)(paint.ascent() * this.multiplier)));
   }
}
