/*
 * Stateless implementation of the row and column scope modifiers: each method appends one layout
 * element to the given Modifier chain with then and returns the new chain, leaving the input chain
 * unchanged. weight checks its argument first, and alignByBaseline is alignBy with the first
 * baseline.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.WithAlignmentLineBlockElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class RowColumnScopeImpl implements RowColumnScope {
   public static final int $stable = 0;
   public static final RowColumnScopeImpl INSTANCE = new RowColumnScopeImpl();

   private RowColumnScopeImpl() {
   }

   @Override
   public Modifier align(Modifier $this$align, LayoutAlignment.Vertical alignment) {
      return $this$align.then(new VerticalAlignElement(alignment));
   }

   @Override
   public Modifier alignBy(Modifier $this$alignBy, AlignmentLine alignmentLine) {
      return $this$alignBy.then(new WithAlignmentLineElement(alignmentLine));
   }

   @Override
   public Modifier alignBy(Modifier $this$alignBy, Function1<? super Measured, Integer> alignmentLineBlock) {
      return $this$alignBy.then(new WithAlignmentLineBlockElement(alignmentLineBlock));
   }

   @Override
   public Modifier alignByBaseline(Modifier $this$alignByBaseline) {
      return this.alignBy($this$alignByBaseline, AlignmentLineKt.getFirstBaseline());
   }

   @Override
   public Modifier weight(Modifier $this$weight, float weight, boolean fill) {
      // The negated comparison also rejects NaN, since NaN > 0.0 is false, along with zero and
      // negative weights.
      if (!(weight > 0.0)) {
         InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }

      // coerceAtMost turns positive infinity into Float.MAX_VALUE.
      return $this$weight.then(
         new LayoutWeightElement(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), fill)
      );
   }
}
