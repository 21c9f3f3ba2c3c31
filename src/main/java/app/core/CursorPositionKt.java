/*
 * Works out where a cursor should land after it moves to an offset in visually transformed text,
 * together with a wedge affinity that picks a side of an inserted or replaced span. The single
 * method maps the offset back to the untransformed text and then forward again. It sorts the
 * result into one of four cases by checking which of the two ranges is collapsed, and returns the
 * cursor-and-affinity value built for that case as a long.
 */
package app.core;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;
import kotlin.NoWhenBranchMatchedException;

public abstract class CursorPositionKt
{
  /**
   * Direction comes from comparing offset with previousOffset; equal offsets count as backward, so
   * they take the backward branches below.
   */
  public static final long calculateNextCursorPositionAndWedgeAffinity(int offset, int previousOffset, TransformedTextState state) {
    boolean forward;
    // An offset of -1 means there is no new target, so the cursor stays at previousOffset and no
    // affinity is given.
    if (offset == -1)
      return CursorAndWedgeAffinity.constructor_impl_2(previousOffset); 
    if (offset > previousOffset)
    { forward = true; }
    else
    { forward = false; }
    // The round trip widens the offset to the whole transformed span that maps to the same
    // untransformed text, so a cursor inside an inserted span sees that span's bounds.
    long untransformedRange = state.mapFromTransformed__jx7JFs(offset);
    long transformedRange = state.mapToTransformed_GEjPoXI(untransformedRange);

    // Classify the offset by whether its mapped ranges are collapsed before and after the transformation
    DiffOperation diffOperation = null;
    if (TextRange.getCollapsed_impl(untransformedRange) && TextRange.getCollapsed_impl(transformedRange)) {
      diffOperation = DiffOperation.Untransformed;
    } else if (!TextRange.getCollapsed_impl(untransformedRange) && !TextRange.getCollapsed_impl(transformedRange)) {
      diffOperation = DiffOperation.Replacement;
    } else if (TextRange.getCollapsed_impl(untransformedRange) && !TextRange.getCollapsed_impl(transformedRange)) {
      diffOperation = DiffOperation.Insertion;
    } else {
      diffOperation = DiffOperation.Deletion;
    }  switch (diffOperation) {
      default:
        throw new NoWhenBranchMatchedException();
      case Untransformed:
        // Text with no transformation keeps the offset unchanged; a forward move takes Start
        // affinity and a backward move takes End.
        return CursorAndWedgeAffinity.constructor_impl_3(offset, (forward ? WedgeAffinity.Start : WedgeAffinity.End));


      case Deletion:
        return CursorAndWedgeAffinity.constructor_impl_2(offset);


      case Replacement:
        if (forward)
          return CursorAndWedgeAffinity.constructor_impl_3(TextRange.getEnd_impl(transformedRange), WedgeAffinity.Start); 
        return CursorAndWedgeAffinity.constructor_impl_3(TextRange.getStart_impl(transformedRange), WedgeAffinity.End);


      case Insertion:
        break;
    }
    // For an insertion spanning 3..6, a forward move to 4 lands at 6 with End affinity, while a
    // forward move to 3 stays at 3 with Start affinity; backward moves mirror this.
    if (forward) {
      if (offset == TextRange.getStart_impl(transformedRange)) {
        return CursorAndWedgeAffinity.constructor_impl_3(offset, WedgeAffinity.Start);
      }
      return CursorAndWedgeAffinity.constructor_impl_3(TextRange.getEnd_impl(transformedRange), WedgeAffinity.End);
    }
    if (offset == TextRange.getEnd_impl(transformedRange)) {
      return CursorAndWedgeAffinity.constructor_impl_3(offset, WedgeAffinity.End);
    }
    return CursorAndWedgeAffinity.constructor_impl_3(TextRange.getStart_impl(transformedRange), WedgeAffinity.Start);
  }
}
